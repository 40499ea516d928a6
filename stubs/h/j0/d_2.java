// Stand-in: R8's short name for kotlin.properties.ReadWriteProperty (getValue and setValue are a).
package h.j0;

import h.m0.k_2;

public interface d_2<R, T> {
    T a(R thisRef, k_2<?> property);

    void a(R thisRef, k_2<?> property, T value);
}
