/*
 * Lets Glide re-read a ByteBuffer from its start. The Factory builds a rewinder for each buffer,
 * and each rewindAndGet resets the position to zero before returning the same buffer. A later
 * decode attempt therefore reads the full data again.
 */
package app.data.rewind;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * <b>功能描述</b>：ByteBufferRewinder
 */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * The cast to Buffer calls the position method declared on Buffer rather than the ByteBuffer
     * override that newer JDKs add and older runtimes lack. Only the position is reset; the limit
     * is untouched.
     */
    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * No resources are held beyond the buffer reference, so cleanup has nothing to release.
     */
    @Override
    public void cleanup() {
        // Do nothing.
    }

    /** Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s. */
    public static class Factory implements DataRewinder.Factory<ByteBuffer> {
        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }
}
