/*
 * Wraps a list of AudioRecord entries. getList returns null when nothing filled the list.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;
import java.util.List;

public class AudioRecordData implements Serializable {
    private List<AudioRecord> list;

    public List<AudioRecord> getList() {
        return list;
    }
}
