/*
 * Shows a tabbed medication picker in which the user marks medicines, sets dose, time and method
 * for each, and saves the selection. initData reads earlier records from the "drugs" extra into
 * resultModels, then loadMedicationList fetches the medicine list and onModuleLoaded fetches the
 * common-use list; handleHalfYearInfos and setupPages then sort every medicine into per-category
 * lists, one fragment per tab. The shared selectedItems list is changed by EventBus events, the
 * filter screen's result, the bottom popup's delete and the dose keyboard's confirm. After each
 * change refreshPage copies the selected values into the category lists and pushes them to the
 * fragments. Saving posts selectedItems as JSON to one of two endpoints, chosen by whether
 * glucoseId is set.
 */
package com.ellelor.chronos.patient.medication.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import glucose.event.ResultRefreshEvent;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.base.base.PageState;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.medication.R;
import com.ellelor.chronos.patient.medication.widget.EnhanceTabLayout;
import com.ellelor.chronos.patient.module_business.model.medication.MedicieCommomUse;
import com.ellelor.chronos.patient.module_business.model.medication.MedicionNewListModule;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationAddTypeEventModel;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationPostModel;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationResultModel;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationtItemModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.util.BadgeViews;
import app.util.DateUtil;
import app.util.EventBusUtils;
import app.util.LogUtil2;
import app.util.NetworkUtils;
import app.util.ToastUtils2;

import app.medication.list.MedicationSortFragment;
import app.medication.list.MedicationDosageFragment;
import app.medication.list.MedicationTypeFragment;
import app.medication.list.MedicationTypeFragment2;

import record.MedicationRecordEvent;

import dc.StreamUtils;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

import app.analytics.ActionTracker;
import app.core.AppGlobals;
import app.health.inputpopup.SportInputPopup;
import app.medication.MedicationRepository;
import app.medication.util.MedicationIcons;
import app.popup.BasePopup;
import medication.adapter.MedicationBottomAdapter;
import medication.adapter.MedicationPagerAdapter;

/**
 * 过去六个月药品列表页
 */
public class MedicationHistoryListActivity extends BaseMvcActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, SportInputPopup.OnConfirmListener {

    private EnhanceTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Filled in initData; setupPages matches each title against string resources, so the order of
     * this list is the order of the pages.
     */
    private ArrayList<String> tabTitles;
    private ImageView searchButton;
    private MedicationPagerAdapter pagerAdapter;
    private ImageView leftButton;

    //选中药品信息
    private List<NewMedicationtItemModel> selectedItems = new ArrayList<>();
    /**
     * Id of the most recently removed item, or -1 for none. isNotDeleted compares against it when
     * the common-use list is filtered, and a new filter-screen result resets it to -1.
     */
    private int deletedId = -1;
    /**
     * Receives every categorised item built in setupPages. It is never pruned, and it is written
     * to a file for the search screen as the full list to search in.
     */
    private List<NewMedicationtItemModel> allItems = new ArrayList<>();
    /**
     * Starts at the number of earlier records passed in and then tracks selectedItems.size() after
     * each add, remove or delete; it is read only through getItemCount.
     */
    private int itemCount;

    //底部选择

    private LinearLayout chooseLayout;
    private LinearLayout bottomLayout;
    /**
     * Shows how many medicines are selected; updateCount writes it as a decimal string.
     */
    private TextView chooseNumText;
    private RelativeLayout okLayout;
    private ImageView numAnimView;
    /**
     * Loaded in initView and played on numAnimView 300 ms after an add event, once the list and
     * count have been updated.
     */
    private Animation numAnim;
    /**
     * Built once in initChoosePopup; updateCount dismisses it through getPopupWindow(), so it must
     * exist before any count update.
     */
    private BasePopup choosePopup;
    private ListView chooseListView;
    private MedicationBottomAdapter listAdapter;
    /**
     * Replaced on every row tap in the bottom popup; its confirm callback is this activity's
     * onConfirm.
     */
    private SportInputPopup softKeyboard;

    /**
     * Assigned in initView; initPageStateView returns it, so it is null until initView runs.
     */
    private MultipleStatusView statusView = null;

    /**
     * Earlier medication records from the intent, used as a lookup table keyed by medicine id for
     * dose, take time, take method and alias.
     */
    private List<NewMedicationResultModel> resultModels = new ArrayList<>();
    /**
     * Common-use medicines that also appear in the loaded list, shown by the general tab. Add
     * event type 3 replaces it with a filtered copy.
     */
    private List<NewMedicationtItemModel> prescriptionItems = new ArrayList<>();//处方内容
    /**
     * Each fragment field is set in setupPages only when its tab title is present; refreshPage
     * calls all eight directly.
     */
    MedicationDosageFragment hypoglycemicFragment;//降糖药
    MedicationDosageFragment hypotensorFragment;//降压药
    MedicationDosageFragment lipidLoweringFragment;//降脂药
    MedicationDosageFragment otherFragment;//其他药物
    MedicationTypeFragment2 insulinFragment;//胰岛素
    MedicationDosageFragment injectionFragment;//注射制剂
    MedicationTypeFragment generalFragment;//常用药品
    MedicationSortFragment chineseFragment;//中草药

    /**
     * Each category list holds its own item objects, separate from those in selectedItems;
     * refreshPage keeps them in step by matching ids.
     */
    private List<NewMedicationtItemModel> hypoglycemicItems = new ArrayList<>();//降糖药
    private List<NewMedicationtItemModel> hypotensorItems = new ArrayList<>();//降压药
    private List<NewMedicationtItemModel> lipidLoweringItems = new ArrayList<>();//降脂药
    private List<NewMedicationtItemModel> otherItems = new ArrayList<>();//其他药物
    private List<NewMedicationtItemModel> insulinItems = new ArrayList<>();//胰岛素
    private List<NewMedicationtItemModel> injectionItems = new ArrayList<>();//注射制剂
    private List<NewMedicationtItemModel> chineseItems = new ArrayList<>();//中草药
    /**
     * Replaced by each loaded module in onModuleLoaded.
     */
    private MedicionNewListModule listModule = new MedicionNewListModule();
    /**
     * Created in initView and used only to delay the count animation.
     */
    private Handler handler = null;

