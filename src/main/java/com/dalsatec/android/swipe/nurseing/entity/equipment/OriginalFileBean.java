/*
 * Holds a file's path and type as strings, with getters only, so nothing in this class sets them.
 */
package com.dalsatec.android.swipe.nurseing.entity.equipment;

import java.io.Serializable;

/**
 * A file attached to an equipment consultation.
 */
public class OriginalFileBean implements Serializable {

    private String filePath;
    private String fileType;

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }
}
