// Stand-in: R8's short name for kotlin.properties.Delegates (notNull); hands on to it.
package h.j0.a;

import h.j0.d_2;
import h.m0.k_2;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

public final class a {
    public static <T> d_2<Object, T> a() {
        ReadWriteProperty<Object, T> delegate = Delegates.INSTANCE.notNull();
        return new d_2<Object, T>() {
            @Override
            public T a(Object thisRef, k_2<?> property) {
                return delegate.getValue(thisRef, property);
            }

            @Override
            public void a(Object thisRef, k_2<?> property, T value) {
                delegate.setValue(thisRef, property, value);
            }
        };
    }
}
