/*
 * Load callback with two methods that both take WorkBaseInfoData, one for the loaded info and one
 * after an update.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.WorkBaseInfoData;

import app.loading.LoadCallback;

public interface WorkInfoListener extends LoadCallback
{
    void onWorkInfo(WorkBaseInfoData workBaseInfo) throws Exception;

    public void onWorkInfoUpdated(WorkBaseInfoData workBaseInfo) throws Exception;

}
