package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retain(
        RetentionKind.BINARY
)
@Retention(RetentionPolicy.CLASS)
@Target({})
@AppliesTo(
        allowedTargets = TargetKind.TYPE
)
public @interface MarkerAnnotation {
}
