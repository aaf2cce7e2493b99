/*
 * Pairs a schema descriptor with an item list for a handler whose invoke throws ClassCastException
 * for a non-Schema argument and NullPointerException for null.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SchemaItemsListener implements Consumer.Handler2 {

    public final Schema.Descriptor descriptor;

    public final List items;

    public SchemaItemsListener(Schema.Descriptor desc, List items) {
        descriptor = desc;
        this.items = items;
    }

    @Override
    public final void invoke(Object item) {
        // Only verifies that the argument is a non-null Schema
        Objects.requireNonNull((Schema) item);
    }
}
