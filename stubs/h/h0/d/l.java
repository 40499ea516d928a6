// Stand-in: R8's short name for kotlin.jvm.internal.Lambda.
package h.h0.d;

import kotlin.jvm.internal.Lambda;

public abstract class l<R> extends Lambda<R> {
    protected l(int arity) {
        super(arity);
    }
}
