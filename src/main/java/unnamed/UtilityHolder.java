/*
 * Empty final class with no members and only the implicit public constructor.
 */
package unnamed;

public final class UtilityHolder {
}
