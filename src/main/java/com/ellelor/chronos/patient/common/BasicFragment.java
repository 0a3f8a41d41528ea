package com.ellelor.chronos.patient.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.common.task.BasicTask;
import com.ellelor.chronos.patient.common.task.CommonTask;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.control.network.RequestApi;
import com.ellelor.chronos.patient.module_business.model.BasicModel;

import io.rong.callkit.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 碎片基类：宿主为 {@link BasicActivity}。子类在 initLayout 里 setContentView，在 logic 里发请求，
 * 请求结果经 networkResult / networkError / networkDataBase 回到子类（只在碎片仍挂在宿主上时）。
 * Error codes follow {@link NetManager}: -1010 no network, -1011 connection failure, -1013 server
 * error, -1014 no body; a non-zero errno of the reply is passed on as is; 304 (data unchanged
 * since the cached ETag) goes to networkDataBase so the subclass shows what it has stored.
 */
public abstract class BasicFragment extends Fragment implements View.OnClickListener {

    /** The same preferences and cache under the names the older tab fragments read. */
    protected SharedPreferences shared_preferences = null;
    protected NetManager net_manager = null;
    protected MyApplication app = null;
    protected BasicActivity activity = null;
    protected Context context = null;
    protected Handler handler = null;
    protected SharedPreferences preferences = null;
    protected RequestApi request = null;
    /** Whether logic() runs again when the view comes back (a subclass sets false in logic() to run it once). */
    protected boolean is_execute_logic = true;

    private LayoutInflater inflater = null;
    private ViewGroup container = null;
    private View rootView = null;
    private MaterialDialog progressDialog = null;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = (BasicActivity) getActivity();
        this.app = (MyApplication) activity.getApplication();
        this.context = activity.getApplicationContext();
        this.preferences = app.getPreferences();
        this.request = NetManager.getInstance(app).getRequestApi();
        this.shared_preferences = preferences;
        this.net_manager = NetManager.getInstance(app);
        // Messages reach the subclass only while the fragment is added.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (isAdded()) {
                    BasicFragment.this.handleMessage(msg.what, msg.arg1, msg.arg2, msg.obj, msg);
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is made once; a fragment whose view is recreated shows the same views again.
        if (rootView == null) {
            this.inflater = inflater;
            this.container = container;
            initLayout();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (is_execute_logic) {
            logic();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        dismissProgress();
    }

    protected void setContentView(@LayoutRes int layoutId) {
        rootView = inflater.inflate(layoutId, container, false);
    }

    public View findViewById(@IdRes int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    /** Runs the task on the application's threads; its result comes back through handleMessage. */
    protected void addTask(CommonTask task) {
        if (task != null && app != null) {
            app.runTask(new BasicTask(context, handler, task));
        }
    }

    protected void shortToast(int resId) {
        if (isAdded()) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    protected void shortToast(String text) {
        if (isAdded()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /** Starts the screen with the host's slide-in animation. */
    protected void animActivity(Intent intent) {
        activity.animActivity(intent);
    }

    /** True when a network is there; otherwise shows the no-network toast. */
    protected boolean haveNetworkAndToast() {
        if (NetManager.haveNetwork(context)) {
            return true;
        }
        shortToast(R.string.app_no_network);
        return false;
    }

    protected void showProgress() {
        if (!isAdded()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(activity).autoDismiss(false).progress(true, 0)
                    .cancelable(false).progressIndeterminateStyle(false).content(R.string.app_loading).show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected <T> void requestNetwork(int what, Call<BasicModel<T>> call) {
        requestNetwork(true, what, call, false);
    }

    protected <T> void requestNetwork(int what, Call<BasicModel<T>> call, boolean cache) {
        requestNetwork(true, what, call, cache);
    }

    /**
     * @param showProgress shows the loading dialog until the reply comes
     * @param cache        keeps the data of a successful reply in the local cache (NetManager.setData)
     */
    protected <T> void requestNetwork(boolean showProgress, final int what, Call<BasicModel<T>> call, final boolean cache) {
        if (!NetManager.haveNetwork(context)) {
            call.cancel();
            deliverError(what, NetManager.NET_ERROR_NOT_NETWROK);
            return;
        }
        if (showProgress) {
            showProgress();
        }
        call.enqueue(new Callback<BasicModel<T>>() {
            @Override
            public void onResponse(Call<BasicModel<T>> call, Response<BasicModel<T>> response) {
                dismissProgress();
                int status = response.code();
                BasicModel<T> body = response.body();
                switch (status) {
                    case 200:
                        if (body == null) {
                            deliverError(what, NetManager.NET_ERROR_DATA);
                            return;
                        }
                        int errno = parseErrno(body.getErrno());
                        if (errno == 0) {
                            if (cache && body.getData() != null) {
                                NetManager.getInstance(app).setData(call, body.getData());
                            }
                            if (isAdded()) {
                                networkResult(what, body.getData());
                            }
                        } else {
                            deliverError(what, errno == -1 ? NetManager.NET_ERROR_SERVER : errno);
                        }
                        break;
                    case NetManager.NET_ERROR_ETAG:
                        if (isAdded()) {
                            networkDataBase(what, NetManager.NET_ERROR_ETAG);
                        }
                        break;
                    case 498:
                    case 499:
                        // The token is no longer valid: the host signs the user out.
                        if (isAdded()) {
                            activity.redirectToLogin();
                        }
                        break;
                    default:
                        deliverError(what, NetManager.NET_ERROR_SERVER);
                        break;
                }
            }

            @Override
            public void onFailure(Call<BasicModel<T>> call, Throwable t) {
                dismissProgress();
                deliverError(what, NetManager.NET_ERROR_CONNECTION);
            }
        });
    }

    private void deliverError(int what, int code) {
        if (isAdded()) {
            networkError(what, code);
        }
    }

    private static int parseErrno(String errno) {
        try {
            return Integer.parseInt(errno == null ? "-1" : errno.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public abstract void handleMessage(int what, int arg1, int arg2, Object obj, Message msg);

    protected abstract void initLayout();

    protected abstract void logic();

    protected abstract void networkDataBase(int what, int state_code);

    protected abstract void networkResult(int what, Object obj);

    protected abstract void networkError(int what, int error_code);
}
