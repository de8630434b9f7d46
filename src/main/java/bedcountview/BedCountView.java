/*
 * Declares the one callback through which bed count data reaches the screen.
 */
package bedcountview;

import com.dalsatec.android.swipe.nurseing.entity.bed.BedCountData;

/**
 * The bed screen's counters.
 */
public interface BedCountView {
    void showBedCount(BedCountData bedCountData) throws Exception;
}
