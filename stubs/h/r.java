// Stand-in: R8's short name for kotlin.ResultKt (throwOnFailure).
package h;

import kotlin.ResultKt;

public final class r {
    public static void a(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
