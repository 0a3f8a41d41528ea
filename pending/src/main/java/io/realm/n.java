package io.realm;

import io.realm.internal.OsList;

import javax.annotation.Nullable;

/**
 * Base for operations on a managed list backed by an {@link OsList}.
 */
abstract class n<T> {
    /**
     * May be null; it is stored as given and never checked here.
     */
    @Nullable
    final Class<T> c;
    final BaseRealm a;
    final OsList b;

    n(BaseRealm baseRealm, OsList osList, @Nullable Class<T> modelClass) {
        this.a = baseRealm;
        this.c = modelClass;
        this.b = osList;
    }

    /**
     * Returns the element at the given position.
     *
     * @param pos position of the element to get from the list.
     * @return the element at the given position.
     */
    @Nullable
    public abstract T h(int pos);

    public abstract boolean g();

    /**
     * Validates a value before it is stored in the list.
     *
     * @param value the value to be stored.
     */
    protected abstract void d(@Nullable Object value);

    /**
     * Adds a non-null value to the list.
     *
     * @param value the value to be added.
     */
    protected abstract void c(Object value);

    /**
     * Stores a non-null value at the given position.
     *
     * @param pos   the position to store the new value.
     * @param value the element to be stored in the list.
     */
    protected abstract void l(int pos, Object value);

    /**
     * Replaces a non-null value at the given position.
     *
     * @param pos   the position to replace the value in the list.
     * @param value the value to replace.
     */
    protected abstract void s(int pos, Object value);

    /**
     * Stores null at the given position.
     *
     * @param pos the position of the list to store null.
     */
    protected void k(int pos) {
        b.u(pos);
    }

    /**
     * Adds an item to the list.
     *
     * @param value the object to be added.
     */
    public final void a(@Nullable Object value) {
        // Validation runs before either branch, so a value d rejects never reaches the list, and
        // null must pass d too before it is appended.
        d(value);
        if (value == null) {
            b();
        } else {
            c(value);
        }
    }

    /**
     * Stores an item at the given position.
     *
     * @param pos   the position of the list to store the object.
     * @param value the object to be stored.
     */
    public final void j(int pos, @Nullable Object value) {
        // Same order as a: d first, then null goes to the overridable k and any other value to l.
        d(value);
        if (value == null) {
            k(pos);
        } else {
            l(pos, value);
        }
    }

    /**
     * Null-append path used only by a; subclasses cannot override it, unlike k and r for the
     * positional cases.
     */
    private void b() {
        b.g();
    }

    /**
     * Replaces the element at the given position.
     *
     * @param pos   the position of the object in the list.
     * @param value the object to be placed at the specified position.
     * @return the previous value at the given position.
     */
    @Nullable
    public final T q(int pos, @Nullable Object value) {
        d(value);
        // Read before the write so the returned value is the one being replaced; if d throws, h is
        // never called and the list is unchanged.
        T oldObject = h(pos);
        // Null goes to the overridable r, any other value to s.
        if (value == null) {
            r(pos);
        } else {
            s(pos, value);
        }
        return oldObject;
    }

    final void e(int pos) {
        b.j(pos);
    }

    final void f() {
        b.k();
    }

    /**
     * Replaces the value at the given position with null.
     *
     * @param pos the position of the list to store null.
     */
    protected void r(int pos) {
        b.H(pos);
    }

    final void o(int pos) {
        b.z(pos);
    }

    final void p() {
        b.A();
    }

    /**
     * get the backing OsList.
     */
    public final OsList i() {
        return b;
    }

    public final boolean m() {
        return b.x();
    }

    public final boolean n() {
        return b.y();
    }

    /**
     * Returns the size of the list, capped at {@link Integer#MAX_VALUE}.
     *
     * @return the size of the list.
     */
    public final int t() {
        // Sizes beyond int range are clamped, so 3,000,000,000 becomes 2,147,483,647. A size of
        // exactly Integer.MAX_VALUE takes the second branch and yields the same number.
        long longSize = b.K();
        return (longSize < Integer.MAX_VALUE) ? (int) longSize : Integer.MAX_VALUE;
    }
}
