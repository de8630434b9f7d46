/*
 * Static instruction screen for apnea detection. It sets up the view stubs with the apnea title,
 * initializes the status bar and shows activity_apneainstruction.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.apneadetection;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;

public class ApneaInstructionActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title comes from str_apnea_m_title, and the view stubs are set up before the status
        // bar.
        initViewStubs(1, getResources().getString(R.string.str_apnea_m_title), 0);
        initStatusBar();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apneainstruction;
    }

}
