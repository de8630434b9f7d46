/*
 * Load callback that receives a list of ListChooser entries through its one method.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.ListChooser;

import java.util.List;

import app.loading.LoadCallback;

public interface ListChooserListener extends LoadCallback
{
    void onListChoosers(List<ListChooser> response) throws Exception;
}
