/*
 * Builds a relative chart request path from a metric type and a day-or-month flag, then appends
 * the userId given at construction and the caller's date value as query parameters. Each call
 * writes the shared path field before reading it back into the result.
 */
package app.presenter5;

import android.content.Context;

import app.callback.ChartCallback;
import session.UserManager;

/**
 * 根据类型和日/月选择，获取url
 */
public class ChartUrlBuilder {
    private Context context;

    private ChartCallback view;

    private String userId;
    private String path;
    private UserManager session;

    public ChartUrlBuilder(Context context, ChartCallback view,String userId) {
        this.context = context;
        this.view = view;
        this.userId = userId;
        this.session = UserManager.getInstance();
    }

    /**
     * type 0 to 4 selects sleep, heart, breath, snore or hrv, and day_month 0 picks the day prefix
     * while any other value picks month. Example: buildUrl(1, 0, ts) gives
     * day/heart?userId=<userId>&date=ts. For a type outside 0 to 4, path keeps the value from the
     * previous call, or null on the first call.
     */
    public String buildUrl(int type, int day_month,String timeStamp) {


        if (type==0){
            if (day_month == 0) {
                path = "day/sleep";
            } else{
                path = "month/sleep";
            }
        } else if (type ==1 ){
            if (day_month == 0) {
                path = "day/heart";
            } else{
                path = "month/heart";
            }
        } else if (type ==2){
            if (day_month == 0) {
                path = "day/breath";
            } else{
                path = "month/breath";
            }
        } else if (type ==3){
            if (day_month == 0) {
                path = "day/snore";
            } else{
                path = "month/snore";
            }
        } else if (type ==4){
            if (day_month == 0) {
                path = "day/hrv";
            } else{
                path = "month/hrv";
            }
        }

        String result = path;

        if (day_month == 0) {
            result += "?userId=" + userId + "&date=" +timeStamp;
        } else{
            result += "?userId=" + userId + "&date=" +timeStamp;
        }

        return result;
    }
}
