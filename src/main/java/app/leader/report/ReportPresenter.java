/*
 * Loads the monthly sleep report and the monthly abnormal-record report and turns each into a list
 * of ServiceScaleData bars for a HistoryView. Both loads send param.toString() as the request. On
 * success they set a "showDate" range built from the start and end months, then pass the converted
 * scales to showScales. Sleep bars take their percent divided by 100. Abnormal bars are scaled
 * against the largest abnormal count in the same response. Month labels are shown as the month
 * number followed by 月.
 */
package app.leader.report;

import android.annotation.SuppressLint;
import android.content.Context;

import app.api.NurseApi3;
import app.common.date.DateUtils;
import app.http.ApiCallback;
import app.http.ResponseChecker;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.HcReportRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.ReportDataReq;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.SleepReportRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.HcReportData;
import com.dalsatec.android.swipe.nurseing.entity.leader.MetasBean;
import com.dalsatec.android.swipe.nurseing.entity.leader.ServiceScaleData;
import com.dalsatec.android.swipe.nurseing.entity.leader.SleepMetasBean;
import com.dalsatec.android.swipe.nurseing.entity.leader.SleepReportData;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import util.ToastUtils;

import view.HistoryView;

public class ReportPresenter extends ResponseChecker {

    private HistoryView view;
    private Context context;

    public ReportPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 加载睡眠数据
     */
    public void loadSleepReport(ReportDataReq param) {
        try {
            // The request argument is whatever ReportDataReq.toString returns.
            NurseApi3.getMonthSleepReportStat(param.toString(), new ApiCallback<SleepReportRsp>(SleepReportRsp.class) {
                @Override
                public void onStart(Request<SleepReportRsp, ? extends Request> request) {
                    super.onStart(request);
                    // Paired with showLoading in onFinish, so the indicator is cleared after both
                    // success and failure.
                    view.hideLoading();
                }

                @Override
                public void onSuccess(Response<SleepReportRsp> response) {
                    if (isResultOk(response)) {
                        try {
                            // A failure while building the date range is printed but does not stop
                            // showScales below from running.
                            view.setDateRange("showDate", buildDateRange(response.body().getData().getStartMonth(), response.body().getData().getEndMonth()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        view.showScales(true, toSleepScales(response.body().getData()));
                    } else {
                        dispatchMessage(response, v -> ToastUtils.showToast(v));
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载护理数据
     */
    public void loadHcReport(ReportDataReq param) {
        try {
            NurseApi3.getMonthAbnormalRecordStat(param.toString(), new ApiCallback<HcReportRsp>(HcReportRsp.class) {
                @Override
                public void onStart(Request<HcReportRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.hideLoading();
                }

                @Override
                public void onSuccess(Response<HcReportRsp> response) {
                    if (isResultOk(response)) {
                        try {
                            view.setDateRange("showDate", buildDateRange(response.body().getData().getStartMonth(), response.body().getData().getEndMonth()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        view.showScales(true, toHcScales(response.body().getData()));
                    } else {
                        dispatchMessage(response, v -> ToastUtils.showToast(v));
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 转换为睡眠数据实体
     */
    @SuppressLint("NewApi")
    private List<ServiceScaleData> toSleepScales(SleepReportData data) {
        // Null metas become an empty list and null entries are skipped, so the view always gets a
        // list, possibly empty.
        return Optional.ofNullable(data.getMetas()).orElseGet(() -> new ArrayList<>())
                .stream()
                .filter(value -> value != null)
                .map(value -> toSleepScale(value))
                .collect(Collectors.toList());
    }

    /**
     * 转换为睡眠数据实体对象
     */
    private ServiceScaleData toSleepScale(SleepMetasBean value) {
        // The month is reduced from yyyy-MM to MM, so "07" becomes "7月". A percent of "85" gives a
        // ratio of 0.85 and the label "85%". A percent that cannot be parsed throws
        // NumberFormatException out of this method.
        return new ServiceScaleData(formatMonth(DateUtils.convertFormat(value.getMonth(), "yyyy-MM", "MM")), Float.parseFloat(value.getPercent()) / 100, value.getPercent() + "%", value.getReport(), value.getNoReport());
    }

    /**
     * 转换为护理测量数据实体对象
     */
    @SuppressLint("NewApi")
    private List<?> toHcScales(HcReportData data) {
        List<MetasBean> values = Optional.ofNullable(data.getMetas()).orElseGet(() -> new ArrayList<>());
        // max starts at 0, so if every count is zero, negative or unparseable, every bar's ratio
        // stays 0.
        int max = 0;
        for (MetasBean value : values) {
            try {
                // An unparseable count, or a null entry, throws here. The exception is caught and
                // the entry is left out of the max.
                int var = Integer.parseInt(value.getAbnormal());
                if (var > max) {
                    max = var;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The value is copied into an effectively final local so the lambda below can capture it.
        int finalMax = max;
        return values.stream().filter(value -> value != null)
                .map(value -> toHcScale(finalMax, value))
                .collect(Collectors.toList());
    }

    /**
     * 转换为护理测量数据实体对象
     */
    private ServiceScaleData toHcScale(int max, MetasBean value) {
        float ratio = 0.0f;
        try {
            // Counts of 3, 6 and 12 give a max of 12 and ratios of 0.25, 0.5 and 1.0. A zero max
            // or an unparseable count leaves the ratio at 0.
            ratio = max != 0 ? Float.parseFloat(value.getAbnormal()) / max : 0.0f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The raw abnormal string is the label. The last two fields are empty because abnormal
        // bars have no report counts.
        return new ServiceScaleData(formatMonth(DateUtils.convertFormat(value.getMonth(), "yyyy-MM", "MM")), ratio, value.getAbnormal(), "", "");
    }

    /**
     * 构建日期范围的Map
     */
    private HashMap<String, Object> buildDateRange(String startMonth, String endMonth) {
        // Hyphens inside each month become dots, and the two months are joined with a hyphen, so
        // yyyy-MM and yyyy-MM give yyyy.MM-yyyy.MM under the key "date".
        HashMap<String, Object> param = new HashMap<>(2);
        param.put("date", startMonth.replace("-", ".") + "-" + endMonth.replace("-", "."));
        return param;
    }

    /**
     * 将月份数字格式化为“X月”
     */
    private String formatMonth(String value) {
        try {
            // parseInt drops leading zeros, so "07" becomes "7月". Null or non-numeric input prints
            // a trace and returns "".
            return Integer.parseInt(value) + "月";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
