package app.reflect2;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * 用于存放被混淆字段的映射关系
 */
public class FieldMapping {

    private String className;
    private int index;
    private String obfuscatedName;
    private String originalName;
    private Field originalField; // 混淆之前的字段
    private Field obfuscatedField; // 可能被混淆后的字段

    public Field getObfuscatedField() {
        return obfuscatedField;
    }

    public Field getOriginalField() {
        return originalField;
    }

    public String getObfuscatedName() {
        return obfuscatedName;
    }

    public int getIndex() {
        return index;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Example: index 1, class A, names x and y equals index 1, class A, names y and x, but not the
     * same names under index 2. The argument's className and both names are read through equals,
     * so they must be non-null there; this record's own values may be null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FieldMapping) {
            FieldMapping otherField = (FieldMapping) obj;
            if (obj == null || otherField == null)
                return false;
            if (otherField.getIndex() == this.index && otherField.getClassName().equals(this.className)) {
                if (otherField.getOriginalName().equals(this.originalName)
                        && otherField.getObfuscatedName().equals(this.obfuscatedName)) {
                    return true; // 说明没有交换

                } else if (otherField.getOriginalName().equals(this.obfuscatedName)
                        && otherField.getObfuscatedName().equals(this.originalName)) {
                    // 说明被交换过
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Matches equals: the two names are combined in an order-free way, so a swapped pair hashes
     * the same.
     */
    @Override
    public int hashCode() {
        return 31 * (31 * index + Objects.hashCode(className)) + Objects.hashCode(originalName) + Objects.hashCode(obfuscatedName);
    }

    public String getOriginalName() {
        return originalName;
    }

    /**
     * Setters fill the record one field at a time. equals and hashCode read the current values, so
     * changing them after the record is put in a hash-based collection loses it there.
     */
    public void setObfuscatedField(Field obfuscatedField) {
        this.obfuscatedField = obfuscatedField;
    }

    public void setOriginalField(Field originalField) {
        this.originalField = originalField;
    }

    public void setClassName(String name) {
        this.className = name;
    }

    public void setObfuscatedName(String obfuscatedName) {
        this.obfuscatedName = obfuscatedName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
