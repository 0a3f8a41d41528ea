/*
 * Lets the user search a locally loaded medicine catalogue, pick a dosage for a result, and
 * collect the picks into a selection list passed in through the intent. initData2 converts every
 * catalogue entry into an event model with pinyin sort letters, and each change to the search box
 * calls filterMedications. filterMedications rebuilds the visible list: it matches, sorts and
 * removes duplicates, then copies dosages over from the selection. Tapping a result opens the
 * dosage popup, and onDosageConfirmed replaces any earlier pick of the same medicine. selectedList
 * is shared by the result list, the selected-items popup and the bottom count bar, and the back
 * and confirm actions hand it on.
 */
package com.ellelor.chronos.patient.activity.medication;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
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

import adapter.SearchResultAdapter;
import adapter.SelectedMedicationAdapter;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.event.MedicationAddEventModel;
import com.ellelor.chronos.patient.module_business.model.event.MedicationSelectedEventModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicineModel;

import data.MedicationDataManager;

import io.rong.callkit.R;
import io.rong.imkit.utils.CharacterParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import popup.BasePopupWindow;
import popup.DosagePopup;


import app.util2.EventBusHelper;
import ui.PinyinUtil;

public class FilterMedicationActivity extends BasicActivity implements AdapterView.OnItemClickListener, DosagePopup.DosageSelectListener {

    private ImageView backButton;                         // 返回按钮
    /**
     * Read from the "from" intent extra, with 0 as the default. When it is 0 every category is
     * listed; any other value restricts the list to category 2 entries.
     */
    private int fromMode;                                 // 入口来源
    private String currentKeyword = "";                   // 当前搜索关键字
    /**
     * Holds the text of the tapped row's title view, not a field of the model. onDosageConfirmed
     * matches it against both the name and the display name.
     */
    private String pendingName = "";                      // 待选择药品名
    private ListView popupListView = null;                // 已选列表
    private EditText searchInput;                         // 搜索框
    private ImageView searchIcon;                         // 搜索图标
    private RelativeLayout clearButton;                   // 清除按钮
    private LinearLayout emptyLayout;                     // 空视图
    private LinearLayout handAddLayout;                   // 手动添加布局
    private TextView emptyText;                           // 空视图文本

    private LinearLayout btnShowPopup;                    // 已选展开按钮
    private LinearLayout bottomBar;                       // 底部栏
    private TextView selectedCountText;                   // 已选数量
    private RelativeLayout btnConfirmLayout;              // 确认按钮
    private ListView resultList;                          // 结果列表
    private InputMethodManager inputMethodManager = null; // 输入法管理器

    private BasePopupWindow selectedPopup;                // 已选药品弹窗
    private DosagePopup dosagePopup;                      // 剂量弹窗
    private RelativeLayout searchLayout;

    private Animation addAnimation;
    private ImageView cartIcon;

    private MedicationDataManager dataManager = null;     // 数据管理器
    /**
     * Comes from the intent extra "select_medication_list" and is changed in place. The
     * selected-items adapter is built on this same list.
     */
    private List<MedicationAddEventModel> selectedList;   // 已选列表

    private PinyinUtil pinyinUtil;
    private CharacterParser parser;

    private List<MedicationAddEventModel> allMedications;      // 全部药品
    /**
     * Replaced on every search. It is also the list that the result adapter was last given.
     */
    private List<MedicationAddEventModel> filteredMedications = new ArrayList<>(); // 过滤药品

    /**
     * Set by onItemClick and read back by onDosageConfirmed when the dosage popup reports a value.
     */
    private MedicationAddEventModel pendingModel;         // 待选择药品
    private SearchResultAdapter resultAdapter;
    private SelectedMedicationAdapter selectedAdapter;

