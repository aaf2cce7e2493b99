/*
 * A predicate that accepts only null inputs, using Objects.isNull.
 */
package unnamed;

import java.util.Objects;

public final class IsNullPredicate implements Predicate {
    public IsNullPredicate() {}

    @Override
    public final boolean test(Object obj) {
        return Objects.isNull(obj);
    }

    public IsNullPredicate(int i) {}
}
