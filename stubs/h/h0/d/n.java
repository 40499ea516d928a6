// Stand-in: R8's short name for kotlin.jvm.internal.MutablePropertyReference1Impl.
package h.h0.d;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

public class n extends MutablePropertyReference1Impl implements h.m0.k_2 {
    public n(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