    /**
     * Copies each catalogue entry field by field into a new list, in the same order. The sort
     * letter is the upper-cased first character of the name's pinyin, so a pinyin such as
     * "amoxilin" gives "A". Any first character outside A-Z gives "#".
     */
    private List<MedicationAddEventModel> convertToAddModels(List<MedicineModel> list) {
        List<MedicationAddEventModel> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MedicationAddEventModel m = new MedicationAddEventModel();
            m.setId(list.get(i).getId());
            m.setCH_name(list.get(i).getCH_name());
            m.setCH_display_name(list.get(i).getCH_display_name());
            m.setCH_display_unit(list.get(i).getCH_display_unit());
            m.setCH_specification_unit(list.get(i).getCH_specification_unit());
            m.setCH_specification(list.get(i).getCH_specification());
            m.setCH_type(list.get(i).getCH_type());
            m.setCH_category(list.get(i).getCH_category());
            m.setCH_alias(list.get(i).getCH_alias());

            // An alias counts only when it is non-null and non-empty. In that case its pinyin
            // first letter is stored as the alias letter as well.
            if (list.get(i).getCH_alias() != null && !list.get(i).getCH_alias().equals("")) {
                String py = PinyinUtil.toPinyin(list.get(i).getCH_name());
                String pyalias = PinyinUtil.toPinyin(list.get(i).getCH_alias());
                String sortPy = py.substring(0, 1).toUpperCase();
                String aliassortPy = pyalias.substring(0, 1).toUpperCase();
                // The alias letter is not checked on its own. It is kept whenever the name letter
                // is A-Z, and is set to "#" only when the name letter is not.
                if (sortPy.matches("[A-Z]")) {
                    m.setMedication_SortLetters(sortPy.toUpperCase());
                    m.setMedication_AliasLetters(aliassortPy.toUpperCase());
                } else {
                    m.setMedication_SortLetters("#");
                    m.setMedication_AliasLetters("#");
                }
                result.add(m);
            } else {
                String py = PinyinUtil.toPinyin(list.get(i).getCH_name());
                String sortPy = py.substring(0, 1).toUpperCase();
                if (sortPy.matches("[A-Z]")) {
                    m.setMedication_SortLetters(sortPy.toUpperCase());
                } else {
                    m.setMedication_SortLetters("#");
                }
                result.add(m);
            }
        }
        return result;
    }

    /**
     * Rebuilds filteredMedications from allMedications for a keyword, sorts it, removes duplicates
     * and copies dosages over from selectedList. It then installs a new SearchResultAdapter. An
     * empty keyword shows the whole allowed list and hides the clear button.
     */
    private void filterMedications(String keyword) {
        currentKeyword = keyword;
        filteredMedications = new ArrayList<>();
        if (TextUtils.isEmpty(keyword)) {
            clearButton.setVisibility(View.GONE);
            if (fromMode == 0) {
                // A copy, so the sort and duplicate removal below leave allMedications whole.
                filteredMedications = new ArrayList<>(allMedications);
            } else {
                // When fromMode is not 0, only category 2 entries are shown even without a
                // keyword.
                int len = allMedications.size();
                for (int i = 0; i < len; i++) {
                    MedicationAddEventModel m = allMedications.get(i);
                    if (allMedications.get(i).getCH_category() == 2) {
                        filteredMedications.add(m);
                    }
                }
            }
            emptyLayout.setVisibility(View.GONE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
            // A name matches if it contains the keyword as a substring, or if its pinyin starts
            // with it. For example, "阿" matches a name containing that character, and "a" matches
            // any name whose pinyin starts with "a".
            filteredMedications.clear();

            for (MedicationAddEventModel m : allMedications) {
                String name = m.getCH_name();
                String pinyin = PinyinUtil.toPinyin(name);
                if ((name.indexOf(keyword.toString()) != -1) ||
                        pinyin.startsWith(keyword)) {
                    if (fromMode == 0) {
                        filteredMedications.add(m);
                    } else {
                        if (m.getCH_category() == 2) {
                            filteredMedications.add(m);
                        }
                    }
                }
            }

            // The alias pass runs separately, so an entry that matches by both name and alias is
            // added twice. The duplicate removal after the sort drops the second copy.
            for (MedicationAddEventModel m : allMedications) {
                String alias = m.getCH_alias();
                if (alias == null) continue;
                String pinyin = PinyinUtil.toPinyin(alias);
                if ((alias.indexOf(keyword.toString()) != -1) ||
                        pinyin.startsWith(keyword)) {
                    if (fromMode == 0) {
                        filteredMedications.add(m);
                    } else {
                        if (m.getCH_category() == 2) {
                            filteredMedications.add(m);
                        }
                    }
                }
            }
        }

        // pinyinUtil is the comparator, and the sort comes before the duplicate removal. Each kept
        // entry is therefore the earlier one of its group in sorted order.
        Collections.sort(filteredMedications, pinyinUtil);
        //去除重复数据
        for (int i = 0; i < filteredMedications.size() - 1; i++) {
            /*从重复的后面一个开始匹配*/
            for (int j = filteredMedications.size() - 1; j > i; j--) {
                // Two entries count as duplicates when their specification units match and either
                // their names or their (non-empty) aliases match. The first clause is covered by the
                // second. Entries with the one alias named here are never removed.
                if (((filteredMedications.get(j).getCH_name().equals(filteredMedications.get(i).getCH_name()) &&
                        TextUtils.equals(filteredMedications.get(j).getCH_alias(), filteredMedications.get(i).getCH_alias()) &&
                        filteredMedications.get(j).getCH_specification_unit().equals(filteredMedications.get(i).getCH_specification_unit()))
                        ||
                        (filteredMedications.get(j).getCH_name().equals(filteredMedications.get(i).getCH_name()) &&
                                filteredMedications.get(j).getCH_specification_unit().equals(filteredMedications.get(i).getCH_specification_unit()))
                        ||
                        (filteredMedications.get(j).getCH_specification_unit().equals(filteredMedications.get(i).getCH_specification_unit()) &&
                                !TextUtils.isEmpty(filteredMedications.get(j).getCH_alias()) && filteredMedications.get(j).getCH_alias().equals(filteredMedications.get(i).getCH_alias()))) &&
                        !"百泌达".equals(filteredMedications.get(j).getCH_alias())) {
                    // j counts down from the end. Removing index j therefore shifts only entries
                    // that have already been checked against i.
                    filteredMedications.remove(j);
                }
            }
        }

        //拿到已选集合，保持数据一致性
        for (int i = 0; i < filteredMedications.size(); i++) {
            // A result takes the dosage of a selected entry when the two share a specification
            // unit and either the name or the display name. This way earlier picks still show
            // their dosage after a new search.
            for (int j = 0; j < selectedList.size(); j++) {
                if ((filteredMedications.get(i).getCH_name().equals(selectedList.get(j).getCH_name())
                        || filteredMedications.get(i).getCH_display_name().equals(selectedList.get(j).getCH_display_name())) &&
                        filteredMedications.get(i).getCH_specification_unit().equals(selectedList.get(j).getCH_specification_unit())) {
                    filteredMedications.get(i).setDosage(selectedList.get(j).getDosage());
                }
            }
        }

        // A new adapter is created on every keystroke, and fromMode is passed along.
        resultAdapter = new SearchResultAdapter(this, fromMode);
        resultAdapter.updateData(filteredMedications, keyword);
        resultList.setAdapter(resultAdapter);
        if (filteredMedications.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            // The empty view shows the raw search box text. Its hand-add entry then passes that
            // same text to HandAddMedicationActivity.
            emptyText.setText(searchInput.getText().toString());
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the two popups. selectedList must already be set, because the selected-items adapter
     * is created over it. This is why initData2 reads the intent before calling this method.
     */
    private void initPopups() {
        DisplayMetrics m = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(m);

        selectedPopup = new BasePopupWindow(
                this,
                R.layout.layout_alert_types_notime,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void onClick(View view) {
            }

            @Override
            protected void setListeners() {
                // Tapping any row in the selected-items popup only closes the popup.
                popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        selectedPopup.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initViews() {
                View word = getContentView();
                popupListView = (ListView) word.findViewById(R.id.listView_filter_alert);
                // The adapter wraps selectedList itself, and the literal 2 is passed as the last
                // argument. Later updateData calls hand it that same list.
                selectedAdapter = new SelectedMedicationAdapter(FilterMedicationActivity.this, selectedList, 2);
                popupListView.setAdapter(selectedAdapter);
            }

            @Override
            protected void setupPopupWindow() {
                super.setupPopupWindow();
                // Undoes the dimming that showSelectedPopup applies. It sets window alpha back to
                // 1.0 and clears FLAG_DIM_BEHIND, however the popup is closed.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = FilterMedicationActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        FilterMedicationActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        FilterMedicationActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };

        // This activity is passed in as the DosageSelectListener, so a confirmed value arrives in
        // onDosageConfirmed.
        dosagePopup = new DosagePopup(
                this,
                R.layout.layout_medication_choose,
                this);
    }

    /**
     * Places the popup above the bottom bar, offset by the bar's height plus ten density units. At
     * density 3 with a 150 px bar, the offset is 150 + 30 = 180 px. It then dims the activity
     * window to alpha 0.3.
     */
    private void showSelectedPopup() {
        selectedPopup.getPopupWindow().setAnimationStyle(R.style.animAlpha);
        selectedPopup.showAtLocation(bottomBar, Gravity.BOTTOM, 0,
                bottomBar.getHeight() + (int) (MyApplication.getInstance().getDensity() * 10));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Keeps the bottom bar in step with selectedList. An empty list closes the selected-items
     * popup and hides the bar. Any other size shows the bar with the count as text.
     */
    private void updateSelectedCount() {
        int count = selectedList.size();
        if (count == 0) {
            selectedPopup.getPopupWindow().dismiss();
            bottomBar.setVisibility(View.GONE);
        } else {
            bottomBar.setVisibility(View.VISIBLE);
            selectedCountText.setText("" + count);
        }
    }

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        // The bottom bar starts hidden. updateSelectedCount shows it only once the selection is
        // non-empty.
        setContentView(R.layout.activity_filter_medication);
        resultList = (ListView) findViewById(R.id.list_result);
        resultList.setOnItemClickListener(this);
        searchInput = (EditText) findViewById(R.id.et_goods_search);
        searchIcon = (ImageView) findViewById(R.id.img_mainsearch);
        clearButton = (RelativeLayout) findViewById(R.id.rl_clear);
        clearButton.setOnClickListener(this);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        handAddLayout = (LinearLayout) findViewById(R.id.ll_handadd);
        handAddLayout.setOnClickListener(this);
        emptyText = (TextView) findViewById(R.id.txt_aftersearch_txt);
        backButton = (ImageView) findViewById(R.id.img_include_title_return_icon);
        backButton.setOnClickListener(this);
        btnShowPopup = (LinearLayout) findViewById(R.id.btn_show_popup);
        btnShowPopup.setOnClickListener(this);
        bottomBar = (LinearLayout) findViewById(R.id.ll_bottom);
        bottomBar.setVisibility(View.GONE);
        btnConfirmLayout = (RelativeLayout) findViewById(R.id.rl_confirm);
        btnConfirmLayout.setOnClickListener(this);

        searchLayout = (RelativeLayout) findViewById(R.id.ll_search);

        cartIcon = (ImageView) findViewById(R.id.img_cart);
        addAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_add);

        selectedCountText = (TextView) findViewById(R.id.txt_choosed_count);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Calls toggleSoftInput with HIDE_NOT_ALWAYS once, as the views are set up.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void initData2() {
        MyApplication.getInstance().registerActivity(this);
        MyApplication.getInstance().attachActivity(this);
        // This must come before initPopups and updateSelectedCount, since both use selectedList.
        selectedList = (List<MedicationAddEventModel>) getIntent().getSerializableExtra("select_medication_list");
        initPopups();
        updateSelectedCount();
        fromMode = getIntent().getIntExtra("from", 0);
        dataManager = MedicationDataManager.getInstance(context);
        parser = CharacterParser.getInstance();
        pinyinUtil = new PinyinUtil();
        // Builds the whole catalogue once. No search runs here, so the result list stays empty
        // until the first text change.
        allMedications = convertToAddModels(dataManager.getAllMedicines());

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including clearing through the clear button, refilters with the full
                // current text.
                filterMedications(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onOfflineResult(int eventtype, int cmdtype) {

    }

    @Override
    protected void onFailure(int eventtype, int cmdtype) {

    }

    @Override
    protected void onSuccess2(int what, Object hint) {

    }

    /**
     * Builds a new model from pendingModel carrying the chosen dosage, and updates matching
     * results so the list shows the pick. It then removes earlier selections of the same medicine
     * and appends the new one, so a second pick replaces the first.
     */
    @Override
    public void onDosageConfirmed(float dosage) {
        dosagePopup.getPopupWindow().dismiss();
        MedicationAddEventModel model = new MedicationAddEventModel(pendingModel.getCH_serial_number(),
                pendingModel.getCH_category(),
                pendingModel.getCH_type(),
                pendingModel.getCH_alias(),
                pendingModel.getCH_name(),
                dosage,
                pendingModel.getCH_display_unit(),
                pendingModel.getCH_specification(),
                pendingModel.getCH_specification_unit(),
                pendingModel.getCH_display_name());

        //选择后改变选中状态
        if (pendingModel.getCH_category() == 2) {
            for (int i = 0; i < filteredMedications.size(); i++) {
                if ((filteredMedications.get(i).getCH_name().equals(pendingName) || filteredMedications.get(i).getCH_display_name().equals(pendingName)) &&
                        filteredMedications.get(i).getCH_specification().equals(pendingModel.getCH_specification())) {
                    filteredMedications.get(i).setDosage(dosage);
                }
            }
        } else {
            for (int i = 0; i < filteredMedications.size(); i++) {

                if ((filteredMedications.get(i).getCH_name().equals(pendingName) || filteredMedications.get(i).getCH_display_name().equals(pendingName)) &&
                        filteredMedications.get(i).getCH_specification_unit().equals(pendingModel.getCH_specification_unit())) {
                    filteredMedications.get(i).setDosage(dosage);
                }
            }
        }
        resultAdapter.updateData(filteredMedications, currentKeyword);

        //去除重复数据
        if (pendingModel.getCH_category() == 2) {
            for (int i = 0; i < selectedList.size(); i++) {
                if ((selectedList.get(i).getCH_name().equals(model.getCH_name())
                        || selectedList.get(i).getCH_display_name().equals(model.getCH_display_name())) &&
                        selectedList.get(i).getCH_specification().equals(model.getCH_specification())) {
                    selectedList.remove(i);
                }
            }
        } else {
            for (int i = 0; i < selectedList.size(); i++) {
                if ((selectedList.get(i).getCH_name().equals(model.getCH_name())
                        || selectedList.get(i).getCH_display_name().equals(model.getCH_display_name())) &&
                        selectedList.get(i).getCH_specification_unit().equals(model.getCH_specification_unit())) {
                    selectedList.remove(i);
                }
            }
        }

        // The new pick is always appended at the end of the list.
        selectedList.add(model);
        selectedAdapter.updateData(selectedList);

        // The cart animation starts 300 ms later, on the activity's handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cartIcon.startAnimation(addAnimation);
            }
        }, 300);
        updateSelectedCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_include_title_return_icon:
                // Returns the current selection with result code 1 under "filter_dataList". No
                // transition animation is played.
                Intent kkk = new Intent();
                kkk.putExtra("filter_dataList", (Serializable) selectedList);
                setResult(1, kkk);
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.rl_clear:
                // Setting empty text fires the TextWatcher, which runs filterMedications with an
                // empty keyword.
                searchInput.setText("");
                break;
            case R.id.ll_handadd:
                Intent addIntent = new Intent(this, HandAddMedicationActivity.class);
                // The current search text is passed on as the starting name for a hand-entered
                // medicine.
                addIntent.putExtra("hand_add", searchInput.getText().toString());
                startActivityWithAnim(addIntent);
                break;
            case R.id.btn_show_popup:
                showSelectedPopup();
                break;
            case R.id.rl_confirm:
                // Posts the selection as an event rather than returning it as an activity result.
                EventBusHelper.post(new MedicationSelectedEventModel(selectedList));
                MyApplication.getInstance().clearSelection();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the keyboard and records the tapped entry and its row title, then opens the dosage
     * popup. The unit label is chosen by category: category 1 shows "specification unit/display
     * unit", such as "mg/tablet", and other categories show the specification string.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        hideSoftKeyboard();
        TextView textView = (TextView) view.findViewById(io.rong.imlib.R.id.title);
        pendingModel = (MedicationAddEventModel) resultAdapter.getItem(position);
        pendingName = textView.getText().toString();

        String unitName;
        if (pendingModel.getCH_category() == 1) {
            unitName = pendingModel.getCH_specification_unit() + "/" + pendingModel.getCH_display_unit();
        } else {
            unitName = pendingModel.getCH_specification();
        }

        // The current dosage is shown as a float string, so an entry with no dosage yet shows
        // "0.0".
        dosagePopup.show(this, pendingName, "" + pendingModel.getDosage(), pendingModel.getCH_display_unit(), unitName);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Does the same as the back button, then returns false once the activity is finishing.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent kkk = new Intent();
            kkk.putExtra("filter_dataList", (Serializable) selectedList);
            setResult(1, kkk);
            finish();
            overridePendingTransition(0, 0);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Undoes a pick: matching results get dosage 0 and matching entries leave selectedList.
     * Matching uses the same category rule as onDosageConfirmed. The results are touched only if a
     * search has produced any.
     */
    public void removeMedication(MedicationAddEventModel model) {
        if (filteredMedications.size() > 0) {
            if (model.getCH_category() == 2) {
                for (int i = 0; i < filteredMedications.size(); i++) {
                    if ((filteredMedications.get(i).getCH_name().equals(model.getCH_name())
                            || filteredMedications.get(i).getCH_display_name().equals(model.getCH_display_name())) &&
                            filteredMedications.get(i).getCH_specification().equals(model.getCH_specification())) {
                        filteredMedications.get(i).setDosage(0);
                    }
                }
            } else {
                for (int i = 0; i < filteredMedications.size(); i++) {
                    if ((filteredMedications.get(i).getCH_name().equals(model.getCH_name())
                            || filteredMedications.get(i).getCH_display_name().equals(model.getCH_display_name())) &&
                            filteredMedications.get(i).getCH_specification_unit().equals(model.getCH_specification_unit())) {
                        filteredMedications.get(i).setDosage(0);
                    }

                }
            }
            resultAdapter.updateData(filteredMedications, currentKeyword);
        }
        if (model.getCH_category() == 2) {
            for (int i = 0; i < selectedList.size(); i++) {
                if ((selectedList.get(i).getCH_name().equals(model.getCH_name())
                        || selectedList.get(i).getCH_display_name().equals(model.getCH_display_name())) &&
                        selectedList.get(i).getCH_specification().equals(model.getCH_specification())) {
                    selectedList.remove(i);
                }
            }
        } else {
            for (int i = 0; i < selectedList.size(); i++) {
                if ((selectedList.get(i).getCH_name().equals(model.getCH_name())
                        || selectedList.get(i).getCH_display_name().equals(model.getCH_display_name())) &&
                        selectedList.get(i).getCH_specification_unit().equals(model.getCH_specification_unit())) {
                    selectedList.remove(i);
                }
            }
        }
        selectedAdapter.updateData(selectedList);
        updateSelectedCount();
    }
}
