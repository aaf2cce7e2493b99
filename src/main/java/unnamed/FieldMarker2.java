package unnamed;

import kotlin.annotation.MustBeDocumented;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-only marker for fields.
 *
 */
@RetentionAnnotation(Compatibility.SOURCE)
@MustBeDocumented
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
@TargetSpec(allowedTargets = { TargetKind.FIELD })
public @interface FieldMarker2 {
}
