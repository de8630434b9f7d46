/*
 * Callbacks that a people loader uses to report progress, deliver the chosen list and close the
 * screen. Every method declares a checked Exception.
 */
package app.scan.view;

import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionPeoBean;

import java.util.List;

public interface InspectionPeoView {

	void onPeopleSelected(List<InspectionPeoBean> list) throws Exception;

	void showProgress() throws Exception;

	void dismissProgress() throws Exception;

	void finish() throws Exception;
}
