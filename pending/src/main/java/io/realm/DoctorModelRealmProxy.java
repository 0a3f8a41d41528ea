/*
 * Binds a DoctorModel object to one row of the "class_DoctorModel" table in a Realm database, and
 * moves data into and out of that row. The schema comes first. initTable creates the table with 22
 * columns, including links to the work-time and telephone-time tables and a primary key on
 * CH_uuid. validateTable checks an existing file against that layout and returns a
 * DoctorModelColumnInfo holding each column's index. A proxy is built from that column info and
 * then bound to a Realm and a row through its ProxyState. Static helpers fill rows from JSON
 * objects or streams, copy or merge objects keyed by CH_uuid, and build detached copies; their
 * caches make a shared linked object be handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ellelor.chronos.patient.model.docter.DoctorModel;
import com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel;
import com.ellelor.chronos.patient.model.docter.DoctorWorkTimeModel;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of DoctorModel whose accessors read and write the bound table row instead of Java
 * fields, so it can stand wherever a DoctorModel is expected. The constructor sets only the column
 * info. The Realm and row are attached afterwards through realmGet$proxyState().setRealm$realm and
 * setRow$realm, as createOrUpdateUsingJsonObject and copyOrUpdate do. Every accessor depends on
 * both having been set before it is called.
 */
