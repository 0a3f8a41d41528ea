/*
 * Boolean-only ManagedListOperator that casts each incoming Object to Boolean for the matching
 * OsList call and casts values read from OsList back to Boolean.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

final class c_2 extends ManagedListOperator<Boolean> {
    c_2(BaseRealm realm, OsList osList, Class<Boolean> clazz) {
        super(realm, osList, clazz);
    }

    // Calls are delegated to OsList
    @Override
    public void c(Object value) {
        osList.b((Boolean) value);
    }

    @Override
    protected void d(@Nullable Object value) {
        //just ensure that the passed object is a Boolean
        if (value == null) {
            return;
        }
        if (!(value instanceof Boolean)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Boolean", value.getClass().getName()));
        }
    }


    @Override
    public boolean g() {
        return false;
    }

    @Override
    public void l(int index, Object primitiveValue) {
        osList.p(index, (Boolean) primitiveValue);
    }

    @Override
    protected void s(int index, Object value) {
        osList.C(index, (Boolean) value);
    }

    @Nullable
    @Override
    public Boolean h(int index) {
        return (Boolean) osList.n(index);
    }

}
