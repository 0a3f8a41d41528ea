/*
 * Base screen that sets up shared services and a main-thread handler, runs Retrofit calls and
 * hands their outcomes to callbacks that subclasses implement. onCreate runs init, initViews, the
 * optional status-bar styling, initData2 and the translucent-status flag, in that order. Both
 * request paths check the offline cache for GET calls, may show one shared loading dialog, enqueue
 * the call, sort the HTTP code and the body's status field, and update the cache. Every result is
 * posted through the handler. After onDestroy nulls the handler, or once the screen is finishing,
 * late answers are dropped.
 */
package com.ellelor.chronos.patient.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ellelor.chronos.patient.activity.login.LoginActivity;
import com.ellelor.chronos.patient.activity.login.SplashActivity;
import com.ellelor.chronos.patient.activity.measure.MeasureActivity;
import com.ellelor.chronos.patient.activity.measure.pressure.MeasurePressureActivity;
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity;
import com.ellelor.chronos.patient.base.model.VersionModel;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;

import app.account.AccountManager;

import app.update.VersionUpdateManager;

import dao.CacheManager;

import io.reactivex.disposables.CompositeDisposable;

import com.afollestad.materialdialogs.MaterialDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.rong.callkit.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.util.ActivityCollector;

import app.util2.EventBusHelper;
import app.util2.FormatUtils;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.MeasureTaskRunnable;
import app.base.RequestTask;
import com.ellelor.chronos.patient.common.task.BasicTask;
import com.ellelor.chronos.patient.common.task.CommonTask;

import com.ellelor.chronos.patient.weiget.imagepicker.ImagePicker;

import app.net.FeedbackApi;
import app.net.NetManager;
import app.net.PatientApi;


import app.permission.PermissionManager;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_CONNECTION;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_DATA;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_SERVER;

/**
 * Subclasses supply initViews, initData2 and the result callbacks, and may override onViewClicked,
 * onServerError, onDelayedResume and needsStatusBar.
 */
