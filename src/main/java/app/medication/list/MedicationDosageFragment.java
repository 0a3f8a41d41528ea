/*
 * Shows a medication list sorted by the sort letter of each display name, with a letter side bar
 * for jumping, and lets the user enter a dose, time and period for a tapped item through a
 * SportInputPopup keypad. newInstance stores a copy of the given list, and onCreate registers the
 * fragment with EventBus. onCreateView builds the views and the comparator, and onActivityCreated
 * copies and sorts the list again and creates the adapter, but only when the list is non-empty. A
 * tap picks a keypad layout by category. onConfirm writes the entered values into the list and
 * posts a NewMedicationAddTypeEventModel, and the adapter's delete callback also posts one.
 */
package app.medication.list;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.ellelor.chronos.patient.medication.R;
import com.ellelor.chronos.patient.medication.ui.MedicationHistoryListActivity;
import com.ellelor.chronos.patient.medication.widget.SideBar;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationAddTypeEventModel;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationtItemModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.AppGlobals;
import app.health.inputpopup.SportInputPopup;
import medication.adapter.MedicationListAdapter;
import app.medication.util.MedicationNameComparator;
import app.util.BadgeViews;
import app.util.EventBusUtils;
import app.util.ToastUtils2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择药品页面
 */
public class MedicationDosageFragment extends Fragment implements SportInputPopup.OnConfirmListener {
    private ListView listView;
    private SideBar sideBar;
    private TextView dialogView;
    private MedicationListAdapter adapter;
    private MedicationNameComparator comparator;
    private View emptyFooter;

    private FrameLayout contentLayout;

    private LayoutInflater layoutInflater = null;

    /**
     * Working list shown by the adapter; it is always a copy made by copyWithSortLetters, and it
     * is null if that copy failed.
     */
    private List<NewMedicationtItemModel> items;
    private int scrollTop;
    private boolean isLastItem = false;
    private String itemSummary = "";

    /**
     * Dose keypad; a new one is built on each tap so its layout and mode match the tapped item's
     * category, and onConfirm closes it.
     */
    private SportInputPopup keyboard;

    /**
     * Item whose row was tapped last; onConfirm reads its id and fields, so a tap must set it
     * before a confirm can arrive.
     */
    private NewMedicationtItemModel selectedItem;


    /**
     * 为ListView填充数据
     */
    public static List<NewMedicationtItemModel> copyWithSortLetters(List<NewMedicationtItemModel> date)
    {
        // Builds new item objects instead of changing the input. It copies the display and dosage
        // fields and adds a sort letter: the first character of MedicationNameComparator.toSortKey
        // of the display name, upper-cased, when it is A–Z, otherwise "#". For example, a key
        // starting with "a" gives "A" and one starting with "3" gives "#". Any exception, such as
        // one from a null input list, is caught, and the method then returns null instead of a
        // partial list.
        try{
            List<NewMedicationtItemModel> mSortList = new ArrayList<>();

            for (int i = 0; i < date.size(); i++)
            {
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
                String pinyin = MedicationNameComparator.toSortKey(date.get(i).getCH_display_name()).substring(0,1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (pinyin.matches("[A-Z]"))
                {
                    sortModel.setMedication_SortLetters(pinyin.toUpperCase());
                }
                else
                {
                    sortModel.setMedication_SortLetters("#");
                }
                sortModel.setId(date.get(i).getId());
                sortModel.setDosage(date.get(i).getDosage());
                sortModel.setTake_method(date.get(i).getTake_method());
                sortModel.setTake_at(date.get(i).getTake_at());

                mSortList.add(sortModel);
            }
            return mSortList;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }


    /**
     * Stores a copy with sort letters at construction; onActivityCreated copies that copy again
     * before using it.
     */
    public static MedicationDosageFragment newInstance(List<NewMedicationtItemModel> items) {
        MedicationDosageFragment fragment = new MedicationDosageFragment();
        fragment.items = copyWithSortLetters(items);
        return fragment;
    }

    public void updateList(List<NewMedicationtItemModel> items) {

        // Replaces the list with a fresh copy, then sorts it and hands it to the adapter. It
        // relies on the comparator from onCreateView and on the adapter from onActivityCreated,
        // which is only created when the first list was non-empty.
        this.items = copyWithSortLetters(items);

        Collections.sort(this.items, comparator);
        adapter.setItems(this.items);
        adapter.notifyDataSetChanged();
    }



    /**
     * When message 111 arrives, shakes the content layout sideways between 0 and 4 dp twice over
     * 1150 ms; at density 3 the offset is 12 px. It then removes any pending 111 messages and
     * queues one for 3000 ms later. Once started, the loop repeats until those messages are
     * removed, and it never stacks duplicate loops.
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


    /**
     * Called by the keypad on confirm. A zero dose shows a toast and leaves the keypad open.
     * Otherwise the keypad closes and a new model is built from selectedItem with the entered
     * dose, time slot and period. Every entry in items with the same id receives these three
     * values, and the adapter is refreshed before the event (3, 1, model) is posted.
     */
    @Override
    public void onConfirm(float dosage, String timeSlot, String period) {
            if (dosage == 0 || dosage == 0.0f) {
                ToastUtils2.INSTANCE.showToast(getString(R.string.module_medication_medication_dosage_zero));
                return;
            }
            keyboard.getPopupWindow().dismiss();

            NewMedicationtItemModel itemModel = new NewMedicationtItemModel(selectedItem.getId(), selectedItem.getCH_serial_number(), selectedItem.getCH_category(),
                    selectedItem.getCH_type(), selectedItem.getCH_alias(), dosage, selectedItem.getCH_specification_unit(), selectedItem.getFull_name(),
                    selectedItem.getCH_display_name(), timeSlot, period);
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId() == selectedItem.getId()) {
                    items.get(i).setDosage(dosage);
                    items.get(i).setTake_at(timeSlot);
                    items.get(i).setTake_method(period);
                }
            }
            adapter.setItems(items);
            EventBusUtils.post(new NewMedicationAddTypeEventModel(3, 1, itemModel));
            preferences = getActivity().getSharedPreferences("medication_tag", Context.MODE_PRIVATE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A keypad in mode 1 exists before any tap; the click handler replaces it.
        keyboard = new SportInputPopup(getActivity(), 1, R.layout.module_medication_sport_soft_keyboard, MedicationDosageFragment.this);

        // Copies the list from newInstance again. If the copy is empty or failed, the method
        // returns early and leaves the content layout, side bar and adapter unset.
        items = copyWithSortLetters(items);
        if (items == null || items.isEmpty() || items.size() == 0) {
            return;
        }
        this.contentLayout.setVisibility(View.VISIBLE);
        // 根据a-z进行排序源数据
        Collections.sort(items, comparator);
        adapter = new MedicationListAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        sideBar.setVisibility(View.VISIBLE);
        // On delete, the dose of every entry with the deleted item's id is set to 0, the adapter
        // is refreshed, and the event (3, 2, item) is posted.
        adapter.setListener(new MedicationListAdapter.OnDeleteListener() {
            @Override
            public void onDelete(NewMedicationtItemModel item) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getId() == item.getId()) {
                        items.get(i).setDosage(0);
                    }
                }
                adapter.setItems(items);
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
                // then stays where it is.
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });

