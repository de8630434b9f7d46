/*
 * Hosts a RecycleAutoEmptyViewFragment listing health-change records for one record key and one
 * day. Both values come from the intent extras "id" and "date". The id is stored in the inherited
 * pageKey. Both values go to HealthChangAbnormalByDateBiz, which becomes the fragment's presenter
 * before the fragment replaces the container view.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.mywork.HealthChangAbnormalByDateBiz;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

public class AbnormalListActivity extends NewBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, "健康变化", 0);
        titleBarDivider.setVisibility(View.GONE);
        pageKey = getIntent().getStringExtra("id");
        String date = getIntent().getStringExtra("date");
        RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
        HealthChangAbnormalByDateBiz biz = new HealthChangAbnormalByDateBiz(fragment,this,date,pageKey);
        fragment.setPresenter(biz);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_abnormal_list;
    }

    @Override
    public String getPageName() {
        return "abnormalList";
    }
}
