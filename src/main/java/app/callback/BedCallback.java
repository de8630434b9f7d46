/*
 * Delivers bed results: a list of bed strings tagged with an int kind, one bed's detail, or an
 * empty signal instead.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.fragement.BedRsp;

import java.util.List;

public interface BedCallback {
    void onBedsLoaded(int whatType, List<String> bedList) throws Exception;

    void onBedInfoLoaded(BedRsp.BedRspData bedRspData) throws Exception;

    void onBedsEmpty() throws Exception;
}
