/*
 * Shows one category of push notifications as a paged list grouped under date headers, with
 * pull-to-refresh, load-more, a detail screen and deletion. Requests go through NurseApi2 with
 * three callback objects created in onActivityCreated; the list callback feeds showMessages, which
 * replaces or appends rows depending on the refreshing flag. pageNum and refreshing are shared by
 * refresh, loadMore, reload and onLoadFailed and must be set before loadPage, because response
 * handling reads them. After a reload or a delete, the unread count is requested and broadcast.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.message;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorlerex.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.FrMessageNewAdapter;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.fragement.MessageNewRsp;
import com.dalsatec.android.swipe.nurseing.data.fragement.MessageNumRsp;
import com.dalsatec.android.swipe.nurseing.data.fragement.MessageRsp;
import com.dalsatec.android.swipe.nurseing.entity.message.MessageNewForList;
import com.dalsatec.android.swipe.nurseing.entity.message.PushNotificationNew;
import com.dalsatec.android.swipe.nurseing.entity.message.RestPushNotificationBean;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.message.MessageDetailsChangeActivity;
import com.dalsatec.android.swipe.nurseing.ui.message.MessageDetailsNewActivity;
import com.dalsatec.android.swipe.nurseing.view.SlideRecyclerView;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi2;
import app.dialog.DialogButtonListener;
import util.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 信息分类fragment
 */
@SuppressLint("NonConstantResourceId")
public class MessageNewFragment extends BaseFragment {
    @BindView(R.id.recycler)
    SlideRecyclerView recycler;
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;
    @BindView(R.id.rlSearchEmpty)
    RelativeLayout rlSearchEmpty;

    /**
     * Category sent with each list request, set by MessageClassifyFragment right after creating
     * the page.
     */
    private String type;
    /**
     * True when the next list response should replace the rows, false when it should be appended
     * after a load-more.
     */
    private boolean refreshing = true;
    private FrMessageNewAdapter adapter;

