/*
 * Collects a day or night shift handover record on one form and sends it to the presenter as JSON.
 * The form can be filled by hand, from an earlier record through showDetails, or from staff
 * statistics through onStaffSelected. Each of those paths writes into the same EditText fields
 * that saveHandover later reads back. The list of focused old people lives in the adapter: it is
 * edited by deleting rows or by a round trip to a picker activity (request code 212), which keeps
 * existing remarks. The create order in onCreate matters because the presenter callbacks write
 * into the adapter and bound views.
 */
package com.dalsatec.android.swipe.nurseing.ui.change;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.presenter.ChangeAddPresenter;
import com.dalsatec.android.swipe.nurseing.adapter.ChangeAddAdapter;
import com.dalsatec.android.swipe.nurseing.manager.SessionManager;
import com.dalsatec.android.swipe.nurseing.entity.SelectSameStaffs;
import com.dalsatec.android.swipe.nurseing.entity.User1;
import com.dalsatec.android.swipe.nurseing.entity.change.focusedOldPeopleHandovers;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.Changedetails;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlaySelectSignupActivity;
import app.util.StringUtils;
import util.ToastUtils;
import com.dalsatec.android.swipe.nurseing.view.ChangeAddView;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交接班新增
 */
public class ChangeAddActivity extends Base1Activity implements ChangeAddView{

    @BindView(R.id.change_add_ed16)
    EditText change_add_ed16;

    @BindView(R.id.change_add_ed17)
    EditText change_add_ed17;

    @BindView(R.id.change_add_ed18)
    EditText change_add_ed18;

    @BindView(R.id.change_add_ed19)
    EditText change_add_ed19;

    @BindView(R.id.change_add_ed1)
    EditText change_add_ed1;

    @BindView(R.id.change_add_ed5)
    EditText change_add_ed5;

    @BindView(R.id.change_add_ed6)
    EditText change_add_ed6;

    @BindView(R.id.change_add_ed7)
    EditText change_add_ed7;

    @BindView(R.id.change_add_ed8)
    EditText change_add_ed8;

    @BindView(R.id.change_add_ed9)
    EditText change_add_ed9;

    @BindView(R.id.change_add_ed10)
    EditText change_add_ed10;

    @BindView(R.id.change_add_ed11)
    EditText change_add_ed11;

    @BindView(R.id.change_add_ed12)
    EditText change_add_ed12;

    @BindView(R.id.change_add_ed13)
    EditText change_add_ed13;

    @BindView(R.id.change_add_ed14)
    EditText change_add_ed14;

    @BindView(R.id.change_add_ed15)
    EditText change_add_ed15;

    @BindView(R.id.change_add_ed2)
    EditText change_add_ed2;

    @BindView(R.id.change_add_ed3)
    EditText change_add_ed3;

