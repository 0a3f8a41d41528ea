/*
 * Lets the user add a meal record or edit one, with a meal period tab, a meal time, up to four
 * photos, a description capped at 200 characters and, when editing, matched glucose readings.
 * loadDietData uses edit mode when the intent carries a DietModel together with the list flag or
 * the "im" source, and add mode otherwise; a period extra fixes the period and its time. saveDiet
 * uploads local photos one by one via uploadPhotosAndSubmit, collects the URLs in the static
 * uploadedPhotoUrls, and calls submitDiet once every photo is remote. finishWithResult reports
 * add, edit and delete through NewEditDietEventModel events, and back presses pass through
 * closeActivity so unsaved changes can be confirmed.
 */
package com.ellelor.chronos.patient.activity.diet;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import glucose.event.ResultRefreshEvent;
import api.ApiObserver;
import app.account2.UserSession;
import io.reactivex.disposables.Disposable;
import app.core.AppGlobals;
import diet.MealNames;
import diet.adapter.DietGlucoseAdapter;
import app.util.DialogUtils;
import app.util.ImageFileUtils;
import static app.util2.ImageFileUtils.buildUploadFiles;
import app.util.PrefsStore;
import app.util2.StringUtils2;
import app.util.DateUtils;
import app.util.DateUtil;
import app.util2.EventBusHelper;
import app.util2.FormatUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ThrottledClickListener;
import app.util2.ToastUtil;
import repository.DietDataRepository;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.dialog3.CommonBottomDialog;
import imageloading.GlideImageLoader;
import app.imagepicker.ImageGridAdapter;
import com.ellelor.chronos.patient.weiget.imagepicker.ImagePicker;
import sj.NetworkCallback;
import sj.NetworkReceiverHelper;
import app.net.NetHelper;
import app.net.NetManager;
import app.net.PointsApi;
import app.net.ProgressListener;
import app.net.ProgressRequestBody2;
import app.analytics.ActionTracker;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicPhotoActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.chat.SendIMMessage;
import com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel;
import com.ellelor.chronos.patient.module_business.model.diet.DietModel;
import com.ellelor.chronos.patient.module_business.model.diet.NewDietAddParameterModel;
import com.ellelor.chronos.patient.module_business.model.diet.NewPostReturnDiet;
import com.ellelor.chronos.patient.module_business.model.diet.UploadFileInfo;
import com.ellelor.chronos.patient.module_business.model.event.NewEditDietEventModel;
import com.ellelor.chronos.patient.module_business.model.event.PhotoEventModel;
import com.ellelor.chronos.patient.module_business.model.image.ImageItem;
import com.ellelor.chronos.patient.weiget.DietRecordHorizontalButtonView;
import com.ellelor.chronos.patient.weiget.DietRecordHorizontalNavigateView;
import com.ellelor.chronos.patient.weiget.MyGridView;
import com.ellelor.chronos.patient.weiget.imagepicker.view.CropImageView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 功能描述：饮食详情界面
 */
