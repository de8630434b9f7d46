/*
 * Immutable pair of an id and a circle type name, both fixed by the constructor and read back
 * unchanged; null arguments are stored as given.
 */
package com.dalsatec.android.swipe.nurseing.entity.play.newplay;

import java.io.Serializable;

public class PlayCircleType implements Serializable {

    private String id;
    private String circleTypeName;

    public PlayCircleType(String id, String circleTypeName){
         this.id = id;
         this.circleTypeName = circleTypeName;
    }

    public String getCircleTypeName() {
        return circleTypeName;
    }

    public String getId() {
        return id;
    }
}
