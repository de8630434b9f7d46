/*
 * Declares an IntentService. The name passed to the superclass constructor labels the worker
 * thread, on which started intents are handled one at a time.
 */
package com.dalsatec.android.swipe.nurseing.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

public class DbSaveGroupInfoService extends IntentService {

    public DbSaveGroupInfoService() {
        super("DbSaveGroupInfoService");
    }

    @SuppressLint("NewApi")
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
    }

}
