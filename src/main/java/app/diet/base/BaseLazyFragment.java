/*
 * Binds each screen fragment to its BasicActivity host, the network services and one shared
 * loading dialog, and turns Retrofit replies into callbacks keyed by an integer request id.
 * onAttach fills the shared fields, onCreateView runs initViews once (which must call
 * setContentLayout), and onActivityCreated runs initData once. requestBasic and requestNew share
 * one path: GET calls first pass through handleCache, a loading dialog may be shown, the call is
 * enqueued, and the reply ends in onSuccess, onStatusError, onServerError or a forced logout. Each
 * of these callbacks is dropped once the fragment is detached or its activity is finishing.
 */
package app.diet.base;

import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.account.AccountManager;
import app.base.MeasureTaskRunnable;
import app.base.RequestTask;
import app.net.NetManager;
import app.net.PatientApi;
import app.permission.PermissionManager;
import app.util2.FormatUtils;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import com.ellelor.chronos.patient.activity.login.LoginActivity;
import com.ellelor.chronos.patient.activity.measure.MeasureActivity;
import com.ellelor.chronos.patient.activity.measure.pressure.MeasurePressureActivity;
import com.ellelor.chronos.patient.base.base.LazyLoadBaseFragment;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;

import dao.CacheManager;

import io.rong.callkit.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_CONNECTION;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_DATA;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_SERVER;

/**
 * Subclasses supply initViews, initData and onHandleMessage, and override the result hooks below
 * to react to requests they started with the request helpers.
 */
public abstract class BaseLazyFragment extends LazyLoadBaseFragment implements View.OnClickListener {

    protected MyApplication application = null;

    protected BasicActivity activity = null;

    protected Context context = null;

    /**
     * Built in initFromActivity on the thread running onAttach; it forwards messages to
     * onHandleMessage and also runs the forced-logout step.
     */
    protected Handler handler = null;

    protected SharedPreferences preferences = null;

    /**
     * Network services taken from NetManager on attach; they are null until onAttach has run.
     */
    protected NetManager userManager = null;

    protected PatientApi deviceManager = null;

    protected api3.BookApi requestManager = null;

    /**
     * Set only by setContentLayout and kept across view recreation, so onCreateView, findViewById
     * and showToast all depend on it.
     */
    private View rootView = null;

    private LayoutInflater inflater = null;

    /**
     * Built on the first showLoadingDialog and reused after that, so its text stays whatever resId
     * was passed the first time.
     */
    private MaterialDialog loadingDialog = null;    //dialog of loading

    /**
     * Makes initData run on the first onActivityCreated only, even when the view is rebuilt later.
     */
    protected boolean dataLoaded = false;

    protected io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Acts only when cached is true and the call is a GET: with a valid cache entry it reports 200
     * through onRequestFailed, otherwise -1002, or -1001 when offline. It returns true and cancels
     * the call only when offline, which makes the caller stop; when online the request still goes
     * out after the cache report.
     */
    private boolean handleCache(int what, Call<?> call, boolean cached) {
        if (CacheManager.getInstance().hasValidCache(call)
                && CacheManager.getInstance().isGetRequest(call)
                && cached) {
            if (!checkNetwork()) {
                onRequestFailed(what, 200);
                call.cancel();
                return true;
            }
            onRequestFailed(what, 200);
        } else if (CacheManager.getInstance().isGetRequest(call) && cached) {
            if (!checkNetwork()) {
                onRequestFailed(what, -1001);
                call.cancel();
                return true;
            }
            onRequestFailed(what, -1002);
        }
        return false;
    }

    /**
     * Must run before any request helper, since they all read context, handler and the services
     * set here; a host that is not a BasicActivity fails fast with an exception.
     */
    private void initFromActivity() {
        FragmentActivity act = getActivity();
        if (!(act instanceof BasicActivity)) {
            throw new RuntimeException("Fragment宿主需要继承BasicActivity");
        }
        activity = (BasicActivity) act;
        application = (MyApplication) activity.getApplication();
        context = activity.getApplicationContext();
        preferences = MyApplication.getInstance().getPreferences();
        handler = new Handler(){

            @Override
            public void handleMessage(Message msg) {
                // Drops messages that arrive after the fragment has left its activity, so
                // onHandleMessage never runs detached.
                if(isAdded() && BaseLazyFragment.this != null) {
                    onHandleMessage(msg.what, msg.arg1, msg.arg2, msg.obj, msg);
                }
            }
        };
        userManager = NetManager.getInstance(context);
        deviceManager = userManager.getTimeService();
        requestManager = userManager.getOrderService();
    }

