/*
 * Bridges Retrofit's callback-based Call into coroutines. Each of the three suspend extensions
 * wraps enqueue in suspendCancellableCoroutine, resumes the coroutine from the Callback, and
 * cancels the Call if the coroutine is cancelled. They differ only in what counts as failure.
 * awaitNonNullBody throws on a non-2xx status or a null body. awaitBody throws only on a non-2xx
 * status and may return null. awaitResponse returns the Response for any status and throws only
 * when the call itself fails.
 */
package retrofit.coroutines

import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspend extension that allows suspending [Call] inside coroutines in a cancellable way.
 *
 * Fails when the response body is null.
 *
 * **Support cancellation**
 */
suspend fun <T : Any> Call<T>.awaitNonNullBody(): T = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation {
        // Registered before enqueue, so cancelling the coroutine while the request is in flight
        // also cancels the HTTP call.
        cancel()
    }

    enqueue(object : Callback<T> {
        override fun onFailure(
            call: Call<T>,
            t: Throwable
        ) {
            cont.resumeWithException(t)
        }

        override fun onResponse(
            call: Call<T>,
            response: Response<T>
        ) {
            if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    // The Invocation tag is read only to name the interface method in the message;
                    // the !! requires the request to carry that tag, as Retrofit service calls do.
                    val invocation = call.request().tag(Invocation::class.java)!!
                    val method = invocation.method()
                    val e = KotlinNullPointerException(
                        "Response from " +
                                method.declaringClass.name +
                                '.' +
                                method.name +
                                " was null but response body type was declared as non-null"
                    )
                    cont.resumeWithException(e)
                } else {
                    cont.resume(body)
                }
            } else {
                // A non-2xx status becomes an HttpException, which keeps the Response so callers
                // can read the status code and error body.
                cont.resumeWithException(HttpException(response))
            }
        }
    })
}

/**
 * Suspend extension that allows suspending [Call] inside coroutines in a cancellable way.
 *
 * **Support cancellation**
 */
suspend fun <T : Any> Call<T?>.awaitBody(): T? =
    suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation {
            cancel()
        }

        enqueue(object : Callback<T?> {
            override fun onFailure(call: Call<T?>, t: Throwable) {
                cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<T?>, response: Response<T?>) {
                if (response.isSuccessful) {
                    cont.resume(response.body())
                } else {
                    cont.resumeWithException(HttpException(response))
                }
            }
        })
    }

/**
 * Suspend extension that allows suspending [Call] inside coroutines.
 *
 * **Support cancellation**
 */
suspend fun <T : Any> Call<T>.awaitResponse(): Response<T> = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation {
        cancel()
    }

    enqueue(object : Callback<T> {
        override fun onFailure(
            call: Call<T>,
            t: Throwable
        ) {
            cont.resumeWithException(t)
        }

        override fun onResponse(
            call: Call<T>,
            response: Response<T>
        ) {
            cont.resume(response)
        }
    })
}
