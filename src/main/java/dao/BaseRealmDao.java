package dao;

import data.realm.RealmProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Base of the singleton Realm DAOs. Each DAO keeps one Realm of the app's current configuration
 * (RealmProvider), opened on first use and opened again after close().
 */
public abstract class BaseRealmDao {

    private Realm realm;

    /**
     * Null while RealmProvider has no configuration yet, so callers check it before use.
     */
    protected synchronized Realm getRealm() {
        if (realm == null || realm.isClosed()) {
            RealmConfiguration config = RealmProvider.INSTANCE.getCurrentConfig();
            if (config == null) {
                return null;
            }
            realm = Realm.getInstance(config);
        }
        return realm;
    }

    /**
     * Gives this DAO's Realm back; the next getRealm() opens it again.
     */
    public synchronized void close() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = null;
    }
}
