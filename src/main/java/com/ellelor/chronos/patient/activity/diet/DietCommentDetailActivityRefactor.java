/*
 * Shows one recorded meal with its doctor review and lets the user delete the meal, manage its
 * photos or open a chat with the reviewing doctor. The meal arrives either as a DietModel extra or
 * as an id loaded through DietDataRepository. bindDietInfo then fills the meal views, and
 * bindComment fills the review views and stores the doctor uid and name that the consultation
 * methods later use. initData2 needs initViews to have run first: it wires the photo adapter to
 * the recycler view found there and creates the selectedImages list that binding, picker callbacks
 * and photo events all append to. The confirm button walks through user info, care-service state
 * and IM permission to either open a chat or show a chain of points dialogs.
 */
package com.ellelor.chronos.patient.activity.diet;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import glucose.event.ResultRefreshEvent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicPhotoActivity;
import com.ellelor.chronos.patient.diet.widget.MyGridView;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel;
import com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel;
import com.ellelor.chronos.patient.module_business.model.diet.DietModel;
import com.ellelor.chronos.patient.module_business.model.event.NewEditDietEventModel;
import com.ellelor.chronos.patient.module_business.model.event.PhotoEventModel;
import com.ellelor.chronos.patient.module_business.model.image.ImageItem;
import com.ellelor.chronos.patient.module_business.model.point.MyPoints;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity;
import com.ellelor.chronos.patient.weiget.DietRecordHorizontalButtonView;
import com.ellelor.chronos.patient.weiget.imagepicker.view.CropImageView;
import com.umeng.analytics.MobclickAgent;

import api.ApiObserver;

import app.util.ImageFileUtils;
import utils.NotificationUtils;
import app.util2.StringUtils2;

import app.util2.BitmapUtil;
import app.util2.EventBusHelper;
import app.util2.FormatUtils;
import app.util2.ToastUtil;

import app.rx.ToastUtils2;

import app.dialog3.CommonBottomDialog;
import app.dialog3.NotEnoughPointDialog;
import app.dialog3.ProbationDialog;
import app.dialog3.SimpleDialog;
import app.dialog3.TrialDialog;

import app.points.PointManager;
import app.imagepicker.ImageListAdapter;
import app.chat.IMManager;
import app.vip.VipStateManager;
import app.permission.PermissionManager;
import app.analytics.ActionTracker;
import app.account2.UserSession;
import app.image.GlideImageLoader;

import diet.adapter.DietGlucoseAdapter;
import repository.DietDataRepository;
import receiver.LoginStateListener;
import sj.NetworkReceiverHelper;
import com.ellelor.chronos.patient.weiget.imagepicker.ImagePicker;
import event.DietChangedEvent;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.JvmField;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the image-click callback from ImageListAdapter and the meal-button click listener;
 * the login-state hook and several base-class result hooks have empty bodies.
 */
public class DietCommentDetailActivityRefactor extends BasicPhotoActivity implements LoginStateListener, DietRecordHorizontalButtonView.OnItemClickListener, ImageListAdapter.ImageClickListener {

    private final int modeNone = 0;
    private final int modeOne = 1;
    private final int modeThree = 3;
    /**
     * Upper bound on photos per meal. The picker starts with this limit, and handlePhotoClick
     * lowers it to what is left; for example, 4 minus 3 attached photos leaves 1.
     */
    private final int maxPhotoCount = 4;
    private final DecimalFormat decimalFormat = new DecimalFormat("0.0");
    /**
     * Filled only by ARouter injection in initViews and stays null if no provider is registered,
     * which is why the wallet dialog checks it before use.
     */
    @Autowired
    @JvmField
    public IRouteMainProvider mainProvider;
    boolean isEditingTime = false;
    private RecyclerView photoRecyclerView;
    private RelativeLayout deleteLayout;
    private LinearLayout beforeGlucoseLayout;
    private LinearLayout afterGlucoseLayout;
    private TextView mealTypeText;
    private TextView mealTimeText;
    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private TextView ratingText;
    private ImageView doctorAvatar;
    private TextView doctorNameText;
    private TextView submitButton;
    private TextView stapleLevelText;
    private TextView proteinLevelText;
    private TextView vegetableLevelText;
    private TextView oilLevelText;
    private TextView fruitLevelText;
    private ImageView levelHintIcon;
    private TextView adviceText;
    private MyGridView beforeGlucoseGrid;
    private MyGridView afterGlucoseGrid;
    private DietGlucoseAdapter beforeAdapter;
    private DietGlucoseAdapter afterAdapter;
    /**
     * Each dialog field holds the latest instance so that its own listener can dismiss it; the
     * matching show method creates a new one on every call.
     */
    private ProbationDialog pointsDialog;
    private SimpleDialog trialDialog;
    private NotEnoughPointDialog walletDialog;
    private TrialDialog trialPointsDialog;
    private TextView descriptionText = null;
    /**
     * Photos currently attached to the meal. initData2 creates it and hands the same object to
     * imageAdapter, so binding, picker results and photo events add to this list and then call
     * setImages.
     */
    private ArrayList<ImageItem> selectedImages;
    private ArrayList<ImageItem> imageItems = new ArrayList<>();
    private ImageListAdapter imageAdapter;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
    private File cameraFile = null;
    /**
     * Built by bindDietInfo from diet in the form the photo and description views read; it stays
     * null when the page was not opened from the list.
     */
    private DietInfoModel dietInfo = null;
    private Date mealTime = null;
    /**
     * Set to false once the user picks the continue action in the first-edit guide. This hides the
     * guide for the rest of this page instance, even though the stored preference still asks for
     * it.
     */
    private boolean showEditHint = true;
    /**
     * Current meal, taken from the intent extra or from the id request; it is null until either
     * one supplies it.
     */
    private DietModel diet;
    /**
     * Controls whether meal content binds and the delete button shows. It is true when the page is
     * opened by id; otherwise it is read from the isfromlist extra.
     */
    private boolean isFromList = false;
    /**
     * Set to 1 after a successful delete and sent in the edit event so that listeners know the
     * meal was removed.
     */
    private int deletedFlag = 0;
    private int pendingCount = 0;
    /**
     * Dialog mode passed to ProbationDialog: 1 when the care service is unpaid and 2 when it has
     * expired. It is set just before showPointsDialog runs.
     */
    private int pointsState = 0;
    private LinearLayout commentLayout;
    /**
     * Doctor identity for the chat, copied from the review in bindComment; both fields stay empty
     * when the meal has no review.
     */
    private String doctorUid = "";
    private String doctorDisplayName = "";
    /**
     * Static, so it is shared by every instance of this page; bindDietInfo clears it and then
     * refills it with the current meal's photo paths.
     */
    static List<String> photoPaths = new ArrayList<>();

