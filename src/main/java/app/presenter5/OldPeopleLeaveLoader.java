/*
 * Provides two public callbacks for an elder's leave records: one for loading the list and one for
 * deleting a single record. setLeaveId stores the id of the record being deleted on the delete
 * callback, and that id is reported back through onLeaveDeleted when the server returns 1000. Both
 * callbacks show loading before the base start handling and hide it on finish. The list callback
 * also calls onLeaveLoaded on every finish, after onLeaveInfoLoaded on success.
 */
package app.presenter5;

import android.content.Context;

import app.callback.LeaveCallback;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.SelectAskForLeaveByOldPeopleIdRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class OldPeopleLeaveLoader {
    private LeaveCallback listener;
    private Context context;
    public LeaveByOldPeopleIdCallback leaveByOldPeopleIdCallback;
    /**
     * Built once in the constructor and reused, so leaveId always refers to the most recent
     * delete.
     */
    public LeaveDeleteCallback leaveDeleteCallback;
    public OldPeopleLeaveLoader(LeaveCallback listener, Context context) {
        this.listener = listener;
        this.context = context;
        leaveByOldPeopleIdCallback = new LeaveByOldPeopleIdCallback(SelectAskForLeaveByOldPeopleIdRsp.class);
        leaveDeleteCallback =new LeaveDeleteCallback(BaseRsp.class);
    }

    public class LeaveDeleteCallback extends BaseCallBack<BaseRsp> {
        /**
         * Stays 0 until setLeaveId is called; a delete reported without setting it gives 0 to the
         * listener.
         */
        public int leaveId ;
        public LeaveDeleteCallback(Class responseClass) {
            super(responseClass);
        }

        /**
         * Must be called before the delete request starts, because onSuccess reads the field only
         * when the reply arrives.
         */
        public void setLeaveId(int leaveId){
            this.leaveId = leaveId;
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
            // Result 1000 means the server deleted the record, and the listener can drop it by id;
            // any other result shows the server's message.
            if (response!=null&&response.body()!=null&&response.body().getResult()==1000){
                try {
                    listener.onLeaveDeleted(leaveId);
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



    public class LeaveByOldPeopleIdCallback extends BaseCallBack<SelectAskForLeaveByOldPeopleIdRsp> {
        public LeaveByOldPeopleIdCallback(Class responseClass) {
            super(responseClass);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                listener.hideLoading();
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                // Runs after hideLoading on every finish, success or not, so the screen can end a
                // refresh even when no data came.
                listener.onLeaveLoaded();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<SelectAskForLeaveByOldPeopleIdRsp, ? extends Request> request) {
            try {
                listener.showLoading();
            }catch (Exception e){
                e.printStackTrace();
            }
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<SelectAskForLeaveByOldPeopleIdRsp> response) {
            // Data goes to onLeaveInfoLoaded only for result 1000. A null response or body skips
            // both branches, and only onFinish reaches the listener.
            if (response!=null&&response.body()!=null&&response.body().getResult()==1000){

                try {
                        listener.onLeaveInfoLoaded(response.body().getData());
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



}
