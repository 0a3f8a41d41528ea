/*
 * Forwards each ColumnLookup.SchemaSource query to the wrapped f0_2. Column info and cache status
 * come straight from it, and the native pointer is read from the table it returns for the class
 * name.
 */
package io.realm;

import schema.ColumnLookup;

class g0_2 implements ColumnLookup.SchemaSource {

    private final f0_2 a;

    public g0_2(f0_2 realmSchema) {
        this.a = realmSchema;
    }

    @Override
    public io.realm.internal.c_2 getColumnInfo(String className){
        return a.c(className);
    }

    @Override
    public boolean hasCache(){
        return a.h();
    }

    @Override
    public long getNativeTablePtr(String className){
        return a.g(className).getNativePtr();
    }
}
