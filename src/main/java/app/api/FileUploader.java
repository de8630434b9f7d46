/*
 * Opens each given file as a stream and passes the names and streams together to the uploader,
 * returning its string result.
 */
package app.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.util.QiniuUploader;

public class FileUploader {

    public static String uploadFiles(String token, List<File> files) {
        List<InputStream> input = new ArrayList<>();
        List<String> filesName = new ArrayList<>();
        for (File file : files) {
            try {
                FileInputStream inputStream = new FileInputStream(file);
                input.add(inputStream);
                filesName.add(file.getName());
            } catch (FileNotFoundException e) {
                // A file that cannot be opened is skipped with only a printed trace. Both lists
                // stay the same length and in step, but the upload may cover fewer files than were
                // passed in.
                e.printStackTrace();
            }
        }
        return QiniuUploader.uploadFiles(token, filesName, input);
    }

}
