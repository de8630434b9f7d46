/*
 * Uploads queued offline inspection records one at a time. Each intent runs on the IntentService
 * worker thread. It checks the network, opens the default Realm and, inside one write transaction,
 * takes the first UserProfileDetail whose count is below 50. It posts that record's stored body to
 * the record's stored URL through postJson, then deletes the record or calls increaseCount()
 * depending on the result. Local broadcasts carry the record id for success and for server
 * failure, and onDestroy broadcasts the class's simple name.
 */
package com.dalsatec.android.swipe.nurseing.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorlerex.network.BaseRsp;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

import io.realm.Realm;

import app.http.CommonHeaders;
import app.offline2.UserProfileDetail;
import network.NetworkUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OfflineInspectionContentSubmitService extends IntentService {

    public OfflineInspectionContentSubmitService() {
        super("OfflineInspectionContentSubmitService");
    }

    private void submitPendingInspections(Realm realm) {
        UserProfileDetail record = realm.where(UserProfileDetail.class).lessThan("count", 50).findFirst();
        if (record == null) return;// nothing to submit

        // The record's stored body goes to its stored url. The fixed tag selects the 1001 rule in
        // postJson.
        int result = postJson(record.getRequestBody(), record.getUrl(), "doAsync_inspection");

        // Result 0 removes the record. Result 1 keeps it and calls increaseCount(), and the query
        // above only selects records whose count is below 50. Result 2 leaves it untouched for the
        // next intent.
        switch (result) {
            case 0:
                // The id is read while the record is still live, because a Realm object cannot be
                // read after deleteFromRealm(), so the broadcast must come first.
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("oi_submit_succ").putExtra("id", record.getId()));
                record.deleteFromRealm();
                break;
            case 1:
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("oi_submit_fail").putExtra("id", record.getId()));
                record.increaseCount();
                break;
        }
    }

    /**
     * @param orderString request body json
     * @param url         request url
     * @param tag         request tag
     * @return 0:post success
     * 1:server returned a failure result
     * 2:request failed
     */
    protected int postJson(String orderString, String url, String tag) {
        try {
            // Cancels any request still running under the same tag before this one starts.
            OkGo.getInstance().cancelTag(tag);

            // create request body
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = null;
            if (orderString != null) {
                body = RequestBody.create(JSON, orderString);
            }

            HttpHeaders headers = new HttpHeaders();
            // set common headers
            headers.headersMap = CommonHeaders.getHeaders();

            PostRequest request = OkGo.post(url);
            request.tag(tag);
            request.headers(headers);
            if (body != null) {
                request.upRequestBody(body);
            }
            Response response = request.execute();

            // Only a 200 reply is parsed. For example, result 1000 gives 0, 1001 gives 0 with the
            // doAsync_inspection tag and 1 with any other tag, and 1002 gives 1.
            if (response.code() == 200) {

                BaseRsp baseRsp = new Gson().fromJson(response.body().string(), BaseRsp.class);
                int status = baseRsp.getResult();
                if (status == 1000) return 0;
                else if ("doAsync_inspection".equals(tag) && status == 1001) // inspections also treat 1001 as success
                    return 0;
                else return 1;
            }
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for any non-200 code and for any exception, including a failed Gson parse.
        return 2;
    }

    protected void submitPendingRecords() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // The POST runs inside the write transaction, so the delete or count change commits
            // only after the reply is known.
            realm.executeTransaction(transactionRealm -> submitPendingInspections(transactionRealm));
        } finally {
            realm.close();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(getClass().getSimpleName()));
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Without a network nothing is read or sent, and the records stay queued.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }

        submitPendingRecords();

        try {
            // Holds the worker for 500 ms after each pass. This delays the next queued intent or,
            // when none is queued, the service's stop and its onDestroy broadcast.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
