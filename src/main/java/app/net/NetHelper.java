/*
 * Sends Retrofit calls whose bodies wrap a result code and a data payload, and turns each outcome
 * into one callback on a ResultCallback, tagged with the caller's what value. sendBasic and
 * sendNew follow the same path. For a GET with a CodeCallback, tryCachedResponse first reports a
 * cache status and may cancel the call when offline. Otherwise the call is enqueued, and its
 * response is checked against the owning Activity or Fragment, then the HTTP code, then the body's
 * own result code. Successful GET results are written to CacheManager, and connection failures
 * update it with a failure status. The two methods differ in the body model, in which body code
 * means success (0 versus 200), and in whether other body codes go to onError or onServerError.
 */
package app.net;

import android.app.Activity;
import android.app.Fragment;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;

import app.util2.FormatUtils;
import app.util2.LogUtils;
import app.util2.ToastUtil;
import dao.CacheManager;

import io.rong.callkit.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_CONNECTION;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_DATA;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_SERVER;

public class NetHelper {
    
    /**
     * Receives the outcome of a request. The what value is the caller's tag, passed back unchanged
     * so that one callback can serve several requests.
     */
    public interface ResultCallback {

        void onSuccess(int what, Object object);

        /**
         * status is an HTTP code, a body result code, one of the NET_ERROR_ constants, or -1015
         * when a success body carries no data.
         */
        void onError(int what, int status);
        
        /**
         * Called only by sendNew, for a body code other than 200 or -1, and passes along the
         * body's message.
         */
        void onServerError(int what,int status,String message);
    }
    
    /**
     * Only callbacks of this type go through tryCachedResponse, and only their successful GET
     * results are written to the cache.
     */
    public interface CodeCallback extends ResultCallback {

        /**
         * Receives 200, -1001 or -1002 from tryCachedResponse, before the request is either sent
         * or skipped.
         */
        void onStatus(int what, int status);
    }

    static void resetState() {
        idle();
    }

    /**
     * Returns true when the call must not be sent, which is a GET while offline: the status is 200
     * with a valid cache entry and -1001 without one. When online it still reports 200 or -1002,
     * but returns false so the caller enqueues the request. Non-GET calls report nothing and
     * return false.
     */
    private static boolean tryCachedResponse(int what, Call call, CodeCallback callback) {
        if (CacheManager.getInstance().hasValidCache(call) && CacheManager.getInstance().isGetRequest(call)) {
            if (!checkNetwork()) {
                callback.onStatus(what, 200);
                // The call is cancelled and never enqueued, so no response callback follows this
                // status.
                call.cancel();
                return true;
            } else {
                callback.onStatus(what, 200);
            }
        } else if (CacheManager.getInstance().isGetRequest(call)) {
            if (!checkNetwork()) {
                callback.onStatus(what, -1001);
                call.cancel();
                return true;
            } else {
                callback.onStatus(what, -1002);
            }
        }
        return false;
    }

    private static void idle() {
    }

    /**
     * Also shows a no-network toast, so every false result is visible to the user.
     */
    protected static boolean checkNetwork() {
        if (!NetManager.isNetworkAvailable(MyApplication.getInstance())) {
            ToastUtil.showToastText(MyApplication.getInstance().getString(R.string.app_no_network));
            return false;
        }
        return true;
    }

    private static boolean isActivityAlive(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return true;
    }

    /**
     * A fragment takes priority over an activity. With both null the context counts as alive,
     * which is why requestBasic and requestNew always get their callbacks.
     */
    private static boolean isContextAlive(Activity activity, Fragment fragment) {
        if (fragment != null) {
            return isFragmentAlive(fragment);
        } else if (activity != null) {
            return isActivityAlive(activity);
        }
        return true;
    }

    /**
     * A fragment counts as alive only while it is added and attached to an activity that is not
     * finishing.
     */
    private static boolean isFragmentAlive(Fragment fragment) {
        if (fragment == null || !fragment.isAdded() || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return false;
        }
        return true;
    }

