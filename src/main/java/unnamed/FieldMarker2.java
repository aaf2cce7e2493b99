package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-only marker for fields.
 *
 */
@KotlinRetention(RetentionKind.SOURCE)
@MustBeDocumented
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
@KotlinTarget(allowedTargets = { TargetKind.FIELD })
public @interface FieldMarker2 {
}
