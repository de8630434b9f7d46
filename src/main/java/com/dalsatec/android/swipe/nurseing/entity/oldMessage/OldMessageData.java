/*
 * Groups one person's bed placement, relative list, warning settings and user record into a single
 * Serializable object; the warning type comes from the oldMessageNew package, while BedInfo and
 * Kinsfolk are this package's own versions.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldMessage;

import com.dalsatec.android.swipe.nurseing.entity.oldMessageNew.Warning;

import java.io.Serializable;
import java.util.ArrayList;

public class OldMessageData implements Serializable {
    BedInfo bedInfo;
    ArrayList<Kinsfolk> kinsfolks;
    Warning warning;
    User user;

    public BedInfo getBedInfo() {
        return bedInfo;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public ArrayList<Kinsfolk> getKinsfolks() {
        return kinsfolks;
    }

    public User getUser() {
        return user;
    }

    public Warning getWarning() {
        return warning;
    }

    public void setBedInfo(BedInfo bedInfo) {
        this.bedInfo = bedInfo;
    }

    public void setKinsfolks(ArrayList<Kinsfolk> kinsfolks) {
        this.kinsfolks = kinsfolks;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setWarning(Warning warning) {
        this.warning = warning;
    }
}
