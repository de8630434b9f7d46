/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector 2.5.9/2.6.0, not served
 * here).
 */
package com.luck.picture.lib.config;

import java.util.Locale;

/** Media kinds (for openGallery/openCamera) and MIME type helpers. */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    public static int ofAudio() {
        return PictureConfig.TYPE_AUDIO;
    }

    /** PictureConfig.TYPE_VIDEO, TYPE_AUDIO or (for anything else) TYPE_IMAGE. */
    public static int getMimeType(String mimeType) {
        if (mimeType == null) {
            return PictureConfig.TYPE_IMAGE;
        }
        if (mimeType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        if (mimeType.startsWith("audio")) {
            return PictureConfig.TYPE_AUDIO;
        }
        return PictureConfig.TYPE_IMAGE;
    }

    public static boolean isHasAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }

    public static boolean isHasImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /** The MIME type of a file, from its extension ("image/jpeg" when unknown). */
    public static String fromFileName(String name) {
        String lower = name == null ? "" : name.toLowerCase(Locale.ROOT);
        int dot = lower.lastIndexOf('.');
        String ext = dot < 0 ? "" : lower.substring(dot + 1);
        switch (ext) {
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "bmp":
                return "image/bmp";
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gp";
            case "avi":
                return "video/avi";
            case "mov":
                return "video/quicktime";
            case "mp3":
                return "audio/mpeg";
            case "amr":
                return "audio/amr";
            case "wav":
                return "audio/x-wav";
            case "aac":
                return "audio/aac";
            case "m4a":
                return "audio/mp4";
            default:
                return "image/jpeg";
        }
    }

    /** Whether a file of this MIME type belongs to the kind chosen with ofAll/ofImage/ofVideo/ofAudio. */
    public static boolean matches(int chooseMode, String mimeType) {
        return chooseMode == ofAll() ? !isHasAudio(mimeType) : getMimeType(mimeType) == chooseMode;
    }
}
