/*
 * Fragment that shows a list of article models, handed in through its constructor, in a vertical
 * RecyclerView backed by RecyclerViewAdapter. initLayout finds the recycler view and logic
 * attaches the layout manager and adapter, so logic relies on initLayout having already run. The
 * network, message and click callbacks are left empty.
 */
package com.ellelor.chronos.patient.activity.myself;

import android.annotation.SuppressLint;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.myself.RecyclerViewAdapter;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.module_business.model.myself.MyArticlesModel;

import java.util.ArrayList;

/**
 * Suppresses the lint check against fragments with non-default constructors; the article list
 * arrives only through the constructor below.
 */
@SuppressLint("ValidFragment")
public class ListFragment extends BasicFragment {

	/** 本页面显示的所有文章 */
	private ArrayList<MyArticlesModel> myArticles = null;

	private RecyclerView mRecyclerView;

	public ListFragment(ArrayList<MyArticlesModel> myArticles) {
		// The list is kept by reference and handed to the adapter in logic.
		this.myArticles = myArticles;
	}

	@Override
	public void handleMessage(int what, int arg1, int arg2, Object message,
			Message handlerMessage) {

	}

	private LayoutInflater layout_inflater = null;
	private RelativeLayout rel_bottom = null;
	private int flag = 0;

	@Override
	protected void initLayout() {
		setContentView(R.layout.list_fragment);


		mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);


	}

	@Override
	public void logic() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView
				.getContext()));
		mRecyclerView.setAdapter(new RecyclerViewAdapter(getActivity(),
				myArticles));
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
	public void onClick(View view) {

	}

}
