/*
 * Declares a runtime-visible annotation carrying a Mode, ALWAYS by default. Its empty Java @Target
 * means that in Java it can only appear nested inside another annotation.
 */
package unnamed;

import kotlin.annotation.MustBeDocumented;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MustBeDocumented
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@ApiMarker
@TargetSpec(allowedTargets = TargetKind.PROPERTY)
public @interface Exposure {
    Mode mode() default Mode.ALWAYS;

    @ApiMarker
    enum Mode {
        ALWAYS,
        NEVER;

        /**
         * Built once, so getEntries returns the same list on every call.
         */
        private static final EnumEntryList $ENTRIES = EnumEntrySupport.enumEntries(values());

        public static EnumEntryList<Mode> getEntries() {
            return $ENTRIES;
        }
    }
}
