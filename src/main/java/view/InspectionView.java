package view;

import com.dalsatec.android.swipe.nurseing.data.hospital.RehabQCInspectionByCreaterRsp;

/**
 * The quality-control list, which shows the inspections its user created.
 */
public interface InspectionView {
    void showInspections(RehabQCInspectionByCreaterRsp.RehabQCInspectionByCreaterRspData data) throws Exception;
}
