/*
 * Shows a bottom dialog on the host activity where the user picks why a report was not made, then
 * hands the chosen reason and the case id to a ReasonCallback. The constructor loads the tip
 * strings and the six preset reason texts from resources. showNoReportDialog looks up the host's
 * dialog show and close methods by reflection and passes them an initializer that wires the views.
 * The preset radio group and the separate other-reason button exclude each other, and OK either
 * maps the checked id to its text or takes the trimmed free text.
 */
package com.dalsatec.android.swipe.nurseing.ui.biz.noreport;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;
import com.dalsatec.android.swipe.nurseing.utils.DialogUtils;
import app.util.StringUtils;
import util.ToastUtils;
import app.callback.MaxLengthInputFilter;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Optional;

public class NoReportBiz {

    /**
     * Ids of the preset reason buttons, in the same order as reasonTexts; the position found here
     * is the index into that array, so both lists must stay aligned.
     */
    private int[] radioButtonIds = {
            R.id.no_report_reason_0,
            R.id.no_report_reason_1,
            R.id.no_report_reason_2,
            R.id.no_report_reason_3,
            R.id.no_report_reason_4,
            R.id.no_report_reason_5
    };

    @BindString(R.string.str_no_report_no_choose_tip1)
    String noChooseTip;

    @BindString(R.string.str_no_report_no_choose_tip2)
    String noChooseTip2;

    @BindString(R.string.str_no_report_submit_fail_tip)
    String submitFail;

    @BindString(R.string.str_no_report_submit_succ_tip)
    String submintSucc;

    @BindString(R.string.str_no_report_submit_error_tip)
    String submitError;

    /**
     * Supplies the failure reason shown in the dialog; it is null when built from a bare case id,
     * and an empty item replaces it when the dialog opens.
     */
    private PeopleWithReportItem people;
    /**
     * Held weakly so this helper does not keep a finished activity alive; showNoReportDialog
     * returns early once the reference is cleared or the activity is finishing.
     */
    private WeakReference<Activity> activityRef;
    private ReasonCallback listener;
    private String caseId;
    private String[] reasonTexts;           //原因集合
    private String noticeText;


    /**
     * Receives the case id and the reason text when OK is pressed with a valid choice; the dialog
     * is closed after the call returns.
     */
    public interface ReasonCallback {
        void onReasonSelected(String caseId, String reason);
    }

    /**
     * people must not be null, since its case id is read before the field is set.
     */
    public NoReportBiz(Activity activity, ReasonCallback listener, PeopleWithReportItem people) {
        this(activity, listener, people.getCaseId());
        this.people = people;
    }

    public NoReportBiz(Activity activity, ReasonCallback listener, String caseId) {
        this.activityRef = new WeakReference<>(activity);
        this.listener = listener;
        this.caseId = caseId;

        // These fields carry BindString annotations but are filled directly here, so they hold
        // values without any binding call.
        noChooseTip = activity.getString(R.string.str_no_report_no_choose_tip1);
        noChooseTip2 = activity.getString(R.string.str_no_report_no_choose_tip2);
        submitFail = activity.getString(R.string.str_no_report_submit_fail_tip);
        submintSucc = activity.getString(R.string.str_no_report_submit_succ_tip);
        submitError = activity.getString(R.string.str_no_report_submit_error_tip);

        // Index i holds the text for radioButtonIds[i]; for example, a checked no_report_reason_2
        // yields reasonTexts[2].
        reasonTexts = new String[]{
            activity.getString(R.string.str_no_report_reason_0),
            activity.getString(R.string.str_no_report_reason_1),
            activity.getString(R.string.str_no_report_reason_2),
            activity.getString(R.string.str_no_report_reason_3),
            activity.getString(R.string.str_no_report_reason_4),
            activity.getString(R.string.str_no_report_reason_5)
        };

        // Text handed to the contact dialog that the dialog's contact button opens.
        noticeText =  activity.getResources().getString(R.string.phone_tip);

    }

