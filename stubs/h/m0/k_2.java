// Stand-in: R8's short name for kotlin.reflect.KProperty.
package h.m0;

import kotlin.reflect.KProperty;

public interface k_2<V> extends KProperty<V> {
}