public class DietAddAndEditRecordActivityRefactor extends BasicPhotoActivity
        implements NetworkCallback, DietRecordHorizontalButtonView.OnItemClickListener,
        ImageGridAdapter.ItemClickListener {

    /** Boolean extra of the camera/album screen: true opens it on the camera, false on the album. */
    public static final String EXTRA_START_ON_PHOTOGRAPH = "extra_start_on_photograph";

    /**
     * Record passed in by the caller; its glucose lists feed refreshGlucoseLists and its id is
     * used for update and delete. It may be null when no record was passed, which loadDietData
     * treats as add mode.
     */
    private DietModel dietModel;

    private MyGridView beforeGlucoseGrid, afterGlucoseGrid;
    private DietGlucoseAdapter beforeGlucoseAdapter, afterGlucoseAdapter;
    private RelativeLayout defaultTimeRow;
    private TextView fixedPeriodText;

    /**
     * localPhotoDir is the app's files directory; saveDiet and isAllRemotePhotos treat any photo
     * path starting with it as a local file that still has to be uploaded.
     */
    public DietAddAndEditRecordActivityRefactor() {
        // 直接使用 MyApplication 的 filesDir
        this.localPhotoDir = MyApplication.getInstance().getFilesDir().getPath();
    }

    /**
     * Caps the photo count: the adapter limit, the picker's selection limit (minus photos already
     * chosen) and the number of grid columns all use it.
     */
    private final int maxPhotos = 4;

    /**
     * Static, so every instance shares one list. It is cleared in loadDietData and at the start of
     * saveDiet, then fills with already-remote URLs and upload results until its size matches the
     * photo count.
     */
    static List<String> uploadedPhotoUrls = new ArrayList<>();
    private final DecimalFormat decimalFormat = new DecimalFormat("0.0");

    private RecyclerView photoRecyclerView;
    private RelativeLayout deleteRow;
    private ImageView mealIcon = null;
    private EditText descriptionEdit = null;
    private TextView timeText = null;
    private View mealTypeRow = null, timeRow = null;
    private TextView saveButton = null;
    private View networkTipView = null;
    private DietRecordHorizontalNavigateView
            mealNavigator = null;
    private ImageGridAdapter photoAdapter;

    private ArrayList<ImageItem> selectedImages;
    private ArrayList<ImageItem> pendingImages = new ArrayList<ImageItem>();

    /**
     * Display and parse format for the meal time. It is package-private because TimePickListener
     * formats mealTime with it, and hasUnsavedChanges compares texts in this format, so time
     * changes count only to the minute.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
    private File cameraFile = null;
    private LinearLayout afterGlucoseLayout;
    private LinearLayout beforeGlucoseLayout;
    private LinearLayout glucoseContainer;
    /**
     * @describe 是否是已有饮食
     * @describe 当点击添加膳食的时候 isExisting = false;
     * @describe 从我的饮食列表，跳转到当前界面 isExisting = true；
     */
    boolean isExistingRecord = false;

    /**
     * @describe 修改后的饮食记录
     */
    private DietInfoModel dietInfo = null;
    /**
     * @describe 用餐时间
     */
    Date mealTime = null;
    /**
     * @describe 用于标识当选择了新的时间
     */
    private boolean timeChanged = false;

    /**
     * @describe 拍照提示，是否显示
     */
    private boolean photoGuideEnabled = true;
    /**
     * @describe 是否是新增饮食
     * @describe 当点击添加膳食的时候 isNewAdd = true;
     * @describe 从我的饮食列表，跳转到当前界面 isNewAdd = false；
     */
    private boolean isNewAdd = false;

    /**
     * @describe 当前选中的饮食时间
     */
    int selectedMealIndex = 0;

    /**
     * Read from the "/module_diet/activity/isfromlist" extra; together with a non-null dietModel
     * it selects edit mode.
     */
    private boolean isFromList = false;

    /**
     * Id of the record last added, edited or deleted; the delete event in finishWithResult carries
     * it.
     */
    private String savedDietId = "";

    /**
     * deleteSucceeded, addSucceeded and editSucceeded are set to 1 by the matching network success
     * callbacks and read by finishWithResult to choose which events to post.
     */
    private int deleteSucceeded = 0;
    private int addSucceeded = 0;
    private int editSucceeded = 0;
    /**
     * Server response of the last successful add or update, passed along with the add and edit
     * events.
     */
    private NewPostReturnDiet savedDiet = new NewPostReturnDiet();

    /**
     * True in the normal flow, where the tab and time follow the clock. setFixedPeriod turns it
     * off, which also makes save and delete post ResultRefreshEvent.
     */
    private boolean isCurrentTimeMode = true;

    /**
     * Period key taken from the intent in fixed mode, used by selectDefaultMealTab and
     * getCurrentTabIndex.
     */
    private String fixedPeriod = "";

    // 用餐时间文本
    private String mealTimeText;

    //是否有新加照片
    private boolean hasNewPhotos = false;

    /**
     * Character cap enforced by the description watcher and used to shorten loaded descriptions.
     */
    private int maxDescriptionLength = 200;
    /**
     * Comma-joined photo list built by saveDiet. uploadPhotosAndSubmit compares the number of
     * collected URLs with the number of entries parsed from it to know when all uploads are done.
     */
    String photoPaths = "";


    private final int selectionLimit = 2;

    private PointsApi photoUploader = null;
    /**
     * Read from the "FromMainactivity" extra after an add succeeds: "true" returns to
     * MainActivity, "false_WalletPointsFragment" just finishes, and anything else, including null,
     * goes through finishWithResult.
     */
    private String fromMainActivity = "false";
    /**
     * Source tag from the "from_which" extra. The value "im" changes which extra holds the record,
     * enables edit mode and sends an IM message after adding.
     */
    private String fromWhich = "";

    // 防止日期选择回调重复触发
    boolean isDatePicking = false;

    // 本地图片所在目录，以此判断图片是否需要上传
    private final String localPhotoDir;

    /**
     * 根据当前模式更新默认选中的餐段：
     * - 自动模式：选中当前时间对应的餐段
     * - 固定模式：选中传入的 fixedPeriod
     */
    private void selectDefaultMealTab() {
        // setCurrentItem takes a period key such as "breakfast", not an index, and needs
        // mealNavigator from initViews.
        if (isCurrentTimeMode) {
            // 自动模式：当前时间
            String currentSlot = DateUtil.getCurrentTimeSlot();
            mealNavigator.setCurrentItem(currentSlot);
        } else {
            // 固定模式：传入的 period
            mealNavigator.setCurrentItem(fixedPeriod);
        }
    }

    /**
     * In fixed mode the label shows a fill-in prompt and mealTimeText is left alone, so the time
     * stored by setFixedPeriod is the one saveDiet parses.
     */
    final void setMealTimeText(String timeStr) {
        if (isCurrentTimeMode) {
            mealTimeText = timeStr;
            timeText.setText(timeStr);
        } else {
            timeText.setText(getText(R.string.fill_in_by_yourself));
        }
    }

    /**
     * 方法作用：显示discard_diet_changes对话框，提示用户去保存或者放弃保存修改
     */
    private void showDiscardDialog() {
        // The dialog cannot be dismissed by back or by touching outside, so one button must be
        // chosen. Positive leaves without saving, and the continue_edit button runs saveDiet.
        new MaterialDialog.Builder(this)
                .cancelable(false)
                .title(R.string.remind)
                .titleColorRes(R.color.black)
                .titleGravity(GravityEnum.CENTER)
                .content(R.string.discard_diet_changes)
                .contentGravity(GravityEnum.CENTER)
                .positiveColorRes(R.color.predefine_color_assist_red)
                .positiveText(R.string.exit_without_save)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        DietAddAndEditRecordActivityRefactor.this.finish();
                    }
                })
                .negativeText(R.string.continue_edit)
                .negativeColorRes(R.color.black_50)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        DietAddAndEditRecordActivityRefactor.this.saveDiet();
                    }
                })
                .show();
    }

    /**
     * 方法作用：显示exit_edit_tip对话框，提示用户是否放弃新增的内容
     */
    private void showExitConfirmDialog() {
        // Used only in add mode when a photo or text exists. Unlike showDiscardDialog, the
        // continue button only dismisses and leaves the screen open.
        new MaterialDialog.Builder(this)
                .cancelable(false)
                .title(R.string.remind)
                .titleColorRes(R.color.black)
                .titleGravity(GravityEnum.CENTER)
                .content(R.string.exit_edit_tip)
                .contentGravity(GravityEnum.CENTER)
                .positiveColorRes(R.color.predefine_color_assist_red)
                .positiveText(R.string.exit_without_save)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        DietAddAndEditRecordActivityRefactor.this.finish();
                    }
                })
                .negativeText(R.string.continue_edit)
                .negativeColorRes(R.color.black_50)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void markSubmitting() {
        // The guard keeps the loading dialog from showing twice, since both uploadPhotosAndSubmit
        // and the submit observers' onSubscribe call this during one save.
        if (isSubmitting) return;
        isSubmitting = true;
        DialogUtils.INSTANCE.showLoading(DietAddAndEditRecordActivityRefactor.this);
    }

    private void showPhotoGuide(final int action, final View v) {
        // Wraps onPhotoItemClicked: the guide shows first, and either button dismisses it and then
        // continues with the same position and view.
        final MaterialDialog showDialog = new MaterialDialog.Builder(DietAddAndEditRecordActivityRefactor.this)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .customView(R.layout.dialog_photo_guide, false)
                .build();
        showDialog.findViewById(R.id.dialog_phone_guide_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    showDialog.dismiss();
                    // OK stores first_edit_picture as false, so onImageClick never shows the guide
                    // again.
                    preferences.edit().putBoolean("first_edit_picture", false).apply();
                    onPhotoItemClicked(action, v);
                } catch (Exception ignored) {
                }
            }
        });
        showDialog.findViewById(R.id.dialog_photo_guide_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Cancel only clears photoGuideEnabled, which onImageClick sets back to true
                    // on the next add-tile click, so the guide returns until OK is pressed.
                    photoGuideEnabled = false;
                    showDialog.dismiss();
                    onPhotoItemClicked(action, v);
                } catch (Exception ignored) {
                }
            }
        });
        showDialog.show();
    }

    private void showDatePicker() {
        Calendar current = Calendar.getInstance();
        Calendar selected = Calendar.getInstance();
        // With no meal time yet, the picker starts from now, and mealTime is set to now even if
        // the dialog is dismissed.
        if (mealTime == null) {
            mealTime = new Date();
            selected.setTime(mealTime);
        } else {
            selected.setTime(mealTime);
        }

        // The listener gets current as its date calendar and selected as its time calendar. The
        // picked date is written onto a calendar holding the present clock time, and the time
        // dialog opens at the meal's current hour and minute.
        DatePickListener datePickListener = new DatePickListener(
                DietAddAndEditRecordActivityRefactor.this, current, selected);


        DatePickerDialog datePickerDialog = new DatePickerDialog(
                DietAddAndEditRecordActivityRefactor.this, R.style.Base_AlertDialog,
                datePickListener, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH),
                selected.get(Calendar.DAY_OF_MONTH)
        );
        Date today = new Date();
        // Dates after the boundary returned for today cannot be picked; earlier dates stay open.
        datePickerDialog.getDatePicker().setMaxDate(DateUtil.getDayBoundary(false, today).getTime());
        datePickerDialog.show();
    }

    /**
     * Edit mode asks only when something changed. Add mode closes at once when selectedImages is
     * empty and there is no text; otherwise it asks.
     */
    private void closeActivity() {
        //编辑时被修改过
        if (!isNewAdd && hasUnsavedChanges()) {
            showDiscardDialog();
            //新增饮食中editText没有内容，且没有添加图片
        } else if (isNewAdd && selectedImages.isEmpty() && TextUtils.isEmpty(getDescriptionText())) {
            //关闭当前界面
            finish();
            finishWithResult();
        } else if (isNewAdd) {//新增饮食中有修改
            showExitConfirmDialog();
        } else {
            //关闭当前界面
            finish();
            finishWithResult();//编辑时未修改
        }
    }

    /**
     * Each set flag posts one NewEditDietEventModel, and its third argument marks the outcome: 2
     * for delete with only the id, 1 for add and 3 for edit, each with the returned record. The
     * add event also shows a sent toast when the screen came from "im".
     */
    private void finishWithResult() {
        if (deleteSucceeded == 1) {
            EventBusHelper.post(new NewEditDietEventModel(null, 0, 2, savedDietId));
        }
        if (addSucceeded == 1) {
            if (fromWhich != null && fromWhich.equals("im")) {
                ToastUtil.showToastText("发送成功");
            }
            EventBusHelper.post(new NewEditDietEventModel(savedDiet, 0, 1, savedDiet.getId()));
        }
        if (editSucceeded == 1) {
            EventBusHelper.post(new NewEditDietEventModel(savedDiet, 0, 3, savedDiet.getId()));
        }
        finish();
    }

    private void onPhotoItemClicked(int position, View view) {

        // The picker limit is the space left: with 1 of maxPhotos 4 already chosen, at most 3 more
        // can be selected.
        int imagesCount = selectedImages.size();
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(maxPhotos - imagesCount);
        //新增图片
        if (position == -1) {
            //友盟统计
            MobclickAgent.onEvent(DietAddAndEditRecordActivityRefactor.this, "EVENT_ADD_FOOD_ADD_PHOTO");
            final CommonBottomDialog commonBottomDialog = new CommonBottomDialog(DietAddAndEditRecordActivityRefactor.this);
            commonBottomDialog.show();
            commonBottomDialog.getFirstLineView().setText(getString(R.string.take_photo));
            commonBottomDialog.getSecondLineView().setText(getString(R.string.choose_from_gallery));
            commonBottomDialog.getFirstLineView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 打开照相机
                    checkPermissionAndOpen(getCameraPermissionCode());
                    commonBottomDialog.dismiss();

                }
            });
            commonBottomDialog.getSecondLineView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The gallery path also passes the remaining count to setMaxSelectCount; the
                    // camera path relies on the picker limit set above.
                    setMaxSelectCount(maxPhotos - imagesCount);
                    checkPermissionAndOpen(getGalleryPermissionCode());
                    commonBottomDialog.dismiss();
                }
            });
        } else {//查看大图
            /*====================大图浏览====================*/
            Intent intent = new Intent(DietAddAndEditRecordActivityRefactor.this, ImagePagerActivity.class);
            // Any other position opens ImagePagerActivity at that photo with the adapter's full
            // list, request code 4, and the tapped view shared as "transitionImage".
            intent.putExtra("attach", position);
            intent.putExtra("data", (ArrayList) photoAdapter.getImages());
            intent.putExtra("only_show", false);
            ActivityCompat.startActivityForResult(DietAddAndEditRecordActivityRefactor.this, intent, 4, ActivityOptionsCompat.makeSceneTransitionAnimation(DietAddAndEditRecordActivityRefactor.this,
                    new Pair<>(view, "transitionImage")).toBundle());
            // Turns off the default window animation so only the shared-element transition plays.
            overridePendingTransition(0, 0);
        }

    }

    /**
     * Called on submit success and on upload or submit errors; it resets the guard so a later save
     * can show the loading dialog again.
     */
    private void clearSubmitting() {
        isSubmitting = false;
        DialogUtils.INSTANCE.dismissLoading();
    }

    /**
     * Switches the screen to a fixed period taken from the intent: the time row stops responding,
     * the period name replaces the default period row, and the screen counts as a new record. It
     * touches views, so initViews must already have run, and it runs before loadDietData, which
     * reads isCurrentTimeMode.
     */
    private void setFixedPeriod(@NonNull String period, @NonNull String timeVal) {
        this.fixedPeriod = period;
        this.isCurrentTimeMode = false;

        this.timeRow.setOnClickListener(null);
        this.mealIcon.setVisibility(View.GONE);
        this.timeText.setText(getText(R.string.diet_record));
        this.timeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        this.timeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // mealTimeText is set first because, in fixed mode, setMealTimeText leaves the field
        // untouched and only shows the fill-in prompt over the diet_record text set above.
        this.mealTimeText = timeVal;
        setMealTimeText(mealTimeText);
        this.defaultTimeRow.setVisibility(View.GONE);
        this.fixedPeriodText.setVisibility(View.VISIBLE);
        this.isNewAdd = true;
        // 显示餐段名称
        String mealName = MealNames.getMealName(period);
        fixedPeriodText.setText(mealName);
    }

    private String getMealTimeText() {
        return mealTimeText;
    }

    private String getDescriptionText() {
        return descriptionEdit.getText().toString();
    }

    /**
     * 方法作用：根据当前的Current_time来确定mType
     * 返回1代表早餐
     * 2代表上午加餐
     * 3代表午餐
     * 4代表下午加餐
     * 5代表晚餐
     * 6代表晚上加餐
     *
     * @return
     */
    private int getMealTypeIndex() {
        // Any label not listed keeps the default 1; for example a current label of "午餐" gives 3,
        // which submitDiet turns into "lunch".
        String currentTime = mealNavigator.getCurrent_time();
        int intent_mType = 1;  //返回1代表早餐，因为默认选项是早餐
        if (currentTime.equals("早餐")) {
            intent_mType = 1;
        } else if (currentTime.equals("上午加餐")) {
            intent_mType = 2;
        } else if (currentTime.equals("午餐")) {
            intent_mType = 3;
        } else if (currentTime.equals("下午加餐")) {
            intent_mType = 4;
        } else if (currentTime.equals("晚餐")) {
            intent_mType = 5;
        } else if (currentTime.equals("晚上加餐")) {
            intent_mType = 6;
        }
        return intent_mType;
    }

    /**
     * Returns the navigator index for the clock's slot or for fixedPeriod; add mode stores it in
     * selectedMealIndex.
     */
    private int getCurrentTabIndex() {
        if (isCurrentTimeMode) {
            return mealNavigator.keyToIndex(DateUtil.getCurrentTimeSlot());
        } else {
            return mealNavigator.keyToIndex(fixedPeriod);
        }
    }

    //加载饮食的数据的方法
    private void loadDietData() {

        //接收跳转到当前界面传递过来的数据
        Intent intent = getIntent();
        // Cleared here because the list is static and may still hold URLs from an earlier screen.
        uploadedPhotoUrls.clear();
        // Records opened from IM arrive under the "data" extra; other callers use
        // "/module_diet/activity/data".
        if (fromWhich != null && fromWhich.equals("im")) {
            dietModel = (DietModel) intent.getSerializableExtra("data");
        } else {
            dietModel = (DietModel) intent.getSerializableExtra("/module_diet/activity/data");
        }
        isFromList = intent.getBooleanExtra("/module_diet/activity/isfromlist", false);
        Log.e("hss", "dietModel数据：" + new Gson().toJson(dietModel));
        // 当前为编辑模式

        if (dietModel != null && isFromList || (dietModel != null && fromWhich != null && fromWhich.equals("im"))) {
            // Edit mode needs a record plus either the list flag or the im source; only in this
            // mode do the glucose area and the delete row appear.
            isNewAdd = false;
            glucoseContainer.setVisibility(View.VISIBLE);//编辑饮食的时候 显示 血糖组件
            deleteRow.setVisibility(View.VISIBLE);//编辑饮食的时候 显示 删除按键
            //初始化饮食数据
            dietInfo = new DietInfoModel();
            //set就餐日期和时间
            dietInfo.setCH_mealtime(FormatUtils.parseDateTime(dietModel.getDined_at()));
            dietInfo.setAfter_glucoses(dietModel.getAfter_glucoses());//餐后血糖  集合
            dietInfo.setBefore_glucoses(dietModel.getBefore_glucoses());//餐前血糖


            int mealType;
            // Server category keys map to types 1 to 6. An unknown key gives 0, which selects no
            // tab below and leaves selectedMealIndex as it was.
            switch (dietModel.getCategory()) {
                case "breakfast":
                    mealType = 1;   // 早餐
                    break;
                case "morning_extra_dish":
                    mealType = 2;  // 上午加餐
                    break;
                case "lunch":
                    mealType = 3;   //午餐
                    break;
                case "afternoon_extra_dish":
                    mealType = 4;  // 下午加餐
                    break;
                case "dinner":
                    mealType = 5;   //晚餐
                    break;
                case "night_extra_dish":
                    mealType = 6;  // 晚上加餐
                    break;
                default:
                    mealType = 0;
                    break;
            }
            dietInfo.setCH_type(mealType);//用餐时间


            // Photos are copied into an array so FormatUtils.joinArray can build the single string
            // that dietInfo stores; with no photos the empty array is joined.
            String[] cur_photo = {};
            if (dietModel.getPhotos() != null && dietModel.getPhotos().size() > 0) {
                cur_photo = new String[dietModel.getPhotos().size()];
                for (int i = 0; i < dietModel.getPhotos().size(); i++) {
                    cur_photo[i] = dietModel.getPhotos().get(i);
                }
            }

            dietInfo.setCH_photos(FormatUtils.joinArray(cur_photo));
            dietInfo.setCH_description(dietModel.getDescription()); //描述
            dietInfo.setCH_uuid(dietModel.getId()); //Id
            // mealTime comes from the stored record, so the date picker opens on it.
            mealTime = dietInfo.getCH_mealtime();
            setMealTimeText(timeFormat.format(mealTime));
            // Type k selects the tab with the matching key and tab index k - 1; for example lunch,
            // type 3, gives selectedMealIndex 2.
            if (dietInfo.getCH_type() == 1) {
                mealNavigator.setCurrentItem("breakfast");
                selectedMealIndex = 0;//选中的是早餐
                refreshGlucoseLists(0);
            } else if (dietInfo.getCH_type() == 2) {
                mealNavigator.setCurrentItem("morning_extra_dish");
                selectedMealIndex = 1;//选中的是上午加餐
                refreshGlucoseLists(1);
            } else if (dietInfo.getCH_type() == 3) {
                mealNavigator.setCurrentItem("lunch");
                selectedMealIndex = 2;//选中的是午餐
                refreshGlucoseLists(2);
            } else if (dietInfo.getCH_type() == 4) {
                mealNavigator.setCurrentItem("afternoon_extra_dish");
                selectedMealIndex = 3;//选中的是下午加餐
                refreshGlucoseLists(3);
            } else if (dietInfo.getCH_type() == 5) {
                mealNavigator.setCurrentItem("dinner");
                selectedMealIndex = 4;//选中的是晚餐
                refreshGlucoseLists(4);
            } else if (dietInfo.getCH_type() == 6) {
                mealNavigator.setCurrentItem("night_extra_dish");
                selectedMealIndex = 5;//选中的是晚上加餐
                refreshGlucoseLists(5);
            }
            //实在找不到就finish
            if (dietInfo == null) {
                this.finish();
            } else {
                saveButton.setText(R.string.save);
                isExistingRecord = true;
                //拿到dietInfo里面的图片部分
                String photos = dietInfo.getCH_photos();

                //判断图片有没有值 有值就遍历操作，没值没image
                if (StringUtils2.isNotEmpty(photos)) {
                    // Loaded photos go into selectedImages in stored order, which is the order
                    // hasUnsavedChanges compares against.
                    String[] photo = FormatUtils.parseStringArray(photos);
                    for (int i = 0; i < photo.length; i++) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.setPath(photo[i]);
                        selectedImages.add(imageItem);
                    }

                }
                //描述
                if (!TextUtils.isEmpty(dietInfo.getCH_description())) {
                    // Descriptions of 200 characters or more are cut to maxDescriptionLength and
                    // given an ellipsis before display; the editor's watcher then applies its own
                    // 200-character limit.
                    if (dietInfo.getCH_description().length() >= 200) {
                        descriptionEdit.setText(dietInfo.getCH_description().subSequence(0, maxDescriptionLength) + "...");
                    } else {
                        descriptionEdit.setText(dietInfo.getCH_description());
                    }
                }
            }
        }
        //当前是新增状态
        else {
            // Add mode: the time label starts at now, though in fixed mode setMealTimeText keeps
            // the time from setFixedPeriod. The tab follows the clock or fixedPeriod.
            setMealTimeText(timeFormat.format(System.currentTimeMillis()));
            isNewAdd = true;
            glucoseContainer.setVisibility(View.GONE);//新增饮食的时候 隐藏 血糖组件
            selectDefaultMealTab();
            // selectedMealIndex is assigned inside the call, so the glucose refresh and later tab
            // logic use the same index.
            refreshGlucoseLists(selectedMealIndex = getCurrentTabIndex());
            deleteRow.setVisibility(View.GONE);//新增饮食的时候 隐藏 删除按键
        }

    }

    /**
     * Sets up the shared ImagePicker singleton for multi-select with a camera entry, rectangular
     * crop and 800 by 800 output; onPhotoItemClicked later lowers the limit to the free slots.
     */
    private void configureImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSelectLimit(maxPhotos);    //选中数量限制
        imagePicker.setCropStyle(CropImageView.CropStyle.RECTANGLE);
        imagePicker.setOutputWidth(800);
        imagePicker.setOutputHeight(800);
        imagePicker.setFocusWidth(1000);
        imagePicker.setFocusHeight(1000);
    }

    /**
     * Returns false as soon as one path lies under localPhotoDir; an empty list counts as all
     * remote.
     */
    private boolean isAllRemotePhotos(List<String> urls) {
        for (String path : urls) {
            if (path.startsWith(localPhotoDir)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares the screen with dietInfo, the record as loaded. Photos must match in count and
     * order, then type, description (two empties count as equal), the minute-level time text and
     * the timeChanged flag are checked. It returns true when nothing was loaded.
     */
    private boolean hasUnsavedChanges() {
        //dietInfo中图片 与 界面上的图片是否一致
        if (dietInfo == null) return true;

        if (StringUtils2.isNotEmpty(dietInfo.getCH_photos())) {
            String[] intent_photo = FormatUtils.parseStringArray(dietInfo.getCH_photos());
            //  进入界面前的图片  与 现在的图片 数量一致，且 相同
            if (selectedImages.size() == intent_photo.length) {
                for (int i = 0, length = selectedImages.size(); i < length; i++) {
                    if (intent_photo[i] == null || !intent_photo[i].equals(selectedImages.get(i).getPath())) {
                        return true;
                    }
                }
            } else {
                return true;
            }
        } else {
            if (selectedImages.size() != 0) {
                return true;
            }
        }

        // Photos matched, so the remaining fields decide; the first difference returns true.
        int current_type = getMealTypeIndex();
        String current_description = getDescriptionText();
        String current_time = getMealTimeText();
        if (dietInfo.getCH_type() != current_type) return true;
        // The empty branch means unchanged: both texts are empty, or the editor text equals the
        // stored description. Everything else counts as changed.
        if ((TextUtils.isEmpty(current_description) && TextUtils.isEmpty(dietInfo.getCH_description()))
                || (!TextUtils.isEmpty(current_description) && current_description.equals(dietInfo.getCH_description()))) {
        } else {
            return true;
        }
        if (!current_time.equals(timeFormat.format(dietInfo.getCH_mealtime()))) {
            return true;
        }
        if (timeChanged) return true;

        return false;
    }

    /**
     * A record needs at least one photo or some text, and saveDiet stops with a reminder
     * otherwise. Whitespace-only text still counts as content here.
     */
    private boolean hasContent() {
        return (selectedImages != null && !selectedImages.isEmpty())
                || !TextUtils.isEmpty(getDescriptionText());
    }

    /**
     * A new PhotoTipHelper is made on each call, but its stored flag limits the popup to a single
     * showing.
     */
    private void showGlucoseGuide() {
        PhotoTipHelper photoTipHelper = new PhotoTipHelper();
        photoTipHelper.showGuide(glucoseContainer);
    }

    /**
     * @describe 在不同的餐 选中后 对血糖进行加载
     */
    final void refreshGlucoseLists(int index) {
        // Builds fresh adapters from dietModel's before and after lists and hides each section
        // whose list is null or empty. Any exception is printed and swallowed so the screen keeps
        // going.
        try {
            // 1. 餐前血糖
            if (dietModel.getBefore_glucoses() != null && dietModel.getBefore_glucoses().size() > 0) {
                beforeGlucoseLayout.setVisibility(View.VISIBLE);
                beforeGlucoseAdapter = new DietGlucoseAdapter(this, dietModel.getBefore_glucoses());
                beforeGlucoseGrid.setAdapter(beforeGlucoseAdapter);
            } else {
                beforeGlucoseLayout.setVisibility(View.GONE);
            }

            // 2. 餐后血糖
            if (dietModel.getAfter_glucoses() != null && dietModel.getAfter_glucoses().size() > 0) {
                afterGlucoseLayout.setVisibility(View.VISIBLE);
                afterGlucoseAdapter = new DietGlucoseAdapter(this, dietModel.getAfter_glucoses());
                afterGlucoseGrid.setAdapter(afterGlucoseAdapter);
            } else {
                afterGlucoseLayout.setVisibility(View.GONE);
            }
            // 3. 新手引导判断逻辑
            boolean isShowGlucose = afterGlucoseLayout.getVisibility() == View.VISIBLE ||
                    beforeGlucoseLayout.getVisibility() == View.VISIBLE;
            if (isShowGlucose) {
                // Posted so the guide runs after this pass has applied the visibility changes,
                // anchored on the glucose container.
                glucoseContainer.post(this::showGlucoseGuide);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * @describe ui层提交 dietInfo数据到服务
     */
    private void submitDiet(DietInfoModel dietInfo) {
        LogUtils.logSecondary("hss", "提交饮食");

        // Types outside 1 to 6 leave category empty.
        String category = "";
        //解析 dietInfo的 type
        switch (dietInfo.getCH_type()) {
            case 1:
                category = "breakfast";
                break;
            case 2:
                category = "morning_extra_dish";
                break;
            case 3:
                category = "lunch";
                break;
            case 4:
                category = "afternoon_extra_dish";
                break;
            case 5:
                category = "dinner";
                break;
            case 6:
                category = "night_extra_dish";
                break;
        }

        // The server format differs from the display format: it includes seconds and uses dashes
        // instead of slashes.
        String dina_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(dietInfo.getCH_mealtime());

        NewDietAddParameterModel newDietAddParameterModel = new NewDietAddParameterModel();
        // 当前的图片
        newDietAddParameterModel.setPhotos(FormatUtils.parseStringArray(dietInfo.getCH_photos()));
        newDietAddParameterModel.setCategory(category);
        newDietAddParameterModel.setDescription(dietInfo.getCH_description());
        newDietAddParameterModel.setDined_at(dina_time);

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss") // 设置日期格式
                .create();

        String jsonInputString = gson.toJson(newDietAddParameterModel);
        // isNewAdd picks the endpoint: addDiet for a new record, or updateDiet with the record id.
        // Both observers show the loading dialog on subscribe, clear it on result or error, and
        // show a timeout toast on error.
        if (isNewAdd) {
            //新增饮食
            DietDataRepository.INSTANCE.addDiet(jsonInputString).subscribe(new ApiObserver<NewPostReturnDiet>() {
                @Override
                public void onNext(NewPostReturnDiet newPostReturnDiet) {
                    clearSubmitting();
                    // sendDiet copies the server result into a DietInfoModel, but only its uuid is
                    // used below, for the IM message.
                    DietInfoModel sendDiet = new DietInfoModel();

                    savedDietId = newPostReturnDiet.getId(); // 保存新建饮食ID
                    savedDiet = newPostReturnDiet;
                    addSucceeded = 1;
                    sendDiet.setCH_uuid(newPostReturnDiet.getId());
                    sendDiet.setCH_patient_uuid(newPostReturnDiet.getPatient_id());
                    sendDiet.setCH_description(newPostReturnDiet.getDescription());
                    sendDiet.setCH_create_time(FormatUtils.parseDateTime(newPostReturnDiet.getCreated_at()));
                    sendDiet.setCH_mealtime(FormatUtils.parseDateTime(newPostReturnDiet.getDined_at()));

                    sendDiet.setCH_photos(FormatUtils.joinList(newPostReturnDiet.getPhotos()));
                    sendDiet.setCH_voice(newPostReturnDiet.getVoice());
                    sendDiet.setCH_voice_time(newPostReturnDiet.getVoice_time());

                    // Unknown categories leave the type unset.
                    switch (newPostReturnDiet.getCategory()) {
                        case "breakfast":
                            sendDiet.setCH_type(1);
                            break;
                        case "morning_extra_dish":
                            sendDiet.setCH_type(2);
                            break;
                        case "lunch":
                            sendDiet.setCH_type(3);
                            break;
                        case "afternoon_extra_dish":
                            sendDiet.setCH_type(4);
                            break;
                        case "dinner":
                            sendDiet.setCH_type(5);
                            break;
                        case "night_extra_dish":
                            sendDiet.setCH_type(6);
                            break;
                    }

                    // 来自im发送饮食 进行IM消息发送  编辑饮食则不需要发
                    if (AccountManager.getInstance().getMyInfo() != null) {
                        LogUtils.logSecondary("hss", "发IM消息");

                    }

                    // What happens after a successful add depends on fromMainActivity; isEmpty
                    // also covers the null that getStringExtra returns when the extra is missing.
                    if (!TextUtils.isEmpty(DietAddAndEditRecordActivityRefactor.this.fromMainActivity) && DietAddAndEditRecordActivityRefactor.this.fromMainActivity.equals("true")) {
                        Intent intent = new Intent(DietAddAndEditRecordActivityRefactor.this, MainActivity.class);
                        intent.putExtra("type", MainActivity.addDietType);//跳转到模块
                        startActivity(intent);
                        finish();

                    } else if (!TextUtils.isEmpty(DietAddAndEditRecordActivityRefactor.this.fromMainActivity) && DietAddAndEditRecordActivityRefactor.this.fromMainActivity.equals("false_WalletPointsFragment")) {
                        finish();
                    } else {
                        // Default route: the add event is posted and the screen finishes, and a
                        // record opened from IM is also announced to the team as a diet IM message
                        // carrying the new record id for the IM peer from AccountManager.
                        finishWithResult();
                        SendIMMessage sendIMMessage = new SendIMMessage();
                        sendIMMessage.setType("diet");
                        SendIMMessage.IMMessage iMmessage = new SendIMMessage.IMMessage();
                        iMmessage.setCH_patient_uuid(AccountManager.getInstance().getImTargetId());
                        iMmessage.setCH_uuid(sendDiet.getCH_uuid());
                        sendIMMessage.setMessage(new Gson().toJson(iMmessage));

                        if (DietAddAndEditRecordActivityRefactor.this.fromWhich != null && DietAddAndEditRecordActivityRefactor.this.fromWhich.equals("im")) {
                            sendIMMessage.setTarget("team");
                            //出结果消息转为json
                            String jsonStr = new Gson().toJson(sendIMMessage);
                            // 转 RequestBody
                            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
                            UserSession.INSTANCE.postRecord(body).subscribe(new ApiObserver<String>() {
                                @Override
                                public void onNext(String s) {
                                    DietAddAndEditRecordActivityRefactor.this.showToastRes(R.string.send_success);
                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.showToastResId(R.string.patient_network_timeout);
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                }
                            });

                        }


                    }


                    // Only fixed-period screens post ResultRefreshEvent; edit and delete follow
                    // the same rule.
                    if (!isCurrentTimeMode) {
                        //通知
                        EventBusHelper.post(new ResultRefreshEvent());
                    }


                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.showToastResId(R.string.patient_network_timeout);
                    clearSubmitting();

                }

                @Override
                public void onSubscribe(Disposable d) {
                    // markSubmitting is guarded, so this has no effect when the upload step
                    // already showed the loading dialog.
                    markSubmitting();
                }
            });

        } else {
            LogUtils.logSecondary("hss", "提交饮食数据：" + jsonInputString + "ID为" + dietInfo.getCH_uuid());
            //编辑饮食
            DietDataRepository.INSTANCE.updateDiet(dietInfo.getCH_uuid(), jsonInputString).subscribe(new ApiObserver<NewPostReturnDiet>() {
                @Override
                public void onNext(NewPostReturnDiet newPostReturnDiet) {
                    clearSubmitting();
                    // 编辑饮食完成后跳转
                    savedDietId = newPostReturnDiet.getId(); // 保存编辑饮食ID
                    savedDiet = newPostReturnDiet;
                    editSucceeded = 1;
                    finish();
                    finishWithResult();

                    if (!isCurrentTimeMode) {
                        //通知
                        EventBusHelper.post(new ResultRefreshEvent());
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    clearSubmitting();
                    ToastUtil.showToastResId(R.string.patient_network_timeout);

                }

                @Override
                public void onSubscribe(Disposable d) {
                    markSubmitting();
                }
            });

        }

    }

    /**
     * @describe 开始上传图片，并且开始跳转网络请求
     */
    private void uploadPhotosAndSubmit(DietInfoModel dietInfo, String filePath) {
        markSubmitting();
        LogUtils.logSecondary("hss", "path" + filePath);
        // Edit with no local photos: filePath is the whole comma-joined list, stored as it is and
        // submitted without any upload.
        if (!hasNewPhotos && !isNewAdd) {
            LogUtils.logSecondary("hss", "没有新加图片并且不是新加饮食");
            dietInfo.setCH_photos(filePath);
            submitDiet(dietInfo);
        } else {
            LogUtils.logSecondary("hss", "否");
            ProgressListener progressListener = new ProgressListener() {
                @Override
                public void onProgress(long bytesWritten, long contentLength, boolean done) {
                }
            };
            // Otherwise filePath is a single file, sent as the multipart part "photo" under its
            // file name, along with a "false" flag part and the photo upload type.
            ProgressRequestBody2 requestFile = new ProgressRequestBody2(new File(filePath), progressListener);
            JsonObject jsonobject = new JsonObject();
            jsonobject.addProperty("is_secret", false);
            RequestBody.create(
                    MediaType.parse("application/json")
                    , jsonobject.toString());
            RequestBody requestPro = RequestBody.create(
                    MediaType.parse("application/json")
                    , "false");
            // 拼出照片上传Type
            String fromWhich = UploadFileInfo.UPLOAD_TYPE_PHOTO;
            RequestBody requestType = RequestBody.create(
                    MediaType.parse("application/json")
                    , fromWhich);
            NetHelper.requestNew(NetManager.getInstance(MyApplication.getInstance())
                    .getTagService().uploadPhoto(requestPro, requestType, okhttp3.MultipartBody.Part.createFormData("photo", new File(filePath).getName(), requestFile)), new NetHelper.ResultCallback() {
                @Override
                public void onSuccess(int tag, Object result) {
                    // The server returns a list of URLs, and only its first entry is kept for this
                    // file.
                    ArrayList<String> arr = (ArrayList<String>) result;
                    if (arr != null && arr.size() > 0) {
                        // The record is submitted only when the collected URLs number as many as
                        // the entries of photoPaths and none is local. Example: editing with one
                        // remote and two local photos, saveDiet adds the remote URL (size 1), the
                        // two uploads raise it to 2 and then 3, and only the third completion
                        // submits.
                        uploadedPhotoUrls.add(arr.get(0));

                        for (int i = 0; i < uploadedPhotoUrls.size(); i++) {
                        }
                        // 全部图片都已上传后再提交饮食
                        if (uploadedPhotoUrls.size() == FormatUtils.parseStringArray(photoPaths).length && isAllRemotePhotos(uploadedPhotoUrls)) {
                            dietInfo.setCH_photos(FormatUtils.joinList(uploadedPhotoUrls));
                            submitDiet(dietInfo);
                        }


                    }


                }

                @Override
                public void onServerError(int tag, int errCode, String errMsg) {
                    // A server error shows its message and clears the loading state. No URL is
                    // added for the failed file, so the count check never passes and this save
                    // submits nothing.
                    clearSubmitting();
                    ToastUtil.showToastText(errMsg);
                }

                @Override
                public void onError(int tag, int errCode) {
                    // Other errors clear the loading state without a message.
                    clearSubmitting();

                }
            });
        }

    }

    /**
     * @describe 保存饮食：先整理图片路径，需要时上传图片，再提交饮食
     */
    private void saveDiet() {
        MobclickAgent.onEvent(this, "EVENT_HEALTH_FOOD_DETAILS_SAVE");
        // Reset so this save counts only its own URLs.
        uploadedPhotoUrls.clear();
        hideSoftKeyboard();
        if (!hasContent()) {
            ToastUtil.showToastText(getString(R.string.remind_photo_or_text));
            return;
        }
        // An unchanged edit just closes without any request.
        if (!isNewAdd && !hasUnsavedChanges()) {
            finish();
            return;
        }
        ActionTracker.INSTANCE.trackSave();
        int mealType = getMealTypeIndex();
        String description = getDescriptionText();
        String timeStr = getMealTimeText();
        int i = 0;
        LogUtils.logSecondary("hss", "上传图片：" + new Gson().toJson(selectedImages));
        ArrayList<UploadFileInfo> uploadInfos = buildUploadFiles(selectedImages, "diet", UploadFileInfo.UPLOAD_TYPE_PHOTO);
        LogUtils.logSecondary("hss", "上传图片111：" + new Gson().toJson(uploadInfos));
        StringBuilder builder = new StringBuilder();
        // Each entry gives its file_url if set, otherwise its local_path, and entries with neither
        // are skipped. Every kept path is followed by a comma.
        for (UploadFileInfo info : uploadInfos) {
            String file_url = info.getFile_url();
            String local_path = info.getLocal_path();
            if (!TextUtils.isEmpty(file_url)) {
                builder.append(file_url);
                builder.append(",");
                continue;
            }
            if (!TextUtils.isEmpty(local_path)) {
                builder.append(local_path);
                builder.append(",");
            }
        }
        photoPaths = builder.toString();
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        // Edit: the record keeps its server id, and the mealtime is parsed back from the time
        // text; if parsing fails the mealtime stays unset.
        if (!isNewAdd) {
            //编辑饮食
            MobclickAgent.onEvent(context, "EVENT_HEALTH_MYFOOD_DETAILS_SAVE");
            DietInfoModel model = new DietInfoModel();
            model.setIs_updata(false);
            model.setCH_description(description);
            model.setCH_uuid(dietModel.getId());
            try {
                model.setCH_mealtime(timeFormat.parse(timeStr));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            model.setCH_type(mealType);
            model.setCH_photos(photoPaths);
            // No photos at all, so the record is submitted straight away.
            if (StringUtils2.isEmpty(photoPaths)) {
                submitDiet(model);
            } else {
                hasNewPhotos = false;
                LogUtils.logSecondary("hss", "目前cur_photo的长度==" + FormatUtils.parseStringArray(photoPaths).length);
                if (!StringUtils2.isEmpty(photoPaths)) {
                    // Local paths under localPhotoDir set hasNewPhotos and are uploaded when the
                    // file exists; other paths are remote and go straight into uploadedPhotoUrls.
                    // hasNewPhotos stays true after the first local path, so for later entries the
                    // file-exists check is what keeps remote URLs from being uploaded.
                    for (; i < FormatUtils.parseStringArray(photoPaths).length; i++) {
                        // 本地图片需要上传，已上传的直接记录
                        if (FormatUtils.parseStringArray(photoPaths)[i].startsWith(localPhotoDir)) {
                            hasNewPhotos = true;
                        } else {
                            uploadedPhotoUrls.add(FormatUtils.parseStringArray(photoPaths)[i]);
                        }
                        if (hasNewPhotos && new File(FormatUtils.parseStringArray(photoPaths)[i]).exists()) {
                            uploadPhotosAndSubmit(model, FormatUtils.parseStringArray(photoPaths)[i]);
                        }
                    }
                }
                // With no local photos, the whole list goes through uploadPhotosAndSubmit's
                // no-upload branch and is submitted as it is.
                if (!hasNewPhotos) {
                    uploadPhotosAndSubmit(model, photoPaths);
                }
            }
        } else {
            //新增饮食
            LogUtils.logSecondary("hss", "isNewAdd");
            MobclickAgent.onEvent(context, "EVENT_ADD_FOOD_SAVE");
            DietInfoModel model = new DietInfoModel();
            model.setIs_updata(false);
            // New records get a client-side uuid and no server id.
            model.setCH_client_uuid(DateUtils.createUuid());
            model.setCH_uuid(null);
            model.setCH_description(description);
            model.setCH_create_time(new Date());
            model.setCH_photos(photoPaths);
            try {
                model.setCH_mealtime(timeFormat.parse(timeStr));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            model.setCH_type(mealType);
            model.setCH_photos(photoPaths);
            if (StringUtils2.isEmpty(photoPaths)) {
                submitDiet(model);
            } else if (model.getCH_photos() != null) {
                // Every path is handed to uploadPhotosAndSubmit, which uploads each one because
                // isNewAdd is true; the record is submitted when the last upload brings the count
                // up to the number of paths.
                for (; i < FormatUtils.parseStringArray(model.getCH_photos()).length; i++) {
                    uploadPhotosAndSubmit(model, FormatUtils.parseStringArray(model.getCH_photos())[i]);
                }
            }
        }
    }

    /**
     * Shows the offline banner while there is no connection.
     */
    @Override
    public void onNetworkChanged(boolean isNetworkConnected) {
        if (isNetworkConnected) {
            networkTipView.setVisibility(View.GONE);
        } else {
            networkTipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onHandleMessage(int delay, int tag, int resultCode, Object param, Message msg) {
    }

    /**
     * Reads the source extras and binds views and listeners; setFixedPeriod and loadDietData
     * depend on the views found here.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_diet_addandedit_refactor);

        fromWhich = getIntent().getStringExtra("from_which");

        fromMainActivity = getIntent().getStringExtra("FromMainactivity");

        saveButton = (TextView) findViewById(R.id.tv_save_diet);

        saveButton.setText(R.string.edit_profile_save);
        saveButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View view) {
                saveDiet();
            }
        });
        // The back arrow, description box, meal type row, time row and delete row all route to
        // this activity's onClick.
        findViewById(R.id.iv_back_diet_record).setOnClickListener(this);
        networkTipView = findViewById(R.id.rl_network_error);
        mealIcon = (ImageView) findViewById(R.id.iv_meal_icon);
        descriptionEdit = (EditText) findViewById(R.id.et_dire_box);
        timeText = (TextView) findViewById(R.id.tv_meal_time);
        mealTypeRow = findViewById(R.id.rl_meal_type);
        timeRow = findViewById(R.id.rl_meal_time);
        findViewById(R.id.rl_dire_box).setOnClickListener(this);
        mealNavigator = findViewById(R.id.my_record_diet_activity);
        mealNavigator.setOnItemClickListener(this);
        mealTypeRow.setOnClickListener(this);
        timeRow.setOnClickListener(this);

        photoRecyclerView = findViewById(R.id.photo_recycler_view);
        //delete按钮
        deleteRow = (RelativeLayout) findViewById(R.id.rl_delete_diet);
        deleteRow.setOnClickListener(this);
        //glucose 相关视图
        beforeGlucoseLayout = (LinearLayout) findViewById(R.id.ll_before_eating);
        afterGlucoseLayout = (LinearLayout) findViewById(R.id.ll_after_eating);
        glucoseContainer = (LinearLayout) findViewById(R.id.ll_glucose_container);
        beforeGlucoseGrid = (MyGridView) findViewById(R.id.gv_before_eating);
        afterGlucoseGrid = (MyGridView) findViewById(R.id.gv_after_eating);

        defaultTimeRow = findViewById(R.id.rl_default_meal_type);
        fixedPeriodText = findViewById(R.id.tv_meal_period_display);

        descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Fires the text-entry analytics event when the text is empty or blank just before
                // a change, that is, as typing starts.
                if (s.toString().trim().length() == 0) {
                    MobclickAgent.onEvent(context, "EVENT_MEASUREMENT_RESULT_MYFOOD_TAG_ENTER_TEXT");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text over the limit is cut to its first 200 characters and the cursor moves to
                // the end. The setText call runs this method again, which then finds 200
                // characters and stops. Example: pasting 230 characters leaves 200 and shows the
                // limit toast.
                if (s.toString().trim().length() > maxDescriptionLength) {
                    descriptionEdit.setText(s.toString().substring(0, maxDescriptionLength));
                    descriptionEdit.setSelection(maxDescriptionLength);
                    ToastUtil.showToastText("最多可输入200个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        timeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        configureImagePicker();

        photoUploader = NetManager.getInstance(this).getDeviceService();
    }


    @Override
    protected boolean needsStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(this, R.color.main_background), 0);
        return false;
    }

    @Override
    protected void initData2() {
        // Registration lets onMessageEvent receive PhotoEventModel updates; onDestroy unregisters.
        EventBusHelper.registerIfNeeded(this);

        // selectedImages must exist before loadDietData fills it and before the adapter is built
        // on it.
        selectedImages = new ArrayList<>();
        // This starting mode is overwritten, because both setFixedPeriod and loadDietData set
        // isNewAdd.
        isNewAdd = getIntent().getBooleanExtra("type", true);

        // 从主界面传入的结构化参数
        long mealMillis = getIntent().getLongExtra("extra_diet_time", 0);
        String mealPeriodKey = getIntent().getStringExtra("extra_diet_period");

        // A period key switches to fixed mode with the passed time; if the time extra is missing,
        // 0 milliseconds is formatted.
        if (!TextUtils.isEmpty(mealPeriodKey)) {
            setFixedPeriod(mealPeriodKey, timeFormat.format(new Date(mealMillis)));
        }

        ImageFileUtils.ensureDietDir();

        //加载饮食数据
        loadDietData();

        NetworkReceiverHelper.register(this);

        // The adapter is created after loadDietData, so it starts with any photos loaded from the
        // record.
        photoAdapter = new ImageGridAdapter(this, selectedImages, maxPhotos, 1);
        photoAdapter.setListener(this);
        // The grid has one column per allowed photo.
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, maxPhotos));
        photoRecyclerView.setHasFixedSize(true);
        photoRecyclerView.setAdapter(photoAdapter);
    }

    @Override
    protected void onOfflineResult(int offlineTag, int errCode) {

    }

    @Override
    protected void onFailure(int tag, int errCode) {
        // Failure tag 2 closes the screen; other tags are ignored.
        if (tag == 2) {
            finish();
        }
    }

    @Override
    protected void onSuccess2(int tag, Object param) {
    }

    @Override
    public void onImageClick(View v, int position) {
        // The photo guide can appear only for the add tile (position -1), and only until
        // first_edit_picture is stored as false; taps on an existing photo go straight to
        // onPhotoItemClicked.
        if (position != -1) {
            photoGuideEnabled = false;
        } else {
            photoGuideEnabled = true;
        }
        if (preferences.getBoolean("first_edit_picture", true) && photoGuideEnabled) {//第一次编辑图片
            showPhotoGuide(position, v);
        } else {
            //非第一次点击
            descriptionEdit.clearFocus();
            hideSoftKeyboard();
            onPhotoItemClicked(position, v);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // 点击 tab 时上报埋点
        ActionTracker.INSTANCE.trackItemClick();
        // Tab taps update selectedMealIndex, which TimePickListener passes to refreshGlucoseLists
        // after a time pick.
        selectedMealIndex = position;
        refreshGlucoseLists(position);
    }

    @Override
    public void onRemoveClick(View view, int position) {
        selectedImages.remove(position);
        photoAdapter.setImages(selectedImages);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(@NonNull String errorMsg) {
        Log.e("hss", "onFail error::" + errorMsg);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back_diet_record:
                //关闭当前界面
                ActionTracker.INSTANCE.trackBack();
                hideSoftKeyboard();
                // closeActivity decides whether to ask before leaving.
                closeActivity();
                break;
            case R.id.rl_dire_box:
                descriptionEdit.clearFocus();
                hideSoftKeyboard();
                break;
            case R.id.rl_meal_time:
                MobclickAgent.onEvent(context, "EVENT_ADD_FOOD_CHANGE_TIME");
                descriptionEdit.clearFocus();
                hideSoftKeyboard();
                // Reset so that DatePickListener accepts the next date callback.
                isDatePicking = false;
                ActionTracker.INSTANCE.trackChangeTime();
                showDatePicker();
                break;
            case R.id.rl_delete_diet:
                // In add mode the delete row is hidden, and a click here only closes the screen.
                if (isNewAdd) {
                    //删除按钮只在编辑界面显示
                    finish();
                    return;
                }
                ActionTracker.INSTANCE.trackDelete();
                MobclickAgent.onEvent(context, "EVENT_HEALTH_FOOD_DETAILS_DELETE");
                // In this dialog the positive button is the cancel action and the negative button
                // performs the delete.
                new MaterialDialog.Builder(this)
                        .cancelable(false)
                        .title(R.string.remind)
                        .titleColorRes(R.color.black)
                        .titleGravity(GravityEnum.CENTER)
                        .content(R.string.dialog_content_delete)
                        .contentGravity(GravityEnum.CENTER)
                        .positiveColorRes(R.color.black_50)
                        .positiveText(R.string.cancel)/*取消删除*/
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .negativeText(R.string.delete)/*删除*/
                        .negativeColorRes(R.color.predefine_color_assist_red)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // Deletes by the loaded record id. Success stores the id and sets
                                // deleteSucceeded so finishWithResult posts the delete event;
                                // errors only show a toast and leave the screen open.
                                DietDataRepository.INSTANCE.deleteDiet(dietModel.getId()).subscribe(new ApiObserver<String>() {
                                    @Override
                                    public void onNext(String s) {

                                        ToastUtil.showToastText(getString(R.string.deleted));
                                        savedDietId = dietModel.getId();
                                        deleteSucceeded = 1;
                                        finish();
                                        finishWithResult();

                                        if (!isCurrentTimeMode) {
                                            //通知
                                            EventBusHelper.post(new ResultRefreshEvent());
                                        }
                                    }

                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtil.showToastResId(R.string.patient_network_timeout);
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }
                                });
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations made in initData2 and forces the soft keyboard closed.
        super.onDestroy();
        EventBusHelper.unregister(this);
        //强制隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        NetworkReceiverHelper.unregister(this);
    }

    //按下手机返回键时的操作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handed to closeActivity, so unsaved changes bring up a dialog
        // instead of an immediate exit; other keys keep the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("饮食记录");
        // Sets the banner from the current network state on each resume; onNetworkChanged updates
        // it afterwards.
        if (NetManager.isNetworkAvailable(context)) {
            networkTipView.setVisibility(View.GONE);
        } else {
            networkTipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("饮食记录");
    }

    @Override
    public void onSuccess(@NonNull ArrayList<String> pickedPaths) {//返回的图片

        Log.e("hss", "onSuccess images::" + pickedPaths);
        // Picked paths are appended after the existing photos; only the limits set before the
        // picker opened bound their count.
        for (int i = 0; i < pickedPaths.size(); i++) {
            ImageItem imageItem = new ImageItem();
            imageItem.setPath(pickedPaths.get(i));
            selectedImages.add(imageItem);
        }
        photoAdapter.setImages(selectedImages);
    }

    //图片变化的回调方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PhotoEventModel eventModel) {
        if (eventModel != null) {
            // Type 1 appends the event's photos; any other type replaces the whole list with them.
            if (eventModel.getPhotoType() == 1) {
                //    加图片
                selectedImages.addAll(eventModel.getPhotos());

                photoAdapter.setImages(selectedImages);

            } else {
                //减图片
                selectedImages.clear();
                selectedImages.addAll(eventModel.getPhotos());
                photoAdapter.setImages(selectedImages);
            }
        }
    }

    /**
     * Set by markSubmitting and cleared by clearSubmitting; true while a save's loading dialog is
     * up.
     */
    private boolean isSubmitting = false;

    @Override
    public void setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.main_background), 0);
    }

    /**
     * Builds and shows the one-time popup that points at the glucose section.
     */
    class PhotoTipHelper {
        View hintAnchor = null;
        PopupWindow hintPopup = null;

        private void showMatchedHint(View v) {

            View view = hintPopup.getContentView();
            TextView textView = view.findViewById(R.id.txt_tip);
            textView.setText("这里已匹配该餐前后的血糖数据");

            // Drops the popup 10 pixels below the anchor's bottom-left corner.
            hintPopup.showAsDropDown(v, 0, 10);
        }

        public void createHintPopup() {

            // 加载弹出框的布局
            View popupView = getLayoutInflater().inflate(R.layout.guide_diet_edit, null);

            // 初始化弹出框
            hintPopup = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);

            // A background drawable together with setOutsideTouchable lets a touch outside close
            // the focusable popup.
            hintPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#01ffffff")));
            // 设置弹出框外部可点击
            hintPopup.setOutsideTouchable(true);
        }

        public void showGuide(View v) {
            // 引导只显示一次
            if (PrefsStore.Accessor.getBoolean2("operate_diet_edit_guide", false))
                return;
            // The flag is stored before the popup is shown, so the guide is not repeated even if
            // showing fails.
            PrefsStore.Accessor.putBoolean2("operate_diet_edit_guide", true);
            createHintPopup();
            showMatchedHint(v);
        }
    }
}
