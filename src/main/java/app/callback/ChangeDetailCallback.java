/*
 * Delivers change details or an empty signal, and a staff list paired with a flag saying whether
 * details come with it.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.SelectSameStaffs;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.Changedetails;

public interface ChangeDetailCallback extends BaseCallback{
    void onChangeEmpty() throws Exception;

    void onChangeDetailLoaded(Changedetails changedetails) throws Exception;

    void onSameStaffsLoaded(SelectSameStaffs selectSameStaffs, boolean hasDetails) throws Exception;
}
