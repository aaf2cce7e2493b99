package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DocumentedMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@ApiMarker
@AllowedTargets(allowedTargets = TargetKind.PROPERTY)
public @interface Exposure {
    Mode mode() default Mode.ALWAYS;

    @ApiMarker
    enum Mode {
        ALWAYS,
        NEVER;

        /**
         * Built once, so getEntries returns the same list on every call.
         */
        private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());

        public static EnumEntryList<Mode> getEntries() {
            return $ENTRIES;
        }
    }
}
