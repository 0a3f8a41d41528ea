/*
 * Shows the stored history of one kind of health record, chosen by the "Health_State_Historical"
 * intent extra (2, 3, 4, 5, 6 or 8), from local records in HealthRecordManager, and lets the user
 * open that kind's editor or delete an entry. refreshUi is the single redraw path: it picks the
 * query and texts for healthState and switches between the list and the empty view. Deleting goes
 * through submitRecord, whose request tags 5 to 10 return to onSuccess2 together with the stored
 * recordName. An editor that returns a known result code triggers a body-info fetch with tag 2,
 * and each success path ends in refreshUi.
 */
package com.ellelor.chronos.patient.activity.healthy.healthrecord;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.health.record.HealthRecordModel;

import dao.HealthRecordManager;

import io.realm.RealmResults;
import io.rong.sight.R;

import app.healthrecord.HealthRecordAdapter;
import app.util2.LogUtils;
import app.util2.ToastUtil;

/**
 * 健康档案详细页面主界面
 */

public class HealthHistoricalActivity<T> extends BasicActivity {

    /**
     * Space-free copy of the entry last passed to submitRecord; onSuccess2 uses it once the delete
     * request returns.
     */
    private String recordName;
    /**
     * Set once in initData2 from the intent; it is -1 when the extra is missing, which matches no
     * case in refreshUi or onClick and leaves the screen without a title or list.
     */
    private int healthState;//用于表示通过哪条Item进入
    private TextView editView, titleView, emptyTextView;
    private LinearLayout emptyLayout;
    private ListView recordListView;

    /**
     * Created on the first non-empty load and reused afterwards through updateData, so the
     * ListView keeps one adapter.
     */
    private HealthRecordAdapter recordAdapter;

    /**
     * heightWeightCode is the request code for every editor launch; the others equal the tags
     * submitRecord sends, for example type 2 sends tag 5, which is bloodPressureCode.
     */
    private final int heightWeightCode = 2;
    private final int bloodPressureCode = 5;
    private final int waistHipCode = 6;
    private final int hbA1cCode = 7;
    private final int bloodFatCode = 8;
    private final int visionCode = 9;
    private final int bloodFatEventCode = 10;


