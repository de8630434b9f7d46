/*
 * Shows the devices bound to one user and lets the logged-in user bind or unbind a device by
 * typing its code into a popup dialog. onCreate reads the chosen user from the "select_data" extra
 * and sets up the list and title. onResume and pull-to-refresh ask UserDeviceRequester for that
 * user's devices, and the answer comes back through showUserDevices, which fills the list and the
 * devices field. The add button reads devices to choose between a bind and an unbind dialog. A
 * successful action reports to onDeviceActionSuccess, which loads the list again.
 */
package com.dalsatec.android.swipe.smartnurseing.activity.devicebind;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ble.control.UserDeviceRequester;
import app.util.StringUtils;
import util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.smartnurseing.adapter.SmartDeviceBindAdapter;
import com.dalsatec.android.swipe.smartnurseing.data.FindUserDevicesRsp;
import com.dalsatec.android.swipe.smartnurseing.entity.UserDevice;
import com.dalsatec.android.swipe.smartnurseing.entity.UsersPagingData;

import java.util.ArrayList;

import app.view.DeviceBindView;

import session.UserManager;

public class SmartDeviceBindActivity extends Base1Activity implements DeviceBindView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.mAddDevice)
    TextView mAddDevice;
    @BindView(R.id.mDeviceBindNum)
    TextView mDeviceBindNum;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSearchEmpty)
    ImageView mSearchEmpty;
    @BindView(R.id.mRlSearchEmpty)
    RelativeLayout mRlSearchEmpty;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * userId and userName come from the "select_data" extra; without it userId stays empty, and
     * that empty id is still sent with every load, bind and unbind.
     */
    private String userId = "";
    private String userName = "";
    /**
     * Chooses in showUserDevices whether a response replaces the adapter's rows or is appended to
     * them.
     */
    private boolean replaceData = true;
    /**
     * The last shown sensor list; whether it is empty decides if the add button opens the bind or
     * the unbind dialog.
     */
    private ArrayList<UserDevice> devices = new ArrayList<>();
    /**
     * Points to the text field of the popup most recently built by createPopup; the confirm
     * listeners in tv_adddevice read the typed code from it.
     */
    EditText inputText;
    private UserDeviceRequester presenter;
    private SmartDeviceBindAdapter adapter;
    private PopupWindow popupWindow;
    private UsersPagingData selectedUser;

    /**
     * Acts only on a showing popup; nulling the field lets createPopup build a fresh one and makes
     * the call from onDestroy do nothing when no dialog is up.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setFocusable(false);
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Builds a full-screen, focusable popup from fragment_dialog but does not show it. value is
     * the content text, an empty or null title hides the title view, and looking hides the cancel
     * button and its divider to leave a one-button dialog. Any earlier popup is dismissed first,
     * so the field holds at most one.
     */
    public void createPopup(View.OnClickListener listener, String value, String title, boolean looking) {
        if (popupWindow != null) {
            dismissPopup();
        }
        View modeView = getLayoutInflater().inflate(R.layout.fragment_dialog, null);
        popupWindow = new PopupWindow(modeView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        // The root view must be focusable for the key listener below to get the back key, so back
        // closes only the dialog and not the screen.
        modeView.setFocusableInTouchMode(true);
        modeView.setFocusable(true);
        TextView tv_content = modeView.findViewById(R.id.tv_content);
        tv_content.setText(value);
        TextView tv_title = modeView.findViewById(R.id.title);
        if (title == null || title.equals("")) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }
        Button btn_negative = modeView.findViewById(R.id.btn_negative);
        if (looking) {
            btn_negative.setVisibility(View.GONE);
            modeView.findViewById(R.id.ll_divider).setVisibility(View.GONE);
        }
        btn_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        // The caller's listener decides what confirming does and must call dismissPopup itself to
        // close the dialog.
        modeView.findViewById(R.id.btn_positive).setOnClickListener(listener);
        inputText = (EditText) modeView.findViewById(R.id.et_text);
        modeView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissPopup();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Returns without a dialog when the activity is finishing, because a window can no longer be
     * attached to it. Otherwise it builds the popup and shows it centred over the decor view; an
     * exception from either step is caught and no dialog appears.
     */
    public void showPopup(View.OnClickListener listener, String value, String title, boolean looking) {
        if (SmartDeviceBindActivity.this.isFinishing()) {
            return;
        }
        try {
            createPopup(listener, value, title, looking);
            if (popupWindow != null && !popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.smart_showAnimationDialogStyle);
                popupWindow.showAtLocation(SmartDeviceBindActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                popupWindow.setFocusable(true);
            }
        } catch (Exception e) {

        }
    }

    public void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showUserDevices(FindUserDevicesRsp.FindUserDevicesRspData data) {
        // The refresh spinner is stopped first, so it also ends when the views are gone or the
        // answer is empty.
        stopRefreshing();
        devices.clear();
        // These views are null after unbinding, so an answer that arrives after the screen is
        // destroyed ends here.
        if (mRecyclerView == null || adapter == null || mDeviceBindNum == null) {
            return;
        }
        // A missing or empty sensor list gives the add label, a count of "0" and the empty image
        // in place of the list. With 3 sensors the button shows the delete label and the count
        // reads "3".
        if (data == null || data.getSensors() == null || data.getSensors().size() == 0) {
            mAddDevice.setText(getResources().getString(R.string.smart_btadd));
            mDeviceBindNum.setText("0");
            mRecyclerView.setVisibility(View.GONE);
            mRlSearchEmpty.setVisibility(View.VISIBLE);
        } else {
            mAddDevice.setText(getResources().getString(R.string.smart_btdelete));
            devices = data.getSensors();
            mDeviceBindNum.setText(data.getSensors().size() + "");
            mRecyclerView.setVisibility(View.VISIBLE);
            mRlSearchEmpty.setVisibility(View.GONE);
            if (replaceData) {
                adapter.setNewData(data.getSensors());
            } else {
                adapter.addData(data.getSensors());
            }
            // Marks the current load-more round as finished so the adapter can start another.
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right below, so they must already be set when super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        mSearchEmpty.setImageResource(R.drawable.smart_nodevices);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        presenter = new UserDeviceRequester(this, this);
        // The adapter starts with no rows; rows come only from showUserDevices.
        adapter = new SmartDeviceBindAdapter(this, R.layout.adapter_smatdevicebind_item, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        Intent intent = getIntent();
        selectedUser = (UsersPagingData) intent.getSerializableExtra("select_data");
        if (selectedUser != null) {
            userId = selectedUser.getUserId();
            userName = selectedUser.getName();

        }
        // The title is the bind-info text, followed by the user's name when there is one.
        String title = getResources().getString(R.string.smart_bindinfo);
        if (!StringUtils.isEmpty(userName)) {
            title = title + userName;
        }
        initTitle(1, title, 0);
        titleLeftView.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissPopup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smartdevicesbind;
    }

    @Override
    public void onRefresh() {
        presenter.loadUserDevices(userId);
    }

    /**
     * Loading here rather than in onCreate fetches the list on first show and again each time the
     * screen comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadUserDevices(userId);
    }

    @OnClick(R.id.mAddDevice)
    public void tv_adddevice(View view) {
        // With at least one bound device the dialog unbinds, otherwise it binds. Both send the
        // typed code, the logged-in user's id from UserManager and the selected user's id.
        if (devices.size() > 0) {
            showPopup(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inputText != null) {
                        String unbind = inputText.getText().toString();
                        // An empty code shows a toast and returns before dismissPopup, so the
                        // dialog stays open for another try.
                        if (StringUtils.isEmpty(unbind)) {
                            ToastUtils.showToast(SmartDeviceBindActivity.this.getResources().getString(R.string.smart_bindnocode));
                            return;
                        }
                        presenter.unbindDevice(unbind, UserManager.getInstance().getUserId(), userId);
                    }
                    dismissPopup();
                }
            }, getResources().getString(R.string.smart_btdelete), "", false);
        } else {
            showPopup(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inputText != null) {
                        String Bind = inputText.getText().toString();
                        if (StringUtils.isEmpty(Bind)) {
                            ToastUtils.showToast(SmartDeviceBindActivity.this.getResources().getString(R.string.smart_bindnocode));
                            return;
                        }
                        presenter.bindDevice(Bind, UserManager.getInstance().getUserId(), userId);
                    }
                    dismissPopup();
                }
            }, getResources().getString(R.string.smart_btadd), "", false);
        }
    }

    /**
     * Each successful bind or unbind reloads the list through onRefresh; retryCount is not used.
     */
    @Override
    public void onDeviceActionSuccess(int retryCount) {
        this.onRefresh();
    }
}
