/*
 * Maps MyInfoModel objects onto rows of the Realm table "MyInfoModel", which has 69 persisted
 * columns keyed by the nullable string CH_uuid. MyInfoModelColumnInfo resolves each field's column
 * index from the schema once. Each proxy then reads and writes its row through those indices,
 * after realm$injectObjectContext has filled proxyState and columnInfo from the thread-local
 * object context. copyOrUpdate looks up an existing row by primary key and routes either to
 * update, which overwrites that row, or to copy, which creates a new one. insert, insertOrUpdate
 * and insertOrUpdateAll write rows through native table calls and return row indices instead of
 * proxies, while createDetachedCopy goes the other way and equals/hashCode identify a proxy by
 * realm path, table name and row index.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A MyInfoModel whose realmGet$/realmSet$ accessors are overridden to read and write one table row
 * through Row and Table calls instead of Java fields. An instance is usable only after proxyState
 * and columnInfo are bound. Within this class that happens in newProxyInstance and copyOrUpdate,
 * which fill the thread-local object context right before calling the constructor and clear it
 * right after.
 */
public class MyInfoModelRealmProxy extends com.ellelor.chronos.patient.module_business.model.account.MyInfoModel
    implements RealmObjectProxy {

    /**
     * Holds the table column index of each of the 69 persisted fields, resolved by name against
     * the live schema so accessors never hard-code column positions. The copy constructor and
     * copy(ColumnInfo, ColumnInfo) must list every field. A field left out would keep its default
     * of 0 in the copy, and its accessors would then address column 0.
     */
    static final class MyInfoModelColumnInfo extends ColumnInfo {
        /**
         * Column index of id, an ordinary required INTEGER column; like every index below it stays
         * 0 until the constructor or copy assigns it.
         */
        long idIndex;
        /**
         * Column index of the primary key CH_uuid; copyOrUpdate and the three insert methods
         * search this column to choose between creating a row and reusing one.
         */
        long CH_uuidIndex;
        long CH_displayidIndex;
        long CH_phoneIndex;
        long CH_nameIndex;
        long CH_sexIndex;
        long CH_ageIndex;
        long CH_photoIndex;
        long CH_birthdayIndex;
        long CH_disease_historyIndex;
        long CH_discover_dateIndex;
        long CH_weightIndex;
        long target_weightIndex;
        long has_weightscaleIndex;
        long weight_newIndex;
        long heightIndex;
        long CH_diabetes_typeIndex;
        long CH_hospitalIndex;
        long CH_main_doctorIndex;
        long CH_main_doctor_nameIndex;
        long doctor_photoIndex;
        long CH_doctor_sexIndex;
        long CH_ssnumIndex;
        long CH_sscard_numIndex;
        long CH_hbA1c_targetIndex;
        long CH_ldl_targetIndex;
        long CH_before_mealsIndex;
        long CH_after_mealsIndex;
        long CH_hospital_idIndex;
        long CH_steps_targetIndex;
        long CH_sign_notificationIndex;
        long vip_catIndex;
        /**
         * vip_start and vip_end are the two DATE columns; their getters check isNull before
         * reading, which the STRING getters do not.
         */
        long vip_startIndex;
        long vip_endIndex;
        /**
         * is_paid_service, like is_ai_disable, is an INTEGER column rather than a BOOLEAN one, so
         * any int is accepted and this class enforces no 0/1 range on it.
         */
        long is_paid_serviceIndex;
        long service_typeIndex;
        long service_priceIndex;
        long vip_stateIndex;
        long invite_codeIndex;
        long recommend_patientsIndex;
        long recommend_pointsIndex;
        long his_statusIndex;
        long target_typesIndex;
        long self_weight_targetIndex;
        long ktzl_target_tipsIndex;
        long ktzl_openIndex;
        long sugar_control_stageIndex;
        long ktzl_first_assess_more_medicineIndex;
        long is_ai_disableIndex;
        long new_disease_typeIndex;
        long collect_dateIndex;
        long new_vip_statusIndex;
        /**
         * have_weight_scale, have_bpm, have_glucometer, if_regular and is_try_im are the five
         * BOOLEAN columns, all marked required in the schema builder.
         */
        long have_weight_scaleIndex;
        long have_bpmIndex;
        long have_glucometerIndex;
        long nickIndex;
        long statusIndex;
        long team_uuidIndex;
        long team_nameIndex;
        long response_doctor_uuidIndex;
        long response_doctor_nameIndex;
        long join_dateIndex;
        long if_regularIndex;
        long phone_modelIndex;
        long year_init_dateIndex;
        long is_try_imIndex;
        long vip_tagIndex;
        long try_im_countdownIndex;
        long crowdIndex;
        /**
         * Highest column index reported by the object schema, not one of the field indices; copy
         * and update pass it to each OsObjectBuilder they create.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every field's column index from the "MyInfoModel" object schema. super(69)
         * gives the base class the column count. That count matches both the 69 addColumnDetails
         * calls and the count given to the builder in createExpectedObjectSchemaInfo, so adding a
         * field means changing all three places.
         */
        MyInfoModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(69);
            // Looked up by the same class name that createExpectedObjectSchemaInfo gives the
            // builder; renaming one without the other leaves them out of step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyInfoModel");
            // Java name and stored name are the same string because each field is stored under its
            // own name; the returned value is the index every accessor passes to Row and Table
            // calls.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.CH_uuidIndex = addColumnDetails("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.CH_displayidIndex = addColumnDetails("CH_displayid", "CH_displayid", objectSchemaInfo);
            this.CH_phoneIndex = addColumnDetails("CH_phone", "CH_phone", objectSchemaInfo);
            this.CH_nameIndex = addColumnDetails("CH_name", "CH_name", objectSchemaInfo);
            this.CH_sexIndex = addColumnDetails("CH_sex", "CH_sex", objectSchemaInfo);
            this.CH_ageIndex = addColumnDetails("CH_age", "CH_age", objectSchemaInfo);
            this.CH_photoIndex = addColumnDetails("CH_photo", "CH_photo", objectSchemaInfo);
            this.CH_birthdayIndex = addColumnDetails("CH_birthday", "CH_birthday", objectSchemaInfo);
            this.CH_disease_historyIndex = addColumnDetails("CH_disease_history", "CH_disease_history", objectSchemaInfo);
            this.CH_discover_dateIndex = addColumnDetails("CH_discover_date", "CH_discover_date", objectSchemaInfo);
            this.CH_weightIndex = addColumnDetails("CH_weight", "CH_weight", objectSchemaInfo);
            this.target_weightIndex = addColumnDetails("target_weight", "target_weight", objectSchemaInfo);
            this.has_weightscaleIndex = addColumnDetails("has_weightscale", "has_weightscale", objectSchemaInfo);
            this.weight_newIndex = addColumnDetails("weight_new", "weight_new", objectSchemaInfo);
            this.heightIndex = addColumnDetails("height", "height", objectSchemaInfo);
            this.CH_diabetes_typeIndex = addColumnDetails("CH_diabetes_type", "CH_diabetes_type", objectSchemaInfo);
            this.CH_hospitalIndex = addColumnDetails("CH_hospital", "CH_hospital", objectSchemaInfo);
            this.CH_main_doctorIndex = addColumnDetails("CH_main_doctor", "CH_main_doctor", objectSchemaInfo);
            this.CH_main_doctor_nameIndex = addColumnDetails("CH_main_doctor_name", "CH_main_doctor_name", objectSchemaInfo);
            this.doctor_photoIndex = addColumnDetails("doctor_photo", "doctor_photo", objectSchemaInfo);
            this.CH_doctor_sexIndex = addColumnDetails("CH_doctor_sex", "CH_doctor_sex", objectSchemaInfo);
            this.CH_ssnumIndex = addColumnDetails("CH_ssnum", "CH_ssnum", objectSchemaInfo);
            this.CH_sscard_numIndex = addColumnDetails("CH_sscard_num", "CH_sscard_num", objectSchemaInfo);
            this.CH_hbA1c_targetIndex = addColumnDetails("CH_hbA1c_target", "CH_hbA1c_target", objectSchemaInfo);
            this.CH_ldl_targetIndex = addColumnDetails("CH_ldl_target", "CH_ldl_target", objectSchemaInfo);
            this.CH_before_mealsIndex = addColumnDetails("CH_before_meals", "CH_before_meals", objectSchemaInfo);
            this.CH_after_mealsIndex = addColumnDetails("CH_after_meals", "CH_after_meals", objectSchemaInfo);
            this.CH_hospital_idIndex = addColumnDetails("CH_hospital_id", "CH_hospital_id", objectSchemaInfo);
            this.CH_steps_targetIndex = addColumnDetails("CH_steps_target", "CH_steps_target", objectSchemaInfo);
            this.CH_sign_notificationIndex = addColumnDetails("CH_sign_notification", "CH_sign_notification", objectSchemaInfo);
            this.vip_catIndex = addColumnDetails("vip_cat", "vip_cat", objectSchemaInfo);
            this.vip_startIndex = addColumnDetails("vip_start", "vip_start", objectSchemaInfo);
            this.vip_endIndex = addColumnDetails("vip_end", "vip_end", objectSchemaInfo);
            this.is_paid_serviceIndex = addColumnDetails("is_paid_service", "is_paid_service", objectSchemaInfo);
            this.service_typeIndex = addColumnDetails("service_type", "service_type", objectSchemaInfo);
            this.service_priceIndex = addColumnDetails("service_price", "service_price", objectSchemaInfo);
            this.vip_stateIndex = addColumnDetails("vip_state", "vip_state", objectSchemaInfo);
            this.invite_codeIndex = addColumnDetails("invite_code", "invite_code", objectSchemaInfo);
            this.recommend_patientsIndex = addColumnDetails("recommend_patients", "recommend_patients", objectSchemaInfo);
            this.recommend_pointsIndex = addColumnDetails("recommend_points", "recommend_points", objectSchemaInfo);
            this.his_statusIndex = addColumnDetails("his_status", "his_status", objectSchemaInfo);
            this.target_typesIndex = addColumnDetails("target_types", "target_types", objectSchemaInfo);
            this.self_weight_targetIndex = addColumnDetails("self_weight_target", "self_weight_target", objectSchemaInfo);
            this.ktzl_target_tipsIndex = addColumnDetails("ktzl_target_tips", "ktzl_target_tips", objectSchemaInfo);
            this.ktzl_openIndex = addColumnDetails("ktzl_open", "ktzl_open", objectSchemaInfo);
            this.sugar_control_stageIndex = addColumnDetails("sugar_control_stage", "sugar_control_stage", objectSchemaInfo);
            this.ktzl_first_assess_more_medicineIndex = addColumnDetails("ktzl_first_assess_more_medicine", "ktzl_first_assess_more_medicine", objectSchemaInfo);
            this.is_ai_disableIndex = addColumnDetails("is_ai_disable", "is_ai_disable", objectSchemaInfo);
            this.new_disease_typeIndex = addColumnDetails("new_disease_type", "new_disease_type", objectSchemaInfo);
            this.collect_dateIndex = addColumnDetails("collect_date", "collect_date", objectSchemaInfo);
            this.new_vip_statusIndex = addColumnDetails("new_vip_status", "new_vip_status", objectSchemaInfo);
            this.have_weight_scaleIndex = addColumnDetails("have_weight_scale", "have_weight_scale", objectSchemaInfo);
            this.have_bpmIndex = addColumnDetails("have_bpm", "have_bpm", objectSchemaInfo);
            this.have_glucometerIndex = addColumnDetails("have_glucometer", "have_glucometer", objectSchemaInfo);
            this.nickIndex = addColumnDetails("nick", "nick", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.team_uuidIndex = addColumnDetails("team_uuid", "team_uuid", objectSchemaInfo);
            this.team_nameIndex = addColumnDetails("team_name", "team_name", objectSchemaInfo);
            this.response_doctor_uuidIndex = addColumnDetails("response_doctor_uuid", "response_doctor_uuid", objectSchemaInfo);
            this.response_doctor_nameIndex = addColumnDetails("response_doctor_name", "response_doctor_name", objectSchemaInfo);
            this.join_dateIndex = addColumnDetails("join_date", "join_date", objectSchemaInfo);
            this.if_regularIndex = addColumnDetails("if_regular", "if_regular", objectSchemaInfo);
            this.phone_modelIndex = addColumnDetails("phone_model", "phone_model", objectSchemaInfo);
            this.year_init_dateIndex = addColumnDetails("year_init_date", "year_init_date", objectSchemaInfo);
            this.is_try_imIndex = addColumnDetails("is_try_im", "is_try_im", objectSchemaInfo);
            this.vip_tagIndex = addColumnDetails("vip_tag", "vip_tag", objectSchemaInfo);
            this.try_im_countdownIndex = addColumnDetails("try_im_countdown", "try_im_countdown", objectSchemaInfo);
            this.crowdIndex = addColumnDetails("crowd", "crowd", objectSchemaInfo);
            // Taken from the schema itself rather than computed from the indices above, so it
            // covers any column the schema holds.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean): the base constructor takes over the shared state and the mutable
         * flag, then copy(src, this) fills in the subclass fields, which the base class cannot
         * see.
         */
        MyInfoModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same indices; the mutable flag is passed through
         * unchanged to the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MyInfoModelColumnInfo(this, mutable);
        }

        /**
         * Copies all 69 indices and maxColumnIndexValue one by one. Both arguments are cast
         * without a check, so a ColumnInfo belonging to another model makes this throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyInfoModelColumnInfo src = (MyInfoModelColumnInfo) rawSrc;
            final MyInfoModelColumnInfo dst = (MyInfoModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.CH_uuidIndex = src.CH_uuidIndex;
            dst.CH_displayidIndex = src.CH_displayidIndex;
            dst.CH_phoneIndex = src.CH_phoneIndex;
            dst.CH_nameIndex = src.CH_nameIndex;
            dst.CH_sexIndex = src.CH_sexIndex;
            dst.CH_ageIndex = src.CH_ageIndex;
            dst.CH_photoIndex = src.CH_photoIndex;
            dst.CH_birthdayIndex = src.CH_birthdayIndex;
            dst.CH_disease_historyIndex = src.CH_disease_historyIndex;
            dst.CH_discover_dateIndex = src.CH_discover_dateIndex;
            dst.CH_weightIndex = src.CH_weightIndex;
            dst.target_weightIndex = src.target_weightIndex;
            dst.has_weightscaleIndex = src.has_weightscaleIndex;
            dst.weight_newIndex = src.weight_newIndex;
            dst.heightIndex = src.heightIndex;
            dst.CH_diabetes_typeIndex = src.CH_diabetes_typeIndex;
            dst.CH_hospitalIndex = src.CH_hospitalIndex;
            dst.CH_main_doctorIndex = src.CH_main_doctorIndex;
            dst.CH_main_doctor_nameIndex = src.CH_main_doctor_nameIndex;
            dst.doctor_photoIndex = src.doctor_photoIndex;
            dst.CH_doctor_sexIndex = src.CH_doctor_sexIndex;
            dst.CH_ssnumIndex = src.CH_ssnumIndex;
            dst.CH_sscard_numIndex = src.CH_sscard_numIndex;
            dst.CH_hbA1c_targetIndex = src.CH_hbA1c_targetIndex;
            dst.CH_ldl_targetIndex = src.CH_ldl_targetIndex;
            dst.CH_before_mealsIndex = src.CH_before_mealsIndex;
            dst.CH_after_mealsIndex = src.CH_after_mealsIndex;
            dst.CH_hospital_idIndex = src.CH_hospital_idIndex;
            dst.CH_steps_targetIndex = src.CH_steps_targetIndex;
            dst.CH_sign_notificationIndex = src.CH_sign_notificationIndex;
            dst.vip_catIndex = src.vip_catIndex;
            dst.vip_startIndex = src.vip_startIndex;
            dst.vip_endIndex = src.vip_endIndex;
            dst.is_paid_serviceIndex = src.is_paid_serviceIndex;
            dst.service_typeIndex = src.service_typeIndex;
            dst.service_priceIndex = src.service_priceIndex;
            dst.vip_stateIndex = src.vip_stateIndex;
            dst.invite_codeIndex = src.invite_codeIndex;
            dst.recommend_patientsIndex = src.recommend_patientsIndex;
            dst.recommend_pointsIndex = src.recommend_pointsIndex;
            dst.his_statusIndex = src.his_statusIndex;
            dst.target_typesIndex = src.target_typesIndex;
            dst.self_weight_targetIndex = src.self_weight_targetIndex;
            dst.ktzl_target_tipsIndex = src.ktzl_target_tipsIndex;
            dst.ktzl_openIndex = src.ktzl_openIndex;
            dst.sugar_control_stageIndex = src.sugar_control_stageIndex;
            dst.ktzl_first_assess_more_medicineIndex = src.ktzl_first_assess_more_medicineIndex;
            dst.is_ai_disableIndex = src.is_ai_disableIndex;
            dst.new_disease_typeIndex = src.new_disease_typeIndex;
            dst.collect_dateIndex = src.collect_dateIndex;
            dst.new_vip_statusIndex = src.new_vip_statusIndex;
            dst.have_weight_scaleIndex = src.have_weight_scaleIndex;
            dst.have_bpmIndex = src.have_bpmIndex;
            dst.have_glucometerIndex = src.have_glucometerIndex;
            dst.nickIndex = src.nickIndex;
            dst.statusIndex = src.statusIndex;
            dst.team_uuidIndex = src.team_uuidIndex;
            dst.team_nameIndex = src.team_nameIndex;
            dst.response_doctor_uuidIndex = src.response_doctor_uuidIndex;
            dst.response_doctor_nameIndex = src.response_doctor_nameIndex;
            dst.join_dateIndex = src.join_dateIndex;
            dst.if_regularIndex = src.if_regularIndex;
            dst.phone_modelIndex = src.phone_modelIndex;
            dst.year_init_dateIndex = src.year_init_dateIndex;
            dst.is_try_imIndex = src.is_try_imIndex;
            dst.vip_tagIndex = src.vip_tagIndex;
            dst.try_im_countdownIndex = src.try_im_countdownIndex;
            dst.crowdIndex = src.crowdIndex;
            // maxColumnIndexValue has to travel with the indices because copy and update hand it
            // to OsObjectBuilder.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once at class initialisation by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the thread-local context; every accessor
     * takes its column indices from here.
     */
    private MyInfoModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it holds the realm, row, default-value
     * flag and excluded field names for this proxy. Accessors dereference it without a null check.
     */
    private ProxyState<com.ellelor.chronos.patient.module_business.model.account.MyInfoModel> proxyState;

    /**
     * The body dereferences proxyState, so it must already be set when this runs.
     * realm$injectObjectContext is the only shown code that assigns it, reading the thread-local
     * context that newProxyInstance and copyOrUpdate fill before calling new. Marking construction
     * finished moves every setter from the default-value branch to the normal write branch.
     */
    MyInfoModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column indices held in the thread-local
     * BaseRealm.objectContext, plus the default-value flag and excluded fields stored alongside
     * them.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call returns here and keeps the first binding; without this check the proxy
        // would be rebound to whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and has to be filled with set(...) beforehand;
        // newProxyInstance and copyOrUpdate do so and clear it once the constructor returns.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the caller stored this model's MyInfoModelColumnInfo; any other
        // ColumnInfo type throws ClassCastException here.
        columnInfo = (MyInfoModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.ellelor.chronos.patient.module_business.model.account.MyInfoModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied so setters called while under construction know whether to write or to skip; both
        // shown callers pass false, so such calls are skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded field names travel with proxyState; both shown callers pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable, then reads the INTEGER column as long and narrows it
     * to int. Setters only ever store ints, so for rows written through this class the narrowing
     * is exact. A long above Integer.MAX_VALUE written by other means would wrap: 2147483648 would
     * read back as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Any call made before the constructor body marks construction finished takes the first
     * branch. That call is dropped unless acceptDefaultValue is set; if it is set, the value is
     * written through the Table and flagged as a default. After construction the realm is checked
     * and the value written through the Row. Every non-key setter below follows this scheme.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(int value) {
        // No validity check in this branch; the row comes straight from the context the proxy was
        // bound with.
        if (proxyState.isUnderConstruction()) {
            // Both shown constructions pass false, so there any construction-time call returns
            // here and leaves the column as the row was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value rather than an ordinary change;
            // the insert methods pass false for their writes.
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        // The validity check runs first, so a closed or invalid realm fails before anything is
        // written.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * Reads the primary key. The schema marks it nullable, so a row created with a null key yields
     * null here; lookups for such a row go through findFirstNull instead of findFirstString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_uuidIndex);
    }

    /**
     * The primary key is fixed when the row is created: copy passes it to OsObjectBuilder, and the
     * insert methods hand it to createRowWithPrimaryKey. During construction any call is ignored.
     * Afterwards every call throws, even when the new value equals the stored one.
     */
    @Override
    public void realmSet$CH_uuid(String value) {
        // Unlike every other setter this branch ignores acceptDefaultValue, so no
        // construction-time call can touch the key column.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // The validity check comes first, so a closed realm reports that error rather than the
        // primary-key one.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'CH_uuid' cannot be changed after object was created.");
    }

    /**
     * Same narrowing as id: a required INTEGER column read as long and cast to int. The column can
     * never be null, so no null check is needed.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_displayid() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_displayidIndex);
    }

    /**
     * Follows the scheme of realmSet$id. The int widens to long exactly, so -1 is stored as -1L
     * and reads back as -1.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$CH_displayid(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CH_displayidIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_displayidIndex, value);
    }

    /**
     * Nullable STRING column read without an isNull check; a value cleared by the setter's setNull
     * branch comes back as null, so callers have to allow for it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_phoneIndex);
    }

    /**
     * Null takes a separate path because text is written with setString and absence with setNull.
     * Both the construction branch and the normal branch keep that split, as every STRING setter
     * here does.
     */
    @Override
    public void realmSet$CH_phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under construction, a null is also written when acceptDefaultValue is set, through
            // the Table and flagged as default.
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_phoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_phoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction null clears the column with Row.setNull; the schema marks it
        // nullable, so this is an accepted value and not an error.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_phoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_phoneIndex, value);
        }
    }

    /**
     * Nullable STRING returned as stored. copy, update and createDetachedCopy all read through
     * this getter, so what it returns is what those paths carry across.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_nameIndex);
    }

    /**
     * Same null split as realmSet$CH_phone. An empty string is not null: it goes through setString
     * and stays distinct from a cleared column.
     */
    @Override
    public void realmSet$CH_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_nameIndex, value);
        }
    }

    /**
     * Required INTEGER column narrowed to int; no mapping of values is applied, so the stored
     * number comes back as written.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_sex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_sexIndex);
    }

    /**
     * Stores any int without a range check; under construction with acceptDefaultValue false the
     * call leaves the column untouched.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$CH_sex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CH_sexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_sexIndex, value);
    }

    /**
     * Read from its own required INTEGER column; the value is never derived from CH_birthday,
     * which is a separate STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_age() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_ageIndex);
    }

    /**
     * Writes the given int as is; nothing in this class ties it to CH_birthday, so changing one
     * leaves the other as it was.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$CH_age(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CH_ageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_ageIndex, value);
    }

    /**
     * Nullable STRING returned exactly as stored, with no parsing or loading of whatever the text
     * refers to.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_photo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_photoIndex);
    }

    /**
     * Null and non-null values use separate calls in both branches. A null under construction is
     * still written, flagged as default, when acceptDefaultValue is true.
     */
    @Override
    public void realmSet$CH_photo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_photoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_photoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_photoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_photoIndex, value);
        }
    }

    /**
     * Stored as STRING, not DATE, so nothing is parsed: the text comes back exactly as written,
     * and any ordering on it would be textual.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_birthday() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_birthdayIndex);
    }

    /**
     * Accepts any text, including text that is not a valid date; only null is treated specially,
     * by clearing the column.
     */
    @Override
    public void realmSet$CH_birthday(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_birthdayIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_birthdayIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_birthdayIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_birthdayIndex, value);
        }
    }

    /**
     * Nullable STRING returned verbatim; this class places no length or format limit on it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_disease_history() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_disease_historyIndex);
    }

    /**
     * Writes the whole string in one call and replaces the previous value; there is no appending.
     */
    @Override
    public void realmSet$CH_disease_history(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_disease_historyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_disease_historyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_disease_historyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_disease_historyIndex, value);
        }
    }

    /**
     * Another date held as STRING. Contrast vip_start and vip_end, which use DATE columns and
     * return java.util.Date.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_discover_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_discover_dateIndex);
    }

    /**
     * Null clears the column. Other text is stored unparsed, so two spellings of the same day are
     * stored as two different values.
     */
    @Override
    public void realmSet$CH_discover_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_discover_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_discover_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_discover_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_discover_dateIndex, value);
        }
    }

    /**
     * INTEGER column narrowed to int. target_weight and weight_new are FLOAT columns, and this
     * class does no conversion between them.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_weight() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_weightIndex);
    }

    /**
     * This setter only takes an int, so any fractional part is dropped before the call; for
     * example (int) 65.7 arrives as 65.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$CH_weight(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CH_weightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_weightIndex, value);
    }

    /**
     * Required FLOAT column; getFloat already returns a float, so the cast changes nothing.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$target_weight() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.target_weightIndex);
    }

    /**
     * Stores the float as is: 62.5f round-trips exactly, while 0.1f is kept as the nearest float
     * and not as the decimal 0.1.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$target_weight(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.target_weightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.target_weightIndex, value);
    }

    /**
     * Declared FLOAT in both the schema builder and this accessor; the column is required, so the
     * getter always returns a number and never null.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$has_weightscale() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.has_weightscaleIndex);
    }

    /**
     * Written with setFloat like the other FLOAT fields; insert and insertOrUpdate write it
     * unconditionally because a primitive float cannot be null.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$has_weightscale(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.has_weightscaleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.has_weightscaleIndex, value);
    }

    /**
     * Required FLOAT read straight from the row. A newly created row gets its value from copy or
     * from the insert methods, both of which always write it.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$weight_new() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.weight_newIndex);
    }

    /**
     * Under construction with acceptDefaultValue true the value goes through Table.setFloat
     * flagged as default; otherwise it goes through Row.setFloat after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$weight_new(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.weight_newIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.weight_newIndex, value);
    }

    /**
     * INTEGER column narrowed to int and stored independently of the weight columns; the code
     * implies no unit.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightIndex);
    }

    /**
     * A negative or zero int is stored as given; there is no validation.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$height(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.heightIndex, value);
    }

    /**
     * Required INTEGER returned as int. new_disease_type is a separate STRING column, and nothing
     * here keeps the two in step.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_diabetes_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_diabetes_typeIndex);
    }

    /**
     * Stores the int unchanged; values outside any expected set are accepted.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$CH_diabetes_type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CH_diabetes_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_diabetes_typeIndex, value);
    }

    /**
     * Nullable STRING, stored apart from CH_hospital_id; the two columns are written
     * independently.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_hospital() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_hospitalIndex);
    }

    /**
     * Null clears only this column; CH_hospital_id is not touched.
     */
    @Override
    public void realmSet$CH_hospital(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_hospitalIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_hospitalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_hospitalIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_hospitalIndex, value);
        }
    }

    /**
     * Nullable STRING. CH_main_doctor and CH_main_doctor_name are independent columns, so setting
     * one leaves the other as it was.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_main_doctor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_main_doctorIndex);
    }

    /**
     * Null clears this column alone; the name column keeps its value.
     */
    @Override
    public void realmSet$CH_main_doctor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_main_doctorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_main_doctorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_main_doctorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_main_doctorIndex, value);
        }
    }

    /**
     * Returned as stored. A null means the column was cleared or never written; the code does not
     * tell those two cases apart.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_main_doctor_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_main_doctor_nameIndex);
    }

    /**
     * Same null split as the other STRING setters; under construction with acceptDefaultValue
     * false it returns before any row access.
     */
    @Override
    public void realmSet$CH_main_doctor_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_main_doctor_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_main_doctor_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_main_doctor_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_main_doctor_nameIndex, value);
        }
    }

    /**
     * Nullable STRING read without a null check; the caller receives null for a cleared column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$doctor_photo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.doctor_photoIndex);
    }

    /**
     * Under construction the write goes to the Table, afterwards to the Row; both address the same
     * column index from columnInfo.
     */
    @Override
    public void realmSet$doctor_photo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doctor_photoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.doctor_photoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doctor_photoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.doctor_photoIndex, value);
        }
    }

    /**
     * Required INTEGER narrowed to int, stored separately from CH_sex.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_doctor_sex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_doctor_sexIndex);
    }

    /**
     * Writes the int widened to long; after construction a closed realm makes checkIfValid fail
     * before the write.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$CH_doctor_sex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CH_doctor_sexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_doctor_sexIndex, value);
    }

    /**
     * Nullable STRING that the schema marks as neither primary key nor indexed, so no uniqueness
     * is enforced on it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_ssnum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_ssnumIndex);
    }

    /**
     * Replaces the stored text or clears it on null; the same value may appear in several rows.
     */
    @Override
    public void realmSet$CH_ssnum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_ssnumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_ssnumIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_ssnumIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_ssnumIndex, value);
        }
    }

    /**
     * Nullable STRING kept apart from CH_ssnum; the code never derives one from the other.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_sscard_num() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_sscard_numIndex);
    }

    /**
     * Null clears the column; otherwise the string is stored verbatim, with no trimming.
     */
    @Override
    public void realmSet$CH_sscard_num(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_sscard_numIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_sscard_numIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_sscard_numIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_sscard_numIndex, value);
        }
    }

    /**
     * Required FLOAT, so a row can never hold null here; an absent target can only be expressed by
     * some float value.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$CH_hbA1c_target() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.CH_hbA1c_targetIndex);
    }

    /**
     * Stored with setFloat; this class does not filter NaN or infinite values.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$CH_hbA1c_target(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.CH_hbA1c_targetIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.CH_hbA1c_targetIndex, value);
    }

    /**
     * Required FLOAT read as float with no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$CH_ldl_target() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.CH_ldl_targetIndex);
    }

    /**
     * Same two-branch write as the other FLOAT setters; under construction the default flag is
     * true.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$CH_ldl_target(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.CH_ldl_targetIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.CH_ldl_targetIndex, value);
    }

    /**
     * Held as STRING rather than a number, so any text can appear; parsing is left to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_before_meals() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_before_mealsIndex);
    }

    /**
     * Text is stored as given; numeric content is not checked.
     */
    @Override
    public void realmSet$CH_before_meals(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_before_mealsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_before_mealsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_before_mealsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_before_mealsIndex, value);
        }
    }

    /**
     * Nullable STRING read the same way as CH_before_meals.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_after_meals() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_after_mealsIndex);
    }

    /**
     * Independent of CH_before_meals; updating one does not touch the other.
     */
    @Override
    public void realmSet$CH_after_meals(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CH_after_mealsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CH_after_mealsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_after_mealsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_after_mealsIndex, value);
        }
    }

    /**
     * Nullable STRING, separate from CH_hospital; it is not a key, and this class never looks rows
     * up by it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_hospital_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_hospital_idIndex);
    }

    /**
     * Stores the text or clears it on null; there is no uniqueness rule for it.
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
     * Required INTEGER read as long and cast to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_steps_target() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_steps_targetIndex);
    }

    /**
     * Accepts any int, zero and negatives included.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$CH_steps_target(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CH_steps_targetIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_steps_targetIndex, value);
    }

    /**
     * Kept as INTEGER, not BOOLEAN, so the getter returns the full stored int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_sign_notification() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_sign_notificationIndex);
    }

    /**
     * Stores the int unchanged; nothing here maps it to true or false.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$CH_sign_notification(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CH_sign_notificationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_sign_notificationIndex, value);
    }

    /**
     * Required INTEGER narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$vip_cat() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vip_catIndex);
    }

    /**
     * Written like the other int setters: a default-flagged write under construction, a row write
     * afterwards.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$vip_cat(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vip_catIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.vip_catIndex, value);
    }

    /**
     * DATE column that may be null. isNull is checked first and null returned; otherwise getDate
     * supplies the value.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$vip_start() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked before getDate, so a cleared timestamp comes back as null.
        if (proxyState.getRow$realm().isNull(columnInfo.vip_startIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.vip_startIndex);
    }

    /**
     * Null goes to setNull and a Date to setDate in both branches. The insert methods instead pass
     * getTime() milliseconds to nativeSetTimestamp.
     */
    @Override
    public void realmSet$vip_start(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vip_startIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.vip_startIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null Date clears the column through Row.setNull.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vip_startIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.vip_startIndex, value);
        }
    }

    /**
     * Same null-first read as vip_start. The two columns are independent, and nothing here checks
     * that the end follows the start.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$vip_end() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vip_endIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.vip_endIndex);
    }

    /**
     * Writes or clears vip_end only; vip_start is left as it was.
     */
    @Override
    public void realmSet$vip_end(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vip_endIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.vip_endIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vip_endIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.vip_endIndex, value);
        }
    }

    /**
     * INTEGER column returned as int, so values other than 0 and 1 pass through unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$is_paid_service() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_paid_serviceIndex);
    }

    /**
     * No range check; the int is widened to long and stored.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$is_paid_service(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is_paid_serviceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_paid_serviceIndex, value);
    }

    /**
     * Required INTEGER narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$service_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.service_typeIndex);
    }

    /**
     * Same scheme as the other int setters; during construction with acceptDefaultValue false
     * nothing is written.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$service_type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.service_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.service_typeIndex, value);
    }

    /**
     * Stored as STRING, not as a number, so the text comes back as written, with no rounding or
     * numeric handling.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$service_price() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.service_priceIndex);
    }

    /**
     * The price text is stored unparsed; null clears it.
     */
    @Override
    public void realmSet$service_price(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.service_priceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.service_priceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.service_priceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.service_priceIndex, value);
        }
    }

    /**
     * INTEGER column kept separate from the STRING column new_vip_status; nothing in this class
     * keeps the two in agreement.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$vip_state() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vip_stateIndex);
    }

    /**
     * Writes only this int column; new_vip_status is untouched.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$vip_state(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vip_stateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.vip_stateIndex, value);
    }

    /**
     * Nullable STRING, neither primary key nor indexed in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$invite_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invite_codeIndex);
    }

    /**
     * Stores the code verbatim; nothing enforces uniqueness across rows.
     */
    @Override
    public void realmSet$invite_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invite_codeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.invite_codeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invite_codeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.invite_codeIndex, value);
        }
    }

    /**
     * Required INTEGER returned as int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$recommend_patients() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.recommend_patientsIndex);
    }

    /**
     * Replaces the count outright; there is no increment helper, so adding to it means reading,
     * adding and writing back.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$recommend_patients(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.recommend_patientsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recommend_patientsIndex, value);
    }

    /**
     * Required INTEGER narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$recommend_points() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.recommend_pointsIndex);
    }

    /**
     * Replaces the stored value wholesale; adding to it takes a read, an addition and a write by
     * the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$recommend_points(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.recommend_pointsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recommend_pointsIndex, value);
    }

    /**
     * Nullable STRING read as is.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$his_status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.his_statusIndex);
    }

    /**
     * Clears the column on null and stores the text otherwise.
     */
    @Override
    public void realmSet$his_status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.his_statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.his_statusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.his_statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.his_statusIndex, value);
        }
    }

    /**
     * A single STRING column, not a list; any structure inside the text is left to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$target_types() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.target_typesIndex);
    }

    /**
     * Stores the string whole; this class never splits it.
     */
    @Override
    public void realmSet$target_types(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.target_typesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.target_typesIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.target_typesIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.target_typesIndex, value);
        }
    }

    /**
     * Required FLOAT kept apart from target_weight.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$self_weight_target() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.self_weight_targetIndex);
    }

    /**
     * Writes only this FLOAT column; target_weight stays as it was.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$self_weight_target(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.self_weight_targetIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.self_weight_targetIndex, value);
    }

    /**
     * Nullable STRING returned verbatim.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$ktzl_target_tips() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ktzl_target_tipsIndex);
    }

    /**
     * Null clears the column; other text is stored unchanged.
     */
    @Override
    public void realmSet$ktzl_target_tips(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ktzl_target_tipsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ktzl_target_tipsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ktzl_target_tipsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ktzl_target_tipsIndex, value);
        }
    }

    /**
     * INTEGER column returned as int, not as a boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$ktzl_open() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ktzl_openIndex);
    }

    /**
     * Any int is stored as given.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$ktzl_open(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ktzl_openIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ktzl_openIndex, value);
    }

    /**
     * Required INTEGER narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sugar_control_stage() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sugar_control_stageIndex);
    }

    /**
     * Same pattern as the other int setters.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$sugar_control_stage(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sugar_control_stageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sugar_control_stageIndex, value);
    }

    /**
     * Nullable STRING read without a null check.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$ktzl_first_assess_more_medicine() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ktzl_first_assess_more_medicineIndex);
    }

    /**
     * Text is stored, or the column cleared on null.
     */
    @Override
    public void realmSet$ktzl_first_assess_more_medicine(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ktzl_first_assess_more_medicineIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ktzl_first_assess_more_medicineIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ktzl_first_assess_more_medicineIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ktzl_first_assess_more_medicineIndex, value);
        }
    }

    /**
     * INTEGER column, so the value comes back as an int and not as a boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$is_ai_disable() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_ai_disableIndex);
    }

    /**
     * Stores any int unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$is_ai_disable(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is_ai_disableIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_ai_disableIndex, value);
    }

    /**
     * STRING column stored separately from the INTEGER CH_diabetes_type.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$new_disease_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.new_disease_typeIndex);
    }

    /**
     * Writes only this column; CH_diabetes_type is left as it was.
     */
    @Override
    public void realmSet$new_disease_type(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.new_disease_typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.new_disease_typeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.new_disease_typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.new_disease_typeIndex, value);
        }
    }

    /**
     * Date held as STRING and returned as text without parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$collect_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.collect_dateIndex);
    }

    /**
     * Stores the text; null clears the column.
     */
    @Override
    public void realmSet$collect_date(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.collect_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.collect_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.collect_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.collect_dateIndex, value);
        }
    }

    /**
     * STRING column independent of the INTEGER vip_state.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$new_vip_status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.new_vip_statusIndex);
    }

    /**
     * Stored as given; vip_state is not touched.
     */
    @Override
    public void realmSet$new_vip_status(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.new_vip_statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.new_vip_statusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.new_vip_statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.new_vip_statusIndex, value);
        }
    }

    /**
     * Required BOOLEAN read directly; it is a different column from the FLOAT has_weightscale.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$have_weight_scale() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.have_weight_scaleIndex);
    }

    /**
     * Written with setBoolean; under construction the write carries the default flag.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$have_weight_scale(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.have_weight_scaleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.have_weight_scaleIndex, value);
    }

    /**
     * Required BOOLEAN, so the getter never has a null to handle.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$have_bpm() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.have_bpmIndex);
    }

    /**
     * The boolean is stored as is, under the same two-branch scheme as the other setters.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$have_bpm(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.have_bpmIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.have_bpmIndex, value);
    }

    /**
     * Required BOOLEAN read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$have_glucometer() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.have_glucometerIndex);
    }

    /**
     * Same boolean write as realmSet$have_bpm.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$have_glucometer(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.have_glucometerIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.have_glucometerIndex, value);
    }

    /**
     * Nullable STRING, separate from CH_name.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$nick() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nickIndex);
    }

    /**
     * Null clears the column; CH_name is unaffected.
     */
    @Override
    public void realmSet$nick(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nickIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nickIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nickIndex, value);
        }
    }

    /**
     * Nullable STRING read as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Stores or clears the text.
     */
    @Override
    public void realmSet$status(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    /**
     * Nullable STRING. Unlike CH_uuid it is not a primary key, so it can change after creation and
     * repeat across rows.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$team_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.team_uuidIndex);
    }

    /**
     * Unlike realmSet$CH_uuid, this setter writes after construction instead of throwing.
     */
    @Override
    public void realmSet$team_uuid(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.team_uuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.team_uuidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.team_uuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.team_uuidIndex, value);
        }
    }

    /**
     * Nullable STRING, stored independently of team_uuid.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$team_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.team_nameIndex);
    }

    /**
     * Writes only the name; team_uuid is not touched.
     */
    @Override
    public void realmSet$team_name(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.team_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.team_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.team_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.team_nameIndex, value);
        }
    }

    /**
     * Nullable STRING with no key or index in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$response_doctor_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.response_doctor_uuidIndex);
    }

    /**
     * Stores or clears the text; response_doctor_name is not touched.
     */
    @Override
    public void realmSet$response_doctor_uuid(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.response_doctor_uuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.response_doctor_uuidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.response_doctor_uuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.response_doctor_uuidIndex, value);
        }
    }

    /**
     * Nullable STRING, independent of response_doctor_uuid.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$response_doctor_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.response_doctor_nameIndex);
    }

    /**
     * Same null split as the other STRING setters.
     */
    @Override
    public void realmSet$response_doctor_name(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.response_doctor_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.response_doctor_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.response_doctor_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.response_doctor_nameIndex, value);
        }
    }

    /**
     * Date held as STRING and returned unparsed.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$join_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.join_dateIndex);
    }

    /**
     * Stores the text as given; null clears it.
     */
    @Override
    public void realmSet$join_date(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.join_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.join_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.join_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.join_dateIndex, value);
        }
    }

    /**
     * Required BOOLEAN read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$if_regular() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.if_regularIndex);
    }

    /**
     * Written with setBoolean under the same two-branch scheme.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$if_regular(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.if_regularIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.if_regularIndex, value);
    }

    /**
     * Nullable STRING returned as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$phone_model() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phone_modelIndex);
    }

    /**
     * Stores or clears the text.
     */
    @Override
    public void realmSet$phone_model(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phone_modelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phone_modelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phone_modelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phone_modelIndex, value);
        }
    }

    /**
     * Date held as STRING and returned unparsed.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$year_init_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.year_init_dateIndex);
    }

    /**
     * Stores the text as given; null clears it.
     */
    @Override
    public void realmSet$year_init_date(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.year_init_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.year_init_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.year_init_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.year_init_dateIndex, value);
        }
    }

    /**
     * Required BOOLEAN, stored separately from the INTEGER try_im_countdown.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_try_im() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_try_imIndex);
    }

    /**
     * Writes only this flag; try_im_countdown is unaffected.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$is_try_im(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_try_imIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_try_imIndex, value);
    }

    /**
     * Nullable STRING returned as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$vip_tag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vip_tagIndex);
    }

    /**
     * Stores or clears the text.
     */
    @Override
    public void realmSet$vip_tag(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vip_tagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vip_tagIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vip_tagIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vip_tagIndex, value);
        }
    }

    /**
     * Required INTEGER narrowed to int; nothing in this class decrements it.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$try_im_countdown() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.try_im_countdownIndex);
    }

    /**
     * Replaces the value outright; any counting down happens in callers.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$try_im_countdown(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.try_im_countdownIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.try_im_countdownIndex, value);
    }

    /**
     * Last of the 69 columns, a nullable STRING read like the others.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$crowd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crowdIndex);
    }

    /**
     * Same null split; like every setter here, it writes only its own column.
     */
    @Override
    public void realmSet$crowd(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crowdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crowdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crowdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crowdIndex, value);
        }
    }

    /**
     * Describes the table this class expects: 69 persisted properties and no computed ones. Each
     * is added as name and type, then the primary-key, indexed and required flags. Only CH_uuid is
     * primary key and indexed, and it is not required, so a null key is allowed. Every INTEGER,
     * FLOAT and BOOLEAN column is required and every STRING and DATE column nullable, which is why
     * only string and date setters have a setNull branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 69 has to equal the number of addPersistedProperty calls below and the count given
        // to super in MyInfoModelColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MyInfoModel", 69, 0);
        // Required INTEGER: no null possible, matching the int returned by realmGet$id.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        // Primary key and indexed; the final false makes it nullable, which is why every lookup
        // branches on a null key.
        builder.addPersistedProperty("CH_uuid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("CH_displayid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_sex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_age", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_photo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_birthday", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_disease_history", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_discover_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_weight", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("target_weight", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("has_weightscale", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("weight_new", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("height", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_diabetes_type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_hospital", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_main_doctor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_main_doctor_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("doctor_photo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_doctor_sex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_ssnum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_sscard_num", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_hbA1c_target", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("CH_ldl_target", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("CH_before_meals", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_after_meals", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_hospital_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_steps_target", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_sign_notification", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("vip_cat", RealmFieldType.INTEGER, false, false, true);
        // Nullable DATE, matching the isNull check in realmGet$vip_start.
        builder.addPersistedProperty("vip_start", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("vip_end", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("is_paid_service", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("service_type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("service_price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vip_state", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("invite_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("recommend_patients", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("recommend_points", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("his_status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("target_types", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("self_weight_target", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("ktzl_target_tips", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ktzl_open", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("sugar_control_stage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ktzl_first_assess_more_medicine", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_ai_disable", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("new_disease_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("collect_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("new_vip_status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("have_weight_scale", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("have_bpm", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("have_glucometer", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("nick", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("team_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("team_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("response_doctor_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("response_doctor_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("join_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("if_regular", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("phone_model", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("year_init_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_try_im", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("vip_tag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("try_im_countdown", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("crowd", RealmFieldType.STRING, false, false, false);
        // The built value is stored in expectedObjectSchemaInfo and handed out unchanged from then
        // on.
        return builder.build();
    }

    /**
     * Returns the single shared description built at class initialisation; no new object is made
     * per call.
     */
    @SuppressWarnings("cast")
    public static io.realm.internal.OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema; each call builds a new
     * MyInfoModelColumnInfo.
     */
    public static MyInfoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyInfoModelColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. The thread-local context is filled with the realm, the
     * row, that realm's column info, acceptDefaultValue false and no excluded fields. The
     * constructor binds from that context, which is then cleared so a later construction on this
     * thread cannot pick up this row.
     */
    private static MyInfoModelRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // False means construction-time setter calls are dropped rather than written as defaults
        // over the values already stored in the row.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(MyInfoModel.class), false, Collections.<String>emptyList());
        MyInfoModelRealmProxy obj = new MyInfoModelRealmProxy();
        // Cleared once the constructor has bound the proxy, so the context does not carry over to
        // the next object built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MyInfoModel for object in this realm. A proxy already in this realm's file
     * is returned as is, and one made earlier in the same pass comes from cache. Otherwise, with
     * update true and a row already holding that CH_uuid, update overwrites that row; in every
     * other case copy creates a new row. Proxies from a realm on another thread are refused.
     */
    public static MyInfoModel copyOrUpdate(Realm realm, MyInfoModelColumnInfo columnInfo, MyInfoModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies can already be managed; plain objects go straight to the cache lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even the same file opened on
                // another thread is refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already managed here and is returned
                // without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this pass, so a repeated
        // object yields the same managed instance rather than a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyInfoModel) cachedRealmObject;
        }

        MyInfoModelRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(MyInfoModel.class);
            long pkColumnIndex = columnInfo.CH_uuidIndex;
            String primaryKeyValue = object.realmGet$CH_uuid();
            long rowIndex;
            // The key column is nullable, so a null key is searched with findFirstNull and any
            // other key with findFirstString.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row holds this key; the object then goes to copy even though update was
            // requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Builds a proxy on the found row under the same context protocol as
                    // newProxyInstance, with acceptDefaultValue false so construction cannot write
                    // into the row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new MyInfoModelRealmProxy();
                    // Cached before update runs, so the source object already maps to this proxy
                    // while its fields are written.
                    cache.put(object, realmObject);
                } finally {
                    // finally clears the context even when construction throws, so a failed
                    // attempt does not leave this row bound for the next proxy.
                    objectContext.clear();
                }
                // update is true on this path, so canUpdate is true exactly when a matching row
                // was found.
                canUpdate = update;
            }
        } else {
            // With update false no lookup happens and copy is always used.
            canUpdate = update;
        }

        // update writes into the found row and returns the proxy made above; copy creates a new
        // row with its own proxy.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject, primary key included, in one
     * OsObjectBuilder pass, and returns a proxy bound to it. A source already in cache returns the
     * earlier proxy, so the same object is not copied twice in one pass.
     */
    public static MyInfoModel copy(Realm realm, MyInfoModelColumnInfo columnInfo, MyInfoModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyInfoModel) cachedRealmObject;
        }

        Table table = realm.getTable(MyInfoModel.class);
        // Values are gathered on the builder first; the row itself is created by createNewObject
        // at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // The primary key is passed like any other field; realmSet$CH_uuid could not set it later,
        // since it throws once construction has finished.
        builder.addString(columnInfo.CH_uuidIndex, newObject.realmGet$CH_uuid());
        builder.addInteger(columnInfo.CH_displayidIndex, newObject.realmGet$CH_displayid());
        builder.addString(columnInfo.CH_phoneIndex, newObject.realmGet$CH_phone());
        builder.addString(columnInfo.CH_nameIndex, newObject.realmGet$CH_name());
        builder.addInteger(columnInfo.CH_sexIndex, newObject.realmGet$CH_sex());
        builder.addInteger(columnInfo.CH_ageIndex, newObject.realmGet$CH_age());
        builder.addString(columnInfo.CH_photoIndex, newObject.realmGet$CH_photo());
        builder.addString(columnInfo.CH_birthdayIndex, newObject.realmGet$CH_birthday());
        builder.addString(columnInfo.CH_disease_historyIndex, newObject.realmGet$CH_disease_history());
        builder.addString(columnInfo.CH_discover_dateIndex, newObject.realmGet$CH_discover_date());
        builder.addInteger(columnInfo.CH_weightIndex, newObject.realmGet$CH_weight());
        builder.addFloat(columnInfo.target_weightIndex, newObject.realmGet$target_weight());
        builder.addFloat(columnInfo.has_weightscaleIndex, newObject.realmGet$has_weightscale());
        builder.addFloat(columnInfo.weight_newIndex, newObject.realmGet$weight_new());
        builder.addInteger(columnInfo.heightIndex, newObject.realmGet$height());
        builder.addInteger(columnInfo.CH_diabetes_typeIndex, newObject.realmGet$CH_diabetes_type());
        builder.addString(columnInfo.CH_hospitalIndex, newObject.realmGet$CH_hospital());
        builder.addString(columnInfo.CH_main_doctorIndex, newObject.realmGet$CH_main_doctor());
        builder.addString(columnInfo.CH_main_doctor_nameIndex, newObject.realmGet$CH_main_doctor_name());
        builder.addString(columnInfo.doctor_photoIndex, newObject.realmGet$doctor_photo());
        builder.addInteger(columnInfo.CH_doctor_sexIndex, newObject.realmGet$CH_doctor_sex());
        builder.addString(columnInfo.CH_ssnumIndex, newObject.realmGet$CH_ssnum());
        builder.addString(columnInfo.CH_sscard_numIndex, newObject.realmGet$CH_sscard_num());
        builder.addFloat(columnInfo.CH_hbA1c_targetIndex, newObject.realmGet$CH_hbA1c_target());
        builder.addFloat(columnInfo.CH_ldl_targetIndex, newObject.realmGet$CH_ldl_target());
        builder.addString(columnInfo.CH_before_mealsIndex, newObject.realmGet$CH_before_meals());
        builder.addString(columnInfo.CH_after_mealsIndex, newObject.realmGet$CH_after_meals());
        builder.addString(columnInfo.CH_hospital_idIndex, newObject.realmGet$CH_hospital_id());
        builder.addInteger(columnInfo.CH_steps_targetIndex, newObject.realmGet$CH_steps_target());
        builder.addInteger(columnInfo.CH_sign_notificationIndex, newObject.realmGet$CH_sign_notification());
        builder.addInteger(columnInfo.vip_catIndex, newObject.realmGet$vip_cat());
        // Dates go through addDate, and a null Date from the getter is passed on as null.
        builder.addDate(columnInfo.vip_startIndex, newObject.realmGet$vip_start());
        builder.addDate(columnInfo.vip_endIndex, newObject.realmGet$vip_end());
        builder.addInteger(columnInfo.is_paid_serviceIndex, newObject.realmGet$is_paid_service());
        builder.addInteger(columnInfo.service_typeIndex, newObject.realmGet$service_type());
        builder.addString(columnInfo.service_priceIndex, newObject.realmGet$service_price());
        builder.addInteger(columnInfo.vip_stateIndex, newObject.realmGet$vip_state());
        builder.addString(columnInfo.invite_codeIndex, newObject.realmGet$invite_code());
        builder.addInteger(columnInfo.recommend_patientsIndex, newObject.realmGet$recommend_patients());
        builder.addInteger(columnInfo.recommend_pointsIndex, newObject.realmGet$recommend_points());
        builder.addString(columnInfo.his_statusIndex, newObject.realmGet$his_status());
        builder.addString(columnInfo.target_typesIndex, newObject.realmGet$target_types());
        builder.addFloat(columnInfo.self_weight_targetIndex, newObject.realmGet$self_weight_target());
        builder.addString(columnInfo.ktzl_target_tipsIndex, newObject.realmGet$ktzl_target_tips());
        builder.addInteger(columnInfo.ktzl_openIndex, newObject.realmGet$ktzl_open());
        builder.addInteger(columnInfo.sugar_control_stageIndex, newObject.realmGet$sugar_control_stage());
        builder.addString(columnInfo.ktzl_first_assess_more_medicineIndex, newObject.realmGet$ktzl_first_assess_more_medicine());
        builder.addInteger(columnInfo.is_ai_disableIndex, newObject.realmGet$is_ai_disable());
        builder.addString(columnInfo.new_disease_typeIndex, newObject.realmGet$new_disease_type());
        builder.addString(columnInfo.collect_dateIndex, newObject.realmGet$collect_date());
        builder.addString(columnInfo.new_vip_statusIndex, newObject.realmGet$new_vip_status());
        builder.addBoolean(columnInfo.have_weight_scaleIndex, newObject.realmGet$have_weight_scale());
        builder.addBoolean(columnInfo.have_bpmIndex, newObject.realmGet$have_bpm());
        builder.addBoolean(columnInfo.have_glucometerIndex, newObject.realmGet$have_glucometer());
        builder.addString(columnInfo.nickIndex, newObject.realmGet$nick());
        builder.addString(columnInfo.statusIndex, newObject.realmGet$status());
        builder.addString(columnInfo.team_uuidIndex, newObject.realmGet$team_uuid());
        builder.addString(columnInfo.team_nameIndex, newObject.realmGet$team_name());
        builder.addString(columnInfo.response_doctor_uuidIndex, newObject.realmGet$response_doctor_uuid());
        builder.addString(columnInfo.response_doctor_nameIndex, newObject.realmGet$response_doctor_name());
        builder.addString(columnInfo.join_dateIndex, newObject.realmGet$join_date());
        builder.addBoolean(columnInfo.if_regularIndex, newObject.realmGet$if_regular());
        builder.addString(columnInfo.phone_modelIndex, newObject.realmGet$phone_model());
        builder.addString(columnInfo.year_init_dateIndex, newObject.realmGet$year_init_date());
        builder.addBoolean(columnInfo.is_try_imIndex, newObject.realmGet$is_try_im());
        builder.addString(columnInfo.vip_tagIndex, newObject.realmGet$vip_tag());
        builder.addInteger(columnInfo.try_im_countdownIndex, newObject.realmGet$try_im_countdown());
        builder.addString(columnInfo.crowdIndex, newObject.realmGet$crowd());

        // createNewObject creates the row. newProxyInstance then wraps it with acceptDefaultValue
        // false, so the constructor cannot overwrite what the builder stored.
        MyInfoModelRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after creation, so later references to newObject in this pass reuse
        // managedCopy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object as a new row through native table calls and returns its row index without
     * making a proxy. A proxy already in this realm's file returns its own row index. Otherwise a
     * row is created with the object's primary key; an existing row with that key is passed to
     * throwDuplicatePrimaryKeyException instead of being reused.
     */
    public static long insert(Realm realm, MyInfoModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Matched by file path: such an object already has a row here, so its index is
            // returned and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(MyInfoModel.class);
        // The raw native pointer lets each field write call Table's static native setters
        // directly.
        long tableNativePtr = table.getNativePtr();
        // Column info is taken from this realm's schema rather than passed in, as it is for
        // copyOrUpdate.
        MyInfoModelColumnInfo columnInfo = (MyInfoModelColumnInfo) realm.getSchema().getColumnInfo(MyInfoModel.class);
        long pkColumnIndex = columnInfo.CH_uuidIndex;
        String primaryKeyValue = object.realmGet$CH_uuid();
        long rowIndex;
        // The key column is nullable, so null keys are searched with nativeFindFirstNull.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // The primary key is written here, at row creation, and never among the field writes
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert does not reuse rows: inserting two objects with CH_uuid "a" creates a row for
            // the first and reaches this call for the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The caller's map now links object to its row index; insertOrUpdateAll reads such a map
        // to skip objects already written.
        cache.put(object, rowIndex);
        // Primitive fields are written unconditionally; the trailing false marks them as ordinary
        // values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_displayidIndex, rowIndex, object.realmGet$CH_displayid(), false);
        // Null strings are skipped rather than written: the row was just created, so the column
        // keeps whatever a new row starts with.
        String CH_phoneValue = object.realmGet$CH_phone();
        if (CH_phoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_phoneIndex, rowIndex, CH_phoneValue, false);
        }
        String CH_nameValue = object.realmGet$CH_name();
        if (CH_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_nameIndex, rowIndex, CH_nameValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_sexIndex, rowIndex, object.realmGet$CH_sex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_ageIndex, rowIndex, object.realmGet$CH_age(), false);
        String CH_photoValue = object.realmGet$CH_photo();
        if (CH_photoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_photoIndex, rowIndex, CH_photoValue, false);
        }
        String CH_birthdayValue = object.realmGet$CH_birthday();
        if (CH_birthdayValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_birthdayIndex, rowIndex, CH_birthdayValue, false);
        }
        String CH_disease_historyValue = object.realmGet$CH_disease_history();
        if (CH_disease_historyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_disease_historyIndex, rowIndex, CH_disease_historyValue, false);
        }
        String CH_discover_dateValue = object.realmGet$CH_discover_date();
        if (CH_discover_dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_discover_dateIndex, rowIndex, CH_discover_dateValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_weightIndex, rowIndex, object.realmGet$CH_weight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.target_weightIndex, rowIndex, object.realmGet$target_weight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.has_weightscaleIndex, rowIndex, object.realmGet$has_weightscale(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.weight_newIndex, rowIndex, object.realmGet$weight_new(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.realmGet$height(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_diabetes_typeIndex, rowIndex, object.realmGet$CH_diabetes_type(), false);
        String CH_hospitalValue = object.realmGet$CH_hospital();
        if (CH_hospitalValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_hospitalIndex, rowIndex, CH_hospitalValue, false);
        }
        String CH_main_doctorValue = object.realmGet$CH_main_doctor();
        if (CH_main_doctorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_main_doctorIndex, rowIndex, CH_main_doctorValue, false);
        }
        String CH_main_doctor_nameValue = object.realmGet$CH_main_doctor_name();
        if (CH_main_doctor_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_main_doctor_nameIndex, rowIndex, CH_main_doctor_nameValue, false);
        }
        String doctor_photoValue = object.realmGet$doctor_photo();
        if (doctor_photoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctor_photoIndex, rowIndex, doctor_photoValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_doctor_sexIndex, rowIndex, object.realmGet$CH_doctor_sex(), false);
        String CH_ssnumValue = object.realmGet$CH_ssnum();
        if (CH_ssnumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_ssnumIndex, rowIndex, CH_ssnumValue, false);
        }
        String CH_sscard_numValue = object.realmGet$CH_sscard_num();
        if (CH_sscard_numValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_sscard_numIndex, rowIndex, CH_sscard_numValue, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.CH_hbA1c_targetIndex, rowIndex, object.realmGet$CH_hbA1c_target(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.CH_ldl_targetIndex, rowIndex, object.realmGet$CH_ldl_target(), false);
        String CH_before_mealsValue = object.realmGet$CH_before_meals();
        if (CH_before_mealsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_before_mealsIndex, rowIndex, CH_before_mealsValue, false);
        }
        String CH_after_mealsValue = object.realmGet$CH_after_meals();
        if (CH_after_mealsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_after_mealsIndex, rowIndex, CH_after_mealsValue, false);
        }
        String CH_hospital_idValue = object.realmGet$CH_hospital_id();
        if (CH_hospital_idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_hospital_idIndex, rowIndex, CH_hospital_idValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_steps_targetIndex, rowIndex, object.realmGet$CH_steps_target(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_sign_notificationIndex, rowIndex, object.realmGet$CH_sign_notification(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.vip_catIndex, rowIndex, object.realmGet$vip_cat(), false);
        // Dates are stored as the milliseconds from getTime(); a null Date is skipped like a null
        // string.
        Date vip_startValue = object.realmGet$vip_start();
        if (vip_startValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.vip_startIndex, rowIndex, vip_startValue.getTime(), false);
        }
        Date vip_endValue = object.realmGet$vip_end();
        if (vip_endValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.vip_endIndex, rowIndex, vip_endValue.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.is_paid_serviceIndex, rowIndex, object.realmGet$is_paid_service(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.service_typeIndex, rowIndex, object.realmGet$service_type(), false);
        String service_priceValue = object.realmGet$service_price();
        if (service_priceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.service_priceIndex, rowIndex, service_priceValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.vip_stateIndex, rowIndex, object.realmGet$vip_state(), false);
        String invite_codeValue = object.realmGet$invite_code();
        if (invite_codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invite_codeIndex, rowIndex, invite_codeValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.recommend_patientsIndex, rowIndex, object.realmGet$recommend_patients(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recommend_pointsIndex, rowIndex, object.realmGet$recommend_points(), false);
        String his_statusValue = object.realmGet$his_status();
        if (his_statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.his_statusIndex, rowIndex, his_statusValue, false);
        }
        String target_typesValue = object.realmGet$target_types();
        if (target_typesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.target_typesIndex, rowIndex, target_typesValue, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.self_weight_targetIndex, rowIndex, object.realmGet$self_weight_target(), false);
        String ktzl_target_tipsValue = object.realmGet$ktzl_target_tips();
        if (ktzl_target_tipsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ktzl_target_tipsIndex, rowIndex, ktzl_target_tipsValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ktzl_openIndex, rowIndex, object.realmGet$ktzl_open(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sugar_control_stageIndex, rowIndex, object.realmGet$sugar_control_stage(), false);
        String ktzl_first_assess_more_medicineValue = object.realmGet$ktzl_first_assess_more_medicine();
        if (ktzl_first_assess_more_medicineValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ktzl_first_assess_more_medicineIndex, rowIndex, ktzl_first_assess_more_medicineValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.is_ai_disableIndex, rowIndex, object.realmGet$is_ai_disable(), false);
        String new_disease_typeValue = object.realmGet$new_disease_type();
        if (new_disease_typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.new_disease_typeIndex, rowIndex, new_disease_typeValue, false);
        }
        String collect_dateValue = object.realmGet$collect_date();
        if (collect_dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collect_dateIndex, rowIndex, collect_dateValue, false);
        }
        String new_vip_statusValue = object.realmGet$new_vip_status();
        if (new_vip_statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.new_vip_statusIndex, rowIndex, new_vip_statusValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.have_weight_scaleIndex, rowIndex, object.realmGet$have_weight_scale(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.have_bpmIndex, rowIndex, object.realmGet$have_bpm(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.have_glucometerIndex, rowIndex, object.realmGet$have_glucometer(), false);
        String nickValue = object.realmGet$nick();
        if (nickValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, nickValue, false);
        }
        String statusValue = object.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
        }
        String team_uuidValue = object.realmGet$team_uuid();
        if (team_uuidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.team_uuidIndex, rowIndex, team_uuidValue, false);
        }
        String team_nameValue = object.realmGet$team_name();
        if (team_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.team_nameIndex, rowIndex, team_nameValue, false);
        }
        String response_doctor_uuidValue = object.realmGet$response_doctor_uuid();
        if (response_doctor_uuidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.response_doctor_uuidIndex, rowIndex, response_doctor_uuidValue, false);
        }
        String response_doctor_nameValue = object.realmGet$response_doctor_name();
        if (response_doctor_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.response_doctor_nameIndex, rowIndex, response_doctor_nameValue, false);
        }
        String join_dateValue = object.realmGet$join_date();
        if (join_dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.join_dateIndex, rowIndex, join_dateValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.if_regularIndex, rowIndex, object.realmGet$if_regular(), false);
        String phone_modelValue = object.realmGet$phone_model();
        if (phone_modelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone_modelIndex, rowIndex, phone_modelValue, false);
        }
        String year_init_dateValue = object.realmGet$year_init_date();
        if (year_init_dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.year_init_dateIndex, rowIndex, year_init_dateValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_try_imIndex, rowIndex, object.realmGet$is_try_im(), false);
        String vip_tagValue = object.realmGet$vip_tag();
        if (vip_tagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vip_tagIndex, rowIndex, vip_tagValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.try_im_countdownIndex, rowIndex, object.realmGet$try_im_countdown(), false);
        String crowdValue = object.realmGet$crowd();
        if (crowdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crowdIndex, rowIndex, crowdValue, false);
        }
        // Returns the new row's index, the same value placed in cache.
        return rowIndex;
    }

    /**
     * Like insert, but a row that already holds the object's primary key is reused and overwritten
     * instead of rejected. Such a row may still carry old values, so every nullable field that is
     * null on the object is cleared with nativeSetNull rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, MyInfoModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already managed in this file: its row index is returned and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(MyInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        MyInfoModelColumnInfo columnInfo = (MyInfoModelColumnInfo) realm.getSchema().getColumnInfo(MyInfoModel.class);
        long pkColumnIndex = columnInfo.CH_uuidIndex;
        String primaryKeyValue = object.realmGet$CH_uuid();
        long foundIndex;
        if (primaryKeyValue == null) {
            foundIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // If a row with this CH_uuid sits at index 4, foundIndex is 4 and that row is overwritten;
        // if none exists, foundIndex is -1 and a new row is created with the key.
        long rowIndex = foundIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundIndex;
        // Recorded before the writes; the key itself is not rewritten, since a reused row already
        // holds it.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_displayidIndex, rowIndex, object.realmGet$CH_displayid(), false);
        String CH_phoneValue = object.realmGet$CH_phone();
        if (CH_phoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_phoneIndex, rowIndex, CH_phoneValue, false);
        } else {
            // Unlike insert, null is written out; otherwise a reused row would keep its old
            // CH_phone.
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_phoneIndex, rowIndex, false);
        }
        String CH_nameValue = object.realmGet$CH_name();
        if (CH_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_nameIndex, rowIndex, CH_nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_sexIndex, rowIndex, object.realmGet$CH_sex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_ageIndex, rowIndex, object.realmGet$CH_age(), false);
        String CH_photoValue = object.realmGet$CH_photo();
        if (CH_photoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_photoIndex, rowIndex, CH_photoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_photoIndex, rowIndex, false);
        }
        String CH_birthdayValue = object.realmGet$CH_birthday();
        if (CH_birthdayValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_birthdayIndex, rowIndex, CH_birthdayValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_birthdayIndex, rowIndex, false);
        }
        String CH_disease_historyValue = object.realmGet$CH_disease_history();
        if (CH_disease_historyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_disease_historyIndex, rowIndex, CH_disease_historyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_disease_historyIndex, rowIndex, false);
        }
        String CH_discover_dateValue = object.realmGet$CH_discover_date();
        if (CH_discover_dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_discover_dateIndex, rowIndex, CH_discover_dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_discover_dateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_weightIndex, rowIndex, object.realmGet$CH_weight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.target_weightIndex, rowIndex, object.realmGet$target_weight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.has_weightscaleIndex, rowIndex, object.realmGet$has_weightscale(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.weight_newIndex, rowIndex, object.realmGet$weight_new(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.realmGet$height(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_diabetes_typeIndex, rowIndex, object.realmGet$CH_diabetes_type(), false);
        String CH_hospitalValue = object.realmGet$CH_hospital();
        if (CH_hospitalValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_hospitalIndex, rowIndex, CH_hospitalValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_hospitalIndex, rowIndex, false);
        }
        String CH_main_doctorValue = object.realmGet$CH_main_doctor();
        if (CH_main_doctorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_main_doctorIndex, rowIndex, CH_main_doctorValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_main_doctorIndex, rowIndex, false);
        }
        String CH_main_doctor_nameValue = object.realmGet$CH_main_doctor_name();
        if (CH_main_doctor_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_main_doctor_nameIndex, rowIndex, CH_main_doctor_nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_main_doctor_nameIndex, rowIndex, false);
        }
        String doctor_photoValue = object.realmGet$doctor_photo();
        if (doctor_photoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctor_photoIndex, rowIndex, doctor_photoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doctor_photoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_doctor_sexIndex, rowIndex, object.realmGet$CH_doctor_sex(), false);
        String CH_ssnumValue = object.realmGet$CH_ssnum();
        if (CH_ssnumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_ssnumIndex, rowIndex, CH_ssnumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_ssnumIndex, rowIndex, false);
        }
        String CH_sscard_numValue = object.realmGet$CH_sscard_num();
        if (CH_sscard_numValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_sscard_numIndex, rowIndex, CH_sscard_numValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_sscard_numIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.CH_hbA1c_targetIndex, rowIndex, object.realmGet$CH_hbA1c_target(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.CH_ldl_targetIndex, rowIndex, object.realmGet$CH_ldl_target(), false);
        String CH_before_mealsValue = object.realmGet$CH_before_meals();
        if (CH_before_mealsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_before_mealsIndex, rowIndex, CH_before_mealsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_before_mealsIndex, rowIndex, false);
        }
        String CH_after_mealsValue = object.realmGet$CH_after_meals();
        if (CH_after_mealsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_after_mealsIndex, rowIndex, CH_after_mealsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_after_mealsIndex, rowIndex, false);
        }
        String CH_hospital_idValue = object.realmGet$CH_hospital_id();
        if (CH_hospital_idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_hospital_idIndex, rowIndex, CH_hospital_idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_hospital_idIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_steps_targetIndex, rowIndex, object.realmGet$CH_steps_target(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_sign_notificationIndex, rowIndex, object.realmGet$CH_sign_notification(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.vip_catIndex, rowIndex, object.realmGet$vip_cat(), false);
        Date vip_startValue = object.realmGet$vip_start();
        if (vip_startValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.vip_startIndex, rowIndex, vip_startValue.getTime(), false);
        } else {
            // A null Date likewise clears an existing timestamp instead of leaving it in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.vip_startIndex, rowIndex, false);
        }
        Date vip_endValue = object.realmGet$vip_end();
        if (vip_endValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.vip_endIndex, rowIndex, vip_endValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vip_endIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.is_paid_serviceIndex, rowIndex, object.realmGet$is_paid_service(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.service_typeIndex, rowIndex, object.realmGet$service_type(), false);
        String service_priceValue = object.realmGet$service_price();
        if (service_priceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.service_priceIndex, rowIndex, service_priceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.service_priceIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.vip_stateIndex, rowIndex, object.realmGet$vip_state(), false);
        String invite_codeValue = object.realmGet$invite_code();
        if (invite_codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invite_codeIndex, rowIndex, invite_codeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invite_codeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.recommend_patientsIndex, rowIndex, object.realmGet$recommend_patients(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recommend_pointsIndex, rowIndex, object.realmGet$recommend_points(), false);
        String his_statusValue = object.realmGet$his_status();
        if (his_statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.his_statusIndex, rowIndex, his_statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.his_statusIndex, rowIndex, false);
        }
        String target_typesValue = object.realmGet$target_types();
        if (target_typesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.target_typesIndex, rowIndex, target_typesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.target_typesIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.self_weight_targetIndex, rowIndex, object.realmGet$self_weight_target(), false);
        String ktzl_target_tipsValue = object.realmGet$ktzl_target_tips();
        if (ktzl_target_tipsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ktzl_target_tipsIndex, rowIndex, ktzl_target_tipsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ktzl_target_tipsIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ktzl_openIndex, rowIndex, object.realmGet$ktzl_open(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sugar_control_stageIndex, rowIndex, object.realmGet$sugar_control_stage(), false);
        String ktzl_first_assess_more_medicineValue = object.realmGet$ktzl_first_assess_more_medicine();
        if (ktzl_first_assess_more_medicineValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ktzl_first_assess_more_medicineIndex, rowIndex, ktzl_first_assess_more_medicineValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ktzl_first_assess_more_medicineIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.is_ai_disableIndex, rowIndex, object.realmGet$is_ai_disable(), false);
        String new_disease_typeValue = object.realmGet$new_disease_type();
        if (new_disease_typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.new_disease_typeIndex, rowIndex, new_disease_typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.new_disease_typeIndex, rowIndex, false);
        }
        String collect_dateValue = object.realmGet$collect_date();
        if (collect_dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collect_dateIndex, rowIndex, collect_dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.collect_dateIndex, rowIndex, false);
        }
        String new_vip_statusValue = object.realmGet$new_vip_status();
        if (new_vip_statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.new_vip_statusIndex, rowIndex, new_vip_statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.new_vip_statusIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.have_weight_scaleIndex, rowIndex, object.realmGet$have_weight_scale(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.have_bpmIndex, rowIndex, object.realmGet$have_bpm(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.have_glucometerIndex, rowIndex, object.realmGet$have_glucometer(), false);
        String nickValue = object.realmGet$nick();
        if (nickValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, nickValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
        }
        String statusValue = object.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String team_uuidValue = object.realmGet$team_uuid();
        if (team_uuidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.team_uuidIndex, rowIndex, team_uuidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.team_uuidIndex, rowIndex, false);
        }
        String team_nameValue = object.realmGet$team_name();
        if (team_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.team_nameIndex, rowIndex, team_nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.team_nameIndex, rowIndex, false);
        }
        String response_doctor_uuidValue = object.realmGet$response_doctor_uuid();
        if (response_doctor_uuidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.response_doctor_uuidIndex, rowIndex, response_doctor_uuidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.response_doctor_uuidIndex, rowIndex, false);
        }
        String response_doctor_nameValue = object.realmGet$response_doctor_name();
        if (response_doctor_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.response_doctor_nameIndex, rowIndex, response_doctor_nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.response_doctor_nameIndex, rowIndex, false);
        }
        String join_dateValue = object.realmGet$join_date();
        if (join_dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.join_dateIndex, rowIndex, join_dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.join_dateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.if_regularIndex, rowIndex, object.realmGet$if_regular(), false);
        String phone_modelValue = object.realmGet$phone_model();
        if (phone_modelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone_modelIndex, rowIndex, phone_modelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phone_modelIndex, rowIndex, false);
        }
        String year_init_dateValue = object.realmGet$year_init_date();
        if (year_init_dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.year_init_dateIndex, rowIndex, year_init_dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.year_init_dateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_try_imIndex, rowIndex, object.realmGet$is_try_im(), false);
        String vip_tagValue = object.realmGet$vip_tag();
        if (vip_tagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vip_tagIndex, rowIndex, vip_tagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vip_tagIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.try_im_countdownIndex, rowIndex, object.realmGet$try_im_countdown(), false);
        String crowdValue = object.realmGet$crowd();
        if (crowdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crowdIndex, rowIndex, crowdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crowdIndex, rowIndex, false);
        }
        // Returns the index of the reused or newly created row.
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate logic to each object from the iterator, looking up the table,
     * native pointer, column info and key column once before the loop. Objects already in cache
     * are skipped, and objects already managed in this file are only recorded with their row
     * index. The rest are matched by primary key, get a new row when none matches, and have every
     * field written, nulls included. Nothing is returned; the row indices end up in cache.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        MyInfoModelColumnInfo columnInfo = (MyInfoModelColumnInfo) realm.getSchema().getColumnInfo(MyInfoModel.class);
        long pkColumnIndex = columnInfo.CH_uuidIndex;
        // Objects are processed in iterator order; if two distinct objects share a key, the later
        // one's values overwrite the earlier one's in the same row.
        while (objects.hasNext()) {
            // Every element is cast to MyInfoModel; an element of another model type throws
            // ClassCastException here.
            MyInfoModel object = (MyInfoModel) objects.next();
            // Skips objects already written earlier in this call or already placed in the map by
            // the caller, so each object is written at most once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file is not rewritten; its row index is only
                    // recorded.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$CH_uuid();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Unlike insert there is no duplicate check; a found row is simply reused.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Recorded before the field writes, as in insertOrUpdate.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.CH_displayidIndex, rowIndex, object.realmGet$CH_displayid(), false);
            String CH_phoneValue = object.realmGet$CH_phone();
            if (CH_phoneValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_phoneIndex, rowIndex, CH_phoneValue, false);
            } else {
                // Null clears the column, because a reused row may still hold an earlier value.
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_phoneIndex, rowIndex, false);
            }
            String CH_nameValue = object.realmGet$CH_name();
            if (CH_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_nameIndex, rowIndex, CH_nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_nameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.CH_sexIndex, rowIndex, object.realmGet$CH_sex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.CH_ageIndex, rowIndex, object.realmGet$CH_age(), false);
            String CH_photoValue = object.realmGet$CH_photo();
            if (CH_photoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_photoIndex, rowIndex, CH_photoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_photoIndex, rowIndex, false);
            }
            String CH_birthdayValue = object.realmGet$CH_birthday();
            if (CH_birthdayValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_birthdayIndex, rowIndex, CH_birthdayValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_birthdayIndex, rowIndex, false);
            }
            String CH_disease_historyValue = object.realmGet$CH_disease_history();
            if (CH_disease_historyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_disease_historyIndex, rowIndex, CH_disease_historyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_disease_historyIndex, rowIndex, false);
            }
            String CH_discover_dateValue = object.realmGet$CH_discover_date();
            if (CH_discover_dateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_discover_dateIndex, rowIndex, CH_discover_dateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_discover_dateIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.CH_weightIndex, rowIndex, object.realmGet$CH_weight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.target_weightIndex, rowIndex, object.realmGet$target_weight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.has_weightscaleIndex, rowIndex, object.realmGet$has_weightscale(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.weight_newIndex, rowIndex, object.realmGet$weight_new(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.realmGet$height(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.CH_diabetes_typeIndex, rowIndex, object.realmGet$CH_diabetes_type(), false);
            String CH_hospitalValue = object.realmGet$CH_hospital();
            if (CH_hospitalValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_hospitalIndex, rowIndex, CH_hospitalValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_hospitalIndex, rowIndex, false);
            }
            String CH_main_doctorValue = object.realmGet$CH_main_doctor();
            if (CH_main_doctorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_main_doctorIndex, rowIndex, CH_main_doctorValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_main_doctorIndex, rowIndex, false);
            }
            String CH_main_doctor_nameValue = object.realmGet$CH_main_doctor_name();
            if (CH_main_doctor_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_main_doctor_nameIndex, rowIndex, CH_main_doctor_nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_main_doctor_nameIndex, rowIndex, false);
            }
            String doctor_photoValue = object.realmGet$doctor_photo();
            if (doctor_photoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.doctor_photoIndex, rowIndex, doctor_photoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.doctor_photoIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.CH_doctor_sexIndex, rowIndex, object.realmGet$CH_doctor_sex(), false);
            String CH_ssnumValue = object.realmGet$CH_ssnum();
            if (CH_ssnumValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_ssnumIndex, rowIndex, CH_ssnumValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_ssnumIndex, rowIndex, false);
            }
            String CH_sscard_numValue = object.realmGet$CH_sscard_num();
            if (CH_sscard_numValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_sscard_numIndex, rowIndex, CH_sscard_numValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_sscard_numIndex, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.CH_hbA1c_targetIndex, rowIndex, object.realmGet$CH_hbA1c_target(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.CH_ldl_targetIndex, rowIndex, object.realmGet$CH_ldl_target(), false);
            String CH_before_mealsValue = object.realmGet$CH_before_meals();
            if (CH_before_mealsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_before_mealsIndex, rowIndex, CH_before_mealsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_before_mealsIndex, rowIndex, false);
            }
            String CH_after_mealsValue = object.realmGet$CH_after_meals();
            if (CH_after_mealsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_after_mealsIndex, rowIndex, CH_after_mealsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_after_mealsIndex, rowIndex, false);
            }
            String CH_hospital_idValue = object.realmGet$CH_hospital_id();
            if (CH_hospital_idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_hospital_idIndex, rowIndex, CH_hospital_idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_hospital_idIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.CH_steps_targetIndex, rowIndex, object.realmGet$CH_steps_target(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.CH_sign_notificationIndex, rowIndex, object.realmGet$CH_sign_notification(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.vip_catIndex, rowIndex, object.realmGet$vip_cat(), false);
            Date vip_startValue = object.realmGet$vip_start();
            if (vip_startValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.vip_startIndex, rowIndex, vip_startValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vip_startIndex, rowIndex, false);
            }
            Date vip_endValue = object.realmGet$vip_end();
            if (vip_endValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.vip_endIndex, rowIndex, vip_endValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vip_endIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.is_paid_serviceIndex, rowIndex, object.realmGet$is_paid_service(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.service_typeIndex, rowIndex, object.realmGet$service_type(), false);
            String service_priceValue = object.realmGet$service_price();
            if (service_priceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.service_priceIndex, rowIndex, service_priceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.service_priceIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.vip_stateIndex, rowIndex, object.realmGet$vip_state(), false);
            String invite_codeValue = object.realmGet$invite_code();
            if (invite_codeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.invite_codeIndex, rowIndex, invite_codeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.invite_codeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.recommend_patientsIndex, rowIndex, object.realmGet$recommend_patients(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.recommend_pointsIndex, rowIndex, object.realmGet$recommend_points(), false);
            String his_statusValue = object.realmGet$his_status();
            if (his_statusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.his_statusIndex, rowIndex, his_statusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.his_statusIndex, rowIndex, false);
            }
            String target_typesValue = object.realmGet$target_types();
            if (target_typesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.target_typesIndex, rowIndex, target_typesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.target_typesIndex, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.self_weight_targetIndex, rowIndex, object.realmGet$self_weight_target(), false);
            String ktzl_target_tipsValue = object.realmGet$ktzl_target_tips();
            if (ktzl_target_tipsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ktzl_target_tipsIndex, rowIndex, ktzl_target_tipsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ktzl_target_tipsIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ktzl_openIndex, rowIndex, object.realmGet$ktzl_open(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sugar_control_stageIndex, rowIndex, object.realmGet$sugar_control_stage(), false);
            String ktzl_first_assess_more_medicineValue = object.realmGet$ktzl_first_assess_more_medicine();
            if (ktzl_first_assess_more_medicineValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ktzl_first_assess_more_medicineIndex, rowIndex, ktzl_first_assess_more_medicineValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ktzl_first_assess_more_medicineIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.is_ai_disableIndex, rowIndex, object.realmGet$is_ai_disable(), false);
            String new_disease_typeValue = object.realmGet$new_disease_type();
            if (new_disease_typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.new_disease_typeIndex, rowIndex, new_disease_typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.new_disease_typeIndex, rowIndex, false);
            }
            String collect_dateValue = object.realmGet$collect_date();
            if (collect_dateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.collect_dateIndex, rowIndex, collect_dateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.collect_dateIndex, rowIndex, false);
            }
            String new_vip_statusValue = object.realmGet$new_vip_status();
            if (new_vip_statusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.new_vip_statusIndex, rowIndex, new_vip_statusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.new_vip_statusIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.have_weight_scaleIndex, rowIndex, object.realmGet$have_weight_scale(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.have_bpmIndex, rowIndex, object.realmGet$have_bpm(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.have_glucometerIndex, rowIndex, object.realmGet$have_glucometer(), false);
            String nickValue = object.realmGet$nick();
            if (nickValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, nickValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
            }
            String statusValue = object.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            String team_uuidValue = object.realmGet$team_uuid();
            if (team_uuidValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.team_uuidIndex, rowIndex, team_uuidValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.team_uuidIndex, rowIndex, false);
            }
            String team_nameValue = object.realmGet$team_name();
            if (team_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.team_nameIndex, rowIndex, team_nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.team_nameIndex, rowIndex, false);
            }
            String response_doctor_uuidValue = object.realmGet$response_doctor_uuid();
            if (response_doctor_uuidValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.response_doctor_uuidIndex, rowIndex, response_doctor_uuidValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.response_doctor_uuidIndex, rowIndex, false);
            }
            String response_doctor_nameValue = object.realmGet$response_doctor_name();
            if (response_doctor_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.response_doctor_nameIndex, rowIndex, response_doctor_nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.response_doctor_nameIndex, rowIndex, false);
            }
            String join_dateValue = object.realmGet$join_date();
            if (join_dateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.join_dateIndex, rowIndex, join_dateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.join_dateIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.if_regularIndex, rowIndex, object.realmGet$if_regular(), false);
            String phone_modelValue = object.realmGet$phone_model();
            if (phone_modelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phone_modelIndex, rowIndex, phone_modelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phone_modelIndex, rowIndex, false);
            }
            String year_init_dateValue = object.realmGet$year_init_date();
            if (year_init_dateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.year_init_dateIndex, rowIndex, year_init_dateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.year_init_dateIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_try_imIndex, rowIndex, object.realmGet$is_try_im(), false);
            String vip_tagValue = object.realmGet$vip_tag();
            if (vip_tagValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vip_tagIndex, rowIndex, vip_tagValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vip_tagIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.try_im_countdownIndex, rowIndex, object.realmGet$try_im_countdown(), false);
            String crowdValue = object.realmGet$crowd();
            if (crowdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.crowdIndex, rowIndex, crowdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.crowdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object's fields into a plain MyInfoModel created with new, tracking each
     * source in cache with the shallowest depth at which it was copied. Returns null for a null
     * object or when currentDepth exceeds maxDepth. This model has no link fields, so depth
     * affects only that cut-off and the reuse of cached copies.
     */
    public static MyInfoModel createDetachedCopy(MyInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, maxDepth 0 copies at depth 0 but returns null at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps a repeated source to one unmanaged instance instead of several.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyInfoModel unmanagedObject;
        // First time this source is seen: a new object is created and recorded with the current
        // depth as its minimum.
        if (cachedObject == null) {
            unmanagedObject = new MyInfoModel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so the cached copy is returned
            // untouched; cached at minDepth 1, a call at depth 2 returns it as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (MyInfoModel) cachedObject.object;
            }
            // Seen before only at a greater depth, for example minDepth 3 and now depth 1; the
            // same instance is refilled below and its minimum lowered to 1.
            unmanagedObject = (MyInfoModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // The target was created with new MyInfoModel(), so this call reaches MyInfoModel's own
        // setter and not the override in this class that throws on key changes.
        unmanagedObject.realmSet$CH_uuid(realmObject.realmGet$CH_uuid());
        unmanagedObject.realmSet$CH_displayid(realmObject.realmGet$CH_displayid());
        unmanagedObject.realmSet$CH_phone(realmObject.realmGet$CH_phone());
        unmanagedObject.realmSet$CH_name(realmObject.realmGet$CH_name());
        unmanagedObject.realmSet$CH_sex(realmObject.realmGet$CH_sex());
        unmanagedObject.realmSet$CH_age(realmObject.realmGet$CH_age());
        unmanagedObject.realmSet$CH_photo(realmObject.realmGet$CH_photo());
        unmanagedObject.realmSet$CH_birthday(realmObject.realmGet$CH_birthday());
        unmanagedObject.realmSet$CH_disease_history(realmObject.realmGet$CH_disease_history());
        unmanagedObject.realmSet$CH_discover_date(realmObject.realmGet$CH_discover_date());
        unmanagedObject.realmSet$CH_weight(realmObject.realmGet$CH_weight());
        unmanagedObject.realmSet$target_weight(realmObject.realmGet$target_weight());
        unmanagedObject.realmSet$has_weightscale(realmObject.realmGet$has_weightscale());
        unmanagedObject.realmSet$weight_new(realmObject.realmGet$weight_new());
        unmanagedObject.realmSet$height(realmObject.realmGet$height());
        unmanagedObject.realmSet$CH_diabetes_type(realmObject.realmGet$CH_diabetes_type());
        unmanagedObject.realmSet$CH_hospital(realmObject.realmGet$CH_hospital());
        unmanagedObject.realmSet$CH_main_doctor(realmObject.realmGet$CH_main_doctor());
        unmanagedObject.realmSet$CH_main_doctor_name(realmObject.realmGet$CH_main_doctor_name());
        unmanagedObject.realmSet$doctor_photo(realmObject.realmGet$doctor_photo());
        unmanagedObject.realmSet$CH_doctor_sex(realmObject.realmGet$CH_doctor_sex());
        unmanagedObject.realmSet$CH_ssnum(realmObject.realmGet$CH_ssnum());
        unmanagedObject.realmSet$CH_sscard_num(realmObject.realmGet$CH_sscard_num());
        unmanagedObject.realmSet$CH_hbA1c_target(realmObject.realmGet$CH_hbA1c_target());
        unmanagedObject.realmSet$CH_ldl_target(realmObject.realmGet$CH_ldl_target());
        unmanagedObject.realmSet$CH_before_meals(realmObject.realmGet$CH_before_meals());
        unmanagedObject.realmSet$CH_after_meals(realmObject.realmGet$CH_after_meals());
        unmanagedObject.realmSet$CH_hospital_id(realmObject.realmGet$CH_hospital_id());
        unmanagedObject.realmSet$CH_steps_target(realmObject.realmGet$CH_steps_target());
        unmanagedObject.realmSet$CH_sign_notification(realmObject.realmGet$CH_sign_notification());
        unmanagedObject.realmSet$vip_cat(realmObject.realmGet$vip_cat());
        unmanagedObject.realmSet$vip_start(realmObject.realmGet$vip_start());
        unmanagedObject.realmSet$vip_end(realmObject.realmGet$vip_end());
        unmanagedObject.realmSet$is_paid_service(realmObject.realmGet$is_paid_service());
        unmanagedObject.realmSet$service_type(realmObject.realmGet$service_type());
        unmanagedObject.realmSet$service_price(realmObject.realmGet$service_price());
        unmanagedObject.realmSet$vip_state(realmObject.realmGet$vip_state());
        unmanagedObject.realmSet$invite_code(realmObject.realmGet$invite_code());
        unmanagedObject.realmSet$recommend_patients(realmObject.realmGet$recommend_patients());
        unmanagedObject.realmSet$recommend_points(realmObject.realmGet$recommend_points());
        unmanagedObject.realmSet$his_status(realmObject.realmGet$his_status());
        unmanagedObject.realmSet$target_types(realmObject.realmGet$target_types());
        unmanagedObject.realmSet$self_weight_target(realmObject.realmGet$self_weight_target());
        unmanagedObject.realmSet$ktzl_target_tips(realmObject.realmGet$ktzl_target_tips());
        unmanagedObject.realmSet$ktzl_open(realmObject.realmGet$ktzl_open());
        unmanagedObject.realmSet$sugar_control_stage(realmObject.realmGet$sugar_control_stage());
        unmanagedObject.realmSet$ktzl_first_assess_more_medicine(realmObject.realmGet$ktzl_first_assess_more_medicine());
        unmanagedObject.realmSet$is_ai_disable(realmObject.realmGet$is_ai_disable());
        unmanagedObject.realmSet$new_disease_type(realmObject.realmGet$new_disease_type());
        unmanagedObject.realmSet$collect_date(realmObject.realmGet$collect_date());
        unmanagedObject.realmSet$new_vip_status(realmObject.realmGet$new_vip_status());
        unmanagedObject.realmSet$have_weight_scale(realmObject.realmGet$have_weight_scale());
        unmanagedObject.realmSet$have_bpm(realmObject.realmGet$have_bpm());
        unmanagedObject.realmSet$have_glucometer(realmObject.realmGet$have_glucometer());
        unmanagedObject.realmSet$nick(realmObject.realmGet$nick());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$team_uuid(realmObject.realmGet$team_uuid());
        unmanagedObject.realmSet$team_name(realmObject.realmGet$team_name());
        unmanagedObject.realmSet$response_doctor_uuid(realmObject.realmGet$response_doctor_uuid());
        unmanagedObject.realmSet$response_doctor_name(realmObject.realmGet$response_doctor_name());
        unmanagedObject.realmSet$join_date(realmObject.realmGet$join_date());
        unmanagedObject.realmSet$if_regular(realmObject.realmGet$if_regular());
        unmanagedObject.realmSet$phone_model(realmObject.realmGet$phone_model());
        unmanagedObject.realmSet$year_init_date(realmObject.realmGet$year_init_date());
        unmanagedObject.realmSet$is_try_im(realmObject.realmGet$is_try_im());
        unmanagedObject.realmSet$vip_tag(realmObject.realmGet$vip_tag());
        unmanagedObject.realmSet$try_im_countdown(realmObject.realmGet$try_im_countdown());
        unmanagedObject.realmSet$crowd(realmObject.realmGet$crowd());
        // The result is not bound to any realm; its values are those the getters returned while it
        // was filled.
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject into the row realmObject already points at, using an
     * OsObjectBuilder and updateExistingObject, and returns realmObject itself. copyOrUpdate calls
     * it only after finding a row by the same CH_uuid, so the key value given to the builder
     * equals the stored one.
     */
    static MyInfoModel update(Realm realm, MyInfoModelColumnInfo columnInfo, MyInfoModel realmObject, MyInfoModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MyInfoModel.class);
        // The caller's flags are passed through to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // The key is included with the other values; the row was found by this very value.
        builder.addString(columnInfo.CH_uuidIndex, newObject.realmGet$CH_uuid());
        builder.addInteger(columnInfo.CH_displayidIndex, newObject.realmGet$CH_displayid());
        builder.addString(columnInfo.CH_phoneIndex, newObject.realmGet$CH_phone());
        builder.addString(columnInfo.CH_nameIndex, newObject.realmGet$CH_name());
        builder.addInteger(columnInfo.CH_sexIndex, newObject.realmGet$CH_sex());
        builder.addInteger(columnInfo.CH_ageIndex, newObject.realmGet$CH_age());
        builder.addString(columnInfo.CH_photoIndex, newObject.realmGet$CH_photo());
        builder.addString(columnInfo.CH_birthdayIndex, newObject.realmGet$CH_birthday());
        builder.addString(columnInfo.CH_disease_historyIndex, newObject.realmGet$CH_disease_history());
        builder.addString(columnInfo.CH_discover_dateIndex, newObject.realmGet$CH_discover_date());
        builder.addInteger(columnInfo.CH_weightIndex, newObject.realmGet$CH_weight());
        builder.addFloat(columnInfo.target_weightIndex, newObject.realmGet$target_weight());
        builder.addFloat(columnInfo.has_weightscaleIndex, newObject.realmGet$has_weightscale());
        builder.addFloat(columnInfo.weight_newIndex, newObject.realmGet$weight_new());
        builder.addInteger(columnInfo.heightIndex, newObject.realmGet$height());
        builder.addInteger(columnInfo.CH_diabetes_typeIndex, newObject.realmGet$CH_diabetes_type());
        builder.addString(columnInfo.CH_hospitalIndex, newObject.realmGet$CH_hospital());
        builder.addString(columnInfo.CH_main_doctorIndex, newObject.realmGet$CH_main_doctor());
        builder.addString(columnInfo.CH_main_doctor_nameIndex, newObject.realmGet$CH_main_doctor_name());
        builder.addString(columnInfo.doctor_photoIndex, newObject.realmGet$doctor_photo());
        builder.addInteger(columnInfo.CH_doctor_sexIndex, newObject.realmGet$CH_doctor_sex());
        builder.addString(columnInfo.CH_ssnumIndex, newObject.realmGet$CH_ssnum());
        builder.addString(columnInfo.CH_sscard_numIndex, newObject.realmGet$CH_sscard_num());
        builder.addFloat(columnInfo.CH_hbA1c_targetIndex, newObject.realmGet$CH_hbA1c_target());
        builder.addFloat(columnInfo.CH_ldl_targetIndex, newObject.realmGet$CH_ldl_target());
        builder.addString(columnInfo.CH_before_mealsIndex, newObject.realmGet$CH_before_meals());
        builder.addString(columnInfo.CH_after_mealsIndex, newObject.realmGet$CH_after_meals());
        builder.addString(columnInfo.CH_hospital_idIndex, newObject.realmGet$CH_hospital_id());
        builder.addInteger(columnInfo.CH_steps_targetIndex, newObject.realmGet$CH_steps_target());
        builder.addInteger(columnInfo.CH_sign_notificationIndex, newObject.realmGet$CH_sign_notification());
        builder.addInteger(columnInfo.vip_catIndex, newObject.realmGet$vip_cat());
        builder.addDate(columnInfo.vip_startIndex, newObject.realmGet$vip_start());
        builder.addDate(columnInfo.vip_endIndex, newObject.realmGet$vip_end());
        builder.addInteger(columnInfo.is_paid_serviceIndex, newObject.realmGet$is_paid_service());
        builder.addInteger(columnInfo.service_typeIndex, newObject.realmGet$service_type());
        builder.addString(columnInfo.service_priceIndex, newObject.realmGet$service_price());
        builder.addInteger(columnInfo.vip_stateIndex, newObject.realmGet$vip_state());
        builder.addString(columnInfo.invite_codeIndex, newObject.realmGet$invite_code());
        builder.addInteger(columnInfo.recommend_patientsIndex, newObject.realmGet$recommend_patients());
        builder.addInteger(columnInfo.recommend_pointsIndex, newObject.realmGet$recommend_points());
        builder.addString(columnInfo.his_statusIndex, newObject.realmGet$his_status());
        builder.addString(columnInfo.target_typesIndex, newObject.realmGet$target_types());
        builder.addFloat(columnInfo.self_weight_targetIndex, newObject.realmGet$self_weight_target());
        builder.addString(columnInfo.ktzl_target_tipsIndex, newObject.realmGet$ktzl_target_tips());
        builder.addInteger(columnInfo.ktzl_openIndex, newObject.realmGet$ktzl_open());
        builder.addInteger(columnInfo.sugar_control_stageIndex, newObject.realmGet$sugar_control_stage());
        builder.addString(columnInfo.ktzl_first_assess_more_medicineIndex, newObject.realmGet$ktzl_first_assess_more_medicine());
        builder.addInteger(columnInfo.is_ai_disableIndex, newObject.realmGet$is_ai_disable());
        builder.addString(columnInfo.new_disease_typeIndex, newObject.realmGet$new_disease_type());
        builder.addString(columnInfo.collect_dateIndex, newObject.realmGet$collect_date());
        builder.addString(columnInfo.new_vip_statusIndex, newObject.realmGet$new_vip_status());
        builder.addBoolean(columnInfo.have_weight_scaleIndex, newObject.realmGet$have_weight_scale());
        builder.addBoolean(columnInfo.have_bpmIndex, newObject.realmGet$have_bpm());
        builder.addBoolean(columnInfo.have_glucometerIndex, newObject.realmGet$have_glucometer());
        builder.addString(columnInfo.nickIndex, newObject.realmGet$nick());
        builder.addString(columnInfo.statusIndex, newObject.realmGet$status());
        builder.addString(columnInfo.team_uuidIndex, newObject.realmGet$team_uuid());
        builder.addString(columnInfo.team_nameIndex, newObject.realmGet$team_name());
        builder.addString(columnInfo.response_doctor_uuidIndex, newObject.realmGet$response_doctor_uuid());
        builder.addString(columnInfo.response_doctor_nameIndex, newObject.realmGet$response_doctor_name());
        builder.addString(columnInfo.join_dateIndex, newObject.realmGet$join_date());
        builder.addBoolean(columnInfo.if_regularIndex, newObject.realmGet$if_regular());
        builder.addString(columnInfo.phone_modelIndex, newObject.realmGet$phone_model());
        builder.addString(columnInfo.year_init_dateIndex, newObject.realmGet$year_init_date());
        builder.addBoolean(columnInfo.is_try_imIndex, newObject.realmGet$is_try_im());
        builder.addString(columnInfo.vip_tagIndex, newObject.realmGet$vip_tag());
        builder.addInteger(columnInfo.try_im_countdownIndex, newObject.realmGet$try_im_countdown());
        builder.addString(columnInfo.crowdIndex, newObject.realmGet$crowd());

        // The values added above are written to the existing row by this call.
        builder.updateExistingObject();
        // The proxy passed in is returned, so the caller gets the instance that cache already maps
        // to newObject.
        return realmObject;
    }

    /**
     * Exposes this proxy's realm and row; copyOrUpdate and the insert methods read it when their
     * argument is already a proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the same three parts that equals compares (realm path, table name and row index),
     * so equal proxies always hash alike. A null path or table name contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and folds in each part with a factor of 31.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Row 5 gives 5. Row 4294967299 (0x100000003) is
        // XORed with its upper word 1 to give 0x100000002, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain MyInfoModel never equals a proxy, even
        // with matching values.
        if (o == null || getClass() != o.getClass()) return false;

        MyInfoModelRealmProxy aMyInfoModel = (MyInfoModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMyInfoModel.proxyState.getRealm$realm().getPath();
        // A null path counts as equal only to another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyInfoModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aMyInfoModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
