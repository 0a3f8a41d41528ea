/*
 * Drives one blood-pressure measurement screen. The activity acts as the view for a
 * BloodPressurePresenter, which it creates in initData2 and releases in onDestroy; the presenter
 * calls back into the show* methods to move the screen through its stages: scanning, loading,
 * measuring with a live pulse graph, result, pharmacy/symptom questions, and Bluetooth-off or
 * error panels. Panels other than the result and loading containers come from ViewStubs inflated
 * on first use, so every later access either null-checks them or runs after the inflating
 * callback. A Bluetooth state receiver, registered in initData2 and unregistered in onDestroy,
 * restarts or pauses measurement as the adapter turns on or off.
 */
package com.ellelor.chronos.patient.activity.measure.pressure;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.animation.ValueAnimator;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.bloodpressure.BloodPressureMeasureResultActivity;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.weiget.bloodpressure.PressureCoordinateView;
import com.umeng.analytics.MobclickAgent;

import bloodpressure.connect.BloodPressurePresenter;
import bloodpressure.connect.DeviceSearchFragment;
import bloodpressure.connect.PressureView;

import app.permission.PermissionManager;
import app.ui.listener.OnMarginChangeListener;
import app.util.PrefsStore;
import app.util2.LogUtils;

import java.util.Arrays;
import java.util.List;

public class MeasurePressureActivity extends BasicActivity implements PressureView {

    /**
     * Two halves of the start-button press effect. playPressAnimation reloads both on every tap,
     * and the end of the first starts the second.
     */
    private Animation pressAnimIn;
    private Animation pressAnimOut;

    private View backButton;

    /**
     * The loading and result containers are in the main layout, so they are set in initViews.
     * Every view paired with a ViewStub below stays null until its stub is inflated.
     */
    private View loadingContainer;
    private ImageView loadingIcon;

    private View resultContainer;
    private View resultBar;
    private View resultIllustration;
    private TextView resultText;
    private View measureStartButton;
    private ViewStub permissionStub;
    private View permissionView;
    private View permissionSettingsButton;
    private ViewStub measuringStub;
    private View measuringView;
    private PressureCoordinateView coordinateView;
    private ImageView pressureIcon;
    private ProgressBar progressBar;
    private TextView pressureValueText;
    private View stopButton;
    private ViewStub reasonStub;
    private View reasonView;
    private ViewStub bluetoothStub;
    private View bluetoothView;
    private TextView reasonTitle;
    private TextView reasonHint;
    private TextView reasonYesButton;
    private TextView reasonNoButton;
    private View reasonBottomBar;
    private View reasonFooter;
    /**
     * Device-search fragment shown while scanning. onKeyDown forwards keys to it while it is
     * attached.
     */
    private DeviceSearchFragment reasonFragment;
    private View reasonLeftIcon;
    private View reasonRightIcon;
    private GridView reasonGrid;

    private BloodPressurePresenter presenter;

    private BroadcastReceiver bluetoothStateReceiver;
    /**
     * Vertical range for the pulse graph. clearDeviceList widens both ends by 4dp the first time
     * the measuring panel is inflated; with density 3 they become 112 and -12.
     */
    private int waveTop      =100;
    private int waveBottom =0;
    /**
     * Set to true once measuring starts (clearDeviceList). From then on, onKeyDown consumes
     * non-volume keys such as Back instead of passing them to the activity.
     */
    private boolean measuring = false;

