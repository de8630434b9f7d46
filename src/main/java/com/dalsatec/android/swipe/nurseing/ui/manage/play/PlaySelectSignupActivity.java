/*
 * Lets a user pick the people to sign up for an activity, starting from a selection passed in
 * through the intent and ending by returning or saving the changed set. Search results from
 * RoomQueryPresenter arrive in onOldPeopleByRoomLoaded, which flattens the "#" group and the A–Z
 * groups into allUsers and flags each row whose id is already selected. onUserLoaded and
 * onCheckAll then edit selectedUsers and selectedNames together and redraw the name tips. onResume
 * and the cancel button reload with an empty query, and the IME search action queries the typed
 * text. On the toolbar action, a new activity gets the selection back as a result, while an
 * existing one sends only the ids added and removed since entry to PlayPresenter.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActivityCallback;
import app.callback.CharTypeFilterWatcher;
import app.callback.MaxByteLengthWatcher;
import app.callback.OldPeopleRoomCallback;
import app.presenter5.PlayPresenter;
import app.presenter5.RoomQueryPresenter;
import app.util.StringUtils;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.PlaySelectSignupAdapter;
import com.dalsatec.android.swipe.nurseing.data.GetActivityByIdRsp;
import com.dalsatec.android.swipe.nurseing.data.GetOldPeopleByRoomNoOrUserName1Rsp;
import com.dalsatec.android.swipe.nurseing.entity.User;
import com.dalsatec.android.swipe.nurseing.entity.User1;
import com.dalsatec.android.swipe.nurseing.entity.play.ActivityType;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.view.SearchTipsGroupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Implements OldPeopleRoomCallback to receive grouped search results and ActivityCallback, whose
 * onUserLoaded applies a single row's toggle to the selection; the adapter is built with this
 * activity for both of its arguments.
 */
public class PlaySelectSignupActivity extends Base1Activity implements  OldPeopleRoomCallback, ActivityCallback {

    /**
     * Shows allUsers; onOldPeopleByRoomLoaded and onCheckAll hand it the same list instance
     * through setUsers and then ask for a full redraw.
     */
    private PlaySelectSignupAdapter adapter;

    /**
     * Current selection, kept index-parallel with selectedNames: entry i of one belongs to entry i
     * of the other, which lets onUserLoaded and onCheckAll remove the same index from both.
     * readIntentData replaces this instance with the list from the intent.
     */
    private ArrayList<User1> selectedUsers = new ArrayList<>();
    /**
     * Rows of the most recent search result. It is cleared and rebuilt on every load, so row
     * objects from an earlier load are never reused.
     */
    private ArrayList<User1> allUsers = new ArrayList<>();
    /**
     * Names shown as tips in adding_play, in the order people were selected.
     */
    private ArrayList<String> selectedNames = new ArrayList<>();
    /**
     * Ids of the users passed in on entry. This field is only appended to in readIntentData and is
     * the baseline onTitleRightClicked compares against. onCheckAll declares a local list of the same
     * name, which leaves this field untouched.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();

    /**
     * The play_data extra; empty or null means a new activity, anything else puts onTitleRightClicked
     * into edit mode.
     */
    private String playData;

    /**
     * The list and the empty-result panel are shown one at a time; onOldPeopleByRoomLoaded
     * switches between them after every load.
     */
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;
    /**
     * Tip group showing selectedNames. Every change clears it and then refills it only when names
     * remain.
     */
    @BindView(R.id.adding_play)
    SearchTipsGroupView adding_play;
    /**
     * Search input; readIntentData attaches the search action and the input watchers to it, so it
     * must be bound before onCreate calls readIntentData.
     */
    @BindView(R.id.et_search_people)
    EditText et_search_people;

