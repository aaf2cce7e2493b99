/*
 * Empty final class declaring no fields or methods.
 */
package unnamed;

public final class Placeholder2
{
}
