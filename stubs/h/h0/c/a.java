// Stand-in: R8's short name for kotlin.jvm.functions.Function0.
package h.h0.c;

public interface a<R> {
    R invoke();
}
