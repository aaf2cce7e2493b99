/*
 * Marks an experimental API; the annotation is kept in class files but is not visible through
 * reflection at run time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RetentionAnnotation(Compatibility.BINARY)
@ExperimentalApi
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface PreviewApi {
}
