/*
 * Shows a week of plays as day rows. loadPage ignores the page number and asks PlayListPresenter,
 * which reports straight to the fragment, for the week. Tapping a day opens the plays for that
 * date.
 */
package com.dalsatec.android.swipe.nurseing.biz.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.play.PlayListPresenter;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.play.PlayWeekAdapter;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.WeekDataItemBeam;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlayByDateActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import base.AutoLoadPresenter;

public class WeekPlayBiz extends AutoLoadPresenter {

  private PlayListPresenter presenter;
  private final PlayWeekAdapter adapter = new PlayWeekAdapter(R.layout.item_play_week);

  @SuppressLint("NewApi")
  public WeekPlayBiz(RecycleAutoEmptyViewFragment view, Context context) {
    super(view, context);
    presenter = new PlayListPresenter(view, context);
    adapter.setEmptyView(View.inflate(context, R.layout.no_data_holder, null));
    adapter.setOnWeekClickListener(it -> openDateActivity(context, it));
  }

  /**
   * A null or empty activity list means the day has nothing to open, so the tap is ignored.
   * Otherwise the date goes in "DATE", and the title joins the week label and the date with a
   * single space.
   */
  private static void openDateActivity(Context context, WeekDataItemBeam item) {
    String date = item.getActivityDate();
    List<?> list = item.getActivityList();
    list = Optional.ofNullable(list).orElse(new ArrayList<>());
    if (list.isEmpty()) {
      return;
    }
    context.startActivity(new Intent(context, PlayByDateActivity.class)
        .putExtra("DATE", date).putExtra("title", item.getWeek() + " " + date));
  }

  @Override
  public void initContentView(View rootView) {
    super.initContentView(rootView);
    rootView.findViewById(R.id.llAbstractBar)
        .setBackgroundColor(context.getResources().getColor(R.color.theme_bg_color));
  }

  @Override
  public BaseQuickAdapter getAdapter() {
    return adapter;
  }

  @Override
  public void loadPage(int page) {
    // Every page request loads the whole week again, since no page number is passed on.
    presenter.loadWeekPlay();
  }

}
