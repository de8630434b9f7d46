package app.mywork;

import com.dalsatec.android.swipe.nurseing.entity.adminstration.MyWorkNumData;

/**
 * The home screen's pending-work counters.
 */
public interface MyWorkCountView {
    void updateWorkNum(MyWorkNumData workCount);
}
