/*
 * Lets staff pick a resident from a building, room and user cascade, then add a number of
 * physiotherapy sessions for that resident. Tapping either name view asks OldPeopleDataManager for
 * its records, passing this activity as the callback; onPairEmpty then reads the manager's three
 * nested lists, builds the picker and shows it. A choice in the picker sets userId and the name
 * text. Submit checks the inputs and asks for confirmation in a dialog. It then sends userId and
 * the count as JSON through SimpleRequestPresenter, and onAddFinished shows the returned message
 * and closes the page.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.liliao;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.StringPairCallback;

import app.jalnevo.SimpleRequestPresenter;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import app.util.Logger;
import app.util.StringUtils;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import session.OldPeopleDataManager;

import callback.ResultView;

public class LiLiaoAddActivity extends Base1Activity implements StringPairCallback, ResultView {
    @BindView(R.id.et_name)
    TextView name;

    @BindView(R.id.et_count)
    TextView count;

    /**
     * Rebuilt by each initPicker call and read by the confirm button's listener set up inside it.
     */
    private OptionsPickerView picker;
    /**
     * Id of the chosen user; it stays "0" until a picker selection sets it, and is sent as-is in
     * the request body.
     */
    private String userId = "0";
    private String userName = "";

    private SimpleRequestPresenter presenter;

    /**
     * Guards onPairEmpty so that a second call while the picker is being prepared, including
     * during the one-second wait, does nothing; it is set back to true only after the picker is
     * shown.
     */
    private boolean isFinshGetData = true;

    /**
     * Shows a fixed network-error message; the passed message is not displayed.
     */
    @Override
    public void showNetworkError(String message) {
        ToastUtils.showToast("网络异常");

    }

    @Override
    public void onAddFinished(String userId, String message) {
        ToastUtils.showToast(message);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_li_liao_add;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, "新增理疗", 0);
        titleBarDivider.setVisibility(View.GONE);
        // The presenter gets this activity twice, as its context and as the ResultView that
        // receives showMessage, showNetworkError and onAddFinished.
        presenter = new SimpleRequestPresenter(this, this);
    }

    /**
     * 选择用户
     */
    @OnClick({R.id.name, R.id.et_name})
    public void select() {
        // Opens nothing directly; the picker appears only when onPairEmpty runs.
        OldPeopleDataManager.getInstance().fetchInspectionRecords(this);
    }

    /**
     * 确认添加次数
     */
    @OnClick(R.id.submit)
    public void submit() {
        String nameStr = name.getText().toString().trim();
        String countStr = count.getText().toString().trim();

        // Checks run in order and stop at the first failure: no user chosen, then an empty count
        // (the count field's hint text is shown as the message), then a count of exactly "0".
        if (StringUtils.isEmpty(nameStr)) {
            ToastUtils.showToast("请选择用户");
            return;
        }

        if (StringUtils.isEmpty(countStr)) {
            ToastUtils.showToast(count.getHint().toString());
            return;
        }

        if ("0".equals(countStr)) {
            ToastUtils.showToast("次数不能为0");
            return;
        }

        // Only the dialog's right button sends the request; for name "A" and count "3" the dialog
        // asks whether to add 3 sessions for A.
        showAnyWhereDialog(this, Gravity.CENTER, R.layout.dialog_common_confirm, (view, dialog) -> {
            ((TextView)view.findViewById(R.id.base_alert_content))
                    .setText("是否为" + nameStr + "增加" + countStr + "次理疗服务？");
            view.findViewById(androidx.legacy.v4.R.id.left).setOnClickListener(v -> onCancelClick(v));
            view.findViewById(androidx.legacy.v4.R.id.right).setOnClickListener(v -> onConfirmAddTimes(countStr, v));
        });

    }

    /**
     * The body is {"userId": userId, "times": countStr}, with times kept as the entered string;
     * the dialog closes whether or not building the JSON threw.
     */
    private void onConfirmAddTimes(String countStr, View v) {
        try {
            presenter.submit(new JSONObject().put("userId", userId).put("times", countStr).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeAnyWhereDialag();
    }

    private void onCancelClick(View v) {
        closeAnyWhereDialag();
    }

    @Override
    public void showMessage(String code, String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onPairLoaded(String key, String value) {

    }

    @Override
    public void onPairEmpty() {
        if(isFinshGetData) {
            isFinshGetData = false;
            // When Contants.getAllInfo is set, the lists are read at once; otherwise the same
            // steps run after a 1000 ms delay on this thread's looper.
            if (Contants.getAllInfo) {
                List<String> mBuildingNos = OldPeopleDataManager.getInstance().getBuildingNos();
                ArrayList<ArrayList<String>> mRoomNos = OldPeopleDataManager.getInstance().getRoomNos();
                ArrayList<ArrayList<ArrayList<String>>> mUserNames = OldPeopleDataManager.getInstance().getUserNames();
                initPicker(mBuildingNos, mRoomNos, mUserNames);
                if (picker != null) {
                    picker.show();
                    isFinshGetData = true;
                }
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List<String> mBuildingNos = OldPeopleDataManager.getInstance().getBuildingNos();
                        ArrayList<ArrayList<String>> mRoomNos = OldPeopleDataManager.getInstance().getRoomNos();
                        ArrayList<ArrayList<ArrayList<String>>> mUserNames = OldPeopleDataManager.getInstance().getUserNames();
                        initPicker(mBuildingNos, mRoomNos, mUserNames);
                        if (picker != null) {
                            picker.show();
                            isFinshGetData = true;
                        }
                    }
                }, 1000);
            }
        }
    }

    public void onDataEmpty(String message) {

    }
    /**
     * Builds a new picker on each call. Options are set only when all three lists are non-null and
     * non-empty; options1, options2 and options3 index building, room and user.
     */
    public void initPicker(List<String> mBuildingNos, ArrayList<ArrayList<String>> mRoomNos, final ArrayList<ArrayList<ArrayList<String>>> userNames) {
        // The select listener maps the three wheel positions back to a user id and name through
        // OldPeopleDataManager; for example, positions (0, 2, 1) look up the second user in the
        // third room of the first building.
        picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (userNames != null) {
                    userId = OldPeopleDataManager.getInstance().getUserIdAt(options1, options2, options3);
                    userName = OldPeopleDataManager.getInstance().getUserName(options1, options2, options3);
                    name.setText(userName);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView mConfirmBtn = v.findViewById(R.id.tv_finish);
                        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                // returnData passes the current wheel positions to the select
                                // listener above, so userName is updated before the check below;
                                // an empty name means the chosen room had no user.
                                picker.returnData();
                                picker.dismiss();
                                Logger.logInfo("mOldPeopleId = " + userId);
                                if (userName == null || userName.equals("")) {
                                    ToastUtils.showToast("该房间暂无用户");
                                }
                            }
                        });
                    }
                }).isDialog(false)
                .setOutSideCancelable(true)
                .build();
        if(mBuildingNos != null && mBuildingNos.size() > 0 && mRoomNos != null
                && mRoomNos.size() > 0 && userNames != null && userNames.size() > 0) {
            picker.setPicker(mBuildingNos, mRoomNos, userNames);
        }
    }

    /**
     * Fixed page name string for this screen.
     */
    @Override
    public String getPageName() {
        return "physiotherapyAdd";
    }
}
