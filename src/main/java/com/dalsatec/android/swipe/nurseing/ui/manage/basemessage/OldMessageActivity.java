/*
 * Shows one elderly person's record and opens the screens that edit it. onCreate reads the person
 * id from the "oldpeopleid" extra, builds an OldMessagePresenter with this activity as its
 * OldMessageCallback, sets up the family list, and shows or hides the edit rows by permission.
 * Each onResume asks the presenter to load the record again, and onOldMessageLoaded fills the
 * views from it. The loaded record (messageData) and the dataMissing flag are shared by the click
 * handlers: they send the record to the next screen, or show a message when parts of it are
 * absent.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.OldMessageCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.FamilyAdapter;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.Kinsfolk;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.OldMessageData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.manage.medicine.MedicationPlanActivity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.io.Serializable;
import java.util.ArrayList;

import session.UserManager;

import app.util.StringUtils;

import app.presenter5.OldMessagePresenter;

/**
 * 老人信息显示页面
 */
@Deprecated
public class OldMessageActivity extends Base1Activity implements OldMessageCallback {

    /**
     * Created in onCreate and used in onResume, so onCreate must have run before the first load.
     */
    private OldMessagePresenter presenter;
    /**
     * Read from the "oldpeopleid" intent extra and passed to both the presenter constructor and
     * every loadOldMessages call.
     */
    private String oldPeopleId;
    /**
     * Last record passed to onOldMessageLoaded, or null until the first non-null load; click
     * handlers forward it as the "message" extra.
     */
    private OldMessageData messageData;
    /**
     * dataMissing is reset to false on each load, then set to true if the user or warning part is
     * null; until the first load it stays false, so guarded handlers still run with messageData
     * null.
     */
    private boolean dataMissing = false, bedInfoMissing = false, kinsfolkMissing = false;

    @BindView(R.id.person_message_name)
    TextView person_message_name;
    @BindView(R.id.person_message_sex)
    TextView person_message_sex;
    @BindView(R.id.person_message_birth)
    TextView person_message_birth;
    @BindView(R.id.person_message_phone)
    TextView person_message_phone;
    @BindView(R.id.person_message_height)
    TextView person_message_height;
    @BindView(R.id.person_message_weight)
    TextView person_message_weight;
    @BindView(R.id.person_message_room)
    TextView person_message_room;
    @BindView(R.id.person_message_bed)
    TextView person_message_bed;
    @BindView(R.id.person_message_bed_id)
    TextView person_message_bed_id;
    @BindView(R.id.person_message_is)
    TextView person_message_is;
    @BindView(R.id.person_message_time_start)
    TextView person_message_time_start;
    @BindView(R.id.person_message_time_end)
    TextView person_message_time_end;
    @BindView(R.id.person_message_time)
    TextView person_message_time;
    @BindView(R.id.tv_community)
    TextView tv_community;
    @BindView(R.id.ll_community)
    LinearLayout ll_community;
    @BindView(R.id.tv_oldpeople_room)
    TextView tv_oldpeople_room;
    @BindView(R.id.person_message_l1)
    LinearLayout person_message_l1;
    @BindView(R.id.person_message_l2)
    LinearLayout person_message_l2;
    @BindView(R.id.person_message_l3)
    LinearLayout person_message_l3;
    @BindView(R.id.person_message_l4)
    LinearLayout person_message_l4;
    @BindView(R.id.person_message_recycle)
    RecyclerView person_message_recycle;

