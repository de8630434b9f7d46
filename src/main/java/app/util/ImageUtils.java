package app.util;

import android.graphics.Bitmap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.image.ImagePaths;

/**
 * Image addresses: a stored image key ("/upload/..." or a bare name) becomes a full URL through
 * ImagePaths, comma-separated lists are split and joined, and bitmaps are shrunk for upload.
 */
public class ImageUtils {

    public static String toFullUrl(String path) {
        return ImagePaths.toImageUrl(path);
    }

    public static String getImageUrl(String path) {
        return toFullUrl(path);
    }

    public static String buildImageUrl(String path) {
        return toFullUrl(path);
    }

    /**
     * The server keys of the chosen media that are already uploaded, appended to paths.
     */
    public static List<String> collectUploadPaths(List<String> paths, List<LocalMedia> medias) {
        return ImagePaths.collectUploadPaths(paths == null ? null : new ArrayList<>(paths), medias);
    }

    /**
     * The items joined with ",", skipping empty ones.
     */
    public static String join(List<String> items) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (String item : items) {
                if (StringUtils.isEmpty(item)) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }

    /**
     * joined plus the keys, comma-separated.
     */
    public static String joinKeys(String joined, List<String> keys) {
        String rest = join(keys);
        if (StringUtils.isEmpty(joined)) {
            return rest;
        }
        return rest.isEmpty() ? joined : joined + "," + rest;
    }

    /**
     * The add methods fill and return the caller's list; a null list becomes a new ArrayList.
     */
    @SuppressWarnings("unchecked")
    private static <L extends List<String>> L newList() {
        return (L) new ArrayList<String>();
    }

    private static List<String> split(String csv) {
        List<String> items = new ArrayList<>();
        if (!StringUtils.isEmpty(csv)) {
            for (String item : csv.split(",")) {
                if (!StringUtils.isBlank(item)) {
                    items.add(item.trim());
                }
            }
        }
        return items;
    }

    /**
     * Appends each item of the comma-separated text as it is.
     */
    public static <L extends List<String>> L addUrls(L urls, String csv) {
        if (urls == null) {
            urls = newList();
        }
        urls.addAll(split(csv));
        return urls;
    }

    /**
     * Appends each item of the comma-separated text as a full URL.
     */
    public static <L extends List<String>> L addNormalizedUrls(L urls, String csv) {
        if (urls == null) {
            urls = newList();
        }
        for (String item : split(csv)) {
            urls.add(toFullUrl(item));
        }
        return urls;
    }

    public static <L extends List<String>> L addUrlsFromArray(L urls, String[] items) {
        if (urls == null) {
            urls = newList();
        }
        if (items != null) {
            for (String item : items) {
                if (!StringUtils.isBlank(item)) {
                    urls.add(toFullUrl(item));
                }
            }
        }
        return urls;
    }

    /**
     * Appends each item to urls as it is, and to keys as well, so the two lists stay in step.
     */
    public static <L extends List<String>> L addUrlsAndKeys(L urls, List<String> keys, String csv) {
        if (urls == null) {
            urls = newList();
        }
        for (String item : split(csv)) {
            urls.add(item);
            if (keys != null) {
                keys.add(item);
            }
        }
        return urls;
    }

    /**
     * Appends the full URL of each item to urls and the item itself to keys.
     */
    public static <L extends List<String>> L addNormalizedUrlsAndKeys(L urls, List<String> keys, String csv) {
        if (urls == null) {
            urls = newList();
        }
        for (String item : split(csv)) {
            urls.add(toFullUrl(item));
            if (keys != null) {
                keys.add(item);
            }
        }
        return urls;
    }

    /**
     * Scales the bitmap down to fit maxWidth x maxHeight, then lowers the JPEG quality until the
     * encoded size is at most maxBytes (or quality reaches 10).
     */
    public static Bitmap compressBitmap(Bitmap bitmap, long maxBytes, int maxWidth, int maxHeight) {
        if (bitmap == null) {
            return null;
        }
        Bitmap scaled = bitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w > maxWidth || h > maxHeight) {
            float ratio = Math.min((float) maxWidth / w, (float) maxHeight / h);
            scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * ratio)), Math.max(1, Math.round(h * ratio)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 10) {
            out.reset();
            quality -= 10;
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        Bitmap result = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return result != null ? result : scaled;
    }
}
