/*
 * Shows the health inspection screen as a pager of one or two fragments, picked from the
 * employee's permission menu. onCreate reads the getInAbeyanceView value of the health inspection
 * buttons. When it is the string "true", a HealthCareAllFragment goes first and the radio group is
 * shown for switching pages. Otherwise only a HealthInfoFragment is shown, with the search icon
 * and title. The radio buttons move the pager through rbOnClick, and the search icon opens
 * InspectionSearchOldPepActivity.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.healthinspeciton;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.healthinspecion.HealthCareAllFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.healthinspecion.HealthInfoFragment;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

import java.util.ArrayList;

import app.util.PermitMenuLoader;

public class HealthInspectionActivity extends NewBaseActivity {
    @BindView(R.id.viewpager)
    FixedViewPager mViewPager;
    @BindView(R.id.radiogroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.title)
    TextView title;
    @Override
    public String getPageName() {
        return "TodoCrmAndPeo";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_health_inspection;
    }

    @OnClick(R.id.left_back)
    public void onClickLeft() {
        super.onTitleLeftClicked();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragments list comes from the base class; it is filled after the adapter is built
        // but before the adapter is attached at the end of onCreate.
        fragments = new ArrayList<>();
        BaseActivity.FragmentAdapter mAdapter = new BaseActivity.FragmentAdapter(getSupportFragmentManager());
        boolean canManage=false;
        PermitMenuOfEmp1 menu= PermitMenuLoader.getPermitMenu(this);
        if(menu!=null){
            // A null menu leaves canManage false, and so does any exception thrown while walking
            // the menu chain, such as a null link.
            try {
                String up = menu.getButtons().getHealthInspection().getInAbeyanceView();
                canManage="true".equals(up);
            }catch (Exception e){
            }
        }
        if(canManage){
            fragments.add(new HealthCareAllFragment());
            mRadioGroup.setVisibility(View.VISIBLE);
            search.setVisibility(View.GONE);
        }else{
            mRadioGroup.setVisibility(View.GONE);
            search.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
        }
        // HealthInfoFragment is always added last, so its page index is 1 with management and 0
        // without.
        fragments.add(new HealthInfoFragment());

        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
    }

    @OnClick(R.id.search)
    public void onRightSearch(){
        Intent intent=new Intent(HealthInspectionActivity.this,InspectionSearchOldPepActivity.class);
        intent.putExtra("activity_id",2);
        startActivity(intent);
    }

    @OnClick({R.id.old_people_health_care_info_rb_measure_data, R.id.old_people_health_care_info_rb_info})
    public void rbOnClick(View view) {
        // p is 1 for the measure-data button and 0 for the info button. Measure data maps to page
        // 0 (HealthCareAllFragment) and info to page 1 (HealthInfoFragment), so the search icon
        // shows only on the info page. The radio group is visible only when both pages exist.
        int p = 0;
        if (view.getId() == R.id.old_people_health_care_info_rb_measure_data) {
            p = 1;
        }
        if(p==0){
            search.setVisibility(View.VISIBLE);
        }else{
            search.setVisibility(View.GONE);
        }
        if (p != 0) {
            // Passing false jumps without a scroll animation, and the check call keeps the radio
            // state matched to the page.
            mViewPager.setCurrentItem(0, false);

            mRadioGroup.check(R.id.old_people_health_care_info_rb_measure_data);
        } else {
            mViewPager.setCurrentItem(1, false);
            mRadioGroup.check(R.id.old_people_health_care_info_rb_info);
        }
    }
}
