/*
 * Stand-in for Realm Java's io.realm.RealmResults (part of the in-memory Realm stand-in): the live
 * result of a query. It runs the query again whenever the store has changed since it last looked.
 */
package io.realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private List<E> rows;
    private long version = -1;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        long now = query.getRealm().store.version();
        if (rows == null || version != now) {
            rows = query.evaluate();
            version = now;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        // Any thread can read here, and the query runs again on the next read after any write to
        // the store; Realm throws IllegalStateException when results are read off their Realm's
        // thread.
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /**
     * Always returns true in this stub, because the query runs synchronously on first read; in
     * Realm, results from an async query report false until they have loaded.
     */
    public boolean isLoaded() {
        return true;
    }

    public RealmResults<E> sort(String fieldName) {
        return new RealmResults<>(query.copy().sort(fieldName));
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(query.copy().sort(fieldName, sortOrder));
    }

    /** Deletes every object in these results (inside a write transaction). */
    public boolean deleteAllFromRealm() {
        List<E> current = new ArrayList<>(rows());
        query.getRealm().store.delete(current);
        return !current.isEmpty();
    }

    /** The objects as a JSON array of their properties; links are nested. */
    public String asJSON() {
        JSONArray array = new JSONArray();
        Map<Object, Boolean> path = new IdentityHashMap<>();
        for (E row : rows()) {
            array.put(toJson(row, path));
        }
        return array.toString();
    }

    private static Object toJson(Object value, Map<Object, Boolean> path) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof RealmModel) {
            if (path.containsKey(value)) {
                return JSONObject.NULL;
            }
            path.put(value, Boolean.TRUE);
            JSONObject object = new JSONObject();
            try {
                for (RealmStore.Property property : RealmStore.schema(value.getClass()).properties) {
                    object.put(property.name, toJson(property.get(value), path));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            path.remove(value);
            return object;
        }
        if (value instanceof RealmList) {
            JSONArray array = new JSONArray();
            for (Object element : (RealmList<?>) value) {
                array.put(toJson(element, path));
            }
            return array;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof byte[]) {
            return android.util.Base64.encodeToString((byte[]) value, android.util.Base64.NO_WRAP);
        }
        return value;
    }
}
