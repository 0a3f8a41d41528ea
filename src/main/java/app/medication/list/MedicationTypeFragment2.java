/*
 * Shows a list of medication entries, regrouped by CH_type, in a RecyclerView with sticky headers,
 * and lets the user set or clear a dose per entry. newInstance stores the source list,
 * onCreateView builds the RecyclerView, and onActivityCreated groups the list, creates the adapter
 * and wires its click callbacks, so it must run after the view exists. Tapping a row opens a
 * SportInputPopup keypad. Its onConfirm writes dosage, date and period back into the matching
 * items and posts a NewMedicationAddTypeEventModel over EventBus. A delete zeroes the dosage and
 * posts with a different second argument. The fragment is registered with EventBus from onCreate
 * until onDestroy.
 */
package app.medication.list;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.medication.R;
import com.ellelor.chronos.patient.medication.adapter.InsulinListAdapter;
import com.ellelor.chronos.patient.medication.ui.MedicationHistoryListActivity;
import com.ellelor.chronos.patient.module_business.model.event.MedicationAddTypeEventModel;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationAddTypeEventModel;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationtItemModel;

import app.core.AppGlobals;
import app.health.inputpopup.SportInputPopup;
import app.util.EventBusUtils;
import app.util.LogUtil2;
import app.util.ToastUtils2;

import io.rong.imkit.utils.CharacterParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

/**
 * @function 药褥、药名
 */
public class MedicationTypeFragment2 extends Fragment implements SportInputPopup.OnConfirmListener {

    /**
     * Built in onCreateView. Its tag is set to the adapter once a sticky-header decoration has
     * been added, and onActivityCreated checks that tag later.
     */
    private RecyclerView recyclerView;
    private LayoutInflater inflater = null;
    /**
     * Raw list given to newInstance or updateMedications. groupByType reorders it into medications
     * without copying items, so edits made through medications change these same objects.
     */
    private List<NewMedicationtItemModel> sourceList;
    /**
     * Created only when the grouped list is non-empty. updateMedications calls setData on it, so
     * it may only run after onActivityCreated has built it.
     */
    private InsulinListAdapter adapter;
    private List<NewMedicationtItemModel> medications;
    private int lastIndex = 0;
    private CharacterParser characterParser;
    private String selectedName = "";
    /**
     * Replaced on every row tap with a keypad chosen by the item's category; onConfirm dismisses
     * whichever instance is current.
     */
    private SportInputPopup keyboard;
    SharedPreferences prefs = null;
    private boolean showHint = true;
    private int selectedTop;
    /**
     * Item from the most recent row tap. onConfirm copies its fields, so a confirm must follow a
     * tap.
     */
    private NewMedicationtItemModel selectedItem;
    private boolean isLastItem = false;
    private FrameLayout animView;
    /**
     * Kept so the current sticky-header decoration can be removed before a replacement is added.
     */
    private StickyRecyclerHeadersDecoration dragCallback;

