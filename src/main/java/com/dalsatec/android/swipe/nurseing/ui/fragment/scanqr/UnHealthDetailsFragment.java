/*
 * Shows one abnormal-health record fetched by id. initView sets up a shared MediaPlayer and a
 * recording list, then asks UnHealthDetailsPresenter to load the record. Its callback,
 * onUnHealthDetailLoaded, switches between the empty view and the content and runs the bind
 * methods in turn. The loaded record is kept in details, and binding stores the emergency degree
 * in emergencyLevel; the handler, heart-rate and tip clicks read these to open other screens.
 * Playback state lives in records and playingIndex, which the adapter's play callback and the
 * player's prepared and completion listeners share.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.scanqr;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.UnHealthDetailsCallback;

import app.common.date.DateUtils;

import app.presenter5.UnHealthDetailsPresenter;

import app.util.StringUtils;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.UnHealthAdapter;
import com.dalsatec.android.swipe.nurseing.adapter.unhealth.RecordPlayAdpter;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.AbnormalResult;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.ReadStateData;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthDetailsData;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthRecordInfo;
import com.dalsatec.android.swipe.nurseing.ui.ShowSingLineChartActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.AbnormalListActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthAnswerActivity;
import com.zlw.main.recorderlib.recorder.RecordHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.zlw.main.recorderlib.RecordManager;

@Deprecated
public class UnHealthDetailsFragment extends BaseFragment implements UnHealthDetailsCallback {

    @BindView(R.id.tv_person_name)
    TextView mPersonName;
    @BindView(R.id.tv_person_name1)
    TextView mPersonName1;
    @BindView(R.id.tv_detail_time)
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
    @BindView(R.id.ll_handle_result)
    LinearLayout mLlHandleResult;
    @BindView(R.id.ll_result_handle)
    LinearLayout mLlResultHandle;
    @BindView(R.id.rl_read_status)
    RelativeLayout mRlReadStatus;
    @BindView(R.id.ll_unread_status)
    LinearLayout mLlUnreadStatus;
    @BindView(R.id.sc_view)
    ScrollView mScrollView;
    @BindView(R.id.recordsRecycleView)
    RecyclerView recordsRecycleView;
    @BindView(R.id.rl_heart_part)
    RelativeLayout heartPart;

    @BindView(R.id.include_emty)
    View noneShow;
    @BindView(R.id.ll_bottom_part)
    LinearLayout btPart;

    private UnHealthDetailsPresenter presenter;
    private UnHealthDetailsData details;

    /**
     * Backing list for recordAdapter. bindVideos rebuilds it in place, and the positions the
     * adapter reports are used directly as indices into it, as is playingIndex.
     */
    private List<UnHealthRecordInfo> records = new ArrayList<>();
    private RecordPlayAdpter recordAdapter;
    /**
     * Index in records of the clip last chosen for playback; -1 means none. It is reset to -1
     * whenever the list is rebuilt, so an index from an older list is never used.
     */
    private int playingIndex = -1;
    /**
     * Created once and reused for every clip: each new clip goes through reset, setDataSource and
     * prepareAsync, and onDestroy stops and releases it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Record id passed in at construction; initView requests a load only when it is non-empty.
     */
    private String detailId;

    public UnHealthDetailsFragment(String id) {
        detailId = id;
    }

    private void bindAdvice(UnHealthDetailsData details) {
        if (details == null || details.getAdvice() == null) {
            return;
        }
    }

    /**
     * Rebuilds records with one UnHealthRecordInfo per video path. With null details, a null video
     * list or an empty one, the list ends up empty, which still clears the rows shown by the
     * adapter.
     */
    private void bindVideos(UnHealthDetailsData details) {
        records.clear();
        if (details != null) {
            List<UnHealthDetailsData.VideoBean> videos = details.getVideos();
            if (videos != null && !videos.isEmpty()) {
                for (UnHealthDetailsData.VideoBean video : videos) {
                    records.add(new UnHealthRecordInfo(video.getVideo()));
                }
            }
        }
        // The adapter is handed the same list instance that the play callback indexes, then every
        // row is redrawn.
        recordAdapter.setNewData(records);
        // Indices from the previous list no longer apply, so playback tracking starts again at
        // none.
        playingIndex = -1;
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the duration tip and the heart-rate block before any data arrives; bindBasicInfo shows
     * them again only when it has values for them.
     */
    private void clearHeartTip() {
        mUnhealthTip.setVisibility(View.GONE);
        heartPart.setVisibility(View.GONE);
        mUnhealthHeartDetail.setText("");
    }

    /**
     * Builds a new vertical container with one item_result row per non-null result. Each text is
     * set only when its value is non-empty, so blank fields keep the layout's default text. With
     * null or empty results the whole section is hidden instead.
     */
    public void bindResults(UnHealthDetailsData details) {
        if (details != null && details.getResults() != null &&
                details.getResults().size() > 0) {
            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.removeAllViews();

            for (int i = 0; i < details.getResults().size(); i++) {
                AbnormalResult resultData = details.getResults().get(i);
                if (resultData != null) {
                    View view = View.inflate(getActivity(), R.layout.item_result, null);
                    if (view != null) {
                        if (!StringUtils.isEmpty(resultData.getTitle())) {
                            ((TextView) view.findViewById(R.id.tv_result_name)).setText(resultData.getTitle());
                        }
                        if (!StringUtils.isEmpty(resultData.getContent())) {
                            ((TextView) view.findViewById(R.id.tv_result_tip))
                                    .setText(resultData.getContent());
                        }
                        if (!StringUtils.isEmpty(resultData.getName())) {
                            ((TextView) view.findViewById(R.id.tv_result_nurse))
                                    .setText(resultData.getName());
                        }
                        if (!StringUtils.isEmpty(resultData.getCreateTime())) {
                            ((TextView) view.findViewById(R.id.tv_result_time))
                                    .setText(resultData.getCreateTime());
                        }

                        LinearLayout.LayoutParams linearParams =
                                new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT);
                        view.setLayoutParams(linearParams);
                        linearLayout.addView(view);
                    }
                }
            }
            // Clearing first keeps a reload from stacking a second copy of the rows.
            mLlResultHandle.removeAllViews();
            mLlResultHandle.addView(linearLayout);
            mLlHandleResult.setVisibility(View.VISIBLE);
        } else {
            mLlHandleResult.setVisibility(View.GONE);
        }
    }

    /**
     * Falls back to a resource string when the clinical history is empty. The abnormal name is
     * written only when present, so an empty name leaves whatever the view already showed.
     */
    public void bindClinicalInfo(UnHealthDetailsData details) {
        if (details != null) {
            if (!StringUtils.isEmpty(details.getClinicalHistories())) {
                mUnhealthDisable.setText(details.getClinicalHistories());
            } else {
                mUnhealthDisable.setText(getResources()
                        .getString(R.string.oldpeople_unhealth_disable));
            }

            if (!StringUtils.isEmpty(details.getAbnormalName())) {
                mUnhealthType.setText(details.getAbnormalName());
            }
        }
    }

    /**
     * Fills in the name, time, duration tip, heart range and emergency badge, and stores the
     * emergency degree in emergencyLevel for the handler button.
     */
    public void bindBasicInfo(UnHealthDetailsData details) {
        if (details != null) {
            if (details.getInsUser() != null) {
                String name = details.getInsUser().getUserName();

                if (!StringUtils.isEmpty(name)) {
                    try {
                        // The short name keeps the last two characters of the trimmed name. For
                        // example, a trimmed length of 5 gives substring(3), which is the final
                        // two characters; names of one or two characters are shown whole.
                        int length = name.trim().length();
                        if (length > 2) {
                            name = name.trim().substring(length - 2);
                        }
                    } catch (Exception e) {
                        name = "";
                    }
                }
                mPersonName.setText(name);
                // The second name view gets the full, untrimmed name.
                mPersonName1.setText(details.getInsUser().getUserName());

                String time = "";
                if (!StringUtils.isEmpty(details.getCreateTime())) {
                    // Reformats the stored timestamp so it drops the seconds field; an empty
                    // creation time leaves the view blank.
                    time = DateUtils.convertFormat(details.getCreateTime(),
                            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
                }

                mDetailTime.setText(time);
            }
        }

        // A null or non-numeric duration leaves days at 0, which hides the tip. For example, "3"
        // parses to 3, and the tip is formatted with the original string "3".
        int days = 0;
        String dayString = details.getDurationOfDays();
        try {
            days = Integer.parseInt(dayString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (days != 0) {
            String tipStr = String.format(getString(R.string.immediacy_unhealth_tip), dayString);
            mUnhealthTip.setText(tipStr);
            mUnhealthTip.setVisibility(View.VISIBLE);
        } else {
            mUnhealthTip.setVisibility(View.GONE);
        }

        // An empty heart range hides the whole heart block; otherwise the range is placed into a
        // format string.
        String heartDetail = details.getHeartRange();
        if (!StringUtils.isEmpty(heartDetail)) {
            heartPart.setVisibility(View.VISIBLE);
            String heartTip = String.format(getString(R.string.unhealth_heart_detail), heartDetail);
            mUnhealthHeartDetail.setText(heartTip);
        } else {
            heartPart.setVisibility(View.GONE);
        }

        // Kept in a field because btn_unhealth_handler_new forwards it as the "level" extra.
        emergencyLevel = details.getEmergencyDegree();

        if (!StringUtils.isEmpty(emergencyLevel)) {
            mUnhealthLevel.setVisibility(View.VISIBLE);
            UnHealthAdapter.StatusStyle style = null;
            // Only the two known codes get a styled badge. Any other non-empty value hides the
            // badge and returns early, which skips only the styling because this is the method's
            // last step.
            if (Objects.equals(emergencyLevel, "EMERGENT")) {
                style = new UnHealthAdapter.StatusStyle("紧急", "#FBDDDD", "#EB5757");
            } else if (Objects.equals(emergencyLevel, "NORMAL")) {
                style = new UnHealthAdapter.StatusStyle("一般", "#FFF0CC", "#FFB600");
            } else {
                mUnhealthLevel.setVisibility(View.GONE);
                return;
            }

            mUnhealthLevel.setText(style.getLabel());
            mUnhealthLevel.setTextColor(Color.parseColor(style.getTextColor()));

            // The badge background from the layout is recoloured for the level; if the colour
            // fails to parse, the exception is swallowed and the previous background stays.
            GradientDrawable myGrad = (GradientDrawable) mUnhealthLevel.getBackground();
            try {
                myGrad.setColor(Color.parseColor(style.getBackgroundColor()));
                mUnhealthLevel.setBackground(myGrad);
            } catch (Exception e) {
            }
        } else {
            mUnhealthLevel.setVisibility(View.GONE);
        }

    }

    private String emergencyLevel;

    /**
     * Shows a tip instead of navigating while RecordManager reports an active recording. Otherwise
     * it opens the answer screen with the record's id, its end value and the stored level. Nothing
     * happens until details has been loaded.
     */
    @OnClick(R.id.btn_unhealth_handler)
    public void btn_unhealth_handler_new(View view) {
        RecordHelper.RecordState state =
                RecordHelper.RecordState.RECORDING;
        if (state.equals(RecordManager.getInstance().getState())) {
            ToastUtils.showToast(getString(R.string.record_play_tip));
        } else {
            if (details != null) {
                startActivity(new Intent(getActivity(), UnHealthAnswerActivity.class)
                        .putExtra("id", details.getId())
                        .putExtra("end", details.getEnd())
                        .putExtra("level", emergencyLevel));
            }

        }

    }

    @Override
    protected void initView() {
        // Creates the presenter with this fragment as its callback and wires up the player and
        // list before requesting the record, because onUnHealthDetailLoaded calls bindVideos,
        // which uses recordAdapter.
        super.initView();
        clearHeartTip();
        presenter = new UnHealthDetailsPresenter(getActivity(), this);

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放结束之后，全变为播放的图标
                for (UnHealthRecordInfo info : records) {
                    info.setStatus("idel");
                }

                // Refreshes the whole list, since any row may have been marked playing.
                recordAdapter.notifyDataSetChanged();
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Closes the loading indicator opened when preparation began, then marks the
                // prepared row as playing and starts it. The click handler sets playingIndex
                // before this callback runs, so it names the clip that was just prepared.
                hideLoading();
                UnHealthRecordInfo info = records.get(playingIndex);
                info.setStatus("playing");
                records.set(playingIndex, info);
                recordAdapter.notifyItemChanged(playingIndex);
                mediaPlayer.start();
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false makes MediaPlayer also call the completion listener, which sets
                // every row back to idel.
                hideLoading();
                return false;
            }
        });

        recordAdapter = new RecordPlayAdpter(R.layout.item_play_record, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recordsRecycleView.setLayoutManager(manager);
        recordsRecycleView.setAdapter(recordAdapter);

        // Play toggle for one row. If audio is playing and another row is tapped, the player
        // pauses, the old row is marked idel and the new clip is prepared; tapping the row that is
        // playing pauses it and marks it idel. If nothing is playing, a different row is prepared
        // fresh, while the current row simply restarts. Every path ends by writing the row back
        // and refreshing it.
        recordAdapter.setListener(new RecordPlayAdpter.PlayClickListener() {
            @Override
            public void onItemPlay(int position) {
                UnHealthRecordInfo info = records.get(position);
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        if (position != playingIndex) {
                            if (playingIndex != -1) {
                                UnHealthRecordInfo pauseinfo = records.get(playingIndex);
                                pauseinfo.setStatus("idel");
                                records.set(playingIndex, pauseinfo);
                                recordAdapter.notifyItemChanged(playingIndex);
                            }
                            info.setStatus("playing");
                            playingIndex = position;
                            try {
                                mediaPlayer.reset();
                                // The row's stored path is appended to a fixed base URL.
                                // prepareAsync returns at once, and onPrepared starts playback
                                // later.
                                mediaPlayer.setDataSource("https://media.example/" + info.getPath());
                                mediaPlayer.prepareAsync();
                                // Loading stays visible until onPrepared or onError calls
                                // hideLoading.
                                showLoading(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Tapping the row that is playing acts as pause.
                            info.setStatus("idel");
                        }
                    } else {
                        if (position != playingIndex) {
                            //先处理之前的播放
                            if (playingIndex != -1) {
                                UnHealthRecordInfo pauseinfo = records.get(playingIndex);
                                pauseinfo.setStatus("idel");
                                records.set(playingIndex, pauseinfo);
                                recordAdapter.notifyItemChanged(playingIndex);
                            }
                            try {
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource("https://media.example/" + info.getPath());
                                mediaPlayer.prepareAsync();
                                showLoading(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Same row and nothing playing: start() continues a paused clip, or
                            // replays a clip that has finished from the beginning.
                            mediaPlayer.start();
                        }
                        playingIndex = position;
                        info.setStatus("playing");
                    }
                    records.set(position, info);
                    recordAdapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Without an id no request is made, and the view stays as initialised.
        if (!StringUtils.isEmpty(detailId)) {
            presenter.loadDetails(detailId);
        }

    }

    /**
     * Opens the heart-rate chart for the record's user; it is ignored until details has loaded.
     */
    @OnClick(R.id.details_unhealth_heart)
    public void onCLickWatHeart() {
        if (details != null) {
            startActivity(new Intent(getActivity(), ShowSingLineChartActivity.class)
                    .putExtra("oldpeopleid", details.getUserId())
                    .putExtra("activity_title", "心率"));
        }

    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_details_unhealth;
    }

    /**
     * Releases the player this fragment owns once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    /**
     * The presenter, shared with activities, calls these in the activities' sense: showLoading
     * when a request starts, hideLoading when it ends. The player's listeners close it with
     * hideLoading once a clip is ready or fails.
     */
    @Override
    public void showLoading() {
        showLoading(false);
    }

    @Override
    public void hideLoading() {
        super.showLoading();
    }

    /**
     * Opens the abnormal list for the record's user on the day the record was created. It does
     * nothing if the duration is missing or "0" or the creation time is missing. The timestamp is
     * cut down to its yyyy-MM-dd date part before being passed on.
     */
    @OnClick(R.id.tv_unhealth_tip)
    public void tipOnClick() {
        if (StringUtils.isEmpty(details.getDurationOfDays()) ||
                Objects.equals(details.getDurationOfDays(), "0")) {
            return;
        }
        String time = details.getCreateTime();
        if (StringUtils.isEmpty(time)) {
            return;
        }
        String createTime =
                DateUtils.convertFormat(time, "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd");

        startActivity(new Intent(getActivity(), AbnormalListActivity.class)
                .putExtra("id", details.getUserId())
                .putExtra("date", createTime));
    }

    /**
     * Presenter callback. A null record shows the empty view and hides the content and the bottom
     * buttons; otherwise the content is shown and each bind step runs. details is assigned only
     * after binding, so the click handlers act on the previous record, or on nothing, until then.
     */
    @Override
    public void onUnHealthDetailLoaded(UnHealthDetailsData details) {
        if (details == null) {
            noneShow.setVisibility(View.VISIBLE);
            btPart.setVisibility(View.GONE);
            mScrollView.setVisibility(View.GONE);
            return;
        } else {
            noneShow.setVisibility(View.GONE);
            btPart.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.VISIBLE);
        }
        bindBasicInfo(details);
        bindClinicalInfo(details);
        bindResults(details);
        bindAdvice(details);
        bindReadState(details);
        bindVideos(details);
        this.details = details;
    }

    /**
     * Follows the same pattern as bindResults for read receipts. Each non-null entry gets a row
     * whose name has a read or unread suffix string appended, plus the read time when present.
     * Each row has zero height and weight 1, so the rows split the container's height evenly.
     */
    public void bindReadState(UnHealthDetailsData details) {
        if (details != null && details.getReadState() != null &&
                details.getReadState().size() > 0) {
            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.removeAllViews();

            for (int i = 0; i < details.getReadState().size(); i++) {
                ReadStateData readStateData = details.getReadState().get(i);
                if (readStateData != null) {
                    View view = View.inflate(getActivity(), R.layout.item_read_status, null);
                    if (view != null) {
                        if (!StringUtils.isEmpty(readStateData.getName())) {
                            if (readStateData.isReadState()) {
                                ((TextView) view.findViewById(R.id.tv_read_name)).setText(
                                        readStateData.getName() +
                                                getResources().getString(R.string.unhealth_other_read));
                            } else {
                                ((TextView) view.findViewById(R.id.tv_read_name)).setText(
                                        readStateData.getName() +
                                                getResources().getString(R.string.unhealth_other_unread));
                            }
                        }
                        if (!StringUtils.isEmpty(readStateData.getReadTime())) {
                            ((TextView) view.findViewById(R.id.tv_read_tip))
                                    .setText(readStateData.getReadTime());
                        }

                        LinearLayout.LayoutParams linearParams =
                                new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        0);
                        linearParams.weight = 1;
                        view.setLayoutParams(linearParams);
                        linearLayout.addView(view);
                    }
                }
            }

            // Replaces any previous rows so that a reload does not duplicate them.
            mLlUnreadStatus.removeAllViews();
            mLlUnreadStatus.addView(linearLayout);
            mRlReadStatus.setVisibility(View.VISIBLE);
        } else {
            mRlReadStatus.setVisibility(View.GONE);
        }
    }
}
