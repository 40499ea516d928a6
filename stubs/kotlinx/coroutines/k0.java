// Stand-in: R8's short name for kotlinx.coroutines.Deferred (c is await); hands on to it.
package kotlinx.coroutines;

import h.e0.c;

/**
 * Deferred is an interface that also offers join, cancel and other Job members; this final class
 * forwards only await.
 */
public final class k0 {
    private final Deferred<?> deferred;

    k0(Deferred<?> deferred) {
        this.deferred = deferred;
    }

    public Object c(c continuation) {
        return this.deferred.await(continuation);
    }
}
