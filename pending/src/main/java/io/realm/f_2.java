/*
 * Handles list elements of type Double. d lets null through and rejects any value that is not a
 * Number. Each write converts the Number with doubleValue before passing it to b.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

final class f_2 extends n<Double> {

    f_2(a_2 realm, OsList osList, Class<Double> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object value) {
        // Any Number is accepted, so an Integer 3 is passed on as 3.0.
        b.d(((Number)value).doubleValue());
    }

    // null 直接通过，其余值必须是 Number
    @Override
    protected void d(@Nullable Object value) {
        if (value == null) {
            return;
        } else if (!(value instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Number.class.getName(),
                    value.getClass().getName()));
        }
    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    public void l(int index, Object value) {
        // Index-based writes convert the same way as c; l and s differ only in which method of b
        // receives the value.
        b.r(index, ((Number)value).doubleValue());
    }

    @Override
    protected void s(int index, Object value) {
        b.E(index, ((Number)value).doubleValue());
    }

    @Nullable
    @Override
    public Double h(int index) {
        return (Double) b.n(index);
    }
}