    /**
     * Created in onCreate before the first onResume, which sends the first query through it.
     */
    private RoomQueryPresenter searchPresenter;
    /**
     * Used only by onTitleRightClicked, and only when playData is not empty.
     */
    private PlayPresenter signupPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_play_select_signup;
    }

    /**
     * Runs the typed text as a query when the IME search action fires, hiding the keyboard first.
     * Returning false leaves the event unconsumed in every case, including other action ids, which
     * are ignored here.
     */
    class SearchActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) { // 点击搜索按钮 或 键盘回车键

            if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 软键盘的回车键

                // The text is read at the moment of the action, so the query is whatever the
                // watchers let into the field.
                String inputStr = et_search_people.getText().toString() ;

                // 隐藏软键盘
                hideSoftKeyboard();

                if (inputStr != null) {

                    searchPresenter.queryOldPeople(inputStr);
                }
            }
            return false;
        }
    }

    /**
     * Loads the entry selection from the intent extras and wires up the search field; onCreate
     * calls it once. The passed-in list replaces selectedUsers, so the clear before it only
     * empties the initial empty instance. selectedNames and selectedIds are then filled in the
     * list's order, which sets up the index pairing and the baseline used on save.
     */
    private void readIntentData() {

        Bundle bundle = this.getIntent().getExtras();
        playData = bundle.getString("play_data");
        selectedUsers.clear();
        selectedNames.clear();
        selectedUsers = (ArrayList<User1>) bundle.getSerializable("play_singup_people_data");

        for (int i = 0; i < selectedUsers.size(); i++) {

            selectedNames.add(selectedUsers.get(i).getName());
            selectedIds.add(selectedUsers.get(i).getId());
        }

        // 增加回车搜索
        et_search_people.setOnEditorActionListener(new SearchActionListener());

        // Chains MaxByteLengthWatcher around CharTypeFilterWatcher around a watcher whose
        // callbacks are empty, passing 255 and 32 as they stand. The inner callbacks do nothing,
        // so every query in this class starts from the search action, onResume or tv_cancal.
        et_search_people.addTextChangedListener(new MaxByteLengthWatcher(et_search_people,
                new CharTypeFilterWatcher(et_search_people, new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                    @Override
                    public void afterTextChanged(Editable editable) {}
                }, 255), 32));

        // Tips for the entry selection are drawn here; when nothing was passed in, adding_play is
        // left as laid out.
        if (selectedNames.size() > 0) {

            adding_play.setTips(selectedNames, null);
        }
    }

    /**
     * The order matters: the list and adapter are wired before any result can reach them, and
     * readIntentData runs before onResume sends the first query, so selectedUsers is already
     * filled when rows are flagged.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(1, getResources().getString(R.string.play_addpeo), R.layout.toolbar_text_tool);
        toolbarRightView.setVisibility(View.GONE);

        searchPresenter = new RoomQueryPresenter(this, this);

        adapter = new PlaySelectSignupAdapter(this, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(adapter);

        readIntentData();

        signupPresenter = new PlayPresenter(this, this);
    }

    /**
     * Re-queries with an empty string on every resume. The list is therefore rebuilt from a fresh
     * result each time the screen comes back to the front, and row flags are taken again from
     * selectedUsers.
     */
    @Override
    protected void onResume() {
        super.onResume();

        searchPresenter.queryOldPeople("");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    // 点击了“取消搜索”
    @OnClick(R.id.tv_cancal)
    public void tv_cancal(View v) {

        // Reloads with the same empty query that onResume uses, then clears the typed text so the
        // field matches the full list.
        searchPresenter.queryOldPeople("");
        et_search_people.setText("");
    }

    /**
     * Turns a grouped search result into the flat row list. Each person is copied into a new User1
     * that carries the group label as tip and the index within that group as position. A row is
     * flagged chosen when its id matches any entry in selectedUsers. A null result leaves allUsers
     * empty, so the empty panel is shown.
     */
    @Override
    public void onOldPeopleByRoomLoaded(GetOldPeopleByRoomNoOrUserName1Rsp.GetOldPeopleByRoomNoOrUserName1Data getOldPeopleByRoomNoOrUserNameData) {

        // Each result replaces the previous rows instead of adding to them.
        allUsers.clear();

        if (getOldPeopleByRoomNoOrUserNameData != null) {

            // The undefine group comes first and is tagged "#".
            ArrayList<User> undefine = getOldPeopleByRoomNoOrUserNameData.getUndefine();
            if (undefine != null) {
                for (int i = 0; i < undefine.size(); i++) {

                    User1 user = new User1();
                    // Position counts within the group only, and starts again at 0 for every
                    // letter group.
                    user.setPosition(i);
                    user.setTip("#");
                    user.setName(undefine.get(i).getName());
                    user.setId(undefine.get(i).getId());
                    user.setBuildingNo(undefine.get(i).getBuildingNo());
                    user.setRoomNo(undefine.get(i).getRoomNo());

                    // Flags the row when any selected user has the same id; a row that matches
                    // none keeps the choose value a new User1 starts with. Example: selected ids
                    // [7, 9] and a row with id 9 give choose 1.
                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(undefine.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }
                    allUsers.add(user);
                }
            }

            // Group A and every letter group after it through Z repeat the "#" steps, so allUsers
            // is ordered #, A, B, … Z, and a null or empty group adds nothing.
            ArrayList<User> listA = getOldPeopleByRoomNoOrUserNameData.getA();
            if (listA != null) {
                for (int i = 0; i < listA.size(); i++) {
                    User1 user = new User1();
                    // Example: with 2 rows in "#" and 3 in A, the A rows get positions 0, 1 and 2
                    // while they sit at allUsers indexes 2, 3 and 4.
                    user.setPosition(i);
                    user.setTip("A");
                    user.setName(listA.get(i).getName());
                    user.setId(listA.get(i).getId());
                    user.setBuildingNo(listA.get(i).getBuildingNo());
                    user.setRoomNo(listA.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listA.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }


                    allUsers.add(user);
                }
            }

            ArrayList<User> listB = getOldPeopleByRoomNoOrUserNameData.getB();
            if (listB != null) {
                for (int i = 0; i < listB.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("B");
                    user.setName(listB.get(i).getName());
                    user.setId(listB.get(i).getId());
                    user.setBuildingNo(listB.get(i).getBuildingNo());
                    user.setRoomNo(listB.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listB.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listC = getOldPeopleByRoomNoOrUserNameData.getC();
            if (listC != null) {
                for (int i = 0; i < listC.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("C");
                    user.setName(listC.get(i).getName());
                    user.setId(listC.get(i).getId());
                    user.setBuildingNo(listC.get(i).getBuildingNo());
                    user.setRoomNo(listC.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listC.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listD = getOldPeopleByRoomNoOrUserNameData.getD();
            if (listD != null) {
                for (int i = 0; i < listD.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("D");
                    user.setName(listD.get(i).getName());
                    user.setId(listD.get(i).getId());
                    user.setBuildingNo(listD.get(i).getBuildingNo());
                    user.setRoomNo(listD.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listD.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listE = getOldPeopleByRoomNoOrUserNameData.getE();
            if (listE != null) {
                for (int i = 0; i < listE.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("E");
                    user.setName(listE.get(i).getName());
                    user.setId(listE.get(i).getId());
                    user.setBuildingNo(listE.get(i).getBuildingNo());
                    user.setRoomNo(listE.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listE.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            // Like every group, each F row is matched against the whole of selectedUsers, so the
            // work grows with rows times selected entries.
            ArrayList<User> listF = getOldPeopleByRoomNoOrUserNameData.getF();
            if (listF != null) {
                for (int i = 0; i < listF.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("F");
                    user.setName(listF.get(i).getName());
                    user.setId(listF.get(i).getId());
                    user.setBuildingNo(listF.get(i).getBuildingNo());
                    user.setRoomNo(listF.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listF.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listG = getOldPeopleByRoomNoOrUserNameData.getG();
            if (listG != null) {
                for (int i = 0; i < listG.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("G");
                    user.setName(listG.get(i).getName());
                    user.setId(listG.get(i).getId());
                    user.setBuildingNo(listG.get(i).getBuildingNo());
                    user.setRoomNo(listG.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listG.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listH = getOldPeopleByRoomNoOrUserNameData.getH();
            if (listH != null) {
                for (int i = 0; i < listH.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("H");
                    user.setName(listH.get(i).getName());
                    user.setId(listH.get(i).getId());
                    user.setBuildingNo(listH.get(i).getBuildingNo());
                    user.setRoomNo(listH.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listH.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listI = getOldPeopleByRoomNoOrUserNameData.getI();
            if (listI != null) {
                for (int i = 0; i < listI.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("I");
                    user.setName(listI.get(i).getName());
                    user.setId(listI.get(i).getId());
                    user.setBuildingNo(listI.get(i).getBuildingNo());
                    user.setRoomNo(listI.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int k = 0; k < selectedUsers.size(); k++) {

                            if (selectedUsers.get(k) != null && selectedUsers.get(k).getId().equals(listI.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listJ = getOldPeopleByRoomNoOrUserNameData.getJ();
            if (listJ != null) {
                for (int i = 0; i < listJ.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("J");
                    user.setName(listJ.get(i).getName());
                    user.setId(listJ.get(i).getId());
                    user.setBuildingNo(listJ.get(i).getBuildingNo());
                    user.setRoomNo(listJ.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int l = 0; l < selectedUsers.size(); l++) {

                            if (selectedUsers.get(l) != null && selectedUsers.get(l).getId().equals(listJ.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listK = getOldPeopleByRoomNoOrUserNameData.getK();
            if (listK != null) {
                for (int i = 0; i < listK.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("K");
                    user.setName(listK.get(i).getName());
                    user.setId(listK.get(i).getId());
                    user.setBuildingNo(listK.get(i).getBuildingNo());
                    user.setRoomNo(listK.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int m = 0; m < selectedUsers.size(); m++) {

                            if (selectedUsers.get(m) != null && selectedUsers.get(m).getId().equals(listK.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listL = getOldPeopleByRoomNoOrUserNameData.getL();
            if (listL != null) {
                for (int i = 0; i < listL.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("L");
                    user.setName(listL.get(i).getName());
                    user.setId((listL.get(i).getId()));
                    user.setBuildingNo((listL.get(i).getBuildingNo()));
                    user.setRoomNo((listL.get(i).getRoomNo()));

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listL.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listM = getOldPeopleByRoomNoOrUserNameData.getM();
            if (listM != null) {
                for (int i = 0; i < listM.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("M");
                    user.setName(listM.get(i).getName());
                    user.setId(listM.get(i).getId());
                    user.setBuildingNo((listM.get(i).getBuildingNo()));
                    user.setRoomNo(listM.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listM.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            // Each row is a new object, so a choose flag set on an older row with the same id has
            // no effect here; only selectedUsers decides the flag.
            ArrayList<User> listN = getOldPeopleByRoomNoOrUserNameData.getN();
            if (listN != null) {
                for (int i = 0; i < listN.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("N");
                    user.setName(listN.get(i).getName());
                    user.setId(listN.get(i).getId());
                    user.setBuildingNo(listN.get(i).getBuildingNo());
                    user.setRoomNo(listN.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listN.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listO = getOldPeopleByRoomNoOrUserNameData.getO();
            if (listO != null) {
                for (int i = 0; i < listO.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("O");
                    user.setName(listO.get(i).getName());
                    user.setId(listO.get(i).getId());
                    user.setBuildingNo(listO.get(i).getBuildingNo());
                    user.setRoomNo(listO.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listO.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listP = getOldPeopleByRoomNoOrUserNameData.getP();
            if (listP != null) {
                for (int i = 0; i < listP.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("P");
                    user.setName(listP.get(i).getName());
                    user.setId(listP.get(i).getId());
                    user.setBuildingNo(listP.get(i).getBuildingNo());
                    user.setRoomNo(listP.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listP.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listQ = getOldPeopleByRoomNoOrUserNameData.getQ();
            if (listQ != null) {
                for (int i = 0; i < listQ.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("Q");
                    user.setName(listQ.get(i).getName());
                    user.setId(listQ.get(i).getId());
                    user.setBuildingNo(listQ.get(i).getBuildingNo());
                    user.setRoomNo(listQ.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listQ.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }
                    allUsers.add(user);
                }
            }

            ArrayList<User> listR = getOldPeopleByRoomNoOrUserNameData.getR();
            if (listR != null) {
                for (int i = 0; i < listR.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("R");
                    user.setName(listR.get(i).getName());
                    user.setId(listR.get(i).getId());
                    user.setBuildingNo((listR.get(i).getBuildingNo()));
                    user.setRoomNo((listR.get(i).getRoomNo()));

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listR.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listS = getOldPeopleByRoomNoOrUserNameData.getS();
            if (getOldPeopleByRoomNoOrUserNameData.getS() != null) {
                for (int i = 0; i < listS.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("S");
                    user.setName(listS.get(i).getName());
                    user.setId(listS.get(i).getId());
                    user.setBuildingNo(listS.get(i).getBuildingNo());
                    user.setRoomNo(listS.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listS.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }
                    allUsers.add(user);
                }
            }

            ArrayList<User> listT = getOldPeopleByRoomNoOrUserNameData.getT();
            if (listT != null) {
                for (int i = 0; i < listT.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("T");
                    user.setName(listT.get(i).getName());
                    user.setId(listT.get(i).getId());
                    user.setBuildingNo(listT.get(i).getBuildingNo());
                    user.setRoomNo(listT.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listT.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listU = getOldPeopleByRoomNoOrUserNameData.getU();
            if (listU != null) {
                for (int i = 0; i < listU.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("U");
                    user.setName(listU.get(i).getName());
                    user.setId(listU.get(i).getId());
                    user.setBuildingNo(listU.get(i).getBuildingNo());
                    user.setRoomNo(listU.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listU.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listV = getOldPeopleByRoomNoOrUserNameData.getV();
            if (listV != null) {
                for (int i = 0; i < listV.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("V");
                    user.setName(listV.get(i).getName());
                    user.setId((listV.get(i).getId()));
                    user.setBuildingNo((listV.get(i).getBuildingNo()));
                    user.setRoomNo(listV.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listV.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listW = getOldPeopleByRoomNoOrUserNameData.getW();
            if (listW != null) {
                for (int i = 0; i < listW.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("W");
                    user.setName(listW.get(i).getName());
                    user.setId(listW.get(i).getId());
                    user.setBuildingNo(listW.get(i).getBuildingNo());
                    user.setRoomNo(listW.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listW.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listX = getOldPeopleByRoomNoOrUserNameData.getX();
            if (listX != null) {
                for (int i = 0; i < listX.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("X");
                    user.setName(listX.get(i).getName());
                    user.setId(listX.get(i).getId());
                    user.setBuildingNo((listX.get(i).getBuildingNo()));
                    user.setRoomNo(listX.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listX.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            ArrayList<User> listY = getOldPeopleByRoomNoOrUserNameData.getY();
            if (getOldPeopleByRoomNoOrUserNameData.getY() != null) {
                for (int i = 0; i < listY.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("Y");
                    user.setName(listY.get(i).getName());
                    user.setId(listY.get(i).getId());
                    user.setBuildingNo((listY.get(i).getBuildingNo()));
                    user.setRoomNo(listY.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listY.get(i).getId())) {

                                user.setChoose(1);

                            }
                        }
                    }

                    allUsers.add(user);
                }
            }

            // Z is the last group; once it is added, allUsers holds every row of the result.
            ArrayList<User> listZ = getOldPeopleByRoomNoOrUserNameData.getZ();
            if (listZ != null) {
                for (int i = 0; i < listZ.size(); i++) {
                    User1 user = new User1();
                    user.setPosition(i);
                    user.setTip("Z");
                    user.setName(listZ.get(i).getName());
                    user.setId(listZ.get(i).getId());
                    user.setBuildingNo((listZ.get(i).getBuildingNo()));
                    user.setRoomNo(listZ.get(i).getRoomNo());

                    if (selectedUsers != null && selectedUsers.size() > 0) {

                        for (int j = 0; j < selectedUsers.size(); j++) {

                            if (selectedUsers.get(j) != null && selectedUsers.get(j).getId().equals(listZ.get(i).getId())) {

                                user.setChoose(1);
                            }
                        }
                    }

                    allUsers.add(user);
                }
            }
        }

        // Shows the list when at least one row exists and the empty panel otherwise, which
        // includes a null result.
        if (allUsers.size() > 0) {

            rv_list.setVisibility(View.VISIBLE);
            rl_search_empty.setVisibility(View.GONE);
        } else {

            rv_list.setVisibility(View.GONE);
            rl_search_empty.setVisibility(View.VISIBLE);
        }

        // The adapter gets the list reference and is told to redraw everything, because rows may
        // have been added, removed or reflagged.
        adapter.setUsers(allUsers);
        adapter.notifyDataSetChanged();
    }

    /**
     * Applies one row's toggle to the selection. A row with choose 1 is appended unless its id is
     * already present. In that case the method returns before redrawing the tips, since nothing
     * changed. Any other choose value removes every entry with that id, and a null user is
     * ignored.
     */
    @Override
    public void onUserLoaded(User1 user) {

        if (user != null) {

            if (user.getChoose() == 1) {

                // The duplicate check is by id, so a row that is already selected is not added
                // twice.
                for (int i = 0; i < selectedUsers.size(); i++) {

                    if (user.getId().equals(selectedUsers.get(i).getId())) {

                        return;
                    }
                }

                // The name is appended right after the user to keep the two lists paired by index.
                selectedUsers.add(user);
                selectedNames.add(user.getName());
            } else {

                // Walks backwards so that removing an entry does not shift the next one to be
                // checked. Example: ids [a, b, a] losing a: index 2 goes, index 1 stays, index 0
                // goes, leaving [b]. selectedNames loses the same indexes, which keeps the
                // pairing.
                for (int i = selectedUsers.size() - 1; i >= 0; i--) {

                    if (user.getId().equals(selectedUsers.get(i).getId())) {

                        selectedUsers.remove(i);
                        selectedNames.remove(i);
                    }
                }
            }

            // The tip group is cleared first and refilled only when names remain, so removing the
            // last selection leaves it empty.
            adding_play.removeAllViews();

            if (selectedNames.size() > 0) {

                adding_play.setTips(selectedNames, null);
            }
        }
    }

    /**
     * Sets every loaded row to chosen or not and brings the selection in line. It touches only
     * rows of the last result, so after a filtered search, unchecking leaves people outside that
     * result selected. Rows are added to selectedUsers as the row objects themselves, so both
     * lists share those instances until the next load replaces allUsers.
     */
    @OnCheckedChanged(R.id.allcheck)
    @SuppressLint("NewApi")
    public void onCheckAll(boolean b) {

        // Snapshot of the ids selected before this change. It shadows the field of the same name,
        // so the entry baseline used by onTitleRightClicked is not affected.
        List<String> selectedIds = selectedUsers.stream().map(user1 -> user1.getId()).collect(Collectors.toList());

        // The flags are set on all rows before the selection lists change; the adapter sees both
        // when it redraws at the end.
        for (User1 user : allUsers) {
            user.setChoose(b ? 1 : 0);
        }

        if (b) {

           // Adds each row whose id was not selected before the change, keeping the names in step.
           // The snapshot is not updated inside the loop, so it filters only against the earlier
           // selection.
           allUsers.stream().forEach(user1 -> {

               if (! selectedIds.contains(user1.getId())) {
                   selectedUsers.add(user1);
                   selectedNames.add(user1.getName());
               }
           });
        } else {

            // Only rows that were selected before the change need work when unchecking; every
            // other row is skipped.
            allUsers.stream().forEach(user1 -> {

                if (selectedIds.contains(user1.getId())) {

                    // Removes every selected user whose id matches the row.
                    for (int i = selectedUsers.size() - 1; i >= 0; i--) {

                        if (Objects.equals(user1.getId(), selectedUsers.get(i).getId())) {

                            selectedUsers.remove(i);
                            selectedNames.remove(i);
                        }
                    }
                }
            });
        }

        // Same tip redraw as in onUserLoaded.
        adding_play.removeAllViews();

        if (selectedNames.size() > 0) {

            adding_play.setTips(selectedNames, null);
        }

        // Redraws the rows so the new flags show.
        adapter.setUsers(allUsers);
        adapter.notifyDataSetChanged();
    }

    /**
     * Finishes the selection. When play_data is present, the changes go out as two id lists;
     * otherwise the whole selection goes back to the caller.
     */
    @Override
    @SuppressLint("NewApi")
    protected void onTitleRightClicked() {

        super.onTitleRightClicked();

        if(! StringUtils.isEmpty(playData)) { //编辑活动 直接提交


            // Ids now selected that were not in the entry baseline, that is, people added on this
            // screen.
            List<String> newSelectedIds1 = selectedUsers.stream().filter(arg -> isNotSelected(arg)).map(user -> user.getId()).collect(Collectors.toList());

            List<String> alreadySelectedIds = selectedUsers.stream().map(user -> user.getId()).collect(Collectors.toList());

            // Copy of the baseline, so removeAll below leaves the field intact; what remains are
            // the baseline ids no longer selected. Example: entry ids [1, 2] and current ids [2,
            // 3] give added [3] and removed [1].
            List<String> newSelectedIds2 = selectedIds.stream().collect(Collectors.toList());

            newSelectedIds2.removeAll(alreadySelectedIds);

            // Falls back to a new empty list when a list is null.
            List<String> finalNewSelectedIds1 = Optional.ofNullable(newSelectedIds1).orElseGet(() -> emptyList());

            List<String> finalNewSelectedIds2 = Optional.ofNullable(newSelectedIds2).orElseGet(() -> newEmptyList());

            // With no net change the screen closes without calling the presenter; selecting and
            // then deselecting the same person counts as no change.
            if(finalNewSelectedIds1.isEmpty() && finalNewSelectedIds2.isEmpty()) {

                finish();
                return;
            }

            // Sends the activity data with the added and removed ids; this path does not finish
            // the screen itself.
            signupPresenter.modifyUsers(playData, finalNewSelectedIds1, finalNewSelectedIds2);
        } else {

            // A new activity gets the full selection back under the same key it was passed in
            // with, with result code 212.
            Intent data = new Intent();
            data.putExtra("play_singup_people_data", selectedUsers);
            this.setResult(212, data);
            finish();
        }
    }

    /**
     * True when the user's id was not in the entry baseline. It reads the field, not onCheckAll's
     * local of the same name.
     */
    private boolean isNotSelected(User1 user) {

        return !selectedIds.contains(user.getId());
    }

    /**
     * Raw-typed empty-list factories used as the Optional fallbacks in onTitleRightClicked; each
     * call returns a new list.
     */
    private static List emptyList() {

        return new ArrayList();
    }

    private static List newEmptyList() {

        return new ArrayList();
    }

    /**
     * The bodies here are empty, so these ActivityCallback results change nothing on this screen.
     */
    @Override
    public void onActivityTypesLoaded(ArrayList<ActivityType> types) {

    }

    @Override
    public void onActivityLoaded(GetActivityByIdRsp.GetActivityByIdRspData getActivityByIdRspData) {

    }

    @Override
    public void onActivitySaved(int status, String message) {

    }

    /**
     * Returns a fixed name for this screen.
     */
    @Override
    public String getPageName() {
        return "choosePeo";
    }
}
