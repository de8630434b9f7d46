/*
 * List delegate for detail rows filtered by type, date range and org id. It builds a
 * DetailItemAdapter for the type and a loader from the report package, and bindItem forwards each
 * index with the stored filters to that loader. Subclasses reuse the protected filter fields while
 * swapping in their own loader.
 */
package app.leader;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.leader.DetailItemAdapter;
import com.dalsatec.android.swipe.nurseing.ui.fragment.RecycleViewFragment;

import app.presenter.RecycleViewDelegate;

public class DetailItemPresenter extends RecycleViewDelegate {
    protected String type;
    protected String orgId;
    protected String dateFrom;
    protected String dateTo;

    private DetailItemAdapter adapter;
    /**
     * Fully qualified because the loader class has the same simple name as this class.
     */
    private app.leader.report.DetailItemPresenter presenter;

    public DetailItemPresenter(RecycleViewFragment fragment, Context context, String type, String dateFrom, String dateTo, String orgId) {
        super(fragment, context);
        this.type = type;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.orgId = orgId;

        presenter = new app.leader.report.DetailItemPresenter(fragment, context);
        adapter = new DetailItemAdapter(context, R.layout.item_detail_item, type);
        adapter.setUnhandled(true);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void bindItem(int index) {
        presenter.loadDetailItems(index, dateFrom, dateTo, type, orgId);
    }

    @Override
    public void initFooter(View footer) {
        super.initFooter(footer);
        // Applied after the parent's footer setup, giving the footer a light grey background.
        footer.findViewById(R.id.rl_swiperefresh).setBackgroundColor(Color.parseColor("#FFF9F9F9"));
    }
}
