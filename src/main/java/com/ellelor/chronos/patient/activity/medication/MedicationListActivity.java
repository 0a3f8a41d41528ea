/*
 * Lets a user pick medications from five tabbed pages and gathers the picks in one list, shown as
 * a count bar and a popup list. initViews binds the views and builds the popup. initData2 reads
 * buttons bound there to size the tabs, registers on the event bus and requests the medicine list.
 * A successful result stores the list and builds the pager, and an offline result builds the pager
 * directly. Event-bus events, removeMedication and the filter screen's result change
 * selectedMedications, and each change refreshes the adapter, popup list height and count bar.
 */
package com.ellelor.chronos.patient.activity.medication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.event.MedicationAddEventModel;
import com.ellelor.chronos.patient.module_business.model.event.MedicationAddTypeEventModel;
import com.ellelor.chronos.patient.module_business.model.event.MedicationFilterEventModel;
import com.ellelor.chronos.patient.module_business.model.event.MedicationSelectedEventModel;
import com.umeng.analytics.MobclickAgent;

import popup.BasePopupWindow;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adapter.SelectedMedicationAdapter;

import data.MedicationDataManager;

import fragment.MedicationCategoryFragment;
import fragment.MedicationListFragment;

import app.util.NetworkUtils.NetworkUtil;

import app.util2.EventBusHelper;
import com.ellelor.chronos.patient.util.LogUtil;
import ui.ToastUtil;

/**
 * Acts as both the radio group's listener and the pager's listener, so a tab tap moves the pager
 * and a swipe checks the tab. Clicks registered with setOnClickListener(this) in initViews arrive
 * in onClick.
 */
