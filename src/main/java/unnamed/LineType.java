/*
 * Three line kinds: BLANK_LINE, BLOCK and IN_LINE.
 */
package unnamed;

public enum LineType {
    BLANK_LINE,
    BLOCK,
    IN_LINE
}
