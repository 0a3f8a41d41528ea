package app.http

import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.module_business.http.ExceptionHandler
import com.ellelor.chronos.patient.module_business.http.NewBaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs a request of the new services ({"code", "msg", "data"}) and hands back its data: code 200
 * passes data on (an answer without data just completes), any other code fails with
 * ApiException(msg, code); transport and HTTP errors become ApiException through ExceptionHandler.
 * Requests run on the io scheduler, results arrive on the main thread.
 */
object NewApiOperator {

    const val SUCCESS = 200

    @JvmStatic
    fun <T> commonApiOperate3(observable: Observable<NewBaseResponse<T>>): Observable<T> {
        return observable
            .onErrorResumeNext { e: Throwable -> Observable.error(ExceptionHandler.handleException(e)) }
            .flatMap { response ->
                val data = response.data
                when {
                    response.code != SUCCESS -> Observable.error(ApiException(response.msg, response.code))
                    data == null -> Observable.empty()
                    else -> Observable.just(data)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
