// Stand-in: R8's short name for kotlin.Metadata, the class data the Kotlin compiler wrote.
package h;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface m {
    String[] d1() default {};

    String[] d2() default {};

    int[] mv() default {};
}
