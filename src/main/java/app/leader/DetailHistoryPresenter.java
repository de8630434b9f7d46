/*
 * Detail list variant that keeps the parent's adapter and footer styling but loads rows through
 * HealthDetailListPresenter instead of the parent's loader, with the same date range, type and org
 * id.
 */
package app.leader;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.fragment.RecycleViewFragment;

import app.leader.report.HealthDetailListPresenter;

public class DetailHistoryPresenter extends DetailItemPresenter {
    private HealthDetailListPresenter historyPresenter;

    public DetailHistoryPresenter(RecycleViewFragment fragment, Context context, String type, String dateFrom, String dateTo, String orgId) {
        super(fragment, context, type, dateFrom, dateTo, orgId);

        historyPresenter = new HealthDetailListPresenter(fragment, context);
    }

    @Override
    public void bindItem(int index) {
        // Forwards index together with the filter fields stored by the parent constructor.
        historyPresenter.loadDetailItems(index, dateFrom, dateTo, type, orgId);
    }

    @Override
    public void initFooter(View footer) {
        super.initFooter(footer);
        footer.findViewById(R.id.rl_swiperefresh).setBackgroundColor(Color.parseColor("#FFF9F9F9"));
    }
}
