package com.dalsatec.android.swipe.nurseing.presenter;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.entity.TreatmentRecordData;
import com.dalsatec.android.swipe.nurseing.view.TreatmentRecordView;
import com.lorlerex.network.BaseRsp;

import app.util.StringUtils;
import callback.ResponseCallback;
import util.ToastUtils;

/**
 * Holds the callback of the treatment record form's save request. The form tells the callback
 * what it saves (onResult: create or edit, the record, its row); when the server accepts it the
 * form hears onRecordSaved with those values, otherwise the server's message is shown.
 */
public class TreatmentRecordPresenter {

    private TreatmentRecordView recordView;
    private Context context;
    public SaveCallback callback;

    public TreatmentRecordPresenter(TreatmentRecordView view, Context context) {
        this.recordView = view;
        this.context = context;
        callback = new SaveCallback();
    }

    public class SaveCallback extends ResponseCallback<BaseRsp> {

        private int type;
        private TreatmentRecordData record;
        private int position;

        public SaveCallback() {
            super(BaseRsp.class);
        }

        /**
         * Stores the mode (0 create, 1 edit), the record and its row for the answer.
         */
        public void onResult(int type, TreatmentRecordData record, int position) {
            this.type = type;
            this.record = record;
            this.position = position;
        }

        @Override
        public void onSubmitSuccess(String key, String message) {
            if (!StringUtils.isEmpty(message)) {
                ToastUtils.showToast(message);
            }
            recordView.onRecordSaved(type, record, position);
        }

        @Override
        public void onSubmitFail(String key, String message) {
            if (!StringUtils.isEmpty(message)) {
                ToastUtils.showToast(message);
            }
        }
    }
}
