/*
 * Object schema whose field lookups go through FieldDescriptor.create with c() and d(). The
 * three-argument constructor supplies DynamicColumnIndices built from the table itself.
 */
package io.realm;

import fields.FieldDescriptor;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

class j_2 extends RealmObjectSchema {


    j_2(BaseRealm baseRealm, RealmSchema realmProxy, Table table, ColumnInfo list) {
        super(baseRealm, realmProxy, table, list);
    }

    @Override
    FieldDescriptor b(String s, RealmFieldType... realmFieldTypes) {
        return FieldDescriptor.create(c(), d(), s, realmFieldTypes);
    }

    j_2(BaseRealm baseRealm, RealmSchema realmProxy, Table table) {

        super(baseRealm, realmProxy, table, new RealmObjectSchema.DynamicColumnIndices(table));
    }
}
