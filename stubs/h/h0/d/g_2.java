// Stand-in: R8's short name for kotlin.jvm.internal.DefaultConstructorMarker.
package h.h0.d;

public final class g_2 {
    private g_2() {
    }
}
