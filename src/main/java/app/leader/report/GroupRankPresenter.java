/*
 * Loads two rankings for a date range and node: organization rankings from NurseApi3.getOrgSort
 * and service rankings from NurseApi3.getServiceSort. Each response is checked with isResultOk,
 * turned into ListInfo rows by a builder method and sent through view.onSelectionChanged(true,
 * ...). A failed result is shown as a toast through dispatchMessage. In both requests onStart
 * calls view.hideLoading and onFinish calls view.showLoading. The two loads are independent and
 * feed the same SelectionCallback, so they can be called in any order.
 */
package app.leader.report;

import android.content.Context;

import app.api.NurseApi3;
import app.callback.SelectionCallback;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WsJituanListRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WsListChartListRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartListBean;
import com.dalsatec.android.swipe.nurseing.entity.leader.JtuanListItem;
import com.dalsatec.android.swipe.nurseing.entity.leader.ListInfo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 集团排名 P 层
 **/
public class GroupRankPresenter extends ResponseChecker {

    private SelectionCallback view;
    private Context context;

    public GroupRankPresenter(SelectionCallback mView, Context context) {
        this.view = mView;
        this.context = context;
    }

    public void loadGroupRank(String dateTimeStart, String dateTimeEnd, String node) {
        try {
            // A new anonymous callback is built on each call, so repeated calls share no callback
            // state.
            NurseApi3.getOrgSort(dateTimeStart, dateTimeEnd, node, new ApiCallback<WsJituanListRsp>(WsJituanListRsp.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<WsJituanListRsp> response) {
                    // 判断返回的结果是不是ok
                    if (isResultOk(response)) {
                        // A null data list skips the view entirely, while an empty list still
                        // reaches onSelectionChanged as an empty row list.
                        List<JtuanListItem> listItems = response.body().getData();
                        if (listItems != null) {
                            try {
                                // Exceptions from buildGroupRankItems or from the view callback
                                // are caught and printed, so they do not escape the network
                                // callback.
                                view.onSelectionChanged(true, buildGroupRankItems(listItems));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        dispatchMessage(response, message -> ToastUtils.showToast(message));

                    }
                }

                @Override
                public void onStart(Request<WsJituanListRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.hideLoading();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the server ranking into display rows in server order, using position i as the row
     * index. The first three entries get their portrait plus a medal icon; every later entry gets
     * an empty portrait and icon 0. The list is typed List<?>, and every add casts it to
     * List<ListInfo>, so callers receive only ListInfo elements.
     */
    private List<?> buildGroupRankItems(List<JtuanListItem> rankList) {
        List<?> listItems = new ArrayList<>();
        for (int i = 0; i < rankList.size(); i++) {
            JtuanListItem bean = rankList.get(i);
            // Rows 0, 1 and 2 map to icon_no1, icon_no2 and icon_no3 respectively; no other index
            // enters this branch.
            if (i < 3) {
                if (i == 0) {
                    ((List<ListInfo>) listItems).add(new ListInfo(i, bean.getPortrait(), bean.getOrgName(), MessageFormat.format("综合得分：{0}分", bean.getOverallScore()), R.mipmap.icon_no1));
                } else if (i == 1) {
                    ((List<ListInfo>) listItems).add(new ListInfo(i, bean.getPortrait(), bean.getOrgName(), MessageFormat.format("综合得分：{0}分", bean.getOverallScore()), R.mipmap.icon_no2));
                } else if (i == 2) {
                    ((List<ListInfo>) listItems).add(new ListInfo(i, bean.getPortrait(), bean.getOrgName(), MessageFormat.format("综合得分：{0}分", bean.getOverallScore()), R.mipmap.icon_no3));
                }
            } else {
                ((List<ListInfo>) listItems).add(new ListInfo(i, "", bean.getOrgName(), MessageFormat.format("综合得分：{0}分", bean.getOverallScore()), 0));
            }
        }
        // For a ranking of 5 entries this returns 5 rows: indexes 0 to 2 with medals and
        // portraits, and indexes 3 and 4 with neither.
        return listItems;
    }


    public void loadChartList(String dateTimeStart, String dateTimeEnd, String node) {
        try {
            NurseApi3.getServiceSort(dateTimeStart, dateTimeEnd, node, new ApiCallback<WsListChartListRsp>(WsListChartListRsp.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<WsListChartListRsp> response) {
                    // 判断返回的结果是不是ok
                    if (isResultOk(response)) {
                        // The chart payload arrives as parallel string lists. A null payload stops
                        // here without updating the view.
                        ChartListBean listItems = response.body().getData();
                        if (listItems != null) {
                            List<String> attribution = listItems.getAttribution();
                            List<String> icon = listItems.getIcon();
                            List<String> extraValue = listItems.getExtraValue();
                            try {
                                // buildChartItems runs inside this try, so a null attribution list
                                // or a length mismatch between the lists is caught and printed
                                // instead of propagating.
                                view.onSelectionChanged(true, buildChartItems(attribution, icon, extraValue));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        dispatchMessage(response, message -> ToastUtils.showToast(message));

                    }
                }

                @Override
                public void onStart(Request<WsListChartListRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.hideLoading();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zips the three parallel lists by index, with attribution's length driving the loop. icon and
     * extraValue must hold at least as many entries: an attribution list of size 5 reads
     * icon.get(4) and extraValue.get(4). Unlike the group ranking, every row keeps its icon URL,
     * and only the medal resource changes, from icon_no1 to icon_no3 for the first three rows and
     * 0 after.
     */
    private List<ListInfo> buildChartItems(List<String> attribution, List<String> icon, List<String> extraValue) {
        List<ListInfo> listItems = new ArrayList<>();
        for (int i = 0; i < attribution.size(); i++) {
            if (i < 3) {
                if (i == 0) {
                    listItems.add(new ListInfo(i, icon.get(i), attribution.get(i), extraValue.get(i), R.mipmap.icon_no1));
                } else if (i == 1) {
                    listItems.add(new ListInfo(i, icon.get(i), attribution.get(i), extraValue.get(i), R.mipmap.icon_no2));
                } else if (i == 2) {
                    listItems.add(new ListInfo(i, icon.get(i), attribution.get(i), extraValue.get(i), R.mipmap.icon_no3));
                }
            } else {
                listItems.add(new ListInfo(i, icon.get(i), attribution.get(i), extraValue.get(i), 0));
            }
        }
        return listItems;
    }
}
