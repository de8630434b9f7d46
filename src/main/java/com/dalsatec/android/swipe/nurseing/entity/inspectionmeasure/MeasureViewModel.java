/*
 * Gives screens an observable version of the same nine readings that MeasureData carries, with one
 * MutableLiveData per reading. Each getter creates its holder on the first call and returns that
 * same instance from then on. So an observer attached through a getter and a value pushed through
 * a setter meet on one object. Setters go through the getters, so setting a value before anyone
 * observes still creates the holder and keeps the latest value for later observers.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspectionmeasure;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.Serializable;

public class MeasureViewModel extends ViewModel implements Serializable {
    private MutableLiveData<String> mSystolicPressureValue;//收缩压透传值
    private MutableLiveData<String> mDiastolicPressureValue;//舒张压透传值
    private MutableLiveData<String> mHeartRateValue;//心率透传值
    private MutableLiveData<String> mBloodSugarValue;//血糖透传值
    private MutableLiveData<String> measuretime;//时间
    private MutableLiveData<String> mUriAcidValue; //尿酸透传值
    private MutableLiveData<String> mCholesterolValue; //胆固醇透传值
    private MutableLiveData<String> mTemperValue; //体温透传值
    private MutableLiveData<String> mBloodOxyValue; //血氧透传值

    /**
     * The holder is built lazily on the first call and is never replaced, so every caller after
     * that receives the same LiveData and the observers already attached to it.
     */
    public MutableLiveData<String> getBloodOxyValue() {
        if (mBloodOxyValue == null) {
            mBloodOxyValue = new MutableLiveData<>();
        }
        return mBloodOxyValue;
    }

    public MutableLiveData<String> getBloodSugarValue() {
        if (mBloodSugarValue == null) {
            mBloodSugarValue = new MutableLiveData<>();
        }
        return mBloodSugarValue;
    }

    public MutableLiveData<String> getCholesterolValue() {
        if (mCholesterolValue == null) {
            mCholesterolValue = new MutableLiveData<>();
        }
        return mCholesterolValue;
    }

    public MutableLiveData<String> getDiastolicPressureValue() {
        if (mDiastolicPressureValue == null) {
            mDiastolicPressureValue = new MutableLiveData<>();
        }
        return mDiastolicPressureValue;
    }

    public MutableLiveData<String> getHeartRateValue() {
        if (mHeartRateValue == null) {
            mHeartRateValue = new MutableLiveData<>();
        }
        return mHeartRateValue;
    }

    public MutableLiveData<String> getMeasuretime() {
        if (measuretime == null) {
            measuretime = new MutableLiveData<>();
        }
        return measuretime;
    }

    public MutableLiveData<String> getSystolicPressureValue() {
        if (mSystolicPressureValue == null) {
            mSystolicPressureValue = new MutableLiveData<>();
        }
        return mSystolicPressureValue;
    }

    public MutableLiveData<String> getTemperValue() {
        if (mTemperValue == null) {
            mTemperValue = new MutableLiveData<>();
        }
        return mTemperValue;
    }

    public MutableLiveData<String> getUriAcidValue() {
        if (mUriAcidValue == null) {
            mUriAcidValue = new MutableLiveData<>();
        }
        return mUriAcidValue;
    }

    /**
     * LiveData.setValue must run on the main thread and notifies active observers at once. A
     * background caller would have to use postValue on the getter's result instead.
     */
    public void setBloodOxyValue(String st) {
        getBloodOxyValue().setValue(st);
    }

    public void setBloodSugarValue(String st) {
        getBloodSugarValue().setValue(st);
    }

    public void setCholesterolValue(String st) {
        getCholesterolValue().setValue(st);
    }

    public void setHeartRateValue(String st) {
        getHeartRateValue().setValue(st);
    }

    /**
     * The time is pushed as an unparsed String, like the readings.
     */
    public void setMeasuretime(String st) {
        getMeasuretime().setValue(st);
    }

    public void setSystolicPressureValue(String st) {
        getSystolicPressureValue().setValue(st);
    }

    public void setTemperValue(String st) {
        getTemperValue().setValue(st);
    }

    public void setUriAcidValue(String st) {
        getUriAcidValue().setValue(st);
    }
    /**
     * This is the setter for the diastolic holder. Its name does not follow the pattern of the
     * other setters, so callers must use this exact name.
     */
    public void setgetDiastolicPressureValue(String st) {
        getDiastolicPressureValue().setValue(st);
    }
}
