/*
 * Lets staff move an elder to another bed. It shows the current building, room, bed device and bed
 * side, offers a two-level building/room picker and a bed picker, and submits the chosen bed and
 * side. Building and room lists come from the OldPeopleDataManager singleton. Picking a room
 * resolves a room id into bedCode and asks KinsfolkPresenter to load that room's beds, which come
 * back through onTwoListsLoaded and rebuild the bed picker. The bed row is disabled in onCreate
 * and re-enabled by that callback. Submit reads only what the views show, so the pickers and the
 * initial fill must keep those views in step.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.TwoListCallback;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import app.presenter5.KinsfolkPresenter;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.OldMessageData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import session.OldPeopleDataManager;
import session.UserManager;

import app.util.StringUtils;

/**
 * 长者信息修改
 */
public class OldMessageupdat2Activity extends Base1Activity implements TwoListCallback {

    /**
     * Built in onCreate; it loads beds for a room and sends the final edit request.
     */
    private KinsfolkPresenter presenter;
    @BindView(R.id.person_message_buildno)
    TextView person_message_buildno;
    @BindView(R.id.person_message_room)
    TextView person_message_room;
    @BindView(R.id.person_message_bed_id)
    TextView person_message_bed_id;
    @BindView(R.id.person_message_bed)
    RadioGroup person_message_bed;
    @BindView(R.id.person_message_c2)
    ConstraintLayout person_message_c2;
    @BindView(R.id.person_message_c3)
    ConstraintLayout person_message_c3;
    @BindView(R.id.left)
    CheckBox left;
    @BindView(R.id.right)
    CheckBox right;
    @BindView(R.id.tv_olepeople_build)
    TextView tv_olepeople_build;
    @BindView(R.id.tv_olepeople_room)
    TextView tv_olepeople_room;
    /**
     * Two-level picker over building numbers and their rooms. It is built once in onCreate and
     * opened from both the building row and the room row.
     */
    private OptionsPickerView buildingPicker;
    private OldMessageData messageData;
    /**
     * Null until the first bed list arrives in onTwoListsLoaded and rebuilt on each later load,
     * which is why the bed row's click handler checks it for null.
     */
    private OptionsPickerView bedPicker;
    /**
     * Room id for the selected building and room, as returned by OldPeopleDataManager.getRoomId;
     * it is passed to the presenter to fetch that room's beds.
     */
    private String bedCode;

    /**
     * Bed names, which are shown in the bed id view, for the current room. They share indices with
     * the side list given to onTwoListsLoaded.
     */
    private List<String> bedNames;

    /**
     * Organisation type of the logged-in user. The value "HOME" switches labels and prompts to
     * their alternate strings.
     */
    private String userType;

    private boolean loaded = true;

