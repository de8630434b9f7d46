/*
 * getPath handles each kind of input in turn. A file URI gives its path part, a content URI gives
 * the file named by its DATA column if that file exists, and otherwise the content is copied into
 * a "picked" cache folder. Anything else comes back unchanged, and so does the original string
 * when neither lookup nor copy works.
 */
package filepath;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the path of a picked picture or file (a plain path, a file:// or a content:// URI) into a
 * file path that can be read and uploaded. A content URI without a file behind it is copied into
 * the app's cache folder.
 */
public class PathResolver {

    private PathResolver() {
    }

    public static String getPath(Context context, String path) {
        // Null or empty input is returned as it is.
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        // Plain paths have no scheme and come back unchanged; without a context a content URI
        // cannot be looked up, so it is returned as it is.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme) || context == null) {
            return path;
        }
        String data = queryData(context, uri);
        // The DATA value is used only when a file really exists there.
        if (!TextUtils.isEmpty(data) && new File(data).exists()) {
            return data;
        }
        String copied = copyToCache(context, uri);
        return copied != null ? copied : path;
    }

    /**
     * This and the next two methods are other names for getPath.
     */
    public static String getRealPath(Context context, String path) {
        return getPath(context, path);
    }

    public static String resolve(Context context, String path) {
        return getPath(context, path);
    }

    public static String resolvePath(Context context, String path) {
        return getPath(context, path);
    }

    private static String queryData(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // The cursor is closed by the try block; a failing query is printed and gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = uri.getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            // With no last segment, the current time in milliseconds names the copy.
            name = String.valueOf(System.currentTimeMillis());
        }
        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The slashes and colons are replaced so the name stays a single file inside the folder; a
        // later copy with the same name overwrites it.
        File out = new File(dir, name.replace('/', '_').replace(':', '_'));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                // A provider that gives no stream yields null, so getPath falls back to the
                // original string.
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
