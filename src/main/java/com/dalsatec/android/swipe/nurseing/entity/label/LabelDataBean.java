/*
 * Carries a flag and a list of LabelBean tags. With no setters, the flag starts as false and the
 * list as null unless something writes the fields directly.
 */
package com.dalsatec.android.swipe.nurseing.entity.label;

import java.io.Serializable;
import java.util.List;

public class LabelDataBean implements Serializable {
    private boolean isPayAttention;
    private List<LabelBean> payAttentionTags;

    public boolean isPayAttention() {
        return isPayAttention;
    }

    public List<LabelBean> getPayAttentionTags() {
        return payAttentionTags;
    }
}
