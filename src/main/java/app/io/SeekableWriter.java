package app.io;

import java.io.IOException;

/**
 * Byte sink that can also reposition, resize and flush to disk.
 */
public interface SeekableWriter {

    /**
     * Writes len bytes of bytes starting at offset.
     */
    void write(byte[] bytes, int offset, int len) throws IOException;

    void close() throws IOException;

    // Below are methods to support seek.

    // Set new data length for the file.
    void truncate(long offset) throws IOException, IllegalAccessException;

    // Make sure the data is on the disk.
    void sync() throws IOException;

    // Set current write offset.
    void seek(long offset) throws IOException, IllegalAccessException;
}
