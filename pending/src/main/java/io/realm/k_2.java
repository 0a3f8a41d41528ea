/*
 * Passes the realm and column indices to RealmSchema, adding nothing.
 */
package io.realm;

import io.realm.internal.ColumnIndices;

class k_2 extends RealmSchema {
    k_2(BaseRealm realm, ColumnIndices columnIndices) {
        super(realm, columnIndices);
    }
}
