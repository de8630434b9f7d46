/*
 * Stand-in for Realm Java's io.realm.RealmAsyncTask (part of the in-memory Realm stand-in): a
 * handle on an asynchronous transaction.
 */
package io.realm;

import java.util.concurrent.Future;

public class RealmAsyncTask {

    private final Future<?> pendingTask;
    private volatile boolean isCancelled;

    RealmAsyncTask(Future<?> pendingTask) {
        this.pendingTask = pendingTask;
    }

    public void cancel() {
        pendingTask.cancel(true);
        isCancelled = true;
    }

    public boolean isCancelled() {
        return isCancelled;
    }
}
