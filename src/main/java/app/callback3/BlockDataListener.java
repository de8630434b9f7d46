/*
 * Load callback with one method that hands over a BlockData response, which may throw.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.BlockData;

import app.loading.LoadCallback;

public interface BlockDataListener extends LoadCallback {
    public void onBlockData(BlockData response) throws Exception;
}
