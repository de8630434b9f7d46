package app.presenter;

import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.DetailItemActivity;

/**
 * The tabs of the leader detail screen for one kind of item, and the request that fills them.
 */
public abstract class DetailItemPanel {
    protected DetailItemActivity activity;

    public DetailItemPanel(DetailItemActivity activity) {
        this.activity = activity;
    }

    public abstract void setUp();

    public abstract String[] getTitles();
}
