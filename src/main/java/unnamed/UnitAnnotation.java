/*
 * Declares an annotation that records a unit as an int code of 0, 1 or 2, defaulting to 1. The
 * same codes appear both as annotation constants and on the nested UnitValues holder.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionAnnotation(Compatibility.BINARY)
@ExperimentalApi
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({
        ElementType.FIELD,
        ElementType.METHOD,
        ElementType.PARAMETER,
        ElementType.LOCAL_VARIABLE,
        ElementType.ANNOTATION_TYPE
})
@TargetSpec(
        allowedTargets = {
                TargetKind.FUNCTION,
                TargetKind.PROPERTY_GETTER,
                TargetKind.PROPERTY_SETTER,
                TargetKind.VALUE_PARAMETER,
                TargetKind.FIELD,
                TargetKind.LOCAL_VARIABLE,
                TargetKind.ANNOTATION_CLASS
        }
)
public @interface UnitAnnotation {
    int UNIT_ONE = 1;

    int UNIT_ZERO = 0;

    int UNIT_TWO = 2;

    // Refers to the UnitValues instance held in its Companion field.
    UnitAnnotation.UnitValues DEFAULT_UNIT = UnitAnnotation.UnitValues.Companion;

    // Defaults to UNIT_ONE, so an annotation written without unit reports 1.
    int unit() default UNIT_ONE;

    final class UnitValues {
        public static final int UNIT_ONE = 1;

        public static final int UNIT_TWO = 2;

        public static final int UNIT_ZERO = 0;

        public static final UnitValues Companion = new UnitValues(0);

        public UnitValues() {}

        public UnitValues(int marker) {}
    }
}
