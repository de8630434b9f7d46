/*
 * Shows a notification's title, time and content as fetched from the server. It mirrors
 * MessageDetailsActivity, with two differences. The "details" extra is cast to
 * RestPushNotificationBean, and the layout is message_details_change_layout. onCreate sends the
 * notification's id to NurseApi2.readPushNotification. The field-initialised callback writes the
 * response's Message into the three bound TextViews when the result code is 1000. Any other
 * outcome leaves the views unchanged.
 */
package com.dalsatec.android.swipe.nurseing.ui.message;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.fragement.MessageDetailsRsp;
import com.dalsatec.android.swipe.nurseing.entity.message.Message;
import com.dalsatec.android.swipe.nurseing.entity.message.RestPushNotificationBean;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi2;

public class MessageDetailsChangeActivity extends Base1Activity {

    /**
     * Assigned and cleared by MessageDetailsChangeActivity_ViewBinding.
     */
    @BindView(R.id.message_details_content)
    TextView message_details_content;
    @BindView(R.id.message_details_time)
    TextView message_details_time;
    @BindView(R.id.message_details_title)
    TextView message_details_title;

    /**
     * Supplies only the id for the request. Its own title and content are never displayed.
     */
    private RestPushNotificationBean notification;

    /**
     * The response data is a Message even though the Intent carries a RestPushNotificationBean,
     * which is why the parameter type differs from the field.
     */
    private void showDetails(Message notification){
        message_details_content.setText(notification.getContent());
        message_details_time.setText(notification.getCreateTime());
        message_details_title.setText(notification.getTitle());
    }

    /**
     * Built during construction, before onCreate, which is possible because its constructor only
     * records the response class.
     */
    private MessageDetailsChangeCallBack callback = new MessageDetailsChangeCallBack(MessageDetailsRsp.class);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar(1, getResources().getString(R.string.message_details_header_txt), 0);
        titleBarDivider.setVisibility(View.GONE);
        // A missing extra leaves this null. getId then throws inside the try below, the exception
        // is printed, and no request goes out.
        notification = (RestPushNotificationBean) getIntent().getSerializableExtra("details");
        // Lets long notification text scroll within the TextView.
        message_details_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        try {
            NurseApi2.readPushNotification(notification.getId(), callback);
        }catch (Exception e){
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

    @Override
    protected int getLayoutId() {
        return R.layout.message_details_change_layout;
    }

    /**
     * An inner class, so onSuccess can reach the enclosing activity's showDetails. The start and
     * finish overrides just call BaseCallBack.
     */
    public class MessageDetailsChangeCallBack extends BaseCallBack<MessageDetailsRsp> {
        public MessageDetailsChangeCallBack(Class clzz) {
            super(clzz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<MessageDetailsRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<MessageDetailsRsp> response) {
            // A result code of 1000 is the only case that fills the views.
            if(response!=null&&response.body()!=null&&response.body().getResult()==1000){
                showDetails(response.body().getData());
            }else if(response!=null&&response.body()!=null){
            }
        }
    }


    @Override
    public String getPageName() {
        return "msgDetail";
    }
}
