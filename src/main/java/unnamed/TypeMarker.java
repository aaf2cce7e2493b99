package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation for classes, retained at runtime.
 * Runtime retention lets reflection read this marker from annotated types.
 */
@MarkerAnnotation
@Target({ElementType.TYPE})
@TargetSpec(allowedTargets = {TargetKind.FILE, TargetKind.CLASS})
@Retention(RetentionPolicy.RUNTIME)
@RetentionAnnotation(Compatibility.RUNTIME)
public @interface TypeMarker {}
