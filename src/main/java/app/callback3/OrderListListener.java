/*
 * Load callback whose one method receives a list of OrderBean entries.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.OrderBean;

import java.util.List;

import app.loading.LoadCallback;

public interface OrderListListener extends LoadCallback
{
    void onOrders(List<OrderBean> response) throws Exception;
}
