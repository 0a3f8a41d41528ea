/*
 * Pairs a string key with a value; only the value can be read back.
 */
package app.log;

public class KeyValue {
    private String key;
    private String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
