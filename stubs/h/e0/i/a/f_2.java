// Stand-in: R8's short name for kotlin.coroutines.jvm.internal.DebugMetadata.
package h.e0.i.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface f_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
