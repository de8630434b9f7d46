/*
 * Pairs a relative type's id with its display name, both as Strings stored and returned unchanged
 * by plain accessors; either may be null until set.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldMessageNew;

import java.io.Serializable;

public class KinsfolkTypeData implements Serializable {
    String id;
    String kinsTypeName;

    public String getId() {
        return id;
    }

    public String getKinsTypeName() {
        return kinsTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKinsTypeName(String kinsTypeName) {
        this.kinsTypeName = kinsTypeName;
    }
}
