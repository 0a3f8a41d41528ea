package data.realm

import io.realm.Realm

/**
 * Hands the Kotlin data code one Realm of the app's configuration, opened on first use and opened
 * again if it was closed.
 */
object DaoProvider {

    private var realm: Realm? = null

    @Synchronized
    fun getRealm(): Realm {
        realm?.let { if (!it.isClosed) return it }
        val config = requireNotNull(RealmProvider.getCurrentConfig()) { "RealmProvider.initRealm() has not run" }
        return Realm.getInstance(config).also { realm = it }
    }
}
