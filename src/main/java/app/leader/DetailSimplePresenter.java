/*
 * Detail list variant without an org filter. It passes an empty org id to the parent, so the
 * adapter and footer styling stay the same, and it loads rows through FilteredDetailItemPresenter,
 * again with an empty org id in place of a stored one.
 */
package app.leader;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.fragment.RecycleViewFragment;

import app.leader.report.FilteredDetailItemPresenter;

/**
 * 不带机构参数的详情列表
 */
public class DetailSimplePresenter extends DetailItemPresenter {
    private FilteredDetailItemPresenter filteredPresenter;

    public DetailSimplePresenter(RecycleViewFragment fragment, Context context, String type, String dateFrom, String dateTo) {
        super(fragment, context, type, dateFrom, dateTo, "");

        filteredPresenter = new FilteredDetailItemPresenter(fragment, context);
    }

    @Override
    public void bindItem(int index) {
        filteredPresenter.loadDetailItems(index, dateFrom, dateTo, type, "");
    }

    @Override
    public void initFooter(View footer) {
        super.initFooter(footer);
        footer.findViewById(R.id.rl_swiperefresh).setBackgroundColor(Color.parseColor("#FFF9F9F9"));
    }
}
