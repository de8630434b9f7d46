package com.dalsatec.android.swipe.nurseing.data;

import java.io.Serializable;
import java.util.List;

/**
 * Upload result: the server paths of the uploaded files.
 */
public class UploadImageRsp extends BaseRsp implements Serializable {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
