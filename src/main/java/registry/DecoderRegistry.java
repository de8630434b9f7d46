/*
 * Registry of Glide resource decoders grouped into named buckets and searched in bucket priority
 * order. append files a decoder under its bucket and adds an unknown bucket to the end of the
 * priority list. setBucketPriorityList reorders the buckets. Each lookup walks the buckets in that
 * order, and each bucket's entries in append order, collecting every entry whose classes match.
 * All public methods synchronize on the registry, so the list and the map change together.
 */
package registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {
    /**
     * Search order for buckets: it holds every bucket that has entries, and may also hold buckets
     * named only by setBucketPriorityList.
     */
    private final List<String> bucketPriorityList = new ArrayList();
    private final Map<String, List<DecoderEntry<?, ?>>> decoders = new HashMap();

    /**
     * Adding the bucket to the priority list here keeps a bucket first used by append searchable
     * even if setBucketPriorityList never names it.
     */
    @NonNull
    private synchronized List<DecoderEntry<?, ?>> getOrAddEntryList(@NonNull String bucket) {
        if (!this.bucketPriorityList.contains(bucket)) {
            this.bucketPriorityList.add(bucket);
        }

        List entries = (List)this.decoders.get(bucket);
        if (entries == null) {
            entries = new ArrayList();
            this.decoders.put(bucket, entries);
        }

        return entries;
    }

    public synchronized <T, R> void append(@NonNull String bucket, @NonNull ResourceDecoder<T, R> decoder, @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        ((List)this.getOrAddEntryList(bucket)).add(new DecoderEntry(dataClass, resourceClass, decoder));
    }

    @NonNull
    public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        ArrayList result = new ArrayList();
        Iterator bucketIterator = this.bucketPriorityList.iterator();

        while(true) {
            List entries;
            // The inner do-while skips priority-list buckets that have no entry list yet.
            do {
                if (!bucketIterator.hasNext()) {
                    return result;
                }

                String bucket = (String)bucketIterator.next();
                entries = (List)this.decoders.get(bucket);
            } while(entries == null);

            Iterator entryIterator = entries.iterator();

            while(entryIterator.hasNext()) {
                DecoderEntry entry = (DecoderEntry)entryIterator.next();
                if (entry.handles(dataClass, resourceClass)) {
                    result.add(entry.decoder);
                }
            }
        }
    }

    /**
     * Same walk as getDecoders, but it collects each matching entry's resource class only once, in
     * first-seen order.
     */
    @NonNull
    public synchronized <T, R> List<Class<R>> getResourceClasses(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        ArrayList result = new ArrayList();
        Iterator bucketIterator = this.bucketPriorityList.iterator();

        while(true) {
            List entries;
            do {
                if (!bucketIterator.hasNext()) {
                    return result;
                }

                String bucket = (String)bucketIterator.next();
                entries = (List)this.decoders.get(bucket);
            } while(entries == null);

            Iterator entryIterator = entries.iterator();

            while(entryIterator.hasNext()) {
                DecoderEntry entry = (DecoderEntry)entryIterator.next();
                if (entry.handles(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }
    }

    /**
     * The given buckets come first, in their given order, and previously known buckets not named
     * keep their relative order at the end. Example: previous [a, b, c] with given [c, x] gives
     * [c, x, a, b].
     */
    public synchronized void setBucketPriorityList(@NonNull List<String> buckets) {
        ArrayList previous = new ArrayList(this.bucketPriorityList);
        this.bucketPriorityList.clear();
        Iterator iterator = buckets.iterator();

        String bucket;
        while(iterator.hasNext()) {
            bucket = (String)iterator.next();
            this.bucketPriorityList.add(bucket);
        }

        iterator = previous.iterator();

        while(iterator.hasNext()) {
            bucket = (String)iterator.next();
            if (!buckets.contains(bucket)) {
                this.bucketPriorityList.add(bucket);
            }
        }

    }

    private static class DecoderEntry<T, R> {
        private final Class<T> dataClass;
        final Class<R> resourceClass;
        final ResourceDecoder<T, R> decoder;

        public DecoderEntry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        /**
         * The requested data class must be the entry's data class or a subtype of it, and the
         * entry's resource class must be the requested one or a subtype. Example: an entry for
         * InputStream to Bitmap matches a request for FileInputStream to Object, but not one for
         * Object to Bitmap.
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
