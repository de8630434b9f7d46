/*
 * Stand-in for Realm Java's io.realm.Realm, whose native core and bytecode enhancer cannot run on
 * the JVM. Written from this app's calls: a working in-memory database (RealmStore) per
 * configuration, with write transactions (one writer at a time, rolled back by
 * cancelTransaction), copies in and out, object creation, deletion and queries. Nothing is
 * written to disk, so a run starts empty. copyToRealmOrUpdate replaces the stored object whose
 * @PrimaryKey field holds the same value. One difference from Realm: a model without a @PrimaryKey
 * field is inserted (Realm would refuse).
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Realm implements Closeable {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RealmAsyncTransaction");
        thread.setDaemon(true);
        return thread;
    });

    private final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context appContext = context.getApplicationContext();
            applicationContext = appContext != null ? appContext : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call makes a new Realm over the store of that configuration, unlike Realm, which
        // hands back an instance cached per thread and configuration and counts its references.
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkOpen();
        if (store.isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.checkInTransaction();
        store.commit();
    }

    public void cancelTransaction() {
        checkOpen();
        store.checkInTransaction();
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    /** Runs the transaction and commits it; on an exception it is rolled back and rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new io.realm.exceptions.RealmException("Error during transaction.", e);
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the transaction on a background thread with its own Realm; the callbacks are posted to
     * the calling thread's looper (the main looper when the caller has none).
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        final Handler handler = new Handler(looper);
        final RealmConfiguration config = configuration;
        Future<?> future = ASYNC.submit(() -> {
            Realm bgRealm = Realm.getInstance(config);
            Throwable failure = null;
            bgRealm.beginTransaction();
            try {
                transaction.execute(bgRealm);
                if (Thread.currentThread().isInterrupted()) {
                    bgRealm.cancelTransaction();
                    return;
                }
                bgRealm.commitTransaction();
            } catch (Throwable e) {
                failure = e;
                if (bgRealm.isInTransaction()) {
                    bgRealm.cancelTransaction();
                }
            } finally {
                bgRealm.close();
            }
            final Throwable error = failure;
            if (error == null) {
                if (onSuccess != null) {
                    handler.post(onSuccess::onSuccess);
                }
            } else if (onError != null) {
                handler.post(() -> onError.onError(error));
            } else {
                handler.post(() -> {
                    throw new io.realm.exceptions.RealmException("Async transaction failed", error);
                });
            }
        });
        return new RealmAsyncTask(future);
    }

    // ---- writing ----

    public <E extends RealmModel> E copyToRealm(E object) {
        checkObject(object);
        return cast(object, store.copyIn(object, false, new IdentityHashMap<>()));
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copyAll(objects, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkObject(object);
        return cast(object, store.copyIn(object, true, new IdentityHashMap<>()));
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAll(objects, true);
    }

    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        checkOpen();
        List<E> result = new ArrayList<>();
        if (objects == null) {
            return result;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkObject(object);
            result.add(cast(object, store.copyIn(object, update, done)));
        }
        return result;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkOpen();
        return store.createObject(clazz, null, false);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkOpen();
        return store.createObject(clazz, primaryKeyValue, true);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkOpen();
        store.deleteEverything();
    }

    // ---- reading ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Detached copies, with links followed to any depth. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        // There is no check on maxDepth here, unlike Realm, which throws IllegalArgumentException
        // when it is negative.
        checkOpen();
        checkManaged(realmObject);
        return cast(realmObject, RealmStore.copyOut(realmObject, maxDepth, new IdentityHashMap<>()));
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        checkOpen();
        List<E> result = new ArrayList<>();
        if (realmObjects == null) {
            return result;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkManaged(object);
            result.add(cast(object, RealmStore.copyOut(object, maxDepth, done)));
        }
        return result;
    }

    /**
     * Only marks this instance closed, with no count kept; in Realm, closing lowers the per-thread
     * reference count and frees the instance when the count reaches zero.
     */
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * This checks only the closed flag; Realm also throws IllegalStateException when an instance
     * is used from a thread other than the one that opened it.
     */
    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkObject(Object object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkManaged(Object object) {
        if (object == null || !store.isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E cast(E like, Object object) {
        return (E) object;
    }

    /** A unit of work run inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
