/*
 * Binds MedicineModel objects to rows of a table named "MedicineModel" with eighteen columns keyed
 * by an integer id. The nested a_2 resolves each column's index from the schema once, and every
 * realmGet$/realmSet$ override here reads or writes the Row held by proxyState at those indexes
 * instead of Java fields. A proxy gets its column info and ProxyState lazily in b(), from the
 * context returned by BaseRealm.i.get(), so callers call g(...) on that context before new v3_2()
 * and call a() on it afterwards, as copyOrUpdate and newProxyInstance do. The static helpers move
 * data in three ways: copyOrUpdate, copy and update go through OsObjectBuilder; insert and
 * insertOrUpdate write straight to the native table and record row indexes in a cache;
 * createDetachedCopy copies a managed object back into a plain MedicineModel.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.medication.MedicineModel;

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
 * Managed form of MedicineModel: because it extends that class and overrides every accessor, code
 * holding a MedicineModel reference reaches the database row without a different type. Within this
 * class, instances are created at two places, each right after g(...) has been called on the
 * object context.
 */
public class v3_2 extends MedicineModel
    implements RealmObjectProxy {

    /**
     * Holds one column index per persisted field, each looked up by name in the "MedicineModel"
     * entry of the schema; a proxy uses these to address cells in its row. The eighteen index
     * fields, the 18 passed to super and the eighteen properties declared in
     * createExpectedObjectSchemaInfo line up, so a field added to the model needs an entry in all
     * three places and in b().
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Column of the primary key; copyOrUpdate and the insert helpers search this column by id
         * to decide between reusing a row and creating one.
         */
        long idIndex;
        long CH_categoryIndex;
        long CH_typeIndex;
        long CH_serial_numberIndex;
        long CH_display_nameIndex;
        long CH_nameIndex;
        long CH_aliasIndex;
        long CH_specificationIndex;
        long CH_specification_unitIndex;
        long CH_dosage_formIndex;
        long CH_display_unitIndex;
        long CH_unitIndex;
        long CH_manufacturerIndex;
        /**
         * The insulin flag is an INTEGER column read and written as int, so any int value is
         * stored as given; nothing in this class limits it to 0 or 1.
         */
        long CH_is_insulinIndex;
        long CH_insulin_typeIndex;
        /**
         * These two string columns get the same null handling as the CH_ string columns in every
         * setter and insert helper.
         */
        long Medication_AliasLettersIndex;
        long Medication_SortLettersIndex;
        /**
         * The only column carried as a Java long: its getter casts to long, and copy and update
         * pass it to the builder through A rather than g.
         */
        long version_modelIndex;
        // Handed to OsObjectBuilder when rows are built.
        long maxColumnIndex;

        /**
         * Each a(...) call passes the same text twice, so the Java field name and the column name
         * are identical for all eighteen columns; the order of the calls matches the property
         * order in createExpectedObjectSchemaInfo.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(18);
            // Fetches the schema entry by the class name "MedicineModel"; every index below is
            // resolved against this one entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MedicineModel");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.CH_categoryIndex = a("CH_category", "CH_category", objectSchemaInfo);
            this.CH_typeIndex = a("CH_type", "CH_type", objectSchemaInfo);
            this.CH_serial_numberIndex = a("CH_serial_number", "CH_serial_number", objectSchemaInfo);
            this.CH_display_nameIndex = a("CH_display_name", "CH_display_name", objectSchemaInfo);
            this.CH_nameIndex = a("CH_name", "CH_name", objectSchemaInfo);
            this.CH_aliasIndex = a("CH_alias", "CH_alias", objectSchemaInfo);
            this.CH_specificationIndex = a("CH_specification", "CH_specification", objectSchemaInfo);
            this.CH_specification_unitIndex = a("CH_specification_unit", "CH_specification_unit", objectSchemaInfo);
            this.CH_dosage_formIndex = a("CH_dosage_form", "CH_dosage_form", objectSchemaInfo);
            this.CH_display_unitIndex = a("CH_display_unit", "CH_display_unit", objectSchemaInfo);
            this.CH_unitIndex = a("CH_unit", "CH_unit", objectSchemaInfo);
            this.CH_manufacturerIndex = a("CH_manufacturer", "CH_manufacturer", objectSchemaInfo);
            this.CH_is_insulinIndex = a("CH_is_insulin", "CH_is_insulin", objectSchemaInfo);
            this.CH_insulin_typeIndex = a("CH_insulin_type", "CH_insulin_type", objectSchemaInfo);
            this.Medication_AliasLettersIndex = a("Medication_AliasLetters", "Medication_AliasLetters", objectSchemaInfo);
            this.Medication_SortLettersIndex = a("Medication_SortLetters", "Medication_SortLetters", objectSchemaInfo);
            this.version_modelIndex = a("version_model", "version_model", objectSchemaInfo);
            // Set last, after the eighteen lookups, from c() on the same schema entry; copy and
            // update pass it to the OsObjectBuilder constructor.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.CH_categoryIndex = src.CH_categoryIndex;
            dst.CH_typeIndex = src.CH_typeIndex;
            dst.CH_serial_numberIndex = src.CH_serial_numberIndex;
            dst.CH_display_nameIndex = src.CH_display_nameIndex;
            dst.CH_nameIndex = src.CH_nameIndex;
            dst.CH_aliasIndex = src.CH_aliasIndex;
            dst.CH_specificationIndex = src.CH_specificationIndex;
            dst.CH_specification_unitIndex = src.CH_specification_unitIndex;
            dst.CH_dosage_formIndex = src.CH_dosage_formIndex;
            dst.CH_display_unitIndex = src.CH_display_unitIndex;
            dst.CH_unitIndex = src.CH_unitIndex;
            dst.CH_manufacturerIndex = src.CH_manufacturerIndex;
            dst.CH_is_insulinIndex = src.CH_is_insulinIndex;
            dst.CH_insulin_typeIndex = src.CH_insulin_typeIndex;
            dst.Medication_AliasLettersIndex = src.Medication_AliasLettersIndex;
            dst.Medication_SortLettersIndex = src.Medication_SortLettersIndex;
            dst.version_modelIndex = src.version_modelIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Null until b() runs; every accessor reads its column index from here, so b() has to run
     * before any accessor is called.
     */
    private a_2 columnInfo;
    /**
     * Also null until b(); b() treats a non-null value as already initialized and returns, so both
     * fields are filled at most once per proxy.
     */
    private ProxyState<MedicineModel> proxyState;

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    v3_2() {
        proxyState.p();
    }

    /**
     * Initializes the proxy from the shared object context. The early return makes repeat calls
     * change nothing, and the cast that follows requires the context to carry an a_2. The values
     * from e(), f(), b() and d() on the context go into the new ProxyState through r, s, o and q,
     * in that order.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // The same context that copyOrUpdate and newProxyInstance fill through g(...) before
        // constructing a proxy; b() depends on that order.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<MedicineModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter first calls c() on the BaseRealm returned by f() and only then reads the
        // row; this one takes the cell at idIndex through q and narrows it with an (int) cast.
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.idIndex);
    }

    /**
     * The id cannot be changed on a managed object: while i() is true the call returns without
     * writing, and otherwise it throws, whatever value is passed, the current id included. The id
     * reaches a row only when the row is created, through the builder in copy or
     * createRowWithPrimaryKey in the insert helpers.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            return;
        }
        // This is primary key.
        proxyState.f().c();
        // c() on the realm still runs first, so any exception it raises comes before this
        // RealmException.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_category() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.CH_categoryIndex);
    }

    /**
     * Setter pattern shared by every non-key field: when i() is true the value is written through
     * B on the row's c() with a trailing true, but only if d() is also true; when i() is false,
     * c() runs on the realm first and the value goes to the row through e.
     */
    @Override
    public void realmSet$CH_category(int value) {
        if (proxyState.i()) {
            // Returning here discards the value without any error, so the caller cannot tell that
            // the write was skipped.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().B(columnInfo.CH_categoryIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.CH_categoryIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_type() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.CH_typeIndex);
    }

    @Override
    public void realmSet$CH_type(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().B(columnInfo.CH_typeIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.CH_typeIndex, value);
        }
    }

    @Override
    public String realmGet$CH_serial_number() {
        proxyState.f().c();
        // Returns whatever x yields for the cell at CH_serial_numberIndex, with no conversion in
        // between; the other string getters work the same way on their own columns.
        return proxyState.g().x(columnInfo.CH_serial_numberIndex);
    }

    /**
     * String setters add a null branch to the shared pattern: null is sent through C, or through h
     * on the direct path, and any other value through D or a, so null never reaches D or a.
     * Example: realmSet$CH_serial_number(null) with i() false ends at h(CH_serial_numberIndex).
     */
    @Override
    public void realmSet$CH_serial_number(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.CH_serial_numberIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.CH_serial_numberIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.CH_serial_numberIndex);
            } else {
                proxyState.g().a(columnInfo.CH_serial_numberIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_display_name() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.CH_display_nameIndex);
    }

    @Override
    public void realmSet$CH_display_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.CH_display_nameIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.CH_display_nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.CH_display_nameIndex);
            } else {
                proxyState.g().a(columnInfo.CH_display_nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_name() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.CH_nameIndex);
    }

    @Override
    public void realmSet$CH_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.CH_nameIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.CH_nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.CH_nameIndex);
            } else {
                proxyState.g().a(columnInfo.CH_nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_alias() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.CH_aliasIndex);
    }

    @Override
    public void realmSet$CH_alias(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.CH_aliasIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.CH_aliasIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.CH_aliasIndex);
            } else {
                proxyState.g().a(columnInfo.CH_aliasIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_specification() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.CH_specificationIndex);
    }

    @Override
    public void realmSet$CH_specification(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.CH_specificationIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.CH_specificationIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.CH_specificationIndex);
            } else {
                proxyState.g().a(columnInfo.CH_specificationIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_specification_unit() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.CH_specification_unitIndex);
    }

    @Override
    public void realmSet$CH_specification_unit(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.CH_specification_unitIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.CH_specification_unitIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.CH_specification_unitIndex);
            } else {
                proxyState.g().a(columnInfo.CH_specification_unitIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_dosage_form() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.CH_dosage_formIndex);
    }

    @Override
    public void realmSet$CH_dosage_form(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.CH_dosage_formIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.CH_dosage_formIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.CH_dosage_formIndex);
            } else {
                proxyState.g().a(columnInfo.CH_dosage_formIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_display_unit() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.CH_display_unitIndex);
    }

    @Override
    public void realmSet$CH_display_unit(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.CH_display_unitIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.CH_display_unitIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.CH_display_unitIndex);
            } else {
                proxyState.g().a(columnInfo.CH_display_unitIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_unit() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.CH_unitIndex);
    }

    @Override
    public void realmSet$CH_unit(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.CH_unitIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.CH_unitIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.CH_unitIndex);
            } else {
                proxyState.g().a(columnInfo.CH_unitIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_manufacturer() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.CH_manufacturerIndex);
    }

    @Override
    public void realmSet$CH_manufacturer(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.CH_manufacturerIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.CH_manufacturerIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.CH_manufacturerIndex);
            } else {
                proxyState.g().a(columnInfo.CH_manufacturerIndex, value);
            }
        }
    }

    /**
     * Read back as int through the same (int) cast as CH_category and CH_type, matching the
     * INTEGER column declared for it.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_is_insulin() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.CH_is_insulinIndex);
    }

    @Override
    public void realmSet$CH_is_insulin(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().B(columnInfo.CH_is_insulinIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.CH_is_insulinIndex, value);
        }
    }

    @Override
    public String realmGet$CH_insulin_type() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.CH_insulin_typeIndex);
    }

    /**
     * Unlike CH_is_insulin, this field is a string column, so it follows the null-branch pattern
     * of realmSet$CH_serial_number.
     */
    @Override
    public void realmSet$CH_insulin_type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.CH_insulin_typeIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.CH_insulin_typeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.CH_insulin_typeIndex);
            } else {
                proxyState.g().a(columnInfo.CH_insulin_typeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$Medication_AliasLetters() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.Medication_AliasLettersIndex);
    }

    @Override
    public void realmSet$Medication_AliasLetters(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.Medication_AliasLettersIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.Medication_AliasLettersIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.Medication_AliasLettersIndex);
            } else {
                proxyState.g().a(columnInfo.Medication_AliasLettersIndex, value);
            }
        }
    }

    @Override
    public String realmGet$Medication_SortLetters() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.Medication_SortLettersIndex);
    }

    @Override
    public void realmSet$Medication_SortLetters(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.Medication_SortLettersIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.Medication_SortLettersIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.Medication_SortLettersIndex);
            } else {
                proxyState.g().a(columnInfo.Medication_SortLettersIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$version_model() {
        proxyState.f().c();
        return (long) proxyState.g().q(columnInfo.version_modelIndex);
    }

    /**
     * Same two-branch pattern as the int setters, with the long value handed unchanged to B or e.
     */
    @Override
    public void realmSet$version_model(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().B(columnInfo.version_modelIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.version_modelIndex, value);
        }
    }

    /**
     * Builds the schema this proxy expects: 18 properties in the same order as the a_2 lookups. id
     * is the only property whose first two boolean flags are true; the last flag is true for every
     * INTEGER property and false for every STRING property, which lines up with the setters, where
     * only strings have a null branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MedicineModel", 18, 0);
        builder.b("id", RealmFieldType.INTEGER, true, true, true);
        builder.b("CH_category", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_type", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_serial_number", RealmFieldType.STRING, false, false, false);
        builder.b("CH_display_name", RealmFieldType.STRING, false, false, false);
        builder.b("CH_name", RealmFieldType.STRING, false, false, false);
        builder.b("CH_alias", RealmFieldType.STRING, false, false, false);
        builder.b("CH_specification", RealmFieldType.STRING, false, false, false);
        builder.b("CH_specification_unit", RealmFieldType.STRING, false, false, false);
        builder.b("CH_dosage_form", RealmFieldType.STRING, false, false, false);
        builder.b("CH_display_unit", RealmFieldType.STRING, false, false, false);
        builder.b("CH_unit", RealmFieldType.STRING, false, false, false);
        builder.b("CH_manufacturer", RealmFieldType.STRING, false, false, false);
        builder.b("CH_is_insulin", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_insulin_type", RealmFieldType.STRING, false, false, false);
        builder.b("Medication_AliasLetters", RealmFieldType.STRING, false, false, false);
        builder.b("Medication_SortLetters", RealmFieldType.STRING, false, false, false);
        builder.b("version_model", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new a_2 on each call, so column indexes are resolved afresh against the schema
     * passed in.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Exposes proxyState; copyOrUpdate and the insert helpers call a() on other proxies to reach
     * their Realm and row. The result is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Returns a managed MedicineModel for object. A proxy already in a Realm at realm's path is
     * returned unchanged, and one whose Realm has a different field a is rejected. Otherwise the
     * cache is consulted, and with update true the table is searched for object's id: a hit wraps
     * the existing row in a new proxy and overwrites it through update, while a miss or update
     * false creates a row through copy. Example: update true and id 7 absent gives -1, canUpdate
     * turns false, and copy adds a row with id 7.
     */
    public static MedicineModel copyOrUpdate(Realm realm, a_2 columnInfo,
        MedicineModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.a().f();
            if (otherRealm != null) {
                // Field a of the two realms must match; per the message, a mismatch means the
                // object comes from a Realm instance on another thread.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm file, so nothing is
                // copied; a proxy from another path with a matching field a falls through and is
                // copied like a plain object.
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
            return (MedicineModel) cachedRealmObject;
        } else {
            MedicineModel realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.C0(MedicineModel.class);
                long pkColumnIndex = columnInfo.idIndex;
                // c on the table looks up object's id in the primary key column; a result of -1 is
                // taken as no such row.
                long rowIndex = table.c(pkColumnIndex, object.realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The finally makes a() run on the context whether or not construction throws,
                    // pairing it with the g(...) call that precedes the constructor.
                    try {
                        // Fills the context with this realm, the found row and columnInfo before
                        // new v3_2(), since b() later reads the proxy's state from that context.
                        objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new v3_2();
                        // Cached before update runs, so from here on the source object maps to
                        // this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // canUpdate is true only when update was requested and a row with the id was found, so
            // update always receives the proxy created above rather than null.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all eighteen values of newObject, id included, and returns a proxy
     * for it. The cache check repeats the one in copyOrUpdate because copy can also be called
     * directly. Int columns go to the builder through g, the long version_model through A and
     * strings through O, each at the index from columnInfo.
     */
    public static MedicineModel copy(Realm realm, a_2 columnInfo,
        MedicineModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MedicineModel) cachedRealmObject;
        }

        Table table = realm.C0(MedicineModel.class);
        // The builder gets the table, maxColumnIndex and the import flags; values are added one by
        // one below, and P() then yields the Row that newProxyInstance wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.g(columnInfo.idIndex, newObject.realmGet$id());
        builder.g(columnInfo.CH_categoryIndex, newObject.realmGet$CH_category());
        builder.g(columnInfo.CH_typeIndex, newObject.realmGet$CH_type());
        builder.O(columnInfo.CH_serial_numberIndex, newObject.realmGet$CH_serial_number());
        builder.O(columnInfo.CH_display_nameIndex, newObject.realmGet$CH_display_name());
        builder.O(columnInfo.CH_nameIndex, newObject.realmGet$CH_name());
        builder.O(columnInfo.CH_aliasIndex, newObject.realmGet$CH_alias());
        builder.O(columnInfo.CH_specificationIndex, newObject.realmGet$CH_specification());
        builder.O(columnInfo.CH_specification_unitIndex, newObject.realmGet$CH_specification_unit());
        builder.O(columnInfo.CH_dosage_formIndex, newObject.realmGet$CH_dosage_form());
        builder.O(columnInfo.CH_display_unitIndex, newObject.realmGet$CH_display_unit());
        builder.O(columnInfo.CH_unitIndex, newObject.realmGet$CH_unit());
        builder.O(columnInfo.CH_manufacturerIndex, newObject.realmGet$CH_manufacturer());
        builder.g(columnInfo.CH_is_insulinIndex, newObject.realmGet$CH_is_insulin());
        builder.O(columnInfo.CH_insulin_typeIndex, newObject.realmGet$CH_insulin_type());
        builder.O(columnInfo.Medication_AliasLettersIndex, newObject.realmGet$Medication_AliasLetters());
        builder.O(columnInfo.Medication_SortLettersIndex, newObject.realmGet$Medication_SortLetters());
        builder.A(columnInfo.version_modelIndex, newObject.realmGet$version_model());
        v3_2 realmObject = newProxyInstance(realm, builder.P());
        // Caching the new proxy lets later copies of the same source object in this operation
        // return it instead of building another row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object into realm's table without making a proxy and returns the row index. A proxy
     * already in a Realm at the same path only returns its own row index. Otherwise the id picks
     * the row: no match creates one with createRowWithPrimaryKey, and a match is handed to Table.F
     * instead. Null strings are skipped, so nothing is written for them.
     */
    public static long insert(Realm realm, MedicineModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(MedicineModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the realm's own lookup for MedicineModel rather than from a
        // parameter, as it does in copy and update.
        a_2 columnInfo = (a_2) realm.P().b(MedicineModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // Searches the primary key column through the native pointer; -1 means no row holds
            // this id. Example: id 42 absent gives -1, so createRowWithPrimaryKey makes a row
            // keyed 42.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.F(primaryKeyValue);
        }
        // Recorded before the column writes, so the cache already holds the row index if a later
        // write throws.
        cache.put(object, rowIndex);
        // Numeric fields are written unconditionally, since an int or long cannot be null:
        // CH_category and CH_type here, CH_is_insulin and version_model further down.
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_categoryIndex, rowIndex, object.realmGet$CH_category(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_typeIndex, rowIndex, object.realmGet$CH_type(), false);
        String realmGet$CH_serial_number = object.realmGet$CH_serial_number();
        // A null string writes nothing in insert, whereas insertOrUpdate clears the cell with
        // nativeSetNull.
        if (realmGet$CH_serial_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_serial_numberIndex, rowIndex, realmGet$CH_serial_number, false);
        }
        String realmGet$CH_display_name = object.realmGet$CH_display_name();
        if (realmGet$CH_display_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_display_nameIndex, rowIndex, realmGet$CH_display_name, false);
        }
        String realmGet$CH_name = object.realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_nameIndex, rowIndex, realmGet$CH_name, false);
        }
        String realmGet$CH_alias = object.realmGet$CH_alias();
        if (realmGet$CH_alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_aliasIndex, rowIndex, realmGet$CH_alias, false);
        }
        String realmGet$CH_specification = object.realmGet$CH_specification();
        if (realmGet$CH_specification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_specificationIndex, rowIndex, realmGet$CH_specification, false);
        }
        String realmGet$CH_specification_unit = object.realmGet$CH_specification_unit();
        if (realmGet$CH_specification_unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_specification_unitIndex, rowIndex, realmGet$CH_specification_unit, false);
        }
        String realmGet$CH_dosage_form = object.realmGet$CH_dosage_form();
        if (realmGet$CH_dosage_form != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_dosage_formIndex, rowIndex, realmGet$CH_dosage_form, false);
        }
        String realmGet$CH_display_unit = object.realmGet$CH_display_unit();
        if (realmGet$CH_display_unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_display_unitIndex, rowIndex, realmGet$CH_display_unit, false);
        }
        String realmGet$CH_unit = object.realmGet$CH_unit();
        if (realmGet$CH_unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_unitIndex, rowIndex, realmGet$CH_unit, false);
        }
        String realmGet$CH_manufacturer = object.realmGet$CH_manufacturer();
        if (realmGet$CH_manufacturer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_manufacturerIndex, rowIndex, realmGet$CH_manufacturer, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_is_insulinIndex, rowIndex, object.realmGet$CH_is_insulin(), false);
        String realmGet$CH_insulin_type = object.realmGet$CH_insulin_type();
        if (realmGet$CH_insulin_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_insulin_typeIndex, rowIndex, realmGet$CH_insulin_type, false);
        }
        String realmGet$Medication_AliasLetters = object.realmGet$Medication_AliasLetters();
        if (realmGet$Medication_AliasLetters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Medication_AliasLettersIndex, rowIndex, realmGet$Medication_AliasLetters, false);
        }
        String realmGet$Medication_SortLetters = object.realmGet$Medication_SortLetters();
        if (realmGet$Medication_SortLetters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Medication_SortLettersIndex, rowIndex, realmGet$Medication_SortLetters, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.version_modelIndex, rowIndex, object.realmGet$version_model(), false);
        return rowIndex;
    }

    /**
     * Upserts one object by id and returns its row index. The steps match insert, except that a
     * found row is reused and overwritten rather than handed to Table.F, and each null string is
     * written as an explicit null. Example: the row with id 5 holds CH_alias "x" and the object's
     * alias is null, so nativeSetNull clears the cell instead of leaving "x".
     */
    public static long insertOrUpdate(Realm realm, MedicineModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(MedicineModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(MedicineModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // Held as Object here while insert uses Integer; in both methods the value comes from the
        // int getter.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // A row is created only when the lookup found none; otherwise the existing row is
            // overwritten column by column below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_categoryIndex, rowIndex, object.realmGet$CH_category(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_typeIndex, rowIndex, object.realmGet$CH_type(), false);
        String realmGet$CH_serial_number = object.realmGet$CH_serial_number();
        if (realmGet$CH_serial_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_serial_numberIndex, rowIndex, realmGet$CH_serial_number, false);
        } else {
            // The explicit null write is what lets an upsert clear a value the existing row
            // already holds.
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_serial_numberIndex, rowIndex, false);
        }
        String realmGet$CH_display_name = object.realmGet$CH_display_name();
        if (realmGet$CH_display_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_display_nameIndex, rowIndex, realmGet$CH_display_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_display_nameIndex, rowIndex, false);
        }
        String realmGet$CH_name = object.realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_nameIndex, rowIndex, realmGet$CH_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_nameIndex, rowIndex, false);
        }
        String realmGet$CH_alias = object.realmGet$CH_alias();
        if (realmGet$CH_alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_aliasIndex, rowIndex, realmGet$CH_alias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_aliasIndex, rowIndex, false);
        }
        String realmGet$CH_specification = object.realmGet$CH_specification();
        if (realmGet$CH_specification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_specificationIndex, rowIndex, realmGet$CH_specification, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_specificationIndex, rowIndex, false);
        }
        String realmGet$CH_specification_unit = object.realmGet$CH_specification_unit();
        if (realmGet$CH_specification_unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_specification_unitIndex, rowIndex, realmGet$CH_specification_unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_specification_unitIndex, rowIndex, false);
        }
        String realmGet$CH_dosage_form = object.realmGet$CH_dosage_form();
        if (realmGet$CH_dosage_form != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_dosage_formIndex, rowIndex, realmGet$CH_dosage_form, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_dosage_formIndex, rowIndex, false);
        }
        String realmGet$CH_display_unit = object.realmGet$CH_display_unit();
        if (realmGet$CH_display_unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_display_unitIndex, rowIndex, realmGet$CH_display_unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_display_unitIndex, rowIndex, false);
        }
        String realmGet$CH_unit = object.realmGet$CH_unit();
        if (realmGet$CH_unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_unitIndex, rowIndex, realmGet$CH_unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_unitIndex, rowIndex, false);
        }
        String realmGet$CH_manufacturer = object.realmGet$CH_manufacturer();
        if (realmGet$CH_manufacturer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_manufacturerIndex, rowIndex, realmGet$CH_manufacturer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_manufacturerIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CH_is_insulinIndex, rowIndex, object.realmGet$CH_is_insulin(), false);
        String realmGet$CH_insulin_type = object.realmGet$CH_insulin_type();
        if (realmGet$CH_insulin_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_insulin_typeIndex, rowIndex, realmGet$CH_insulin_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_insulin_typeIndex, rowIndex, false);
        }
        String realmGet$Medication_AliasLetters = object.realmGet$Medication_AliasLetters();
        if (realmGet$Medication_AliasLetters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Medication_AliasLettersIndex, rowIndex, realmGet$Medication_AliasLetters, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Medication_AliasLettersIndex, rowIndex, false);
        }
        String realmGet$Medication_SortLetters = object.realmGet$Medication_SortLetters();
        if (realmGet$Medication_SortLetters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Medication_SortLettersIndex, rowIndex, realmGet$Medication_SortLetters, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Medication_SortLettersIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.version_modelIndex, rowIndex, object.realmGet$version_model(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table, native pointer, column info and key column are
     * resolved once before the loop, then each object is upserted the same way as in the
     * single-object method. Each element is cast to MedicineModel, so an iterator yielding another
     * model type throws ClassCastException. Nothing is returned; callers read the row indexes from
     * cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(MedicineModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(MedicineModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        MedicineModel object = null;
        while (objects.hasNext()) {
            object = (MedicineModel) objects.next();
            // Objects already in the cache are skipped, so a source object listed twice, or one
            // written earlier with the same cache, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                    // A proxy already in this Realm is mapped to its own row, and nothing is
                    // written for it.
                    cache.put(object, objectProxy.a().g().getIndex());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            // As in the single-object method, the cache entry comes before the column writes.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.CH_categoryIndex, rowIndex, object.realmGet$CH_category(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.CH_typeIndex, rowIndex, object.realmGet$CH_type(), false);
            String realmGet$CH_serial_number = object.realmGet$CH_serial_number();
            if (realmGet$CH_serial_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_serial_numberIndex, rowIndex, realmGet$CH_serial_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_serial_numberIndex, rowIndex, false);
            }
            String realmGet$CH_display_name = object.realmGet$CH_display_name();
            if (realmGet$CH_display_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_display_nameIndex, rowIndex, realmGet$CH_display_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_display_nameIndex, rowIndex, false);
            }
            String realmGet$CH_name = object.realmGet$CH_name();
            if (realmGet$CH_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_nameIndex, rowIndex, realmGet$CH_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_nameIndex, rowIndex, false);
            }
            String realmGet$CH_alias = object.realmGet$CH_alias();
            if (realmGet$CH_alias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_aliasIndex, rowIndex, realmGet$CH_alias, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_aliasIndex, rowIndex, false);
            }
            String realmGet$CH_specification = object.realmGet$CH_specification();
            if (realmGet$CH_specification != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_specificationIndex, rowIndex, realmGet$CH_specification, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_specificationIndex, rowIndex, false);
            }
            String realmGet$CH_specification_unit = object.realmGet$CH_specification_unit();
            if (realmGet$CH_specification_unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_specification_unitIndex, rowIndex, realmGet$CH_specification_unit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_specification_unitIndex, rowIndex, false);
            }
            String realmGet$CH_dosage_form = object.realmGet$CH_dosage_form();
            if (realmGet$CH_dosage_form != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_dosage_formIndex, rowIndex, realmGet$CH_dosage_form, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_dosage_formIndex, rowIndex, false);
            }
            String realmGet$CH_display_unit = object.realmGet$CH_display_unit();
            if (realmGet$CH_display_unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_display_unitIndex, rowIndex, realmGet$CH_display_unit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_display_unitIndex, rowIndex, false);
            }
            String realmGet$CH_unit = object.realmGet$CH_unit();
            if (realmGet$CH_unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_unitIndex, rowIndex, realmGet$CH_unit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_unitIndex, rowIndex, false);
            }
            String realmGet$CH_manufacturer = object.realmGet$CH_manufacturer();
            if (realmGet$CH_manufacturer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_manufacturerIndex, rowIndex, realmGet$CH_manufacturer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_manufacturerIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.CH_is_insulinIndex, rowIndex, object.realmGet$CH_is_insulin(), false);
            String realmGet$CH_insulin_type = object.realmGet$CH_insulin_type();
            if (realmGet$CH_insulin_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CH_insulin_typeIndex, rowIndex, realmGet$CH_insulin_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CH_insulin_typeIndex, rowIndex, false);
            }
            String realmGet$Medication_AliasLetters = object.realmGet$Medication_AliasLetters();
            if (realmGet$Medication_AliasLetters != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Medication_AliasLettersIndex, rowIndex, realmGet$Medication_AliasLetters, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Medication_AliasLettersIndex, rowIndex, false);
            }
            String realmGet$Medication_SortLetters = object.realmGet$Medication_SortLetters();
            if (realmGet$Medication_SortLetters != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Medication_SortLettersIndex, rowIndex, realmGet$Medication_SortLetters, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Medication_SortLettersIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.version_modelIndex, rowIndex, object.realmGet$version_model(), false);
        }
    }

    /**
     * Copies a managed object into a new plain MedicineModel, returning null for a null input or
     * once currentDepth exceeds maxDepth. Example: currentDepth 0 with maxDepth 0 gives a copy,
     * while currentDepth 1 with maxDepth 0 gives null. The cache records each source together with
     * the depth at which its copy was made.
     */
    public static MedicineModel createDetachedCopy(MedicineModel realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MedicineModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MedicineModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy made at the same or a shallower depth is returned as it is. Example:
                // cached at depth 1 and met again at depth 2 returns the cached copy.
                return (MedicineModel) cachedObject.b;
            } else {
                // Met at a shallower depth than before: the cached object is reused, its recorded
                // depth is lowered, and all fields below are set again. Example: cached at 2 and
                // met at 1, so the recorded depth becomes 1.
                unmanagedObject = (MedicineModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // These setters are MedicineModel's own, not this class's overrides, because
        // unmanagedObject was created with new MedicineModel(); the RealmException in this class's
        // realmSet$id is therefore not involved.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$CH_category(realmObject.realmGet$CH_category());
        unmanagedObject.realmSet$CH_type(realmObject.realmGet$CH_type());
        unmanagedObject.realmSet$CH_serial_number(realmObject.realmGet$CH_serial_number());
        unmanagedObject.realmSet$CH_display_name(realmObject.realmGet$CH_display_name());
        unmanagedObject.realmSet$CH_name(realmObject.realmGet$CH_name());
        unmanagedObject.realmSet$CH_alias(realmObject.realmGet$CH_alias());
        unmanagedObject.realmSet$CH_specification(realmObject.realmGet$CH_specification());
        unmanagedObject.realmSet$CH_specification_unit(realmObject.realmGet$CH_specification_unit());
        unmanagedObject.realmSet$CH_dosage_form(realmObject.realmGet$CH_dosage_form());
        unmanagedObject.realmSet$CH_display_unit(realmObject.realmGet$CH_display_unit());
        unmanagedObject.realmSet$CH_unit(realmObject.realmGet$CH_unit());
        unmanagedObject.realmSet$CH_manufacturer(realmObject.realmGet$CH_manufacturer());
        unmanagedObject.realmSet$CH_is_insulin(realmObject.realmGet$CH_is_insulin());
        unmanagedObject.realmSet$CH_insulin_type(realmObject.realmGet$CH_insulin_type());
        unmanagedObject.realmSet$Medication_AliasLetters(realmObject.realmGet$Medication_AliasLetters());
        unmanagedObject.realmSet$Medication_SortLetters(realmObject.realmGet$Medication_SortLetters());
        unmanagedObject.realmSet$version_model(realmObject.realmGet$version_model());
        return unmanagedObject;
    }

    /**
     * Wraps row in a new proxy. The column info is looked up from the realm rather than passed in,
     * and g(...) on the context comes before new v3_2() and a() after it, in the same order
     * copyOrUpdate uses.
     */
    private static v3_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(MedicineModel.class), false, Collections.<String> emptyList());
        v3_2 proxy = new v3_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Puts every column of newObject, id included, into an OsObjectBuilder, then calls S() on the
     * builder and returns the realmObject it was given rather than a new proxy. realmObject itself
     * is not handed to the builder, which receives only the table, maxColumnIndex, the flags and
     * the values.
     */
    static MedicineModel update(Realm realm, a_2 columnInfo,
        MedicineModel realmObject, MedicineModel newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        Table table = realm.C0(MedicineModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // id is set too, from newObject; copyOrUpdate found realmObject by that same id, so on
        // that path the two agree.
        builder.g(columnInfo.idIndex, newObject.realmGet$id());
        builder.g(columnInfo.CH_categoryIndex, newObject.realmGet$CH_category());
        builder.g(columnInfo.CH_typeIndex, newObject.realmGet$CH_type());
        builder.O(columnInfo.CH_serial_numberIndex, newObject.realmGet$CH_serial_number());
        builder.O(columnInfo.CH_display_nameIndex, newObject.realmGet$CH_display_name());
        builder.O(columnInfo.CH_nameIndex, newObject.realmGet$CH_name());
        builder.O(columnInfo.CH_aliasIndex, newObject.realmGet$CH_alias());
        builder.O(columnInfo.CH_specificationIndex, newObject.realmGet$CH_specification());
        builder.O(columnInfo.CH_specification_unitIndex, newObject.realmGet$CH_specification_unit());
        builder.O(columnInfo.CH_dosage_formIndex, newObject.realmGet$CH_dosage_form());
        builder.O(columnInfo.CH_display_unitIndex, newObject.realmGet$CH_display_unit());
        builder.O(columnInfo.CH_unitIndex, newObject.realmGet$CH_unit());
        builder.O(columnInfo.CH_manufacturerIndex, newObject.realmGet$CH_manufacturer());
        builder.g(columnInfo.CH_is_insulinIndex, newObject.realmGet$CH_is_insulin());
        builder.O(columnInfo.CH_insulin_typeIndex, newObject.realmGet$CH_insulin_type());
        builder.O(columnInfo.Medication_AliasLettersIndex, newObject.realmGet$Medication_AliasLetters());
        builder.O(columnInfo.Medication_SortLettersIndex, newObject.realmGet$Medication_SortLetters());
        builder.A(columnInfo.version_modelIndex, newObject.realmGet$version_model());
        builder.S();
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        v3_2 aMedicineModel = (v3_2)o;

        // Paths are compared first, then the table names from n() on the row's c(), then row
        // indexes; the first mismatch returns false.
        String path = proxyState.f().getPath();
        String otherPath = aMedicineModel.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aMedicineModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aMedicineModel.proxyState.g().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same three values as equals, so equal proxies get equal hashes: start at
        // 17, then fold in each part after multiplying by 31, using 0 for a null path or table
        // name.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR of its high and low halves. Example:
        // rowIndex 5 gives 5; rowIndex 4294967297 (2^32 + 1) gives 4294967296 after the XOR, which
        // the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
