/*
 * Caches Glide LoadPath objects keyed by the triple of data, resource and transcode classes. put
 * stores a missing path as the EMPTY_LOAD_PATH sentinel. A cached absence therefore comes back
 * from get as the sentinel, which isEmptyPath detects, while a cache miss comes back as null.
 * Lookups reuse one MultiClassKey held in keyRef, and stores always build a new key.
 */
package registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class LoadPathCache {
    // 表示没有可用加载路径的占位 LoadPath
    private static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH;
    static {
        DecodePath decodePath = new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<>(), null);
        EMPTY_LOAD_PATH =  new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(decodePath), null);
    }

    // 按三个类型组合缓存 LoadPath
    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap();
    private final AtomicReference<MultiClassKey> keyRef = new AtomicReference();

    // 复用或新建 MultiClassKey，并设入三个类型
    private MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) hands the spare key to one caller at a time; a concurrent caller finds
        // null and allocates its own, so no two threads mutate the same key.
        MultiClassKey key = this.keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }

        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    // 从缓存中获取对应的执行器
    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = this.getKey(dataClass, resourceClass, transcodeClass);
        LoadPath loadPath;
        synchronized(this.cache) {
            loadPath = (LoadPath)this.cache.get(key);
        }

        // The key goes back for reuse only after the lookup is done with it, because the next get
        // resets its classes.
        this.keyRef.set(key);
        return loadPath;
    }

    public boolean isEmptyPath(@Nullable LoadPath<?, ?, ?> loadPath) {
        return EMPTY_LOAD_PATH.equals(loadPath);
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, @Nullable LoadPath<?, ?, ?> loadPath) {
        synchronized(this.cache) {
            // A new key is needed because a stored key must never be the reusable one that later
            // lookups mutate.
            this.cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), loadPath == null ? EMPTY_LOAD_PATH : loadPath);
        }
    }
}
