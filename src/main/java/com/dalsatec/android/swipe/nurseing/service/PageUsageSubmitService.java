/*
 * Uploads the page-usage records kept in Realm and clears them once the server accepts them. Each
 * intent runs on the IntentService worker thread and checks the network. Inside one Realm write
 * transaction it reads every Rounte record, posts them together as one JSON body to the daily-log
 * endpoint through postJson, and deletes them only when postJson returns 0. Any other outcome
 * leaves the records for the next intent.
 */
package com.dalsatec.android.swipe.nurseing.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.lorlerex.network.BaseRsp;
import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.data.page.PageSubmitReq;
import com.dalsatec.android.swipe.nurseing.entity.appusage.Rounte;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

import io.realm.Realm;
import io.realm.RealmResults;

import app.http.CommonHeaders;
import network.NetworkUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PageUsageSubmitService extends IntentService {

    public PageUsageSubmitService() {
        super("PageUsageSubmitService");
    }

    private void submitPageUsage(Realm realm) {
        // All stored records go into a single request, and an empty table sends nothing.
        RealmResults<Rounte> rounte = realm.where(Rounte.class).findAll();
        if (rounte == null || rounte.isEmpty()) return;// nothing to submit

        // The records are turned into JSON with asJSON(), wrapped in a PageSubmitReq, and its
        // toString() becomes the request body.
        PageSubmitReq req = new PageSubmitReq(rounte.asJSON());
        int result = postJson(req.toString(), Contants.getBasicUrl("/api/daily/log/addDailyLogDataOptimize"), "doAsync_page");

        // Only result 0 reaches rounte.deleteAllFromRealm(). On 1 or 2, nothing else is done with
        // the fetched records.
        if (result == 0) {
            rounte.deleteAllFromRealm();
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
            // Cancels any request still running under doAsync_page before this one starts.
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

            // Only a 200 reply is parsed. Result 1000 gives 0 and every other result gives 1, with
            // no 1001 case here, unlike the inspection service.
            if (response.code() == 200) {
                BaseRsp baseRsp = new Gson().fromJson(response.body().string(), BaseRsp.class);
                int status = baseRsp.getResult();
                return (status == 1000) ? 0 : 1;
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
            // The POST runs inside the write transaction, so deleteAllFromRealm commits only after
            // a successful reply.
            realm.executeTransaction(transactionRealm -> submitPageUsage(transactionRealm));
        } finally {
            realm.close();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Without a network the Realm is not opened and the records stay for a later intent.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }

        submitPendingRecords();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
