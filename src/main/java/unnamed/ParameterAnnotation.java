/*
 * A marker annotation with no members, allowed only on method parameters. It is kept in class
 * files but is not visible through reflection at run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@TargetSpec(allowedTargets = {TargetKind.VALUE_PARAMETER})
@RetentionAnnotation(Compatibility.BINARY)
@Target({ElementType.PARAMETER})
public @interface ParameterAnnotation {
}
