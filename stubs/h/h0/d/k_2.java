// Stand-in: R8's short name for kotlin.jvm.internal.Intrinsics; hands on to it.
package h.h0.d;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void b(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void a() {
        Intrinsics.throwNpe();
    }

    public static void c(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
