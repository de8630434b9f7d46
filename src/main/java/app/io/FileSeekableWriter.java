/*
 * Writes bytes to a file through a buffered stream that shares its descriptor with a
 * RandomAccessFile, which supplies seek, truncate and sync. Because both objects use one file
 * position, each operation that moves, cuts or syncs the file flushes the buffer first. The nested
 * factory creates these writers and reports that seeking is supported.
 */
package app.io;

import app.storage.WriterSource;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileSeekableWriter implements SeekableWriter {
    public static class FileSeekableWriterFactory implements WriterSource.Factory {
        @Override
        public SeekableWriter open(File file) throws IOException {
            return new FileSeekableWriter(file);
        }

        @Override
        public boolean supportsSeek() {
            return true;
        }
    }

    private final RandomAccessFile file;
    private final BufferedOutputStream output;
    private final FileDescriptor fileDescriptor;

    FileSeekableWriter(File file) throws IOException {
        // Mode "rw" opens the file for reading and writing and creates it when absent.
        this.file = new RandomAccessFile(file, "rw");
        fileDescriptor = this.file.getFD();
        // The stream writes at the RandomAccessFile's current pointer, since both use the same
        // descriptor.
        output = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

    @Override
    public void write(byte[] bytes, int offset, int len) throws IOException {
        output.write(bytes, offset, len);
    }

    @Override
    public void close() throws IOException {
        output.close();
    }

    @Override
    public void truncate(long offset) throws IOException {
        // Buffered bytes are written out first so they are counted before the length is set.
        output.flush();
        file.setLength(offset);
    }

    @Override
    public void sync() throws IOException {
        output.flush();
        // Flushing first makes the buffered bytes part of what the descriptor sync forces to the
        // storage device.
        fileDescriptor.sync();
    }

    @Override
    public void seek(long offset) throws IOException {
        // Without this flush, bytes still in the buffer would be written at the new offset instead
        // of the old one.
        output.flush();
        file.seek(offset);
    }
}
