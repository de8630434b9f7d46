package app.record;

import com.dalsatec.android.swipe.nurseing.entity.hospital.HospDepartMent;

import java.util.List;

/**
 * A treatment record form that offers the hospital departments.
 */
public interface HospDepartmentView {
    void showLoading();

    void hideLoading();

    void onDepartmentsLoaded(List<HospDepartMent> departments) throws Exception;
}
