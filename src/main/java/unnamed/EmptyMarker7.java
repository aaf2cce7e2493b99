/*
 * Annotation type with no elements, so it takes no arguments.
 */
package unnamed;

public @interface EmptyMarker7 {
}
