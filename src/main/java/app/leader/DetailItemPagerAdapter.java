/*
 * Two-tab detail panel for one user. setUp asks DetailIndexPresenter to load the index for the
 * stored type, org id, user id and date, and getTitles supplies the undone and done tab labels
 * from resources. The activity serves as both context and view for that presenter.
 */
package app.leader;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.DetailItemActivity;

import app.leader.report.DetailIndexPresenter;
import app.presenter.DetailItemPanel;

public class DetailItemPagerAdapter extends DetailItemPanel {
    private String type;
    private String orgId;
    private String userId;
    private String date;

    private DetailIndexPresenter presenter;

    public DetailItemPagerAdapter(DetailItemActivity activity, String type, String orgId, String userId, String date) {
        super(activity);
        this.type = type;
        this.orgId = orgId;
        this.userId = userId;
        this.date = date;

        presenter = new DetailIndexPresenter(activity, activity);
    }

    @Override
    public void setUp() {
        presenter.loadDetailIndex(type, orgId, userId, date);
    }

    @Override
    public String[] getTitles() {
        return new String[]{activity.getString(R.string.wr_workorder_undo), activity.getString(R.string.wr_workorder_done)};
    }
}
