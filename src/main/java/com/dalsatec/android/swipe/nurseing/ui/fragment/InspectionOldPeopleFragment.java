/*
 * Runs a screen that records one inspection of an elder: a date and time, a remark built from menu
 * tags, a result status, optional photos and, in multi-user mode, one status per listed user.
 * onCreate makes the presenters. onViewCreated finds the views, wires listeners and pickers, then
 * requests the elder lookup and the warm tips, and onResume loads the menus. Presenter callbacks
 * fill menuNames, userInfoList and the tip rows, whose questionnaire child fragments are checked
 * by btn_confirm before submitInspection validates the form and hands it to the presenter. The
 * completion listener set in setPresenter then either finishes the activity or submits the
 * questionnaire answers through miveVioPresenter.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.NurseApi2;
import app.callback.InspectionListCallback;
import app.callback.InspectionMenuCallback;
import app.nursing.view.MiveVioView;
import app.util.DateUtils;
import app.util.StringUtils;
import util.ToastUtils;

import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.dalsatec.android.swipe.nurseing.data.mivevio.MiveVioHandleReq;
import com.dalsatec.android.swipe.nurseing.data.mivevio.MiveVioReq;
import com.dalsatec.android.swipe.nurseing.entity.InspectionData;
import com.dalsatec.android.swipe.nurseing.entity.InspectionMenuChildData;
import com.dalsatec.android.swipe.nurseing.entity.InspectionMenuData;
import com.dalsatec.android.swipe.nurseing.entity.Inspectioninfo;
import com.dalsatec.android.swipe.nurseing.entity.LeaveData;
import com.dalsatec.android.swipe.nurseing.entity.Selection;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.ScanInfoViewModel;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioHandle;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.question.UnHealthFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives.HealthArchivesActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.leave.LeaveDataActivity;
import com.dalsatec.android.swipe.nurseing.ui.scanqr.AfterScanQRActivity;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.dalsatec.android.swipe.nurseing.view.CheckTipsGroupView;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import engine.ImageEngineProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import session.UserManager;

import mivevio.MiveVioPresenter;

import app.presenter5.InspectionMenuPresenter;
import app.presenter5.InspectionSubmitPresenter;
import app.presenter5.OldPeoplePresenter2;

/**
 * View fields are assigned in onViewCreated, and bindListeners, initPhotoGrid and initTimePicker
 * read them, so those steps must run after the lookups. The remaining fields hold form state that
 * lasts between presenter callbacks and the final submit.
 */
@Deprecated
public class InspectionOldPeopleFragment extends InspectionBaseFragment implements View.OnClickListener, InspectionListCallback, InspectionMenuCallback, MiveVioView {
    TextView dateText;
    EditText remarkInput;
    RecyclerView photoRecycler;
    RadioGroup statusGroup;
    RelativeLayout addPhotoLayout;
    ToggleButton multiUserToggle;
    RelativeLayout menuLayout;
    CheckTipsGroupView checkTipsGroup;
    TextView menuNameText;
    RelativeLayout scanHintLayout;
    Button confirmButton;
    LinearLayout tipsContainer;
    LinearLayout multiUserContainer;
    /**
     * Read only when mode is not 0, for the initial picker date and for the record id passed to
     * uploadAndSubmitLocal.
     */
    private InspectionData inspectionData;

    private TimePickerView pickerDialog;
    /**
     * Upper bound on photos; openGallery subtracts the grid's current item count minus one from
     * it.
     */
    private int maxPhotoCount = 9;
    private int mode = 0;
    private GridImageAdapter imageAdapter;
    private FullyGridLayoutManager gridLayoutManager;
    private OldPeoplePresenter2 oldPeoplePresenter;
    private InspectionMenuPresenter healthPresenter;

    /**
     * The same list object is given to imageAdapter, appended to in onActivityResult and sent to
     * the presenter on submit.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Rebuilt on every submit: cleared, then filled with selectedId first and, in multi-user mode,
     * the other users.
     */
    private ArrayList<String> selectedUserIds = new ArrayList<>();
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private boolean multiUserMode = false;

    /**
     * Replaced by onInspectionsLoaded; multi-user rows are built from it, and its size is the
     * number of results required in that mode.
     */
    private ArrayList<Inspectioninfo> userInfoList = new ArrayList<>();

