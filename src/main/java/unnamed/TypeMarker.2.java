package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets reflection read this marker from annotated types.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@TargetsAllowed(allowedTargets = {TargetKind.FILE, TargetKind.CLASS})
public @interface TypeMarker {}
