/*
 * Ordered list of Glide encoders, each tied to a data class. A lookup scans in append order and
 * returns the first encoder whose class is the requested class or a supertype, or null when none
 * matches.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    private final List<EncoderEntry<?>> encoders = new ArrayList();

    public synchronized <T> void append(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
        this.encoders.add(new EncoderEntry(dataClass, encoder));
    }

    /**
     * Since the first match wins, an encoder for a general type appended earlier hides a more
     * specific one appended later; for example, an encoder for Object would be returned for
     * String.
     */
    @Nullable
    public synchronized <T> Encoder<T> getEncoder(@NonNull Class<T> dataClass) {
        int i = 0;

        EncoderEntry entry;
        for(int size = this.encoders.size(); i < size; ++i) {
            entry = (EncoderEntry)this.encoders.get(i);
            if (entry.handles(dataClass)) {
                return entry.encoder;
            }
        }

        return null;
    }

    private static final class EncoderEntry<T> {
        private final Class<T> dataClass;
        final Encoder<T> encoder;

        EncoderEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }

}
