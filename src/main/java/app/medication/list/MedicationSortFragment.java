/*
 * Shows an alphabetically sorted medication list with a letter side bar. Tapping an item walks the
 * user through a date-time picker and then a meal-period picker before the item is posted as
 * added. Fields carry state between the two steps: the picked Calendar and formatted date from the
 * first, the period from the second, and the tapped position travels through both listeners.
 * onCreateView builds the views and the comparator. onActivityCreated seeds the default period
 * from the current time and creates the adapter only when the list is non-empty, and EventBus
 * registration spans onCreate to onDestroy.
 */
package app.medication.list;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ellelor.chronos.patient.medication.R;
import com.ellelor.chronos.patient.medication.ui.MedicationHistoryListActivity;
import com.ellelor.chronos.patient.medication.widget.SideBar;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationAddTypeEventModel;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationtItemModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.core.AppGlobals;
import medication.adapter.MedicationListAdapter;
import app.medication.util.MedicationIcons;
import app.medication.util.MedicationNameComparator;
import app.picker.DateTimePickerDialog;
import app.picker.MedicationPeriodDialog;
import app.picker.PickerDialogs;
import app.util.BadgeViews;
import app.util.DateUtil;
import app.util.EventBusUtils;
import app.util.MealTimeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 按字母排序的药品列表，点击后依次选择日期和用药时段
 */
public class MedicationSortFragment extends Fragment   {
    private ListView listView;
    private SideBar sideBar;
    private TextView dialogView;
    private MedicationListAdapter adapter;
    /**
     * Working list; it is always a copy from copyWithSortLetters and is kept in the same sorted
     * order as the adapter, so one position indexes both.
     */
    private List<NewMedicationtItemModel> medications;
    private MedicationNameComparator comparator;
    private View emptyFooter;
    /**
     * Fetched from the host on the first picker call and reused afterwards.
     */
    private FragmentManager fragmentManager;

    private FrameLayout contentLayout;

    private LayoutInflater layoutInflater = null;

    private String itemSummary = "";

    /**
     * Formatted date from the date step, put into the model posted after the period step.
     */
    private String selectedDate;
    private String selectedTimeSlot;

    /**
     * Own copy of the last picked date; it seeds the next date picker so it opens on the previous
     * choice.
     */
    private Calendar selectedCalendar;

    /**
     * Period to preselect in the period picker: the current meal label set in onActivityCreated at
     * first, then the last choice.
     */
    private String timeSlot;

    private NewMedicationtItemModel selectedItem;


