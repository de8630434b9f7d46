/*
 * Search screen opened from the mental health list; both overrides only defer to
 * UserServiceSearchActivity, so its search and failure handling apply unchanged.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.mentalhealth;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.UserServiceSearchActivity;

public class MentalHealthSearchActivity extends UserServiceSearchActivity {


    @Override
    public void onSearchFailed(String tag, int errorNo) {
        super.onSearchFailed(tag, errorNo);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
