/*
 * Documented annotation kept at runtime, carrying a required name; its Java target list is empty,
 * while TargetSpec names TYPE.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/// Declares a name for the annotated type.
@ExperimentalApi
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@TargetSpec(allowedTargets = TargetKind.TYPE)
public @interface ServiceName {
    String name();
}
