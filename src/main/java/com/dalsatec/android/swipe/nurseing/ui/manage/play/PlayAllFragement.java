/*
 * Shows a paged list of activities in a swipe-to-refresh RecyclerView; tapping an item's card
 * opens PlayDescActivity with the item, detailType and oldPeopleId. Pages are requested through a
 * PlayMyPresenter's loadPlayList. onResume and pull-to-refresh start again at page 1, and
 * load-more first increments pageNumber. isRefreshing records which kind of request was made last.
 * The adapter and listeners are set up in onActivityCreated.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.play.PlayAllAdapter;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;

import app.presenter5.PlayMyPresenter;

public class PlayAllFragement extends BaseFragment {
  @BindView(R.id.sw) SwipeRefreshLayout sw;
  @BindView(R.id.recycle) RecyclerView recycle;
  @BindView(R.id.rl_search_empty) RelativeLayout rl_search_empty;

  private String oldPeopleId;
  private PlayAllAdapter adapter;
  private boolean isRefreshing;
  private PlayMyPresenter presenter;
  private int detailType;
  int pageNumber;

  @Override protected int getStubLayoutId() {
    return R.layout.fragment_play_all;
  }

  private void initAdapter() {
    adapter = new PlayAllAdapter(R.layout.item_play_all);
    adapter.addChildClickViewIds(R.id.card_view);
    adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      // The item is cast to Serializable to go into the Intent, so the adapter's item type has to
      // implement it or the cast throws.
      @Override public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.card_view) {
          startActivity(new Intent(context, PlayDescActivity.class).putExtra("play_data",
              (Serializable) adapter.getData().get(position))
              .putExtra("play_detail_type", detailType)
              .putExtra("oldpeopleid", oldPeopleId));
        }
      }
    });
    // Keeps up to 110 off-screen item views cached, instead of RecyclerView's default of 2.
    recycle.setItemViewCacheSize(110);
    recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    recycle.setAdapter(adapter);
    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore() {
        pageNumber += 1;
        isRefreshing = false;
        presenter.loadPlayList(pageNumber);
      }
    });
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    sw.setColorSchemeColors(getResources().getColor(R.color.color_btn));
    sw.setEnabled(true);
    sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // The 1 ms delay on a Handler bound to the current thread's looper moves the work out of
        // the refresh callback.
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            // Empties the list at once, before page 1 is requested.
            adapter.setNewData(new ArrayList<>());
            isRefreshing = true;
            pageNumber = 1;
            presenter.loadPlayList(pageNumber);
          }
        }, 1);
      }
    });
    // Creates the adapter that the refresh runnable and onResume rely on; a refresh can only run
    // after this method returns.
    initAdapter();
  }

  @Override public void onResume() {
    super.onResume();
    // Restarts at page 1 on every resume, so returning from PlayDescActivity reloads from the
    // beginning.
    pageNumber = 1;
    isRefreshing = true;
    presenter.loadPlayList(1);
  }

  @Override public void onStop() {
    super.onStop();
    // Stops the spinner when the fragment leaves the screen, so it is not still spinning when the
    // fragment is shown again.
    sw.setRefreshing(false);
  }
}
