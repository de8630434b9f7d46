/*
 * Opens a single-person inspection entry screen. The screen is titled morning or evening from the
 * current clock time, and its content is hosted in a DayNightInspectionContainerFragment. The
 * QRCODE and "peo" intent extras are handed to the fragment before it is committed, and the
 * fragment's switch is turned off.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.daynightinspection;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.daynightinspection.DayNightInspectionContainerFragment;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.common.date.DateUtils;


/**
 * 描述:单个老人巡检
 */
public class DayNightInspectionAddActivity extends Base3Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current time is formatted as text so getAmPmFlag can classify it. Only a flag of "0"
        // gives the morning title; any other value, null included, gives the evening title.
        String currentTime = DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
        String current = app.util.DateUtils.getAmPmFlag(currentTime);
        boolean morning = Objects.equals(current, "0");
        initViewStubs(1, morning ? "早间巡检" : "晚间巡检", 0);
        // Hides the base layout's stub so only the fragment container is shown.
        baseStub.setVisibility(View.GONE);

        String qrcode = getIntent().getStringExtra("QRCODE");

        DayNightInspectionContainerFragment fragment = new DayNightInspectionContainerFragment();
        // The fragment is configured before the transaction, so its values are already in place
        // when it is attached.
        fragment.setAddTime(qrcode);
        fragment.setSwitchOn(false);
        // The "peo" extra is cast to a raw List without a check, and it is null when the extra is
        // absent.
        fragment.setPeopleList((List) getIntent().getSerializableExtra("peo"));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_night_inspection_add;
    }

    @Override
    public String getPageName() {
        return "dayOrNightInspectionEmaineAdd";
    }
}
