/*
 * Request body saving an equipment maintenance result with its feedback text and lists of voice
 * and image entries, all fixed in the constructor.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.equipment;

import com.dalsatec.android.swipe.nurseing.data.RealBaseReq;

import java.util.List;

public class EquipSaveReq  extends RealBaseReq{

    private String maintenanceId;
    private String feedBackInScene;
    private String result;
    private List<String> voice;
    private List<String> img;

    /**
     * The voice and img lists are stored by reference, so later changes to the caller's lists show
     * in this request.
     */
    public EquipSaveReq(String maintenanceId, String feedBackInScene, String result, List<String> voice, List<String> img) {
        this.maintenanceId = maintenanceId;
        this.feedBackInScene = feedBackInScene;
        this.result = result;
        this.voice = voice;
        this.img = img;
    }
}
