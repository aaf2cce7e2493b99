/*
 * Abstract, memberless base type whose subclasses become Serializable.
 */
package unnamed;

import java.io.Serializable;

public abstract class ComparableSerializable<C extends Comparable> implements Serializable {
}
