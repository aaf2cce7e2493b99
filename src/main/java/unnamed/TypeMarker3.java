/*
 * Documented, experimental marker annotation with no elements, allowed on classes only. Source
 * retention means the compiler discards it, so it never reaches class files.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionAnnotation(Compatibility.SOURCE)
@ExperimentalApi
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@TargetSpec(
   allowedTargets = TargetKind.CLASS
)
public @interface TypeMarker3 {
}
