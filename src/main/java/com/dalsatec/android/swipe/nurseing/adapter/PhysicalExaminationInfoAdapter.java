/*
 * Lists health-examination records with their measurements, remark and time, hiding measurement
 * lines that the config marks as not filled in. Blood sugar gets a suffix from its examination
 * time, and the time falls back to the update date when it is empty. Row buttons lead to a
 * confirmed delete, to edit and history callbacks on HealthExaminationCallback, and to the blood
 * medicine and care record screens. Delete and edit show only with the matching HEALTH_INSPECTION
 * permissions. The hosting context must be both a BaseActivity and a Base3Activity, because the
 * dialog and permission code cast it to each.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import app.callback.HealthExaminationCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinConfigRsp;
import com.dalsatec.android.swipe.nurseing.entity.HealthExaminationData;
import com.dalsatec.android.swipe.nurseing.entity.ToCareDetailBean;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.MedicineRecordActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.ShowCareRecordAcitivity;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;
import java.util.Objects;

import app.common.date.DateUtils;
import app.util.StringUtils;
import util.ToastUtils;

public class PhysicalExaminationInfoAdapter extends BaseQuickAdapter<HealthExaminationData, BaseViewHolder> implements LoadMoreModule {
    /**
     * 是否填写体温： true 未填写  false 已填写
     */
    private boolean temperatureNoFilling = true;

    /**
     * 是否填写心率： true 未填写  false 已填写
     */
    private boolean heartRateNoFilling = true;

    /**
     * 是否填写血糖： true 未填写  false 已填写
     */
    private boolean bloodSugarNoFilling = true;
    /**
     * 是否填写血压： true 未填写  false 已填写
     */
    private boolean bloodPressureNoFilling = true;

    /**
     * 上下文
     */
    private Context context;
    /**
     * Receives delete, edit and history events, always called inside try blocks that print
     * failures.
     */
    private HealthExaminationCallback listener;

    /**
     * Kept as given and read in the constructor to set the four flags.
     */
    private SelveLinConfigRsp.SelveLinConfigData config;

    public PhysicalExaminationInfoAdapter(Context context, HealthExaminationCallback listener,
                                          int layoutResId, List<HealthExaminationData> data,
                                          SelveLinConfigRsp.SelveLinConfigData config) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
        this.config = config;

        // Each flag becomes true only when its config value equals "NO_FILLING"; other values,
        // including null, show the line. The blood pressure flag hides both the systolic and
        // diastolic lines. With no config all four flags stay true, so every measurement line is
        // hidden.
        if (config != null) {
            temperatureNoFilling = Objects.equals(config.getBodyTemperature(), "NO_FILLING");
            heartRateNoFilling = Objects.equals(config.getHeartRate(), "NO_FILLING");
            bloodSugarNoFilling = Objects.equals(config.getBloodSugar(), "NO_FILLING");
            bloodPressureNoFilling = Objects.equals(config.getBloodPressure(), "NO_FILLING");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final HealthExaminationData b) {
        // The delete, edit and history handlers look the position up when clicked, so they report
        // the current index even if rows move without a rebind.
        helper.setText(R.id.tv_healthexam_oldpeople, b.getOldPeopleName()).setText(R.id.tv_healthexam_body_temperature, b.getBodyTemperature())
                .setText(R.id.tv_healthexam_heart_rate, b.getHeartRate())
                .setText(R.id.tv_healthexam_systolicpressure, b.getSystolicPressure())
                .setText(R.id.tv_healthexam_diastolic_pressure, b.getDiastolicPressure())
                .setText(R.id.tv_healthexam_remark, b.getRemark())
                .setGone(R.id.line_item_healthexam_par_temperature, temperatureNoFilling)
                .setGone(R.id.line_item_healthexam_part_heartrate, heartRateNoFilling)
                .setGone(R.id.line_item_healthexam_par_bloodsugar, bloodSugarNoFilling)
                .setGone(R.id.line_item_healthexam_part_systolicpressure, bloodPressureNoFilling)
                .setGone(R.id.line_item_healthexam_part_diastolicpressure, bloodPressureNoFilling);


        // 血糖 判断 空腹 餐后 其他
        String bloodSugar = b.getBloodGlucose();
        // A reading of "6.1" taken AFTER_DINNER shows as "6.1(餐后)". An unknown or null time adds
        // no suffix, and an empty reading is written unchanged.
        if (!StringUtils.isEmpty(bloodSugar)) {
            // 操作时间
            String bloodGlucoseExaminationTime = b.getBloodGlucoseExaminationTime();
            String timeType = "";
            if ("LIMOSIS".equals(bloodGlucoseExaminationTime)) {
                // 空腹检测
                timeType = "(空腹)";
            } else if ("AFTER_DINNER".equals(bloodGlucoseExaminationTime)) {
                // 餐后
                timeType = "(餐后)";
            } else if ("OTHER".equals(bloodGlucoseExaminationTime)) {
                // 其他
                timeType = "(其他)";
            }
            bloodSugar = bloodSugar + timeType;

        }
        helper.setText(R.id.tv_healthexam_bloodsugar, bloodSugar);

        String time = b.getDateTime();
        // Reformatting drops the seconds field; if the record's date time is empty, the update
        // date is reformatted instead.
        if (!StringUtils.isEmpty(time)) {
            // 操作时间
            time = DateUtils.convertFormat(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
            helper.setText(R.id.tv_healthexam_time, time);
        } else {
            time = DateUtils.convertFormat(b.getUpdateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
            helper.setText(R.id.tv_healthexam_time, time);
        }

        // Closes any dialog already open first, then opens a centred confirm dialog.
        helper.findView(R.id.tv_healthexam_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).closeAnyWhereDialag();
                ((BaseActivity) context).showAnyWhereDialog(context, Gravity.CENTER,
                        R.layout.dialog_publish_dayily_success_common, (view, dialog) -> {
                            // The buttons are found by the androidx.legacy left and right ids
                            // inside the inflated dialog layout; the left one only closes the
                            // dialog.
                            view.findViewById(androidx.legacy.v4.R.id.left).setOnClickListener(leftButton -> {
                                ((BaseActivity) context).closeAnyWhereDialag();
                            });

                            // Confirming closes the dialog before onExamSaved receives the record
                            // id, and exceptions from the callback are printed.
                            view.findViewById(androidx.legacy.v4.R.id.right).setOnClickListener(rightButton -> {
                                ((BaseActivity) context).closeAnyWhereDialag();
                                try {
                                    listener.onExamSaved(b.getId(), getItemPosition(b));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });

                        });
            }
        });

        helper.findView(R.id.tv_healthexam_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 修改按钮
                try {
                    listener.onExamUpdated(getItemPosition(b), 1, b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Opens MedicineRecordActivity directly from the adapter without going through the
        // listener.
        helper.findView(R.id.tv_healthexam_bloodmedicinerecord).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 血药记录按钮
                Intent intent = new Intent(context, MedicineRecordActivity.class);
                intent.putExtra("id", b.getId());
                intent.putExtra("userid", b.getOldPeopleId());
                context.startActivity(intent);

            }
        });

        helper.findView(R.id.tv_innercare_check_morein).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The care record screen receives a ToCareDetailBean built with true and the
                    // record's user name, id and user id; if building it or starting the screen
                    // fails, a toast reports it.
                    ToCareDetailBean toCareDetailBean = new ToCareDetailBean(true);
                    toCareDetailBean.setName(b.getUserName());
                    toCareDetailBean.setId(b.getId());
                    toCareDetailBean.setUserId(b.getUserId());
                    context.startActivity(new Intent(context, ShowCareRecordAcitivity.class)
                            .putExtra("param", toCareDetailBean));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast("跳转异常");
                }
            }
        });

        helper.findView(R.id.tv_healthexam_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    listener.onExamAdded(getItemPosition(b), b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Permissions are checked on every bind and visibility is set in both directions, so a
        // recycled row never keeps another row's button state.
        if (((Base3Activity) context).hasPermission(Base3Activity.HEALTH_INSPECTION, Base3Activity.ACTION_DELETE)) {
            helper.findView(R.id.tv_healthexam_delete).setVisibility(View.VISIBLE);
        } else {
            helper.findView(R.id.tv_healthexam_delete).setVisibility(View.GONE);
        }

        // The edit button follows the same rule using ACTION_EDIT.
        if (((Base3Activity) context).hasPermission(Base3Activity.HEALTH_INSPECTION, Base3Activity.ACTION_EDIT)) {
            helper.findView(R.id.tv_healthexam_modify).setVisibility(View.VISIBLE);
        } else {
            helper.findView(R.id.tv_healthexam_modify).setVisibility(View.GONE);
        }
    }
}
