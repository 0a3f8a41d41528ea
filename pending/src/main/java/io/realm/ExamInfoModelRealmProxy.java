/*
 * Stores and loads exam records in the ExamInfoModel table. Each record has two string columns,
 * five single links and six link lists, and every Java accessor is mapped to a column key held in
 * ExamInfoModelColumnInfo. newProxyInstance fills a thread-local context;
 * realm$injectObjectContext reads it to set columnInfo and proxyState, and every accessor then
 * reads or writes the row behind proxyState. The static copy, copyOrUpdate, createDetachedCopy,
 * insert and insertOrUpdate methods walk the object graph and call the matching static methods on
 * the linked types' proxies. They pass along one identity cache, so an object already in it is
 * reused rather than written again.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.BloodModel;
import com.ellelor.chronos.patient.module_business.model.report.BmiHistory;
import com.ellelor.chronos.patient.module_business.model.report.BodyModel;
import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;
import com.ellelor.chronos.patient.module_business.model.report.EyeModel;
import com.ellelor.chronos.patient.module_business.model.report.FootModel;
import com.ellelor.chronos.patient.module_business.model.report.HeartModel;
import com.ellelor.chronos.patient.module_business.model.report.HipWaistHistory;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of ExamInfoModel whose overridden accessors go to a database row instead of Java
 * fields. An instance is only usable after proxyState has been set by realm$injectObjectContext.
 * Link and list getters return managed objects owned by the same Realm as this row.
 */
