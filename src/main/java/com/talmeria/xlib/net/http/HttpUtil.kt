package com.talmeria.xlib.net.http

import api.BackendSetting
import com.talmeria.xlib.Config
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object HttpUtil {
    /**
     * Returns the body as a String only when the status is 200. Any other status, or any
     * exception, is logged and yields null, which getAsync reports as a failure.
     */
    private suspend fun doGet(url: String, param: HashMap<String, Any>?): String? {
        return withContext(Dispatchers.IO) {
            var inputStream: InputStream? = null
            var baos: ByteArrayOutputStream? = null
            var urlConnection: HttpURLConnection? = null
            try {
                val realUrl = if (param.isNullOrEmpty()) {
                    URL(BackendSetting.redirect(url))
                } else {
                    val realUrlBuilder = StringBuilder()
                    param.forEach {
                        // The first pair starts the query with "?" after the url, and later pairs
                        // use "&". For example {a=1, b="x y"} gives url?a=1&b=x+y, with the pairs
                        // in the map's iteration order.
                        if (realUrlBuilder.isEmpty()) {
                            realUrlBuilder.append(url).append("?${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value.toString(), "UTF-8")}")
                        } else {
                            realUrlBuilder.append("&${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value.toString(), "UTF-8")}")
                        }
                    }
                    URL(BackendSetting.redirect(realUrlBuilder.toString()))
                }
                // The cast needs an http or https URL. Any other scheme throws here and ends in
                // the catch below, so doGet returns null.
                urlConnection = realUrl.openConnection() as HttpURLConnection
                urlConnection.readTimeout = 30 * 1000
                urlConnection.connectTimeout = 30 * 1000
                urlConnection.requestMethod = "GET"
                urlConnection.setRequestProperty("accept", "*/*")
                // The stored token is sent as the sdk-token header only when it is non-empty.
                // refreshToken is what writes this key.
                val token = SharedPreferencesUtils.instance().getStringParam("author.token", "")
                if (token.isNotEmpty()) {
                    urlConnection.setRequestProperty("sdk-token", token)
                }
                urlConnection.setRequestProperty("sdk", "*/*")
                urlConnection.setRequestProperty("connection", "close")

                // Reading responseCode sends the request, so every header must be set above this
                // line.
                if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = urlConnection.inputStream
                    baos = ByteArrayOutputStream()
                    var len: Int
                    // Copies the body in 128-byte chunks until read returns -1 at the end of the
                    // stream.
                    val buffer = ByteArray(128)
                    do {
                        len = inputStream.read(buffer)
                        if (len != -1) {
                            baos.write(buffer, 0, len)
                        } else {
                            break
                        }
                    } while (true)
                    baos.flush()
                    // toString() decodes the collected bytes with the platform default charset.
                    val response = baos.toString()
                    LogUtil.d("$url, response $response")
                    return@withContext response
                } else {
                    LogUtil.d("$url, response code:${urlConnection.responseCode} ${urlConnection.responseMessage}")
                }
            } catch (e: Exception) {
                LogUtil.d("$url, error message:${e.message}")
            } finally {
                // Cleanup runs on every path, including the early return above. A close error is
                // logged and not rethrown.
                try {
                    inputStream?.close()
                    baos?.close()
                    urlConnection?.disconnect()
                } catch (e: IOException) {
                    LogUtil.d("$url, error message:${e.message}")
                }
            }

            // This is reached only after a non-200 status or a caught exception.
            null
        }
    }

    /**
     * Sends param as a UTF-8 JSON body and returns the response text. On an exception it returns
     * whatever was read before the failure, so an empty string is what postAsync treats as
     * failure.
     */
    private suspend fun doPost(url: String, param: String): String {
        return withContext(Dispatchers.IO) {
            var bufferedReader: BufferedReader? = null
            var connection: HttpURLConnection? = null
            var result = ""
            try {
                connection = URL(url).openConnection() as HttpURLConnection
                connection.setRequestProperty("accept", "*/*")
                connection.setRequestProperty("connection", "close")
                connection.requestMethod = "POST"
                val token = SharedPreferencesUtils.instance().getStringParam("author.token", "")
                if (token.isNotEmpty()) {
                    val sdkToken = SharedPreferencesUtils.instance().getStringParam("author.token")
                    connection.setRequestProperty("sdk-token", sdkToken)
                }
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("charset", "utf-8")
                connection.useCaches = false
                connection.doOutput = true
                connection.doInput = true
                connection.readTimeout = 30 * 1000
                connection.connectTimeout = 30 * 1000

                // The body must be written before connection.inputStream is read. use closes the
                // output stream once the bytes are written.
                val outputStream = connection.outputStream
                val bytes = param.toByteArray(charset("utf-8"))
                outputStream.use { it.write(bytes) }

                // Lines are concatenated without their line breaks, which still parses as JSON.
                bufferedReader = BufferedReader(InputStreamReader(connection.inputStream))
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    result += line
                }
            } catch (e: Exception) {
                LogUtil.d("Request Exception | ${e.printStackTrace()}")
                e.printStackTrace()
            } finally {
                try {
                    bufferedReader?.close()
                    connection?.disconnect()
                } catch (e: IOException) {
                    LogUtil.d("Request Exception | ${e.printStackTrace()}")
                    e.printStackTrace()
                }
            }

            result
        }
    }

    /**
     * Streams url into basePath/fileName and returns that File. It returns null if opening,
     * reading or writing throws.
     */
    suspend fun downloadFile(url: String, basePath: String, fileName: String): File? {
        return withContext(Dispatchers.IO) {
            var input: BufferedInputStream? = null
            var output: BufferedOutputStream? = null
            try {
                val downloadUrl = URL(url)
                val conn = downloadUrl.openConnection()
                input = BufferedInputStream(conn.getInputStream())
                val buf = ByteArray(1024)
                val file = File(basePath, fileName)
                // An existing file is removed first, so the append-mode stream below starts from
                // an empty file rather than adding to old content.
                if (file.exists()) {
                    file.delete()
                }
                output = BufferedOutputStream(FileOutputStream(file, true))
                var len: Int
                while (input.read(buf).also { len = it } != -1) {
                    output.write(buf, 0, len)
                }
                delay(500L)
                // finally closes both streams, which flushes the buffered output, before the file
                // reaches the caller.
                return@withContext file
            } catch (e: Exception) {
                LogUtil.d("下载${fileName} 文件异常：${e.message}")
                e.printStackTrace()
            } finally {
                try {
                    input?.close()
                    output?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            null
        }
    }

    /**
     * Runs a GET and routes the result by the JSON "code" field. Code 1 calls onSuccess, code
     * 10002 starts a token refresh, and any other code calls neither callback. A null body or an
     * exception, including a non-JSON body, calls onFailure with errorCode 0.
     */
    suspend fun getAsync(
        url: String, requestCallback: RequestCallback, map: HashMap<String, Any>? = null,
        onTokenRefresh: (() -> Unit)? = null,
    ) {
        try {
            LogUtil.d("| Request $url, param : $map")
            val response = doGet(url, map)
            if (null != response) {
                val jsonObject = JSONObject(response)
                // optInt yields 0 when "code" is absent, so such a response matches neither
                // branch.
                val code = jsonObject.optInt("code")
                if (code == 1) {
                    requestCallback.onSuccess(response)
                } else if (code == 10002) {
                    // the token is no longer accepted, fetch a new one
                    refreshToken(onTokenRefresh)
                }
                // The response is logged only after the callback has returned.
                LogUtil.longLog("| Response $url, $response")
            } else {
                LogUtil.d("| Response is null")
                requestCallback.onFailure(0, "response is null")
            }
        } catch (e: Exception) {
            LogUtil.d("| Request fail ${e.message}")
            requestCallback.onFailure(0, e.message)
        }
    }

    /**
     * Uses the same code routing as getAsync. Parse errors are not caught here and propagate to
     * the caller. An empty body from doPost is reported through onFailure with errorCode 0.
     */
    suspend fun postAsync(
        url: String, param: String, requestCallback: RequestCallback,
        onTokenRefresh: (() -> Unit)? = null,
    ) {
        // The URL is used as given, without passing through BackendSetting.redirect.
        val response = doPost(url, param)
        LogUtil.d("Request | $url --> $param")
        if (response.isNotEmpty()) {
            LogUtil.d("Response | $response")
            val jsonObject = JSONObject(response)
            val code = jsonObject.optInt("code")
            if (code == 1) {
                requestCallback.onSuccess(response)
            } else if (code == 10002) {
                refreshToken(onTokenRefresh)
            }
        } else {
            requestCallback.onFailure(0, "response is null")
        }
    }

    /**
     * Requests a new token from Config.accountAuthorizationUrl, sending the stored secret as the
     * "secret" query parameter. It stores the result under author.token and then invokes
     * onTokenRefresh.
     */
    private suspend fun refreshToken(onTokenRefresh: (() -> Unit)? = null) {
        val secret = SharedPreferencesUtils.instance().getStringParam("user.secret", "")
        // Without a saved secret, nothing is requested and onTokenRefresh is never called.
        if (secret.isNotEmpty()) {
            LogUtil.dAiDEX("CGM_LOG --> refreshToken")
            // getAsync calls onSuccess only for an outer code of 1, so the check below repeats a
            // condition that already holds. An outer 10002 here would start another refresh
            // through the same path.
            getAsync(Config.accountAuthorizationUrl, object : RequestCallback {
                override fun onFailure(errorCode: Int, message: String?) {
                    LogUtil.dAiDEX("CGM_LOG --> refreshToken fail : $message")
                }

                override fun onSuccess(response: String?) {
                    response?.let {
                        LogUtil.eAiDEX(response)
                        val json = JSONObject(response)
                        if (json.optInt("code") == 1) {
                            val data = json.optJSONObject("data")
                            // The token is taken only when the nested data object has code 200,
                            // and it is read from data.data. For example
                            // {"code":1,"data":{"code":200,"data":"abc"}} stores "abc".
                            if (data != null && data.optInt("code") == 200) {
                                val token = data.optString("data")
                                SharedPreferencesUtils.instance()
                                    .putStringParam("author.token", token)

                                // This is invoked synchronously after the new token is saved, so
                                // any request it starts sends the new sdk-token header.
                                onTokenRefresh?.invoke()
                            }
                        }
                    }
                }

            }, hashMapOf("secret" to secret))
        }
    }

}
