/*
 * Named table holding an ordered list of Column objects, with an optional alias. Lookups by column
 * name ignore case. hasColumn and findColumn scan the list from the start. removeColumn deletes
 * only the first column whose name matches.
 */
package database;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Table2 {
    private String tableName;
    private List<Column> columns = new ArrayList<>();
    private String alias;

    public void addColumn(Column column) {
        columns.add(column);
    }

   public boolean hasColumn(final String checkColumn) {
      for(int i = 0; i < this.columns.size(); ++i) {
         // checkColumn must not be null, since equalsIgnoreCase is called on it.
         if (checkColumn.equalsIgnoreCase(this.columns.get(i).getColumnName())) {
            return true;
         }
      }

      return false;
   }

    public String getAlias() {
        return alias;
    }

    /**
     * Returns the first column whose name matches ignoring case, or null if there is none. Every
     * stored column needs a non-null name here.
     */
    public Column findColumn(String columnName) {
        for (Column column : columns) {
            if (column.getColumnName().equalsIgnoreCase(columnName)) {
                return column;
            }
        }
        return null;
    }

   /**
    * Returns the internal list itself, so adding to or removing from it changes this table.
    */
   public List<Column> getColumns() {
      return this.columns;
   }

   public String getTableName() {
      return this.tableName;
   }

   public void removeColumn(final String removeColumnName) {
      // A null or empty name removes nothing.
      if (!TextUtils.isEmpty(removeColumnName)) {
         int removeIndex = -1;

         for(int i = 0; i < this.columns.size(); ++i) {
            if (removeColumnName.equalsIgnoreCase(this.columns.get(i).getColumnName())) {
               removeIndex = i;
               break;
            }
         }

         // When names repeat, only the earliest match is removed, and a later duplicate stays.
         if (removeIndex != -1) {
            this.columns.remove(removeIndex);
         }
      }

   }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
