/*
 * Imports cached inspection data into the local Realm off the main thread. Each intent's
 * serialized "data" extra goes to OfflineInspectionDbManager.importOfflineData with a default
 * Realm, and an intent carrying "finish" asks the service to stop.
 */
package com.dalsatec.android.swipe.nurseing.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheInspectionData;

import io.realm.Realm;

import app.offline2.OfflineInspectionDbManager;

public class OiDbSaveService extends IntentService {

    public OiDbSaveService() {
        super("OiDbSaveService");
    }

    @SuppressLint("NewApi")
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        CacheInspectionData data = (CacheInspectionData) intent.getSerializableExtra("data");
        // The Realm is opened on the worker thread and closed in finally, since a Realm instance
        // belongs to the thread that opened it.
        Realm realm = Realm.getDefaultInstance();
        try {
            OfflineInspectionDbManager.getInstance().importOfflineData(realm, data);
        } finally {
            realm.close();
        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // The finish marker stops the service only when no later start has come, so the imports
        // sent after it are still handled.
        if (intent.hasExtra("finish")) stopSelf(startId);
        return super.onStartCommand(intent, flags, startId);
    }
}
