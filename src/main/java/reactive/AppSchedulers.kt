package reactive

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The app's Rx schedulers: io for requests and disk, the main thread for results. */
object AppSchedulers {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()

    @JvmStatic
    fun main(): Scheduler = AndroidSchedulers.mainThread()
}
