// Stand-in: R8's short name for kotlin.jvm.internal.PropertyReference1Impl.
package h.h0.d;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

public class t extends PropertyReference1Impl implements h.m0.k_2 {
    public t(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
