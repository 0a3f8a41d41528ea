/*
 * Describes one table column for building SQL text: its name, type, nullability, primary-key flag
 * and a value string. The setters only store what they are given, except setValue, which reads
 * columnType to decide whether to quote the value.
 */
package database;

import android.text.TextUtils;

public class Column {

    private String columnName;
    // 字段类型
    private String columnType;
    private boolean nullable = true;
    private boolean primaryKey = false;
    private String value = "";

    public String getColumnName() {
        return columnName;
    }

    public String getColumnType() {
        return columnType;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches "_id" or "id" regardless of case, without looking at the primaryKey flag.
     */
    public boolean isIdColumn() {
        return "_id".equalsIgnoreCase(columnName) || "id".equalsIgnoreCase(columnName);
    }

    public boolean isNullable() {
        return nullable;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    /**
     * Call setColumnType first, because the quoting depends on it. For a "text" column (any case),
     * O'Neil is stored as 'O''Neil'. A null or empty text value leaves the previous value
     * unchanged, which starts as "". Other types store the raw value, including null.
     */
    public void setValue(String value) {
        if ("text".equalsIgnoreCase(this.columnType)) {
            if (!TextUtils.isEmpty(value)) {
                this.value = "'" + value.replace("'", "''") + "'";
            }
        } else {
            this.value = value;
        }
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public void setPrimaryKey(boolean primaryKey) {
        this.primaryKey = primaryKey;
    }
}
