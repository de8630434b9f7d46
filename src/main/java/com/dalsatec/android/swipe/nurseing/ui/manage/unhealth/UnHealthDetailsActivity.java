/*
 * Shows one abnormal-alert record with its details, follow-up results, read states, tags and voice
 * recordings. onCreate reads the Unhealth object passed in the intent and sets up the MediaPlayer
 * and the recordings list. Each onResume asks the two presenters to load the alert details and the
 * user's labels, and their callbacks onUnHealthDetailLoaded and showLabelData fill the views. The
 * last loaded UnHealthDetailsData is kept in a field so the tip click and the title-bar button can
 * reuse it, and the level chosen by showDetails is passed on by the handle button. The records
 * list, playingIndex and one shared MediaPlayer together track which recording is playing.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.UnHealthDetailsCallback;
import app.common.date.DateUtils;
import app.label.LabelDataView;
import app.presenter3.UserLabelPresenter;
import app.presenter5.UnHealthDetailsPresenter;
import app.util.StringUtils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.UnHealthAdapter;
import com.dalsatec.android.swipe.nurseing.adapter.unhealth.RecordPlayAdpter;
import com.dalsatec.android.swipe.nurseing.entity.InsUser;
import com.dalsatec.android.swipe.nurseing.entity.label.LabelBean;
import com.dalsatec.android.swipe.nurseing.entity.label.LabelDataBean;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.AbnormalResult;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.ReadStateData;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthDetailsData;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthRecordInfo;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.Unhealth;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.ShowSingLineChartActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import session.UserManager;

/**
 * 异常详情页面
 */

public class UnHealthDetailsActivity extends Base1Activity implements UnHealthDetailsCallback, LabelDataView {
    @BindView(R.id.tv_pername)
    TextView mPersonName;

    @BindView(R.id.tv_pername1)
    TextView mPersonName1;

    @BindView(R.id.tv_alertTime)
    TextView mDetailTime;

    @BindView(R.id.tv_unhealth_type)
    TextView mUnhealthType;

    @BindView(R.id.tv_unhealth_disable)
    TextView mUnhealthDisable;

    @BindView(R.id.tv_unhealth_tip)
    TextView mUnhealthTip;

    @BindView(R.id.tv_unhealth_heart_detail)
    TextView mUnhealthHeartDetail;

    @BindView(R.id.tv_unhealth_level)
    TextView mUnhealthLevel;

    @BindView(R.id.tv_unhealth_handle)
    TextView handleBt;

    @BindView(R.id.mLlHandleResult)
    LinearLayout mLlHandleResult;

    @BindView(R.id.mLlResultHandle)
    LinearLayout mLlResultHandle;

    @BindView(R.id.mRlReadStatus)
    RelativeLayout mRlReadStatus;

    @BindView(R.id.mLlUnreadStatus)
    LinearLayout mLlUnreadStatus;

    @BindView(R.id.mScrollView)
    ScrollView mScrollView;

    @BindView(R.id.rv_records)
    RecyclerView recordsRecycleView;

    @BindView(R.id.layout_heart_unhealth)
    RelativeLayout heartPart;

    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    private String currentUserId;
    private UnHealthDetailsPresenter unhealthPresenter;
    private UserLabelPresenter userPresenter;

    /**
     * The alert read from the "unhealth_data" extra; its id and user id drive every load and every
     * screen this one opens.
     */
    private Unhealth unhealth;
    /**
     * Last non-null details from the presenter; null until the first load returns, and a later
     * null result does not clear it.
     */
    private UnHealthDetailsData detailsData;
    int lookMode;
    /**
     * Emergency degree set by showDetails and sent on by the answer-screen button; it is an empty
     * string when the details carry none.
     */
    private String level;
    /**
     * Value of the "from" extra; "history" makes tipOnClick close this screen after opening the
     * list.
     */
    private String fromPage;
    /**
     * Holds one entry per video in the loaded details, in the same order, so adapter positions
     * index straight into it.
     */
    private List<UnHealthRecordInfo> records = new ArrayList<>();

