package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a declaration as an API that may still change. Kept in class files, not visible to
 * reflection at runtime.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalApi {
}
