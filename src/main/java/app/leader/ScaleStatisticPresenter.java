/*
 * List delegate showing service-scale bars for one type. initData observes the subtitle LiveData
 * of the activity-wide WsViewModel, and each new value is used as an org id: the list is cleared,
 * the id is stored in the request and the data reloads. bindItem sends the request's string form
 * to ServiceScalePresenter whatever the index.
 */
package app.leader;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.leader.ScaleAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.PageStatisticReq;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsViewModel;
import com.dalsatec.android.swipe.nurseing.ui.fragment.RecycleViewFragment;

import java.util.ArrayList;

import app.leader.report.ServiceScalePresenter;
import app.presenter.RecycleViewDelegate;

public class ScaleStatisticPresenter extends RecycleViewDelegate {
    private ServiceScalePresenter presenter;
    private PageStatisticReq request = new PageStatisticReq();
    private ScaleAdapter adapter;

    public ScaleStatisticPresenter(RecycleViewFragment fragment, Context context, String type) {
        super(fragment, context);
        request.setType(type);

        presenter = new ServiceScalePresenter(fragment, context);
        adapter = new ScaleAdapter(context, R.layout.item_scale);
        adapter.setBarHeight(10);
        adapter.setMaxWidth(180);
        adapter.setBackgroundRes(2131231312);
        adapter.setShowPercent(false);
    }

    private void onOrgChanged(String newOrgId) {
        // Empties the list before the reload for the new org.
        adapter.setNewData(new ArrayList<>());
        request.setOrgId(newOrgId);
        bindItem(0);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void bindItem(int index) {
        presenter.loadServiceScale(request.toString());
    }

    /**
     * Left empty, so refresh does nothing here; loads come only from bindItem and org changes.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void initData() {
        super.initData();
        WsViewModel viewModel = ViewModelProviders.of(fragment.getActivity()).get(WsViewModel.class);
        // Bound to the fragment's lifecycle, so updates arrive only while it is active; LiveData
        // also delivers its current value on observe, which triggers a load.
        viewModel.getSubtitle().observe(fragment, this::onOrgChanged);
    }

    @Override
    public void initFooter(View footer) {
        super.initFooter(footer);
        footer.findViewById(R.id.rl_swiperefresh).setBackgroundColor(Color.WHITE);
    }
}
