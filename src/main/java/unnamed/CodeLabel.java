/*
 * Pairs an integer code with a text label; both are final and readable as public fields or through
 * getters.
 */
package unnamed;

public class CodeLabel {
    public final int code;
    public final String label;

    public CodeLabel(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
