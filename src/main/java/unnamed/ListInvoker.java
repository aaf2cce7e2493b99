/*
 * Holds a list and, when invoked, casts the target to RawEvent.ListHandler and passes it the list.
 */
package unnamed;

import java.util.List;

public final class ListInvoker implements Consumer.Handler2 {

    public final List items;

    public ListInvoker(final List items) {
        this.items = items;
    }

    @Override
    public final void invoke(final Object target) {
        ((RawEvent.ListHandler) target).handleList(this.items);
    }
}