    /**
     * Starts the diet comment detail page from local diet model.
     *
     * @param context current context
     * @param diet local diet model
     */
    public static void startWithDiet(Context context, DietModel diet) {
        Intent intent = new Intent(context, DietCommentDetailActivityRefactor.class);
        // NEW_TASK lets callers start the page from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("/module_diet/activity/data", diet);
        // Marks the page as opened from the list, so bindDietInfo fills the meal content and shows
        // the delete button.
        intent.putExtra("/module_diet/activity/isfromlist", true);
        context.startActivity(intent);
    }

    /**
     * Starts diet comment detail page by diet id; the page loads the diet itself.
     *
     * @param context current context
     * @param dietId target diet id
     */
    public static void startWithDietId(Context context, String dietId) {
        Intent intent = new Intent(context, DietCommentDetailActivityRefactor.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only the id is sent; initData2 detects it, sets isFromList and binds the meal once the
        // detail request returns.
        intent.putExtra("Diet_Id", dietId);
        context.startActivity(intent);
    }

    @Override
    public void onLoginStateChanged(boolean isLoggedIn) {

    }

    @Override
    protected void onHandleMessage(int result, int ret, int portType, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        // Fills mainProvider, which the wallet dialog's right action uses.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_new_diet_comment);
        findViewById(R.id.rl_close).setOnClickListener(this);
        star1 = (ImageView) findViewById(R.id.iv_star1);
        star2 = (ImageView) findViewById(R.id.iv_star2);
        star3 = (ImageView) findViewById(R.id.iv_star3);
        ratingText = (TextView) findViewById(R.id.tv_level);
        doctorNameText = (TextView) findViewById(R.id.tv_doctor_name);
        doctorAvatar = (ImageView) findViewById(R.id.iv_avatar);
        submitButton = (TextView) findViewById(R.id.tv_confirm);
        commentLayout = (LinearLayout) findViewById(R.id.ly_diet_comment);
        submitButton.setOnClickListener(this);
        stapleLevelText = (TextView) findViewById(R.id.tv_staple);
        proteinLevelText = (TextView) findViewById(R.id.tv_protein);
        vegetableLevelText = (TextView) findViewById(R.id.tv_vegetable);
        oilLevelText = (TextView) findViewById(R.id.tv_oil);
        fruitLevelText = (TextView) findViewById(R.id.tv_fruit);
        levelHintIcon = (ImageView) findViewById(R.id.iv_level_hint);
        adviceText = (TextView) findViewById(R.id.tv_advice);
        descriptionText = (TextView) findViewById(R.id.tv_description);
        photoRecyclerView = (RecyclerView) findViewById(R.id.rv_add_food_photo);
        // The delete row id, and several colours, strings and images used below, come from the
        // io.rong.callkit R class rather than this app's R.
        deleteLayout = (RelativeLayout) findViewById(io.rong.callkit.R.id.rl_delete);
        deleteLayout.setOnClickListener(this);

        beforeGlucoseLayout = (LinearLayout) findViewById(R.id.ly_before_glucose);
        afterGlucoseLayout = (LinearLayout) findViewById(R.id.ly_after_glucose);
        mealTypeText = (TextView) findViewById(R.id.tv_meal_type);
        mealTimeText = (TextView) findViewById(R.id.tv_time);
        beforeGlucoseGrid = (MyGridView) findViewById(R.id.mv_before_grid);
        afterGlucoseGrid = (MyGridView) findViewById(R.id.mv_after_grid);
        // Sets the picker defaults once; handlePhotoClick later narrows the selection limit on
        // each click.
        initImagePicker();
    }

    @Override
    protected boolean needsStatusBar() {
        // Applies the status bar colour directly, then returns false to the base class.
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(this, io.rong.callkit.R.color.main_background), 0);
        return false;
    }

    /**
     * 注册事件与网络监听，初始化图片列表，并根据 intent 中的 id 或饮食数据加载饮食记录
     */
    @Override
    protected void initData2() {
        // Registers this page for the PhotoEventModel events handled by onMessageEvent; onDestroy
        // unregisters it.
        EventBusHelper.registerIfNeeded(this);
        // The ask-doctor dialogs read the cached points, which the first call only starts loading.
        PointManager.instance.getMyPoints();
        // Must exist before any binding, picker callback or photo event, because each of those
        // adds to it.
        selectedImages = new ArrayList<>();
        ImageFileUtils.ensureDietDir();

        // The adapter receives the same list object, so later additions appear after setImages;
        // the 4 here matches the grid's span count.
        imageAdapter = new ImageListAdapter(this, selectedImages, 4, 1);
        imageAdapter.setListener(this);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        photoRecyclerView.setHasFixedSize(true);
        photoRecyclerView.setAdapter(imageAdapter);
        Intent intent = getIntent();
        // A non-empty Diet_Id takes priority over a DietModel extra; a missing or empty id falls
        // through to the else branch.
        if (intent.getStringExtra("Diet_Id") != null && !intent.getStringExtra("Diet_Id").equals("")) {
            // Set before the request starts so that bindDietInfo, called from the observer, fills
            // the meal content.
            isFromList = true;
            DietDataRepository.INSTANCE.getDietDetail(intent.getStringExtra("Diet_Id"))
                    .subscribe(getAssignDietObserver());
        } else {
            // The extras model is bound immediately. The detail request below fetches it again,
            // but the two empty handlers drop its result.
            diet = (DietModel) intent.getSerializableExtra("/module_diet/activity/data");
            if (diet != null) {
                // Subscribing with an error consumer keeps a failed refresh from reaching RxJava's
                // default error handling.
                DietDataRepository.INSTANCE.getDietDetail(diet.getId())
                        .subscribe(
                                DietCommentDetailActivityRefactor::onDietRefreshed,
                                DietCommentDetailActivityRefactor::onDietRefreshError
                        );
            }
            // Read after the request starts but before bindDietInfo, which depends on it.
            isFromList = intent.getBooleanExtra("/module_diet/activity/isfromlist", false);
            // Runs even when diet is null; bindComment then hides the review area and the meal
            // section is skipped.
            bindDietInfo();
        }

        // Paired with the unregister call in onDestroy.
        NetworkReceiverHelper.register(this);
    }

