/*
 * Adapts a managed list to byte[] elements: inserts and sets cast each value to byte[] before
 * passing it to the inherited field b, and h casts b.n(index) back to byte[].
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * List operator for {@code byte[]} values.
 */
final class b_2 extends ManagedListOperator<byte[]> {
    b_2(final BaseRealm realm, final OsList osList, final Class<byte[]> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(final Object value) {
        b.a((byte[]) value);
    }

    @Override
    protected void d(@Nullable final Object value) {
        // Null passes this check; any other value that is not a byte[], such as a String, throws
        // IllegalArgumentException naming java.lang.String as the actual type.
        if (value == null) {
            return;
        }
        if (!(value instanceof byte[])) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "byte[]", value.getClass().getName()));
        }
    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    public void l(final int index, final Object value) {
        b.o(index, (byte[]) value);
    }

    @Override
    protected void s(final int index, final Object value) {
        b.B(index, (byte[]) value);
    }

    @Nullable
    @Override
    public byte[] h(final int index) {
        return (byte[]) b.n(index);
    }
}
