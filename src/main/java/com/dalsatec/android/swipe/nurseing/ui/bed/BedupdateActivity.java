/*
 * Lets the user move a bed device to another building and room. onCreate picks one of two label
 * sets from the organisation type, reads the BedDetails extra, preselects the bed's current
 * building and room, and builds a two-level picker from the building and room lists held by
 * UserManager. A choice in the picker updates both text fields and sets apartmentId by position
 * through getRoomId, which relies on UserManager's building and room lists and its old-people data
 * sharing one index order. submit checks both fields and sends deviceId and apartmentId through
 * NurseApi2.updateDeviceRoom. UpdateCallback shows a loader while the request runs and closes the
 * page on success.
 */
package com.dalsatec.android.swipe.nurseing.ui.bed;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.getBed.BedDetails;
import com.dalsatec.android.swipe.nurseing.entity.oldPeople.AllRoomNos;
import com.dalsatec.android.swipe.nurseing.entity.oldPeople.OldPeopleData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi2;
import app.util.StringUtils;
import util.ToastUtils;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import session.UserManager;

public class BedupdateActivity extends Base1Activity {
    private OptionsPickerView pickerView;
    private UpdateCallback callback;
    /**
     * Organisation type from UserManager; the value "HOME" switches the title, labels, hints and
     * error messages to the alternate string resources.
     */
    private String source ;//HOME

    @BindView(R.id.bed_update_buildNo)
    TextView bed_update_buildNo;
    @BindView(R.id.bed_update_roomNo)
     TextView bed_update_roomNo;
    @BindView(R.id.bed_update_roomNo_c)
    ConstraintLayout bed_update_roomNo_c;

    @BindView(R.id.tv_oldpeople_build)
    TextView tv_oldpeople_build;
    @BindView(R.id.tv_oldpeople_room)
    TextView tv_oldpeople_room;

    private BedDetails bedDetails;
    /**
     * Room id sent on submit. It starts as the bed's own apartment id and is replaced by the id
     * resolved from a picker position.
     */
    private String apartmentId;
    /**
     * Per-building data in the same order as UserManager's building list; getRoomId reads room ids
     * from it by position.
     */
    private ArrayList<OldPeopleData> oldPeopleList;


