/*
 * Reuses the person search screen for health inspection. When a person and organisation are
 * chosen, onUserSaved shows loading and asks SelveLinPresenter to save a config. The presenter
 * answers through showSelveLinConfig, which opens PhysicalExaminationInfoActivity with the person
 * id, returned config, current user id and name. The presenter is built in onCreate with this
 * activity as both arguments, and the list and empty callbacks do nothing here.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.healthinspeciton;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinConfigRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinListRsp;
import com.dalsatec.android.swipe.nurseing.ui.SearchOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam.PhysicalExaminationInfoActivity;

import selvelin.SelveLinPresenter;

import selvelin.view.SelveLinListView;

import session.UserManager;

public class InspectionSearchOldPepActivity extends SearchOldPeopleActivity implements SelveLinListView {
    private SelveLinPresenter selveLinPresenter;

    /**
     * Shows loading, then hands the chosen person and organisation ids to the presenter.
     * selveLinPresenter is null until onCreate has run.
     */
    @Override
    public void onUserSaved(String orgid, String oldpeopleid) {
        showLoading(true);
        selveLinPresenter.saveSelveLinConfig(oldpeopleid, orgid);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after super.onCreate; onUserSaved depends on it being set.
        selveLinPresenter = new SelveLinPresenter(this,this);
    }

    @Override
    public void showSelveLinConfig(SelveLinConfigRsp.SelveLinConfigData dailyConfigData, String name, String oldpeopleid) {
        Intent intent=new Intent();
        intent.setClass(this, PhysicalExaminationInfoActivity.class);
        intent.putExtra("oldpeopleid", oldpeopleid);
        intent.putExtra("daily_config", dailyConfigData);
        // recorduserid is the signed-in user held by UserManager, not the chosen person.
        intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
        intent.putExtra("name", name);
        startActivity(intent);
    }

    @Override
    public void showSelveLinList(SelveLinListRsp.SelveLinListData selveLinListData) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public String getPageName() {
        return "searchPeo";
    }
}
