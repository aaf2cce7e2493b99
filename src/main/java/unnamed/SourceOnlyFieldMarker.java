/*
 * Marks fields only in source; with SOURCE retention it is kept out of class files.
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
@Target(ElementType.FIELD)
@TargetSpec(allowedTargets = TargetKind.FIELD)
public @interface SourceOnlyFieldMarker {
}
