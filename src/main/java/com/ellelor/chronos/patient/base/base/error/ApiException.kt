package com.ellelor.chronos.patient.base.base.error

import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.module_business.http.SystemError

/**
 * A failed request as the app sees it (ExceptionHandler.handleException makes it): [code] is the
 * server's errno or one of SystemError's codes (498/499: token invalid, 404: deleted, ...),
 * [message] the text to show. [httpStatus] keeps the HTTP status when the code was replaced by the
 * server's errno; [rawErrorBody] the error body as read; [exceptionClass] the simple name of the
 * throwable it was made from.
 */
data class ApiException(override var message: String?, var code: Int) : RuntimeException(message) {
    var httpStatus: Int = 0
    var exceptionClass: String? = null
    var rawErrorBody: String? = null

    /** The page a failed load shows: the no-network page for network and time-out errors. */
    val pageState: PageState
        get() = if (code == SystemError.NETWORD_ERROR || code == SystemError.TIMEOUT_ERROR) PageState.ERROR_NET else PageState.ERROR
}
