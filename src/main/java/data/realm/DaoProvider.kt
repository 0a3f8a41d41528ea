package data.realm

import io.realm.Realm

/**
 * Hands the Kotlin data code one Realm of the app's configuration, opened on first use and opened
 * again if it was closed.
 */
object DaoProvider {

    private var realm: Realm? = null
    private var realmThread: Thread? = null
    private val threadRealms = ThreadLocal<Realm>()

    @Synchronized
    fun getRealm(): Realm {
        val current = Thread.currentThread()
        if (realmThread === current) {
            realm?.let { if (!it.isClosed) return it }
        } else {
            threadRealms.get()?.let { if (!it.isClosed) return it }
        }
        val config = requireNotNull(RealmProvider.getCurrentConfig()) { "RealmProvider.initRealm() has not run" }
        return Realm.getInstance(config).also {
            if (realmThread == null || realmThread === current) {
                realm = it
                realmThread = current
            } else {
                threadRealms.set(it)
            }
        }
    }
}
