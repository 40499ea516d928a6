// Stand-in: R8's short name for kotlin.jvm.internal.Reflection; hands on to it.
package h.h0.d;

import h.m0.k_2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class w {
    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static k_2 a(n reference) {
        return (k_2) Reflection.mutableProperty1(reference);
    }

    public static k_2 a(t reference) {
        return (k_2) Reflection.property1(reference);
    }
}
