/*
 * Binds the AnalysisReportModel fields to the columns of the "class_AnalysisReportModel" table in
 * a Realm database, and moves data between that table, JSON input and unmanaged objects. Each
 * instance wraps a ProxyState that holds a Realm and a row. Every getter and setter first checks
 * that the Realm is valid, then reads or writes the column whose index is held by the nested
 * column-info class. initTable builds the 14-column table with an indexed integer primary key on
 * id, and validateTable checks an existing table against that same layout and returns the indices
 * the proxy uses. The JSON and copy methods find or create a row by id and fill it through the
 * setters, while createDetachedCopy copies a row back out into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ellelor.chronos.patient.model.health.analysisreport.AnalysisReportModel;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of the model: the fields inherited from AnalysisReportModel are not used for
 * storage. Each realmGet$/realmSet$ pair reads or writes the database row held by proxyState. The
 * static methods handle schema creation and validation, JSON import, and copying between managed
 * and unmanaged objects.
 */
public class AnalysisReportModelRealmProxy extends AnalysisReportModel
  implements RealmObjectProxy, AnalysisReportModelRealmProxyInterface {

  /**
   * Column names in the same order that initTable adds them, 14 in all. The count must stay equal
   * to the 14 checked in validateTable and to the capacity used in the column-info map.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("CH_uuid");
    fieldNames.add("CH_hospital_id");
    fieldNames.add("CH_sfzh");
    fieldNames.add("CH_xh");
    fieldNames.add("CH_jydbh");
    fieldNames.add("CH_jydmc");
    fieldNames.add("CH_jyxmbm");
    fieldNames.add("CH_jyxmmc");
    fieldNames.add("CH_jyrq");
    fieldNames.add("CH_shjg");
    fieldNames.add("CH_jgzt");
    fieldNames.add("CH_DW");
    fieldNames.add("CH_CKZ");
    // Wrapped as unmodifiable, so getFieldNames can hand out the shared list without callers
    // changing the schema order.
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Column indices resolved once per schema. The accessors use them instead of looking up columns
   * by name on each call.
   */
  private final AnalysisReportModelColumnInfo columnInfo;
  /**
   * Holds the Realm and row this proxy is bound to. It starts empty and is filled through
   * setRealm$realm and setRow$realm by the creating code, as createOrUpdateUsingJsonObject and
   * copyOrUpdate do right after construction.
   */
  private final ProxyState proxyState;

  /**
   * The ColumnInfo argument must be an AnalysisReportModelColumnInfo, because the cast here fails
   * with ClassCastException for any other subclass. The ProxyState is keyed to
   * AnalysisReportModel.class, not to this proxy class.
   */
  AnalysisReportModelRealmProxy(ColumnInfo columnInfo) {
    this.columnInfo = (AnalysisReportModelColumnInfo) columnInfo;
    this.proxyState = new ProxyState(AnalysisReportModel.class);
  }

  @SuppressWarnings("cast")
  public int realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    // Integer columns are stored as long, and the cast keeps only the low 32 bits. For example, a
    // stored 4294967297 (2^32 + 1) would read back as 1. The setter widens the int, so values
    // written through it always round-trip.
    return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  /**
   * Non-nullable integer column, so there is no null branch. Changing id rewrites the primary key
   * of the bound row, which the copy and JSON paths rely on to locate rows later.
   */
  public void realmSet$id(int value) {
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
  }

  public String realmGet$CH_uuid() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns whatever the row holds for this nullable string column, including null when the cell
    // is null. No default is substituted.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_uuidIndex);
  }

  public void realmSet$CH_uuid(String value) {
    proxyState.getRealm$realm().checkIfValid();
      // A null value is written as an explicit null cell through setNull rather than passed to
      // setString. The string columns are created nullable in initTable, and validateTable rejects
      // a table where they are not.
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.CH_uuidIndex);
        return;
      }
    proxyState.getRow$realm().setString(columnInfo.CH_uuidIndex, value);
  }

  public String realmGet$CH_hospital_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_hospital_idIndex);
  }

  public void realmSet$CH_hospital_id(String value) {
    proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.CH_hospital_idIndex);
        return;
      }
    proxyState.getRow$realm().setString(columnInfo.CH_hospital_idIndex, value);
  }

  public String realmGet$CH_sfzh() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_sfzhIndex);
  }

  public void realmSet$CH_sfzh(String value) {
    proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.CH_sfzhIndex);
        return;
      }
    proxyState.getRow$realm().setString(columnInfo.CH_sfzhIndex, value);
  }

  /**
   * Same long-to-int narrowing as the id getter. This column is a plain non-nullable integer with
   * no index or key.
   */
  @SuppressWarnings("cast")
  public int realmGet$CH_xh() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.CH_xhIndex);
  }

  public void realmSet$CH_xh(int value) {
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.CH_xhIndex, value);
  }

  /**
   * Another non-nullable integer column; validateTable rejects a stored table in which it allows
   * nulls, because a primitive int cannot represent null.
   */
  @SuppressWarnings("cast")
  public int realmGet$CH_jydbh() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.CH_jydbhIndex);
  }

  public void realmSet$CH_jydbh(int value) {
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.CH_jydbhIndex, value);
  }

  public String realmGet$CH_jydmc() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_jydmcIndex);
  }

  public void realmSet$CH_jydmc(String value) {
    proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.CH_jydmcIndex);
        return;
      }
    proxyState.getRow$realm().setString(columnInfo.CH_jydmcIndex, value);
  }

  public String realmGet$CH_jyxmbm() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_jyxmbmIndex);
  }

  public void realmSet$CH_jyxmbm(String value) {
    proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.CH_jyxmbmIndex);
        return;
      }
    proxyState.getRow$realm().setString(columnInfo.CH_jyxmbmIndex, value);
  }

  public String realmGet$CH_jyxmmc() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_jyxmmcIndex);
  }

  public void realmSet$CH_jyxmmc(String value) {
    proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.CH_jyxmmcIndex);
        return;
      }
    proxyState.getRow$realm().setString(columnInfo.CH_jyxmmcIndex, value);
  }

  public Date realmGet$CH_jyrq() {
    proxyState.getRealm$realm().checkIfValid();
    // The null check comes before getDate, so a null cell in this nullable DATE column is returned
    // as a Java null instead of being read as a date.
    if (proxyState.getRow$realm().isNull(columnInfo.CH_jyrqIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.CH_jyrqIndex);
  }

  /**
   * Null clears the cell; any other Date is stored as given. The JSON importers reach this setter
   * with parsed strings or millisecond numbers.
   */
  public void realmSet$CH_jyrq(Date value) {
    proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.CH_jyrqIndex);
        return;
      }
    proxyState.getRow$realm().setDate(columnInfo.CH_jyrqIndex, value);
  }

  public String realmGet$CH_shjg() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_shjgIndex);
  }

  public void realmSet$CH_shjg(String value) {
    proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.CH_shjgIndex);
        return;
      }
    proxyState.getRow$realm().setString(columnInfo.CH_shjgIndex, value);
  }

  public String realmGet$CH_jgzt() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_jgztIndex);
  }

  public void realmSet$CH_jgzt(String value) {
    proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.CH_jgztIndex);
        return;
      }
    proxyState.getRow$realm().setString(columnInfo.CH_jgztIndex, value);
  }

  public String realmGet$CH_DW() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_DWIndex);
  }

  public void realmSet$CH_DW(String value) {
    proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.CH_DWIndex);
        return;
      }
    proxyState.getRow$realm().setString(columnInfo.CH_DWIndex, value);
  }

  public String realmGet$CH_CKZ() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_CKZIndex);
  }

  public void realmSet$CH_CKZ(String value) {
    proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.CH_CKZIndex);
        return;
      }
    proxyState.getRow$realm().setString(columnInfo.CH_CKZIndex, value);
  }

  /**
   * Creates the table for this model inside the given transaction if it does not exist yet,
   * otherwise returns the existing table unchanged. No check is made that an existing table has
   * the expected columns, which is left to validateTable.
   */
  public static Table initTable(ImplicitTransaction transaction) {
    if (!transaction.hasTable("class_AnalysisReportModel")) {
      Table table = transaction.getTable("class_AnalysisReportModel");
      // The third argument is nullability. The primitive int columns (id, CH_xh, CH_jydbh) are
      // non-nullable, while every String and the Date column are nullable, matching the rules
      // validateTable enforces.
      table.addColumn(RealmFieldType.INTEGER, "id", false);
      table.addColumn(RealmFieldType.STRING, "CH_uuid", true);
      table.addColumn(RealmFieldType.STRING, "CH_hospital_id", true);
      table.addColumn(RealmFieldType.STRING, "CH_sfzh", true);
      table.addColumn(RealmFieldType.INTEGER, "CH_xh", false);
      table.addColumn(RealmFieldType.INTEGER, "CH_jydbh", false);
      table.addColumn(RealmFieldType.STRING, "CH_jydmc", true);
      table.addColumn(RealmFieldType.STRING, "CH_jyxmbm", true);
      table.addColumn(RealmFieldType.STRING, "CH_jyxmmc", true);
      table.addColumn(RealmFieldType.DATE, "CH_jyrq", true);
      table.addColumn(RealmFieldType.STRING, "CH_shjg", true);
      table.addColumn(RealmFieldType.STRING, "CH_jgzt", true);
      table.addColumn(RealmFieldType.STRING, "CH_DW", true);
      table.addColumn(RealmFieldType.STRING, "CH_CKZ", true);
      // The search index on id is added before id becomes the primary key, and validateTable later
      // requires both. Lookups by key through findFirstLong in the copy and JSON paths run on this
      // column.
      table.addSearchIndex(table.getColumnIndex("id"));
      table.setPrimaryKey("id");
      return table;
    }
    // Existing table path: no columns are added or changed, so an older table with a different
    // layout passes through here untouched.
    return transaction.getTable("class_AnalysisReportModel");
  }

  /**
   * Checks that a stored table matches this model exactly and returns the column indices for the
   * accessors. Any mismatch in table presence, column count, name, type, nullability, primary key
   * or index throws, mostly as RealmMigrationNeededException carrying the file path.
   */
  public static AnalysisReportModelColumnInfo validateTable(ImplicitTransaction transaction) {
    if (!transaction.hasTable("class_AnalysisReportModel")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "The AnalysisReportModel class is missing from the schema for this Realm.");
    }
    Table table = transaction.getTable("class_AnalysisReportModel");
    // Exactly 14 columns are required, so an extra column fails here even if all expected ones are
    // present. For example, a table with 15 columns reports "expected 14 but was 15".
    if (table.getColumnCount() != 14) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 14 but was " + table.getColumnCount());
    }
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Builds a name-to-type map from the first 14 columns. The count check above guarantees that
    // these are all the columns, so each per-field lookup below sees the whole table.
    for (long i = 0; i < 14; i++) {
        columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // The column info is built before the per-field checks because the nullability and null-value
    // tests below need its indices, not just the names.
    final AnalysisReportModelColumnInfo columnInfo = new AnalysisReportModelColumnInfo(transaction.getPath(), table);

    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
    }
    // A nullable id column is only an error when it actually holds a null, and that case throws
    // IllegalStateException rather than a migration exception. A nullable id column with no null
    // rows passes this check.
    if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
      throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
    }
    // The stored primary key must be exactly the id column index; a table keyed on another column,
    // or on none, is rejected.
    if (table.getPrimaryKey() != table.getColumnIndex("id")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
    }
    // The id column must also carry a search index, matching the addSearchIndex call in initTable.
    if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("CH_uuid")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("CH_uuid") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_uuid' in existing Realm file.");
    }
    // String columns must be nullable. A stored non-nullable column fails here even when it holds
    // no nulls, since this model allows null values to be written.
    if (!table.isColumnNullable(columnInfo.CH_uuidIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_uuid' is required. Either set @Required to field 'CH_uuid' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("CH_hospital_id")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_hospital_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("CH_hospital_id") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_hospital_id' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.CH_hospital_idIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_hospital_id' is required. Either set @Required to field 'CH_hospital_id' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("CH_sfzh")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_sfzh' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("CH_sfzh") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_sfzh' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.CH_sfzhIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_sfzh' is required. Either set @Required to field 'CH_sfzh' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("CH_xh")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_xh' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("CH_xh") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_xh' in existing Realm file.");
    }
    // The reverse rule for primitive ints: a nullable stored column is rejected, because
    // realmGet$CH_xh returns int and has no way to return null.
    if (table.isColumnNullable(columnInfo.CH_xhIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_xh' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_xh' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("CH_jydbh")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_jydbh' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("CH_jydbh") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_jydbh' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.CH_jydbhIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_jydbh' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_jydbh' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("CH_jydmc")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_jydmc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("CH_jydmc") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_jydmc' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.CH_jydmcIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_jydmc' is required. Either set @Required to field 'CH_jydmc' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("CH_jyxmbm")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_jyxmbm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("CH_jyxmbm") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_jyxmbm' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.CH_jyxmbmIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_jyxmbm' is required. Either set @Required to field 'CH_jyxmbm' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("CH_jyxmmc")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_jyxmmc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("CH_jyxmmc") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_jyxmmc' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.CH_jyxmmcIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_jyxmmc' is required. Either set @Required to field 'CH_jyxmmc' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("CH_jyrq")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_jyrq' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("CH_jyrq") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'CH_jyrq' in existing Realm file.");
    }
    // The Date column follows the String rule: it must be nullable, matching realmSet$CH_jyrq
    // writing null cells.
    if (!table.isColumnNullable(columnInfo.CH_jyrqIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_jyrq' is required. Either set @Required to field 'CH_jyrq' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("CH_shjg")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_shjg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("CH_shjg") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_shjg' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.CH_shjgIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_shjg' is required. Either set @Required to field 'CH_shjg' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("CH_jgzt")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_jgzt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("CH_jgzt") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_jgzt' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.CH_jgztIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_jgzt' is required. Either set @Required to field 'CH_jgzt' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("CH_DW")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_DW' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("CH_DW") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_DW' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.CH_DWIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_DW' is required. Either set @Required to field 'CH_DW' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("CH_CKZ")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_CKZ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("CH_CKZ") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_CKZ' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.CH_CKZIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_CKZ' is required. Either set @Required to field 'CH_CKZ' or migrate using RealmObjectSchema.setNullable().");
    }
    // Reached only when every column passed its checks. The returned object is the one the proxy
    // constructor expects.
    return columnInfo;
  }

  /**
   * The internal table name: the class name with a "class_" prefix, the same literal that
   * initTable and validateTable use.
   */
  public static String getTableName() {
    return "class_AnalysisReportModel";
  }

  /**
   * Returns the shared unmodifiable list, so every caller gets the same instance in schema order.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Builds or updates a managed object from a JSONObject; this must run where realm.createObject
   * and row writes are allowed. Only keys present in the JSON are written, so with update true an
   * absent key keeps the existing row value. For a new object, an absent key keeps whatever value
   * the row was created with.
   */
  @SuppressWarnings("cast")
  public static AnalysisReportModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    AnalysisReportModel obj = null;
    // Update mode first looks for an existing row whose primary key equals the JSON id. rowIndex
    // stays -1 when id is missing or null, which falls through to creating a new object.
    if (update) {
      Table table = realm.getTable(AnalysisReportModel.class);
      long pkColumnIndex = table.getPrimaryKey();
      long rowIndex = -1L;
      // isNull is true both for an absent key and for an explicit JSON null, so neither one
      // triggers a lookup.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
      }
      // A match is wrapped in a fresh proxy bound directly to the found row. No new row is
      // created, and the field loop below then overwrites it.
      if (rowIndex != -1L) {
        obj = new io.realm.AnalysisReportModelRealmProxy(realm.schema.getColumnInfo(AnalysisReportModel.class));
        ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
        ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
      }
    }
    // Reached when update is false or no row matched. If id is present it is passed to
    // createObject as the primary key value; without an id key, createObject is called with no key
    // argument.
    if (obj == null) {
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = realm.createObject(AnalysisReportModel.class, null);
        } else {
          obj = realm.createObject(AnalysisReportModel.class, json.getInt("id"));
        }
      } else {
        obj = realm.createObject(AnalysisReportModel.class);
      }
    } 
    // id is written again even for an object just created with that id, and also on the update
    // path, where the value is the one already found. An explicit null id throws
    // IllegalArgumentException because the column is non-nullable.
    if (json.has("id")) {
      if (json.isNull("id")) {
        throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
      } else {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
      }
    }
    // Nullable string fields accept JSON null, and it clears the cell. getString converts a
    // non-string JSON value to its string form, so a number 5 would be stored as "5".
    if (json.has("CH_uuid")) {
      if (json.isNull("CH_uuid")) {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_uuid(null);
      } else {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_uuid((String) json.getString("CH_uuid"));
      }
    }
    if (json.has("CH_hospital_id")) {
      if (json.isNull("CH_hospital_id")) {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_hospital_id(null);
      } else {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_hospital_id((String) json.getString("CH_hospital_id"));
      }
    }
    if (json.has("CH_sfzh")) {
      if (json.isNull("CH_sfzh")) {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_sfzh(null);
      } else {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_sfzh((String) json.getString("CH_sfzh"));
      }
    }
    // Non-nullable integer fields reject JSON null with IllegalArgumentException. Fields already
    // written above stay written, because nothing here rolls them back.
    if (json.has("CH_xh")) {
      if (json.isNull("CH_xh")) {
        throw new IllegalArgumentException("Trying to set non-nullable field CH_xh to null.");
      } else {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_xh((int) json.getInt("CH_xh"));
      }
    }
    if (json.has("CH_jydbh")) {
      if (json.isNull("CH_jydbh")) {
        throw new IllegalArgumentException("Trying to set non-nullable field CH_jydbh to null.");
      } else {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jydbh((int) json.getInt("CH_jydbh"));
      }
    }
    if (json.has("CH_jydmc")) {
      if (json.isNull("CH_jydmc")) {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jydmc(null);
      } else {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jydmc((String) json.getString("CH_jydmc"));
      }
    }
    if (json.has("CH_jyxmbm")) {
      if (json.isNull("CH_jyxmbm")) {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jyxmbm(null);
      } else {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jyxmbm((String) json.getString("CH_jyxmbm"));
      }
    }
    if (json.has("CH_jyxmmc")) {
      if (json.isNull("CH_jyxmmc")) {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jyxmmc(null);
      } else {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jyxmmc((String) json.getString("CH_jyxmmc"));
      }
    }
    // Two encodings are accepted for the date: a JSON string parsed by JsonUtils.stringToDate, or
    // a number taken as milliseconds since the epoch. For example, 1000 becomes one second after
    // 1970-01-01T00:00:00Z.
    if (json.has("CH_jyrq")) {
      if (json.isNull("CH_jyrq")) {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jyrq(null);
      } else {
        // json.get returns the raw value, and its type decides which conversion runs. Anything
        // other than a String goes through getLong, which throws JSONException if the value is not
        // numeric.
        Object timestamp = json.get("CH_jyrq");
        if (timestamp instanceof String) {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jyrq(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jyrq(new Date(json.getLong("CH_jyrq")));
        }
      }
    }
    if (json.has("CH_shjg")) {
      if (json.isNull("CH_shjg")) {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_shjg(null);
      } else {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_shjg((String) json.getString("CH_shjg"));
      }
    }
    if (json.has("CH_jgzt")) {
      if (json.isNull("CH_jgzt")) {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jgzt(null);
      } else {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jgzt((String) json.getString("CH_jgzt"));
      }
    }
    if (json.has("CH_DW")) {
      if (json.isNull("CH_DW")) {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_DW(null);
      } else {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_DW((String) json.getString("CH_DW"));
      }
    }
    if (json.has("CH_CKZ")) {
      if (json.isNull("CH_CKZ")) {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_CKZ(null);
      } else {
        ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_CKZ((String) json.getString("CH_CKZ"));
      }
    }
    // The result is always managed by the given realm, either the updated existing row or a newly
    // created one.
    return obj;
  }

  /**
   * Streams one JSON object into a newly created managed object. The reader must be positioned
   * just before the object's opening brace, and on return it has consumed the closing brace. The
   * object is always created first, with no primary key argument, and there is no update path: id
   * is only set by the loop below.
   */
  @SuppressWarnings("cast")
  public static AnalysisReportModel createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The object exists in the realm before any field is read, so a JSON error or IOException part
    // way through leaves it with only the fields read up to that point.
    AnalysisReportModel obj = realm.createObject(AnalysisReportModel.class);
    reader.beginObject();
    // Fields are applied in the order they appear in the stream, and a repeated name overwrites
    // the earlier value.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // peek checks for a JSON null without consuming it. skipValue then consumes the null, so
        // the reader is past the value when the exception is thrown.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
        } else {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
        }
      } else if (name.equals("CH_uuid")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_uuid(null);
        } else {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_uuid((String) reader.nextString());
        }
      } else if (name.equals("CH_hospital_id")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_hospital_id(null);
        } else {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_hospital_id((String) reader.nextString());
        }
      } else if (name.equals("CH_sfzh")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_sfzh(null);
        } else {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_sfzh((String) reader.nextString());
        }
      } else if (name.equals("CH_xh")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field CH_xh to null.");
        } else {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_xh((int) reader.nextInt());
        }
      } else if (name.equals("CH_jydbh")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field CH_jydbh to null.");
        } else {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jydbh((int) reader.nextInt());
        }
      } else if (name.equals("CH_jydmc")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jydmc(null);
        } else {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jydmc((String) reader.nextString());
        }
      } else if (name.equals("CH_jyxmbm")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jyxmbm(null);
        } else {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jyxmbm((String) reader.nextString());
        }
      } else if (name.equals("CH_jyxmmc")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jyxmmc(null);
        } else {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jyxmmc((String) reader.nextString());
        }
      } else if (name.equals("CH_jyrq")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jyrq(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          // A numeric date is read as milliseconds. Only values of zero or more are stored, so for
          // example -5 is consumed but leaves the date field unchanged, while 0 sets the epoch.
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jyrq(new Date(timestamp));
          }
        } else {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jyrq(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("CH_shjg")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_shjg(null);
        } else {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_shjg((String) reader.nextString());
        }
      } else if (name.equals("CH_jgzt")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jgzt(null);
        } else {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_jgzt((String) reader.nextString());
        }
      } else if (name.equals("CH_DW")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_DW(null);
        } else {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_DW((String) reader.nextString());
        }
      } else if (name.equals("CH_CKZ")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_CKZ(null);
        } else {
          ((AnalysisReportModelRealmProxyInterface) obj).realmSet$CH_CKZ((String) reader.nextString());
        }
      } else {
        // Unknown names have their value skipped, including nested objects or arrays, so extra
        // JSON keys do not stop the import.
        reader.skipValue();
      }
    }
    // Consumes the closing brace; the loop ends when hasNext reports no more names in this object.
    reader.endObject();
    return obj;
  }

  /**
   * Entry point for putting an object into this realm. An object already managed by the same realm
   * file is returned as is. Otherwise, in update mode, a row with the same id is overwritten; in
   * every other case a new row is created by copy. The cache maps each source object to its
   * managed counterpart.
   */
  public static AnalysisReportModel copyOrUpdate(Realm realm, AnalysisReportModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // Objects managed by a Realm on another thread are refused before anything is written.
    // Unmanaged objects, or proxies with no Realm set, skip this test.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // Same file path means the object already lives in this database, so no copy is made and the
    // cache is not touched.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return object;
    }
    AnalysisReportModel realmObject = null;
    // canUpdate starts as the caller's flag and is cleared when no row with this id exists. That
    // sends the object to copy even in update mode, so update acts as an insert-or-update.
    boolean canUpdate = update;
    if (canUpdate) {
        Table table = realm.getTable(AnalysisReportModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        // Looks up by the source object's id. For an unmanaged source this reads the plain field
        // through its realmGet$id.
        long rowIndex = table.findFirstLong(pkColumnIndex, ((AnalysisReportModelRealmProxyInterface) object).realmGet$id());
        if (rowIndex != -1L) {
            realmObject = new io.realm.AnalysisReportModelRealmProxy(realm.schema.getColumnInfo(AnalysisReportModel.class));
            ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
            ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            // The source is cached against the existing row before update runs, so its mapping is
            // recorded before any field is changed.
            cache.put(object, (RealmObjectProxy) realmObject);
        } else {
            // No row matched this id, so the object is inserted instead.
            canUpdate = false;
        }
    }

    // Exactly one of the two paths runs. update keeps the row's id, while copy creates a new row
    // keyed by the source id.
    if (canUpdate) {
        return update(realm, realmObject, object, cache);
    } else {
        return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates a new managed row and copies every field from the source through its accessors. The
   * row is created with the source id as primary key value, so a row with that id must not already
   * exist for the copy to be valid. The update flag is accepted but not read here.
   */
  public static AnalysisReportModel copy(Realm realm, AnalysisReportModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // Creating with the key value sets the primary key at row creation, before the other fields
    // are filled.
    AnalysisReportModel realmObject = realm.createObject(AnalysisReportModel.class, ((AnalysisReportModelRealmProxyInterface) newObject).realmGet$id());
    // The mapping is cached before the fields are copied, so the source is already registered
    // while its values are written.
    cache.put(newObject, (RealmObjectProxy) realmObject);
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$id(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$id());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_uuid(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_uuid());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_hospital_id(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_hospital_id());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_sfzh(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_sfzh());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_xh(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_xh());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_jydbh(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_jydbh());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_jydmc(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_jydmc());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_jyxmbm(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_jyxmbm());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_jyxmmc(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_jyxmmc());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_jyrq(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_jyrq());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_shjg(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_shjg());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_jgzt(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_jgzt());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_DW(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_DW());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_CKZ(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_CKZ());
    // The returned object is the managed proxy; the source object is left unchanged.
    return realmObject;
  }

  /**
   * Copies a managed object into a new unmanaged AnalysisReportModel, limited by depth. Null
   * input, or a depth beyond maxDepth, yields null. The cache maps each managed object to its copy
   * and the shallowest depth at which it was made, so repeat visits reuse one copy.
   */
  public static AnalysisReportModel createDetachedCopy(AnalysisReportModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Example: with maxDepth 0, a call at currentDepth 0 copies the object, while a call at depth
    // 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Keyed by the managed object, so the same row seen twice in one detach operation maps to one
    // standalone copy.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AnalysisReportModel standaloneObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (AnalysisReportModel)cachedObject.object;
      } else {
        standaloneObject = (AnalysisReportModel)cachedObject.object;
        // Reached at a shallower depth than before, for example seen first at depth 2 and now at
        // depth 1. The same copy is kept, its recorded depth lowered to 1, and its fields
        // rewritten below. A later visit at depth 1 or deeper then returns it at once.
        cachedObject.minDepth = currentDepth;
      }
    } else {
      // First visit: the new plain object is recorded with the current depth before its fields are
      // filled.
      standaloneObject = new AnalysisReportModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    }
      ((AnalysisReportModelRealmProxyInterface) standaloneObject).realmSet$id(((AnalysisReportModelRealmProxyInterface) realmObject).realmGet$id());
      ((AnalysisReportModelRealmProxyInterface) standaloneObject).realmSet$CH_uuid(((AnalysisReportModelRealmProxyInterface) realmObject).realmGet$CH_uuid());
      ((AnalysisReportModelRealmProxyInterface) standaloneObject).realmSet$CH_hospital_id(((AnalysisReportModelRealmProxyInterface) realmObject).realmGet$CH_hospital_id());
      ((AnalysisReportModelRealmProxyInterface) standaloneObject).realmSet$CH_sfzh(((AnalysisReportModelRealmProxyInterface) realmObject).realmGet$CH_sfzh());
      ((AnalysisReportModelRealmProxyInterface) standaloneObject).realmSet$CH_xh(((AnalysisReportModelRealmProxyInterface) realmObject).realmGet$CH_xh());
      ((AnalysisReportModelRealmProxyInterface) standaloneObject).realmSet$CH_jydbh(((AnalysisReportModelRealmProxyInterface) realmObject).realmGet$CH_jydbh());
      ((AnalysisReportModelRealmProxyInterface) standaloneObject).realmSet$CH_jydmc(((AnalysisReportModelRealmProxyInterface) realmObject).realmGet$CH_jydmc());
      ((AnalysisReportModelRealmProxyInterface) standaloneObject).realmSet$CH_jyxmbm(((AnalysisReportModelRealmProxyInterface) realmObject).realmGet$CH_jyxmbm());
      ((AnalysisReportModelRealmProxyInterface) standaloneObject).realmSet$CH_jyxmmc(((AnalysisReportModelRealmProxyInterface) realmObject).realmGet$CH_jyxmmc());
      ((AnalysisReportModelRealmProxyInterface) standaloneObject).realmSet$CH_jyrq(((AnalysisReportModelRealmProxyInterface) realmObject).realmGet$CH_jyrq());
      ((AnalysisReportModelRealmProxyInterface) standaloneObject).realmSet$CH_shjg(((AnalysisReportModelRealmProxyInterface) realmObject).realmGet$CH_shjg());
      ((AnalysisReportModelRealmProxyInterface) standaloneObject).realmSet$CH_jgzt(((AnalysisReportModelRealmProxyInterface) realmObject).realmGet$CH_jgzt());
      ((AnalysisReportModelRealmProxyInterface) standaloneObject).realmSet$CH_DW(((AnalysisReportModelRealmProxyInterface) realmObject).realmGet$CH_DW());
      ((AnalysisReportModelRealmProxyInterface) standaloneObject).realmSet$CH_CKZ(((AnalysisReportModelRealmProxyInterface) realmObject).realmGet$CH_CKZ());
    // Every field is a value type, so the copy holds plain values and needs no further depth
    // handling.
    return standaloneObject;
  }

  /**
   * Overwrites every field of an existing managed row with the source's values, except id. id is
   * skipped because the row was found by that same id in copyOrUpdate, and leaving it avoids
   * rewriting the primary key. The realm and cache parameters are not used here.
   */
  static AnalysisReportModel update(Realm realm, AnalysisReportModel realmObject, AnalysisReportModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_uuid(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_uuid());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_hospital_id(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_hospital_id());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_sfzh(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_sfzh());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_xh(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_xh());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_jydbh(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_jydbh());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_jydmc(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_jydmc());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_jyxmbm(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_jyxmbm());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_jyxmmc(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_jyxmmc());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_jyrq(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_jyrq());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_shjg(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_shjg());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_jgzt(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_jgzt());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_DW(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_DW());
      ((AnalysisReportModelRealmProxyInterface) realmObject).realmSet$CH_CKZ(((AnalysisReportModelRealmProxyInterface) newObject).realmGet$CH_CKZ());
    // Returns the same managed object that was passed in, now holding the source's values.
    return realmObject;
  }

  /**
   * Exposes the row binding to Realm internals and to the static methods, which set its realm and
   * row after construction.
   */
  @Override
  public ProxyState realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Identity is the Realm file path, table name and row index, not the field values, so two
   * proxies on the same row hash equally. It needs the realm and row to be set in proxyState.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half. For
    // example, row 5 gives 5, and row 4294967299 (2^32 + 3) gives 3 XOR 1 = 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Matches hashCode: two proxies are equal when they are of the same proxy class and point at the
   * same row index of the same-named table in the same Realm file. Field contents are never
   * compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class comparison is used, so an unmanaged AnalysisReportModel is never equal to a
    // proxy, even with identical field values.
    if (o == null || getClass() != o.getClass()) return false;

    AnalysisReportModelRealmProxy aAnalysisReportModel = (AnalysisReportModelRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aAnalysisReportModel.proxyState.getRealm$realm().getPath();
    // Null-tolerant path comparison: two null paths count as equal, and a null against a non-null
    // path does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aAnalysisReportModel.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Last check: the same file and table, so rows are equal only when their indices match.
    if (proxyState.getRow$realm().getIndex() != aAnalysisReportModel.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Holds the column index for each of the 14 fields of one table. It is built by validateTable
   * and passed into each proxy's constructor. The indices are final, so a schema change needs a
   * new instance.
   */
  static final class AnalysisReportModelColumnInfo extends ColumnInfo {
    public final long idIndex;
    public final long CH_uuidIndex;
    public final long CH_hospital_idIndex;
    public final long CH_sfzhIndex;
    public final long CH_xhIndex;
    public final long CH_jydbhIndex;
    public final long CH_jydmcIndex;
    public final long CH_jyxmbmIndex;
    public final long CH_jyxmmcIndex;
    public final long CH_jyrqIndex;
    public final long CH_shjgIndex;
    public final long CH_jgztIndex;
    public final long CH_DWIndex;
    public final long CH_CKZIndex;

    /**
     * Resolves each field's column by name through getValidColumnIndex, using the file path and
     * class name for its messages, and stores each index both in its field and in a name-keyed
     * map.
     */
    AnalysisReportModelColumnInfo(String path, Table table) {
        // The initial capacity matches the 14 fields resolved below.
        final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
      this.idIndex = getValidColumnIndex(path, table, "AnalysisReportModel", "id");
        indicesMap.put("id", this.idIndex);
      this.CH_uuidIndex = getValidColumnIndex(path, table, "AnalysisReportModel", "CH_uuid");
        indicesMap.put("CH_uuid", this.CH_uuidIndex);
      this.CH_hospital_idIndex = getValidColumnIndex(path, table, "AnalysisReportModel", "CH_hospital_id");
        indicesMap.put("CH_hospital_id", this.CH_hospital_idIndex);
      this.CH_sfzhIndex = getValidColumnIndex(path, table, "AnalysisReportModel", "CH_sfzh");
        indicesMap.put("CH_sfzh", this.CH_sfzhIndex);
      this.CH_xhIndex = getValidColumnIndex(path, table, "AnalysisReportModel", "CH_xh");
        indicesMap.put("CH_xh", this.CH_xhIndex);
      this.CH_jydbhIndex = getValidColumnIndex(path, table, "AnalysisReportModel", "CH_jydbh");
        indicesMap.put("CH_jydbh", this.CH_jydbhIndex);
      this.CH_jydmcIndex = getValidColumnIndex(path, table, "AnalysisReportModel", "CH_jydmc");
        indicesMap.put("CH_jydmc", this.CH_jydmcIndex);
      this.CH_jyxmbmIndex = getValidColumnIndex(path, table, "AnalysisReportModel", "CH_jyxmbm");
        indicesMap.put("CH_jyxmbm", this.CH_jyxmbmIndex);
      this.CH_jyxmmcIndex = getValidColumnIndex(path, table, "AnalysisReportModel", "CH_jyxmmc");
        indicesMap.put("CH_jyxmmc", this.CH_jyxmmcIndex);
      this.CH_jyrqIndex = getValidColumnIndex(path, table, "AnalysisReportModel", "CH_jyrq");
        indicesMap.put("CH_jyrq", this.CH_jyrqIndex);
      this.CH_shjgIndex = getValidColumnIndex(path, table, "AnalysisReportModel", "CH_shjg");
        indicesMap.put("CH_shjg", this.CH_shjgIndex);
      this.CH_jgztIndex = getValidColumnIndex(path, table, "AnalysisReportModel", "CH_jgzt");
        indicesMap.put("CH_jgzt", this.CH_jgztIndex);
      this.CH_DWIndex = getValidColumnIndex(path, table, "AnalysisReportModel", "CH_DW");
        indicesMap.put("CH_DW", this.CH_DWIndex);
      this.CH_CKZIndex = getValidColumnIndex(path, table, "AnalysisReportModel", "CH_CKZ");
        indicesMap.put("CH_CKZ", this.CH_CKZIndex);
        // Hands the completed name-to-index map to the ColumnInfo base class once all 14 entries
        // are present.
        setIndicesMap(indicesMap);
    }
  }
}
