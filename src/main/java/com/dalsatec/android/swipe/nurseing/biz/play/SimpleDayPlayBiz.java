/*
 * Reuses the list, adapter and row clicks of AllPlayBiz but loads a single date. That date is
 * fixed in a WeekPlaysByDateReq at construction, and loadPage ignores the page number and sends
 * the same request through a PlayListPresenter that reports to the fragment.
 */
package com.dalsatec.android.swipe.nurseing.biz.play;

import android.content.Context;

import app.play.PlayListPresenter;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.data.manage.play.WeekPlaysByDateReq;

public class SimpleDayPlayBiz extends AllPlayBiz {

  private WeekPlaysByDateReq weekRequest;
  private PlayListPresenter weekPresenter;

  public SimpleDayPlayBiz(RecycleAutoEmptyViewFragment view, Context context,
                          boolean showDayTitle, boolean enableCheckPeo, String date) {
    super(view, context, showDayTitle, enableCheckPeo);
    weekRequest = new WeekPlaysByDateReq(date);
    weekPresenter = new PlayListPresenter(view, context);
  }

  @Override
  public void loadPage(int page) {
    weekPresenter.loadPlayList(weekRequest.toString());
  }

}
