// Stand-in: R8's short name for kotlin.Unit.
package h;

import kotlin.Unit;

public final class z {
    public static final Unit a = Unit.INSTANCE;
}
