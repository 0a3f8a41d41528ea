/*
 * Shows a medication list with type-1 items ahead of type-2 items, and lets the user set a dose or
 * a date and meal period for an item, keeping the result in the list and posting it on the
 * EventBus. A tap on a row stores it in selectedItem and then branches on its category. One branch
 * opens a SportInputPopup whose confirm comes back to onConfirm. The other chains showDatePicker,
 * applyDate, showTimeSlotPicker and applyTakeTime, which pass the chosen date through dateText and
 * the period through takeAt. newInstance and refreshList supply the list, onActivityCreated builds
 * the adapter, and onCreate and onDestroy register and unregister the EventBus subscription.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppGlobals;
import app.health.inputpopup.SportInputPopup;
import app.medication.util.MedicationIcons;
import app.picker.DateTimePickerDialog;
import app.picker.MedicationPeriodDialog;
import app.picker.PickerDialogs;
import app.util.BadgeViews;
import app.util.DateUtil;
import app.util.EventBusUtils;
import app.util.ToastUtils2;

import com.ellelor.chronos.patient.medication.R;
import com.ellelor.chronos.patient.medication.adapter.InsulinListAdapter;
import com.ellelor.chronos.patient.medication.adapter.MedicationListAdapter;
import com.ellelor.chronos.patient.medication.ui.MedicationHistoryListActivity;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationAddTypeEventModel;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationtItemModel;

import io.rong.imkit.utils.CharacterParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public class MedicationTypeFragment extends Fragment implements SportInputPopup.OnConfirmListener {
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    /**
     * Sorted list shared by reference with the adapter; the click, delete and confirm paths change
     * its items in place and then hand it back to the adapter.
     */
    private List<NewMedicationtItemModel> medicationList;
    private MedicationListAdapter adapter;
    private StickyRecyclerHeadersDecoration stickyDecoration;
    private CharacterParser characterParser;
    private SportInputPopup keyboard;
    /**
     * Row last tapped in onItemClick; onConfirm and applyTakeTime copy their new model from it, so
     * they need a prior tap.
     */
    private NewMedicationtItemModel selectedItem;
    /**
     * Last chosen period, passed back to the period picker as its preselected option the next time
     * it opens.
     */
    private String takeAt;
    private String takeMethod;
    /**
     * Formatted date from applyDate, held until applyTakeTime builds the model after the period is
     * chosen.
     */
    private String dateText;
    private LayoutInflater layoutInflater = null;
    private int count = 0;
    private String selectedTitle = "";
    SharedPreferences preferences = null;
    private boolean showList = true;
    private boolean isLastItem = false;
    private int selectedTop;
    private FrameLayout animatedView;
    /**
     * Private copy of the last chosen date, so a later showDatePicker opens on it instead of on
     * the current time.
     */
    private Calendar selectedCalendar;
    /**
     * Resolved lazily from the host activity by the first picker call and then reused.
     */
    private FragmentManager fragmentManager;
    Handler animationHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 111) {

                // Shift size scales with screen density: at density 3 it is 3 * 4 = 12 px.
                final float transWidth = AppGlobals.screen.getDensity() * 4;
                // Moves animatedView right, back and right again in one linear pass of 1150 ms.
                ObjectAnimator mAnimator = ObjectAnimator.ofFloat(
                        animatedView, "translationX", 0, transWidth, 0,
                        transWidth);
                mAnimator.setInterpolator(new LinearInterpolator());
                mAnimator.setDuration(1150);
                mAnimator.start();
                // Dropping any pending message before posting again keeps one repeat queued, so
                // each handled message sets up exactly one more run 3000 ms later and the shake
                // repeats until message 111 is removed.
                animationHandler.removeMessages(111);
                animationHandler.sendEmptyMessageDelayed(111, 3000);
            }
        }

    };

    /**
     * Keeps only items whose type is 1 or 2, type 1 first, each group in input order; any other
     * type is dropped. Example: types [2, 1, 3, 1] give the items at indexes 1, 3 and 0. An empty
     * input gives an empty list. Any exception, including a null input, is printed and null is
     * returned. The result is stable, so sorting a sorted list again leaves its order unchanged.
     */
    public static List<NewMedicationtItemModel> sortByType(List<NewMedicationtItemModel> data) {
        try {
            List<NewMedicationtItemModel> then = new ArrayList<>();
            List<NewMedicationtItemModel> sort1 = new ArrayList<>();
            List<NewMedicationtItemModel> sort2 = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getCH_type() == 1) {
                    sort1.add(data.get(i));
                } else if (data.get(i).getCH_type() == 2) {
                    sort2.add(data.get(i));
                }
            }
            for (NewMedicationtItemModel item : sort1) {
                then.add(item);
            }
            for (NewMedicationtItemModel item : sort2) {
                then.add(item);
            }
            return then;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 应用日期到用药
     */
    private void applyDate(Calendar date, int position) {
        // 保存选中的日期，用于下次打开时使用
        setSelectedCalendar(date);
        // The formatted text is kept in dateText, and the position goes on to the period picker,
        // so the date only reaches a model in applyTakeTime.
        dateText = DateUtil.formatDateTime(date.getTime());
        showTimeSlotPicker(position);
    }

    /**
     * 应用时间段
     */
    private void applyTakeTime(String option, int position) {
        // The same option fills both fields; takeAt also serves as the preselection when the
        // picker opens next.
        this.takeMethod = option;
        this.takeAt = option;
        // 应用选择的日期和时间段
        NewMedicationtItemModel addItem = new NewMedicationtItemModel(selectedItem.getId(),
                selectedItem.getCH_serial_number(), selectedItem.getCH_category(), selectedItem.getCH_type(),
                selectedItem.getCH_alias(), MedicationIcons.defaultAlpha, selectedItem.getCH_display_unit(),
                selectedItem.getCH_specification(), selectedItem.getCH_specification_unit(), selectedItem.getFull_name(),
                selectedItem.getCH_display_name(), dateText, takeMethod);
        // Only the row at the tapped position is checked, and only its dosage changes; the period
        // and date travel in the posted model.
        if (medicationList.get(position).getId() == selectedItem.getId()) {
            medicationList.get(position).setDosage(MedicationIcons.defaultAlpha);
        }
        adapter.setData(medicationList);
        // Posts the model with the same first and second values that onConfirm uses, while the
        // delete path uses 2 as the second value.
        EventBusUtils.post(new NewMedicationAddTypeEventModel(3, 1, addItem));
    }

    public static MedicationTypeFragment newInstance(List<NewMedicationtItemModel> medicationList) {
        MedicationTypeFragment newInstance = new MedicationTypeFragment();
        // Sorted once here and again in onActivityCreated; because the sort is stable, the second
        // pass keeps this order.
        newInstance.medicationList = sortByType(medicationList);
        return newInstance;
    }

    /**
     * 显示用药时间段选择器
     */
    private void showTimeSlotPicker(int position) {
        if (fragmentManager == null) {
            // A null activity also fails instanceof, so a detached fragment logs and opens no
            // picker.
            if (getActivity() instanceof FragmentActivity) {
                fragmentManager = getActivity().getSupportFragmentManager();
            } else {
                Log.e("CommonPopupWindow", "FragmentManager is null and context is not FragmentActivity");
                return;
            }
        }
        String selectedOption = this.takeAt;
        if (selectedOption == null) {
            selectedOption = null;
        }
        ArrayList<String> timeSlots = new ArrayList<>();
        // Categories 2 and 3 share the first four slots with every other category and differ only
        // in the fifth option.
        if(medicationList.get(position).getCH_category() == 2 || medicationList.get(position).getCH_category() == 3){
            timeSlots.add("餐前");
            timeSlots.add("随餐");
            timeSlots.add("餐后");
            timeSlots.add("睡前");
            timeSlots.add("补打");
        }else {
            timeSlots.add("餐前");
            timeSlots.add("随餐");
            timeSlots.add("餐后");
            timeSlots.add("睡前");
            timeSlots.add("其他");
        }

        // The listener captures position, so the chosen period is applied to the row that was
        // tapped when the chain began.
        PickerDialogs.showMedicationPeriodPicker(this.fragmentManager, selectedOption, timeSlots,
                new MedicationPeriodDialog.OnPeriodSelectedListener() {
                    @Override
                    public void onPeriodSelected(String option) {
                        MedicationTypeFragment.this.applyTakeTime(option, position);
                    }
                });
    }
    /**
     * 更新显示的列表
     */
    public void refreshList(List<NewMedicationtItemModel> medicationList) {
        //重组数据
        this.medicationList = sortByType(medicationList);
        // Before onActivityCreated creates the adapter, or when it found a null list, only the
        // field is replaced and the views are left alone.
        if (adapter != null) {
            // The adapter gets the same list object that the click handlers later change.
            adapter.setData(this.medicationList);
            adapter.notifyDataSetChanged();
            // An empty list shows emptyView in place of the RecyclerView, and a list with items
            // does the reverse.
            if (this.medicationList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置选中的日历（用于日期选择器）
     */
    public void setSelectedCalendar(Calendar calendar) {
        // 复制传入的时间，避免别名共享问题
        if (calendar != null) {
            this.selectedCalendar = (Calendar) calendar.clone();
        } else {
            // Null clears the stored date, so the next showDatePicker starts at the current time.
            this.selectedCalendar = null;
        }
    }

    /**
     * 显示日期选择器
     */
    public void showDatePicker(int position) {
        if (fragmentManager == null) {
            if (getActivity() instanceof FragmentActivity) {
                fragmentManager = getActivity().getSupportFragmentManager();
            } else {
                Log.e("CommonPopupWindow", "FragmentManager is null and context is not FragmentActivity");
                return;
            }
        }
        // 如果有保存的时间，使用保存的时间（克隆以避免共享），否则使用当前时间
        Calendar calendar;
        if (selectedCalendar != null) {
            calendar = (Calendar) selectedCalendar.clone();
        } else {
            calendar = Calendar.getInstance();
        }
        // The selection goes to applyDate, which opens the period picker for the same position, so
        // a date pick always leads to a period pick.
        PickerDialogs.showDateTimePicker(fragmentManager,
                calendar, new DateTimePickerDialog.OnDateTimeSelectedListener() {
                    @Override
                    public void onDateTimeSelected(Calendar date) {
                        MedicationTypeFragment.this.applyDate(date, position);
                    }
                }, true, "下一步");
    }

    @Override
    public void onConfirm(float result, String title, final String describe) {
        // A result of zero leaves the popup open and shows a toast; any other value, negative ones
        // included, is accepted.
        if (result != 0 && result != 0.0) {
            keyboard.getPopupWindow().dismiss();
            //选中的项点击确定
            NewMedicationtItemModel addItem = new NewMedicationtItemModel(selectedItem.getId(),
                    selectedItem.getCH_serial_number(), selectedItem.getCH_category(), selectedItem.getCH_type(),
                    selectedItem.getCH_alias(), result, selectedItem.getCH_display_unit(),
                    selectedItem.getCH_specification(), selectedItem.getCH_specification_unit(), selectedItem.getFull_name(),
                    selectedItem.getCH_display_name(), title, describe);
            // Every row with the selected id is updated, not just the first, so duplicate ids all
            // get the same dosage, take-at and method.
            for (int i = 0; i < medicationList.size(); i++) {
                if (medicationList.get(i).getId() == selectedItem.getId()) {
                    medicationList.get(i).setDosage(result);
                    medicationList.get(i).setTake_at(title);
                    medicationList.get(i).setTake_method(describe);
                }
            }
            adapter.setData(medicationList);
            EventBusUtils.post(new NewMedicationAddTypeEventModel(3, 1, addItem));
        } else {
            ToastUtils2.INSTANCE.showToast(getString(R.string.module_medication_medication_dosage_zero));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //重新排序
        medicationList = sortByType(medicationList);

        //根据传递过来的数据初始化界面
        if (showList) {//显示列表
            // With a null list no adapter is created, so adapter stays null and later
            // refreshList calls only store the data. An empty list still gets an adapter.
            if (medicationList == null || medicationList.size() == 0) {
                // Null and empty lists both show the empty view, but only a null list skips
                // adapter creation below.
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
            if (medicationList != null) {
                //初始化list布局
                if (medicationList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // The host activity is cast to MedicationHistoryListActivity here and in
                // onItemClick, so the fragment must be hosted by that activity or a
                // ClassCastException is thrown.
                adapter = new MedicationListAdapter((MedicationHistoryListActivity) getActivity(), R.layout.module_medication_list_item_title_medication, medicationList, 0);
                recyclerView.setAdapter(adapter);
                adapter.setOnMedicationClickListener(new MedicationListAdapter.MedicationClickListener() {
                    @Override
                    public void onDeleteClick(NewMedicationtItemModel deleteItem) {
                        // Deleting sets the dosage to zero on every row with the same id and keeps
                        // the rows in the list.
                        for (int i = 0; i < medicationList.size(); i++) {
                            if (medicationList.get(i).getId() == deleteItem.getId()) {
                                medicationList.get(i).setDosage(0);
                            }
                        }
                        adapter.setData(medicationList);
                        EventBusUtils.post(new NewMedicationAddTypeEventModel(3, 2, deleteItem));
                    }

                    @Override
                    public void onItemClick(NewMedicationtItemModel item, View view, int position) {
                        // The limit toast appears only when the host's count is exactly 15; any
                        // other count, above or below, proceeds to the input.
                        if (((MedicationHistoryListActivity) getActivity()).getItemCount() == 15) {
                            Toast.makeText(getActivity(), R.string.module_medication_remind_limit, Toast.LENGTH_SHORT).show();
                        } else {
                            selectedTop = view.getTop();
                            if (position == medicationList.size() - 1) {
                                isLastItem = true;
                            } else {
                                isLastItem = false;
                            }
                            selectedItem = item;
                            // A throwaway TextView is passed only so BadgeViews can produce the
                            // title string for the popup.
                            selectedTitle = BadgeViews.setDisplayNameByType(new TextView(getContext()), item.getFull_name(), item.getCH_alias(), item.getCH_display_name(), item.getCH_category());
                            // Shown in the popup as the current dose, for example 2.5f gives "2.5"
                            // and 0f gives "0.0".
                            float mDosage = selectedItem.getDosage();
                            String dose = item.getCH_specification();
                            // Category 2 uses the insulin keyboard layout with mode 2, category 4
                            // goes through the date and period pickers, category 3 uses mode 3,
                            // and every other category uses mode 1 with the sport keyboard layout.
                            if (selectedItem.getCH_category() == 2) {
                                keyboard = new SportInputPopup(getActivity(), 2, R.layout.module_medication_insulin_soft_keyboard, MedicationTypeFragment.this);
                                keyboard.setDateAndPeriod(selectedItem.getTake_at(), selectedItem.getTake_method());
                                keyboard.showWithSport(getActivity(), selectedTitle, mDosage + "", selectedItem.getCH_specification_unit(), dose);
                            } else if (selectedItem.getCH_category() == 4) {
                                // 使用日期选择器对话框
                                showDatePicker(position);
                            } else if (selectedItem.getCH_category() == 3) {
                                keyboard = new SportInputPopup(getActivity(), 3, R.layout.module_medication_sport_soft_keyboard, MedicationTypeFragment.this);
                                keyboard.setDateAndPeriod(selectedItem.getTake_at(), selectedItem.getTake_method());
                                keyboard.showWithSport(getActivity(), selectedTitle, mDosage + "", selectedItem.getCH_specification_unit(), dose);
                            } else {
                                keyboard = new SportInputPopup(getActivity(), 1, R.layout.module_medication_sport_soft_keyboard, MedicationTypeFragment.this);
                                keyboard.setDateAndPeriod(selectedItem.getTake_at(), selectedItem.getTake_method());
                                keyboard.showWithSport(getActivity(), selectedTitle, mDosage + "", selectedItem.getCH_specification_unit(), dose);
                            }
                        }
                    }
                });
                // The view's tag holds the adapter installed by the last run; when that is an
                // InsulinListAdapter, the previous sticky decoration is removed first so that only
                // the new one is attached.
                Object storedAdapter = recyclerView.getTag();
                if (storedAdapter != null && storedAdapter instanceof InsulinListAdapter) {
                    recyclerView.removeItemDecoration(stickyDecoration);
                    stickyDecoration = new StickyRecyclerHeadersDecoration(adapter);
                    recyclerView.addItemDecoration(stickyDecoration);
                } else {
                    stickyDecoration = new StickyRecyclerHeadersDecoration(adapter);
                    recyclerView.addItemDecoration(stickyDecoration);
                }
                // Saved as the tag so the next run of this block can tell which adapter it is
                // replacing.
                recyclerView.setTag(adapter);
            }
        } else {
            //列表不展示
            recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscription lasts from creation to
        // destruction, not just while the view exists.
        EventBusUtils.registerIfNotRegistered(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        characterParser = CharacterParser.getInstance();
        // The layout is inflated with the activity's inflater and no parent, so the root's layout
        // params are not resolved against container.
        layoutInflater = getActivity().getLayoutInflater();
        ViewGroup base = (ViewGroup) layoutInflater.inflate(
                R.layout.module_medication_list_title_fragment, null);
        emptyView = (LinearLayout) base.findViewById(R.id.ll_no_data);
        recyclerView = (RecyclerView) base.findViewById(R.id.lv_medicationg_type);
        // 需要加LinearLayoutManager，否则无法显示数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        return base;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewMedicationAddTypeEventModel event2) {

    }
}
