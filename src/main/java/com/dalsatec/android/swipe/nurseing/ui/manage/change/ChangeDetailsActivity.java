/*
 * Shows one shift-handover record. onCreate reads a serialized Message from the "details" extra
 * and requests the full record by its id through NurseApi2. ChangeDetailsCallback then passes a
 * successful body to fillDetails. fillDetails sets the header and section titles from the shift
 * type and then parses two JSON strings held on the record. userInfo supplies the head counts and
 * the rows for the RecyclerView, and content supplies the free-text items. Any exception in
 * fillDetails stops filling at that point, leaving later views with their layout text, and is only
 * printed.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.change;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.ChangeDetailsAdapter;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.change.ChangeDetailsRsp;
import com.dalsatec.android.swipe.nurseing.entity.change.Message;
import com.dalsatec.android.swipe.nurseing.entity.change.focusedOldPeopleHandovers;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.Changedetails;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;

import app.api.NurseApi2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.DateUtils;
import app.util.StringUtils;
import util.ToastUtils;

/**
 * 交班记录详情
 */
@Deprecated
public class ChangeDetailsActivity extends Base1Activity {


    /**
     * Lists the focusedOldPeopleHandovers entries. Its layout manager and adapter are set only at
     * the very end of fillDetails, so it stays empty unless parsing gets that far.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * The c1 row holds the header values: t2 is the department, t4 the employee name, t6 the
     * region and t8 the date. The c2 row holds three counts from oldPeopleNumPerLevel, the c3 row
     * holds eight counts from oldPeopleNumNeedHandover, and c4 to c7 hold the goods and text
     * items.
     */
    @BindView(R.id.change_details_c1_t2)
    TextView change_details_c1_t2;
    @BindView(R.id.change_details_c1_t4)
    TextView change_details_c1_t4;
    @BindView(R.id.change_details_c1_t6)
    TextView change_details_c1_t6;
    @BindView(R.id.change_details_c1_t8)
    TextView change_details_c1_t8;
    @BindView(R.id.change_details_c2_t2)
    TextView change_details_c2_t2;
    @BindView(R.id.change_details_c2_t4)
    TextView change_details_c2_t4;
    @BindView(R.id.change_details_c2_t6)
    TextView change_details_c2_t6;
    @BindView(R.id.change_details_c3_t2)
    TextView change_details_c3_t2;
    @BindView(R.id.change_details_c3_t4)
    TextView change_details_c3_t4;
    @BindView(R.id.change_details_c3_t6)
    TextView change_details_c3_t6;
    @BindView(R.id.change_details_c3_t8)
    TextView change_details_c3_t8;
    @BindView(R.id.change_details_c3_t10)
    TextView change_details_c3_t10;
    @BindView(R.id.change_details_c3_t12)
    TextView change_details_c3_t12;
    @BindView(R.id.change_details_c3_t14)
    TextView change_details_c3_t14;
    @BindView(R.id.change_details_c3_t16)
    TextView change_details_c3_t16;
    @BindView(R.id.change_details_c4_t1)
    TextView change_details_c4_t1;
    @BindView(R.id.change_details_c5_t1)
    TextView change_details_c5_t1;
    @BindView(R.id.change_details_c6_t1)
    TextView change_details_c6_t1;
    @BindView(R.id.change_details_c7_t1)
    TextView change_details_c7_t1;
    /**
     * Header and two section titles whose text depends on the shift type. For a type other than
     * DAY or NIGHT they keep the layout's text.
     */
    @BindView(R.id.change_details_c1)
    TextView change_details_c1;
    @BindView(R.id.change_details_c6)
    TextView change_details_c6;
    @BindView(R.id.change_details_c5)
    TextView change_details_c5;

