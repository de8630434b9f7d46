package studyview;

import com.dalsatec.android.swipe.nurseing.entity.study.PhotoBalanceData;
import com.dalsatec.android.swipe.nurseing.entity.study.PhotoBigType;

import java.util.List;

/**
 * The photo upload screen: the photo types to pick from, and how many photos are left.
 */
public interface PhotoView {
    void showLoading();

    void hideLoading();

    void onBalanceLoaded(PhotoBalanceData photoLeftBalance);

    void onBigTypesLoaded(List<PhotoBigType> photoLeftBigTypes);
}
