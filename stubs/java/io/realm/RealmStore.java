// Stand-in for Realm's native storage engine (not a Realm Java class): one in-memory database per
// configuration path, holding the stored ("managed") model objects themselves. Objects are copied in
// by Realm.copyToRealm*/insert* and copied out by Realm.copyFromRealm; a managed object found by a
// query is the stored row, so setters called on it inside a transaction change the stored data.
// A write transaction records every row's field values so cancelTransaction can roll them back.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Set<Object> DELETED = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private static final Map<Class<?>, List<Field>> FIELDS = new java.util.concurrent.ConcurrentHashMap<>();

    final String path;
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Object, Boolean> managed = new IdentityHashMap<>();
    private long version;
    private Thread writer;
    private Snapshot snapshot;
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore open(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(path);
            STORES.put(path, store);
        }
        return store;
    }

    /** Drops the database of a path, as deleting the Realm file does. */
    static synchronized boolean drop(String path) {
        RealmStore store = STORES.remove(path);
        if (store == null) return false;
        synchronized (store) {
            synchronized (DELETED) {
                DELETED.addAll(store.managed.keySet());
            }
            store.managed.clear();
            store.tables.clear();
            store.version++;
        }
        return true;
    }

    static synchronized RealmStore storeOf(Object object) {
        if (object == null) return null;
        for (RealmStore store : STORES.values()) {
            synchronized (store) {
                if (store.managed.containsKey(object)) return store;
            }
        }
        return null;
    }

    static boolean isDeleted(Object object) {
        synchronized (DELETED) {
            return DELETED.contains(object);
        }
    }

    synchronized boolean isManaged(Object object) {
        return managed.containsKey(object);
    }

    synchronized long version() {
        return version;
    }

    // ---------------------------------------------------------------- transactions

    synchronized void begin() {
        Thread me = Thread.currentThread();
        if (writer == me) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        while (writer != null) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while waiting for the write transaction", e);
            }
        }
        writer = me;
        snapshot = new Snapshot();
    }

    void commit() {
        synchronized (this) {
            checkInTransaction();
            writer = null;
            snapshot = null;
            version++;
            notifyAll();
        }
        // As in Realm, a listener is told on the looper thread that registered it.
        for (Object[] listener : listeners) {
            android.os.Looper looper = (android.os.Looper) listener[3];
            if (looper == null || looper == android.os.Looper.myLooper()) ((Runnable) listener[1]).run();
            else new android.os.Handler(looper).post((Runnable) listener[1]);
        }
    }

    synchronized void cancel() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        snapshot.restore();
        writer = null;
        snapshot = null;
        version++;
        notifyAll();
    }

    synchronized boolean inTransaction() {
        return writer == Thread.currentThread();
    }

    synchronized void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void addListener(Object owner, Runnable onCommit) {
        addListener(owner, null, onCommit);
    }

    void removeListeners(Object owner) {
        for (Object[] listener : listeners) {
            if (listener[0] == owner) listeners.remove(listener);
        }
    }

    void removeListener(Object owner, Object key) {
        for (Object[] listener : listeners) {
            if (listener[0] == owner && key != null && listener[2] == key) listeners.remove(listener);
        }
    }

    void addListener(Object owner, Object key, Runnable onCommit) {
        listeners.add(new Object[]{owner, onCommit, key, android.os.Looper.myLooper()});
    }

    // ---------------------------------------------------------------- reading

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> clazz) {
        List<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<E>() : new ArrayList<>((List<E>) (List<?>) table);
    }

    synchronized boolean isEmpty() {
        for (List<Object> table : tables.values()) {
            if (!table.isEmpty()) return false;
        }
        return true;
    }

    // ---------------------------------------------------------------- writing

    /** Copies an unmanaged object (and what it links to) in; update replaces rows of the same primary key. */
    synchronized <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
        checkInTransaction();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (managed.containsKey(object)) return object;
        if (isDeleted(object)) throw new IllegalStateException("the object has been deleted from Realm");
        Object ready = done.get(object);
        if (ready != null) return (E) ready;
        Class<?> clazz = object.getClass();
        Field pk = primaryKey(clazz);
        Object target = null;
        if (pk != null) {
            Object key = read(pk, object);
            target = findByPrimaryKey(clazz, pk, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key
                        + " in " + clazz.getSimpleName());
            }
        }
        boolean added = target == null;
        if (added) {
            target = newInstance(clazz);
        }
        done.put(object, target);
        if (added) {
            List<Object> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            table.add(target);
            managed.put(target, Boolean.TRUE);
        }
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            if (value instanceof RealmList) {
                Object current = read(field, target);
                RealmList<Object> list = current instanceof RealmList && ((RealmList<?>) current).store == this
                        ? (RealmList<Object>) current : new RealmList<>();
                List<Object> items = new ArrayList<>((RealmList<Object>) value);
                list.store = this;
                list.clearInternal();
                for (Object item : items) {
                    list.addInternal(copyValueIn(item, update, done));
                }
                write(field, target, list);
            } else {
                write(field, target, copyValueIn(value, update, done));
            }
        }
        version++;
        return (E) target;
    }

    Object copyValueIn(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            boolean withKey = primaryKey(value.getClass()) != null;
            return copyIn(value, update && withKey, done);
        }
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof byte[]) return ((byte[]) value).clone();
        return value;
    }

    /** A detached deep copy of a managed object, down to depth links. */
    @SuppressWarnings("unchecked")
    synchronized <E> E copyOut(E object, int depth, Map<Object, Object> done) {
        if (object == null) return null;
        Object ready = done.get(object);
        if (ready != null) return (E) ready;
        Class<?> clazz = object.getClass();
        Object copy = newInstance(clazz);
        done.put(object, copy);
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                if (depth > 0) {
                    for (Object item : (RealmList<Object>) value) {
                        list.addInternal(item instanceof RealmModel ? copyOut(item, depth - 1, done) : item);
                    }
                }
                write(field, copy, list);
            } else if (value instanceof RealmModel) {
                write(field, copy, depth > 0 ? copyOut(value, depth - 1, done) : null);
            } else if (value instanceof Date) {
                write(field, copy, new Date(((Date) value).getTime()));
            } else if (value instanceof byte[]) {
                write(field, copy, ((byte[]) value).clone());
            } else {
                write(field, copy, value);
            }
        }
        return (E) copy;
    }

    synchronized <E> E create(Class<E> clazz, Object primaryKeyValue, boolean withKey) {
        checkInTransaction();
        Field pk = primaryKey(clazz);
        if (withKey && pk == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " does not have a primary key field.");
        }
        if (!withKey && pk != null) {
            throw new IllegalStateException(clazz.getSimpleName()
                    + " has a primary key field, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = newInstance(clazz);
        if (pk != null) {
            if (findByPrimaryKey(clazz, pk, primaryKeyValue) != null) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue);
            }
            // With a null key and a primitive key field, write leaves the field at its default
            // value without error, whereas Realm rejects null for a primary key that is not
            // nullable.
            write(pk, object, primaryKeyValue);
        }
        for (Field field : fields(clazz)) {
            if (field.getType() == RealmList.class) {
                RealmList<Object> list = new RealmList<>();
                list.store = this;
                write(field, object, list);
            }
        }
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        table.add(object);
        managed.put(object, Boolean.TRUE);
        version++;
        return object;
    }

    /** Removes rows; links to them become null and lists drop them, as Realm does. */
    synchronized void delete(Collection<?> objects) {
        checkInTransaction();
        Map<Object, Boolean> gone = new IdentityHashMap<>();
        for (Object object : objects) {
            if (object != null && managed.containsKey(object)) gone.put(object, Boolean.TRUE);
        }
        if (gone.isEmpty()) return;
        for (List<Object> table : tables.values()) {
            table.removeIf(gone::containsKey);
        }
        for (Object object : gone.keySet()) {
            managed.remove(object);
        }
        synchronized (DELETED) {
            DELETED.addAll(gone.keySet());
        }
        for (Object row : managed.keySet()) {
            for (Field field : fields(row.getClass())) {
                Object value = read(field, row);
                if (value instanceof RealmList) {
                    ((RealmList<?>) value).removeInternal(gone);
                } else if (value != null && gone.containsKey(value)) {
                    write(field, row, null);
                }
            }
        }
        version++;
    }

    synchronized void deleteAll(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table != null) delete(new ArrayList<>(table));
    }

    synchronized void deleteEverything() {
        checkInTransaction();
        List<Object> all = new ArrayList<>(managed.keySet());
        delete(all);
    }

    // ---------------------------------------------------------------- reflection helpers

    private Object findByPrimaryKey(Class<?> clazz, Field pk, Object key) {
        List<Object> table = tables.get(clazz);
        if (table == null) return null;
        for (Object row : table) {
            Object value = read(pk, row);
            if (value == null ? key == null : value.equals(key)) return row;
        }
        return null;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    /** The stored fields: every instance field of the model classes except static, transient and @Ignore ones. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> result = FIELDS.get(clazz);
        if (result != null) return result;
        result = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                field.setAccessible(true);
                result.add(field);
            }
        }
        FIELDS.put(clazz, result);
        return result;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) return field;
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            if (value == null && field.getType().isPrimitive()) return;
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Realm models need a no-argument constructor: " + clazz.getName(), e);
        }
    }

    /** Field values of every row when the write transaction began. */
    private final class Snapshot {
        final Map<Class<?>, List<Object>> tableRows = new LinkedHashMap<>();
        final Map<Object, Object[]> values = new IdentityHashMap<>();
        final Map<Object, Boolean> rows = new IdentityHashMap<>(managed);

        Snapshot() {
            for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
                tableRows.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            for (Object row : managed.keySet()) {
                List<Field> fs = fields(row.getClass());
                Object[] vs = new Object[fs.size()];
                for (int i = 0; i < vs.length; i++) {
                    Object value = read(fs.get(i), row);
                    vs[i] = value instanceof RealmList ? new Object[]{value, new ArrayList<>((RealmList<?>) value)} : value;
                }
                values.put(row, vs);
            }
        }

        @SuppressWarnings("unchecked")
        void restore() {
            tables.clear();
            tables.putAll(tableRows);
            for (Object row : managed.keySet()) {
                if (!rows.containsKey(row)) {
                    synchronized (DELETED) {
                        DELETED.add(row);
                    }
                }
            }
            synchronized (DELETED) {
                DELETED.removeAll(rows.keySet());
            }
            managed.clear();
            managed.putAll(rows);
            for (Map.Entry<Object, Object[]> entry : values.entrySet()) {
                List<Field> fs = fields(entry.getKey().getClass());
                Object[] vs = entry.getValue();
                for (int i = 0; i < vs.length; i++) {
                    Object value = vs[i];
                    if (value instanceof Object[]) {
                        RealmList<Object> list = (RealmList<Object>) ((Object[]) value)[0];
                        list.clearInternal();
                        for (Object item : (List<Object>) ((Object[]) value)[1]) list.addInternal(item);
                        value = list;
                    }
                    write(fs.get(i), entry.getKey(), value);
                }
            }
        }
    }
}
