/*
 * Load callback whose single method receives a WorkBaseInfo2Data result and may throw.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.WorkBaseInfo2Data;

import app.loading.LoadCallback;

public interface WorkInfo2Listener extends LoadCallback
{
    void onWorkInfo2(WorkBaseInfo2Data workBaseInfo2) throws Exception;
}
