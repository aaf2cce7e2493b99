/*
 * Describes a source of T values, obtained by loading, from a list of names, or from a list of
 * entries. NullResultProvider is the raw-typed subclass whose overrides return null for every
 * case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ResultProvider<T> {

    public ResultProvider() {}

    public abstract T load();

    public abstract T fromNames(List<String> names);

    public abstract T fromItems(List<ResultEntry> items);

    /**
     * Behaves the same as the no-argument constructor; the int is ignored.
     */
    public ResultProvider(int i) {}

    /**
     * Result provider whose methods all return {@code null}.
     */
    public static class NullResultProvider extends ResultProvider {

        public NullResultProvider() {
            super(0);
        }

        @Override
        public Object load() {
            return null;
        }

        /**
         * These Void-returning methods take typed parameters but, like the overrides, only return
         * null.
         */
        public Void emptyValue() {
            return null;
        }

        public Void emptyFromNames(List<String> names) {
            return null;
        }

        @Override
        public Object fromNames(List names) {
            return null;
        }

        public Void emptyFromItems(List<ResultEntry> items) {
            return null;
        }

        @Override
        public Object fromItems(List items) {
            return null;
        }

        public NullResultProvider(int i) {
            super(0);
        }
    }

    /**
     * Returns a new empty list.
     */
    public List<ResultEntry> emptyList() throws Exception {
        // Each call returns a new mutable list; despite the throws clause, this body never throws.
        return new ArrayList<>();
    }
}
