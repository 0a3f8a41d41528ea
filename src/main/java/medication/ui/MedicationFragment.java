/*
 * Shows the patient's prescribed medication plans. initData fetches prescriptions, flattens every
 * prescription's tags into DrugSchemeModel entries, replaces the stored page in Realm and calls
 * refreshView, which reads the page back from Realm to choose between the list and the empty view.
 * updateRemindAlert sends a reminder change to the server and writes the local alert flag
 * according to the outcome before redrawing. The fragment registers on EventBus in initViews and
 * unregisters in onDestroy, and a ClockSet event triggers a fresh fetch.
 */
package medication.ui;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.account.AccountManager;
import app.diet.base.BaseLazyFragment;
import app.medication.MedicationRepository;
import app.net.NetManager;
import app.util.EventBusUtils;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.base.widget.NestedListView;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;
import com.ellelor.chronos.patient.module_business.model.medication.AlertPutModel;
import com.ellelor.chronos.patient.module_business.model.medication.ClockSet;
import com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel;
import com.ellelor.chronos.patient.module_business.model.medication.PrescriptionListModel;
import com.umeng.analytics.MobclickAgent;

import dao.PatientRealmDao;

import io.reactivex.disposables.Disposable;

import io.reactivex.annotations.NonNull;
import io.realm.RealmList;
import io.rong.callkit.R;

import java.net.HttpURLConnection;
import java.util.List;

import medication.PrescriptionGroupAdapter;

import api.ApiObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reminder.ReminderAlarms;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用药信息
 */
public class MedicationFragment extends BaseLazyFragment {

