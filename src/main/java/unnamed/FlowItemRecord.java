package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A type made at run time: its classifier, its arguments, the type it is linked to (its upper
 * bound when it comes from a platform type) and its flags. Bit 1 of flags marks a nullable type.
 */
public final class FlowItemRecord implements FlowItem {
    public final FlowHead head;
    public final List<FlowValue> values;
    public final FlowItem linkedItem;
    public final int flags;

    public FlowItemRecord(FlowHead head, List<FlowValue> values, FlowItem linkedItem, int flags) {
        this.head = head;
        this.values = values;
        this.linkedItem = linkedItem;
        this.flags = flags;
    }

    /** A type without a linked item; coalesced marks it nullable. */
    public FlowItemRecord(FlowHead head, List<FlowValue> values, boolean coalesced) {
        this(head, values, null, coalesced ? 1 : 0);
    }

    @Override
    public FlowHead getHead() {
        return head;
    }

    @Override
    public List<FlowValue> getValues() {
        return values;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FlowItemRecord)) {
            return false;
        }
        FlowItemRecord other = (FlowItemRecord) o;
        return Objects.equals(head, other.head) && Objects.equals(values, other.values)
                && Objects.equals(linkedItem, other.linkedItem) && flags == other.flags;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(head) * 31 + Objects.hashCode(values)) * 31 + flags;
    }
}