    private OptionsPickerView menuPicker;
    /**
     * Names of the loaded menus. The same list object is passed to initMenuPicker, so the picker's
     * listener sees later updates.
     */
    ArrayList<String> menuNames = new ArrayList<>();

    /**
     * One slot per loaded menu, holding the tag label last tapped for that menu or "" if none;
     * showMenuItem uses it to mark that tag again.
     */
    ArrayList<String> selectedMenuItems = new ArrayList<>();
    /**
     * Tag entries of the menu now shown, rebuilt by showMenuItem and redrawn after each tap.
     */
    ArrayList<Selection> checkTipItems = new ArrayList<>();

    /**
     * Index of the menu now shown, set by the menu picker and used as the slot in
     * selectedMenuItems that a tapped tag fills.
     */
    private int menuIndex = 0;
    private Button leaveButton;

    /**
     * Views made unclickable and disabled by disableIfScanned when the host is the scan-result
     * activity.
     */
    @BindViews({
            R.id.add_photo_layout,
            R.id.date_text,
            R.id.mivevio_layout,
            R.id.multiuser_item_toggle,
            R.id.multi_select_layout,
            R.id.health_menu_layout,
            R.id.menu_edit_layout,
            R.id.menu_edit_text,
            R.id.menu_name_text,
            R.id.select_tips_group,
            R.id.photo_select_recycler
    })
    List<View> disenableView;
    /**
     * ViewCollections.set calls this once per bound view; the value and index are ignored, so
     * every view is disabled whatever value is passed.
     */
    private static final Setter disableClickSetter = (view, value, index) -> {
        disableView(view, value, index);
    };

