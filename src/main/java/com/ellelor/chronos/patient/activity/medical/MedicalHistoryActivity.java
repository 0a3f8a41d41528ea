/*
 * Lists the user's saved visit records and lets the user open, add or delete them. Each onResume,
 * and each RESULT_OK from a child screen, queries the database as request 25; onSuccess2 stores
 * the list in records, and refreshList hands it to the adapter and toggles the empty view. Tapping
 * a row opens the detail screen for result, a long press confirms and sends a delete as request 1,
 * and the add button opens the add screen. A failed delete reloads the list, so a row already
 * removed locally comes back.
 */
package com.ellelor.chronos.patient.activity.medical;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.account.AccountManager;
import app.account2.UserSession;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.diet.NewMedicalModel;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;

import java.util.ArrayList;

import app.util2.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import adapter.MedicalRecordAdapter;

public class MedicalHistoryActivity extends BasicActivity implements
        AdapterView.OnItemLongClickListener,AdapterView.OnItemClickListener{

    /**记录类型*/
    private final int typeAll = 0;
    private final int typeSelf = 1;
    private final int typeFamily = 2;
    private final int typeOther =2;


    /**列表布局*/
    private ListView listView = null;
    /**空布局*/
    private View emptyView = null;
    /**健康档案列表适配器*/
    private MedicalRecordAdapter adapter = null;
    /**就诊记录列表*/
    private ArrayList<NewMedicalModel> records;
    /**就诊记录类型*/
    private int recordType = 0;

    /**
     * Pushes records into the adapter. When the adapter has no rows, it shows the empty view and
     * logs an analytics event. records holds its default null until the first request 25 returns.
     */
    private synchronized void refreshList() {
        adapter.setData(records);

        if (adapter.getCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            MobclickAgent.onEvent(context,"EVENT_HEALTH_MYRECORD_ADD");
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
        // Message 0 redraws from the current records without querying again.
        switch (what) {
            case 0:
                refreshList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_medical_history);

        findViewById(R.id.img_include_title_back).setOnClickListener(this);
        emptyView = findViewById(R.id.ll_record_empty);

      if (AccountManager.getInstance().isNewUser()){
          ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.my_medical_record_new3);
      }else {
          ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.my_medical_recod);
      }

      findViewById(R.id.txt_health_card_addnew).setOnClickListener(this);

      listView = findViewById(R.id.lv_health_record_content);
      listView.setOnItemLongClickListener(this);
      listView.setOnItemClickListener(this);

    }

    @Override
    protected void initData2() {
        // type defaults to 0. The adapter is created here, after initViews has found the list view
        // it attaches to.
        recordType = getIntent().getIntExtra("type", 0);
        adapter = new MedicalRecordAdapter(this);

        listView.setAdapter(adapter);
    }

    @Override
    protected void onOfflineResult(int what, int stateCode) {
    }

    @Override
    protected void onFailure(int what, int errorCode) {
        // A failed delete shows a toast and reloads with request 25, bringing back the row the
        // long press already removed from records.
        switch (what) {
            case 1:
                showToastRes(R.string.health_medical_delete_failed);
                requestNew(25, databaseHelper.getEmrPictureList(UserSession.INSTANCE.getUserUuid()), false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSuccess2(int what, Object result) {
        switch (what) {
            //删除就诊记录
            case 1:
                // Success only redraws, because the row was removed from records when the delete
                // was sent.
                ToastUtil.showToastText(getString(R.string.delete_success));
                refreshList();;
                break;
            case 25:
                //就诊记录
                records = (ArrayList<NewMedicalModel>) result;
                refreshList();
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The detail screen returns RESULT_OK after a delete, which triggers a reload here. The
        // request code is not checked, and other result codes leave the list as it is.
        if (resultCode == RESULT_OK) {
            requestNew(25, databaseHelper.getEmrPictureList(UserSession.INSTANCE.getUserUuid()), false);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_health_card_addnew:
                finishWithAnim();
                Intent intent = new Intent(MedicalHistoryActivity.this, MedicalAddAndEditActivity.class);
                // type true opens the add screen for a new record; the detail screen's edit entry
                // passes false.
                intent.putExtra("type",true);
                startActivity(intent);
                break;
            case R.id.img_include_title_back:
                finish();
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null row opens nothing. Otherwise the detail screen is started with request code 2 and
        // the row's record.
        NewMedicalModel record = adapter.getItem(position);
        if (record != null) {
            MobclickAgent.onEvent(context,"EVENT_HEALTH_MORE_RECORD_DETAILS");
            Intent detailsIntent = new Intent(this, MedicalDetailActivity.class);
            detailsIntent.putExtra("data", adapter.getItem(position));
            startActivityForResult(detailsIntent, 2);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapter, View view, final int position, long id) {
        // The id is captured when the long press happens, so the dialog callback deletes that
        // record even if the list changes while the dialog is open.
        final int dataId = this.adapter.getItem(position).getId();

        new MaterialDialog.Builder(this)
                .autoDismiss(false)
                .title(R.string.remind)
                .titleColorRes(R.color.black)
                .titleGravity(GravityEnum.CENTER)
                .content(R.string.delete_group_hint)
                .contentGravity(GravityEnum.CENTER)
                .negativeColorRes(R.color.black_50)
                .negativeText(R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText(R.string.delete)
                .positiveColorRes(R.color.predefine_color_assist_red)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        JSONObject params = new JSONObject();
                        try {
                            params.put("id", dataId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
                        //删除缓存中就诊记录数据
                        requestNewCached(1, databaseHelper.deleteEmrPicture(dataId));
                        // position also indexes records, because refreshList gives records to the
                        // adapter. The row is dropped locally at once and the list is redrawn when
                        // request 1 succeeds.
                        records.remove(records.get(position));
                    }
                }).show();

        // Returning true consumes the long press, so onItemClick does not also fire for it.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart so that Umeng pairs the two
        // calls.
        MobclickAgent.onPageEnd("我的病历");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying again on every resume means returning from the add, edit or detail screen
        // always shows fresh data.
        MobclickAgent.onPageStart("我的病历");

        //查询就诊记录
        requestNew(25,databaseHelper.getEmrPictureList(UserSession.INSTANCE.getUserUuid()),false);


    }
}
