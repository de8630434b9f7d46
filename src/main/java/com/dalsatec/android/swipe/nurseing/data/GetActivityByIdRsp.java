/*
 * Response for a single activity: BaseRsp's code and message plus a nested data object. That
 * object holds the activity's text, type, originator, images, hold time, user count and the list
 * of sign-ups.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.play.OldPeopleSignup;

import java.io.Serializable;
import java.util.ArrayList;

public class GetActivityByIdRsp extends BaseRsp {
    GetActivityByIdRspData data;

    public GetActivityByIdRspData getData() {
        return data;
    }

    public void setData(GetActivityByIdRspData data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing GetActivityByIdRsp instance.
     */
    public static class GetActivityByIdRspData implements Serializable {

        private String id;
        private String name;
        private String description;
        private String typeId;
        private String typeValue;
        private String originator;
        /**
         * Images are a single string, so how multiple images are packed into it is left to the
         * callers.
         */
        private String images;
        private String holdTime;
        private String userNumber;
        private ArrayList<OldPeopleSignup> userActivities;

        /**
         * Accessor names differ from the fields: getDatetime reads holdTime, getEventName reads
         * name and getEventTypeName reads typeValue. With a default Gson the JSON keys follow the
         * field names, not these accessors.
         */
        public String getDatetime() {
            return holdTime;
        }

        public String getEventDescription() {
            return description;
        }

        public String getEventName() {
            return name;
        }

        public String getEventTypeId() {
            return typeId;
        }

        public String getEventTypeName() {
            return typeValue;
        }

        public String getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        /**
         * Returns the stored sign-up list itself, so a caller's changes to it alter this response.
         */
        public ArrayList<OldPeopleSignup> getOldPeopleEvent() {
            return userActivities;
        }

        public String getOriginator() {
            return originator;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public void setDatetime(String holdTime) {
            this.holdTime = holdTime;
        }

        public void setEventDescription(String description) {
            this.description = description;
        }

        public void setEventName(String name) {
            this.name = name;
        }

        public void setEventTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setEventTypeName(String typeValue) {
            this.typeValue = typeValue;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setOldPeopleEvent(ArrayList<OldPeopleSignup> userActivities) {
            this.userActivities = userActivities;
        }

        public void setOriginator(String originator) {
            this.originator = originator;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }
    }
}
