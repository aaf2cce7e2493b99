/*
 * Declares a marker annotation for type declarations, recorded in class files but not kept for
 * reflection at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionAnnotation(
   Compatibility.BINARY
)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@TargetSpec(
   allowedTargets = TargetKind.CLASS
)
public @interface TypeAnnotation {
}
