/*
 * A callback for loading a ChangeItemBean, with start, error, result and finish notifications,
 * each of which may throw Exception.
 */
package app.scanuser;

import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemBean;

public interface ChangeItemCallback {
    void onStart() throws Exception ;

    void onError() throws Exception ;

    void onChangeItem(ChangeItemBean info) throws Exception ;

    void finish() throws Exception  ;
}
