/*
 * Annotation for types and methods that carries a suppress flag, true unless set.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.MustBeDocumented;

/**
 * CLASS retention keeps the annotation in class files but not at run time, so reflection cannot
 * read it.
 */
@RetentionAnnotation(Compatibility.BINARY)
@MustBeDocumented
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
@TargetSpec(allowedTargets = {TargetKind.CLASS, TargetKind.FUNCTION, TargetKind.PROPERTY, TargetKind.TYPE})
public @interface Suppressible {
    /**
     * Whether suppressing is allowed.
     * Default is `true`.
     */
    boolean suppress() default true;
}
