/*
 * Binds DoctorModel to rows of a Realm table with twenty CH_-prefixed columns, keyed by CH_uuid.
 * DoctorModelColumnInfo caches one column index per property, and each proxy reads and writes its
 * row through those indexes and the ProxyState that b() sets up. copyOrUpdate picks between copy,
 * which builds a new row, and update, which rewrites a found one. insert, insertOrUpdate and
 * insertOrUpdateList write straight to the native table and record row indexes in a cache.
 * createDetachedCopy fills a plain DoctorModel from a proxy. Both proxy constructions here sit
 * between a g(...) call on the shared RealmObjectContext and an a() call on it.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorModel;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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
 * Overrides every DoctorModel accessor so that each property maps to its column in the row held by
 * proxyState. Every accessor dereferences proxyState and columnInfo, so an instance cannot be used
 * before b() has filled them. Adding or removing a property means changing, together, the column
 * info constructor and b(src, dst), the schema builder and its count, the accessors, copy, update,
 * the three insert methods and createDetachedCopy.
 */
public class com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy extends DoctorModel
        implements RealmObjectProxy {

    /**
     * Built once during class initialization and handed out unchanged by
     * getExpectedObjectSchemaInfo; it lists the same twenty property names that
     * DoctorModelColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this proxy's table; assigned in b() from the shared context and read by
     * every accessor, so it stays null until b() runs.
     */
    private DoctorModelColumnInfo columnInfo;
    /**
     * Holds the BaseRealm and Row this proxy is bound to; b() returns early once it is non-null,
     * so it is assigned at most once per instance.
     */
    private ProxyState<DoctorModel> proxyState;

    /**
     * Holds one table column index per DoctorModel property, resolved by name once in the
     * constructor and then used by every accessor and write path; schemaKey goes to each
     * OsObjectBuilder in copy and update.
     */
    @SuppressWarnings("all")
    static final class DoctorModelColumnInfo extends ColumnInfo {
        /**
         * CH_uuid's column; copyOrUpdate and the insert methods search this column to find an
         * existing row before creating one.
         */
        long uuidColumnIndex;
        long displayidColumnIndex;
        long nameColumnIndex;
        long hospitalColumnIndex;
        long hospitalIdColumnIndex;
        long departmentColumnIndex;
        long titleColumnIndex;
        long sexColumnIndex;
        long photoColumnIndex;
        long introductionColumnIndex;
        long careTeamColumnIndex;
        long teamNameColumnIndex;
        long isMasterColumnIndex;
        long skillColumnIndex;
        long teamIntroductionColumnIndex;
        long teamHospitalColumnIndex;
        long isValidColumnIndex;
        long isActivateColumnIndex;
        long phoneColumnIndex;
        long phoneCostColumnIndex;
        /**
         * Taken from the object schema's c() rather than from a column lookup, and copied together
         * with the indexes in b(src, dst).
         */
        long schemaKey;

        /**
         * Resolves every index from the schema entry named DoctorModel, the same class name the
         * schema builder registers; each lookup passes the CH_ property name twice.
         */
        DoctorModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes 20, which equals the number of column index fields resolved below, not
            // counting schemaKey.
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DoctorModel");
            this.uuidColumnIndex = a("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.displayidColumnIndex = a("CH_displayid", "CH_displayid", objectSchemaInfo);
            this.nameColumnIndex = a("CH_name", "CH_name", objectSchemaInfo);
            this.hospitalColumnIndex = a("CH_hospital", "CH_hospital", objectSchemaInfo);
            this.hospitalIdColumnIndex = a("CH_hospital_id", "CH_hospital_id", objectSchemaInfo);
            this.departmentColumnIndex = a("CH_department", "CH_department", objectSchemaInfo);
            this.titleColumnIndex = a("CH_title", "CH_title", objectSchemaInfo);
            this.sexColumnIndex = a("CH_sex", "CH_sex", objectSchemaInfo);
            this.photoColumnIndex = a("CH_photo", "CH_photo", objectSchemaInfo);
            this.introductionColumnIndex = a("CH_introduction", "CH_introduction", objectSchemaInfo);
            this.careTeamColumnIndex = a("CH_care_team", "CH_care_team", objectSchemaInfo);
            this.teamNameColumnIndex = a("CH_team_name", "CH_team_name", objectSchemaInfo);
            this.isMasterColumnIndex = a("CH_is_master", "CH_is_master", objectSchemaInfo);
            this.skillColumnIndex = a("CH_skill", "CH_skill", objectSchemaInfo);
            this.teamIntroductionColumnIndex = a("CH_team_introduction", "CH_team_introduction", objectSchemaInfo);
            this.teamHospitalColumnIndex = a("CH_team_hospital", "CH_team_hospital", objectSchemaInfo);
            this.isValidColumnIndex = a("CH_is_valid", "CH_is_valid", objectSchemaInfo);
            this.isActivateColumnIndex = a("CH_is_activate", "CH_is_activate", objectSchemaInfo);
            this.phoneColumnIndex = a("CH_phone", "CH_phone", objectSchemaInfo);
            this.phoneCostColumnIndex = a("CH_phone_cost", "CH_phone_cost", objectSchemaInfo);
            this.schemaKey = objectSchemaInfo.c();
        }

        /**
         * Copies all twenty indexes and schemaKey field by field. Both arguments are cast, so any
         * other ColumnInfo subclass throws ClassCastException, and a field left out of this list
         * would keep its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final DoctorModelColumnInfo srcInfo = (DoctorModelColumnInfo) src;
            final DoctorModelColumnInfo dstInfo = (DoctorModelColumnInfo) dst;
            dstInfo.uuidColumnIndex = srcInfo.uuidColumnIndex;
            dstInfo.displayidColumnIndex = srcInfo.displayidColumnIndex;
            dstInfo.nameColumnIndex = srcInfo.nameColumnIndex;
            dstInfo.hospitalColumnIndex = srcInfo.hospitalColumnIndex;
            dstInfo.hospitalIdColumnIndex = srcInfo.hospitalIdColumnIndex;
            dstInfo.departmentColumnIndex = srcInfo.departmentColumnIndex;
            dstInfo.titleColumnIndex = srcInfo.titleColumnIndex;
            dstInfo.sexColumnIndex = srcInfo.sexColumnIndex;
            dstInfo.photoColumnIndex = srcInfo.photoColumnIndex;
            dstInfo.introductionColumnIndex = srcInfo.introductionColumnIndex;
            dstInfo.careTeamColumnIndex = srcInfo.careTeamColumnIndex;
            dstInfo.teamNameColumnIndex = srcInfo.teamNameColumnIndex;
            dstInfo.isMasterColumnIndex = srcInfo.isMasterColumnIndex;
            dstInfo.skillColumnIndex = srcInfo.skillColumnIndex;
            dstInfo.teamIntroductionColumnIndex = srcInfo.teamIntroductionColumnIndex;
            dstInfo.teamHospitalColumnIndex = srcInfo.teamHospitalColumnIndex;
            dstInfo.isValidColumnIndex = srcInfo.isValidColumnIndex;
            dstInfo.isActivateColumnIndex = srcInfo.isActivateColumnIndex;
            dstInfo.phoneColumnIndex = srcInfo.phoneColumnIndex;
            dstInfo.phoneCostColumnIndex = srcInfo.phoneCostColumnIndex;
            dstInfo.schemaKey = srcInfo.schemaKey;
        }
    }

    /**
     * Package-private; both construction sites in this class call g(...) on the shared context
     * with a realm, a row and column info immediately before invoking it.
     */
    com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy() {
        // proxyState must already be non-null here, or p() throws NullPointerException; the field
        // has no initializer, so a value assigned to it while the DoctorModel superclass
        // constructor runs is kept.
        proxyState.p();
    }

    /**
     * Binds this instance to the current RealmObjectContext: columnInfo comes from c(), and e(),
     * f(), b() and d() feed the four ProxyState setters r, s, o and q in that order.
     */
    @Override
    public void b() {
        // A second call leaves the existing binding untouched, so repeated calls cannot rebind the
        // proxy to a different row.
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate and newProxyInstance call g(...) on this context with a realm, a row and
        // column info right before constructing a proxy, and a() right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast requires the context to carry DoctorModelColumnInfo; copyOrUpdate passes its
        // own DoctorModelColumnInfo and newProxyInstance passes the result of
        // realm.P().b(DoctorModel.class).
        columnInfo = (DoctorModelColumnInfo) context.c();
        proxyState = new ProxyState<DoctorModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * copyOrUpdate and the insert methods call a() on incoming objects to learn which BaseRealm
     * and Row they already belong to; equals reads the field directly instead.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Like every getter here, calls c() on the BaseRealm from f() before touching the row, then
     * reads this property's column at the row through the cached index.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_uuid() {
        proxyState.f().c();
        // String columns are read with x(...), int columns with q(...) and the single float column
        // with l(...), each result cast to the property's Java type.
        return (java.lang.String) proxyState.g().x(columnInfo.uuidColumnIndex);
    }

    /**
     * Never stores the value: with i() true it returns silently, otherwise it throws after the c()
     * check, so CH_uuid on a proxy is set only when its row is created in copy or insert.
     */
    @Override
    public void realmSet$CH_uuid(String value) {
        if (proxyState.i()) {
            // The primary key can only be set while the object is being constructed.
            return;
        }
        proxyState.f().c();
        // createDetachedCopy never reaches this throw, because it calls realmSet$CH_uuid on a new
        // plain DoctorModel, which is not this subclass.
        throw new RealmException("Primary key field 'CH_uuid' cannot be changed after object was created.");
    }

    /**
     * CH_displayid is an int property; its schema entry is INTEGER with the last flag true, like
     * every other numeric column here.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$CH_displayid() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.displayidColumnIndex);
    }

    /**
     * Numeric setters have no null branch because an int cannot be null. In the i() branch the
     * write goes to the row's Table through B(column, row index, value, true); otherwise it goes
     * to the Row itself through e(column, value).
     */
    @Override
    public void realmSet$CH_displayid(int value) {
        if (proxyState.i()) {
            // With i() true and d() false the call is dropped and the column keeps whatever it
            // already holds.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Writes through the Table with the row's own index rather than through the Row, and
            // passes true as the trailing argument, which the else branch has no counterpart for.
            row.c().B(columnInfo.displayidColumnIndex, row.getIndex(), value, true);
        } else {
            // The else branch runs the same c() call on the BaseRealm that every getter runs
            // before it writes.
            proxyState.f().c();
            proxyState.g().e(columnInfo.displayidColumnIndex, value);
        }
    }

    /**
     * CH_name is one of thirteen String columns; the other seven columns are six INTEGER ones and
     * one FLOAT.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_name() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.nameColumnIndex);
    }

    /**
     * String setters split on null in both branches: a null goes to C(...) on the Table or h(...)
     * on the Row, which take no value argument, and a non-null string goes to D(...) or a(...).
     */
    @Override
    public void realmSet$CH_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // The null test picks the call without a value argument, so D(...) is only ever given
            // a non-null string.
            if (value == null) {
                row.c().C(columnInfo.nameColumnIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.nameColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            // Same split for the direct Row write: h(...) for null, a(...) with the string
            // otherwise.
            if (value == null) {
                proxyState.g().h(columnInfo.nameColumnIndex);
            } else {
                proxyState.g().a(columnInfo.nameColumnIndex, value);
            }
        }
    }

    /**
     * Reads CH_hospital; insert leaves this column unwritten when the source value is null, while
     * insertOrUpdate passes the null to nativeSetNull.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_hospital() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.hospitalColumnIndex);
    }

    /**
     * Differs from realmSet$CH_name only in the column index; a change to the write pattern has to
     * be repeated in every String setter.
     */
    @Override
    public void realmSet$CH_hospital(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.hospitalColumnIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.hospitalColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.hospitalColumnIndex);
            } else {
                proxyState.g().a(columnInfo.hospitalColumnIndex, value);
            }
        }
    }

    /**
     * CH_hospital_id is stored as a String, so an identifier such as 0042 keeps its leading zeros;
     * no numeric parsing happens anywhere in this class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_hospital_id() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.hospitalIdColumnIndex);
    }

    /**
     * Written through hospitalIdColumnIndex, which the constructor resolved from the name
     * CH_hospital_id; the accessor name, the column lookup and the schema entry must stay aligned.
     */
    @Override
    public void realmSet$CH_hospital_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.hospitalIdColumnIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.hospitalIdColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.hospitalIdColumnIndex);
            } else {
                proxyState.g().a(columnInfo.hospitalIdColumnIndex, value);
            }
        }
    }

    /**
     * Returns whatever the last writer left in the column: realmSet$CH_department, copy, update,
     * or one of the insert methods.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_department() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.departmentColumnIndex);
    }

    /**
     * A null here takes the C(...) or h(...) call instead of being skipped, which differs from
     * insert, where a null department leaves the column unwritten.
     */
    @Override
    public void realmSet$CH_department(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.departmentColumnIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.departmentColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.departmentColumnIndex);
            } else {
                proxyState.g().a(columnInfo.departmentColumnIndex, value);
            }
        }
    }

    /**
     * Stored in an INTEGER column; the getter returns the number as read, with no mapping to text.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$CH_title() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.titleColumnIndex);
    }

    /**
     * Int setters always write, since a primitive int has no null case; 0 is passed on like any
     * other value.
     */
    @Override
    public void realmSet$CH_title(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().B(columnInfo.titleColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.titleColumnIndex, value);
        }
    }

    /**
     * Another INTEGER column; the value is returned as read, with no range check.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$CH_sex() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.sexColumnIndex);
    }

    /**
     * No range check on write either: any int, negative values included, goes to B(...) or e(...)
     * as passed.
     */
    @Override
    public void realmSet$CH_sex(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().B(columnInfo.sexColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.sexColumnIndex, value);
        }
    }

    /**
     * CH_photo is a String column, and this class does no conversion on it in either direction.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_photo() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.photoColumnIndex);
    }

    /**
     * Like every setter here, writes nothing when i() is true and d() is false, so a value set at
     * that stage is not stored anywhere by this class.
     */
    @Override
    public void realmSet$CH_photo(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.photoColumnIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.photoColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.photoColumnIndex);
            } else {
                proxyState.g().a(columnInfo.photoColumnIndex, value);
            }
        }
    }

    /**
     * Introduction text of any length passes through this class without trimming or truncation.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_introduction() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.introductionColumnIndex);
    }

    /**
     * Uses introductionColumnIndex; swapping it with teamIntroductionColumnIndex would write the
     * wrong column without any error, since both are plain String columns.
     */
    @Override
    public void realmSet$CH_introduction(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.introductionColumnIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.introductionColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.introductionColumnIndex);
            } else {
                proxyState.g().a(columnInfo.introductionColumnIndex, value);
            }
        }
    }

    /**
     * CH_care_team is a String column separate from CH_team_name and CH_team_hospital; nothing in
     * this class keeps those three consistent with each other.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_care_team() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.careTeamColumnIndex);
    }

    /**
     * Writes only CH_care_team; the related team columns change only through their own setter
     * calls.
     */
    @Override
    public void realmSet$CH_care_team(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.careTeamColumnIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.careTeamColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.careTeamColumnIndex);
            } else {
                proxyState.g().a(columnInfo.careTeamColumnIndex, value);
            }
        }
    }

    /**
     * Reads CH_team_name with the same c() call and x(...) read as the other String getters.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_team_name() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.teamNameColumnIndex);
    }

    /**
     * The Table path uses row.getIndex() so that the write targets the row this proxy holds rather
     * than any other row of the table.
     */
    @Override
    public void realmSet$CH_team_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.teamNameColumnIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.teamNameColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.teamNameColumnIndex);
            } else {
                proxyState.g().a(columnInfo.teamNameColumnIndex, value);
            }
        }
    }

    /**
     * CH_is_master is stored as an int, not a boolean, so callers see the raw number; no
     * conversion to true or false happens here.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$CH_is_master() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.isMasterColumnIndex);
    }

    /**
     * Any int is accepted, not only 0 or 1, and is stored as given.
     */
    @Override
    public void realmSet$CH_is_master(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().B(columnInfo.isMasterColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.isMasterColumnIndex, value);
        }
    }

    /**
     * Reads CH_skill, a String column with no format enforced by this class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_skill() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.skillColumnIndex);
    }

    /**
     * An empty string is non-null, so it goes through D(...) or a(...), while only a real null
     * takes C(...) or h(...).
     */
    @Override
    public void realmSet$CH_skill(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.skillColumnIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.skillColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.skillColumnIndex);
            } else {
                proxyState.g().a(columnInfo.skillColumnIndex, value);
            }
        }
    }

    /**
     * CH_team_introduction has its own column, distinct from CH_introduction.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_team_introduction() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.teamIntroductionColumnIndex);
    }

    /**
     * The Table path and the Row path both target teamIntroductionColumnIndex; only the Table path
     * passes the trailing true.
     */
    @Override
    public void realmSet$CH_team_introduction(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.teamIntroductionColumnIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.teamIntroductionColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.teamIntroductionColumnIndex);
            } else {
                proxyState.g().a(columnInfo.teamIntroductionColumnIndex, value);
            }
        }
    }

    /**
     * Reads CH_team_hospital, which is independent of CH_hospital; the two columns can hold
     * different values.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_team_hospital() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.teamHospitalColumnIndex);
    }

    /**
     * Same i()/d() gate and null split as the other String setters, on teamHospitalColumnIndex.
     */
    @Override
    public void realmSet$CH_team_hospital(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.teamHospitalColumnIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.teamHospitalColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.teamHospitalColumnIndex);
            } else {
                proxyState.g().a(columnInfo.teamHospitalColumnIndex, value);
            }
        }
    }

    /**
     * CH_is_valid comes back as an int straight from q(...), with no interpretation as a flag in
     * this class.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$CH_is_valid() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.isValidColumnIndex);
    }

    /**
     * Writes any int, so callers that treat the column as a flag choose the values themselves.
     */
    @Override
    public void realmSet$CH_is_valid(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().B(columnInfo.isValidColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.isValidColumnIndex, value);
        }
    }

    /**
     * CH_is_activate follows the same int pattern as CH_is_valid and CH_is_master.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$CH_is_activate() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.isActivateColumnIndex);
    }

    /**
     * Each call goes straight to B(...) or e(...); this class keeps no pending value for the
     * column.
     */
    @Override
    public void realmSet$CH_is_activate(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().B(columnInfo.isActivateColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.isActivateColumnIndex, value);
        }
    }

    /**
     * CH_phone is a String, so characters such as a leading plus sign or spaces are kept; this
     * class does no phone validation.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_phone() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.phoneColumnIndex);
    }

    /**
     * A null phone takes C(...) or h(...); an empty string does not.
     */
    @Override
    public void realmSet$CH_phone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.phoneColumnIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.phoneColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.phoneColumnIndex);
            } else {
                proxyState.g().a(columnInfo.phoneColumnIndex, value);
            }
        }
    }

    /**
     * The only float property: read with l(...) and cast to float.
     */
    @SuppressWarnings("cast")
    @Override
    public float realmGet$CH_phone_cost() {
        proxyState.f().c();
        return (float) proxyState.g().l(columnInfo.phoneCostColumnIndex);
    }

    /**
     * Float setter: the Table path uses z(...) and the Row path b(...), in place of the B(...) and
     * e(...) used by the int setters.
     */
    @Override
    public void realmSet$CH_phone_cost(float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().z(columnInfo.phoneCostColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().b(columnInfo.phoneCostColumnIndex, value);
        }
    }

    /**
     * Returns the schema description built at class load; repeated calls return the same object.
     */
    @SuppressWarnings("all")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the twenty properties in the same order the column info constructor resolves them,
     * which is also the order in which copy and update add values.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 20 matches the number of property entries that follow; adding an entry without
        // changing it breaks that agreement.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DoctorModel", 20, 0);
        // CH_uuid is the only entry with true in its first two flags; every String entry after it
        // passes three falses, and every INTEGER or FLOAT entry passes true only in the last flag.
        builder.b("CH_uuid", RealmFieldType.STRING, true, true, false);
        builder.b("CH_displayid", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_name", RealmFieldType.STRING, false, false, false);
        builder.b("CH_hospital", RealmFieldType.STRING, false, false, false);
        builder.b("CH_hospital_id", RealmFieldType.STRING, false, false, false);
        builder.b("CH_department", RealmFieldType.STRING, false, false, false);
        builder.b("CH_title", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_sex", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_photo", RealmFieldType.STRING, false, false, false);
        builder.b("CH_introduction", RealmFieldType.STRING, false, false, false);
        builder.b("CH_care_team", RealmFieldType.STRING, false, false, false);
        builder.b("CH_team_name", RealmFieldType.STRING, false, false, false);
        builder.b("CH_is_master", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_skill", RealmFieldType.STRING, false, false, false);
        builder.b("CH_team_introduction", RealmFieldType.STRING, false, false, false);
        builder.b("CH_team_hospital", RealmFieldType.STRING, false, false, false);
        builder.b("CH_is_valid", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_is_activate", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_phone", RealmFieldType.STRING, false, false, false);
        builder.b("CH_phone_cost", RealmFieldType.FLOAT, false, false, true);
        return builder.c();
    }

    /**
     * Builds fresh column info from the given schema; each call runs all twenty name lookups.
     */
    public static DoctorModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DoctorModelColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed DoctorModel for object: the object itself if it already lives in a realm
     * with the same path, a cached result if this operation has met it, an existing row rewritten
     * by update when update is true and a row with the same CH_uuid exists, and otherwise a new
     * row from copy.
     */
    public static DoctorModel copyOrUpdate(Realm realm, DoctorModelColumnInfo columnInfo, DoctorModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Only objects already attached to a BaseRealm reach these checks; unmanaged proxies
            // and plain DoctorModels fall through to the lookup below.
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                // Compares the a field of the two BaseRealm instances; a mismatch throws before
                // the paths are compared.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps source objects to results produced earlier in the same operation, so an
        // object met twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DoctorModel) cachedRealmObject;
        }

        DoctorModel realmObject = null;
        // Starts as the caller's update flag and is turned off when no row with this CH_uuid
        // exists, so an update request with a new key falls back to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.C0(DoctorModel.class);
            long pkColumnIndex = columnInfo.uuidColumnIndex;
            String value = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_uuid();
            long rowIndex = Table.NO_MATCH;
            // A null key is searched with d(...) and a non-null one with e(...); either result is
            // compared with Table.NO_MATCH below.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Hands the context the realm, the found row from table.q(rowIndex), the
                    // column info, false and an empty list, so they are in place while the
                    // constructor below runs.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy();
                    // Cached before update runs, so a later lookup of the same source object in
                    // this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The finally block calls a() on the context whether or not construction
                    // succeeds.
                    objectContext.a();
                }
            }
        }

        // copy receives the original update flag, so that flag can be true even when this method
        // chose copy because no row matched.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every property of newObject and wraps it in a proxy; a cached result
     * for the same object is returned instead of creating a second row.
     */
    public static DoctorModel copy(Realm realm, DoctorModelColumnInfo columnInfo, DoctorModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DoctorModel) cachedRealmObject;
        }

        Table table = realm.C0(DoctorModel.class);
        // The builder is tied to this table and to DoctorModel's schemaKey, and the import flags
        // pass through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.schemaKey, flags);
        // CH_uuid is added first through O(...), like any other String; int values go through
        // g(...) and the float through f(...).
        builder.O(columnInfo.uuidColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_uuid());
        builder.g(columnInfo.displayidColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_displayid());
        builder.O(columnInfo.nameColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_name());
        builder.O(columnInfo.hospitalColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_hospital());
        builder.O(columnInfo.hospitalIdColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_hospital_id());
        builder.O(columnInfo.departmentColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_department());
        builder.g(columnInfo.titleColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_title());
        builder.g(columnInfo.sexColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_sex());
        builder.O(columnInfo.photoColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_photo());
        builder.O(columnInfo.introductionColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_introduction());
        builder.O(columnInfo.careTeamColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_care_team());
        builder.O(columnInfo.teamNameColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_team_name());
        builder.g(columnInfo.isMasterColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_is_master());
        builder.O(columnInfo.skillColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_skill());
        builder.O(columnInfo.teamIntroductionColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_team_introduction());
        builder.O(columnInfo.teamHospitalColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_team_hospital());
        builder.g(columnInfo.isValidColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_is_valid());
        builder.g(columnInfo.isActivateColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_is_activate());
        builder.O(columnInfo.phoneColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_phone());
        builder.f(columnInfo.phoneCostColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_phone_cost());

        // P() on the builder produces the Row that newProxyInstance wraps.
        com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy realmObject = newProxyInstance(realm, builder.P());
        // Cached after creation so further references to newObject in the same operation reuse
        // this proxy instead of adding rows.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object into the table without building proxies and returns its row index; an object
     * already managed by a realm with the same path just returns its own row index.
     */
    public static long insert(Realm realm, DoctorModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(DoctorModel.class);
        long tableNativePtr = table.getNativePtr();
        // The column info comes from the realm rather than a parameter, and the cast requires it
        // to be DoctorModelColumnInfo.
        DoctorModelColumnInfo columnInfo = (DoctorModelColumnInfo) realm.P().b(DoctorModel.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        String primaryKeyValue = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_uuid();
        long rowIndex = Table.NO_MATCH;
        // nativeFindFirstNull is used for a null key and nativeFindFirstString for any other key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match creates a row carrying the key; a match goes to Table.F with the key instead,
        // and the fields below are written only if that call returns normally.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.F(primaryKeyValue);
        }
        // The row index is cached, keyed by the source object, before any field is written.
        cache.put(object, rowIndex);
        // Numeric columns are written unconditionally, so a 0 in object is passed to the row like
        // any other value.
        Table.nativeSetLong(tableNativePtr, columnInfo.displayidColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_displayid(), false);
        String realmGet$CH_name = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_name();
        // String fields are written only when non-null; a null leaves the column as it was, which
        // for a freshly created row is whatever it was created with.
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$CH_name, false);
        }
        String realmGet$CH_hospital = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_hospital();
        if (realmGet$CH_hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalColumnIndex, rowIndex, realmGet$CH_hospital, false);
        }
        String realmGet$CH_hospital_id = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_hospital_id();
        if (realmGet$CH_hospital_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalIdColumnIndex, rowIndex, realmGet$CH_hospital_id, false);
        }
        String realmGet$CH_department = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_department();
        if (realmGet$CH_department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentColumnIndex, rowIndex, realmGet$CH_department, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_title(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sexColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_sex(), false);
        String realmGet$CH_photo = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_photo();
        if (realmGet$CH_photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColumnIndex, rowIndex, realmGet$CH_photo, false);
        }
        String realmGet$CH_introduction = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_introduction();
        if (realmGet$CH_introduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introductionColumnIndex, rowIndex, realmGet$CH_introduction, false);
        }
        String realmGet$CH_care_team = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_care_team();
        if (realmGet$CH_care_team != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.careTeamColumnIndex, rowIndex, realmGet$CH_care_team, false);
        }
        String realmGet$CH_team_name = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_team_name();
        if (realmGet$CH_team_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamNameColumnIndex, rowIndex, realmGet$CH_team_name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isMasterColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_is_master(), false);
        String realmGet$CH_skill = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_skill();
        if (realmGet$CH_skill != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillColumnIndex, rowIndex, realmGet$CH_skill, false);
        }
        String realmGet$CH_team_introduction = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_team_introduction();
        if (realmGet$CH_team_introduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamIntroductionColumnIndex, rowIndex, realmGet$CH_team_introduction, false);
        }
        String realmGet$CH_team_hospital = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_team_hospital();
        if (realmGet$CH_team_hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamHospitalColumnIndex, rowIndex, realmGet$CH_team_hospital, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isValidColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_is_valid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isActivateColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_is_activate(), false);
        String realmGet$CH_phone = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_phone();
        if (realmGet$CH_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumnIndex, rowIndex, realmGet$CH_phone, false);
        }
        // The float goes through nativeSetFloat; the trailing false is passed on every write in
        // this method.
        Table.nativeSetFloat(tableNativePtr, columnInfo.phoneCostColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_phone_cost(), false);
        // Returns the index of the row that was found or created.
        return rowIndex;
    }

    /**
     * Same lookup as insert, but a found row is reused without the Table.F call, and every String
     * column is written, so a null in object reaches the row through nativeSetNull instead of
     * being skipped.
     */
    public static long insertOrUpdate(Realm realm, DoctorModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(DoctorModel.class);
        long tableNativePtr = table.getNativePtr();
        DoctorModelColumnInfo columnInfo = (DoctorModelColumnInfo) realm.P().b(DoctorModel.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        String primaryKeyValue = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key leads to row creation; otherwise the found row is overwritten field
        // by field.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayidColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_displayid(), false);
        String realmGet$CH_name = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$CH_name, false);
        } else {
            // Example: if object has CH_name null and the row held a name, insert would leave the
            // old name, while this branch passes the column to nativeSetNull.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        String realmGet$CH_hospital = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_hospital();
        if (realmGet$CH_hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalColumnIndex, rowIndex, realmGet$CH_hospital, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hospitalColumnIndex, rowIndex, false);
        }
        String realmGet$CH_hospital_id = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_hospital_id();
        if (realmGet$CH_hospital_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalIdColumnIndex, rowIndex, realmGet$CH_hospital_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hospitalIdColumnIndex, rowIndex, false);
        }
        String realmGet$CH_department = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_department();
        if (realmGet$CH_department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentColumnIndex, rowIndex, realmGet$CH_department, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_title(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sexColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_sex(), false);
        String realmGet$CH_photo = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_photo();
        if (realmGet$CH_photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColumnIndex, rowIndex, realmGet$CH_photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoColumnIndex, rowIndex, false);
        }
        String realmGet$CH_introduction = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_introduction();
        if (realmGet$CH_introduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introductionColumnIndex, rowIndex, realmGet$CH_introduction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.introductionColumnIndex, rowIndex, false);
        }
        String realmGet$CH_care_team = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_care_team();
        if (realmGet$CH_care_team != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.careTeamColumnIndex, rowIndex, realmGet$CH_care_team, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.careTeamColumnIndex, rowIndex, false);
        }
        String realmGet$CH_team_name = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_team_name();
        if (realmGet$CH_team_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamNameColumnIndex, rowIndex, realmGet$CH_team_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamNameColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isMasterColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_is_master(), false);
        String realmGet$CH_skill = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_skill();
        if (realmGet$CH_skill != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillColumnIndex, rowIndex, realmGet$CH_skill, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skillColumnIndex, rowIndex, false);
        }
        String realmGet$CH_team_introduction = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_team_introduction();
        if (realmGet$CH_team_introduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamIntroductionColumnIndex, rowIndex, realmGet$CH_team_introduction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamIntroductionColumnIndex, rowIndex, false);
        }
        String realmGet$CH_team_hospital = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_team_hospital();
        if (realmGet$CH_team_hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamHospitalColumnIndex, rowIndex, realmGet$CH_team_hospital, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamHospitalColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isValidColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_is_valid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isActivateColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_is_activate(), false);
        String realmGet$CH_phone = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_phone();
        if (realmGet$CH_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumnIndex, rowIndex, realmGet$CH_phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumnIndex, rowIndex, false);
        }
        // The float is written last, matching the declared property order.
        Table.nativeSetFloat(tableNativePtr, columnInfo.phoneCostColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_phone_cost(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table, native pointer, column info and key column are resolved
     * once, then each object is processed in iterator order. An empty iterator writes nothing.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(DoctorModel.class);
        long tableNativePtr = table.getNativePtr();
        DoctorModelColumnInfo columnInfo = (DoctorModelColumnInfo) realm.P().b(DoctorModel.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        DoctorModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to DoctorModel, so any other model type in the iterator throws
            // ClassCastException.
            object = (DoctorModel) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice, or was
            // handled by an earlier call sharing the cache, is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed in a realm with this path only has its row index recorded.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().getIndex());
                continue;
            }
            String primaryKeyValue = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_uuid();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing key creates the row; a found row is overwritten, again with no Table.F
            // call.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.displayidColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_displayid(), false);
            String realmGet$CH_name = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_name();
            if (realmGet$CH_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$CH_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
            }
            String realmGet$CH_hospital = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_hospital();
            if (realmGet$CH_hospital != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hospitalColumnIndex, rowIndex, realmGet$CH_hospital, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hospitalColumnIndex, rowIndex, false);
            }
            String realmGet$CH_hospital_id = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_hospital_id();
            if (realmGet$CH_hospital_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hospitalIdColumnIndex, rowIndex, realmGet$CH_hospital_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hospitalIdColumnIndex, rowIndex, false);
            }
            String realmGet$CH_department = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_department();
            if (realmGet$CH_department != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departmentColumnIndex, rowIndex, realmGet$CH_department, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departmentColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_title(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sexColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_sex(), false);
            String realmGet$CH_photo = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_photo();
            if (realmGet$CH_photo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoColumnIndex, rowIndex, realmGet$CH_photo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoColumnIndex, rowIndex, false);
            }
            String realmGet$CH_introduction = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_introduction();
            if (realmGet$CH_introduction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.introductionColumnIndex, rowIndex, realmGet$CH_introduction, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.introductionColumnIndex, rowIndex, false);
            }
            String realmGet$CH_care_team = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_care_team();
            if (realmGet$CH_care_team != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.careTeamColumnIndex, rowIndex, realmGet$CH_care_team, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.careTeamColumnIndex, rowIndex, false);
            }
            String realmGet$CH_team_name = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_team_name();
            if (realmGet$CH_team_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teamNameColumnIndex, rowIndex, realmGet$CH_team_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.teamNameColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isMasterColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_is_master(), false);
            String realmGet$CH_skill = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_skill();
            if (realmGet$CH_skill != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skillColumnIndex, rowIndex, realmGet$CH_skill, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.skillColumnIndex, rowIndex, false);
            }
            String realmGet$CH_team_introduction = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_team_introduction();
            if (realmGet$CH_team_introduction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teamIntroductionColumnIndex, rowIndex, realmGet$CH_team_introduction, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.teamIntroductionColumnIndex, rowIndex, false);
            }
            String realmGet$CH_team_hospital = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_team_hospital();
            if (realmGet$CH_team_hospital != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teamHospitalColumnIndex, rowIndex, realmGet$CH_team_hospital, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.teamHospitalColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isValidColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_is_valid(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isActivateColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_is_activate(), false);
            String realmGet$CH_phone = ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_phone();
            if (realmGet$CH_phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColumnIndex, rowIndex, realmGet$CH_phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumnIndex, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.phoneCostColumnIndex, rowIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) object).realmGet$CH_phone_cost(), false);
        }
    }

    /**
     * Builds a plain DoctorModel holding every property of realmObject, limited by depth: nothing
     * is returned past maxDepth, and the cache lets one source yield one copy.
     */
    public static DoctorModel createDetachedCopy(DoctorModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 proceeds and a call at depth 1 returns null,
        // since 1 > 0.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DoctorModel unmanagedObject;
        // First visit: the new object is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new DoctorModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: if the cached a is 3 and this visit is at depth 1, 1 >= 3 fails, so the
            // same copy is refilled and a becomes 1; a later visit at depth 2 returns the cached
            // copy since 2 >= 1.
            if (currentDepth >= cachedObject.a) {
                return (DoctorModel) cachedObject.b;
            }
            unmanagedObject = (DoctorModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Each value is read through realmObject's proxy interface getters and written to the copy
        // in declaration order.
        unmanagedObject.realmSet$CH_uuid(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_uuid());
        unmanagedObject.realmSet$CH_displayid(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_displayid());
        unmanagedObject.realmSet$CH_name(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_name());
        unmanagedObject.realmSet$CH_hospital(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_hospital());
        unmanagedObject.realmSet$CH_hospital_id(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_hospital_id());
        unmanagedObject.realmSet$CH_department(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_department());
        unmanagedObject.realmSet$CH_title(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_title());
        unmanagedObject.realmSet$CH_sex(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_sex());
        unmanagedObject.realmSet$CH_photo(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_photo());
        unmanagedObject.realmSet$CH_introduction(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_introduction());
        unmanagedObject.realmSet$CH_care_team(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_care_team());
        unmanagedObject.realmSet$CH_team_name(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_team_name());
        unmanagedObject.realmSet$CH_is_master(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_is_master());
        unmanagedObject.realmSet$CH_skill(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_skill());
        unmanagedObject.realmSet$CH_team_introduction(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_team_introduction());
        unmanagedObject.realmSet$CH_team_hospital(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_team_hospital());
        unmanagedObject.realmSet$CH_is_valid(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_is_valid());
        unmanagedObject.realmSet$CH_is_activate(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_is_activate());
        unmanagedObject.realmSet$CH_phone(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_phone());
        unmanagedObject.realmSet$CH_phone_cost(((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) realmObject).realmGet$CH_phone_cost());
        // Returns the filled copy; a later visit at a shallower depth refills this same object
        // rather than replacing it.
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject and returns realmObject, the proxy
     * copyOrUpdate already bound to that row; no new proxy is created here.
     */
    static DoctorModel update(Realm realm, DoctorModelColumnInfo columnInfo, DoctorModel realmObject, DoctorModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(DoctorModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.schemaKey, flags);
        // CH_uuid is included with the other values; since the row was found by this key, the
        // builder receives the key the row already holds.
        builder.O(columnInfo.uuidColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_uuid());
        builder.g(columnInfo.displayidColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_displayid());
        builder.O(columnInfo.nameColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_name());
        builder.O(columnInfo.hospitalColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_hospital());
        builder.O(columnInfo.hospitalIdColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_hospital_id());
        builder.O(columnInfo.departmentColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_department());
        builder.g(columnInfo.titleColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_title());
        builder.g(columnInfo.sexColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_sex());
        builder.O(columnInfo.photoColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_photo());
        builder.O(columnInfo.introductionColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_introduction());
        builder.O(columnInfo.careTeamColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_care_team());
        builder.O(columnInfo.teamNameColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_team_name());
        builder.g(columnInfo.isMasterColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_is_master());
        builder.O(columnInfo.skillColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_skill());
        builder.O(columnInfo.teamIntroductionColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_team_introduction());
        builder.O(columnInfo.teamHospitalColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_team_hospital());
        builder.g(columnInfo.isValidColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_is_valid());
        builder.g(columnInfo.isActivateColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_is_activate());
        builder.O(columnInfo.phoneColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_phone());
        builder.f(columnInfo.phoneCostColumnIndex, ((com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface) newObject).realmGet$CH_phone_cost());
        // S() is called only after all twenty values are in the builder.
        builder.S();
        // Returns the proxy passed in, not a new object.
        return realmObject;
    }

    /**
     * Wraps a Row in a new proxy using the column info that realm.P().b(DoctorModel.class)
     * returns.
     */
    private static com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // g(...) receives the realm, the row, that column info, false and an empty list
        // immediately before construction, and a() follows right after, so they are in the context
        // while the constructor runs.
        context.g(realm, row, realm.P().b(DoctorModel.class), false, Collections.<String> emptyList());
        io.realm.com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy obj = new io.realm.com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Two proxies are equal when they share realm path, table name from n() and row index;
     * identity and exact class are checked first, so a plain DoctorModel never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy aDoctorModel = (com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aDoctorModel.proxyState.f().getPath();
        // Null-safe: two null paths count as equal, a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aDoctorModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table with different row indexes means different objects even if every
        // property value matches.
        if (proxyState.g().getIndex() != aDoctorModel.proxyState.g().getIndex()) return false;

        return true;
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String path = proxyState.f().getPath();
        String realmName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        // Starts at 17 and folds each part in with a multiplier of 31; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        // Folds the 64-bit index into an int: for index 5 the high half is 0 and the result is 5,
        // while index 4294967297 gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
