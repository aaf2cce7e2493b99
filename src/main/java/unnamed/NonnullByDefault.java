package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

/**
 * Makes fields, method return values and parameters declared in the annotated type non-null by
 * default.
 *
 * @see Nonnull
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Nonnull
@TypeQualifierDefault(value = {ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface NonnullByDefault {}
