/*
 * Shows a paged, pull-to-refresh list of comments for the inquiry id passed in the launching
 * intent's "data" extra. initData2 reads the id and starts a refresh. The pull-down listener then
 * asks for page 1, and the pull-up listener asks for the next page; both use request code 1.
 * onSuccess2 either builds a new adapter or appends to the current one, then advances the page
 * counter. currentPage and isLoadMore are shared between the listeners and onSuccess2, so each
 * response is handled according to the flag set by the pull that issued it.
 */
package com.ellelor.chronos.patient.activity.inquiry;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import adapter2.CommentListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.module_business.model.inquiry.CommentMobile;
import com.ellelor.chronos.patient.module_business.model.inquiry.CommentRootMobile;

import io.rong.callkit.R;

import java.util.ArrayList;

import common.EmptyStateAdapter;

/**
 * 我的评价
 */
public class CommentActivity extends BasicActivity {

    private PullToRefreshListView refreshListView = null;
    private CommentListAdapter commentAdapter = null;
    private int currentPage = 1;
    /**
     * pageSize is also the full-page test in onSuccess2: any response whose size is not exactly 10
     * ends paging.
     */
    private final int pageStart = 1, pageSize = 10;
    //问诊id
    private String inquiryId = null;
    /**
     * Set by whichever pull listener fired last; onSuccess2 reads it to choose between replacing
     * the list and appending to it.
     */
    private boolean isLoadMore = false;

    @Override
    protected void onHandleMessage(int whichRequest, int arg1, int arg2, Object response, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_comment);
        findViewById(R.id.lay_include_title_goback).setOnClickListener(this);
        ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.label_my_comment);
        refreshListView = findViewById(R.id.refresh_comment_listview);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isLoadMore = false;
                // The counter is reset before the request, so a later load-more asks for page 2.
                currentPage = 1;
                requestInternal(1, NetManager.getInstance(context).getRequestApi().getDoctorComment(inquiryId, pageSize, currentPage), false, 0, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isLoadMore = true;
                // Asks for currentPage + 1 without changing currentPage. The counter only moves in
                // onSuccess2, so a failed load-more asks for the same page again on the next pull.
                requestInternal(1, NetManager.getInstance(context).getRequestApi().getDoctorComment(inquiryId, pageSize, currentPage + 1), false, 0, false);
            }
        });
        // Placeholder adapter; the first successful response replaces it with a
        // CommentListAdapter.
        refreshListView.setAdapter(new EmptyStateAdapter(context));
    }

    @Override
    protected void initData2() {
        Intent intent = getIntent();
        inquiryId = intent.getStringExtra("data");
        // Triggering the refresh programmatically invokes the pull-down listener, which issues the
        // first page request.
        refreshListView.setRefreshing();
    }

    @Override
    protected void onOfflineResult(int whichRequest, int nowAction) {

    }

    @Override
    protected void onFailure(int whichRequest, int nowAction) {
        // Ends the refresh indicator so the user can pull again after a failure.
        refreshListView.onRefreshComplete();
    }

    @Override
    protected void onSuccess2(int whichRequest, Object response) {
        if (whichRequest == 1) {
            refreshListView.onRefreshComplete();
            CommentRootMobile commentRoot = (CommentRootMobile) response;
            ArrayList<CommentMobile> commentDatas = commentRoot.getData();
            // First-page result: a fresh adapter replaces the placeholder or old list, and pulling
            // up is re-enabled in case an earlier short page had turned it off.
            if (currentPage == 1 && !isLoadMore) {
                refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                commentAdapter = new CommentListAdapter(context, commentDatas);
                refreshListView.setAdapter(commentAdapter);
            } else {
                commentAdapter.addComments(commentDatas);
                commentAdapter.notifyDataSetChanged();
            }
            // Example: a page of 10 leaves pull-up enabled. A page of 7, or a null list, leaves
            // only pull-down and tells the adapter there is nothing more.
            if (commentDatas == null || commentDatas.size() != pageSize) {
                refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                commentAdapter.setHasMore(false);
                commentAdapter.notifyDataSetChanged();
            }
            // Example: after page 1, a load-more returns page 2 and currentPage becomes 2, so the
            // next pull-up asks for page 3.
            if (isLoadMore) {
                currentPage++;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lay_include_title_goback) {
            finish();
        }
    }
}