    private RecordPlayAdpter recordAdapter;
    /**
     * Index in records of the recording last chosen for playback, or -1 when none has been chosen
     * since the list was last rebuilt.
     */
    private int playingIndex = -1;
    private boolean recordsLoaded = false;
    /**
     * One player shared by all rows, created with the activity and released in onDestroy.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * True when the alert's isOverTime equals "YES"; it is set in onCreate before resetViews reads
     * it.
     */
    private boolean isOverTime = false;

    /**
     * Runs once in onCreate before any data arrives. It hides the tip and heart sections and
     * clears the heart text, and showDetails shows them again only when the loaded data has
     * values.
     */
    private void resetViews() {
        if (isOverTime) {
            handleBt.setText("查看");
        }
        mUnhealthTip.setVisibility(View.GONE);
        heartPart.setVisibility(View.GONE);
        mUnhealthHeartDetail.setText("");
    }

    private void checkAdvice(UnHealthDetailsData detailsData) {
        if (detailsData != null && detailsData.getAdvice() != null) {
            detailsData.getAdvice();
        }
    }

    /**
     * Rebuilds records from the details' videos, wrapping each video path in an
     * UnHealthRecordInfo. Null details or a null or empty video list leave it empty.
     */
    private void updateRecords(UnHealthDetailsData detailsData) {
        records.clear();
        if (detailsData != null) {
            List<UnHealthDetailsData.VideoBean> videos = detailsData.getVideos();
            if (videos != null && !videos.isEmpty()) {
                for (UnHealthDetailsData.VideoBean record : videos) {
                    records.add(new UnHealthRecordInfo(record.getVideo()));
                }
            }
        }
        recordAdapter.setNewData(records);
        // Positions now refer to the new list, so resetting to -1 makes the next tap on any row
        // prepare a fresh source rather than resume.
        playingIndex = -1;
        recordAdapter.notifyDataSetChanged();
    }

    private static String getDurationOfDays(UnHealthDetailsData data) {
        return data.getDurationOfDays();
    }

    private static String getHeartRangeText(UnHealthDetailsData data) {
        return data.getHeartRange();
    }

    private static String getEmergencyDegree(UnHealthDetailsData data) {
        return data.getEmergencyDegree();
    }