    /**
     * Only its id is used, to request the full record; the shown fields are all read from the
     * response.
     */
    private Message message;
    /**
     * A new adapter over a new list is built on each fillDetails call, so a second response
     * replaces the rows rather than adding to them.
     */
    private ChangeDetailsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleBarDivider is inherited from Base1Activity and is hidden on this screen.
        initTitle(1, getResources().getString(R.string.change_record), 0);
        titleBarDivider.setVisibility(View.GONE);

        // Binding must happen before any response can arrive, because fillDetails writes straight
        // into the bound TextViews. ButterKnife.bind resolves to ChangeDetailsActivity_ViewBinding
        // for this class.
        ButterKnife.bind(this);

        // A missing extra gives null here. The getId call below then throws inside the try, so no
        // request is sent and the screen keeps its layout text.
        message = (Message) getIntent().getSerializableExtra("details");

        try {
            // The callback gets ChangeDetailsRsp.class as the body type, and the parsed response
            // reaches fillDetails through onSuccess.
            NurseApi2.getShiftDutyDetailById(message.getId(), new ChangeDetailsCallback(ChangeDetailsRsp.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * An inner, non-static class, so that onSuccess can call fillDetails on this activity. onStart
     * and onFinish only defer to BaseCallBack.
     */
    public class ChangeDetailsCallback extends BaseCallBack<ChangeDetailsRsp> {
        public ChangeDetailsCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<ChangeDetailsRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<ChangeDetailsRsp> response) {
            // Only a result code of 1000 leads to fillDetails. For example, a body with result
            // 1000 and null data reaches fillDetails, which then does nothing.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                fillDetails(response.body().getData());
            } else {
                // Any other code shows the server's message as a toast. A null response or body
                // shows nothing at all.
                if (response != null && response.body() != null) {
                    ToastUtils.showToast(response.body().getMessage());
                }
            }
        }
    }

    /**
     * Ignores null. The order of steps matters: a throw at any step leaves every later view
     * unfilled.
     */
    private void fillDetails(Changedetails details) {
        if (details != null) {
            try {
                // Switching on a null type throws NullPointerException, which the catch takes, so
                // none of the later fields are filled.
                switch (details.getDatetimeType()) {
                    case "DAY":
                        change_details_c1.setText("交接班记录【白班】");
                        change_details_c5.setText("白班交接事项");
                        change_details_c6.setText("交接至夜班事项");
                        break;
                    case "NIGHT":
                        change_details_c1.setText("交接班记录【夜班】");
                        change_details_c5.setText("夜班交接事项");
                        change_details_c6.setText("交接至白班事项");
                        break;
                    default:
                        break;
                }
                // userInfo must be a JSON object string. If it is null or malformed, the
                // constructor throws before even the employee name is set.
                JSONObject jsonObject = new JSONObject(details.getUserInfo());
                change_details_c1_t4.setText(details.getEmpName());
                change_details_c1_t2.setText(details.getDepartment());
                change_details_c1_t6.setText(details.getRegion());
                // The date is shown through DateUtils.toDateOnly, not as the raw datetime string.
                change_details_c1_t8.setText(DateUtils.toDateOnly(details.getDatetime()));
                // Each array element is read as an object and written to the same three c2 views.
                // If two elements carry the same key, the later element's value stays on screen.
                if (jsonObject.has("oldPeopleNumPerLevel")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("oldPeopleNumPerLevel");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (jsonArray.get(i) != null) {
                                // wrap returns a JSONObject as it is. An element that is not an
                                // object fails the cast, and the ClassCastException ends the whole
                                // fill.
                                JSONObject item = (JSONObject) JSONObject.wrap(jsonArray.get(i));
                                // A key that is present but holds an empty string leaves the view
                                // untouched, so it keeps its layout text instead of showing a bare
                                // unit.
                                if (item.has("完全自理") && !item.getString("完全自理").equals("")) {
                                    String value = item.getString("完全自理");
                                    String content;
                                    if (!StringUtils.isEmpty(value)) {
                                        // Integer.valueOf needs a plain decimal integer. A value
                                        // such as "12.0" or "abc" throws NumberFormatException,
                                        // which the outer catch takes, skipping every later field.
                                        int num = Integer.valueOf(value);
                                        // Caps the display at three digits: "1200" becomes "999+人"
                                        // and "42" becomes "42人". A negative value such as "-3" is
                                        // not above 999 and shows as "-3人".
                                        if (num > 999) {
                                            content = "999+";
                                        } else {
                                            content = String.valueOf(num);
                                        }
                                    } else {
                                        content = "";
                                    }
                                    // The unit suffix is appended to every count, including the
                                    // 999+ case.
                                    change_details_c2_t2.setText(content + "人");
                                }
                                if (item.has("半自理") && !item.getString("半自理").equals("")) {
                                    String value = item.getString("半自理");
                                    String content;
                                    if (!StringUtils.isEmpty(value)) {
                                        int num = Integer.valueOf(value);
                                        if (num > 999) {
                                            content = "999+";
                                        } else {
                                            content = String.valueOf(num);
                                        }
                                    } else {
                                        content = "";
                                    }
                                    change_details_c2_t4.setText(content + "人");
                                }
                                if (item.has("失能") && !item.getString("失能").equals("")) {
                                    String value = item.getString("失能");
                                    String content;
                                    if (!StringUtils.isEmpty(value)) {
                                        int num = Integer.valueOf(value);
                                        if (num > 999) {
                                            content = "999+";
                                        } else {
                                            content = String.valueOf(num);
                                        }
                                    } else {
                                        content = "";
                                    }
                                    change_details_c2_t6.setText(content + "人");
                                }
                            }
                        }
                    }
                }
                // Uses the same parse-and-cap steps as oldPeopleNumPerLevel, over eight keys
                // written to c3 views t2 through t16 in order. Again, a later element overwrites
                // an earlier one for the same key.
                if (jsonObject.has("oldPeopleNumNeedHandover")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("oldPeopleNumNeedHandover");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (jsonArray.get(i) != null) {
                                JSONObject item = (JSONObject) JSONObject.wrap(jsonArray.get(i));
                                if (item.has("在住") && !item.getString("在住").equals("")) {
                                    String value = item.getString("在住");
                                    String content;
                                    if (!StringUtils.isEmpty(value)) {
                                        int num = Integer.valueOf(value);
                                        if (num > 999) {
                                            content = "999+";
                                        } else {
                                            content = String.valueOf(num);
                                        }
                                    } else {
                                        content = "";
                                    }
                                    change_details_c3_t2.setText(content + "人");
                                }
                                if (item.has("新入住") && !item.getString("新入住").equals("")) {
                                    String value = item.getString("新入住");
                                    String content;
                                    if (!StringUtils.isEmpty(value)) {
                                        int num = Integer.valueOf(value);
                                        if (num > 999) {
                                            content = "999+";
                                        } else {
                                            content = String.valueOf(num);
                                        }
                                    } else {
                                        content = "";
                                    }
                                    change_details_c3_t4.setText(content + "人");
                                }
                                if (item.has("请假") && !item.getString("请假").equals("")) {
                                    String value = item.getString("请假");
                                    String content;
                                    if (!StringUtils.isEmpty(value)) {
                                        int num = Integer.valueOf(value);
                                        if (num > 999) {
                                            content = "999+";
                                        } else {
                                            content = String.valueOf(num);
                                        }
                                    } else {
                                        content = "";
                                    }
                                    change_details_c3_t6.setText(content + "人");
                                }
                                if (item.has("住院返回") && !item.getString("住院返回").equals("")) {
                                    String value = item.getString("住院返回");
                                    String content;
                                    if (!StringUtils.isEmpty(value)) {
                                        int num = Integer.valueOf(value);
                                        if (num > 999) {
                                            content = "999+";
                                        } else {
                                            content = String.valueOf(num);
                                        }
                                    } else {
                                        content = "";
                                    }
                                    change_details_c3_t8.setText(content + "人");
                                }
                                if (item.has("请假返回") && !item.getString("请假返回").equals("")) {
                                    String value = item.getString("请假返回");
                                    String content;
                                    if (!StringUtils.isEmpty(value)) {
                                        int num = Integer.valueOf(value);
                                        if (num > 999) {
                                            content = "999+";
                                        } else {
                                            content = String.valueOf(num);
                                        }
                                    } else {
                                        content = "";
                                    }
                                    change_details_c3_t10.setText(content + "人");
                                }
                                if (item.has("男会员数") && !item.getString("男会员数").equals("")) {
                                    String value = item.getString("男会员数");
                                    String content;
                                    if (!StringUtils.isEmpty(value)) {
                                        int num = Integer.valueOf(value);
                                        if (num > 999) {
                                            content = "999+";
                                        } else {
                                            content = String.valueOf(num);
                                        }
                                    } else {
                                        content = "";
                                    }
                                    change_details_c3_t12.setText(content + "人");
                                }
                                if (item.has("女会员数") && !item.getString("女会员数").equals("")) {
                                    String value = item.getString("女会员数");
                                    String content;
                                    if (!StringUtils.isEmpty(value)) {
                                        int num = Integer.valueOf(value);
                                        if (num > 999) {
                                            content = "999+";
                                        } else {
                                            content = String.valueOf(num);
                                        }
                                    } else {
                                        content = "";
                                    }
                                    change_details_c3_t14.setText(content + "人");
                                }

                                if (item.has("试住会员数") && !item.getString("试住会员数").equals("")) {
                                    String value = item.getString("试住会员数");
                                    String content;
                                    if (!StringUtils.isEmpty(value)) {
                                        int num = Integer.valueOf(value);
                                        if (num > 999) {
                                            content = "999+";
                                        } else {
                                            content = String.valueOf(num);
                                        }
                                    } else {
                                        content = "";
                                    }
                                    change_details_c3_t16.setText(content + "人");
                                }
                            }
                        }
                    }
                }
                // content is parsed separately from userInfo. If it is malformed, the counts above
                // are already shown, but goods, the text items and the list are not.
                JSONObject contentJson = new JSONObject(details.getContent());
                // goods comes straight from the record, not from the content JSON.
                change_details_c4_t1.setText(details.getGoods());
                // Each text item is set only if its key exists. Android's getString turns a
                // non-string value, such as a number, into its text form.
                if (contentJson.has("items")) {
                    change_details_c5_t1.setText(contentJson.getString("items"));
                }
                if (contentJson.has("items2Next")) {
                    change_details_c6_t1.setText(contentJson.getString("items2Next"));
                }
                if (contentJson.has("focusedWorkTommorow")) {
                    change_details_c7_t1.setText(contentJson.getString("focusedWorkTommorow"));
                }
                // A fresh list is built on each call.
                ArrayList<focusedOldPeopleHandovers> mOptionLists = new ArrayList<>();
                // This array is read from userInfo, not contentJson. getJSONArray throws when the key
                // is absent, which skips the list, so the recycler gets no adapter.
                JSONArray array = jsonObject.getJSONArray("focusedOldPeopleHandovers");
                for (int i = 0; i < array.length(); i++) {//遍历JSONArray
                    // Each element is read back as JSON text and mapped by Gson onto
                    // focusedOldPeopleHandovers. Values only land where the JSON field names match
                    // that class.
                    focusedOldPeopleHandovers CityInfo = new Gson().fromJson(array.getString(i), focusedOldPeopleHandovers.class);
                    mOptionLists.add(CityInfo);
                }

                // The adapter pairs the row layout change_details_c8_item with the list. The
                // layout manager is set before the adapter, so the list has a manager when its
                // rows are laid out.
                adapter = new ChangeDetailsAdapter(R.layout.change_details_c8_item, mOptionLists);
                recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recycler.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onPause and onResume only call through to the base class.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
