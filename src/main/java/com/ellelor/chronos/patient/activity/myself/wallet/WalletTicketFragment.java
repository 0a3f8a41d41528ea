/*
 * Sets up a list view for the wallet's voucher tab and registers the fragment as its item-click
 * listener. No request is sent, and each callback, including refresh and item clicks, has an empty
 * body.
 */
package com.ellelor.chronos.patient.activity.myself.wallet;

import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicFragment;

/**
 * 钱包———抵值券
 */
public class WalletTicketFragment extends BasicFragment implements SwipeRefreshLayout.OnRefreshListener,AdapterView.OnItemClickListener {
	private final int NET_SCHEDULE_LIST=1;

	private ListView pull_wallet_ticket=null;
	private int current_state=1;

	public WalletTicketFragment(){

	}

	/**
	 * Builds the fragment with no arguments, which gives the same result as calling the
	 * constructor directly.
	 */
	public static WalletTicketFragment newInstance(){
		WalletTicketFragment wallet_ticket=new WalletTicketFragment();
		return wallet_ticket;
	}
	@Override
	public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.fragment_wallet_ticket);
		pull_wallet_ticket=(ListView)findViewById(R.id.pull_wallet_ticket);
		// Item clicks are routed to this fragment's onItemClick, which has an empty body.
		pull_wallet_ticket.setOnItemClickListener(this);
	}
	@Override
	public void logic() {
	}

	@Override
	protected void networkDataBase(int what, int state_code) {

	}

	@Override
	protected void networkResult(int what, Object obj) {

	}

	@Override
	protected void networkError(int what, int error_code) {

	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	@Override
	public void onClick(View v) {

	}
}
