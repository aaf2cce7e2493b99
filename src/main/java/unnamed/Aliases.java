/*
 * Marks a class with an array of alternative name strings; the marker is kept in class files but
 * is not visible through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionAnnotation(value=Compatibility.BINARY)
@Retention(value=RetentionPolicy.CLASS)
@Target(value={ElementType.TYPE})
@TargetSpec(allowedTargets={TargetKind.CLASS})
public @interface Aliases {
    public String[] value();
}
