/*
 * Looks up the people linked to a scanned code and passes the resulting list to the day-night
 * inspection add screen. handleCode hands the code to the loader built in initHelper, which must
 * be called first. The loader reports back through the InspectionPeoView methods. The progress
 * calls toggle the activity's loading indicator, and onPeopleSelected starts
 * DayNightInspectionAddActivity with the list and then closes this screen.
 */
package app.scan.presenter;

import android.app.Activity;
import android.content.Intent;

import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionPeoBean;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.daynightinspection.DayNightInspectionAddActivity;

import app.scan.view.InspectionPeoView;

import inspection.InspectionPeoLoader;

import java.io.Serializable;
import java.util.List;

import qrbiz.BasePresenter;

public class DayNightInspectionPresenter extends BasePresenter implements InspectionPeoView {

    private InspectionPeoLoader helper;
    private BaseActivity activity;

    public DayNightInspectionPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPeopleSelected(List<InspectionPeoBean> list) {
        Intent inspectionIntent;
        inspectionIntent = new Intent(activity, DayNightInspectionAddActivity.class);
        // The cast works only when the runtime list class implements Serializable, as ArrayList
        // does; any other list throws ClassCastException here.
        inspectionIntent.putExtra("peo", (Serializable) list);
        activity.startActivity(inspectionIntent);
        // Goes through this presenter's own finish, which closes the activity.
        finish();
    }

    @Override
    public void showProgress() {
        activity.showLoading();
    }

    @Override
    public void dismissProgress() {
        activity.hideLoading();
    }

    @Override
    public void initHelper(Intent intent) {
        helper = new InspectionPeoLoader(this, activity);
    }

    @Override
    public void finish() {
       activity.finish();
    }

    @Override
    public void handleCode(Activity context, String qrCode) {
        helper.queryInspectionPeople(qrCode);
    }
}
