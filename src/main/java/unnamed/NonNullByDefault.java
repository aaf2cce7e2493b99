/*
 * Type-level annotation that, through JSR-305 TypeQualifierDefault, treats the fields, method
 * returns and parameters of the annotated type as nonnull unless marked otherwise.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

    /**
     * Runtime retention keeps it readable by reflection.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @Nonnull
    @TypeQualifierDefault({
            ElementType.FIELD,
            ElementType.METHOD,
            ElementType.PARAMETER
    })
    public @interface NonNullByDefault {
    }
