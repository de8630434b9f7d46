/*
 * Response for one old person's details: data groups a device record, the person's own record, a
 * kinsfolk list and a bed selection, each read through its own getter once the response is filled
 * in.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.Device_info;
import com.dalsatec.android.swipe.nurseing.entity.People_info;
import com.dalsatec.android.swipe.nurseing.entity.EmptyEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class OldMessageRsp extends BaseRsp {

    /**
     * Public and left null until set, so callers check it before reading any nested field.
     */
    public OldMessageDate data;

    public OldMessageDate getData() {
        return data;
    }

    public void setData(OldMessageDate data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing OldMessageRsp.
     */
    public class OldMessageDate implements Serializable {
        private Device_info device_info;
        /**
         * Kinsfolk entries are typed only as Object, so callers cast or inspect each element
         * themselves.
         */
        private ArrayList<Object> kinsfolk;
        private People_info people_info;
        private EmptyEntity select_bed;

        public Device_info getDevice_info() {
            return device_info;
        }

        public ArrayList<Object> getKinsfolk() {
            return kinsfolk;
        }

        public People_info getPeople_info() {
            return people_info;
        }

        public void setDevice_info(Device_info device_info) {
            this.device_info = device_info;
        }

        public void setKinsfolk(ArrayList<Object> kinsfolk) {
            this.kinsfolk = kinsfolk;
        }

        public void setPeople_info(People_info people_info) {
            this.people_info = people_info;
        }

        public EmptyEntity getSelect_bed() {
            return null;
        }

        public void setSelect_bed(EmptyEntity select_bed) {
        }
    }


}
