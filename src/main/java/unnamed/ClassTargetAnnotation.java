/*
 * Declares a memberless marker annotation, kept at runtime so reflection can read it, shown in
 * generated docs, and allowed only on type declarations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

    @RetentionAnnotation(Compatibility.RUNTIME)
    @ExperimentalApi
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @TargetSpec(allowedTargets = TargetKind.CLASS)
    public @interface ClassTargetAnnotation {}
