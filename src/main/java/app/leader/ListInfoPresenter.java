/*
 * List delegate that shows one user's rank entries for a fixed date range in a ListInfoAdapter,
 * using its own layout. GroupRankPresenter is asked for the chart list with the user id and dates
 * set at construction.
 */
package app.leader;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.leader.ListInfoAdapter;
import com.dalsatec.android.swipe.nurseing.ui.fragment.RecycleViewFragment;

import app.leader.report.GroupRankPresenter;
import app.presenter.RecycleViewDelegate;

public class ListInfoPresenter extends RecycleViewDelegate {
    private ListInfoAdapter adapter;
    private GroupRankPresenter presenter;

    private String startDate;
    private String endDate;
    private String userId;

    private int page = 0;

    public ListInfoPresenter(RecycleViewFragment fragment, Context context, String userId, String startDate, String endDate) {
        super(fragment, context);
        this.userId = userId;
        this.startDate = startDate;
        this.endDate = endDate;

        presenter = new GroupRankPresenter(fragment, context);
        adapter = new ListInfoAdapter(R.layout.item_list_info);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void bindItem(int index) {
        // index is not passed on, so every call requests the same list.
        presenter.loadChartList(userId, startDate, endDate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_info;
    }
}