    /**
     * Fills the views from the elder's current bed, then schedules a lookup of that room's beds.
     */
    private void showBedInfo(OldMessageData messageData) {
        try {
            // A missing user is only logged here; userId is an inherited field.
            userId = messageData.getUser().getUserId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 床位信息
        if (messageData.getBedInfo() != null) {
            // Without bed info every view stays empty and no bed lookup is scheduled, so the bed
            // row stays disabled.
            person_message_room.setText(messageData.getBedInfo().getRoomNo());
            person_message_buildno.setText(messageData.getBedInfo().getBuildingNo());
            person_message_bed_id.setText(messageData.getBedInfo().getDeviceId());
            // 床位左右侧
            switch (String.valueOf(messageData.getBedInfo().getBedSide())) {
                // Side codes are "1" left, "0" right and "2" both, the same codes submit writes
                // back. Any other value leaves both boxes unchecked.
                case "1":// left
                    left.setChecked(true);
                    break;
                case "0":// right
                    right.setChecked(true);
                    break;
                case "2":// all
                    left.setChecked(true);
                    right.setChecked(true);
                    break;
            }

            // Runs on the main thread two seconds later and uses whatever building and room text
            // is displayed at that moment. The indices of that text in the manager's lists give
            // the room id; for example, building index 1 and room index 3 give getRoomId(1, 3).
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bedCode = OldPeopleDataManager.getInstance().getRoomId(getSelectedIndex(person_message_buildno, OldPeopleDataManager.getInstance().getBuildingNos()),
                            getSelectedSubIndex(getSelectedIndex(person_message_buildno, OldPeopleDataManager.getInstance().getBuildingNos())
                                    , person_message_room, OldPeopleDataManager.getInstance().getRoomNos()));
                    // bedNames is filled at once from the presenter, and loadBeds then requests
                    // the list that onTwoListsLoaded turns into the picker.
                    bedNames = presenter.getBedsByRoom(bedCode);
                    presenter.loadBeds(bedCode);
                }
            }, 2000);
        }
    }

    /**
     * Receives the bed names for bedCode's room together with each bed's side ("LEFT", "RIGHT" or
     * "BOTH") at the same index. It enables the bed row and builds a fresh bed picker, preselected
     * at the bed shown now.
     */
    @Override
    public void onTwoListsLoaded(ArrayList<String> firstList, ArrayList<String> secondList) {
        bedNames = firstList;
        person_message_c3.setEnabled(true);

        bedPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the chosen row and indexes both lists, so secondList must be at
                // least as long as bedNames.
                person_message_bed_id.setText("" + bedNames.get(options1));
                // A known side sets both boxes to match it; any other value leaves them as they are.
                switch (secondList.get(options1)) {
                    case "LEFT":
                        left.setChecked(true);
                        right.setChecked(false);
                        break;
                    case "RIGHT":
                        left.setChecked(false);
                        right.setChecked(true);
                        break;
                    case "BOTH":
                        left.setChecked(true);
                        right.setChecked(true);
                        break;
                }

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                //自定义布局中的控件初始化及事件处理
                TextView btnOk = v.findViewById(R.id.tv_finish);
                TextView tvTitle = v.findViewById(R.id.tv_title);
                tvTitle.setHint(getResources().getString(R.string.old_message_choose_bed));
                // The finish button in the custom layout must call returnData, which fires
                // onOptionsSelect, before it dismisses the picker; without that call the choice is
                // never delivered.
                btnOk.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        bedPicker.returnData();
                        bedPicker.dismiss();

                    }
                });


            }
        }).setSelectOptions(getSelectedIndex(person_message_bed_id, bedNames)).isDialog(true)
                .setOutSideCancelable(true)
                .build();
        bedPicker.setPicker(bedNames);
    }

    /**
     * Builds the building/room picker, preselected at the building and room shown now. options1
     * indexes buildingNos and the outer roomNos list; options2 indexes the room inside that
     * building.
     */
    public void showBuildingPicker(List<String> buildingNos, ArrayList<ArrayList<String>> roomNos) {

        buildingPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "" + (buildingNos.get(options1));
                person_message_buildno.setText(tx);

                tx = "" + roomNos.get(options1).get(options2);
                person_message_room.setText(tx);
                // A new room resets bedCode and reloads beds, which rebuilds the bed picker. The
                // bed id text keeps its old value until a new bed is picked.
                bedCode = OldPeopleDataManager.getInstance().getRoomId(options1, options2);
                presenter.loadBeds(bedCode);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                //自定义布局中的控件初始化及事件处理
                TextView btnOk = v.findViewById(R.id.tv_finish);
                TextView tvTitle = v.findViewById(R.id.tv_title);
                tvTitle.setHint(getResources().getString(R.string.old_message_choose_roomno));
                btnOk.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        buildingPicker.returnData();
                        buildingPicker.dismiss();

                    }
                });


            }
        })
                .setSelectOptions(getSelectedIndex(person_message_buildno, buildingNos), getSelectedSubIndex(getSelectedIndex(person_message_buildno, buildingNos)
                        , person_message_room, roomNos))
                .isDialog(false)
                .setOutSideCancelable(true)
                .build();
        // With a null or empty list the picker gets no data, but it is still built, so the rows
        // open it with no options.
        if (buildingNos != null && buildingNos.size() > 0 && roomNos != null && roomNos.size() > 0) {
            buildingPicker.setPicker(buildingNos, roomNos);
        }

    }

    /**
     * Closes the screen when the presenter reports an empty result.
     */
    @Override
    public void onEmptyResult() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitle(1, this.getResources().getString(R.string.old_message_bed), 0);
        titleRightView.setVisibility(View.GONE);
        presenter = new KinsfolkPresenter(this, this);
        // 获取长者信息
        Intent intent = getIntent();
        messageData = (OldMessageData) intent.getSerializableExtra("message");
        // The "message" extra must hold the elder's OldMessageData, because showBedInfo reads it
        // without a null check.
        showBedInfo(messageData);

        showBuildingPicker(OldPeopleDataManager.getInstance().getBuildingNos(), OldPeopleDataManager.getInstance().getRoomNos());

        // Runs after showBedInfo, whose bed lookup is delayed, so the row stays disabled until the
        // bed list arrives.
        person_message_c3.setEnabled(false);
        userType = UserManager.getInstance().getOrgType();
        // "HOME" organisations get the alternate building and room labels; a null or empty type
        // gets the default ones.
        if (!StringUtils.isEmpty(userType) && userType.equals("HOME")) {
            tv_olepeople_build.setText(getResources().getString(R.string.oldpeople_build1));
            tv_olepeople_room.setText(getResources().getString(R.string.oldpeople_room1));
        } else {
            tv_olepeople_build.setText(getResources().getString(R.string.oldpeople_build));
            tv_olepeople_room.setText(getResources().getString(R.string.oldpeople_room));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_messageupdat2;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The building text and the building row both open the building picker.
     */
    @OnClick({R.id.person_message_c1, R.id.person_message_buildno})
    public void person_message_c1(View view) {
        if (buildingPicker != null) {
            buildingPicker.show();
        }
    }

    /**
     * The room row opens the same two-level picker, because a room is always chosen together with
     * its building.
     */
    @OnClick({R.id.person_message_c2, R.id.person_message_room})
    public void person_message_c2(View view) {
        if (buildingPicker != null) {
            buildingPicker.show();
        }
    }

    /**
     * Shows the bed picker only when it exists and the room has beds; otherwise the prompt depends
     * on the organisation type.
     */
    @OnClick({R.id.person_message_c3, R.id.person_message_bed_id})
    public void person_message_c3(View view) {
        if (bedPicker != null) {
            if (bedNames.size() > 0) {
                bedPicker.show();
            } else {
                if (!StringUtils.isEmpty(userType) && userType.equals("HOME")) {
                    showMessage(getResources().getString(R.string.old_message_nobed1));
                } else {
                    showMessage(getResources().getString(R.string.old_message_nobed));
                }
            }
        }
    }

    /**
     * 提交
     */
    @OnClick(R.id.bt_submit)
    public void submit(View view) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The checks run in the order room, building, bed, then side. The first empty value
            // shows its prompt and stops the submit.
            if ("".equals(person_message_room.getText().toString())) {
                if (!StringUtils.isEmpty(userType) && userType.equals("HOME")) {
                    showMessage(getResources().getString(R.string.old_message_choose_floor1));
                } else {
                    showMessage(getResources().getString(R.string.old_message_choose_floor));
                }

                return;
            }
            if ("".equals(person_message_buildno.getText().toString())) {
                if (!StringUtils.isEmpty(userType) && userType.equals("HOME")) {
                    showMessage(getResources().getString(R.string.old_message_choose_room1));
                } else {
                    showMessage(getResources().getString(R.string.old_message_choose_room));
                }

                return;
            }
            if ("".equals(person_message_bed_id.getText().toString())) {
                showMessage(getResources().getString(R.string.old_message_choose_bed));
                return;
            }
            // Example: only left checked gives bedSide "1", only right gives "0", and both give
            // "2". Neither checked stops the submit with a prompt.
            if (left.isChecked() && right.isChecked()) {
                jsonObject.put("bedSide", "2");
            } else if (left.isChecked() && !right.isChecked()) {
                jsonObject.put("bedSide", "1");
            } else if (!left.isChecked() && right.isChecked()) {
                jsonObject.put("bedSide", "0");
            } else {
                showMessage(getResources().getString(R.string.old_message_choose_bedno));
                return;
            }

            // The payload holds userId, deviceId (the bed id text) and bedSide. Building and room
            // are not sent; they only serve to pick the bed.
            jsonObject.put("userId", messageData.getUser().getUserId());
            jsonObject.put("deviceId", person_message_bed_id.getText().toString());
            // 提交
            presenter.editKinsfolk(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getPageName() {
        return "modifyBedInfo";
    }
}
