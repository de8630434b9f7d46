/*
 * Deprecated screen that shows one person's reminders on their own. It places a RemindFragment in
 * remind_content and asks OldMessagePresenter to load that person's data, then hands each loaded
 * OldMessageData to the fragment. The title and the person id come from the activity_title and
 * oldpeopleid extras.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.callback.OldMessageCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.OldMessageData;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;

import app.presenter5.OldMessagePresenter;

/**
 * 提醒
 */
@Deprecated
public class RemindActivity extends Base3Activity implements OldMessageCallback {

    private OldMessagePresenter presenter;

    RemindFragment remindFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_remind;
    }

    @Override
    public void onOldMessageLoaded(OldMessageData oldMessageData) {
        remindFragment.showMessageData(oldMessageData);
    }

    @Override
    public void onMessagesEnd() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String activity_title = getIntent().getStringExtra("activity_title");
        String oldPeopleId = getIntent().getStringExtra("oldpeopleid");
        initViewStubs(1, activity_title, 0);
        baseStub.setVisibility(View.GONE);

        presenter = new OldMessagePresenter(this, this, oldPeopleId);

        //提醒
        remindFragment = new RemindFragment(oldPeopleId);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.remind_content, remindFragment);
        transaction.commit();

        // Loading starts only after remindFragment is assigned, so onOldMessageLoaded never finds
        // the field null.
        presenter.loadOldMessages(oldPeopleId);
    }

}
