/*
 * Caches lists of resource classes keyed by model, resource and transcode classes, and get returns
 * null on a miss. get borrows the one spare MultiClassKey from keyRef, or builds a new key if
 * another caller holds it. It sets the three classes, looks them up under the cache lock, then
 * hands the key back.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ResourceClassCache {
    // <MultiClassKey, List<类型Class>> 类型给到MultiClassKey
    private final AtomicReference<MultiClassKey> keyRef = new AtomicReference();
    private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap();

    @Nullable
    public List<Class<?>> get(@NonNull Class<?> modelClass, @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass) {
        MultiClassKey key = this.keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(modelClass, resourceClass, transcodeClass);
        } else {
            key.set(modelClass, resourceClass, transcodeClass);
        }

        List classes;
        synchronized(this.cache) {
            classes = (List)this.cache.get(key);
        }

        this.keyRef.set(key);
        return classes;
    }

    public void put(@NonNull Class<?> modelClass, @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass, @NonNull List<Class<?>> classes) {
        synchronized(this.cache) {
            // The entry is stored under a new key so that resetting the spare lookup key cannot
            // alter it.
            this.cache.put(new MultiClassKey(modelClass, resourceClass, transcodeClass), classes);
        }
    }
}
