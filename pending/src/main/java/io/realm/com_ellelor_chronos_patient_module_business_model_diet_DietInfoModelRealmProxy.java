/*
 * Backs a managed DietInfoModel with a row of a Realm table, so the realmGet$ and realmSet$
 * accessors read and write columns of that row instead of Java fields. DietInfoModelColumnInfo
 * resolves the fourteen column keys for one schema. realmInit takes the realm, row and column info
 * from the thread-local object context. The static helpers move data between plain objects and the
 * table: copyOrUpdate, copy and update build proxies through OsObjectBuilder, insert and
 * insertOrUpdate write cells directly through native table calls, and createDetachedCopy copies
 * the other way. The CH_comment link is handed to the DietRemarkModel proxy at each step, sharing
 * the caller's identity cache so that an object reached twice maps to one row.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel;
import com.ellelor.chronos.patient.module_business.model.diet.DietRemarkModel;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy extends com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the fourteen DietInfoModel properties as found in one concrete
     * schema. The accessors and static helpers in this class reach row cells only through these
     * fields, so a property added to the model also needs a field here, a lookup in the
     * constructor and a line in copy.
     */
    static final class DietInfoModelColumnInfo extends ColumnInfo {
        long CH_client_uuidIndex;
        long is_updataIndex;
        long CH_uuidIndex;
        long CH_patient_uuidIndex;
        long CH_create_timeIndex;
        long CH_mealtimeIndex;
        long CH_typeIndex;
        long CH_descriptionIndex;
        long CH_voiceIndex;
        long CH_voice_timeIndex;
        long CH_photosIndex;
        long CH_commentIndex;
        long version_modelIndex;
        long remarkStateIndex;
        /**
         * Passed as the column bound to the OsObjectBuilder created in copy and in update. It is
         * read from the object schema after the lookups, not counted from the fields above.
         */
        long maxColumnIndexValue;

        DietInfoModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 matches the number of addColumnDetails calls below and the property count
            // declared in createExpectedObjectSchemaInfo, so adding a property means raising all
            // three.
            super(14);
            // Finds the table by its schema name "DietInfoModel". Each addColumnDetails call then
            // maps a Java field name to the column of the same name and returns that column's key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DietInfoModel");
            this.CH_client_uuidIndex = addColumnDetails("CH_client_uuid", "CH_client_uuid", objectSchemaInfo);
            this.is_updataIndex = addColumnDetails("is_updata", "is_updata", objectSchemaInfo);
            this.CH_uuidIndex = addColumnDetails("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.CH_patient_uuidIndex = addColumnDetails("CH_patient_uuid", "CH_patient_uuid", objectSchemaInfo);
            this.CH_create_timeIndex = addColumnDetails("CH_create_time", "CH_create_time", objectSchemaInfo);
            this.CH_mealtimeIndex = addColumnDetails("CH_mealtime", "CH_mealtime", objectSchemaInfo);
            this.CH_typeIndex = addColumnDetails("CH_type", "CH_type", objectSchemaInfo);
            this.CH_descriptionIndex = addColumnDetails("CH_description", "CH_description", objectSchemaInfo);
            this.CH_voiceIndex = addColumnDetails("CH_voice", "CH_voice", objectSchemaInfo);
            this.CH_voice_timeIndex = addColumnDetails("CH_voice_time", "CH_voice_time", objectSchemaInfo);
            this.CH_photosIndex = addColumnDetails("CH_photos", "CH_photos", objectSchemaInfo);
            this.CH_commentIndex = addColumnDetails("CH_comment", "CH_comment", objectSchemaInfo);
            this.version_modelIndex = addColumnDetails("version_model", "version_model", objectSchemaInfo);
            this.remarkStateIndex = addColumnDetails("remarkState", "remarkState", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        /**
         * Copies every key field from one instance into another. The casts throw
         * ClassCastException if either argument is a different ColumnInfo subclass. A new key
         * field that is not added here keeps whatever value the destination already held.
         */
        @Override
        protected final void copy(ColumnInfo other, ColumnInfo newColumnInfo) {
            final DietInfoModelColumnInfo src = (DietInfoModelColumnInfo) other;
            final DietInfoModelColumnInfo dst = (DietInfoModelColumnInfo) newColumnInfo;
            dst.CH_client_uuidIndex = src.CH_client_uuidIndex;
            dst.is_updataIndex = src.is_updataIndex;
            dst.CH_uuidIndex = src.CH_uuidIndex;
            dst.CH_patient_uuidIndex = src.CH_patient_uuidIndex;
            dst.CH_create_timeIndex = src.CH_create_timeIndex;
            dst.CH_mealtimeIndex = src.CH_mealtimeIndex;
            dst.CH_typeIndex = src.CH_typeIndex;
            dst.CH_descriptionIndex = src.CH_descriptionIndex;
            dst.CH_voiceIndex = src.CH_voiceIndex;
            dst.CH_voice_timeIndex = src.CH_voice_timeIndex;
            dst.CH_photosIndex = src.CH_photosIndex;
            dst.CH_commentIndex = src.CH_commentIndex;
            dst.version_modelIndex = src.version_modelIndex;
            dst.remarkStateIndex = src.remarkStateIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo, and handed out as the
     * same instance by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both per-instance fields stay null until realmInit runs. Every accessor dereferences them,
     * so an instance used before realmInit fails with NullPointerException.
     */
    private DietInfoModelColumnInfo columnInfo;
    private ProxyState<com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel> proxyState;

    /**
     * Marks the proxy as fully built, which switches the realmSet$ methods from their
     * default-value path to their live-write path. proxyState is only assigned in realmInit, so
     * realmInit must already have run on this instance when this body executes.
     */
    com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row, column info, default-value setting and excluded fields.
     * newProxyInstance and copyOrUpdate store these in the thread-local BaseRealm.objectContext
     * just before they construct a proxy.
     */
    @Override
    public void realmInit() {
        // Returns early when the proxy is already initialised, so a second call cannot rebind it
        // to a different row.
        if (proxyState != null) {
            return;
        }
        // Copies the context values into this instance's own proxyState, which is why callers can
        // clear the shared context as soon as construction is over.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DietInfoModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable before each read. The other getters follow the same
     * pattern: validate first, then read the column through its columnInfo key.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$CH_client_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_client_uuidIndex);
    }

    /**
     * The primary key can only take a value while the object is being built. During construction
     * the call does nothing. Afterwards it validates the realm and then throws RealmException for
     * any value, even the current one.
     */
    public void realmSet$CH_client_uuid(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so a closed or invalid realm reports that problem rather
        // than the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'CH_client_uuid' cannot be changed after object was created.");
    }

    /**
     * The boolean column is declared required in the schema, so the read has no null check.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$is_updata() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_updataIndex);
    }

    /**
     * After construction the value goes straight into the row. During construction it is written
     * only if the proxy accepts default values, and then through the table with the trailing flag
     * true, which records it as a default; otherwise the value is dropped.
     */
    public void realmSet$is_updata(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.is_updataIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_updataIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$CH_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_uuidIndex);
    }

    /**
     * Nullable string setter with the same two paths as the boolean one. A null value is written
     * with setNull, because setString is only ever called here with a non-null value.
     */
    public void realmSet$CH_uuid(java.lang.String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CH_uuidIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.CH_uuidIndex, value);
            return;
        }

        // Default-value path, taken only while the object is under construction. The write goes
        // through the row's table with the row index.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_uuidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CH_uuidIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$CH_patient_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_patient_uuidIndex);
    }

    public void realmSet$CH_patient_uuid(java.lang.String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CH_patient_uuidIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.CH_patient_uuidIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_patient_uuidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CH_patient_uuidIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Date columns are nullable, so the null test comes first and a null cell returns null rather
     * than a Date.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$CH_create_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.CH_create_timeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.CH_create_timeIndex);
    }

    /**
     * Uses the same two-path scheme as the string setters, writing null through setNull and any
     * other value through setDate.
     */
    public void realmSet$CH_create_time(java.util.Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CH_create_timeIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.CH_create_timeIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_create_timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.CH_create_timeIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$CH_mealtime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.CH_mealtimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.CH_mealtimeIndex);
    }

    public void realmSet$CH_mealtime(java.util.Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CH_mealtimeIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.CH_mealtimeIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_mealtimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.CH_mealtimeIndex, row.getIndex(), value, true);
        }
    }

    /**
     * The value is stored as a 64-bit integer and narrowed with an int cast. A value outside int
     * range that was stored by other means comes back truncated; for example, 4294967297 reads as
     * 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$CH_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_typeIndex);
    }

    /**
     * Integer setters widen the int to long on write, so any int value reads back unchanged
     * through the getter above.
     */
    public void realmSet$CH_type(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.CH_typeIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CH_typeIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$CH_description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_descriptionIndex);
    }

    public void realmSet$CH_description(java.lang.String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CH_descriptionIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.CH_descriptionIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CH_descriptionIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$CH_voice() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_voiceIndex);
    }

    public void realmSet$CH_voice(java.lang.String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CH_voiceIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.CH_voiceIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_voiceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CH_voiceIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_voice_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_voice_timeIndex);
    }

    public void realmSet$CH_voice_time(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.CH_voice_timeIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CH_voice_timeIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$CH_photos() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_photosIndex);
    }

    public void realmSet$CH_photos(java.lang.String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CH_photosIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.CH_photosIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_photosIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CH_photosIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Reads the link to a DietRemarkModel. A null link returns null. Otherwise the realm builds a
     * managed DietRemarkModel for the linked row, with no excluded fields.
     */
    @SuppressWarnings("cast")
    public com.ellelor.chronos.patient.module_business.model.diet.DietRemarkModel realmGet$CH_comment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.CH_commentIndex)) {
            return null;
        }
        return (com.ellelor.chronos.patient.module_business.model.diet.DietRemarkModel) proxyState.getRealm$realm().get(com.ellelor.chronos.patient.module_business.model.diet.DietRemarkModel.class, proxyState.getRow$realm().getLink(columnInfo.CH_commentIndex), false, Collections.<String>emptyList());
    }

    /**
     * After construction, null clears the link. A non-null value must pass checkValidObject and is
     * then linked by its row index, which means it must already be managed.
     */
    public void realmSet$CH_comment(com.ellelor.chronos.patient.module_business.model.diet.DietRemarkModel value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.CH_commentIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.CH_commentIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            return;
        }

        // The default-value path for the link needs extra steps, because the target may still be
        // an unmanaged object with no row.
        if (proxyState.getAcceptDefaultValue$realm()) {
            // Leaves the link untouched when the import excluded the CH_comment field.
            if (proxyState.getExcludeFields$realm().contains("CH_comment")) {
                return;
            }
            // An unmanaged remark is copied into the realm first so that it has a row index to
            // link to. The cast to Realm throws ClassCastException if this proxy's realm is some
            // other BaseRealm type.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            // A null remark, or one with no value at all, clears the link instead of setting it.
            if (value == null) {
                row.nullifyLink(columnInfo.CH_commentIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.CH_commentIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$version_model() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.version_modelIndex);
    }

    public void realmSet$version_model(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.version_modelIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.version_modelIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$remarkState() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.remarkStateIndex);
    }

    public void realmSet$remarkState(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.remarkStateIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.remarkStateIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Declares the table layout this class expects: one entry per property, in the same order as
     * the column info, with CH_comment as a link to the DietRemarkModel table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 14 persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DietInfoModel", 14, 0);
        // The three flags mean primary key, indexed and required. CH_client_uuid is therefore an
        // indexed primary key that may be null. The primitive fields below are required, and the
        // String and Date fields are nullable.
        builder.addPersistedProperty("CH_client_uuid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("is_updata", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("CH_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_patient_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_create_time", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("CH_mealtime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("CH_type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_voice", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_voice_time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_photos", RealmFieldType.STRING, false, false, false);
        // Link properties carry the target class name rather than nullability flags; a link column
        // can always hold null, as the CH_comment getter and setters rely on.
        builder.addPersistedLinkProperty("CH_comment", RealmFieldType.OBJECT, "DietRemarkModel");
        builder.addPersistedProperty("version_model", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("remarkState", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class load, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema by running the DietInfoModelColumnInfo
     * constructor.
     */
    public static DietInfoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DietInfoModelColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed DietInfoModel for object. A managed proxy from another thread is rejected,
     * one already in this realm file is returned unchanged, and an object already in cache returns
     * its cached proxy. With update set, an existing row that has the same CH_client_uuid is
     * wrapped and overwritten through update. Without update, or without such a row, copy creates
     * a new row. For example, update true with a key that is not in the table sets canUpdate false
     * and goes to copy.
     */
    public static com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel copyOrUpdate(Realm realm, DietInfoModelColumnInfo columnInfo, com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // refused even when it refers to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this file. A managed object from
                // a different file falls through and is copied as data.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps the caller's objects to the proxies already made in this pass, so an
        // object reached twice, including through a cycle of links, ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel) cachedRealmObject;
        } else {
            com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel.class);
                long pkColumnIndex = columnInfo.CH_client_uuidIndex;
                String value = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_client_uuid();
                long rowIndex = Table.NO_MATCH;
                // A null primary key is a valid key and is looked up with findFirstNull.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    // The proxy constructor reads the thread-local context. The context is
                    // therefore set just before construction and cleared in finally, even if
                    // construction throws, so no stale row can reach the next proxy built on this
                    // thread.
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy();
                        // Cached before update runs, so a link chain that leads back to this
                        // object resolves to the proxy for the existing row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update receives the proxy found above as the target and the caller's object as the
            // source of the new values.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the values of newObject and returns its proxy. If newObject was
     * already copied in this pass, the cached proxy is returned instead and nothing is written.
     */
    public static com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel copy(Realm realm, DietInfoModelColumnInfo columnInfo, com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel) cachedRealmObject;
        }

        com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface realmObjectSource = (com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) newObject;

        Table table = realm.getTable(DietInfoModel.class);
        // The builder collects the column values and the caller's import flags, then writes
        // everything with the single createNewObject call below.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Plain fields go through the builder; the linked object is set once the row exists.
        builder.addString(columnInfo.CH_client_uuidIndex, realmObjectSource.realmGet$CH_client_uuid());
        builder.addBoolean(columnInfo.is_updataIndex, realmObjectSource.realmGet$is_updata());
        builder.addString(columnInfo.CH_uuidIndex, realmObjectSource.realmGet$CH_uuid());
        builder.addString(columnInfo.CH_patient_uuidIndex, realmObjectSource.realmGet$CH_patient_uuid());
        builder.addDate(columnInfo.CH_create_timeIndex, realmObjectSource.realmGet$CH_create_time());
        builder.addDate(columnInfo.CH_mealtimeIndex, realmObjectSource.realmGet$CH_mealtime());
        builder.addInteger(columnInfo.CH_typeIndex, realmObjectSource.realmGet$CH_type());
        builder.addString(columnInfo.CH_descriptionIndex, realmObjectSource.realmGet$CH_description());
        builder.addString(columnInfo.CH_voiceIndex, realmObjectSource.realmGet$CH_voice());
        builder.addInteger(columnInfo.CH_voice_timeIndex, realmObjectSource.realmGet$CH_voice_time());
        builder.addString(columnInfo.CH_photosIndex, realmObjectSource.realmGet$CH_photos());
        builder.addInteger(columnInfo.version_modelIndex, realmObjectSource.realmGet$version_model());
        builder.addInteger(columnInfo.remarkStateIndex, realmObjectSource.realmGet$remarkState());

        // newProxyInstance wraps the new row, and its construction has finished before the link is
        // set. realmSet$CH_comment below therefore takes the live path with checkValidObject, not
        // the default-value path.
        com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before the link is resolved, so a remark that leads back to this object finds
        // this copy rather than creating a second row.
        cache.put(newObject, realmObjectCopy);

        // A null remark is written as a cleared link, and a remark already copied in this pass is
        // reused from the cache. Otherwise the DietRemarkModel proxy copies or updates it with the
        // caller's update flag, and the result is linked.
        com.ellelor.chronos.patient.module_business.model.diet.DietRemarkModel CH_commentObj = realmObjectSource.realmGet$CH_comment();
        if (CH_commentObj == null) {
            realmObjectCopy.realmSet$CH_comment(null);
        } else {
            com.ellelor.chronos.patient.module_business.model.diet.DietRemarkModel cachedCH_comment = (com.ellelor.chronos.patient.module_business.model.diet.DietRemarkModel) cache.get(CH_commentObj);
            if (cachedCH_comment != null) {
                realmObjectCopy.realmSet$CH_comment(cachedCH_comment);
            } else {
                realmObjectCopy.realmSet$CH_comment(com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.copyOrUpdate(realm, (com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.DietRemarkModelColumnInfo) realm.getSchema().getColumnInfo(com.ellelor.chronos.patient.module_business.model.diet.DietRemarkModel.class), CH_commentObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row without building a proxy, records it in cache and returns the
     * row index. A managed object of this realm file returns its own row index. A row that already
     * has the same primary key triggers throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate, there is no thread check here; only the realm path is compared.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        DietInfoModelColumnInfo columnInfo = (DietInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel.class);
        long pkColumnIndex = columnInfo.CH_client_uuidIndex;
        long rowIndex = Table.NO_MATCH;
        // The primary key may be null, and the lookup below uses nativeFindFirstNull for that
        // case.
        String primaryKeyValue = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_client_uuid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already in place, so the remaining columns
            // are plain cell writes at that index.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insertOrUpdate reuses the existing row in this case instead of rejecting it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is followed, so a remark that leads back to this object reuses
        // this row index.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_updataIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$is_updata(), false);
        String realmGet$CH_uuid = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_uuid();
        // Null strings and dates are skipped rather than written as null, so the cell keeps the
        // value the new row started with.
        if (realmGet$CH_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_uuidIndex, rowIndex, realmGet$CH_uuid, false);
        }
        String realmGet$CH_patient_uuid = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_patient_uuid();
        if (realmGet$CH_patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_patient_uuidIndex, rowIndex, realmGet$CH_patient_uuid, false);
        }
        java.util.Date realmGet$CH_create_time = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_create_time();
        if (realmGet$CH_create_time != null) {
            // Dates are stored as getTime(), the milliseconds since the epoch; a Date at 1500 ms
            // is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.CH_create_timeIndex, rowIndex, realmGet$CH_create_time.getTime(), false);
        }
        java.util.Date realmGet$CH_mealtime = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_mealtime();
        if (realmGet$CH_mealtime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.CH_mealtimeIndex, rowIndex, realmGet$CH_mealtime.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_typeIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_type(), false);
        String realmGet$CH_description = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_description();
        if (realmGet$CH_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_descriptionIndex, rowIndex, realmGet$CH_description, false);
        }
        String realmGet$CH_voice = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_voice();
        if (realmGet$CH_voice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_voiceIndex, rowIndex, realmGet$CH_voice, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_voice_timeIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_voice_time(), false);
        String realmGet$CH_photos = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_photos();
        if (realmGet$CH_photos != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_photosIndex, rowIndex, realmGet$CH_photos, false);
        }

        com.ellelor.chronos.patient.module_business.model.diet.DietRemarkModel CH_commentObj = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_comment();
        // A remark already written in this pass is linked by its cached row index. Otherwise it is
        // first inserted through the DietRemarkModel proxy, and its new index is used.
        if (CH_commentObj != null) {
            Long cacheCH_comment = cache.get(CH_commentObj);
            if (cacheCH_comment == null) {
                cacheCH_comment = com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.insert(realm, CH_commentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.CH_commentIndex, rowIndex, cacheCH_comment, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.version_modelIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$version_model(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.remarkStateIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$remarkState(), false);
        return rowIndex;
    }

    /**
     * Works like insert, except that an existing row with the same primary key is reused instead
     * of rejected. Every nullable column and the link are written even when null, so old values in
     * a reused row are cleared. For example, a stored CH_voice of "x" becomes null when the
     * incoming object holds null.
     */
    public static long insertOrUpdate(Realm realm, com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        DietInfoModelColumnInfo columnInfo = (DietInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel.class);
        long pkColumnIndex = columnInfo.CH_client_uuidIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_client_uuid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Without a match, a row is created with the key. With a match, rowIndex already points at
        // that row and its cells are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_updataIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$is_updata(), false);
        String realmGet$CH_uuid = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_uuid();
        if (realmGet$CH_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_uuidIndex, rowIndex, realmGet$CH_uuid, false);
        } else {
            // Explicit nulls are what clear a reused row; insert leaves such cells alone because
            // its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_uuidIndex, rowIndex, false);
        }
        String realmGet$CH_patient_uuid = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_patient_uuid();
        if (realmGet$CH_patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_patient_uuidIndex, rowIndex, realmGet$CH_patient_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_patient_uuidIndex, rowIndex, false);
        }
        java.util.Date realmGet$CH_create_time = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_create_time();
        if (realmGet$CH_create_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.CH_create_timeIndex, rowIndex, realmGet$CH_create_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_create_timeIndex, rowIndex, false);
        }
        java.util.Date realmGet$CH_mealtime = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_mealtime();
        if (realmGet$CH_mealtime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.CH_mealtimeIndex, rowIndex, realmGet$CH_mealtime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_mealtimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_typeIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_type(), false);
        String realmGet$CH_description = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_description();
        if (realmGet$CH_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_descriptionIndex, rowIndex, realmGet$CH_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_descriptionIndex, rowIndex, false);
        }
        String realmGet$CH_voice = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_voice();
        if (realmGet$CH_voice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_voiceIndex, rowIndex, realmGet$CH_voice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_voiceIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_voice_timeIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_voice_time(), false);
        String realmGet$CH_photos = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_photos();
        if (realmGet$CH_photos != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_photosIndex, rowIndex, realmGet$CH_photos, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_photosIndex, rowIndex, false);
        }

        com.ellelor.chronos.patient.module_business.model.diet.DietRemarkModel CH_commentObj = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_comment();
        if (CH_commentObj != null) {
            Long cacheCH_comment = cache.get(CH_commentObj);
            if (cacheCH_comment == null) {
                cacheCH_comment = com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.insertOrUpdate(realm, CH_commentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.CH_commentIndex, rowIndex, cacheCH_comment, false);
        } else {
            // Clearing the link is needed because a reused row may still point at an older remark.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.CH_commentIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.version_modelIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$version_model(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.remarkStateIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$remarkState(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It looks up the table, native pointer and column info once,
     * then writes each object from the iterator in turn, sharing cache across the batch and with
     * the linked remarks.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        DietInfoModelColumnInfo columnInfo = (DietInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel.class);
        long pkColumnIndex = columnInfo.CH_client_uuidIndex;
        com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel object = null;
        while (objects.hasNext()) {
            object = (com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel) objects.next();
            // An object already in cache, whether from earlier in this batch or from a linked
            // write, is skipped entirely, so duplicates in the iterator are written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A managed object of this realm file is only recorded with its own row index
                    // and is not rewritten.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_client_uuid();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the link below, so back-references within the batch resolve to this
            // row.
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_updataIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$is_updata(), false);
            String realmGet$CH_uuid = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_uuid();
            if (realmGet$CH_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_uuidIndex, rowIndex, realmGet$CH_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_uuidIndex, rowIndex, false);
            }
            String realmGet$CH_patient_uuid = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_patient_uuid();
            if (realmGet$CH_patient_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_patient_uuidIndex, rowIndex, realmGet$CH_patient_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_patient_uuidIndex, rowIndex, false);
            }
            java.util.Date realmGet$CH_create_time = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_create_time();
            if (realmGet$CH_create_time != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.CH_create_timeIndex, rowIndex, realmGet$CH_create_time.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_create_timeIndex, rowIndex, false);
            }
            java.util.Date realmGet$CH_mealtime = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_mealtime();
            if (realmGet$CH_mealtime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.CH_mealtimeIndex, rowIndex, realmGet$CH_mealtime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_mealtimeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.CH_typeIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_type(), false);
            String realmGet$CH_description = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_description();
            if (realmGet$CH_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_descriptionIndex, rowIndex, realmGet$CH_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_descriptionIndex, rowIndex, false);
            }
            String realmGet$CH_voice = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_voice();
            if (realmGet$CH_voice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_voiceIndex, rowIndex, realmGet$CH_voice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_voiceIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.CH_voice_timeIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_voice_time(), false);
            String realmGet$CH_photos = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_photos();
            if (realmGet$CH_photos != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_photosIndex, rowIndex, realmGet$CH_photos, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_photosIndex, rowIndex, false);
            }

            // The link is handled as in the single-object insertOrUpdate: it is cleared when the
            // remark is null, and otherwise it reuses a cached row index or inserts the remark.
            com.ellelor.chronos.patient.module_business.model.diet.DietRemarkModel CH_commentObj = ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$CH_comment();
            if (CH_commentObj != null) {
                Long cacheCH_comment = cache.get(CH_commentObj);
                if (cacheCH_comment == null) {
                    cacheCH_comment = com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.insertOrUpdate(realm, CH_commentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.CH_commentIndex, rowIndex, cacheCH_comment, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.CH_commentIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.version_modelIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$version_model(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.remarkStateIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) object).realmGet$remarkState(), false);
            }
        }
    }

    /**
     * Builds an unmanaged DietInfoModel holding the values of realmObject, with CH_comment copied
     * by the DietRemarkModel proxy at currentDepth + 1. A null realmObject, or a currentDepth
     * greater than maxDepth, returns null at once; for example, currentDepth 2 with maxDepth 1
     * returns null.
     */
    public static com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel createDetachedCopy(com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and to the shallowest depth at which it
        // was copied, so shared or cyclic references produce one unmanaged object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was seen before at the same or a shallower depth. Its copy already
                // had at least as many levels left, so it is returned unchanged.
                return (com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel)cachedObject.object;
            }
            // The object was seen before only at a deeper level, where fewer levels were left. The
            // same object is refilled from here and minDepth is lowered. For example, an object
            // first met at depth 2 and now at depth 1 gets minDepth 1, and its fields are written
            // again so its link can be followed further.
            unmanagedObject = (com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // Cached before its fields are filled, so a cycle back to this object stops at the
            // depth check above instead of recursing.
            unmanagedObject = new com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface unmanagedCopy = (com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) unmanagedObject;
        com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface realmSource = (com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$CH_client_uuid(realmSource.realmGet$CH_client_uuid());
        unmanagedCopy.realmSet$is_updata(realmSource.realmGet$is_updata());
        unmanagedCopy.realmSet$CH_uuid(realmSource.realmGet$CH_uuid());
        unmanagedCopy.realmSet$CH_patient_uuid(realmSource.realmGet$CH_patient_uuid());
        unmanagedCopy.realmSet$CH_create_time(realmSource.realmGet$CH_create_time());
        unmanagedCopy.realmSet$CH_mealtime(realmSource.realmGet$CH_mealtime());
        unmanagedCopy.realmSet$CH_type(realmSource.realmGet$CH_type());
        unmanagedCopy.realmSet$CH_description(realmSource.realmGet$CH_description());
        unmanagedCopy.realmSet$CH_voice(realmSource.realmGet$CH_voice());
        unmanagedCopy.realmSet$CH_voice_time(realmSource.realmGet$CH_voice_time());
        unmanagedCopy.realmSet$CH_photos(realmSource.realmGet$CH_photos());

        // Deep copy of CH_comment
        unmanagedCopy.realmSet$CH_comment(com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.createDetachedCopy(realmSource.realmGet$CH_comment(), currentDepth + 1, maxDepth, cache));
        // The plain fields after the link are copied at this object's own depth; only CH_comment
        // moves one level deeper.
        unmanagedCopy.realmSet$version_model(realmSource.realmGet$version_model());
        unmanagedCopy.realmSet$remarkState(realmSource.realmGet$remarkState());

        return unmanagedObject;
    }

    /**
     * Wraps row in a new proxy. It sets the thread-local context that realmInit reads, constructs
     * the proxy, then clears the context so it does not carry over to the next proxy built on this
     * thread. The context carries default-value acceptance false and no excluded fields.
     */
    private static com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is fetched from the realm's schema here, rather than passed in as
        // copyOrUpdate passes it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DietInfoModel.class), false, Collections.<String>emptyList());
        com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy obj = new com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, including the
     * primary key and the CH_comment link, and returns realmObject. The remark comes from the
     * cache or from the DietRemarkModel proxy's copyOrUpdate, called with update fixed to true
     * whatever flag the outer call had.
     */
    static com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel update(Realm realm, DietInfoModelColumnInfo columnInfo, com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel realmObject, com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface realmObjectSource = (com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxyInterface) newObject;
        Table table = realm.getTable(DietInfoModel.class);
        // The builder gathers every column, including the link below, and applies them together in
        // updateExistingObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.CH_client_uuidIndex, realmObjectSource.realmGet$CH_client_uuid());
        builder.addBoolean(columnInfo.is_updataIndex, realmObjectSource.realmGet$is_updata());
        builder.addString(columnInfo.CH_uuidIndex, realmObjectSource.realmGet$CH_uuid());
        builder.addString(columnInfo.CH_patient_uuidIndex, realmObjectSource.realmGet$CH_patient_uuid());
        builder.addDate(columnInfo.CH_create_timeIndex, realmObjectSource.realmGet$CH_create_time());
        builder.addDate(columnInfo.CH_mealtimeIndex, realmObjectSource.realmGet$CH_mealtime());
        builder.addInteger(columnInfo.CH_typeIndex, realmObjectSource.realmGet$CH_type());
        builder.addString(columnInfo.CH_descriptionIndex, realmObjectSource.realmGet$CH_description());
        builder.addString(columnInfo.CH_voiceIndex, realmObjectSource.realmGet$CH_voice());
        builder.addInteger(columnInfo.CH_voice_timeIndex, realmObjectSource.realmGet$CH_voice_time());
        builder.addString(columnInfo.CH_photosIndex, realmObjectSource.realmGet$CH_photos());

        DietRemarkModel CH_commentObj = realmObjectSource.realmGet$CH_comment();
        // A null remark is written as a null link, so an existing link on the row is cleared.
        if (CH_commentObj == null) {
            builder.addNull(columnInfo.CH_commentIndex);
        } else {
            DietRemarkModel cachedCH_comment = (DietRemarkModel) cache.get(CH_commentObj);
            if (cachedCH_comment != null) {
                builder.addObject(columnInfo.CH_commentIndex, cachedCH_comment);
            } else {
                // The nested remark is also updated by its primary key rather than inserted,
                // matching the update of this object.
                builder.addObject(columnInfo.CH_commentIndex, com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.copyOrUpdate(realm, (com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.DietRemarkModelColumnInfo) realm.getSchema().getColumnInfo(DietRemarkModel.class), CH_commentObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.version_modelIndex, realmObjectSource.realmGet$version_model());
        builder.addInteger(columnInfo.remarkStateIndex, realmObjectSource.realmGet$remarkState());

        builder.updateExistingObject();
        // Returns the proxy for the existing row, not newObject, so the caller gets the managed
        // object.
        return realmObject;
    }

    /**
     * Exposes the binding that other code reads; realmSet$CH_comment and insert use it to get a
     * linked object's row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row index, the same three values that equals
     * compares, so equal proxies hash alike whatever their field contents.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starting at 17 and multiplying by 31 before each term makes the order of path, table and
        // row count.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its halves. Index 5 gives 5, while
        // index 4294967297 gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this exact class and point at the same row, with
     * the same realm path, table name and row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match, a plain unmanaged DietInfoModel never equals a proxy, even
        // when its data is identical.
        if (o == null || getClass() != o.getClass()) return false;

        com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy aDietInfoModel = (com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDietInfoModel.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path, and any non-null path must match by equals;
        // table names follow the same rule below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDietInfoModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, once the file and the table agree.
        return proxyState.getRow$realm().getIndex() == aDietInfoModel.proxyState.getRow$realm().getIndex();
    }
}
