package api

import com.ellelor.chronos.patient.module_business.http.BaseResponse
import com.ellelor.chronos.patient.module_business.model.activities.MessageNumModel
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * 消息相关接口
 */
interface MessageApi {
    //获取用户未读消息数量
    @GET("m/messages/unreaded_numbers")
    fun getUnreadMessageCount(): Observable<BaseResponse<MessageNumModel>>
}