    /**
     * Builds the observer for the diet loaded by id.
     * Binds page content on success and shows a toast on failure.
     *
     * @return api observer for diet-id based diet detail request
     */
    @NonNull
    private ApiObserver<DietModel> getAssignDietObserver() {
        return new ApiObserver<DietModel>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull DietModel dietModel) {
                // On success the loaded model replaces diet before binding; on failure only a
                // toast shows and the page stays empty.
                diet = dietModel;
                bindDietInfo();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Toast.makeText(context, R.string.edit_info_failed,
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        };
    }

    @Override
    protected void onOfflineResult(int result, int handle) {

    }

    @Override
    protected void onFailure(int result, int ret) {

    }

    @Override
    protected void onSuccess2(int result, Object obj) {

    }

    /**
     * 打开与点评医生的会话，并关闭当前页面
     */
    public void startConsultation() {
        // Returns without opening a chat or finishing the page when IMManager does not track this
        // activity.
        if (!IMManager.getInstance().isActivityTracked(this)) {
            return;
        }

        // Uses request code 103. Without the audio permission no chat opens, but the page still
        // finishes below.
        if (PermissionManager.checkAudioPermission(this, 103)) {
            IMManager.getInstance().openDoctorConversation(this, doctorUid, doctorDisplayName);
        }

        // 结束当前 Activity 并应用过渡动画
        finish();
        overridePendingTransition(R.anim.fill, R.anim.shake);
    }

    /**
     * 以试用倒计时打开与点评医生的会话，并关闭当前页面
     */
    public void startConsultationWithCountdown(int countDown) {
        // Same guard as startConsultation: an untracked activity leaves the page open and opens no
        // chat.
        if (!IMManager.getInstance().isActivityTracked(this)) {
            return;
        }

        if (PermissionManager.checkAudioPermission(this, 103)) {
            // Opens a trial chat using the countdown taken from user info or from the trial-open
            // response.
            IMManager.getInstance().openTryImConversation(
                    this,
                    true,
                    0,
                    countDown,
                    doctorUid,
                    doctorDisplayName
            );
        }

        // 结束当前 Activity 并应用过渡动画
        finish();
        overridePendingTransition(R.anim.fill, R.anim.shake);
    }

