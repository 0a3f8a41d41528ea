/*
 * Builds an f0_2 for a given BaseRealm, passing null as its second constructor argument.
 */
package io.realm;

class o_2 extends f0_2 {
    o_2(BaseRealm realm) {
        super(realm, null);
    }
}
