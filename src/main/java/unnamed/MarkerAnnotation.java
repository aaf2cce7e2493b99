/*
 * Meta-annotation for other annotation types only, recorded in class files but not kept by the JVM
 * at run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionAnnotation(Compatibility.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@TargetSpec(allowedTargets = {TargetKind.ANNOTATION_CLASS, TargetKind.TYPE})
public @interface MarkerAnnotation {}
