// Stand-in: R8's short name for kotlin's lazy(); hands on to kotlin.LazyKt.
package h;

import h.h0.c.a;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class i_2 {
    public static <T> g_2<T> a(a<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer::invoke);
        return lazy::getValue;
    }
}
