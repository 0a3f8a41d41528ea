/*
 * Plain holder for one device property: a key name and value, plus a description, label and unit.
 * It has no logic. Each getter returns exactly what its setter stored, and every field starts as
 * null.
 */
package database;

public class DeviceInfo {
    private String keyName;
    private String keyValue;
    private String description;
    private String label;
    private String unit;

    public String getDescription() {
        return description;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public String getLabel() {
        return label;
    }

    public String getUnit() {
        return unit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
