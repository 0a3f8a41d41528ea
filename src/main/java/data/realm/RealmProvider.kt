package data.realm

import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Owns the app's Realm configuration. initRealm() runs once in the main process when the
 * application starts; Realm.init(context) must have been called before it.
 */
object RealmProvider {

    private const val REALM_NAME = "patient.realm"
    private const val SCHEMA_VERSION = 1L

    @Volatile
    private var currentConfig: RealmConfiguration? = null

    /**
     * Builds the configuration and makes it Realm's default one. A schema change wipes the local
     * data instead of migrating it: everything in it is a copy of server data.
     */
    fun initRealm() {
        val config = RealmConfiguration.Builder()
            .name(REALM_NAME)
            .schemaVersion(SCHEMA_VERSION)
            .deleteRealmIfMigrationNeeded()
            .build()
        Realm.setDefaultConfiguration(config)
        currentConfig = config
    }

    /**
     * Null until initRealm() has run.
     */
    fun getCurrentConfig(): RealmConfiguration? = currentConfig

    /**
     * On logout: deletes every row of the app's Realm so the next account starts empty.
     */
    fun clearApp() {
        val config = currentConfig ?: return
        val realm = Realm.getInstance(config)
        try {
            realm.executeTransaction { it.deleteAll() }
        } finally {
            realm.close()
        }
    }
}
