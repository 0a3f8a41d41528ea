/*
 * Turns any Throwable from a network call into an ApiException carrying a category code, the
 * thrown class's simple name and a Chinese message for the user. For a Retrofit HttpException it
 * records the HTTP status and raw error body. It first tries to read that body as a BaseResponse
 * and, if that works, uses the server's errno and errmsg. Otherwise the status code picks a fixed
 * message. Other exceptions are sorted by class into parse, connection, SSL, timeout, unknown-host
 * and unknown cases.
 */
package com.ellelor.chronos.patient.module_business.http

import android.net.ParseException
import app.core.AppGlobals
import app.rx.LogUtils
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.ellelor.chronos.patient.base.base.error.ApiException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Exception Handler
 */
object ExceptionHandler {

    /**
     * IOException can come from reading the error body with string(). That read consumes the body,
     * so it is read once and kept in rawErrorBody.
     */
    @Throws(IOException::class)
    fun handleException(e: Throwable): ApiException {
        LogUtils.logVerbose(this, "ExceptionHandler handleException " + e)
        var apiException: ApiException
        when (e) {

            is HttpException -> {
                // Starts as a generic HTTP error, and the status and class name are recorded
                // whatever the body holds.
                apiException = ApiException("", SystemError.HTTP_ERROR)
                apiException.httpStatus = e.code()
                apiException.exceptionClass = e.javaClass.simpleName

                // try trusted error.
                if (e.response() != null
                        && e.response()!!.errorBody() != null) {
                    // parse
                    val errorBody = e.response()!!.errorBody()!!.string()
                    // When the error body parses, this block returns, so the status-based
                    // messages below are skipped; an unparseable body falls through to them.
                    if (errorBody != null) {
                        apiException.rawErrorBody = errorBody
                        var baseResponse: BaseResponse<*>?
                        try {
                            // Gson also returns null for an empty body, which falls through to the
                            // status-based handling below.
                            baseResponse = AppGlobals.getGson().fromJson(errorBody, BaseResponse::class.java)
                        } catch (throwable: Throwable) {
                            // A Gson failure is logged and treated like an unreadable body rather
                            // than thrown on.
                            LogUtils.logError(this, throwable.message, throwable)
                            baseResponse = null
                        }

                        // data parse error
                        if (baseResponse == null) {
                            apiException.message = null
                            apiException.code = SystemError.HTTP_ERROR
                        } else {
                            // code & messsage.
                        apiException.message = baseResponse.errmsg
                        // Example: a status 400 with body {"errno":1001,"errmsg":"bad"} gives code
                        // 1001 and message "bad", and httpStatus keeps 400. A body of {} also
                        // parses, giving errno 0 and a null message, and still returns here.
                        apiException.code = baseResponse.errno
                        return apiException
                    }
                    }
                }

                // system http error.
                val httpStatusCode = e.code()
                // Only the unauthorized branch also sets code. The other statuses change just the
                // message and leave code as it was.
                if (httpStatusCode == SystemError.UNAUTHORIZED) {
                    apiException.message = "操作未授权" //未授权
                    apiException.code = SystemError.UNAUTHORIZED
                } else if (httpStatusCode == SystemError.FORBIDDEN) {
                    apiException.message = "请求被拒绝" //请求被拒绝
                } else if (httpStatusCode == SystemError.NOT_FOUND) {
                    apiException.message = "资源不存在" //资源不存在
                } else if (httpStatusCode == SystemError.REQUEST_TIMEOUT) {
                    apiException.message = "服务器执行超时" //服务器执行超时
                } else if (httpStatusCode == SystemError.INTERNAL_SERVER_ERROR) {
                    apiException.message = "服务器内部错误" //服务器内部错误
                } else if (httpStatusCode == SystemError.SERVICE_UNAVAILABLE) {
                    apiException.message = "服务器不可用" //服务器不可用
                } else {
                    // Any status not listed, for example 502, gets the generic network-error
                    // message.
                    apiException.message = "网络错误" //网络错误
                }
            }

            is JsonParseException,
            is JSONException,
            is ParseException,
            is MalformedJsonException -> {
                apiException = ApiException("", SystemError.PARSE_ERROR)
                apiException.exceptionClass = e.javaClass.simpleName
                // Example: an exception message "Unexpected token" gives "解析错误Unexpected token". A
                // null message appends the text "null".
                apiException.message = "解析错误" + e.message   //均视为解析错误
            }
            is ConnectException -> {
                // Connection failures are grouped under the network error code with a fixed
                // message.
                apiException = ApiException("", SystemError.NETWORD_ERROR)
                apiException.exceptionClass = e.javaClass.simpleName
                apiException.message = "连接失败" //均视为网络错误
            }
            is SSLException -> {
                apiException = ApiException("", SystemError.SSL_ERROR)
                apiException.exceptionClass = e.javaClass.simpleName
                apiException.message = "证书验证失败"
            }
            is ConnectTimeoutException -> {
                apiException = ApiException("", SystemError.TIMEOUT_ERROR)
                apiException.exceptionClass = e.javaClass.simpleName
                apiException.message = "连接超时"
            }
            is SocketTimeoutException -> {
                apiException = ApiException("", SystemError.TIMEOUT_ERROR)
                apiException.exceptionClass = e.javaClass.simpleName
                // Read timeouts and connect timeouts both end as TIMEOUT_ERROR with the same
                // message.
                apiException.message = "连接超时"
            }
            is UnknownHostException -> {
                // An unknown host shares TIMEOUT_ERROR with the timeout branches but has its own
                // message.
                apiException = ApiException("", SystemError.TIMEOUT_ERROR)
                apiException.exceptionClass = e.javaClass.simpleName
                apiException.message = "主机地址未知"
            }
            else -> {
                // Anything not matched above, including a plain IOException, ends here with the
                // class name kept to help tell cases apart.
                apiException = ApiException("", SystemError.UNKNOWN)
                apiException.exceptionClass = e.javaClass.simpleName
                apiException.message = "未知错误" //未知错误
            }
        }
        return apiException
    }
}
