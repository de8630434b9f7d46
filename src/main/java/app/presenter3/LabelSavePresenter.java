/*
 * Saves a user's attention setting together with a list of labels. The id of the checked radio
 * button becomes a status string. That string, the user id and the labels are wrapped in a
 * SaveLabelReq, whose toString text goes to AttentionTagApi.updateUserAttentionTags. The reply is
 * handled by one ResponseCallback, built in the constructor with the same ResultView.
 */
package app.presenter3;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.label.SaveLabelReq;
import com.dalsatec.android.swipe.nurseing.entity.label.LabelBean;

import java.util.List;

import app.api.AttentionTagApi;
import app.http.ResponseChecker;
import callback.ResponseCallback;
import callback.ResultView;

public class LabelSavePresenter extends ResponseChecker {
    private ResultView view;
    private Context context;
    private ResponseCallback callback;

    public LabelSavePresenter(ResultView view, Context context) {
        this.view = view;
        this.context = context;
        callback = new ResponseCallback(BaseRsp.class, view);
    }
    public void saveLabels(String userId, int checkedRadioButtonId, List<LabelBean> labels) {
        try {
            // The loading state is shown here, before the request is built, not from a callback's
            // onStart. If building or sending throws, the exception is only printed.
            view.showLoading();
            String status;
            // Any id other than R.id.rb_focus_yes, -1 included, sends NOT_PAYATTENTION.
            if (checkedRadioButtonId == R.id.rb_focus_yes) {
                status = "PAYATTENTION";
            } else {
                status = "NOT_PAYATTENTION";
            }

            SaveLabelReq req = new SaveLabelReq(userId, status, labels);

            AttentionTagApi.updateUserAttentionTags(req.toString(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
