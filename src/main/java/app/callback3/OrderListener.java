/*
 * Load callback with two methods: one receives OrderBean entries, the other a list of order id
 * strings.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.OrderBean;

import java.util.List;

import app.loading.LoadCallback;

public interface OrderListener  extends LoadCallback
{
    void onOrderList(List<OrderBean> response) throws Exception;

    void onOrderIds(List<String> response) throws Exception;

}
