/*
 * Provides three public callbacks for leave handling: loading relatives, loading leave types and
 * submitting a leave. The caller passes them to the matching requests. Before its request, the
 * submit callback is given the pending list position, LeaveData and leave type through
 * setPendingLeave. On success it echoes these to onLeaveSubmitted and broadcasts the leave data so
 * other components can react. Only the submit callback shows and hides a loading indicator; the
 * relatives and leave-type callbacks just hand over data or the server message.
 */
package app.presenter5;

import android.content.Context;
import android.content.Intent;

import app.callback.LeaveListener;
import app.util.Logger;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.SelectAskForLeaveTypeRsp;
import com.dalsatec.android.swipe.nurseing.data.SelectKinsfolkRsp;
import com.dalsatec.android.swipe.nurseing.entity.LeaveData;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class LeaveRequester {

    private LeaveListener listener;
    private Context context;
    /**
     * Each of these callbacks is built once in the constructor and reused for every request of its
     * kind.
     */
    public LeaveSubmitCallback leaveSubmitCallback;
    public LeaveTypeCallback leaveTypeCallback;
    public  KinsfolkCallback kinsfolkCallback;
    public LeaveRequester(LeaveListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        leaveSubmitCallback = new LeaveSubmitCallback(BaseRsp.class);
        leaveTypeCallback= new LeaveTypeCallback(SelectAskForLeaveTypeRsp.class);
        kinsfolkCallback = new KinsfolkCallback(SelectKinsfolkRsp.class);
    }

    public class KinsfolkCallback extends BaseCallBack<SelectKinsfolkRsp> {
        public KinsfolkCallback(Class responseClass) {
            super(responseClass);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<SelectKinsfolkRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<SelectKinsfolkRsp> response) {
            // Result 1000 delivers the relatives list. Any other result with a body shows its
            // message, and a null response or body does nothing.
            if (response!=null&&response.body()!=null&&response.body().getResult()==1000){

                try {
                    listener.onKinsfolkLoaded(response.body().getData());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if (response!=null&&response.body()!=null){
                try {
                    listener.showMessage(response.body().getMessage());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
    }

    public class LeaveTypeCallback extends BaseCallBack<SelectAskForLeaveTypeRsp> {
        public LeaveTypeCallback(Class responseClass) {
            super(responseClass);
        }

        @Override
        public void onFinish() {
            super.onFinish();

        }

        @Override
        public void onStart(Request<SelectAskForLeaveTypeRsp, ? extends Request> request) {
            super.onStart(request);

        }

        @Override
        public void onSuccess(Response<SelectAskForLeaveTypeRsp> response) {
            if (response!=null&&response.body()!=null&&response.body().getResult()==1000){
                // Logs before delivering the leave types; any result other than 1000 goes to
                // showMessage.
                Logger.logInfo("setLeaveType");
                try {
                    listener.onLeaveTypesLoaded(response.body().getData());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if (response!=null&&response.body()!=null){
                try {
                    listener.showMessage(response.body().getMessage());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    public class LeaveSubmitCallback extends BaseCallBack<BaseRsp> {
        /**
         * These hold whatever setPendingLeave last stored; if it was never called they stay 0,
         * null and 0.
         */
        public int position;
        public LeaveData leaveData;
        public int leaveType;
        public LeaveSubmitCallback(Class responseClass) {
            super(responseClass);
        }

        /**
         * Must be called before the submit request starts. Because one callback is shared, these
         * values describe only the latest submit.
         */
        public void setPendingLeave(int position ,LeaveData leaveData,int leaveType){
            this.position = position;
            this.leaveData = leaveData;
            this.leaveType = leaveType;
        }
        @Override
        public void onFinish() {
            super.onFinish();
            try {
                listener.hideLoading();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            try {
                listener.showLoading();

            }catch (Exception e){
                e.printStackTrace();
            }
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            // hideLoading runs here and again in onFinish, so the view is already hidden when
            // onLeaveSubmitted runs.
            if (response!=null&&response.body()!=null&&response.body().getResult()==1000){
                try {
                    listener.hideLoading();
                }catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    listener.onLeaveSubmitted(position,leaveData,leaveType);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The action string and the "inspection_change" key are what receivers must match.
                // The extra carries the same LeaveData that was passed to onLeaveSubmitted.
                Intent intent = new Intent("broadcast_message_inspection_leave");
                intent.putExtra("inspection_change", leaveData);
                // With a null context the broadcast is skipped, but the listener has already been
                // told of the submit.
                if (context!=null){
                    context.sendBroadcast(intent);

                }

            }else if (response!=null&&response.body()!=null){
                try {
                    listener.showMessage(response.body().getMessage());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }
}
