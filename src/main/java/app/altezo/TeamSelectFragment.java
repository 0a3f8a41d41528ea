/*
 * Fills a team list either from the other teams the host already holds or, failing that, from a
 * sub-team request. On confirm, it posts a binding of the host's doctor to the team selected in
 * the adapter. The header is added in initViews, before either path sets the adapter.
 */
package app.altezo;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.main.bind.AlteZoActivity;
import com.ellelor.chronos.patient.module_business.model.main.HospitalTeamModel;

import adapter2.HospitalTeamSelectAdapter;

import app.account.AccountManager;
import com.ellelor.chronos.patient.control.network.NetManager;
import app.util2.StringUtils2;
import app.diet.base.BaseLazyFragment;

import io.rong.callkit.R;

import java.util.ArrayList;

/**
 * Lets the user pick one of the other hospital teams and bind the doctor held by AlteZoActivity
 * to it.
 */
public class TeamSelectFragment extends BaseLazyFragment {

    /**
     * Status code that onStatusError reports as a doctor binding error; any other status shows the
     * timeout toast.
     */
    private final int bindRequestCode = 5405;

    /**
     * Request type of the sub-team lookup, the only reply that onSuccess handles.
     */
    private final int teamType = 2;

    private final int searchType = 1;

    private final String successCode = "OK";

    private TextView titleView = null;

    private View backView = null;

    private ListView teamListView = null;

    private View headerView = null;

    private View confirmButton = null;

    private HospitalTeamSelectAdapter teamAdapter = null;

    public TeamSelectFragment(){

    }

    @Override
    public void onHandleMessage(int type, int requestType, int statusCode, Object response, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_team_select);

        titleView = (TextView) findViewById(R.id.txt_include_title_title);

        backView = findViewById(R.id.llt_include_title_btn_back);

        teamListView = (ListView) findViewById(R.id.listView_activity_bind_team_doctor_list);

        confirmButton = findViewById(R.id.btn_activity_bind_team_select_choose);

        headerView = LayoutInflater.from(context).inflate(R.layout.t_listview_bind_team_select_header,null,false);

        titleView.setText(R.string.team_select_team);

        backView.setOnClickListener(this);

        confirmButton.setOnClickListener(this);

        teamListView.addHeaderView(headerView);
    }

    @Override
    public void initData() {
        dataLoaded = false;

        // A list left by TeamListFragment through setOtherTeams lets this screen skip the network
        // request.
        ArrayList<HospitalTeamModel> data = ((AlteZoActivity)(activity)).getOtherTeams();
        if(data != null){
            teamAdapter = new HospitalTeamSelectAdapter(context,data);
            teamListView.setAdapter(teamAdapter);
            return;
        }

        // The IM target id is sent only when a social security id is stored; otherwise the literal
        // "9999" is sent.
        if(StringUtils2.isEmpty(AccountManager.getInstance().getSocialSecurityId())){
            getWithCache(teamType,deviceManager.getSubTeams("9999"),true);
        }else {
            getWithCache(teamType, deviceManager.getSubTeams(AccountManager.getInstance().getImTargetId()), true);
        }
    }

    @Override
    protected void onRequestFailed(int type, int requestType) {

    }

    @Override
    protected void onStatusError(int type, int statusCode) {
        dismissLoading();
        if(statusCode == bindRequestCode) {
            showToast(R.string.bind_team_error_doctor);
        }else{
            showToast(R.string.network_connection_timeout);
        }

    }

    @Override
    protected void onSuccess(int type, Object response) {

        // Only the sub-team reply is handled here; a reply to the binding request, type 1, falls
        // through this switch.
        switch(type){
            case teamType:
                ArrayList<HospitalTeamModel> otherTeams = (ArrayList<HospitalTeamModel>) response;
                teamAdapter = new HospitalTeamSelectAdapter(context,otherTeams);
                teamListView.setAdapter(teamAdapter);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.llt_include_title_btn_back:
                // Back always pops the stack here, without the finish fallback used by the other
                // screens.
                getFragmentManager().popBackStack();
                break;
            case R.id.btn_activity_bind_team_select_choose:
                // If there is no adapter yet, no selection, or no doctor id held by the host, the
                // click does nothing.
                String teamId = teamAdapter == null ? null : teamAdapter.getSelectedTeamId();
                String doctorId = ((AlteZoActivity)(activity)).getDoctorId();
                if(teamId != null && doctorId != null){
                    // Sent through getCached with request type 1 and the doctor and team ids.
                    getCached(1,NetManager.getInstance(context).getRequestApi().postAlteZo(doctorId,teamId));
                }
                break;
        }
    }

}
