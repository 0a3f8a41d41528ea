/*
 * Lets the user search a medication catalogue, pick items with a dosage, date and time slot, and
 * either hand the picks back to the caller or post them to the server. initData reads two
 * Java-serialized lists from files whose paths arrive as intent extras: the current picks
 * (selectedMedications) and the catalogue, which is copied with sort letters. Each change to the
 * search text rebuilds filteredMedicationList and a new list adapter. A row tap opens a date
 * picker and then a slot picker for category 4, or a SportInputPopup keypad for the other
 * categories; the keypad answers through onConfirm. Both paths write into the filtered and
 * selected lists. selectedMedications is shared by the result list, the bottom popup's adapter and
 * the submit methods, and initData needs initView to have run first because it uses the views that
 * initView finds.
 */
package com.ellelor.chronos.patient.medication.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.medication.R;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationPostModel;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationtItemModel;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationResultModel;

import glucose.event.ResultRefreshEvent;

import app.analytics.ActionTracker;
import app.core.AppGlobals;
import app.health.inputpopup.SportInputPopup;
import app.medication.MedicationRepository;
import app.medication.util.MedicationIcons;
import app.medication.util.MedicationNameComparator;
import app.picker.PickerDialogs;
import app.popup.BasePopup;
import record.MedicationRecordEvent;
import app.util.DateUtil;
import app.util.EventBusUtils;
import app.util.LogUtil2;
import app.util.NetworkUtils;
import app.util.ToastUtils2;

import io.rong.imkit.utils.CharacterParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import medication.adapter.FilterMedicationAdapter;
import medication.adapter.MedicationBottomAdapter;

import org.jetbrains.annotations.Nullable;

/**
 * Screen state lives in fields that the picker, keypad and popup callbacks all read. currentItem
 * and selectedMedicationId name the item being edited, and searchName, takeDate and takeTimeSlot
 * hold the values gathered for it until the last callback builds the stored model.
 */
public class FilterMedicationActivity extends BaseMvcActivity implements AdapterView.OnItemClickListener, SportInputPopup.OnConfirmListener, View.OnClickListener {
    private ImageView backIcon;
    private FilterMedicationAdapter filterAdapter;
    private ListView filterListView;
    /**
     * allMedicationList is the sorted-letter copy of the whole catalogue. filteredMedicationList
     * is what the list view shows, and its indexes are the row positions passed to the picker
     * callbacks.
     */
    private List<NewMedicationtItemModel> allMedicationList, filteredMedicationList;
    private EditText searchEdit;
    private ImageView clearTextIcon;
    private RelativeLayout clearTextLayout;
    private LinearLayout emptyLayout, bottomLayout, bottomChooseLayout;
    /**
     * The user's picks, at most one entry per medication id after an edit. It is returned as the
     * "filter_dataList" extra on back, shown in the bottom popup and posted on OK.
     */
    private List<NewMedicationtItemModel> selectedMedications;

    /**
     * Taken from the "from" extra: 0 lists every catalogue item, and any other value lists only
     * items whose CH_category is 2.
     */
    private int sourceType;
    private CharacterParser characterParser;
    private MedicationNameComparator sortComparator;
    /**
     * A non-empty value sends OK to saveMedicationsForGlucose, and otherwise OK goes to
     * submitMedications.
     */
    private String glucoseId = "";
    private BasePopup chooseWindow;
    private TextView chooseNumText;
    private ListView chooseListView;
    private RelativeLayout bottomOkLayout, numIconLayout;
    private MedicationBottomAdapter chooseAdapter;
    private NewMedicationtItemModel currentItem;
    private SportInputPopup keyboardWindow;
    /**
     * takeTimeTitle keeps the last chosen slot so that the slot picker opens on it next time; it
     * stays null until a slot has been picked once.
     */
    private String searchName = "", filterKeyword = "", takeDate, takeTimeSlot, takeTimeTitle;
    /**
     * Id of the item whose dosage is being entered, set on each row tap or popup tap. It is -1
     * before the first one.
     */
    private int selectedMedicationId = -1;
    private ImageView numIcon;
    private Animation numAnim;

    private InputMethodManager inputMethodManager = null;
    private Calendar selectedCalendar; // 记录已选择的时间，用于恢复

    @Override
    public int layoutId() {
        return R.layout.module_medication_activity_filter_medication;
    }

