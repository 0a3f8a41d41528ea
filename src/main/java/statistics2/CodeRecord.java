/*
 * Read-only pair of an integer code and its label.
 */
package statistics2;

public class CodeRecord {
    private int code;
    private String label;

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
