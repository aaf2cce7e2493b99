/*
 * Marker annotation for classes and methods that has no members, is documented, is kept in class
 * files but not at runtime, and is itself marked experimental.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionAnnotation(Compatibility.BINARY)
@ExperimentalApi
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
@TargetSpec(allowedTargets = {TargetKind.CLASS, TargetKind.FUNCTION, TargetKind.TYPEALIAS, TargetKind.PROPERTY})
public @interface ExperimentalApi2 {
}
