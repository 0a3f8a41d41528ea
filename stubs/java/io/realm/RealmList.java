// Stand-in for Realm Java's io.realm.RealmList: a list field of a model. Unmanaged it is a plain
// ArrayList; once its owner is stored (managed) it belongs to the in-memory engine, changes need a
// write transaction, and unmanaged models added to it are copied into the Realm.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {

    transient RealmStore store;

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        // A null array gives an empty list, unlike Realm, which throws IllegalArgumentException
        // for it.
        super(objects == null ? new ArrayList<E>() : Arrays.asList(objects));
    }

    // ------------------------------------------------------------ engine access (no checks)

    void addInternal(E object) {
        super.add(object);
    }

    void clearInternal() {
        super.clear();
    }

    void removeInternal(Map<Object, Boolean> gone) {
        super.removeIf(gone::containsKey);
    }

    /**
     * A null element passes through and is stored, unlike Realm, whose managed list of model
     * objects throws IllegalArgumentException on null.
     */
    private E bring(E object) {
        if (store == null) return object;
        store.checkInTransaction();
        if (object instanceof RealmModel && !store.isManaged(object)) {
            boolean withKey = RealmStore.primaryKey(object.getClass()) != null;
            return store.copyIn(object, withKey, new IdentityHashMap<Object, Object>());
        }
        return object;
    }

    private void checkWrite() {
        if (store != null) store.checkInTransaction();
    }

    // ------------------------------------------------------------ list

    @Override
    public boolean add(E object) {
        return super.add(bring(object));
    }

    @Override
    public void add(int index, E object) {
        super.add(index, bring(object));
    }

    @Override
    public E set(int index, E object) {
        return super.set(index, bring(object));
    }

    @Override
    public boolean addAll(Collection<? extends E> objects) {
        if (store == null) return super.addAll(objects);
        boolean changed = false;
        for (E object : new ArrayList<E>(objects)) {
            changed |= add(object);
        }
        return changed;
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> objects) {
        if (store == null) return super.addAll(index, objects);
        List<E> brought = new ArrayList<>();
        for (E object : new ArrayList<E>(objects)) brought.add(bring(object));
        return super.addAll(index, brought);
    }

    @Override
    public E remove(int index) {
        checkWrite();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object object) {
        checkWrite();
        return super.remove(object);
    }

    @Override
    public void clear() {
        checkWrite();
        super.clear();
    }

    @Override
    public boolean removeAll(Collection<?> objects) {
        checkWrite();
        return super.removeAll(objects);
    }

    // ------------------------------------------------------------ OrderedRealmCollection

    @Override
    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }

    @Override
    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(size() - 1);
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    @Override
    public boolean isValid() {
        // This stays true even after the owner is deleted or the Realm is closed, unlike Realm,
        // where a managed list then reports false.
        return true;
    }

    /** Deletes the list's objects from the Realm (and so from the list). */
    @Override
    public boolean deleteAllFromRealm() {
        checkManaged();
        store.checkInTransaction();
        if (isEmpty()) return false;
        store.delete(new ArrayList<>(this));
        return true;
    }

    @Override
    public void deleteFromRealm(int location) {
        checkManaged();
        store.checkInTransaction();
        E object = get(location);
        store.delete(java.util.Collections.singletonList(object));
    }

    @Override
    public RealmQuery<E> where() {
        checkManaged();
        return new RealmQuery<>(store, null, new RealmQuery.Source<E>() {
            @Override
            public List<E> rows() {
                return new ArrayList<>(RealmList.this);
            }
        });
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    private void checkManaged() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
    }
}
