package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation for classes, retained at runtime.
 */
@MetaMarker
@Target({ElementType.TYPE})
@KotlinTarget(allowedTargets = TargetKind.CLASS)
@Retention(RetentionPolicy.RUNTIME)
@KotlinRetention(Compatibility.RUNTIME)
public @interface TypeMarker {}