    /**
     * Same result handling as the binding page, plus a loading indicator shown on start and hidden
     * on finish, whatever the outcome.
     */
    public class UpdateCallback extends BaseCallBack<BaseRsp> {
        public UpdateCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
            showLoading();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            hideLoading();
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                ToastUtils.showToast(response.body().getMessage());
                if (response.body().getResult() == 1000) {
                    finishPage();
                }
            }else if (response != null && response.body() != null ){
                ToastUtils.showToast(response.body().getMessage());
            }
        }
    }
    /**
     * Shows the bed's current building and room, then finds their positions. Example: building "2"
     * at index 1 of getBuildingNos and room "203" at index 4 of getRoomNos().get(1) lead to
     * getRoomId(1, 4). If either is not found, or the bed value is empty, apartmentId stays the
     * bed's own id.
     */
    private void selectCurrentRoom(){
        apartmentId = bedDetails.getApartmentId();
        bed_update_buildNo.setText(bedDetails.getBuildingNo());
        bed_update_roomNo.setText(bedDetails.getRoomNo());
        int buildNo_i = -1;
        int roomNo_i = -1;
        List<String> buildingNos = UserManager.getInstance().getBuildingNos();
        if (null != buildingNos) {
            for (int i = 0; i < buildingNos.size(); i++) {
                if (StringUtils.isEmpty(bedDetails.getBuildingNo()) || StringUtils.isEmpty(buildingNos.get(i))) {
                    continue;
                }
                if (bedDetails.getBuildingNo().equals(buildingNos.get(i))) {
                    buildNo_i = i;
                    break;
                }
            }
        }
        ArrayList<ArrayList<String>> roomNos = UserManager.getInstance().getRoomNos();
        // Room lists are indexed by building position, so the room search needs a building that
        // was found first.
        if (null != roomNos && buildNo_i != -1) {
            List<String> buildingRooms = roomNos.get(buildNo_i);
            if (null != buildingRooms) {
                for (int i = 0; i < buildingRooms.size(); i++) {
                    if (StringUtils.isEmpty(bedDetails.getRoomNo()) || StringUtils.isEmpty(buildingRooms.get(i))) {
                        continue;
                    }
                    if (bedDetails.getRoomNo().equals(buildingRooms.get(i))) {
                        roomNo_i = i;
                        break;
                    }
                }
            }
        }

        // When getRoomId cannot resolve the id it returns "", and that value then replaces the
        // bed's own id.
        if(buildNo_i!=-1 && roomNo_i!=-1){
            apartmentId = getRoomId(buildNo_i,roomNo_i);
        }
    }
    /**
     * Resolves a room id by walking oldPeopleList[buildingPos].getAllRooms()[roomPos] and
     * appending "" to getId to turn it into a string. It returns "" for a null or empty list, a
     * null entry, or any exception such as an index past the end.
     */
    public String getRoomId(int buildingPos, int roomPos){

        String result = "";
        try{
            if (null != oldPeopleList && oldPeopleList.size() > 0) {
                OldPeopleData oldPeopleData = oldPeopleList.get(buildingPos);
                if (null != oldPeopleData) {
                    ArrayList<AllRoomNos> allRooms = oldPeopleData.getAllRooms();
                    if (null != allRooms) {
                        AllRoomNos allRoomNos = allRooms.get(roomPos);
                        if (null != allRoomNos) {

                            result = allRoomNos.getId()+"";
                        }
                    }
                }
            }
        }catch (Exception e){

        }
        return result;
    }
    public void showRoomPicker(final List<String> buildings, final ArrayList<ArrayList<String>> rooms){
        // One selection sets both text fields and apartmentId from the same positions, so the
        // shown text and the id that is sent stay in step.
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                bed_update_buildNo.setText("" + buildings.get(options1));
                bed_update_roomNo.setText("" + rooms.get(options1).get(option2));
                apartmentId = getRoomId(options1,option2);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView submitTv = v.findViewById(R.id.tv_finish);
                TextView tv_oldpeople_type = v.findViewById(R.id.tv_title);
                tv_oldpeople_type.setHint("请选择房间");
                submitTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
            }
        }).isDialog(false).setOutSideCancelable(true).build();

        // The picker is always built, but its data and first selection are set only when both
        // lists are non-empty; otherwise it opens empty.
        if (buildings != null && buildings.size() > 0 && rooms != null && rooms.size() > 0) {
            pickerView.setPicker(buildings, rooms);
            int buildPos = 0;
            int roomPos = 0;
            String currentBuilding = bed_update_buildNo.getText().toString();
            String currentRoom = bed_update_roomNo.getText().toString();
            // Preselects the shown building and room, and either one falls back to position 0 when
            // it is not found. The outer loop does not stop at a match, so with a repeated
            // building name the last match sets buildPos. Example: "B"/"102" shown with buildings
            // ["A","B"] and B's rooms ["101","102"] gives setSelectOptions(1, 1).
            if (!StringUtils.isEmpty(currentBuilding)) {
                for(int i=0;i<buildings.size();i++){
                    if(currentBuilding.equals(buildings.get(i))){
                        buildPos = i;
                        if (!StringUtils.isEmpty(currentRoom)) {
                            for(int j=0;j<rooms.get(buildPos).size();j++){
                                if(currentRoom.equals(rooms.get(buildPos).get(j))){
                                    roomPos = j;
                                    break;
                                }
                            }
                        }

                    }

                }
            }
            pickerView.setSelectOptions(buildPos, roomPos);
        }
    }

    @OnClick(R.id.bed_update_buildNo_c)
    public void bed_update_buildNo_c(View v) {
        // Uses the picker built in onCreate; the same picker sets both building and room.
        pickerView.show();
    }
    @OnClick(R.id.bed_update_roomNo_c)
    public void bed_update_roomNo_c(View v) {
        pickerView.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        source = UserManager.getInstance().getOrgType();
        if(!StringUtils.isEmpty(source) && source.equals("HOME")){
            initTitleBar(1, getResources().getString(R.string.bed_update1), 0);
            tv_oldpeople_build.setText(getResources().getString(R.string.oldpeople_build1));
            tv_oldpeople_room.setText(getResources().getString(R.string.oldpeople_room1));
            bed_update_buildNo.setHint(getResources().getString(R.string.old_message_choose_floor1));
            bed_update_roomNo.setHint(getResources().getString(R.string.old_message_choose_room1));
        }else{
            initTitleBar(1, getResources().getString(R.string.bed_update), 0);
            tv_oldpeople_build.setText(getResources().getString(R.string.oldpeople_build));
            tv_oldpeople_room.setText(getResources().getString(R.string.oldpeople_room));
            bed_update_buildNo.setHint(getResources().getString(R.string.old_message_choose_floor));
            bed_update_roomNo.setHint(getResources().getString(R.string.old_message_choose_room));
        }
        rightView.setVisibility(View.GONE);

        bedDetails = (BedDetails) getIntent().getSerializableExtra("details");

        callback = new UpdateCallback(BaseRsp.class);
        // A disabled view does not perform clicks, so the room row stays inert and the building
        // row's picker sets both values.
        bed_update_roomNo_c.setEnabled(false);

        // Must be loaded before selectCurrentRoom, whose getRoomId call reads it.
        oldPeopleList  = UserManager.getInstance().getOldPeopleData();

        if(bedDetails!=null){
            // Runs before showRoomPicker so the text fields already hold the current values, which
            // the picker uses for its first selection.
            selectCurrentRoom();
        }

        showRoomPicker(UserManager.getInstance().getBuildingNos(),UserManager.getInstance().getRoomNos());

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.submit)
    public void submit(View view) {
        // Only the shown texts are checked; apartmentId is sent with whatever value the last
        // selection left.
        if("".equals(bed_update_buildNo.getText().toString())){
            if(!StringUtils.isEmpty(source) && source.equals("HOME")){
                ToastUtils.showToast(getResources().getString(R.string.old_message_choose_floor1));
            }else{
                ToastUtils.showToast(getResources().getString(R.string.old_message_choose_floor));
            }
            return;
        }
        if("".equals(bed_update_roomNo.getText().toString())){
            if(!StringUtils.isEmpty(source) && source.equals("HOME")){
                ToastUtils.showToast(getResources().getString(R.string.old_message_choose_room1));
            }else{
                ToastUtils.showToast(getResources().getString(R.string.old_message_choose_room));
            }
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("deviceId", bedDetails.getDeviceId());
            params.put("apartmentId", apartmentId);

            // The reply goes to callback, which closes the page on code 1000.
            NurseApi2.updateDeviceRoom(params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bed_update;
    }

    @Override
    public String getPageName() {
        return "toModifyRoom";
    }
}
