// Stand-in: R8's short name for kotlinx.coroutines.BuildersKt (a is async, b is launch, in Kotlin's
// default-argument form); hands the block on to the real builders as a Function2.
package kotlinx.coroutines;

import h.h0.c.p;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    public static k0 a(d0 scope, CoroutineContext context, CoroutineStart start, p block, int mask, Object marker) {
        return new k0(BuildersKt.async(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, (Function2) block));
    }

    public static Job b(d0 scope, CoroutineContext context, CoroutineStart start, p block, int mask, Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, (Function2) block);
    }
}