    @SuppressLint("NewApi")
    public void showNoReportDialog() {
        if (null == activityRef || null == activityRef.get() || activityRef.get().isFinishing()) {
            return;
        }

        final Activity activity = activityRef.get();
        Class<? extends Activity> activityClass = activity.getClass();
        // Any reflection failure, such as a host activity without these public methods, is caught
        // and printed, and no dialog appears.
        try {
            // 通过反射调用宿主 Activity 的对话框方法
            Method showDialogMethod = activityClass.getMethod("showAnyWhereDialog", Context.class, int.class, int.class, BaseActivity.DialogViewListener.class);
            final Method closeFun = activityClass.getMethod("closeAnyWhereDialag");
            closeFun.setAccessible(true);
            showDialogMethod.setAccessible(true);

            // Runs with the inflated dialog view to wire its widgets; the close, contact and
            // successful OK handlers all dismiss the dialog through closeFun.
            BaseActivity.DialogViewListener dialogInitializer = (view, dialog) -> {
                //初始化原因
                people = Optional.ofNullable(people).orElse(new PeopleWithReportItem());
                // 获取失败原因
                String failReason = people.getFailReason();
                TextView tvFailReason = (TextView) view.findViewById(R.id.no_report_reason_content2);
                // The fail-reason line is shown, prefixed by the fail_reason label, only when the
                // item has a non-empty reason.
                if (!StringUtils.isEmpty(failReason)) {
                    tvFailReason.setVisibility(View.VISIBLE);
                    tvFailReason.setText(activity.getString(R.string.fail_reason) + failReason);
                } else {
                    tvFailReason.setVisibility(View.GONE);
                }

                //初始化关闭
                ImageView ivClose = view.findViewById(R.id.close_aw);
                ivClose.setOnClickListener(v -> {
                    try {
                        closeFun.invoke(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                //联系客服
                Button btnContact = view.findViewById(R.id.contact_aw);
                // Closes this dialog first, then opens the contact dialog; each step has its own
                // try, so a failed close still opens the contact dialog.
                btnContact.setOnClickListener(v -> {
                    //关闭对话框
                    try {
                        closeFun.invoke(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        DialogUtils.showContactDialog(activity, noticeText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });


                RadioGroup rgReasonCollection = view.findViewById(R.id.reason_collection);
                final RadioButton rbReasonOther = view.findViewById(R.id.no_report_reason_6);
                EditText etReasonOther = view.findViewById(R.id.no_report_reason_content);

                etReasonOther.setFilters(new InputFilter[]{
                    new MaxLengthInputFilter(30, activity, "请输入30字以内")
                });
                RelativeLayout rlReasonOther = view.findViewById(R.id.reason_other);
                Button btnOk = view.findViewById(R.id.ok_aw);

                // Picking any preset unchecks the other-reason button and disables its text field.
                rgReasonCollection.setOnCheckedChangeListener((group, checkedId) -> {
                    rbReasonOther.setChecked(false);
                    etReasonOther.setEnabled(false);
                });

                // clearCheck notifies the group listener above, which unchecks this button and
                // disables the field, so the next two lines put them back.
                rbReasonOther.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        rgReasonCollection.clearCheck();
                        rbReasonOther.setChecked(isChecked);
                        etReasonOther.setEnabled(true);
                    }
                });

                btnOk.setOnClickListener(v -> {
                    int choose = rgReasonCollection.getCheckedRadioButtonId();
                    Log.i("RadioGroup", "RadioGroup_choose:" + choose);
                    // getCheckedRadioButtonId returns -1 when nothing in the group is checked, so
                    // a positive id means a preset was picked; with neither a preset nor the other
                    // button checked, the first tip is shown.
                    if (choose > 0 || rbReasonOther.isChecked()) {
                        String reason;
                        if (choose > 0) {
                            int index = -1;
                            for (int i = 0; i < radioButtonIds.length; i++) {
                                if (choose == radioButtonIds[i]) {
                                    index = i;
                                    break;
                                }
                            }
                            // An id missing from radioButtonIds gives an empty reason, which is
                            // still sent to the listener.
                            reason = index != -1 ? reasonTexts[index] : "";
                            listener.onReasonSelected(caseId, reason);
                            try {
                                closeFun.invoke(activity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The other reason is trimmed, so input of only spaces counts as
                            // empty: the second tip is shown and the dialog stays open.
                            reason = etReasonOther.getText().toString().trim();
                            if (StringUtils.isEmpty(reason)) {
                                ToastUtils.show(noChooseTip2);
                                return;
                            }
                            listener.onReasonSelected(caseId, reason);
                            try {
                                closeFun.invoke(activity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ToastUtils.show(noChooseTip);
                    }
                });
            };
            // Passes the activity as context, bottom gravity, the dialog layout and the
            // initializer to the host's show method.
            showDialogMethod.invoke(activity, activity, Gravity.BOTTOM, R.layout.no_report_detail_dialog, dialogInitializer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