    /**
     * 1-based index of the most recently requested page; rolled back by onLoadFailed when a
     * load-more fails.
     */
    int pageNum = 1;
    private MessageListCallback listCallback;
    private DeleteCallback deleteCallback;
    private RedNumCallback redNumCallback;

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_message_new;
    }

    private void loadPage(int page) {
        try {
            // The second argument is a fixed value sent with every request; results arrive in
            // listCallback.
            NurseApi2.getMessageNew(page, "11", type, listCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecycler() {
        adapter = new FrMessageNewAdapter(R.layout.activity_item_message_new_forpop,
                R.layout.activity_item_message_header, new ArrayList<>());
        // Only taps on the message body and the delete button are routed to onItemChildClick.
        adapter.addChildClickViewIds(R.id.msg_ll, R.id.delete_btn);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        recycler.setItemViewCacheSize(110);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.msg_ll:// 详情
                // Date header rows are skipped, so tapping them opens nothing.
                if (!this.adapter.getData().get(position).isHeader()) {
                    RestPushNotificationBean bean = this.adapter.getData().get(position);
                    // These two type ids open MessageDetailsNewActivity; every other type opens
                    // MessageDetailsChangeActivity, both receiving the row as the details extra.
                    if ("HEALTH_ABNORMAL_REMIND".equals(bean.getTypeId()) || "NO_REPORT".equals(bean.getTypeId())) {
                        startActivity(new Intent(context, MessageDetailsNewActivity.class).putExtra("details", bean));
                    } else {
                        startActivity(new Intent(context, MessageDetailsChangeActivity.class).putExtra("details", bean));
                    }
                }

                break;
            case R.id.delete_btn: // 删除
                ((BaseActivity) context).showAnyWhereDialog(context, Gravity.CENTER, R.layout.belririo_dialog_delete_label, new DialogButtonListener("是否删除该信息?") {
                    @Override
                    public void onRightClick() {
                        try {
                            // The row is removed locally right after the delete request is sent,
                            // without waiting for deleteCallback, and the unread count is then
                            // requested again.
                            NurseApi2.deletePushNotification(MessageNewFragment.this.adapter.getData().get(position).getId(), deleteCallback);
                            MessageNewFragment.this.adapter.removeAt(position);
                            NurseApi2.getUnreadPushNotificationNum(redNumCallback);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // After removal the next row moves into this position and is rebound
                            // only if it exists; deleting the last of 5 rows leaves 4 and skips
                            // the call.
                            if (position < MessageNewFragment.this.adapter.getData().size()) {
                                MessageNewFragment.this.adapter.notifyItemChanged(position);
                            }
                        }
                        ((BaseActivity) context).closeAnyWhereDialag();
                    }

                    @Override
                    public void onLeftClick() {
                        ((BaseActivity) context).closeAnyWhereDialag();
                    }
                });
                break;

            default:
                break;
        }
    }

    private void loadMore() {
        // Example: with pageNum 2, loadMore requests page 3; if that fails, onLoadFailed sets it
        // back to 2, so the next load-more asks for page 3 again.
        pageNum++;
        refreshing = false;
        loadPage(pageNum);
    }

    private void refresh() {
        refreshing = true;
        pageNum = 1;
        loadPage(pageNum);
    }

    private void onLoadFailed() {
        // A failed refresh leaves pageNum at 1 and the load-more footer untouched; only a failed
        // load-more is rolled back.
        if (!refreshing && adapter != null) {
            pageNum--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private void scheduleRefresh() {
        // Defers refresh by 1 ms through a Handler bound to the calling thread's Looper.
        new Handler().postDelayed(this::refresh, 1);
    }

    public String getType() {
        return type;
    }

    /**
     * Same as refresh plus an unread count request; runs on every onResume.
     */
    public void reload() {
        refreshing = true;
        pageNum = 1;
        loadPage(pageNum);
        try {
            NurseApi2.getUnreadPushNotificationNum(redNumCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示消息列表
     */
    public void showMessages(PushNotificationNew pnn) {
        // The spinner is stopped first, even when the method then returns early because the views
        // or the adapter are gone.
        if (sw != null) {
            sw.setRefreshing(false);
        }
        if (rlSearchEmpty == null) {
            return;
        }
        if (recycler == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        List<RestPushNotificationBean> list = new ArrayList<>();
        try {
            // Each date becomes a header row followed by its messages, so two dates with 2 and 3
            // messages give 7 rows; if reading throws midway, the rows built so far are still
            // used.
            for (MessageNewForList messageInfo : pnn.getList()) {
                list.add(new RestPushNotificationBean(messageInfo.getDate(), true));
                list.addAll(messageInfo.getRestPushNotification());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A refresh replaces all rows even with an empty list, while a load-more appends only when
        // it brought rows.
        if (refreshing) {
            adapter.setNewData(list);
        } else if (!list.isEmpty()) {
            adapter.addData(list);
        }

        // loadMoreEnd stops further load-more calls; loadMoreComplete re-arms the footer for the
        // next page.
        if (pnn.isLastPage()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        if (adapter.getData().isEmpty()) {
            rlSearchEmpty.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        } else {
            rlSearchEmpty.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Result code 1000 counts as success; any other code or a missing body is handled like a
     * failed request.
     */
    public class MessageListCallback extends BaseCallBack<MessageNewRsp> {
        public MessageListCallback(Class<?> typeCls) {
            super((Type) typeCls);
        }

        @Override
        public void onStart(Request<MessageNewRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            showLoading();
            if (sw != null) {
                sw.setRefreshing(false);
            }
        }

        @Override
        public void onError(Response<MessageNewRsp> response) {
            super.onError(response);
            onLoadFailed();
        }

        @Override
        public void onSuccess(Response<MessageNewRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                showMessages(response.body().getData());
            } else {
                onLoadFailed();
            }
        }
    }

    public class DeleteCallback extends BaseCallBack<BaseRsp> {
        public DeleteCallback(Class<?> typeCls) {
            super((Type) typeCls);
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            sw.setRefreshing(false);
        }

        @Override
        public void onError(Response<BaseRsp> response) {
            super.onError(response);
            sw.setRefreshing(false);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                // On success the response message text is shown as a toast; failures show nothing
                // here.
                ToastUtils.showToast(response.message());
            }
        }
    }

    public class RedNumCallback extends BaseCallBack<MessageNumRsp> {
        public RedNumCallback(Class<?> typeCls) {
            super((Type) typeCls);
        }

        @Override
        public void onStart(Request<MessageNumRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(Response<MessageNumRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                // The count travels as the messagesize extra of the broadcast_message_red_num
                // broadcast, which is skipped when the fragment has no context.
                Intent intent = new Intent("broadcast_message_red_num");
                intent.putExtra("messagesize", response.body().getData());
                if (context != null) {
                    context.sendBroadcast(intent);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Callbacks are created here, before onResume, because reload hands them to NurseApi2 as
        // soon as the page resumes.
        listCallback = new MessageListCallback(MessageNewRsp.class);
        deleteCallback = new DeleteCallback(BaseRsp.class);
        redNumCallback = new RedNumCallback(MessageNumRsp.class);
        sw.setEnabled(true);
        sw.setOnRefreshListener(this::scheduleRefresh);
        // The adapter must exist before the first response arrives, since showMessages returns
        // early while it is null.
        initRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }
}
