/*
 * Shows a list of people for an activity sign-up, seeded from a serializable list passed in the
 * intent, and returns the checked people with result code 212. Search sends a keyword query to the
 * server, and the results come back through the UserListCallback methods. There each person is
 * marked chosen if its id is in the incoming selection. onCreate fills peopleList before initView
 * builds the adapter over it. Later reloads clear and refill that same list in place, then notify
 * the adapter. A play_people extra of 1 makes the screen view-only by hiding the save button and
 * the search area.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.NurseApi2;
import app.callback.CharTypeFilterWatcher;
import app.callback.MaxByteLengthWatcher;
import app.callback.UserListCallback;
import app.presenter5.OldPeopleQueryPresenter;
import app.util.Logger;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.SingupPeopleAdapter;
import com.dalsatec.android.swipe.nurseing.entity.User;
import com.dalsatec.android.swipe.nurseing.entity.User1;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import java.util.ArrayList;

@Deprecated
public class PlaySignupActivity extends Base1Activity implements UserListCallback {

    private SingupPeopleAdapter adapter;
    /**
     * Starts empty, but onCreate replaces it with the list from the intent; it is the baseline
     * that reloads and save compare ids against.
     */
    private ArrayList<User1> selectedPeople = new ArrayList<User1>();
    /**
     * Handed to the adapter in initView, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private ArrayList<User1> peopleList = new ArrayList<User1>();
    /**
     * Rebuilt from scratch on every save.
     */
    private ArrayList<User1> chosenPeople = new ArrayList<User1>();
    // 1为查看报名的人
    private int playType = 0;
    /**
     * Toggled by the title's right button; it has an effect only when playType is 0.
     */
    private boolean allSelected = false;
    private OldPeopleQueryPresenter presenter;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_search_people)
    EditText et_search_people;
    @BindView(R.id.btn_activity_save)
    Button btn_activity_save;
    @BindView(R.id.change_c1)
    ConstraintLayout change_c1;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;


    @Override
    protected int getLayoutId() {
        return R.layout.play_select_people_activity;
    }

    /**
     * Runs at the end of onCreate, after peopleList already holds the incoming selection, so the
     * first draw shows it.
     */
    private void initView() {
        adapter = new SingupPeopleAdapter(this, R.layout.single_select_people_item,
                peopleList);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);

        et_search_people.setOnEditorActionListener(new SearchEditorActionListener());

        EditText searchEditText = et_search_people;
        // The watchers are chained: the outer one is given 32, the middle one 255, and the
        // innermost TextWatcher does nothing.
        searchEditText.addTextChangedListener(new MaxByteLengthWatcher(searchEditText,
                new CharTypeFilterWatcher(searchEditText, new TextWatcher() {
            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence charSequence, int start, int before,
                                          int count) {

            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
        }, 255), 32));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.sign_person_line3), R.layout.layout_title_right_02c2);
        titleIconView.setVisibility(View.GONE);
        Bundle extras = getIntent().getExtras();
        // Any value other than 1 leaves the full editing screen in place.
        playType = extras.getInt("play_people");
        presenter = new OldPeopleQueryPresenter(this, this);
        // This clears only the initial empty list; the next line swaps in the intent's list.
        selectedPeople.clear();

        selectedPeople = (ArrayList<User1>) extras.getSerializable("play_singup_people_data");

        // The incoming selection is shown until a search replaces it.
        for (int i = 0; i < selectedPeople.size(); i++) {
            peopleList.add(selectedPeople.get(i));
        }

        if (playType != 0) {
            if (playType == 1) {
                btn_activity_save.setVisibility(View.GONE);
                change_c1.setVisibility(View.GONE);
                setRightStubVisible(0);
                if (peopleList.size() == 0) {
                    rl_search_empty.setVisibility(View.VISIBLE);
                }

            }
        }
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    class SearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Other editor actions are ignored; returning false leaves the default handling in
            // place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchKeyword = et_search_people.getText().toString();
                // 搜索框为空，不搜索
                if (!searchKeyword.equals("")) {
                    try {
                        // The query result goes to the presenter's callback rather than being
                        // returned here.
                        NurseApi2.getOldPeopleByRoomNoOrUserName(searchKeyword,
                                "NO", presenter.callBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }

    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        if (playType == 0) {
            // Each press flips between the two modes and swaps the label to name the next action.
            if (!allSelected) {
                allSelected = true;
                setRightText(getResources().getString(R.string.unselect_all));
                adapter.setSelectMode(true);
            } else {
                allSelected = false;
                setRightText(getResources().getString(R.string.select_all));
                adapter.setSelectMode(false);
            }
            // Forces a redraw so every row reflects the new select mode.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUserSaved(String user_id, String bodyCheckTime) {

    }

    @Override
    public void onUsersLoaded(ArrayList<User> users) {
        peopleList.clear();
        if (users != null) {
            for (int i = 0; i < users.size(); i++) {
                User user = users.get(i);
                User1 person = new User1();
                person.setName(user.getName());
                person.setId(user.getId());
                person.setBuildingNo(user.getBuildingNo());
                person.setRoomNo(user.getRoomNo());
                person.setChoose(0);
                Logger.logInfo("setOldPeopleList 0");
                if (selectedPeople != null) {
                    // The loop does not break on a match; a later match only sets the same value
                    // again.
                    for (int j = 0; j < selectedPeople.size(); j++) {
                        User1 user1 = selectedPeople.get(j);
                        if (user1.getId().equals(person.getId())) {
                            person.setChoose(1);
                        }
                    }
                }
                peopleList.add(person);
                Logger.logInfo("setOldPeopleList 1");
            }
        }

        if (peopleList.size() == 0) {
            rl_search_empty.setVisibility(View.VISIBLE);
        } else {
            rl_search_empty.setVisibility(View.GONE);
        }

        // Only notifies once initView has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_activity_save)
    public void btn_activity_save(View view) {
        // The result is the checked items, followed by every incoming selected person whose id is
        // neither among them nor in the shown list. For example, selection {A, B} and checked
        // {A, C}, with B not shown, give {A, C, B}.
        Intent intent = new Intent();
        chosenPeople.clear();
        for (int i = 0; i < peopleList.size(); i++) {
            User1 old_people = peopleList.get(i);
            if (old_people.getChoose() == 1) {
                chosenPeople.add(old_people);
            }
        }
        ArrayList<User1> sentSelectedPeople = new ArrayList<User1>();
        // The new list is discarded, and sentSelectedPeople is another name for chosenPeople.
        // People added in the loop below are therefore seen by later lookups. A repeated id in
        // selectedPeople is added only once.
        sentSelectedPeople = chosenPeople;

        for (int i = 0; i < selectedPeople.size(); i++) {
            User1 user1 = selectedPeople.get(i);
            boolean have = false;
            for (int j = 0; j < sentSelectedPeople.size(); j++) {
                User1 user2 = sentSelectedPeople.get(j);
                if (user1.getId().equals(user2.getId())) {
                    have = true;
                    break;
                }
            }
            // Someone shown in the list but left unchecked counts as present. They are not
            // re-added, so unchecking a shown person removes them from the result.
            for (int j = 0; !have && j < peopleList.size(); j++) {
                if (user1.getId().equals(peopleList.get(j).getId())) {
                    have = true;
                }
            }

            if (!have) {
                chosenPeople.add(user1);
            }
        }
        intent.putExtra("play_singup_people_data", chosenPeople);

        // The caller must check for code 212 to read the list.
        setResult(212, intent);
        finish();
    }
}
