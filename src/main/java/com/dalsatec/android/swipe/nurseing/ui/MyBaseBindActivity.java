/*
 * Base for data-binding screens. It applies a white status bar in onCreate and releases it in
 * onDestroy, and it keeps a receiver for an offline action registered only between onResume and
 * onPause. The filter for that receiver is built in onCreate, so it exists before the first
 * onResume uses it. It also has header helpers that ignore a zero resource or color, and default
 * page-name and init hooks.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorlerex.activity.BaseBindKtActivity;
import com.belririo.developer.module_utils.iview.IGetPageName;
import com.dalsatec.android.swipe.nurseing.R;

import java.util.Objects;

import app.dialog2.AnyWhereDialogController;

import app.broadcast.LocalBroadcastHelper;

import app.callback2.StatusBarHelper;

public class MyBaseBindActivity<ViewDataBinding extends androidx.databinding.ViewDataBinding> extends BaseBindKtActivity<ViewDataBinding> implements IGetPageName, AnyWhereDialogController {

    /**
     * getPageKey returns this field as is, so it is null until something assigns it.
     */
    protected String pageName;
    /**
     * Registers and unregisters on the application context, paired by onResume and onPause.
     */
    private LocalBroadcastHelper receiverRegistrar = new LocalBroadcastHelper();

    private BroadcastReceiver offlineReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Objects.equals(intent.getAction(), "rongyung_offline");
        }
    };
    private IntentFilter offlineFilter;

    @Override
    public String getPageKey() {
        return pageName;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is set to white before the offline filter is built.
        initStatusBar();
        offlineFilter = new IntentFilter();
        offlineFilter.addAction("rongyung_offline");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatusBarHelper.with(this).release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering in onPause means the offline action is heard only while the screen is in
        // the foreground.
        receiverRegistrar.unregister(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        receiverRegistrar.register(getApplicationContext(), offlineFilter, offlineReceiver);
    }

    public void setHeaderIcon(int resId) {
        // Returns without a change when there is no left title bar or the resource id is 0, and
        // also when the layout has no header icon view.
        if (titleBarLeft == null || resId == 0) {
            return;
        }
        ImageView leftButton = findViewById(R.id.iv_header_person_icon);
        if (leftButton != null) {
            leftButton.setImageResource(resId);
        }
    }

    protected void setHeaderTextColor(int color) {
        // A color of 0 leaves the title color unchanged.
        if (color != 0) {
            ((TextView) findViewById(R.id.tv_header_title)).setTextColor(color);
        }
    }

    /**
     * Draws below a white status bar. The builder throws on failure, and nothing here catches it.
     */
    protected void initStatusBar() {
        StatusBarHelper.with(this)
                .setModifiable(true)   //状态栏是否能修改
                .setThrowOnFailure(true)  //修改失败是否抛出异常
                .setStatusBarColor(R.color.white)
                .setDrawBelowStatusBar(true).apply();  //绘制效果是否在状态栏下 true为绘制在状态栏下
    }

    /**
     * Subclasses that do not override this report "unknown".
     */
    @Override
    public String getPageName() {
        return "unknown";
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }
}
