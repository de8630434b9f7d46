/*
 * Builds and submits a shift handover form for nursing staff, covering the handover date, region,
 * goods, free-text notes, resident head counts and a list of residents who need special attention.
 * On create it reads the shift type from the intent, sets titles and hints, and creates a
 * ChangeDetailsPresenter that reports back through the ChangeDetailCallback methods. Those
 * callbacks either fill the form from a saved record, prefill counts from staff data, or close the
 * screen. The focused-resident list lives in the adapter and makes a round trip through
 * PlaySelectSignupActivity under request code 212, keeping existing remarks by resident id. Either
 * submit button turns the form into a JSON object with nested JSON strings and hands it to the
 * presenter.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.change;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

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

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.callback.ChangeDetailCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.ChangeAddAdapter;
import com.dalsatec.android.swipe.nurseing.entity.SelectSameStaffs;
import com.dalsatec.android.swipe.nurseing.entity.User;
import com.dalsatec.android.swipe.nurseing.entity.User1;
import com.dalsatec.android.swipe.nurseing.entity.change.focusedOldPeopleHandovers;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.Changedetails;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlaySelectSignupActivity;

import com.bigkoo.pickerview.view.TimePickerView;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import session.UserManager;

import app.util.StringUtils;
import util.ToastUtils;

import app.presenter5.ChangeDetailsPresenter;

@Deprecated
public class ChangeAddActivity extends Base1Activity implements ChangeDetailCallback{

    /**
     * Built once in init(); a selection is written to change_add_date as yyyy-MM-dd text, which
     * submitChange sends unchanged as "datetime".
     */
    private TimePickerView pickerView;
    /**
     * Created in onCreate with this activity as both context and callback; submitChange passes the
     * finished JSON to it.
     */
    private ChangeDetailsPresenter presenter;
    /**
     * Shift type from the "type" extra. 0 selects day-shift labels and "DAY", and 1 selects
     * night-shift labels and "NIGHT"; any other value sets neither label set and sends no
     * "datetimeType".
     */
    private int changeType;
    /**
     * Opened in onCreate and closed in onDestroy, so its lifetime matches the activity.
     */
    private Realm realm;

    /**
     * date：
     */
    @BindView(R.id.change_add_date)
    TextView change_add_date;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.change_add_ed1)
    EditText change_add_ed1;//员工姓名
    @BindView(R.id.change_add_ed2)
    EditText change_add_ed2;//部门
    @BindView(R.id.change_add_ed3)
    EditText change_add_ed3;
    @BindView(R.id.change_add_ed4)
    EditText change_add_ed4;//区域

    /** 老人信息*/
    @BindView(R.id.change_add_ed5)
    EditText change_add_ed5;//完全自理
    @BindView(R.id.change_add_ed6)
    EditText change_add_ed6;//半自理
    @BindView(R.id.change_add_ed7)
    EditText change_add_ed7;//失能
    @BindView(R.id.change_add_ed8)
    EditText change_add_ed8;//在住
    @BindView(R.id.change_add_ed9)
    EditText change_add_ed9;//新增入住
    @BindView(R.id.change_add_ed10)
    EditText change_add_ed10;//请假
    @BindView(R.id.change_add_ed11)
    EditText change_add_ed11;//住院返回
    @BindView(R.id.change_add_ed12)
    EditText change_add_ed12;//请假返回
    /** 需要交接*/
    @BindView(R.id.change_add_ed13)
    EditText change_add_ed13;//男会员数
    @BindView(R.id.change_add_ed14)
    EditText change_add_ed14;//女会员数
    @BindView(R.id.change_add_ed15)
    EditText change_add_ed15;//试住会员数

    @BindView(R.id.change_add_t4)
    TextView change_add_t4;
    @BindView(R.id.change_add_ed16)
    EditText change_add_ed16;//交接物品
    @BindView(R.id.change_add_ed17)
    EditText change_add_ed17;//交接事项
    @BindView(R.id.change_add_ed18)
    EditText change_add_ed18;//交接至
    @BindView(R.id.change_add_ed19)
    EditText change_add_ed19;//明日交接重点事项

    @BindView(R.id.change_add_t5)
    TextView change_add_t5;

    /**
     * Holds the focused-resident rows shown in recycler; submitChange serializes its data, and
     * change_add_older and onActivityResult read and replace it.
     */
    private ChangeAddAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_add1;
    }

    /**
     * Opens the resident picker with the current focused rows marked as chosen, so the picker
     * starts from what the list already holds. handovers is taken from the adapter first, which
     * lets onActivityResult copy remarks back onto residents that stay selected.
     */
    @OnClick(R.id.change_add_older)
    public void change_add_older(View v){//选择老人
        Intent intent = new Intent(ChangeAddActivity.this, PlaySelectSignupActivity.class);

        handovers = adapter.getData();
        selectedUsers.clear();
        if(handovers != null){
            for (int i = 0; i <handovers.size() ; i++) {
                focusedOldPeopleHandovers item = handovers.get(i);
                User1 user = new User1();
                user.setChoose(1);
                user.setName(item.getOldPeopleName());
                user.setId(item.getOldPeopleId());
                // Bed numbers written by onActivityResult take the form building + "#" + room; for
                // example, building "3" and room "201" give "3#201". Here bedNo is handed to the
                // two parse helpers to set the building and room the picker receives.
                String bedindex = item.getBedNo();
                user.setBuildingNo(parseBuildingNo(bedindex));
                user.setRoomNo(parseRoomNo(bedindex));
                selectedUsers.add(user);
            }
        }
        // The picker reads "play_people" 0 and the selected list from these extras; its result
        // comes back in onActivityResult under request code 212.
        intent.putExtra("play_people",0);
        intent.putExtra("play_singup_people_data",selectedUsers);
        startActivityForResult(intent,212);
    }

    /**
     * Each row container handler from here to ll_change_add_ed15 does the same thing for its own
     * count field. It calls showKeyboard on the field and then, when the field already has text,
     * puts the cursor after the last character so typing appends. An empty field skips
     * setSelection.
     */
    @OnClick(R.id.ll_change_add_ed5)
    public void ll_change_add_ed5(View v){
        showKeyboard(change_add_ed5);

        String tmp = change_add_ed5.getText().toString();
        if (!StringUtils.isEmpty(tmp))
            change_add_ed5.setSelection(tmp.length());
    }

    @OnClick(R.id.ll_change_add_ed6)
    public void ll_change_add_ed6(View v){
        showKeyboard(change_add_ed6);

        String tmp = change_add_ed6.getText().toString();
        if (!StringUtils.isEmpty(tmp))
            change_add_ed6.setSelection(tmp.length());
    }

    @OnClick(R.id.ll_change_add_ed7)
    public void ll_change_add_ed7(View v){
        showKeyboard(change_add_ed7);

        String tmp = change_add_ed7.getText().toString();
        if (!StringUtils.isEmpty(tmp))
            change_add_ed7.setSelection(tmp.length());
    }

    @OnClick(R.id.ll_change_add_ed8)
    public void ll_change_add_ed8(View v){
        showKeyboard(change_add_ed8);

        String tmp = change_add_ed8.getText().toString();
        if (!StringUtils.isEmpty(tmp))
            change_add_ed8.setSelection(tmp.length());
    }

    @OnClick(R.id.ll_change_add_ed9)
    public void ll_change_add_ed9(View v){
        showKeyboard(change_add_ed9);

        String tmp = change_add_ed9.getText().toString();
        if (!StringUtils.isEmpty(tmp))
            change_add_ed9.setSelection(tmp.length());
    }

    @OnClick(R.id.ll_change_add_ed10)
    public void ll_change_add_ed10(View v){
        showKeyboard(change_add_ed10);

        String tmp = change_add_ed10.getText().toString();
        if (!StringUtils.isEmpty(tmp))
            change_add_ed10.setSelection(tmp.length());
    }

    @OnClick(R.id.ll_change_add_ed11)
    public void ll_change_add_ed11(View v){
        showKeyboard(change_add_ed11);

        String tmp = change_add_ed11.getText().toString();
        if (!StringUtils.isEmpty(tmp))
            change_add_ed11.setSelection(tmp.length());
    }

    @OnClick(R.id.ll_change_add_ed12)
    public void ll_change_add_ed12(View v){
        showKeyboard(change_add_ed12);

        String tmp = change_add_ed12.getText().toString();
        if (!StringUtils.isEmpty(tmp))
            change_add_ed12.setSelection(tmp.length());
    }

    @OnClick(R.id.ll_change_add_ed13)
    public void ll_change_add_ed13(View v){
        showKeyboard(change_add_ed13);

        String tmp = change_add_ed13.getText().toString();
        if (!StringUtils.isEmpty(tmp))
            change_add_ed13.setSelection(tmp.length());
    }

    @OnClick(R.id.ll_change_add_ed14)
    public void ll_change_add_ed14(View v){
        showKeyboard(change_add_ed14);

        String tmp = change_add_ed14.getText().toString();
        if (!StringUtils.isEmpty(tmp))
            change_add_ed14.setSelection(tmp.length());
    }

    @OnClick(R.id.ll_change_add_ed15)
    public void ll_change_add_ed15(View v){
        showKeyboard(change_add_ed15);

        String tmp = change_add_ed15.getText().toString();
        if (!StringUtils.isEmpty(tmp))
            change_add_ed15.setSelection(tmp.length());
    }

    /**
     * Submits as a one-time handover: mode 0 becomes state "TEMPORARY" in submitChange.
     */
    @OnClick(R.id.submit_1)
    public void submit_1(View v){
        JSONObject jsonObject = new JSONObject();
        submitChange(jsonObject,0);
    }

    /**
     * Submits as a long-term handover: mode 1 becomes state "FOREVER".
     */
    @OnClick(R.id.submit_2)
    public void submit_2(View v){
        JSONObject jsonObject = new JSONObject();
        submitChange(jsonObject,1);
    }

    /**
     * Builds the date picker and makes the date text open it; called once from onCreate, after
     * change_add_date already holds today's date.
     */
    private void init(){
        final Calendar calendar = Calendar.getInstance();
        final Calendar calendarLast = Calendar.getInstance();
        // Lower bound of the picker range. Calendar months count from zero, so month 1 is the
        // second month of that year. The upper bound is the current moment, so future days cannot
        // be picked.
        calendarLast.set(2009,1,1);

        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                change_add_date.setText(formatDate(date));
            }
        }).setRangDate(calendarLast, calendar)//年月日范围
                .setDate(calendar)//设置为当前日期
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .build();
        // This is the only place the picker is shown; without this listener the date stays at the
        // value set in onCreate or loaded from details.
        change_add_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerView.show();
            }
        });
    }

    /**
     * Builds the request body and passes it to presenter.submitChange. The region field is the
     * only required input: if it is empty, a toast is shown and the method returns before anything
     * is sent. Other empty text fields are left out, while empty count fields are sent as the
     * number 0. A JSONException stops the build and is only printed, so nothing is submitted.
     */
    private void submitChange(JSONObject jsonObject, int dateinfo) {
        try {
            // dateinfo comes only from the two submit buttons as 0 or 1; any other value would
            // leave "state" out of the body.
            if (dateinfo == 0) {
                jsonObject.put("state", "TEMPORARY");//换班类型，临时（一次性换班），FOREVER（长期换班）
            }else if(dateinfo == 1){
                jsonObject.put("state", "FOREVER");//长期
            }
            if (changeType == 0) {//白班交接
                jsonObject.put("datetimeType", "DAY");
            }else if(changeType == 1){//夜班
                jsonObject.put("datetimeType", "NIGHT");
            }
            // Sent as shown on screen, normally yyyy-MM-dd text from onCreate, the picker or
            // loaded details.
            jsonObject.put("datetime", change_add_date.getText().toString());
            if (!StringUtils.isEmpty(change_add_ed4.getText().toString())) {
                jsonObject.put("region", change_add_ed4.getText().toString());
            }else {
                ToastUtils.showToast("请输入区域");
                return;
            }
            if (!StringUtils.isEmpty(change_add_ed16.getText().toString())) {
                jsonObject.put("goods", change_add_ed16.getText().toString());
            }

            // The notes fields go into their own object, which is stored as a JSON string rather
            // than a nested object. With only the items field filled as "x", the body holds
            // "content":"{\"items\":\"x\"}". onChangeDetailLoaded parses that string back with new
            // JSONObject.
            JSONObject cont = new JSONObject();//content data
            if (!StringUtils.isEmpty(change_add_ed17.getText().toString())){
                cont.put("items",change_add_ed17.getText().toString());
            }
            if (!StringUtils.isEmpty(change_add_ed18.getText().toString())){
                cont.put("items2Next",change_add_ed18.getText().toString());
            }
            if (!StringUtils.isEmpty(change_add_ed19.getText().toString())){
                cont.put("focusedWorkTommorow",change_add_ed19.getText().toString());
            }
            jsonObject.put("content",cont.toString());

            JSONObject empData = new JSONObject();


            // Each count is its own one-key object, added in a fixed order. A field holding "12"
            // becomes {"完全自理":"12"} with a string value, while an empty field becomes {"完全自理":0}
            // with a number. onChangeDetailLoaded looks for every key in every element, so reading
            // does not depend on this order.
            JSONArray array2 = new JSONArray();//按护理级别分层数据
            JSONObject obj2_1 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed5.getText().toString())) {
                obj2_1.put("完全自理", change_add_ed5.getText().toString());
            }else {
                obj2_1.put("完全自理", 0);
            }
            array2.put(obj2_1);
            JSONObject obj2_2 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed6.getText().toString())) {
                obj2_2.put("半自理", change_add_ed6.getText().toString());
            }else {
                obj2_2.put("半自理", 0);
            }
            array2.put(obj2_2);
            JSONObject obj2_3 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed7.getText().toString())) {
                obj2_3.put("失能", change_add_ed7.getText().toString());
            }else {
                obj2_3.put("失能", 0);
            }
            array2.put(obj2_3);
            empData.put("oldPeopleNumPerLevel",array2);

            // Same pattern for the eight handover counts. The keys here must stay identical to
            // those read in onChangeDetailLoaded, or saved counts will not reappear when a record
            // is loaded.
            JSONArray array3 = new JSONArray();//需要交接
            JSONObject obj3_1 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed8.getText().toString())) {
                obj3_1.put("在住", change_add_ed8.getText().toString());
            }else {
                obj3_1.put("在住", 0);
            }
            array3.put(obj3_1);
            JSONObject obj3_2 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed9.getText().toString())) {
                obj3_2.put("新入住", change_add_ed9.getText().toString());
            }else {
                obj3_2.put("新入住", 0);
            }
            array3.put(obj3_2);
            JSONObject obj3_3 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed10.getText().toString())) {
                obj3_3.put("请假", change_add_ed10.getText().toString());
            }else {
                obj3_3.put("请假", 0);
            }
            array3.put(obj3_3);
            JSONObject obj3_4 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed11.getText().toString())) {
                obj3_4.put("住院返回", change_add_ed11.getText().toString());
            }else {
                obj3_4.put("住院返回", 0);
            }
            array3.put(obj3_4);
            JSONObject obj3_5 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed12.getText().toString())) {
                obj3_5.put("请假返回", change_add_ed12.getText().toString());
            }else {
                obj3_5.put("请假返回", 0);
            }
            array3.put(obj3_5);
            JSONObject obj3_6 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed13.getText().toString())) {
                obj3_6.put("男会员数", change_add_ed13.getText().toString());
            }else {
                obj3_6.put("男会员数", 0);
            }
            array3.put(obj3_6);
            JSONObject obj3_7 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed14.getText().toString())) {
                obj3_7.put("女会员数", change_add_ed14.getText().toString());
            }else {
                obj3_7.put("女会员数", 0);
            }
            array3.put(obj3_7);
            JSONObject obj3_8 = new JSONObject();
            if (!StringUtils.isEmpty(change_add_ed15.getText().toString())) {
                obj3_8.put("试住会员数", change_add_ed15.getText().toString());
            }else {
                obj3_8.put("试住会员数", 0);
            }
            array3.put(obj3_8);
            empData.put("oldPeopleNumNeedHandover",array3);
            JSONArray array4= new JSONArray();//重点交接对象
            // Each row is turned into JSON text with Gson and reparsed into a JSONObject, so the
            // array holds the row's Gson field names and values. An empty list sends an empty
            // array.
            ArrayList<focusedOldPeopleHandovers> lists = (ArrayList<focusedOldPeopleHandovers>) adapter.getData();

            for (int i = 0; i < lists.size(); i++) {
                array4.put(new JSONObject(new Gson().toJson(lists.get(i))));
            }
            empData.put("focusedOldPeopleHandovers",array4);
            // Like content, the whole counts-and-residents object is sent as a string under
            // "userInfo"; onChangeDetailLoaded parses it with new JSONObject(getUserInfo()).
            jsonObject.put("userInfo",empData.toString());
            presenter.submitChange(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChangeDetailLoaded(Changedetails changedetails) {
        change_add_date.setText(changedetails.getDatetime());


        try {
            JSONObject empData = new JSONObject(changedetails.getUserInfo());
            if (empData.has("oldPeopleNumPerLevel")){
                JSONArray levelCounts = empData.getJSONArray("oldPeopleNumPerLevel");
                if (levelCounts != null) {
                    for (int j = 0; j < levelCounts.length(); j++){
                        if (levelCounts.get(j) != null) {
                            // wrap returns a JSONObject element unchanged; the cast throws if the
                            // element is some other type, and the outer catch absorbs that.
                            JSONObject levelCount = (JSONObject) JSONObject.wrap(levelCounts.get(j));
                            // getString turns a stored number such as 0 into the text "0", so
                            // count fields left empty at submit time come back showing 0. An empty
                            // string is skipped, and the field keeps its current text.
                            if (levelCount.has("完全自理") && !levelCount.getString("完全自理").equals(""))
                                change_add_ed5.setText(levelCount.getString("完全自理"));

                            if (levelCount.has("半自理") && !levelCount.getString("半自理").equals(""))
                                change_add_ed6.setText(levelCount.getString("半自理"));

                            if (levelCount.has("失能") && !levelCount.getString("失能").equals(""))
                                change_add_ed7.setText(levelCount.getString("失能"));
                        }
                    }
                }
            }

            if (empData.has("oldPeopleNumNeedHandover")){
                JSONArray handoverCounts = empData.getJSONArray("oldPeopleNumNeedHandover");
                if (handoverCounts != null) {
                    for (int j = 0; j < handoverCounts.length(); j++){
                        if (handoverCounts.get(j) != null) {
                            JSONObject handoverCount = (JSONObject) JSONObject.wrap(handoverCounts.get(j));
                            if (handoverCount.has("在住") && !handoverCount.getString("在住").equals(""))
                                change_add_ed8.setText(handoverCount.getString("在住"));

                            if (handoverCount.has("新入住") && !handoverCount.getString("新入住").equals(""))
                                change_add_ed9.setText(handoverCount.getString("新入住"));

                            if (handoverCount.has("请假") && !handoverCount.getString("请假").equals(""))
                                change_add_ed10.setText(handoverCount.getString("请假"));

                            if (handoverCount.has("住院返回") && !handoverCount.getString("住院返回").equals(""))
                                change_add_ed11.setText(handoverCount.getString("住院返回"));

                            if (handoverCount.has("请假返回") && !handoverCount.getString("请假返回").equals(""))
                                change_add_ed12.setText(handoverCount.getString("请假返回"));

                            if (handoverCount.has("男会员数") && !handoverCount.getString("男会员数").equals(""))
                                change_add_ed13.setText(handoverCount.getString("男会员数"));

                            if (handoverCount.has("女会员数") && !handoverCount.getString("女会员数").equals(""))
                                change_add_ed14.setText(handoverCount.getString("女会员数"));

                            if (handoverCount.has("试住会员数") && !handoverCount.getString("试住会员数").equals(""))
                                change_add_ed15.setText(handoverCount.getString("试住会员数"));
                        }
                    }
                }
            }

            // Replaces the shared handovers list with rows parsed by Gson from each element's JSON
            // text, so a later picker round trip keeps the loaded remarks. Without the key, the
            // list and the adapter end up empty.
            handovers = new ArrayList<>();
            if (empData.has("focusedOldPeopleHandovers")){
                for (int i = 0; i < empData.getJSONArray("focusedOldPeopleHandovers").length(); i++) {
                    handovers.add( new Gson().fromJson(empData.getJSONArray("focusedOldPeopleHandovers").get(i).toString(),focusedOldPeopleHandovers.class));
                }
            }
            adapter.setNewData(handovers);
            adapter.notifyDataSetChanged();

            // Content is parsed before the name, department, region and goods are set. If the
            // content string fails to parse, those fields also stay unchanged.
            JSONObject contentdata = new JSONObject(changedetails.getContent());
            change_add_ed1.setText(changedetails.getEmpName());
            change_add_ed2.setText(changedetails.getDepartment());
            change_add_ed4.setText(changedetails.getRegion());
            change_add_date.setText(changedetails.getDatetime());
            change_add_ed16.setText(changedetails.getGoods());

            // Each note key is optional, and a missing key leaves that field's current text. This
            // matches submitChange, which omits empty notes.
            if (contentdata.has("items"))
                change_add_ed17.setText(contentdata.getString("items"));

            if (contentdata.has("items2Next"))
                change_add_ed18.setText(contentdata.getString("items2Next"));

            if (contentdata.has("focusedWorkTommorow"))
                change_add_ed19.setText(contentdata.getString("focusedWorkTommorow"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onChangeEmpty() {
        finish();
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
     * Logs the chosen time in milliseconds, then formats it with a four-digit year and a two-digit
     * month and day. This is the same pattern onCreate uses for today's date. A new
     * SimpleDateFormat is created on each call.
     */
    private String formatDate(Date date) {//选中的日期回调
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
        return simple.format(date);
    }

    /**
     * Residents passed to and returned from the picker; rebuilt from handovers before launch and
     * replaced by the returned list.
     */
    private ArrayList<User1> selectedUsers = new ArrayList<>();
    /**
     * Snapshot of the focused rows, used to carry remarks across a picker round trip; it is set
     * from the adapter before launch or from a loaded record.
     */
    private List<focusedOldPeopleHandovers> handovers = new ArrayList<>();//准备交接的老人
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 212 && data != null){
            Bundle bundle = data.getExtras();
            if(null != bundle){
                selectedUsers.clear();
                List<focusedOldPeopleHandovers> features = new ArrayList<>();
                // If the extra is missing, this gives null, the loop is skipped and the adapter
                // gets an empty list, which clears all rows.
                selectedUsers = (ArrayList<User1>) bundle.getSerializable("play_singup_people_data");
                if(selectedUsers != null){
                    for (int i = 0; i < selectedUsers.size(); i++) {
                        focusedOldPeopleHandovers item = new focusedOldPeopleHandovers();
                        User user = selectedUsers.get(i);
                        item.setOldPeopleName(user.getName());
                        item.setBedNo(user.getBuildingNo() + "#" + user.getRoomNo());
                        item.setOldPeopleId(user.getId());
                        for (int j = 0; j < handovers.size(); j++) {
                            focusedOldPeopleHandovers handover = handovers.get(j);
                            if(handover != null && handover.getOldPeopleId().equals(user.getId()))
                                item.setRemark(handover.getRemark());
                        }
                        features.add(item);
                    }
                }

                adapter.setNewData(features);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override//获取的是和自己相同
    public void onSameStaffsLoaded(SelectSameStaffs selectSameStaffs, boolean hasDetails) {
        change_add_ed1.setText(UserManager.getInstance().getUserName());
        if(!hasDetails){
            change_add_ed2.setText(selectSameStaffs.getDepartment());
            if (!StringUtils.isEmpty(selectSameStaffs.getSelfcareType()))
                change_add_ed5.setText(selectSameStaffs.getSelfcareType()+"");//完全自理
            if (!StringUtils.isEmpty(selectSameStaffs.getSemiSelfcareType()))
                change_add_ed6.setText(selectSameStaffs.getSemiSelfcareType()+"");//半自理
            if (!StringUtils.isEmpty(selectSameStaffs.getDependent()))
                change_add_ed7.setText(selectSameStaffs.getDependent()+"");//失能

            if (!StringUtils.isEmpty(selectSameStaffs.getLive()))
                change_add_ed8.setText(selectSameStaffs.getLive()+"");//在住
            if (!StringUtils.isEmpty(selectSameStaffs.getCheckInToday()))
                change_add_ed9.setText(selectSameStaffs.getCheckInToday()+"");//新入住 今日入住数（会员）
            if (!StringUtils.isEmpty(selectSameStaffs.getLeave()))
                change_add_ed10.setText(selectSameStaffs.getLeave()+"");//请假 今日请假数
            if (!StringUtils.isEmpty(selectSameStaffs.getHospital()))
                change_add_ed11.setText(selectSameStaffs.getHospital()+"");//住院返回 在医院会员数
            if (!StringUtils.isEmpty(selectSameStaffs.getLeaveBack()))
                change_add_ed12.setText(selectSameStaffs.getLeaveBack()+"");//请假返回 今日请假返回数

            if (!StringUtils.isEmpty(selectSameStaffs.getMale()))
                change_add_ed13.setText(selectSameStaffs.getMale()+"");//男会员数
            if (!StringUtils.isEmpty(selectSameStaffs.getFemale()))
                change_add_ed14.setText(selectSameStaffs.getFemale()+"");//女会员数
            if (!StringUtils.isEmpty(selectSameStaffs.getTryLive()))
                change_add_ed15.setText(selectSameStaffs.getTryLive()+"");//试住会员数
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter=new ChangeAddAdapter(R.layout.recycler_item_change_add, new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Registering the delete view id is what makes the child click listener fire for it.
        // Tapping delete removes that row from the adapter, and the next submit or picker launch
        // sees the shorter list.
        adapter.addChildClickViewIds(R.id.recycler_item_change_add_delete);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.recycler_item_change_add_delete) {
                    adapter.remove(position);
                }
            }
        });
        recycler.setAdapter(adapter);

        // A missing extra defaults to the day shift.
        changeType = getIntent().getIntExtra("type",0);//白天，夜晚 0 ，1

        presenter=new ChangeDetailsPresenter(this,this,changeType);
        final Calendar calendar = Calendar.getInstance();
        // The date starts as today, using the same pattern as formatDate, so a submit without
        // touching the picker sends today's date.
        change_add_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));

        // Title, heading and hints differ per shift. A type other than 0 or 1 skips both branches,
        // so no initTitleBar call is made.
        if (changeType == 0) {//白班
            initTitleBar(1,getResources().getString(R.string.work_change_up),0);
            titleRightView.setVisibility(View.GONE);
            change_add_t4.setText("白班交接");
            change_add_ed17.setHint("请输入白班交接事项");
            change_add_ed18.setHint("请输入交接至夜班事项");
            change_add_t5.setText("交接至夜班");
        }else if(changeType == 1){//夜班
            initTitleBar(1,getResources().getString(R.string.work_change_dn),0);
            titleRightView.setVisibility(View.GONE);
            change_add_t4.setText("夜班交接");
            change_add_ed17.setHint("请输入夜班交接事项");
            change_add_ed18.setHint("请输入交接至白班事项");
            change_add_t5.setText("交接至白班");
        }
        init();
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void onDestroy() {
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }
}
