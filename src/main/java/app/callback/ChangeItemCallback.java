/*
 * Delivers change item data in two forms, a ChangeItemBean and a ChangeItemData, alongside the
 * shared BaseCallback hooks.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemBean;
import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemData;

public interface ChangeItemCallback extends BaseCallback {
    void onChangeItemBeanLoaded(ChangeItemBean changeItemBean) throws Exception;

    void onChangeItemLoaded(ChangeItemData changeItemData) throws Exception;
}
