package data.realm

import io.realm.Realm
import io.realm.RealmConfiguration
import app.core.AppGlobals

/**
 * The app's Realm database: initRealm opens it at start-up (main process) as the default
 * configuration; clearApp empties it when the patient signs out.
 */
object RealmProvider {

    private const val REALM_NAME = "patient.realm"
    private const val SCHEMA_VERSION = 1L

    private var config: RealmConfiguration? = null

    @JvmStatic
    fun initRealm() {
        Realm.init(AppGlobals.appContext)
        val configuration = RealmConfiguration.Builder()
            .name(REALM_NAME)
            .schemaVersion(SCHEMA_VERSION)
            .deleteRealmIfMigrationNeeded()
            .build()
        Realm.setDefaultConfiguration(configuration)
        config = configuration
    }

    /** The configuration opened by initRealm, or null before it. */
    @JvmStatic
    fun getCurrentConfig(): RealmConfiguration? = config

    /** Deletes every record of the signed-out patient. */
    @JvmStatic
    fun clearApp() {
        val configuration = config ?: return
        val realm = Realm.getInstance(configuration)
        try {
            realm.executeTransaction { it.deleteAll() }
        } finally {
            realm.close()
        }
    }
}