    /**
     * Holds the Kinsfolk rows; its list is replaced on every load through showKinsfolks.
     */
    private FamilyAdapter familyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.old_message_layout;
    }

    /**
     * setNewData swaps in the whole list, so rows from an earlier load do not remain.
     */
    private void showKinsfolks(ArrayList<Kinsfolk> kinsfolks) {
        familyAdapter.setNewData(kinsfolks);
    }

    @Override
    public void onOldMessageLoaded(OldMessageData oldMessageData) {
        // A null result is ignored, so the views and messageData keep whatever the previous load
        // left.
        if (oldMessageData == null) {
            return;
        }
        messageData = oldMessageData;
        dataMissing = false;
        if (oldMessageData.getUser() != null) {
            person_message_name.setText(oldMessageData.getUser().getUserName());
            // Any gender that does not equal the female_english string, including null, is shown
            // as male; e.g. a gender matching that string shows the localised "female" text.
            person_message_sex.setText(getString(R.string.female_english).equals(oldMessageData.getUser().getGender()) ?
                    getResources().getString(R.string.female) : getResources().getString(R.string.male));
            person_message_birth.setText(oldMessageData.getUser().getBirthday());
            person_message_phone.setText(oldMessageData.getUser().getPhone());
            person_message_height.setText(oldMessageData.getUser().getHeight());
            person_message_weight.setText(oldMessageData.getUser().getWeight());
            UserManager.getInstance().getOrgType();
            // The community row is always made visible when user data exists, whatever the
            // organisation type.
            ll_community.setVisibility(View.VISIBLE);
            if (oldMessageData.getUser().getAddress() == null) {
                tv_community.setText("");
            } else {
                tv_community.setText(oldMessageData.getUser().getAddress());
            }
        } else {
            dataMissing = true;
        }
        if (oldMessageData.getWarning() != null) {
            // Only the exact value "OPEN" shows the open text; any other switch value shows
            // closed.
            person_message_is.setText(oldMessageData.getWarning().getWarnSwitch().equals("OPEN") ?
                    getResources().getString(R.string.open)
                    : getResources().getString(R.string.closed));
            person_message_time_start.setText(oldMessageData.getWarning().getWarnBeginTime());
            person_message_time_end.setText(oldMessageData.getWarning().getWarnEndTime());
            person_message_time.setText(oldMessageData.getWarning().getWarnIntervalDuration());
        } else {
            dataMissing = true;
        }
        if (oldMessageData.getBedInfo() != null) {
            person_message_room.setText(oldMessageData.getBedInfo().getRoomNo());
            // Bed side 0, 1 and 2 map to centre, left and right; any other value matches no case
            // and leaves the bed text as it was.
            switch (String.valueOf(oldMessageData.getBedInfo().getBedSide())) {
                case "0":
                    person_message_bed.setText(getResources().getString(R.string.bed_central));
                    break;
                case "1":
                    person_message_bed.setText(getResources().getString(R.string.res_bed_left));
                    break;
                case "2":
                    person_message_bed.setText(getResources().getString(R.string.res_bed_right));
                    break;
            }
            person_message_bed_id.setText(oldMessageData.getBedInfo().getDeviceId());
        } else {
            bedInfoMissing = true;
        }
        // Runs even when the user, warning or bed parts are null, so the family list is always
        // refreshed from a non-null record.
        showKinsfolks(oldMessageData.getKinsfolks());
    }

    @Override
    public void onMessagesEnd() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String userType = UserManager.getInstance().getOrgType();
        // The isEmpty check stops equals from running on a null type; only "HOME" gets layout 0
        // and the home room label, all other types get popup_menu_layout and the managed room
        // label.
        if (!StringUtils.isEmpty(userType) && userType.equals("HOME")) {
            initViewStubs(1, getResources().getString(R.string.message_old_manage), 0);
            tv_oldpeople_room.setText(R.string.room_home);
        } else {
            initViewStubs(1, getResources().getString(R.string.message_old_manage), R.layout.popup_menu_layout);
            tv_oldpeople_room.setText(R.string.room_manage);
        }
        setRightIcon(R.mipmap.more_icon);
        baseStub.setVisibility(View.GONE);
        oldPeopleId = getIntent().getStringExtra("oldpeopleid");

        presenter = new OldMessagePresenter(this, this, oldPeopleId);

        familyAdapter = new FamilyAdapter(this, R.layout.message_iteam, new ArrayList<>());
        // Keeps up to 500 off-screen rows cached instead of rebinding them while scrolling.
        person_message_recycle.setItemViewCacheSize(500);
        person_message_recycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        person_message_recycle.setAdapter(familyAdapter);
        // Only these two child ids reach the child-click listener below.
        familyAdapter.addChildClickViewIds(R.id.tv_remove, R.id.tv_edit);

        familyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_edit:
                        // The edit button sends num 0 with the row's own Kinsfolk as "message",
                        // while person_message_l4 sends num 1 with the whole record.
                        Intent intent = new Intent(OldMessageActivity.this, OldMessageupdat4Activity.class);
                        intent.putExtra("num", 0);
                        intent.putExtra("people_info", messageData.getUser());
                        intent.putExtra("message", (Serializable) familyAdapter.getItem(position));
                        startActivity(intent);

                        break;
                    case R.id.tv_remove:
                        showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The item is looked up again when the dialog button is pressed,
                                // using the position captured when the row was clicked, and its id
                                // is passed to markAsRead.
                                presenter.markAsRead(familyAdapter.getItem(position).getId());
                                dismissPopup();
                            }
                        }, getResources().getString(R.string.if_unbind_kinsfolk) + familyAdapter.getItem(position).getName() + "?", "", false);
                        break;
                    default:
                        break;
                }

            }
        });
        // Lets a long address scroll inside the text view.
        tv_community.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Edit permission controls rows l1 to l3 and add permission controls row l4; rows l5 to l7
        // are not toggled here.
        if (hasPermission(Base3Activity.BASIC_INFORMATION, Base3Activity.ACTION_EDIT)) {
            person_message_l1.setVisibility(View.VISIBLE);
            person_message_l2.setVisibility(View.VISIBLE);
            person_message_l3.setVisibility(View.VISIBLE);
        } else {
            person_message_l1.setVisibility(View.GONE);
            person_message_l2.setVisibility(View.GONE);
            person_message_l3.setVisibility(View.GONE);
        }
        if (hasPermission(Base3Activity.BASIC_INFORMATION, Base3Activity.ACTION_ADD)) {
            person_message_l4.setVisibility(View.VISIBLE);
        } else {
            person_message_l4.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.person_message_l1)
    public void person_message_l1(View view) {
        // Blocks the edit when the user or warning part was missing in the last load.
        if (dataMissing) {
            showMessage(getResources().getString(R.string.data_is_missing));
            return;
        }
        Intent intent = new Intent(this, OldMessageupdat1Activity.class);
        intent.putExtra("message", messageData);
        startActivity(intent);
    }

    @OnClick(R.id.person_message_l2)
    public void person_message_l2(View view) {
        // Unlike the other handlers, this one opens its screen without checking dataMissing.
        Intent intent = new Intent(this, OldMessageupdat2Activity.class);
        intent.putExtra("message", messageData);
        startActivity(intent);
    }

    @OnClick(R.id.person_message_l3)
    public void person_message_l3(View view) {
        if (dataMissing) {
            showMessage(getResources().getString(R.string.data_is_missing));
            return;
        }
        Intent intent = new Intent(this, OldMessageupdat3Activity.class);
        intent.putExtra("remind_type", "remind_type0");
        intent.putExtra("message", messageData);
        startActivity(intent);
    }

    @OnClick(R.id.person_message_l4)
    public void person_message_l4(View view) {
        // Checks kinsfolkMissing rather than dataMissing.
        if (kinsfolkMissing) {
            showMessage(getResources().getString(R.string.data_is_missing));
            return;
        }
        Intent intent = new Intent(this, OldMessageupdat4Activity.class);
        intent.putExtra("num", 1);
        // People info is added only when a record is loaded; the "message" extra is sent either
        // way, possibly null.
        if (messageData != null) {
            intent.putExtra("people_info", messageData.getUser());
        }
        intent.putExtra("message", messageData);
        startActivity(intent);
    }

    @OnClick(R.id.person_message_l5)
    public void person_message_l5(View view) {
        if (dataMissing) {
            showMessage(getResources().getString(R.string.data_is_missing));
            return;
        }
        // Goes to the medication plan screen with remind_type1, while l3, l6 and l7 share
        // OldMessageupdat3Activity with remind_type0, 2 and 3.
        Intent intent = new Intent(this, MedicationPlanActivity.class);
        intent.putExtra("remind_type", "remind_type1");
        intent.putExtra("message", messageData);
        startActivity(intent);
    }

    @OnClick(R.id.person_message_l6)
    public void person_message_l6(View view) {
        if (dataMissing) {
            showMessage(getResources().getString(R.string.data_is_missing));
            return;
        }
        Intent intent = new Intent(this, OldMessageupdat3Activity.class);
        intent.putExtra("remind_type", "remind_type2");
        intent.putExtra("message", messageData);
        startActivity(intent);
    }

    @OnClick(R.id.person_message_l7)
    public void person_message_l7(View view) {
        if (dataMissing) {
            showMessage(getResources().getString(R.string.data_is_missing));
            return;
        }
        Intent intent = new Intent(this, OldMessageupdat3Activity.class);
        intent.putExtra("remind_type", "remind_type3");
        intent.putExtra("message", messageData);
        startActivity(intent);
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the display after returning from any edit screen
        // started here.
        presenter.loadOldMessages(oldPeopleId);
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();

        String info;
        // With a loaded user the prompt names the person; otherwise it shows the raw id followed
        // by the no_get_data text.
        if (null != messageData && null != messageData.getUser()) {
            info = getResources().getString(R.string.if_unbind) + messageData.getUser().getUserName() + getResources().getString(R.string.if_unbind_old);
        } else {
            info = getResources().getString(R.string.if_unbind) + oldPeopleId + getResources().getString(R.string.no_get_data);
        }


        showSingleButtonDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deletion goes through the presenter, which already holds the person id from
                // construction.
                presenter.deleteMessage();
                dismissPopup();
            }
        }, info, "", false);
    }

}
