/*
 * Empty final class with no fields, methods or behaviour.
 */
package unnamed;

final public class EmptyMarkerTwo {
}
