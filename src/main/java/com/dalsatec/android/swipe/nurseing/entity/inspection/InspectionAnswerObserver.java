/*
 * Keeps three lists of inspection rows (attention tags, medicine reminders and expired-medicine
 * reminders) for data binding. Each list starts empty rather than null, and each setter swaps in
 * the new list and then fires notifyPropertyChanged with its own fixed numeric id, so views bound
 * to that list refresh.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspection;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InspectionAnswerObserver extends BaseObservable implements Serializable {

    /**
     * The empty defaults mean the getters return a usable list before any setter runs; a setter
     * can still store null.
     */
    @Bindable
    List<AttentionTagBean> attentions = new ArrayList<>();

    @Bindable
    List<MedicineReminderBean> medicineReminds = new ArrayList<>();

    @Bindable
    List<ExpiredMedicineBean> extiredReminds = new ArrayList<>();

    /**
     * Adds nothing beyond the field defaults, so a new instance holds three empty lists.
     */
    public InspectionAnswerObserver() {

    }

    /**
     * Setters replace the list reference and do not copy it, and announce the change to the bound
     * rows.
     */
    public void setAttentions(List<AttentionTagBean> list) {
        attentions = list;
        notifyPropertyChanged(7);
    }

    public void setExtiredReminds(List<ExpiredMedicineBean> list) {
        extiredReminds = list;
        notifyPropertyChanged(24);
    }

    public void setMedicineReminds(List<MedicineReminderBean> list) {
        medicineReminds = list;
        notifyPropertyChanged(39);
    }

    public List<AttentionTagBean> getAttentions() {
        return attentions;
    }

    public List<ExpiredMedicineBean> getExtiredReminds() {
        return extiredReminds;
    }

    public List<MedicineReminderBean> getMedicineReminds() {
        return medicineReminds;
    }

}
