/*
 * Collects a building, a room and a device number, and sends them to the server to bind the device
 * to that room. onCreate builds a two-level room picker from the lists in OldPeopleDataManager and
 * relabels the form for the organisation type. Choosing in the picker fills both room fields and
 * records apartmentId. submit checks the three inputs in order, builds a JSON body with the
 * current user id and posts it through NurseApi2.bindBed. AddBedCallback then shows the server
 * message and closes the page on success.
 */
package com.dalsatec.android.swipe.nurseing.ui.bed;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

import app.api.NurseApi2;

import org.json.JSONObject;

import session.OldPeopleDataManager;
import session.UserManager;

import app.util.StringUtils;
import util.ToastUtils;

@Deprecated
public class BedAddActivity extends Base1Activity {

    @BindView(R.id.tv_bed_add_buildNo)
    TextView tv_bed_add_buildNo;
    @BindView(R.id.tv_roomno)
    TextView tv_roomno;
    @BindView(R.id.bed_add_device_id)
    EditText bed_add_device_id;
    @BindView(R.id.bed_add_buildNo)
    TextView bed_add_buildNo;
    @BindView(R.id.bed_add_roomNo)
    TextView bed_add_roomNo;

    /**
     * Created once in onCreate and reused by every submit.
     */
    private AddBedCallback callback;
    private String mode;

    /**
     * In this class only the picker's select callback writes it, together with the text of both
     * room fields, so it stays null until a room has been confirmed.
     */
    private String apartmentId;

    private com.bigkoo.pickerview.view.OptionsPickerView picker;

    /**
     * Index i of buildings pairs with rooms.get(i): a pick of (1, 2) shows buildings[1] and
     * rooms[1][2] and asks getRoomId(1, 2) for the id. The wheels start where getSelectedIndex and
     * getSelectedSubIndex place them from the fields' current text. Options are set only when both
     * lists are non-empty, so otherwise the picker has nothing to show.
     */
    public void showRoomPicker(List<String> buildings, ArrayList<ArrayList<String>> rooms) {

        //条件选择器
        picker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int index1, int index2, int index3, View v) {
                bed_add_buildNo.setText("" + buildings.get(index1));
                bed_add_roomNo.setText("" + rooms.get(index1).get(index2));
                apartmentId = OldPeopleDataManager.getInstance().getRoomId(index1, index2);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options_custom, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView title = v.findViewById(R.id.title);
                title.setHint("请选择房间");
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picker.returnData();
                        picker.dismiss();
                    }
                });
            }
        }).setSelectOptions(getSelectedIndex(bed_add_buildNo, buildings), getSelectedSubIndex(getSelectedIndex(bed_add_buildNo, buildings), bed_add_roomNo, rooms)).isDialog(false).setOutSideCancelable(true).build();

        if (buildings != null && buildings.size() > 0 && rooms != null && rooms.size() > 0) {
            picker.setPicker(buildings, rooms);
        }

    }

    @OnClick(R.id.bed_add_buildNo_layout)
    public void bed_add_buildNo_c(View view) {
        // Both rows open the same picker; picker is null only before onCreate has built it.
        if (picker != null) {
            picker.show();
        }
    }

    @OnClick(R.id.bed_add_roomNo_layout)
    public void bed_add_roomNo_c(View view) {
        if (picker != null) {
            picker.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bed_add;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleBar(1, getResources().getString(R.string.mode_add), 0);
        titleRightView.setVisibility(View.GONE);

        callback = new AddBedCallback(BaseRsp.class);

        showRoomPicker(OldPeopleDataManager.getInstance().getBuildingNos(), OldPeopleDataManager.getInstance().getRoomNos());

        mode = UserManager.getInstance().getOrgType();

        // Only an org type of exactly HOME switches the form to floor and bunk wording. A null,
        // empty or any other value uses building and room.
        if (StringUtils.isEmpty(mode) || !mode.equals("HOME")) {
            tv_bed_add_buildNo.setText(R.string.buildno);
            tv_roomno.setText(R.string.roomno);
            bed_add_buildNo.setHint(R.string.bed_add_buildno_hint);
            bed_add_roomNo.setHint(R.string.bed_add_roomno_hint);
        } else {
            tv_bed_add_buildNo.setText(R.string.floor);
            tv_roomno.setText(R.string.bunkno);
            bed_add_buildNo.setHint(R.string.bed_add_floor_hint);
            bed_add_roomNo.setHint(R.string.bed_add_bunkno_hint);
        }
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

        // Checks run building, room, then device, and stop at the first empty field, so one tap
        // shows at most one hint. Text made only of spaces passes.
        if ("".equals(bed_add_buildNo.getText().toString())) {
            if (StringUtils.isEmpty(mode) || !mode.equals("HOME")) {
                ToastUtils.showToast(getResources().getString(R.string.bed_add_buildno_hint));
            } else {
                ToastUtils.showToast(getResources().getString(R.string.bed_add_floor_hint));
            }
            return;
        }

        if ("".equals(bed_add_roomNo.getText().toString())) {
            if (StringUtils.isEmpty(mode) || !mode.equals("HOME")) {
                ToastUtils.showToast(getResources().getString(R.string.bed_add_roomno_hint));
            } else {
                ToastUtils.showToast(getResources().getString(R.string.bed_add_bunkno_hint));
            }
            return;
        }

        if ("".equals(bed_add_device_id.getText().toString())) {
            ToastUtils.showToast("请输入设备号");
            return;
        }

        // JSONObject.put can throw JSONException; the exception is printed and the request is not
        // sent.
        try {
            JSONObject object = new JSONObject();
            object.put("record_user_id", UserManager.getInstance().getUserId());
            object.put("device_id", bed_add_device_id.getText().toString());
            object.put("apartment_id", apartmentId);
            NurseApi2.bindBed(object, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class AddBedCallback extends BaseCallBack<BaseRsp> {

        public AddBedCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            // Result 1000 is success: the server message is shown and the page closes. Any other
            // result shows the message and leaves the form open, and a null response or body shows
            // nothing.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                ToastUtils.showToast(response.body().getMessage());
                if (response.body().getResult() == 1000) {
                    closePage();
                }
            } else if (response != null && response.body() != null) {
                ToastUtils.showToast(response.body().getMessage());
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }
}
