/*
 * Shows one report as a list of scale bars and picks between a sleep report and another report
 * from the type passed in. The constructor inflates a reusable popup layout and sets the bar
 * drawable. For type "0" it also wires row clicks to a popup with the row's name and its two
 * counts. loadData picks the matching ReportPresenter call for the stored request, and setupView
 * triggers the first load. A "showDate" event turns the reported date into a formatted message
 * passed to the error listener.
 */
package app.leader;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.R;

import com.lorlerex.recycleview.RecycleViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.adapter.leader.ScaleCalAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.ReportDataReq;
import com.dalsatec.android.swipe.nurseing.entity.leader.ServiceScaleData;

import java.util.HashMap;

import app.callback3.ErrorListener;
import app.leader.report.ReportPresenter;
import presenter.RecyclePresenter;

public class ScaleReportPresenter extends RecyclePresenter {
    private ReportPresenter presenter;
    private ScaleCalAdapter adapter;

    private ReportDataReq request;
    /**
     * True only for type "0"; it selects the sleep report, clickable rows and the first bar
     * drawable.
     */
    private boolean isSleep;
    private PopupWindow popupWindow;
    /**
     * Popup content inflated once and reused; showPopup fills its text views before every show.
     */
    private View view;
    private ErrorListener errorListener;

    public ScaleReportPresenter(RecycleViewFragment fragment, Context context, String type, String startDate, String endDate, ErrorListener errorListener) {
        super(fragment, context);
        this.errorListener = errorListener;

        request = new ReportDataReq(endDate, startDate);
        view = LayoutInflater.from(context).inflate(R.layout.layout_scale_report, null);

        presenter = new ReportPresenter(fragment, context);
        adapter = new ScaleCalAdapter(context, R.layout.item_scale_cal);
        // Default bar drawable, replaced below for types other than "0".
        adapter.setBarRes(2131231309);

        // 只有类型 "0" 的条目可点击查看详情
        isSleep = "0".equals(type);
        if (isSleep)
            adapter.setOnItemClickListener(this::onItemClick);
        else
            adapter.setBarRes(2131231310);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the row's data by position in this presenter's adapter, not the adapter passed
        // in.
        showPopup(view, this.adapter.getData().get(position));
    }


    private void showPopup(View v, ServiceScaleData data) {
        // Dismisses any popup still open so only one is shown at a time.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        ((TextView) view.findViewById(R.id.title)).setText(data.getName());
        ((TextView) view.findViewById(R.id.content1)).setText("已出报告：" + data.getExt());
        ((TextView) view.findViewById(R.id.content2)).setText("未出报告：" + data.getExt2());

        // A new window is built around the shared content view on each click.
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        //设置点击popupWindow外屏幕其它地方消失
        popupWindow.setOutsideTouchable(true); //设置外部点击关闭ppw窗口
        popupWindow.setTouchable(true); //是否能点击
        popupWindow.showAsDropDown(v.findViewById(R.id.rl_proportion));
    }

    @Override
    public void onRelease() {

    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void loadData(int page) {
        // page is ignored; the whole report is requested on each call.
        if (isSleep)
            presenter.loadSleepReport(request);
        else
            presenter.loadHcReport(request);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setupView(View view) {
        super.setupView(view);

        view.findViewById(R.id.rl_swiperefresh).setBackgroundColor(Color.WHITE);
        view.findViewById(R.id.rl_search_empty).setVisibility(View.GONE);

        // Starts the first load as soon as the view is set up.
        loadData(0);
    }

    @Override
    public void onEvent(String key, HashMap<String, Object> event) {
        super.onEvent(key, event);
        if ("showDate".equals(key)) {
            if (isSleep) {
                try {
                    // The date value is cast to String and put in place of %s; any exception, such
                    // as a missing date (null in replace) or a non-String value, is printed and no
                    // message is sent.
                    errorListener.onError(this.context.getString(R.string.leader_sleep_report).replace("%s", (String) event.get("date")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    errorListener.onError(this.context.getString(R.string.leader_hc_report).replace("%s", (String) event.get("date")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
