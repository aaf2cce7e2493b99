package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The versions from which a deprecated declaration warns, fails and is hidden; an empty string
 * means that stage is not set.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.ANNOTATION_TYPE})
public @interface DeprecatedSince {
    String warningSince() default "";

    String errorSince() default "";

    String hiddenSince() default "";
}
