/*
 * Shows and collects one person's inspection form: label tips that fill a free-text summary,
 * attention questions, a matched health tip with an embedded UnHealthFragment, medicine and
 * expired-medicine reminders, registered and not-registered activities with one-tap sign-up, a
 * handover reminder, and reasons for a missing daily report. The host sets the person, mode and
 * listener first. initContentView then creates the presenter and wires the input listeners, and
 * initAfterViews derives the sectionVisible flags from the person bean and builds each visible
 * section. Answers gather in the shared answerObserver, the radio listeners and the text fields.
 * validateInput checks them and buildUserData packs them into an InspectionUserData, both gated by
 * the same flags.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.inspection;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import app.callback.MaxLengthInputFilter;

import com.lorlerex.activity.fragment.BaseFragment;
import java.util.Objects;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.databinding.InspectionExpiredReminderBinding;
import com.dalsatec.android.swipe.nurseing.databinding.InspectionMedicineReminderBinding;
import com.dalsatec.android.swipe.nurseing.databinding.InspectionPartAttentionBinding;
import com.dalsatec.android.swipe.nurseing.databinding.InspectionRegisteredBinding;
import com.dalsatec.android.swipe.nurseing.entity.Selection;
import com.dalsatec.android.swipe.nurseing.entity.hospital.HospitalLabelBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.AttentionTagBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.ExpiredMedicineBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver;
import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionPeoBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionUserData;
import com.dalsatec.android.swipe.nurseing.entity.inspection.MedicineReminderBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.NoReportRecord;
import com.dalsatec.android.swipe.nurseing.entity.inspection.NotRegisteredBean;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.ScanInfoViewModel;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.daynightinspection.DayNightInspectionContainerFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.question.UnHealthFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives.HealthArchivesActivity;
import com.dalsatec.android.swipe.nurseing.view.CheckTipsGroupView;

import app.presenter2.ModifyPlayUserPresenter;
import app.offline.OfflineActivityPresenter;
import app.nursing.view.InspectionView;
import app.nursing.view.RetryView;
import app.util.DateUtils;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import session.UserManager;

import app.util.StringUtils;

public class InspectionSingleFragment extends BaseFragment implements RetryView {

    @BindView(R.id.part1)
    RelativeLayout part1;
    @BindView(R.id.part2)
    RelativeLayout part2;
    @BindView(R.id.part22)
    LinearLayout part22;
    @BindView(R.id.part3)
    RelativeLayout part3;
    @BindView(R.id.part33)
    LinearLayout part33;
    @BindView(R.id.part33_reminder)
    LinearLayout part33Reminder;
    @BindView(R.id.part4)
    RelativeLayout part4;
    @BindView(R.id.part44)
    LinearLayout part44;
    @BindView(R.id.part5)
    RelativeLayout part5;
    @BindView(R.id.part_no_report)
    RelativeLayout partNoReport;
    @BindView(R.id.part_no_report_question)
    View partNoReportQuestion;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.checkTipGroupView)
    CheckTipsGroupView checkTipGroupView;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.change_attention)
    EditText changeAttention;
    @BindView(R.id.change_attention_rg)
    RadioGroup changeAttentionRg;
    @BindView(R.id.change_attention_title)
    TextView changeAttentionTitle;
    /**
     * When true, edits to the summary field are forwarded to listener.showError, but only while
     * this fragment is the parent container's current page.
     */
    private boolean contentEnabled = false;
    /**
     * Label values whose tips start selected when bindHospitalLabels builds the tip list; a label
     * is matched by its string form.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();
    /**
     * Tip models shown in checkTipGroupView; rebuilt by bindHospitalLabels and reused whenever a
     * tap redraws the group.
     */
    private ArrayList<Selection> checkTipItems = new ArrayList<>();
    private InspectionPeoBean inspectionPeo;
    private InspectionView listener;
    private ModifyPlayUserPresenter presenter;
    /**
     * Shared with every data-bound attention, medicine and expired row, so answers entered in
     * those rows can be read back in validateInput and buildUserData.
     */
    private InspectionAnswerObserver answerObserver = new InspectionAnswerObserver();
    // Visibility flags of the inspection sections, indexed by section number
    private boolean[] sectionVisible = new boolean[]{
            false, false, false, false, false, false, false, true, false
    };
    /**
     * Read only in initContentView to pick the presenter, so it must be set before the view is
     * created.
     */
    private boolean legacyMode = false;
    private UnHealthFragment unHealthFragment;
    private ScanInfoViewModel scanInfoViewModel;
    /**
     * The not-registered view tapped most recently; onRetry restyles and disables it, so onRetry
     * assumes a tap has already happened.
     */
    private View footerView;
    /**
     * Non-empty only when the person has a no-report record; validateInput then requires
     * noReportReason.
     */
    private String noReportId;
    /**
     * Updated by the preset reason radios (their text) and by the free-text reason field.
     */
    private String noReportReason;
    /**
     * -1 until a reason radio is chosen; validateInput uses it to tell "nothing chosen" from
     * "chosen but empty".
     */
    private int checkedReasonId = -1;

    /**
     * Rebuilds the tip list from the labels, keeps earlier selections through selectedTags, and
     * shows part1 only for a non-empty list. If every entry is null, the list is non-empty but
     * yields no tips: part1 is shown and the tip group is not refreshed.
     */
    public void bindHospitalLabels(List<HospitalLabelBean> appIoeMessageLabelVOList) {
        if (appIoeMessageLabelVOList != null) {
            checkTipItems.clear();
            for (int i = 0; i < appIoeMessageLabelVOList.size(); i++) {
                HospitalLabelBean appIoeMessageLabelVO = appIoeMessageLabelVOList.get(i);
                if (appIoeMessageLabelVO == null) {
                    continue;
                }
                Selection view = new Selection();
                // Concatenating with "" turns the value into a string, and a null value becomes
                // the text "null".
                view.setLabel(appIoeMessageLabelVO.getValue() + "");
                view.setSelected(false);
                if (selectedTags.contains(appIoeMessageLabelVO.getValue() + "")) {
                    view.setSelected(true);
                }
                checkTipItems.add(view);
            }
            // With no tips built, the group keeps whatever it showed before rather than being
            // cleared.
            if (checkTipItems.size() > 0) {
                checkTipGroupView.setCheckTips(checkTipItems, new CheckTipListener());
            }
        }
        if (appIoeMessageLabelVOList == null || appIoeMessageLabelVOList.isEmpty()) {
            part1.setVisibility(View.GONE);
        } else {
            part1.setVisibility(View.VISIBLE);
        }
    }

    public void setLegacyMode(boolean legacyMode) {
        this.legacyMode = legacyMode;
    }

    /**
     * Index must be within 0..8 or the array access throws; only index 7 is not recomputed in
     * initAfterViews, so a value set for it survives, while values for 1 to 6 and 8 are
     * overwritten there.
     */
    public void setSectionVisible(int index, boolean visible) {
        sectionVisible[index] = visible;
    }

    /**
     * The text is written only when enabling; disabling leaves the current summary in place.
     */
    public void setContentEnabled(boolean enabled, String content) {
        this.contentEnabled = enabled;
        if (enabled) {
            this.content.setText(content);
        }
    }

    public void setListener(InspectionView listener) {
        this.listener = listener;
    }

    /**
     * Handles a tap on one label tip by adding its label to the summary field.
     */
    private class CheckTipListener implements CheckTipsGroupView.OnCheckTipClickListener {
        @Override
        public void onTipClick(int position) {
            List<Selection> checkTips = checkTipGroupView.getCheckTips();
            // A list index out of range still throws here; only a null list or a null entry is
            // ignored.
            if (checkTips == null || checkTips.get(position) == null) {
                return;
            }
            Selection selection = checkTips.get(position);
            selection.setSelected(true);
            String text = content.getText().toString();
            // Tapping a tip marks it selected and appends its label to the content,
            // comma-separated, unless it is already one of the entries.
            if (text.equals("")) {
                // Example: text "a,b" plus tip "c" gives "a,b,c"; tapping "b" leaves it unchanged.
                // The check splits on bare commas without trimming, so an entry typed as " b" does
                // not match "b".
                content.setText(checkTips.get(position).getLabel());
            } else if (!Arrays.asList(text.split(",")).contains(checkTips.get(position).getLabel())) {
                content.setText(text + "," + checkTips.get(position).getLabel());
            }
            // The group is cleared and redrawn from checkTipItems, so its display follows that
            // list after every tap.
            checkTipGroupView.removeAllViews();
            if (checkTipItems.size() > 0) {
                checkTipGroupView.setCheckTips(checkTipItems, new CheckTipListener());
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void initAfterViews() {
        super.initAfterViews();
        // A missing person bean is replaced with an empty one, so later getters run on defaults
        // instead of a null field.
        inspectionPeo = Optional.ofNullable(inspectionPeo).orElseGet(() -> new InspectionPeoBean());
        presenter.notifyUserModified(inspectionPeo.getInsUser().getUserName(),inspectionPeo.getInsUser().getApartmentName());
        List<AttentionTagBean> attentionTag = Optional.ofNullable(inspectionPeo.getAttentionTag()).orElseGet(() -> new ArrayList<>());
        sectionVisible[1] = !attentionTag.isEmpty();

        List<MiveVioData> userReminder = Optional.ofNullable(inspectionPeo.getUserReminder()).orElseGet(() -> new ArrayList<>());
        // The health tip counts only if some reminder belongs to this person; comparison by
        // Objects.equals also matches two null ids.
        boolean warmTipsUserMatched = userReminder.stream().anyMatch(it -> java.util.Objects.equals(it.getUserId(),
                inspectionPeo.getInsUser().getUserId()));
        sectionVisible[2] = warmTipsUserMatched;

        List<MedicineReminderBean> medicineReminder = Optional.ofNullable(inspectionPeo.getMedicineReminder()).orElseGet(() -> new ArrayList<>());
        sectionVisible[3] = !medicineReminder.isEmpty();

        List<ExpiredMedicineBean> expiredMedicine = Optional.ofNullable(inspectionPeo.getExpiredMedicine()).orElseGet(() -> new ArrayList<>());
        sectionVisible[4] = !expiredMedicine.isEmpty();

        List<NotRegisteredBean> notRegistered = Optional.ofNullable(inspectionPeo.getNotRegistered()).orElseGet(() -> new ArrayList<>());
        sectionVisible[5] = !notRegistered.isEmpty();

        List<String> registered = Optional.ofNullable(inspectionPeo.getRegistered()).orElseGet(() -> new ArrayList<>());
        sectionVisible[6] = !registered.isEmpty();

        // Unlike the lists above, orElse builds the empty record even when one is present; a
        // record counts only if its id is non-empty.
        NoReportRecord noReportRecord = Optional.ofNullable(inspectionPeo.getNoReportRecord()).orElse(new NoReportRecord());
        sectionVisible[8] = !StringUtils.isEmpty(noReportRecord.getNoReportId());

        part2.setVisibility(sectionVisible[1] ? View.VISIBLE : View.GONE);
        // part3 hosts three sections, so it stays visible if any of the tip, medicine or expired
        // flags is set. Example: no matching tip but one medicine reminder shows part3 with an
        // empty tip area.
        part3.setVisibility(sectionVisible[2] || sectionVisible[3] || sectionVisible[4] ? View.VISIBLE : View.GONE);
        part4.setVisibility(sectionVisible[5] || sectionVisible[6] ? View.VISIBLE : View.GONE);
        partNoReport.setVisibility(sectionVisible[8] ? View.VISIBLE : View.GONE);

        if (sectionVisible[1])
            bindAttentionTags(attentionTag);

        if (sectionVisible[2] || sectionVisible[3] || sectionVisible[4]) {
            // The first reminder whose user id matches this person yields the tip; if none
            // matches, null is passed and no tip view is added, and section 2 is not marked
            // visible.
            Optional<MiveVioData> first = userReminder.stream().filter(it -> java.util.Objects.equals(it.getUserId(),
                    inspectionPeo.getInsUser().getUserId())).findFirst();
            MiveVioData miveVioData = null;
            if (first.isPresent())
                miveVioData = first.get();
            bindMedicineReminders(miveVioData, medicineReminder, expiredMedicine);
        }

        if (sectionVisible[5] || sectionVisible[6])
            bindRegisteredItems(notRegistered, registered);

        // part5 depends only on flag 7, which starts true and changes only through
        // setSectionVisible.
        part5.setVisibility(sectionVisible[7] ? View.VISIBLE : View.GONE);

        if (sectionVisible[8]) {
            partNoReportQuestion.setVisibility(View.VISIBLE);
            bindNoReportRecord(noReportRecord);
        }

    }

    /**
     * Shows the fail reason if any, then shows one of two question sets: the fixed offline fail
     * reason hides questions 1 and 2 with their answer field and radios 2 and 3, and any other
     * reason hides question 3 and radios 4 and 5. It then wires the radios and the free-text field
     * that feed noReportReason.
     */
    private void bindNoReportRecord(NoReportRecord it) {
        noReportId = it.getNoReportId();
        String failReason = it.getFailReason();
        if (!StringUtils.isEmpty(failReason)) {
            TextView tvFailTip = partNoReportQuestion.findViewById(R.id.tv_fail_tip);
            tvFailTip.setVisibility(View.VISIBLE);
            // getText returns a CharSequence, and the plus concatenation turns the prefix and
            // reason into one string.
            tvFailTip.setText(getText(R.string.not_report_reason_prefix) + failReason);
        }
        if (Objects.equals(failReason, "设备离线")) {
            partNoReportQuestion.findViewById(R.id.tv_question1).setVisibility(View.GONE);
            partNoReportQuestion.findViewById(R.id.tv_question2).setVisibility(View.GONE);
            partNoReportQuestion.findViewById(R.id.et_question2_answer).setVisibility(View.GONE);
            partNoReportQuestion.findViewById(R.id.rb_not_report2).setVisibility(View.GONE);
            partNoReportQuestion.findViewById(R.id.rb_not_report3).setVisibility(View.GONE);
        } else {
            partNoReportQuestion.findViewById(R.id.tv_question3).setVisibility(View.GONE);
            partNoReportQuestion.findViewById(R.id.rb_not_report4).setVisibility(View.GONE);
            partNoReportQuestion.findViewById(R.id.rb_not_report5).setVisibility(View.GONE);
        }
        RadioGroup rgQuestion = partNoReportQuestion.findViewById(R.id.rg_question);
        RadioButton rbReason = partNoReportQuestion.findViewById(R.id.rb_other_reason);
        EditText etReason = partNoReportQuestion.findViewById(R.id.et_other_reason);
        // Choosing a preset reason clears the separate other-reason radio and hides its field; a
        // -1 id from clearing the group leaves the stored reason unchanged.
        rgQuestion.setOnCheckedChangeListener((group, checkedId) -> {
            rbReason.setChecked(false);
            etReason.setVisibility(View.GONE);
            if (checkedId != -1) {
                checkedReasonId = checkedId;
                RadioButton radioButton = partNoReportQuestion.findViewById(checkedId);
                // The stored reason is the radio's visible label, not its id.
                noReportReason = radioButton.getText().toString();
            }
        });
        // The other-reason radio sits outside the group, so the two listeners keep just one choice
        // active.
        rbReason.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkedReasonId = R.id.rb_other_reason;
                // If a preset radio was checked, clearCheck fires the group listener with -1,
                // which unchecks this radio and hides the field; the next two lines restore both,
                // so their order after clearCheck matters.
                rgQuestion.clearCheck();
                rbReason.setChecked(isChecked);
                etReason.setVisibility(View.VISIBLE);
                // The reason starts as whatever text the field already holds, which may be empty
                // until the user types.
                noReportReason = etReason.getText().toString();
            }
        });
        // Caps the free-text reason at 30 characters and passes a hint message to the filter.
        etReason.setFilters(new InputFilter[]{new MaxLengthInputFilter(30, context, "请输入30字以内")});
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit replaces the stored reason with the full current text of the field.
                noReportReason = editable.toString();
            }
        });
    }

    /**
     * Inflates one data-bound row per attention tag, each with its index and the shared
     * answerObserver, stacks them vertically and replaces part22's content. Clearing part22 first
     * keeps repeated calls from duplicating rows.
     */
    private void bindAttentionTags(List<AttentionTagBean> attentionTags) {
        LinearLayout ll = new LinearLayout(getActivity());
        ll.setOrientation(LinearLayout.VERTICAL);
        // The observer keeps this list, and validateInput and buildUserData read the answers back
        // from it.
        answerObserver.setAttentions(attentionTags);
        for (int i = 0; i < attentionTags.size(); i++) {
            AttentionTagBean it = attentionTags.get(i);
            View root = View.inflate(getActivity(), R.layout.inspection_part_attention, null);
            root.findViewById(R.id.tv_add_archive).setOnClickListener(v -> {
                openHealthArchives(v);
            });
            InspectionPartAttentionBinding binding = DataBindingUtil.bind(root);
            binding.setAttentionTag(it);
            binding.setPosition(i);
            binding.setAnswerObserver(answerObserver);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            root.setLayoutParams(layoutParams);
            ll.addView(root);
        }
        part22.removeAllViews();
        part22.addView(ll);
    }

    /**
     * Opens the person's health archive, passing this person's id and the signed-in user's id as
     * extras.
     */
    private void openHealthArchives(View v) {
        Intent intent = new Intent(getActivity(), HealthArchivesActivity.class);
        intent.putExtra("oldpeopleid", inspectionPeo.getInsUser().getUserId());
        intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
        getActivity().startActivity(intent);
    }

    private void openHealthArchivesFromReminder(View v) {
        Intent intent = new Intent(getActivity(), HealthArchivesActivity.class);
        intent.putExtra("oldpeopleid", inspectionPeo.getInsUser().getUserId());
        intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
        getActivity().startActivity(intent);
    }

    /**
     * Registers the medicine and expired lists with the shared observer, fills part33 with the
     * optional health tip, and fills part33Reminder with one bound row per medicine reminder
     * followed by one per expired medicine. Row positions restart at 0 for each list.
     */
    private void bindMedicineReminders(MiveVioData miveVioData, List<MedicineReminderBean> medicineReminder, List<ExpiredMedicineBean> expiredMedicine) {
        answerObserver.setMedicineReminds(medicineReminder);
        answerObserver.setExtiredReminds(expiredMedicine);
        LinearLayout ll = new LinearLayout(getActivity());
        ll.setOrientation(LinearLayout.VERTICAL);

        if (miveVioData != null) {
            View tipView = View.inflate(getActivity(), R.layout.inspection_health_reminder, null);
            TextView tvTipContent = tipView.findViewById(R.id.tv_tip_content);
            tvTipContent.setText(miveVioData.getReminderContent());
            tipView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tipView.findViewById(R.id.tv_add_archive).setOnClickListener(v -> {
                openHealthArchivesFromReminder(v);
            });
            // The tip's question sheet is an UnHealthFragment seeded with the reminder id, the
            // person's name and its initial questions; validateInput and buildUserData later read
            // it back when flag 2 is set.
            unHealthFragment = new UnHealthFragment();
            unHealthFragment.setMiveVioId(miveVioData.getId());
            unHealthFragment.setUserName(inspectionPeo.getInsUser().getUserName());
            unHealthFragment.setInitialQuestions(miveVioData.getAskSheetQuestions());
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            // commit only schedules the transaction, and tipView is attached to part33 below, so
            // the container is in the hierarchy by the time the fragment is placed.
            fragmentTransaction.replace(tipView.findViewById(R.id.fl_unhealth).getId(), unHealthFragment);
            fragmentTransaction.commit();
            ll.addView(tipView);
        }

        // Replaced even when there is no tip, so a rebind without a match leaves part33 empty.
        part33.removeAllViews();
        part33.addView(ll);


        LinearLayout ll_re = new LinearLayout(getActivity());
        ll_re.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < medicineReminder.size(); i++) {
            MedicineReminderBean it = medicineReminder.get(i);
            View medicineView = View.inflate(getActivity(), R.layout.inspection_part_medicine_reminder, null);

            InspectionMedicineReminderBinding binding = DataBindingUtil.bind(medicineView);
            binding.setMedicineReminder(it);
            binding.setPosition(i);
            binding.setAnswerObserver(answerObserver);
            medicineView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ll_re.addView(medicineView);
        }

        for (int i = 0; i < expiredMedicine.size(); i++) {
            ExpiredMedicineBean it = expiredMedicine.get(i);
            View expiredView = View.inflate(getActivity(), R.layout.inspection_part_expired_reminder, null);

            InspectionExpiredReminderBinding binding = DataBindingUtil.bind(expiredView);
            binding.setExpiredMedicine(it);
            binding.setPosition(i);
            binding.setAnswerObserver(answerObserver);
            expiredView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ll_re.addView(expiredView);
        }

        part33Reminder.removeAllViews();
        part33Reminder.addView(ll_re);
    }

    /**
     * Lists registered activity names as plain rows, then not-registered activities as bound rows
     * whose sign-up view is shown and opens the confirmation dialog. Both kinds use the same row
     * layout, and part44's old content is replaced.
     */
    private void bindRegisteredItems(List<NotRegisteredBean> notRegistered, List<String> registered) {
        LinearLayout ll = new LinearLayout(getActivity());
        ll.setOrientation(LinearLayout.VERTICAL);
        for (String r : registered) {
            View root = View.inflate(getActivity(), R.layout.inspection_part_registered_item, null);
            TextView tvRegisteredItem = root.findViewById(R.id.tv_registered_item);
            tvRegisteredItem.setText(r);
            root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ll.addView(root);
        }
        for (NotRegisteredBean it : notRegistered) {
            View root = View.inflate(getActivity(), R.layout.inspection_part_registered_item, null);

            InspectionRegisteredBinding binding = DataBindingUtil.bind(root);
            binding.setBean(it);

            root.findViewById(R.id.tv_not_registered).setOnClickListener(v -> {
                onUnregisteredClicked(it, v);
            });
            root.findViewById(R.id.tv_not_registered).setVisibility(View.VISIBLE);
            root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ll.addView(root);
        }
        part44.removeAllViews();
        part44.addView(ll);
    }

    private void onUnregisteredClicked(NotRegisteredBean it, View v) {
        // Remembers the tapped view so onRetry can restyle it after the presenter calls back.
        footerView = v;
        showReportDialog(it.getActivityId());
    }

    /**
     * Opens a centered confirmation dialog; the left button only closes it and the right one
     * confirms sign-up for the given activity.
     */
    private void showReportDialog(String activityId) {
        ((BaseActivity) getActivity()).showAnyWhereDialog(getActivity(), Gravity.CENTER, R.layout.dialog_remind, (dialogView, dialog) -> {
            ((TextView) dialogView.findViewById(R.id.tv_name)).setText("确定一键报名吗？");
            dialogView.findViewById(androidx.legacy.v4.R.id.left).setOnClickListener(v -> dismissDialog(v));
            dialogView.findViewById(androidx.legacy.v4.R.id.right).setOnClickListener(v -> onConfirmReport(activityId, v));
        });
    }

    /**
     * Closes the dialog first, then asks the presenter to add this person to the activity; any
     * exception is printed and swallowed.
     */
    private void onConfirmReport(String activityId, View v) {
        ((BaseActivity) getActivity()).closeAnyWhereDialag();
        try {
            presenter.modifyPlayUser(activityId, inspectionPeo.getInsUser().getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissDialog(View v) {
        ((BaseActivity) getActivity()).closeAnyWhereDialag();
    }

    /**
     * Checks the visible inputs in a fixed order and stops at the first gap with a toast naming
     * the person: summary text, attention answers, the health-tip form, the handover text when its
     * field is shown, and the no-report reason. Returns true only if all pass.
     */
    @SuppressLint("NewApi")
    public boolean validateInput() {
        String userName = inspectionPeo.getInsUser().getUserName();
        String nameTip = userName + "的";
        if (StringUtils.isEmpty(content.getText().toString().trim())) {
            ToastUtils.showToast(nameTip + content.getHint().toString() + "不能为空");
            return false;
        }
        if (sectionVisible[1]) {
            List<AttentionTagBean> attentions = answerObserver.getAttentions();
            // One blank answer among the tags is enough to fail.
            boolean empty = attentions.stream().anyMatch(it -> StringUtils.isEmpty(it.getAnswer()));
            if (empty) {
                ToastUtils.showToast(nameTip + " 重点关注摘要不能为空");
                return false;
            }
        }
        // The health-tip form does its own messaging; flag 2 is set only when a tip was bound, so
        // unHealthFragment exists then.
        if (sectionVisible[2]) {
            if (!unHealthFragment.validateForm())
                return false;
        }
        if (changeAttention.getVisibility() == View.VISIBLE && StringUtils.isEmpty(changeAttention.getText().toString().trim())) {
            ToastUtils.showToast("请填写" + nameTip + "交接提醒内容");
            return false;
        }
        // Example: a no-report record exists and "other reason" is chosen with empty text, so
        // checkedReasonId is not -1 and the toast asks the user to fill in the reason instead of
        // choosing one.
        if (!StringUtils.isEmpty(noReportId) && StringUtils.isEmpty(noReportReason)) {
            if (checkedReasonId == -1) {
                ToastUtils.showToast("请选择" + nameTip + "未生成日报的原因");
            } else {
                ToastUtils.showToast("请填写" + nameTip + "未生成日报的原因");
            }
            return false;
        }
        return true;
    }

    /**
     * Trimmed summary text, without the sections that buildUserData appends.
     */
    public String getContent() {
        return content.getText().toString().trim();
    }

    @SuppressLint("NewApi")
    public InspectionUserData buildUserData(String shiftTime) {
        String userId = inspectionPeo.getInsUser().getUserId();
        String userName = inspectionPeo.getInsUser().getUserName();
        // DateUtils.getAmPm returning "0" maps to MORNING; any other value maps to AFTERNOON.
        String period = DateUtils.getAmPm(shiftTime).equals("0") ? "MORNING" : "AFTERNOON";
        String summary = content.getText().toString().trim();
        String changeAttentionStr = null;
        // The handover text is sent only when its field is shown; otherwise it stays null.
        if (changeAttention.getVisibility() == View.VISIBLE) {
            changeAttentionStr = changeAttention.getText().toString().trim();
        }

        if (sectionVisible[1]) {
            // Blank answers are dropped before joining. Example: answers "x", "" and "y" give
            // "x,y", so the summary becomes the text plus a newline, the attention heading and
            // "x,y".
            String attentionContent = answerObserver.getAttentions().stream().map(it -> it.getAnswer())
                    .filter(it -> !StringUtils.isEmpty(it)).collect(Collectors.toList())
                    .stream().collect(Collectors.joining(","));
            if (!StringUtils.isEmpty(attentionContent)) {
                summary += "\n重点关注：" + attentionContent;
            }
        }

        String miveVio = null;
        String miveVioQuestion = null;
        if (sectionVisible[2]) {
            // buildAnswerSummary is called for the check, for the summary and for miveVioQuestion,
            // so all three use its current result.
            if (!StringUtils.isEmpty(unHealthFragment.buildAnswerSummary())) {
                summary += "\n温馨提示：" + unHealthFragment.buildAnswerSummary();
            }
            miveVio = unHealthFragment.getMiveVioId();
            miveVioQuestion = unHealthFragment.buildAnswerSummary();
        }

        List<String> medicineReminder = null;
        // Sends the user-medicine ids of reminders that received an answer; with the section
        // hidden, the field is null rather than an empty list.
        if (sectionVisible[3]) {
            medicineReminder = answerObserver.getMedicineReminds().stream()
                    .filter(it -> !StringUtils.isEmpty(it.getSelectAnswer()))
                    .map(it -> it.getUserMedicineId())
                    .collect(Collectors.toList());
        }

        List<String> expiredReminder = null;
        // Same rule for expired medicines, but each entry contributes its own id.
        if (sectionVisible[4]) {
            expiredReminder = answerObserver.getExtiredReminds().stream()
                    .filter(it -> !StringUtils.isEmpty(it.getSelectAnswer()))
                    .map(it -> it.getId())
                    .collect(Collectors.toList());
        }

        return new InspectionUserData(userId, shiftTime, period, summary, medicineReminder,
                expiredReminder, changeAttentionStr, miveVio, miveVioQuestion, userName,
                noReportId, noReportReason);
    }


    public InspectionPeoBean getInspectionPeo() {
        return inspectionPeo;
    }

    /**
     * Returns null once the activity is gone or finishing, so callers must check before scrolling.
     */
    public NestedScrollView getScrollView() {
        if (getActivity() == null || getActivity().isFinishing())
            return null;
        return nsv;
    }

    public void setInspectionPeo(InspectionPeoBean inspectionPeo) {
        this.inspectionPeo = inspectionPeo;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_inspection_single;
    }

    /**
     * Creates the presenter according to legacyMode and wires the summary field, the handover
     * radios and the scan observer. Both presenters receive this fragment as the RetryView, so
     * onRetry is their callback.
     */
    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        if (legacyMode)
            presenter = new OfflineActivityPresenter(this, getActivity());
        else
            presenter = new ModifyPlayUserPresenter(this, getActivity());
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The summary's length limit comes from an integer resource.
        content.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(R.integer.max_line_length), getActivity())});
        // The title text is used as a format string with the person's name; any failure, such as
        // no person being set yet, leaves the title unchanged.
        try {
            changeAttentionTitle.setText(String.format(changeAttentionTitle.getText().toString(),
                    inspectionPeo.getInsUser().getUserName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The handover field is shown only while the first handover radio is checked.
        changeAttentionRg.setOnCheckedChangeListener(this::toggleChangeAttention);
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Errors are forwarded only when summary editing is enabled and this fragment is
                // the parent's current page, for either of the two container types; other parents
                // are ignored.
                if (getParentFragment() instanceof InspectionContainerFragment) {
                    int currentIndex = ((InspectionContainerFragment) getParentFragment()).getCurrentIndex();
                    if (contentEnabled && ((InspectionContainerFragment) getParentFragment()).getSingleFragments().get(currentIndex).equals(InspectionSingleFragment.this)) {
                        try {
                            // An unset listener throws here, and the exception is printed and
                            // swallowed.
                            listener.showError(editable.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (getParentFragment() instanceof DayNightInspectionContainerFragment) {
                    int currentIndex = ((DayNightInspectionContainerFragment) getParentFragment()).getCurrentIndex();
                    if (contentEnabled && ((DayNightInspectionContainerFragment) getParentFragment()).getSingleFragments().get(currentIndex).equals(InspectionSingleFragment.this)) {
                        try {
                            listener.showError(editable.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // The view model is scoped to the activity, so sibling fragments share the same scan
        // state.
        scanInfoViewModel = new ViewModelProvider(getActivity()).get(ScanInfoViewModel.class);
        scanInfoViewModel.getFlagLiveData().observe(this, this::onScanUserChanged);
    }

    /**
     * When the scan flag turns true and the scanned person is this one, the health tip is hidden
     * and its flag cleared, so validation and output then skip the tip form. part3 stays visible
     * if medicine or expired reminders remain.
     */
    private void onScanUserChanged(Boolean s) {
        if (s) {
            try {
                // Any exception while reading the scanned or current ids is printed and the event
                // is ignored.
                String alias = scanInfoViewModel.getScanUserLiveData().getValue().getInsUser().getUserId();
                if (inspectionPeo.getInsUser().getUserId().equals(alias)) {
                    sectionVisible[2] = false;
                    part33.setVisibility(View.GONE);
                    part3.setVisibility(sectionVisible[2] || sectionVisible[3] || sectionVisible[4] ? View.VISIBLE : View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the first handover radio shows the field; any other id, including -1 from clearing,
     * hides it.
     */
    private void toggleChangeAttention(RadioGroup group, int checkedId) {
        boolean show = checkedId == R.id.rb_change1;
        changeAttention.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Gives the last tapped sign-up view the normal registered background and disables it, so it
     * cannot be tapped again.
     */
    @Override
    public void onRetry() {
        footerView.setBackgroundResource(R.mipmap.bg_registered_normal);
        footerView.setEnabled(false);
    }
}