public class MedicationListActivity extends BasicActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    private ViewPager viewPager = null;//碎片
    private ImageView backImage = null;//返回按钮
    private TextView titleText = null;//标题
    private RelativeLayout titleRightLayout = null;//标题右侧按钮
    private int currentIndex = 0;
    private RelativeLayout titleLayout;
    /**
     * Request id that onSuccess2 matches. initData2 passes the literal 1, so the two must stay
     * equal for the result to be handled.
     */
    private final int medicineRequestId = 1;//网络请求一次 成功后拿到后台的数据
    /**
     * Filled in onSuccess2 from the successful list request, before the pager is built.
     */
    private MedicationDataManager medicineManager = null;//服药数据集合(一些特殊的数据/属性..特性)
    private MedicationPagerAdapter pagerAdapter;
    /**
     * Starts true and turns false on a failure whose code is not 304. It is read only when
     * setupPager creates the fragments, so a change after that reaches no page.
     */
    private boolean networkAvailable = true;


    //五大碎片下面的单选按钮
    private RadioGroup radioGroup;

    //五个单选按钮
    private RadioButton firstTabButton;
    private RadioButton secondTabButton;
    private RadioButton thirdTabButton;
    private RadioButton fourthTabButton;
    private RadioButton fifthTabButton;
    //单选按钮下划线
    private ImageView firstTabCursor;
    private ImageView secondTabCursor;
    private ImageView thirdTabCursor;
    private ImageView fourthTabCursor;
    private ImageView fifthTabCursor;

    /**
     * selectedButton is the view with id hospital_filter; clicking it opens the popup of picks.
     */
    private LinearLayout firstTabContainer, secondTabContainer, thirdTabContainer, fourthTabContainer, fifthTabContainer, selectedButton;//五个单选按钮的父控件
    private LinearLayout bottomLayout;//底下的已选数量Layout
    private TextView countText;                                 //已选数量
    private RelativeLayout confirmLayout;                           //已选layout
    private BasePopupWindow filterPopup;           //下拉popup
    private SelectedMedicationAdapter medicationAdapter;
    private ListView selectedListView;                                 //已选listview
    /**
     * Current picks. Created in initViews, changed in place by removeMedication and the event
     * handlers, and replaced by the list returned in onActivityResult.
     */
    private List<MedicationAddEventModel> selectedMedications;
    /**
     * Set to selectedMedications.size() after removals and after event-driven changes.
     */
    private int selectedIndex;        //默认为0
    /**
     * Played on addImage 300 ms after an add through onMessageEvent.
     */
    private Animation addAnimation;//动画
    private ImageView addImage;
    private RelativeLayout dropLayout;


    /**
     * Builds one fragment per tab from the five button labels, so the tab text decides the page
     * type. A label equal to one of the four category names in the check below gets a category
     * page, and any other label gets a plain list page. Each page is told its tab index and the
     * current networkAvailable. For example, if the first label is none of the four, page 0 is
     * MedicationListFragment.newInstance(0, networkAvailable).
     */
    private void setupPager() {
        List<String> titles = new ArrayList<>();
        titles.add(firstTabButton.getText().toString());
        titles.add(secondTabButton.getText().toString());
        titles.add(thirdTabButton.getText().toString());
        titles.add(fourthTabButton.getText().toString());
        titles.add(fifthTabButton.getText().toString());

        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            String mTitle = titles.get(i);
            if ("降糖药".equals(mTitle) || "降脂药".equals(mTitle) || "降压药".equals(mTitle) || "其他".equals(mTitle)) {
                fragments.add(MedicationCategoryFragment.newInstance(i, networkAvailable));//这个是降压药，降脂、降糖、其他
            } else {
                fragments.add(MedicationListFragment.newInstance(i, networkAvailable));
            }

        }


        // The cast holds because fragments was created as an ArrayList, and the adapter's page
        // order is the tab order.
        pagerAdapter = new MedicationPagerAdapter(getSupportFragmentManager(), (ArrayList<Fragment>) fragments);
        viewPager.setAdapter(pagerAdapter);
        // With five pages, a limit of 5 keeps every page within range of the current one, so no
        // page is torn down when tabs change.
        viewPager.setOffscreenPageLimit(5);//Pager缓存个数
        // The listener is attached only once the adapter is set, so page callbacks start after the
        // pages exist.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int id) {
        switch (id) {
            case R.id.radio_button1:
                viewPager.setCurrentItem(0, false);
                firstTabCursor.setVisibility(View.VISIBLE);
                secondTabCursor.setVisibility(View.INVISIBLE);
                thirdTabCursor.setVisibility(View.INVISIBLE);
                fourthTabCursor.setVisibility(View.INVISIBLE);
                fifthTabCursor.setVisibility(View.INVISIBLE);

                break;
            case R.id.radio_button2:
                viewPager.setCurrentItem(1, false);
                firstTabCursor.setVisibility(View.INVISIBLE);
                secondTabCursor.setVisibility(View.VISIBLE);
                thirdTabCursor.setVisibility(View.INVISIBLE);
                fourthTabCursor.setVisibility(View.INVISIBLE);
                fifthTabCursor.setVisibility(View.INVISIBLE);

                break;
            case R.id.radio_button3:
                viewPager.setCurrentItem(2, false);
                firstTabCursor.setVisibility(View.INVISIBLE);
                secondTabCursor.setVisibility(View.INVISIBLE);
                thirdTabCursor.setVisibility(View.VISIBLE);
                fourthTabCursor.setVisibility(View.INVISIBLE);
                fifthTabCursor.setVisibility(View.INVISIBLE);

                break;
            case R.id.radio_button4:
                viewPager.setCurrentItem(3, false);
                firstTabCursor.setVisibility(View.INVISIBLE);
                secondTabCursor.setVisibility(View.INVISIBLE);
                thirdTabCursor.setVisibility(View.INVISIBLE);
                fourthTabCursor.setVisibility(View.VISIBLE);
                fifthTabCursor.setVisibility(View.INVISIBLE);

                break;
            case R.id.radio_button5:
                viewPager.setCurrentItem(4, false);
                firstTabCursor.setVisibility(View.INVISIBLE);
                secondTabCursor.setVisibility(View.INVISIBLE);
                thirdTabCursor.setVisibility(View.INVISIBLE);
                fourthTabCursor.setVisibility(View.INVISIBLE);
                fifthTabCursor.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                firstTabButton.setChecked(true);
                firstTabButton.setTypeface(Typeface.DEFAULT_BOLD);
                secondTabButton.setTypeface(Typeface.DEFAULT);
                thirdTabButton.setTypeface(Typeface.DEFAULT);
                fourthTabButton.setTypeface(Typeface.DEFAULT);
                fifthTabButton.setTypeface(Typeface.DEFAULT);

                firstTabCursor.setVisibility(View.VISIBLE);
                secondTabCursor.setVisibility(View.INVISIBLE);
                thirdTabCursor.setVisibility(View.INVISIBLE);
                fourthTabCursor.setVisibility(View.INVISIBLE);
                fifthTabCursor.setVisibility(View.INVISIBLE);
                break;
            case 1:
                secondTabButton.setChecked(true);
                firstTabButton.setTypeface(Typeface.DEFAULT);
                secondTabButton.setTypeface(Typeface.DEFAULT_BOLD);
                thirdTabButton.setTypeface(Typeface.DEFAULT);
                fourthTabButton.setTypeface(Typeface.DEFAULT);
                fifthTabButton.setTypeface(Typeface.DEFAULT);

                firstTabCursor.setVisibility(View.INVISIBLE);
                secondTabCursor.setVisibility(View.VISIBLE);
                thirdTabCursor.setVisibility(View.INVISIBLE);
                fourthTabCursor.setVisibility(View.INVISIBLE);
                fifthTabCursor.setVisibility(View.INVISIBLE);
                break;
            case 2:
                thirdTabButton.setChecked(true);
                firstTabButton.setTypeface(Typeface.DEFAULT);
                secondTabButton.setTypeface(Typeface.DEFAULT);
                thirdTabButton.setTypeface(Typeface.DEFAULT_BOLD);
                fourthTabButton.setTypeface(Typeface.DEFAULT);
                fifthTabButton.setTypeface(Typeface.DEFAULT);

                firstTabCursor.setVisibility(View.INVISIBLE);
                secondTabCursor.setVisibility(View.INVISIBLE);
                thirdTabCursor.setVisibility(View.VISIBLE);
                fourthTabCursor.setVisibility(View.INVISIBLE);
                fifthTabCursor.setVisibility(View.INVISIBLE);
                break;
            case 3:
                fourthTabButton.setChecked(true);
                firstTabButton.setTypeface(Typeface.DEFAULT);
                secondTabButton.setTypeface(Typeface.DEFAULT);
                thirdTabButton.setTypeface(Typeface.DEFAULT);
                fourthTabButton.setTypeface(Typeface.DEFAULT_BOLD);
                fifthTabButton.setTypeface(Typeface.DEFAULT);

                firstTabCursor.setVisibility(View.INVISIBLE);
                secondTabCursor.setVisibility(View.INVISIBLE);
                thirdTabCursor.setVisibility(View.INVISIBLE);
                fourthTabCursor.setVisibility(View.VISIBLE);
                fifthTabCursor.setVisibility(View.INVISIBLE);

                break;
            case 4:
                fifthTabButton.setChecked(true);
                firstTabButton.setTypeface(Typeface.DEFAULT);
                secondTabButton.setTypeface(Typeface.DEFAULT);
                thirdTabButton.setTypeface(Typeface.DEFAULT);
                fourthTabButton.setTypeface(Typeface.DEFAULT);
                fifthTabButton.setTypeface(Typeface.DEFAULT_BOLD);

                firstTabCursor.setVisibility(View.INVISIBLE);
                secondTabCursor.setVisibility(View.INVISIBLE);
                thirdTabCursor.setVisibility(View.INVISIBLE);
                fourthTabCursor.setVisibility(View.INVISIBLE);
                fifthTabCursor.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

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
     * 返回记录的已选药物数量
     *
     * @return 已选药物数量
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 记录已选药物数量
     *
     * @param index 已选药物数量
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /**
     * 显示这次选择的 药（listview）
     */
    private void showFilterPopup() {
        // Shows the popup at the bottom, lifted by 10 dp plus the bar's height so it sits above
        // the bottom bar. With density 3 and a 150 px bar, the y offset is 30 + 150 = 180 px. If
        // bottomLayout has not been laid out, getHeight() is 0 and only the 10 dp lift applies.
        filterPopup.getPopupWindow().setAnimationStyle(R.style.animAlpha);//设置popupwindow的动画
        filterPopup.showAtLocation(bottomLayout, Gravity.BOTTOM, 0, (int) (MyApplication.getInstance().getDensity() * 10) + (bottomLayout.getHeight()));
        //设置背景颜色
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 为Listview布置高度
     *
     * @param listView
     */
    public void setListViewHeight(ListView listView) {
        // Sizes the list to show at most eight rows. Each of the first eight rows is built by the
        // adapter and measured with an unspecified spec, the heights are summed, and one divider
        // is added between each pair of counted rows. With ten 60 px rows and 2 px dividers, the
        // height is 8 × 60 + 7 × 2 = 494 px, and rows past eight scroll inside it. An empty
        // adapter gives 0, and a missing adapter leaves the height as it was.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            if (i < 8) {
                View listViewItem = listAdapter.getView(i, null, listView);
                listViewItem.measure(0, 0);
                totalHeight += listViewItem.getMeasuredHeight();
            } else {
                break;
            }

        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The max(0, …) keeps the divider count from going to −1 when the list is empty.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, Math.min(listAdapter.getCount(), 8) - 1));//DividerHeight，分隔线的高度,Count，分隔线的数量
        listView.setLayoutParams(params);
    }


    /**
     * Drops the first entry equal to item, then refreshes the popup and count bar, which closes
     * the popup and hides the bar if the list empties. It then posts a MedicationAddTypeEventModel
     * whose first argument is 1 for category 1 and 2 for any other category, with 2 as the second
     * argument.
     */
    public void removeMedication(MedicationAddEventModel item) {
        selectedMedications.remove(item);
        medicationAdapter.notifyDataSetChanged();
        setSelectedIndex(selectedMedications.size());
        setListViewHeight(selectedListView);
        updateMedicationCount(selectedMedications);//获取当前选中的药物总数，进行显示
        if (item.getCH_category() == 1) {
            EventBusHelper.post(new MedicationAddTypeEventModel(1, 2, item));
        }else {
            EventBusHelper.post(new MedicationAddTypeEventModel(2, 2, item));
        }

    }

    @Override
    protected void onHandleMessage(int which, int any, int msgWhat, Object objMsg, Message originMessage) {

    }

    @Override
    protected void initViews() {
        // Binds the title bar, tab buttons, underlines and bottom bar, and routes the back,
        // title-right, hospital_filter and add_re clicks to onClick. The bottom bar stays hidden
        // until updateMedicationCount sees a non-empty list.
        setContentView(R.layout.activity_medication_list);
        inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //拿到viewpager
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        //上面标题按钮
        backImage = (ImageView) findViewById(R.id.img_include_title_left);
        titleText = (TextView) findViewById(R.id.txt_include_title_title);
        titleRightLayout = (RelativeLayout) findViewById(R.id.rel_include_title_right);
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        titleLayout.setVisibility(View.VISIBLE);
        titleText.setText(getString(R.string.medication_medication_mine_tag));
        backImage.setOnClickListener(this);
        titleRightLayout.setOnClickListener(this);
        //下面标签按钮
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(this);
        //获取单元按钮
        firstTabButton = (RadioButton) findViewById(R.id.radio_button1);
        secondTabButton = (RadioButton) findViewById(R.id.radio_button2);
        thirdTabButton = (RadioButton) findViewById(R.id.radio_button3);
        fourthTabButton = (RadioButton) findViewById(R.id.radio_button4);
        fifthTabButton = (RadioButton) findViewById(R.id.radio_button5);
        //获取单选按钮下划线
        firstTabCursor = (ImageView) findViewById(R.id.cursor_image1);
        secondTabCursor = (ImageView) findViewById(R.id.cursor_image2);
        thirdTabCursor = (ImageView) findViewById(R.id.cursor_image3);
        fourthTabCursor = (ImageView) findViewById(R.id.cursor_image4);
        fifthTabCursor = (ImageView) findViewById(R.id.cursor_image5);
        firstTabContainer = (LinearLayout) findViewById(R.id.radio_button_father_layout1);
        secondTabContainer = (LinearLayout) findViewById(R.id.radio_button_father_layout2);
        thirdTabContainer = (LinearLayout) findViewById(R.id.radio_button_father_layout3);
        fourthTabContainer = (LinearLayout) findViewById(R.id.radio_button_father_layout4);
        fifthTabContainer = (LinearLayout) findViewById(R.id.radio_button_father_layout5);
        //设置承接点击事件的按钮的父控件
        selectedButton = (LinearLayout) findViewById(R.id.hospital_filter);
        selectedButton.setOnClickListener(this);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        bottomLayout.setVisibility(View.GONE);
        dropLayout = (RelativeLayout) findViewById(R.id.drop_rel);


        addImage = (ImageView) findViewById(R.id.add_img);
        addAnimation = AnimationUtils.loadAnimation(this, R.anim.medication_add_item_alpha);
        confirmLayout = (RelativeLayout) findViewById(R.id.add_re);
        confirmLayout.setOnClickListener(this);
        countText = (TextView) findViewById(R.id.tv_number);
        //已选择数据存放在selectedMedications里
        selectedMedications = new ArrayList<>();
        //设置PopupWindow
        initFilterPopup();

    }

    //初始化PopupWindow设置
    private void initFilterPopup() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // The popup's own initViews assigns the activity fields selectedListView and
        // medicationAdapter, so code that uses them depends on this popup having been set up.
        // Tapping a row only closes the popup.
        filterPopup = new BasePopupWindow(MedicationListActivity.this,
                R.layout.popupwindows_muiltitem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void onClick(View v) {
            }

            @Override
            protected void initViews() {
                View popupView = getContentView();
                selectedListView = (ListView) popupView.findViewById(R.id.listview);
                medicationAdapter = new SelectedMedicationAdapter(MedicationListActivity.this, selectedMedications, 1);
                selectedListView.setAdapter(medicationAdapter);
            }

            @Override
            protected void setListeners() {

                selectedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        filterPopup.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void setupPopupWindow() {
                super.setupPopupWindow();
                // Undoes the dimming from showFilterPopup whenever the popup closes, including the
                // row tap and the close in updateMedicationCount.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp2 = getWindow().getAttributes();
                        lp2.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp2);
                    }
                });
            }
        };
    }


    /**
     * 更新选中的药物数量
     *
     * @param medicationAdds 选择药物集合
     */
    private void updateMedicationCount(List<MedicationAddEventModel> medicationAdds) {
        // An empty list closes the popup and hides the bar. Otherwise the bar is shown with the
        // size as text, so three picks show "3".
        int size = medicationAdds.size();
        if (size == 0) {
            filterPopup.getPopupWindow().dismiss();
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            countText.setText(size + "");
        }

    }

    @Override
    protected void initData2() {
        // Registers for the event-bus handlers below, sizes the tabs, and starts the medicine list
        // request.
        EventBusHelper.registerIfNeeded(this);
        MyApplication.getInstance().addActivity(this);
        int screenWidth = MyApplication.getInstance().getScreenWidth();
        //设置每个单元按钮的宽度
        int radioButton_width = screenWidth / 5 - (int) (MyApplication.getInstance().getDensity() * 5);
        // One LayoutParams object is shared by all five buttons, as with the containers below, so
        // changing that instance's width changes all five.
        RadioGroup.LayoutParams radioButtonParams = (RadioGroup.LayoutParams) firstTabButton.getLayoutParams();//获得RadioButton的布局参数
        radioButtonParams.width = radioButton_width;
        firstTabButton.setLayoutParams(radioButtonParams);
        secondTabButton.setLayoutParams(radioButtonParams);
        thirdTabButton.setLayoutParams(radioButtonParams);
        fourthTabButton.setLayoutParams(radioButtonParams);
        fifthTabButton.setLayoutParams(radioButtonParams);
        //设置RadioButton下面横线的布局
        LinearLayout.LayoutParams imageViewParams = (LinearLayout.LayoutParams) firstTabCursor.getLayoutParams();
        firstTabCursor.setLayoutParams(imageViewParams);
        secondTabCursor.setLayoutParams(imageViewParams);
        thirdTabCursor.setLayoutParams(imageViewParams);
        fourthTabCursor.setLayoutParams(imageViewParams);
        fifthTabCursor.setLayoutParams(imageViewParams);
        //设置每个单元按钮的父控件的宽度
        LinearLayout.LayoutParams radioButtonFatherLayoutParams = (LinearLayout.LayoutParams) fifthTabContainer.getLayoutParams();
        radioButtonFatherLayoutParams.width = radioButton_width;
        firstTabContainer.setLayoutParams(radioButtonFatherLayoutParams);
        secondTabContainer.setLayoutParams(radioButtonFatherLayoutParams);
        thirdTabContainer.setLayoutParams(radioButtonFatherLayoutParams);
        fourthTabContainer.setLayoutParams(radioButtonFatherLayoutParams);
        fifthTabContainer.setLayoutParams(radioButtonFatherLayoutParams);
        //MedicineManager
        medicineManager = MedicationDataManager.getInstance(context);
        // Request id 1 is the value onSuccess2 matches as medicineRequestId.
        requestInternal(1, userStore.getMedicineList(), true, 604800000L, true);
    }

    @Override
    protected void onOfflineResult(int which, int any) {
        LogUtil.e("MedicationList_networkDataBase" + any);
        setupPager();
    }

    @Override
    protected void onFailure(int which, int any) {
        if (any != 304) {
            networkAvailable = false;
            if (!NetworkUtil.isNetworkConnected(this)) {
                ToastUtil.show(R.string.application_no_network);
            } else {
                ToastUtil.show(R.string.alert_member_network_failed_tip);
            }
        }
    }

    @Override
    protected void onSuccess2(int which, Object result) {
        LogUtil.e("MedicationList_networkResult" + result);
        switch (which) {
            case medicineRequestId:
                RealmList medicine_result = (RealmList) result;
                medicineManager.saveMedicines(medicine_result);
                LogUtil.e("MedicineModel_List" + medicine_result);
                setupPager();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 1:
                selectedMedications = (List<MedicationAddEventModel>) data.getSerializableExtra("filter_dataList");
                List<MedicationAddEventModel> theFourList = selectedMedications;
                //更新界面
                medicationAdapter.setData(theFourList);
                setListViewHeight(selectedListView);
                updateMedicationCount(theFourList);//获取当前选中的药物总数，进行显示
                ArrayList<MedicationAddEventModel> mMedicationChoose = new ArrayList<>();
                ArrayList<MedicationAddEventModel> mMedicationFarm = new ArrayList<>();
                for (int i = 0; i < selectedMedications.size(); i++) {
                    if (selectedMedications.get(i).getCH_category() == 1) {
                        mMedicationFarm.add((selectedMedications.get(i)));
                    } else {
                        mMedicationChoose.add((selectedMedications.get(i)));
                    }
                }

                if (mMedicationFarm.size() != 0) {
                    EventBusHelper.post(new MedicationFilterEventModel(1, mMedicationFarm));
                }

                if (mMedicationChoose.size() != 0) {
                    EventBusHelper.post(new MedicationFilterEventModel(2, mMedicationChoose));
                }
                break;

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_include_title_right://头部文本右侧按钮
                Intent intent = new Intent(MedicationListActivity.this, FilterMedicationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("select_medication_list", (Serializable) selectedMedications);//把list直接传到了相应的activity当中了
                startActivityForResult(intent, 10);
                break;
            case R.id.img_include_title_left:
                finish();
                break;
            case R.id.hospital_filter:
                showFilterPopup();
                break;
            case R.id.add_re:
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_MEASUREMENT_RESULT_MEDICINE_TAG_OK");
                finish();
                EventBusHelper.post(new MedicationSelectedEventModel(selectedMedications));
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters from the event bus, pairing with registerIfNeeded in initData2, so the
        // handlers below stop receiving events after destruction.
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * 已选listview的添加
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandAllEvent(MedicationAddEventModel event) {
        if (event != null) {
            selectedMedications.add(event);
            medicationAdapter.notifyDataSetChanged();
            setListViewHeight(selectedListView);
            updateMedicationCount(selectedMedications);//获取当前选中的药物总数，进行显示
            setSelectedIndex(selectedMedications.size());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MedicationAddTypeEventModel event) {
        if (event != null) {
            if (event.getEventBusType() == 3) {
                if (event.getAddType() == 1) {
                    //判断点击的数据中是否包含某些重复的项
                    if (event.getModel().getCH_category() == 2) {
                        // An existing entry counts as the same medication when its name or (non-empty)
                        // alias matches and its specification matches (category 2) or its specification
                        // unit matches (any other category).
                        for (int a = 0; a < selectedMedications.size(); a++) {
                            //根据name、specification来判断
                            if ((selectedMedications.get(a).getCH_name().equals(event.getModel().getCH_name()) ||
                                    !TextUtils.isEmpty(selectedMedications.get(a).getCH_alias()) && selectedMedications.get(a).getCH_alias().equals(event.getModel().getCH_alias())) &&
                                    selectedMedications.get(a).getCH_specification().equals(event.getModel().getCH_specification())) {
                                // Decrementing after a removal makes the loop revisit the same
                                // index, which now holds the next entry. Removing index 1 from [x,
                                // y, z] leaves a at 0, and the increment brings it back to 1,
                                // which is now z.
                                selectedMedications.remove(a--);
                            }
                        }
                    }
                    else {
                        for (int a = 0; a < selectedMedications.size(); a++) {
                            //根据name、specification_unit来判断
                            if ((selectedMedications.get(a).getCH_name().equals(event.getModel().getCH_name()) ||
                                    !TextUtils.isEmpty(selectedMedications.get(a).getCH_alias()) && selectedMedications.get(a).getCH_alias().equals(event.getModel().getCH_alias())) &&
                                    selectedMedications.get(a).getCH_specification_unit().equals(event.getModel().getCH_specification_unit())) {
                                selectedMedications.remove(a--);
                            }
                        }
                    }


                    // The model is appended after the matches are gone, so it ends up last in the
                    // list.
                    selectedMedications.add(event.getModel());//更新界面数据
                    medicationAdapter.notifyDataSetChanged();

                    setListViewHeight(selectedListView);
                    updateMedicationCount(selectedMedications);//获取当前选中的药物总数，进行显示
                    setSelectedIndex(selectedMedications.size());
                    // Plays the add animation 300 ms later through the inherited handler.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addImage.startAnimation(addAnimation);
                        }
                    }, 300);
                } else {
                    //判断点击的数据中是否包含某些重复的项
                    if (event.getModel().getCH_category() == 2) {
                        for (int a = 0; a < selectedMedications.size(); a++) {
                            //根据name、specification来判断
                            if ((selectedMedications.get(a).getCH_name().equals(event.getModel().getCH_name()) ||
                                    selectedMedications.get(a).getCH_display_name().equals(event.getModel().getCH_display_name())) &&
                                    selectedMedications.get(a).getCH_specification().equals(event.getModel().getCH_specification())) {
                                selectedMedications.remove(a--);
                            }
                        }
                    }
                    else {
                        for (int a = 0; a < selectedMedications.size(); a++) {
                            //根据name、specification_unit来判断
                            if ((selectedMedications.get(a).getCH_name().equals(event.getModel().getCH_name()) ||
                                    selectedMedications.get(a).getCH_display_name().equals(event.getModel().getCH_display_name())) &&
                                    selectedMedications.get(a).getCH_specification_unit().equals(event.getModel().getCH_specification_unit())) {
                                selectedMedications.remove(a--);
                            }
                        }
                    }
                    // The remove path refreshes the same views but plays no animation; if it
                    // empties the list, updateMedicationCount also closes the popup.
                    medicationAdapter.notifyDataSetChanged();
                    setListViewHeight(selectedListView);
                    updateMedicationCount(selectedMedications);//获取当前选中的药物总数，进行显示
                    setSelectedIndex(selectedMedications.size());
                }
            }
        }
    }

    /**
     * ViewPager适配器
     */
    public class MedicationPagerAdapter extends FragmentPagerAdapter {

        /**
         * Holds the list built in setupPager. getCount and getItem read it directly, so the page
         * count and order match the five tabs.
         */
        private ArrayList<Fragment> fragments;

        public MedicationPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in setupPager rather than making a new one, so each
            // page keeps the index and network flag it was given there.
            return fragments.get(position);
        }


    }


}
