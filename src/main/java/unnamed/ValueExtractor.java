package unnamed;

import com.google.common.collect.Table;

import java.util.function.Function;

public final class ValueExtractor implements Function {
    public ValueExtractor() {}

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Input must be a Table.Cell. Any other type throws ClassCastException.
        return ((Table.Cell) obj).getValue();
    }

    public ValueExtractor(int i) {}
}
