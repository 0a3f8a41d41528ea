/*
 * Holds one Retrofit-created proxy per API interface, each built on first access from
 * RetrofitManager.retrofitBuilder with the base URL that interface needs. Every property is a
 * synchronized lazy, so concurrent first reads of the same property build only one instance, and
 * later reads return that instance. Several interfaces share a base URL, yet each gets its own
 * Retrofit instance from its own build() call.
 */
package api

import com.ellelor.chronos.patient.module_business.http.RetrofitManager

/**
 * Centralized Retrofit API instances registry.
 */
object ApiRegistry {

    /**
     * Same glucoseUrl as apiRefactored and apiGlucose; a wrong base URL here would send
     * NewFeatureApi's relative paths to another host.
     */
    val apiNew: NewFeatureApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilder
            .baseUrl(ApiUrls.glucoseUrl).build().create(NewFeatureApi::class.java)
    }

    // 商城API
    val apiShop: ShopApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilder
            .baseUrl(ApiUrls.shopUrl).build().create(ShopApi::class.java)
    }

    private val apiDataBackup: DataBackupApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilder
            .baseUrl(ApiUrls.dataBackupUrl).build().create(DataBackupApi::class.java)
    }

    val apiRefactored: ExamApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilder
            .baseUrl(ApiUrls.glucoseUrl).build().create(ExamApi::class.java)
    }

    // 积分API
    val apiIntegral: IntegralApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilder
            .baseUrl(ApiUrls.pointUrl).build().create(IntegralApi::class.java)
    }

    private val apiGlucose: GlucoseApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilder
            .baseUrl(ApiUrls.glucoseUrl).build().create(GlucoseApi::class.java)
    }

    val apiShortVideo: ArticleApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilder
            .baseUrl(ApiUrls.discoveryUrl).build().create(ArticleApi::class.java)
    }

    // 活动相关API
    val apiActivities: ActivitiesApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilder
            .baseUrl(ApiUrls.socialUrl).build().create(ActivitiesApi::class.java)
    }

    // 健康API
    val apiHealth: HealthApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Health calls go to dataBackupUrl, the host used by apiDataBackup, not to glucoseUrl.
        RetrofitManager.retrofitBuilder
            .baseUrl(ApiUrls.dataBackupUrl).build().create(HealthApi::class.java)
    }
}
