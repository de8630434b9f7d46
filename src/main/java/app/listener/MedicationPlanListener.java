package app.listener;

import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicine;

/**
 * The medication plan screen as its medicine list sees it: besides showing and reloading the
 * plan's medicines, it edits or deletes the medicine of a tapped row.
 */
public interface MedicationPlanListener extends view.MedicationPlanListener {

    void editMedicine(RehabMedicine medicine);

    void deleteMedicine(RehabMedicine medicine);
}