    private void refreshUi() {
        // body_info is only logged; the list comes from the query for the category in each case.
        HealthRecordModel body_info = HealthRecordManager.getInstance().queryLatestHealthRecord();
        LogUtils.logQuaternary(HealthHistoricalActivity.class.getSimpleName(), "  UpDateUi  body_info = " , body_info);
        // Each case follows the same pattern: set the title, run the query, then show either the
        // list with the data or the empty view with its message; the number passed to the adapter
        // equals healthState.
        switch (healthState) {
            case 2://身高体重
                titleView.setText(getString(2131887102));
                RealmResults healthRecords2 = HealthRecordManager.getInstance().queryHeightWeightRecords();
                // A non-zero size picks the list; zero records shows the empty layout with the
                // message for the category.
                if (healthRecords2.size() != 0) {
                    recordListView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    if (recordAdapter != null) {
                        // An existing adapter receives the new results instead of a new adapter
                        // being set.
                        recordAdapter.updateData(healthRecords2, 2);
                    } else {
                        recordAdapter = new HealthRecordAdapter(this, healthRecords2, 2, this);
                        recordListView.setAdapter(recordAdapter);
                    }
                } else {
                    // The list is hidden rather than emptied, so an adapter left from an earlier
                    // non-empty load stays attached but is not visible.
                    recordListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyTextView.setText(getString(2131887103));
                }
                break;
            case 3://腰臀围
                titleView.setText(getString(2131890117));
                RealmResults healthRecords3 = HealthRecordManager.getInstance().queryWaistHipRecords();
                if (healthRecords3.size() != 0) {
                    recordListView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    if (recordAdapter != null) {
                        recordAdapter.updateData(healthRecords3, 3);
                    } else {
                        recordAdapter = new HealthRecordAdapter(this, healthRecords3, 3, this);
                        recordListView.setAdapter(recordAdapter);
                    }
                } else {
                    recordListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyTextView.setText(getString(2131890118));
                }
                break;
            case 4://糖化血红蛋白
                titleView.setText(getString(2131887105));
                RealmResults healthRecords4 = HealthRecordManager.getInstance().queryHbAlcRecords();
                if (healthRecords4.size() != 0) {
                    recordListView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    if (recordAdapter != null) {
                        recordAdapter.updateData(healthRecords4, 4);
                    } else {
                        recordAdapter = new HealthRecordAdapter(this, healthRecords4, 4, this);
                        recordListView.setAdapter(recordAdapter);
                    }
                } else {
                    recordListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyTextView.setText(getString(2131887106));
                }
                break;
            case 5://血压
                titleView.setText(getString(R.string.blood_pressure_his));
                RealmResults healthRecords5 = HealthRecordManager.getInstance().queryBloodPressureRecords();
                if(healthRecords5.size() != 0){
                    recordListView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    if(recordAdapter!=null){
                        recordAdapter.updateData(healthRecords5,5);
                    }else {
                        recordAdapter = new HealthRecordAdapter(this,healthRecords5, 5,this);
                        recordListView.setAdapter(recordAdapter);
                    }
                }else{
                    recordListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyTextView.setText(getString(R.string.blood_pressure_his_empty));
                }
                break;
            case 6://视力
                titleView.setText(getString(2131890114));
                RealmResults healthRecords6 = HealthRecordManager.getInstance().queryVisionRecords();
                if (healthRecords6.size() != 0) {
                    recordListView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    if (recordAdapter != null) {
                        recordAdapter.updateData(healthRecords6, 6);
                    } else {
                        recordAdapter = new HealthRecordAdapter(this, healthRecords6, 6, this);
                        recordListView.setAdapter(recordAdapter);
                    }
                } else {
                    recordListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyTextView.setText(getString(2131890115));
                }
                break;
            case 8://血脂
                titleView.setText(getString(R.string.blood_fat_his));
                RealmResults healthRecords8 = HealthRecordManager.getInstance().queryBloodFatRecords();
                if (healthRecords8.size() != 0) {
                    recordListView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    if (recordAdapter != null) {
                        recordAdapter.updateData(healthRecords8, 8);
                    } else {
                        recordAdapter = new HealthRecordAdapter(this, healthRecords8, 8, this);
                        recordListView.setAdapter(recordAdapter);
                    }
                } else {
                    recordListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyTextView.setText(getString(R.string.blood_fat_his_empty));
                }
                break;
            default:
                break;
        }
    }



    @Override
    protected void onHandleMessage(int handle, int tag, int arg1, Object arg2, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(2131558497);
        findViewById(R.id.imgbtn_include_title_back).setOnClickListener(this);
        editView = (TextView) findViewById(R.id.txt_include_title_more);
        editView.setText(getString(2131886133));
        editView.setOnClickListener(this);

        emptyTextView = (TextView) findViewById(R.id.tv_empty);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        titleView = (TextView) findViewById(io.rong.callkit.R.id.txt_include_title_title);
        recordListView = (ListView) findViewById(R.id.lv_health_record);


    }


    @Override
    protected void initData2() {
        // Must be read before refreshUi runs, because refreshUi switches on it.
        healthState = getIntent().getIntExtra("Health_State_Historical", -1);
        refreshUi();
    }

    @Override
    protected void onOfflineResult(int tag, int status) {

    }


    @Override
    protected void onFailure(int tag, int mstatus) {
        // Tag 2 is the body-info fetch from onActivityResult; every other tag here comes from a
        // delete request in submitRecord, so it gets the delete-failed message.
        if (tag != 2) {
            ToastUtil.showToastText(getString(R.string.data_delete_faild));
        } else {
            ToastUtil.showToastText("获取数据失败");
        }
    }

