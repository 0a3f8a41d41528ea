/*
 * Maps MeasurementSchemeModel objects onto a Realm table of thirteen columns whose lookups go by
 * the CH_measure_plan_uuid string column. A nested column-info class holds each column's index,
 * and every generated accessor reads or writes the proxy's row through proxyState using those
 * indexes, so b() must have run before any accessor is called. copyOrUpdate chooses between copy,
 * which builds a new row through an OsObjectBuilder, and update, which rewrites an existing row
 * found by that key. insert, insertOrUpdate and insertOrUpdateAll instead write columns straight
 * through native Table calls and record each source object's row index in a caller-supplied cache.
 * createDetachedCopy copies a row's values back into a plain MeasurementSchemeModel, and
 * equals/hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.health.measurementscheme.MeasurementSchemeModel;

import io.realm.ColumnInfo;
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
 * Each realmGet$/realmSet$ pair below overrides the base class's accessor, so field access on an
 * instance of this class goes to a table row through proxyState.
 */
public class t1_2 extends MeasurementSchemeModel
    implements RealmObjectProxy {

    /**
     * Holds one column index per persisted field plus the highest column index; the proxy, copy,
     * update and every insert path look up each cell through these longs.
     */
    static final class MeasurementSchemeModelColumnInfo extends ColumnInfo {
        long idIndex;
        long measurePlanUuidIndex;
        long doctorUuidIndex;
        long measurePlanNameIndex;
        long measurePlanContentIndex;
        long measurePlanTypeIndex;
        long isDefaultIndex;
        long versionIndex;
        long isDeleteIndex;
        long changeDateIndex;
        long noteIndex;
        long mDateIndex;
        long versionDbIndex;
        /**
         * Not tied to a single column; copy and update pass it to OsObjectBuilder as the builder's
         * size.
         */
        long maxColumnIndex;

        MeasurementSchemeModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed here equals the number of index fields assigned below, excluding
            // maxColumnIndex, and the column count declared in createExpectedObjectSchemaInfo;
            // adding a column means changing all three.
            super(13);
            // All thirteen indexes are read from this one object schema, which is looked up by the
            // table name used everywhere else in this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MeasurementSchemeModel");
            // Each index field takes the value a() returns for its column name, with the same
            // string passed as both name arguments for every column.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.measurePlanUuidIndex = a("CH_measure_plan_uuid", "CH_measure_plan_uuid", objectSchemaInfo);
            this.doctorUuidIndex = a("CH_doctor_uuid", "CH_doctor_uuid", objectSchemaInfo);
            this.measurePlanNameIndex = a("CH_measure_plan_name", "CH_measure_plan_name", objectSchemaInfo);
            this.measurePlanContentIndex = a("CH_measure_plan_content", "CH_measure_plan_content", objectSchemaInfo);
            this.measurePlanTypeIndex = a("CH_measure_plan_type", "CH_measure_plan_type", objectSchemaInfo);
            this.isDefaultIndex = a("CH_is_default", "CH_is_default", objectSchemaInfo);
            this.versionIndex = a("CH_version", "CH_version", objectSchemaInfo);
            this.isDeleteIndex = a("CH_is_delete", "CH_is_delete", objectSchemaInfo);
            this.changeDateIndex = a("CH_change_date", "CH_change_date", objectSchemaInfo);
            this.noteIndex = a("CH_note", "CH_note", objectSchemaInfo);
            this.mDateIndex = a("CH_m_date", "CH_m_date", objectSchemaInfo);
            this.versionDbIndex = a("version_db", "version_db", objectSchemaInfo);
            // Unlike the column fields, this value comes from the schema object itself rather than
            // from a named column.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MeasurementSchemeModelColumnInfo src = (MeasurementSchemeModelColumnInfo) rawSrc;
            final MeasurementSchemeModelColumnInfo dst = (MeasurementSchemeModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.measurePlanUuidIndex = src.measurePlanUuidIndex;
            dst.doctorUuidIndex = src.doctorUuidIndex;
            dst.measurePlanNameIndex = src.measurePlanNameIndex;
            dst.measurePlanContentIndex = src.measurePlanContentIndex;
            dst.measurePlanTypeIndex = src.measurePlanTypeIndex;
            dst.isDefaultIndex = src.isDefaultIndex;
            dst.versionIndex = src.versionIndex;
            dst.isDeleteIndex = src.isDeleteIndex;
            dst.changeDateIndex = src.changeDateIndex;
            dst.noteIndex = src.noteIndex;
            dst.mDateIndex = src.mDateIndex;
            dst.versionDbIndex = src.versionDbIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class is initialised, so every getExpectedObjectSchemaInfo call returns
     * this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Stays null until b() runs; every getter and setter dereferences it to find its column.
     */
    private MeasurementSchemeModelColumnInfo columnInfo;
    /**
     * Stays null until b() runs; b() uses this null check to decide whether the proxy still has to
     * be set up.
     */
    private ProxyState<MeasurementSchemeModel> proxyState;

    t1_2() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast assumes the context holds column info for this model; any other ColumnInfo
        // subtype here makes the cast throw ClassCastException.
        this.columnInfo = (MeasurementSchemeModelColumnInfo) context.c();
        // proxyState is created only after columnInfo is assigned, so a second call that returns
        // early always finds both fields set.
        this.proxyState = new ProxyState<MeasurementSchemeModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        proxyState.f().c();
        // The stored long is narrowed to int, so a stored value outside int range wraps:
        // 4294967297 (2^32 + 1) comes back as 1.
        return (int) proxyState.g().q(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // Every setter splits on proxyState.i(): when true it returns silently if d() is false and
        // otherwise writes through the row's table with the row index and a final true; when false
        // it calls f().c() and writes on the row directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.idIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.idIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_measure_plan_uuid() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.measurePlanUuidIndex);
    }

    @Override
    public void realmSet$CH_measure_plan_uuid(String value) {
        // Because the true branch does nothing, the key column can never be changed through this
        // setter; the value is ignored there, and the other branch always throws.
        if (proxyState.i()) {
            // Primary key fields are not allowed to be changed after they have been set.
        } else {
            proxyState.f().c();
            throw new io.realm.exceptions.RealmException("Primary key field 'CH_measure_plan_uuid' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_doctor_uuid() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.doctorUuidIndex);
    }

    @Override
    public void realmSet$CH_doctor_uuid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // A null string goes through C(), which takes no value, while a non-null one goes
            // through D() with the value.
            if (value == null) {
                row.c().C(columnInfo.doctorUuidIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.doctorUuidIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                // Outside the i() branch a null is written with h() and a non-null string with
                // a(), the same split the other nullable string setters use.
                proxyState.g().h(columnInfo.doctorUuidIndex);
            } else {
                proxyState.g().a(columnInfo.doctorUuidIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_measure_plan_name() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.measurePlanNameIndex);
    }

    @Override
    public void realmSet$CH_measure_plan_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.measurePlanNameIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.measurePlanNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.measurePlanNameIndex);
            } else {
                proxyState.g().a(columnInfo.measurePlanNameIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_measure_plan_content() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.measurePlanContentIndex);
    }

    @Override
    public void realmSet$CH_measure_plan_content(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.measurePlanContentIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.measurePlanContentIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.measurePlanContentIndex);
            } else {
                proxyState.g().a(columnInfo.measurePlanContentIndex, value);
            }
        }
    }

    @Override
    public int realmGet$CH_measure_plan_type() {
        proxyState.f().c();
        // Narrowed to int like id, so values set through insert or the builders are read back
        // truncated in the same way.
        return (int) proxyState.g().q(columnInfo.measurePlanTypeIndex);
    }

    @Override
    public void realmSet$CH_measure_plan_type(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // The int value is passed unchanged here, while the other branch widens it to long for
            // e().
            row.c().B(columnInfo.measurePlanTypeIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.measurePlanTypeIndex, (long) value);
        }
    }

    @Override
    public int realmGet$CH_is_default() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.isDefaultIndex);
    }

    @Override
    public void realmSet$CH_is_default(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.isDefaultIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.isDefaultIndex, (long) value);
        }
    }

    @Override
    public int realmGet$CH_version() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.versionIndex);
    }

    @Override
    public void realmSet$CH_version(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.versionIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.versionIndex, (long) value);
        }
    }

    @Override
    public int realmGet$CH_is_delete() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.isDeleteIndex);
    }

    @Override
    public void realmSet$CH_is_delete(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.isDeleteIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.isDeleteIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$CH_change_date() {
        proxyState.f().c();
        // The null check runs before s() is read, so a cell holding no date yields null rather
        // than a Date.
        if (proxyState.g().g(columnInfo.changeDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().s(columnInfo.changeDateIndex);
    }

    @Override
    public void realmSet$CH_change_date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.changeDateIndex, row.getIndex(), true);
            } else {
                // Dates go through x() in this branch and n() in the other, while null dates share
                // C() and h() with the string columns.
                row.c().x(columnInfo.changeDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.changeDateIndex);
            } else {
                proxyState.g().n(columnInfo.changeDateIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_note() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.noteIndex);
    }

    @Override
    public void realmSet$CH_note(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.noteIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.noteIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.noteIndex);
            } else {
                proxyState.g().a(columnInfo.noteIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$CH_m_date() {
        proxyState.f().c();
        if (proxyState.g().g(columnInfo.mDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().s(columnInfo.mDateIndex);
    }

    @Override
    public void realmSet$CH_m_date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.mDateIndex, row.getIndex(), true);
            } else {
                row.c().x(columnInfo.mDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.mDateIndex);
            } else {
                proxyState.g().n(columnInfo.mDateIndex, value);
            }
        }
    }

    @Override
    public long realmGet$version_db() {
        proxyState.f().c();
        // version_db is the only column read back as a long, so unlike the int getters no
        // narrowing takes place.
        return (long) proxyState.g().q(columnInfo.versionDbIndex);
    }

    @Override
    public void realmSet$version_db(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.versionDbIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            // No widening cast is needed because the parameter is already a long.
            proxyState.g().e(columnInfo.versionDbIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares thirteen columns, matching super(13) in the column-info class, and passes 0 as
        // the third argument.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MeasurementSchemeModel", 13, 0);
        builder.b("id", RealmFieldType.INTEGER, false, false, true);
        // The only column declared with true in both the second and third flag positions; it is
        // the column every copyOrUpdate and insert lookup searches by, and its setter refuses
        // changes.
        builder.b("CH_measure_plan_uuid", RealmFieldType.STRING, true, true, false);
        // The four int columns and version_db pass true as the last flag, while every string and
        // date column passes false there.
        builder.b("CH_doctor_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("CH_measure_plan_name", RealmFieldType.STRING, false, false, false);
        builder.b("CH_measure_plan_content", RealmFieldType.STRING, false, false, false);
        builder.b("CH_measure_plan_type", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_is_default", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_version", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_is_delete", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_change_date", RealmFieldType.DATE, false, false, false);
        builder.b("CH_note", RealmFieldType.STRING, false, false, false);
        builder.b("CH_m_date", RealmFieldType.DATE, false, false, false);
        builder.b("version_db", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info object on each call instead of sharing one, so callers may copy
     * into it with b() without affecting other instances.
     */
    public static MeasurementSchemeModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MeasurementSchemeModelColumnInfo(schemaInfo);
    }

    private static t1_2 newProxyInstance(BaseRealm realm, Row row) {
        // The no-arg constructor runs between objectContext.g() and objectContext.a(), the same
        // pairing copyOrUpdate uses in its update branch.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Passes the column info that realm.P().b() returns for this model class together with the
        // given row and an empty list.
        objectContext.g(realm, row, realm.P().b(MeasurementSchemeModel.class), false, Collections.emptyList());
        t1_2 proxyObject = new t1_2();
        objectContext.a();
        return proxyObject;
    }

    public static MeasurementSchemeModel copyOrUpdate(Realm realm, MeasurementSchemeModelColumnInfo columnInfo, MeasurementSchemeModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose proxyState.f() is non-null is checked against the target realm before
        // anything is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // Different values in the realms' a fields cause an IllegalArgumentException
                // instead of a copy.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // With the same path the object is returned unchanged, so no new row is created
                // and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps source objects to proxies already made during this operation, so an
        // object met twice yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MeasurementSchemeModel) cachedRealmObject;
        }

        t1_2 realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.C0(MeasurementSchemeModel.class);
            long pkColumnIndex = columnInfo.measurePlanUuidIndex;
            String value = object.realmGet$CH_measure_plan_uuid();
            long rowIndex;
            // The key column is searched with d() for a null key and with e() for a string key.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // A result of -1 means no row holds the key; canUpdate becomes false, so copy runs
            // with update still true and a new row is built.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block makes sure objectContext.a() runs even if the constructor
                // throws, so the context is never left holding this row's arguments.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new t1_2();
                    // The existing-row proxy is cached before update runs, so later lookups for
                    // the same source object reuse it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // update rewrites the found row through realmObject; copy creates a fresh row from
        // newObject's values.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static MeasurementSchemeModel copy(Realm realm, MeasurementSchemeModelColumnInfo columnInfo, MeasurementSchemeModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returning a cached proxy keeps one source object from producing two rows during a single
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MeasurementSchemeModel) cachedRealmObject;
        }

        Table table = realm.C0(MeasurementSchemeModel.class);
        // Every column, the key included, is added to this builder, and builder.P() then yields
        // the row that newProxyInstance wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.g(columnInfo.idIndex, newObject.realmGet$id());
        builder.O(columnInfo.measurePlanUuidIndex, newObject.realmGet$CH_measure_plan_uuid());
        builder.O(columnInfo.doctorUuidIndex, newObject.realmGet$CH_doctor_uuid());
        builder.O(columnInfo.measurePlanNameIndex, newObject.realmGet$CH_measure_plan_name());
        builder.O(columnInfo.measurePlanContentIndex, newObject.realmGet$CH_measure_plan_content());
        builder.g(columnInfo.measurePlanTypeIndex, newObject.realmGet$CH_measure_plan_type());
        builder.g(columnInfo.isDefaultIndex, newObject.realmGet$CH_is_default());
        builder.g(columnInfo.versionIndex, newObject.realmGet$CH_version());
        builder.g(columnInfo.isDeleteIndex, newObject.realmGet$CH_is_delete());
        builder.c(columnInfo.changeDateIndex, newObject.realmGet$CH_change_date());
        builder.O(columnInfo.noteIndex, newObject.realmGet$CH_note());
        builder.c(columnInfo.mDateIndex, newObject.realmGet$CH_m_date());
        builder.A(columnInfo.versionDbIndex, newObject.realmGet$version_db());

        // Unlike copyOrUpdate, no existing row is searched here; a clash on an existing key is
        // left to the builder.
        t1_2 managedCopy = newProxyInstance(realm, builder.P());
        // The new proxy is cached before returning so other references to newObject map to this
        // same copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, MeasurementSchemeModel object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same path is not rewritten; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(MeasurementSchemeModel.class);
        long tableNativePtr = table.getNativePtr();
        MeasurementSchemeModelColumnInfo columnInfo = (MeasurementSchemeModelColumnInfo) realm.P().b(MeasurementSchemeModel.class);
        long pkColumnIndex = columnInfo.measurePlanUuidIndex;
        String primaryKeyValue = object.realmGet$CH_measure_plan_uuid();
        long rowIndex;
        // Null keys are searched with nativeFindFirstNull and string keys with
        // nativeFindFirstString on the key column.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row holds the key, one is created with it; otherwise the key is handed to
        // Table.F.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.F(primaryKeyValue);
        }
        // The cache entry is written before the cells, so it records the row index for this object
        // even if a later cell write throws.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String doctorUuid = object.realmGet$CH_doctor_uuid();
        // insert writes a nullable column only when its value is non-null, so a null leaves the
        // cell as it already is on the row.
        if (doctorUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorUuidIndex, rowIndex, doctorUuid, false);
        }
        String measurePlanName = object.realmGet$CH_measure_plan_name();
        if (measurePlanName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurePlanNameIndex, rowIndex, measurePlanName, false);
        }
        String measurePlanContent = object.realmGet$CH_measure_plan_content();
        if (measurePlanContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurePlanContentIndex, rowIndex, measurePlanContent, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.measurePlanTypeIndex, rowIndex, object.realmGet$CH_measure_plan_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.realmGet$CH_is_default(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$CH_version(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, object.realmGet$CH_is_delete(), false);
        Date changeDate = object.realmGet$CH_change_date();
        if (changeDate != null) {
            // Dates are stored as getTime(), milliseconds since the epoch; a date of
            // 1970-01-01T00:00:01Z is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.changeDateIndex, rowIndex, changeDate.getTime(), false);
        }
        String note = object.realmGet$CH_note();
        if (note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, note, false);
        }
        Date mDate = object.realmGet$CH_m_date();
        if (mDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDateIndex, rowIndex, mDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionDbIndex, rowIndex, object.realmGet$version_db(), false);
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, MeasurementSchemeModel object, Map<RealmModel, Long> cache) {
        // Same key lookup as insert, but every nullable column is written, with nativeSetNull for
        // nulls, so an existing row is fully overwritten.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(MeasurementSchemeModel.class);
        long tableNativePtr = table.getNativePtr();
        MeasurementSchemeModelColumnInfo columnInfo = (MeasurementSchemeModelColumnInfo) realm.P().b(MeasurementSchemeModel.class);
        long pkColumnIndex = columnInfo.measurePlanUuidIndex;
        String primaryKeyValue = object.realmGet$CH_measure_plan_uuid();
        long foundRowIndex;
        if (primaryKeyValue == null) {
            foundRowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found row is reused and no Table.F call is made, unlike insert.
        long rowIndex = foundRowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRowIndex;
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String doctorUuid = object.realmGet$CH_doctor_uuid();
        if (doctorUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorUuidIndex, rowIndex, doctorUuid, false);
        } else {
            // Writing null explicitly clears any value an existing row already held for this
            // column.
            Table.nativeSetNull(tableNativePtr, columnInfo.doctorUuidIndex, rowIndex, false);
        }
        String measurePlanName = object.realmGet$CH_measure_plan_name();
        if (measurePlanName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurePlanNameIndex, rowIndex, measurePlanName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.measurePlanNameIndex, rowIndex, false);
        }
        String measurePlanContent = object.realmGet$CH_measure_plan_content();
        if (measurePlanContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurePlanContentIndex, rowIndex, measurePlanContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.measurePlanContentIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.measurePlanTypeIndex, rowIndex, object.realmGet$CH_measure_plan_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.realmGet$CH_is_default(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$CH_version(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, object.realmGet$CH_is_delete(), false);
        Date changeDate = object.realmGet$CH_change_date();
        if (changeDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.changeDateIndex, rowIndex, changeDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.changeDateIndex, rowIndex, false);
        }
        String note = object.realmGet$CH_note();
        if (note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }
        Date mDate = object.realmGet$CH_m_date();
        if (mDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDateIndex, rowIndex, mDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionDbIndex, rowIndex, object.realmGet$version_db(), false);
        return rowIndex;
    }

    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are resolved once before the loop and shared by every
        // object in the iterator.
        Table table = realm.C0(MeasurementSchemeModel.class);
        long tableNativePtr = table.getNativePtr();
        MeasurementSchemeModelColumnInfo columnInfo = (MeasurementSchemeModelColumnInfo) realm.P().b(MeasurementSchemeModel.class);
        long pkColumnIndex = columnInfo.measurePlanUuidIndex;
        while (objects.hasNext()) {
            MeasurementSchemeModel object = (MeasurementSchemeModel) objects.next();
            // An object already in the cache, whether from earlier in this iterator or from the
            // caller, is skipped, so each object is written at most once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    // A managed object from a realm with the same path only has its existing row
                    // index recorded; none of its cells are written.
                    cache.put(object, proxy.a().g().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$CH_measure_plan_uuid();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing key creates a new row; a found row is overwritten in place with the same
            // null-clearing writes as insertOrUpdate.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            String doctorUuid = object.realmGet$CH_doctor_uuid();
            if (doctorUuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.doctorUuidIndex, rowIndex, doctorUuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.doctorUuidIndex, rowIndex, false);
            }
            String measurePlanName = object.realmGet$CH_measure_plan_name();
            if (measurePlanName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.measurePlanNameIndex, rowIndex, measurePlanName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.measurePlanNameIndex, rowIndex, false);
            }
            String measurePlanContent = object.realmGet$CH_measure_plan_content();
            if (measurePlanContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.measurePlanContentIndex, rowIndex, measurePlanContent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.measurePlanContentIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.measurePlanTypeIndex, rowIndex, object.realmGet$CH_measure_plan_type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.realmGet$CH_is_default(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$CH_version(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, object.realmGet$CH_is_delete(), false);
            Date changeDate = object.realmGet$CH_change_date();
            if (changeDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.changeDateIndex, rowIndex, changeDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.changeDateIndex, rowIndex, false);
            }
            String note = object.realmGet$CH_note();
            if (note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
            }
            Date mDate = object.realmGet$CH_m_date();
            if (mDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDateIndex, rowIndex, mDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mDateIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionDbIndex, rowIndex, object.realmGet$version_db(), false);
        }
    }

    public static MeasurementSchemeModel createDetachedCopy(MeasurementSchemeModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null input yields null; with maxDepth 0, a call at depth 1
        // returns null while one at depth 0 copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MeasurementSchemeModel unmanagedObject;
        // The first visit creates a new unmanaged object and records it with the depth at which it
        // was made.
        if (cachedObject == null) {
            unmanagedObject = new MeasurementSchemeModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned as is: cached at 2
            // and asked at 3 returns it, while asked at 1 it is refilled below and its depth
            // becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (MeasurementSchemeModel) cachedObject.b;
            }
            unmanagedObject = (MeasurementSchemeModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All thirteen values are copied through the plain object's setters, the key included.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$CH_measure_plan_uuid(realmObject.realmGet$CH_measure_plan_uuid());
        unmanagedObject.realmSet$CH_doctor_uuid(realmObject.realmGet$CH_doctor_uuid());
        unmanagedObject.realmSet$CH_measure_plan_name(realmObject.realmGet$CH_measure_plan_name());
        unmanagedObject.realmSet$CH_measure_plan_content(realmObject.realmGet$CH_measure_plan_content());
        unmanagedObject.realmSet$CH_measure_plan_type(realmObject.realmGet$CH_measure_plan_type());
        unmanagedObject.realmSet$CH_is_default(realmObject.realmGet$CH_is_default());
        unmanagedObject.realmSet$CH_version(realmObject.realmGet$CH_version());
        unmanagedObject.realmSet$CH_is_delete(realmObject.realmGet$CH_is_delete());
        unmanagedObject.realmSet$CH_change_date(realmObject.realmGet$CH_change_date());
        unmanagedObject.realmSet$CH_note(realmObject.realmGet$CH_note());
        unmanagedObject.realmSet$CH_m_date(realmObject.realmGet$CH_m_date());
        unmanagedObject.realmSet$version_db(realmObject.realmGet$version_db());
        return unmanagedObject;
    }

    static MeasurementSchemeModel update(Realm realm, MeasurementSchemeModelColumnInfo columnInfo, MeasurementSchemeModel realmObject, MeasurementSchemeModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // All thirteen column values, the key included, are added to a builder sized by
        // maxColumnIndex, the same set that copy writes.
        Table table = realm.C0(MeasurementSchemeModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.g(columnInfo.idIndex, newObject.realmGet$id());
        builder.O(columnInfo.measurePlanUuidIndex, newObject.realmGet$CH_measure_plan_uuid());
        builder.O(columnInfo.doctorUuidIndex, newObject.realmGet$CH_doctor_uuid());
        builder.O(columnInfo.measurePlanNameIndex, newObject.realmGet$CH_measure_plan_name());
        builder.O(columnInfo.measurePlanContentIndex, newObject.realmGet$CH_measure_plan_content());
        builder.g(columnInfo.measurePlanTypeIndex, newObject.realmGet$CH_measure_plan_type());
        builder.g(columnInfo.isDefaultIndex, newObject.realmGet$CH_is_default());
        builder.g(columnInfo.versionIndex, newObject.realmGet$CH_version());
        builder.g(columnInfo.isDeleteIndex, newObject.realmGet$CH_is_delete());
        builder.c(columnInfo.changeDateIndex, newObject.realmGet$CH_change_date());
        builder.O(columnInfo.noteIndex, newObject.realmGet$CH_note());
        builder.c(columnInfo.mDateIndex, newObject.realmGet$CH_m_date());
        builder.A(columnInfo.versionDbIndex, newObject.realmGet$version_db());

        // After builder.S() the method returns the proxy passed in rather than a new object.
        builder.S();
        return realmObject;
    }

    @Override
    public int hashCode() {
        // For path null, table name null and row index 5 the result is 31 * (31 * 17) + 5 =
        // 506452.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded by XORing its high half into its low half before
        // narrowing; an index below 2^32 contributes its own value.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of exactly this class can be equal; a plain MeasurementSchemeModel with the
        // same values never is.
        if (o == null || getClass() != o.getClass()) return false;

        t1_2 aMeasurementSchemeModel = (t1_2)o;

        String path = proxyState.f().getPath();
        String otherPath = aMeasurementSchemeModel.proxyState.f().getPath();
        // Paths compare as equal when both are null or equal strings, the same rule used for table
        // names below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aMeasurementSchemeModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when path, table name and row index all match, the same three
        // values hashCode combines.
        if (proxyState.g().getIndex() != aMeasurementSchemeModel.proxyState.g().getIndex()) return false;

        return true;
    }
}