    /**
     * The lock covers only the cache check and the enqueue. The response callbacks run later,
     * outside this lock.
     */
    public static synchronized <T> void sendBasic(final int what, Call<BasicModel<T>> call, final long cacheTime, boolean idleLater, final Activity activity, final Fragment fragment, final ResultCallback callback) {
        // Only a GET with a CodeCallback can be answered or skipped by the cache check.
        if ("GET".equals(call.request().method()) && callback instanceof CodeCallback) {
            if (tryCachedResponse(what, call, (CodeCallback) callback)) {
                return;
            }
        }
        if (idleLater) {
            idleLater();
        }
        call.enqueue(new Callback<BasicModel<T>>() {

            @Override
            public void onResponse(Call<BasicModel<T>> call, Response<BasicModel<T>> response) {
                // Results for a finishing Activity or a detached Fragment are dropped without any
                // callback, so callback code never touches a dead screen.
                if (!isContextAlive(activity, fragment)) {
                    return;
                }
                resetState();
                if (response == null) {
                    callback.onError(what, NET_ERROR_SERVER);
                    return;
                }
                // A 200 with no body cannot be read into the model. It is reported as
                // NET_ERROR_DATA before the switch below dereferences body.
                if (response.code() == 200 && response.body() == null) {
                    callback.onError(what, NET_ERROR_DATA);
                    return;
                }
                switch (response.code()) {
                    case 200:
                        BasicModel<T> body = response.body();
                        // errno arrives as a string. After parsing, 0 means success, -1 maps to
                        // NET_ERROR_SERVER, and any other value is passed to onError as the
                        // status; for example, errno "5" gives onError(what, 5).
                        int errno = FormatUtils.parseIntSafe(body.getErrno());
                        if (errno == 0) {
                            T data = body.getData();
                            // The context is checked again before caching. A failure while caching
                            // is only logged and does not block the success or error callback
                            // below.
                            if ("GET".equals(call.request().method())
                                    && callback instanceof CodeCallback
                                    && isContextAlive(activity, fragment)) {
                                try {
                                    CacheManager.getInstance().updateCache(call, response, cacheTime, 304);
                                } catch (Exception e) {
                                    LogUtils.logSecondary("网络数据保存异常");
                                }
                            }
                            // A success code with null data still counts as a failure and is
                            // reported as -1015.
                            if (data == null) {
                                callback.onError(what, -1015);
                            } else {
                                callback.onSuccess(what, data);
                            }
                        } else if (errno == -1) {
                            callback.onError(what, NET_ERROR_SERVER);
                        } else {
                            callback.onError(what, errno);
                            LogUtils.logSecondary("NET: what = ", what, " error = ", "server error", " code = ", response.code());
                        }
                        break;
                    // A 304 that reaches this point goes to the caller as status 304 through
                    // onError, not as a success.
                    case 304:
                        LogUtils.logQuaternary("NET: status = 403");
                        callback.onError(what, 304);
                        break;
                    default:
                        callback.onError(what, NET_ERROR_SERVER);
                        break;
                }
            }

            @Override
            public void onFailure(Call<BasicModel<T>> call, Throwable throwable) {
                // Connection failures are also checked against the context first. The caller gets
                // NET_ERROR_CONNECTION before the cache entry is updated with that status, so a
                // cache error cannot suppress the callback.
                if (!isContextAlive(activity, fragment)) {
                    return;
                }
                resetState();
                LogUtils.logSecondary("NET: what = ", what, " error = ", "onFailure" + throwable.toString());
                callback.onError(what, NET_ERROR_CONNECTION);
                try {
                    CacheManager.getInstance().updateCache(call, null, cacheTime, NET_ERROR_CONNECTION);
                } catch (Exception e) {
                    LogUtils.logSecondary("网络数据清空异常");
                }
            }
        });
    }

