/*
 * Forwards each invoked object to EventRouter.handlePayload, casting it to RawEvent.EventPayload,
 * so other types throw.
 */
package unnamed;

public final class ActionForwarder implements Consumer.Handler2
{
    public ActionForwarder() {
    }

    @Override
    public final void invoke(final Object o) {
        EventRouter.handlePayload((RawEvent.EventPayload)o);
    }

    public ActionForwarder(final int i) {
    }
}
