package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * List views.
 */
public final class ListTransforms {
    private ListTransforms() {}

    /**
     * A view of {@code list} with {@code function} applied to each element as it is read; changes
     * to {@code list} show through.
     */
    public static <F, T> List<T> transform(List<F> list, Transformer<? super F, ? extends T> function) {
        return Lists.transform(list, function::apply);
    }
}
