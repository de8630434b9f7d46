/*
 * Lets the user pick people from a letter-grouped list and returns the chosen ids to the caller.
 * Launch extras supply the preselected ids, a mode flag, and one id that check-all and chip taps
 * cannot deselect. In one mode rows come from the employee presenter, otherwise from the
 * old-people presenter, and either callback rebuilds the rows, the side index and the
 * letter-to-row map through addLetterGroup. Row taps, the check-all box and chip taps all edit
 * selectedPeople, which drives the chip strip and is what gets returned on save. The first load
 * that has rows is kept in originalPeople to give names to the preselected ids, which arrive as
 * ids only.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.project;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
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
import app.callback.UserCallback;
import app.presenter5.EmployeePresenter;
import app.study.OldPeoplePresenter;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.study.StudySelectPeoAdapter;
import com.dalsatec.android.swipe.nurseing.data.GetAllEmpByFirstLetterRsp;
import com.dalsatec.android.swipe.nurseing.data.GetOldPeopleByRoomNoOrUserName1Rsp;
import com.dalsatec.android.swipe.nurseing.entity.User;
import com.dalsatec.android.swipe.nurseing.entity.User1;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.view.SearchTipsGroupView;
import com.dalsatec.android.swipe.nurseing.view.letterindex.LetterIndexView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public class StudyPeoActivity extends Base1Activity implements
        OldPeopleRoomCallback, LetterIndexView.OnTouchingLetterChangedListener, UserCallback {
    /**
     * Group i of a loaded letterList is labelled indexLetters[i], so group 0 is "#" and group 1 is
     * "A"; a response must hold at most 27 groups to stay inside this array.
     */
    public static String[] indexLetters = new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    @BindView(R.id.containerLetterIndex)
    LetterIndexView letterIndexView;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.et_search_people)
    EditText et_search_people;
    @BindView(R.id.adding_peo)
    SearchTipsGroupView addingPeo;
    private StudySelectPeoAdapter adapter;
    /**
     * The current selection in the order it was built; its ids are what submitSelection returns
     * and its names feed the chip strip. Entries may be separate objects from the rows in
     * allPeople, so matching is done by id.
     */
    private ArrayList<User1> selectedPeople = new ArrayList<>();
    /**
     * The rows currently shown; the adapter is given this list, so an index here is used as the
     * adapter position.
     */
    private ArrayList<User1> allPeople = new ArrayList<>();
    /**
     * Copy of the first load that produced rows; it is filled only while empty, so later searches
     * never change it.
     */
    private ArrayList<User1> originalPeople = new ArrayList<>();
    private ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Maps an index letter to the row index of its group's first entry, and is used to scroll when
     * a letter is touched.
     */
    private Map<String, Integer> letterPositions = new HashMap<>();
    /**
     * Letters for the side index; every load starts it with a blank entry, then adds the letter of
     * each non-empty group.
     */
    public List<String> letters = new ArrayList<>();
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;
    private OldPeoplePresenter nameSearchPresenter ;
    private EmployeePresenter roomSearchPresenter ;
    /**
     * Read from the "content" extra: true loads employees and shows their getName1, false loads
     * old people and shows getName.
     */
    private boolean contentMode;
    private List<String> selectedNames = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Id from the "recorduserid" extra; check-all and chip taps never deselect it.
     */
    private String recordUserId;
    /**
     * When true, saving asks for confirmation in a dialog first.
     */
    private boolean isEdit = false;

    /**
     * Rebuilds the rows for the old-people source: clears rows, letters and positions, adds one
     * group per letterList entry, marks the record user as chosen, shows the empty view instead of
     * the list when nothing came back, and redraws the chips. Null data or a null letterList leave
     * an empty list.
     */
    @Override
    @SuppressLint("NewApi")
    public void onOldPeopleByRoomLoaded(GetOldPeopleByRoomNoOrUserName1Rsp.GetOldPeopleByRoomNoOrUserName1Data data){
        allPeople.clear();
        letters.clear();
        // Because this blank entry is always added, letters is never empty below, so the index
        // view is shown and reconfigured after every load.
        letters.add(" ");
        letterPositions.clear();
        if (data != null) {
            List letterList = (List) Optional.ofNullable(data.getLetterList())
                    .orElse(new ArrayList<>());
            // The loop index, not the group content, picks the letter, so a null group still uses
            // up its letter.
            for (int i = 0; i < letterList.size(); i++) {
                addLetterGroup(indexLetters[i], (ArrayList) letterList.get(i));
            }
        }
        if (allPeople.size() > 0) {
            allPeople.stream().forEach(user -> chooseIfRecordUser(user));
            rv_list.setVisibility(View.VISIBLE);
            rl_search_empty.setVisibility(View.GONE);
        } else {
            rv_list.setVisibility(View.GONE);
            rl_search_empty.setVisibility(View.VISIBLE);
        }
        adapter.setUsers(allPeople);
        adapter.notifyDataSetChanged();
        // Preselected entries from initData carry only an id, so their names are copied here from
        // the rows with the same id. Ids with no matching row are left unchanged.
        if (originalPeople.isEmpty()) {
            originalPeople.addAll(allPeople);
            selectedPeople.stream().forEach(user -> fillNameFromOldPeople(user));
        }
        letterIndexView.setVisibility(letters.isEmpty() ? View.GONE : View.VISIBLE);
        if(!letters.isEmpty()) {
            letterIndexView.setIndexConfig("#3B87F6", letters.toArray(new String[letters.size()]));
        }
        refreshAddingPeople();
    }

    /**
     * Objects.equals lets either id be null; two null ids also count as a match.
     */
    private void chooseIfRecordUser(User1 user){
        if (Objects.equals(recordUserId, user.getId())) {
            user.setChoose(1);
        }
    }

    /**
     * Copies the name of the first originalPeople row with the same id onto a selected entry; when
     * nothing matches, the entry is left unchanged.
     */
    private void fillNameFromOldPeople(User1 user){
        User1 original =
                originalPeople.stream().filter(candidate -> sameIdAs(user, candidate)).findFirst()
                        .orElse(null);
        if (original != null) {
            user.setName(original.getName());
        }
    }

    private static boolean sameIdAs(User1 user, User1 other){
        return Objects.equals(other.getId(), user.getId());
    }

    /**
     * Scrolls to the first row of the touched letter's group. A letter with no map entry, such as
     * the blank one, gives null; unboxing it throws inside scrollToPosition's try block, and the
     * error is only printed.
     */
    @Override
    public void onLetterChanged(String letter) {
        Log.i("onTouchingLetterChanged", "" + letter);
        scrollToPosition(letterPositions.get(letter));
    }

    /**
     * Applies one row's chosen flag to the selection, then redraws the chips. Choose 1 appends the
     * user unless an entry with the same id exists; any other value removes the entries with its
     * id. A null user is ignored, and a non-null user needs a non-null id. removeSelectedAt also
     * calls this to drop a chip.
     */
    @Override
    public void onUserLoaded(User1 user) {
        if (user != null) {
            if (user.getChoose() == 1) {//选中
                for (int i = 0; i < selectedPeople.size(); i++) {
                    if (user.getId().equals(selectedPeople.get(i).getId())) {
                        return;
                    }
                }
                selectedPeople.add(user);
            } else {
                for (int i = 0; i < selectedPeople.size(); i++) {
                    if (user.getId().equals(selectedPeople.get(i).getId())) {
                        selectedPeople.remove(i);
                    }
                }
            }
            refreshAddingPeople();
        }
    }

    /**
     * When the keyboard's search action fires, hides the keyboard and queries the presenter for
     * the current mode with the typed text. Returning false leaves the action to the default
     * editor handling as well.
     */
    class StudyPeoSearchEditorListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchName = et_search_people.getText().toString();
                hideSoftKeyboard();
                if (searchName != null) {
                    if (contentMode) {
                        roomSearchPresenter.loadEmployeesByLetter(searchName);
                    } else {
                        nameSearchPresenter.loadOldPeople(searchName);
                    }
                }
            }
            return false;
        }
    }

    /**
     * Does the same rebuild as onOldPeopleByRoomLoaded for the employee source, except that the
     * record user is not marked as chosen here.
     */
    @Override
    @SuppressLint("NewApi")
    public void onEmpByLetterLoaded(GetAllEmpByFirstLetterRsp.AllEmpByFirstLetterRspData data) {
        allPeople.clear();
        letters.clear();
        letters.add(" ");
        letterPositions.clear();
        if (data != null) {
            List letterList = (List) Optional.ofNullable(data.getLetterList())
                    .orElse(new ArrayList<>());
            for (int i = 0; i < letterList.size(); i++) {
                addLetterGroup(indexLetters[i], (ArrayList) letterList.get(i));
            }
        }
        if (allPeople.size() > 0) {
            rv_list.setVisibility(View.VISIBLE);
            rl_search_empty.setVisibility(View.GONE);
        } else {
            rv_list.setVisibility(View.GONE);
            rl_search_empty.setVisibility(View.VISIBLE);
        }
        adapter.setUsers(allPeople);
        adapter.notifyDataSetChanged();
        if (originalPeople.isEmpty()) {
            originalPeople.addAll(allPeople);
            selectedPeople.stream().forEach(user -> fillNameFromAllEmployees(user));
        }
        letterIndexView.setVisibility(letters.isEmpty() ? View.GONE : View.VISIBLE);
        if(!letters.isEmpty()) {
            letterIndexView.setIndexConfig("#3B87F6", letters.toArray(new String[letters.size()]));
        }
        refreshAddingPeople();
    }

    private static boolean hasSameId(User1 user,  User1 other){
        return Objects.equals(other.getId(), user.getId());
    }

    /**
     * Does the same name lookup as fillNameFromOldPeople, used after the first employee load.
     */
    private void fillNameFromAllEmployees(User1 user){
        User1 original =
                originalPeople.stream().filter(candidate -> hasSameId(user, candidate)).findFirst()
                        .orElse(null);
        if (original != null) {
            user.setName(original.getName());
        }
    }
    /**
     * Sets or clears the chosen flag on every listed row except the record user, then adds those
     * rows to selectedPeople or removes them. Ids are compared against a snapshot taken before the
     * change, so rows added in this pass do not alter the checks, and selected people outside the
     * current list are kept. Example: with selection {A, D} and list {A, B, C}, checking gives {A,
     * D, B, C}, while unchecking gives {D}.
     */
    @OnCheckedChanged(R.id.cb_checkAll)
    @SuppressLint("NewApi")
    public void onCheckAll(boolean isChecked) {
        List<String> originalIds = selectedPeople.stream().map(user1 -> userIdOf(user1)).collect(Collectors.toList());
        for (User1 user : allPeople) {
            if (Objects.equals(user.getId(), recordUserId)) {//recordUserId 对应的人不能取消
                continue;
            }
            if (isChecked) {
                user.setChoose(1);
            } else {
                user.setChoose(0);
            }
        }
        if (isChecked) {
            // Rows missing from the snapshot are appended, the record user included, even though
            // its flag was left alone above.
            allPeople.stream().forEach(user1 -> addIfMissing(originalIds, user1));//重复id不能再添加
        } else {
            allPeople.stream().forEach(user1 -> removeIfChecked(originalIds, user1));
        }
        adapter.setUsers(allPeople);
        adapter.notifyDataSetChanged();
        refreshAddingPeople();
    }

    private static String userIdOf(User1 user){
        return user.getId();
    }

    /**
     * Appends the row itself rather than a copy, so later flag changes on that row are also seen
     * through selectedPeople.
     */
    private void addIfMissing(List originalIds,  User1 user1){
        if (!originalIds.contains(user1.getId())) {
            selectedPeople.add(user1);
        }
    }

    /**
     * Removes the first selected entry with the row's id, but only if that id was in the snapshot
     * and is not the record user.
     */
    private void removeIfChecked(List originalIds,  User1 user1){

        if (originalIds.contains(user1.getId())) {
            if (!Objects.equals(user1.getId(), recordUserId)) {//recordUserId 对应的人不能取消
                selectedPeople.remove(selectedPeople.stream().filter(user2 -> equalIdUser(user1, user2)).findFirst().orElse(null));
            }
        }
    }

    private static boolean equalIdUser(User1 user1, User1 user2){
        return Objects.equals(user2.getId(), user1.getId());
    }

    /**
     * 给letterGroup添加元素
     */
    private void addLetterGroup(String letter, ArrayList<User> subUsers) {
        // A null group adds no rows, no position and no letter.
        if (subUsers == null) {
            return;
        }
        // The group's first row lands at the current size of allPeople. With groups of 2 and 3
        // rows, "#" maps to 0, "A" to 2 and the next letter to 5. An empty group still gets a
        // position but no index letter.
        int position = allPeople.size();
        letterPositions.put(letter, position);
        User1 user1;
        for (int i = 0; i < subUsers.size(); i++) {
            user1 = new User1();
            // Position is the index inside the group, not inside allPeople, and tip carries the
            // group letter.
            user1.setPosition(i);
            user1.setTip(letter);
            User user = subUsers.get(i);
            user1.setName(contentMode ? user.getName1() : user.getName());
            user1.setId(user.getId());
            user1.setBuildingNo(user.getBuildingNo());
            user1.setRoomNo(user.getRoomNo());
            // A row starts as chosen when any selected entry has its id; null entries in the
            // selection are skipped.
            if (selectedPeople != null && selectedPeople.size() > 0) {
                for (int j = 0; j < selectedPeople.size(); j++) {
                    if (selectedPeople.get(j) == null) {
                        continue;
                    }
                    if (selectedPeople.get(j).getId().equals(subUsers.get(i).getId())) {
                        user1.setChoose(1);
                    }
                }
            }
            allPeople.add(user1);
        }
        if(!subUsers.isEmpty()) {
            letters.add(letter);
        }
    }

    /**
     * Puts the given row at the top of the list with zero offset. Any exception, including one
     * from unboxing a null position, is printed and the scroll is skipped.
     */
    public void scrollToPosition(Integer position){
        Log.i("notifyPosition", "" + position);
        try {
            layoutManager.scrollToPositionWithOffset(position, 0);
            layoutManager.setStackFromEnd(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Rebuilds the chip labels from selectedPeople in order and hides the strip when nothing is
     * selected. A chip's index therefore equals the entry's index in selectedPeople, which
     * removeSelectedAt relies on.
     */
    @SuppressLint("NewApi")
    private void refreshAddingPeople(){
        selectedNames = Optional.ofNullable(selectedPeople.stream().map(user -> nameOf(user)).collect(Collectors.toList()))
                .orElse(new ArrayList<>());
        addingPeo.setVisibility(selectedNames.isEmpty() ? View.GONE : View.VISIBLE);
        if (!selectedNames.isEmpty()) {
            addingPeo.setTips(selectedNames, index -> removeSelectedAt(index));
        }
    }

    private static String nameOf(User1 user){
        return user.getName();
    }

    /**
     * Deselects the entry behind a tapped chip unless it is the record user. The entry may be an
     * id-only copy from initData rather than the listed row. So after onUserLoaded drops it from
     * the selection, unchooseById clears the listed row by id and redraws just that row.
     */
    private void removeSelectedAt(int index){
        User1 selectUser = selectedPeople.get(index);
        if (Objects.equals(selectUser.getId(), recordUserId)) {
            return;
        }
        selectUser.setChoose(0);
        onUserLoaded(selectUser);
        unchooseById(selectUser.getId());
    }

    /**
     * Clears the chosen flag on the first row with the given id and notifies only that adapter
     * position. An id not in the current list changes nothing.
     */
    @SuppressLint("NewApi")
    private void unchooseById(String id){
        if (allPeople == null) {
            return;
        }
        for (int i = 0; i < allPeople.size(); i++) {
            if (id.equals(allPeople.get(i).getId())) {
                allPeople.get(i).setChoose(0);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Returns the selected ids in selection order under the "data" extra with RESULT_OK, then
     * closes the screen. If building the result throws, the error is printed and the screen stays
     * open.
     */
    @SuppressLint("NewApi")
    private void submitSelection(){
        try {
            ArrayList<String> list = new ArrayList<>();
            list.addAll(selectedPeople.stream().map(user -> extractId(user)).collect(Collectors.toList()));
            Intent intent = new Intent();
            intent.putStringArrayListExtra("data", list);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String extractId(User1 user){
        return user.getId();
    }

    /**
     * Reads the launch extras and starts the first load with an empty query. The activity must be
     * started with extras, because the bundle is used without a null check. Preselected ids become
     * id-only User1 entries, and their names are filled in after the first load.
     */
    @SuppressLint("NewApi")
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        selectedPeople.clear();
        selectedIds = bundle.getStringArrayList("data");
        contentMode = bundle.getBoolean("content", false);
        recordUserId = bundle.getString("recorduserid");
        selectedIds = Optional.ofNullable(selectedIds).orElse(new ArrayList<>());
        selectedPeople = (ArrayList<User1>) selectedIds.stream().map(s -> newUserWithId(s)).collect(Collectors.toList());
        et_search_people.setOnEditorActionListener(new StudyPeoSearchEditorListener());
        // The watchers wrap inside out: an empty TextWatcher goes inside the char-type filter,
        // that goes inside the byte-length watcher, and only the outermost is registered on the
        // field.
        CharTypeFilterWatcher filterWatcher = new CharTypeFilterWatcher(et_search_people, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        },255);
        MaxByteLengthWatcher maxByteLengthWatcher = new MaxByteLengthWatcher(et_search_people, filterWatcher, 32);
        et_search_people.addTextChangedListener(maxByteLengthWatcher);
        // An empty query loads the full list for the current mode.
        if (contentMode) {
            roomSearchPresenter.loadEmployeesByLetter("");
        } else {
            nameSearchPresenter.loadOldPeople("");
        }
    }

    private static User1 newUserWithId(String s){
        User1 user = new User1();
        user.setId(s);
        return user;
    }

    /**
     * Presenters, adapter and layout manager are created before initData, because initData starts
     * the first load whose callbacks fill the adapter. setSelectedId comes after initData, because
     * recordUserId is read there.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String activityTitle = getIntent().getStringExtra("activity_title");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        initContentAndTitle(R.layout.content_study_select_peo, activityTitle, R.layout.layout_title_right_02c1);
        titleBarDivider.setVisibility(View.GONE);
        setTitleRightText("保存");
        nameSearchPresenter = new OldPeoplePresenter(this, this);
        roomSearchPresenter = new EmployeePresenter(this,this);
        adapter = new StudySelectPeoAdapter(this, this, R.layout.studyselectpeo_item);
        layoutManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(adapter);
        addingPeo.setItemLayout(R.layout.adding_people_item);
        initData();
        adapter.setSelectedId(recordUserId);
        letterIndexView.setOnTouchingLetterChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_select_peo;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Clears the search and reloads the full list for the current mode. The selection is kept, so
     * rows already selected come back marked as chosen.
     */
    @OnClick(R.id.tv_cancal)
    public void tv_cancal(View view) {
        if (contentMode) {
            roomSearchPresenter.loadEmployeesByLetter("");
        } else {
            nameSearchPresenter.loadOldPeople("");
        }
        et_search_people.setText("");
    }

    /**
     * Save button: submits first, then closes the dialog.
     */
    private void onConfirmDialogClick(View view){
        submitSelection();
        closeAnyWhereDialag();
    }


    private void onCancelDialogClick(View view){
        closeAnyWhereDialag();
    }

    /**
     * Fills the centered dialog: a confirmation message, a left button that closes it, and a right
     * button that saves.
     */
    private void setupSaveDialog(View contentView, Dialog dialog){
        ((TextView) contentView.findViewById(R.id.tv_show_detail)).setText("确定保存吗？");
        contentView.findViewById(R.id.left).setOnClickListener(view -> onCancelDialogClick(view));
        TextView btnShow = contentView.findViewById(R.id.right);
        btnShow.setText("保存");
        btnShow.setOnClickListener(view -> onConfirmDialogClick(view));
    }

    /**
     * Outside edit mode the selection is returned at once; in edit mode a confirmation dialog is
     * shown first.
     */
    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        if (!isEdit) {
            submitSelection();
            return;
        }
        showAnyWhereDialog(this,Gravity.CENTER,R.layout.dialog_anywhere_center,this::setupSaveDialog);
    }

}