public abstract class BasicActivity
  extends BaseTransitionActivity
  implements View.OnClickListener
{
  /**
   * Holds the application context from init, not this activity, so it can be handed to tasks and
   * network helpers without keeping the screen alive.
   */
  protected Context context = null;
  /**
   * One dialog per screen, built lazily and reused; show and dismiss both lock on this.
   */
  protected MaterialDialog loadingDialog = null;
  /**
   * Time in milliseconds of the last click seen by isDoubleClick; zero until the first click, so
   * the first click always passes.
   */
  private long lastClickTime;
  /**
   * Built in init and set to null in onDestroy; the dispatch methods and redirectToLogin treat
   * null as the screen being gone.
   */
  protected Handler handler = null;
  /**
   * True only between onResume and onPause.
   */
  protected boolean resumed = false;
  protected boolean statusBarEnabled = true;
  protected MyApplication app = null;
  protected InputMethodManager inputMethodManager = null;
  protected SharedPreferences preferences = null;
  /**
   * Set in init to the NetManager instance; the three fields below are services obtained from it.
   */
  protected NetManager appContext = null;
  protected PatientApi userStore = null;
  protected FeedbackApi settingsStore = null;
  protected api3.PatientApi databaseHelper = null;
  /**
   * Disposed in onDestroy, so subscriptions added here end with the screen.
   */
  protected CompositeDisposable disposables = new CompositeDisposable();
  
  /**
   * The field is made focusable first because requestFocus does nothing on a view that cannot take
   * focus; the window is then asked to show the soft keyboard.
   */
  public static void requestEditFocus(Activity activity, EditText editText)
  {
    editText.setFocusable(true);
    editText.setFocusableInTouchMode(true);
    editText.requestFocus();
    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
  }
  
  // Reports the cache/offline state of a GET request and cancels it when there is no network.
  private boolean cancelIfOffline(int what, Call call, boolean cacheEnabled)
  {
    // Only GET calls with caching on are handled. Cached and offline reports 200 and cancels.
    // Cached and online reports 200 but lets the call go on. Uncached and offline reports -1001
    // and cancels. Uncached and online reports -1002 and goes on. checkNetworkAvailable also shows
    // a no-network toast.
    if ((CacheManager.getInstance().hasValidCache(call)) && (CacheManager.getInstance().isGetRequest(call)) && (cacheEnabled))
    {
      if (!checkNetworkAvailable())
      {
        onOfflineResult(what, 200);
        call.cancel();
        // True tells the caller not to enqueue the cancelled call.
        return true;
      }
      onOfflineResult(what, 200);
    }
    else if ((CacheManager.getInstance().isGetRequest(call)) && (cacheEnabled))
    {
      if (!checkNetworkAvailable())
      {
        onOfflineResult(what, -1001);
        call.cancel();
        return true;
      }
      onOfflineResult(what, -1002);
    }
    return false;
  }
  
  private void dispatchFailure(int what, int errorCode)
  {
    if (this.handler == null) { // the screen is gone (onDestroy): its answer is dropped
      return;
    }
    this.handler.post(() -> { // results reach the screen on the main thread, as Retrofit on a device delivers them
    // Checked again when the runnable runs, because the screen may start finishing between the
    // post and its execution.
    if (isActive()) {
      onFailure(what, errorCode);
    } });
  }
  
  /**
   * Used only by the NewBasicModel path, for body codes other than 200 and -1, so the server's
   * message reaches the screen.
   */
  private void dispatchServerError(int what, int code, String msg)
  {
    if (this.handler == null) {
      return;
    }
    this.handler.post(() -> {
    if (isActive()) {
      onServerError(what, code, msg);
    } });
  }
  
  /**
   * Called only with non-null data; a null payload goes to dispatchFailure instead.
   */
  private void dispatchSuccess(int what, Object result)
  {
    if (this.handler == null) {
      return;
    }
    this.handler.post(() -> {
    if (isActive()) {
      onSuccess2(what, result);
    } });
  }
  
  private void init()
  {
    // requestWindowFeature must run before any content view is set, which is why init comes first
    // in onCreate.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    getWindow().setBackgroundDrawableResource(R.color.transparent);
    this.app = ((MyApplication)getApplication());
    // Paired with removeActivity in onDestroy.
    this.app.addActivity(this);
    this.context = getApplicationContext();
    this.preferences = MyApplication.getInstance().getAppPreferences();
    // Created on the main thread, so the handler's implicit Looper binds it to the main looper.
    this.handler = new ActivityHandler(this);
    this.appContext = NetManager.getInstance(this.context);
    this.userStore = this.appContext.getTimeService();
    this.settingsStore = this.appContext.getRecordService();
    this.databaseHelper = this.appContext.getTagService();
    // Setting scaledDensity to density makes sp sizes ignore the system font scale and render like
    // dp; onResume repeats it.
    getResources().getDisplayMetrics().scaledDensity = getResources().getDisplayMetrics().density;
    EventBusHelper.registerIfNeeded(this);
  }
  
  /**
   * Only finishing is tested, so a screen that is paused but not finishing still receives results.
   */
  private boolean isActive()
  {
    return !isFinishing();
  }
  
  @TargetApi(19)
  private void setTranslucentStatus(boolean on)
  {
    Window window = getWindow();
    WindowManager.LayoutParams winParams = window.getAttributes();
    // OR sets the translucent-status bit and AND with its complement clears it; all other window
    // flags are left as they were.
    if (on) {
      winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    } else {
      winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }
    window.setAttributes(winParams);
  }
  
  /**
   * A null task is logged and ignored. Otherwise it is wrapped with the app context and this
   * screen's handler and submitted to the application's runner.
   */
  public void addMeasureTask(RequestTask task)
  {
    if (task == null)
    {
      LogUtils.logTaggedQuaternary("patient_measure", new Object[] { "任务为空，添加失败" });
      return;
    }
    this.app.runTask(new MeasureTaskRunnable(this.context, this.handler, task));
    LogUtils.logTaggedQuaternary("patient_measure", new Object[] { "添加任务：", task.getClass().getSimpleName() });
  }
  
  /** Runs a CommonTask on the application's pool; its result comes back through the handler. */
  protected void addTask(CommonTask task)
  {
    if (task != null) {
      this.app.runTask(new BasicTask(this.context, this.handler, task));
    }
  }
  
  protected void dismissLoadingDialog()
  {
    // Locks on this, like showLoadingDialogWithMessage, so a show and a dismiss from different
    // threads do not interleave. cancel keeps the object so the next show can reuse it.
    synchronized (this)
    {
      try
      {
        if (this.loadingDialog != null) {
          this.loadingDialog.cancel();
        }
      }
      catch (Exception e)
      {
        LogUtils.logSecondary(new Object[] { "对话框删除失败" });
      }
    }
  }
  
  /**
   * Every plain finish plays the fade-in and push-right-out transition.
   */
  @Override
  public void finish()
  {
    super.finish();
    overridePendingTransition(R.anim.common_activity_fade_in, R.anim.common_activity_push_right_out);
  }
  
  public void finishWithAnim()
  {
    // Calls super.finish directly so the overridden finish does not also apply its own transition.
    super.finish();
    overridePendingTransition(R.anim.common_activity_fade_in_half, R.anim.common_activity_push_right_out);
  }
  
  public void finishWithoutAnim()
  {
    // Skips the override, so the system default transition applies.
    super.finish();
  }
  
  protected abstract void initData2();
  
  protected abstract void initViews();
  
  /**
   * Each call updates lastClickTime, so rejected clicks also restart the window. Clicks at 0, 300
   * and 650 ms: 300−0 = 300 < 400 and 650−300 = 350 < 400, so both later clicks are dropped.
   */
  protected boolean isDoubleClick()
  {
    synchronized (this)
    {
      long now = System.currentTimeMillis();
      boolean doubleClick;
      if (now - this.lastClickTime < 400L) {
        doubleClick = true;
      } else {
        doubleClick = false;
      }
      this.lastClickTime = now;
      return doubleClick;
    }
  }
  
  public boolean isResumedNow()
  {
    return this.resumed;
  }
  
  /**
   * Has a side effect: when offline it shows the no-network toast before returning false.
   */
  protected boolean checkNetworkAvailable()
  {
    if (NetManager.isNetworkAvailable(this.context)) {
      return true;
    }
    showToastRes(R.string.app_no_network);
    return false;
  }
  
  public boolean hasPermission(@NonNull String permission)
  {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
  }
  
  protected void hideSoftKeyboard()
  {
    // Fetched lazily by the input-method service name and cached in the field.
    if (this.inputMethodManager == null) {
      this.inputMethodManager = ((InputMethodManager)getSystemService("input_method"));
    }
    View focusedView = getCurrentFocus();
    // Without a focused view attached to a window there is no token to hide the keyboard from, so
    // nothing happens.
    if ((focusedView != null) && (focusedView.getWindowToken() != null)) {
      this.inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }
  }
  
  protected void showToastRes(int textId)
  {
    try
    {
      // getString throws for an unknown resource id; the exception is caught and logged instead of
      // crashing.
      ToastUtil.showToastText(getString(textId));
    }
    catch (Exception e)
    {
      LogUtils.logQuaternary(new Object[] { "展示异常" });
    }
  }
  
  /**
   * errorCode is a NET_ERROR_* constant, 304, -1015 for a success with no data, or the errno from
   * a BasicModel body.
   */
  protected abstract void onFailure(int what, int errorCode);
  
  protected abstract void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg);
  
  /**
   * stateCode is 200 when a valid cache exists, -1001 when there is no cache and no network, or
   * -1002 when there is no cache but the network is up.
   */
  protected abstract void onOfflineResult(int what, int stateCode);
  
  /**
   * Empty by default, so server messages on the NewBasicModel path are ignored unless a subclass
   * overrides this.
   */
  public void onServerError(int what, int code, String msg) {}
  
  protected abstract void onSuccess2(int what, Object result);
  
  protected void onViewClicked(View v) {}
  
  /**
   * 604800000 ms is 7 × 24 × 3600 × 1000, one week of cache lifetime; the loading dialog is shown.
   */
  protected <T> void requestCached(int what, Call<BasicModel<T>> call) {
    requestInternal(what, call, true, 604800000L, true);
  }

  protected <T> void requestWithCache(int what, Call<BasicModel<T>> call, boolean cacheEnabled)
  {
    // Same as requestCached but with a cache duration of zero.
    requestInternal(what, call, cacheEnabled, 0L, true);
  }
  
  protected <T> void requestInternal(final int what, final Call<BasicModel<T>> call, final boolean cacheEnabled, final long cacheDuration, boolean showLoading)
  {
    BasicActivity activity = this;
    // Only GET requests go through the offline and cache check; other methods are always sent.
    if ("GET".equals(call.request().method())) {
      if (activity.cancelIfOffline(what, call, cacheEnabled)) {
        return;
      }
    }
    if (showLoading) {
      activity.showLoadingDialog();
    }
    // Callbacks come from Retrofit's callback executor. Results still go through the dispatch
    // methods, which post to the handler and check that the screen is alive.
    call.enqueue(new Callback<BasicModel<T>>()
    {
      @Override
      public void onFailure(Call<BasicModel<T>> call, Throwable throwable)
      {
        // The dialog is closed on every outcome before results are reported.
        dismissLoadingDialog();
        LogUtils.logSecondary(new Object[] { "NET: what = ", Integer.valueOf(what), " error = ", "onFailure" + throwable.toString() });
        dispatchFailure(what, NET_ERROR_CONNECTION);
        try
        {
          // A null response with NET_ERROR_CONNECTION is recorded for this call in the cache;
          // failures here are logged and swallowed.
          CacheManager.getInstance().updateCache(call, null, Long.valueOf(cacheDuration), Integer.valueOf(NET_ERROR_CONNECTION));
        }
        catch (Exception e)
        {
          LogUtils.logSecondary(new Object[] { "网络数据清空异常" });
        }
      }
      
      @Override
      public void onResponse(Call<BasicModel<T>> call, Response<BasicModel<T>> response)
      {
        BasicActivity activity = BasicActivity.this;
        activity.dismissLoadingDialog();
        if (response == null)
        {
          activity.dispatchFailure(what, NET_ERROR_SERVER);
          return;
        }
        int i = response.code();
        BasicModel<T> model = response.body();
        // A 200 with no body is caught here, before the switch, because case 200 reads fields from
        // model.
        if ((i == 200) && (model == null))
        {
          activity.dispatchFailure(what, NET_ERROR_DATA);
          return;
        }
        switch (response.code())
        {
        // Any status not listed below, such as 500, becomes NET_ERROR_SERVER.
        default: 
          activity.dispatchFailure(what, NET_ERROR_SERVER);
          break;
        case 304: 
          LogUtils.logQuaternary(new Object[] { "NET: status = 403" });
          // The status code itself is passed to onFailure.
          activity.dispatchFailure(what, 304);
          break;
        case 499: 
        case 498: 
          // No subclass callback runs; the user is logged out and sent to the login screen
          // instead.
          activity.redirectToLogin();
          break;
        case 200: 
          // The body's errno decides the result. "0" is success, "-1" becomes NET_ERROR_SERVER,
          // and any other value such as "12" reaches onFailure as 12.
          i = FormatUtils.parseIntSafe(model.getErrno());
          if (i == 0)
          {
            Object data = model.getData();
            // The response is cached only for GET calls with caching on while the screen is not
            // finishing. This happens before the null-data check, so a success with empty data is
            // still cached.
            if (("GET".equals(call.request().method())) && (cacheEnabled) && (activity.isActive())) {
              try
              {
                CacheManager.getInstance().updateCache(call, response, Long.valueOf(cacheDuration), Integer.valueOf(304));
              }
              catch (Exception e)
              {
                LogUtils.logSecondary(new Object[] { "网络数据保存异常", e.getMessage() });
              }
            }
            if (data == null) {
              activity.dispatchFailure(what, -1015);
            } else {
              activity.dispatchSuccess(what, data);
            }
          }
          else if (i == -1)
          {
            activity.dispatchFailure(what, NET_ERROR_SERVER);
          }
          else
          {
            activity.dispatchFailure(what, i);
            LogUtils.logSecondary(new Object[] { "NET: what = ", Integer.valueOf(what), " error = ", "server error==", i + " code = ", Integer.valueOf(response.code()) });
          }
          break;
        }
      }
    });
  }
  
  protected <T> void requestWithLoading(boolean showLoading, int what, Call<BasicModel<T>> call)
  {
    // Like requestCached, with a one-week cache, but the caller chooses whether the loading dialog
    // appears.
    requestInternal(what, call, true, 604800000L, showLoading);
  }
  
  protected <T> void requestWithOptions(boolean showLoading, int what, Call<BasicModel<T>> call, boolean cacheEnabled) {
    requestInternal(what, call, cacheEnabled, 0L, showLoading);
  }

  protected <T> void requestNewCached(int what, Call<NewBasicModel<T>> call)
  {
    requestNewInternal(what, call, true, 604800000L, true);
  }

  protected <T> void requestNew(int what, Call<NewBasicModel<T>> call, boolean cacheEnabled)
  {
    requestNewInternal(what, call, cacheEnabled, 0L, true);
  }

  /**
   * Mirrors requestInternal for NewBasicModel bodies. Success is a body code of 200 rather than
   * errno 0. Other codes, except -1, go to onServerError with the server's message instead of
   * onFailure.
   */
  protected <T> void requestNewInternal(final int what, final Call<NewBasicModel<T>> call, final boolean cacheEnabled, final long cacheDuration, boolean showLoading)
  {
    BasicActivity activity = this;
    if ("GET".equals(call.request().method())) {
      if (activity.cancelIfOffline(what, call, cacheEnabled)) {
        return;
      }
    }
    if (showLoading) {
      activity.showLoadingDialog();
    }
    call.enqueue(new Callback<NewBasicModel<T>>()
    {
      @Override
      public void onFailure(Call<NewBasicModel<T>> call, Throwable throwable)
      {
        dismissLoadingDialog();
        LogUtils.logSecondary(new Object[] { "NET: what = ", Integer.valueOf(what), " error = ", "onFailure" + throwable.toString() });
        dispatchFailure(what, NET_ERROR_CONNECTION);
        try
        {
          CacheManager.getInstance().updateCache(call, null, Long.valueOf(cacheDuration), Integer.valueOf(NET_ERROR_CONNECTION));
        }
        catch (Exception e)
        {
          LogUtils.logSecondary(new Object[] { "网络数据清空异常" });
        }
      }
      
      @Override
      public void onResponse(Call<NewBasicModel<T>> call, Response<NewBasicModel<T>> response)
      {
        BasicActivity activity = BasicActivity.this;
        activity.dismissLoadingDialog();
        if (response == null)
        {
          activity.dispatchFailure(what, NET_ERROR_SERVER);
          return;
        }
        int i = response.code();
        NewBasicModel<T> model = response.body();
        if ((i == 200) && (model == null))
        {
          activity.dispatchFailure(what, NET_ERROR_DATA);
          return;
        }
        switch (response.code())
        {
        default: 
          activity.dispatchFailure(what, NET_ERROR_SERVER);
          break;
        case 304: 
          LogUtils.logQuaternary(new Object[] { "NET: status = 403" });
          activity.dispatchFailure(what, 304);
          break;
        case 499: 
        case 498: 
          activity.redirectToLogin();
          break;
        case 200: 
          // The code here is an int read straight from the body, with no string parsing.
          i = model.getCode();
          if (i == 200)
          {
            Object data = model.getData();
            if (("GET".equals(call.request().method())) && (cacheEnabled) && (activity.isActive())) {
              try
              {
                CacheManager.getInstance().updateCache(call, response, Long.valueOf(cacheDuration), Integer.valueOf(304));
              }
              catch (Exception e)
              {
                LogUtils.logSecondary(new Object[] { "网络数据保存异常", e.getMessage() });
              }
            }
            if (data == null) {
              activity.dispatchFailure(what, -1015);
            } else {
              activity.dispatchSuccess(what, data);
            }
          }
          else if (i == -1)
          {
            activity.dispatchFailure(what, NET_ERROR_SERVER);
          }
          else
          {
            activity.dispatchServerError(what, i, model.getMsg());
            LogUtils.logSecondary(new Object[] { "NET: what = ", Integer.valueOf(what), " error = ", "server error==", i + " code = ", Integer.valueOf(response.code()) });
          }
          break;
        }
      }
    });
  }
  
  protected <T> void requestNewWithLoading(boolean showLoading, int what, Call<NewBasicModel<T>> call)
  {
    requestNewInternal(what, call, true, 604800000L, showLoading);
  }

  protected <T> void requestNewWithOptions(boolean showLoading, int what, Call<NewBasicModel<T>> call, boolean cacheEnabled)
  {
    requestNewInternal(what, call, cacheEnabled, 0L, showLoading);
  }

  /**
   * The fragment always replaces whatever is in container id. The replace flag only adds the enter
   * and exit animations. shouldAdd puts the change on the back stack so Back reverses it.
   */
  protected void replaceFragment(Fragment fragment, int id, boolean replace, boolean shouldAdd)
  {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    if (replace) {
      transaction.setCustomAnimations(R.anim.common_activity_enter_anim, R.anim.common_activity_exit_anim, R.anim.common_activity_enter_anim, R.anim.common_activity_exit_anim);
    }
    transaction.replace(id, fragment);
    if (shouldAdd) {
      transaction.addToBackStack(null).commit();
    } else {
      transaction.commit();
    }
  }
  
  protected void setStatusBar()
  {
    StatusBarUtil.setStatusBarBackgroundResource(this, ContextCompat.getColor(getApplicationContext(), R.color.bg_color_blue),
        R.drawable.predefine_topbar_background, 1);
  }

  public void showToast(String text)
  {
    Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
  }

  protected void showLoadingDialog()
  {
    showLoadingDialogWithMessage(R.string.app_loading);
  }

  /**
   * textId only takes effect when the dialog is first built; later calls show the existing dialog
   * with its original text. autoDismiss(false) and cancelable(false) keep it up until
   * dismissLoadingDialog or onDestroy.
   */
  protected void showLoadingDialogWithMessage(int textId)
  {
    try
    {
      synchronized (this)
      {
        if (this.loadingDialog == null) {
          this.loadingDialog = new MaterialDialog.Builder(this).autoDismiss(false).progress(true, 0).cancelable(false).progressIndeterminateStyle(false).content(textId).show();
        } else if (!this.loadingDialog.isShowing()) {
          this.loadingDialog.show();
        }
      }
    }
    catch (Exception e)
    {
      LogUtils.logSecondary(new Object[] { "对话框，显示异常" });
    }
  }
  
  /**
   * Defaults to statusBarEnabled; onCreate calls setStatusBar only when this is true.
   */
  protected boolean needsStatusBar()
  {
    return this.statusBarEnabled;
  }
  
  @Override
  public void onClick(View v)
  {
    // Clicks inside the 400 ms window are swallowed before subclasses see them.
    if (isDoubleClick()) {
      return;
    }
    onViewClicked(v);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // init must come first: it sets up the handler, services and window feature used by the later
    // steps.
    init();
    initViews();
    if (needsStatusBar()) {
      setStatusBar();
    }
    initData2();
    setTranslucentStatus(true);
  }
  
  protected void onDelayedResume() {}
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    if (this.handler != null) {
      // Drops pending posts, including queued results and the delayed 1112 message.
      this.handler.removeCallbacksAndMessages(null);
    }
    // With the handler gone, network callbacks arriving after destruction return early in the
    // dispatch methods.
    this.handler = null;
    this.app.removeActivity(this);
    if (this.loadingDialog != null) {
      // Dismissing here keeps the dialog's window from outliving the activity.
      this.loadingDialog.dismiss();
    }
    if ((this.disposables != null) && (!this.disposables.isDisposed())) {
      this.disposables.dispose();
    }
    // Pairs with registerIfNeeded in init.
    EventBusHelper.unregister(this);
  }
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(VersionModel event)
  {
    // Delivered on the main thread; only the upgrade event string opens the update dialog, and
    // other events are ignored.
    if (event.getEventString().equals("UPGRADE_EVENT")) {
      VersionUpdateManager.getInstance().showUpdateDialogInActivity(this);
    }
  }
  
  @Override
  protected void onPause()
  {
    super.onPause();
    this.resumed = false;
  }
  
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
  {
    // Codes 104 and 106 start the matching measure screen when PermissionManager reports success.
    // Every other code is passed to super.
    if (requestCode == 104)
    {
      if (PermissionManager.handlePermissionResult(grantResults, this, requestCode)) {
        MeasureActivity.startIfAvailable(this);
      }
    }
    else if (requestCode == 106)
    {
      if (PermissionManager.handlePermissionResult(grantResults, this, requestCode)) {
        MeasurePressureActivity.launch(this);
      }
    }
    else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }
  
  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState)
  {
    super.onRestoreInstanceState(savedInstanceState);
    // Pairs with saveInstanceState below so the image picker's state survives the activity being
    // recreated.
    ImagePicker.getInstance().restoreInstanceState(savedInstanceState);
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    // A weak reference, so recording the current screen does not keep it in memory after it
    // closes.
    ActivityCollector.INSTANCE.setCurrentActivity(new WeakReference<>(this));
    getResources().getDisplayMetrics().scaledDensity = getResources().getDisplayMetrics().density;
    this.resumed = true;
    // Message 1112 triggers onDelayedResume() in the handler
    if ((!(this instanceof LoginActivity)) && (!(this instanceof SplashActivity)) && (!TextUtils.isEmpty(AccountManager.getInstance().getImTargetId()))) {
      this.handler.sendEmptyMessageDelayed(1112, 350L);
    }
  }
  
  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    ImagePicker.getInstance().saveInstanceState(outState);
  }
  
  public void startActivityWithAnim(Intent intent)
  {
    startActivity(intent);
    overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half);
  }

  public void animActivity(Intent intent)
  {
    startActivityWithAnim(intent);
  }
  
  /**
   * Package-private and reached from response code 498 or 499. It is posted, so logout and
   * navigation run on the main thread.
   */
  void redirectToLogin()
  {
    if (this.handler == null) {
      return;
    }
    this.handler.post(new Runnable()
    {
      @Override
      public void run()
      {
        AccountManager.getInstance().logout();
        Intent intent = new Intent(BasicActivity.this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every existing screen, leaving login as the only one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("type", LoginActivity.class);
        BasicActivity.this.startActivityWithAnim(intent);
        MyApplication.getInstance().setLoggedIn(false);
      }
    });
  }
  
  /**
   * Static and holding only a weak reference, so queued messages cannot keep a destroyed activity
   * alive.
   */
  public static class ActivityHandler
    extends Handler
  {
    Reference<BasicActivity> activityRef;
    
    public ActivityHandler(BasicActivity activity)
    {
      this.activityRef = new WeakReference<>(activity);
    }
    
    @Override
    public void handleMessage(Message msg)
    {
      super.handleMessage(msg);
      BasicActivity activity = this.activityRef.get();
      // Messages are dropped once the activity has been collected or is finishing.
      if ((activity != null) && (!activity.isFinishing()))
      {
        // After onDelayedResume, message 1112 still falls through to onHandleMessage, so
        // subclasses also see it.
        if (msg.what == 1112) {
          activity.onDelayedResume();
        }
        activity.onHandleMessage(msg.what, msg.arg1, msg.arg2, msg.obj, msg);
      }
    }
  }
}