        listView = (ListView) rootView.findViewById(R.id.country_lvcountry);
        emptyFooter = LayoutInflater.from(getActivity()).inflate(R.layout.module_medication_item_sport_empty, null);
        // The footer is added before onActivityCreated attaches the adapter, and it takes the
        // position just after the last item.
        listView.addFooterView(emptyFooter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Positions at or past items.size() belong to the footer and are ignored.
                if (i < items.size()) {

                    // When the host activity reports 15 items, a limit toast is shown and no
                    // keypad opens; the cast requires the host to be a
                    // MedicationHistoryListActivity.
                    if(((MedicationHistoryListActivity)getActivity()).getItemCount() == 15){
                        Toast.makeText(getActivity(), R.string.module_medication_remind_limit, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    scrollTop = view.getTop();
                    if (i == items.size() - 1)
                        isLastItem = true;
                    else
                        isLastItem = false;

                    selectedItem = (NewMedicationtItemModel) adapter.getItem(i);

                    itemSummary = BadgeViews.setDisplayNameByType(new TextView(getContext()), selectedItem.getFull_name(), selectedItem.getCH_alias(),
                            selectedItem.getCH_display_name(), selectedItem.getCH_category());

                    String Ch_Specification = selectedItem.getCH_specification();
                    // Category 2 gets the insulin keypad in mode 2, category 3 the sport keypad in
                    // mode 3, and any other category the sport keypad in mode 1.
                    if(selectedItem.getCH_category() == 2){
                        keyboard = new SportInputPopup(getActivity(), 2,
                                R.layout.module_medication_insulin_soft_keyboard, MedicationDosageFragment.this);
                    }else if(selectedItem.getCH_category() == 3){
                        keyboard = new SportInputPopup(getActivity(), 3,
                                R.layout.module_medication_sport_soft_keyboard, MedicationDosageFragment.this);
                    }else{
                        keyboard = new SportInputPopup(getActivity(), 1,
                                R.layout.module_medication_sport_soft_keyboard, MedicationDosageFragment.this);
                    }

                    // Prefills the keypad with the item's current time and method, and shows its
                    // current dose, unit and specification alongside the display name built above.
                    keyboard.setDateAndPeriod(selectedItem.getTake_at(), selectedItem.getTake_method());
                    keyboard.showWithSport(getActivity(), itemSummary, selectedItem.getDosage() + "",
                            selectedItem.getCH_specification_unit(), Ch_Specification);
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