    /**
     * 为ListView填充数据
     */
    public static List<NewMedicationtItemModel> copyWithSortLetters(List<NewMedicationtItemModel> date) {
        // Returns new item objects with the display and dose fields copied and a sort letter
        // added. The letter is the upper-cased first character of the name's sort key when it is
        // A–Z, otherwise "#"; a key starting with "b" gives "B" and one starting with "9" gives
        // "#". The catch turns any failure, such as a null list, into a null result.
        try {
            List<NewMedicationtItemModel> mSortList = new ArrayList<>();

            for (int i = 0; i < date.size(); i++) {

                NewMedicationtItemModel sortModel = new NewMedicationtItemModel();
                sortModel.setCH_display_name(date.get(i).getCH_display_name());
                sortModel.setFull_name(date.get(i).getFull_name());
                sortModel.setCH_alias(date.get(i).getCH_alias());
                sortModel.setCH_display_unit(date.get(i).getCH_display_unit());
                sortModel.setCH_specification_unit(date.get(i).getCH_specification_unit());
                sortModel.setCH_type(date.get(i).getCH_type());
                sortModel.setCH_category(date.get(i).getCH_category());
                sortModel.setCH_specification(date.get(i).getCH_specification());
                //汉字转换成拼音
                String pinyin = MedicationNameComparator.toSortKey(date.get(i).getCH_display_name()).substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (pinyin.matches("[A-Z]")) {
                    sortModel.setMedication_SortLetters(pinyin.toUpperCase());
                } else {
                    sortModel.setMedication_SortLetters("#");
                }
                sortModel.setId(date.get(i).getId());
                sortModel.setDosage(date.get(i).getDosage());
                sortModel.setTake_at(date.get(i).getTake_at());
                sortModel.setTake_method(date.get(i).getTake_method());

                mSortList.add(sortModel);
            }
            return mSortList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Result of the first step: stores a copy of the calendar and its formatted text, then opens
     * the period step for the same position.
     */
    private void onDateSelected(Calendar calendar, int position) {
        // 处理返回的时间
        new StringBuilder().append("选择的日期时间: ").append(calendar.getTime());
        setSelectedCalendar(calendar);
        selectedDate = DateUtil.formatDateTime(calendar.getTime());
        showMealOptions(position);
    }

    /**
     * Result of the second step. It records the period and builds a model from the tapped item
     * with MedicationIcons.defaultAlpha as its dose plus the picked date and period. It writes
     * that dose into the list entry at the position, refreshes the adapter and posts the event (3,
     * 1, model).
     */
    private void onTimeSlotSelected(String timeSlot, int position) {
        // 处理返回的时间段
        new StringBuilder().append("选择的用药时段: ").append(timeSlot);
        selectedTimeSlot = timeSlot;
        this.timeSlot = timeSlot;
        selectedItem = (NewMedicationtItemModel) adapter.getItem(position);

        itemSummary = BadgeViews.setDisplayNameByType(new TextView(getContext()), selectedItem.getFull_name(), selectedItem.getCH_alias(),
                selectedItem.getCH_display_name(), selectedItem.getCH_category());

        String Ch_Specification = selectedItem.getCH_specification();

        NewMedicationtItemModel itemModel = new NewMedicationtItemModel(selectedItem.getId(), selectedItem.getCH_serial_number(), selectedItem.getCH_category(),
                selectedItem.getCH_type(), selectedItem.getCH_alias(), MedicationIcons.defaultAlpha, selectedItem.getCH_specification_unit(), selectedItem.getFull_name(),
                selectedItem.getCH_display_name(), selectedDate, selectedTimeSlot);
        // Only updated when the entry at that position has the tapped item's id.
        if (medications.get(position).getId() == selectedItem.getId()) {
            medications.get(position).setDosage(MedicationIcons.defaultAlpha);
        }
        adapter.setItems(medications);
        EventBusUtils.post(new NewMedicationAddTypeEventModel(3, 1, itemModel));
    }

    /**
     * Copies the given list at construction; onActivityCreated copies it again before using it.
     */
    public static MedicationSortFragment newInstance(List<NewMedicationtItemModel> items) {
        MedicationSortFragment fragment = new MedicationSortFragment();
        fragment.medications = copyWithSortLetters(items);
        return fragment;
    }

    public void updateList(List<NewMedicationtItemModel> items) {
        // A null or empty list is ignored and the current list stays shown. Otherwise it relies on
        // the comparator from onCreateView and the adapter from onActivityCreated.
        if (items == null || items.size() == 0) {
            return;
        }
        this.medications = copyWithSortLetters(items);
        Collections.sort(medications, comparator);
        adapter.setItems(this.medications);
        adapter.notifyDataSetChanged();
    }

    public void setSelectedCalendar(Calendar calendar) {
        // Stores a clone so later changes to the caller's Calendar do not alter it; null clears
        // it, and the next picker then opens on the current time.
        this.selectedCalendar = calendar != null ? (Calendar) calendar.clone() : null;
    }

    /**
     * On message 111, shakes the content layout sideways between 0 and 4 dp twice over 1150 ms (12
     * px at density 3). It then removes pending 111 messages and queues one for 3000 ms later, so
     * the loop repeats without stacking until those messages are removed.
     */
    Handler animHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 111) {
                float doubleWidth = AppGlobals.screen.getDensity() * 4;
                ObjectAnimator animator = ObjectAnimator.ofFloat(contentLayout, "translationX", 0, doubleWidth, 0, doubleWidth);
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(1150);
                animator.start();
                animHandler.removeMessages(111);
                animHandler.sendEmptyMessageDelayed(111, 3000);
            }
        }
    };


    public void showDatePicker(final int position) {

        // getActivity() is typed FragmentActivity, so this branch is taken only when the fragment
        // is detached and getActivity() returns null; the picker is then skipped.
        if (fragmentManager == null) {
            if (getActivity() instanceof FragmentActivity)
                fragmentManager = getActivity().getSupportFragmentManager();
            else {
                Log.e("CommonPopupWindow", "FragmentManager is null and context is not FragmentActivity");
                return;
            }
        }

        // The picker gets a clone, so anything it does to its Calendar cannot reach
        // selectedCalendar directly; only onDateSelected stores a result.
        Calendar calendarToUse = selectedCalendar != null ? (Calendar) selectedCalendar.clone()
                : Calendar.getInstance();

        PickerDialogs.showDateTimePicker(
                fragmentManager,
                calendarToUse,
                new DateTimePickerDialog.OnDateTimeSelectedListener() {
                    @Override
                    public void onDateTimeSelected(Calendar calendar) {

                        onDateSelected(calendar, position);
                    }
                },
                true,
                "下一步");

    }

    private void showMealOptions(final int position) {
        if (fragmentManager == null) {
            if (getActivity() instanceof FragmentActivity)
                fragmentManager = getActivity().getSupportFragmentManager();
            else {
                Log.e("CommonPopupWindow", "FragmentManager is null and context is not FragmentActivity");
                return;
            }
        }


        String initialSelected = timeSlot != null ? timeSlot : null;

        ArrayList<String> mealOptions = new ArrayList<>();
        // Categories 2 and 3 get "补打" as the fifth option, and any other category gets "其他"; the
        // first four options are the same for all.
        if(medications.get(position).getCH_category() == 2
                || medications.get(position).getCH_category() == 3){
            mealOptions.add("餐前");
            mealOptions.add("随餐");
            mealOptions.add("餐后");
            mealOptions.add("睡前");
            mealOptions.add("补打");
        }else{
            mealOptions.add("餐前");
            mealOptions.add("随餐");
            mealOptions.add("餐后");
            mealOptions.add("睡前");
            mealOptions.add("其他");
        }


        // Preselects timeSlot, and the chosen period goes to onTimeSlotSelected with the same
        // position.
        PickerDialogs.showMedicationPeriodPicker(
                fragmentManager,
                initialSelected,
                mealOptions,
                new MedicationPeriodDialog.OnPeriodSelectedListener() {
                    @Override
                    public void onPeriodSelected(String selectedPeriod) {
                        onTimeSlotSelected(selectedPeriod, position);
                    }
                });

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set before the empty-list check, so the period default exists even when no adapter is
        // created.
        timeSlot = MealTimeUtils.getMealTime(System.currentTimeMillis()).label;
        selectedTimeSlot = timeSlot;


        // Copies the list again. A null or empty result returns early and leaves the content
        // layout, side bar and adapter unset.
        this.medications = copyWithSortLetters(this.medications);
        if (medications == null || medications.size() == 0) {
            return;
        }
        this.contentLayout.setVisibility(View.VISIBLE);
        // 根据a-z进行排序源数据
        Collections.sort(medications, comparator);
        adapter = new MedicationListAdapter(getActivity(), medications);
        listView.setAdapter(adapter);
        sideBar.setVisibility(View.VISIBLE);
        // Deleting sets the dose of every entry with that id to 0, refreshes the adapter and posts
        // the event (3, 2, item).
        adapter.setListener(new MedicationListAdapter.OnDeleteListener() {
            @Override
            public void onDelete(NewMedicationtItemModel item) {
                for (int i = 0; i < medications.size(); i++) {
                    if (medications.get(i).getId() == item.getId()) {
                        medications.get(i).setDosage(0);
                    }
                }
                adapter.setItems(medications);
                EventBusUtils.post(new NewMedicationAddTypeEventModel(3, 2, item));
            }

        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the views exist; onDestroy undoes it.
        EventBusUtils.registerIfNotRegistered(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = getActivity().getLayoutInflater();

        ViewGroup rootView = (ViewGroup) layoutInflater.inflate(R.layout.module_medication_list_sort_fragment, null);
        contentLayout = rootView.findViewById(R.id.fl_content);

        // Created here because onActivityCreated and updateList sort with it after the view is
        // built.
        comparator = new MedicationNameComparator();

        sideBar = (SideBar) rootView.findViewById(R.id.sidrbar);
        dialogView = (TextView) rootView.findViewById(R.id.dialog);
        sideBar.setTextView(dialogView);
        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // getPositionForSection returns -1 when no item carries that letter, and the list
                // then stays put.
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });

        listView = (ListView) rootView.findViewById(R.id.country_lvcountry);

        emptyFooter = LayoutInflater.from(getActivity()).inflate(R.layout.module_medication_item_sport_empty, null);
        // The footer takes the position just after the last item, and it is added before
        // onActivityCreated attaches the adapter.
        listView.addFooterView(emptyFooter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Positions at or past medications.size() belong to the footer and are ignored.
                if (i < medications.size()) {
                    // When the host activity reports 15 items, a limit toast is shown and no
                    // picker opens; the cast requires the host to be a
                    // MedicationHistoryListActivity.
                    if(((MedicationHistoryListActivity)getActivity()).getItemCount() == 15){
                        Toast.makeText(getActivity(), R.string.module_medication_remind_limit, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Starts the two-step pick; nothing is posted until both the date and the
                    // period are chosen.
                    showDatePicker(i);
                }

            }
        });

        return rootView;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final NewMedicationAddTypeEventModel event) {
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    SharedPreferences preferences = null;

}
