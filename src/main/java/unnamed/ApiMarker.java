package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinRetention(Compatibility.BINARY)
@ExperimentalApi
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@KotlinTarget(allowedTargets = {TargetKind.FUNCTION, TargetKind.CONSTRUCTOR})
public @interface ApiMarker {
}