    public MeasurePressureActivity() {
        // Created in the constructor so that it already exists when initData2 registers it. It
        // reacts only to Bluetooth adapter state changes.
        bluetoothStateReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Broadcasts that arrive while the activity is finishing are dropped, so panels
                // are never inflated on a closing screen.
                if (isFinishing()) {
                    return;
                }
                if (action != null && BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            LogUtils.logSecondary("TAG", "STATE_OFF");
                            // The Bluetooth-off panel and the restart are used only while
                            // measurement is still possible. Once the pharmacy panel exists, or
                            // after onDestroy has cleared the presenter, toggling Bluetooth
                            // changes nothing.
                            if (isReadyToMeasure()) {
                                showBluetoothOff();
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            LogUtils.logSecondary("TAG", "STATE_TURNING_OFF");
                            break;
                        case BluetoothAdapter.STATE_ON:
                            if (isReadyToMeasure()) {
                                presenter.startMeasure();
                            }
                            LogUtils.logSecondary("TAG", "STATE_ON");
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON: {
                            LogUtils.logSecondary("TAG", "TURNING_ON");
                        }
                        break;
                        default:
                            break;
                    }
                }
            }
        };
    }

    private IntentFilter createBluetoothFilter() {
        IntentFilter result = new IntentFilter();
        result.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return result;
    }

    /**
     * Plays press_in and then press_out on the start button, and asks the presenter to search for
     * a device only when the second half ends. The search therefore begins after the full press
     * effect, roughly the sum of both animation durations.
     */
    private void playPressAnimation() {
        pressAnimIn = AnimationUtils.loadAnimation(context, R.anim.press_in);
        pressAnimIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                measureStartButton.clearAnimation();
                measureStartButton.startAnimation(pressAnimOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        pressAnimOut = AnimationUtils.loadAnimation(context, R.anim.press_out);
        pressAnimOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The presenter may already be released if the activity was destroyed while the
                // animation ran.
                if (presenter != null) {
                    presenter.startSearch();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        measureStartButton.startAnimation(pressAnimIn);
    }

    /**
     * Opens the measuring screen only when the Bluetooth permission check passes; otherwise
     * nothing starts and no event is logged. The check method may show its own dialog.
     */
    public static void launch(BasicActivity from) {
        if (PermissionManager.checkBluetoothPermissionWithDialog(from)) {
            from.startActivityWithAnim(new Intent(from, MeasurePressureActivity.class));
            MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_PRESSUTE_MEASURE");
        }
    }

    /**
     * Hides every panel that currently exists. The stub-based views are null until inflated, hence
     * the checks. The reason (pharmacy) panel and the search fragment are not touched here.
     */
    public void hideAllViews() {
        if (resultContainer != null) {
            resultContainer.setVisibility(View.INVISIBLE);
        }
        if (loadingContainer != null) {
            loadingContainer.setVisibility(View.INVISIBLE);
        }
        if (permissionView != null) {
            permissionView.setVisibility(View.INVISIBLE);
        }
        if (bluetoothView != null) {
            bluetoothView.setVisibility(View.INVISIBLE);
        }
        if (measuringView != null) {
            measuringView.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * True while a presenter exists and the pharmacy panel has never been inflated. reasonView is
     * never reset to null, so after the first showPharmacyDialog call this stays false for the
     * rest of the activity.
     */
    public boolean isReadyToMeasure() {
        return presenter != null && reasonView == null;
    }

    @Override
    public void onClick(View clicked) {
        // A single click handler serves the back button, the start button, the stop button and the
        // buttons inside each inflated stub. Each case logs an analytics event before acting.
        switch (clicked.getId()) {
            case R.id.back: {
                finish();
                break;
            }
            case R.id.measure_start: {
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_PRESSUTE_MEASURE_START");
                playPressAnimation();
                break;
            }
            case R.id.bloodpr_measure_stop: {
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_PRESSUTE_MEASURE_STOP");
                presenter.cancelMeasure();
                break;
            }
            // Retry button on the failure panel: hides that panel and restarts the whole
            // measurement through the presenter.
            case io.rong.callkit.R.id.app_defeat_toast: {
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_CONNECT_FAIL_RECONNECT");
                permissionView.setVisibility(View.INVISIBLE);
                presenter.startMeasure();
                break;
            }
            case R.id.bloodpr_require_enable_bluetooth_confirm: {
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_CONNECT_FAIL_BLUETOOTH_OPEN");
                startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                break;
            }
            case R.id.bloodpr_setting: {
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_CONNECT_FAIL_RECONNECT_OTHER");
                presenter.restartScan();
                break;
            }
            // The "taken" answer records the pharmacy state, restyles the chosen button, then
            // uploads. The "not taken" branch does the same work with restyle and record swapped;
            // the upload comes last in both.
            case R.id.medicine_taken: {
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_EDD_LABEL_MEDICINE_YES");
                presenter.recordPharmacyState(true);
                reasonYesButton.setBackgroundResource(io.rong.callkit.R.drawable.a_shape_round_white_content_orange_edge);
                reasonYesButton.setTextColor(ContextCompat.getColor(this, io.rong.callkit.R.color.bloodpr_text_color));
                presenter.uploadMeasure(false);
                break;
            }
            case R.id.medicine_not_taken: {
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_EDD_LABEL_MEDICINE_NO");
                reasonNoButton.setBackgroundResource(io.rong.callkit.R.drawable.a_shape_round_white_content_orange_edge);
                reasonNoButton.setTextColor(ContextCompat.getColor(this, io.rong.callkit.R.color.bloodpr_text_color));
                presenter.recordPharmacyState(false);
                presenter.uploadMeasure(false);
                break;
            }
        }
    }

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        // Keeps the screen on for the whole measurement, since the activity holds no other wake
        // lock.
        setContentView(R.layout.activity_bloodpr_measure);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        backButton = findViewById(R.id.back);

        loadingContainer = findViewById(R.id.bloodpr_measure_loading);
        loadingIcon = (ImageView) findViewById(R.id.loading_icon);
        resultContainer = findViewById(R.id.bloodpr_measure_result);
        resultBar = findViewById(R.id.result_bar);
        measureStartButton = findViewById(R.id.measure_start);
        resultIllustration = findViewById(R.id.result_illustration);
        resultText = (TextView) findViewById(R.id.bloodpr_measure_result_value);

        // The stubs are only located here. Each is inflated the first time its panel is needed,
        // and a ViewStub can be inflated only once, which is why each inflate is guarded by a null
        // check on the panel view.
        permissionStub = (ViewStub) findViewById(R.id.bloodpr_measure_net_failure);
        bluetoothStub = (ViewStub) findViewById(R.id.bloodpr_measure_bluetooth_off);
        measuringStub = (ViewStub) findViewById(R.id.bloodpr_measure_measuring);
        reasonStub = (ViewStub) findViewById(R.id.bloodpr_measure_reason);

        // Only the back button is wired at this point. The start button gets its listener at the
        // end of the result animation in showMeasurePage, so taps before then do nothing.
        backButton.setOnClickListener(this);
    }

    @Override
    public void showScanning(boolean canDirectSearch, List<String> specificDeviceNames) {
        hideAllViews();
        // Reuses the search fragment if it is already attached, so repeated scan callbacks do not
        // stack new fragment instances in the container.
        if (reasonFragment == null || !reasonFragment.isAdded()) {
            reasonFragment = DeviceSearchFragment.newInstance(presenter, canDirectSearch, true);
            replaceFragment(reasonFragment, R.id.bloodpr_search_container, true, true);
        }
    }

    /**
     * Updates the live measuring panel, so it requires clearDeviceList to have inflated that panel
     * first. pr must be a decimal integer string, because Integer.parseInt throws on anything
     * else.
     */
    @Override
    public void showPulseWave(String pr, int[] datas, String showHeart) {
        coordinateView.addValues(datas);
        progressBar.setProgress(Integer.parseInt(pr));
        // The heart icon switches between 18dp and 18dp × 1.2. With density 2 that is 36px or
        // 43px, chosen by whether showHeart parses to true.
        int smallSize = (int) (18 * MyApplication.getInstance().getDensity() * 1);
        int bigSize = (int) (18 * MyApplication.getInstance().getDensity() * 1.2f);
        if (Boolean.parseBoolean(showHeart)) {
            ViewGroup.LayoutParams para = pressureIcon.getLayoutParams();
            para.width = bigSize;
            para.height = bigSize;
            pressureIcon.setLayoutParams(para);
        } else {
            ViewGroup.LayoutParams para = pressureIcon.getLayoutParams();
            para.width = smallSize;
            para.height = smallSize;
            pressureIcon.setLayoutParams(para);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pressureValueText.getLayoutParams();
        // Places the pressure label proportionally along a 260dp track for a 0–220 scale, matching
        // the progress bar's max of 220. With pr = 110 and density 2, the margin is 0.5 × 520 =
        // 260px.
        int bottomMargin = (int) ((Integer.parseInt(pr) / 220f) * (260f * MyApplication.getInstance().getDensity()));
        LogUtils.log("updateMeasurePressureWave  pressure =", pr, "  bottomMargin  =  ",  bottomMargin);
        layoutParams.bottomMargin = bottomMargin;
        pressureValueText.setLayoutParams(layoutParams);
        pressureValueText.setText(pr);
    }

    /**
     * Deflation-phase update without wave samples. It moves the label and bar like showPulseWave,
     * then feeds eight zero samples so the graph keeps scrolling flat. A pressure of exactly "0"
     * clears the graph instead.
     */
    @Override
    public void showPressure(String pressure) {
        progressBar.setProgress(Integer.parseInt(pressure));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pressureValueText.getLayoutParams();
        layoutParams.bottomMargin = (int) ((Integer.parseInt(pressure) / 220f) * (260f * MyApplication.getInstance().getDensity()));
        pressureValueText.setLayoutParams(layoutParams);
        pressureValueText.setText(pressure);
        int[] flatWave = new int[8];
        for (int i = 0; i < 8; i++) {
            flatWave[i] = 0;
        }
        if (!pressure.equals("0")) {
            coordinateView.addValues(flatWave);
        } else {
            coordinateView.clearValues();
        }
    }

    @Override
    public void showResult(String historyID) {
        Intent it = new Intent(getApplicationContext(), BloodPressureMeasureResultActivity.class);
        it.putExtra("blood_pressure_id", historyID);
        it.putExtra("blood_pressure_is_his", "1");
        it.putExtra("fromwitchactivity", "MeasurePressureActivity");
        startActivityWithAnim(it);
        finishWithoutAnim();
    }

    /**
     * Colors the status bar white as a side effect and returns false.
     */
    @Override
    protected boolean needsStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(this,ContextCompat.getColor(this, io.rong.callkit.R.color.white),0);
        return false;
    }

    @Override
    protected void initData2() {
        measuring = false;
        registerReceiver(bluetoothStateReceiver, createBluetoothFilter());
        presenter = new BloodPressurePresenter(this);
        presenter.startMeasure();
        PrefsStore.Accessor.putBoolean2("is_measuring", true);
    }

    @Override
    protected void onOfflineResult(int what, int arg1) {
    }

    @Override
    protected void onFailure(int what, int arg1) {
    }

    @Override
    protected void onSuccess2(int what, Object obj) {
    }

    @Override
    public void clearDeviceList() {
        measuring = true;
        if (measuringView == null) {


            waveTop= (int) (waveTop+MyApplication.getInstance().getDensity()*4);
            waveBottom= (int) (waveBottom-MyApplication.getInstance().getDensity()*4);

            View measuringRoot = measuringStub.inflate();
            measuringView = measuringRoot.findViewById(R.id.measure_view);
            coordinateView = (PressureCoordinateView) measuringRoot.findViewById(R.id.pressure_value_view);
            pressureIcon = (ImageView) measuringRoot.findViewById(R.id.pressure_icon);
            progressBar = (ProgressBar) measuringRoot.findViewById(R.id.bloodpr_measure_progress);
            pressureValueText = (TextView) measuringRoot.findViewById(R.id.bloodpr_pressure);
            stopButton = measuringRoot.findViewById(R.id.bloodpr_measure_stop);
            stopButton.setOnClickListener(this);
            progressBar.setMax(220);
            progressBar.setProgress(0);
            // Graph scale, mode, range and line style are applied each time the view reports a
            // size change, so they always use the view's current width and height.
            coordinateView.setSizeChangeListener(new OnMarginChangeListener() {
                @Override
                public void onMarginChanged(int left, int top, int right, int bottom) {
                    coordinateView.updateScale(coordinateView.getWidth(), coordinateView.getHeight());
                    coordinateView.setModeAndRange(2, waveTop, waveBottom);
                    coordinateView.setLineColor(ContextCompat.getColor(getApplicationContext(), io.rong.callkit.R.color.bloodpr_title_bar_two));
                    coordinateView.setLineWidth((int) (2 * MyApplication.getInstance().getDensity()));
                }
            });
        }
        animIn(measuringView);
        backButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Fades a panel in. It becomes visible at the start, and at the end every other panel is
     * hidden and this one is shown again, so hideAllViews cannot leave it hidden even when it is
     * one of the views that method covers.
     */
    public void animIn(final View view) {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hideAllViews();
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(anim);
    }

    @Override
    public void showDevices(List<String> uniqueNames, boolean isABI) {
    }

    /**
     * Shows only the loading panel with an endlessly repeating reverse spin, one turn per 1.5s
     * around the icon centre. The spin runs until showMeasurePage clears it.
     */
    @Override
    public void showLoading() {
        hideAllViews();
        loadingContainer.setVisibility(View.VISIBLE);
        Animation anim = new RotateAnimation(360, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5F,
                RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        anim.setDuration(1500);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(RotateAnimation.INFINITE);
        loadingIcon.startAnimation(anim);
    }

    /**
     * Shows the result panel once. A second call while it is visible returns immediately, so the
     * timed animations never restart. Timeline: the bar grows from 0 to 270dp over 760ms; at 320ms
     * the illustration and text slide up 10dp and fade in over 440ms; at 480ms the start button
     * scales in, then blinks.
     */
    public void showMeasurePage(String result) {
        if (resultContainer.getVisibility() == View.VISIBLE) {
            return;
        }
        hideAllViews();
        backButton.setVisibility(View.VISIBLE);
        resultText.setText(getResources().getString(R.string.bloodpr_measure_result, result));
        loadingIcon.clearAnimation();
        resultContainer.setVisibility(View.VISIBLE);

        ValueAnimator barExpand = ValueAnimator.ofInt(0, (int) (270 * MyApplication.getInstance().getDensity()));
        barExpand.setDuration(760);
        barExpand.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                RelativeLayout.LayoutParams barLayoutParam = (RelativeLayout.LayoutParams) resultBar.getLayoutParams();
                barLayoutParam.height = (Integer) valueAnimator.getAnimatedValue();
                resultBar.setLayoutParams(barLayoutParam);
            }
        });
        barExpand.start();
        // Alpha is set to 0 first so the content stays invisible during the 320ms delay, then set
        // to 1 as its animation starts.
        resultIllustration.setAlpha(0f);
        resultText.setAlpha(0f);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationSet contentIn = new AnimationSet(true);
                contentIn.addAnimation(new TranslateAnimation(0, 0, 10f * MyApplication.getInstance().getDensity(), 0));
                contentIn.addAnimation(new AlphaAnimation(0f, 1f));
                contentIn.setDuration(440);
                resultIllustration.startAnimation(contentIn);
                resultIllustration.setAlpha(1f);
                resultText.startAnimation(contentIn);
                resultText.setAlpha(1f);
            }
        }, 320);

        measureStartButton.setAlpha(0f);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation buttonScale = AnimationUtils.loadAnimation(context, R.anim.scale_in);
                buttonScale.setInterpolator(new LinearInterpolator());
                buttonScale.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        measureStartButton.setAlpha(1f);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Animation blink = AnimationUtils.loadAnimation(context, R.anim.blink);
                        blink.setInterpolator(new LinearInterpolator());
                        measureStartButton.startAnimation(blink);
                        // The start button becomes clickable only here, after its entrance, so an
                        // early tap cannot trigger playPressAnimation.
                        measureStartButton.setOnClickListener(MeasurePressureActivity.this);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                measureStartButton.startAnimation(buttonScale);
            }
        }, 480);
    }

    public void showDisconnected() {
        finish();
    }

    @Override
    public void showBluetoothOff() {
        hideAllViews();
        if (bluetoothView == null) {
            View bluetoothRoot = bluetoothStub.inflate();
            bluetoothView = bluetoothRoot.findViewById(R.id.bloodpr_bluetooth_off);
            TextView confirmButton = (TextView) bluetoothRoot.findViewById(R.id.bloodpr_require_enable_bluetooth_confirm);
            confirmButton.setOnClickListener(this);
        }
        bluetoothView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPharmacyDialog(int status) {
        int oldBackgroundColor = ContextCompat.getColor(this, io.rong.callkit.R.color.predefine_color_main);
        StatusBarUtil.setStatusBarBackgroundResource(this,oldBackgroundColor, io.rong.callkit.R.drawable.blood_pressure_topbar_background,1);
        backButton.setVisibility(View.VISIBLE);
        boolean firstSeen;
        if (reasonView == null) {
            View reasonRoot = reasonStub.inflate();
            reasonView = reasonRoot.findViewById(R.id.bloodpr_medicine_taken);
            reasonTitle = (TextView) reasonRoot.findViewById(R.id.medicine_taken_title);
            reasonHint = (TextView) reasonRoot.findViewById(R.id.medicine_taken_hint);
            reasonYesButton = (TextView) reasonRoot.findViewById(R.id.medicine_taken);
            reasonNoButton = (TextView) reasonRoot.findViewById(R.id.medicine_not_taken);
            reasonBottomBar = reasonRoot.findViewById(R.id.poster_button_bar);
            reasonFooter = reasonRoot.findViewById(R.id.medicine_taken_gapfiller);
            reasonLeftIcon = reasonRoot.findViewById(R.id.left);
            reasonRightIcon = reasonRoot.findViewById(R.id.right);
            reasonGrid = (GridView) reasonRoot.findViewById(R.id.medicine_taken_grid);
            firstSeen = true;
            reasonYesButton.setOnClickListener(this);
            reasonNoButton.setOnClickListener(this);
            reasonLeftIcon.setOnClickListener(this);
            reasonRightIcon.setOnClickListener(this);
            // Each grid tap toggles that symptom in the presenter, then refreshes the grid so
            // getView can recolor items from presenter.getSymptoms().
            List<String> items = Arrays.asList(getResources().getStringArray(R.array.symptoms));
            final ReasonAdapter adapter = new ReasonAdapter(items);
            reasonGrid.setAdapter(adapter);
            reasonGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                    presenter.toggleSymptom(adapter.getItem(pos));
                    adapter.notifyDataSetChanged();
                }
            });
            animIn(reasonView);
        } else {
            firstSeen = false;
        }
        // status 0 shows the yes/no medicine question. Any other status shows the symptom grid,
        // hint, bottom bar and footer: without animation when the panel was just inflated, or as a
        // staggered sequence when it already existed.
        if (status == 0) {
            reasonTitle.setVisibility(View.VISIBLE);
            reasonYesButton.setVisibility(View.VISIBLE);
            reasonNoButton.setVisibility(View.VISIBLE);
            reasonHint.setVisibility(View.INVISIBLE);
            reasonGrid.setVisibility(View.INVISIBLE);
            reasonBottomBar.setVisibility(View.INVISIBLE);
            reasonFooter.setVisibility(View.INVISIBLE);
        } else if (!firstSeen) {
            // The title starts at 0ms, then the two buttons at 200 and 300ms, the hint at 500ms,
            // the grid at 600ms and the footer fade at 700ms.
            reasonLeftAnim(reasonTitle);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reasonLeftAnim(reasonYesButton);
                }
            }, 200);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reasonLeftAnim(reasonNoButton);
                }
            }, 300);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reasonRightAnim(reasonHint);
                }
            }, 500);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reasonRightAnim(reasonGrid);
                }
            }, 600);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation fadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_reason_footer);
                    reasonFooter.startAnimation(fadein);
                    reasonFooter.setVisibility(View.VISIBLE);
                }
            }, 700);  //底部背景动画
        } else {
            reasonTitle.setVisibility(View.INVISIBLE);
            reasonYesButton.setVisibility(View.INVISIBLE);
            reasonNoButton.setVisibility(View.INVISIBLE);
            reasonHint.setVisibility(View.VISIBLE);
            reasonGrid.setVisibility(View.VISIBLE);
            reasonBottomBar.setVisibility(View.VISIBLE);
            reasonFooter.setVisibility(View.VISIBLE);
        }
    }

    public void reasonLeftAnim(final View view) {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slip_in_left);
        anim.setDuration(700);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(anim);
    }

    /**
     * Slides a view in from the right over 700ms, keeping it visible both at the start and at the
     * end of the animation.
     */
    public void reasonRightAnim(final View view) {
        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slip_in_right);
        anim2.setDuration(700);
        anim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(anim2);
    }

    @Override
    public void showError(int errorCode, String msg, List<String> names) {
        if (errorCode == -1) {
            hideAllViews();
            if (permissionView == null) {
                View permissionRoot = permissionStub.inflate();
                permissionView = permissionRoot.findViewById(R.id.bloodpr_net_failure);
                permissionRoot.findViewById(io.rong.callkit.R.id.app_defeat_toast).setOnClickListener(this);
                // The settings button is looked up from the activity rather than from the inflated
                // root, so it must lie inside the panel that was just added to the window.
                permissionSettingsButton = findViewById(R.id.bloodpr_setting);
                permissionSettingsButton.setOnClickListener(this);
            }
            // The settings button appears only when the presenter passed a non-empty list of
            // device names; null and an empty list both hide it.
            if (names == null || names.isEmpty()) {
                permissionSettingsButton.setVisibility(View.INVISIBLE);
            } else {
                permissionSettingsButton.setVisibility(View.VISIBLE);
            }
            permissionView.setVisibility(View.VISIBLE);
        } else {
            new MaterialDialog.Builder(this)
                    .autoDismiss(false).cancelable(false).content(msg + "\n错误代码：" + errorCode)
                    .contentGravity(GravityEnum.CENTER).positiveColorRes(io.rong.callkit.R.color.predefine_font_blue).positiveText(R.string.ble_sensemode_sure).onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_PRESSUTE_MEASURE_ERROR");
                    dialog.cancel();
                    finish();
                }
            }).show();
        }
    }

    /**
     * Unregisters the receiver registered in initData2 and clears the is_measuring flag. It also
     * releases the presenter and nulls it, which makes isReadyToMeasure false and stops
     * playPressAnimation from starting a search.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(bluetoothStateReceiver);
        PrefsStore.Accessor.putBoolean2("is_measuring", false);
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP: {
                AudioManager AM  = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
                AM.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                AudioManager AM  = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
                AM.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;

            }
            default: {
                if (reasonFragment != null && reasonFragment.isAdded()) {
                    return reasonFragment.onKeyDown(keyCode, event);
                }
                if (measuring) {
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page-timing calls are paired across onResume/onPause under the same page name.
        MobclickAgent.onPageEnd("血压测量");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("血压测量");
    }
    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    /**
     * Grid adapter for the symptom list. Item identity is the string itself, and the selected
     * state is read from the presenter on every bind rather than stored here.
     */
    public class ReasonAdapter extends BaseAdapter {

        private List<String> reasons;

        public ReasonAdapter(List<String> reasons) {
            this.reasons = reasons;
        }

        @Override
        public int getCount() {
            // A null or empty list gives a count of zero, so the grid shows nothing.
            return reasons == null || reasons.size() == 0 ? 0 : reasons.size();
        }

        @Override
        public String getItem(int pos) {
            return reasons.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        @Override
        public View getView(int pos, View convert, ViewGroup group) {
            TextView view;
            if (convert == null) {
                view = new TextView(MeasurePressureActivity.this);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                view.setGravity(Gravity.CENTER);

                // Three cells per row, with four 15dp gaps subtracted from the screen width and a
                // height of 4/9 of the width. For a 1080px screen at density 3: (1080 − 180) / 3 =
                // 300px wide, 133px high.
                int width = (int) ((MyApplication.getInstance().getScreenWidth() - (15 * MyApplication.getInstance().getDensity()) * 4) / 3);
                int height = width * 4 / 9;
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(width, height);
                view.setLayoutParams(layoutParams);
            } else {
                // Recycled views are assumed to be TextViews built by this adapter, so the cast
                // holds as long as only this adapter supplies views to the grid.
                view = (TextView) convert;
            }
            view.setText(getItem(pos));
            // Items contained in the presenter's symptom collection get the selected background
            // and blue text; all others get the plain style, so recycled views never keep a stale
            // selection.
            if (presenter.getSymptoms().contains(getItem(pos))) {
                view.setBackgroundResource(io.rong.callkit.R.mipmap.icon_measure_reason_item_select);
                view.setTextColor(ContextCompat.getColor(getApplicationContext(), io.rong.callkit.R.color.predefine_font_blue));
            } else {
                view.setBackgroundResource(io.rong.callkit.R.mipmap.icon_measure_reason_item);
                view.setTextColor(ContextCompat.getColor(getApplicationContext(), io.rong.callkit.R.color.predefine_font_common));
            }
            return view;
        }
    }
}
