/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only; not served
 * here). A renderer, so not rebuilt: only the members the app calls, with plain behaviour.
 */
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A pool of reusable objects of one kind. get takes one (making new ones from the model object
 * when the pool is empty); recycle gives one back.
 */
public class ObjectPool<T extends ObjectPool.Poolable> {

    private final T modelObject;
    private final List<T> objects = new ArrayList<>();
    private final int capacity;
    private float replenishPercentage = 1f;

    /** An object that a pool can hold. */
    public abstract static class Poolable {
        boolean inPool;

        /** A new object of the same kind, for the pool to hand out. */
        protected abstract Poolable instantiate();
    }

    private ObjectPool(int capacity, T modelObject) {
        this.capacity = Math.max(1, capacity);
        this.modelObject = modelObject;
        refill(this.capacity);
    }

    public static synchronized <T extends Poolable> ObjectPool<T> create(int withCapacity, T object) {
        return new ObjectPool<>(withCapacity, object);
    }

    /** What share of the capacity is made anew when the pool runs empty (0 to 1). */
    public void setReplenishPercentage(float percentage) {
        replenishPercentage = Math.max(0f, Math.min(1f, percentage));
    }

    @SuppressWarnings("unchecked")
    private void refill(int count) {
        for (int i = 0; i < count; i++) {
            T object = (T) modelObject.instantiate();
            object.inPool = true;
            objects.add(object);
        }
    }

    public synchronized T get() {
        if (objects.isEmpty()) {
            refill(Math.max(1, (int) (capacity * replenishPercentage)));
        }
        T result = objects.remove(objects.size() - 1);
        result.inPool = false;
        return result;
    }

    public synchronized void recycle(T object) {
        if (object == null || object.inPool) {
            return;
        }
        object.inPool = true;
        objects.add(object);
    }
}