public class ExamInfoModelRealmProxy extends ExamInfoModel
    implements RealmObjectProxy {

    /**
     * Maps each of the thirteen persisted ExamInfoModel properties to its column key in the
     * current schema. The keys are looked up once per schema and then read by every accessor and
     * by the static insert and copy methods.
     */
    static final class ExamInfoModelColumnInfo extends ColumnInfo {
        /**
         * Each of these thirteen fields holds the key of one column, filled by addColumnDetails
         * from the schema entry with the same property name. Accessors pass the key to Row or
         * Table calls. A wrong key would read or write another column, so the order and names must
         * match createExpectedObjectSchemaInfo.
         */
        long idIndex;
        long patientIdIndex;
        long bodyIndex;
        long eyeIndex;
        long heartIndex;
        long bloodIndex;
        long footIndex;
        long heightWeightHistoryIndex;
        long hipWaistHistoryIndex;
        long bloodHistoryIndex;
        long eyeHistoryIndex;
        long heartHistoryIndex;
        long footHistoryIndex;
        /**
         * Taken from the schema, not from the field count. copy() passes it to OsObjectBuilder so
         * the builder can size its column storage.
         */
        long maxColumnIndex;

        /**
         * Resolves every column key from the "ExamInfoModel" object schema. The names given to
         * addColumnDetails must match the property names registered in
         * createExpectedObjectSchemaInfo, or the lookup has no matching property.
         */
        ExamInfoModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed to the base class equals the number of addColumnDetails calls that
            // follow. It has to change whenever a property is added or removed.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExamInfoModel");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.patientIdIndex = addColumnDetails("CH_patient_id", "CH_patient_id", objectSchemaInfo);
            this.bodyIndex = addColumnDetails("CH_body", "CH_body", objectSchemaInfo);
            this.eyeIndex = addColumnDetails("CH_eye", "CH_eye", objectSchemaInfo);
            this.heartIndex = addColumnDetails("CH_heart", "CH_heart", objectSchemaInfo);
            this.bloodIndex = addColumnDetails("CH_blood", "CH_blood", objectSchemaInfo);
            this.footIndex = addColumnDetails("CH_foot", "CH_foot", objectSchemaInfo);
            this.heightWeightHistoryIndex = addColumnDetails("CH_height_weight_history", "CH_height_weight_history", objectSchemaInfo);
            this.hipWaistHistoryIndex = addColumnDetails("CH_hip_waist_history", "CH_hip_waist_history", objectSchemaInfo);
            this.bloodHistoryIndex = addColumnDetails("CH_blood_history", "CH_blood_history", objectSchemaInfo);
            this.eyeHistoryIndex = addColumnDetails("CH_eye_history", "CH_eye_history", objectSchemaInfo);
            this.heartHistoryIndex = addColumnDetails("CH_heart_history", "CH_heart_history", objectSchemaInfo);
            this.footHistoryIndex = addColumnDetails("CH_foot_history", "CH_foot_history", objectSchemaInfo);
            // Read after all columns are registered, so it reflects the schema's highest column
            // index rather than any one field.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every key in dst with the one in src, including maxColumnIndex, so both
         * instances resolve the same columns afterwards. Both arguments are cast to
         * ExamInfoModelColumnInfo, so passing another ColumnInfo subclass throws
         * ClassCastException. A new column field must be added here as well, or a copied instance
         * keeps a stale key.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ExamInfoModelColumnInfo srcInfo = (ExamInfoModelColumnInfo) src;
            final ExamInfoModelColumnInfo dstInfo = (ExamInfoModelColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.patientIdIndex = srcInfo.patientIdIndex;
            dstInfo.bodyIndex = srcInfo.bodyIndex;
            dstInfo.eyeIndex = srcInfo.eyeIndex;
            dstInfo.heartIndex = srcInfo.heartIndex;
            dstInfo.bloodIndex = srcInfo.bloodIndex;
            dstInfo.footIndex = srcInfo.footIndex;
            dstInfo.heightWeightHistoryIndex = srcInfo.heightWeightHistoryIndex;
            dstInfo.hipWaistHistoryIndex = srcInfo.hipWaistHistoryIndex;
            dstInfo.bloodHistoryIndex = srcInfo.bloodHistoryIndex;
            dstInfo.eyeHistoryIndex = srcInfo.eyeHistoryIndex;
            dstInfo.heartHistoryIndex = srcInfo.heartHistoryIndex;
            dstInfo.footHistoryIndex = srcInfo.footHistoryIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Column keys for the Realm this proxy belongs to. Set only by realm$injectObjectContext, from
     * the context's column info.
     */
    private ExamInfoModelColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row and the construction flags. Every accessor dereferences it,
     * so it must be set before any getter or setter runs.
     */
    private ProxyState<ExamInfoModel> proxyState;
    /**
     * Lazily created wrapper for the height/weight list column. It is kept so repeated getter
     * calls return the same RealmList instance. The other five list fields below cache their
     * columns the same way.
     */
    private RealmList<BmiHistory> heightWeightHistoryList;
    private RealmList<HipWaistHistory> hipWaistHistoryList;
    private RealmList<BloodModel> bloodHistoryList;
    private RealmList<EyeModel> eyeHistoryList;
    private RealmList<HeartModel> heartHistoryList;
    private RealmList<FootModel> footHistoryList;
    /**
     * Built once when the class loads, and returned unchanged by getSchemaInfo for every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Dereferences proxyState, which only realm$injectObjectContext assigns, so injection has to
     * happen before this body runs. newProxyInstance prepares the context that injection reads.
     * Marking construction finished switches the setters from their default-value branch to their
     * normal branch.
     */
    ExamInfoModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded-field list from the
     * thread-local object context into this proxy. The context must have been set for this thread
     * beforehand, as newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the first injection in place, so a proxy stays bound to the row it
        // was created for.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ExamInfoModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ExamInfoModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Exposes the proxy state so other proxies and RealmObject helpers can reach this object's
     * Realm and row, for instance to read its row index when linking to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks that the Realm is still usable, then reads the string straight from the row on every
     * call. Nothing is cached, so the value always reflects the current row.
     */
    @Override
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Has two paths. While the proxy is being constructed, it writes through the Table with the
     * trailing flag set to true, or skips the write when default values are not accepted. After
     * construction, it validates the Realm and writes through the Row. A null value stores null in
     * both paths.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets acceptDefaultValue to false. Assignments made while the model
            // class itself is being constructed therefore leave the row untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The row is written through its table with the row index and the trailing true
                // flag. The normal path further down uses the Row setters instead.
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }
        // From here the object is fully constructed, so any write needs a usable Realm before the
        // row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    /**
     * Same pattern as the _id getter, but reads the patientIdIndex column. A null column value
     * comes back as null.
     */
    @Override
    public String realmGet$CH_patient_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.patientIdIndex);
    }

    /**
     * Mirrors realmSet$_id for the patientIdIndex column, including the construction-time branch
     * and its acceptDefaultValue check.
     */
    @Override
    public void realmSet$CH_patient_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.patientIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.patientIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.patientIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.patientIdIndex, value);
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the Realm for a BodyModel
     * bound to the linked row index. A new object is created on every call, so two calls can
     * return different Java instances for the same row.
     */
    @Override
    public BodyModel realmGet$CH_body() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bodyIndex)) {
            return null;
        }
        // The false argument and the empty excluded-field list are passed to the Realm's get
        // together with the row index read from the link.
        return proxyState.getRealm$realm().get(BodyModel.class, proxyState.getRow$realm().getLink(columnInfo.bodyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link to the row of value. While constructing, it returns early if default values
     * are not accepted or CH_body is excluded, and copies an unmanaged value into the Realm first.
     * After construction the value must already be a managed object accepted by checkValidObject,
     * because its row index is read through a RealmObjectProxy cast.
     */
    @Override
    public void realmSet$CH_body(BodyModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded-field list comes from the object context. A property listed there keeps
            // whatever link the row already has.
            if (proxyState.getExcludeFields$realm().contains("CH_body")) {
                return;
            }
            // Only in this construction-time branch is an unmanaged object persisted
            // automatically, using copyToRealm. The normal branch below does no such copy.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bodyIndex);
            } else {
                // Checked before the cast, so the object's row index is only read after
                // checkValidObject has accepted it.
                proxyState.checkValidObject(value);
                RealmObjectProxy objectProxy = (RealmObjectProxy) value;
                row.getTable().setLink(columnInfo.bodyIndex, row.getIndex(), objectProxy.realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // Null clears the link and returns; any other value is validated and linked by its row
        // index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bodyIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.bodyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as realmGet$CH_body but for eyeIndex and EyeModel. An empty link gives null, and
     * each call builds a new managed EyeModel.
     */
    @Override
    public EyeModel realmGet$CH_eye() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eyeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EyeModel.class, proxyState.getRow$realm().getLink(columnInfo.eyeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same steps as realmSet$CH_body for the eyeIndex column. The construction-time
     * branch honours acceptDefaultValue, the "CH_eye" exclusion and copyToRealm of unmanaged
     * values.
     */
    @Override
    public void realmSet$CH_eye(EyeModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("CH_eye")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eyeIndex);
            } else {
                proxyState.checkValidObject(value);
                RealmObjectProxy objectProxy = (RealmObjectProxy) value;
                row.getTable().setLink(columnInfo.eyeIndex, row.getIndex(), objectProxy.realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.eyeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.eyeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the heartIndex link. An empty link gives null, otherwise a managed HeartModel for the
     * linked row.
     */
    @Override
    public HeartModel realmGet$CH_heart() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.heartIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(HeartModel.class, proxyState.getRow$realm().getLink(columnInfo.heartIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase logic as the other single-link setters, applied to heartIndex, with
     * "CH_heart" as the excluded-field name checked during construction.
     */
    @Override
    public void realmSet$CH_heart(HeartModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("CH_heart")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.heartIndex);
            } else {
                proxyState.checkValidObject(value);
                RealmObjectProxy objectProxy = (RealmObjectProxy) value;
                row.getTable().setLink(columnInfo.heartIndex, row.getIndex(), objectProxy.realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.heartIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.heartIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the bloodIndex link. BloodModel is also the element type of CH_blood_history, but this
     * column is a separate single link.
     */
    @Override
    public BloodModel realmGet$CH_blood() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bloodIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BloodModel.class, proxyState.getRow$realm().getLink(columnInfo.bloodIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase logic as the other single-link setters for bloodIndex. Assigning a BloodModel
     * here does not add it to CH_blood_history.
     */
    @Override
    public void realmSet$CH_blood(BloodModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("CH_blood")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bloodIndex);
            } else {
                proxyState.checkValidObject(value);
                RealmObjectProxy objectProxy = (RealmObjectProxy) value;
                row.getTable().setLink(columnInfo.bloodIndex, row.getIndex(), objectProxy.realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bloodIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.bloodIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the footIndex link and returns null or a managed FootModel for that row.
     */
    @Override
    public FootModel realmGet$CH_foot() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.footIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FootModel.class, proxyState.getRow$realm().getLink(columnInfo.footIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase logic as the other single-link setters for footIndex, with "CH_foot" as the
     * name checked against excluded fields.
     */
    @Override
    public void realmSet$CH_foot(FootModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("CH_foot")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.footIndex);
            } else {
                proxyState.checkValidObject(value);
                RealmObjectProxy objectProxy = (RealmObjectProxy) value;
                row.getTable().setLink(columnInfo.footIndex, row.getIndex(), objectProxy.realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.footIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.footIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Builds a RealmList over the row's OsList the first time and returns that cached wrapper
     * afterwards. The Realm validity check runs on every call, even when the cached list is
     * returned.
     */
    @Override
    public RealmList<BmiHistory> realmGet$CH_height_weight_history() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (heightWeightHistoryList != null) {
            return heightWeightHistoryList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.heightWeightHistoryIndex);
            // The wrapper stays tied to this row's list column, so later changes through it change
            // the stored list.
            heightWeightHistoryList = new RealmList<BmiHistory>(BmiHistory.class, osList, proxyState.getRealm$realm());
            return heightWeightHistoryList;
        }
    }

    /**
     * Replaces the stored height/weight list with value. During construction it may return early
     * or copy unmanaged elements. It then falls through to the common write below, unlike the
     * single-link setters, which return inside their construction branch. Null clears the list.
     */
    @Override
    public void realmSet$CH_height_weight_history(RealmList<BmiHistory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("CH_height_weight_history")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // A new unmanaged RealmList collects the converted elements, so the caller's list
                // is read but not modified.
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<BmiHistory> original = value;
                value = new RealmList<BmiHistory>();
                for (BmiHistory anOriginal : original) {
                    // Null entries and already managed entries are added unchanged; only unmanaged
                    // ones are copied.
                    if (anOriginal == null || RealmObject.isManaged(anOriginal)) {
                        value.add(anOriginal);
                    } else {
                        value.add(realm.copyToRealm(anOriginal));
                    }
                }
            }
        }

        // Both construction-time and normal calls reach this point. Every element must be a
        // managed object by now, because its row index is read through a RealmObjectProxy cast.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.heightWeightHistoryIndex);
        // Example: stored list has 3 links and value has 3, so positions 0 to 2 are overwritten
        // with setRow. If value has 2, or is null, the stored list is emptied by removeAll. Then
        // the 2 are appended, or nothing for null.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Every element is validated before its row index is read, in both the overwrite
                // and the append loops.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise we first clear the current list and reinsert the loaded objects.
            osList.removeAll();
            // Reached only after removeAll, so null leaves an empty list rather than the old
            // contents.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps and caches the hip/waist list column in the same way as the height/weight
     * getter.
     */
    @Override
    public RealmList<HipWaistHistory> realmGet$CH_hip_waist_history() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (hipWaistHistoryList != null) {
            return hipWaistHistoryList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.hipWaistHistoryIndex);
            hipWaistHistoryList = new RealmList<HipWaistHistory>(HipWaistHistory.class, osList, proxyState.getRealm$realm());
            return hipWaistHistoryList;
        }
    }

    /**
     * Same replace logic as realmSet$CH_height_weight_history for hipWaistHistoryIndex: convert
     * unmanaged elements during construction, then overwrite in place when sizes match, or clear
     * and append otherwise.
     */
    @Override
    public void realmSet$CH_hip_waist_history(RealmList<HipWaistHistory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("CH_hip_waist_history")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<HipWaistHistory> original = value;
                value = new RealmList<HipWaistHistory>();
                for (HipWaistHistory anOriginal : original) {
                    if (anOriginal == null || RealmObject.isManaged(anOriginal)) {
                        value.add(anOriginal);
                    } else {
                        value.add(realm.copyToRealm(anOriginal));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.hipWaistHistoryIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise we first clear the current list and reinsert the loaded objects.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps and caches the blood history list column, separate from the single CH_blood
     * link.
     */
    @Override
    public RealmList<BloodModel> realmGet$CH_blood_history() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bloodHistoryList != null) {
            return bloodHistoryList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bloodHistoryIndex);
            bloodHistoryList = new RealmList<BloodModel>(BloodModel.class, osList, proxyState.getRealm$realm());
            return bloodHistoryList;
        }
    }

    /**
     * Same replace logic as the other list setters for bloodHistoryIndex. "CH_blood_history" is
     * the name checked against excluded fields during construction.
     */
    @Override
    public void realmSet$CH_blood_history(RealmList<BloodModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("CH_blood_history")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<BloodModel> original = value;
                value = new RealmList<BloodModel>();
                for (BloodModel anOriginal : original) {
                    if (anOriginal == null || RealmObject.isManaged(anOriginal)) {
                        value.add(anOriginal);
                    } else {
                        value.add(realm.copyToRealm(anOriginal));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bloodHistoryIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise we first clear the current list and reinsert the loaded objects.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps and caches the eye history list column and returns the same RealmList on later
     * calls.
     */
    @Override
    public RealmList<EyeModel> realmGet$CH_eye_history() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eyeHistoryList != null) {
            return eyeHistoryList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eyeHistoryIndex);
            eyeHistoryList = new RealmList<EyeModel>(EyeModel.class, osList, proxyState.getRealm$realm());
            return eyeHistoryList;
        }
    }

    /**
     * Same replace logic as the other list setters for eyeHistoryIndex. A null value empties the
     * stored list.
     */
    @Override
    public void realmSet$CH_eye_history(RealmList<EyeModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("CH_eye_history")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<EyeModel> original = value;
                value = new RealmList<EyeModel>();
                for (EyeModel anOriginal : original) {
                    if (anOriginal == null || RealmObject.isManaged(anOriginal)) {
                        value.add(anOriginal);
                    } else {
                        value.add(realm.copyToRealm(anOriginal));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eyeHistoryIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise we first clear the current list and reinsert the loaded objects.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps and caches the heart history list column and returns the same RealmList on
     * later calls.
     */
    @Override
    public RealmList<HeartModel> realmGet$CH_heart_history() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (heartHistoryList != null) {
            return heartHistoryList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.heartHistoryIndex);
            heartHistoryList = new RealmList<HeartModel>(HeartModel.class, osList, proxyState.getRealm$realm());
            return heartHistoryList;
        }
    }

    /**
     * Same replace logic as the other list setters for heartHistoryIndex. Equal sizes overwrite in
     * place, anything else clears and appends.
     */
    @Override
    public void realmSet$CH_heart_history(RealmList<HeartModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("CH_heart_history")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<HeartModel> original = value;
                value = new RealmList<HeartModel>();
                for (HeartModel anOriginal : original) {
                    if (anOriginal == null || RealmObject.isManaged(anOriginal)) {
                        value.add(anOriginal);
                    } else {
                        value.add(realm.copyToRealm(anOriginal));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.heartHistoryIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise we first clear the current list and reinsert the loaded objects.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps and caches the foot history list column and returns the same RealmList on later
     * calls.
     */
    @Override
    public RealmList<FootModel> realmGet$CH_foot_history() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (footHistoryList != null) {
            return footHistoryList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.footHistoryIndex);
            footHistoryList = new RealmList<FootModel>(FootModel.class, osList, proxyState.getRealm$realm());
            return footHistoryList;
        }
    }

    /**
     * Same replace logic as the other list setters for footHistoryIndex, the last of the six list
     * columns.
     */
    @Override
    public void realmSet$CH_foot_history(RealmList<FootModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("CH_foot_history")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<FootModel> original = value;
                value = new RealmList<FootModel>();
                for (FootModel anOriginal : original) {
                    if (anOriginal == null || RealmObject.isManaged(anOriginal)) {
                        value.add(anOriginal);
                    } else {
                        value.add(realm.copyToRealm(anOriginal));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.footHistoryIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise we first clear the current list and reinsert the loaded objects.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Prints strings by value, single links only as their type name or "null", and lists only as
     * their size. Example: "ExamInfoModel =
     * proxy[{_id:a1},{CH_patient_id:null},{CH_body:BodyModel},…,{CH_foot_history:RealmList<FootModel>[0]}]".
     */
    @Override
    public String toString() {
        // A deleted or otherwise invalid object gets a fixed text, so the getters below, which
        // would run the Realm validity check, are never reached for it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExamInfoModel = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_patient_id:");
        stringBuilder.append(realmGet$CH_patient_id() != null ? realmGet$CH_patient_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_body:");
        stringBuilder.append(realmGet$CH_body() != null ? "BodyModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_eye:");
        stringBuilder.append(realmGet$CH_eye() != null ? "EyeModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_heart:");
        stringBuilder.append(realmGet$CH_heart() != null ? "HeartModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_blood:");
        stringBuilder.append(realmGet$CH_blood() != null ? "BloodModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_foot:");
        stringBuilder.append(realmGet$CH_foot() != null ? "FootModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_height_weight_history:");
        // Calling the list getter here creates and caches the RealmList wrapper if it did not
        // exist yet.
        stringBuilder.append("RealmList<BmiHistory>[").append(realmGet$CH_height_weight_history().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_hip_waist_history:");
        stringBuilder.append("RealmList<HipWaistHistory>[").append(realmGet$CH_hip_waist_history().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_blood_history:");
        stringBuilder.append("RealmList<BloodModel>[").append(realmGet$CH_blood_history().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_eye_history:");
        stringBuilder.append("RealmList<EyeModel>[").append(realmGet$CH_eye_history().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_heart_history:");
        stringBuilder.append("RealmList<HeartModel>[").append(realmGet$CH_heart_history().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_foot_history:");
        stringBuilder.append("RealmList<FootModel>[").append(realmGet$CH_foot_history().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derives the hash from the Realm file path, the table name and the row index, not from field
     * values. Two proxies for the same row therefore hash equal. For example, with rowIndex 5 the
     * last term adds (int)(5 ^ 0) = 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. For rowIndex
        // 2^32 + 1 this gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file. Field contents are never compared, which keeps equals consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means an unmanaged ExamInfoModel never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        ExamInfoModelRealmProxy aExamInfoModel = (ExamInfoModelRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aExamInfoModel.proxyState.getRealm$realm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aExamInfoModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row indexes are compared last, after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aExamInfoModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the shared schema built by createExpectedObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the thirteen persisted properties in the same order and with the same names that
     * ExamInfoModelColumnInfo looks up. Single links use RealmFieldType.OBJECT and the six
     * histories use LIST, each naming its target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 13 persisted properties and 0 computed ones, matching the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExamInfoModel", 13, 0);
        builder.addPersistedProperty("_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_patient_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("CH_body", RealmFieldType.OBJECT, "BodyModel");
        builder.addPersistedLinkProperty("CH_eye", RealmFieldType.OBJECT, "EyeModel");
        builder.addPersistedLinkProperty("CH_heart", RealmFieldType.OBJECT, "HeartModel");
        builder.addPersistedLinkProperty("CH_blood", RealmFieldType.OBJECT, "BloodModel");
        builder.addPersistedLinkProperty("CH_foot", RealmFieldType.OBJECT, "FootModel");
        builder.addPersistedLinkProperty("CH_height_weight_history", RealmFieldType.LIST, "BmiHistory");
        builder.addPersistedLinkProperty("CH_hip_waist_history", RealmFieldType.LIST, "HipWaistHistory");
        builder.addPersistedLinkProperty("CH_blood_history", RealmFieldType.LIST, "BloodModel");
        builder.addPersistedLinkProperty("CH_eye_history", RealmFieldType.LIST, "EyeModel");
        builder.addPersistedLinkProperty("CH_heart_history", RealmFieldType.LIST, "HeartModel");
        builder.addPersistedLinkProperty("CH_foot_history", RealmFieldType.LIST, "FootModel");
        return builder.build();
    }

    /**
     * Builds fresh column keys from the given schema. This is what realm.getSchema().getColumnInfo
     * returns for ExamInfoModel elsewhere in this class.
     */
    public static ExamInfoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExamInfoModelColumnInfo(schemaInfo);
    }

    /**
     * The order matters here. The context is set before construction so realm$injectObjectContext
     * can read it, and cleared afterwards so it does not leak into the next object created on this
     * thread.
     */
    private static ExamInfoModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes acceptDefaultValue as false and an empty excluded-field list to the injected
        // proxy.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ExamInfoModel.class), false, Collections.<String>emptyList());
        io.realm.ExamInfoModelRealmProxy obj = new io.realm.ExamInfoModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a Realm with the same path. It
     * throws IllegalArgumentException when that Realm belongs to another thread, and returns the
     * cached copy when the cache holds one. In all other cases it makes a new copy. The update
     * flag is only forwarded to the copyOrUpdate calls for linked objects.
     */
    public static ExamInfoModel copyOrUpdate(Realm realm, ExamInfoModelColumnInfo columnInfo, ExamInfoModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread IDs are compared before the path, so an object from another thread is
                // rejected even if it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A proxy whose Realm is null, or whose Realm has a different path, is treated
                // like an unmanaged object and copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already created during this copy. A second
        // reference to the same ExamInfoModel in the graph resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExamInfoModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row. The two strings are written through OsObjectBuilder, the row is wrapped
     * in a proxy and cached, and then each link and list is filled. Linked objects come from the
     * cache or from recursive copyOrUpdate calls on the linked types' proxies. The returned object
     * is managed by realm.
     */
    public static ExamInfoModel copy(Realm realm, ExamInfoModelColumnInfo columnInfo, ExamInfoModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and may be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ExamInfoModel) cachedRealmObject;
        }

        Table table = realm.getTable(ExamInfoModel.class);
        // maxColumnIndex sizes the builder for this table's columns.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$_id());
        builder.addString(columnInfo.patientIdIndex, newObject.realmGet$CH_patient_id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy is built with default values rejected, so its setters write only the
        // values copied below.
        ExamInfoModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        BodyModel bodyObj = newObject.realmGet$CH_body();
        if (bodyObj == null) {
            realmObjectCopy.realmSet$CH_body(null);
        } else {
            // A linked object already copied in this call is reused, so two links to the same
            // BodyModel end up pointing at one row.
            BodyModel cachedbody = (BodyModel) cache.get(bodyObj);
            if (cachedbody != null) {
                realmObjectCopy.realmSet$CH_body(cachedbody);
            } else {
                // Nested copy for an uncached BodyModel, using that type's own column info from
                // the schema. The result is already managed, so realmSet$CH_body links it
                // directly.
                realmObjectCopy.realmSet$CH_body(BodyModelRealmProxy.copyOrUpdate(realm, (BodyModelRealmProxy.BodyModelColumnInfo) realm.getSchema().getColumnInfo(BodyModel.class), bodyObj, update, cache, flags));
            }
        }

        EyeModel eyeObj = newObject.realmGet$CH_eye();
        if (eyeObj == null) {
            realmObjectCopy.realmSet$CH_eye(null);
        } else {
            EyeModel cachedeye = (EyeModel) cache.get(eyeObj);
            if (cachedeye != null) {
                realmObjectCopy.realmSet$CH_eye(cachedeye);
            } else {
                realmObjectCopy.realmSet$CH_eye(EyeModelRealmProxy.copyOrUpdate(realm, (EyeModelRealmProxy.EyeModelColumnInfo) realm.getSchema().getColumnInfo(EyeModel.class), eyeObj, update, cache, flags));
            }
        }

        HeartModel heartObj = newObject.realmGet$CH_heart();
        if (heartObj == null) {
            realmObjectCopy.realmSet$CH_heart(null);
        } else {
            HeartModel cachedheart = (HeartModel) cache.get(heartObj);
            if (cachedheart != null) {
                realmObjectCopy.realmSet$CH_heart(cachedheart);
            } else {
                realmObjectCopy.realmSet$CH_heart(HeartModelRealmProxy.copyOrUpdate(realm, (HeartModelRealmProxy.HeartModelColumnInfo) realm.getSchema().getColumnInfo(HeartModel.class), heartObj, update, cache, flags));
            }
        }

        BloodModel bloodObj = newObject.realmGet$CH_blood();
        if (bloodObj == null) {
            realmObjectCopy.realmSet$CH_blood(null);
        } else {
            BloodModel cachedblood = (BloodModel) cache.get(bloodObj);
            if (cachedblood != null) {
                realmObjectCopy.realmSet$CH_blood(cachedblood);
            } else {
                realmObjectCopy.realmSet$CH_blood(BloodModelRealmProxy.copyOrUpdate(realm, (BloodModelRealmProxy.BloodModelColumnInfo) realm.getSchema().getColumnInfo(BloodModel.class), bloodObj, update, cache, flags));
            }
        }

        FootModel footObj = newObject.realmGet$CH_foot();
        if (footObj == null) {
            realmObjectCopy.realmSet$CH_foot(null);
        } else {
            FootModel cachedfoot = (FootModel) cache.get(footObj);
            if (cachedfoot != null) {
                realmObjectCopy.realmSet$CH_foot(cachedfoot);
            } else {
                realmObjectCopy.realmSet$CH_foot(FootModelRealmProxy.copyOrUpdate(realm, (FootModelRealmProxy.FootModelColumnInfo) realm.getSchema().getColumnInfo(FootModel.class), footObj, update, cache, flags));
            }
        }

        RealmList<BmiHistory> CH_height_weight_historyList = newObject.realmGet$CH_height_weight_history();
        if (CH_height_weight_historyList != null) {
            RealmList<BmiHistory> CH_height_weight_historyRealmList = realmObjectCopy.realmGet$CH_height_weight_history();
            // The managed list of the new row is cleared before appending, so it ends up holding
            // exactly the source elements in source order.
            CH_height_weight_historyRealmList.clear();
            for (int i = 0; i < CH_height_weight_historyList.size(); i++) {
                BmiHistory CH_height_weight_historyItem = CH_height_weight_historyList.get(i);
                BmiHistory cachedCH_height_weight_history = (BmiHistory) cache.get(CH_height_weight_historyItem);
                if (cachedCH_height_weight_history != null) {
                    CH_height_weight_historyRealmList.add(cachedCH_height_weight_history);
                } else {
                    // Each uncached element is copied through the element type's copyOrUpdate with
                    // the same cache, so duplicates within or across lists map to one row.
                    CH_height_weight_historyRealmList.add(BmiHistoryRealmProxy.copyOrUpdate(realm, (BmiHistoryRealmProxy.BmiHistoryColumnInfo) realm.getSchema().getColumnInfo(BmiHistory.class), CH_height_weight_historyItem, update, cache, flags));
                }
            }
        }

        RealmList<HipWaistHistory> CH_hip_waist_historyList = newObject.realmGet$CH_hip_waist_history();
        if (CH_hip_waist_historyList != null) {
            RealmList<HipWaistHistory> CH_hip_waist_historyRealmList = realmObjectCopy.realmGet$CH_hip_waist_history();
            CH_hip_waist_historyRealmList.clear();
            for (int i = 0; i < CH_hip_waist_historyList.size(); i++) {
                HipWaistHistory CH_hip_waist_historyItem = CH_hip_waist_historyList.get(i);
                HipWaistHistory cachedCH_hip_waist_history = (HipWaistHistory) cache.get(CH_hip_waist_historyItem);
                if (cachedCH_hip_waist_history != null) {
                    CH_hip_waist_historyRealmList.add(cachedCH_hip_waist_history);
                } else {
                    CH_hip_waist_historyRealmList.add(HipWaistHistoryRealmProxy.copyOrUpdate(realm, (HipWaistHistoryRealmProxy.HipWaistHistoryColumnInfo) realm.getSchema().getColumnInfo(HipWaistHistory.class), CH_hip_waist_historyItem, update, cache, flags));
                }
            }
        }

        RealmList<BloodModel> CH_blood_historyList = newObject.realmGet$CH_blood_history();
        if (CH_blood_historyList != null) {
            RealmList<BloodModel> CH_blood_historyRealmList = realmObjectCopy.realmGet$CH_blood_history();
            CH_blood_historyRealmList.clear();
            for (int i = 0; i < CH_blood_historyList.size(); i++) {
                BloodModel CH_blood_historyItem = CH_blood_historyList.get(i);
                BloodModel cachedCH_blood_history = (BloodModel) cache.get(CH_blood_historyItem);
                if (cachedCH_blood_history != null) {
                    CH_blood_historyRealmList.add(cachedCH_blood_history);
                } else {
                    CH_blood_historyRealmList.add(BloodModelRealmProxy.copyOrUpdate(realm, (BloodModelRealmProxy.BloodModelColumnInfo) realm.getSchema().getColumnInfo(BloodModel.class), CH_blood_historyItem, update, cache, flags));
                }
            }
        }

        RealmList<EyeModel> CH_eye_historyList = newObject.realmGet$CH_eye_history();
        if (CH_eye_historyList != null) {
            RealmList<EyeModel> CH_eye_historyRealmList = realmObjectCopy.realmGet$CH_eye_history();
            CH_eye_historyRealmList.clear();
            for (int i = 0; i < CH_eye_historyList.size(); i++) {
                EyeModel CH_eye_historyItem = CH_eye_historyList.get(i);
                EyeModel cachedCH_eye_history = (EyeModel) cache.get(CH_eye_historyItem);
                if (cachedCH_eye_history != null) {
                    CH_eye_historyRealmList.add(cachedCH_eye_history);
                } else {
                    CH_eye_historyRealmList.add(EyeModelRealmProxy.copyOrUpdate(realm, (EyeModelRealmProxy.EyeModelColumnInfo) realm.getSchema().getColumnInfo(EyeModel.class), CH_eye_historyItem, update, cache, flags));
                }
            }
        }

        RealmList<HeartModel> CH_heart_historyList = newObject.realmGet$CH_heart_history();
        if (CH_heart_historyList != null) {
            RealmList<HeartModel> CH_heart_historyRealmList = realmObjectCopy.realmGet$CH_heart_history();
            CH_heart_historyRealmList.clear();
            for (int i = 0; i < CH_heart_historyList.size(); i++) {
                HeartModel CH_heart_historyItem = CH_heart_historyList.get(i);
                HeartModel cachedCH_heart_history = (HeartModel) cache.get(CH_heart_historyItem);
                if (cachedCH_heart_history != null) {
                    CH_heart_historyRealmList.add(cachedCH_heart_history);
                } else {
                    CH_heart_historyRealmList.add(HeartModelRealmProxy.copyOrUpdate(realm, (HeartModelRealmProxy.HeartModelColumnInfo) realm.getSchema().getColumnInfo(HeartModel.class), CH_heart_historyItem, update, cache, flags));
                }
            }
        }

        RealmList<FootModel> CH_foot_historyList = newObject.realmGet$CH_foot_history();
        if (CH_foot_historyList != null) {
            RealmList<FootModel> CH_foot_historyRealmList = realmObjectCopy.realmGet$CH_foot_history();
            CH_foot_historyRealmList.clear();
            for (int i = 0; i < CH_foot_historyList.size(); i++) {
                FootModel CH_foot_historyItem = CH_foot_historyList.get(i);
                FootModel cachedCH_foot_history = (FootModel) cache.get(CH_foot_historyItem);
                if (cachedCH_foot_history != null) {
                    CH_foot_historyRealmList.add(cachedCH_foot_history);
                } else {
                    CH_foot_historyRealmList.add(FootModelRealmProxy.copyOrUpdate(realm, (FootModelRealmProxy.FootModelColumnInfo) realm.getSchema().getColumnInfo(FootModel.class), CH_foot_historyItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged ExamInfoModel from a managed one, following links until maxDepth. The
     * cache maps each managed object to its unmanaged copy and the shallowest depth it was seen
     * at. The returned object and everything reachable from it are plain Java objects.
     */
    public static ExamInfoModel createDetachedCopy(ExamInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the root is copied, but each single link comes back null from
        // its own createDetachedCopy (depth 1 > 0) and each list is set to null. Past the limit,
        // or for a null source, this method itself returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up whether this object has already been copied during the current detach call.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExamInfoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExamInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy was built at the same or a shallower depth, so it already holds
                // at least as much of the graph and is returned unchanged.
                return (ExamInfoModel)cachedObject.object;
            }
            // Seen before but deeper, so the same unmanaged instance is refilled with the larger
            // remaining depth. Example: first met at depth 3, now at depth 1, two more link levels
            // can be copied into it.
            unmanagedObject = (ExamInfoModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Fields are written onto the cached instance, so every earlier reference to it also sees
        // the refilled values.
        ExamInfoModel unmanagedCopy = unmanagedObject;
        ExamInfoModel realmSource = realmObject;

        // Deep copy of _id
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());

        // Deep copy of CH_patient_id
        unmanagedCopy.realmSet$CH_patient_id(realmSource.realmGet$CH_patient_id());

        // Deep copy of CH_body
        unmanagedCopy.realmSet$CH_body(BodyModelRealmProxy.createDetachedCopy(realmSource.realmGet$CH_body(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_eye
        unmanagedCopy.realmSet$CH_eye(EyeModelRealmProxy.createDetachedCopy(realmSource.realmGet$CH_eye(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_heart
        unmanagedCopy.realmSet$CH_heart(HeartModelRealmProxy.createDetachedCopy(realmSource.realmGet$CH_heart(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_blood
        unmanagedCopy.realmSet$CH_blood(BloodModelRealmProxy.createDetachedCopy(realmSource.realmGet$CH_blood(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_foot
        unmanagedCopy.realmSet$CH_foot(FootModelRealmProxy.createDetachedCopy(realmSource.realmGet$CH_foot(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_height_weight_history
        if (currentDepth == maxDepth) {
            // At the depth limit lists become null rather than empty, because their elements would
            // sit one level past maxDepth.
            unmanagedCopy.realmSet$CH_height_weight_history(null);
        } else {
            // Below the limit the managed list is read, and each element is detached one level
            // deeper.
            RealmList<BmiHistory> managedCH_height_weight_historyList = realmSource.realmGet$CH_height_weight_history();
            RealmList<BmiHistory> unmanagedCH_height_weight_historyList = new RealmList<BmiHistory>();
            // The empty list is attached to the copy before it is filled, and items are then added
            // to that same instance.
            unmanagedCopy.realmSet$CH_height_weight_history(unmanagedCH_height_weight_historyList);
            int nextDepth = currentDepth + 1;
            int size = managedCH_height_weight_historyList.size();
            for (int i = 0; i < size; i++) {
                // An element past the limit comes back null and is still added, so the detached
                // list keeps the managed list's length.
                BmiHistory item = BmiHistoryRealmProxy.createDetachedCopy(managedCH_height_weight_historyList.get(i), nextDepth, maxDepth, cache);
                unmanagedCH_height_weight_historyList.add(item);
            }
        }

        // Deep copy of CH_hip_waist_history
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$CH_hip_waist_history(null);
        } else {
            RealmList<HipWaistHistory> managedCH_hip_waist_historyList = realmSource.realmGet$CH_hip_waist_history();
            RealmList<HipWaistHistory> unmanagedCH_hip_waist_historyList = new RealmList<HipWaistHistory>();
            unmanagedCopy.realmSet$CH_hip_waist_history(unmanagedCH_hip_waist_historyList);
            int nextDepth = currentDepth + 1;
            int size = managedCH_hip_waist_historyList.size();
            for (int i = 0; i < size; i++) {
                HipWaistHistory item = HipWaistHistoryRealmProxy.createDetachedCopy(managedCH_hip_waist_historyList.get(i), nextDepth, maxDepth, cache);
                unmanagedCH_hip_waist_historyList.add(item);
            }
        }

        // Deep copy of CH_blood_history
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$CH_blood_history(null);
        } else {
            RealmList<BloodModel> managedCH_blood_historyList = realmSource.realmGet$CH_blood_history();
            RealmList<BloodModel> unmanagedCH_blood_historyList = new RealmList<BloodModel>();
            unmanagedCopy.realmSet$CH_blood_history(unmanagedCH_blood_historyList);
            int nextDepth = currentDepth + 1;
            int size = managedCH_blood_historyList.size();
            for (int i = 0; i < size; i++) {
                BloodModel item = BloodModelRealmProxy.createDetachedCopy(managedCH_blood_historyList.get(i), nextDepth, maxDepth, cache);
                unmanagedCH_blood_historyList.add(item);
            }
        }

        // Deep copy of CH_eye_history
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$CH_eye_history(null);
        } else {
            RealmList<EyeModel> managedCH_eye_historyList = realmSource.realmGet$CH_eye_history();
            RealmList<EyeModel> unmanagedCH_eye_historyList = new RealmList<EyeModel>();
            unmanagedCopy.realmSet$CH_eye_history(unmanagedCH_eye_historyList);
            int nextDepth = currentDepth + 1;
            int size = managedCH_eye_historyList.size();
            for (int i = 0; i < size; i++) {
                EyeModel item = EyeModelRealmProxy.createDetachedCopy(managedCH_eye_historyList.get(i), nextDepth, maxDepth, cache);
                unmanagedCH_eye_historyList.add(item);
            }
        }

        // Deep copy of CH_heart_history
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$CH_heart_history(null);
        } else {
            RealmList<HeartModel> managedCH_heart_historyList = realmSource.realmGet$CH_heart_history();
            RealmList<HeartModel> unmanagedCH_heart_historyList = new RealmList<HeartModel>();
            unmanagedCopy.realmSet$CH_heart_history(unmanagedCH_heart_historyList);
            int nextDepth = currentDepth + 1;
            int size = managedCH_heart_historyList.size();
            for (int i = 0; i < size; i++) {
                HeartModel item = HeartModelRealmProxy.createDetachedCopy(managedCH_heart_historyList.get(i), nextDepth, maxDepth, cache);
                unmanagedCH_heart_historyList.add(item);
            }
        }

        // Deep copy of CH_foot_history
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$CH_foot_history(null);
        } else {
            RealmList<FootModel> managedCH_foot_historyList = realmSource.realmGet$CH_foot_history();
            RealmList<FootModel> unmanagedCH_foot_historyList = new RealmList<FootModel>();
            unmanagedCopy.realmSet$CH_foot_history(unmanagedCH_foot_historyList);
            int nextDepth = currentDepth + 1;
            int size = managedCH_foot_historyList.size();
            for (int i = 0; i < size; i++) {
                FootModel item = FootModelRealmProxy.createDetachedCopy(managedCH_foot_historyList.get(i), nextDepth, maxDepth, cache);
                unmanagedCH_foot_historyList.add(item);
            }
        }

        // unmanagedObject and unmanagedCopy are the same instance, so this returns the filled
        // copy.
        return unmanagedObject;
    }

    /**
     * Writes a graph into the Realm through low-level table calls and returns the new row index.
     * No proxy objects are created for the new rows. A managed object from the same Realm path is
     * not copied; its existing row index is returned instead. Linked objects are inserted
     * recursively unless the cache already has their row index.
     */
    public static long insert(Realm realm, ExamInfoModel object, Map<RealmModel,java.lang.Long> cache) {
        // The path check means an object managed by another Realm file is inserted again as new
        // rows.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ExamInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        ExamInfoModelColumnInfo columnInfo = (ExamInfoModelColumnInfo) realm.getSchema().getColumnInfo(ExamInfoModel.class);
        // A new row is always created here. No existing row is searched for.
        long rowIndex = OsObject.createRow(table);
        // Cached before links are written, so a linked object that refers back to this one
        // resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$_id = object.realmGet$_id();
        // A null string is skipped, leaving whatever value the new row starts with. insertOrUpdate
        // writes null explicitly instead.
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
        }
        String realmGet$CH_patient_id = object.realmGet$CH_patient_id();
        if (realmGet$CH_patient_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$CH_patient_id, false);
        }

        BodyModel bodyObj = object.realmGet$CH_body();
        if (bodyObj != null) {
            Long cacheCH_body = cache.get(bodyObj);
            if (cacheCH_body == null) {
                // The nested insert returns the linked object's row index, which is the value
                // stored in the link column.
                cacheCH_body = BodyModelRealmProxy.insert(realm, bodyObj, cache);
            }
            // A null link is skipped, leaving the new row's link as it was created.
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyIndex, rowIndex, cacheCH_body, false);
        }

        EyeModel eyeObj = object.realmGet$CH_eye();
        if (eyeObj != null) {
            Long cacheCH_eye = cache.get(eyeObj);
            if (cacheCH_eye == null) {
                cacheCH_eye = EyeModelRealmProxy.insert(realm, eyeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eyeIndex, rowIndex, cacheCH_eye, false);
        }

        HeartModel heartObj = object.realmGet$CH_heart();
        if (heartObj != null) {
            Long cacheCH_heart = cache.get(heartObj);
            if (cacheCH_heart == null) {
                cacheCH_heart = HeartModelRealmProxy.insert(realm, heartObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.heartIndex, rowIndex, cacheCH_heart, false);
        }

        BloodModel bloodObj = object.realmGet$CH_blood();
        if (bloodObj != null) {
            Long cacheCH_blood = cache.get(bloodObj);
            if (cacheCH_blood == null) {
                cacheCH_blood = BloodModelRealmProxy.insert(realm, bloodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bloodIndex, rowIndex, cacheCH_blood, false);
        }

        FootModel footObj = object.realmGet$CH_foot();
        if (footObj != null) {
            Long cacheCH_foot = cache.get(footObj);
            if (cacheCH_foot == null) {
                cacheCH_foot = FootModelRealmProxy.insert(realm, footObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.footIndex, rowIndex, cacheCH_foot, false);
        }

        RealmList<BmiHistory> CH_height_weight_historyList = object.realmGet$CH_height_weight_history();
        if (CH_height_weight_historyList != null) {
            // The OsList is opened on the new row's list column and filled by appending, in the
            // source list's order.
            OsList CH_height_weight_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.heightWeightHistoryIndex);
            for (BmiHistory CH_height_weight_historyItem : CH_height_weight_historyList) {
                Long cacheItemIndexCH_height_weight_history = cache.get(CH_height_weight_historyItem);
                if (cacheItemIndexCH_height_weight_history == null) {
                    // Elements not yet in the cache are inserted through the element type's
                    // insert, which also records their row index in the cache.
                    cacheItemIndexCH_height_weight_history = BmiHistoryRealmProxy.insert(realm, CH_height_weight_historyItem, cache);
                }
                CH_height_weight_historyOsList.addRow(cacheItemIndexCH_height_weight_history);
            }
        }

        RealmList<HipWaistHistory> CH_hip_waist_historyList = object.realmGet$CH_hip_waist_history();
        if (CH_hip_waist_historyList != null) {
            OsList CH_hip_waist_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hipWaistHistoryIndex);
            for (HipWaistHistory CH_hip_waist_historyItem : CH_hip_waist_historyList) {
                Long cacheItemIndexCH_hip_waist_history = cache.get(CH_hip_waist_historyItem);
                if (cacheItemIndexCH_hip_waist_history == null) {
                    cacheItemIndexCH_hip_waist_history = HipWaistHistoryRealmProxy.insert(realm, CH_hip_waist_historyItem, cache);
                }
                CH_hip_waist_historyOsList.addRow(cacheItemIndexCH_hip_waist_history);
            }
        }

        RealmList<BloodModel> CH_blood_historyList = object.realmGet$CH_blood_history();
        if (CH_blood_historyList != null) {
            OsList CH_blood_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bloodHistoryIndex);
            for (BloodModel CH_blood_historyItem : CH_blood_historyList) {
                Long cacheItemIndexCH_blood_history = cache.get(CH_blood_historyItem);
                if (cacheItemIndexCH_blood_history == null) {
                    cacheItemIndexCH_blood_history = BloodModelRealmProxy.insert(realm, CH_blood_historyItem, cache);
                }
                CH_blood_historyOsList.addRow(cacheItemIndexCH_blood_history);
            }
        }

        RealmList<EyeModel> CH_eye_historyList = object.realmGet$CH_eye_history();
        if (CH_eye_historyList != null) {
            OsList CH_eye_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eyeHistoryIndex);
            for (EyeModel CH_eye_historyItem : CH_eye_historyList) {
                Long cacheItemIndexCH_eye_history = cache.get(CH_eye_historyItem);
                if (cacheItemIndexCH_eye_history == null) {
                    cacheItemIndexCH_eye_history = EyeModelRealmProxy.insert(realm, CH_eye_historyItem, cache);
                }
                CH_eye_historyOsList.addRow(cacheItemIndexCH_eye_history);
            }
        }

        RealmList<HeartModel> CH_heart_historyList = object.realmGet$CH_heart_history();
        if (CH_heart_historyList != null) {
            OsList CH_heart_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.heartHistoryIndex);
            for (HeartModel CH_heart_historyItem : CH_heart_historyList) {
                Long cacheItemIndexCH_heart_history = cache.get(CH_heart_historyItem);
                if (cacheItemIndexCH_heart_history == null) {
                    cacheItemIndexCH_heart_history = HeartModelRealmProxy.insert(realm, CH_heart_historyItem, cache);
                }
                CH_heart_historyOsList.addRow(cacheItemIndexCH_heart_history);
            }
        }

        RealmList<FootModel> CH_foot_historyList = object.realmGet$CH_foot_history();
        if (CH_foot_historyList != null) {
            OsList CH_foot_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.footHistoryIndex);
            for (FootModel CH_foot_historyItem : CH_foot_historyList) {
                Long cacheItemIndexCH_foot_history = cache.get(CH_foot_historyItem);
                if (cacheItemIndexCH_foot_history == null) {
                    cacheItemIndexCH_foot_history = FootModelRealmProxy.insert(realm, CH_foot_historyItem, cache);
                }
                CH_foot_historyOsList.addRow(cacheItemIndexCH_foot_history);
            }
        }
        // Returns the index of the row created for object; callers linking to it use this value.
        return rowIndex;
    }

    /**
     * Writes one object graph like insert, but every column is set explicitly, null strings and
     * null links included, and nested objects go through insertOrUpdate. A new row is still
     * created for each object not managed by this Realm path. Returns that row index.
     */
    public static long insertOrUpdate(Realm realm, ExamInfoModel object, Map<RealmModel,java.lang.Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ExamInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        ExamInfoModelColumnInfo columnInfo = (ExamInfoModelColumnInfo) realm.getSchema().getColumnInfo(ExamInfoModel.class);
        // Here too a new row is created on each call. No existing row is looked up.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$_id = object.realmGet$_id();
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
        } else {
            // An explicit null is written for a null string; insert skips this step.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$CH_patient_id = object.realmGet$CH_patient_id();
        if (realmGet$CH_patient_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$CH_patient_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientIdIndex, rowIndex, false);
        }

        BodyModel bodyObj = object.realmGet$CH_body();
        if (bodyObj != null) {
            Long cacheCH_body = cache.get(bodyObj);
            if (cacheCH_body == null) {
                cacheCH_body = BodyModelRealmProxy.insertOrUpdate(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyIndex, rowIndex, cacheCH_body, false);
        } else {
            // A null link is cleared explicitly instead of being skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyIndex, rowIndex);
        }

        EyeModel eyeObj = object.realmGet$CH_eye();
        if (eyeObj != null) {
            Long cacheCH_eye = cache.get(eyeObj);
            if (cacheCH_eye == null) {
                cacheCH_eye = EyeModelRealmProxy.insertOrUpdate(realm, eyeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eyeIndex, rowIndex, cacheCH_eye, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eyeIndex, rowIndex);
        }

        HeartModel heartObj = object.realmGet$CH_heart();
        if (heartObj != null) {
            Long cacheCH_heart = cache.get(heartObj);
            if (cacheCH_heart == null) {
                cacheCH_heart = HeartModelRealmProxy.insertOrUpdate(realm, heartObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.heartIndex, rowIndex, cacheCH_heart, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.heartIndex, rowIndex);
        }

        BloodModel bloodObj = object.realmGet$CH_blood();
        if (bloodObj != null) {
            Long cacheCH_blood = cache.get(bloodObj);
            if (cacheCH_blood == null) {
                cacheCH_blood = BloodModelRealmProxy.insertOrUpdate(realm, bloodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bloodIndex, rowIndex, cacheCH_blood, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bloodIndex, rowIndex);
        }

        FootModel footObj = object.realmGet$CH_foot();
        if (footObj != null) {
            Long cacheCH_foot = cache.get(footObj);
            if (cacheCH_foot == null) {
                cacheCH_foot = FootModelRealmProxy.insertOrUpdate(realm, footObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.footIndex, rowIndex, cacheCH_foot, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.footIndex, rowIndex);
        }

        // The list is opened on the row just created by createRow, before the source list is read.
        OsList CH_height_weight_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.heightWeightHistoryIndex);
        RealmList<BmiHistory> CH_height_weight_historyList = object.realmGet$CH_height_weight_history();
        // Example: an empty source list and an empty OsList take the in-place branch and loop zero
        // times. A source list of 4 against an empty OsList goes through removeAll and appends 4
        // rows.
        if (CH_height_weight_historyList != null && CH_height_weight_historyList.size() == CH_height_weight_historyOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = CH_height_weight_historyList.size();
            for (int i = 0; i < objects; i++) {
                BmiHistory CH_height_weight_historyItem = CH_height_weight_historyList.get(i);
                Long cacheItemIndexCH_height_weight_history = cache.get(CH_height_weight_historyItem);
                if (cacheItemIndexCH_height_weight_history == null) {
                    cacheItemIndexCH_height_weight_history = BmiHistoryRealmProxy.insertOrUpdate(realm, CH_height_weight_historyItem, cache);
                }
                CH_height_weight_historyOsList.setRow(i, cacheItemIndexCH_height_weight_history);
            }
        } else {
            // removeAll also runs when the source list is null, leaving the column empty.
            CH_height_weight_historyOsList.removeAll();
            if (CH_height_weight_historyList != null) {
                for (BmiHistory CH_height_weight_historyItem : CH_height_weight_historyList) {
                    Long cacheItemIndexCH_height_weight_history = cache.get(CH_height_weight_historyItem);
                    if (cacheItemIndexCH_height_weight_history == null) {
                        cacheItemIndexCH_height_weight_history = BmiHistoryRealmProxy.insertOrUpdate(realm, CH_height_weight_historyItem, cache);
                    }
                    CH_height_weight_historyOsList.addRow(cacheItemIndexCH_height_weight_history);
                }
            }
        }

        OsList CH_hip_waist_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hipWaistHistoryIndex);
        RealmList<HipWaistHistory> CH_hip_waist_historyList = object.realmGet$CH_hip_waist_history();
        if (CH_hip_waist_historyList != null && CH_hip_waist_historyList.size() == CH_hip_waist_historyOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = CH_hip_waist_historyList.size();
            for (int i = 0; i < objects; i++) {
                HipWaistHistory CH_hip_waist_historyItem = CH_hip_waist_historyList.get(i);
                Long cacheItemIndexCH_hip_waist_history = cache.get(CH_hip_waist_historyItem);
                if (cacheItemIndexCH_hip_waist_history == null) {
                    cacheItemIndexCH_hip_waist_history = HipWaistHistoryRealmProxy.insertOrUpdate(realm, CH_hip_waist_historyItem, cache);
                }
                CH_hip_waist_historyOsList.setRow(i, cacheItemIndexCH_hip_waist_history);
            }
        } else {
            CH_hip_waist_historyOsList.removeAll();
            if (CH_hip_waist_historyList != null) {
                for (HipWaistHistory CH_hip_waist_historyItem : CH_hip_waist_historyList) {
                    Long cacheItemIndexCH_hip_waist_history = cache.get(CH_hip_waist_historyItem);
                    if (cacheItemIndexCH_hip_waist_history == null) {
                        cacheItemIndexCH_hip_waist_history = HipWaistHistoryRealmProxy.insertOrUpdate(realm, CH_hip_waist_historyItem, cache);
                    }
                    CH_hip_waist_historyOsList.addRow(cacheItemIndexCH_hip_waist_history);
                }
            }
        }

        OsList CH_blood_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bloodHistoryIndex);
        RealmList<BloodModel> CH_blood_historyList = object.realmGet$CH_blood_history();
        if (CH_blood_historyList != null && CH_blood_historyList.size() == CH_blood_historyOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = CH_blood_historyList.size();
            for (int i = 0; i < objects; i++) {
                BloodModel CH_blood_historyItem = CH_blood_historyList.get(i);
                Long cacheItemIndexCH_blood_history = cache.get(CH_blood_historyItem);
                if (cacheItemIndexCH_blood_history == null) {
                    cacheItemIndexCH_blood_history = BloodModelRealmProxy.insertOrUpdate(realm, CH_blood_historyItem, cache);
                }
                CH_blood_historyOsList.setRow(i, cacheItemIndexCH_blood_history);
            }
        } else {
            CH_blood_historyOsList.removeAll();
            if (CH_blood_historyList != null) {
                for (BloodModel CH_blood_historyItem : CH_blood_historyList) {
                    Long cacheItemIndexCH_blood_history = cache.get(CH_blood_historyItem);
                    if (cacheItemIndexCH_blood_history == null) {
                        cacheItemIndexCH_blood_history = BloodModelRealmProxy.insertOrUpdate(realm, CH_blood_historyItem, cache);
                    }
                    CH_blood_historyOsList.addRow(cacheItemIndexCH_blood_history);
                }
            }
        }

        OsList CH_eye_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eyeHistoryIndex);
        RealmList<EyeModel> CH_eye_historyList = object.realmGet$CH_eye_history();
        if (CH_eye_historyList != null && CH_eye_historyList.size() == CH_eye_historyOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = CH_eye_historyList.size();
            for (int i = 0; i < objects; i++) {
                EyeModel CH_eye_historyItem = CH_eye_historyList.get(i);
                Long cacheItemIndexCH_eye_history = cache.get(CH_eye_historyItem);
                if (cacheItemIndexCH_eye_history == null) {
                    cacheItemIndexCH_eye_history = EyeModelRealmProxy.insertOrUpdate(realm, CH_eye_historyItem, cache);
                }
                CH_eye_historyOsList.setRow(i, cacheItemIndexCH_eye_history);
            }
        } else {
            CH_eye_historyOsList.removeAll();
            if (CH_eye_historyList != null) {
                for (EyeModel CH_eye_historyItem : CH_eye_historyList) {
                    Long cacheItemIndexCH_eye_history = cache.get(CH_eye_historyItem);
                    if (cacheItemIndexCH_eye_history == null) {
                        cacheItemIndexCH_eye_history = EyeModelRealmProxy.insertOrUpdate(realm, CH_eye_historyItem, cache);
                    }
                    CH_eye_historyOsList.addRow(cacheItemIndexCH_eye_history);
                }
            }
        }

        OsList CH_heart_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.heartHistoryIndex);
        RealmList<HeartModel> CH_heart_historyList = object.realmGet$CH_heart_history();
        if (CH_heart_historyList != null && CH_heart_historyList.size() == CH_heart_historyOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = CH_heart_historyList.size();
            for (int i = 0; i < objects; i++) {
                HeartModel CH_heart_historyItem = CH_heart_historyList.get(i);
                Long cacheItemIndexCH_heart_history = cache.get(CH_heart_historyItem);
                if (cacheItemIndexCH_heart_history == null) {
                    cacheItemIndexCH_heart_history = HeartModelRealmProxy.insertOrUpdate(realm, CH_heart_historyItem, cache);
                }
                CH_heart_historyOsList.setRow(i, cacheItemIndexCH_heart_history);
            }
        } else {
            CH_heart_historyOsList.removeAll();
            if (CH_heart_historyList != null) {
                for (HeartModel CH_heart_historyItem : CH_heart_historyList) {
                    Long cacheItemIndexCH_heart_history = cache.get(CH_heart_historyItem);
                    if (cacheItemIndexCH_heart_history == null) {
                        cacheItemIndexCH_heart_history = HeartModelRealmProxy.insertOrUpdate(realm, CH_heart_historyItem, cache);
                    }
                    CH_heart_historyOsList.addRow(cacheItemIndexCH_heart_history);
                }
            }
        }

        OsList CH_foot_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.footHistoryIndex);
        RealmList<FootModel> CH_foot_historyList = object.realmGet$CH_foot_history();
        if (CH_foot_historyList != null && CH_foot_historyList.size() == CH_foot_historyOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = CH_foot_historyList.size();
            for (int i = 0; i < objects; i++) {
                FootModel CH_foot_historyItem = CH_foot_historyList.get(i);
                Long cacheItemIndexCH_foot_history = cache.get(CH_foot_historyItem);
                if (cacheItemIndexCH_foot_history == null) {
                    cacheItemIndexCH_foot_history = FootModelRealmProxy.insertOrUpdate(realm, CH_foot_historyItem, cache);
                }
                CH_foot_historyOsList.setRow(i, cacheItemIndexCH_foot_history);
            }
        } else {
            CH_foot_historyOsList.removeAll();
            if (CH_foot_historyList != null) {
                for (FootModel CH_foot_historyItem : CH_foot_historyList) {
                    Long cacheItemIndexCH_foot_history = cache.get(CH_foot_historyItem);
                    if (cacheItemIndexCH_foot_history == null) {
                        cacheItemIndexCH_foot_history = FootModelRealmProxy.insertOrUpdate(realm, CH_foot_historyItem, cache);
                    }
                    CH_foot_historyOsList.addRow(cacheItemIndexCH_foot_history);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Writes each ExamInfoModel from the iterator using the same rules as the single-object
     * insertOrUpdate. The column info and table pointer are looked up once for the whole batch.
     * Nothing is returned; row indexes are left in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,java.lang.Long> cache) {
        Table table = realm.getTable(ExamInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        ExamInfoModelColumnInfo columnInfo = (ExamInfoModelColumnInfo) realm.getSchema().getColumnInfo(ExamInfoModel.class);
        ExamInfoModel object = null;
        while (objects.hasNext()) {
            object = (ExamInfoModel) objects.next();
            // An object already in the cache was written earlier in this batch, or as a link of
            // another object, so it is skipped rather than given a second row.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object managed by a Realm with the same path only records its existing row index
            // in the cache, so later links to it resolve without a write.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // The row index is cached right after creation, before the object's links are
            // followed.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Fields are read through ExamInfoModelRealmProxyInterface, so the iterator's elements
            // must implement it or this cast throws ClassCastException.
            String realmGet$_id = ((ExamInfoModelRealmProxyInterface) object).realmGet$_id();
            if (realmGet$_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$CH_patient_id = ((ExamInfoModelRealmProxyInterface) object).realmGet$CH_patient_id();
            if (realmGet$CH_patient_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$CH_patient_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.patientIdIndex, rowIndex, false);
            }

            BodyModel bodyObj = ((ExamInfoModelRealmProxyInterface) object).realmGet$CH_body();
            if (bodyObj != null) {
                Long cacheCH_body = cache.get(bodyObj);
                if (cacheCH_body == null) {
                    cacheCH_body = BodyModelRealmProxy.insertOrUpdate(realm, bodyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyIndex, rowIndex, cacheCH_body, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyIndex, rowIndex);
            }

            EyeModel eyeObj = ((ExamInfoModelRealmProxyInterface) object).realmGet$CH_eye();
            if (eyeObj != null) {
                Long cacheCH_eye = cache.get(eyeObj);
                if (cacheCH_eye == null) {
                    cacheCH_eye = EyeModelRealmProxy.insertOrUpdate(realm, eyeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eyeIndex, rowIndex, cacheCH_eye, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eyeIndex, rowIndex);
            }

            HeartModel heartObj = ((ExamInfoModelRealmProxyInterface) object).realmGet$CH_heart();
            if (heartObj != null) {
                Long cacheCH_heart = cache.get(heartObj);
                if (cacheCH_heart == null) {
                    cacheCH_heart = HeartModelRealmProxy.insertOrUpdate(realm, heartObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.heartIndex, rowIndex, cacheCH_heart, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.heartIndex, rowIndex);
            }

            BloodModel bloodObj = ((ExamInfoModelRealmProxyInterface) object).realmGet$CH_blood();
            if (bloodObj != null) {
                Long cacheCH_blood = cache.get(bloodObj);
                if (cacheCH_blood == null) {
                    cacheCH_blood = BloodModelRealmProxy.insertOrUpdate(realm, bloodObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bloodIndex, rowIndex, cacheCH_blood, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bloodIndex, rowIndex);
            }

            FootModel footObj = ((ExamInfoModelRealmProxyInterface) object).realmGet$CH_foot();
            if (footObj != null) {
                Long cacheCH_foot = cache.get(footObj);
                if (cacheCH_foot == null) {
                    cacheCH_foot = FootModelRealmProxy.insertOrUpdate(realm, footObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.footIndex, rowIndex, cacheCH_foot, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.footIndex, rowIndex);
            }

            OsList CH_height_weight_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.heightWeightHistoryIndex);
            RealmList<BmiHistory> CH_height_weight_historyList = ((ExamInfoModelRealmProxyInterface) object).realmGet$CH_height_weight_history();
            // Same rule as the single-object version: overwrite in place only when the sizes
            // match, otherwise clear the list and append each element's row index.
            if (CH_height_weight_historyList != null && CH_height_weight_historyList.size() == CH_height_weight_historyOsList.size()) {
                int objectCount = CH_height_weight_historyList.size();
                for (int i = 0; i < objectCount; i++) {
                    BmiHistory CH_height_weight_historyItem = CH_height_weight_historyList.get(i);
                    Long cacheItemIndexCH_height_weight_history = cache.get(CH_height_weight_historyItem);
                    if (cacheItemIndexCH_height_weight_history == null) {
                        cacheItemIndexCH_height_weight_history = BmiHistoryRealmProxy.insertOrUpdate(realm, CH_height_weight_historyItem, cache);
                    }
                    CH_height_weight_historyOsList.setRow(i, cacheItemIndexCH_height_weight_history);
                }
            } else {
                CH_height_weight_historyOsList.removeAll();
                if (CH_height_weight_historyList != null) {
                    for (BmiHistory CH_height_weight_historyItem : CH_height_weight_historyList) {
                        Long cacheItemIndexCH_height_weight_history = cache.get(CH_height_weight_historyItem);
                        if (cacheItemIndexCH_height_weight_history == null) {
                            cacheItemIndexCH_height_weight_history = BmiHistoryRealmProxy.insertOrUpdate(realm, CH_height_weight_historyItem, cache);
                        }
                        CH_height_weight_historyOsList.addRow(cacheItemIndexCH_height_weight_history);
                    }
                }
            }

            OsList CH_hip_waist_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hipWaistHistoryIndex);
            RealmList<HipWaistHistory> CH_hip_waist_historyList = ((ExamInfoModelRealmProxyInterface) object).realmGet$CH_hip_waist_history();
            if (CH_hip_waist_historyList != null && CH_hip_waist_historyList.size() == CH_hip_waist_historyOsList.size()) {
                int objectCount = CH_hip_waist_historyList.size();
                for (int i = 0; i < objectCount; i++) {
                    HipWaistHistory CH_hip_waist_historyItem = CH_hip_waist_historyList.get(i);
                    Long cacheItemIndexCH_hip_waist_history = cache.get(CH_hip_waist_historyItem);
                    if (cacheItemIndexCH_hip_waist_history == null) {
                        cacheItemIndexCH_hip_waist_history = HipWaistHistoryRealmProxy.insertOrUpdate(realm, CH_hip_waist_historyItem, cache);
                    }
                    CH_hip_waist_historyOsList.setRow(i, cacheItemIndexCH_hip_waist_history);
                }
            } else {
                CH_hip_waist_historyOsList.removeAll();
                if (CH_hip_waist_historyList != null) {
                    for (HipWaistHistory CH_hip_waist_historyItem : CH_hip_waist_historyList) {
                        Long cacheItemIndexCH_hip_waist_history = cache.get(CH_hip_waist_historyItem);
                        if (cacheItemIndexCH_hip_waist_history == null) {
                            cacheItemIndexCH_hip_waist_history = HipWaistHistoryRealmProxy.insertOrUpdate(realm, CH_hip_waist_historyItem, cache);
                        }
                        CH_hip_waist_historyOsList.addRow(cacheItemIndexCH_hip_waist_history);
                    }
                }
            }

            OsList CH_blood_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bloodHistoryIndex);
            RealmList<BloodModel> CH_blood_historyList = ((ExamInfoModelRealmProxyInterface) object).realmGet$CH_blood_history();
            if (CH_blood_historyList != null && CH_blood_historyList.size() == CH_blood_historyOsList.size()) {
                int objectCount = CH_blood_historyList.size();
                for (int i = 0; i < objectCount; i++) {
                    BloodModel CH_blood_historyItem = CH_blood_historyList.get(i);
                    Long cacheItemIndexCH_blood_history = cache.get(CH_blood_historyItem);
                    if (cacheItemIndexCH_blood_history == null) {
                        cacheItemIndexCH_blood_history = BloodModelRealmProxy.insertOrUpdate(realm, CH_blood_historyItem, cache);
                    }
                    CH_blood_historyOsList.setRow(i, cacheItemIndexCH_blood_history);
                }
            } else {
                CH_blood_historyOsList.removeAll();
                if (CH_blood_historyList != null) {
                    for (BloodModel CH_blood_historyItem : CH_blood_historyList) {
                        Long cacheItemIndexCH_blood_history = cache.get(CH_blood_historyItem);
                        if (cacheItemIndexCH_blood_history == null) {
                            cacheItemIndexCH_blood_history = BloodModelRealmProxy.insertOrUpdate(realm, CH_blood_historyItem, cache);
                        }
                        CH_blood_historyOsList.addRow(cacheItemIndexCH_blood_history);
                    }
                }
            }

            OsList CH_eye_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eyeHistoryIndex);
            RealmList<EyeModel> CH_eye_historyList = ((ExamInfoModelRealmProxyInterface) object).realmGet$CH_eye_history();
            if (CH_eye_historyList != null && CH_eye_historyList.size() == CH_eye_historyOsList.size()) {
                int objectCount = CH_eye_historyList.size();
                for (int i = 0; i < objectCount; i++) {
                    EyeModel CH_eye_historyItem = CH_eye_historyList.get(i);
                    Long cacheItemIndexCH_eye_history = cache.get(CH_eye_historyItem);
                    if (cacheItemIndexCH_eye_history == null) {
                        cacheItemIndexCH_eye_history = EyeModelRealmProxy.insertOrUpdate(realm, CH_eye_historyItem, cache);
                    }
                    CH_eye_historyOsList.setRow(i, cacheItemIndexCH_eye_history);
                }
            } else {
                CH_eye_historyOsList.removeAll();
                if (CH_eye_historyList != null) {
                    for (EyeModel CH_eye_historyItem : CH_eye_historyList) {
                        Long cacheItemIndexCH_eye_history = cache.get(CH_eye_historyItem);
                        if (cacheItemIndexCH_eye_history == null) {
                            cacheItemIndexCH_eye_history = EyeModelRealmProxy.insertOrUpdate(realm, CH_eye_historyItem, cache);
                        }
                        CH_eye_historyOsList.addRow(cacheItemIndexCH_eye_history);
                    }
                }
            }

            OsList CH_heart_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.heartHistoryIndex);
            RealmList<HeartModel> CH_heart_historyList = ((ExamInfoModelRealmProxyInterface) object).realmGet$CH_heart_history();
            if (CH_heart_historyList != null && CH_heart_historyList.size() == CH_heart_historyOsList.size()) {
                int objectCount = CH_heart_historyList.size();
                for (int i = 0; i < objectCount; i++) {
                    HeartModel CH_heart_historyItem = CH_heart_historyList.get(i);
                    Long cacheItemIndexCH_heart_history = cache.get(CH_heart_historyItem);
                    if (cacheItemIndexCH_heart_history == null) {
                        cacheItemIndexCH_heart_history = HeartModelRealmProxy.insertOrUpdate(realm, CH_heart_historyItem, cache);
                    }
                    CH_heart_historyOsList.setRow(i, cacheItemIndexCH_heart_history);
                }
            } else {
                CH_heart_historyOsList.removeAll();
                if (CH_heart_historyList != null) {
                    for (HeartModel CH_heart_historyItem : CH_heart_historyList) {
                        Long cacheItemIndexCH_heart_history = cache.get(CH_heart_historyItem);
                        if (cacheItemIndexCH_heart_history == null) {
                            cacheItemIndexCH_heart_history = HeartModelRealmProxy.insertOrUpdate(realm, CH_heart_historyItem, cache);
                        }
                        CH_heart_historyOsList.addRow(cacheItemIndexCH_heart_history);
                    }
                }
            }

            OsList CH_foot_historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.footHistoryIndex);
            RealmList<FootModel> CH_foot_historyList = ((ExamInfoModelRealmProxyInterface) object).realmGet$CH_foot_history();
            if (CH_foot_historyList != null && CH_foot_historyList.size() == CH_foot_historyOsList.size()) {
                int objectCount = CH_foot_historyList.size();
                for (int i = 0; i < objectCount; i++) {
                    FootModel CH_foot_historyItem = CH_foot_historyList.get(i);
                    Long cacheItemIndexCH_foot_history = cache.get(CH_foot_historyItem);
                    if (cacheItemIndexCH_foot_history == null) {
                        cacheItemIndexCH_foot_history = FootModelRealmProxy.insertOrUpdate(realm, CH_foot_historyItem, cache);
                    }
                    CH_foot_historyOsList.setRow(i, cacheItemIndexCH_foot_history);
                }
            } else {
                CH_foot_historyOsList.removeAll();
                if (CH_foot_historyList != null) {
                    for (FootModel CH_foot_historyItem : CH_foot_historyList) {
                        Long cacheItemIndexCH_foot_history = cache.get(CH_foot_historyItem);
                        if (cacheItemIndexCH_foot_history == null) {
                            cacheItemIndexCH_foot_history = FootModelRealmProxy.insertOrUpdate(realm, CH_foot_historyItem, cache);
                        }
                        CH_foot_historyOsList.addRow(cacheItemIndexCH_foot_history);
                    }
                }
            }
        }
    }
}
