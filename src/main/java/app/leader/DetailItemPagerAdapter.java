package app.leader;

import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.DetailItemActivity;

import app.leader.report.DetailIndexPresenter;
import app.presenter.DetailItemPanel;

/**
 * Two-tab detail panel. The four parameters go to loadDetailIndex unchanged and in order.
 */
public class DetailItemPagerAdapter extends DetailItemPanel {
    private String param1;
    private String param2;
    private String param3;
    private String param4;

    private DetailIndexPresenter presenter;

    public DetailItemPagerAdapter(DetailItemActivity activity, String param1, String param2, String param3, String param4) {
        super(activity);
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;

        presenter = new DetailIndexPresenter(activity, activity);
    }

    @Override
    public void setUp() {
        // Loading starts in setUp, not in the constructor.
        presenter.loadDetailIndex(param1, param2, param3, param4);
    }

    @Override
    public String[] getTitles() {
        return new String[]{activity.getString(2131822381), activity.getString(2131822370)};
    }
}
