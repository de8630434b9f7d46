/*
 * Lets the user pick people by id and returns the chosen ids to the calling screen as an activity
 * result. The ids come in the launching intent and become id-only User1 entries in selectedUsers,
 * which outlives every reload of the list. Resume, cancel and the keyboard search each ask
 * RoomQueryPresenter for people. onOldPeopleByRoomLoaded, the OldPeopleRoomCallback method,
 * rebuilds allUsers grouped under '#' and A to Z, pre-checks entries whose id is already selected
 * and records where each group starts for the letter index. onUserLoaded and onCheckAll edit
 * selectedUsers by id, and onTitleRightClicked turns that list back into ids and finishes.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import app.callback.CharTypeFilterWatcher;
import app.callback.MaxByteLengthWatcher;
import app.callback.OldPeopleRoomCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.PlaySelectSignupAdapter;
import com.dalsatec.android.swipe.nurseing.data.GetOldPeopleByRoomNoOrUserName1Rsp;
import com.dalsatec.android.swipe.nurseing.entity.User;
import com.dalsatec.android.swipe.nurseing.entity.User1;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.view.letterindex.LetterIndexView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import app.presenter5.RoomQueryPresenter;

/**
 * 推送消息选择
 */
public class PlayNotifyPeoActivity extends Base1Activity implements OldPeopleRoomCallback,
        LetterIndexView.OnTouchingLetterChangedListener {

    /**
     * Search box. Its text is sent to the presenter only when the keyboard's search action fires,
     * not on each edit.
     */
    @BindView(R.id.et_search_people)
    EditText et_search_people;

    /**
     * Shows allUsers through playPeopleAdapter. It is hidden whenever a load produces no people,
     * and rl_search_empty is shown in its place.
     */
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Side index whose labels come from fruits. Touches on it come back through onLetterChanged,
     * which scrolls the list.
     */
    @BindView(R.id.letterIndexView)
    LetterIndexView letterIndexView;
    /**
     * Empty-state view, visible exactly when the last load left allUsers empty.
     */
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;
    /**
     * Runs the people queries. Every query in this activity goes through queryOldPeople, with
     * either an empty string or the search text.
     */
    private RoomQueryPresenter presenter;
    /**
     * Handed allUsers after every load and after select-all. The activity is passed into its
     * constructor twice, together with the row layout.
     */
    private PlaySelectSignupAdapter playPeopleAdapter;
    /**
     * Kept as a field because scrollToPosition needs scrollToPositionWithOffset, which is a
     * LinearLayoutManager method and not a RecyclerView one.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Current choice, matched everywhere only by id. It starts as id-only entries built from the
     * caller's ids and gains full entries from the list. No load clears it, so choices survive
     * searches and reloads.
     */
    private ArrayList<User1> selectedUsers = new ArrayList<>();
    /**
     * People from the latest load, flattened in group order. It is cleared and rebuilt from
     * scratch in every onOldPeopleByRoomLoaded call.
     */
    private ArrayList<User1> allUsers = new ArrayList<>();
    /**
     * Ids passed in by the caller. After initData it is never null, because a missing extra is
     * replaced by an empty list.
     */
    private ArrayList<String> listExceptPeos = new ArrayList<>();
    /**
     * Maps a group label to the index in allUsers of that group's first person. It is filled
     * during each load and read when a letter on the side index is touched.
     */
    private Map<String, Integer> mLetterPosition = new HashMap<>();
    /**
     * Labels for the side index in display order: a single space first, then each label whose
     * group had at least one person in the last load.
     */
    public List<String> fruits = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_play_notify_people_select;
    }

    @Override
    public String getPageName() {
        return "choosePeo";
    }

    /**
     * Reads the caller's ids into selectedUsers and wires the search box. It runs from onCreate,
     * before onResume's first query, so loaded people can be checked against these ids.
     */
    @SuppressLint("NewApi")
    private void initData() {
        // Precondition: the launching intent must carry extras, because getExtras() returns null
        // when there are none and bundle is used right away.
        Bundle bundle = getIntent().getExtras();
        selectedUsers.clear();
        // The ids already chosen arrive under the same key that onTitleRightClicked uses to return
        // the result.
        listExceptPeos = bundle.getStringArrayList("play_notify_people_data");
        // getStringArrayList gives null when the key is absent, and an empty list takes its place
        // so the stream below always has a source. For example, launching with no ids gives an
        // empty selection.
        listExceptPeos = Optional.ofNullable(listExceptPeos).orElse(new ArrayList<>());
        // Each id becomes a User1 holding only that id, with name and room left unset. That is
        // enough, because every later match, return and removal looks only at ids.
        selectedUsers = (ArrayList<User1>) listExceptPeos.stream().map(t -> createUser(t)).collect(Collectors.toList());

        // Queries are triggered here, by the keyboard's search action, and not by typing.
        et_search_people.setOnEditorActionListener(new SearchEditorActionListener());
        // The watchers are nested: a do-nothing TextWatcher is passed to CharTypeFilterWatcher
        // with 255, and that is passed to MaxByteLengthWatcher with 32. Nothing in this activity
        // runs a query on a text change.
        et_search_people.addTextChangedListener(new MaxByteLengthWatcher(et_search_people, new CharTypeFilterWatcher(et_search_people, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }, 255), 32));
    }

    /**
     * Order matters here. The layout manager and adapter are attached before initData, and
     * initData runs before onResume issues the first query, so the first load already sees the
     * caller's ids in selectedUsers.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.play_notify_people_select), R.layout.common_subtitle);
        titleRightView.setVisibility(View.GONE);
        // The activity is passed twice and implements OldPeopleRoomCallback, whose
        // onOldPeopleByRoomLoaded rebuilds the list from a query result.
        presenter = new RoomQueryPresenter(this, this);
        playPeopleAdapter = new PlaySelectSignupAdapter(this, this, R.layout.play_frag_people_select_item);
        layoutManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(layoutManager);
        // The adapter starts with no rows. The first data reaches it only through
        // onOldPeopleByRoomLoaded.
        rv_list.setAdapter(playPeopleAdapter);
        initData();
        // From here on, touches on the side index call onLetterChanged with the touched label.
        letterIndexView.setOnTouchingLetterChangedListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Requests the full list on every resume, whatever text is left in the search box. Existing
     * choices still show as checked, because each load re-marks people from selectedUsers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.queryOldPeople("");
    }

    /**
     * Cancels a search: it asks for the full list with the same empty query onResume uses, then
     * empties the box. Clearing the text does not trigger a query of its own.
     */
    @OnClick({R.id.tv_cancal})
    public void tv_cancal(View view) {
        presenter.queryOldPeople("");
        et_search_people.setText("");
    }

    /**
     * Returns the chosen ids to the caller under the same key initData reads, sets RESULT_OK and
     * finishes.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        List<String> selectedUser;
        List<String> empty = new ArrayList<>();
        // When nothing is selected, an empty list is still put under the key, so the caller finds
        // the extra in either case.
        if (!selectedUsers.isEmpty()) {
            // Ids keep selection order. For example, caller ids [a, b] followed by adding c in the
            // list return [a, b, c].
            selectedUser = selectedUsers.stream().map(user1 -> toIdString(user1)).collect(Collectors.toList());
        } else {
            selectedUser = empty;
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("play_notify_people_data", (ArrayList<String>) selectedUser);
        // RESULT_OK is set even for an empty list. An empty result means no one is chosen, not
        // that the screen was cancelled.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Brings the row at notifyPosition to the top of the list with zero offset. For example, if
     * '#' has two people and B starts at index 2, touching B moves row 2 to the top. A null
     * position is logged as "null" and then fails on unboxing inside the try block, where it is
     * only printed.
     */
    public void scrollToPosition(Integer notifyPosition) {
        Log.i("notifyPosition", notifyPosition + "");
        try {
            layoutManager.scrollToPositionWithOffset(notifyPosition, 0);
            // Once set, stacking from the end stays on for every later layout of this list.
            layoutManager.setStackFromEnd(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the current search text to the presenter when the keyboard's search key is pressed.
     * Any other editor action does nothing here.
     */
    class SearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String strSearchName = et_search_people.getText().toString();
                hideSoftKeyboard();
                if (strSearchName != null) {
                    // The text goes to the presenter exactly as typed. An empty box sends the same
                    // empty query that onResume and tv_cancal send.
                    presenter.queryOldPeople(strSearchName);
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling of it
            // still runs.
            return false;
        }
    }

    /**
     * Builds the id-only placeholder used for each id received from the caller in initData.
     */
    private static User1 createUser(String id) {
        User1 user1 = new User1();
        user1.setId(id);
        return user1;
    }

    /**
     * Id key used to snapshot the selection before onCheckAll changes it.
     */
    private static String extractId(User1 u) {
        return u.getId();
    }

    /**
     * Adds user to selectedUsers unless its id is in ids, the snapshot taken before select-all
     * began. The snapshot is not updated as users are added, so two listed entries with the same
     * new id would both be added. The object added is the list entry itself, which already has its
     * choose flag set to 1.
     */
    private void addIfAbsent(List<String> ids, User1 user) {
        if (!ids.contains(user.getId())) {
            selectedUsers.add(user);
        }
    }

    /**
     * Compares ids with Objects.equals, so a null id raises no exception and two null ids count as
     * equal.
     */
    private static boolean isSameId(User1 u, User1 n) {
        return Objects.equals(u.getId(), n.getId());
    }

    /**
     * The check uses the snapshot; every live entry with the same id is then removed.
     */
    private void removeIfPresent(List<String> ids, User1 user) {
        // Only people whose id was in the selection when the header box was cleared are acted on.
        // Others in the list are left as they are.
        if (ids.contains(user.getId())) {
            // Every selected entry with this id is dropped, including any id-only placeholder from
            // the caller, because the match ignores all fields except the id.
            selectedUsers.removeIf(u -> isSameId(user, u));
        }
    }

    /**
     * Maps a selected entry back to the id string returned to the caller in onTitleRightClicked.
     */
    private static String toIdString(User1 u) {
        return u.getId();
    }

    /**
     * Rebuilds the list from a grouped response: the '#' group first, then A to Z. Each person is
     * copied into a new User1 tagged with its group label and its index inside that group, and is
     * pre-checked when any selected entry has the same id. Example: '#' has 2 people, A is null
     * and B has 3. mLetterPosition gets #→0 and B→2, fruits becomes [" ", "#", "B"] and allUsers
     * holds 5 rows.
     */
    @SuppressLint("NewApi")
    @Override
    public void onOldPeopleByRoomLoaded(GetOldPeopleByRoomNoOrUserName1Rsp.GetOldPeopleByRoomNoOrUserName1Data rsp) {
        // All three outputs are reset first, so each load replaces the previous one instead of
        // adding to it.
        allUsers.clear();
        fruits.clear();
        // The space leads the labels and is never given a position in mLetterPosition.
        fruits.add(" ");
        mLetterPosition.clear();
        // A null response leaves allUsers empty, which shows the empty-state view below and hands
        // the adapter an empty list.
        if (rsp != null) {
            // A null group is skipped entirely. An empty but non-null group still records a start
            // position, equal to where the next group will start, but adds no index label.
            if (!(rsp.getUndefine() == null)) {
                // The start index is the current size of allUsers, read before this group's people
                // are appended. For '#', which comes first, it is always 0.
                mLetterPosition.put("#", allUsers.size());
                for (int i = 0; i < rsp.getUndefine().size(); i++) {
                    User1 user1 = new User1();
                    // Position is the index within this group, not within allUsers. For example,
                    // the third B person has position 2 however many rows come before B.
                    user1.setPosition(i);
                    user1.setTip("#");
                    User user = rsp.getUndefine().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    // Only ids are compared, so the id-only entries built from the caller's ids
                    // also pre-check people here.
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getUndefine().get(i).getId())) {
                                    // The loop does not stop at the first match. A match only ever
                                    // sets the flag to 1, so further matches change nothing, and
                                    // people with no match keep the default flag of a new User1.
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    // Each entry of the group becomes its own row, so a person listed twice in a
                    // response shows up twice with the same id.
                    allUsers.add(user1);
                }
                // The label is added only after the group is built and only if the group has
                // people, so empty groups get no index entry.
                if (!rsp.getUndefine().isEmpty()) {
                    fruits.add("#");
                }
            }
            // Same steps as the '#' group, for A and then each later letter. The order of these
            // blocks sets both the order of rows and the order of index labels.
            if (!(rsp.getA() == null)) {
                // Example: after two '#' people, A's first row is at index 2 of allUsers.
                mLetterPosition.put("A", allUsers.size());
                for (int i = 0; i < rsp.getA().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("A");
                    User user = rsp.getA().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getA().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getA().isEmpty()) {
                    fruits.add("A");
                }
            }
            if (!(rsp.getB() == null)) {
                mLetterPosition.put("B", allUsers.size());
                for (int i = 0; i < rsp.getB().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("B");
                    User user = rsp.getB().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getB().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getB().isEmpty()) {
                    fruits.add("B");
                }
            }
            if (!(rsp.getC() == null)) {
                mLetterPosition.put("C", allUsers.size());
                for (int i = 0; i < rsp.getC().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("C");
                    User user = rsp.getC().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getC().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getC().isEmpty()) {
                    fruits.add("C");
                }
            }
            if (!(rsp.getD() == null)) {
                mLetterPosition.put("D", allUsers.size());
                for (int i = 0; i < rsp.getD().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("D");
                    User user = rsp.getD().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getD().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getD().isEmpty()) {
                    fruits.add("D");
                }
            }
            if (!(rsp.getE() == null)) {
                mLetterPosition.put("E", allUsers.size());
                for (int i = 0; i < rsp.getE().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("E");
                    User user = rsp.getE().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getE().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getE().isEmpty()) {
                    fruits.add("E");
                }
            }
            if (!(rsp.getF() == null)) {
                mLetterPosition.put("F", allUsers.size());
                for (int i = 0; i < rsp.getF().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("F");
                    User user = rsp.getF().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getF().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getF().isEmpty()) {
                    fruits.add("F");
                }
            }
            if (!(rsp.getG() == null)) {
                mLetterPosition.put("G", allUsers.size());
                for (int i = 0; i < rsp.getG().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("G");
                    User user = rsp.getG().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getG().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getG().isEmpty()) {
                    fruits.add("G");
                }
            }
            if (!(rsp.getH() == null)) {
                mLetterPosition.put("H", allUsers.size());
                for (int i = 0; i < rsp.getH().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("H");
                    User user = rsp.getH().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getH().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getH().isEmpty()) {
                    fruits.add("H");
                }
            }
            if (!(rsp.getI() == null)) {
                mLetterPosition.put("I", allUsers.size());
                for (int i = 0; i < rsp.getI().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("I");
                    User user = rsp.getI().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getI().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getI().isEmpty()) {
                    fruits.add("I");
                }
            }
            if (!(rsp.getJ() == null)) {
                mLetterPosition.put("J", allUsers.size());
                for (int i = 0; i < rsp.getJ().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("J");
                    User user = rsp.getJ().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getJ().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getJ().isEmpty()) {
                    fruits.add("J");
                }
            }
            if (!(rsp.getK() == null)) {
                mLetterPosition.put("K", allUsers.size());
                for (int i = 0; i < rsp.getK().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("K");
                    User user = rsp.getK().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getK().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getK().isEmpty()) {
                    fruits.add("K");
                }
            }
            if (!(rsp.getL() == null)) {
                mLetterPosition.put("L", allUsers.size());
                for (int i = 0; i < rsp.getL().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("L");
                    User user = rsp.getL().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getL().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getL().isEmpty()) {
                    fruits.add("L");
                }
            }
            // Each letter block differs only in its getter and its label. A change to how people
            // are copied or pre-checked has to be made the same way in all of them and in the '#'
            // block.
            if (!(rsp.getM() == null)) {
                mLetterPosition.put("M", allUsers.size());
                for (int i = 0; i < rsp.getM().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("M");
                    User user = rsp.getM().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getM().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getM().isEmpty()) {
                    fruits.add("M");
                }
            }
            if (!(rsp.getN() == null)) {
                mLetterPosition.put("N", allUsers.size());
                for (int i = 0; i < rsp.getN().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("N");
                    User user = rsp.getN().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getN().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getN().isEmpty()) {
                    fruits.add("N");
                }
            }
            if (!(rsp.getO() == null)) {
                mLetterPosition.put("O", allUsers.size());
                for (int i = 0; i < rsp.getO().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("O");
                    User user = rsp.getO().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getO().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getO().isEmpty()) {
                    fruits.add("O");
                }
            }
            if (!(rsp.getP() == null)) {
                mLetterPosition.put("P", allUsers.size());
                for (int i = 0; i < rsp.getP().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("P");
                    User user = rsp.getP().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getP().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getP().isEmpty()) {
                    fruits.add("P");
                }
            }
            if (!(rsp.getQ() == null)) {
                mLetterPosition.put("Q", allUsers.size());
                for (int i = 0; i < rsp.getQ().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("Q");
                    User user = rsp.getQ().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getQ().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getQ().isEmpty()) {
                    fruits.add("Q");
                }
            }
            if (!(rsp.getR() == null)) {
                mLetterPosition.put("R", allUsers.size());
                for (int i = 0; i < rsp.getR().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("R");
                    User user = rsp.getR().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getR().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getR().isEmpty()) {
                    fruits.add("R");
                }
            }
            if (!(rsp.getS() == null)) {
                mLetterPosition.put("S", allUsers.size());
                for (int i = 0; i < rsp.getS().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("S");
                    User user = rsp.getS().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getS().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getS().isEmpty()) {
                    fruits.add("S");
                }
            }
            if (!(rsp.getT() == null)) {
                mLetterPosition.put("T", allUsers.size());
                for (int i = 0; i < rsp.getT().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("T");
                    User user = rsp.getT().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getT().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getT().isEmpty()) {
                    fruits.add("T");
                }
            }
            if (!(rsp.getU() == null)) {
                mLetterPosition.put("U", allUsers.size());
                for (int i = 0; i < rsp.getU().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("U");
                    User user = rsp.getU().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());

                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getU().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getU().isEmpty()) {
                    fruits.add("U");
                }
            }
            if (!(rsp.getV() == null)) {
                mLetterPosition.put("V", allUsers.size());
                for (int i = 0; i < rsp.getV().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("V");
                    User user = rsp.getV().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());

                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getV().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getV().isEmpty()) {
                    fruits.add("V");
                }
            }
            if (!(rsp.getW() == null)) {
                mLetterPosition.put("W", allUsers.size());
                for (int i = 0; i < rsp.getW().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("W");
                    User user = rsp.getW().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getW().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getW().isEmpty()) {
                    fruits.add("W");
                }
            }
            if (!(rsp.getX() == null)) {
                mLetterPosition.put("X", allUsers.size());
                for (int i = 0; i < rsp.getX().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("X");
                    User user = rsp.getX().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getX().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getX().isEmpty()) {
                    fruits.add("X");
                }
            }

            if (!(rsp.getY() == null)) {
                mLetterPosition.put("Y", allUsers.size());
                for (int i = 0; i < rsp.getY().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("Y");
                    User user = rsp.getY().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getY().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getY().isEmpty()) {
                    fruits.add("Y");
                }
            }
            // Z is the last group, so after this block the size of allUsers is the total row count
            // the adapter will show.
            if (!(rsp.getZ() == null)) {
                mLetterPosition.put("Z", allUsers.size());
                for (int i = 0; i < rsp.getZ().size(); i++) {
                    User1 user1 = new User1();
                    user1.setPosition(i);
                    user1.setTip("Z");
                    User user = rsp.getZ().get(i);
                    user1.setName(user.getName());
                    user1.setId(user.getId());
                    user1.setBuildingNo(user.getBuildingNo());
                    user1.setRoomNo(user.getRoomNo());
                    if (selectedUsers != null && selectedUsers.size() > 0) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (selectedUsers.get(j) != null) {
                                if (selectedUsers.get(j).getId().equals(rsp.getZ().get(i).getId())) {
                                    user1.setChoose(1);
                                }
                            }
                        }
                    }
                    allUsers.add(user1);
                }
                if (!rsp.getZ().isEmpty()) {
                    fruits.add("Z");
                }
            }
        }
        // After each load exactly one of the list and the empty-state view is visible.
        if (allUsers.size() > 0) {
            rv_list.setVisibility(View.VISIBLE);
            rl_search_empty.setVisibility(View.GONE);
        } else {
            rv_list.setVisibility(View.GONE);
            rl_search_empty.setVisibility(View.VISIBLE);
        }
        // The adapter is handed allUsers and told to redraw every row, because the whole list may
        // have changed.
        playPeopleAdapter.setUsers(allUsers);
        playPeopleAdapter.notifyDataSetChanged();
        letterIndexView.setVisibility(fruits.isEmpty() ? View.GONE : View.VISIBLE);
        if (!fruits.isEmpty()) {
            // The index is rebuilt from the current labels with the colour string as given, so
            // labels for groups missing from this load drop out of the index.
            letterIndexView.setIndexConfig("#3B87F6", fruits.toArray(new String[fruits.size()]));
        }
    }

    /**
     * Jumps to the first row of the touched label's group, using the start index recorded by the
     * last load. A label with no recorded start, such as the leading space, passes null on to
     * scrollToPosition.
     */
    @Override
    public void onLetterChanged(String letter) {
        Log.i("onTouchingLetterChanged", letter + "");
        scrollToPosition(mLetterPosition.get(letter));
    }

    /**
     * Applies one person's choose flag to selectedUsers. A flag of 1 adds the person unless the id
     * is already there, and any other value removes every entry with that id. A null argument is
     * ignored.
     */
    @Override
    public void onUserLoaded(User1 rsp) {
        if (rsp != null) {
            if (rsp.getChoose() == 1) {
                // The early return keeps ids unique in the selection. For example, a
                // caller-supplied id-only entry stops the full entry for the same person from
                // being added.
                for (int i = 0; i < selectedUsers.size(); i++) {
                    if (rsp.getId().equals(selectedUsers.get(i).getId())) {
                        return;
                    }
                }
                // The object passed in is added by reference, not copied.
                selectedUsers.add(rsp);
            } else {
                // Walking backwards means removing index i does not shift entries still to be
                // checked. For example, matching entries at indexes 1 and 3 are both removed.
                for (int i = selectedUsers.size() - 1; i >= 0; i--) {
                    if (rsp.getId().equals(selectedUsers.get(i).getId())) {
                        selectedUsers.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Sets every person in the current list to checked or unchecked and brings selectedUsers in
     * line. It acts only on allUsers, so after a search it adds or removes just the people found,
     * and choices for people outside the current list are kept.
     */
    @SuppressLint("NewApi")
    @OnCheckedChanged(R.id.ck_head)
    public void onCheckAll(boolean checked) {
        // Ids are snapshotted before anything changes, and addIfAbsent and removeIfPresent test
        // against this snapshot rather than the live selection. This local list hides the field of
        // the same name.
        List<String> listExceptPeos = selectedUsers.stream().map(user1 -> extractId(user1)).collect(Collectors.toList());
        // Flags are set before the selection is edited, so entries added by addIfAbsent already
        // carry choose 1 when they enter selectedUsers.
        for (User1 one : allUsers) {
            one.setChoose(checked ? 1 : 0);
        }
        if (checked) {
            allUsers.stream().forEach(n -> addIfAbsent(listExceptPeos, n));
        } else {
            // Clearing removes by id, so it also drops the caller's id-only placeholders for
            // anyone shown in the current list.
            allUsers.stream().forEach(n -> removeIfPresent(listExceptPeos, n));
        }
        // 全选后刷新列表
        playPeopleAdapter.setUsers(allUsers);
        playPeopleAdapter.notifyDataSetChanged();
    }
}