    private boolean isActivityAlive() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    /**
     * Posted through handler so logout and navigation run on the handler's thread; onDestroy
     * clears pending posts, so a logout still queued then is dropped. The login screen starts with
     * NEW_TASK and CLEAR_TASK, which empties the back stack, and the logged-in flag is reset even
     * when no activity is left to navigate from.
     */
    private void forceLogout() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AccountManager.getInstance().logout();
                if (isActivityAlive()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("type", LoginActivity.class);
                    startActivityWithAnimation(intent);
                }
                MyApplication.getInstance().setLoggedIn(false);
            }
        });

    }

    /**
     * These three wrappers run a subclass hook only while isActivityAlive holds, so late network
     * replies are ignored.
     */
    private void notifyError(final int what, final int code) {
        if (isActivityAlive()) {
            onStatusError(what, code);
        }
    }

    private void notifyServerError(final int what, final int code, String msg) {
        if (isActivityAlive()) {
            onServerError(what, code, msg);
        }
    }

    private void notifySuccess(final int what, final Object object) {
        if (isActivityAlive()) {
            onSuccess(what, object);
        }
    }

    /**
     * 将任务包装后交给 {@link MyApplication} 执行
     *
     * @param task 要执行的任务(耗时动作)
     */
    public void postTask(RequestTask task) {
        // Does nothing for a null task, and nothing before onAttach has set application.
        if (task == null) {
            return;
        }
        MeasureTaskRunnable runnable = new MeasureTaskRunnable(context, handler, task);
        if (application != null) {
            application.executeTask(runnable);
        }
    }

    public void startActivityWithAnimation(Intent intent) {
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if(!dataLoaded){
            dataLoaded = true;
            initData();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initFromActivity();
    }

    protected void dismissLoading() {
        // Skips dismissal when the dialog was never built or the fragment is already detached or
        // finishing.
        if (loadingDialog != null && loadingDialog.isShowing() && isAdded() && !getActivity().isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    protected abstract void initViews();

    protected void onRequestFailed(final int what, final int code) {
    }

    protected void onStatusError(final int what, final int code) {
    }

    public void onServerError(final int what, final int code, String msg) {
    }

    protected void onSuccess(final int what, final Object object) {
        onSuccess6(what, object);
    }

    /** The screens' result hook: most subclasses take their results here. */
    protected void onSuccess6(int what, Object object) {
    }

    /**
     * Shows a toast when offline, and that toast only appears once rootView exists.
     */
    protected boolean checkNetwork() {
        boolean isAvailable = NetManager.isNetworkAvailable(context);
        if (!isAvailable) {
            showToast(R.string.app_no_network);
            return false;
        }
        return true;
    }

    /**
     * Looks up views inside rootView, so it works only after setContentLayout.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView.<T>findViewById(id);
    }

    protected <T> void getCached(int what, Call<BasicModel<T>> call) {
        // 604800000 ms is 7 days (604800000 / 1000 / 3600 / 24 = 7), the cache lifetime for these
        // requests.
        requestBasic(what, call, true, 604800000L, true);
    }

    protected <T> void getWithCache(int what, Call<BasicModel<T>> call, boolean cached) {
        // A duration of 0 is passed, unlike getCached.
        requestBasic(what, call, cached, 0L, true);
    }

    protected abstract void initData();

    /**
     * Results reach the subclass only through the notify wrappers, keyed by what; showLoading
     * decides whether the dialog appears.
     */
    protected <T> void requestBasic(final int what, final Call<BasicModel<T>> call, final boolean allowCache,
                                    final long duration, boolean showLoading) {

        // GET 请求先按缓存状态回调
        if ("GET".equals(call.request().method())) {
            // Stops here only when handleCache cancelled the call because the device is offline.
            if (handleCache(what, call, allowCache)) {
                return;
            }
        }

        if (showLoading) {
            showLoading();
        }

        call.enqueue(new Callback<BasicModel<T>>() {

            @Override
            public void onResponse(Call<BasicModel<T>> call, Response<BasicModel<T>> response) {
                dismissLoading();

                final Response<BasicModel<T>> response_ = response;
                if (response_ == null) {
                    notifyError(what, NET_ERROR_SERVER);
                } else if (response_.code() == 200 && response_.body() == null) {
                    notifyError(what, NET_ERROR_DATA);
                } else {
                    final int status = response_.code();
                    final BasicModel<T> model = response_.body();
                    switch (status) {
                        case 200:
                            // The body's errno decides the result: 0 is success, -1 maps to
                            // NET_ERROR_SERVER, and any other value, say 5, goes to
                            // notifyError(what, 5) unchanged.
                            final int errno = FormatUtils.parseIntSafe(model.getErrno());
                            if (errno == 0) {
                                final T resultData = model.getData();

                                if ("GET".equals(call.request().method()) && allowCache && isActivityAlive()) {
                                    // The reply is cached before the null-data check below, so a
                                    // success with empty data is still stored.
                                    CacheManager.getInstance().updateCache(call, response, duration, 304);
                                }

                                if (resultData == null) {
                                    // An empty data field with errno 0 is reported as -1015, not
                                    // as success.
                                    notifyError(what, -1015);
                                } else {
                                    notifySuccess(what, resultData);
                                }

                            } else if (errno == -1) {
                                notifyError(what, NET_ERROR_SERVER);
                            } else {
                                notifyError(what, errno);
                                LogUtils.logSecondary("NET: what = ", what, " error = ", "server error", " code = ", response.code());
                            }

                            break;
                        case 498:
                        case 499:
                            // Status 498 or 499 logs the user out and sends no callback to the
                            // subclass.
                            forceLogout();
                            break;
                        case 304:
                            LogUtils.logQuaternary("NET: status = 403");
                            notifyError(what, 304);
                            break;
                        default:
                            notifyError(what, NET_ERROR_SERVER);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<BasicModel<T>> call, Throwable t) {
                dismissLoading();
                LogUtils.logSecondary("NET: what = ", what, " error = ", "onFailure" + t.toString());
                notifyError(what, NET_ERROR_CONNECTION);

                // The failure is also passed to CacheManager, with a null reply and
                // NET_ERROR_CONNECTION.
                CacheManager.getInstance().updateCache(call, null, duration, NET_ERROR_CONNECTION);
            }
        });

    }

    protected <T> void postBasic(final boolean requestingView, final int what, final Call<BasicModel<T>> call,
                                 final boolean allowCache) {
        // Same as requestBasic with duration 0; requestingView only controls the loading dialog.
        requestBasic(what, call, allowCache, 0L, requestingView);
    }

    protected <T> void getNew(int what, Call<NewBasicModel<T>> call, boolean cached) {
        requestNew(what, call, cached, 0L, true);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews runs only for the first view; later calls return the same rootView.
        if (rootView == null) {
            this.inflater = inflater;
            initViews();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes every pending message and posted runnable, including a queued forced logout.
            handler.removeCallbacksAndMessages(null);
        }
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Returns false, so no key event is consumed here.
        return false;
    }

    /**
     * Same path as requestBasic, except that success is model code 200 and other codes, apart from
     * -1, go to onServerError with the body's message.
     */
    protected <T> void requestNew(final int what, final Call<NewBasicModel<T>> call,
                                  final boolean allowCache, final long duration, boolean showLoading) {

        // GET 请求先按缓存状态回调
        if ("GET".equals(call.request().method())) {
            if (handleCache(what, call, allowCache)) {
                return;
            }
        }

        if (showLoading) {
            showLoading();
        }

        call.enqueue(new Callback<NewBasicModel<T>>() {

            @Override
            public void onResponse(Call<NewBasicModel<T>> call, Response<NewBasicModel<T>> response) {
                dismissLoading();

                final Response<NewBasicModel<T>> response_ = response;
                if (response_ == null) {
                    notifyError(what, NET_ERROR_SERVER);
                } else if (response_.code() == 200 && response_.body() == null) {
                    notifyError(what, NET_ERROR_DATA);
                } else {
                    final int status = response_.code();
                    final NewBasicModel<T> model = response_.body();
                    switch (status) {
                        case 200:
                            final int code;
                            // Example: code 200 with data gives onSuccess; code 401 gives
                            // onServerError(what, 401, msg); code -1 gives NET_ERROR_SERVER.
                            if ((code = model.getCode()) == 200) {
                                final T resultData = model.getData();

                                if ("GET".equals(call.request().method()) && allowCache && isActivityAlive()) {
                                    CacheManager.getInstance().updateCache(call, response, duration, 304);
                                }

                                if (resultData == null) {
                                    notifyError(what, -1015);
                                } else {
                                    notifySuccess(what, resultData);
                                }
                            } else if (code == -1) {
                                notifyError(what, NET_ERROR_SERVER);
                            } else {
                                notifyServerError(what, code, model.getMsg());
                                LogUtils.logSecondary("NET: what = ", what, " error = ", "server error", " code = ", response.code());
                            }

                            break;
                        case 498:
                        case 499:
                            forceLogout();
                            break;
                        case 304:
                            LogUtils.logQuaternary("NET: status = 403");
                            notifyError(what, 304);
                            break;
                        default:
                            notifyError(what, NET_ERROR_SERVER);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<NewBasicModel<T>> call, Throwable t) {
                dismissLoading();
                LogUtils.logSecondary("NET: what = ", what, " error = ", "onFailure" + t.toString());
                notifyError(what, NET_ERROR_CONNECTION);

                CacheManager.getInstance().updateCache(call, null, duration, NET_ERROR_CONNECTION);
            }
        });

    }

    protected <T> void postNew(final boolean forceRefresh, final int what, final Call<NewBasicModel<T>> call,
                               final boolean allowCache) {
        // forceRefresh only decides whether the loading dialog shows.
        requestNew(what, call, allowCache, 0L, forceRefresh);
    }

    protected void setContentLayout(@LayoutRes int layoutId) {
        // Uses the inflater saved in onCreateView, so this works only from within initViews; with
        // a null parent, the layout params of the root element in the XML are not applied.
        rootView = inflater.inflate(layoutId, null, false);
    }



    protected void showToast(int resId) {
        // Toasts only once rootView exists; any exception is logged and swallowed.
        try {
            if (rootView != null) {
                ToastUtil.showToastResId(resId);
            }
        } catch (Exception e) {
            LogUtils.logQuaternary("展示异常");
        }
    }

    protected void showLoading() {
        showLoadingDialog(R.string.common_progress_load);
    }

    protected void showLoadingDialog(int resId) {
        // The lock on this keeps concurrent callers from building two dialogs.
        synchronized (this) {

            if (loadingDialog == null) {
                // Indeterminate and not cancelable, so only dismissLoading closes it.
                loadingDialog = new MaterialDialog.Builder(activity)
                        .autoDismiss(false)
                        .progress(true, 0)
                        .cancelable(false)
                        .progressIndeterminateStyle(false)
                        .content(resId)
                        .show();

            } else if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 104 opens the measuring screen and 106 the pressure-measuring screen, each
        // only when the permission was granted; all other codes go to the superclass.
        if (requestCode == 104) {
            boolean permitted = PermissionManager.handlePermissionResult(grantResults, activity, requestCode);
            if (permitted) {
                MeasureActivity.startIfAvailable(activity);
            }
        } else if (requestCode == 106) {
            boolean permitted = PermissionManager.handlePermissionResult(grantResults, activity, requestCode);
            if (permitted) {
                MeasurePressureActivity.launch(activity);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Gets the fields of each message posted to handler, unpacked, while the fragment is added.
     */
    public abstract void onHandleMessage(int what, int arg1, int arg2, Object object, Message msg);
}
