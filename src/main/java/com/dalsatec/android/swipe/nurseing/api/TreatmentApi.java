/*
 * Builds the JSON body for adding or changing a treatment record. Each public method fills a
 * request object, turns it into a Gson tree and lets withRecorder add the recorder id. The
 * resulting string then goes to NurseApi together with the caller's callback, and any exception
 * from NurseApi passes out through throws Exception.
 */
package com.dalsatec.android.swipe.nurseing.api;

import com.dalsatec.android.swipe.nurseing.data.AddTreatmentRecordReq;
import com.dalsatec.android.swipe.nurseing.data.ModifyTreatmentRecordReq;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.api.NurseApi;
import callback.ResponseCallback;

/**
 * Adds or changes a resident's treatment (hospital visit) record. The record's fields are posted
 * as JSON together with the id of the staff member who records it.
 */
public class TreatmentApi {

    private TreatmentApi() {
    }

    public static void addTreatmentRecord(String userId, String detail, String datetime, String hospital,
                                          String doctor, String escort, String recordUserId,
                                          ResponseCallback callback) throws Exception {
        // The first and last two constructor slots are left null. Gson by default leaves null
        // fields out of the tree, so those keys are not sent.
        AddTreatmentRecordReq req = new AddTreatmentRecordReq(null, userId, detail, datetime, hospital, doctor,
                escort, null, null);
        NurseApi.addTreatmentRecord(withRecorder(new Gson().toJsonTree(req).getAsJsonObject(), recordUserId),
                callback);
    }

    public static void updateTreatmentRecord(String id, String detail, String datetime, String hospital,
                                             String doctor, String escort, String recordUserId,
                                             ResponseCallback callback) throws Exception {
        // This uses the same slot layout as the add request, but the record's id takes the place
        // of the resident's userId.
        ModifyTreatmentRecordReq req = new ModifyTreatmentRecordReq(null, id, detail, datetime, hospital, doctor,
                escort, null, null);
        NurseApi.modifyTreatmentRecord(withRecorder(new Gson().toJsonTree(req).getAsJsonObject(), recordUserId),
                callback);
    }

    /**
     * Adds a recordUserId key to the tree only when a recorder is given, so a null recorder leaves
     * the body without that key. The tree is then returned as its JSON text.
     */
    private static String withRecorder(JsonObject json, String recordUserId) {
        if (recordUserId != null) {
            json.addProperty("recordUserId", recordUserId);
        }
        return json.toString();
    }
}
