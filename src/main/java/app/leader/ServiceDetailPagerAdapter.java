/*
 * Two-tab detail panel for one user's service orders. setUp loads the detail index with the type
 * fixed to "3" plus the stored org id, user id and date, and getTitles gives the not-done and done
 * tab labels.
 */
package app.leader;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.DetailItemActivity;

import app.leader.report.DetailIndexPresenter;
import app.presenter.DetailItemPanel;

public class ServiceDetailPagerAdapter extends DetailItemPanel {
    private String orgId;
    private String userId;
    private String date;

    private DetailIndexPresenter presenter;

    public ServiceDetailPagerAdapter(DetailItemActivity activity, String orgId, String userId, String date) {
        super(activity);
        this.orgId = orgId;
        this.userId = userId;
        this.date = date;

        presenter = new DetailIndexPresenter(activity, activity);
    }

    @Override
    public void setUp() {
        presenter.loadDetailIndex("3", orgId, userId, date);
    }

    @Override
    public String[] getTitles() {
        return new String[]{activity.getString(R.string.wr_service_nodone), activity.getString(R.string.wr_service_done)};
    }
}
