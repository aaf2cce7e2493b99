/*
 * A single callback that builds a DataSource for a given integer index.
 */
package unnamed;

public interface IndexedFactory {
    DataSource createAt(int i);
}
