/*
 * Documented runtime-retained marker annotation; its empty Target bars direct Java use, while
 * TargetSpec limits it to properties.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ExperimentalApi
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@TargetSpec(allowedTargets = TargetKind.PROPERTY)
public @interface PropertyMarker {}
