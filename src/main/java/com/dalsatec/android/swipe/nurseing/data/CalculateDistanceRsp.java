/*
 * Response whose data holds a distance value and an exactness flag on top of BaseRsp's code and
 * message.
 */
package com.dalsatec.android.swipe.nurseing.data;

import java.io.Serializable;

public class CalculateDistanceRsp extends BaseRsp {

    public  CalculateDistanceData data;
    public  class CalculateDistanceData implements Serializable{

        private String distance;
        /**
         * A primitive flag, so it reads false when the payload does not set it. The distance above
         * is kept as text.
         */
        private boolean exactness;

        public String getDistance() {
            return distance;
        }

        public boolean isExactness() {
            return exactness;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setExactness(boolean exactness) {
            this.exactness = exactness;
        }
    }

    public CalculateDistanceData getData() {
        return data;
    }

    public void setData(CalculateDistanceData data) {
        this.data = data;
    }
}
