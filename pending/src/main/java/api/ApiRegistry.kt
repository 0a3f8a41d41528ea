package api

import com.ellelor.chronos.patient.module_business.http.RetrofitManager

/**
 * Centralized Retrofit API instances registry.
 */
object ApiRegistry {

    /**
     * Each proxy is built once, on first access. SYNCHRONIZED makes concurrent first callers wait
     * and share that one instance rather than build several.
     */
    val apiNew: NewFeatureApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofitBuilder()
            .c(ApiUrls.glucoseUrl).e().b(NewFeatureApi::class.java)
    }

    // 商城API
    val apiShop: ShopApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofitBuilder()
            .c(ApiUrls.shopUrl).e().b(ShopApi::class.java)
    }

    private val apiDataBackup: DataBackupApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofitBuilder()
            .c(ApiUrls.dataBackupUrl).e().b(DataBackupApi::class.java)
    }

    /**
     * Shares the glucose base URL with apiNew and apiGlucose, but each interface still gets its
     * own lazily built instance.
     */
    val apiRefactored: ExamApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofitBuilder()
            .c(ApiUrls.glucoseUrl).e().b(ExamApi::class.java)
    }

    // 积分API
    val apiIntegral: IntegralApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofitBuilder()
            .c(ApiUrls.pointUrl).e().b(IntegralApi::class.java)
    }

    private val apiGlucose: GlucoseApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofitBuilder()
            .c(ApiUrls.glucoseUrl).e().b(GlucoseApi::class.java)
    }

    val apiShortVideo: ArticleApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofitBuilder()
            .c(ApiUrls.discoveryUrl).e().b(ArticleApi::class.java)
    }

    // 活动相关API
    val apiActivities: ActivitiesApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // ActivitiesApi paths are relative, so they resolve under the social base URL.
        RetrofitManager.getRetrofitBuilder()
            .c(ApiUrls.socialUrl).e().b(ActivitiesApi::class.java)
    }

    // 健康API
    val apiHealth: HealthApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofitBuilder()
            .c(ApiUrls.dataBackupUrl).e().b(HealthApi::class.java)
    }
}
