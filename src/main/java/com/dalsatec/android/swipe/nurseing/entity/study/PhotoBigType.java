/*
 * Groups PhotoType entries under a kind and a name. The types list is held by reference and may be
 * null, or empty when the group has no types.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;
import java.util.List;

/***用于返回图片的类型 ***/

public class PhotoBigType implements Serializable {
    private String kind;
    private String name;
    private List<PhotoType> types;

    public String getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public List<PhotoType> getTypes() {
        return types;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypes(List<PhotoType> types) {
        this.types = types;
    }
}
