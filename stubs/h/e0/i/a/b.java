// Stand-in: R8's short name for kotlin.coroutines.jvm.internal.Boxing (boxBoolean).
package h.e0.i.a;

import kotlin.coroutines.jvm.internal.Boxing;

public final class b {
    public static Boolean a(boolean value) {
        return Boxing.boxBoolean(value);
    }
}
