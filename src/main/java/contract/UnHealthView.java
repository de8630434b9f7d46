package contract;

import java.util.List;

/**
 * The abnormal-event conversation screen: it offers the abnormal options of the event, hears when
 * the event was raised to emergent, and hears how a request or an upload went.
 */
public interface UnHealthView {

    void showAbnormalOptions(List<String> options);

    void onLevelUpSuccess(String level, String id);

    void onDataError(String errCode, String errDesc);

    void onUploadSuccess(String urls);

    void onUploadFailed(String msg);
}
