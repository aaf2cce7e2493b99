package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

/**
 * Marks a declaration as deprecated, with the reason, what to use instead, and how strongly
 * callers are warned (HIDDEN keeps it only for binary compatibility).
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface KotlinDeprecated {
    String message();

    ReplaceWith replaceWith() default @ReplaceWith(expression = "", imports = {});

    DeprecationLevel level() default DeprecationLevel.WARNING;
}
