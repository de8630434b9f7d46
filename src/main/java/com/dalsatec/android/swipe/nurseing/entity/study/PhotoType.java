package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;

/**
 * A photo category of a research project; select marks the chosen one in the picker.
 */
public class PhotoType implements Serializable {

    private String id;
    private String type;
    private boolean select;

    public PhotoType() {
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
