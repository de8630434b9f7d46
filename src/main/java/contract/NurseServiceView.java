package contract;

import com.dalsatec.android.swipe.nurseing.entity.nurseservice.ServiceDetailData;

/**
 * The service-order list, which NurseServiceOrderOperator tells when an order request starts
 * (showProgress) and ends (refresh), and to which it hands an order's detail to open.
 */
public interface NurseServiceView {

    void showProgress();

    void refresh();

    void openServiceDetail(ServiceDetailData detail);
}
