/*
 * Shows one activity passed in the intent and lets the user sign an elder up or cancel, delete or
 * edit the activity, or list who signed up. onCreate picks a mode from "play_detail_type", reads
 * the Listmy item and asks PlayPresenter for the full record, and onResume asks again. The
 * presenter answers through ActivityCallback. onActivityLoaded fills the views and activityData,
 * which the modify and people buttons forward. isSigned ties the sign button's label to whether
 * oldPeopleId is among the record's sign-ups.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.ActivityCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.ImageAdapter;
import com.dalsatec.android.swipe.nurseing.data.GetActivityByIdRsp;
import com.dalsatec.android.swipe.nurseing.entity.User1;
import com.dalsatec.android.swipe.nurseing.entity.play.ActivityType;
import com.dalsatec.android.swipe.nurseing.entity.play.Listmy;
import com.dalsatec.android.swipe.nurseing.entity.play.OldPeopleSignup;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;

import java.util.ArrayList;

import app.util.DateUtils;
import app.util.StringUtils;

import app.presenter5.PlayPresenter;

@Deprecated
public class PlayDescActivity extends Base1Activity implements ActivityCallback {

    @BindView(R.id.play_details_name)
    TextView play_details_name;
    @BindView(R.id.play_details_play)
    TextView play_details_play;
    @BindView(R.id.play_details_type)
    TextView play_details_type;
    @BindView(R.id.play_details_date)
    TextView play_details_date;
    @BindView(R.id.play_details_number)
    TextView play_details_number;
    @BindView(R.id.play_details_content)
    TextView play_details_content;
    @BindView(R.id.play_details_sign)
    TextView play_details_sign;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl_desc_opdate)
    LinearLayout rl_desc_opdate;
    @BindView(R.id.play_details_details)
    TextView play_details_details;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.btn_activity_delete)
    Button btn_activity_delete;
    @BindView(R.id.btn_activity_modify)
    Button btn_activity_modify;
    private ImageAdapter imageAdapter;

    /**
     * Starts as an empty object rather than null, so the modify and people buttons can forward it
     * before the first load returns.
     */
    private GetActivityByIdRsp.GetActivityByIdRspData activityData = new GetActivityByIdRsp.GetActivityByIdRspData();
    private PlayPresenter activityPresenter;
    private Listmy activityItem;
    /**
     * Reused for every tap on the people row, and cleared and refilled each time.
     */
    private ArrayList<User1> signupUsers = new ArrayList<>();

    private int detailType = 0;
    private String detailSource = "";
    private String oldPeopleId = "";
    /**
     * True only while the last loaded record listed oldPeopleId. It is passed to the presenter on
     * a sign tap.
     */
    private boolean isSigned = false;
    /**
     * Holds the sign button's text from before the cancel label was applied, so it can be restored
     * once the person is no longer listed.
     */
    private CharSequence unsignedLabel;

    /**
     * Re-reads the detail type, then reloads by the item's id whatever that type is, as long as
     * extras exist and onCreate found an item; otherwise nothing is requested.
     */
    private void loadActivityDetail() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            detailType = bundle.getInt("play_detail_type", 0);
        }
        if (detailType == 2) {
            if (bundle != null) {
                if (activityItem != null) {
                    activityPresenter.loadActivity(activityItem.getId());
                }
            }
        } else {
            if (bundle != null) {
                if (activityItem != null) {
                    activityPresenter.loadActivity(activityItem.getId());
                }
            }
        }
    }

    @OnClick(R.id.btn_activity_delete)
    public void btn_activity_delete(View view) {
        // Only the dialog's button click calls loadPlay with the item id and closes the popup, so
        // activityItem must be non-null by then.
        showSingleButtonDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityPresenter.loadPlay(activityItem.getId());
                dismissPopup();
            }
        }, getResources().getString(R.string.main_ask_delete), "", false);
    }

    @OnClick(R.id.btn_activity_modify)
    public void btn_activity_modify(View view) {
        Intent intent = new Intent();
        intent.setClass(this, PlayDataActivity.class);
        // Sends both the loaded record and the original list item with "play" set to 1, while
        // PlayByDateActivity's add action sends 0 and no data.
        intent.putExtra("play_data", activityData);
        intent.putExtra("play_data1", activityItem);
        intent.putExtra("play", 1);
        startActivity(intent);
    }

    @OnClick(R.id.ll_activity_people)
    public void ll_activity_people(View view) {
        Intent intent = new Intent();
        intent.setClass(this, PlaySignupActivity.class);
        // Clearing first keeps repeated taps from adding the same people twice.
        signupUsers.clear();
        if (activityData != null) {
            ArrayList<OldPeopleSignup> oldPeopleSignups = activityData.getOldPeopleEvent();
            if (oldPeopleSignups != null) {
                int signSize = oldPeopleSignups.size();
                // Each sign-up becomes a User1 with choose set to 1; a record with three sign-ups
                // yields three chosen users in the same order.
                for (int originIndex = 0; originIndex < signSize; originIndex++) {
                    OldPeopleSignup signInfo = oldPeopleSignups.get(originIndex);
                    User1 signPeo = new User1();
                    signPeo.setName(signInfo.getOldPeopleName());
                    signPeo.setId(signInfo.getOldPeopleId());
                    signPeo.setBuildingNo(signInfo.getBuildingNo());
                    signPeo.setRoomNo(signInfo.getRoomNo());
                    signPeo.setChoose(1);
                    signupUsers.add(signPeo);
                }
            }
        }
        intent.putExtra("play_singup_people_data", signupUsers);
        intent.putExtra("play_people", 1);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            detailType = bundle.getInt("play_detail_type", 0);
            detailSource = bundle.getString("play_detail_type1");
        }
        // Type 2 shows the operation row, hides the sign button and shows the hold time cut to its
        // date. Any other type shows the sign button and the raw hold time and reads the elder id
        // from "oldpeopleid".
        if (detailType == 2) {
            initViewStubs(1, getResources().getString(R.string.play_desc_title), 0);
            baseStub.setVisibility(View.GONE);
            rl_desc_opdate.setVisibility(View.VISIBLE);
            play_details_sign.setVisibility(View.GONE);
            activityPresenter = new PlayPresenter(this, this);
            play_details_details.setText(getResources().getString(R.string.activity_check_people));
            if (bundle != null) {
                activityItem = (Listmy) bundle.getSerializable("play_data");
                if (activityItem != null) {
                    String activityDate = DateUtils.toDateOnly(activityItem.getHoldTime());
                    play_details_date.setText(activityDate);
                    activityPresenter.loadActivity(activityItem.getId());
                }
            }
        } else {
            initViewStubs(1, getResources().getString(R.string.play_desc_title), 0);
            baseStub.setVisibility(View.GONE);
            play_details_sign.setVisibility(View.VISIBLE);
            rl_desc_opdate.setVisibility(View.GONE);
            activityPresenter = new PlayPresenter(this, this);
            if (bundle != null) {
                // A missing extra leaves oldPeopleId null, which then matches no sign-up in
                // onActivityLoaded.
                oldPeopleId = bundle.getString("oldpeopleid");
                activityItem = (Listmy) bundle.getSerializable("play_data");
                if (activityItem != null) {
                    if (!StringUtils.isEmpty(activityItem.getHoldTime())) {
                        play_details_date.setText(activityItem.getHoldTime());
                    } else {
                        play_details_date.setText(activityItem.getHoldTime());
                    }
                    activityPresenter.loadActivity(activityItem.getId());
                }
            }
        }

        // Runs after either branch and overrides the row visibility set there. With an empty
        // source extra hasOpera stays false, so even type 2 ends with the row hidden.
        boolean hasOpera = false;
        if(!StringUtils.isEmpty(detailSource)){
            // "play_desc_1" checks the ACTIVITY permissions, and any other non-empty source checks
            // USER_ACTIVITY. Each granted delete or edit right shows its button and sets hasOpera.
            if(detailSource.equals("play_desc_1")){
                if(hasPermission(Base3Activity.ACTIVITY, Base3Activity.ACTION_DELETE)){
                    hasOpera = true;
                    btn_activity_delete.setVisibility(View.VISIBLE);
                }else{
                    btn_activity_delete.setVisibility(View.GONE);
                }
                if(!hasPermission(Base3Activity.ACTIVITY, Base3Activity.ACTION_EDIT)){
                    btn_activity_modify.setVisibility(View.GONE);
                }else{
                    hasOpera = true;
                    btn_activity_modify.setVisibility(View.VISIBLE);
                }
            }else{
                if(hasPermission(Base3Activity.USER_ACTIVITY, Base3Activity.ACTION_DELETE)){
                    hasOpera = true;
                    btn_activity_delete.setVisibility(View.VISIBLE);
                }else{
                    btn_activity_delete.setVisibility(View.GONE);
                }
                if(!hasPermission(Base3Activity.USER_ACTIVITY, Base3Activity.ACTION_EDIT)){
                    btn_activity_modify.setVisibility(View.GONE);
                }else{
                    hasOpera = true;
                    btn_activity_modify.setVisibility(View.VISIBLE);
                }
            }
        }
        // The row and the separator view are shown together only when at least one button is
        // visible.
        if(hasOpera){
            rl_desc_opdate.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }else{
            rl_desc_opdate.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first display, after onCreate has already requested the record, and again
        // on every return to this screen.
        loadActivityDetail();
    }

    @OnClick(R.id.play_details_sign)
    public void play_details_sign(View view) {
        // Sends the current signed state with the activity and elder ids; the label changes only
        // when onActivityLoaded next runs.
        activityPresenter.requestData(isSigned, activityItem.getId(), oldPeopleId);
    }

    @Override
    public void onActivitySaved(int id, String title) {
    }

    @Override
    public void onActivityLoaded(GetActivityByIdRsp.GetActivityByIdRspData activityData) {
        // A null record leaves every view and activityData as they were.
        if (activityData != null) {
            PlayDescActivity.this.activityData = activityData;
            play_details_name.setText(activityData.getEventName());
            play_details_play.setText(this.activityData.getOriginator());
            play_details_type.setText(activityData.getEventTypeName());
            String activityDate = DateUtils.toDateOnly(activityData.getDatetime());
            play_details_date.setText(activityDate);

            // A load while unsigned saves the current text as the unsigned label. A load after a
            // signed one clears the flag and restores that text before the list is checked. For
            // example, a first load that lists the elder saves the label and sets the cancel text.
            // A later load without the elder restores the saved label and leaves isSigned false.
            if (!isSigned) {
                unsignedLabel = play_details_sign.getText();
            } else {
                isSigned = false;
                play_details_sign.setText(unsignedLabel);
            }
            ArrayList<OldPeopleSignup> signups = activityData.getOldPeopleEvent();
            if (signups != null) {
                int actSize = signups.size();
                // The count is the raw list size followed by the play_people_num string, so three
                // sign-ups show "3" plus that suffix.
                play_details_number.setText(actSize + getResources().getString(R.string.play_people_num));
                for (int originIndex = 0; originIndex < actSize; originIndex++) {
                    OldPeopleSignup signup = signups.get(originIndex);
                    // isSigned and the label are reset on every load and set again only while this
                    // person is listed.
                    if (signup.getOldPeopleId().equals(oldPeopleId)) {
                        isSigned = true;
                        play_details_sign.setText(getResources().getString(R.string.activity_signup_cancel));
                    }
                }
            }
            // A new horizontal ImageAdapter is built on each load, and a null image list hides the
            // strip instead.
            if (activityData.getImages() != null) {
                imageAdapter = new ImageAdapter(this, activityData.getImages());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycler.setLayoutManager(layoutManager);
                recycler.setAdapter(imageAdapter);
                recycler.setVisibility(View.VISIBLE);
            } else {
                recycler.setVisibility(View.GONE);
            }
            play_details_content.setText(activityData.getEventDescription());
        }
    }

    @Override
    public void onActivityTypesLoaded(ArrayList<ActivityType> typeArrayList) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_desc;
    }
}
