/*
 * Checks event name rules. A valid name starts with a letter, non-ASCII letters included, or an
 * underscore, and has no spaces. Some underscore names are reserved. encode turns an internal
 * short name into its public name and leaves other names as they are.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EventNamesTest {
    @Test
    public void validNamesStartWithALetterOrUnderscore() {
        assertTrue(EventNames.isValidName("app_exception"));
        assertTrue(EventNames.isValidName("_ae"));
        // Letters outside ASCII count as letters.
        assertTrue(EventNames.isValidName("ünïcode1"));
        assertFalse(EventNames.isValidName("1st"));
        assertFalse(EventNames.isValidName("has space"));
        // Empty and null names return false instead of throwing.
        assertFalse(EventNames.isValidName(""));
        assertFalse(EventNames.isValidName(null));
    }

    @Test
    public void reservedNamesAreNotPermitted() {
        // _in is valid in form but reserved, while _ae is allowed.
        assertFalse(EventNames.isPermitted("_in"));
        assertTrue(EventNames.isPermitted("_ae"));
    }

    @Test
    public void encodeGivesThePublicName() {
        assertEquals("app_exception", EventNames.encode("_ae"));
        assertEquals("custom_event", EventNames.encode("custom_event"));
    }
}