    @BindView(R.id.change_add_ed4)
    EditText change_add_ed4;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.change_add_date)
    TextView change_add_date;

    @BindView(R.id.change_add_t4)
    TextView change_add_t4;

    @BindView(R.id.change_add_t5)
    TextView change_add_t5;

    /**
     * Created in onCreate after the adapter and views are ready; it receives the final JSON in
     * saveHandover and drives the ChangeAddView callbacks.
     */
    private ChangeAddPresenter presenter;

    /**
     * Holds the focused old people rows, and is the single source for them. change_add_older,
     * onActivityResult and saveHandover all read adapter.getData() instead of keeping their own
     * list in sync.
     */
    private ChangeAddAdapter adapter;

    /**
     * Read from the "type" extra, defaulting to 0. Value 0 selects day labels and "DAY", and 1
     * selects night labels and "NIGHT". Any other value leaves the title, labels and datetimeType
     * unset.
     */
    private int type;

    /**
     * Reused in both directions: it is filled from the adapter rows as the extra sent to the
     * picker, then replaced by the list the picker returns.
     */
    private ArrayList<User1> selectedPeople = new ArrayList<User1>();
    /**
     * Snapshot of the adapter rows taken before the picker opens. onActivityResult matches against
     * it to carry each person's remark over to the new rows.
     */
    private List<focusedOldPeopleHandovers> handovers = new ArrayList<focusedOldPeopleHandovers>();
    /**
     * Opened in onCreate and closed in onDestroy, so its lifetime matches the activity.
     */
    private Realm realm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_add;
    }

    /**
     * Fills the form from a stored record. userInfo and content are JSON text that are parsed
     * here, in the same layout saveHandover writes. A value that is absent or an empty string
     * leaves the field's current text as is. Any parse or cast failure lands in the catch, so
     * fields set before the failure stay filled and later ones do not.
     */
    @Override
    public void showDetails(Changedetails data) {
        change_add_date.setText(data.getDatetime());
        try {
            JSONObject jsonObject = new JSONObject(data.getUserInfo());
            if(jsonObject.has("oldPeopleNumPerLevel")) {
                JSONArray jsonArray = jsonObject.getJSONArray("oldPeopleNumPerLevel");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (jsonArray.get(i) != null) {
                            Object json = jsonArray.get(i);
                            // wrap returns a JSONObject element unchanged. If an element is not an
                            // object, the cast throws and the catch below ends the whole fill.
                            JSONObject countEntry = (JSONObject) JSONObject.wrap(json);
                            // getString also turns the numeric 0 that saveHandover writes for
                            // empty counts into the text "0". That text is non-empty, so a saved
                            // empty count comes back as "0".
                            if (countEntry.has("完全自理") && !countEntry.getString("完全自理").equals("")) {
                                change_add_ed5.setText(countEntry.getString("完全自理"));
                            }
                            if (countEntry.has("半自理") && !countEntry.getString("半自理").equals("")) {
                                change_add_ed6.setText(countEntry.getString("半自理"));
                            }
                            if (countEntry.has("失能") && !countEntry.getString("失能").equals("")) {
                                change_add_ed7.setText(countEntry.getString("失能"));
                            }
                        }
                    }
                }
            }
            // Each of the eight keys in this array maps to one field, ed8 through ed15, in the
            // same order saveHandover writes them.
            if(jsonObject.has("oldPeopleNumNeedHandover")) {
                JSONArray jsonArray = jsonObject.getJSONArray("oldPeopleNumNeedHandover");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (jsonArray.get(i) != null) {
                            Object json = jsonArray.get(i);
                            JSONObject countEntry = (JSONObject) JSONObject.wrap(json);
                            if (countEntry.has("在住") && !countEntry.getString("在住").equals("")) {
                                change_add_ed8.setText(countEntry.getString("在住"));
                            }
                            if (countEntry.has("新入住") && !countEntry.getString("新入住").equals("")) {
                                change_add_ed9.setText(countEntry.getString("新入住"));
                            }
                            if (countEntry.has("请假") && !countEntry.getString("请假").equals("")) {
                                change_add_ed10.setText(countEntry.getString("请假"));
                            }
                            if (countEntry.has("住院返回") && !countEntry.getString("住院返回").equals("")) {
                                change_add_ed11.setText(countEntry.getString("住院返回"));
                            }
                            if (countEntry.has("请假返回") && !countEntry.getString("请假返回").equals("")) {
                                change_add_ed12.setText(countEntry.getString("请假返回"));
                            }
                            if (countEntry.has("男会员数") && !countEntry.getString("男会员数").equals("")) {
                                change_add_ed13.setText(countEntry.getString("男会员数"));
                            }
                            if (countEntry.has("女会员数") && !countEntry.getString("女会员数").equals("")) {
                                change_add_ed14.setText(countEntry.getString("女会员数"));
                            }
                            if (countEntry.has("试住会员数") && !countEntry.getString("试住会员数").equals("")) {
                                change_add_ed15.setText(countEntry.getString("试住会员数"));
                            }
                        }
                    }
                }
            }

            // A fresh list replaces the old rows instead of adding to them, so showing a second
            // record does not merge people from the first.
            handovers = new ArrayList<focusedOldPeopleHandovers>();
            if(jsonObject.has("focusedOldPeopleHandovers")) {
                for (int i = 0; i < jsonObject.getJSONArray("focusedOldPeopleHandovers").length(); i++) {
                    // saveHandover stores each row as a JSON string inside the array. toString on
                    // that element yields the JSON text, and it does the same for an object
                    // element, so Gson can parse either form.
                    focusedOldPeopleHandovers focusedOldPeopleHandover = new Gson().fromJson(
                            jsonObject.getJSONArray("focusedOldPeopleHandovers").get(i).toString(), focusedOldPeopleHandovers.class);
                    handovers.add(focusedOldPeopleHandover);
                }
            }
            adapter.setNewData(handovers);
            adapter.notifyDataSetChanged();

            // content is parsed before empName, department, region, goods and the text fields are
            // set. If content is not valid JSON, none of those fields are filled.
            JSONObject content = new JSONObject(data.getContent());
            change_add_ed1.setText(data.getEmpName());
            change_add_ed2.setText(data.getDepartment());
            change_add_ed4.setText(data.getRegion());
            change_add_date.setText(data.getDatetime());
            change_add_ed16.setText(data.getGoods());
            if(content.has("items")) {
                change_add_ed17.setText(content.getString("items"));
            }
            if(content.has("items2Next")) {
                change_add_ed18.setText(content.getString("items2Next"));
            }
            if(content.has("focusedWorkTommorow")) {
                change_add_ed19.setText(content.getString("focusedWorkTommorow"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called through ChangeAddView to end this screen.
     */
    @Override
    public void close() {
        finish();
    }

    /**
     * Tapping the row around the field focuses it and puts the cursor after any existing text, so
     * typing appends. An empty field skips setSelection. The handlers below for ed11 to ed15 and
     * ed5 to ed9 follow the same steps for their own fields.
     */
    @OnClick(R.id.ll_change_add_ed10)
    public void ll_change_add_ed10(View view) {
        focusEditText(change_add_ed10);
        String text10 = change_add_ed10.getText().toString();
        if(!StringUtils.isEmpty(text10)) {
            change_add_ed10.setSelection(text10.length());
        }
    }

    @OnClick(R.id.ll_change_add_ed11)
    public void ll_change_add_ed11(View view) {
        focusEditText(change_add_ed11);
        String text11 = change_add_ed11.getText().toString();
        if(!StringUtils.isEmpty(text11)) {
            change_add_ed11.setSelection(text11.length());
        }
    }

    @OnClick(R.id.ll_change_add_ed12)
    public void ll_change_add_ed12(View view) {
        focusEditText(change_add_ed12);
        String text12 = change_add_ed12.getText().toString();
        if(!StringUtils.isEmpty(text12)) {
            change_add_ed12.setSelection(text12.length());
        }
    }

    @OnClick(R.id.ll_change_add_ed13)
    public void ll_change_add_ed13(View view) {
        focusEditText(change_add_ed13);
        String text13 = change_add_ed13.getText().toString();
        if(!StringUtils.isEmpty(text13)) {
            change_add_ed13.setSelection(text13.length());
        }
    }

    @OnClick(R.id.ll_change_add_ed14)
    public void ll_change_add_ed14(View view) {
        focusEditText(change_add_ed14);
        String text14 = change_add_ed14.getText().toString();
        if(!StringUtils.isEmpty(text14)) {
            change_add_ed14.setSelection(text14.length());
        }
    }

    @OnClick(R.id.ll_change_add_ed15)
    public void ll_change_add_ed15(View view) {
        focusEditText(change_add_ed15);
        String text15 = change_add_ed15.getText().toString();
        if(!StringUtils.isEmpty(text15)) {
            change_add_ed15.setSelection(text15.length());
        }
    }

    @OnClick(R.id.ll_change_add_ed5)
    public void ll_change_add_ed5(View view) {
        focusEditText(change_add_ed5);
        String text5 = change_add_ed5.getText().toString();
        if(!StringUtils.isEmpty(text5)) {
            change_add_ed5.setSelection(text5.length());
        }
    }

    @OnClick(R.id.ll_change_add_ed6)
    public void ll_change_add_ed6(View view) {
        focusEditText(change_add_ed6);
        String text6 = change_add_ed6.getText().toString();
        if(!StringUtils.isEmpty(text6)) {
            change_add_ed6.setSelection(text6.length());
        }
    }

    @OnClick(R.id.ll_change_add_ed7)
    public void ll_change_add_ed7(View view) {
        focusEditText(change_add_ed7);
        String text7 = change_add_ed7.getText().toString();
        if(!StringUtils.isEmpty(text7)) {
            change_add_ed7.setSelection(text7.length());
        }
    }

    @OnClick(R.id.ll_change_add_ed8)
    public void ll_change_add_ed8(View view) {
        focusEditText(change_add_ed8);
        String text8 = change_add_ed8.getText().toString();
        if(!StringUtils.isEmpty(text8)) {
            change_add_ed8.setSelection(text8.length());
        }
    }

    @OnClick(R.id.ll_change_add_ed9)
    public void ll_change_add_ed9(View view) {
        focusEditText(change_add_ed9);
        String text9 = change_add_ed9.getText().toString();
        if(!StringUtils.isEmpty(text9)) {
            change_add_ed9.setSelection(text9.length());
        }
    }


    /**
     * Opens the people picker with the current rows. Each row becomes a User1 with choose set to 1
     * and its bed number split into building and room. onActivityResult joins them back with "#",
     * so building 3 and room 201 return as "3#201".
     */
    @OnClick(R.id.change_add_older)
    public void change_add_older(View v) {
        Intent intent = new Intent(this, PlaySelectSignupActivity.class);
        // Taking the snapshot here means rows deleted in the list are left out of both the picker
        // data and the remark lookup that follows.
        handovers = adapter.getData();
        selectedPeople.clear();
        if(handovers != null) {
            for (int i = 0; i < handovers.size(); i++) {
                focusedOldPeopleHandovers handover = handovers.get(i);
                User1 newUser = new User1();
                newUser.setChoose(1);
                newUser.setName(handover.getOldPeopleName());
                newUser.setId(handover.getOldPeopleId());
                String bedNo = handover.getBedNo();
                newUser.setBuildingNo(parseBuildingNo(bedNo));
                newUser.setRoomNo(parseRoomNo(bedNo));
                selectedPeople.add(newUser);
            }
        }
        intent.putExtra("play_people", 0);
        intent.putExtra("play_singup_people_data", selectedPeople);
        // The picker's reply is only handled when the request code is 212, so this value must
        // match the one checked in onActivityResult.
        startActivityForResult(intent, 212);
    }


    /**
     * Rebuilds the row list from the picker's reply. The reply is ignored when there is no intent,
     * no extras or another request code, and the current rows stay unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) return;
        if (requestCode == 212) {
            Bundle bundle = data.getExtras();
            if (null == bundle) return;
            selectedPeople.clear();
            List<focusedOldPeopleHandovers> newHandovers = new ArrayList<>();
            // If the extra is missing, selectedPeople becomes null. No rows are built, and the
            // adapter is then cleared.
            selectedPeople = (ArrayList) bundle.getSerializable("play_singup_people_data");
            if(selectedPeople != null) {
                for (int i=0; i<selectedPeople.size(); i++) {
                    focusedOldPeopleHandovers newHandover = new focusedOldPeopleHandovers();
                    User1 newUser = selectedPeople.get(i);
                    newHandover.setOldPeopleName(newUser.getName());
                    newHandover.setBedNo(newUser.getBuildingNo() + "#" + newUser.getRoomNo());
                    newHandover.setOldPeopleId(newUser.getId());
                    // keep the remark of people that were already in the list
                    for (int j = 0; j < handovers.size(); j++) {
                        focusedOldPeopleHandovers oldHandover = handovers.get(j);
                        if (oldHandover != null ) {
                            // Remarks are matched by old people id. For example, if the old rows
                            // hold id A with remark "x" and the picker returns A and B, A keeps
                            // "x" and B starts without a remark. If ids repeat in the old rows,
                            // the last match wins.
                            if (oldHandover.getOldPeopleId().equals(newUser.getId())) {
                                newHandover.setRemark(oldHandover.getRemark());
                            }
                        }
                    }
                    newHandovers.add(newHandover);
                }
            }
            // The list is fully replaced, so anyone deselected in the picker drops out along with
            // their remark.
            adapter.setNewData(newHandovers);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter is built and attached before the presenter is created, because showDetails
     * writes into the adapter and would fail if it were still null when the presenter calls back.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ChangeAddAdapter(R.layout.item_changre_add, new ArrayList());
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The child click listener only fires for views registered here, so the delete button must
        // be added before the listener can remove a row.
        adapter.addChildClickViewIds(R.id.change_add_delete);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.change_add_delete) {
                    adapter.removeAt(position);
                }
            }
        });
        recycler.setAdapter(adapter);
        type = getIntent().getIntExtra("type", 0);
        presenter = new ChangeAddPresenter(this, this, type);
        // The date starts as today in yyyy-MM-dd, which is the same format formatDate gives.
        // saveHandover sends this text as the datetime.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        change_add_date.setText(sdf.format(cal.getTime()));
        // Only the title, the two labels and the two hints depend on the shift. The fields and the
        // saved JSON keys stay the same for both.
        switch (type) {
            case 0:
                initTitle(1,getResources().getString(R.string.tab_title_work_change_day), 0);
                titleRightView.setVisibility(View.GONE);
                change_add_t4.setText("白班交接");
                change_add_ed17.setHint("请输入白班交接事项");
                change_add_ed18.setHint("请输入交接至夜班事项");
                change_add_t5.setText("交接至夜班");
                break;
            case 1:
                initTitle(1,getResources().getString(R.string.tab_title_work_change_night), 0);
                titleRightView.setVisibility(View.GONE);
                change_add_t4.setText("夜班交接");
                change_add_ed17.setHint("请输入夜班交接事项");
                change_add_ed18.setHint("请输入交接至白班事项");
                change_add_t5.setText("交接至白班");
                break;
        }
        // Called after the date text is set, so the picker only changes it once the user confirms
        // a choice.
        showDatePicker();
        realm = Realm.getDefaultInstance();
    }

    /**
     * The Realm instance is closed before super.onDestroy so it is released with the activity.
     */
    @Override
    protected void onDestroy() {
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * Builds the picker once and shows that same instance on each tap of the date text. The range
     * ends at the current time, so a future date cannot be picked.
     */
    private void showDatePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month index 1 here is February, not January.
        startDate.set(2009, 1, 1);
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                change_add_date.setText(formatDate(date));
            }
        });
        pvTime.setRangDate(startDate, selectedDate); // 起始终止年月日设定
        pvTime.setDate(selectedDate); // 设置默认选中的日期(当前日期)
        pvTime.setCancelText("取消");
        pvTime.setSubmitText("确定");
        final TimePickerView pickerView = pvTime.build();
        change_add_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerView.show();
            }
        });
    }

    /**
     * Uses the same yyyy-MM-dd pattern as onCreate, so the date text always has one format
     * whichever way it was set.
     */
    private String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Builds the request and passes it to presenter.saveChange. saveType 0 gives state TEMPORARY
     * and 1 gives FOREVER. Region is the only required field: if it is empty, a toast is shown and
     * the method returns before anything is sent. A JSONException is printed and nothing is saved.
     */
    private void saveHandover(JSONObject jsonObject, int saveType) {
        try {
            switch (saveType) {
                case 0:
                    jsonObject.put("state", "TEMPORARY");
                    break;
                case 1:
                    jsonObject.put("state", "FOREVER");
                    break;
            }
            switch (type) {
                case 0:
                    jsonObject.put("datetimeType", "DAY");
                    break;
                case 1:
                    jsonObject.put("datetimeType", "NIGHT");
                    break;
            }
            jsonObject.put("datetime", change_add_date.getText().toString());
            if (StringUtils.isEmpty(change_add_ed4.getText().toString())) {
                ToastUtils.show("请输入区域");
                return;
            }
            jsonObject.put("region", change_add_ed4.getText().toString());
            if (!StringUtils.isEmpty(change_add_ed16.getText().toString())) {
                jsonObject.put("goods", change_add_ed16.getText().toString());
            }
            // content is stored as a string holding JSON rather than as a nested object;
            // showDetails parses getContent the same way. Empty text fields are left out of it.
            JSONObject content = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed17.getText().toString())) {
                content.put("items", change_add_ed17.getText().toString());
            }
            if (!StringUtils.isEmpty(change_add_ed18.getText().toString())) {
                content.put("items2Next", change_add_ed18.getText().toString());
            }
            if (!StringUtils.isEmpty(change_add_ed19.getText().toString())) {
                content.put("focusedWorkTommorow", change_add_ed19.getText().toString());
            }
            jsonObject.put("content", content.toString());
            JSONObject userInfo = new JSONObject();
            // Each count goes in its own single-key object inside the array, in a fixed order. A
            // filled field is sent as its text and an empty one as the number 0. For example, ed5
            // "12" and ed6 empty give [{"完全自理":"12"},{"半自理":0},...].
            JSONArray oldPeopleNumPerLevel = new JSONArray();
            JSONObject level1 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed5.getText().toString())) {
                level1.put("完全自理", change_add_ed5.getText().toString());
            } else {
                level1.put("完全自理", 0);
            }
            oldPeopleNumPerLevel.put(level1);
            JSONObject level2 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed6.getText().toString())) {
                level2.put("半自理", change_add_ed6.getText().toString());
            } else {
                level2.put("半自理", 0);
            }
            oldPeopleNumPerLevel.put(level2);
            JSONObject level3 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed7.getText().toString())) {
                level3.put("失能", change_add_ed7.getText().toString());
            } else {
                level3.put("失能", 0);
            }
            oldPeopleNumPerLevel.put(level3);
            userInfo.put("oldPeopleNumPerLevel", oldPeopleNumPerLevel);

            // The same scheme as the level counts, for the eight fields ed8 through ed15 in the
            // order showDetails reads them.
            JSONArray oldPeopleNumNeedHandover = new JSONArray();
            JSONObject num1 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed8.getText().toString())) {
                num1.put("在住", change_add_ed8.getText().toString());
            } else {
                num1.put("在住", 0);
            }
            oldPeopleNumNeedHandover.put(num1);
            JSONObject num2 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed9.getText().toString())) {
                num2.put("新入住", change_add_ed9.getText().toString());
            } else {
                num2.put("新入住", 0);
            }
            oldPeopleNumNeedHandover.put(num2);
            JSONObject num3 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed10.getText().toString())) {
                num3.put("请假", change_add_ed10.getText().toString());
            } else {
                num3.put("请假", 0);
            }
            oldPeopleNumNeedHandover.put(num3);
            JSONObject num4 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed11.getText().toString())) {
                num4.put("住院返回", change_add_ed11.getText().toString());
            } else {
                num4.put("住院返回", 0);
            }
            oldPeopleNumNeedHandover.put(num4);
            JSONObject num5 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed12.getText().toString())) {
                num5.put("请假返回", change_add_ed12.getText().toString());
            } else {
                num5.put("请假返回", 0);
            }
            oldPeopleNumNeedHandover.put(num5);
            JSONObject num6 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed13.getText().toString())) {
                num6.put("男会员数", change_add_ed13.getText().toString());
            } else {
                num6.put("男会员数", 0);
            }
            oldPeopleNumNeedHandover.put(num6);
            JSONObject num7 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed14.getText().toString())) {
                num7.put("女会员数", change_add_ed14.getText().toString());
            } else {
                num7.put("女会员数", 0);
            }
            oldPeopleNumNeedHandover.put(num7);
            JSONObject num8 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed15.getText().toString())) {
                num8.put("试住会员数", change_add_ed15.getText().toString());
            } else {
                num8.put("试住会员数", 0);
            }
            oldPeopleNumNeedHandover.put(num8);
            userInfo.put("oldPeopleNumNeedHandover", oldPeopleNumNeedHandover);

            JSONArray focusedOldPeopleHandovers = new JSONArray();
            // This local list hides the handovers field and always reflects the rows shown now,
            // including deletions and picker changes.
            List<focusedOldPeopleHandovers> handovers = adapter.getData();
            for (int i = 0; i < handovers.size(); i++) {
                Gson gson = new Gson();
                String json = gson.toJson(handovers.get(i));
                // Each row is added as a Gson JSON string, not as a JSONObject, so the array holds
                // strings. showDetails handles this through toString before parsing.
                focusedOldPeopleHandovers.put(json);
            }
            userInfo.put("focusedOldPeopleHandovers", focusedOldPeopleHandovers);
            // userInfo is stringified like content, so the record carries two JSON strings inside
            // the outer object.
            jsonObject.put("userInfo", userInfo.toString());
            presenter.saveChange(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves with state TEMPORARY.
     */
    @OnClick(R.id.submit_1)
    public void submit_1(View view) {
        saveHandover(new JSONObject(), 0);
    }

    /**
     * Saves with state FOREVER.
     */
    @OnClick(R.id.submit_2)
    public void submit_2(View view) {
        saveHandover(new JSONObject(), 1);
    }

    /**
     * Presenter callback with staff statistics. The name always comes from the session user. When
     * same is true only the name changes and everything else is kept. Otherwise the department is
     * replaced and each count overwrites its field only when the incoming value is not empty, so
     * an empty value keeps what was typed.
     */
    @Override
    public void onStaffSelected(SelectSameStaffs staffs, boolean same) {
        change_add_ed1.setText(SessionManager.getInstance().getUserName());
        if(!same) {
            change_add_ed2.setText(staffs.getDepartment());
            if (!StringUtils.isEmpty(staffs.getSelfcareType())) {
                change_add_ed5.setText("" + staffs.getSelfcareType());
            }
            if (!StringUtils.isEmpty(staffs.getSemiSelfcareType())) {
                change_add_ed6.setText("" + staffs.getSemiSelfcareType());
            }
            if (!StringUtils.isEmpty(staffs.getDependent())) {
                change_add_ed7.setText("" + staffs.getDependent());
            }
            if (!StringUtils.isEmpty(staffs.getLive())) {
                change_add_ed8.setText("" + staffs.getLive());
            }
            if (!StringUtils.isEmpty(staffs.getCheckInToday())) {
                change_add_ed9.setText("" + staffs.getCheckInToday());
            }
            if (!StringUtils.isEmpty(staffs.getLeave())) {
                change_add_ed10.setText("" + staffs.getLeave());
            }
            if (!StringUtils.isEmpty(staffs.getHospital())) {
                change_add_ed11.setText("" + staffs.getHospital());
            }
            if (!StringUtils.isEmpty(staffs.getLeaveBack())) {
                change_add_ed12.setText("" + staffs.getLeaveBack());
            }
            if (!StringUtils.isEmpty(staffs.getMale())) {
                change_add_ed13.setText("" + staffs.getMale());
            }
            if (!StringUtils.isEmpty(staffs.getFemale())) {
                change_add_ed14.setText("" + staffs.getFemale());
            }
            if (!StringUtils.isEmpty(staffs.getTryLive())) {
                change_add_ed15.setText("" + staffs.getTryLive());
            }
        }
    }
}