    private PrescriptionGroupAdapter adapter = null;
    private NestedListView listView = null;
    private LinearLayout emptyView = null;
    private LinearLayout contentView = null;
    private LinearLayout footerView;
    private RealmList<DrugSchemeModel> drugSchemes;
    private List<PrescriptionListModel> prescriptions;
    private TextView phoneText;


    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_medication);
        listView = (NestedListView) findViewById(R.id.nlv_medication);
        footerView = (LinearLayout) findViewById(R.id.ll_medication_tips);
        emptyView = (LinearLayout) findViewById(R.id.medication_info_empty);
        contentView = (LinearLayout) findViewById(R.id.medication_info_content);
        phoneText = (TextView) findViewById(R.id.tv_my_employ_phone);
        emptyView.setVisibility(View.GONE);
        StatusBarUtil.setStatusBarColorWithMode(getActivity(), ContextCompat.getColor(requireActivity().getApplicationContext(), R.color.bg_complement_info), 0);
        footerView.setVisibility(View.GONE);
        // The guarded registration avoids a duplicate subscriber if initViews runs again on the
        // same instance.
        EventBusUtils.registerIfNotRegistered(this);

    }

    @Override
    public void initData() {
        try {
            // New users skip the fetch entirely and see only the empty view with the service phone
            // text.
            if (AccountManager.getInstance().isNewUser()) {
                contentView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                phoneText.setText(getString(R.string.phone_service, "400-1234-567"));
                return;
            }
            // onComplete does nothing. A failed fetch shows the list fetched before, or the empty
            // view when none was fetched.
            MedicationRepository.INSTANCE.getPrescriptionList()
                    .subscribe(new ApiObserver<List<PrescriptionListModel>>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (prescriptions != null) {
                                refreshView();
                            } else {
                                contentView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                                footerView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onNext(@NonNull List<PrescriptionListModel> prescription) {
                            // The raw list is kept because refreshView builds the adapter from it,
                            // not from the flattened schemes.
                            prescriptions = prescription;
                            MedicationPageModel model = new MedicationPageModel();
                            if (prescriptions.size() > 0) {
                                // Tags from all prescriptions go into one flat list: two
                                // prescriptions with 3 and 0 tags give 3 schemes, and a
                                // prescription whose tags are null or empty adds none.
                                for (int i = 0; i < prescriptions.size(); i++) {
                                    if (prescriptions.get(i).getTags() != null && prescriptions.get(i).getTags().size() > 0) {
                                        for (int j = 0; j < prescriptions.get(i).getTags().size(); j++) {
                                            DrugSchemeModel realDrug = PatientRealmDao.getInstance().convertToDrugScheme(prescriptions.get(i).getTags().get(j));
                                            model.getData().add(realDrug);
                                        }
                                    }
                                }
                            }
                            drugSchemes = model.getData();
                            if (drugSchemes == null) {
                                contentView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                                return;
                            }
                            // Old alert schemes are deleted only when a page is already stored, so
                            // after saving, Realm holds just this fetch's schemes.
                            if (PatientRealmDao.init(application).getMedicationPage() != null) {
                                PatientRealmDao.init(application).deleteAlertSchemes();
                            }
                            PatientRealmDao.init(application).saveMedicationPage(model);
                            // Redrawing reads back from Realm instead of using the in-memory
                            // model, so the screen shows what was actually stored.
                            refreshView();

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onRequestFailed(int page, int failType) {
        // Both base-class failure hooks redraw from whatever page Realm already holds.
        refreshView();
    }

    @Override
    protected void onStatusError(int page, int failType) {
        refreshView();
    }

    /**
     * 刷新界面数据
     * 不改变 activity 数据源，只重新从 realm 中取数据
     */
    private void refreshView() {

        ReminderAlarms.scheduleMedicationAlarm(getActivity());
        // This dereference needs a stored medication page; the error path calls refreshView only
        // when prescriptions is set, which means an earlier onNext has saved one.
        drugSchemes = PatientRealmDao.init(application).getMedicationPage().getData();

        // Stored schemes only decide which view is visible; the rows themselves come from the
        // prescriptions list.
        if (drugSchemes != null && drugSchemes.size() > 0) {

            // A new adapter is built on every refresh, so the list always reflects the current
            // prescriptions reference.
            adapter = new PrescriptionGroupAdapter(getActivity(), this, prescriptions);
            listView.setAdapter(adapter);

            contentView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            footerView.setVisibility(View.VISIBLE);

        } else {
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.GONE);
        }



    }
    /**
     * 更新某个药物方案是否提醒
     *
     * @param drugScheme 被更新的药物对象
     * @param remind     是否提醒
     */
    public void updateRemindAlert(final DrugSchemeModel drugScheme, final boolean remind) {
        // 服务器更新失败时写回的提醒状态
        int alertState = !remind ? 1 : 0;
        // The body is the JSON of this model: alert is "ignore" or "remind", plus the scheme's
        // alert time.
        AlertPutModel model = new AlertPutModel();
        if (!remind) {
            model.setAlert("ignore");
        } else {
            model.setAlert("remind");
        }
        model.setAlert_time(drugScheme.getCH_alert_time());
        NetManager.getInstance(getActivity()).getTagService().updatePrescription(drugScheme.getId(), RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(model))).enqueue(new Callback<NewBasicModel<String>>() {
            @Override
            public void onResponse(Call<NewBasicModel<String>> call, Response<NewBasicModel<String>> response) {
                try {
                    // Only HTTP 200 counts as success; any other code, including other 2xx codes,
                    // writes alertState. With remind true, success stores 1 and failure stores 0.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        PatientRealmDao.init(application).updateDrugAlert(drugScheme.getId(), remind ? 1 : 0);
                    } else {
                        PatientRealmDao.init(application).updateDrugAlert(drugScheme.getId(), alertState);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PatientRealmDao.init(application).updateDrugAlert(drugScheme.getId(), alertState);
                }
                refreshView();

            }

            @Override
            public void onFailure(Call<NewBasicModel<String>> call, Throwable t) {
                PatientRealmDao.init(application).updateDrugAlert(drugScheme.getId(), alertState);
                // The redraw happens only while the activity exists and is not finishing, because
                // refreshView uses getActivity for the alarms and the adapter.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    refreshView();
                }
            }
        });

    }


    @Override
    public void onHandleMessage(int msgId, int param, int param2, Object object, Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClockSet clockSet) {
        // Any non-null ClockSet reloads the list from the server, which rewrites Realm and
        // redraws.
        if (clockSet != null) {

            initData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name matches the one in onResume so the analytics start and end calls pair up.
        MobclickAgent.onPageEnd("医嘱用药");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("医嘱用药");
    }
}
