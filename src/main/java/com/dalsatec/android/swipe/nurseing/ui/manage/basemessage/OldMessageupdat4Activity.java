/*
 * Screen that adds or edits one family member of a person: the name, relation and phone are
 * entered, checked and sent through KinsfolkPresenter as a JSON object. The int extra num picks
 * the mode. A value of 0, or a missing extra, fills the fields from the Kinsfolk extra message and
 * locks the phone; any other value starts with empty fields. The relation choices come from
 * presenter.loadKinsTypes, called first in onCreate, and the picker is built from
 * presenter.getKinsTypeNames. On submit the chosen relation name is turned back into a type id by
 * the presenter.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import app.callback.MaxLengthInputFilter;
import app.callback.TwoListCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.Kinsfolk;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.User;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.StringUtils;

import app.presenter5.KinsfolkPresenter;

/**
 * oldmanage 修改家庭成员
 */
public class OldMessageupdat4Activity extends Base1Activity implements TwoListCallback {

    /**
     * Relation is shown as plain text and changes only through the picker, while name and phone
     * are typed.
     */
    @BindView(R.id.person_message_relation)
    TextView person_message_relation;
    @BindView(R.id.person_message_relation_name)
    EditText person_message_relation_name;
    @BindView(R.id.person_message_relation_phone)
    EditText person_message_relation_phone;

    /**
     * Person the family member belongs to, read from the people_info extra in onCreate and again
     * in submit; it is null if that extra is missing.
     */
    private User user;
    /**
     * Member being edited, set only by fillFields in edit mode, so it stays null when adding and
     * the update request then carries no id.
     */
    private Kinsfolk kinsfolk;
    private KinsfolkPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_oldmessageupdate4;
    }

    @Override
    public String getPageName() {
        return "modifyFamilyMember";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type names are requested before any picker is built, since getRelationName reads
        // only what the presenter holds at the moment it runs.
        presenter = new KinsfolkPresenter(this, this);
        presenter.loadKinsTypes();

        person_message_relation_name.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Caps the name at the length in R.integer.name through MaxLengthInputFilter.
        person_message_relation_name.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(R.integer.name), this)});

        // num 0, which is also the default when the extra is missing, means edit: the title says
        // update and the fields are filled from the passed member.
        if (getIntent().getIntExtra("num", 0) == 0) {
            initViewStubs(1, getResources().getString(R.string.old_message_kinsfolk_update), 0);
            baseStub.setVisibility(View.GONE);
            fillFields();
        } else {
            initViewStubs(1, getResources().getString(R.string.old_message_kinsfolk_add), 0);
            baseStub.setVisibility(View.GONE);
        }

        // Builds the relation picker one second after creation. Tapping the relation row also
        // rebuilds it from the names loaded so far.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getRelationName();
            }
        }, 1000);

        user = (User) getIntent().getSerializableExtra("people_info");
        // If people_info is absent, user is null and getUserId throws; the catch keeps the screen
        // open and pageName keeps its previous value.
        try {
            String id = user.getUserId();
            pageName = id;
        } catch (Exception e) {
            e.printStackTrace();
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

    //填充被点击项目的数据项
    private void fillFields() {
        kinsfolk = (Kinsfolk) getIntent().getSerializableExtra("message");

        if (kinsfolk != null) {
            person_message_relation_name.setText(kinsfolk.getName() + "");
            person_message_relation.setText(kinsfolk.getTypeValue() + "");
            person_message_relation_phone.setText(kinsfolk.getPhone() + "");
            // In edit mode the phone cannot be changed and is greyed out, so only name and
            // relation are editable.
            person_message_relation_phone.setEnabled(false);
            person_message_relation_phone.setTextColor(getResources().getColor(R.color.solid_gray_txt));
        }
    }

    @OnClick({R.id.person_message_relation_c1})
    public void person_message_relation_c1(View v) {
        // The picker is rebuilt here so that it shows the names loaded so far.
        getRelationName();
        if (pickerView != null) {
            // The keyboard is hidden first so it does not cover the picker.
            hideKeyboard();
            pickerView.show();
        }
    }

    @Override
    public void onEmptyResult() {
        // Closes the screen whenever the TwoListCallback reports an empty result.
        finish();
    }

    private OptionsPickerView pickerView;

    /**
     * 家庭成员关系获取
     */
    public void getRelationName() {
        // The listener indexes this captured list with the chosen row, so the text it sets always
        // comes from the list the picker was built from.
        final List<String> kinsTypeNames = presenter.getKinsTypeNames();
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                person_message_relation.setText(kinsTypeNames.get(options1) + "");
            }
        })
                .setSelectOptions(getSelectedIndex(person_message_relation, kinsTypeNames))
                .setCancelText(getResources().getString(R.string.lv_pickerview_cancel))
                .setSubmitText(getResources().getString(R.string.lv_pickerview_confirm))
                .build();
        pickerView.setPicker(kinsTypeNames);
    }

    @OnClick({R.id.submit})
    public void submit(View v) {
        try {
            // The person is read again here, so the create request uses the extra as it is at
            // submit time.
            user = (User) getIntent().getSerializableExtra("people_info");
            JSONObject params = new JSONObject();
            //网络请求参数
            if ("".equals(person_message_relation_name.getText().toString())) {
                showMessage(getResources().getString(R.string.upd_relation_name));
                return;
            }
            if ("".equals(person_message_relation.getText().toString())) {
                showMessage(getResources().getString(R.string.upd_relation_relation));
                return;
            }
            if ("".equals(person_message_relation_phone.getText().toString())) {
                showMessage(getResources().getString(R.string.upd_relation_phone));
                return;
            }
            if (StringUtils.isPhoneNumber(person_message_relation_phone.getText().toString()) == false) {
                showMessage(getResources().getString(R.string.phoneerror));
                return;
            }

            // Only num equal to exactly 1 creates a member under the person's userId; every other
            // value, including 0, sends the member id to addKinsfolk.
            if (getIntent().getIntExtra("num", 0) == 1) {
                //addapi
                if (user != null) {
                    params.put("userId", user.getUserId());
                }
                params.put("name", person_message_relation_name.getText().toString());
                // typeId is the presenter's mapping of the shown relation text, which is one of
                // the names the picker offers.
                params.put("typeId", presenter.getKinsTypeId(person_message_relation.getText().toString()));
                params.put("phone", person_message_relation_phone.getText().toString());

                presenter.createKinsfolk(params);
            } else {
                //updateapi
                if (kinsfolk != null) {
                    params.put("id", kinsfolk.getId());
                }
                params.put("name", person_message_relation_name.getText().toString());
                params.put("typeId", presenter.getKinsTypeId(person_message_relation.getText().toString()));
                params.put("phone", person_message_relation_phone.getText().toString());

                presenter.addKinsfolk(params);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by TwoListCallback; this screen takes no action on it.
     */
    @Override
    public void onTwoListsLoaded(ArrayList<String> keys, ArrayList<String> ids) {
    }
}