    /**
     * True when the user has the supplement permission; it widens the time picker's start from
     * today 00:00 back to 1960-01-01.
     */
    private boolean birthdayUnknown = false;
    /**
     * Maps a user id to the checked radio button id. Single mode stores under selectedId;
     * multi-user mode stores one entry per row, and a later pick for the same user overwrites the
     * earlier one.
     */
    private Map<String, Integer> resultMap = new HashMap<>();
    /**
     * Returns true only inside AfterScanQRActivity, after hiding the scan hint and disabling the
     * bound views; callers finish the activity only when it returns false.
     */
    private boolean disableIfScanned() {
        if (getActivity() instanceof AfterScanQRActivity) {
            scanHintLayout.setVisibility(View.GONE);
            ViewCollections.set(disenableView, disableClickSetter, Boolean.FALSE);
            return true;
        }
        return false;
    }
    /**
     * Needs statusGroup, multiUserToggle, leaveButton and multiUserContainer already found, so
     * onViewCreated calls it after the view lookups.
     */
    private void bindListeners(View root) {
        root.findViewById(R.id.add_photo_layout).setOnClickListener(this);
        statusGroup.setOnCheckedChangeListener( (group, checkedId) -> {
            onStatusChanged(group, checkedId);
        });
        // Switching mode swaps the single status group for one status row per user, or back again.
        multiUserToggle.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    multiUserMode = true;
                    // Cleared on both switches so picks from the other mode do not count;
                    // otherwise a single-mode pick under selectedId would count as one of the
                    // results needed in multi-user mode.
                    resultMap.clear();
                    leaveButton.setVisibility(View.GONE);
                    statusGroup.setVisibility(View.GONE);
                    multiUserContainer.setVisibility(View.VISIBLE);
                    // Rows are built from userInfoList as it is now, so users loaded after the
                    // toggle appear only after switching it off and on again.
                    LinearLayout itemContainer = new LinearLayout(getActivity());
                    itemContainer.setOrientation(LinearLayout.VERTICAL);

                    updateTipVisibility();

                    for (Inspectioninfo user : userInfoList) {
                        View item = View.inflate(getActivity(), R.layout.item_multiuser, null);
                        TextView nameText = item.findViewById(R.id.item_name);
                        RadioGroup radioGroup = item.findViewById(R.id.status_group);
                        nameText.setText(user.getUserName());
                        // Each row's listener captures its own user, so the checked id is stored
                        // under that user's id.
                        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                            saveUserStatus(user, group, checkedId);
                        });
                        item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        itemContainer.addView(item);
                    }
                    // Removing old rows first keeps repeated toggling from stacking copies of the
                    // list.
                    multiUserContainer.removeAllViews();
                    multiUserContainer.addView(itemContainer);
                } else {
                    leaveButton.setVisibility(View.VISIBLE);
                    resultMap.clear();
                    // clearCheck fires onStatusChanged with -1, which is ignored, so resultMap
                    // stays empty until a new status is picked.
                    statusGroup.clearCheck();
                    statusGroup.setVisibility(View.VISIBLE);
                    multiUserContainer.setVisibility(View.GONE);
                    multiUserMode = false;
                    updateTipVisibility();
                }
            }

            // Saves one row's pick; the group itself is not needed because the row's user supplies
            // the key.
            private void saveUserStatus(Inspectioninfo info, RadioGroup group, int checkedId) {
                resultMap.put(info.getUserId(), checkedId);
            }
        });
    }

    /**
     * The picker opens at the current time for a new record (mode 0) or at the stored inspection
     * time otherwise. Calendar months are zero-based, so each month from DateUtils is reduced by
     * 1.
     */
    private void initTimePicker() {
        // init picker time
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        if (mode == 0) {
            selectedDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() -1 , DateUtils.getCurrentDay(),
                    DateUtils.getCurrentHour(), DateUtils.getCurrentMinute());
        }else {
            String dateTime = inspectionData.getDateTime();
            selectedDate.set(DateUtils.getYear(dateTime), DateUtils.getMonth(dateTime)-1, DateUtils.getDay(dateTime),
                    DateUtils.getHour(dateTime),DateUtils.getMinute(dateTime));
        }

        Calendar startDate = Calendar.getInstance();
        // Without the permission the range is today 00:00 to today 23:59, so only a time of the
        // current day can be picked.
        if (birthdayUnknown) {
            startDate.set(1960,0,1);
        } else {
            startDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth()-1, DateUtils.getCurrentDay(), 0,0);
        }

        Calendar endDate = Calendar.getInstance();
        endDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth()-1, DateUtils.getCurrentDay(), 23,59);

        // The chosen time is written to dateText as formatted text, and submitInspection reads it
        // back from there.
        pickerDialog = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                dateText.setText(DateUtils.formatDateTime(date));
            }
        }).setDate(selectedDate).setTextColorCenter(getResources().getColor(R.color.color_base_blue))
                .setRangDate(startDate, endDate)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.6f)
                .isCenterLabel(false)
                .setCancelText(getResources().getString(R.string.bt_cancel))
                .setSubmitText(getResources().getString(R.string.bt_submit))
                .setCancelColor(getResources().getColor(R.color.color_base_blue))
                .setSubmitColor(getResources().getColor(R.color.color_base_blue))
                .build();
    }

    /**
     * Sets up a three-column photo grid backed by selectedMedia, with photoListener handling album
     * requests and item taps opening a preview suited to the media type.
     */
    private void initPhotoGrid() {
        gridLayoutManager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        photoRecycler.setLayoutManager(gridLayoutManager);
        imageAdapter = new GridImageAdapter(context, photoListener);
        imageAdapter.setLocalMedias(selectedMedia);
        imageAdapter.setMaxSelectNum(9);
        photoRecycler.setAdapter(imageAdapter);
        imageAdapter.setItemClickListener(new GridImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards an empty list; otherwise the position is used to index selectedMedia
                // directly.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    // Video and audio open in external players by path; images open the
                    // full-screen preview at the tapped position within the whole list.
                    switch (mimeType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(activity).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(activity).externalPictureAudio(media.getPath());
                            break;
                        case PictureConfig.TYPE_IMAGE:
                            PictureSelector.create(activity)
                                    .themeStyle(R.style.picture_default_style)// xml设置主题
                                    .imageEngine(ImageEngineProvider.getEngine())
                                    .openExternalPreview(position, selectedMedia);
                            break;
                    }
                }
            }
        });

    }

    /**
     * A checkedId of -1 comes from clearCheck and is skipped, so clearing never writes an entry.
     */
    private void onStatusChanged(RadioGroup group, int checkedId) {
        if (checkedId == -1) {
            return;
        }

        resultMap.put(selectedId, checkedId);
    }

    /**
     * Observes the scan flag. On true it hides the current elder's tip row and removes it from
     * tipViewMap, so btn_confirm skips its questionnaire and updateTipVisibility cannot show it
     * again.
     */
    private void hideTipForUser(Boolean hide) {
        if (hide) {
            if (tipViewMap != null && tipViewMap.containsKey(selectedId)) {
                tipViewMap.get(selectedId).setVisibility(View.GONE);
                tipViewMap.remove(selectedId);
            }
        }
    }

    /**
     * Loads the warm tips in onViewCreated and submits the questionnaire answers once the
     * inspection is saved.
     */
    private MiveVioPresenter miveVioPresenter;
    /**
     * One child questionnaire per shown tip, added in the same order as the tip ids in
     * unhealthIds.
     */
    private List<UnHealthFragment> unhealthFragments = new ArrayList<>();
    private List<String> unhealthIds = new ArrayList<>();

    /**
     * Opens the elder's health archive, passing the elder's id from the tip and the logged-in
     * user's id.
     */
    private void openHealthArchives(MiveVioData data, View view) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), HealthArchivesActivity.class);
        intent.putExtra("oldpeopleid", data.getUserId());
        intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
        startActivity(intent);
    }

    /**
     * Ignores flag and index; every view it gets becomes unclickable and disabled.
     */
    private static void disableView(View view, Object flag, int index) {
        view.setClickable(false);
        view.setEnabled(false);
    }

    /**
     * Allows picking up to maxPhotoCount minus (grid item count minus 1); with 4 grid items that
     * is 9 - 3 = 6. Request code 0 is the one onActivityResult checks.
     */
    private void openGallery() {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getEngine())
                .maxSelectNum(maxPhotoCount- (gridLayoutManager.getItemCount()-1 ))
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(0);
    }

    /**
     * The adapter calls onRequestAlbum to add photos. Storage write permission is asked for first;
     * a grant opens the gallery, and a refusal only shows a toast.
     */
    private GridImageAdapter.SelectListener photoListener = new GridImageAdapter.SelectListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onRequestAlbum() {
            RxPermissions permissions = new RxPermissions(activity);
            permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                openGallery();
                            } else {
                                Toast.makeText(activity,
                                        getResources().getString(R.string.grant_please), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }

        @Override
        public void onPositionChanged(int index) {
        }
    };

    /**
     * Replaced on every confirm and filled with one handle per validated questionnaire; the
     * completion listener reads it after the inspection is saved.
     */
    private MiveVioHandleReq miveVioHandleReq = new MiveVioHandleReq();

    /**
     * Registered with the presenter in setPresenter; onSubmit runs the follow-up step for the
     * questionnaire answers.
     */
    public interface SubmitCallback {
        void onSubmit();
    }

    /**
     * Maps a user name to that user's questionnaire summary; submitInspection joins the entries
     * into the remark.
     */
    private Map<String, String> answerMap = new HashMap<>();

    /** 保存每个老人的温馨提示的view */
    private Map<String, View> tipViewMap = new HashMap<>();

    /**
     * Multi-user mode shows every tip row; single mode hides them all and then shows only the row
     * keyed by selectedId, if there is one.
     */
    private void updateTipVisibility() {
        if (tipViewMap.isEmpty()) {
            return;
        }

        for (View view : tipViewMap.values()) {
            if (multiUserMode) {
                view.setVisibility(View.VISIBLE);
                continue;
            }

            view.setVisibility(View.GONE);
        }

        if (tipViewMap.containsKey(selectedId)) {
            tipViewMap.get(selectedId).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with the host activity.
     */
    private ScanInfoViewModel scanViewModel;

    /**
     * The remark as typed, before answers are appended; the completion listener puts it in front
     * of each handle's content.
     */
    private String remarkText;

    /**
     * Collects answers only from questionnaires whose tip row is visible and whose view is shown,
     * so hidden elders do not block the submit. The first form that fails validateForm stops the
     * whole submit.
     */
    @OnClick(R.id.submit_button)
    public void btn_confirm(View view) {
        answerMap.clear();
        // A fresh request on each press keeps handles from an earlier attempt from carrying over.
        miveVioHandleReq = new MiveVioHandleReq();
        miveVioHandleReq.getList().clear();
        if (unhealthFragments != null && unhealthFragments.size() > 0) {
            for (UnHealthFragment f : unhealthFragments) {
                if (!tipViewMap.containsKey(f.getUserId()) || tipViewMap.get(f.getUserId()).getVisibility() != View.VISIBLE) continue;
                if (f.getView() == null || !f.getView().isShown()) continue;
                if (f.validateForm()) {
                    answerMap.put(f.getUserName(), f.buildAnswerSummary());
                    miveVioHandleReq.add(new MiveVioHandle(f.getMiveVioId(), f.buildAnswerSummary()));
                } else {
                    return;
                }
            }
        }
        submitInspection();
    }

    /**
     * Opens the leave screen for the current elder, passing a LeaveData holding selectedId and the
     * "leave" extra set to 0.
     */
    @OnClick(R.id.leave_button)
    public void btn_leave(View view) {
        LeaveData leaveData = new LeaveData();
        leaveData.setOldPeopleId(selectedId);
        Intent intent = new Intent(context, LeaveDataActivity.class);
        intent.putExtra("leave", 0);
        intent.putExtra("leave_data", leaveData);
        startActivity(intent);
    }

    /**
     * Looks up the current elder with the "YES" argument and hands the result to
     * oldPeoplePresenter's callback; any exception is only printed.
     */
    public void sendYesConfirm() {
        try {
            NurseApi2.getApartmentOldPeopleByOldPeopleId(selectedId, "YES", oldPeoplePresenter.callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds at most two tip rows: null entries are skipped without being counted, and the loop
     * stops once two rows exist. Each row starts hidden, is stored in tipViewMap under its user id
     * and gets its own questionnaire child fragment.
     */
    @Override
    public void showWarmTips(List<MiveVioData> tips) {
        if (tips != null && tips.size() > 0) {
            LinearLayout itemContainer = new LinearLayout(getActivity());
            itemContainer.setOrientation(LinearLayout.VERTICAL);

            int i = 0;
            for (final MiveVioData data : tips) {
                if (data == null) continue;
                if (i > 1) break;// 只显示两个
                View item = View.inflate(getActivity(), R.layout.item_warm_tip, null);
                tipViewMap.put(data.getUserId(), item);
                item.setVisibility(View.GONE);
                TextView nameText = item.findViewById(R.id.patient_name_text);
                TextView contentText = item.findViewById(R.id.tip_content_text);
                nameText.setText(data.getUserName());
                // The content shown is a fixed prefix followed by the server's reminder text.
                String prefix = "温馨提示：";
                String text = data.getReminderContent();
                text = prefix + text;
                contentText.setText(text);
                item.findViewById(R.id.patient_health_text).setOnClickListener((view) -> {
                    openHealthArchives(data, view);
                });

                List<QuestionsBean> questions = data.getAskSheetQuestions();
                UnHealthFragment unHealthFragment = new UnHealthFragment();
                unhealthFragments.add(unHealthFragment);
                unhealthIds.add(data.getId());
                unHealthFragment.setInitialQuestions(questions);
                unHealthFragment.setUserId(data.getUserId());
                unHealthFragment.setUserName(data.getUserName());
                unHealthFragment.setMiveVioId(data.getId());
                FragmentTransaction transaction = getChildFragmentManager().
                        beginTransaction();
                FrameLayout container = item.findViewById(R.id.unhealth_container);
                // Gives each row's container its own id, 100 for the first tip and 101 for the
                // second, so each transaction puts its fragment into its own container.
                int viewId = 100 + i;
                container.setId(viewId);
                transaction.replace(viewId ,unHealthFragment);
                transaction.commit();
                // The divider is hidden when a tip has no questions, since its questionnaire would
                // be empty.
                if (questions == null || questions.isEmpty()) {
                    item.findViewById(R.id.divider_line).setVisibility(View.GONE);
                }
                item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                itemContainer.addView(item);
                i++;
            }
            // Replaces earlier rows, then shows the rows that fit the current mode.
            tipsContainer.removeAllViews();
            tipsContainer.addView(itemContainer);
            updateTipVisibility();
        }
    }


    /**
     * Handles a tap on a menu tag: the tag is marked selected, its label is added to the remark,
     * and the label is stored as this menu's choice before the tags are redrawn.
     */
    private class CheckTipClickListener implements CheckTipsGroupView.OnCheckTipClickListener {
        @Override
        public void onTipClick(int position) {
            final List< Selection > mCheckedTips = checkTipsGroup.getCheckTips();

            // Returns early if the group has no tag list or the tapped entry is null.
            if ( mCheckedTips == null || mCheckedTips.get(position) == null ) {
                return;
            }

            mCheckedTips.get(position).getSelected();
            mCheckedTips.get(position).setSelected(true);
            String text = remarkInput.getText().toString();
            // Adds the tapped label to the remark: it is set when empty, or appended after a
            // comma. For example "Fever", then "Cough", gives "Fever,Cough". A label already
            // present as an entry is not added again.
            if (text.equals("")) {
                remarkInput.setText(mCheckedTips.get(position).getLabel());
            } else if (!Arrays.asList(text.split(",")).contains(mCheckedTips.get(position).getLabel())) {
                remarkInput.setText(text + "," + mCheckedTips.get(position).getLabel());
            }

            // Removing and re-adding at menuIndex replaces that menu's slot and keeps the list the
            // same size; menuIndex must be below the number of slots.
            selectedMenuItems.remove(menuIndex);
            selectedMenuItems.add(menuIndex, mCheckedTips.get(position).getLabel());
            // Redraws from checkTipItems, so the marking done above shows on screen.
            checkTipsGroup.removeAllViews();
            if (checkTipItems.size() > 0) {
                checkTipsGroup.setCheckTips(checkTipItems, new CheckTipClickListener());
            }
        }
    }



    /**
     * Choosing an entry makes it the current menu and shows its tags. items is menuNames itself,
     * so later reloads are visible here without rebuilding the picker.
     */
    public void initMenuPicker(ArrayList<String> items) {
        menuPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                menuIndex = options1;
                showMenuItem(options1, items.get(options1));
            }
        }).setCancelText(getResources().getString(R.string.bt_cancel_menu))
                .setSubmitText(getResources().getString(R.string.bt_submit))
                .setSubmitColor(getResources().getColor(R.color.color_base_blue))
                .setCancelColor(getResources().getColor(R.color.color_base_blue))
                .build();
        menuPicker.setPicker(items);
    }


    /**
     * Outside the scan activity an error closes the screen. Inside it the views are disabled and
     * true is posted through scanViewModel.
     */
    @Override
    public void onError(String message, String exception) {
        if (!(disableIfScanned())) {
            getActivity().finish();
        } else {
            scanViewModel.postFlag(true);
        }
    }

    /**
     * Resets menu state for each load: one empty slot per menu and the first menu shown. With a
     * null or empty list the picker is only given the cleared names.
     */
    @Override
    public void onInspectionMenusLoaded(ArrayList<InspectionMenuData> menus) {
        menuNames.clear();
        selectedMenuItems.clear();
        if (menus != null && menus.size() > 0) {
            // Stored in the inherited field that showMenuItem reads by index.
            menuData = menus;

            for (int i = 0; i < menus.size(); i++) {
                selectedMenuItems.add("");
                InspectionMenuData data = menus.get(i);
                if (data != null) {
                    menuNames.add("" + data.getName());
                }
            }
            menuIndex = 0;
            menuPicker.setSelectOptions(0);
            showMenuItem(0, menuNames.get(0));
        }
        menuPicker.setPicker(menuNames);
    }

    /**
     * Checks the date, remark and results, appends the questionnaire answers to the remark, then
     * saves a new record or resubmits the existing one.
     */
    public void submitInspection() {
        ((BaseActivity) context).hideSoftKeyboard();

        String dateTime = dateText.getText().toString();
        String input = remarkInput.getText().toString();
        remarkText = input;
        // An empty date or remark stops the submit with a toast before anything is sent.
        if (TextUtils.isEmpty(dateTime)) {
            ToastUtils.showResToast(R.string.msg_time_empty_tip);
            return;
        }
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showResToast(R.string.empty_warning);
            return;
        }

        // Joins answers as name:value pairs. For example {"Li": "yes"} gives "Li:yes," and, after
        // trimming, a remark "Fever" becomes "Fever Li:yes". With no answers the remark just gains
        // a trailing space.
        String answer = "";
        for (String key: answerMap.keySet() ) {
            String value = answerMap.get(key);
            if (!StringUtils.isEmpty(value)) {
                answer += key + ":" + value + ",";
            }
        }

        if (!StringUtils.isEmpty(answer)) {
            // Removes the text "null" that a missing part of a summary leaves, then strips
            // trailing commas and spaces.
            answer = answer.replace("null", "");
            while (answer.endsWith(",") || answer.endsWith(" ")) {
                answer = answer.substring(0, answer.length() - 1);
            }
        }
        input += " " + answer;

        // 多人模式 需要全部添加结果 所以直接判断是否全部操作
        if (!multiUserMode) {
            // Single mode needs at least one pick; multi-user mode needs one per listed user, so
            // with 3 users resultMap must hold exactly 3 keys.
            if (resultMap.keySet().size() < 1) {
                ToastUtils.showResToast(R.string.msg_result_empty_tip);
                return;
            }
        } else {
            if (resultMap.keySet().size() != userInfoList.size()) {
                ToastUtils.showResToast(R.string.msg_result_empty_tip);
                return;
            }
        }

        // A new record is saved only when both selectedId and parentId are set; otherwise nothing
        // is sent and no message is shown.
        if (mode == 0) {
            if (selectedId != null && parentId != null) {
                if (!multiUserMode) {//不是多人模式
                    selectedUserIds.clear();
                    selectedUserIds.add(selectedId);
                    presenter.checkAndSave(selectedMedia, selectedUserIds, selectedPaths,
                            dateTime, input, parentId, multiUserMode, resultMap);
                } else {
                    // selectedId goes first, and other users are added only when their id differs
                    // from it, so the current elder is never listed twice.
                    selectedUserIds.clear();
                    selectedUserIds.add(selectedId);
                    if (userInfoList != null && userInfoList.size() > 0) {
                        for (int i = 0; i < userInfoList.size(); i++) {
                            if (!selectedId.equals(userInfoList.get(i).getUserId())) {// 过滤掉选择的id
                                selectedUserIds.add(userInfoList.get(i).getUserId());
                            }
                        }
                    }
                    presenter.checkAndSave(selectedMedia, selectedUserIds, selectedPaths,
                            dateTime, input, parentId, multiUserMode, resultMap);
                }
            }
        } else {
            // An existing record is resubmitted under its own id with the photos, time and remark;
            // the user list and results are not sent.
            presenter.uploadAndSubmitLocal(selectedMedia, inspectionData.getId(),
                                dateTime, input, null);

        }
    }

    @Override
    public void onInspectionCountLoaded(int counts) {
        // Do nothing
    }

    /**
     * Replaces the list reference with the server's list. A null or empty reply leaves the list
     * empty, which turns off multi-user rows and requires zero results in that mode.
     */
    @Override
    public void onInspectionsLoaded(ArrayList<Inspectioninfo> allUserList) {
        userInfoList.clear();
        if (allUserList != null && allUserList.size() > 0) {
            userInfoList = allUserList;
        }
    }

    /**
     * After the inspection is saved, the screen closes when there are no questionnaire handles,
     * unless it is hosted by the scan activity. Otherwise the handles are submitted first.
     */
    @Override
    public void setPresenter(InspectionSubmitPresenter presenter) {
        super.setPresenter(presenter);
        this.presenter.setCompleteListener(new SubmitCallback() {
            @Override
            public void onSubmit() {
                if (miveVioHandleReq == null || miveVioHandleReq.getList().isEmpty()) {
                    if (!(disableIfScanned())) {
                        getActivity().finish();
                    }
                    return;
                }

                for (MiveVioHandle handle : miveVioHandleReq.getList()) {
                    String remark = handle.getHandleContent();
                    // Each handle's content gets the typed remark in front; for example remark
                    // "Fever" and content "Li:yes" give "Fever Li:yes".
                    handle.setHandleContent(remarkText + " " + remark);
                }

                miveVioPresenter.handleMiveVio(miveVioHandleReq);
            }
        });
    }

    /**
     * Request code 0 matches forResult(0) in openGallery; new picks are appended to earlier ones
     * rather than replacing them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 matches forResult(0) in openGallery. New picks are appended to the
        // earlier ones, not replacing them.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                // 图片选择结果回调
                List<LocalMedia> photoList = PictureSelector.obtainMultipleResult(data);
                selectedMedia.addAll(photoList);
                imageAdapter.setLocalMedias(selectedMedia);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the add-photo layout is routed here; the keyboard is hidden before the time picker
        // dialog opens.
        if (v.getId() == R.id.add_photo_layout) {
            activity.hideSoftKeyboard();
            pickerDialog.show();
        }
    }


    /**
     * Presenters are made here, before onViewCreated, because onViewCreated already sends requests
     * through them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oldPeoplePresenter = new OldPeoplePresenter2(this, context);
        healthPresenter = new InspectionMenuPresenter(context, this);
        miveVioPresenter = new MiveVioPresenter(this, context);
    }

    /**
     * Menus load again on every resume, which also resets every menu's stored tag choice.
     */
    @Override
    public void onResume() {
        super.onResume();
        healthPresenter.loadMenu();
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // Must be set before initTimePicker runs, since it fixes the picker's earliest date.
        if ( ((Base3Activity)context).hasPermission(
                Base3Activity.INSPECTION,
                Base3Activity.ACTION_SUPPLEMENT )) {
            birthdayUnknown = true;
        } else {
            birthdayUnknown = false;
        }

        leaveButton = rootView.findViewById(R.id.leave_button);
        tipsContainer = rootView.findViewById(R.id.warm_tip_container);


        dateText = rootView.findViewById(R.id.date_text);
        // The date field starts at the current time, so a submit without opening the picker still
        // passes the date check.
        dateText.setText(DateUtils.formatDateTime(new Date()));
        remarkInput = rootView.findViewById(R.id.menu_edit_text);
        photoRecycler = rootView.findViewById(R.id.photo_select_recycler);
        statusGroup = rootView.findViewById(R.id.status_group);
        multiUserContainer = rootView.findViewById(R.id.multiuser_item_container);
        addPhotoLayout = rootView.findViewById(R.id.add_photo_layout);
        multiUserToggle = rootView.findViewById(R.id.multiuser_item_toggle);
        menuLayout = rootView.findViewById(R.id.health_menu_layout);
        confirmButton = rootView.findViewById(R.id.submit_button);
        scanHintLayout = rootView.findViewById(R.id.scan_hint_layout);
        // Opens the menu picker on the entry whose name matches the menu now shown. It does
        // nothing until menus have loaded.
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuPicker == null || menuNames == null || menuNames.size() <= 0) {
                    return;
                }
                ((BaseActivity) context).hideSoftKeyboard();
                menuPicker.setPicker( menuNames);
                String nameText = menuNameText.getText().toString();
                if (!StringUtils.isEmpty(nameText)) {
                    for (int i = 0; i < menuNames.size(); i++) {
                        if (nameText.equals(menuNames.get(i))) {
                            menuPicker.setSelectOptions(i);
                            break;
                        }
                    }
                }
                menuPicker.show();
            }
        });
        checkTipsGroup = rootView.findViewById(R.id.select_tips_group);
        menuNameText = rootView.findViewById(R.id.menu_name_text);

        // These setup calls rely on the views found above, and initMenuPicker needs context for
        // its colors and texts.
        bindListeners(rootView);
        initPhotoGrid();
        initTimePicker();
        initMenuPicker(menuNames);

        scanViewModel = new ViewModelProvider(getActivity()).get(ScanInfoViewModel.class);
        // The observer is tied to this fragment's lifecycle, so hideTipForUser runs only while the
        // fragment is active.
        scanViewModel.getFlagLiveData().observe(this, this::hideTipForUser);

        sendYesConfirm();
        // Requests warm tips for the current elder; the request is sent as the string form of a
        // MiveVioReq.
        miveVioPresenter.loadWarmTips(new MiveVioReq(selectedId, "YES", "LIFE").toString());
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.tab_inspection_oldpeople;
    }

    @Override
    public void onMessage(String message, String endTime) {
        // Do nothing
    }

    public void onWarnMessage(String message) {
        // Do nothing
    }

    public void onTipMessage(String message) {
        // Do nothing
    }


    /**
     * Rebuilds the tags for menu menuType from the inherited menuData and marks the tag whose
     * label matches that menu's stored choice. The local menuData variable hides the field of the
     * same name.
     */
    public void showMenuItem(int menuType, String menuText) {
        menuNameText.setText(menuText);
        checkTipsGroup.removeAllViews();
        InspectionMenuData menuData = this.menuData.get(menuType);
        if ( menuData != null ) {

            final ArrayList<InspectionMenuChildData> childs = menuData.getChild();
            if ( childs != null ) {
                checkTipItems.clear();
                for ( int j = 0; j < childs.size(); ++j ) {
                    InspectionMenuChildData childItem = childs.get( j );

                    if ( childItem != null ) {
                        final Selection selectMenuTip = new Selection();
                        selectMenuTip.setLabel("" + childItem.getName());
                        selectMenuTip.setSelected(false);

                        // For example, if "Cough" was last tapped for this menu, the Cough tag is
                        // drawn selected and the others are not.
                        if ( ("" + childItem.getName()).equals(selectedMenuItems.get(menuType)) ) {
                            selectMenuTip.setSelected(true);
                        }
                        checkTipItems.add(selectMenuTip);
                    }
                }

                // A menu with no usable children leaves the tag group empty.
                if ( checkTipItems.size() > 0 ) {
                    checkTipsGroup.setCheckTips( checkTipItems, new CheckTipClickListener() );
                }
            }
        }
    }
}
