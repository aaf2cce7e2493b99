/*
 * Empty marker annotation that may be placed only on annotation types, kept in class files but not
 * visible through runtime reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ExperimentalApi
@RetentionAnnotation(Compatibility.BINARY)
@TargetSpec(allowedTargets = {TargetKind.ANNOTATION_CLASS})
@Documented
@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface ClassMarker {
}
