/*
 * Shows the contact list in a RecyclerView with a letter index sidebar and pull-to-refresh, fed by
 * a ContactListPresenter that reports back through the ContactCallback methods. onCreate builds
 * the adapter and presenter, wires the layout manager and listeners, then starts the first load.
 * Loaded lists arrive in onContactsLoaded and are applied on the UI thread. A position passed to
 * onContactSelected scrolls the list, and onFinish ends both the refresh spinner and the loading
 * dialog. Touching a letter forwards it to the presenter, and pulling down reloads through the
 * same presenter.
 */
package com.dalsatec.android.swipe.nurseing.ui.contact;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.callback.ContactCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.ContactAdapter;
import com.dalsatec.android.swipe.nurseing.entity.ContactItem;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.view.letterindex.LetterIndexView;

import contacts.ContactListPresenter;

import java.util.ArrayList;
import java.util.List;

import app.util.CallUtils;
import app.util.StringUtils;
import util.ToastUtils;

public class ContactActvity extends Base1Activity implements LetterIndexView.OnTouchingLetterChangedListener, ContactCallback, SwipeRefreshLayout.OnRefreshListener {

    private ContactAdapter adapter;
    private ContactListPresenter presenter;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.index_view)
    LetterIndexView letterIndexView;
    @BindView(R.id.device_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public void onContactSearched(final String query) {
        // The query is used as a phone number and dialed; an empty one only shows a toast, and any
        // exception from dialing is printed rather than thrown.
        if (!StringUtils.isEmpty(query)) {
            try {
                CallUtils.dial(this, query);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast("无号码");
        }
    }

    @Override
    public void onContactSelected(Integer notifyPosition) {
        Log.i("notifyPosition", "" + notifyPosition);
        try {
            // Offset 0 places the chosen item at the top edge of the list; a failure here is
            // printed and does not reach the caller.
            layoutManager.scrollToPositionWithOffset(notifyPosition, 0);
            layoutManager.setStackFromEnd(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onContactsLoaded(final List<ContactItem> contacts) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty result returns early, so a reload that finds nothing keeps the
                // list already shown instead of blanking it.
                if (contacts == null || contacts.isEmpty()) {
                    return;
                }
                // The adapter is emptied first and then given the new list, so the new list
                // replaces the old rows rather than being added to them.
                adapter.setNewData(new ArrayList<ContactItem>());
                adapter.setNewData(contacts);
            }
        });

    }

    @Override
    public void onLetterChanged(String s) {
        Log.i("onTouchingLetterChanged", "" + s);
        try {
            presenter.scrollToLetter(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 inflates the default title layout
        initViewStubs(1, getResources().getString(R.string.contact), 0);
        // The base stub from the parent layout is hidden on this screen.
        baseStub.setVisibility(View.GONE);
        adapter = new ContactAdapter(this, this, R.layout.item_contact ,null);
        presenter = new ContactListPresenter(this, this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.loading_color));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(this);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        letterIndexView.setOnTouchingLetterChangedListener(this);
        // The first load starts only after the adapter is attached, so results delivered to
        // onContactsLoaded have a list to fill.
        presenter.loadContacts();
    }

    @Override
    public void onFinish() {
        // Called when a load ends; it clears both the pull-to-refresh spinner and the base loading
        // dialog.
        swipeRefreshLayout.setRefreshing(false);
        hideLoading();
    }

    @Override
    public void onRefresh() {
        // The reload is posted with a 1 ms delay through a Handler on the calling thread's looper,
        // so it runs after the refresh callback returns rather than inside it.
        new Handler().postDelayed(

            new Runnable() {
                @Override
                public void run() {
                    presenter.loadContacts();
                }
            },

            1
        );
    }
}
