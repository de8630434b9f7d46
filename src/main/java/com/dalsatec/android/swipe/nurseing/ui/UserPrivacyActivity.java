/*
 * Offers two entries, privacy policy and user agreement. Tapping either opens WebViewActivity with
 * a fixed page address and a localized title, passed as the "webview_url" and "webview_title"
 * extras. The activity handles both clicks itself as a View.OnClickListener, registered in
 * onCreate after the title bar is set up.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.R;

public class UserPrivacyActivity extends Base1Activity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userprivacy;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.setting_privacy), 0);
        titleDivider.setVisibility(View.GONE);
        bindClickListeners();
    }

    private void bindClickListeners() {
        findViewById(R.id.title_privacy).setOnClickListener(this);
        findViewById(R.id.title_userpolicy).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Only the two registered ids open a page. Any other view id does nothing.
        switch (view.getId()) {
            case R.id.title_privacy:
                intent = new Intent();
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("webview_url", "http://mobile.vendor.example/INS-MOBILE/nurse/privacy.html");
                intent.putExtra("webview_title", getResources().getString(R.string.setting_privacy1));
                startActivity(intent);
                break;
            case R.id.title_userpolicy:
                intent = new Intent();
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("webview_url", "http://mobile.vendor.example/INS-MOBILE/nurse/protocol.html");
                intent.putExtra("webview_title", getResources().getString(R.string.setting_service));
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