    //添加血糖id
    private String glucoseId = "";
    /**
     * Id of the item whose dose keyboard is open, set when a bottom-popup row is tapped; onConfirm
     * updates every selected item carrying this id.
     */
    private int editingId=-1;

    /**
     * Zero closes the bottom popup and shows "0" but leaves the bottom bar as it is; any other
     * count makes the bar visible. For example, three selected items give the text "3".
     */
    private void updateCount(List<NewMedicationtItemModel> dataList) {
        int num = dataList.size();
        if (num == 0) {
            choosePopup.getPopupWindow().dismiss();
            chooseNumText.setText("" + num);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            chooseNumText.setText("" + num);
        }

    }

    /**
     * Page-level hooks report loading, error and completion, and the disposable joins the base
     * class's composite.
     */
    private void loadMedicationList() {

        // Each emitted module goes to onModuleLoaded, which starts the second request for the
        // common-use list.
        Disposable disposable = MedicationRepository.INSTANCE.getMedicationList().subscribe(module -> {
            onModuleLoaded(module);
        }, error -> onErrorPage(error), () -> onCompletePage(), subscription -> onPrePage(subscription));
        getCompositeDisposable().add(disposable);
    }

    /**
     * Linear scan of resultModels for the first record with the same medicine id. Example: a
     * record with id 12 and dosing 2.5 gives 2.5 for a model with id 12. With no match the result
     * is 0.
     */
    private float findDosage(MedicionNewListModule.MedicationModel model) {
        for (NewMedicationResultModel result : resultModels) {
            if (result.getMedicine_id() == model.getId()) {
                return result.getDosing();
            }
        }
        return 0.0f;
    }

    /**
     * Same lookup as findDosage, keyed on the common-use entry's medicine_id instead of the model
     * id.
     */
    private float findCommonDosage(MedicieCommomUse commomUse) {// 常用药品
        for (NewMedicationResultModel result : resultModels) {
            if (result.getMedicine_id() == commomUse.getMedicine_id()) {
                return result.getDosing();
            }
        }
        return 0.0f;
    }

    /**
     * Returns the take time of the first record with the same id, or an empty string when none
     * matches.
     */
    private String findTakeAt(MedicionNewListModule.MedicationModel model) {
        for (NewMedicationResultModel result : resultModels) {
            if (result.getMedicine_id() == model.getId()) {
                return result.getTake_at();
            }
        }

        return "";
    }


    /**
     * Common-use counterpart of findTakeAt, matching on medicine_id.
     */
    private String findCommonTakeAt(MedicieCommomUse commomUse) {// 常用药品
        for (NewMedicationResultModel result : resultModels) {
            if (result.getMedicine_id() == commomUse.getMedicine_id()) {
                return result.getTake_at();
            }
        }
        return "";
    }

    /**
     * Returns the take method of the first matching record, or an empty string.
     */
    private String findTakeMethod(MedicionNewListModule.MedicationModel model) {
        for (NewMedicationResultModel result : resultModels) {
            if (result.getMedicine_id() == model.getId()) {
                return result.getTake_method();
            }
        }
        return "";
    }

    /**
     * Common-use counterpart of findTakeMethod.
     */
    private String findCommonTakeMethod(MedicieCommomUse commonUse) {// 常用药品
        for (NewMedicationResultModel result : resultModels) {
            if (result.getMedicine_id() == commonUse.getMedicine_id()) {
                return result.getTake_method();
            }
        }
        return "";
    }

    /**
     * Copies display fields from the list model and fills dose, take time and method from
     * resultModels, so a medicine recorded earlier starts with its old values. Category codes:
     * "insulin" gives 2, "injection" 3, "chinesemedicine" 4, any other string 1. getCategory()
     * must not be null because equals is called on it. setupPages overwrites the category after
     * this call anyway.
     */
    private NewMedicationtItemModel toItemModel(MedicionNewListModule.MedicationModel model) {
        NewMedicationtItemModel itemModel = new NewMedicationtItemModel();
        itemModel.setCH_alias(model.getAlias());
        itemModel.setId(model.getId());
        itemModel.setCH_display_name(model.getName());
        itemModel.setCH_display_unit(model.getDisplay_unit());
        itemModel.setCH_manufacturer(model.getManufacturer());
        itemModel.setCH_serial_number(model.getSerial_number());
        itemModel.setFull_name(model.getFull_name());
        itemModel.setCH_specification_unit(model.getSpecification_unit());
        itemModel.setDosage(findDosage(model));
        itemModel.setCH_specification(model.getSpecification());
        itemModel.setPrescription(model.isPrescription());
        // The search name is copied only when it is non-empty, so an empty value leaves whatever
        // the new item holds by default.
        if (!TextUtils.isEmpty(model.getSearch_name())) {
            itemModel.setSearch_name(model.getSearch_name());
        }
        if (model.getCategory().equals("insulin")) {
            itemModel.setCH_category(2);
        } else if (model.getCategory().equals("injection")) {
            itemModel.setCH_category(3);
        } else if (model.getCategory().equals("chinesemedicine")) {
            itemModel.setCH_category(4);
        } else {
            itemModel.setCH_category(1);
        }

        itemModel.setTake_at(findTakeAt(model));
        itemModel.setTake_method(findTakeMethod(model));
        return itemModel;
    }