    @Override
    public void initData() {
        // Registers this activity with AppGlobals, the same object whose finishAllActivities is
        // called after a successful submit.
        AppGlobals.INSTANCE.addActivity(this);
        // The extra is a file path, not the list itself; the file must hold a serialized List of
        // NewMedicationtItemModel.
        String data = getIntent().getStringExtra("select_medication_list");
        File file = new File(data);
        try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file))) {
            // On IOException or ClassNotFoundException the stack trace is printed and
            // selectedMedications keeps its earlier value.
            selectedMedications = (List<NewMedicationtItemModel>) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // Must exist before the first text change, which can arrive as soon as the watcher below
        // is attached.
        filteredMedicationList = new ArrayList<>();

        //初始化底部选择弹出框
        initChooseWindow();

        refreshSelectedCount();

        sourceType = getIntent().getIntExtra("from", 0);
        characterParser = CharacterParser.getInstance();
        sortComparator = new MedicationNameComparator();

        allMedicationList = new ArrayList<>();
        glucoseId = getIntent().getStringExtra("glucoseId");
        // Same file-path scheme as the picks above, this time for the full catalogue.
        data = getIntent().getStringExtra("medication_list");
        file = new File(data);
        try (ObjectInputStream ois3 = new ObjectInputStream(new FileInputStream(file))) {
            allMedicationList = (List<NewMedicationtItemModel>) ois3.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Replaces the deserialized models with fresh copies that carry sort letters. Dosage
        // changes made later on this list act on the copies.
        allMedicationList = copyWithSortLetters(allMedicationList);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke re-runs the whole filter and installs a new adapter; clearing
                // the field passes "" and restores the unfiltered view.
                filterMedications(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Updates the bottom counter. With zero picks the popup is closed and the bottom bar's
     * visibility is left unchanged; with one or more the bar is made visible. Example: removing
     * the last pick closes the popup and shows "0".
     */
    private void refreshSelectedCount() {
        int num = selectedMedications.size();
        if (num == 0) {
            this.chooseWindow.getPopupWindow().dismiss();
            chooseNumText.setText("" + num);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            chooseNumText.setText("" + num);
        }
    }
    /**
     * 按首字母分组
     */
    private List<NewMedicationtItemModel> copyWithSortLetters(List<NewMedicationtItemModel> list) {
        // Builds a new model per item, carrying the listed fields over. The sort letter is the
        // first character of toSortKey(display name), upper-cased, kept if it is A to Z and "#"
        // otherwise. For example, a key starting "a" gives "A" and one starting "3" gives "#".
        // toSortKey must return at least one character, because substring(0, 1) is taken.
        List<NewMedicationtItemModel> copy = new ArrayList<>();
        NewMedicationtItemModel medicationModel;
        for (int i = 0; i < list.size(); i++) {
            medicationModel = new NewMedicationtItemModel();
            medicationModel.setId(list.get(i).getId());
            medicationModel.setCH_display_name(list.get(i).getCH_display_name());
            medicationModel.setCH_display_unit(list.get(i).getCH_display_unit());
            medicationModel.setCH_specification_unit(list.get(i).getCH_specification_unit());
            medicationModel.setCH_specification(list.get(i).getCH_specification());
            medicationModel.setCH_type(list.get(i).getCH_type());
            medicationModel.setCH_category(list.get(i).getCH_category());

            medicationModel.setCH_alias(list.get(i).getCH_alias());
            medicationModel.setFull_name(list.get(i).getFull_name());
            medicationModel.setDosage(list.get(i).getDosage());
            medicationModel.setTake_at(list.get(i).getTake_at());
            medicationModel.setTake_method(list.get(i).getTake_method());

            if (list.get(i).getCH_alias() == null || list.get(i).getCH_alias().equals("")) {
                String pinYin = MedicationNameComparator.toSortKey(list.get(i).getCH_display_name());
                String sortString = pinYin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    medicationModel.setMedication_SortLetters(sortString.toUpperCase());
                } else {
                    medicationModel.setMedication_SortLetters("#");
                }
                copy.add(medicationModel);
            } else {
                // For aliased items the alias letter is set from the alias's own key, but only
                // when the display-name letter is A to Z; otherwise both letters become "#",
                // whatever the alias starts with.
                String pinYin = MedicationNameComparator.toSortKey(list.get(i).getCH_display_name());
                String pinYinAlias = MedicationNameComparator.toSortKey(list.get(i).getCH_alias());
                String sortString = pinYin.substring(0, 1).toUpperCase();
                String sortStringAlias = pinYinAlias.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    medicationModel.setMedication_SortLetters(sortString.toUpperCase());
                    medicationModel.setMedication_AliasLetters(sortStringAlias.toUpperCase());
                } else {
                    medicationModel.setMedication_SortLetters("#");
                    medicationModel.setMedication_AliasLetters("#");
                }
                copy.add(medicationModel);
            }
        }
        return copy;
    }

    private void filterMedications(String text) {
        // Kept so that later adapter refreshes (after a keypad or picker edit) can highlight with
        // the same text.
        this.filterKeyword = text;
        filteredMedicationList = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            LogUtil2.d("hss", "清空搜索");
            clearTextLayout.setVisibility(View.GONE);
            if (sourceType == 0) {
                // With sourceType 0 the filtered list is the catalogue list object itself, so the
                // sort and duplicate removal below act on allMedicationList too.
                filteredMedicationList = allMedicationList;
            } else {
                int size = allMedicationList.size();
                for (int i = 0; i < size; i++) {
                    NewMedicationtItemModel medicationModel = allMedicationList.get(i);
                    // Non-zero sourceType shows only category 2 items, both here and in the two
                    // match passes below.
                    if (allMedicationList.get(i).getCH_category() == 2) {
                        filteredMedicationList.add(medicationModel);
                    }
                }
            }
            // Hidden here but re-evaluated after the rebuild, so an empty category 2 subset still
            // shows the empty view.
            emptyLayout.setVisibility(View.GONE);
        } else {
            clearTextLayout.setVisibility(View.VISIBLE);
            filteredMedicationList.clear();

            String name, pinyin;
            // Two passes, full name then alias, each matching on a substring or a sort-key prefix.
            // An item hit by both passes is added twice; the duplicate removal below relies on the
            // sort to bring such pairs together. getFull_name must be non-null, since indexOf is
            // called on it; an item without alias is skipped by the alias pass.
            for (NewMedicationtItemModel ageModel : allMedicationList) {
                name = ageModel.getFull_name();
                pinyin = MedicationNameComparator.toSortKey(name);
                // A row matches when the typed text occurs anywhere in the full name, or when the
                // name's sort key begins with the typed text as typed.
                if (name.indexOf(text.toString()) != -1 || pinyin.startsWith(text)) {
                    if (sourceType == 0) {
                        filteredMedicationList.add(ageModel);
                    } else {
                        if (ageModel.getCH_category() == 2) {
                            filteredMedicationList.add(ageModel);
                        }
                    }
                }
            }
            for (NewMedicationtItemModel ageModel : allMedicationList) {
                name = ageModel.getCH_alias();
                pinyin = MedicationNameComparator.toSortKey(name);
                if (name != null && (name.indexOf(text.toString()) != -1 || pinyin.startsWith(text))) {
                    if (sourceType == 0) {
                        filteredMedicationList.add(ageModel);
                    } else {
                        if (ageModel.getCH_category() == 2) {
                            filteredMedicationList.add(ageModel);
                        }
                    }
                }
            }

        }
        // Ordered by MedicationNameComparator, so the list shows name order whichever pass added
        // an item.
        Collections.sort(filteredMedicationList, sortComparator);
        //去除重复数据
        for (int i = 0; i < filteredMedicationList.size() - 1; i++) {
            for (int j = filteredMedicationList.size() - 1; j > i; j--) {
                if (filteredMedicationList.get(j).getId() == filteredMedicationList.get(i).getId()) {
                    filteredMedicationList.remove(j);
                }
            }
        }

        // Copies the dosage of each already-picked item onto its row, so rows show the amount
        // chosen earlier. Rows not picked keep the dosage they already had.
        for (int k = 0; k < filteredMedicationList.size(); k++) {
            for (int c = 0; c < selectedMedications.size(); c++) {
                if (filteredMedicationList.get(k).getId() == selectedMedications.get(c).getId()) {
                    filteredMedicationList.get(k).setDosage(selectedMedications.get(c).getDosage());
                }
            }
        }

        // 再刷新数据
        filterAdapter = new FilterMedicationAdapter(this, sourceType);
        filterAdapter.updateData(filteredMedicationList, filterKeyword);
        filterListView.setAdapter(filterAdapter);

        if (filteredMedicationList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

    }

    public void setCalendar(Calendar dateTime) {
        // Stores a clone, so later changes to the caller's Calendar do not move the saved date.
        this.selectedCalendar = dateTime != null ? (Calendar) dateTime.clone() : null;
    }

    public void showDatePicker(int position) {
        // Opens on the last confirmed date if there is one, or on the current time.
        Calendar date = selectedCalendar != null ? (Calendar) selectedCalendar.clone() : Calendar.getInstance();
        // The position is carried into the callback so that the slot picker can read the tapped
        // row's category from filteredMedicationList.
        PickerDialogs.showDateTimePicker(
                getSupportFragmentManager(),
                date,
                selectedDate -> onDateSelected(selectedDate, position),
                true,
                "下一步"
        );
    }


    private void onDateSelected(Calendar selectedDate, int position) {
        setCalendar(selectedDate);
        //保存用药日期
        takeDate = DateUtil.formatDateTime(selectedDate.getTime());
        showTakeTimeDialog(position);
    }

    private void showTakeTimeDialog(int position) {
        //设置当前选择的用药时段
        String currentSelectedTimeSlot = takeTimeTitle != null ? takeTimeTitle : null;
        ArrayList<String> takeTimeSlots = new ArrayList<>();
        // Five slots are offered. Categories 2 and 3 get a different fifth option from the rest,
        // and the first four are the same for all. position must still index the row that was
        // tapped.
        if (filteredMedicationList.get(position).getCH_category() == 2 || filteredMedicationList.get(position).getCH_category() == 3) {
            takeTimeSlots.add("餐前");
            takeTimeSlots.add("随餐");
            takeTimeSlots.add("餐后");
            takeTimeSlots.add("睡前");
            takeTimeSlots.add("补打");
        } else {
            takeTimeSlots.add("餐前");
            takeTimeSlots.add("随餐");
            takeTimeSlots.add("餐后");
            takeTimeSlots.add("睡前");
            takeTimeSlots.add("其他");
        }
        PickerDialogs.showMedicationPeriodPicker(
                getSupportFragmentManager(),
                currentSelectedTimeSlot,
                takeTimeSlots,
                selectedTimeSlot -> {
                    onTakeTimeSelected(selectedTimeSlot, position);
                }
        );
    }

    /**
     * End of the category 4 flow (date, then slot), which has no dosage keyboard. The dosage is
     * set to MedicationIcons.defaultAlpha in both lists.
     */
    private void onTakeTimeSelected(String selectedTimeSlot, int position) {
        //用药时段选择后更新选中集合
        takeTimeSlot = selectedTimeSlot;
        takeTimeTitle = selectedTimeSlot;

        //更改选中药品集合里面的药品信息，更改选择日期，用药时段，用量
        NewMedicationtItemModel itemModel = new NewMedicationtItemModel(currentItem.getId(), currentItem.getCH_serial_number(),
                currentItem.getCH_category(), currentItem.getCH_type(), currentItem.getCH_alias(), MedicationIcons.defaultAlpha,
                currentItem.getCH_display_unit(), currentItem.getCH_specification(), currentItem.getCH_specification_unit(),
                currentItem.getFull_name(), currentItem.getCH_display_name(), takeDate, takeTimeSlot);
        //更改筛选集合
        for (int z = 0; z < filteredMedicationList.size(); z++) {
            if (filteredMedicationList.get(z).getId() == selectedMedicationId) {
                filteredMedicationList.get(z).setDosage(MedicationIcons.defaultAlpha);
            }
        }
        // 再刷新数据
        filterAdapter.updateData(filteredMedicationList, filterKeyword);

        //判断选中集合是否存在选中的项，有则删除
        for (int s = 0; s < selectedMedications.size(); s++) {
            if (selectedMedications.get(s).getId() == itemModel.getId()) {
                selectedMedications.remove(s);
            }
        }
        //再把现在选中的数据添加进选中集合
        itemModel.setSearch_name(searchName);
        selectedMedications.add(itemModel);

        //修改选中集合用量特殊处理
        for (int b = 0; b < selectedMedications.size(); b++) {
            if (selectedMedications.get(b).getId() == selectedMedicationId) {
                selectedMedications.get(b).setDosage(MedicationIcons.defaultAlpha);
            }
        }
        chooseAdapter.setItems(selectedMedications);
        // Handler() binds to the calling thread's looper, here the UI thread; the counter badge
        // animates 300 ms after the list change.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                numIcon.startAnimation(numAnim);
            }
        }, 300);

        //刷新底部选中数量
        refreshSelectedCount();
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.main_background), 0);
    }

    @Override
    protected void initView() {
        super.initView();
        filterListView = findViewById(R.id.lv_filter);
        // Row taps go to onItemClick, and the clickable layouts below all go to the shared
        // onClick.
        filterListView.setOnItemClickListener(this);
        searchEdit = findViewById(R.id.et_filter);
        clearTextIcon = findViewById(R.id.iv_txt_clear);
        clearTextLayout = findViewById(R.id.rl_txt_clear);
        clearTextLayout.setOnClickListener(this);
        emptyLayout = findViewById(R.id.ll_empty);
        backIcon = findViewById(R.id.img_include_title_back);
        backIcon.setOnClickListener(this);
        bottomChooseLayout = findViewById(R.id.ll_bottom_choose);
        bottomChooseLayout.setOnClickListener(this);
        bottomLayout = findViewById(R.id.ll_bottom);
        bottomOkLayout = findViewById(R.id.rl_bottom_ok);
        bottomOkLayout.setOnClickListener(this);
        numIconLayout = findViewById(R.id.rl_choose_num_icon);
        numIcon = findViewById(R.id.iv_num_anim);
        // Played on the counter badge after every pick or edit.
        numAnim = AnimationUtils.loadAnimation(this, R.anim.module_medication_sport_num_anim);
        chooseNumText = findViewById(R.id.tv_choose_num);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // toggleSoftInput with a hide flag of HIDE_NOT_ALWAYS flips the soft keyboard's current
        // state when the screen opens.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Back icon: returns the picks to the caller as "filter_dataList" with result code 1. The
        // cast needs the list's runtime class to be Serializable. overridePendingTransition(0, 0)
        // turns off the exit animation.
        if (v.getId() == R.id.img_include_title_back) {
            Intent intent = new Intent();
            intent.putExtra("filter_dataList", (Serializable) selectedMedications);
            setResult(1, intent);
            finish();
            overridePendingTransition(0, 0);
        } else if (v.getId() == R.id.ll_bottom_choose) {
            //判断是否有选中，
            if (selectedMedications != null && selectedMedications.size() == 0) {
                Toast.makeText(this, "您没有选择药物哦~", Toast.LENGTH_SHORT).show();
            } else {
                showChooseWindow();
            }
        } else if (v.getId() == R.id.rl_bottom_ok) {
            // Nothing is posted without a network connection. With glucoseId set, the picks are
            // saved against that id; otherwise they go through the common add call.
            if (NetworkUtils.isNetworkAvailable(this)) {
                if (glucoseId != null && !glucoseId.isEmpty()) {
                    saveMedicationsForGlucose(glucoseId);
                } else {
                    submitMedications();
                }
            } else {
                ToastUtils2.INSTANCE.showToast("暂无网络无法保存，请检查网络");
            }
        } else if (v.getId() == R.id.rl_txt_clear) {
            // Setting empty text fires the watcher, which calls filterMedications("") and restores
            // the unfiltered list.
            searchEdit.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //判断是否达到上限
        if (selectedMedications != null && (selectedMedications.size() > 0 && selectedMedications.size() == 15)) {
            Toast.makeText(getActivity(), R.string.module_medication_remind_limit,
                    Toast.LENGTH_SHORT).show();
        } else {
            hideSoftKeyboard();
            // 获取点击项的名字，用于弹窗展示
            TextView titleView = view.findViewById(R.id.title);
            // The item comes from filterAdapter, which was built from filteredMedicationList, so
            // position means the same in both.
            currentItem = (NewMedicationtItemModel) filterAdapter.getItem(position);
            selectedMedicationId = currentItem.getId();
            // Category 4 takes the date-and-slot path and gets no dosage keypad.
            if (currentItem.getCH_category() == 4) {
                showDatePicker(position);
            } else {
                if (currentItem.getCH_category() == 2) {
                    // The keypad type and layout follow the category: 2 gets the insulin layout, 3
                    // and every other category get the sport layout with types 3 and 1.
                    keyboardWindow = new SportInputPopup(this, 2, R.layout.module_medication_insulin_soft_keyboard, this);
                } else if (currentItem.getCH_category() == 3) {
                    keyboardWindow = new SportInputPopup(this, 3, R.layout.module_medication_sport_soft_keyboard, this);
                } else {
                    keyboardWindow = new SportInputPopup(this, 1, R.layout.module_medication_sport_soft_keyboard, this);
                }
                searchName = titleView.getText().toString();
                // searchType 1 shows the full name and any other value shows the alias. This name
                // is later stored on the pick and posted as alias_name.
                if (currentItem.getSearchType() == 1) {
                    searchName = currentItem.getFull_name();
                } else {
                    searchName = currentItem.getCH_alias();
                }
                //设置搜索名字，用于在选中列表展示
                currentItem.setSearch_name(searchName);
                String CH_specification = currentItem.getCH_specification();

                // Preloads the keypad with the row's current date and method, and the dosage shown
                // next.
                keyboardWindow.setDateAndPeriod(currentItem.getTake_at(), currentItem.getTake_method());
                keyboardWindow.showWithSport(this, searchName, "" + currentItem.getDosage(), currentItem.getCH_specification_unit(), CH_specification);

            }
        }
    }

    /**
     * Undoes a pick. The dosage is zeroed in the catalogue and filtered lists so that the row no
     * longer shows an amount, and the entry is dropped from selectedMedications. When the last
     * pick goes, refreshSelectedCount closes the popup.
     */
    public void removeSelected(NewMedicationtItemModel selected) {
        //判断筛选集合是否存在选中的项，有则用量置0
        for (int a = 0; a < allMedicationList.size(); a++) {
            if (allMedicationList.get(a).getId() == selected.getId()) {
                allMedicationList.get(a).setDosage(0);
            }
        }
        int size = filteredMedicationList.size();
        // With an empty filtered list there is no row to reset, so the adapter refresh is skipped.
        if (size > 0) {
            for (int z = 0; z < filteredMedicationList.size(); z++) {
                if (filteredMedicationList.get(z).getId() == selected.getId()) {
                    filteredMedicationList.get(z).setDosage(0);
                }
            }
            // 再刷新数据
            filterAdapter.updateData(filteredMedicationList, filterKeyword);
        }

        //判断选中集合是否存在选中的项，有则删除
        for (int s = 0; s < selectedMedications.size(); s++) {
            if (selectedMedications.get(s).getId() == selected.getId()) {
                // The dosage is zeroed before removal because the same object may still be
                // referenced from the other lists.
                selectedMedications.get(s).setDosage(0);
                selectedMedications.remove(s);
            }
        }
        chooseAdapter.setItems(selectedMedications);

        refreshSelectedCount();
    }

    /*********** 底部选中布局开始 ***********/
    private void initChooseWindow() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //底部选中弹出框
        this.chooseWindow = new BasePopup(FilterMedicationActivity.this, R.layout.module_medication_sport_choose,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) {

            @Override
            protected void initView() {
                View view = getContentView();
                chooseListView = view.findViewById(R.id.lv_choose);
                // The adapter shares the selectedMedications list object, so setItems calls
                // elsewhere only need to signal the change.
                chooseAdapter = new MedicationBottomAdapter(FilterMedicationActivity.this, selectedMedications, 2);
                chooseListView.setAdapter(chooseAdapter);
            }

            @Override
            protected void setupExtras() {
                chooseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Category 4 picks carry no dosage, so tapping one here only shows a
                        // toast.
                        if (selectedMedications.get(position).getCH_category() == 4) {
                            ToastUtils2.INSTANCE.showToast("中药不能编辑计量");
                        } else {
                            //选中展示选中的药物名称和数量
                            chooseWindow.getPopupWindow().dismiss();
                            //选择药物类型显示不同的键盘
                            if (selectedMedications.get(position).getCH_category() == 2) {
                                //键盘弹出框
                                keyboardWindow = new SportInputPopup(FilterMedicationActivity.this, 2,
                                        R.layout.module_medication_insulin_soft_keyboard, FilterMedicationActivity.this);
                            } else if (selectedMedications.get(position).getCH_category() == 3) {
                                //键盘弹出框
                                keyboardWindow = new SportInputPopup(FilterMedicationActivity.this, 3,
                                        R.layout.module_medication_sport_soft_keyboard, FilterMedicationActivity.this);
                            } else {
                                //键盘弹出框
                                keyboardWindow = new SportInputPopup(FilterMedicationActivity.this, 1,
                                        R.layout.module_medication_sport_soft_keyboard, FilterMedicationActivity.this);
                            }

                            String CH_specification = selectedMedications.get(position).getCH_specification();
                            LogUtil2.d("hss", "搜索的名字" + selectedMedications.get(position).getSearch_name());
                            //编辑
                            if (!selectedMedications.get(position).getSearch_name().isEmpty()) {
                                searchName = selectedMedications.get(position).getSearch_name();
                            } else {
                                searchName = selectedMedications.get(position).getCH_display_name();
                            }
                            // Only selectedMedicationId changes here, not currentItem. In
                            // onConfirm the rebuild branch therefore runs only if currentItem has
                            // the same id, and otherwise the later loop updates this entry in
                            // place.
                            selectedMedicationId = selectedMedications.get(position).getId();
                            selectedMedications.get(position).setSearch_name(searchName);
                            keyboardWindow.setDateAndPeriod(selectedMedications.get(position).getTake_at(), selectedMedications.get(position).getTake_method());
                            keyboardWindow.showWithSport(FilterMedicationActivity.this, searchName, "" + selectedMedications.get(position).getDosage(), selectedMedications.get(position).getCH_specification_unit(), CH_specification);
                        }
                    }
                });

            }

            @Override
            protected void configurePopup() {
                super.configurePopup();
                // Undoes the dimming applied in showChooseWindow: alpha goes back to 1 and
                // FLAG_DIM_BEHIND is cleared.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams layoutParams = FilterMedicationActivity.this.getWindow().getAttributes();
                        layoutParams.alpha = 1.0f;
                        FilterMedicationActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        FilterMedicationActivity.this.getWindow().setAttributes(layoutParams);
                    }
                });
            }

            @Override
            public void onClick(View v) {

            }

        };
    }

    private void showChooseWindow() {
        ActionTracker.INSTANCE.trackShowChooseList();
        this.chooseWindow.getPopupWindow().setAnimationStyle(R.style.animAlpha);
        // Anchors the popup above the bottom bar: y = bar height + navigation bar height + 10 dp.
        // Example: 150 px bar, 126 px navigation bar and density 3 give 150 + 126 + 30 = 306 px.
        chooseWindow.showAtLocation2(bottomLayout, Gravity.BOTTOM, 0,
                bottomLayout.getHeight() + AppGlobals.screen.getNavigationBarHeight(this) + (int) (AppGlobals.INSTANCE.getScreen().getDensity() * 10.0f));
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity behind the popup to 30% alpha until the dismiss listener restores it.
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//背景颜色
        getWindow().setAttributes(lp);
    }

    @Override
    public void onConfirm(float dosage, String takeAt, String takeMethod) {
        // A zero dosage is rejected with a toast, and the keypad stays open for another entry.
        if (dosage == 0 || dosage == 0.00f) {
            ToastUtils2.INSTANCE.showToast(getString(R.string.module_medication_medication_dosage_zero));
        } else {
            if (keyboardWindow != null) {
                keyboardWindow.getPopupWindow().dismiss();
            }
            //修改选中数量
            NewMedicationtItemModel selectItem = null;
            // Tap from the main list: a fresh model is built from currentItem with the entered
            // values. The matching rows are updated, and the old entry is replaced by the new one
            // at the end of the list.
            if (currentItem != null && currentItem.getId() == selectedMedicationId) {
                selectItem = new NewMedicationtItemModel(currentItem.getId(), currentItem.getCH_serial_number(), currentItem.getCH_category(),
                        currentItem.getCH_type(), currentItem.getCH_alias(), dosage, currentItem.getCH_display_unit(),
                        currentItem.getCH_specification(), currentItem.getCH_specification_unit(), currentItem.getFull_name(), currentItem.getCH_display_name(),
                        takeAt, takeMethod);
                //更改筛选集合
                for (int j = 0; j < filteredMedicationList.size(); j++) {
                    if (filteredMedicationList.get(j).getId() == selectedMedicationId) {
                        filteredMedicationList.get(j).setDosage(dosage);
                        filteredMedicationList.get(j).setTake_at(takeAt);
                        filteredMedicationList.get(j).setTake_method(takeMethod);
                    }
                }

                // 再刷新数据
                filterAdapter.updateData(filteredMedicationList, filterKeyword);

                //判断选中集合是否存在选中的项，有则删除
                for (int s = 0; s < selectedMedications.size(); s++) {
                    if (selectedMedications.get(s).getId() == selectItem.getId()) {
                        selectedMedications.remove(s);
                    }
                }
                //再把现在选中的数据添加进选中集合
                selectItem.setSearch_name(searchName);
                selectedMedications.add(selectItem);
            }

            //修改选中集合用量
            for (int b = 0; b < selectedMedications.size(); b++) {
                if (selectedMedications.get(b).getId() == selectedMedicationId) {
                    selectedMedications.get(b).setDosage(dosage);
                    selectedMedications.get(b).setTake_at(takeAt);
                    selectedMedications.get(b).setTake_method(takeMethod);
                }
            }
            chooseAdapter.setItems(selectedMedications);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    numIcon.startAnimation(numAnim);
                }
            }, 300);

            //刷新底部选中数量
            refreshSelectedCount();
        }
    }

    /*********** 底部选中布局结束 ***********/

    /**
     * 保存选择的药品
     */
    private void submitMedications() {
        // One post model per pick. Category 4 sends dosing 0 and an empty unit, and other
        // categories send their dosage and specification unit.
        List<NewMedicationPostModel> list = new ArrayList<>();
        for (int i = 0; i < selectedMedications.size(); i++) {
            NewMedicationPostModel postModel = new NewMedicationPostModel();

            if (selectedMedications.get(i).getCH_category() == 4) {
                postModel.setDosing(0);
                postModel.setUnit("");
            } else {
                postModel.setDosing(selectedMedications.get(i).getDosage());
                postModel.setUnit(selectedMedications.get(i).getCH_specification_unit());
            }
            Log.e("hss", "getCH_type:" + selectedMedications.get(i).getTake_method());
            Log.e("hss", "getTake_time:" + selectedMedications.get(i).getTake_at());
            postModel.setMedicine_id(selectedMedications.get(i).getId());
            postModel.setTake_method(selectedMedications.get(i).getTake_method());
            // The take_at value is converted from slash-separated to dash-separated form before
            // posting.
            postModel.setTake_at(DateUtil.convertSlashToDash(selectedMedications.get(i).getTake_at()));

            // getSearch_name must be non-null; when it is empty, alias_name is left unset.
            if (!selectedMedications.get(i).getSearch_name().isEmpty()) {
                postModel.setAlias_name(selectedMedications.get(i).getSearch_name());
            }
            list.add(postModel);
        }
        // The pattern applies only to Date-typed fields in the serialized models.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z").create();
        String json = gson.toJson(list);
        // onPreDialog runs on subscribe, then either onErrorDialog or onSubmitSuccess followed by
        // onCompleteDialog. The disposable is added to the base class's composite so that it is
        // disposed with the screen's subscriptions.
        io.reactivex.disposables.Disposable disposable = MedicationRepository.INSTANCE
                .addMedicineByCommon(json)
                .subscribe(newMedicationtItemModels -> onSubmitSuccess(newMedicationtItemModels),
                        throwable -> onErrorDialog(throwable),
                        () -> onCompleteDialog(),
                        disposable1 -> onPreDialog(disposable1));
        getCompositeDisposable().add(disposable);
    }

    /**
     * 保存选择的药品
     */
    private void saveMedicationsForGlucose(String glucoseId) {
        List<NewMedicationPostModel> list = new ArrayList<>();
        for (int i = 0; i < selectedMedications.size(); i++) {
            NewMedicationPostModel postModel = new NewMedicationPostModel();
            // Unlike submitMedications, category 4 also sends CH_alias as alias_name. A non-empty
            // search name further down replaces it.
            if (selectedMedications.get(i).getCH_category() == 4) {
                postModel.setDosing(0);
                postModel.setUnit("");
                postModel.setAlias_name(selectedMedications.get(i).getCH_alias());
            } else {
                postModel.setDosing(selectedMedications.get(i).getDosage());
                postModel.setUnit(selectedMedications.get(i).getCH_specification_unit());
            }
            Log.e("hss", "getCH_type:" + selectedMedications.get(i).getTake_method());
            Log.e("hss", "getTake_time:" + selectedMedications.get(i).getTake_at());
            postModel.setMedicine_id(selectedMedications.get(i).getId());
            postModel.setTake_method(selectedMedications.get(i).getTake_method());
            postModel.setTake_at(DateUtil.convertSlashToDash(selectedMedications.get(i).getTake_at()));
            if (!selectedMedications.get(i).getSearch_name().isEmpty()) {
                postModel.setAlias_name(selectedMedications.get(i).getSearch_name());
            }
            list.add(postModel);
        }
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z").create();
        String json = gson.toJson(list);
        // Same request pattern as submitMedications, but posted with glucoseId through
        // addCommonMedicine, and it ends in onFilterSubmitted.
        io.reactivex.disposables.Disposable disposable = MedicationRepository.INSTANCE
                .addCommonMedicine(glucoseId, json)
                .subscribe(newMedicationtItemModels -> onFilterSubmitted(newMedicationtItemModels),
                        throwable -> onErrorDialog(throwable),
                        () -> onCompleteDialog(),
                        disposable1 -> onPreDialog(disposable1));
        getCompositeDisposable().add(disposable);
    }

    /**
     * Posts ResultRefreshEvent before finishing this screen and the activities tracked by
     * AppGlobals.
     */
    private void onFilterSubmitted(List<NewMedicationResultModel> newMedicationtItemModels) throws Exception {
        EventBusUtils.post(new ResultRefreshEvent());
        finish();
        AppGlobals.INSTANCE.finishAllActivities();
    }

    /**
     * Finishes first and posts MedicationRecordEvent afterwards, the reverse of the order in
     * onFilterSubmitted.
     */
    private void onSubmitSuccess(List<NewMedicationResultModel> newMedicationtItemModels) throws Exception {
        finish();
        AppGlobals.INSTANCE.finishAllActivities();
        EventBusUtils.post(new MedicationRecordEvent("记录药物"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the back icon: it returns the picks with result code 1 and
        // finishes, handled here in place of super.onKeyDown. Other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("filter_dataList", (Serializable) selectedMedications);
            setResult(1, intent);
            finish();
            overridePendingTransition(0, 0);
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }
}
