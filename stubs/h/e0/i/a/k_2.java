// Stand-in: R8's short name for kotlin.coroutines.jvm.internal.SuspendLambda. A subclass is a
// coroutine state machine: a(value, completion) creates it, a(value, completion) with Objects
// invokes it and c(result) is its invokeSuspend; kotlinx-coroutines starts and resumes it.
package h.e0.i.a;

import h.e0.c;
import h.h0.c.p;
import h.z;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.d0;

public abstract class k_2 extends SuspendLambda implements c<Object>, Function2<Object, Object, Object> {
    protected k_2(int arity, c completion) {
        super(arity, completion);
    }

    public abstract c<z> a(Object value, c<?> completion);

    public abstract Object c(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return c(result);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        d0 scope = value instanceof d0 ? (d0) value : ((CoroutineScope) value)::getCoroutineContext;
        return (Continuation<Unit>) (Continuation) a(scope, completion instanceof c ? (c<?>) completion : new c<Object>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ((Continuation<Object>) completion).resumeWith(result);
            }
        });
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((p) this).a(value, completion);
    }
}
