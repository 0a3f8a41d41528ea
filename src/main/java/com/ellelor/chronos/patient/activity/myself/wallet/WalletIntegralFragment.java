/*
 * Shows the user's score total and score log in a list, and keeps the score rules for a dialog.
 * logic sends two requests, one for the score and one for the rules, and networkResult tells their
 * replies apart by request code. The score reply fills the total text and the list adapter, and
 * the rules reply is stored in rule_datas. Tapping the rule text opens a dialog that lists those
 * stored rules, so the dialog can appear only after the rules reply has arrived.
 */
package com.ellelor.chronos.patient.activity.myself.wallet;

import android.app.Dialog;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.myself.RuleAdapter;
import com.ellelor.chronos.patient.adapter.myself.WalletIntegralAdapter;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.module_business.model.myself.wallet.RuleInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.wallet.RuleRootModel;
import com.ellelor.chronos.patient.module_business.model.myself.wallet.ScoreRootInfoModel;

import java.util.List;

/**
 * 钱包———积分
 */
public class WalletIntegralFragment extends BasicFragment implements SwipeRefreshLayout.OnRefreshListener,AdapterView.OnItemClickListener {
	/**
	 * Request codes passed to requestNetwork and matched again in networkResult; the two must
	 * differ or one reply would be handled as the other.
	 */
	private final int NET_GET_LIST=1;
	private final int NET_GET_RULE=2;

	private ListView lvw=null;
	private TextView score_view=null;
	/**
	 * Null until the rules reply arrives; onClick checks it before building the dialog.
	 */
	private List<RuleInfoModel> rule_datas=null;

	@Override
	public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.fragment_wallet_integral);
		score_view=(TextView)findViewById(R.id.txt_wallet_integral_num);
		lvw=(ListView)findViewById(R.id.pull_wallet_integral);
		lvw.setOnItemClickListener(this);
		// The fragment itself is the click listener, and onClick picks out the rule text by its
		// view id.
		findViewById(R.id.txt_fragment_walletintegral_rule).setOnClickListener(this);
	}

	@Override
	public void logic() {
		requestNetwork(NET_GET_LIST,request.getMyScore(),false);
		requestNetwork(false,NET_GET_RULE,request.getRules(),false);
	}

	@Override
	protected void networkDataBase(int what, int state_code) {

	}

	@Override
	protected void networkResult(int what, Object obj) {
		switch (what){
			case NET_GET_LIST:
				// Writes to score_view and lvw, so initLayout must have run before this reply is
				// handled.
				ScoreRootInfoModel score=(ScoreRootInfoModel)obj;
				score_view.setText(String.valueOf(score.getCH_total()));
				lvw.setAdapter(new WalletIntegralAdapter(context,score.getCH_log_list()));
				break;
			case NET_GET_RULE:
				rule_datas=((RuleRootModel)obj).getCH_list();
				break;
		}
	}

	@Override
	protected void networkError(int what, int error_code) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.txt_fragment_walletintegral_rule:
				// Before the rules reply has arrived, a tap on the rule text does nothing.
				if(rule_datas!=null){
					final Dialog dialog=new Dialog(activity,R.style.dialog_transparent);
					dialog.setContentView(R.layout.dialog_rule);
					dialog.findViewById(R.id.img_dialog_rule_close).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.cancel();
						}
					});
					// Tapping either the close icon or the dialog's root layout cancels the
					// dialog.
					dialog.findViewById(R.id.rl_dialog_rule_rootlayout).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.cancel();
						}
					});
					ListView dialog_lvw=(ListView)dialog.findViewById(R.id.lvw_dialog_rule);
					dialog_lvw.setAdapter(new RuleAdapter(context,rule_datas));
					dialog.show();
				}
			break;
		}
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}
}
