/*
 * Empty final class; declares no fields, methods or explicit constructors.
 */
package unnamed;

public final class PlaceholderHolderFour {

}
