/*
 * Maps an AnalysisReportModel record onto one row of a Realm table with fourteen columns, keyed by
 * the int column id. AnalysisReportModelColumnInfo looks up each column's index once from the
 * schema, and each proxy instance reads those indices through columnInfo. Each proxy reaches its
 * row through proxyState, which realm$injectObjectContext fills from the per-thread
 * BaseRealm.objectContext, so that context must be set just before a proxy is constructed and
 * cleared afterwards. The static methods move data into the store: copyOrUpdate picks between copy
 * (new row through OsObjectBuilder) and update (existing row matched by id), while insert and both
 * insertOrUpdate methods write through native table setters. createDetachedCopy moves data back
 * out into a plain object, and caller-supplied caches keyed by source object make repeated
 * references resolve to one row.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed subclass of AnalysisReportModel: each realmGet$/realmSet$ override reads or writes the
 * bound row instead of Java fields, and equals and hashCode compare realm path, table name and row
 * index rather than field values.
 */
public class p1_2 extends AnalysisReportModel
    implements RealmObjectProxy {

    /**
     * Holds the table column index of each persisted property, looked up by name once, so
     * accessors address columns by number on every call instead of by name.
     */
    static final class AnalysisReportModelColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column; copyOrUpdate, insert and both insertOrUpdate methods
         * also use it as the lookup column when matching an object to an existing row.
         */
        long idIndex;
        long CH_uuidIndex;
        long CH_hospital_idIndex;
        long CH_sfzhIndex;
        long CH_xhIndex;
        long CH_jydbhIndex;
        long CH_jydmcIndex;
        long CH_jyxmbmIndex;
        long CH_jyxmmcIndex;
        long CH_jyrqIndex;
        long CH_shjgIndex;
        long CH_jgztIndex;
        long CH_DWIndex;
        long CH_CKZIndex;
        /**
         * Highest column index in the table's schema; copy and update pass it to each
         * OsObjectBuilder they create as the column range to build for.
         */
        long maxColumnIndexValue;

        /**
         * Reads the "AnalysisReportModel" object schema and records each column's index; the 14
         * passed to super matches the fourteen addColumnDetails calls that follow, so adding a
         * column means changing both.
         */
        AnalysisReportModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AnalysisReportModel");
            // The Java field name and the stored column name are the same string for every
            // property here, so renaming a field means changing both arguments and the matching
            // addPersistedProperty call in createExpectedObjectSchemaInfo together.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.CH_uuidIndex = addColumnDetails("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.CH_hospital_idIndex = addColumnDetails("CH_hospital_id", "CH_hospital_id", objectSchemaInfo);
            this.CH_sfzhIndex = addColumnDetails("CH_sfzh", "CH_sfzh", objectSchemaInfo);
            this.CH_xhIndex = addColumnDetails("CH_xh", "CH_xh", objectSchemaInfo);
            this.CH_jydbhIndex = addColumnDetails("CH_jydbh", "CH_jydbh", objectSchemaInfo);
            this.CH_jydmcIndex = addColumnDetails("CH_jydmc", "CH_jydmc", objectSchemaInfo);
            this.CH_jyxmbmIndex = addColumnDetails("CH_jyxmbm", "CH_jyxmbm", objectSchemaInfo);
            this.CH_jyxmmcIndex = addColumnDetails("CH_jyxmmc", "CH_jyxmmc", objectSchemaInfo);
            this.CH_jyrqIndex = addColumnDetails("CH_jyrq", "CH_jyrq", objectSchemaInfo);
            this.CH_shjgIndex = addColumnDetails("CH_shjg", "CH_shjg", objectSchemaInfo);
            this.CH_jgztIndex = addColumnDetails("CH_jgzt", "CH_jgzt", objectSchemaInfo);
            this.CH_DWIndex = addColumnDetails("CH_DW", "CH_DW", objectSchemaInfo);
            this.CH_CKZIndex = addColumnDetails("CH_CKZ", "CH_CKZ", objectSchemaInfo);
            // Read only after every column has been added, from the same object schema the indices
            // came from.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Transfers every index from other to dest; both must be AnalysisReportModelColumnInfo or
         * the casts throw ClassCastException. A new column field must also be copied here, or dest
         * keeps its previous index for that column.
         */
        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            final AnalysisReportModelColumnInfo src = (AnalysisReportModelColumnInfo) other;
            final AnalysisReportModelColumnInfo dst = (AnalysisReportModelColumnInfo) dest;
            dst.idIndex = src.idIndex;
            dst.CH_uuidIndex = src.CH_uuidIndex;
            dst.CH_hospital_idIndex = src.CH_hospital_idIndex;
            dst.CH_sfzhIndex = src.CH_sfzhIndex;
            dst.CH_xhIndex = src.CH_xhIndex;
            dst.CH_jydbhIndex = src.CH_jydbhIndex;
            dst.CH_jydmcIndex = src.CH_jydmcIndex;
            dst.CH_jyxmbmIndex = src.CH_jyxmbmIndex;
            dst.CH_jyxmmcIndex = src.CH_jyxmmcIndex;
            dst.CH_jyrqIndex = src.CH_jyrqIndex;
            dst.CH_shjgIndex = src.CH_shjgIndex;
            dst.CH_jgztIndex = src.CH_jgztIndex;
            dst.CH_DWIndex = src.CH_DWIndex;
            dst.CH_CKZIndex = src.CH_CKZIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext and null until then; every accessor dereferences
     * it without a check.
     */
    private AnalysisReportModelColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row; it stays null if the object context was never
     * injected, and the constructor and every accessor dereference it.
     */
    private ProxyState<AnalysisReportModel> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run against
     * a populated BaseRealm.objectContext by the time it executes; newProxyInstance and
     * copyOrUpdate set that context immediately before calling this. After
     * setConstructionFinished, setters stop taking their under-construction branch and write
     * through the Row with a validity check.
     */
    p1_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields out of the
     * thread-local object context into a new ProxyState; the early return keeps the first binding
     * if this is called again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context holds whatever the caller last set on this thread, which is why callers set
        // it right before constructing a proxy and clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AnalysisReportModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AnalysisReportModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write to the row or are dropped;
        // copyOrUpdate and newProxyInstance both pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the read so a realm that is closed or used from another thread
     * stops the call; the stored long is narrowed to int, for example 7L is returned as 7.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The id column is only written when the row is created, by copy's OsObjectBuilder or by
     * createRowWithPrimaryKey in the insert methods, so this setter never changes it.
     */
    @Override
    public void realmSet$id(int value) {
        // During construction the call is dropped even when default values are accepted, unlike
        // every other setter, so the row keeps the key it was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field. No setter is allowed after object is managed by Realm.
        proxyState.getRealm$realm().checkIfValid();
        // Validity is checked first, so on a closed or wrong-thread realm that error is raised
        // instead of this RealmException.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the string from the bound row; the column is declared not required, so the result may
     * be null.
     */
    @Override
    public String realmGet$CH_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_uuidIndex);
    }

    /**
     * Two write paths: while under construction the value goes through the Table with the row's
     * index and true for the default-value flag, or is skipped when default values are not
     * accepted; after construction it goes through the Row once the realm is checked valid. A null
     * value becomes setNull on either path.
     */
    @Override
    public void realmSet$CH_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, values assigned while the proxy is being built are
            // discarded, leaving the row as it was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Table is addressed with the row's index because the Row accessors are reserved
            // for the post-construction path with its validity check.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_uuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_uuidIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the realm must be usable on this thread before the write reaches
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_uuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_uuidIndex, value);
        }
    }

    /**
     * Reads the nullable CH_hospital_id column from the bound row after the validity check.
     */
    @Override
    public String realmGet$CH_hospital_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_hospital_idIndex);
    }

    /**
     * Same two-path write as realmSet$CH_uuid, aimed at CH_hospital_idIndex; null is stored as a
     * null cell rather than an empty string.
     */
    @Override
    public void realmSet$CH_hospital_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_hospital_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_hospital_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_hospital_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_hospital_idIndex, value);
        }
    }

    /**
     * Reads the nullable CH_sfzh column; a null cell comes back as null.
     */
    @Override
    public String realmGet$CH_sfzh() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_sfzhIndex);
    }

    /**
     * Same two-path write as realmSet$CH_uuid, aimed at CH_sfzhIndex, with null mapped to setNull.
     */
    @Override
    public void realmSet$CH_sfzh(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_sfzhIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_sfzhIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_sfzhIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_sfzhIndex, value);
        }
    }

    /**
     * Narrows the stored long to int; CH_xh is declared required, so there is no null check.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_xh() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_xhIndex);
    }

    /**
     * No null branch: the column is required and the parameter is a primitive int, so setLong
     * covers every value; during construction it still honours acceptDefaultValue.
     */
    @Override
    public void realmSet$CH_xh(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long for storage; for example -3 is stored as -3L and
            // realmGet$CH_xh narrows it back to -3.
            row.getTable().setLong(columnInfo.CH_xhIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_xhIndex, value);
    }

    /**
     * Narrows the stored long to int for the required CH_jydbh column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_jydbh() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_jydbhIndex);
    }

    /**
     * Same shape as realmSet$CH_xh: one setLong call on each path, no null handling because the
     * column is required.
     */
    @Override
    public void realmSet$CH_jydbh(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CH_jydbhIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_jydbhIndex, value);
    }

    /**
     * Reads the nullable CH_jydmc column from the bound row.
     */
    @Override
    public String realmGet$CH_jydmc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_jydmcIndex);
    }

    /**
     * Same two-path write as realmSet$CH_uuid, aimed at CH_jydmcIndex.
     */
    @Override
    public void realmSet$CH_jydmc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_jydmcIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_jydmcIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_jydmcIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_jydmcIndex, value);
        }
    }

    /**
     * Reads the nullable CH_jyxmbm column from the bound row.
     */
    @Override
    public String realmGet$CH_jyxmbm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_jyxmbmIndex);
    }

    /**
     * Same two-path write as realmSet$CH_uuid, aimed at CH_jyxmbmIndex.
     */
    @Override
    public void realmSet$CH_jyxmbm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_jyxmbmIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_jyxmbmIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_jyxmbmIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_jyxmbmIndex, value);
        }
    }

    /**
     * Reads the nullable CH_jyxmmc column from the bound row.
     */
    @Override
    public String realmGet$CH_jyxmmc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_jyxmmcIndex);
    }

    /**
     * Same two-path write as realmSet$CH_uuid, aimed at CH_jyxmmcIndex.
     */
    @Override
    public void realmSet$CH_jyxmmc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_jyxmmcIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_jyxmmcIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_jyxmmcIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_jyxmmcIndex, value);
        }
    }

    /**
     * The only date column; isNull is tested first so a null cell yields null instead of reaching
     * getDate.
     */
    @Override
    public Date realmGet$CH_jyrq() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.CH_jyrqIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.CH_jyrqIndex);
    }

    /**
     * A non-null Date is written with setDate; null clears the cell, which the schema allows
     * because CH_jyrq is not required.
     */
    @Override
    public void realmSet$CH_jyrq(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_jyrqIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.CH_jyrqIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_jyrqIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.CH_jyrqIndex, value);
        }
    }

    /**
     * Reads the nullable CH_shjg column from the bound row.
     */
    @Override
    public String realmGet$CH_shjg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_shjgIndex);
    }

    /**
     * Same two-path write as realmSet$CH_uuid, aimed at CH_shjgIndex.
     */
    @Override
    public void realmSet$CH_shjg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_shjgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_shjgIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_shjgIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_shjgIndex, value);
        }
    }

    /**
     * Reads the nullable CH_jgzt column from the bound row.
     */
    @Override
    public String realmGet$CH_jgzt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_jgztIndex);
    }

    /**
     * Same two-path write as realmSet$CH_uuid, aimed at CH_jgztIndex.
     */
    @Override
    public void realmSet$CH_jgzt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_jgztIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_jgztIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_jgztIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_jgztIndex, value);
        }
    }

    /**
     * Reads the nullable CH_DW column from the bound row.
     */
    @Override
    public String realmGet$CH_DW() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_DWIndex);
    }

    /**
     * Same two-path write as realmSet$CH_uuid, aimed at CH_DWIndex.
     */
    @Override
    public void realmSet$CH_DW(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_DWIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_DWIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_DWIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_DWIndex, value);
        }
    }

    /**
     * Reads the nullable CH_CKZ column from the bound row.
     */
    @Override
    public String realmGet$CH_CKZ() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_CKZIndex);
    }

    /**
     * Same two-path write as realmSet$CH_uuid, aimed at CH_CKZIndex; the last of the fourteen
     * accessor pairs.
     */
    @Override
    public void realmSet$CH_CKZ(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_CKZIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_CKZIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_CKZIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_CKZIndex, value);
        }
    }

    /**
     * Returns the schema built once at class initialisation, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new index table from the schema passed in on each call, unlike the expected schema,
     * which is built once.
     */
    public static AnalysisReportModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnalysisReportModelColumnInfo(schemaInfo);
    }

    /**
     * Initialised when the class loads, so createExpectedObjectSchemaInfo runs exactly once per
     * class loader.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the fourteen persisted columns with their types and flags; 14 is the persisted
     * property count and 0 the computed property count given to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // flags: isPrimaryKey, isIndexed, isRequired
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AnalysisReportModel", 14, 0);
        // Only id is primary key and indexed; id, CH_xh and CH_jydbh are the three required
        // columns, which is why their setters have no null branch.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("CH_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_hospital_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_sfzh", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_xh", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_jydbh", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_jydmc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_jyxmbm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_jyxmmc", RealmFieldType.STRING, false, false, false);
        // Stored as a date type; the remaining ten columns are nullable strings.
        builder.addPersistedProperty("CH_jyrq", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("CH_shjg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_jgzt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_DW", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_CKZ", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns a managed object for the given source: the source itself if it already belongs to
     * this realm, a cached result if one exists, the existing row updated in place when update is
     * true and a row with the same id exists, or else a new row from copy.
     */
    public static AnalysisReportModel copyOrUpdate(Realm realm, AnalysisReportModelColumnInfo columnInfo, AnalysisReportModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's realm is rejected with
                // IllegalArgumentException before any other check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already managed here and is returned
                // unchanged; a managed object from a different realm file on this thread falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front because the update branch sets it to construct a proxy over the
        // matching row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already processed in this call returns the proxy made for it, so one object
        // referenced twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AnalysisReportModel) cachedRealmObject;
        }
        AnalysisReportModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AnalysisReportModel.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks up the first row whose id equals the source's id; for example id 42 yields
            // that row's index, or Table.NO_MATCH when no row has 42.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Passes false for acceptDefaultValue and no excluded fields, so setters
                    // called while this proxy is being built do not touch the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new p1_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row with this id exists, so the source is copied into a new row instead.
                canUpdate = false;
            }
        }
        // update receives the proxy over the matched row; copy receives the original update flag
        // though it does not read it.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from newObject's values and returns a proxy bound to it; values are read
     * through newObject's getters, so the source may be a plain object or a proxy from another
     * realm.
     */
    public static AnalysisReportModel copy(Realm realm, AnalysisReportModelColumnInfo columnInfo, AnalysisReportModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AnalysisReportModel) cachedRealmObject;
        }
        Table table = realm.getTable(AnalysisReportModel.class);
        // The builder collects column values keyed by index; flags carries the caller's import
        // options.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The primary key goes in with the other values, so the new row is created already keyed.
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.CH_uuidIndex, newObject.realmGet$CH_uuid());
        builder.addString(columnInfo.CH_hospital_idIndex, newObject.realmGet$CH_hospital_id());
        builder.addString(columnInfo.CH_sfzhIndex, newObject.realmGet$CH_sfzh());
        builder.addInteger(columnInfo.CH_xhIndex, newObject.realmGet$CH_xh());
        builder.addInteger(columnInfo.CH_jydbhIndex, newObject.realmGet$CH_jydbh());
        builder.addString(columnInfo.CH_jydmcIndex, newObject.realmGet$CH_jydmc());
        builder.addString(columnInfo.CH_jyxmbmIndex, newObject.realmGet$CH_jyxmbm());
        builder.addString(columnInfo.CH_jyxmmcIndex, newObject.realmGet$CH_jyxmmc());
        builder.addDate(columnInfo.CH_jyrqIndex, newObject.realmGet$CH_jyrq());
        builder.addString(columnInfo.CH_shjgIndex, newObject.realmGet$CH_shjg());
        builder.addString(columnInfo.CH_jgztIndex, newObject.realmGet$CH_jgzt());
        builder.addString(columnInfo.CH_DWIndex, newObject.realmGet$CH_DW());
        builder.addString(columnInfo.CH_CKZIndex, newObject.realmGet$CH_CKZ());
        // createNewObject inserts the row; newProxyInstance then binds a fresh proxy to it through
        // the object context.
        p1_2 realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source object so later references to it within the same operation reuse
        // this row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object straight into the table and returns its row index; no proxy is created,
     * and a row that already has the same id makes it throw.
     */
    public static long insert(Realm realm, AnalysisReportModel object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm is not written again; its own row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AnalysisReportModel.class);
        long tableNativePtr = table.getNativePtr();
        AnalysisReportModelColumnInfo columnInfo = (AnalysisReportModelColumnInfo) realm.getSchema().getColumnInfo(AnalysisReportModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // Boxing the int id makes primaryKeyValue non-null, so the lookup below runs for every
        // object.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A new row is created holding the key; otherwise throwDuplicatePrimaryKeyException is
        // called, so inserting two objects with id 5 fails on the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the column writes, so the cache maps the source to its row index.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, leaving the freshly created row's cell at
        // its initial state.
        String realmGet$CH_uuid = object.realmGet$CH_uuid();
        if (realmGet$CH_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_uuidIndex, rowIndex, realmGet$CH_uuid, false);
        }
        String realmGet$CH_hospital_id = object.realmGet$CH_hospital_id();
        if (realmGet$CH_hospital_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_hospital_idIndex, rowIndex, realmGet$CH_hospital_id, false);
        }
        String realmGet$CH_sfzh = object.realmGet$CH_sfzh();
        if (realmGet$CH_sfzh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_sfzhIndex, rowIndex, realmGet$CH_sfzh, false);
        }
        // The two required int columns are always written, with no null test.
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_xhIndex, rowIndex, object.realmGet$CH_xh(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_jydbhIndex, rowIndex, object.realmGet$CH_jydbh(), false);
        String realmGet$CH_jydmc = object.realmGet$CH_jydmc();
        if (realmGet$CH_jydmc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_jydmcIndex, rowIndex, realmGet$CH_jydmc, false);
        }
        String realmGet$CH_jyxmbm = object.realmGet$CH_jyxmbm();
        if (realmGet$CH_jyxmbm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_jyxmbmIndex, rowIndex, realmGet$CH_jyxmbm, false);
        }
        String realmGet$CH_jyxmmc = object.realmGet$CH_jyxmmc();
        if (realmGet$CH_jyxmmc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_jyxmmcIndex, rowIndex, realmGet$CH_jyxmmc, false);
        }
        // Dates are stored as milliseconds since the epoch via getTime; for example new Date(1500)
        // is stored as 1500.
        java.util.Date realmGet$CH_jyrq = object.realmGet$CH_jyrq();
        if (realmGet$CH_jyrq != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.CH_jyrqIndex, rowIndex, realmGet$CH_jyrq.getTime(), false);
        }
        String realmGet$CH_shjg = object.realmGet$CH_shjg();
        if (realmGet$CH_shjg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_shjgIndex, rowIndex, realmGet$CH_shjg, false);
        }
        String realmGet$CH_jgzt = object.realmGet$CH_jgzt();
        if (realmGet$CH_jgzt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_jgztIndex, rowIndex, realmGet$CH_jgzt, false);
        }
        String realmGet$CH_DW = object.realmGet$CH_DW();
        if (realmGet$CH_DW != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_DWIndex, rowIndex, realmGet$CH_DW, false);
        }
        String realmGet$CH_CKZ = object.realmGet$CH_CKZ();
        if (realmGet$CH_CKZ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_CKZIndex, rowIndex, realmGet$CH_CKZ, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of raising a
     * duplicate-key error, and null fields are written as explicit nulls.
     */
    public static long insertOrUpdate(Realm realm, AnalysisReportModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AnalysisReportModel.class);
        long tableNativePtr = table.getNativePtr();
        AnalysisReportModelColumnInfo columnInfo = (AnalysisReportModelColumnInfo) realm.getSchema().getColumnInfo(AnalysisReportModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // An existing row is kept as found and its columns are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$CH_uuid = object.realmGet$CH_uuid();
        if (realmGet$CH_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_uuidIndex, rowIndex, realmGet$CH_uuid, false);
        } else {
            // The explicit null is needed because the row may be reused: skipping it as insert
            // does would leave the previous string in place when the source field is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_uuidIndex, rowIndex, false);
        }
        String realmGet$CH_hospital_id = object.realmGet$CH_hospital_id();
        if (realmGet$CH_hospital_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_hospital_idIndex, rowIndex, realmGet$CH_hospital_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_hospital_idIndex, rowIndex, false);
        }
        String realmGet$CH_sfzh = object.realmGet$CH_sfzh();
        if (realmGet$CH_sfzh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_sfzhIndex, rowIndex, realmGet$CH_sfzh, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_sfzhIndex, rowIndex, false);
        }
        // Int columns are overwritten unconditionally, matching insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_xhIndex, rowIndex, object.realmGet$CH_xh(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_jydbhIndex, rowIndex, object.realmGet$CH_jydbh(), false);
        String realmGet$CH_jydmc = object.realmGet$CH_jydmc();
        if (realmGet$CH_jydmc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_jydmcIndex, rowIndex, realmGet$CH_jydmc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_jydmcIndex, rowIndex, false);
        }
        String realmGet$CH_jyxmbm = object.realmGet$CH_jyxmbm();
        if (realmGet$CH_jyxmbm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_jyxmbmIndex, rowIndex, realmGet$CH_jyxmbm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_jyxmbmIndex, rowIndex, false);
        }
        String realmGet$CH_jyxmmc = object.realmGet$CH_jyxmmc();
        if (realmGet$CH_jyxmmc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_jyxmmcIndex, rowIndex, realmGet$CH_jyxmmc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_jyxmmcIndex, rowIndex, false);
        }
        // Same millisecond conversion as insert, with an explicit null for a missing date so a
        // reused row loses its old value.
        java.util.Date realmGet$CH_jyrq = object.realmGet$CH_jyrq();
        if (realmGet$CH_jyrq != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.CH_jyrqIndex, rowIndex, realmGet$CH_jyrq.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_jyrqIndex, rowIndex, false);
        }
        String realmGet$CH_shjg = object.realmGet$CH_shjg();
        if (realmGet$CH_shjg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_shjgIndex, rowIndex, realmGet$CH_shjg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_shjgIndex, rowIndex, false);
        }
        String realmGet$CH_jgzt = object.realmGet$CH_jgzt();
        if (realmGet$CH_jgzt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_jgztIndex, rowIndex, realmGet$CH_jgzt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_jgztIndex, rowIndex, false);
        }
        String realmGet$CH_DW = object.realmGet$CH_DW();
        if (realmGet$CH_DW != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_DWIndex, rowIndex, realmGet$CH_DW, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_DWIndex, rowIndex, false);
        }
        String realmGet$CH_CKZ = object.realmGet$CH_CKZ();
        if (realmGet$CH_CKZ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_CKZIndex, rowIndex, realmGet$CH_CKZ, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_CKZIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table, native pointer and column info are resolved once
     * before the loop, and each object is then written as in the single-object version, including
     * explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AnalysisReportModel.class);
        long tableNativePtr = table.getNativePtr();
        AnalysisReportModelColumnInfo columnInfo = (AnalysisReportModelColumnInfo) realm.getSchema().getColumnInfo(AnalysisReportModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        AnalysisReportModel object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only AnalysisReportModel instances; anything
            // else throws ClassCastException.
            object = (AnalysisReportModel) objects.next();
            // An object already in the cache is skipped, so an object that appears twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm is recorded with its own row index and not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No row with this id exists yet, so one is created holding the key; otherwise
                    // the found row is overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                // Cached before the column writes, mapping this object to the row being filled.
                cache.put(object, rowIndex);
                String realmGet$CH_uuid = object.realmGet$CH_uuid();
                if (realmGet$CH_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CH_uuidIndex, rowIndex, realmGet$CH_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CH_uuidIndex, rowIndex, false);
                }
                String realmGet$CH_hospital_id = object.realmGet$CH_hospital_id();
                if (realmGet$CH_hospital_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CH_hospital_idIndex, rowIndex, realmGet$CH_hospital_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CH_hospital_idIndex, rowIndex, false);
                }
                String realmGet$CH_sfzh = object.realmGet$CH_sfzh();
                if (realmGet$CH_sfzh != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CH_sfzhIndex, rowIndex, realmGet$CH_sfzh, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CH_sfzhIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.CH_xhIndex, rowIndex, object.realmGet$CH_xh(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.CH_jydbhIndex, rowIndex, object.realmGet$CH_jydbh(), false);
                String realmGet$CH_jydmc = object.realmGet$CH_jydmc();
                if (realmGet$CH_jydmc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CH_jydmcIndex, rowIndex, realmGet$CH_jydmc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CH_jydmcIndex, rowIndex, false);
                }
                String realmGet$CH_jyxmbm = object.realmGet$CH_jyxmbm();
                if (realmGet$CH_jyxmbm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CH_jyxmbmIndex, rowIndex, realmGet$CH_jyxmbm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CH_jyxmbmIndex, rowIndex, false);
                }
                String realmGet$CH_jyxmmc = object.realmGet$CH_jyxmmc();
                if (realmGet$CH_jyxmmc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CH_jyxmmcIndex, rowIndex, realmGet$CH_jyxmmc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CH_jyxmmcIndex, rowIndex, false);
                }
                java.util.Date realmGet$CH_jyrq = object.realmGet$CH_jyrq();
                if (realmGet$CH_jyrq != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.CH_jyrqIndex, rowIndex, realmGet$CH_jyrq.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CH_jyrqIndex, rowIndex, false);
                }
                String realmGet$CH_shjg = object.realmGet$CH_shjg();
                if (realmGet$CH_shjg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CH_shjgIndex, rowIndex, realmGet$CH_shjg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CH_shjgIndex, rowIndex, false);
                }
                String realmGet$CH_jgzt = object.realmGet$CH_jgzt();
                if (realmGet$CH_jgzt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CH_jgztIndex, rowIndex, realmGet$CH_jgzt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CH_jgztIndex, rowIndex, false);
                }
                String realmGet$CH_DW = object.realmGet$CH_DW();
                if (realmGet$CH_DW != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CH_DWIndex, rowIndex, realmGet$CH_DW, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CH_DWIndex, rowIndex, false);
                }
                String realmGet$CH_CKZ = object.realmGet$CH_CKZ();
                if (realmGet$CH_CKZ != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CH_CKZIndex, rowIndex, realmGet$CH_CKZ, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CH_CKZIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain AnalysisReportModel, returning null when
     * realmObject is null or currentDepth exceeds maxDepth; the cache records the shallowest depth
     * at which each source was copied.
     */
    public static AnalysisReportModel createDetachedCopy(AnalysisReportModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example with maxDepth 0 a call at depth 0 copies the object while a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AnalysisReportModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AnalysisReportModel)cachedObject.object;
            }
            // Met at a shallower depth than before, the cached copy is refilled in place and its
            // minDepth lowered, for example from 2 to 1.
            unmanagedObject = (AnalysisReportModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: a new plain object is cached with the current depth before its fields
            // are filled.
            unmanagedObject = new AnalysisReportModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // All fourteen values are copied through the getters; the id is set on the plain object,
        // where it has no managed-key restriction.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$CH_uuid(realmObject.realmGet$CH_uuid());
        unmanagedObject.realmSet$CH_hospital_id(realmObject.realmGet$CH_hospital_id());
        unmanagedObject.realmSet$CH_sfzh(realmObject.realmGet$CH_sfzh());
        unmanagedObject.realmSet$CH_xh(realmObject.realmGet$CH_xh());
        unmanagedObject.realmSet$CH_jydbh(realmObject.realmGet$CH_jydbh());
        unmanagedObject.realmSet$CH_jydmc(realmObject.realmGet$CH_jydmc());
        unmanagedObject.realmSet$CH_jyxmbm(realmObject.realmGet$CH_jyxmbm());
        unmanagedObject.realmSet$CH_jyxmmc(realmObject.realmGet$CH_jyxmmc());
        unmanagedObject.realmSet$CH_jyrq(realmObject.realmGet$CH_jyrq());
        unmanagedObject.realmSet$CH_shjg(realmObject.realmGet$CH_shjg());
        unmanagedObject.realmSet$CH_jgzt(realmObject.realmGet$CH_jgzt());
        unmanagedObject.realmSet$CH_DW(realmObject.realmGet$CH_DW());
        unmanagedObject.realmSet$CH_CKZ(realmObject.realmGet$CH_CKZ());
        return unmanagedObject;
    }

    /**
     * Sets the thread's object context to the given row and this class's column info before
     * constructing, so realm$injectObjectContext binds the new proxy to that row, then clears it
     * so later constructions do not inherit it.
     */
    private static p1_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for acceptDefaultValue and no excluded fields, so setters run during
        // construction do not overwrite the new row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AnalysisReportModel.class), false, Collections.<String>emptyList());
        p1_2 proxy = new p1_2();
        objectContext.clear();
        return proxy;
    }

    /**
     * Writes every column of newObject, id included, into the row that realmObject is already
     * bound to, and returns realmObject itself; copyOrUpdate calls this only after finding a row
     * with the same id.
     */
    static AnalysisReportModel update(Realm realm, AnalysisReportModelColumnInfo columnInfo, AnalysisReportModel realmObject, AnalysisReportModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AnalysisReportModel.class);
        // flags is passed to the builder with the values, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.CH_uuidIndex, newObject.realmGet$CH_uuid());
        builder.addString(columnInfo.CH_hospital_idIndex, newObject.realmGet$CH_hospital_id());
        builder.addString(columnInfo.CH_sfzhIndex, newObject.realmGet$CH_sfzh());
        builder.addInteger(columnInfo.CH_xhIndex, newObject.realmGet$CH_xh());
        builder.addInteger(columnInfo.CH_jydbhIndex, newObject.realmGet$CH_jydbh());
        builder.addString(columnInfo.CH_jydmcIndex, newObject.realmGet$CH_jydmc());
        builder.addString(columnInfo.CH_jyxmbmIndex, newObject.realmGet$CH_jyxmbm());
        builder.addString(columnInfo.CH_jyxmmcIndex, newObject.realmGet$CH_jyxmmc());
        builder.addDate(columnInfo.CH_jyrqIndex, newObject.realmGet$CH_jyrq());
        builder.addString(columnInfo.CH_shjgIndex, newObject.realmGet$CH_shjg());
        builder.addString(columnInfo.CH_jgztIndex, newObject.realmGet$CH_jgzt());
        builder.addString(columnInfo.CH_DWIndex, newObject.realmGet$CH_DW());
        builder.addString(columnInfo.CH_CKZIndex, newObject.realmGet$CH_CKZ());
        // Applies the collected values to the existing row with the same key instead of creating a
        // new one.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Exposes the realm and row binding; copyOrUpdate and the insert methods read it to tell
     * whether an object is already managed and where.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index with the 17/31 scheme; the long index is
     * folded by XOR-ing its high and low 32 bits. For example with both names null and row index
     * 5, the result is 31*(31*17) + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and share realm path, table name and
     * row index; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a plain AnalysisReportModel never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        p1_2 aAnalysisReportModel = (p1_2)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAnalysisReportModel.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths match, while one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAnalysisReportModel.proxyState.getRow$realm().getTable().getName();

        // Table names use the same null-safe comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows in the same table of the same realm differ only by index, so matching indices mean
        // the same record.
        if (proxyState.getRow$realm().getIndex() != aAnalysisReportModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
