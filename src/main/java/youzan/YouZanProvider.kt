package youzan

import api.ApiUrls
import api.YouzanApi
import app.account2.UserSession
import app.http.NewApiOperator
import com.ellelor.chronos.patient.module_business.http.RetrofitManager
import com.ellelor.chronos.patient.module_business.model.main.PowerModel
import com.ellelor.chronos.patient.module_business.model.youzan.CommoditesModel
import io.reactivex.Observable

/**
 * The Youzan shop's data as the app's backend serves it: the service packages (paged), the
 * recommended goods, the shop tag of the user, and the user's powers (whether the shop is open).
 */
object YouZanProvider {

    private const val FIRST_PAGE = "1"
    private const val PAGE_SIZE = "40"

    private val api: YouzanApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilder
            .baseUrl(ApiUrls.gatewayUrl).build().create(YouzanApi::class.java)
    }

    fun addTag(): Observable<String> = NewApiOperator.commonApiOperate3(api.addYouzanTag())

    fun queryCommodites(pageNo: String, pageSize: String): Observable<CommoditesModel> =
        NewApiOperator.commonApiOperate3(api.getPackageGoods(pageNo, pageSize))

    fun getService(pageNo: String, pageSize: String): Observable<CommoditesModel> = queryCommodites(pageNo, pageSize)

    fun getServices(pageNo: String, pageSize: String): Observable<CommoditesModel> = queryCommodites(pageNo, pageSize)

    /** The first page of the service packages. */
    fun getCommodities(): Observable<CommoditesModel> = queryCommodites(FIRST_PAGE, PAGE_SIZE)

    fun getRecommendCommodities(): Observable<CommoditesModel> =
        NewApiOperator.commonApiOperate3(api.getRecommendedGoods())

    fun getRecommend(): Observable<CommoditesModel> = getRecommendCommodities()

    fun getPowers(): Observable<PowerModel> = UserSession.fetchPower()
}
