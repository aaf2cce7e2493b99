/*
 * Checks the copies that constructorFor builds for an exception class. The copy keeps the
 * original's type and message and takes the original as its cause. This holds whether the class
 * takes a message and a cause or only a message. A class whose constructors fit neither shape
 * gives a null copy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThrowableWrapperStrategyTest {

    public static class MessageOnly extends Exception {
        public MessageOnly(String message) {
            super(message);
        }
    }

    public static class NoUsableConstructor extends Exception {
        /**
         * Only an int constructor exists, so neither the message form nor the message-and-cause
         * form applies.
         */
        public NoUsableConstructor(int code) {
        }
    }

    @Test
    public void copiesWithMessageAndCause() {
        IllegalStateException original = new IllegalStateException("boom");
        Throwable copy = ThrowableWrapperStrategy.instance.constructorFor(IllegalStateException.class).invoke(original);
        assertTrue(copy instanceof IllegalStateException);
        assertEquals("boom", copy.getMessage());
        assertSame(original, copy.getCause());
    }

    @Test
    public void messageOnlyConstructorGetsCauseAfterwards() {
        MessageOnly original = new MessageOnly("m");
        Throwable copy = ThrowableWrapperStrategy.instance.constructorFor(MessageOnly.class).invoke(original);
        assertEquals("m", copy.getMessage());
        assertSame(original, copy.getCause());
    }

    @Test
    public void classWithoutKnownConstructorGivesNull() {
        assertNull(ThrowableWrapperStrategy.instance.constructorFor(NoUsableConstructor.class).invoke(new NoUsableConstructor(1)));
    }
}
