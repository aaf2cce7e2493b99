/*
 * Checks the delivery rules of PlayerMessage. Each message is built by message() with a sender
 * that records it in delivered. The tests cover a single send, a repeated send, turning off
 * delete-after-delivery, and how cancel relates to the delivered and processed flags.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PlayerMessageTest {

    /**
     * Every message handed to the sender is appended here, so its size counts deliveries across
     * one test.
     */
    private final List<PlayerMessage> delivered = new ArrayList<>();

    private PlayerMessage message() {
        // The first argument routes each sent message into delivered; the second ignores the type
        // and payload it receives.
        return new PlayerMessage(delivered::add, (type, payload) -> {}, null, 0, Clock.DEFAULT, null);
    }

    @Test
    public void sendHandsTheMessageToItsTargetOnce() {
        PlayerMessage message = message().setType(3).setPayload("p");
        // send returns the same message, which lets deliveryIsNotUndoneByLaterCancel chain send()
        // and cancel().
        assertSame(message, message.send());
        assertEquals(1, delivered.size());
        assertEquals(3, delivered.get(0).getType());
        // A second send on the same message must throw IllegalStateException; fail() is reached
        // only if it returns.
        try {
            message.send();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void messageWithoutPositionMustBeDeletedAfterDelivery() {
        // A message built by message() with delete-after-delivery switched off makes send throw
        // IllegalArgumentException.
        message().setDeleteAfterDelivery(false).send();
    }

    @Test
    public void deliveryIsNotUndoneByLaterCancel() {
        PlayerMessage message = message().send();
        // After markProcessed(true), cancel still marks the message canceled, but isDelivered
        // stays true.
        message.markProcessed(true);
        message.cancel();
        assertTrue(message.isCanceled());
        assertTrue(message.isDelivered);
        // A message canceled without markProcessed ends up processed but not delivered.
        PlayerMessage other = message().send().cancel();
        assertFalse(other.isDelivered);
        assertTrue(other.processed);
    }
}
