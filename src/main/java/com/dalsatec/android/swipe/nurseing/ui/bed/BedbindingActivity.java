/*
 * Lets the user bind a person from the bed's current room to a bed device and choose which side or
 * sides of the bed. onCreate reads the BedDetails extra, presets the side checkboxes from its bed
 * mode, and loads a one-column picker with the names for that building and room. Picking a name
 * sets userId from a lookup. submit checks the choices, packs userId, deviceId and bedSide into
 * JSON and sends them through NurseApi2.bindBed, and BindCallback closes the page when the result
 * is 1000.
 */
package com.dalsatec.android.swipe.nurseing.ui.bed;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.getBed.BedDetails;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi2;
import util.ToastUtils;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

import org.json.JSONObject;

import session.OldPeopleDataManager;

public class BedbindingActivity extends Base1Activity  {
    /**
     * Built in showPicker, which onCreate calls; bed_binder_Old only shows it when it is non-null.
     */
    private OptionsPickerView pickerView;
    /**
     * Bed passed in the "details" intent extra; it supplies the building, room, bed mode and
     * device id used by every step.
     */
    private BedDetails bedDetails;
    /**
     * Empty until a name is picked; submit refuses to send while it is still empty.
     */
    private String userId = "";
    /**
     * Set false by showPicker when the name list is empty, so a tap on the name field shows a
     * no-people message instead of an empty picker.
     */
    private boolean hasOptions = true;


    @BindView(R.id.bed_binder_old)
    TextView bed_binder_old;
    @BindView(R.id.bed_binder_group)
    RadioGroup bed_binder_group;
    @BindView(R.id.bed_binder_r1)
    CheckBox bed_binder_r1;

    @BindView(R.id.bed_binder_r2)
    CheckBox bed_binder_r2;

    private BindCallback callback;

    /**
     * Handles the bind result: code 1000 shows the server message and closes the page; any other
     * code with a body only shows the message and keeps the page open for another try; a null
     * response or body shows nothing.
     */
    public class BindCallback extends BaseCallBack<BaseRsp> {
        public BindCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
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
     * Builds a dialog picker over the given names. The finish button in the custom layout calls
     * returnData, which fires onOptionsSelect with the chosen index, then dismisses. Example: with
     * options ["A", "B"], picking index 1 puts "B" in the name field and sets userId from the
     * lookup for this building, room and "B".
     */
    public void showPicker(List<String> options){
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                bed_binder_old.setText(options.get(options1));
                userId = String.valueOf(OldPeopleDataManager.getInstance().findUserId(bedDetails.getBuildingNo(), bedDetails.getRoomNo(), options.get(options1)));

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView submitTv = v.findViewById(R.id.tv_finish);
                submitTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(true).build();

        pickerView.setPicker(options);

        // An empty list still leaves a built picker; this flag is what keeps it from being shown.
        if (options.size() == 0) {
            hasOptions = false;
        }

    }

    @OnClick(R.id.bed_binder_old)
    public void bed_binder_Old(View v) {
        if (hasOptions) {
            if (pickerView != null) {
                pickerView.show();
            }
        } else {
            ToastUtils.showToast(getResources().getString(R.string.no_old_people));
        }

    }

    /**
     * Presets the side checkboxes from the bed mode: "0" hides both, "1" checks r2 and hides r1,
     * "2" checks r1 and hides r2, "3" leaves both for the user, and any other value changes
     * nothing. With mode "1" submit then sends bedSide "0"; with mode "2" it sends "1".
     */
    public void init(){
        switch (bedDetails.getBedMode()) {
            case "0":
                bed_binder_r1.setVisibility(View.GONE);
                bed_binder_r2.setVisibility(View.GONE);
                break;
            case "1":
                bed_binder_r2.setChecked(true);
                bed_binder_r1.setVisibility(View.GONE);

                break;
            case "2":
                bed_binder_r1.setChecked(true);

                bed_binder_r2.setVisibility(View.GONE);
                break;
            case "3":
                break;
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getResources().getString(R.string.bed_bind), 0);
        rightView.setVisibility(View.GONE);

        // Must be read before init and showPicker, which both use bedDetails.
        bedDetails = (BedDetails)getIntent().getSerializableExtra("details");

        callback = new BindCallback(BaseRsp.class);

        if(bedDetails!=null){
            init();
        }
        // Names come from the shared OldPeopleDataManager for this bed's building and room only.
        showPicker(OldPeopleDataManager.getInstance().findUserNames(bedDetails.getBuildingNo(),bedDetails.getRoomNo()));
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
        // Checks run in order: a resolved userId, then a non-empty name field, then at least one
        // side.
        if("".equals(userId)){
            ToastUtils.showToast(getResources().getString(R.string.select_people_error));
            return;
        }
        if("".equals(bed_binder_old.getText().toString())){
            ToastUtils.showToast(getResources().getString(R.string.select_people_bind));
            return;
        }
        // Side mapping: r1 alone gives "1", r2 alone gives "0", and both give "2" because the
        // later check overrides; neither leaves it empty, and the send stops.
        String bedSide = "";
        if(bed_binder_r1.isChecked()) {
            bedSide = "1";
        }if(bed_binder_r2.isChecked()) {
            bedSide = "0";
        }

        if(bed_binder_r1.isChecked() && bed_binder_r2.isChecked()){
            bedSide = "2";
        }

        if(bedSide.equals("")){
            ToastUtils.showToast("请选择");
            return;
        }

        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("deviceId", bedDetails.getDeviceId());
            params.put("bedSide", bedSide);
            // The reply goes to callback, which closes the page on result 1000.
            NurseApi2.bindBed(params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bed_binding;
    }

    @Override
    public String getPageName() {
        return "toBind";
    }
}
