package com.dalsatec.android.swipe.nurseing.view;

import com.dalsatec.android.swipe.nurseing.entity.SelectSameStaffs;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.Changedetails;

/**
 * What the shift-handover edit screen shows for its presenter.
 */
public interface ChangeAddView {

    void showDetails(Changedetails data);

    void onStaffSelected(SelectSameStaffs staffs, boolean same);

    void close();
}
