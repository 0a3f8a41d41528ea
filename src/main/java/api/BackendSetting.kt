package api

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * The backend setting: with the system property `backend.url` set (e.g. http://127.0.0.1:40123),
 * every call of the app's HTTP clients goes there instead of the host its base URL names
 * (ApiUrls and the others stay as they are): https://gateway.example/user/m/v1/x becomes
 * <backend.url>/gateway.example/user/m/v1/x. Read on each request, so it may be set at any time;
 * unset, calls go where the base URLs say. The CGM SDK's HttpURLConnection calls use [redirect] on
 * the URL string.
 */
object BackendSetting {
    const val PROPERTY = "backend.url"

    @JvmStatic
    fun backendUrl(): String? = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }

    /** The URL string as the setting redirects it (unchanged when unset). */
    @JvmStatic
    fun redirect(url: String): String {
        val target = backendUrl() ?: return url
        val original = url.toHttpUrl()
        return target.toHttpUrl().newBuilder()
            .encodedPath("/" + original.host + original.encodedPath)
            .encodedQuery(original.encodedQuery)
            .build().toString()
    }

    @JvmField
    val redirect: Interceptor = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(request.newBuilder().url(redirect(request.url.toString())).build())
    }
}
