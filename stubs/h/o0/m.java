// Stand-in: R8's short name for kotlin.text.StringsKt; hands on to it.
package h.o0;

import kotlin.text.StringsKt;

public final class m {
    public static CharSequence c(CharSequence text) {
        return StringsKt.trim(text);
    }

    // contains(other, ignoreCase = false): mask bit 2 leaves ignoreCase at its default
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static String e(String text) {
        return StringsKt.capitalize(text);
    }
}
