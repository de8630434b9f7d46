/*
 * Shows the signed-in user's invite code under a title bar whose right-side view is hidden. A long
 * press on the title view puts that code on the clipboard and shows a success toast.
 */
package com.dalsatec.android.swipe.nurseing.ui.invate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import session.UserManager;

@Deprecated
public class InvateActivity extends Base1Activity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invate;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar(1, getString(R.string.content_splash_invate), 0);
        titleRightView.setVisibility(View.GONE);
        final TextView invate_code = ((TextView) findViewById(R.id.invate_code));
        // The code is read from the UserManager singleton only here in onCreate, so a later change
        // is not shown until the activity is created again.
        invate_code.setText(UserManager.getInstance().getInviteCode());
        // Long press copies the invite code to the clipboard
        findViewById(R.id.invate_title).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is taken from the TextView, so it matches what the screen shows.
                ClipData mClipData = ClipData.newPlainText("Label", invate_code.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showToast(InvateActivity.this.getResources().getString(R.string.toast_copy_success));
                // Returning false leaves the long click unconsumed, so the view's other long-click
                // handling can still run.
                return false;
            }
        });
    }
}