    /**
     * Fills the tag flow with the user's pay-attention tags. A null tag list becomes an empty one,
     * so the flow is cleared; a null bean returns early and leaves the previous tags.
     */
    @SuppressLint("NewApi")
    @Override
    public void showLabelData(LabelDataBean labelDataBean) {
        if (labelDataBean == null) {
            return;
        }
        List<LabelBean> tags = Optional.ofNullable(labelDataBean.getPayAttentionTags()).orElse(new ArrayList<>());
        LayoutInflater inflater = LayoutInflater.from(this);
        TagAdapter tagFlowAdapter = new TagAdapter<LabelBean>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, LabelBean labelBean) {
                // 避免重复添加到父 View 中
                TextView textView = (TextView) inflater.inflate(R.layout.item_labeltag,
                        flowLayout, false);
                textView.setText(labelBean.getName());
                return textView;
            }
        };
        flowLayout.setAdapter(tagFlowAdapter);
    }

    /**
     * Opens the answer screen with the alert id, the level from the last showDetails call (still
     * null before the first load) and whether the alert is overtime. Nothing happens when the
     * alert has no id.
     */
    @OnClick(R.id.btn_unhealth_handler_new)
    public void btn_unhealth_handler_new(View view) {
        if (unhealth != null && !StringUtils.isEmpty(unhealth.getId())) {
            startActivity(new Intent(UnHealthDetailsActivity.this, UnHealthAnswerActivity.class)
                    .putExtra("id", unhealth.getId())
                    .putExtra("level", level)
                    .putExtra("isTimeOut", Objects.equals(unhealth.getIsOverTime(), "YES"))
            );
        }

    }

    /**
     * 处理已读情况
     */
    public void showReadStatus(UnHealthDetailsData detailsData) {
        // Null details or an empty read-state list hide the whole read-status block.
        if (detailsData != null) {
            ArrayList<ReadStateData> readStateDataList = detailsData.getReadState();
            if (readStateDataList != null && readStateDataList.size() > 0) {
                LinearLayout linearLayout = new LinearLayout(UnHealthDetailsActivity.this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.removeAllViews();
                for (int i = 0; i < readStateDataList.size(); i++) {
                    ReadStateData readState = readStateDataList.get(i);
                    if (readState != null) {
                        View view = View.inflate(UnHealthDetailsActivity.this, R.layout.item_unhealth_readstatus_layout, null);
                        if (view != null) {
                            // A row shows the name followed by the read or unread suffix; with an
                            // empty name, or an empty read time, that text keeps the layout's
                            // default.
                            if (!StringUtils.isEmpty(readState.getName())) {
                                if (readState.isReadState()) {//已读
                                    ((TextView) view.findViewById(R.id.tv_unhealth_status_name)).setText(readState.getName() + getResources().getString(R.string.string_read_status));
                                } else {//未读
                                    ((TextView) view.findViewById(R.id.tv_unhealth_status_name)).setText(readState.getName() + getResources().getString(R.string.string_unread_status));
                                }
                            }
                            if (!StringUtils.isEmpty(readState.getReadTime())) {
                                ((TextView) view.findViewById(R.id.tv_unhealth_status_time)).setText(readState.getReadTime());
                            }
                            // Height 0 with weight 1 splits the list's height evenly among the
                            // rows.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
                            view.setLayoutParams(layoutParams);
                            linearLayout.addView(view);
                        }
                    }
                }
                // The container is emptied before the fresh list goes in, so the reload on every
                // onResume replaces the rows instead of stacking them.
                mLlUnreadStatus.removeAllViews();
                mLlUnreadStatus.addView(linearLayout);
                mRlReadStatus.setVisibility(View.VISIBLE);
            } else {
                mRlReadStatus.setVisibility(View.GONE);
            }
        } else {
            mRlReadStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 处理情况
     */
    public void showResults(UnHealthDetailsData detailsData) {
        // Works like showReadStatus: null details or no results hide mLlHandleResult, and
        // otherwise one inflated row per non-null result replaces the container's contents.
        if (detailsData != null) {
            ArrayList<AbnormalResult> resultList = detailsData.getResults();
            if (resultList != null && resultList.size() > 0) {
                LinearLayout linearLayout = new LinearLayout(UnHealthDetailsActivity.this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.removeAllViews();
                for (int i = 0; i < resultList.size(); i++) {
                    AbnormalResult abnormalResult = resultList.get(i);
                    if (abnormalResult != null) {
                        View view = View.inflate(UnHealthDetailsActivity.this, R.layout.item_health_result_layout, null);
                        if (view != null) {
                            // Each field is set only when non-empty, so an empty title, content,
                            // name or time keeps the layout's default text.
                            if (!StringUtils.isEmpty(abnormalResult.getTitle())) {
                                ((TextView) view.findViewById(R.id.tv_result_title)).setText(abnormalResult.getTitle());//结果
                            }
                            if (!StringUtils.isEmpty(abnormalResult.getContent())) {
                                ((TextView) view.findViewById(R.id.tv_result_content)).setText(abnormalResult.getContent());//原因
                            }
                            if (!StringUtils.isEmpty(abnormalResult.getName())) {
                                ((TextView) view.findViewById(R.id.tv_result_name)).setText(abnormalResult.getName());//执行人
                            }
                            if (!StringUtils.isEmpty(abnormalResult.getCreateTime())) {
                                ((TextView) view.findViewById(R.id.tv_result_time)).setText(abnormalResult.getCreateTime());//时间
                            }
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            view.setLayoutParams(layoutParams);
                            linearLayout.addView(view);
                        }
                    }
                }
                mLlResultHandle.removeAllViews();
                mLlResultHandle.addView(linearLayout);
                mLlHandleResult.setVisibility(View.VISIBLE);
            } else {
                mLlHandleResult.setVisibility(View.GONE);
            }
        } else {
            mLlHandleResult.setVisibility(View.GONE);
        }
    }

    /**
     * 历史记录相关
     */
    public void showDiseaseInfo(UnHealthDetailsData detailsData) {
        // Null details leave both views unchanged.
        if (detailsData != null) {
            //既往病史
            if (!StringUtils.isEmpty(detailsData.getClinicalHistories())) {
                // When the clinical history is empty a fixed string is shown instead. An empty
                // abnormal name, by contrast, keeps whatever text the type view already had.
                mUnhealthDisable.setText(detailsData.getClinicalHistories());
            } else {
                mUnhealthDisable.setText(getResources().getString(R.string.string_disable_name));
            }
            //异常类型
            if (!StringUtils.isEmpty(detailsData.getAbnormalName())) {
                mUnhealthType.setText(detailsData.getAbnormalName());
            }

        }
    }

    /**
     * 详情展示
     */
    @SuppressLint("NewApi")
    public void showDetails(UnHealthDetailsData detailsData) {
        if (detailsData != null) {
            InsUser insUser = detailsData.getInsUser();
            if (insUser != null) {
                String name = insUser.getUserName();
                if (!StringUtils.isEmpty(name)) {
                    try {
                        // mPersonName gets only the last two characters of the trimmed name; for
                        // example, a four-character name keeps its third and fourth characters. A
                        // name of two characters or fewer is shown as it came, and mPersonName1
                        // gets the full name.
                        int nameLength = name.trim().length();
                        if (nameLength > 2) {
                            name = name.trim().substring(nameLength - 2);
                        }
                    } catch (Exception e) {
                        name = "";
                    }
                }
                mPersonName.setText(name);
                mPersonName1.setText(insUser.getUserName());
                String detailTime = "";
                if (!StringUtils.isEmpty(detailsData.getCreateTime())) {
                    // Drops the seconds from the creation time; with no creation time the time
                    // view is set to empty.
                    detailTime = DateUtils.convertFormat(detailsData.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
                }
                mDetailTime.setText(detailTime);
            }
        }
        // The day count arrives as a string. Null details, an empty string or non-numeric text
        // fail to parse and leave days at 0, which hides the tip. For example, "3" parses to 3 and
        // shows the tip with "3" inserted.
        String reactDays = Optional.ofNullable(detailsData).map(data -> getDurationOfDays(data)).orElse("");
        int days = 0;
        try {
            days = Integer.parseInt(reactDays);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (days != 0) {
            mUnhealthTip.setText(String.format(getString(R.string.string_disease_tip), reactDays));
            mUnhealthTip.setVisibility(View.VISIBLE);
        } else {
            mUnhealthTip.setVisibility(View.GONE);
        }
        // The heart section is shown only when a heart range is given; its text is the range
        // inserted into string_disease_detail.
        String heartRangeText = Optional.ofNullable(detailsData).map(data -> getHeartRangeText(data)).orElse("");
        if (!StringUtils.isEmpty(heartRangeText)) {
            heartPart.setVisibility(View.VISIBLE);
            mUnhealthHeartDetail.setText((String.format(getString(R.string.string_disease_detail), heartRangeText)));
        } else {
            heartPart.setVisibility(View.GONE);
        }
        // This also stores the degree in the level field used by the answer-screen button.
        level = Optional.ofNullable(detailsData).map(data -> getEmergencyDegree(data)).orElse("");
        if (!StringUtils.isEmpty(level)) {
            mUnhealthLevel.setVisibility(View.VISIBLE);
            UnHealthAdapter.StatusStyle statusStyle = null;
            // Only "EMERGENT" and "NORMAL" get a badge, each with its own label, background colour
            // and text colour. Any other non-empty value hides the badge and returns.
            if (Objects.equals(level, "EMERGENT")) {
                statusStyle = new UnHealthAdapter.StatusStyle("紧急", "#FBDDDD", "#EB5757");
            } else if (Objects.equals(level, "NORMAL")) {
                statusStyle = new UnHealthAdapter.StatusStyle("一般", "#FFF0CC", "#FFB600");
            } else {
                mUnhealthLevel.setVisibility(View.GONE);
                return;
            }

            mUnhealthLevel.setText(statusStyle.getLabel());
            mUnhealthLevel.setTextColor(Color.parseColor(statusStyle.getTextColor()));
            // mutate() gives this view its own drawable state, so recolouring it does not change
            // other views that share the same background resource.
            GradientDrawable levelBackground = (GradientDrawable) mUnhealthLevel.getBackground().mutate();
            try {
                levelBackground.setColor(Color.parseColor(statusStyle.getBackgroundColor()));
                mUnhealthLevel.setBackground(levelBackground);
            } catch (Exception ignored) {
            }
        } else {
            mUnhealthLevel.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the chart screen for the alert's user with the heart-rate title; it does nothing when
     * no alert was passed in.
     */
    @OnClick(R.id.layout_watch_heart)
    public void onCLickWatHeart() {
        if (unhealth != null) {
            startActivity(new Intent(UnHealthDetailsActivity.this, ShowSingLineChartActivity.class)
                    .putExtra("oldpeopleid", unhealth.getUserId()).putExtra("activity_title", "心率"));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.string_back), R.layout.title_right_unhealth_handle);
        titleBarDivider.setVisibility(View.GONE);
        // The alert is read first because isOverTime and resetViews depend on it.
        unhealth = (Unhealth) getIntent().getSerializableExtra("unhealth_data");
        isOverTime = Objects.equals(unhealth.getIsOverTime(), "YES");
        resetViews();
        // Both presenters report back to this activity, which implements their callback
        // interfaces.
        unhealthPresenter = new UnHealthDetailsPresenter(this, this);
        userPresenter = new UserLabelPresenter(this, this);
        try {
            // Copies the alert's user id into elderId.
            elderId = unhealth.getUserId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        fromPage = getIntent().getStringExtra("from");
        // "look" defaults to 0 when the extra is absent.
        lookMode = getIntent().getIntExtra("look", 0);

        currentUserId = UserManager.getInstance().getUserType();

        // When a recording ends, every row goes back to idle. playingIndex is kept, so tapping the
        // same row again takes the resume branch and calls start().
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                for (UnHealthRecordInfo record : records) {
                    record.setStatus("idel");
                }
                recordAdapter.notifyDataSetChanged();
            }
        });
        // Fires after prepareAsync and relies on playingIndex already pointing at the tapped row.
        // It marks that row as playing, redraws it and starts playback.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                dismissLoading();
                UnHealthRecordInfo record = records.get(playingIndex);
                record.setStatus("playing");
                records.set(playingIndex, record);
                recordAdapter.notifyItemChanged(playingIndex);
                mediaPlayer.start();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                dismissLoading();
                return false;
            }
        });
        recordAdapter = new RecordPlayAdpter(R.layout.item_record_play, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recordsRecycleView.setLayoutManager(manager);
        recordsRecycleView.setAdapter(recordAdapter);
        recordAdapter.setListener(new RecordPlayAdpter.PlayClickListener() {
            @Override
            public void onItemPlay(int pos) {
                // Handles a tap on row pos in four cases. Playing and another row: pause, mark the
                // old row idle, prepare the new one. Playing and the same row: pause and mark it
                // idle, keeping playingIndex so the next tap resumes. Idle and another row: mark
                // the old row idle and prepare the new one. Idle and the same row: resume with
                // start().
                UnHealthRecordInfo record = records.get(pos);
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        if (pos != playingIndex) {
                            //停止播放，并播放
                            if (playingIndex != -1) {
                                UnHealthRecordInfo playingRecord = records.get(playingIndex);
                                playingRecord.setStatus("idel");
                                records.set(playingIndex, playingRecord);
                                recordAdapter.notifyItemChanged(playingIndex);
                            }
                            //准备播放
                            record.setStatus("playing");
                            playingIndex = pos;
                            try {
                                mediaPlayer.reset();
                                // The source is the record's path appended to a fixed base.
                                // prepareAsync returns at once and onPrepared starts playback,
                                // with the loading indicator shown in the meantime.
                                mediaPlayer.setDataSource("https://media.example/" + record.getPath());
                                mediaPlayer.prepareAsync();
                                showLoading(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else { // 取消播放
                            // The player is already paused above, so this only marks the row idle;
                            // playingIndex still equals pos.
                            record.setStatus("idel");
                        }
                    } else {
                        // 没有录音在播放
                        if (pos != playingIndex) {
                            // 当前未有录音播放，播放指定录音
                            if (playingIndex != -1) {
                                UnHealthRecordInfo playingRecord = records.get(playingIndex);
                                playingRecord.setStatus("idel");
                                records.set(playingIndex, playingRecord);
                                recordAdapter.notifyItemChanged(playingIndex);
                            }
                            try {
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource("https://media.example/" + record.getPath());
                                mediaPlayer.prepareAsync();
                                showLoading(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mediaPlayer.start();
                        }
                        // Set after the branch, so both a newly prepared row and a resumed row
                        // become the current one.
                        playingIndex = pos;
                        record.setStatus("playing");
                    }
                    // Writes the changed status back and redraws only that row.
                    records.set(pos, record);
                    recordAdapter.notifyItemChanged(pos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and then releases the player so its resources are freed with the screen.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details and labels reload on every resume, so returning from the answer or handle
        // screens shows fresh data. An alert without an id loads nothing.
        if (unhealth != null && !StringUtils.isEmpty(unhealth.getId())) {
            unhealthPresenter.loadDetails(unhealth.getId());
            userPresenter.loadUserLabels(unhealth.getUserId());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unhealth_details;
    }

    @Override
    public String getPageName() {
        return "unHealthDetails";
    }

    @OnClick(R.id.tv_unhealth_tip)
    public void tipOnClick() {
        // Follows the same rule as the tip's visibility and does nothing when the day count is
        // empty or "0". Otherwise it needs a creation time and opens the abnormal list for that
        // user on that day, with the time part dropped.
        if (StringUtils.isEmpty(detailsData.getDurationOfDays()) || Objects.equals(detailsData.getDurationOfDays(), "0")) {
            return;
        }
        String start = detailsData.getCreateTime();
        if(StringUtils.isEmpty(start)){
            return;
        }
        String date = DateUtils.convertFormat(start, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        startActivity(new Intent(this, AbnormalListActivity.class)
                .putExtra("id", detailsData.getUserId())
                .putExtra("date", date)
        );
        // When this screen was opened with from = "history", it closes after starting the list.
        if ("history".equals(this.fromPage)) {
            this.finish();
        }
    }


    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        // Passes both the alert and the last loaded details; if the first load has not returned
        // yet, the details extra is null.
        Intent handlerIntent = new Intent(UnHealthDetailsActivity.this, UnHealthHandleActivity.class);
        handlerIntent.putExtra("unhealth_data", unhealth);
        handlerIntent.putExtra("unhealth_handle_data", detailsData);
        startActivity(handlerIntent);
    }

    @Override
    public void onUnHealthDetailLoaded(UnHealthDetailsData detailsData) {
        // Every step below handles null details, and showDetails is the step that sets level.
        showDetails(detailsData);
        showDiseaseInfo(detailsData);
        showResults(detailsData);
        checkAdvice(detailsData);
        showReadStatus(detailsData);
        updateRecords(detailsData);
        // Keeps the previous details when a load returns null, so tipOnClick and the title button
        // still have data.
        if(detailsData!=null){
            this.detailsData = detailsData;
        }
    }
}
