package com.dalsatec.android.swipe.nurseing.view;

import com.dalsatec.android.swipe.nurseing.entity.change.GetHandoverRecord;

/**
 * What the shift-handover list shows for its presenter.
 */
public interface HandoverRecordView {

    void showHandoverRecords(GetHandoverRecord record);
}
