// Stand-in: R8's short name for kotlin.coroutines.intrinsics.IntrinsicsKt (COROUTINE_SUSPENDED).
package h.e0.h;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class b {
    public static Object a() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
