/*
 * Shows one message's title, time and content as returned by the server, not as carried in the
 * Intent. onCreate reads a Serializable Message from the "details" extra and uses only its id. It
 * then calls NurseApi2.readPushNotification with an inner callback. That callback's onSuccess
 * fills the three bound TextViews from the response data only when the result code is 1000. Null
 * responses and other codes leave the views as laid out.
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
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi2;

public class MessageDetailsActivity extends Base1Activity {

    /**
     * These three view fields are assigned and cleared by MessageDetailsActivity_ViewBinding.
     */
    @BindView(R.id.message_details_content)
    TextView message_details_content;
    @BindView(R.id.message_details_time)
    TextView message_details_time;
    @BindView(R.id.message_details_title)
    TextView message_details_title;

    /**
     * Only its id is used, as the key of the server request.
     */
    private Message message;

    /**
     * Receives the Message taken from the response body, not the one passed in the Intent.
     */
    private void showDetails(Message message){
        message_details_content.setText(message.getContent());
        message_details_time.setText(message.getCreateTime());
        message_details_title.setText(message.getTitle());
    }

    /**
     * Created in onCreate just before the request that uses it.
     */
    private MessageDetailsCallBack callback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupTitleBar(1, getResources().getString(R.string.message_details_header_txt), 0);
        titleBarDivider.setVisibility(View.GONE);
        // If the extra is missing, this is null. The getId call then throws inside the try below,
        // so the exception is printed and no request is sent.
        message = (Message) getIntent().getSerializableExtra("details");
        callback =  new MessageDetailsCallBack(MessageDetailsRsp.class);
        // Lets long message text scroll inside the TextView itself.
        message_details_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        try {
            NurseApi2.readPushNotification(message.getId(), callback);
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
        return R.layout.message_details_layout;
    }

    /**
     * Declared non-static so that onSuccess can call showDetails on the enclosing activity. The
     * start and finish overrides only defer to BaseCallBack.
     */
    public class MessageDetailsCallBack extends BaseCallBack<MessageDetailsRsp> {
        public MessageDetailsCallBack(Class clzz) {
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
            // Only a non-null body with result 1000 updates the views.
            if(response!=null&&response.body()!=null&&response.body().getResult()==1000){
                showDetails(response.body().getData());
            }else if(response!=null&&response.body()!=null){
            }
        }
    }

    /**
     * "msgDetail" is also returned by the other two detail activities in this package.
     */
    @Override
    public String getPageName() {
        return "msgDetail";
    }
}