    // 常用药品
    private NewMedicationtItemModel toCommonItemModel(MedicieCommomUse commomUse) {
        NewMedicationtItemModel itemModel = new NewMedicationtItemModel();
        itemModel.setCH_alias(commomUse.getMedicine().getAlias());
        itemModel.setId(commomUse.getMedicine_id());
        itemModel.setCH_display_name(commomUse.getMedicine().getName());
        itemModel.setCH_display_unit(commomUse.getMedicine().getUnit());
        itemModel.setFull_name(commomUse.getMedicine().getFull_name());
        itemModel.setCH_specification_unit(commomUse.getUnit());
        itemModel.setDosage(findCommonDosage(commomUse));
        itemModel.setCH_specification(commomUse.getMedicine().getSpecs());
        itemModel.setPrescription(commomUse.isPrescription());
        if (commomUse.getMedicine().getCategory().equals("insulin")) {
            itemModel.setCH_category(2);
        } else if (commomUse.getMedicine().getCategory().equals("injection")) {
            itemModel.setCH_category(3);
        } else if (commomUse.getMedicine().getCategory().equals("chinesemedicine")) {
            itemModel.setCH_category(4);
        } else {
            itemModel.setCH_category(1);
        }

        itemModel.setTake_at(findCommonTakeAt(commomUse));
        itemModel.setTake_method(findCommonTakeMethod(commomUse));
        return itemModel;
    }

