/*
 * Declares an annotation for use only on other annotation types. It is kept in class files but not
 * at run time, and is itself marked experimental.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.CLASS)
@Documented
@ExperimentalApi
@TargetSpec(allowedTargets = {TargetKind.ANNOTATION_CLASS})
@RetentionAnnotation(Compatibility.BINARY)
public @interface UnstableApi {
}
