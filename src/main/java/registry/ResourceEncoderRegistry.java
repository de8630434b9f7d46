/*
 * Ordered list of Glide resource encoders, each tied to a resource class. getEncoder scans in
 * append order and returns the first encoder whose class is the requested class or a supertype, or
 * null if none matches. Both methods synchronize on the registry.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {

    private final List<ResourceEncoderRegistry.ResourceEncoderEntry<?>> encoders = new ArrayList();

    public synchronized <TResource> void append(@NonNull Class<TResource> resourceClass, @NonNull ResourceEncoder<TResource> encoder) {
        this.encoders.add(new ResourceEncoderRegistry.ResourceEncoderEntry(resourceClass, encoder));
    }

    @Nullable
    public synchronized <TResource> ResourceEncoder<TResource> getEncoder(@NonNull Class<TResource> resourceClass) {
        int i = 0;

        ResourceEncoderRegistry.ResourceEncoderEntry entry;
        for(int size = this.encoders.size(); i < size; ++i) {
            entry = (ResourceEncoderRegistry.ResourceEncoderEntry)this.encoders.get(i);
            if (entry.handles(resourceClass)) {
                return entry.encoder;
            }
        }

        return null;
    }

    private static final class ResourceEncoderEntry<T> {
        private final Class<T> resourceClass;
        final ResourceEncoder<T> encoder;

        ResourceEncoderEntry(@NonNull Class<T> resourceClass, @NonNull ResourceEncoder<T> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        /**
         * Matches when the requested class is this entry's class or a subtype of it; for example,
         * an entry registered for Object matches every request, so appending it first hides every
         * later entry.
         */
        boolean handles(@NonNull Class<?> resourceClass) {
            return this.resourceClass.isAssignableFrom(resourceClass);
        }
    }


}
