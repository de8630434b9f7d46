/*
 * Drives a paged list of buy-history records for one recorded user. Rows have no click handling.
 * loadPage writes the page number into one shared request object and hands its string form to a
 * BuyHistoryPresenter. The two user-name methods edit that same object, so every later page
 * request carries the name they set. When the list is empty, the adapter shows an inflated search
 * header, and the initializer registered in initView reveals its bottom block.
 */
package com.dalsatec.android.swipe.nurseing.biz.liliao;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.liliao.LiliaoHistoryAdapter2;
import com.dalsatec.android.swipe.nurseing.entity.liliao.LiliaoRecordReq;

import java.util.ArrayList;

import base.AutoLoadPresenter;

import app.jalnevo.BuyHistoryPresenter;

public class LiaoBuyAllHistotyBiz extends AutoLoadPresenter {
    private LiliaoHistoryAdapter2 adapter;

    private LiliaoRecordReq recordReq;

    private BuyHistoryPresenter requester;

    public LiaoBuyAllHistotyBiz(RecycleAutoEmptyViewFragment recycleAutoEmptyViewFragment, Context context,
                                String recorduserid, String recordusername) {
        super(recycleAutoEmptyViewFragment, context);
        adapter = new LiliaoHistoryAdapter2(context);
        requester = new BuyHistoryPresenter(recycleAutoEmptyViewFragment, context);
        // This one request object is reused for every page and search; afterwards only its page
        // index and user name are changed.
        recordReq = new LiliaoRecordReq("11", "1", recorduserid, recordusername);
        View view = View.inflate(context, R.layout.include_liliao_searchhead, null);
        adapter.setEmptyView(view);
    }

    private static void showEmptyView(View v) {
        v.findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void loadPage(int page) {
        // The page number is sent as a decimal string, so page 3 becomes "3".
        recordReq.setPageIndex(page + "");
        requester.loadBuyHistory(recordReq.toString());
    }

    public void searchByUserName(String userName) {
        recordReq.setUserName(userName);
        // Clearing the rows before asking the fragment to refresh removes results that belong to
        // the previous name.
        adapter.setNewData(new ArrayList<>());
        fragment.onRefresh();
    }

    public void updateUserName(String userName) {
        // Unlike searchByUserName, this neither clears the list nor refreshes it; the new name
        // only reaches a request on the next loadPage call.
        recordReq.setUserName(userName);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        view.findViewById(R.id.swrecycleview).setBackgroundColor(Color.parseColor("#F9F9F9"));
        setEmptyViewInitializer(v -> showEmptyView(v));
    }
}
