/*
 * Shows four push-notice switches (health examination, inspection, warning, abnormal), keeps each
 * as a 0/1 flag in the UserManager singleton, and sends all four flags to the server whenever one
 * is toggled. onCreate builds a PushPresenter and asks it for the employee's push settings. The
 * presenter answers through onEmpPushLoaded, which writes any returned values into UserManager and
 * then calls initSwitches. initSwitches reads the flags back to set each switch and only then
 * attaches the change listeners. Separately, a worker thread loads the permission menu and reveals
 * only the notice rows the employee holds a permission for.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import butterknife.BindView;

import app.callback.EmpPushCallback;

import app.presenter5.PushPresenter;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.GetEmpPushRsp;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;
import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;

import java.util.ArrayList;

import session.UserManager;

import app.util.PermitMenuLoader;
import app.util.StringUtils;

public class SettingActivity extends Base1Activity implements EmpPushCallback {
    /**
     * Rows are bound through SettingActivity_ViewBinding. Rows 1 to 4 belong to the health,
     * inspection, warning and abnormal notices, in that order, matching the permission checks in
     * onCreate.
     */
    @BindView(R.id.rl_msgnotice_1)
    RelativeLayout rl_msgnotice_1;
    @BindView(R.id.rl_msgnotice_2)
    RelativeLayout rl_msgnotice_2;
    @BindView(R.id.rl_msgnotice_3)
    RelativeLayout rl_msgnotice_3;
    @BindView(R.id.rl_msgnotice_4)
    RelativeLayout rl_msgnotice_4;

    /**
     * These switches are looked up with findViewById in onCreate rather than bound, and they must
     * be assigned before the presenter reply reaches onEmpPushLoaded.
     */
    ToggleButton healthNoticeSwitch;
    ToggleButton inspectionNoticeSwitch;
    ToggleButton warningNoticeSwitch;
    ToggleButton abnormalNoticeSwitch;

    /**
     * Created in onCreate and used both to load the settings and, from every switch listener, to
     * submit them.
     */
    private PushPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onEmpPushLoaded(GetEmpPushRsp.EmpPushRspData data) {
        if (data != null) {
            String healthNotice = data.getHealthNotice();
            if (!StringUtils.isEmpty(healthNotice)) {
                if (healthNotice.equals("YES")) {
                    healthNoticeSwitch.setChecked(true);
                    UserManager.getInstance().setNoticePhysicalExamination(1).saveToPrefs();
                } else {
                    healthNoticeSwitch.setChecked(false);
                    UserManager.getInstance().setNoticePhysicalExamination(0).saveToPrefs();
                }
            }
            String inspectionNotice = data.getInspectionNotice();
            if (!StringUtils.isEmpty(inspectionNotice)) {
                if (inspectionNotice.equals("YES")) {
                    inspectionNoticeSwitch.setChecked(true);
                    UserManager.getInstance().setNoticeInspection(1).saveToPrefs();
                } else {
                    inspectionNoticeSwitch.setChecked(false);
                    UserManager.getInstance().setNoticeInspection(0).saveToPrefs();
                }
            }
            String warningNotice = data.getWarningNotice();
            if (!StringUtils.isEmpty(warningNotice)) {
                if (warningNotice.equals("YES")) {
                    warningNoticeSwitch.setChecked(true);
                    UserManager.getInstance().setNoticeAlarm(1).saveToPrefs();
                } else {
                    warningNoticeSwitch.setChecked(false);
                    UserManager.getInstance().setNoticeAlarm(0).saveToPrefs();
                }
            }
            String abnormalNotice = data.getAbnormalNotice();
            if (!StringUtils.isEmpty(abnormalNotice)) {
                if (abnormalNotice.equals("YES")) {
                    abnormalNoticeSwitch.setChecked(true);
                    UserManager.getInstance().setNoticeAbnormal(1).saveToPrefs();
                } else {
                    abnormalNoticeSwitch.setChecked(false);
                    UserManager.getInstance().setNoticeAbnormal(0).saveToPrefs();
                }
            }
        }
        // Runs even when data is null, so the switches then show the flags saved earlier. Until
        // this point no listeners exist, so toggling a switch before the reply arrives submits
        // nothing.
        initSwitches();
    }



    /**
     * The four blocks share one shape: set the switch from the stored flag, then attach a
     * listener. Because the checked state is set before the listener exists on the first run, that
     * initial setChecked does not cause a submit.
     */
    public void initSwitches() {
        if (UserManager.getInstance().getNoticePhysicalExamination()==1) {
            healthNoticeSwitch.setChecked(true);
        } else {
            healthNoticeSwitch.setChecked(false);
        }
        // Stores the new flag first, then submits all four flags read back from UserManager, so
        // the request always carries the full current set. For example, turning inspection off
        // while the others are 1 sends (1, 0, 1, 1), in the order examination, inspection, alarm,
        // abnormal.
        healthNoticeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    UserManager.getInstance().setNoticePhysicalExamination(1).saveToPrefs();
                    presenter.submitPushSettings(UserManager.getInstance().getNoticePhysicalExamination(),
                            UserManager.getInstance().getNoticeInspection(), UserManager.getInstance().getNoticeAlarm(),
                            UserManager.getInstance().getNoticeAbnormal());
                } else {
                    UserManager.getInstance().setNoticePhysicalExamination(0).saveToPrefs();
                    presenter.submitPushSettings(UserManager.getInstance().getNoticePhysicalExamination(),
                            UserManager.getInstance().getNoticeInspection(), UserManager.getInstance().getNoticeAlarm(),
                            UserManager.getInstance().getNoticeAbnormal());
                }
            }
        });

        if (UserManager.getInstance().getNoticeInspection()==1) {
            inspectionNoticeSwitch.setChecked(true);
        } else {
            inspectionNoticeSwitch.setChecked(false);
        }
        inspectionNoticeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    UserManager.getInstance().setNoticeInspection(1).saveToPrefs();
                    presenter.submitPushSettings(UserManager.getInstance().getNoticePhysicalExamination(),
                            UserManager.getInstance().getNoticeInspection(), UserManager.getInstance().getNoticeAlarm(),
                            UserManager.getInstance().getNoticeAbnormal());
                } else {
                    UserManager.getInstance().setNoticeInspection(0).saveToPrefs();
                    presenter.submitPushSettings(UserManager.getInstance().getNoticePhysicalExamination(),
                            UserManager.getInstance().getNoticeInspection(), UserManager.getInstance().getNoticeAlarm(),
                            UserManager.getInstance().getNoticeAbnormal());
                }
            }
        });

        if (UserManager.getInstance().getNoticeAlarm()==1) {
            warningNoticeSwitch.setChecked(true);
        } else {
            warningNoticeSwitch.setChecked(false);
        }
        warningNoticeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    UserManager.getInstance().setNoticeAlarm(1).saveToPrefs();
                    presenter.submitPushSettings(UserManager.getInstance().getNoticePhysicalExamination(),
                            UserManager.getInstance().getNoticeInspection(), UserManager.getInstance().getNoticeAlarm(),
                            UserManager.getInstance().getNoticeAbnormal());
                } else {
                    UserManager.getInstance().setNoticeAlarm(0).saveToPrefs();
                    presenter.submitPushSettings(UserManager.getInstance().getNoticePhysicalExamination(),
                            UserManager.getInstance().getNoticeInspection(), UserManager.getInstance().getNoticeAlarm(),
                            UserManager.getInstance().getNoticeAbnormal());
                }
            }
        });

        if (UserManager.getInstance().getNoticeAbnormal()==1) {
            abnormalNoticeSwitch.setChecked(true);
        } else {
            abnormalNoticeSwitch.setChecked(false);
        }
        abnormalNoticeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    UserManager.getInstance().setNoticeAbnormal(1).saveToPrefs();
                    presenter.submitPushSettings(UserManager.getInstance().getNoticePhysicalExamination(),
                            UserManager.getInstance().getNoticeInspection(), UserManager.getInstance().getNoticeAlarm(),
                            UserManager.getInstance().getNoticeAbnormal());
                } else {
                    UserManager.getInstance().setNoticeAbnormal(0).saveToPrefs();
                    presenter.submitPushSettings(UserManager.getInstance().getNoticePhysicalExamination(),
                            UserManager.getInstance().getNoticeInspection(), UserManager.getInstance().getNoticeAlarm(),
                            UserManager.getInstance().getNoticeAbnormal());
                }
            }
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.setting_title), 0);
        titleDivider.setVisibility(View.GONE);
        // The activity serves as both context and EmpPushCallback, so the reply comes back to
        // onEmpPushLoaded.
        presenter = new PushPresenter(this, this);
        healthNoticeSwitch = findViewById(R.id.healthNoticeSwitch);
        inspectionNoticeSwitch = findViewById(R.id.inspectionNoticeSwitch);
        warningNoticeSwitch = findViewById(R.id.warningNoticeSwitch);
        abnormalNoticeSwitch = findViewById(R.id.abnormalNoticeSwitch);
        // Must follow the four findViewById calls above, because the reply handler calls
        // setChecked on those switches.
        presenter.requestEmpPush();

        // All rows start hidden, and the permission check below can only make them visible.
        rl_msgnotice_1.setVisibility(View.GONE);
        rl_msgnotice_2.setVisibility(View.GONE);
        rl_msgnotice_3.setVisibility(View.GONE);
        rl_msgnotice_4.setVisibility(View.GONE);

        // Show only the notice rows the employee has a permission for
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The permission menu is loaded off the main thread. A null result leaves every
                // row hidden.
                final PermitMenuOfEmp1 permitMenu = PermitMenuLoader.getPermitMenu(SettingActivity.this);
                if (permitMenu != null) {
                    try {
                        final ArrayList<PermitMenuOfEmp> menus = permitMenu.getMenus();
                        // Visibility changes are posted to the UI thread because views may only be
                        // touched there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Each permission is matched exactly. Several entries can reveal
                                // several rows, repeated entries are harmless, and unknown strings
                                // are ignored.
                                for (int i = 0; i < menus.size(); i++) {
                                    String permission = menus.get(i).getPermission();
                                    if (!StringUtils.isEmpty(permission)) {
                                        if ("healthInspection".equals(permission)) {
                                            rl_msgnotice_1.setVisibility(View.VISIBLE);
                                        }
                                        if ("inspection".equals(permission)) {
                                            rl_msgnotice_2.setVisibility(View.VISIBLE);
                                        }
                                        if ("warningRecord".equals(permission)) {
                                            rl_msgnotice_3.setVisibility(View.VISIBLE);
                                        }
                                        if ("abnormalRecord".equals(permission)) {
                                            rl_msgnotice_4.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }
        }).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
