/*
 * Status bar for offline inspection, shown only while the isOfflineInspection preference is on.
 * Mode 0 reports pending upload data and its button opens the submit page; mode 1 shows the last
 * sync time and its button starts a sync. The constructor wires the button and registers a local
 * receiver for the refresh action, so each refresh broadcast re-renders the bar. onResume
 * re-renders the bar and also checks whether a download is due, and the owner must call onDestroy
 * to unregister the receiver. Both modes write their text through showTip into the same infoText
 * and tv_go_submit views.
 */
package app.offline3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalsatec.android.swipe.nurseing.R;

import app.offline.OfflineInspectionSync;
import app.offline2.OfflineInspectionDbManager;
import app.nursing.view.OfflineInspectionView;
import app.util.Logger;
import app.util.PrefsUtils;
import app.util.StringUtils;

public class OfflineInspectionBar extends InspectionBarView {

    public View view;
    private int mode;

    private OfflineInspectionSync inspectionPresenter;

    public OfflineInspectionBar(View rootView, int modeBar, OfflineInspectionView
            inspectionView) {
        this.view = rootView;
        this.mode = modeBar;

        inspectionPresenter = new OfflineInspectionSync(inspectionView, rootView.getContext()
        );
        rootView.findViewById(R.id.tv_go_submit)
                .setOnClickListener(v -> onButtonClick(modeBar, v));

        // refreshReceiver is a field initializer, so it is already assigned before this
        // constructor body runs and registration gets a non-null receiver.
        LocalBroadcastManager.getInstance(rootView.getContext())
                .registerReceiver(refreshReceiver, new IntentFilter
                        ("com.dalsatec.refresh.main"));

        tipHelper = new OfflineInspectionTipHelper(rootView.getContext());
    }

    private OfflineInspectionTipHelper tipHelper;

    private void refreshView(boolean isInit) {
        if (mode == 0) {
            // 上传模式
            boolean onOff = (Boolean) PrefsUtils.get(view.getContext(),
                    "isOfflineInspection", false);
            if (onOff) {
                // The bar stays visible only while the database still holds pending records. With
                // nothing pending it hides, and its tip text is left unchanged.
                boolean hasData = onOff & OfflineInspectionDbManager.getInstance().hasPendingData();
                view.setVisibility(hasData ? View.VISIBLE : View.GONE);
                if (hasData) {
                    showTip("离线巡检数据正在上报，请不要退出应用！", view.getContext().getString
                            (R.string.txt_submit_data));
                }

                // Only onResume passes true; refresh broadcasts pass false, so a broadcast never
                // starts a download.
                if (isInit) {
                    // 更新离线信息
                    tipHelper.checkSyncTime(isNeed -> uploadOfflineData(isNeed));
                }
            } else {
                view.setVisibility(View.GONE);
            }

        } else if (mode == 1) {
            boolean onOff = (Boolean) PrefsUtils.get(view.getContext(),
                    "isOfflineInspection", false);

            view.setVisibility(onOff ? View.VISIBLE : View.GONE);

            if (onOff) {
                String date = OfflineInspectionDbManager.getInstance().querySearchTime();
                // An empty stored sync time is shown as "--".
                String content = StringUtils.isEmpty(date) ? "--" : date;
                showTip("离线数据同步时间：" + content, view.getContext().getString(R
                        .string.txt_down_data));
            }
        }
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshView(false);
        }
    };

    private void uploadOfflineData(boolean isNeed) {
        // isNeed comes from checkSyncTime and is true when no sync time is stored or the stored
        // time is more than one hour from now.
        if (isNeed) {
            // This download uses its own sync object built with a null view rather than reusing
            // inspectionPresenter.
            OfflineInspectionSync uploadPresenter = new OfflineInspectionSync
                    (null, view.getContext());
            uploadPresenter.downloadInspections("NO");
        }
    }

    private void onButtonClick(int mode, View v) {
        // The mode captured at construction decides the action; any value other than 0 or 1 makes
        // the button do nothing.
        switch (mode) {
            case 0:
                inspectionPresenter.openSubmitPage();
                break;

            case 1:
                inspectionPresenter.syncOfflineInspections("NO");
                Logger.logInfoTagged("refreshDataWithUi", "OfflineInspectionBiz");
                break;
        }
    }

    @Override
    public void onResume() {
        refreshView(true);
    }

    @Override
    public void onDestroy() {
        try {
            LocalBroadcastManager.getInstance(view.getContext()).unregisterReceiver
                    (refreshReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showTip(String content, String buttonText) {
        ((TextView) view.findViewById(R.id.infoText)).setText(content);
        TextView button = view.findViewById(R.id.tv_go_submit);
        // setFlags replaces all paint flags with the underline flag alone, so anti-aliasing has to
        // be switched back on afterwards.
        button.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        button.getPaint().setAntiAlias(true);
        button.setText(buttonText);
    }

}
