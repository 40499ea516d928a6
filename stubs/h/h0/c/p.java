// Stand-in: R8's short name for kotlin.jvm.functions.Function2 (invoke is a).
package h.h0.c;

public interface p<P1, P2, R> {
    R a(P1 p1, P2 p2);
}
