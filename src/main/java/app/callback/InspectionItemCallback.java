/*
 * Delivers inspection info and an end signal, and forwards BaseQuickAdapter item clicks along with
 * the adapter, the clicked view, the position and an InspectionData item.
 */
package app.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.data.GetInspctionInfosRsp;
import com.dalsatec.android.swipe.nurseing.entity.InspectionData;

public interface InspectionItemCallback extends BaseCallback {
    void onInspectionInfoLoaded(GetInspctionInfosRsp.InspectionInfoData rspData) throws Exception;

    void onInspectionEnd() throws Exception;

    void onInspectionItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position, InspectionData baseData) throws Exception;
}
