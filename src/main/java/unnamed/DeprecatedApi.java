/*
 * Deprecation marker for types, methods, constructors and annotation types. It is readable at
 * runtime and carries a required message, a severity level and an optional replacement.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ExperimentalApi
@TargetSpec(allowedTargets = {TargetKind.CLASS, TargetKind.FUNCTION, TargetKind.PROPERTY, TargetKind.ANNOTATION_CLASS,
        TargetKind.CONSTRUCTOR, TargetKind.PROPERTY_SETTER,
        TargetKind.PROPERTY_GETTER, TargetKind.TYPEALIAS})
@Documented
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR,
        ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface DeprecatedApi {
    // Warning unless a use sets another level.
    DeprecationLevel level() default DeprecationLevel.WARNING;

    // The default replacement has an empty expression and no imports.
    ReplaceWith replaceWith() default @ReplaceWith(expression = "", imports = {});

    // Has no default, so each use must supply it.
    String message();
}
