/*
 * Shows the user's points wallet: a total, a list of daily tasks with done or not-done labels, and
 * a grid of one-off tasks, each linking to the screen where the task can be done. Point data
 * arrives in two ways. fetchMyPoints runs on every onResume, and postBasic requests come back
 * through onSuccess by action code; both store the shared myPoints field and call
 * updatePointsView. Tapping the consult row starts a chain: a user-info fetch, then a care-service
 * check, then a points fetch that opens ProbationDialog, which may lead to a trial request. A
 * care-plan load started in initViews sets carePlanStatus, and the grid's revisit tiles read it;
 * publishing runs through permission checks, the Matisse picker and onActivityResult.
 */
package wallet.points;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.careplan.CarePlanInfoNewActivity;
import com.ellelor.chronos.patient.activity.diet.DietAddAndEditRecordActivityRefactor;
import com.ellelor.chronos.patient.activity.find.SignInActivity;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.activity.measure.MeasureActivity;
import com.ellelor.chronos.patient.activity.measure.bloodpressure.BloodPressureDataActivity;
import com.ellelor.chronos.patient.activity.measure.pressure.MeasurePressureActivity;
import com.ellelor.chronos.patient.activity.myself.MyRelativesActivity;
import com.ellelor.chronos.patient.activity.myself.wallet.PointRuleActivity;
import com.ellelor.chronos.patient.activity.myself.wallet.TaskRuleActivity;
import com.ellelor.chronos.patient.activity.ui.activities.AllActivitiesActivity;
import com.ellelor.chronos.patient.activity.ui.activities.CameraActivity;
import com.ellelor.chronos.patient.activity.ui.activities.ReleaseActivity;
import com.ellelor.chronos.patient.activity.ui.activities.TrimVideoActivity;
import com.ellelor.chronos.patient.activity.youzan.YouZanActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.inviteprize.activity.H5InvitePrizeActivity;
import com.ellelor.chronos.patient.measure.ui.measure.Bg1sMeasureActivity;
import com.ellelor.chronos.patient.measure.ui.measure.SelectDeviceActivity;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel;
import com.ellelor.chronos.patient.module_business.model.activities.EventGoodShareModel;
import com.ellelor.chronos.patient.module_business.model.careplan.CarePlanNewModel;
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel;
import com.ellelor.chronos.patient.module_business.model.point.MyPoints;
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity;
import com.ellelor.chronos.patient.scale.ui.data.ScaleDataActivity;
import com.ellelor.chronos.patient.scale.ui.measure.WeightMeasureActivity;
import com.ellelor.chronos.patient.shop.ui.activity.YouZanKtActivity;
import com.ellelor.chronos.patient.sport.ui.edit.SportEditActivity;
import com.ellelor.chronos.patient.weiget.MyGridView;
import com.umeng.analytics.MobclickAgent;

