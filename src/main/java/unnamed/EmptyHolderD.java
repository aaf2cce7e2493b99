/*
 * Declares nothing; a final, memberless class with only the default constructor.
 */
package unnamed;

public final class EmptyHolderD {}
