/*
 * Loads the user's teams in two steps: initData requests the main teams, and when they arrive
 * onSuccess stores them and requests the sub teams. The adapter is built only after the second
 * reply, from both lists, so ownTeams must be set before a sub-team reply is handled. Item
 * positions are mapped against ownTeams to tag the team that is passed to the host's detail
 * screen.
 */
package app.altezo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.main.bind.AlteZoActivity;
import com.ellelor.chronos.patient.module_business.model.main.HospitalTeamModel;

import adapter2.HospitalTeamAdapter;

import app.account.AccountManager;
import app.util2.StringUtils2;
import app.diet.base.BaseLazyFragment;

import io.rong.callkit.R;

import java.util.ArrayList;

/**
 * Lists the user's own teams followed by the other hospital teams. These come from two chained
 * requests, and tapping a team opens its detail in AlteZoActivity.
 */
public class TeamListFragment extends BaseLazyFragment implements AdapterView.OnItemClickListener{

    /**
     * Request type of the main-team lookup, which starts the chain.
     */
    private final int queryType = 1;

    /**
     * Request type of the sub-team lookup, which is sent only from the main-team reply.
     */
    private final int teamType = 2;

    /**
     * Values stored under "type" for tapped teams; see onItemClick.
     */
    private final String displayIdKey = "display_id";

    private final String teamIdKey = "team_id";

    private TextView titleView = null;

    private TextView addButton = null;

    private ListView listView = null;

    private HospitalTeamAdapter teamAdapter = null;

    private ArrayList<HospitalTeamModel> ownTeams = null;

    private ArrayList<HospitalTeamModel> otherTeams = null;

    public TeamListFragment(){

    }

    @Override
    public void onHandleMessage(int type, int requestType, int statusCode, Object response, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_team_list);

        // This screen has no back button; the title's edit view serves as the add button.
        findViewById(R.id.llt_include_title_btn_back).setVisibility(View.GONE);

        titleView = (TextView) findViewById(R.id.txt_include_title_title);

        addButton = (TextView) findViewById(R.id.txt_include_title_edit);

        listView = (ListView) findViewById(R.id.listView_activity_bind_team_list);

        titleView.setText(R.string.doctor_select_doctor);

        addButton.setText(R.string.team_list_attach_team);

        addButton.setOnClickListener(this);

        listView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Without a stored social security id, the literal "9999" is sent instead of the IM target
        // id; the sub-team request makes the same choice.
        if(StringUtils2.isEmpty(AccountManager.getInstance().getSocialSecurityId())){
            getWithCache(queryType,deviceManager.getMainTeams("9999"),true);
        }else{
            getWithCache(queryType,deviceManager.getMainTeams(AccountManager.getInstance().getImTargetId()),true);
        }

    }

    @Override
    protected void onRequestFailed(int type, int requestType) {

    }

    @Override
    protected void onStatusError(int type, int statusCode) {
        dismissLoading();
        // Both request types show the same timeout toast, and no further request is sent.
        switch(type){
            case queryType:
                showToast(R.string.network_connection_timeout);
                break;
            case teamType:
                showToast(R.string.network_connection_timeout);
                break;
        }
    }

    @Override
    protected void onSuccess(int type, Object response) {
        dismissLoading();

        switch(type){
            case queryType:

                // The second request is sent before this reply is stored; both lists are needed
                // before the adapter is built in the teamType case.
                if(StringUtils2.isEmpty(AccountManager.getInstance().getSocialSecurityId())){
                    getWithCache(teamType,deviceManager.getSubTeams("9999"),true);
                }else{
                    getWithCache(teamType,deviceManager.getSubTeams(AccountManager.getInstance().getImTargetId()),true);
                }

                ownTeams = (ArrayList<HospitalTeamModel>) response;
                break;
            case teamType:
                otherTeams = (ArrayList<HospitalTeamModel>) response;
                // The adapter takes ownTeams from the first reply and otherTeams from this one.
                teamAdapter = new HospitalTeamAdapter(context,ownTeams,otherTeams);
                listView.setAdapter(teamAdapter);
                // The list is handed to the host so TeamSelectFragment can reuse it. A host that
                // is not AlteZoActivity throws here, and the exception is swallowed so the list
                // still shows.
                try {
                    ((AlteZoActivity) (activity)).setOtherTeams(otherTeams);
                }catch (Exception ex){

                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.txt_include_title_edit:
                // If the host is not a AlteZoActivity, the exception path launches
                // AlteZoActivity instead.
                try{
                    ((AlteZoActivity)(activity)).showDisplayIdBind();
                }catch(Exception ex){

                    startActivity(new Intent(activity, AlteZoActivity.class));
                }

                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object o = parent.getAdapter().getItem(position);
        if(o == null || !(o instanceof HospitalTeamModel)){
            return;
        }

        HospitalTeamModel team = (HospitalTeamModel) o;

        Bundle data = new Bundle();

        // Example with three own teams: positions 0 and 4 get no type, positions 1 to 3 get
        // display_id, and position 5 onward gets team_id. Items that are not HospitalTeamModel
        // were already skipped above.
        if(position == 0 || position == (ownTeams.size() + 1)){
            // these positions get no type

        }else if(position <= ownTeams.size()){
            data.putString("type",displayIdKey);
        }else{
            data.putString("type",teamIdKey);
        }
        // The team itself is passed whichever type was chosen.
        data.putSerializable("doctor_model",team);


        // As with the add button, a host that is not AlteZoActivity falls back to launching that
        // activity.
        try{
            ((AlteZoActivity)(activity)).showTeamDetail(data);
        }catch(Exception ex){
            startActivity(new Intent(activity, AlteZoActivity.class));
        }
    }
}