    /**
     * 底部栏选择按钮弹窗
     */
    private void initChoosePopup() {
        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        choosePopup = new BasePopup(this, R.layout.module_medication_sport_choose, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

            @Override
            protected void initView() {
                View view = getContentView();
                chooseListView = (ListView) view.findViewById(R.id.lv_choose);
                listAdapter = new MedicationBottomAdapter(MedicationHistoryListActivity.this, selectedItems, 1);
                chooseListView.setAdapter(listAdapter);
            }

            @Override
            public void onClick(View v) {
            }

            @Override
            protected void setupExtras() {
                chooseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Category 4 rows only show a toast; no dose keyboard opens for them.
                        if (selectedItems.get(position).getCH_category() == 4) {//中药不能编辑计量
                            ToastUtils2.INSTANCE.showToast("中药不能编辑计量");
                        } else {

                            // The list popup closes before the keyboard popup opens, so only one
                            // popup is on screen.
                            choosePopup.getPopupWindow().dismiss();

                            // Insulin (category 2) uses the insulin keyboard layout with mode 2,
                            // injection (3) uses the shared layout with mode 3, and all other rows
                            // use the shared layout with mode 1.
                            if (selectedItems.get(position).getCH_category() == 2) {//胰岛素
                                softKeyboard = new SportInputPopup(MedicationHistoryListActivity.this, 2, R.layout.module_medication_insulin_soft_keyboard,
                                        MedicationHistoryListActivity.this);
                            } else if (selectedItems.get(position).getCH_category() == 3) {//注射制剂
                                softKeyboard = new SportInputPopup(MedicationHistoryListActivity.this, 3, R.layout.module_medication_sport_soft_keyboard,
                                        MedicationHistoryListActivity.this);
                            } else {//其他
                                softKeyboard = new SportInputPopup(MedicationHistoryListActivity.this, 1, R.layout.module_medication_sport_soft_keyboard,
                                        MedicationHistoryListActivity.this);
                            }
                            String displayUnit = selectedItems.get(position).getCH_specification();
                            // The display name is worked out by BadgeViews through a throwaway
                            // TextView, using full name, alias, display name and category.
                            String NotNullName = BadgeViews.setDisplayNameByType(new TextView(MedicationHistoryListActivity.this),
                                    selectedItems.get(position).getFull_name(),
                                    selectedItems.get(position).getCH_alias(),
                                    selectedItems.get(position).getCH_display_name(),
                                    selectedItems.get(position).getCH_category());
                            // Recorded before the keyboard opens so that onConfirm knows which
                            // selected items to update.
                            editingId=selectedItems.get(position).getId();
                            softKeyboard.setDateAndPeriod(selectedItems.get(position).getTake_at(),
                                    selectedItems.get(position).getTake_method());
                            // The dose is passed as text built from the float; 2.5f becomes "2.5"
                            // and 0.0f becomes "0.0".
                            softKeyboard.showWithSport(MedicationHistoryListActivity.this, NotNullName,
                                    selectedItems.get(position).getDosage() + "",
                                    selectedItems.get(position).getCH_specification_unit(),
                                    displayUnit);

                        }

                    }
                });
            }

            @Override
            protected void configurePopup() {
                super.configurePopup();
                // Undoes the dimming from showChoosePopup on every dismissal, whether from a row
                // tap, a zero count or a tap outside.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

                    //在这里实现中间View的渐变效果
                    @Override
                    public void onDismiss() {
                        // Alpha goes back to 1 and FLAG_DIM_BEHIND is cleared, the reverse of the
                        // 0.3 alpha and the flag added when the popup opened.
                        WindowManager.LayoutParams params = MedicationHistoryListActivity.this.getWindow().getAttributes();
                        params.alpha = 1f;
                        MedicationHistoryListActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        MedicationHistoryListActivity.this.getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    /**
     * Adds one selected item for every record in resultModels whose id matches the model, so two
     * records with the same id give two entries. The search name is the record's alias when
     * non-empty, otherwise the model name.
     */
    private void addSearchedItem(MedicionNewListModule.MedicationModel model) {
        for (NewMedicationResultModel result : resultModels) {
            if (result.getMedicine_id() == model.getId()) {
                NewMedicationtItemModel itemModel = toItemModel(model);
                if (!TextUtils.isEmpty(result.getAlias_name())) {
                    itemModel.setSearch_name(result.getAlias_name());
                } else {
                    itemModel.setSearch_name(model.getName());
                }
                selectedItems.add(itemModel);
            }
        }


    }


    /**
     * Copies the prescription flag from each common-use entry onto every half-year model with the
     * same id, then builds the pages. The nested loop runs in common-list size times half-year
     * size; a null common list skips the copy.
     */
    private void handleHalfYearInfos(MedicionNewListModule medicionNewListModule, List<MedicieCommomUse> medicieCommomUse) throws Exception {
        List<MedicionNewListModule.MedicationModel> halfyear = medicionNewListModule.getHalf_year_infos();
        if (medicieCommomUse != null && medicieCommomUse.size() > 0) {
            for (int name_i = 0; name_i < medicieCommomUse.size(); name_i++) {
                for (int j = 0; j < halfyear.size(); j++) {
                    if (medicieCommomUse.get(name_i).getMedicine_id() == halfyear.get(j).getId()) {
                        Log.e("hss", "halfyear.get(j).getId() ==" + halfyear.get(j).getId() + "是否处方：" + medicieCommomUse.get(name_i).isPrescription());
                        halfyear.get(j).setPrescription(medicieCommomUse.get(name_i).isPrescription());
                    }
                }
            }
        }
        setupPages(medicionNewListModule, halfyear, medicieCommomUse);

    }


    /**
     * The page shows EMPTY when medicine_infos is null but still continues, and setupPages then
     * works on an empty list. The nested common-use request reports through the dialog hooks, not
     * the page hooks.
     */
    private void onModuleLoaded(MedicionNewListModule medicionNewListModule) throws Exception {
        completePageLoading(medicionNewListModule.getMedicine_infos() == null ? PageState.EMPTY : PageState.SUCCESS);
        listModule = medicionNewListModule;
        MedicationRepository.INSTANCE.getCommonMedicineList().subscribe((List<MedicieCommomUse> medicieCommomUse) -> {

            handleHalfYearInfos(medicionNewListModule, medicieCommomUse);

        }, throwable -> {
            onErrorDialog(throwable);
        }, () -> {
            onCompleteDialog();
        }, disposable -> {
            onPreDialog(disposable);
        });

    }


    /**
     * True for every item whose id differs from deletedId; with deletedId at -1 every item with a
     * real id passes.
     */
    private boolean isNotDeleted(NewMedicationtItemModel item) {

        return item.getId() != deletedId;

    }

    /**
     * Used by the save with a glucose id: posts a refresh event and closes the screen. The
     * returned records are not read.
     */
    private void onFirstSaveResult(List<NewMedicationResultModel> result) throws Exception {
        EventBusUtils.post(new ResultRefreshEvent());
        finish();

    }

    /**
     * Used by the plain save: closes the screen, shows a toast and posts a record event.
     */
    private void onSaveSuccess(List<NewMedicationResultModel> result) throws Exception {
        finish();
        ToastUtils2.INSTANCE.showToast("保存成功");
        EventBusUtils.post(new MedicationRecordEvent("记录药物"));
    }


    //重新计算listview的高度
    public static int setListViewHeight(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();

        return totalHeight;
    }

    /**
     * The popup sits above the bottom bar. Its offset is the bar height, plus the navigation bar
     * height, plus 10 scaled by screen density; at density 3 that extra gap is 30 px.
     */
    private void showChoosePopup() {
        ActionTracker.INSTANCE.trackChooseOpen();
        choosePopup.getPopupWindow().setAnimationStyle(R.style.animAlpha);
        choosePopup.showAtLocation2(bottomLayout, Gravity.BOTTOM, 0,
                bottomLayout.getHeight() +
                        AppGlobals.ScreenInfo.INSTANCE.getNavigationBarHeight(this) +
                        (int) (AppGlobals.INSTANCE.getScreen().getDensity() * 10.0f));

        // Dimming the window at 0.3 alpha is undone by the dismiss listener set in configurePopup.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置背景颜色变暗
        params.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    /**
     * Lets setupPages loop over a missing medicine list as an empty one.
     */
    private List<MedicionNewListModule.MedicationModel> nullToEmpty(List<MedicionNewListModule.MedicationModel> models) {
        if (models == null) {
            models = new ArrayList<>();
        }
        return models;
    }

    /**
     * Takes each loaded medicine through three steps: preselect it from earlier records, file it
     * under its category, and add matching common-use entries to the general list. Category
     * strings must match exactly; a string not tested here only reaches the selected and general
     * lists. medicieCommomUse must not be null here because size() is read on it. The halfyear
     * argument is not read in this method.
     */
    private void setupPages(MedicionNewListModule medicionNewListModule, List<MedicionNewListModule.MedicationModel> halfyear, List<MedicieCommomUse> medicieCommomUse) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<MedicionNewListModule.MedicationModel> models = nullToEmpty(medicionNewListModule.getMedicine_infos());
        for (int j = 0; j < models.size(); j++) {
            // Runs before the buckets are filled, so earlier records appear as selected when the
            // pages first show.
            addSearchedItem(models.get(j));
            // These checks are separate ifs, but each model has one category string, so it lands
            // in at most one bucket. A fresh item is built for each bucket, apart from the
            // selected copy.
            if (models.get(j).getCategory().equals("hypoglycemic")) {
                NewMedicationtItemModel itemModel = toItemModel(models.get(j));
                itemModel.setCH_category(1);
                hypoglycemicItems.add(itemModel);
                allItems.add(itemModel);
            }
            if (models.get(j).getCategory().equals("antihypertensive")) {
                NewMedicationtItemModel itemModel = toItemModel(models.get(j));
                itemModel.setCH_category(1);
                hypotensorItems.add(itemModel);
                allItems.add(itemModel);
            }
            if (models.get(j).getCategory().equals("other")) {
                NewMedicationtItemModel itemModel = toItemModel(models.get(j));
                itemModel.setCH_category(1);
                otherItems.add(itemModel);
                allItems.add(itemModel);
            }
            if (models.get(j).getCategory().equals("lipid_lowering")) {
                NewMedicationtItemModel itemModel = toItemModel(models.get(j));
                itemModel.setCH_category(1);
                lipidLoweringItems.add(itemModel);
                allItems.add(itemModel);
            }
            if (models.get(j).getCategory().equals("injection")) {
                NewMedicationtItemModel itemModel = toItemModel(models.get(j));
                itemModel.setCH_category(3);
                injectionItems.add(itemModel);
                allItems.add(itemModel);
            }
            if (models.get(j).getCategory().equals("chinesemedicine")) {
                NewMedicationtItemModel itemModel = toItemModel(models.get(j));
                itemModel.setCH_category(4);
                chineseItems.add(itemModel);
                allItems.add(itemModel);
            }
            // Insulin items also get a type code from sub_category: quick 1, short 2, medium 3,
            // long 4, premixed 5. Any other sub_category leaves the type unset, and
            // getSub_category() must not be null.
            if (models.get(j).getCategory().equals("insulin")) {
                NewMedicationtItemModel itemModel = toItemModel(models.get(j));
                itemModel.setCH_category(2);
                if (models.get(j).getSub_category().equals("quick_effect")) {
                    itemModel.setCH_type(1);
                } else if (models.get(j).getSub_category().equals("short_effect")) {
                    itemModel.setCH_type(2);
                } else if (models.get(j).getSub_category().equals("medium_effect")) {
                    itemModel.setCH_type(3);
                } else if (models.get(j).getSub_category().equals("long_effect")) {
                    itemModel.setCH_type(4);
                } else if (models.get(j).getSub_category().equals("premixed")) {
                    itemModel.setCH_type(5);
                }
                insulinItems.add(itemModel);
                allItems.add(itemModel);
            }

            // Every common-use entry whose medicine_id equals this model's id becomes a
            // general-tab item with type 1. Its category code comes from the loaded model's
            // category, not from the entry's nested medicine.
            for (int i = 0; i < medicieCommomUse.size(); i++) { // 获取常用药品
                if (medicieCommomUse.get(i).getMedicine_id() == models.get(j).getId()) {
                    if (models.get(j).getCategory().equals("insulin")) {
                        NewMedicationtItemModel itemModel = toCommonItemModel(medicieCommomUse.get(i));
                        itemModel.setCH_category(2);
                        itemModel.setCH_type(1);
                        prescriptionItems.add(itemModel);
                    } else if (models.get(j).getCategory().equals("injection")) {
                        NewMedicationtItemModel itemModel = toCommonItemModel(medicieCommomUse.get(i));
                        itemModel.setCH_category(3);
                        itemModel.setCH_type(1);
                        prescriptionItems.add(itemModel);
                    } else if (models.get(j).getCategory().equals("chinesemedicine")) {
                        NewMedicationtItemModel itemModel = toCommonItemModel(medicieCommomUse.get(i));
                        itemModel.setCH_category(4);
                        itemModel.setCH_type(1);
                        prescriptionItems.add(itemModel);
                    } else {
                        NewMedicationtItemModel itemModel = toCommonItemModel(medicieCommomUse.get(i));
                        itemModel.setCH_category(1);
                        itemModel.setCH_type(1);
                        prescriptionItems.add(itemModel);
                    }
                }
            }

        }

        // Pages are built in title order. Any title that matches none of the named categories gets
        // the general fragment, which here is the first tab.
        for (int j = 0; j < tabTitles.size(); j++) {
            if (getString(R.string.module_medication_insulin).equals(tabTitles.get(j))) {
                insulinFragment = MedicationTypeFragment2.newInstance(insulinItems);
                fragments.add(insulinFragment);
            } else if (getString(R.string.module_medication_hypoglycemics).equals(tabTitles.get(j))) {
                hypoglycemicFragment = MedicationDosageFragment.newInstance(hypoglycemicItems);
                fragments.add(hypoglycemicFragment);
            } else if (getString(R.string.module_medication_hypotensor).equals(tabTitles.get(j))) {
                hypotensorFragment = MedicationDosageFragment.newInstance(hypotensorItems);
                fragments.add(hypotensorFragment);
            } else if (getString(R.string.module_medication_lipid_lowering).equals(tabTitles.get(j))) {
                lipidLoweringFragment = MedicationDosageFragment.newInstance(lipidLoweringItems);
                fragments.add(lipidLoweringFragment);
            } else if (getString(R.string.module_medication_other_medication).equals(tabTitles.get(j))) {
                otherFragment = MedicationDosageFragment.newInstance(otherItems);
                fragments.add(otherFragment);
            } else if (getString(R.string.module_medication_injection).equals(tabTitles.get(j))) {
                injectionFragment = MedicationDosageFragment.newInstance(injectionItems);
                fragments.add(injectionFragment);
            } else if (getString(R.string.module_medication_chinese_medicine).equals(tabTitles.get(j))) {
                chineseFragment = MedicationSortFragment.newInstance(chineseItems);
                fragments.add(chineseFragment);
            } else {
                generalFragment = MedicationTypeFragment.newInstance(prescriptionItems); // 选择含有处方的药
                fragments.add(generalFragment);
            }

        }
        pagerAdapter = new MedicationPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(pagerAdapter);
        // A limit of 7 keeps all eight pages alive around the current one, so the fragments that
        // refreshPage calls stay in the pager.
        viewPager.setOffscreenPageLimit(7);
        viewPager.addOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        // Shows the bottom bar right away when earlier records already put items into
        // selectedItems.
        updateCount(selectedItems);
    }

    //刷新页面数据
    private void refreshPage() {
        LogUtil2.d("hss", "刷新页面");
        for (NewMedicationtItemModel hypoglycemicItem : hypoglycemicItems) {
            hypoglycemicItem.setDosage(0);
        }
        for (NewMedicationtItemModel hypotensorItem : hypotensorItems) {
            hypotensorItem.setDosage(0);
        }
        for (NewMedicationtItemModel otherItem : otherItems) {
            otherItem.setDosage(0);
        }
        for (NewMedicationtItemModel item : lipidLoweringItems) {
            item.setDosage(0);
        }
        for (NewMedicationtItemModel item : insulinItems) {
            item.setDosage(0);
        }
        for (NewMedicationtItemModel item : injectionItems) {
            item.setDosage(0);
        }

        for (NewMedicationtItemModel item : prescriptionItems) {
            item.setDosage(0);
        }

        for (NewMedicationtItemModel itemModel : chineseItems) {
            itemModel.setDosage(0);
        }

        // Matching by id, not by object, is needed because the bucket items and the selected items
        // are separate objects.
        for (NewMedicationtItemModel selectedItem : selectedItems) {
            for (NewMedicationtItemModel hypoglycemicItem : hypoglycemicItems) {
                if (hypoglycemicItem.getId() == selectedItem.getId()) {
                    hypoglycemicItem.setDosage(selectedItem.getDosage());
                    hypoglycemicItem.setTake_method(selectedItem.getTake_method());
                    hypoglycemicItem.setTake_at(selectedItem.getTake_at());
                }
            }
            for (NewMedicationtItemModel hypotensorItem : hypotensorItems) {
                if (hypotensorItem.getId() == selectedItem.getId()) {
                    hypotensorItem.setDosage(selectedItem.getDosage());
                    hypotensorItem.setTake_method(selectedItem.getTake_method());
                    hypotensorItem.setTake_at(selectedItem.getTake_at());
                }
            }
            for (NewMedicationtItemModel otherItem : otherItems) {
                if (otherItem.getId() == selectedItem.getId()) {
                    otherItem.setDosage(selectedItem.getDosage());
                    otherItem.setTake_method(selectedItem.getTake_method());
                    otherItem.setTake_at(selectedItem.getTake_at());
                }
            }
            for (NewMedicationtItemModel item : lipidLoweringItems) {
                if (item.getId() == selectedItem.getId()) {
                    item.setDosage(selectedItem.getDosage());
                    item.setTake_method(selectedItem.getTake_method());
                    item.setTake_at(selectedItem.getTake_at());
                }
            }
            for (NewMedicationtItemModel item : insulinItems) {
                if (item.getId() == selectedItem.getId()) {
                    item.setDosage(selectedItem.getDosage());
                    item.setTake_method(selectedItem.getTake_method());
                    item.setTake_at(selectedItem.getTake_at());
                }
            }
            for (NewMedicationtItemModel item : injectionItems) {
                if (item.getId() == selectedItem.getId()) {
                    item.setDosage(selectedItem.getDosage());
                    item.setTake_method(selectedItem.getTake_method());
                    item.setTake_at(selectedItem.getTake_at());
                }
            }
            for (NewMedicationtItemModel item : prescriptionItems) {
                if (item.getId() == selectedItem.getId()) {
                    item.setDosage(selectedItem.getDosage());
                    item.setTake_method(selectedItem.getTake_method());
                    item.setTake_at(selectedItem.getTake_at());
                }
            }
            for (NewMedicationtItemModel itemModel : chineseItems) {
                if (itemModel.getId() == selectedItem.getId()) {
                    itemModel.setDosage(selectedItem.getDosage());
                    itemModel.setTake_method(selectedItem.getTake_method());
                    itemModel.setTake_at(selectedItem.getTake_at());
                }
            }
        }
        // Each fragment gets its whole list again; the insulin and general fragments use their own
        // update method names.
        insulinFragment.updateMedications(insulinItems);
        injectionFragment.updateList(injectionItems);
        hypoglycemicFragment.updateList(hypoglycemicItems);
        hypotensorFragment.updateList(hypotensorItems);
        lipidLoweringFragment.updateList(lipidLoweringItems);
        otherFragment.updateList(otherItems);
        generalFragment.refreshList(prescriptionItems);
        chineseFragment.updateList(chineseItems);
        updateCount(selectedItems);

    }

    /**
     * Builds one post model per selected item and sends them with the glucose id. Category 4 posts
     * dosing 0, its alias and an empty unit. Others post their dose, search name and specification
     * unit. The take time goes through DateUtil.convertSlashToDash, and success leads to
     * onFirstSaveResult.
     */
    private void saveWithGlucoseId(String glucoseId) {
        List<NewMedicationPostModel> postModels = new ArrayList<>();
        for (int i = 0; i < selectedItems.size(); i++) {
            NewMedicationPostModel newMedicationPostModel = new NewMedicationPostModel();
            newMedicationPostModel.setMedicine_id(selectedItems.get(i).getId());
            if (selectedItems.get(i).getCH_category() == 4) {//中草药默认为0
                newMedicationPostModel.setDosing(0.0f);
                newMedicationPostModel.setAlias_name(selectedItems.get(i).getCH_alias());
                newMedicationPostModel.setUnit("");
            } else {
                newMedicationPostModel.setDosing(selectedItems.get(i).getDosage());
                newMedicationPostModel.setAlias_name(selectedItems.get(i).getSearch_name());
                newMedicationPostModel.setUnit(selectedItems.get(i).getCH_specification_unit());
            }

            Log.e("hss", "getCH_type:" + selectedItems.get(i).getTake_method());
            Log.e("hss", "getTake_time:" + selectedItems.get(i).getTake_at());
            newMedicationPostModel.setTake_at(DateUtil.convertSlashToDash(selectedItems.get(i).getTake_at()));
            newMedicationPostModel.setTake_method(selectedItems.get(i).getTake_method());
            postModels.add(newMedicationPostModel);
        }

        // The date format set on the builder affects only Date-typed fields of the post models.
        String listJson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z").create().toJson(postModels);
        Disposable disposable = MedicationRepository.INSTANCE.addCommonMedicine(glucoseId, listJson).subscribe(adptModels -> {
            onFirstSaveResult(adptModels);
        }, throwable -> {
            onErrorDialog(throwable);
        }, () -> {
            onCompleteDialog();
        }, subscription -> {
            onPreDialog(subscription);
        });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Same mapping as saveWithGlucoseId except that no alias name is sent and a plain Gson is
     * used; success leads to onSaveSuccess.
     */
    private void saveMedicationList() {
        List<NewMedicationPostModel> postModels = new ArrayList<>();
        for (int i = 0; i < selectedItems.size(); i++) {
            NewMedicationPostModel newMedicationPostModel = new NewMedicationPostModel();
            newMedicationPostModel.setMedicine_id(selectedItems.get(i).getId());

            if (selectedItems.get(i).getCH_category() == 4) {//中草药默认为0
                newMedicationPostModel.setDosing(0.0f);
                newMedicationPostModel.setUnit("");
            } else {
                newMedicationPostModel.setDosing(selectedItems.get(i).getDosage());
                newMedicationPostModel.setUnit(selectedItems.get(i).getCH_specification_unit());
            }
            newMedicationPostModel.setTake_at(DateUtil.convertSlashToDash(selectedItems.get(i).getTake_at()));
            newMedicationPostModel.setTake_method(selectedItems.get(i).getTake_method());
            Log.e("hss", "getCH_type:" + selectedItems.get(i).getTake_method());
            Log.e("hss", "getTake_time:" + selectedItems.get(i).getTake_at());
            postModels.add(newMedicationPostModel);
        }

        String listJson = new Gson().toJson(postModels);
        Disposable disposable = MedicationRepository.INSTANCE.addMedicineByCommon(listJson).subscribe(adptModels -> {
            onSaveSuccess(adptModels);
        }, throwable -> {
            onErrorDialog(throwable);
        }, () -> {
            onCompleteDialog();
        }, subscription -> {
            onPreDialog(subscription);
        });
        getCompositeDisposable().add(disposable);
    }

    public int getItemCount() {
        return itemCount;
    }


    @Override
    public void onConfirm(float number, String time, String flag) {
        softKeyboard.getPopupWindow().dismiss();
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).getId() == editingId) {
                selectedItems.get(i).setDosage(number);
                selectedItems.get(i).setTake_at(time);
                selectedItems.get(i).setTake_method(flag);
            }
        }
        refreshPage();

    }

    @Override
    public void initData() {
        glucoseId = getIntent().getStringExtra("glucoseId"); // 添加血糖
        AppGlobals.INSTANCE.addActivity(this);
        if (getIntent().hasExtra("drugs")) {
            resultModels = getIntent().getParcelableArrayListExtra("drugs");
        }
        Log.e("hss", "1 medicationResult:::" + new Gson().toJson(getIntent().getParcelableArrayListExtra("drugs")));
        Log.e("hss", "2 medicationResult:::" + new Gson().toJson(resultModels));
        if (resultModels != null && resultModels.size() > 0) {

            // Each record needs a non-null nested medicine. Chinese-medicine records get their
            // dosing replaced by MedicationIcons.defaultAlpha, and every record's search name
            // becomes its alias, or the medicine name when the alias is null or empty.
            for (int i = 0; i < resultModels.size(); i++) {
                if (resultModels.get(i).getMedicine().getCategory().equals("chinesemedicine"))
                    resultModels.get(i).setDosing(MedicationIcons.defaultAlpha);
                if (resultModels.get(i).getAlias_name() == null || resultModels.get(i).getAlias_name().equals("")) {
                    resultModels.get(i).getMedicine().setSearch_name(resultModels.get(i).getMedicine().getName());
                } else {
                    resultModels.get(i).getMedicine().setSearch_name(resultModels.get(i).getAlias_name());
                }
            }
        }
        if (resultModels != null && resultModels.size() > 0) {
            setItemCount(resultModels.size());
        }
        loadMedicationList();
        // This order fixes page order: general, hypoglycemic, insulin, injection, hypotensor,
        // lipid-lowering, Chinese medicine, other.
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.module_medication_general));
        tabTitles.add(getString(R.string.module_medication_hypoglycemics));
        tabTitles.add(getString(R.string.module_medication_insulin));
        tabTitles.add(getString(R.string.module_medication_injection));
        tabTitles.add(getString(R.string.module_medication_hypotensor));
        tabTitles.add(getString(R.string.module_medication_lipid_lowering));
        tabTitles.add(getString(R.string.module_medication_chinese_medicine));
        tabTitles.add(getString(R.string.module_medication_other_medication));
        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabTitles.get(i));
        }
        // Page swipes move the selected tab, and setupWithViewPager ties tab taps to pages.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);

    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return statusView;
    }

    @Override
    protected void initView() {
        statusView = (MultipleStatusView) findViewById(R.id.multipleStatusView);
        tabLayout = (EnhanceTabLayout) findViewById(R.id.enhance_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        //选择布局
        chooseLayout = (LinearLayout) findViewById(R.id.ll_bottom_choose);
        chooseLayout.setOnClickListener(this);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        chooseNumText = (TextView) findViewById(R.id.tv_choose_num);
        okLayout = (RelativeLayout) findViewById(R.id.rl_bottom_ok);
        okLayout.setOnClickListener(this);
        numAnimView = (ImageView) findViewById(R.id.iv_num_anim);
        searchButton = findViewById(R.id.search);
        searchButton.setOnClickListener(this);
        leftButton = findViewById(R.id.img_title_left);
        leftButton.setOnClickListener(this);

        numAnim = AnimationUtils.loadAnimation(this, R.anim.module_medication_sport_num_anim);
        handler = new Handler();

        initChoosePopup();
        EventBusUtils.registerIfNotRegistered(this);
        super.initView();
    }

    @Override
    public void start() {

    }

    /**
     * Kept in line with selectedItems.size() by the handlers that change the selection.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int layoutId() {
        return R.layout.module_medication_history_list;
    }

    /**
     * 底部栏，已选列表中删除一个项目
     */
    public void onItemDeleted(NewMedicationtItemModel dataBean) {
        LogUtil2.d("hss", "删除后upDataList");
        deletedId = dataBean.getId();
        selectedItems.remove(dataBean);
        //改变已选中的数量
        listAdapter.notifyDataSetChanged();
        setItemCount(selectedItems.size());
        setListViewHeight(chooseListView);
        updateCount(selectedItems);
        refreshPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            selectedItems = (ArrayList<NewMedicationtItemModel>) data.getSerializableExtra("filter_dataList");
            deletedId = -1;
            listAdapter.setItems(selectedItems);
            refreshPage();
            setListViewHeight(chooseListView);
        }


    }

    @Override
    public void onClick(View view) {
        //弹出已选择列表
        if (view.getId() == R.id.ll_bottom_choose) {
            // Opening the popup with no selection shows a toast instead.
            if (selectedItems != null && selectedItems.size() == 0) {
                Toast.makeText(this, "您没有选择药物哦~", Toast.LENGTH_SHORT).show();
            } else {
                showChoosePopup();
            }
        } else if (view.getId() == R.id.rl_bottom_ok) {

            ActionTracker.INSTANCE.trackConfirm();

            // Without a network only a toast is shown and nothing is posted.
            if (NetworkUtils.isNetworkAvailable(this)) {

                // A non-empty glucose id sends the selection with that id; otherwise the plain
                // save runs.
                if(!TextUtils.isEmpty(glucoseId)){

                    saveWithGlucoseId(glucoseId);

                }else{

                    saveMedicationList();

                }

            } else {
                ToastUtils2.INSTANCE.showToast("暂无网络无法保存，请检查网络");
            }

        } else if (view.getId() == R.id.search) {//搜索
            ActionTracker.INSTANCE.trackSearch();

            // Both lists are serialized to files in the app's files directory, and only the paths
            // go in the intent. Their items must therefore be Serializable. A write failure is
            // only printed, and the search screen opens anyway.
            Intent intent = new Intent(this, FilterMedicationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            File selectedFile = new File(getFilesDir(), "select_medication_list.txt");
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(selectedFile))) {
                out.writeObject(selectedItems);
            } catch (IOException e) {
                e.printStackTrace();
            }

            File allFile = new File(getFilesDir(), "list_medicineModels1.txt");
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(allFile))) {
                out.writeObject(allItems);
            } catch (IOException e) {
                e.printStackTrace();
            }


            intent.putExtra("select_medication_list", selectedFile.getAbsolutePath());
            intent.putExtra("medication_list", allFile.getAbsolutePath());
            intent.putExtra("glucoseId", glucoseId); // 传输血糖ID


            // Request code 10 is not checked in onActivityResult, which looks only at the result
            // code.
            startActivityForResult(intent, 10);
        } else if (view.getId() == R.id.img_title_left) {
            ActionTracker.INSTANCE.trackBack();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches registerIfNotRegistered in initView.
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewMedicationAddTypeEventModel type) {

        if (type != null && type.getEventBusType() == 3) {
            if (type.getAddType() == 1) {
                // Walking backwards means a removal does not shift entries still to be checked.
                // Example: selected ids [5, 9] and an incoming 5 give [9, 5], so the edited copy
                // replaces the old one.
                for (int k = selectedItems.size() - 1; k >= 0; k--) {
                    if (selectedItems.get(k).getId() == type.getModel().getId()) {
                        selectedItems.remove(k);
                    }
                }
                selectedItems.add(type.getModel());
                refreshPage();
                listAdapter.notifyDataSetChanged();
                setListViewHeight(chooseListView);
                updateCount(selectedItems);
                setItemCount(selectedItems.size());

                // The count animation starts 300 ms after the list and count are updated.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numAnimView.startAnimation(numAnim);
                    }
                }, 300);

            } else if (type.getAddType() == 2) {
                LogUtil2.d("hss", "进入删除");
                for (int k = selectedItems.size() - 1; k >= 0; k--) {
                    if (selectedItems.get(k).getId() == type.getModel().getId()) {
                        selectedItems.remove(k);
                    }
                }
                // refreshPage resets the removed item's dose to 0 because it is no longer in
                // selectedItems.
                deletedId = type.getModel().getId();
                refreshPage();
                listAdapter.notifyDataSetChanged();
                setListViewHeight(chooseListView);
                updateCount(selectedItems);
                setItemCount(selectedItems.size());
            } else if (type.getAddType() == 3) {//删除常用药
                // selectedItems is left untouched here; only the general tab's list loses entries
                // with this id.
                deletedId = type.getModel().getId();
                // A new list is assigned, and refreshPage hands it to the general fragment through
                // refreshList.
                prescriptionItems = StreamUtils.toStream(prescriptionItems).filter((t) -> isNotDeleted(t)).collect(Collectors.toList());
                refreshPage();

            }
        }

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(this,
                ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(),
                        R.color.main_background),
                0);
    }


}
