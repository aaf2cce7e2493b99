// Stand-in for Guava's com.google.common.collect.Table under the shrunk name ILiiLIILil, which no
// registry serves: its nested IIi1i is Table.Cell, and liIiLIlLil is Cell.getValue. A cell is a
// real Guava Table.Cell, which does the work.
package com.google.common.collect;

public final class ILiiLIILil {
    private ILiiLIILil() {
    }

    /** Table.Cell: a row key, a column key and the value stored under them. */
    public interface IIi1i<R, C, V> extends Table.Cell<R, C, V> {
        /** getValue: the value of the cell. */
        default V liIiLIlLil() {
            return getValue();
        }
    }
}
