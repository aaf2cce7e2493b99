/*
 * Function that casts its argument to ImmutableList.Builder and returns build(); the int
 * constructor ignores its argument.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.function.Function;

public final class ListBuilderFinisher implements Function {
    public ListBuilderFinisher() {
    }

    @Override
    public final Object apply(Object it) {
        return ((ImmutableList.Builder) it).build();
    }

    public ListBuilderFinisher(int i) {
    }
}