    // 每隔3秒重复一次左右晃动动画
    Handler animHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 111) {
                float x = AppGlobals.screen.getScreenWidth() * 4;
                // Keyframes 0, x, 0, x move the view out, back and out again, so it rests at
                // offset x when the 1150 ms run ends.
                ObjectAnimator animator = ObjectAnimator.ofFloat(animView, "translationX", 0, x, 0, x);
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(1150);
                animator.start();

                // Clearing queued 111 messages first keeps at most one pending, so repeated sends
                // do not start parallel loops.
                animHandler.removeMessages(111);
                animHandler.sendEmptyMessageDelayed(111, 3000);
            }

        }
    };

    /**
     * The list is kept by reference. Grouping and adapter setup wait until onActivityCreated.
     */
    public static MedicationTypeFragment2 newInstance(List<NewMedicationtItemModel> medications) {
        MedicationTypeFragment2 t = new MedicationTypeFragment2();
        t.sourceList = medications;
        return t;
    }

    /**
     * 将数据集合按类型(CH_type 1~5)依次分组排列
     */
    public List<NewMedicationtItemModel> groupByType(List<NewMedicationtItemModel> list) {
        try {
            List<NewMedicationtItemModel> mList = new ArrayList<>();
            List<NewMedicationtItemModel> mList_ch_type_1 = new ArrayList<>();
            List<NewMedicationtItemModel> mList_ch_type_2 = new ArrayList<>();
            List<NewMedicationtItemModel> mList_ch_type_3 = new ArrayList<>();
            List<NewMedicationtItemModel> mList_ch_type_4 = new ArrayList<>();
            List<NewMedicationtItemModel> mList_ch_type_5 = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCH_type() == 1) {
                    mList_ch_type_1.add(list.get(i));
                } else if (list.get(i).getCH_type() == 2) {
                    mList_ch_type_2.add(list.get(i));
                } else if (list.get(i).getCH_type() == 3) {
                    mList_ch_type_3.add(list.get(i));
                } else if (list.get(i).getCH_type() == 4) {
                    mList_ch_type_4.add(list.get(i));
                } else if (list.get(i).getCH_type() == 5) {
                    mList_ch_type_5.add(list.get(i));
                }
            }

            for (NewMedicationtItemModel m : mList_ch_type_1) {
                mList.add(m);
            }

            for (NewMedicationtItemModel m : mList_ch_type_2) {
                mList.add(m);
            }

            for (NewMedicationtItemModel m : mList_ch_type_3) {
                mList.add(m);
            }

            for (NewMedicationtItemModel m : mList_ch_type_4) {
                mList.add(m);
            }

            for (NewMedicationtItemModel m : mList_ch_type_5) {
                mList.add(m);
            }
            return mList;
        } catch (Exception er2) {
            er2.printStackTrace();
        }
        return null;
    }

    /**
     * Regroups the new list and pushes it to the adapter; the adapter must already exist.
     */
    public void updateMedications(List<NewMedicationtItemModel> medications) {
        this.sourceList = medications;
        List<NewMedicationtItemModel> sourceDateList = groupByType(medications);
        this.medications = sourceDateList;
        adapter.setData(this.medications);
    }

    /**
     * Keypad callback. A zero dosage shows a toast and returns before dismiss, so the keypad stays
     * open for another try. Otherwise it builds a fresh model from selectedItem with the new
     * dosage, date and period. It writes the same three values into every list item with that id,
     * redraws the list and posts the fresh model over EventBus with arguments 3 and 1.
     */
    @Override
    public void onConfirm(float dosage, String date, String period) {

        LogUtil2.debug("hss", "dosage==" + dosage);

        if (dosage == 0 || dosage == 0f) {
            ToastUtils2.INSTANCE.showToast(getString(R.string.module_medication_medication_dosage_zero));
            return;
        }

        keyboard.getPopupWindow().dismiss();

        // A new object is posted, so subscribers get a separate instance from the list item the
        // adapter shows.
        NewMedicationtItemModel model = new NewMedicationtItemModel(selectedItem.getId(), selectedItem.getCH_serial_number(), selectedItem.getCH_category(), selectedItem.getCH_type(),
                selectedItem.getCH_alias(), dosage, selectedItem.getCH_display_unit(), selectedItem.getCH_specification(),
                selectedItem.getCH_specification_unit(), selectedItem.getFull_name(), selectedItem.getCH_display_name(), date, period);

        for (int i = 0; i < medications.size(); i++) {
            if (medications.get(i).getId() == selectedItem.getId()) {
                medications.get(i).setDosage(dosage);
                medications.get(i).setTake_at(date);
                medications.get(i).setTake_method(period);
            }
        }

        adapter.setData(medications);

        NewMedicationAddTypeEventModel model2 = new NewMedicationAddTypeEventModel(3, 1, model);
        EventBusUtils.post(model2);
    }

    /**
     * Runs after onCreateView, so recyclerView exists, and reads sourceList from newInstance or
     * updateMedications. A null or empty grouped list leaves the adapter and decoration unset and
     * the list blank.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Default keypad with the insulin layout and mode 2; each row tap replaces it.
        keyboard = new SportInputPopup(getActivity(), 2, R.layout.module_medication_insulin_soft_keyboard, this);

        medications = groupByType(sourceList);

        if (medications != null && medications.size() != 0) {
            // The host activity must be a MedicationHistoryListActivity or this cast throws.
            adapter = new InsulinListAdapter((MedicationHistoryListActivity) getActivity(), R.layout.module_medication_list_item_title_medication, medications, 0);
            recyclerView.setAdapter(adapter);
            adapter.setOnInsulinClickListener(new InsulinListAdapter.InsulinClickListener() {
                // Zeroes the dosage of every item sharing the id and redraws. It then posts the
                // clicked model with arguments 3 and 2, which subscribers can tell apart from a
                // confirm's 3 and 1.
                @Override
                public void onDeleteClick(NewMedicationtItemModel model) {

                    for (int i = 0; i < medications.size(); i++) {
                        if (medications.get(i).getId() == model.getId()) {
                            medications.get(i).setDosage(0);
                        }
                    }
                    adapter.setData(medications);

                    NewMedicationAddTypeEventModel model1 = new NewMedicationAddTypeEventModel(3, 2, model);

                    EventBusUtils.post(model1);

                    LogUtil2.debug("hss", "EventBusUtils.post3,2");

                }

                // Refuses the tap while the host activity reports exactly 15 items, showing a
                // limit toast. Otherwise it records the tapped view's top and whether the row is
                // last, then builds a keypad by category. Category 2 uses mode 2 with the insulin
                // layout; 3 uses mode 3 and any other value mode 1, both with the sport layout.
                // The keypad opens pre-filled with the item's take date, method, dosage as text,
                // specification unit and specification.
                @Override
                public void onItemClick(NewMedicationtItemModel model, View mView, int position) {

                    if ((((MedicationHistoryListActivity) getActivity()).getItemCount()) == 15) {
                        Toast.makeText(getActivity(), R.string.module_medication_remind_limit, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    selectedTop = mView.getTop();

                    if(position == medications.size() - 1){
                        isLastItem = true;
                    }else{
                        isLastItem = false;
                    }

                    selectedItem = model;
                    selectedName = model.getCH_display_name();
                    String secondName = selectedItem.getCH_specification();

                    if (selectedItem.getCH_category() == 2) {//胰岛素
                        keyboard = new SportInputPopup(getActivity(), 2, R.layout.module_medication_insulin_soft_keyboard, MedicationTypeFragment2.this);
                    } else if (selectedItem.getCH_category() == 3) {
                        keyboard = new SportInputPopup(getActivity(), 3, R.layout.module_medication_sport_soft_keyboard, MedicationTypeFragment2.this);
                    } else {
                        keyboard = new SportInputPopup(getActivity(), 1, R.layout.module_medication_sport_soft_keyboard, MedicationTypeFragment2.this);
                    }

                    keyboard.setDateAndPeriod(selectedItem.getTake_at(), selectedItem.getTake_method());
                    keyboard.showWithSport(getActivity(), selectedName, model.getDosage() + "", model.getCH_specification_unit(), secondName);
                }
            });


            // The tag set below marks a RecyclerView that already carries a decoration, so the
            // stored one is removed first and only one sticky-header decoration stays. Both
            // branches then add a new decoration bound to the new adapter.
            Object recyclerViewTag = recyclerView.getTag();

            if (recyclerViewTag != null && recyclerViewTag instanceof InsulinListAdapter) {

                recyclerView.removeItemDecoration(dragCallback);

                dragCallback = new StickyRecyclerHeadersDecoration(adapter);
                recyclerView.addItemDecoration(dragCallback);

            } else {

                dragCallback = new StickyRecyclerHeadersDecoration(adapter);
                recyclerView.addItemDecoration(dragCallback);

            }

            recyclerView.setTag(adapter);
        }
    }

    /**
     * Paired with the unregister in onDestroy, so events reach the fragment for its whole lifetime
     * rather than just while its view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBusUtils.registerIfNotRegistered(this);

    }

    /**
     * Inflates with the activity's inflater and a null parent, so the root's layout_ attributes
     * are ignored and the container sizes it. The vertical LinearLayoutManager is required before
     * the RecyclerView can lay out any rows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        characterParser = CharacterParser.getInstance();
        inflater = getActivity().getLayoutInflater();
        this.inflater = inflater;
        View mFragmentView = inflater.inflate(R.layout.module_medication_list_title_fragment, null);

        recyclerView = (RecyclerView) mFragmentView.findViewById(R.id.lv_medicationg_type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        return mFragmentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusUtils.unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MedicationAddTypeEventModel model){
    }

}
