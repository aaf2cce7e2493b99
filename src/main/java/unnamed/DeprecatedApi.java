package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The Java targets are narrower than the Kotlin list, which also allows properties, accessors and
 * type aliases.
 */
@ExperimentalApi
@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.ANNOTATION_CLASS,
        AnnotationTarget.CONSTRUCTOR, AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.TYPEALIAS})
@Documented
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR,
        ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface DeprecatedApi {
    DeprecationLevel level() default DeprecationLevel.WARNING;

    ReplaceWith replaceWith() default @ReplaceWith(expression = "", imports = {});

    // Has no default, so every use must give a message.
    String message();
}
