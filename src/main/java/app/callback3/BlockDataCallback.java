/*
 * Load callback that additionally receives a BlockData result, and may throw any exception.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.BlockData;

import app.loading.LoadCallback;

public interface BlockDataCallback extends LoadCallback
{
    void onBlockDataReceived(BlockData data) throws Exception;
}
