/*
 * Holds a chart name and an id; lacking setters and a constructor, both stay null unless filled by
 * reflection.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class ListChooser implements Serializable {
    private String chartsName;
    private String id;

    public String getChartsName() {
        return chartsName;
    }

    public String getId() {
        return id;
    }
}
