/*
 * Four series of readings (blood glucose, diastolic pressure, systolic pressure and weight), each
 * a list of strings behind a getter. Entries must be parsed before any numeric use, and nothing
 * here requires the lists to match in length.
 */
package com.dalsatec.android.swipe.nurseing.entity.jalnevo;

import java.io.Serializable;
import java.util.List;

public class JalneVoData implements Serializable {
    private List<String> bloodGlucoseList;
    private List<String> diastolicPressureList;
    private List<String> systolicPressureList;
    private List<String> weightList;

    public List<String> getBloodGlucoseList() {
        return bloodGlucoseList;
    }

    public List<String> getDiastolicPressureList() {
        return diastolicPressureList;
    }

    public List<String> getSystolicPressureList() {
        return systolicPressureList;
    }

    public List<String> getWeightList() {
        return weightList;
    }
}
