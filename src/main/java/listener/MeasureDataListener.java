package listener;

import com.dalsatec.android.swipe.smartnurseing.entity.MeasureShowBaspData;

/**
 * The smart-pension measuring screen, which hears the measuring items and values to show.
 */
public interface MeasureDataListener {

    void onMeasureDataReceived(MeasureShowBaspData measureShowData);
}