import app.account2.UserSession;
import app.diet.base.BaseLazyFragment;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.care.CareServiceManager;
import app.chat.IMManager;
import app.core.AppGlobals;
import devices.DeviceListStore;
import app.dialog3.CommonHintDialog;
import app.dialog3.NotEnoughPointDialog;
import app.dialog3.ProbationDialog;
import app.dialog3.ReleaseBottomDialog;
import app.dialog3.SimpleDialog;
import app.dialog3.TrialDialog;
import io.reactivex.disposables.Disposable;
import app.loader.CarePlanLoader;
import app.net.NetManager;
import app.net.PointsApi;
import api.ApiObserver;
import app.permission.PermissionManager;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.Matisse;
import app.points.PointManager;
import pub.devrel.easypermissions.EasyPermissions;
import app.rx.ToastUtils2;
import app.util2.DialogHelper;
import app.util2.StringUtils2;
import app.util2.ToastUtil;
import app.util.DateUtil;
import app.util.EventBusUtils;
import app.util.PhotoFileUtils;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletPointsFragment extends BaseLazyFragment implements EasyPermissions.PermissionCallbacks {

    private TextView totalPointsText;
    /**
     * Set from getActivity() in initViews and used as the analytics context. It stays null until
     * initViews has run.
     */
    private Context pageContext;
    /**
     * Latest point data from either source. updatePointsView and setDailyTaskState both read it,
     * and setDailyTaskState indexes into its daily list, so it must hold a non-null value before
     * either runs.
     */
    private MyPoints myPoints;
    private LinearLayout imLayout;
    private MyGridView pointsGridView;
    /**
     * A new adapter is made on every updatePointsView call rather than refreshing the old one.
     */
    private PointsOtherAdapter pointsAdapter;
    private TextView dietLabel, exerciseLabel, readingLabel, bloodPressureLabel, signLabel, useImLabel, glucoseLabel,
            sharePressureLabel, measureWeightLabel, shareWeightLabel, shareActiveLabel, replyArticleLabel,
            shareActiveCommentLabel, replyActiveLikeLabel, shareGoodLabel, urgeLabel, activityInviteLabel;
    private TextView glucosePointsText, dietPointsText, exercisePointsText, readingPointsText, bloodPressurePointsText,
            signPointsText, useImPointsText, sharePressurePointsText, measureWeightPointsText, shareWeightPointsText,
            shareActivePointsText, replyArticlePointsText, shareActiveCommentPointsText, replyActiveLikePointsText,
            shareGoodPointsText, urgePointsText, activityInvitePointsText;
    private TextView youZanDetailText = null;
    /**
     * Request code given to Matisse forResult; onActivityResult only acts on results carrying this
     * code.
     */
    private int pickRequestCode = 1020;
    private NotEnoughPointDialog notEnoughPointDialog;
    /**
     * Created in showTryImDialog. onSuccess case 4 dismisses it, so the open-trial request must
     * only be sent from this dialog's right button, or that dismiss would hit null.
     */
    private TrialDialog tryImDialog;

    /**
     * 最近获取的积分总数
     */
    private int totalPoints = 0;
    /**
     * 1 when the user has no care service and 2 when it has expired, as set in the consult click
     * handler. It is set before the points fetch, so ProbationDialog receives the right mode when
     * the response opens it.
     */
    private int vipOpenType = 0;

    /**
     * The camera path needs all three permissions; the gallery path needs only storage. The
     * permission callbacks match these entries by substring.
     */
    private String[] recordPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    private String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Action codes for postBasic and postNew. onSuccess switches on the literal values 2, 3 and 4,
     * so changing a constant here without changing those cases breaks the routing.
     */
    private final int ACTION_REFRESH_POINTS = 2;
    private final int ACTION_FETCH_VIP_POINTS = 3;
    private final int ACTION_OPEN_TRY_IM = 4;
    /**
     * Built once in initViews and shared by the share-active and share-good rows. Each tap
     * replaces its take-photo and choose-photo listeners before showing it.
     */
    private ReleaseBottomDialog mediaPickDialog;


    /**
     * Message codes given to CarePlanLoader and matched in onHandleMessage to tell success from
     * failure.
     */
    private final int MSG_CARE_PLAN_SUCCESS = 6;
    private final int MSG_CARE_PLAN_FAIL = 7;
    /**
     * Stays -1 until a care plan loads. Plan status 1 maps to 2, statuses 2 to 6 map to 0, and
     * statuses 7 to 17 map to 1. The grid's revisit tiles block on 2 and 0 only, so both -1 and 1
     * let the user through to the plan page.
     */
    private int carePlanStatus = -1;

    private CarePlanNewModel carePlan;
    /**
     * Assigned in initViews; every getPointTasks request, whether a refresh or a VIP check, is
     * built from it.
     */
    private PointsApi serviceInfo = null;
    /**
     * 1 means the camera-recording path and 2 means the gallery path. It is set before permissions
     * are requested so the permission callbacks know which action to resume.
     */
    private int permissionScene = 1;
    /**
     * These flags carry over between permission callbacks. A grant seen in an earlier callback
     * still counts when a later callback checks the full set.
     */
    private boolean cameraGranted = false;
    private boolean storageGranted = false;
    private boolean audioGranted = false;
    /**
     * Kept in a field so the dialog's own click listener can dismiss the instance that was shown.
     */
    private CommonHintDialog locationDialog = null;
    /**
     * Taken from the onResume subscription and disposed in onPause, so a points response that
     * arrives after the page is paused does not touch the views.
     */
    private Disposable pointsDisposable;


    /**
     * Inflates the layout, binds every row, label and points text, and makes this fragment the
     * click listener for each task row. It then starts the care-plan load and registers for
     * EventBus. All views and serviceInfo must be bound here before updatePointsView or a click
     * handler uses them.
     */
    @Override
    protected void initViews() {
        setContentLayout(R.layout.activity_points);
        mediaPickDialog = new ReleaseBottomDialog(activity, true);
        pointsGridView = (MyGridView) findViewById(R.id.points_gridview);
        totalPointsText = (TextView) findViewById(R.id.points_total_points);
        youZanDetailText = (TextView) findViewById(R.id.points_detail_text);
        pageContext = getActivity();
        youZanDetailText.setOnClickListener(this);
        imLayout = (LinearLayout) findViewById(R.id.points_label_use_im);
        findViewById(R.id.points_label_glucose).setOnClickListener(this);
        findViewById(R.id.points_label_diet).setOnClickListener(this);
        findViewById(R.id.points_label_exercise).setOnClickListener(this);
        findViewById(R.id.points_label_reading).setOnClickListener(this);
        findViewById(R.id.points_label_blood_pressure).setOnClickListener(this);
        findViewById(R.id.points_label_sign).setOnClickListener(this);
        findViewById(R.id.points_point_rule).setOnClickListener(this);
        findViewById(R.id.points_task_rule).setOnClickListener(this);
        imLayout.setOnClickListener(this);
        findViewById(R.id.points_label_share_pressure).setOnClickListener(this);
        findViewById(R.id.points_label_measure_weight).setOnClickListener(this);
        findViewById(R.id.points_label_share_weight).setOnClickListener(this);
        findViewById(R.id.points_label_share_active).setOnClickListener(this);
        findViewById(R.id.points_label_reply_article).setOnClickListener(this);
        findViewById(R.id.points_label_share_active_comment).setOnClickListener(this);
        findViewById(R.id.points_label_reply_active_like).setOnClickListener(this);
        findViewById(R.id.points_label_share_good).setOnClickListener(this);

        findViewById(R.id.points_label_activity_invite).setOnClickListener(this);
        findViewById(R.id.points_label_activity_all).setOnClickListener(this);

        shareGoodLabel = ((TextView) findViewById(R.id.points_label_share_good_text));
        replyActiveLikeLabel = ((TextView) findViewById(R.id.points_label_reply_active_like_text));
        shareActiveCommentLabel = ((TextView) findViewById(R.id.points_label_share_active_comment_text));
        replyArticleLabel = ((TextView) findViewById(R.id.points_label_reply_article_text));
        shareActiveLabel = ((TextView) findViewById(R.id.points_label_share_active_text));
        shareWeightLabel = ((TextView) findViewById(R.id.points_label_share_weight_text));
        measureWeightLabel = ((TextView) findViewById(R.id.points_label_measure_weight_text));
        sharePressureLabel = ((TextView) findViewById(R.id.points_label_share_pressure_text));
        glucoseLabel = ((TextView) findViewById(R.id.points_label_glucose_text));
        useImLabel = ((TextView) findViewById(R.id.points_label_use_im_text));
        dietLabel = ((TextView) findViewById(R.id.points_label_diet_text));
        exerciseLabel = ((TextView) findViewById(R.id.points_label_exercise_text));
        readingLabel = ((TextView) findViewById(R.id.points_label_reading_text));
        bloodPressureLabel = ((TextView) findViewById(R.id.points_label_blood_pressure_text));
        signLabel = ((TextView) findViewById(R.id.points_label_sign_text));
        glucosePointsText = ((TextView) findViewById(R.id.points_points_glucoes));
        dietPointsText = ((TextView) findViewById(R.id.points_points_diet));
        exercisePointsText = ((TextView) findViewById(R.id.points_points_exercise));
        readingPointsText = ((TextView) findViewById(R.id.points_points_reading));
        bloodPressurePointsText = ((TextView) findViewById(R.id.points_points_blood_pressure));
        signPointsText = ((TextView) findViewById(R.id.points_points_sign));
        urgeLabel = ((TextView) findViewById(R.id.points_label_activity_invite_text));
        activityInviteLabel = ((TextView) findViewById(R.id.points_label_activity_all_text));
        urgePointsText = ((TextView) findViewById(R.id.points_points_activity_invite));
        activityInvitePointsText = ((TextView) findViewById(R.id.points_points_activity_all));
        // Must be set before the first consult tap or share-good event, since both build requests
        // from it.
        serviceInfo = NetManager.getInstance(getActivity()).getDeviceService();
        useImPointsText = ((TextView) findViewById(R.id.points_label_use_im_points));
        sharePressurePointsText = ((TextView) findViewById(R.id.points_points_share_pressure));
        measureWeightPointsText = ((TextView) findViewById(R.id.points_points_measure_weight));
        shareWeightPointsText = ((TextView) findViewById(R.id.points_points_share_weight));
        shareActivePointsText = ((TextView) findViewById(R.id.points_points_share_active));
        replyArticlePointsText = ((TextView) findViewById(R.id.points_points_reply_article));
        shareActiveCommentPointsText = ((TextView) findViewById(R.id.points_points_share_active_comment));
        replyActiveLikePointsText = ((TextView) findViewById(R.id.points_points_reply_active_like));
        shareGoodPointsText = ((TextView) findViewById(R.id.points_points_share_good));

        // Runs last so its result, delivered through onHandleMessage, only sets carePlanStatus
        // after the views exist.
        loadCarePlan();

        // Paired with the unregister in onDestroy. It makes onMessageEvent receive share-good
        // events while the fragment is alive.
        EventBusUtils.registerIfNotRegistered(this);
    }

    /**
     * Left empty; the point data is loaded in onResume instead.
     */
    @Override
    protected void initData() {

    }

    /**
     * Only the VIP-points fetch re-enables the consult row here. The row was disabled on tap, and
     * without this a failed fetch would leave it dead. A failed open-trial request (action 4) is
     * ignored, so the trial dialog stays open.
     */
    @Override
    protected void onStatusError(int action, int status) {
        if (action == ACTION_FETCH_VIP_POINTS) {
            enableImButton();
        }

    }

    /**
     * Handles postBasic and postNew results by action code. Case 2 is the refresh after a
     * share-good event, case 3 is the VIP points check, and case 4 is the trial opening.
     */
    @Override
    protected void onSuccess(int action, Object data) {
        switch (action) {
            case 2:
                // The cast assumes the refresh request returns MyPoints; a null payload leaves the
                // views unchanged.
                myPoints = (MyPoints) data;
                if (myPoints != null) {
                    updatePointsView();
                }
                break;
            case 3:
                // 获取积分接口
                // 获取积分
                totalPoints = ((MyPoints) data).getTotal_points();
                // 弹窗
                showVipOpenDialog(totalPoints);
                // The row comes back one second after the dialog appears, not at once, so a quick
                // second tap cannot start another request chain behind the dialog.
                new Handler().postDelayed(() -> {
                    enableImButton();
                }, 1000L);
                break;
            case 4:
                // 开通试用成功
                OpenTryImModel imModel = (OpenTryImModel) data;
                // The fixed 500 in this toast matches the threshold showVipOpenDialog uses to
                // offer the trial.
                ToastUtils2.showToast("试用成功，积分-500");
                tryImDialog.dismiss();
                // The countdown from the response is passed through to the chat start; the dialog
                // is dismissed first.
                openTryImChat(imModel.getTry_im_countdown());
                break;
        }
    }

    /**
     * 视频录制
     */
    private void openCameraForPublish(View view){
        // The scene is recorded before any request so that, if a permission prompt appears,
        // onPermissionsGranted can launch the camera itself.
        this.permissionScene = 1;
        // If the permissions are already held, it launches at once with no callback involved.
        if(EasyPermissions.hasPermissions(activity, recordPermissions)) {
            MobclickAgent.onEvent(activity, "EVENT_YUTANG_PUBLISH_REC");
            CameraActivity.CameraLauncher.start(activity,1);
        } else {
            // Request code 1 is shared by both paths; the callbacks tell them apart by
            // permissionScene, not by requestCode.
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限",1,recordPermissions);
        }
    }

    private void openGalleryForPublish(View view){
        // Scene 2 makes onPermissionsGranted reopen the picker once storage is granted.
        this.permissionScene = 2;
        if(EasyPermissions.hasPermissions(activity, storagePermissions)) {
            MobclickAgent.onEvent(activity, "EVENT_YUTANG_PUBLISH_PHOTOS");
            openImagePicker();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取访问相册权限",1,storagePermissions);
        }
    }

    /**
     * Same steps as openCameraForPublish; the share-good row wires this variant into the shared
     * media dialog.
     */
    private void openCameraForPublishAlt(View view){
        this.permissionScene = 1;
        if(EasyPermissions.hasPermissions(activity, recordPermissions)) {
            MobclickAgent.onEvent(activity, "EVENT_YUTANG_PUBLISH_REC");
            CameraActivity.CameraLauncher.start(activity,1);
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限",1,recordPermissions);
        }
    }

    /**
     * Same steps as openGalleryForPublish; used by the share-good row.
     */
    private void openGalleryForPublishAlt(View view){
        this.permissionScene = 2;
        if(EasyPermissions.hasPermissions(activity, storagePermissions)) {
            MobclickAgent.onEvent(activity, "EVENT_YUTANG_PUBLISH_PHOTOS");
            openImagePicker();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取访问相册权限",1,storagePermissions);
        }
    }

    /**
     * Opens the Matisse picker for images, with up to 9 images and 1 video per media type.
     * In-picker camera capture is enabled through the FileProvider authority given in the
     * CaptureStrategy. The selection comes back to onActivityResult under pickRequestCode.
     */
    private void openImagePicker(){
        Matisse.from(this)
                .choose(MimeType.ofImage(), true)
                .maxSelectablePerMediaType(9, 1)
                .captureStrategy((new CaptureStrategy(false, "com.ellelor.chronos.patient.FileProvider", "test")))
                .capture(true)
                .countable(false)
                .forResult(pickRequestCode);
    }

    /**
     * Does nothing unless IMManager reports the activity as tracked. Even then, the chat starts
     * only if the audio-permission check with request code 103 passes at once.
     */
    private void openImChat() {
        if (!IMManager.getInstance().isActivityTracked(activity)) {
            return;
        }

        if (PermissionManager.checkAudioPermission(getActivity(), 103)) {
            IMManager.getInstance().trackActivityStart(activity);
        }
    }

    /**
     * Same gating as openImChat, but it passes the trial countdown from the open-trial response
     * into the chat state.
     */
    private void openTryImChat(int countdown) {
        if (!IMManager.getInstance().isActivityTracked(activity)) {
            return;
        }

        if (PermissionManager.checkAudioPermission(getActivity(), 103)) {
            IMManager.getInstance().trackActivityState(requireActivity(), true, 0, countdown);
        }
    }

    /**
     * 恢复进入问诊界面按钮状态
     */
    private void enableImButton() {
        // Also called from onStatusError and after the delayed post in onSuccess, which restore
        // the row after a VIP check.
        imLayout.setEnabled(true);
    }

    /**
     * Two outcomes for a successful pick. A single video goes to trimming; anything else is
     * treated as images and sent to the release screen. Cancelled picks and other request codes do
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.pickRequestCode) {
            // Cancelled picks fall through with no action.
            if (resultCode == Activity.RESULT_OK) {
                List obtainPaths;
                // Only a single selection whose Uri string contains "video" counts as a video; any
                // multi-item pick takes the image path.
                if (Matisse.obtainPathResult(data).size() == 1 && Matisse.obtainResult(data).size() == 1 && Matisse.obtainResult(data).get(0).toString().contains("video")) {
                    String fileUrl = Matisse.obtainPathResult(data).get(0);
                    // On supported storage, a video outside PhotoFileUtils.storageDir is first
                    // copied in from its Uri, and the copy's path is what gets trimmed.
                    if (PhotoFileUtils.isSupported() && !fileUrl.startsWith(PhotoFileUtils.storageDir)) {   // 非已保存的附件，从URI拷贝到内部
                        fileUrl = PhotoFileUtils.saveVideoFromUri(Matisse.obtainResult(data).get(0));
                    }
                    TrimVideoActivity.start(activity, fileUrl, Boolean.TRUE);
                    return;
                }

                obtainPaths = Matisse.obtainPathResult(data);
                ArrayList<String> resultPaths = new ArrayList<>();
                // Without storage support, the picker's paths are passed through untouched.
                if (PhotoFileUtils.isSupported()){
                    boolean needCopy = false;
                    // One path outside storageDir is enough to set needCopy.
                    for (Object obtainPath : obtainPaths) {
                        String filePath = (String) obtainPath;
                        if (!filePath.startsWith(PhotoFileUtils.storageDir)) {
                            needCopy = true;
                            break;
                        }
                    }
                    if (needCopy) {
                        // When a copy is needed, every selected Uri is re-saved, not just the
                        // outside ones, keeping the order. For example, three picks with one
                        // external file give three new paths.
                        for (Object obtainPath : Matisse.obtainResult(data)) {
                            Uri uri = (Uri) obtainPath;
                            resultPaths.add(PhotoFileUtils.saveImageFromUri(uri));
                        }
                    } else {
                        resultPaths.addAll(obtainPaths);
                    }
                } else {
                    resultPaths.addAll(obtainPaths);
                }

                // The 2 passed here puts the release screen in its photo mode, matching
                // launchPhotoRelease.
                ReleaseActivity.launcher.launchPhotoRelease(activity, 2, resultPaths);
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.points_label_blood_pressure:
                // 血压测量
                MobclickAgent.onEvent(pageContext, "WALLET_POINT_TO_COMPLETE_THE_BLOOD_PRESSURE_MEASUREMENT");
                MeasurePressureActivity.launch(activity);
                break;
            case R.id.points_label_sign:
                MobclickAgent.onEvent(pageContext, "WALLET_POINT_TO_COMPLETE_SIGN_IN");
                // The flag on MyApplication is set before the sign-in screen starts.
                MyApplication.getInstance().setArticleTabPending(true);
                startActivityWithAnimation(new Intent(getActivity(), SignInActivity.class));
                break;
            case R.id.points_detail_text:
                MobclickAgent.onEvent(pageContext, "WALLET_POINT_DETAIL");
                Intent intent = new Intent(getActivity(), YouZanKtActivity.class);
                // Extra type 3 picks which page YouZanKtActivity shows for the point details.
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.points_label_diet:
                MobclickAgent.onEvent(pageContext, "WALLET_POINT_TO_COMPLETE_THE_DIET_RECORD");
                Intent intentMeal = new Intent(getActivity(), DietAddAndEditRecordActivityRefactor.class);
                // Tells the diet editor it was opened from this wallet page rather than from the
                // main activity.
                intentMeal.putExtra("FromMainactivity", "false_WalletPointsFragment");
                startActivity(intentMeal);
                break;
            case R.id.points_label_exercise:
                MobclickAgent.onEvent(pageContext, "WALLET_POINT_TO_COMPLETE_THE_RECORD_EXERCISE");
                startActivity(new Intent(getActivity(), SportEditActivity.class));
                break;
            case R.id.points_label_glucose:
                MobclickAgent.onEvent(pageContext, "WALLET_POINT_TO_COMPLETE_THE_BLOOD_GLUCOSE_TEST");
                openDeviceMeasure();
                break;
            case R.id.points_label_reading:// 阅读文章
                MobclickAgent.onEvent(pageContext, "WALLET_POINT_TO_COMPLETE_READ_AN_ARTICLE");
                // The pending tab flag is set first, then MainActivity is started and the host
                // activity finished, so the user ends up on the main screen.
                MyApplication.getInstance().setArticleTabPending(true);
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
                break;
            case R.id.points_label_share_pressure:
                MobclickAgent.onEvent(activity, "WALLET_POINT_TO_COMPLETE_PRESSURE_DATA");
                Intent toPressure = new Intent(activity, BloodPressureDataActivity.class);
                // Opens the blood-pressure data screen with is_im false, the non-chat mode used
                // for sharing.
                toPressure.putExtra("is_im",false);
                activity.startActivityWithAnim(toPressure);
                break;
            case R.id.points_label_share_weight:// 分享体重
                MobclickAgent.onEvent(activity, "WALLET_POINT_TO_COMPLETE_WEIGHT_SHARE");
                activity.startActivityWithAnim(new Intent(activity, ScaleDataActivity.class));
                break;
            case R.id.points_label_measure_weight:// 称重
                //需要判断程序位置服务是否开启状态
                if (!AppGlobals.INSTANCE.isLocationEnabled()) {
                    showLocationSettingsDialog();
                } else {
                    MobclickAgent.onEvent(activity, "WALLET_POINT_TO_COMPLETE_WEIGHT");
                    MobclickAgent.onEvent(pageContext, "EVENT_HOME_WEIGHT_MEASURE");
                    startActivity(new Intent(getContext(), WeightMeasureActivity.class));
                }

                break;
            case R.id.points_label_share_active_comment:// 活动评论
                MobclickAgent.onEvent(activity, "WALLET_POINT_TO_COMPLETE_YUTANG_REVIEW");
                // The comment and like rows both set the pending tab flag, restart MainActivity
                // and finish the host, differing only in the event they log.
                MyApplication.getInstance().setYutangTabPending(true);
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
                break;
            case R.id.points_label_reply_active_like:// 点赞鱼塘
                MobclickAgent.onEvent(activity, "WALLET_POINT_TO_COMPLETE_YUTANG_LIKE");
                MyApplication.getInstance().setYutangTabPending(true);
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
                break;
            case R.id.points_label_reply_article:// 文章评论
                MobclickAgent.onEvent(activity, "WALLET_POINT_TO_COMPLETE_ARTICLES_REVIEW");
                MyApplication.getInstance().setArticleTabPending(true);
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
                break;
            case R.id.points_label_share_active:// 分享活动
                MobclickAgent.onEvent(activity, "WALLET_POINT_TO_COMPLETE_YUTANG_SHARE");
                // The listeners are replaced on every tap because the share-good row reuses the
                // same dialog with its own handlers.
                mediaPickDialog.setTakePhotoListener(view -> openCameraForPublish(view))
                        .setChoosePhotoListener(view -> openGalleryForPublish(view))
                        .show();
                break;
            case R.id.points_label_share_good:// 分享好物
                // Unlike the share-active row, no analytics event is logged before the dialog
                // shows.
                mediaPickDialog.setTakePhotoListener(view -> openCameraForPublishAlt(view))
                        .setChoosePhotoListener(view -> openGalleryForPublishAlt(view))
                        .show();
                break;
            case R.id.points_label_use_im:// 空中问诊

                // Checked before the row is disabled, so an offline tap shows a toast and leaves
                // the row enabled.
                if (!NetManager.isNetworkAvailable(activity)) {
                    ToastUtils2.showToast("暂无网络，请稍后重试");
                    return;
                }
                MobclickAgent.onEvent(activity, "WALLET_POINT_TO_COMPLETE_IM");
                // Disabled to block repeated taps while the requests run. It is re-enabled on the
                // paid-service and try-IM branches below, or after the points fetch in onSuccess6
                // case 3.
                imLayout.setEnabled(false);
                // Each branch below re-enables the row itself, except the no-service and
                // expired-service branches. There, re-enabling waits for the
                // ACTION_FETCH_VIP_POINTS result in onSuccess or onStatusError.
                UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(new ApiObserver<NewMyInfoModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }


                    @Override
                    public void onNext(NewMyInfoModel myInfoModel) {
                        //判断是否是免费体验权限，如果是免费体验权限则跳转到问诊界面
                        if (myInfoModel.isIs_try_im()) {
                            imLayout.setEnabled(true);
                            openImChat();
                            return;
                        }
                        // No care service gives mode 1 and an expired one gives mode 2. Both fetch
                        // points so the probation dialog can show the balance.
                        if (CareServiceManager.INSTANCE.isUnCareService()) {
                            vipOpenType = 1;
                            postBasic(false, ACTION_FETCH_VIP_POINTS, serviceInfo.getPointTasks(), false);

                        } else if (CareServiceManager.INSTANCE.isExpireCareService()) {
                            vipOpenType = 2;
                            postBasic(false, ACTION_FETCH_VIP_POINTS, serviceInfo.getPointTasks(), false);

                        } else {
                            imLayout.setEnabled(true);
                            // With an active service, the IM power flag decides the outcome. When
                            // it is hidden, the server's note is shown; if the power fetch fails,
                            // chat opens anyway.
                            UserSession.INSTANCE.fetchPower().subscribe(power -> {
                                if (!power.getIm().isShow()) {
                                    ToastUtil.showToastText(power.getIm().getNote());
                                } else {
                                    openImChat();
                                }
                            }, throwable -> {
                                openImChat();
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (CareServiceManager.INSTANCE.isUnCareService()) {
                            vipOpenType = 1;
                            postBasic(false, ACTION_FETCH_VIP_POINTS, serviceInfo.getPointTasks(), false);

                        } else if (CareServiceManager.INSTANCE.isExpireCareService()) {
                            vipOpenType = 2;
                            postBasic(false, ACTION_FETCH_VIP_POINTS, serviceInfo.getPointTasks(), false);

                        } else {
                            imLayout.setEnabled(true);
                            openImChat();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
                break;
            case R.id.points_label_activity_all:// 活动
                // The invite row and the all-activities row open the same activity list.
                startActivity(new Intent(getActivity(), AllActivitiesActivity.class));
                break;
            case R.id.points_label_activity_invite:// 活动
                startActivity(new Intent(getActivity(), AllActivitiesActivity.class));
                break;
            case R.id.points_point_rule:// 积分规则
                MobclickAgent.onEvent(pageContext, "WALLET_POINT_POINT_RULE");
                startActivity(new Intent(getActivity(), PointRuleActivity.class));
                break;
            case R.id.points_task_rule:// 每日积分任务规则
                MobclickAgent.onEvent(pageContext, "WALLET_POINT_TASK_RULE");
                startActivity(new Intent(getActivity(), TaskRuleActivity.class));
                break;
        }
    }

    /**
     * 打开当前设备的测量页面
     */
    private void openDeviceMeasure() {
        DeviceInfoModel deviceInfoListModel;
        String deviceList = PrefsStore.Accessor.getString2(UserSession.INSTANCE.getUserUuid() + "device_list", "");
        if (!StringUtils2.isEmpty(deviceList)) {
            deviceInfoListModel = DeviceListStore.instance.findLatestDevice(deviceList);
            // BG1 goes straight to MeasureActivity. BG1S needs system location on and passes the
            // device number as "mac".
            switch (deviceInfoListModel.getDevice_type()) {
                case "BG1":
                    MeasureActivity.startIfAvailable((BasicActivity) getActivity());
                    break;
                case "BG1S":
                    //需要判断程序位置服务是否开启状态
                    if (AppGlobals.INSTANCE.isLocationEnabled()) {
                        Intent intent = new Intent(getContext(), Bg1sMeasureActivity.class);
                        intent.putExtra("mac", deviceInfoListModel.getDevice_number());
                        startActivity(intent);
                    } else {
                        showLocationSettingsDialog();
                    }
                    break;
                default:
                    // 选择设备
                    startActivity(new Intent(getContext(), SelectDeviceActivity.class));
            }
        } else {
            // 选择设备
            startActivity(new Intent(getContext(), SelectDeviceActivity.class));
        }
    }

    private void updatePointsView() {
        // Works on the list inside myPoints directly, so the removals below also change the stored
        // response data.
        ArrayList<MyPoints.FinishInfo.Other> otherData = this.myPoints.getFinish_info().getOther();
        if (otherData.size() > 0) {
            for (int count = 0; count < otherData.size(); count++) {
                // Finished bind_family and first_visit entries are taken out of the grid;
                // unfinished ones stay visible as tasks.
                if (otherData.get(count).getCategory().equals("bind_family") && otherData.get(count).getIs_finish()) {
                    otherData.remove(count);
                }
            }
            for (int count = 0; count < otherData.size(); count++) {
                if (otherData.get(count).getCategory().equals("first_visit") && otherData.get(count).getIs_finish()) {
                    otherData.remove(count);
                }
            }
        }
        // The adapter wraps this filtered list itself, so each refresh replaces the grid contents.
        this.pointsAdapter = new PointsOtherAdapter(getActivity(), otherData);
        this.pointsGridView.setAdapter(pointsAdapter);
        // Appending "" turns the int total into text for setText.
        totalPointsText.setText(myPoints.getTotal_points() + "");

        // Each daily entry is matched by category to its row. Categories not listed are ignored,
        // and a row with no matching entry keeps its layout defaults.
        if (myPoints.getFinish_info().getDaily().size() > 0) {
            for (int i = 0; i < myPoints.getFinish_info().getDaily().size(); i++) {
                switch (myPoints.getFinish_info().getDaily().get(i).getCategory()) {
                    case "reply_article":
                        // The index i is passed so setDailyTaskState re-reads this same entry's
                        // finish flag.
                        setDailyTaskState(i, replyArticleLabel, R.id.points_label_reply_article);
                        replyArticlePointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                    case "reply_active_like":
                        setDailyTaskState(i, replyActiveLikeLabel, R.id.points_label_reply_active_like);
                        replyActiveLikePointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                    case "share_active":
                        setDailyTaskState(i, shareActiveLabel, R.id.points_label_share_active);
                        shareActivePointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                    case "share_active_comment":
                        setDailyTaskState(i, shareActiveCommentLabel, R.id.points_label_share_active_comment);
                        shareActiveCommentPointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                    case "blood_pressure":
                        setDailyTaskState(i, bloodPressureLabel, R.id.points_label_blood_pressure);
                        bloodPressurePointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                    case "diet":
                        setDailyTaskState(i, dietLabel, R.id.points_label_diet);
                        // Only the diet row adds the star-rating condition. With points 5, for
                        // example, it reads "+5分 需获评2星以上".
                        dietPointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分" + " 需获评2星以上");
                        break;
                    case "exercise":
                        setDailyTaskState(i, exerciseLabel, R.id.points_label_exercise);
                        exercisePointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                    case "glucose":
                        setDailyTaskState(i, glucoseLabel, R.id.points_label_glucose);
                        glucosePointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                    case "measure_weight":
                        setDailyTaskState(i, measureWeightLabel, R.id.points_label_measure_weight);
                        measureWeightPointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                    case "reading":
                        setDailyTaskState(i, readingLabel, R.id.points_label_reading);
                        readingPointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                    case "share_good":
                        setDailyTaskState(i, shareGoodLabel, R.id.points_label_share_good);
                        shareGoodPointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                    case "share_bp":
                        setDailyTaskState(i, sharePressureLabel, R.id.points_label_share_pressure);
                        sharePressurePointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                    case "share_weight":
                        setDailyTaskState(i, shareWeightLabel, R.id.points_label_share_weight);
                        shareWeightPointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                    case "sign":
                        setDailyTaskState(i, signLabel, R.id.points_label_sign);
                        signPointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                    case "use_im":
                        setDailyTaskState(i, useImLabel, R.id.points_label_use_im);
                        useImPointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                    case "urge":
                        // "urge" drives the invite row, and "activity_invite" drives the
                        // all-activities row, crossing the names of the fields they fill.
                        setDailyTaskState(i, urgeLabel, R.id.points_label_activity_invite);
                        urgePointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                    case "activity_invite":
                        setDailyTaskState(i, activityInviteLabel, R.id.points_label_activity_all);
                        activityInvitePointsText.setText("+" + myPoints.getFinish_info().getDaily().get(i).getPoints() + "分");
                        break;
                }
            }
        }
    }

    /**
     * Held in a field so its own confirm callback can dismiss the shown instance.
     */
    private SimpleDialog noWorkingTimeDialog;

    /**
     * 非工作时间提示弹窗
     */
    private void showNoWorkingTimeDialog() {
        // A new dialog is made on every call; confirm only dismisses it.
        this.noWorkingTimeDialog = new SimpleDialog(requireActivity());
        this.noWorkingTimeDialog.withCallback(new SimpleDialog.SimpleCallback() {
            @Override
            public void onConfirm() {
                noWorkingTimeDialog.dismiss();
            }
        });
        this.noWorkingTimeDialog.show();
    }

    private void showNotEnoughPointDialog(int points) {
        // Both buttons only dismiss; the dialog just reports the balance passed in.
        this.notEnoughPointDialog = new NotEnoughPointDialog(requireActivity(), points);
        this.notEnoughPointDialog.withCallback(new NotEnoughPointDialog.Callback() {
            @Override
            public void onLeftButtonClick() {
                notEnoughPointDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                notEnoughPointDialog.dismiss();
            }
        });
        this.notEnoughPointDialog.show();
    }

    private void showTryImDialog(int points) {
        // The left button dismisses. The right button sends the open-trial request, and the dialog
        // stays open until onSuccess case 4 dismisses it.
        this.tryImDialog = new TrialDialog(requireActivity(), points);
        this.tryImDialog.withListener(new TrialDialog.TrialListener() {
            @Override
            public void onLeftClicked() {
                tryImDialog.dismiss();
            }

            @Override
            public void onRightClicked() {
                // The result returns to onSuccess as ACTION_OPEN_TRY_IM, which shows the toast and
                // starts the trial chat.
                postNew(false, ACTION_OPEN_TRY_IM, deviceManager.openTryIm(), false);
            }
        });
        this.tryImDialog.show();
    }

    private ProbationDialog probationDialog;

    /**
     * vip体验 或者权益已过期弹窗
     */
    private void showVipOpenDialog(int points) {

        // The dialog is built from vipOpenType, set by the consult click handler, and the balance
        // from the points response.
        this.probationDialog = new ProbationDialog(requireActivity(), vipOpenType, points);
        this.probationDialog.withListener(new ProbationDialog.ProbationListener() {
            @Override
            public void onButton1Click() {
                // Opens the service-package purchase page without dismissing the dialog.
                MobclickAgent.onEvent(requireActivity(), "EVENT_TRIAL_POPUP_ACTIVATE", "PRESSURE_SHARE");
                startActivityWithAnimation(new Intent(requireActivity(), PayYouZanServicePKGActivity.class));
            }

            @Override
            public void onButton2Click() {
                probationDialog.dismiss();
                // 体验点击事件
                if(!DateUtil.isInBusinessHours()){
                    showNoWorkingTimeDialog();
                   return;
                }
                // 500 points is the trial threshold. For example, 620 opens the trial dialog, and
                // 499 opens the not-enough-points dialog.
                if (points >= 500){
                    showTryImDialog(points);
                }else {
                    showNotEnoughPointDialog(points);
                }

            }

            @Override
            public void onButton3Click() {
                // The third button only closes the dialog.
                probationDialog.dismiss();
            }
        });
        this.probationDialog.show();
    }


    /**
     * 设置日常参与任务的状态
     *
     * @param dailyIndex 需示变动状态的任务索引
     * @param idResId    显示任务状态的文本
     * @param bingViewId 任务入口视图的资源id
     */
    private void setDailyTaskState(int dailyIndex, TextView idResId, int bingViewId) {
        // An unfinished task gets an outlined, tinted label, the unfinished text and a clickable
        // row. A finished task gets a grey label, the finished text and a non-clickable row, so
        // its taps are ignored until a later refresh reports it unfinished again.
        if (!this.myPoints.getFinish_info().getDaily().get(dailyIndex).isIs_finish()) {
            idResId.setTextColor(Color.parseColor("#156EC9"));
            idResId.setBackgroundResource(io.rong.callkit.R.drawable.bg_blue_stroke);
            idResId.setText(getString(R.string.text_points_unfinished));
            findViewById(bingViewId).setClickable(true);
        } else {
            idResId.setTextColor(Color.parseColor("#B4B4B4"));
            idResId.setBackgroundResource(io.rong.callkit.R.drawable.bg_gray_strok);
            idResId.setText(getString(R.string.points_activity_label_finish));
            findViewById(bingViewId).setClickable(false);
        }
    }

    /**
     * 有网络时加载复诊计划
     */
    private void loadCarePlan() {
        // Offline, no load runs and carePlanStatus stays -1, which the revisit tiles treat as
        // allowed.
        if (!NetManager.isNetworkAvailable(getActivity())) {
            return;
        }

        // The loader reports back through onHandleMessage using the two message codes given here.
        postTask(new CarePlanLoader(true, MSG_CARE_PLAN_SUCCESS, MSG_CARE_PLAN_FAIL));
    }

    /**
     * 更新复诊状态
     */
    public void updateCarePlanStatus(CarePlanNewModel popularizeModel) {

        // The model is stored before the null check, so a failed load clears carePlan but leaves
        // carePlanStatus at its previous value.
        this.carePlan = popularizeModel;
        if (popularizeModel == null) {
            return;
        }
        // Status 1 maps to 2 and blocks the revisit tiles with the can't-jump notice. Statuses 2
        // to 6 map to 0 and show the submit-plan notice. Statuses 7 to 17 map to 1 and let the
        // user through. Any other status keeps the old value.
        switch (popularizeModel.getStatus()) {
            case 1:
                carePlanStatus = 2;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                carePlanStatus = 0;
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                carePlanStatus = 1;
                break;

            default:
                break;
        }
    }

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
        switch (what) {
            case MSG_CARE_PLAN_SUCCESS:
                // A successful load passes the loaded model on; a failure passes null through the
                // same method.
                updateCarePlanStatus((CarePlanNewModel) obj);
                break;
            case MSG_CARE_PLAN_FAIL:
                updateCarePlanStatus(null);
                break;

            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the EventBus registration made in initViews.
        EventBusUtils.unregister(this);
    }

    /**
     * Runs on the main thread. When a share-good task reports finished, it asks for the point
     * tasks again as ACTION_REFRESH_POINTS, and onSuccess case 2 then redraws the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventGoodShareModel event) {
        if (event != null && event.isFinisherShareGood()) {
            postBasic(false, ACTION_REFRESH_POINTS, serviceInfo.getPointTasks(), false);
        }
    }

    /**
     * An inner class, so its tile handlers can reach the fragment's activity, carePlanStatus and
     * startActivity. It holds the list passed in directly.
     */
    public class PointsOtherAdapter extends BaseAdapter {

        private List<MyPoints.FinishInfo.Other> items;
        private LayoutInflater inflater;

        public PointsOtherAdapter(Context c, List<MyPoints.FinishInfo.Other> items) {
            this.items = items;
            this.inflater = LayoutInflater.from(c);
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the grid does not rely on stable ids.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_points_other, null);
                holder = new ViewHolder2();
                holder.titleText = (TextView) convertView.findViewById(R.id.text_item_title);
                holder.pointsText = (TextView) convertView.findViewById(R.id.points_total_points);
                holder.iconLayout = (LinearLayout) convertView.findViewById(R.id.points_new_user_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            MyPoints.FinishInfo.Other item = items.get(position);
            if (item != null) {
                holder.titleText.setText(item.getAlias());
                holder.pointsText.setText("+" + item.getPoints() + "分");
            }
            switch (items.get(position).getAlias()) {
                case "新人奖励":
                    holder.iconLayout.setBackgroundResource(R.mipmap.points_other_new_user);
                    break;
                case "绑定亲友":
                    // This event is logged each time the row is bound by the grid, not when it is
                    // tapped.
                    MobclickAgent.onEvent(pageContext, "WALLET_POINT_TO_COMPLETE_BINIDING_RELATIVES_AND_FRIENDS");
                    holder.iconLayout.setBackgroundResource(io.rong.callkit.R.mipmap.ponit_other_yellow);
                    holder.iconLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), MyRelativesActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;

                case "购买商品":
                    MobclickAgent.onEvent(pageContext, "WALLET_POINT_TO_COMPLETE_BUY_GOODS");
                    holder.iconLayout.setBackgroundResource(io.rong.callkit.R.mipmap.point_other_pink);
                    holder.iconLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.startActivityWithAnim(new Intent(getContext(), YouZanActivity.class));
                        }
                    });
                    // Replaces the "+N分" text set above with the item's tip.
                    holder.pointsText.setText(item.getTip());
                    break;
                case "分享成就":
                    holder.iconLayout.setBackgroundResource(R.mipmap.points_other_share_achievement);
                    holder.iconLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MobclickAgent.onEvent(activity, "WALLET_POINT_TO_COMPLETE_FRIENDS_SHARE");
                            Intent intent = new Intent(activity, H5InvitePrizeActivity.class);
                            activity.startActivityWithAnim(intent);
                        }
                    });
                    break;
                case "邀请亲友看诊":
                    holder.iconLayout.setBackgroundResource(R.mipmap.points_other_friend_visit);
                    holder.iconLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MobclickAgent.onEvent(activity, "WALLET_POINT_TO_COMPLETE_FRIENDS_SHARE");
                            Intent intent = new Intent(activity, H5InvitePrizeActivity.class);
                            activity.startActivityWithAnim(intent);
                        }
                    });
                    break;
                case "初诊":
                    holder.iconLayout.setBackgroundResource(io.rong.callkit.R.mipmap.point_other_green);
                    holder.iconLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // carePlanStatus 2 and 0 each show a notice and stop. Any other value,
                            // including -1 before a plan loads, opens the care plan page. The
                            // other three revisit tiles repeat this check.
                            if(carePlanStatus == 2){
                                DialogHelper.showTextDialog(activity, getString(R.string.text_cant_jump_txt_care_plan_new_info));
                                return;
                            }
                            if(carePlanStatus ==0){
                                DialogHelper.showTextDialog(activity, getString(R.string.text_submit_care_plan));
                                return;
                            }
                            Intent intent = new Intent(activity, CarePlanInfoNewActivity.class);
                            activity.startActivityWithAnim(intent);
                        }
                    });
                    break;
                case "连续一年规律复诊":
                    holder.iconLayout.setBackgroundResource(R.mipmap.points_other_gradient);
                    holder.iconLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(carePlanStatus == 2){
                                DialogHelper.showTextDialog(activity, getString(R.string.text_cant_jump_txt_care_plan_new_info));
                                return;
                            }
                            if(carePlanStatus ==0){
                                DialogHelper.showTextDialog(activity, getString(R.string.text_submit_care_plan));
                                return;
                            }
                            Intent intent = new Intent(activity, CarePlanInfoNewActivity.class);
                            activity.startActivityWithAnim(intent);
                        }
                    });
                    break;
                case "季度复诊":
                    holder.iconLayout.setBackgroundResource(io.rong.callkit.R.mipmap.point_other_blue);
                    holder.iconLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(carePlanStatus == 2){
                                DialogHelper.showTextDialog(activity, getString(R.string.text_cant_jump_txt_care_plan_new_info));
                                return;
                            }
                            if(carePlanStatus ==0){
                                DialogHelper.showTextDialog(activity, getString(R.string.text_submit_care_plan));
                                return;
                            }
                            Intent intent = new Intent(activity, CarePlanInfoNewActivity.class);
                            activity.startActivityWithAnim(intent);
                        }
                    });
                    break;
                case "年度复诊":
                    holder.iconLayout.setBackgroundResource(io.rong.callkit.R.mipmap.point_other_purple);
                    holder.iconLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(carePlanStatus == 2){
                                DialogHelper.showTextDialog(activity, getString(R.string.text_cant_jump_txt_care_plan_new_info));
                                return;
                            }
                            if(carePlanStatus ==0){
                                DialogHelper.showTextDialog(activity, getString(R.string.text_submit_care_plan));
                                return;
                            }
                            Intent intent = new Intent(activity, CarePlanInfoNewActivity.class);
                            activity.startActivityWithAnim(intent);
                        }
                    });
                    break;
                case "邀请成就分享":
                    // As with the relatives and purchase rows, the event fires when the row is
                    // bound.
                    MobclickAgent.onEvent(pageContext, "EVENT_MY_WALLET_TASKSHAREACHIEVEMENT");
                    holder.iconLayout.setBackgroundResource(io.rong.callkit.R.mipmap.point_other_share_achieve);
                    holder.iconLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           activity.startActivityWithAnim(new Intent(getContext(), H5InvitePrizeActivity.class));
                        }
                    });
                    break;
                case "邀请亲友":
                    MobclickAgent.onEvent(pageContext, "EVENT_MY_WALLET_TASKINVITEFRIENDS");
                    holder.iconLayout.setBackgroundResource(io.rong.callkit.R.mipmap.point_other_invite_friends);
                    holder.iconLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.startActivityWithAnim(new Intent(getContext(), H5InvitePrizeActivity.class));
                        }
                    });
                    break;
            }

            return convertView;
        }

        /**
         * Caches one row's views on the view tag so recycled rows skip findViewById.
         */
        class ViewHolder2 {
            TextView titleText;
            TextView pointsText;// 积分
            LinearLayout iconLayout;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (perms.toString().contains("CAMERA")){
            cameraGranted = true;
        }
        if (perms.toString().contains("STORAGE")){
            storageGranted = true;
        }
        if (perms.toString().contains("AUDIO")){
            audioGranted = true;
        }

        switch(this.permissionScene){
            case 1:
                if(cameraGranted && storageGranted && audioGranted) {
                    MobclickAgent.onEvent(activity, "EVENT_YUTANG_PUBLISH_REC");
                    CameraActivity.CameraLauncher.start(activity,1);
                }
                break;
            case 2:
                if(storageGranted) {
                    MobclickAgent.onEvent(activity, "EVENT_YUTANG_PUBLISH_PHOTOS");

                    openImagePicker();
                }
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (perms.toString().contains("CAMERA")){
            cameraGranted = false;
        }
        if (perms.toString().contains("STORAGE")){
            storageGranted = false;
        }
        if (perms.toString().contains("AUDIO")){
            audioGranted = false;
        }

        switch(this.permissionScene){
            case 1:
                if(!(cameraGranted && storageGranted && audioGranted)){
                    ToastUtils2.showToast("请同意相关权限，否则功能无法使用");
                }
                break;
            case 2:
                if (!storageGranted){
                    ToastUtils2.showToast("请同意相关权限，否则功能无法使用");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        PointManager.instance.fetchMyPoints().subscribe(new ApiObserver<MyPoints>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                pointsDisposable = d;
            }

            @Override
            public void onNext(MyPoints myPoints) {
                WalletPointsFragment.this.myPoints = myPoints;
                if (WalletPointsFragment.this.myPoints != null) {
                    WalletPointsFragment.this.updatePointsView();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        super.onResume();
    }

    @Override
    public void onPause() {
        if (pointsDisposable != null) {
            pointsDisposable.dispose();
            pointsDisposable = null;
        }
        super.onPause();
    }

    private void showLocationSettingsDialog(){
        // A new dialog is made on every call and kept in locationDialog so its listener can
        // dismiss it. The right button opens the system location settings with
        // FLAG_ACTIVITY_NEW_TASK, and the left button only dismisses.
        locationDialog = new CommonHintDialog(getActivity(), View.VISIBLE, false);
        locationDialog.setTitle(getString(R.string.ihealth_bluetooth_option))
                .boldTitle()
                .setContentText(getString(R.string.ihealth_unenable_system_location_cant_används_bluetooth_4_ble))
                .centerContent()
                .setLineSpacing(1.0f, 1.1f)
                .setRightText(getString(R.string.ihealth_settings))
                .setRightTextColor(getResources().getColor(io.rong.callkit.R.color.predefine_font_blue))
                .setLeftText(getString(R.string.ihealth_cancel))
                .setLeftTextColor(getResources().getColor(io.rong.callkit.R.color.predefine_font_blue))
                .withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
                    @Override
                    public void onLeftClick() {
                        super.onLeftClick();
                        locationDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        super.onRightClick();
                        Intent intent = new Intent();
                        //request to check GPS on
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        locationDialog.dismiss();
                    }
                })
                .show();
    }
}