public class DoctorModelRealmProxy extends DoctorModel
        implements RealmObjectProxy, DoctorModelRealmProxyInterface {

    /**
     * Holds the column index of each of the 22 DoctorModel fields, resolved once against a
     * concrete table so accessors never look a column up by name. The fields are final, so an
     * instance matches exactly the table layout it was built from. If the layout changes, a new
     * instance is needed.
     */
    static final class DoctorModelColumnInfo extends ColumnInfo {
        public final long CH_uuidIndex;
        public final long CH_displayidIndex;
        public final long CH_nameIndex;
        public final long CH_hospitalIndex;
        public final long CH_hospital_idIndex;
        public final long CH_departmentIndex;
        public final long CH_titleIndex;
        public final long CH_sexIndex;
        public final long CH_photoIndex;
        public final long CH_introductionIndex;
        public final long CH_care_teamIndex;
        public final long CH_team_nameIndex;
        public final long CH_is_masterIndex;
        public final long CH_skillIndex;
        public final long CH_team_introductionIndex;
        public final long CH_team_hospitalIndex;
        public final long CH_is_validIndex;
        public final long CH_is_activateIndex;
        public final long CH_phoneIndex;
        public final long CH_work_timeIndex;
        public final long CH_telephone_timeIndex;
        public final long CH_phone_costIndex;

        /**
         * Resolves each field's index with getValidColumnIndex, passing the Realm path, table,
         * class name and field name. It also records every index in a name-keyed map that the
         * ColumnInfo base class receives through setIndicesMap. The lookups follow initTable's
         * column order, but because the map is keyed by name, lookups by name do not depend on
         * that order.
         */
        DoctorModelColumnInfo(String path, Table table) {
            // The initial capacity of 22 equals the number of fields put into the map below, one
            // entry per column.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(22);
            // CH_uuid is the primary-key column, and the accessors, JSON loaders and copy helpers
            // use this index to find or create rows by key.
            CH_uuidIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_uuid");
            indicesMap.put("CH_uuid", CH_uuidIndex);

            CH_displayidIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_displayid");
            indicesMap.put("CH_displayid", CH_displayidIndex);

            CH_nameIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_name");
            indicesMap.put("CH_name", CH_nameIndex);

            CH_hospitalIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_hospital");
            indicesMap.put("CH_hospital", CH_hospitalIndex);

            CH_hospital_idIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_hospital_id");
            indicesMap.put("CH_hospital_id", CH_hospital_idIndex);

            CH_departmentIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_department");
            indicesMap.put("CH_department", CH_departmentIndex);

            CH_titleIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_title");
            indicesMap.put("CH_title", CH_titleIndex);

            CH_sexIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_sex");
            indicesMap.put("CH_sex", CH_sexIndex);

            CH_photoIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_photo");
            indicesMap.put("CH_photo", CH_photoIndex);

            CH_introductionIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_introduction");
            indicesMap.put("CH_introduction", CH_introductionIndex);

            CH_care_teamIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_care_team");
            indicesMap.put("CH_care_team", CH_care_teamIndex);

            CH_team_nameIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_team_name");
            indicesMap.put("CH_team_name", CH_team_nameIndex);

            CH_is_masterIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_is_master");
            indicesMap.put("CH_is_master", CH_is_masterIndex);

            CH_skillIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_skill");
            indicesMap.put("CH_skill", CH_skillIndex);

            CH_team_introductionIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_team_introduction");
            indicesMap.put("CH_team_introduction", CH_team_introductionIndex);

            CH_team_hospitalIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_team_hospital");
            indicesMap.put("CH_team_hospital", CH_team_hospitalIndex);

            CH_is_validIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_is_valid");
            indicesMap.put("CH_is_valid", CH_is_validIndex);

            CH_is_activateIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_is_activate");
            indicesMap.put("CH_is_activate", CH_is_activateIndex);

            CH_phoneIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_phone");
            indicesMap.put("CH_phone", CH_phoneIndex);

            // CH_work_time and CH_telephone_time are link columns; their indices are later used by
            // validateTable to fetch each link's target table.
            CH_work_timeIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_work_time");
            indicesMap.put("CH_work_time", CH_work_timeIndex);

            CH_telephone_timeIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_telephone_time");
            indicesMap.put("CH_telephone_time", CH_telephone_timeIndex);

            CH_phone_costIndex = getValidColumnIndex(path, table, "DoctorModel", "CH_phone_cost");
            indicesMap.put("CH_phone_cost", CH_phone_costIndex);

            // Hands the finished name-to-index map to the base class, once all 22 entries are in
            // place.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices shared by every proxy of this class, cast to the DoctorModel-specific type so
     * accessors can use the named index fields directly.
     */
    private final DoctorModelColumnInfo columnInfo;
    /**
     * Holds the Realm instance and row this proxy is bound to. Every getter and setter goes
     * through it, and realmGet$proxyState exposes it to the static helpers and to other proxies.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns initTable adds, returned by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built once when the class loads, in the order the columns are created, so position i in
        // the list names the field of the i-th column that initTable adds.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("CH_uuid");
        fieldNames.add("CH_displayid");
        fieldNames.add("CH_name");
        fieldNames.add("CH_hospital");
        fieldNames.add("CH_hospital_id");
        fieldNames.add("CH_department");
        fieldNames.add("CH_title");
        fieldNames.add("CH_sex");
        fieldNames.add("CH_photo");
        fieldNames.add("CH_introduction");
        fieldNames.add("CH_care_team");
        fieldNames.add("CH_team_name");
        fieldNames.add("CH_is_master");
        fieldNames.add("CH_skill");
        fieldNames.add("CH_team_introduction");
        fieldNames.add("CH_team_hospital");
        fieldNames.add("CH_is_valid");
        fieldNames.add("CH_is_activate");
        fieldNames.add("CH_phone");
        fieldNames.add("CH_work_time");
        fieldNames.add("CH_telephone_time");
        fieldNames.add("CH_phone_cost");
        // Wrapped as unmodifiable, so callers of getFieldNames cannot change the shared list; any
        // attempt to add or remove throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects the ColumnInfo of the DoctorModel table; any other ColumnInfo subtype makes the cast
     * fail with ClassCastException. The new ProxyState carries only the model class; the Realm and
     * row are set later by the code that creates the proxy.
     */
    DoctorModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DoctorModelColumnInfo) columnInfo;
        this.proxyState = new ProxyState(DoctorModel.class);
    }

    /**
     * Reads the primary key as a string from the bound row. The column is nullable, so null comes
     * back when the row holds no key.
     */
    @SuppressWarnings("cast")
    public String realmGet$CH_uuid() {
        // Every accessor calls checkIfValid on the Realm before touching the row, so use of a
        // Realm that can no longer be read fails here instead of inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_uuidIndex);
    }

    /**
     * Writes the primary-key string into the bound row. Null goes through setNull, because
     * setString is only called with a non-null value. The early return keeps the null case from
     * reaching setString.
     */
    public void realmSet$CH_uuid(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_uuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_uuidIndex, value);
    }

    /**
     * Integer columns store longs; the cast back to int keeps only the low 32 bits. Values written
     * through the int setter round-trip exactly, for example 42 stored as 42L reads back as 42.
     */
    @SuppressWarnings("cast")
    public int realmGet$CH_displayid() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_displayidIndex);
    }

    /**
     * The int is widened to long for the INTEGER column. Primitive fields have no null branch
     * because their columns are created non-nullable.
     */
    public void realmSet$CH_displayid(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_displayidIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_nameIndex);
    }

    /**
     * Same null handling as the other string setters: null clears the nullable column, and any
     * other value is stored as given.
     */
    public void realmSet$CH_name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_hospital() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_hospitalIndex);
    }

    public void realmSet$CH_hospital(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_hospitalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_hospitalIndex, value);
    }

    @SuppressWarnings("cast")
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

    @SuppressWarnings("cast")
    public String realmGet$CH_department() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_departmentIndex);
    }

    public void realmSet$CH_department(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_departmentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_departmentIndex, value);
    }

    /**
     * CH_title is stored in an INTEGER column and read back through the same long-to-int narrowing
     * as CH_displayid.
     */
    @SuppressWarnings("cast")
    public int realmGet$CH_title() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_titleIndex);
    }

    public void realmSet$CH_title(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_titleIndex, (long) value);
    }

    /**
     * CH_sex follows the same INTEGER storage as the other int fields; a value written by
     * realmSet$CH_sex reads back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$CH_sex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_sexIndex);
    }

    public void realmSet$CH_sex(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_sexIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_photo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_photoIndex);
    }

    public void realmSet$CH_photo(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_photoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_photoIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_introduction() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_introductionIndex);
    }

    public void realmSet$CH_introduction(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_introductionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_introductionIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_care_team() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_care_teamIndex);
    }

    public void realmSet$CH_care_team(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_care_teamIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_care_teamIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_team_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_team_nameIndex);
    }

    public void realmSet$CH_team_name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_team_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_team_nameIndex, value);
    }

    /**
     * CH_is_master is an int column, not a boolean one, so any int written is kept as is and no
     * value is restricted to 0 or 1 here.
     */
    @SuppressWarnings("cast")
    public int realmGet$CH_is_master() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_is_masterIndex);
    }

    public void realmSet$CH_is_master(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_is_masterIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_skill() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_skillIndex);
    }

    public void realmSet$CH_skill(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_skillIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_skillIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_team_introduction() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_team_introductionIndex);
    }

    public void realmSet$CH_team_introduction(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_team_introductionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_team_introductionIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_team_hospital() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_team_hospitalIndex);
    }

    public void realmSet$CH_team_hospital(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_team_hospitalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_team_hospitalIndex, value);
    }

    /**
     * CH_is_valid is a stored int column on the row. It is separate from isValid() on the object
     * itself, which the link setters below call.
     */
    @SuppressWarnings("cast")
    public int realmGet$CH_is_valid() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_is_validIndex);
    }

    public void realmSet$CH_is_valid(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_is_validIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_is_activate() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_is_activateIndex);
    }

    public void realmSet$CH_is_activate(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_is_activateIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_phoneIndex);
    }

    public void realmSet$CH_phone(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_phoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_phoneIndex, value);
    }

    /**
     * Returns the linked work-time object, or null when the link column is empty. Otherwise
     * getLink yields the target row index, and the Realm builds a DoctorWorkTimeModel for that row
     * of the linked table.
     */
    @SuppressWarnings("cast")
    public DoctorWorkTimeModel realmGet$CH_work_time() {
        proxyState.getRealm$realm().checkIfValid();
        // The null-link check must come first, because an empty link has no target row index to
        // hand to getLink.
        if (proxyState.getRow$realm().isNullLink(columnInfo.CH_work_timeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DoctorWorkTimeModel.class, proxyState.getRow$realm().getLink(columnInfo.CH_work_timeIndex));
    }

    /**
     * Points the link at an existing managed work-time object, or clears it for null. A non-null
     * value must be valid and belong to this very Realm instance; either check failing throws
     * IllegalArgumentException before anything is written.
     */
    public void realmSet$CH_work_time(DoctorWorkTimeModel value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.CH_work_timeIndex);
            return;
        }
        // An invalid value, such as one whose row was removed, is rejected before its proxy state
        // is read.
        if (!value.isValid())
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        // The Realm instances are compared by reference, so an object from another instance on the
        // same file still fails this check.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        // The link stores only the target's row index, taken from the value's own bound row.
        proxyState.getRow$realm().setLink(columnInfo.CH_work_timeIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as realmGet$CH_work_time, but against the telephone-time link column and the
     * DoctorTelTimeModel table.
     */
    @SuppressWarnings("cast")
    public DoctorTelTimeModel realmGet$CH_telephone_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.CH_telephone_timeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DoctorTelTimeModel.class, proxyState.getRow$realm().getLink(columnInfo.CH_telephone_timeIndex));
    }

    /**
     * Same rules as realmSet$CH_work_time: null clears the link, and a non-null value must be a
     * valid managed object of this same Realm instance.
     */
    public void realmSet$CH_telephone_time(DoctorTelTimeModel value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.CH_telephone_timeIndex);
            return;
        }
        if (!value.isValid())
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        proxyState.getRow$realm().setLink(columnInfo.CH_telephone_timeIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads CH_phone_cost from a FLOAT column. Like the other primitive fields it is non-nullable,
     * so a row always has a float here.
     */
    @SuppressWarnings("cast")
    public float realmGet$CH_phone_cost() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.CH_phone_costIndex);
    }

    public void realmSet$CH_phone_cost(float value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.CH_phone_costIndex, (float) value);
    }

    /**
     * Returns the DoctorModel table, creating it first if the transaction lacks it. An existing
     * table is returned without any checks; validateTable does that. On creation, the third
     * addColumn argument marks nullability: true for every string, false for the int and float
     * columns. Link target tables are created before the links that need them. The primary key is
     * set last, once its column and search index exist.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_DoctorModel")) {
            // Only reached when the table is absent, so the table returned here is empty and
            // receives every column below.
            Table table = transaction.getTable("class_DoctorModel");
            // Strings are created nullable, including the primary key; validateTable later insists
            // on exactly this nullability.
            table.addColumn(RealmFieldType.STRING, "CH_uuid", true);
            // Int columns are created non-nullable, matching the primitive int field that can
            // never hold null.
            table.addColumn(RealmFieldType.INTEGER, "CH_displayid", false);
            table.addColumn(RealmFieldType.STRING, "CH_name", true);
            table.addColumn(RealmFieldType.STRING, "CH_hospital", true);
            table.addColumn(RealmFieldType.STRING, "CH_hospital_id", true);
            table.addColumn(RealmFieldType.STRING, "CH_department", true);
            table.addColumn(RealmFieldType.INTEGER, "CH_title", false);
            table.addColumn(RealmFieldType.INTEGER, "CH_sex", false);
            table.addColumn(RealmFieldType.STRING, "CH_photo", true);
            table.addColumn(RealmFieldType.STRING, "CH_introduction", true);
            table.addColumn(RealmFieldType.STRING, "CH_care_team", true);
            table.addColumn(RealmFieldType.STRING, "CH_team_name", true);
            table.addColumn(RealmFieldType.INTEGER, "CH_is_master", false);
            table.addColumn(RealmFieldType.STRING, "CH_skill", true);
            table.addColumn(RealmFieldType.STRING, "CH_team_introduction", true);
            table.addColumn(RealmFieldType.STRING, "CH_team_hospital", true);
            table.addColumn(RealmFieldType.INTEGER, "CH_is_valid", false);
            table.addColumn(RealmFieldType.INTEGER, "CH_is_activate", false);
            table.addColumn(RealmFieldType.STRING, "CH_phone", true);
            // The work-time table must exist before addColumnLink can be given it as the link
            // target, so it is initialized here if missing.
            if (!transaction.hasTable("class_DoctorWorkTimeModel")) {
                DoctorWorkTimeModelRealmProxy.initTable(transaction);
            }
            // Link column that stores a row index into the work-time table.
            table.addColumnLink(RealmFieldType.OBJECT, "CH_work_time", transaction.getTable("class_DoctorWorkTimeModel"));
            // Same ordering rule for the telephone-time table: its table is created before the
            // link column that targets it.
            if (!transaction.hasTable("class_DoctorTelTimeModel")) {
                DoctorTelTimeModelRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "CH_telephone_time", transaction.getTable("class_DoctorTelTimeModel"));
            // The order of these addColumn calls fixes the column positions, with CH_uuid at 0 and
            // CH_phone_cost at 21. FIELD_NAMES lists the fields in the same order.
            table.addColumn(RealmFieldType.FLOAT, "CH_phone_cost", false);
            // The search index goes on CH_uuid before it becomes the primary key. validateTable
            // requires both the index and the primary-key setting on this column.
            table.addSearchIndex(table.getColumnIndex("CH_uuid"));
            table.setPrimaryKey("CH_uuid");
            return table;
        }
        // An already present table is returned as it stands, even if its layout differs; only
        // validateTable detects that.
        return transaction.getTable("class_DoctorModel");
    }

    /**
     * Checks an existing DoctorModel table and returns its column indices, or throws
     * RealmMigrationNeededException with the file path at the first mismatch. The order is: table
     * present, exactly 22 columns, then for each field its presence, type and nullability. CH_uuid
     * is also checked for the primary key and search index. Each link column is checked for its
     * target table's existence and schema.
     */
    public static DoctorModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_DoctorModel")){
            throw new RealmMigrationNeededException(transaction.getPath(), "The DoctorModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DoctorModel");
        // Any column count other than 22 fails here before names are examined. For example, a file
        // with 23 columns gives the message "expected 22 but was 23".
        if (table.getColumnCount() != 22) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 22 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map over columns 0 to 21. The count check above ensures each of
        // these indices exists.
        for (long i = 0; i < 22; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks, because the nullability and
        // link-target checks below address columns by these indices.
        final DoctorModelColumnInfo columnInfo = new DoctorModelColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("CH_uuid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_uuid' in existing Realm file.");
        }
        // The key column must be nullable, which is how initTable creates it; a non-nullable
        // CH_uuid column in the file is treated as a mismatch.
        if (!table.isColumnNullable(columnInfo.CH_uuidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'CH_uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // getPrimaryKey yields a column index, which must equal CH_uuid's index; a missing key or
        // a key on another column fails.
        if (table.getPrimaryKey() != table.getColumnIndex("CH_uuid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'CH_uuid' in existing Realm file. Add @PrimaryKey.");
        }
        // The key column must also carry a search index, matching initTable's addSearchIndex call.
        if (!table.hasSearchIndex(table.getColumnIndex("CH_uuid"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'CH_uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("CH_displayid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_displayid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_displayid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_displayid' in existing Realm file.");
        }
        // Primitive int fields are the reverse of strings: a nullable column is a mismatch,
        // because an int cannot hold null.
        if (table.isColumnNullable(columnInfo.CH_displayidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_displayid' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_displayid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_name' in existing Realm file.");
        }
        // String fields must be nullable; a non-nullable string column in the file triggers this
        // migration error.
        if (!table.isColumnNullable(columnInfo.CH_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_name' is required. Either set @Required to field 'CH_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_hospital")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_hospital' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_hospital") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_hospital' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_hospitalIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_hospital' is required. Either set @Required to field 'CH_hospital' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("CH_department")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_department' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_department") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_department' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_departmentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_department' is required. Either set @Required to field 'CH_department' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_title")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_title") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_title' in existing Realm file.");
        }
        // Same non-null rule as CH_displayid, applied to the CH_title int column.
        if (table.isColumnNullable(columnInfo.CH_titleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_title' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_sex")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_sex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_sex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_sex' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_sexIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_sex' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_sex' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_photo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_photo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_photo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_photo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_photoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_photo' is required. Either set @Required to field 'CH_photo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_introduction")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_introduction' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_introduction") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_introduction' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_introductionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_introduction' is required. Either set @Required to field 'CH_introduction' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_care_team")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_care_team' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_care_team") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_care_team' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_care_teamIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_care_team' is required. Either set @Required to field 'CH_care_team' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_team_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_team_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_team_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_team_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_team_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_team_name' is required. Either set @Required to field 'CH_team_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_is_master")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_is_master' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_is_master") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_is_master' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_is_masterIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_is_master' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_is_master' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_skill")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_skill' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_skill") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_skill' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_skillIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_skill' is required. Either set @Required to field 'CH_skill' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_team_introduction")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_team_introduction' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_team_introduction") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_team_introduction' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_team_introductionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_team_introduction' is required. Either set @Required to field 'CH_team_introduction' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_team_hospital")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_team_hospital' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_team_hospital") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_team_hospital' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_team_hospitalIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_team_hospital' is required. Either set @Required to field 'CH_team_hospital' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_is_valid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_is_valid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_is_valid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_is_valid' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_is_validIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_is_valid' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_is_valid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_is_activate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_is_activate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_is_activate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_is_activate' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_is_activateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_is_activate' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_is_activate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_phone")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_phone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_phone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_phone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_phoneIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_phone' is required. Either set @Required to field 'CH_phone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_work_time")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_work_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A link field must be stored as an OBJECT column; any other type for CH_work_time fails
        // here.
        if (columnTypes.get("CH_work_time") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'DoctorWorkTimeModel' for field 'CH_work_time'");
        }
        // The link's target table must exist by name before its schema can be compared.
        if (!transaction.hasTable("class_DoctorWorkTimeModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_DoctorWorkTimeModel' for field 'CH_work_time'");
        }
        Table table_16 = transaction.getTable("class_DoctorWorkTimeModel");
        // The table the column actually links to must have the same schema as the table named
        // class_DoctorWorkTimeModel; otherwise the link points at an unexpected class.
        if (!table.getLinkTarget(columnInfo.CH_work_timeIndex).hasSameSchema(table_16)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'CH_work_time': '" + table.getLinkTarget(columnInfo.CH_work_timeIndex).getName() + "' expected - was '" + table_16.getName() + "'");
        }
        if (!columnTypes.containsKey("CH_telephone_time")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_telephone_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_telephone_time") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'DoctorTelTimeModel' for field 'CH_telephone_time'");
        }
        // Same target-table existence check for the telephone-time link.
        if (!transaction.hasTable("class_DoctorTelTimeModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_DoctorTelTimeModel' for field 'CH_telephone_time'");
        }
        Table table_17 = transaction.getTable("class_DoctorTelTimeModel");
        // Same schema comparison between the telephone-time link's real target and the
        // class_DoctorTelTimeModel table.
        if (!table.getLinkTarget(columnInfo.CH_telephone_timeIndex).hasSameSchema(table_17)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'CH_telephone_time': '" + table.getLinkTarget(columnInfo.CH_telephone_timeIndex).getName() + "' expected - was '" + table_17.getName() + "'");
        }
        if (!columnTypes.containsKey("CH_phone_cost")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_phone_cost' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_phone_cost") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'float' for field 'CH_phone_cost' in existing Realm file.");
        }
        // The float column must be non-nullable, because the field is a primitive float.
        if (table.isColumnNullable(columnInfo.CH_phone_costIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_phone_cost' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_phone_cost' or migrate using RealmObjectSchema.setNullable().");
        }
        // Only reached when every check has passed. The returned column info is what proxies of
        // this class are built from.
        return columnInfo;
    }

    /**
     * The "class_" prefix plus the model name: the same table name used by initTable,
     * validateTable and the JSON lookups.
     */
    public static String getTableName() {
        return "class_DoctorModel";
    }

    /**
     * Returns the shared unmodifiable list rather than a new one on each call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Loads one DoctorModel from a JSONObject in two stages. First it finds or creates the row:
     * with update true it looks up CH_uuid and wraps a matching row, otherwise it creates a row.
     * Then it writes each field key present in the JSON; absent keys keep their stored value. JSON
     * null clears nullable fields and throws for primitive ones. Rows are created and written
     * through Realm's write methods, so the caller must hold a write transaction.
     */
    @SuppressWarnings("cast")
    public static DoctorModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DoctorModel obj = null;
        if (update) {
            Table table = realm.getTable(DoctorModel.class);
            // getPrimaryKey gives the index of the key column, which is CH_uuid in a validated
            // table.
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // In org.json, isNull is also true when the key is absent, so JSON without CH_uuid
            // looks up the first row whose key is null.
            if (json.isNull("CH_uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // On Android, getString coerces a non-string value to text, so a numeric key such
                // as 42 is looked up as "42".
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("CH_uuid"));
            }
            // findFirst returns -1 when no row matches; only a real match is wrapped in a proxy
            // here.
            if (rowIndex != -1L) {
                // The proxy is built from the schema's column info and then bound to this Realm
                // and the found row before any field is written.
                obj = new DoctorModelRealmProxy(realm.schema.getColumnInfo(DoctorModel.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false, or when no row had the key; either way a new row is
        // created.
        if (obj == null) {
            // has separates a missing key from an explicit null. A missing key creates a row
            // without passing a key value; an explicit null passes null as the key.
            if (json.has("CH_uuid")) {
                if (json.isNull("CH_uuid")) {
                    obj = (DoctorModelRealmProxy) realm.createObject(DoctorModel.class, null);
                } else {
                    obj = (DoctorModelRealmProxy) realm.createObject(DoctorModel.class, json.getString("CH_uuid"));
                }
            } else {
                obj = (DoctorModelRealmProxy) realm.createObject(DoctorModel.class);
            }
        }
        // Writes the key again with the same value that found or created the row, so the stored
        // key stays as looked up.
        if (json.has("CH_uuid")) {
            if (json.isNull("CH_uuid")) {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_uuid(null);
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_uuid((String) json.getString("CH_uuid"));
            }
        }
        // For int fields, JSON null throws IllegalArgumentException. Fields written earlier in
        // this call stay written unless the caller cancels the transaction.
        if (json.has("CH_displayid")) {
            if (json.isNull("CH_displayid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_displayid to null.");
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_displayid((int) json.getInt("CH_displayid"));
            }
        }
        // Nullable string fields accept JSON null and clear the column, unlike the int fields
        // above.
        if (json.has("CH_name")) {
            if (json.isNull("CH_name")) {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_name(null);
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_name((String) json.getString("CH_name"));
            }
        }
        if (json.has("CH_hospital")) {
            if (json.isNull("CH_hospital")) {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_hospital(null);
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_hospital((String) json.getString("CH_hospital"));
            }
        }
        if (json.has("CH_hospital_id")) {
            if (json.isNull("CH_hospital_id")) {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_hospital_id(null);
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_hospital_id((String) json.getString("CH_hospital_id"));
            }
        }
        if (json.has("CH_department")) {
            if (json.isNull("CH_department")) {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_department(null);
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_department((String) json.getString("CH_department"));
            }
        }
        if (json.has("CH_title")) {
            if (json.isNull("CH_title")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_title to null.");
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_title((int) json.getInt("CH_title"));
            }
        }
        if (json.has("CH_sex")) {
            if (json.isNull("CH_sex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_sex to null.");
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_sex((int) json.getInt("CH_sex"));
            }
        }
        if (json.has("CH_photo")) {
            if (json.isNull("CH_photo")) {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_photo(null);
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_photo((String) json.getString("CH_photo"));
            }
        }
        if (json.has("CH_introduction")) {
            if (json.isNull("CH_introduction")) {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_introduction(null);
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_introduction((String) json.getString("CH_introduction"));
            }
        }
        if (json.has("CH_care_team")) {
            if (json.isNull("CH_care_team")) {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_care_team(null);
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_care_team((String) json.getString("CH_care_team"));
            }
        }
        if (json.has("CH_team_name")) {
            if (json.isNull("CH_team_name")) {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_team_name(null);
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_team_name((String) json.getString("CH_team_name"));
            }
        }
        if (json.has("CH_is_master")) {
            if (json.isNull("CH_is_master")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_is_master to null.");
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_is_master((int) json.getInt("CH_is_master"));
            }
        }
        if (json.has("CH_skill")) {
            if (json.isNull("CH_skill")) {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_skill(null);
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_skill((String) json.getString("CH_skill"));
            }
        }
        if (json.has("CH_team_introduction")) {
            if (json.isNull("CH_team_introduction")) {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_team_introduction(null);
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_team_introduction((String) json.getString("CH_team_introduction"));
            }
        }
        if (json.has("CH_team_hospital")) {
            if (json.isNull("CH_team_hospital")) {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_team_hospital(null);
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_team_hospital((String) json.getString("CH_team_hospital"));
            }
        }
        if (json.has("CH_is_valid")) {
            if (json.isNull("CH_is_valid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_is_valid to null.");
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_is_valid((int) json.getInt("CH_is_valid"));
            }
        }
        if (json.has("CH_is_activate")) {
            if (json.isNull("CH_is_activate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_is_activate to null.");
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_is_activate((int) json.getInt("CH_is_activate"));
            }
        }
        if (json.has("CH_phone")) {
            if (json.isNull("CH_phone")) {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_phone(null);
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_phone((String) json.getString("CH_phone"));
            }
        }
        // A nested object is created or updated by the linked type's own loader, with the same
        // update flag, and the result is linked. JSON null clears the link.
        if (json.has("CH_work_time")) {
            if (json.isNull("CH_work_time")) {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_work_time(null);
            } else {
                DoctorWorkTimeModel CH_work_timeObj = DoctorWorkTimeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("CH_work_time"), update);
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_work_time(CH_work_timeObj);
            }
        }
        // Same nested handling for the telephone-time link, using DoctorTelTimeModelRealmProxy's
        // loader with the same update flag.
        if (json.has("CH_telephone_time")) {
            if (json.isNull("CH_telephone_time")) {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_telephone_time(null);
            } else {
                DoctorTelTimeModel CH_telephone_timeObj = DoctorTelTimeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("CH_telephone_time"), update);
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_telephone_time(CH_telephone_timeObj);
            }
        }
        // The double from getDouble is narrowed to float, so 0.1 is stored as the nearest float
        // value, not the exact double.
        if (json.has("CH_phone_cost")) {
            if (json.isNull("CH_phone_cost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_phone_cost to null.");
            } else {
                ((DoctorModelRealmProxyInterface) obj).realmSet$CH_phone_cost((float) json.getDouble("CH_phone_cost"));
            }
        }
        // The object returned is a managed proxy, either newly created or wrapping the matched
        // row.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new DoctorModel row; there is no lookup or update
     * path. Name and value pairs are applied in stream order, so a repeated key ends with its last
     * value. Unknown names are skipped along with their values. Nested link objects are read by
     * recursive calls on the same reader, which consume the whole nested object.
     */
    @SuppressWarnings("cast")
    public static DoctorModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created before any field is read, without a key value; CH_uuid is written
        // through its setter only if the stream contains it.
        DoctorModel obj = realm.createObject(DoctorModel.class);
        // The reader must be positioned at the start of an object; beginObject consumes that
        // token.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("CH_uuid")) {
                // peek looks at the value without consuming it. skipValue then consumes the null
                // token so the reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_uuid(null);
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_uuid((String) reader.nextString());
                }
            } else if (name.equals("CH_displayid")) {
                // For int fields the null token is consumed before the exception is thrown,
                // leaving the reader after that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_displayid to null.");
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_displayid((int) reader.nextInt());
                }
            } else if (name.equals("CH_name")) {
                // Nullable strings take the null branch: the token is skipped and the column is
                // set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_name(null);
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_name((String) reader.nextString());
                }
            } else if (name.equals("CH_hospital")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_hospital(null);
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_hospital((String) reader.nextString());
                }
            } else if (name.equals("CH_hospital_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_hospital_id(null);
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_hospital_id((String) reader.nextString());
                }
            } else if (name.equals("CH_department")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_department(null);
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_department((String) reader.nextString());
                }
            } else if (name.equals("CH_title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_title to null.");
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_title((int) reader.nextInt());
                }
            } else if (name.equals("CH_sex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_sex to null.");
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_sex((int) reader.nextInt());
                }
            } else if (name.equals("CH_photo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_photo(null);
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_photo((String) reader.nextString());
                }
            } else if (name.equals("CH_introduction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_introduction(null);
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_introduction((String) reader.nextString());
                }
            } else if (name.equals("CH_care_team")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_care_team(null);
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_care_team((String) reader.nextString());
                }
            } else if (name.equals("CH_team_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_team_name(null);
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_team_name((String) reader.nextString());
                }
            } else if (name.equals("CH_is_master")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_is_master to null.");
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_is_master((int) reader.nextInt());
                }
            } else if (name.equals("CH_skill")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_skill(null);
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_skill((String) reader.nextString());
                }
            } else if (name.equals("CH_team_introduction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_team_introduction(null);
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_team_introduction((String) reader.nextString());
                }
            } else if (name.equals("CH_team_hospital")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_team_hospital(null);
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_team_hospital((String) reader.nextString());
                }
            } else if (name.equals("CH_is_valid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_is_valid to null.");
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_is_valid((int) reader.nextInt());
                }
            } else if (name.equals("CH_is_activate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_is_activate to null.");
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_is_activate((int) reader.nextInt());
                }
            } else if (name.equals("CH_phone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_phone(null);
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_phone((String) reader.nextString());
                }
            } else if (name.equals("CH_work_time")) {
                // A null token clears the link. Any other value must be an object, which the
                // nested loader reads completely.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_work_time(null);
                } else {
                    // The recursive call consumes the nested object, including its closing brace,
                    // so the loop resumes at this object's next name.
                    DoctorWorkTimeModel CH_work_timeObj = DoctorWorkTimeModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_work_time(CH_work_timeObj);
                }
            } else if (name.equals("CH_telephone_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_telephone_time(null);
                } else {
                    DoctorTelTimeModel CH_telephone_timeObj = DoctorTelTimeModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_telephone_time(CH_telephone_timeObj);
                }
            } else if (name.equals("CH_phone_cost")) {
                // Same null rule as the int fields. A numeric value is read by nextDouble and
                // narrowed to float before it is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_phone_cost to null.");
                } else {
                    ((DoctorModelRealmProxyInterface) obj).realmSet$CH_phone_cost((float) reader.nextDouble());
                }
            } else {
                // Unknown keys have their whole value skipped, nested objects or arrays included,
                // so parsing stays aligned.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the caller's reader is left just after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Brings an object into this Realm. An object managed on another thread is rejected, and one
     * already in a Realm with the same path is returned unchanged. With update true, it looks for
     * a row with the same CH_uuid and, if found, merges the fields into that row; otherwise it
     * copies into a new row. The cache maps source objects to their managed results, so shared
     * links are processed once.
     */
    public static DoctorModel copyOrUpdate(Realm realm, DoctorModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The proxy's Realm is read from its proxy state; a null Realm means the object is not
        // managed and skips this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object from a Realm with the same path is already in the target file, so it is
        // returned without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        DoctorModel realmObject = null;
        // A local flag lets a missing row fall back to copy, while the caller's update flag is
        // still passed on for nested objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DoctorModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((DoctorModelRealmProxyInterface) object).realmGet$CH_uuid();
            long rowIndex = -1L;
            if (value == null) {
                // A null key matches the first row whose CH_uuid is null, the same rule the JSON
                // loader uses.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                realmObject = new DoctorModelRealmProxy(realm.schema.getColumnInfo(DoctorModel.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The source is cached against the existing row's proxy before update runs, so
                // links that lead back to this object reuse it.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row has this key, so the object is inserted as a new row instead.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's CH_uuid and copies every field into it. The source
     * is cached right after creation, before links are followed, so a linked object that points
     * back here finds this row. It does not create a second one. Link targets come from the cache,
     * or else through their own copyOrUpdate with the same update flag.
     */
    public static DoctorModel copy(Realm realm, DoctorModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The key is passed when the row is created rather than only set afterwards; the
        // realmSet$CH_uuid call below writes the same value again.
        DoctorModel realmObject = realm.createObject(DoctorModel.class, ((DoctorModelRealmProxyInterface) newObject).realmGet$CH_uuid());
        // The cache is filled early, before any nested copy, so cycles through the links end at
        // this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_uuid(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_uuid());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_displayid(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_displayid());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_name(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_name());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_hospital(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_hospital());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_hospital_id(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_hospital_id());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_department(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_department());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_title(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_title());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_sex(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_sex());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_photo(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_photo());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_introduction(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_introduction());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_care_team(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_care_team());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_team_name(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_team_name());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_is_master(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_is_master());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_skill(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_skill());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_team_introduction(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_team_introduction());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_team_hospital(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_team_hospital());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_is_valid(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_is_valid());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_is_activate(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_is_activate());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_phone(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_phone());

        // A null link in the source clears the link. An already-processed target is reused from
        // the cache; otherwise it is copied or updated.
        DoctorWorkTimeModel CH_work_timeObj = ((DoctorModelRealmProxyInterface) newObject).realmGet$CH_work_time();
        if (CH_work_timeObj != null) {
            DoctorWorkTimeModel cacheCH_work_time = (DoctorWorkTimeModel) cache.get(CH_work_timeObj);
            if (cacheCH_work_time != null) {
                ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_work_time(cacheCH_work_time);
            } else {
                ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_work_time(DoctorWorkTimeModelRealmProxy.copyOrUpdate(realm, CH_work_timeObj, update, cache));
            }
        } else {
            ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_work_time(null);
        }

        DoctorTelTimeModel CH_telephone_timeObj = ((DoctorModelRealmProxyInterface) newObject).realmGet$CH_telephone_time();
        if (CH_telephone_timeObj != null) {
            DoctorTelTimeModel cacheCH_telephone_time = (DoctorTelTimeModel) cache.get(CH_telephone_timeObj);
            if (cacheCH_telephone_time != null) {
                ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_telephone_time(cacheCH_telephone_time);
            } else {
                ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_telephone_time(DoctorTelTimeModelRealmProxy.copyOrUpdate(realm, CH_telephone_timeObj, update, cache));
            }
        } else {
            ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_telephone_time(null);
        }
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_phone_cost(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_phone_cost());
        // The managed copy is returned; the source object itself is left unchanged.
        return realmObject;
    }

    /**
     * Builds an unmanaged DoctorModel from a managed one, following links to at most maxDepth
     * levels. For example, with currentDepth 0 and maxDepth 0, scalar fields are copied but both
     * links become null, because the nested calls at depth 1 return null. The cache, keyed by
     * managed object, holds each copy with the smallest depth it was built at.
     */
    public static DoctorModel createDetachedCopy(DoctorModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        DoctorModel standaloneObject;
        // Past the depth limit, or for a null source, the result is null, so the deepest copies
        // have empty link fields.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The copy was already built at this depth or shallower, so its links are at least
                // as deep as this call would reach and it is returned as is.
                return (DoctorModel)cachedObject.object;
            } else {
                // The same instance is refilled from this shallower depth. For example, an object
                // first reached at depth 2 with maxDepth 2 had its links cut; reached again at
                // depth 1, its links are now copied at depth 2.
                standaloneObject = (DoctorModel) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a new plain DoctorModel is cached with the current depth before its
            // links are followed, so cycles stop at the cache.
            standaloneObject = new DoctorModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_uuid(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_uuid());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_displayid(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_displayid());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_name(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_name());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_hospital(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_hospital());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_hospital_id(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_hospital_id());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_department(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_department());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_title(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_title());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_sex(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_sex());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_photo(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_photo());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_introduction(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_introduction());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_care_team(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_care_team());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_team_name(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_team_name());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_is_master(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_is_master());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_skill(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_skill());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_team_introduction(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_team_introduction());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_team_hospital(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_team_hospital());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_is_valid(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_is_valid());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_is_activate(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_is_activate());
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_phone(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_phone());

        // Deep copy of CH_work_time
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_work_time(DoctorWorkTimeModelRealmProxy.createDetachedCopy(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_work_time(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_telephone_time
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_telephone_time(DoctorTelTimeModelRealmProxy.createDetachedCopy(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_telephone_time(), currentDepth + 1, maxDepth, cache));
        ((DoctorModelRealmProxyInterface) standaloneObject).realmSet$CH_phone_cost(((DoctorModelRealmProxyInterface) realmObject).realmGet$CH_phone_cost());
        // The copy is not bound to any Realm; later changes to the managed object do not reach it.
        return standaloneObject;
    }

    /**
     * Overwrites every field of the existing managed row with the values from newObject, except
     * CH_uuid; the key is what matched the row. A null link in the source clears the link.
     * Non-null links are taken from the cache or merged by their own copyOrUpdate.
     */
    static DoctorModel update(Realm realm, DoctorModel realmObject, DoctorModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_displayid(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_displayid());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_name(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_name());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_hospital(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_hospital());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_hospital_id(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_hospital_id());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_department(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_department());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_title(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_title());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_sex(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_sex());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_photo(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_photo());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_introduction(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_introduction());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_care_team(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_care_team());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_team_name(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_team_name());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_is_master(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_is_master());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_skill(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_skill());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_team_introduction(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_team_introduction());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_team_hospital(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_team_hospital());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_is_valid(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_is_valid());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_is_activate(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_is_activate());
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_phone(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_phone());
        // Nested objects are passed update true, so a linked object with a matching key is merged
        // too, not inserted again.
        DoctorWorkTimeModel CH_work_timeObj = ((DoctorModelRealmProxyInterface) newObject).realmGet$CH_work_time();
        if (CH_work_timeObj != null) {
            DoctorWorkTimeModel cacheCH_work_time = (DoctorWorkTimeModel) cache.get(CH_work_timeObj);
            if (cacheCH_work_time != null) {
                ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_work_time(cacheCH_work_time);
            } else {
                ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_work_time(DoctorWorkTimeModelRealmProxy.copyOrUpdate(realm, CH_work_timeObj, true, cache));
            }
        } else {
            ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_work_time(null);
        }
        DoctorTelTimeModel CH_telephone_timeObj = ((DoctorModelRealmProxyInterface) newObject).realmGet$CH_telephone_time();
        if (CH_telephone_timeObj != null) {
            DoctorTelTimeModel cacheCH_telephone_time = (DoctorTelTimeModel) cache.get(CH_telephone_timeObj);
            if (cacheCH_telephone_time != null) {
                ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_telephone_time(cacheCH_telephone_time);
            } else {
                ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_telephone_time(DoctorTelTimeModelRealmProxy.copyOrUpdate(realm, CH_telephone_timeObj, true, cache));
            }
        } else {
            ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_telephone_time(null);
        }
        ((DoctorModelRealmProxyInterface) realmObject).realmSet$CH_phone_cost(((DoctorModelRealmProxyInterface) newObject).realmGet$CH_phone_cost());
        // The same managed object that was passed in is returned, now holding the new values.
        return realmObject;
    }

    /**
     * Exposes the binding to static helpers, which set the Realm and row, and to other proxies.
     * The link setters read the Realm and row index through it.
     */
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the row's location, not its field values: Realm path, table name and row index,
     * combined with the usual 17 and 31 multipliers. Two proxies bound to the same row give the
     * same hash.
     */
    @Override
    public int hashCode() {
        // A null path or table name adds 0 instead of failing.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: 5 becomes 5, while 4294967297 XOR 1 is 4294967296,
        // which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both are proxies of this class bound to the same row of the same table in a Realm
     * at the same path. It uses the same three parts as hashCode, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain DoctorModel never equals a proxy even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        DoctorModelRealmProxy aDoctorModel = (DoctorModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDoctorModel.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null path is unequal to a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDoctorModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table: the row index alone decides.
        if (proxyState.getRow$realm().getIndex() != aDoctorModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
