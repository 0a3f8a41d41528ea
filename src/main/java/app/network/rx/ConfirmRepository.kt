/*
 * Wraps the health confirmation request for an id and health value as an Observable through
 * RxAdapterNew.
 */
package app.network.rx

import app.http.RxAdapterNew
import app.network.api.ApiClient
import io.reactivex.Observable

object ConfirmRepository {
    fun requestConfirm(id:String,health:Int):Observable<Any>{
        return RxAdapterNew.commonApiOperate3(ApiClient.getApi().heathConfirm(id,health)).doOnNext {

        }
    }
}
