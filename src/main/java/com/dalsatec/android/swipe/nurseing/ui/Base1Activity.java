package com.dalsatec.android.swipe.nurseing.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.R;

import java.util.List;

import app.callback2.StatusBarHelper;

/**
 * Base2Activity with a status bar in color_0d84ff and dark status icons.
 */
public class Base1Activity extends Base2Activity {

    /** The resident a reminder screen was opened for. */
    protected String userId;

    /** The resident the screen shows, under the names the screens give it. */
    protected String currentOldPeopleId;
    protected String oldPeopleId;
    protected String currentUserId;
    protected String elderId;

    /** Rows per page that the list screens request; statusCode is the same number as text. */
    protected int pageSize = 11;
    protected String statusCode = String.valueOf(pageSize);

    @Override
    protected void initStatusBar() {
        StatusBarHelper.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.color_0d84ff).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, matching the init done in onCreate.
        StatusBarHelper.with(this).destroy();
    }

    /**
     * Position of the view's current text among the picker options, used to preselect it. Text
     * that is not among them selects the first option.
     */
    protected int getSelectedIndex(TextView view, List<String> options) {
        int index = options == null ? -1 : options.indexOf(view.getText().toString());
        return Math.max(index, 0);
    }

    /**
     * The building part of a bed number written as "building#room"; a number without '#' is all
     * building.
     */
    protected String parseBuildingNo(String bedNo) {
        int mark = bedNo == null ? -1 : bedNo.indexOf('#');
        return mark < 0 ? bedNo : bedNo.substring(0, mark);
    }

    /**
     * The room part of a bed number written as "building#room", or "" when it has none.
     */
    protected String parseRoomNo(String bedNo) {
        int mark = bedNo == null ? -1 : bedNo.indexOf('#');
        return mark < 0 ? "" : bedNo.substring(mark + 1);
    }

    /**
     * Position of the view's current text in the second-level options under parentIndex, or 0.
     */
    protected int getSelectedSubIndex(int parentIndex, TextView view, List<? extends List<String>> options) {
        if (options == null || parentIndex < 0 || parentIndex >= options.size()) {
            return 0;
        }
        return getSelectedIndex(view, options.get(parentIndex));
    }

}
