/*
 * Wraps a File as a Glide resource so a decoder can return it.
 */
package app.glide.file;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileLoadData extends SimpleResource<File> {

    public FileLoadData(File data) {
        super(data);
    }
}
