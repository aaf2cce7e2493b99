package unnamed;

import java.util.Locale;
import java.util.function.Function;

/**
 * A Parser that will convert an object to a Locale.
 */
public final class LocaleParser implements Function<Object, Locale> {

    public LocaleParser() {}

    public LocaleParser(int i) {}

    /**
     * Returns a Locale for a language tag.
     *
     * @param object The object to convert to a Locale
     * @return The locale
     * @throws NullPointerException If object is null.
     * @throws ClassCastException   If object is not a String.
     */
    @Override
    public Locale apply(final Object object) {
        // A non-String input fails the cast. Ill-formed tags do not throw; forLanguageTag keeps
        // what it can parse.
        return Locale.forLanguageTag((String) object);
    }
}
