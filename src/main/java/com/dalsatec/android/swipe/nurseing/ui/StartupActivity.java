/*
 * Shows a launch screen with a transparent status bar for 1.5 seconds, then opens LoginActivity
 * and finishes itself so Back cannot return to the splash. onDestroy removes the pending runnable,
 * so leaving the screen early never starts the login screen later.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.login.LoginActivity;

import com.gyf.immersionbar.ImmersionBar;

public class StartupActivity extends Activity {

    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The app's task was only brought to the front: don't show the splash again
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_launch);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();

        // The delay is 1500 ms. Finishing after startActivity takes the splash off the back stack.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                Intent loginIntent = new Intent(StartupActivity.this, LoginActivity.class);
                startActivity(loginIntent);
                finish();
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message posted to this handler, including the
        // delayed login start.
        mHandler.removeCallbacksAndMessages(null);
        // ImmersionBar 3.x has no instance destroy(): it releases itself when the activity is destroyed.
    }
}
