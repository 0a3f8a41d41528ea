package app.http

import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.base.page.RequestStateCallback
import com.ellelor.chronos.patient.module_business.http.BaseResponse
import com.ellelor.chronos.patient.module_business.http.ExceptionHandler
import com.ellelor.chronos.patient.module_business.http.NewBaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs requests of the older services ({"errno", "errmsg", "data"}) and hands back their data:
 * errno 0 passes data on (an answer without data just completes), any other errno fails with
 * ApiException(errmsg, errno); transport and HTTP errors become ApiException through
 * ExceptionHandler. Requests run on the io scheduler, results arrive on the main thread.
 */
object ApiOperator {

    const val SUCCESS = 0

    @JvmStatic
    fun <T> commonApiOperate(observable: Observable<BaseResponse<T>>): Observable<T> {
        return observable
            .onErrorResumeNext { e: Throwable -> Observable.error(ExceptionHandler.handleException(e)) }
            .flatMap { response ->
                val data = response.data
                when {
                    response.errno != SUCCESS -> Observable.error(ApiException(response.errmsg, response.errno))
                    data == null -> Observable.empty()
                    else -> Observable.just(data)
                }
            }
            .compose(schedulerTransformer())
    }

    @JvmStatic
    fun <T> commonApiOperate2(observable: Observable<BaseResponse<T>>): Observable<T> = commonApiOperate(observable)

    /** The new services' envelope, as NewApiOperator reads it. */
    @JvmStatic
    fun <T> commonApiOperate3(observable: Observable<NewBaseResponse<T>>): Observable<T> =
        NewApiOperator.commonApiOperate3(observable)

    /**
     * commonApiOperate that also reports to [callback]: onPre when subscribed, onResult with the
     * data, onError with the ApiException, onComplete at the end.
     */
    @JvmStatic
    fun <T> operateWithCallback(observable: Observable<BaseResponse<T>>, callback: RequestStateCallback<T>?): Observable<T> {
        return commonApiOperate(observable)
            .doOnSubscribe { callback?.onPre() }
            .doOnNext { callback?.onResult(it) }
            .doOnError { callback?.onError(it) }
            .doOnComplete { callback?.onComplete() }
    }

    /** Subscribe on io, observe on the main thread. */
    @JvmStatic
    fun <T> schedulerTransformer(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
