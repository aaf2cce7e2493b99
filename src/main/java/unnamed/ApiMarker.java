/*
 * Marker annotation with no members, kept in class files but not at runtime, usable on methods,
 * constructors and types, and listed in generated API docs.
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
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
@TargetSpec(allowedTargets = {TargetKind.FUNCTION, TargetKind.CONSTRUCTOR, TargetKind.CLASS})
public @interface ApiMarker {
}
