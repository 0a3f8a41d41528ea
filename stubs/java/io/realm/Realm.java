// Stand-in for Realm Java's io.realm.Realm on the in-memory engine (RealmStore). As in Realm,
// getInstance hands out one cached, reference-counted instance per configuration: each getInstance
// needs a close(), and the instance is closed when the count reaches zero. The data outlives the
// instances (like the Realm file) unless the configuration is inMemory().
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance per path is shared by every thread, unlike Realm, whose instances are confined to
 * the thread that opened them (one cached per thread) and throw when used from another thread.
 */
public class Realm implements Closeable {

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Realm> CACHE = new HashMap<>();

    private final RealmConfiguration configuration;
    final RealmStore store;
    private int references;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.open(configuration.getPath());
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    // ------------------------------------------------------------ instances

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        // A second configuration with the same path but other settings reuses this instance,
        // unlike Realm, which throws when configurations for one file differ.
        Realm realm = CACHE.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(configuration);
            CACHE.put(configuration.getPath(), realm);
        }
        realm.references++;
        return realm;
    }

    /** Deletes the database; no instance of it may be open. */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        if (CACHE.containsKey(configuration.getPath())) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                    + "Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
        }
        return RealmStore.drop(configuration.getPath());
    }

    @Override
    public void close() {
        synchronized (Realm.class) {
            if (references <= 0) return;
            references--;
            if (references == 0) {
                CACHE.remove(configuration.getPath());
                if (store.inTransaction()) store.cancel();
                if (configuration.isInMemory()) RealmStore.drop(configuration.getPath());
            }
        }
    }

    public boolean isClosed() {
        synchronized (Realm.class) {
            return references <= 0;
        }
    }

    private void checkOpen() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isEmpty() {
        checkOpen();
        return store.isEmpty();
    }

    /**
     * This does nothing beyond the open check, whereas Realm's refresh moves the instance and its
     * results to the newest committed data.
     */
    public void refresh() {
        checkOpen();
    }

    // ------------------------------------------------------------ queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz, null);
    }

    // ------------------------------------------------------------ transactions

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    public boolean isInTransaction() {
        checkOpen();
        return store.inTransaction();
    }

    /** Runs the transaction and commits it; when it throws, the changes are rolled back and the error rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            if (e instanceof Error) throw (Error) e;
            throw new RuntimeException(e);
        }
        commitTransaction();
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Queued on this thread's Looper (run after the caller returns) with its own Realm instance; with no
     * Looper it runs at once. onSuccess / onError are told the outcome.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        final boolean[] cancelled = {false};
        Runnable work = new Runnable() {
            @Override
            public void run() {
                if (cancelled[0]) return;
                Realm realm = Realm.getInstance(configuration);
                try {
                    realm.executeTransaction(transaction);
                } catch (Throwable e) {
                    if (onError != null) {
                        onError.onError(e);
                        return;
                    }
                    throw e;
                } finally {
                    realm.close();
                }
                if (onSuccess != null) onSuccess.onSuccess();
            }
        };
        // The transaction runs on the calling thread, unlike Realm, which runs it on a background
        // thread and then delivers the callbacks here; without a Looper, Realm throws when
        // callbacks are given instead of running at once.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(work);
        } else {
            work.run();
        }
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled[0];
            }
        };
    }

    // ------------------------------------------------------------ writing

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkOpen();
        return store.create(clazz, null, false);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkOpen();
        return store.create(clazz, primaryKeyValue, true);
    }

    /** Copies an unmanaged object in and returns the managed copy; a stored primary key throws. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        return store.copyIn(object, false, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkOpen();
        List<E> out = new ArrayList<>();
        if (objects == null) return out;
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : snapshot(objects)) out.add(store.copyIn(object, false, done));
        return out;
    }

    /** Like copyToRealm, but a stored object with the same primary key is updated in place. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        checkHasPrimaryKey(object);
        return store.copyIn(object, true, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        List<E> out = new ArrayList<>();
        if (objects == null) return out;
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : snapshot(objects)) {
            checkHasPrimaryKey(object);
            out.add(store.copyIn(object, true, done));
        }
        return out;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkOpen();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : new ArrayList<RealmModel>(objects)) store.copyIn(object, false, done);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkOpen();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : new ArrayList<RealmModel>(objects)) {
            checkHasPrimaryKey(object);
            store.copyIn(object, true, done);
        }
    }

    /** A detached deep copy of a managed object: changing it does not touch the Realm. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    /**
     * maxDepth is not checked here, unlike Realm, which throws IllegalArgumentException for a
     * negative depth.
     */
    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        checkOpen();
        checkManagedHere(object);
        return store.copyOut(object, maxDepth, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> out = new ArrayList<>();
        if (objects == null) return out;
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : snapshot(objects)) {
            checkManagedHere(object);
            out.add(store.copyOut(object, Integer.MAX_VALUE, done));
        }
        return out;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.checkInTransaction();
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkOpen();
        store.deleteEverything();
    }

    // ------------------------------------------------------------ listeners

    public void addChangeListener(final RealmChangeListener<Realm> listener) {
        // There is no null, open or thread check here, unlike Realm, which throws
        // IllegalArgumentException for a null listener.
        store.addListener(this, listener, new Runnable() {
            @Override
            public void run() {
                listener.onChange(Realm.this);
            }
        });
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        store.removeListeners(this);
    }

    // ------------------------------------------------------------ helpers

    private static <E> List<E> snapshot(Iterable<E> objects) {
        List<E> list = new ArrayList<>();
        for (E object : objects) list.add(object);
        return list;
    }

    private void checkHasPrimaryKey(Object object) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }

    private void checkManagedHere(Object object) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        if (!store.isManaged(object)) {
            if (RealmStore.isDeleted(object)) {
                throw new IllegalArgumentException("RealmObject is not valid, so it cannot be copied.");
            }
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
