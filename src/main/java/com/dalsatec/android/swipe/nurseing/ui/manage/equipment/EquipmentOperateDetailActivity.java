/*
 * Shows the detail of one equipment record. On every resume it asks EquipmentDetailPresenter for
 * the record whose id came in the "equipment_data" intent extra. The presenter answers through
 * showEquipDetail, which fills the header views, the feedback icon and the list adapter. List rows
 * can carry voice recordings, and one MediaPlayer plays them one at a time: the row listener and
 * the player callbacks keep playingIndex and each item's status string ("playing" or "idel") in
 * step. The two bottom buttons open the answer and handle screens with an EquipDetailData, which
 * is built from the intent data when the presenter has supplied none.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.equipment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.equipment.EquipMultiAdapter;
import com.dalsatec.android.swipe.nurseing.entity.InsUser;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipAdviceResultItem;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipDetailData;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipmentNewData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import app.view.EquipDetailView;

import equipment.presenter.EquipmentDetailPresenter;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import app.util.StringUtils;
import util.ToastUtils;

public class EquipmentOperateDetailActivity extends Base1Activity implements EquipDetailView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_bt)
    LinearLayout llBt;
    @BindView(R.id.smallName)
    TextView smallName;//长者头像小昵称
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.pro)
    TextView pro;
    @BindView(R.id.iv_feedBack)
    ImageView ivFeedBack;

    private EquipMultiAdapter adapter;
    private EquipDetailData equipDetail;
    private EquipmentDetailPresenter presenter;
    private String equipmentId;
    private EquipmentNewData equipmentData;
    /**
     * One player serves every row for the life of the activity; setupMediaPlayer attaches its
     * listeners and onDestroy releases it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Adapter position of the row whose recording was last loaded. Completion does not reset it,
     * so a later tap on the same row takes the resume branch in onRecordSelected.
     */
    private int playingIndex = -1; // 当前播放的索引，-1 表示无播放
    /**
     * Comes from the presenter in showEquipDetail and is only forwarded to the handle screen.
     */
    private boolean isMySelfHandled = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_equipment_operate_detail;
    }

    /**
     * Returns the cached detail if there is one. Otherwise it builds a detail that carries only
     * the id and user id of the intent data. It returns null only when both the cache and the
     * intent data are null.
     */
    @Nullable
    @SuppressLint("NewApi")
    private EquipDetailData ensureEquipDetail(@Nullable EquipmentNewData equipmentData) {
        if (equipDetail != null) {
            return equipDetail;
        }
        if (equipmentData == null) {
            return equipDetail;
        }
        // equipDetail is always null at this point because of the first check, so a new object is
        // always created.
        equipDetail = Optional.ofNullable(equipDetail).orElse(new EquipDetailData());
        equipDetail.setId(equipmentData.getId());
        equipDetail.setUserId(equipmentData.getUserId());
        return equipDetail;
    }

    @Override
    public String getPageName() {
        return "equipmentDetails";
    }

    private void setupMediaPlayer() {
        // When playback finishes, every row goes back to "idel" and the whole list is redrawn;
        // playingIndex keeps its value.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完毕
                List<EquipAdviceResultItem> data = adapter.getData();
                if (data != null) {
                    for (EquipAdviceResultItem item : data) {
                        item.setStatus("idel");
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // 设置 MediaPlayer 的准备监听器
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // Runs after prepareAsync finishes. It dismisses the loading dialog shown when
            // preparing began, marks the row at playingIndex as playing, and starts the sound.
            // playingIndex is set on this same thread just after prepareAsync, so it already names
            // the tapped row.
            @Override
            public void onPrepared(MediaPlayer mp) {
                hideLoading();
                List<EquipAdviceResultItem> list = adapter.getData();
                EquipAdviceResultItem item = list.get(playingIndex);
                item.setStatus("playing");
                list.set(playingIndex, item);
                adapter.notifyItemChanged(playingIndex);
                mediaPlayer.start();
            }
        });
        // 设置 MediaPlayer 的错误监听器，监听播放错误
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                //错误关闭dialog
                hideLoading();
                // Returning false makes MediaPlayer also call the completion listener, which
                // resets every row's status.
                return false;
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        EquipMultiAdapter.ActionListener listener = new EquipMultiAdapter.ActionListener() {
            @Override
            public void onRecordSelected(int position, String url) {
                try {
                    List<EquipAdviceResultItem> list = adapter.getData();
                    EquipAdviceResultItem item = list.get(position);
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        if (position != playingIndex) {
                            EquipAdviceResultItem item1 = list.get(playingIndex);
                            item1.setStatus("idel");
                            list.set(playingIndex, item1);
                            adapter.notifyItemChanged(playingIndex);

                            item.setStatus("playing");
                            playingIndex = position;
                            try {
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource("https://media.example/" + item.getResultData().getRecord());
                                mediaPlayer.prepareAsync(); // 异步准备播放
                                showLoadingDialog(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                                item.setStatus("idel");
                                playingIndex = -1;
                            }
                        } else {
                            item.setStatus("idel");
                        }
                    } else {
                        if (position != playingIndex) {
                            if (playingIndex != -1) {
                                EquipAdviceResultItem item1 = list.get(playingIndex);
                                item1.setStatus("idel");
                                list.set(playingIndex, item1);
                                adapter.notifyItemChanged(playingIndex);
                            }
                            try {
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource("https://media.example/" + item.getResultData().getRecord());
                                mediaPlayer.prepareAsync(); // 异步准备播放
                                showLoadingDialog(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mediaPlayer.start();
                        }
                        // In this branch the index and status are set even if loading failed;
                        // onPrepared later marks the row playing again.
                        playingIndex = position;
                        item.setStatus("playing");
                    }
                    // Writes the tapped item back and redraws only that row; the other row changed
                    // above was redrawn on its own.
                    list.set(position, item);
                    adapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFileSelected(String url) {
                // Hands the file url to whatever app handles ACTION_VIEW for that uri.
                Uri addressUri = Uri.parse(url);
                final Intent serverIntent = new Intent(Intent.ACTION_VIEW, addressUri);
                startActivity(serverIntent);
            }
        };
        adapter = new EquipMultiAdapter(this);
        adapter.setListener(listener);
        recyclerView.setAdapter(adapter);
    }


    /**
     * 更新底部按钮的显示状态。
     */
    private void updateButtonVisibility() {
        // A detail whose caseEnd is "YES" hides the bottom buttons. A null detail or any other
        // value keeps them visible.
        if (equipDetail != null && Objects.equals(equipDetail.getCaseEnd(), "YES")) {
            llBt.setVisibility(View.GONE);
            return;
        }
        llBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEquipDetail(List<EquipAdviceResultItem> list, String proStr, String satisfied
            , InsUser user, String time, boolean isMySelfHandled, @Nullable EquipDetailData detail) {
        this.equipDetail = detail;
        updateButtonVisibility();
        this.isMySelfHandled = isMySelfHandled;
        String userName = "";
        if (user != null) {
            userName = user.getUserName();
        }
        // Falls back to the user name from the intent data when the presenter's user is missing or
        // has an empty name.
        if (StringUtils.isEmpty(userName) && equipmentData.getInsUser() != null) {
            userName = equipmentData.getInsUser().getUserName();
        }
        name.setText(userName);
        String shortName = "";
        if (!StringUtils.isEmpty(userName)) {
            try {
                // The avatar label is the last two characters of the trimmed name. Example: "Anna
                // Lee" trims to length 8, so the label is "ee". Names of two characters or fewer
                // are used whole.
                int length = userName.trim().length();
                if (length > 2) {
                    userName = userName.trim().substring(length - 2);
                }
                shortName = userName;
            } catch (Exception e) {
            }
        } else {
            shortName = userName;
        }
        smallName.setText(shortName);
        date.setText(time);
        pro.setText(proStr);
        // Only the exact string "YES" shows the certain icon; null or any other value shows the
        // uncertain one.
        @DrawableRes int resId = Objects.equals(satisfied, "YES") ? R.mipmap.iv_certain : R.mipmap.iv_uncertain;
        ivFeedBack.setImageResource(resId);
        // Replaces the list contents with the fetched items.
        adapter.setNewData(list);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.title_equipment_detail), 0);
        titleRightView.setVisibility(View.GONE);
        // The adapter must exist before setupMediaPlayer, because the player callbacks read
        // adapter data.
        initRecyclerView();
        presenter = new EquipmentDetailPresenter(this, this);
        setupMediaPlayer();
        // Without this extra, equipmentId stays null, onResume skips the fetch, and both buttons
        // find no data.
        if (getIntent().hasExtra("equipment_data")) {
            equipmentData = (EquipmentNewData) getIntent().getSerializableExtra("equipment_data");
            equipmentId = equipmentData.getId();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume reloads the record after the user returns from the answer or
        // handle screen.
        if (!StringUtils.isEmpty(equipmentId)) {
            showLoadingDialog(true);
            presenter.fetchDetail(equipmentId);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player's resources before the activity is torn down; the player cannot be
        // used afterwards.
        mediaPlayer.release();
        super.onDestroy();
    }

    @OnClick(R.id.btn_reponse)
    public void reponse() {
        // Stores the result, so a detail built here is reused until the presenter replaces it.
        equipDetail = ensureEquipDetail(equipmentData);
        if (equipDetail == null) {
            ToastUtils.showToast("数据为空");
            return;
        }
        startActivity(new Intent(this, EquipAnswerActivity.class)
                .putExtra("data", equipDetail));
    }

    @OnClick(R.id.rl_handle)
    public void rl_handle() {
        // Same fallback as reponse; the handle screen also gets the isMySelfHandled flag from the
        // last fetch.
        equipDetail = ensureEquipDetail(equipmentData);
        if (equipDetail == null) {
            ToastUtils.showToast("数据为空");
            return;
        }
        startActivity(new Intent(this, EquipHandleWithAudioRecordActivity.class)
                .putExtra("data", equipDetail)
                .putExtra("isMySelfHandled", isMySelfHandled));
    }


}
