package unnamed;

import java.util.List;

/**
 * The entries of an enum class as an immutable list, in declaration order.
 */
public interface EnumEntryList<E extends Enum<E>> extends List<E> {
}