    @Override
    protected void onSuccess2(int tag, Object object) {
        switch (tag) {
            // For the body-info fetch, the returned model is passed to
            // HealthRecordManager.removeRecord and the list is redrawn.
            case 2:
                HealthRecordModel healthRecord = (HealthRecordModel) object;
                HealthRecordManager.getInstance().removeRecord(healthRecord);
                refreshUi();
                break;
            // Tags 5 to 10 come back from the delete requests in submitRecord; each case passes
            // the space-free recordName and its own tag to hasRecordOn before redrawing.
            case bloodPressureCode:
                HealthRecordManager.getInstance().hasRecordOn(recordName, bloodPressureCode);
                refreshUi();
                break;
            case waistHipCode:
                HealthRecordManager.getInstance().hasRecordOn(recordName, waistHipCode);
                refreshUi();
                break;
            case hbA1cCode:
                HealthRecordManager.getInstance().hasRecordOn(recordName, hbA1cCode);
                refreshUi();
                break;
            case bloodFatCode:
                HealthRecordManager.getInstance().hasRecordOn(recordName, bloodFatCode);
                refreshUi();
                break;
            case bloodFatEventCode:
                HealthRecordManager.getInstance().hasRecordOn(recordName, bloodFatEventCode);
                refreshUi();
                break;
            case visionCode:
                HealthRecordManager.getInstance().hasRecordOn(recordName, visionCode);
                refreshUi();
                break;

            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code the editor set, not on the request code, which every launch
        // from this class sets to heightWeightCode; EditVisionActivity returns 6 after a
        // successful save. Any other code, such as RESULT_CANCELED (0) when the editor closes
        // without setting a result, skips the fetch.
        switch (resultCode) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
                // Tag 2 sends the fetched body info to onSuccess2 case 2, or sends a failure to
                // the fetch message in onFailure.
                requestWithCache(2, userStore.getBodyInfo(), false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgbtn_include_title_back:
                // Closes directly with no confirmation, since this screen holds no unsaved input.
                finish();
                break;
            case R.id.txt_include_title_more://编辑页
                Intent intent;
                // States 2 to 5 share EditPhysiclalStatusActivity and tell it which one through
                // "Health_State"; vision and blood fat have their own editors and pass no extra.
                switch (healthState) {
                    case 2:
                        intent = new Intent(this, EditPhysiclalStatusActivity.class);
                        intent.putExtra("Health_State", 2);
                        startActivityForResult(intent, heightWeightCode);
                        break;
                    case 3:
                        intent = new Intent(this, EditPhysiclalStatusActivity.class);
                        intent.putExtra("Health_State", 3);
                        startActivityForResult(intent, heightWeightCode);
                        break;
                    case 4:
                        intent = new Intent(this, EditPhysiclalStatusActivity.class);
                        intent.putExtra("Health_State", 4);
                        startActivityForResult(intent, heightWeightCode);
                        break;
                    case 5:
                        intent = new Intent(this, EditPhysiclalStatusActivity.class);
                        intent.putExtra("Health_State", 5);
                        startActivityForResult(intent, heightWeightCode);
                        break;
                    case 6:
                        intent = new Intent(this, EditVisionActivity.class);
                        startActivityForResult(intent, heightWeightCode);
                        break;
                    case 8:
                        intent = new Intent(this, EditBloodFatActivity.class);
                        startActivityForResult(intent, heightWeightCode);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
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
     * Starts deleting one entry. The server request gets record unchanged, while recordName keeps
     * a copy with surrounding whitespace and all spaces removed (" a b " becomes "ab") for the
     * local update once the request succeeds. The tag identifies the category in onSuccess2: 2→5,
     * 3→6, 4→7, 5→8, 6→9, 8→10; any other type sends nothing.
     */
    public void submitRecord(String record, int recordType) {
        recordName = record.toString().trim().replaceAll(" ", "");
        switch (recordType) {
            case 2:
                requestCached(5, userStore.removeBodyInfo("height_weight", record));
                break;
            case 3:
                requestCached(6, userStore.removeBodyInfo("waist_hip", record));
                break;
            case 4:
                requestCached(7, userStore.removeBodyInfo("HbA1c", record));
                break;
            case 5:
                requestCached(8, userStore.removeBodyInfo("blood_pressure", record));
                break;
            case 8:
                requestCached(10, userStore.removeBodyInfo("blood_fat", record));
                break;
            case 6:
                requestCached(9, userStore.removeBodyInfo("vision",record));
                break;
            default:
                break;
        }
    }
}
