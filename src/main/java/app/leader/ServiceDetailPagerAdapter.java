package app.leader;

import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.DetailItemActivity;

import app.leader.report.DetailIndexPresenter;
import app.presenter.DetailItemPanel;

/**
 * Two-tab detail panel for type "3".
 */
public class ServiceDetailPagerAdapter extends DetailItemPanel {
    private String param1;
    private String param2;
    private String param3;

    private DetailIndexPresenter presenter;

    public ServiceDetailPagerAdapter(DetailItemActivity activity, String param1, String param2, String param3) {
        super(activity);
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;

        presenter = new DetailIndexPresenter(activity, activity);
    }

    @Override
    public void setUp() {
        // Type "3" is fixed, the same value ServiceOrderListPresenter sends. The three parameters
        // follow in order.
        presenter.loadDetailIndex("3", param1, param2, param3);
    }

    @Override
    public String[] getTitles() {
        return new String[]{activity.getString(2131822352), activity.getString(2131822346)};
    }
}