    /**
     * Uses what -1, no Activity or Fragment (so no callback is dropped for context reasons), no
     * idle step, and a fixed cacheTime of 604800000.
     */
    public static <T> void requestBasic(Call<BasicModel<T>> call, ResultCallback callback) {
        sendBasic(-1, call, 604800000L, false, null, null, callback);
    }

    /**
     * Same path as sendBasic, for NewBasicModel bodies whose int code field means success when it
     * is 200.
     */
    public static synchronized <T> void sendNew(final int what, Call<NewBasicModel<T>> call, final long cacheTime, boolean idleLater, final Activity activity, final Fragment fragment, final ResultCallback callback) {
        if ("GET".equals(call.request().method()) && callback instanceof CodeCallback) {
            if (tryCachedResponse(what, call, (CodeCallback) callback)) {
                return;
            }
        }
        if (idleLater) {
            idleLater();
        }
        call.enqueue(new Callback<NewBasicModel<T>>() {

            @Override
            public void onResponse(Call<NewBasicModel<T>> call, Response<NewBasicModel<T>> response) {
                if (!isContextAlive(activity, fragment)) {
                    return;
                }
                resetState();
                if (response == null) {
                    callback.onError(what, NET_ERROR_SERVER);
                    return;
                }
                if (response.code() == 200 && response.body() == null) {
                    callback.onError(what, NET_ERROR_DATA);
                    return;
                }
                switch (response.code()) {
                    case 200:
                        NewBasicModel<T> newBody = response.body();
                        int resultCode = newBody.getCode();
                        // Here 200 in the body means success, and -1 still maps to
                        // NET_ERROR_SERVER.
                        if (resultCode == 200) {
                            T data = newBody.getData();
                            if ("GET".equals(call.request().method()) && callback instanceof CodeCallback && isContextAlive(activity, fragment)) {
                                try {
                                    CacheManager.getInstance().updateCache(call, response, cacheTime, 304);
                                } catch (Exception e) {
                                    LogUtils.logSecondary("网络数据保存异常");
                                }
                            }
                            if (data == null) {
                                callback.onError(what, -1015);
                            } else {
                                callback.onSuccess(what, data);
                            }
                        } else if (resultCode == -1) {
                            callback.onError(what, NET_ERROR_SERVER);
                        } else {
                            // Any other body code goes to onServerError together with the server's
                            // message. The log line records the HTTP code, which is always 200 in
                            // this branch.
                            callback.onServerError(what,resultCode,newBody.getMsg());
                            LogUtils.logSecondary("NET: what = ", what, " error = ", "server error", " code = ", response.code());
                        }
                        break;
                    case 304:
                        LogUtils.logQuaternary("NET: status = 403");
                        callback.onError(what, 304);
                        break;
                    default:
                        callback.onError(what, NET_ERROR_SERVER);
                        break;
                }
            }

            @Override
            public void onFailure(Call<NewBasicModel<T>> call, Throwable throwable) {
                if (!isContextAlive(activity, fragment)) {
                    return;
                }
                resetState();
                // The throwable is only logged; the caller sees just NET_ERROR_CONNECTION.
                LogUtils.logSecondary("NET: what = ", what, " error = ", "onFailure" + throwable.toString());
                callback.onError(what, NET_ERROR_CONNECTION);
                try {
                    CacheManager.getInstance().updateCache(call, null, cacheTime, NET_ERROR_CONNECTION);
                } catch (Exception e) {
                    LogUtils.logSecondary("网络数据清空异常");
                }
            }
        });
    }

    /**
     * Same shortcut as requestBasic, for NewBasicModel calls.
     */
    public static <T> void requestNew(Call<NewBasicModel<T>> call, ResultCallback callback) {
        sendNew(-1, call, 604800000L, false, null, null, callback);
    }

    private static void idleLater() {
    }

}
