/*
 * Shows a date picker as soon as the activity is created and logs the date the user submits. The
 * picker starts on the current date and allows dates from now up to a fixed end date. It shows
 * only the year, month and day columns, and its columns do not wrap around.
 */
package com.belririo.android.developer.basestyle.picker;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belririo.android.developer.basestyle.R;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class PickViewStyleActivity extends AppCompatActivity {

    private TimePickerView pickerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_v2_my_pickerview);
        showPickerView();
    }

    /**
     * 显示时间选择器
     */
    private void showPickerView() {

        final Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from zero, so the month argument 1 means the second month of the
        // year.
        endDate.set(2033, 1, 1);
        // The lambda runs when the user submits and passes the chosen Date and the picker's view
        // to logDate.
        pickerView = new TimePickerBuilder(this, (date, v) -> logDate(date, v))
                .setTitleText("hhhh").setCancelText("left").setSubmitText("right")
                .setDate(selectedDate)//时间选中项
                .setRangDate(startDate, endDate)//设置时间可选范围
                .setType(new boolean[]{true, true, true, false, false, false})//是否显示年月日时分秒 [年、月、日、时、分、秒]
                .setLabel("年", "月", "日", "", "", "")//设置年月日时分秒对应的 后缀文字
                .setLineSpacingMultiplier(2.0F)
                .isCyclic(false)
                .build();
        pickerView.show();

    }

    /**
     * The view argument is ignored, and only the date is logged under the tag timepickerview.
     */
    private static void logDate(Date date, View v) {
        Log.i("timepickerview", "date:" + date);
    }


}
