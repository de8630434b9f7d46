package app.callback;

import com.dalsatec.android.swipe.nurseing.data.SelectAskForLeaveTypeRsp;
import com.dalsatec.android.swipe.nurseing.entity.LeaveData;
import com.dalsatec.android.swipe.nurseing.entity.SelectKinsfolkData;

import java.util.ArrayList;

/**
 * The leave screens: the leave types and family members to pick from, and a submitted leave.
 */
public interface LeaveListener {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void onKinsfolkLoaded(ArrayList<SelectKinsfolkData> kinsfolks) throws Exception;

    void onLeaveTypesLoaded(ArrayList<SelectAskForLeaveTypeRsp.SelectAskForLeaveTypeData> leaveTypes) throws Exception;

    void onLeaveSubmitted(int mode, LeaveData data, int position) throws Exception;
}