    /**
     * 配置图片选择器：
     * 设置最大选择数量，启用相机和裁剪功能。
     * 定义裁剪区域尺寸及输出图片分辨率
     */
    private void initImagePicker() {
        // The picker is a shared instance, so these settings apply to every later use of it.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new imageloading.GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(true);
        imagePicker.setSelectLimit(maxPhotoCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        // The crop box is 800 by 800 and the saved image is 1000 by 1000.
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutputWidth(1000);
        imagePicker.setOutputHeight(1000);
    }

    // 刷新请求的结果不做处理
    private static void onDietRefreshed(DietModel model) throws Exception {
    }

    private static void onDietRefreshError(Throwable e) throws Exception {
    }

    @Override
    public void onImageClick(View view, int position) {
        // The guide shows only while both the stored flag and the per-page flag are true; the
        // stored flag defaults to true, so a first edit sees it.
        boolean isShouldShow = preferences.getBoolean("first_edit_picture", true);
        if (isShouldShow && showEditHint) {
            showFirstEditTip(position, view);
        } else {
            // Clears focus and hides the keyboard before the photo action opens a dialog or
            // another page.
            descriptionText.clearFocus();
            hideSoftKeyboard();
            handlePhotoClick(position, view);
        }
    }

    /**
     * 清空图片路径、绑定评论信息，并通过 EventBus 发送饮食数据；
     * 对来自列表的记录，显示删除按钮，并绑定餐次、餐前餐后血糖、照片、描述和就餐时间
     */
    private void bindDietInfo() {
        // Cleared on every bind so the static list holds only the current meal's photos.
        photoPaths.clear(); // 清空之前的数据
        // Runs even for a null diet so that the review section is hidden.
        bindComment(diet); // 绑定评论信息
        // 通过 EventBus post 发送饮食数据
        EventBusHelper.post(new DietChangedEvent(diet));

        // Meal content binds only for a non-null diet opened from the list; otherwise only the
        // review binding and the event above take effect.
        if (null != diet && isFromList) {
            deleteLayout.setVisibility(View.VISIBLE);

            dietInfo = new DietInfoModel();
            // 设置用餐时间
            dietInfo.setCH_mealtime(FormatUtils.parseDateTime(diet.getDined_at()));
            // 设置餐后血糖和餐前血糖
            dietInfo.setAfter_glucoses(diet.getAfter_glucoses());
            dietInfo.setBefore_glucoses(diet.getBefore_glucoses());

            int type;
            // Maps the category string to a meal type: breakfast is 1, and the types run up to 6
            // for night_extra_dish. Any other category gives 0, which sets no meal label and shows
            // no glucose grids.
            switch (diet.getCategory()) {
                case "breakfast":
                    type = 1;
                    break;
                case "morning_extra_dish":
                    type = 2;
                    break;
                case "lunch":
                    type = 3;
                    break;
                case "afternoon_extra_dish":
                    type = 4;
                    break;
                case "dinner":
                    type = 5;
                    break;
                case "night_extra_dish":
                    type = 6;
                    break;
                default:
                    type = 0;
                    break;
            }
            dietInfo.setCH_type(type);

            // Starts empty so a meal without photos still joins to a value. When photos exist,
            // each one is copied into the array and into the static path list.
            String[] photos = new String[]{};

            if (diet.getPhotos() != null) {
                // 检查图片数量
                if (diet.getPhotos().size() > 0) {
                    photos = new String[diet.getPhotos().size()];
                    for (int i = 0; i < diet.getPhotos().size(); i++) {
                        photos[i] = diet.getPhotos().get(i);
                        photoPaths.add(photos[i]); // 添加图片路径到列表
                    }
                }
            }

            // The photos are joined into one string here and split back by parseStringArray below
            // before they reach the adapter.
            dietInfo.setCH_photos(FormatUtils.joinArray(photos));

            dietInfo.setCH_description(diet.getDescription());
            dietInfo.setCH_uuid(diet.getId());
            mealTime = dietInfo.getCH_mealtime();

            // 根据用餐类型显示餐次并处理记录
            if (dietInfo.getCH_type() == 1) {
                mealTypeText.setText(getString(R.string.breakfast));
                showGlucoseRecords(0);
            } else if (dietInfo.getCH_type() == 2) {
                mealTypeText.setText(getString(R.string.morning_extra_meal));
                showGlucoseRecords(1);
            } else if (dietInfo.getCH_type() == 3) {
                mealTypeText.setText(getString(R.string.lunch));
                showGlucoseRecords(2);
            } else if (dietInfo.getCH_type() == 4) {
                mealTypeText.setText(getString(R.string.afternoon_extra_meal));
                showGlucoseRecords(3);
            } else if (dietInfo.getCH_type() == 5) {
                mealTypeText.setText(getString(R.string.dinner));
                showGlucoseRecords(4);
            } else if (dietInfo.getCH_type() == 6) {
                mealTypeText.setText(getString(R.string.night_extra_meal));
                showGlucoseRecords(5);
            }

            // 如果 dietInfo 为空则结束 Activity
            if (null == dietInfo) {
                finish();
                return;
            }

            // 处理照片信息
            String path = dietInfo.getCH_photos();
            // Each parsed path becomes an ImageItem appended to selectedImages, the same list the
            // adapter already holds.
            if (StringUtils2.isNotEmpty(path)) {
                String[] imgs = FormatUtils.parseStringArray(path);
                for (int i = 0; i < imgs.length; i++) {
                    ImageItem item = new ImageItem();
                    item.setPath(imgs[i]);
                    selectedImages.add(item);
                }
            }

            imageAdapter.setImages(selectedImages);

            // 加载并展示描述信息
            if (! TextUtils.isEmpty(dietInfo.getCH_description())) {
                descriptionText.setText(dietInfo.getCH_description());
            }

            // 格式化并显示用餐时间
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            mealTimeText.setText(sdf.format(FormatUtils.parseDateTime(diet.getDined_at())));
        }
    }

    /**
     * 处理点击事件：
     * 按 ID 区分点击项，执行关闭页面、删除记录、切换时间或联系医生等操作
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close: // 关闭按钮
                hideSoftKeyboard();
                closeActivity();
                break;

            // 联系医生：根据试用状态、服务状态和权限决定打开会话或弹出积分对话框
            case R.id.tv_confirm:
                // Fresh user info decides the route. An open IM trial goes straight to a countdown
                // chat; otherwise the care-service state picks either the points dialog or a
                // permission check.
                UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(
                        new ApiObserver<NewMyInfoModel>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {}

                            @Override
                            public void onNext(@NonNull NewMyInfoModel userInfo) {
                                // 检查是否开通试用功能
                                if (userInfo.isIs_try_im()) {
                                    startConsultationWithCountdown(userInfo.getTry_im_countdown());
                                } else {
                                    // An unpaid service sets mode 1 and an expired one sets mode
                                    // 2. Both show the points dialog with the total currently
                                    // cached by PointManager.
                                    if (VipStateManager.INSTANCE.isCareServiceUnpaid()) {
                                        pointsState = 1;
                                        MyPoints points = PointManager.instance.getMyPoints();
                                        showPointsDialog(points.getTotal_points());
                                        // Turns the confirm button back on one second after the
                                        // dialog appears.
                                        new Handler().postDelayed(() -> {
                                            // 恢复提交按钮
                                            submitButton.setEnabled(true);
                                        }, 1000);
                                    } else if (VipStateManager.INSTANCE.isCareServiceExpired()) {
                                        pointsState = 2;
                                        MyPoints points = PointManager.instance.getMyPoints();
                                        showPointsDialog(points.getTotal_points());
                                        new Handler().postDelayed(() -> {
                                            // 恢复提交按钮
                                            submitButton.setEnabled(true);
                                        }, 1000);
                                    } else {
                                        // 获取用户权限信息
                                        UserSession.INSTANCE.fetchPower().subscribe(
                                                power -> {
                                                    if (power.getIm().isShow()) {
                                                        startConsultation();
                                                    } else {
                                                        ToastUtil.showToastText(power.getIm().getNote());
                                                    }
                                                },
                                                throwable -> startConsultation()
                                        );
                                    }
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // When user info cannot be loaded, the trial check is skipped and
                                // the same service-state and permission steps run.
                                if (VipStateManager.INSTANCE.isCareServiceUnpaid()) {
                                    pointsState = 1;
                                    MyPoints points = PointManager.instance.getMyPoints();
                                    showPointsDialog(points.getTotal_points());
                                    new Handler().postDelayed(() -> {
                                        // 恢复提交按钮
                                        submitButton.setEnabled(true);
                                    }, 1000);
                                } else if (VipStateManager.INSTANCE.isCareServiceExpired()) {
                                    pointsState = 2;
                                    MyPoints points = PointManager.instance.getMyPoints();
                                    showPointsDialog(points.getTotal_points());
                                    new Handler().postDelayed(() -> {
                                        // 恢复提交按钮
                                        submitButton.setEnabled(true);
                                    }, 1000);
                                } else {
                                    // 获取用户权限信息
                                    UserSession.INSTANCE.fetchPower().subscribe(
                                            power -> {
                                                if (power.getIm().isShow()) {
                                                    startConsultation();
                                                } else {
                                                    ToastUtil.showToastText(power.getIm().getNote());
                                                }
                                            },
                                            throwable -> startConsultation()
                                    );
                                }
                            }

                            @Override
                            public void onComplete() {}
                        }
                );
                break;

            case io.rong.callkit.R.id.rl_delete:
                // Both trackers record the tap before any confirmation is shown.
                ActionTracker.INSTANCE.trackDietDeleteClick();
                MobclickAgent.onEvent(context, "EVENT_HEALTH_FOOD_DETAILS_DELETE");
                // 在删除前显示确认对话框
                new MaterialDialog.Builder(this)
                        .autoDismiss(false)
                        .title(io.rong.callkit.R.string.remind)
                        .titleColorRes(io.rong.callkit.R.color.black)
                        .titleGravity(GravityEnum.CENTER)
                        .content(R.string.sure_to_delete_this_meal)
                        .buttonsGravity(GravityEnum.CENTER)
                        .positiveColorRes(io.rong.callkit.R.color.black_50)
                        .positiveText(R.string.cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .negativeText(R.string.delete)
                        .negativeColorRes(io.rong.callkit.R.color.predefine_color_assist_red)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // The delete request runs after the dialog closes; on failure only
                                // a toast shows and the page stays open.
                                DietDataRepository.INSTANCE.deleteDiet(diet.getId()).subscribe(new ApiObserver<String>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {

                                    }

                                    @Override
                                    public void onNext(@NonNull String response) {
                                        ToastUtil.showToastText(getString(R.string.deleted));
                                        // On success, the edit event carries the flag, a type of 2
                                        // and the diet id; a ResultRefreshEvent follows, and then
                                        // the page finishes.
                                        deletedFlag = 1;
                                        EventBusHelper.post(new NewEditDietEventModel(null, deletedFlag, 2, diet.getId()));
                                        EventBusHelper.post(new ResultRefreshEvent());
                                        finish();
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        ToastUtil.showToastResId(R.string.fail_to_delete);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                            }
                        })
                        .show();

                break;

            // Tapping done ends time editing and hides the keyboard; this branch does not change
            // the time itself.
            case R.id.tv_addfood_done:
                // 切换餐时间
                MobclickAgent.onEvent(context, "EVENT_ADD_FOOD_CHANGE_TIME");
                descriptionText.clearFocus();
                hideSoftKeyboard();
                isEditingTime = false;
                break;
        }
    }

    /**
     * Shows first-edit modal guide for image operations.
     * Both actions continue with the photo; the first one also stops the guide from showing again.
     *
     * @param position clicked image index
     * @param view clicked image view for activity transition animation
     */
    private void showFirstEditTip(final int position, final View view) {
        // Not cancelable and not auto-dismissed, so the user must pick one of the two actions, and
        // each action dismisses the dialog itself.
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .autoDismiss(false)
                .cancelable(false)
                .customView(R.layout.dialog_tip_edit_photo, false)
                .build();

        // 设置对话框的点击事件
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the flag so that onImageClick skips the guide from now on; any exception
                // from dismissing or opening the photo is swallowed.
                try {
                    dialog.dismiss();
                    preferences.edit().putBoolean("first_edit_picture", false).apply();
                    handlePhotoClick(position, view);
                } catch (Exception e) {
                }
            }
        });
        dialog.findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Hides the guide only for this page instance; the stored flag is kept, so the
                    // guide returns the next time the page opens.
                    showEditHint = false;
                    dialog.dismiss();
                    handlePhotoClick(position, view);
                } catch (Exception e) {
                }
            }
        });
        dialog.show();
    }

    /**
     * 绑定医生评价：
     * 根据评分设置星级图标和等级文字；根据医生性别选择默认头像并加载医生头像；
     * 显示医生姓名，绑定各项膳食等级；建议为空时隐藏建议控件。
     * 没有评价时隐藏评价区域。
     */
    private void bindComment(DietModel diet) {
        if (diet != null && diet.getComment() != null) {
            commentLayout.setVisibility(View.VISIBLE);
            // Scores 1 to 3 select that many stars and set a matching rating text, and score 0
            // clears all stars and the text. Any other score leaves the stars and text unchanged.
            switch (diet.getComment().getScore()) {
                case 0:
                    star1.setImageResource(io.rong.callkit.R.mipmap.icon_star);
                    star2.setImageResource(io.rong.callkit.R.mipmap.icon_star);
                    star3.setImageResource(io.rong.callkit.R.mipmap.icon_star);
                    ratingText.setText("");
                    break;
                case 1:
                    star1.setImageResource(io.rong.callkit.R.mipmap.icon_star_select);
                    star2.setImageResource(io.rong.callkit.R.mipmap.icon_star);
                    star3.setImageResource(io.rong.callkit.R.mipmap.icon_star);
                    ratingText.setText(context.getResources().getString(R.string.dont_get_up));
                    break;
                case 2:
                    star1.setImageResource(io.rong.callkit.R.mipmap.icon_star_select);
                    star2.setImageResource(io.rong.callkit.R.mipmap.icon_star_select);
                    star3.setImageResource(io.rong.callkit.R.mipmap.icon_star);
                    ratingText.setText(context.getResources().getString(R.string.go_on));
                    break;
                case 3:
                    star1.setImageResource(io.rong.callkit.R.mipmap.icon_star_select);
                    star2.setImageResource(io.rong.callkit.R.mipmap.icon_star_select);
                    star3.setImageResource(io.rong.callkit.R.mipmap.icon_star_select);
                    ratingText.setText(context.getResources().getString(R.string.great_work));
                    break;
            }
            // 头像
            String urlPrefix = "https://cdn.dietcare.example/images";
            String urlSuffix = "?PicStyle=header140";

            // The avatar address is the prefix, the doctor's photo path and a style suffix. The
            // fallback image depends on sex: 1 picks the male default and any other value picks
            // the female default.
            if (diet.getComment().getDoctor().getSex() == 1) {
                GlideImageLoader.getInstance().loadWithStyleFallback(doctorAvatar, urlPrefix + diet.getComment().getDoctor().getPhoto(),
                        io.rong.callkit.R.mipmap.img_default_head_docter_boy,
                        urlSuffix);
            } else {
                GlideImageLoader.getInstance().loadWithStyleFallback(doctorAvatar, urlPrefix + diet.getComment().getDoctor().getPhoto(),
                        io.rong.callkit.R.mipmap.img_default_head_docter_girl,
                        urlSuffix);
            }

            doctorNameText.setText(diet.getComment().getDoctor().getName());
            // Stored for startConsultation and startConsultationWithCountdown.
            doctorUid = diet.getComment().getDoctor().getUid();
            doctorDisplayName = diet.getComment().getDoctor().getName();
            // Passes the five food-row views in so that bindLevels can fill or hide each of them.
            bindLevels(context, levelHintIcon, diet.getComment(), stapleLevelText, proteinLevelText, vegetableLevelText, oilLevelText, fruitLevelText);
            String comment = diet.getComment().getDescription();
            // Empty or null advice hides the row; otherwise the text is shown with a fixed prefix.
            if (TextUtils.isEmpty(comment)) {
                adviceText.setVisibility(View.GONE);
            } else {
                adviceText.setVisibility(View.VISIBLE);
                adviceText.setText("建议 : " + comment);
            }
        } else {
            commentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a simple tip dialog whose only action closes it.
     */
    private void showTrialDialog() {
        // Creates a new dialog on each call; the callback reads the field, so it dismisses the
        // latest instance.
        trialDialog = new SimpleDialog(this);
        trialDialog.withCallback(
                new SimpleDialog.SimpleCallback() {
                    @Override
                    public void onConfirm() {
                        trialDialog.dismiss();
                    }
                }
        );
        trialDialog.show();
    }

    /**
     * Shows dialog for opening the IM trial with points.
     * Left action closes dialog; right action opens the IM trial and starts the consultation.
     *
     * @param points current available points
     */
    private void showTryImDialog(int points) {
        trialPointsDialog = new TrialDialog(this, points);
        trialPointsDialog.withListener(
                new TrialDialog.TrialListener() {
                    @Override
                    public void onLeftClicked() {
                        trialPointsDialog.dismiss();
                    }
                    @Override
                    public void onRightClicked() {
                        // On success a toast reports the points deduction, the dialog closes and
                        // the chat starts with the returned countdown. On error the message is
                        // toasted and the dialog stays open.
                        VipStateManager.INSTANCE
                                .getOpenTryIm()
                                .subscribe(
                                        new ApiObserver<OpenTryImModel>() {
                                            @Override
                                            public void onSubscribe(@NonNull Disposable d) {

                                            }

                                            @Override
                                            public void onNext(@NonNull OpenTryImModel openTryImModel) {
                                                ToastUtils2.showToast("试用成功，积分-500");
                                                trialPointsDialog.dismiss();
                                                startConsultationWithCountdown(openTryImModel.getTry_im_countdown());
                                            }

                                            @Override
                                            public void onError(@NonNull Throwable e) {
                                                ToastUtils2.showToast(e.getMessage());
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        }
                                );
                    }
                }
        );
        trialPointsDialog.show();
    }

    /**
     * Shows points-related dialog for the consultation flow.
     * First action leads to the trial, IM trial or wallet dialog; second opens the service package page;
     * third closes the dialog.
     *
     * @param points current available points
     */
    private void showPointsDialog(int points) {
        // pointsState must be set before this call, because it is passed to the dialog's
        // constructor.
        pointsDialog = new ProbationDialog(this, pointsState, points);
        pointsDialog.withListener(
                new ProbationDialog.ProbationListener() {
                    @Override
                    public void onButton1Click() {
                        pointsDialog.dismiss();
                        // With notifications off, only the tip dialog shows. Otherwise 500 points
                        // is the threshold: for example, 600 points opens the IM trial dialog and
                        // 320 points opens the wallet dialog.
                        if (!NotificationUtils.isNotificationEnabled()) {
                            showTrialDialog();
                        } else if (points >= 500) {
                            showTryImDialog(points);
                        } else {
                            showWalletDialog(points);
                        }
                    }
                    @Override
                    public void onButton2Click() {
                        // Opens the service package page without dismissing this dialog.
                        Intent intent = new Intent(
                                DietCommentDetailActivityRefactor.this,
                                PayYouZanServicePKGActivity.class
                        );
                        startActivity(intent);
                        MobclickAgent.onEvent(context, "EVENT_TRIAL_POPUP_ACTIVATE", "BODY_DATA_SHARE");
                    }

                    @Override
                    public void onButton3Click() {
                        pointsDialog.dismiss();
                    }
                }
        );
        pointsDialog.show();
    }

    /**
     * Shows dialog shown when points are below 500.
     * Left action closes dialog; right action navigates to wallet page.
     *
     * @param points current available points
     */
    private void showWalletDialog(int points) {
        walletDialog = new NotEnoughPointDialog(this, points);
        walletDialog.withCallback(
                new NotEnoughPointDialog.Callback() {
                    @Override
                    public void onLeftButtonClick() {
                        walletDialog.dismiss();
                    }
                    @Override
                    public void onRightButtonClick() {
                        // mainProvider is null when injection found no provider, and in that case
                        // the tap does nothing.
                        if (mainProvider != null) {
                            mainProvider.startWalletActivity(DietCommentDetailActivityRefactor.this);
                        }
                    }
                }
        );
        walletDialog.show();
    }

    /**
     * onActivityResult 方法用于处理 Activity 的结果回调。
     * 根据请求码和结果码判断逻辑
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Request 0 is the camera and request 1 is the
        // gallery, and both forward the image to ImageShowActivity with request code 3.
        if (resultCode == RESULT_OK) { // 判断结果码是否为 RESULT_OK
            switch (requestCode) {
                case 0: // 拍照模式
                    // Any exception while building the camera intent is printed and the result is
                    // dropped.
                    try {
                        Intent intent = new Intent(DietCommentDetailActivityRefactor.this, ImageShowActivity.class);
                        intent.putExtra("data", cameraFile.getAbsolutePath());
                        startActivityForResult(intent, 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 1: // 相册模式
                    Intent intent = new Intent(DietCommentDetailActivityRefactor.this, ImageShowActivity.class);
                    // Prefers the resolved file path and falls back to the URI's own path when the
                    // resolved path is empty.
                    String imgPath = BitmapUtil.getRealPathFromUri(context, data.getData());
                    intent.putExtra("data", TextUtils.isEmpty(imgPath) ? data.getData().getPath() : imgPath);
                    startActivityForResult(intent, 3);
                    break;
            }
        }
    }

    /**
     * 处理图片点击：
     * 点击添加按钮时弹出拍照/相册选择框；点击已有图片时跳转到图片浏览界面
     */
    private void handlePhotoClick(int position, View v) {
        // Counts the remaining slots; for example, 4 minus 1 attached photo leaves 3. It is set on
        // the picker before either branch so that the picker's limit reflects what is left.
        int availableLimit = maxPhotoCount - selectedImages.size();
        ImagePicker.getInstance().setSelectLimit(availableLimit);
        if (position == -1) { // 点击的是添加图片按钮 (position == -1)
            // 点击加号图片，弹出选择对话框，埋点
            MobclickAgent.onEvent(this, "EVENT_ADD_FOOD_ADD_PHOTO");
            CommonBottomDialog dialog = new CommonBottomDialog(this);
            dialog.show();

            dialog.getFirstLineView().setText(getString(R.string.camera));
            dialog.getSecondLineView().setText(getString(R.string.photo));

            // Each choice runs checkPermissionAndOpen with its own permission code and then closes
            // the sheet; the gallery choice also passes the remaining limit to setMaxSelectCount
            // first.
            dialog.getFirstLineView().setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    checkPermissionAndOpen(getCameraPermissionCode());
                    dialog.dismiss();
                }
            });

            dialog.getSecondLineView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setMaxSelectCount(availableLimit);
                    checkPermissionAndOpen(getGalleryPermissionCode());
                    dialog.dismiss();
                }
            });

        } else { // 跳转到图片浏览界面
            // Opens the pager at the tapped index with all current images and editing enabled. It
            // uses a shared-element transition on the tapped view named transitionImage, with
            // request code 4.
            Intent intent = new Intent(DietCommentDetailActivityRefactor.this, ImagePagerActivity.class);
            intent.putExtra("attach", position);
            intent.putExtra("data", (ArrayList<ImageItem>)imageAdapter.getImages());
            intent.putExtra("only_show", false);
            ActivityOptionsCompat options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, new Pair<>(v, "transitionImage"));
            ActivityCompat.startActivityForResult(this, intent, 4, options.toBundle());
            // Passing 0 for both animations turns off the default window animation.
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 根据评分和评分等级，绑定并更新UI中的各个视图信息，以显示饮食建议；
     * 五项都没有等级时隐藏提示图标
     *
     * @param context    上下文对象
     * @param levelHintIcon 等级提示图标
     * @param bean       包含评价信息的对象
     * @param stapleTv   主食文本视图
     * @param proteinTv  蛋白质文本视图
     * @param vegetableTv 蔬菜文本视图
     * @param oilTv      油脂文本视图
     * @param fruitTv    水果文本视图
     */

    public void bindLevels(Context context,ImageView levelHintIcon, DietModel.CommentBean bean, TextView stapleTv, TextView proteinTv, TextView vegetableTv, TextView oilTv, TextView fruitTv) {
        String stapleText = context.getString(R.string.staple);
        String proteinText = context.getString(R.string.protein);
        String vegetableText = context.getString(R.string.vegetable);
        String oilText = context.getString(R.string.oil);
        String fruitText = context.getString(R.string.fruit);

        String healthyLevel1 = context.getString(R.string.great);
        String healthyLevel2 = context.getString(R.string.ordinary);
        String healthyLevel3 = context.getString(R.string.not_health);
        // Counts rows hidden for level 0; a count of 5 means no row is shown.
        int hideSquence = 0;

        // Levels 1, 2 and 3 show the row as the label, a full-width colon, two spaces and then the
        // great, ordinary or not-healthy text. Level 0 hides the row, and any other value leaves
        // it unchanged. The same rule repeats for the other four rows.
        switch (bean.getStaple_level()) {
            case 0:
                stapleTv.setVisibility(View.GONE);
                hideSquence ++;
                break;
            case 1:
                stapleTv.setVisibility(View.VISIBLE);
                stapleTv.setText(new StringBuilder(stapleText).append("：  ").append(healthyLevel1));
                break;
            case 2:
                stapleTv.setVisibility(View.VISIBLE);
                stapleTv.setText(new StringBuilder(stapleText).append("：  ").append(healthyLevel2));
                break;
            case 3:
                stapleTv.setVisibility(View.VISIBLE);
                stapleTv.setText(new StringBuilder(stapleText).append("：  ").append(healthyLevel3));
                break;
        }

        switch (bean.getProteins_level()) {
            case 0:
                proteinTv.setVisibility(View.GONE);
                hideSquence ++;
                break;
            case 1:
                proteinTv.setVisibility(View.VISIBLE);
                proteinTv.setText(new StringBuilder(proteinText).append("：  ").append(healthyLevel1));
                break;
            case 2:
                proteinTv.setVisibility(View.VISIBLE);
                proteinTv.setText(new StringBuilder(proteinText).append("：  ").append(healthyLevel2));
                break;
            case 3:
                proteinTv.setVisibility(View.VISIBLE);
                proteinTv.setText(new StringBuilder(proteinText).append("：  ").append(healthyLevel3));
                break;
        }

        switch (bean.getVegetable_level()) {
            case 0:
                vegetableTv.setVisibility(View.GONE);
                hideSquence ++;
                break;
            case 1:
                vegetableTv.setVisibility(View.VISIBLE);
                vegetableTv.setText(new StringBuilder(vegetableText).append("：  ").append(healthyLevel1));
                break;
            case 2:
                vegetableTv.setVisibility(View.VISIBLE);
                vegetableTv.setText(new StringBuilder(vegetableText).append("：  ").append(healthyLevel2));
                break;
            case 3:
                vegetableTv.setVisibility(View.VISIBLE);
                vegetableTv.setText(new StringBuilder(vegetableText).append("：  ").append(healthyLevel3));
                break;
        }

        switch (bean.getOils_level()) {
            case 0:
                oilTv.setVisibility(View.GONE);
                hideSquence ++;
                break;
            case 1:
                oilTv.setVisibility(View.VISIBLE);
                oilTv.setText(new StringBuilder(oilText).append("：  ").append(healthyLevel1));
                break;
            case 2:
                oilTv.setVisibility(View.VISIBLE);
                oilTv.setText(new StringBuilder(oilText).append("：  ").append(healthyLevel2));
                break;
            case 3:
                oilTv.setVisibility(View.VISIBLE);
                oilTv.setText(new StringBuilder(oilText).append("：  ").append(healthyLevel3));
                break;
        }

        switch (bean.getFruits_level()) {
            case 0:
                fruitTv.setVisibility(View.GONE);
                hideSquence ++;
                break;
            case 1:
                fruitTv.setVisibility(View.VISIBLE);
                fruitTv.setText(new StringBuilder(fruitText).append("：  ").append(healthyLevel1));
                break;
            case 2:
                fruitTv.setVisibility(View.VISIBLE);
                fruitTv.setText(new StringBuilder(fruitText).append("：  ").append(healthyLevel2));
                break;
            case 3:
                fruitTv.setVisibility(View.VISIBLE);
                fruitTv.setText(new StringBuilder(fruitText).append("：  ").append(healthyLevel3));
                break;
        }

        // When at least one row is shown, the icon keeps whatever visibility it already has.
        if (hideSquence == 5) {
            levelHintIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in initData2 and hides any open soft keyboard.
        EventBusHelper.unregister(this);
        InputMethodManager v = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        v.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        NetworkReceiverHelper.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through closeActivity and is consumed; all other keys go to the base class.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same page name as onResume so the analytics start and end calls pair up.
        MobclickAgent.onPageEnd("饮食记录");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("饮食记录");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    /**
     *  监听饮食图片修改，并更新图片列表
     */
    public void onMessageEvent(PhotoEventModel photoEventModel) {
        if (null != photoEventModel) {
            // Type 1 appends the event's photos and any other type replaces the whole list; either
            // way, the adapter is refreshed with the same list object.
            if (photoEventModel.getPhotoType() == 1) { // 追加图片模式
                selectedImages.addAll(photoEventModel.getPhotos());
                imageAdapter.setImages(selectedImages);
            } else { // 替换图片模式
                selectedImages.clear();
                selectedImages.addAll(photoEventModel.getPhotos());
                imageAdapter.setImages(selectedImages);
            }

        }
    }

    /**
     * 显示餐前、餐后血糖表格，没有对应血糖数据时隐藏该区域
     *
     * @param mode 餐次序号（未使用）
     */
    private void showGlucoseRecords(int mode) {
        try {
            // Each grid shows only when its glucose list is non-null and non-empty. Exceptions
            // during setup are printed rather than thrown, which leaves the layouts in their
            // current state.
            if (diet.getBefore_glucoses() != null && diet.getBefore_glucoses().size() > 0) {
                beforeGlucoseLayout.setVisibility(View.VISIBLE);
                beforeAdapter = new DietGlucoseAdapter(DietCommentDetailActivityRefactor.this, diet.getBefore_glucoses());
                beforeGlucoseGrid.setAdapter(beforeAdapter);
            } else {
                beforeGlucoseLayout.setVisibility(View.GONE);
            }

            if (diet.getAfter_glucoses() != null && diet.getAfter_glucoses().size() > 0) {
                afterGlucoseLayout.setVisibility(View.VISIBLE);
                afterAdapter = new DietGlucoseAdapter(DietCommentDetailActivityRefactor.this, diet.getAfter_glucoses());
                afterGlucoseGrid.setAdapter(afterAdapter);
            } else {
                afterGlucoseLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeActivity() {
        // Single exit path shared by the close button and the back key.
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only records the tap in analytics; the meal type does not change.
        MobclickAgent.onEvent(context, "EVENT_ADD_FOOD_CHANGE_MEAL");
    }

    @Override
    public void onSuccess(@NonNull ArrayList<String> files) {
        // Each returned path becomes an ImageItem appended to selectedImages, and then the adapter
        // is refreshed.
        for (int i = 0; i < files.size(); i++) {
            ImageItem item = new ImageItem();
            item.setPath(files.get(i));
            selectedImages.add(item);
        }
        imageAdapter.setImages(selectedImages);
    }


    @Override
    public void onFail(@NonNull String error) {
        // Failures are only logged; the image list is left unchanged.
        Log.e("DietDetail", "onFail error::" + error);
    }
}
