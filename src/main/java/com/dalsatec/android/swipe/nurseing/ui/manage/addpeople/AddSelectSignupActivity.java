/*
 * Lets the user pick participants from an employee directory and hands the chosen list back to the
 * screen that opened it. The starting selection arrives as a serialized list of User1 in the
 * launch intent, and initData copies its names into a parallel name list shown in the tip group.
 * EmployeePresenter is then asked for the whole directory, or for the text typed in the search box
 * when the keyboard's search action fires. Each grouped result is flattened in onEmpByLetterLoaded
 * into one display list, with entries already selected flagged, and handed to the adapter.
 * Selection changes come back through onUserLoaded, which keeps the user and name lists in step,
 * and the title bar's right button returns the selection as the activity result.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.addpeople;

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

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.CharTypeFilterWatcher;
import app.callback.MaxByteLengthWatcher;
import app.callback.UserCallback;
import app.presenter5.EmployeePresenter;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.AddSelectSignupAdapter;
import com.dalsatec.android.swipe.nurseing.data.GetAllEmpByFirstLetterRsp;
import com.dalsatec.android.swipe.nurseing.entity.User;
import com.dalsatec.android.swipe.nurseing.entity.User1;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.view.SearchTipsGroupView;

import java.util.ArrayList;

/**
 * 添加参与人
 */

public class AddSelectSignupActivity extends Base1Activity implements UserCallback {
  /**
   * Bound views: the list of directory entries, the tip group that shows the selected names, the
   * search box, and the panel shown instead of the list when a result has no entries.
   */
  @BindView(R.id.rv_list) RecyclerView rv_list;
  @BindView(R.id.adding_play) SearchTipsGroupView adding_play;
  @BindView(R.id.et_search_people) EditText et_search_people;
  @BindView(R.id.rl_search_empty) RelativeLayout rl_search_empty;

  /**
   * Taken from the "play_people" extra in initData; it holds 0 until then.
   */
  private int playPeople = 0;
  /**
   * Working selection. initData replaces this list with the one passed in the intent, onUserLoaded
   * adds and removes users by id, and onTitleRightClicked returns it to the caller; onUserLoaded
   * does not add an id that is already present.
   */
  private ArrayList<User1> selectedUsers = new ArrayList<User1>();
  /**
   * Flattened result of the latest directory load, cleared and rebuilt on every
   * onEmpByLetterLoaded call and then passed to the adapter.
   */
  private ArrayList<User1> displayUsers = new ArrayList<User1>();
  /**
   * Names parallel to selectedUsers: index i holds the name of selectedUsers entry i, so every add
   * and remove must touch both lists at the same index, as initData and onUserLoaded do.
   */
  private ArrayList<String> selectedNames = new ArrayList<String>();

  private EmployeePresenter presenter;
  private AddSelectSignupAdapter adapter;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 标题栏处理
    initTitleBar(1, getResources().getString(R.string.people_select_title), R.layout.layout_title_right_02c1);
    titleBarExtraView.setVisibility(View.GONE);
    // The shared layout's select-all box is PlaySelectSignupActivity's; nothing here handles it.
    findViewById(R.id.ckb_check_all_people).setVisibility(View.GONE);
    // Both the presenter and the adapter receive this activity in both argument positions; the
    // activity implements UserCallback, whose two methods below are where directory results and
    // selection changes are handled.
    presenter = new EmployeePresenter(this, this);
    adapter = new AddSelectSignupAdapter(this, this);
    // A RecyclerView draws no rows without a layout manager; LinearLayoutManager stacks them in a
    // single vertical column by default.
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
    rv_list.setLayoutManager(layoutManager);
    rv_list.setAdapter(adapter);
    // initData runs before the first load so that selectedUsers already holds the caller's
    // selection when a result is marked in onEmpByLetterLoaded; with the two calls swapped, a
    // result delivered early would have nothing to mark.
    initData();
    // Starts the first load of the whole directory; the list on screen is built only in
    // onEmpByLetterLoaded.
    presenter.loadAllEmployees();
  }

  private void initData() {
    // Precondition: the launching intent carries extras with an int under "play_people" and an
    // ArrayList of User1 under "play_singup_people_data"; both are read without a null check, and
    // the list's size is read in the loop below.
    Bundle playData = getIntent().getExtras();
    playPeople = playData.getInt("play_people");
    // The clears act on the field lists as they stand at this point; selectedUsers is then
    // replaced outright by the deserialized list, so the activity edits and later returns that
    // list object rather than the initial empty one.
    selectedUsers.clear();
    selectedNames.clear();
    selectedUsers = (ArrayList<User1>) playData.getSerializable("play_singup_people_data");
    // Rebuilds the parallel name list in the same order, e.g. a passed list [u1, u2] gives
    // selectedNames [name of u1, name of u2].
    for(int i = 0; i < selectedUsers.size(); i++) {
      selectedNames.add(selectedUsers.get(i).getName());
    }
    // 搜索键监听
    et_search_people.setOnEditorActionListener(new SearchActionListener());
    // 搜索框输入过滤
    et_search_people.addTextChangedListener(
        new MaxByteLengthWatcher((et_search_people), new CharTypeFilterWatcher(et_search_people,
            new TextWatcher() {
              // The innermost watcher is empty in all three callbacks, so the chain adds nothing
              // of its own beyond what the two wrapping watchers do with the limits they are
              // given, 255 for CharTypeFilterWatcher and 4 * 8 = 32 for MaxByteLengthWatcher.
              @Override public void beforeTextChanged(CharSequence s, int start, int count,
                  int after) {
              }

              @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
              }

              // Left empty: a query is sent only on the keyboard's search action, never as the
              // text changes.
              @Override public void afterTextChanged(Editable s) {

              }
            }, 255), 4 * 8));

    // Shows the preselected names in the tip group; with an empty selection the group is not
    // touched.
    if(selectedNames.size() > 0) {
      adding_play.setTips(selectedNames, null);
    }
  }

  /**
   * Handles keyboard actions of the search box; only IME_ACTION_SEARCH reads the box and sends a
   * query, and any other action does nothing here.
   */
  class SearchActionListener implements TextView.OnEditorActionListener {
    @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      if(actionId == EditorInfo.IME_ACTION_SEARCH) {
        String inputString = et_search_people.getText().toString();
        hideSoftKeyboard();
        if(inputString != null) {
          // Searches the directory by the typed name; the result arrives in
          // onEmpByLetterLoaded, which re-marks chosen entries from the current selection.
          presenter.loadEmployeesByLetter(inputString);
        }
      }
      // Returning false leaves the action unconsumed, so the platform may still apply its default
      // handling for it.
      return false;
    }
  }

  /**
   * Cancel on the search bar: asks for the whole directory again and empties the search box.
   * Clearing the text does not send a second query, since none of the text watchers call the
   * presenter.
   */
  @OnClick(R.id.tv_cancal) public void tv_cancal(View view) {
    presenter.loadAllEmployees();
    et_search_people.setText("");
  }

  /**
   * Applies one selection change: a user with choose equal to 1 is appended to both lists unless
   * an entry with the same id is already there, and any other choose value removes the entry with
   * that id from both lists. A null user is ignored. Example: selection [a, b] and user b with
   * choose 0 leaves [a] and the names list holding only the name of a.
   */
  @Override public void onUserLoaded(User1 user) {
    if(user != null) {
      if(user.getChoose() == 1) {
        for(int i = 0; i < selectedUsers.size(); i++) {
          if(user.getId().equals(selectedUsers.get(i).getId())) {
            // Returning here also skips the tip refresh, which would show the same names anyway.
            return;
          }
        }
        // Appended at the end of both lists, so the new name shows last in the tip group.
        selectedUsers.add(user);
        selectedNames.add(user.getName());
      } else {
        for(int i = 0; i < selectedUsers.size(); i++) {
          if(user.getId().equals(selectedUsers.get(i).getId())) {
            // Both lists lose the same index, keeping index i of selectedNames matched to index i
            // of selectedUsers.
            selectedUsers.remove(i);
            selectedNames.remove(i);
          }
        }
      }
      // The tip group is emptied and refilled from selectedNames after every change, so it follows
      // the list order; when the selection becomes empty the group stays empty, since setTips is
      // not called with an empty list.
      adding_play.removeAllViews();
      if(selectedNames.size() > 0) {
        adding_play.setTips(selectedNames, null);
      }
    }
  }

  /**
   * Rebuilds displayUsers from a grouped directory result. Groups are appended in a fixed order,
   * unDefine first under tip "#" and then A to Z each under its own letter; a null group is
   * skipped, and null data leaves the list empty so the empty-result panel is shown.
   */
  @Override
  public void onEmpByLetterLoaded(GetAllEmpByFirstLetterRsp.AllEmpByFirstLetterRspData data) {
    // Cleared before the null check so that a null result never leaves the previous entries on
    // screen.
    displayUsers.clear();
    if(data != null) {
      ArrayList<User> unDefine = data.getUnDefine();
      if(unDefine != null) {
        for(int i = 0; i < unDefine.size(); i++) {
          // Each entry is a new User1 filled from the directory record, so marking it chosen
          // leaves the User objects in data unchanged.
          User1 user_groupinfo = new User1();
          // Position is the index within the entry's own group, not within displayUsers. Example:
          // unDefine holding two users and A holding one gives entries with tips "#", "#", "A" and
          // positions 0, 1, 0.
          user_groupinfo.setPosition(i);
          // The tip string labels the group the entry came from and travels with the entry to the
          // adapter.
          user_groupinfo.setTip("#");
          // The display name is taken from getName1 of the directory record.
          user_groupinfo.setName(unDefine.get(i).getName1());
          user_groupinfo.setId(unDefine.get(i).getId());
          user_groupinfo.setBuildingNo(unDefine.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(unDefine.get(i).getRoomNo());
          // An entry is flagged chosen when its id equals the id of any non-null selected user;
          // entries with no match keep the choose value a new User1 starts with. The check runs
          // against the current selectedUsers, so changes made in onUserLoaded carry over to the
          // next search or reload.
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(unDefine.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      // Every letter block from here to Z repeats the unDefine block, differing only in the group
      // it reads and the tip letter it sets; a change to how one entry is built has to be made in
      // all 27 blocks.
      ArrayList<User> A = data.getA();
      if(A != null) {
        for(int i = 0; i < A.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("A");
          user_groupinfo.setName(A.get(i).getName1());
          user_groupinfo.setId(A.get(i).getId());
          user_groupinfo.setBuildingNo(A.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(A.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(A.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> B = data.getB();
      if(B != null) {
        for(int i = 0; i < B.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("B");
          user_groupinfo.setName(B.get(i).getName1());
          user_groupinfo.setId(B.get(i).getId());
          user_groupinfo.setBuildingNo(B.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(B.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(B.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> C = data.getC();
      if(C != null) {
        for(int i = 0; i < C.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("C");
          user_groupinfo.setName(C.get(i).getName1());
          user_groupinfo.setId(C.get(i).getId());
          user_groupinfo.setBuildingNo(C.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(C.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(C.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> D = data.getD();
      if(D != null) {
        for(int i = 0; i < D.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("D");
          user_groupinfo.setName(D.get(i).getName1());
          user_groupinfo.setId(D.get(i).getId());
          user_groupinfo.setBuildingNo(D.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(D.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(D.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> E = data.getE();
      if(E != null) {
        for(int i = 0; i < E.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("E");
          user_groupinfo.setName(E.get(i).getName1());
          user_groupinfo.setId(E.get(i).getId());
          user_groupinfo.setBuildingNo(E.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(E.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(E.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> F = data.getF();
      if(F != null) {
        for(int i = 0; i < F.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("F");
          user_groupinfo.setName(F.get(i).getName1());
          user_groupinfo.setId(F.get(i).getId());
          user_groupinfo.setBuildingNo(F.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(F.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(F.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> G = data.getG();
      if(G != null) {
        for(int i = 0; i < G.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("G");
          user_groupinfo.setName(G.get(i).getName1());
          user_groupinfo.setId(G.get(i).getId());
          user_groupinfo.setBuildingNo(G.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(G.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(G.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> H = data.getH();
      if(H != null) {
        for(int i = 0; i < H.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("H");
          user_groupinfo.setName(H.get(i).getName1());
          user_groupinfo.setId(H.get(i).getId());
          user_groupinfo.setBuildingNo(H.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(H.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(H.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> I = data.getI();
      if(I != null) {
        for(int i = 0; i < I.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("I");
          user_groupinfo.setName(I.get(i).getName1());
          user_groupinfo.setId(I.get(i).getId());
          user_groupinfo.setBuildingNo(I.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(I.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(I.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> J = data.getJ();
      if(J != null) {
        for(int i = 0; i < J.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("J");
          user_groupinfo.setName(J.get(i).getName1());
          user_groupinfo.setId(J.get(i).getId());
          user_groupinfo.setBuildingNo(J.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(J.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(J.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> K = data.getK();
      if(K != null) {
        for(int i = 0; i < K.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("K");
          user_groupinfo.setName(K.get(i).getName1());
          user_groupinfo.setId(K.get(i).getId());
          user_groupinfo.setBuildingNo(K.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(K.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(K.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> L = data.getL();
      if(L != null) {
        for(int i = 0; i < L.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("L");
          user_groupinfo.setName(L.get(i).getName1());
          user_groupinfo.setId(L.get(i).getId());
          user_groupinfo.setBuildingNo(L.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(L.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(L.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> M = data.getM();
      if(M != null) {
        for(int i = 0; i < M.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("M");
          user_groupinfo.setName(M.get(i).getName1());
          user_groupinfo.setId(M.get(i).getId());
          user_groupinfo.setBuildingNo(M.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(M.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(M.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> N = data.getN();
      if(N != null) {
        for(int i = 0; i < N.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("N");
          user_groupinfo.setName(N.get(i).getName1());
          user_groupinfo.setId(N.get(i).getId());
          user_groupinfo.setBuildingNo(N.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(N.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(N.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> O = data.getO();
      if(O != null) {
        for(int i = 0; i < O.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("O");
          user_groupinfo.setName(O.get(i).getName1());
          user_groupinfo.setId(O.get(i).getId());
          user_groupinfo.setBuildingNo(O.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(O.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(O.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> P = data.getP();
      if(P != null) {
        for(int i = 0; i < P.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("P");
          user_groupinfo.setName(P.get(i).getName1());
          user_groupinfo.setId(P.get(i).getId());
          user_groupinfo.setBuildingNo(P.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(P.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(P.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> Q = data.getQ();
      if(Q != null) {
        for(int i = 0; i < Q.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("Q");
          user_groupinfo.setName(Q.get(i).getName1());
          user_groupinfo.setId(Q.get(i).getId());
          user_groupinfo.setBuildingNo(Q.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(Q.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(Q.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> R = data.getR();
      if(R != null) {
        for(int i = 0; i < R.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("R");
          user_groupinfo.setName(R.get(i).getName1());
          user_groupinfo.setId(R.get(i).getId());
          user_groupinfo.setBuildingNo(R.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(R.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(R.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> S = data.getS();
      if(data.getS() != null) {
        for(int i = 0; i < S.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("S");
          user_groupinfo.setName(S.get(i).getName1());
          user_groupinfo.setId(S.get(i).getId());
          user_groupinfo.setBuildingNo(S.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(S.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(S.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> T = data.getT();
      if(T != null) {
        for(int i = 0; i < T.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("T");
          user_groupinfo.setName(T.get(i).getName1());
          user_groupinfo.setId(T.get(i).getId());
          user_groupinfo.setBuildingNo(T.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(T.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(T.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> U = data.getU();
      if(U != null) {
        for(int i = 0; i < U.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("U");
          user_groupinfo.setName(U.get(i).getName1());
          user_groupinfo.setId(U.get(i).getId());
          user_groupinfo.setBuildingNo(U.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(U.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(U.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> V = data.getV();
      if(V != null) {
        for(int i = 0; i < V.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("V");
          user_groupinfo.setName(V.get(i).getName1());
          user_groupinfo.setId(V.get(i).getId());
          user_groupinfo.setBuildingNo(V.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(V.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(V.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> W = data.getW();
      if(W != null) {
        for(int i = 0; i < W.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("W");
          user_groupinfo.setName(W.get(i).getName1());
          user_groupinfo.setId(W.get(i).getId());
          user_groupinfo.setBuildingNo(W.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(W.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(W.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> X = data.getX();
      if(X != null) {
        for(int i = 0; i < X.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("X");
          user_groupinfo.setName(X.get(i).getName1());
          user_groupinfo.setId(X.get(i).getId());
          user_groupinfo.setBuildingNo(X.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(X.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(X.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      ArrayList<User> Y = data.getY();
      if(data.getY() != null) {
        for(int i = 0; i < Y.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("Y");
          user_groupinfo.setName(Y.get(i).getName1());
          user_groupinfo.setId(Y.get(i).getId());
          user_groupinfo.setBuildingNo(Y.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(Y.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(Y.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
      // Z is the last group, so after this block displayUsers holds the entries of every non-null
      // group in the order "#", A through Z.
      ArrayList<User> Z = data.getZ();
      if(Z != null) {
        for(int i = 0; i < Z.size(); i++) {
          User1 user_groupinfo = new User1();
          user_groupinfo.setPosition(i);
          user_groupinfo.setTip("Z");
          user_groupinfo.setName(Z.get(i).getName1());
          user_groupinfo.setId(Z.get(i).getId());
          user_groupinfo.setBuildingNo(Z.get(i).getBuildingNo());
          user_groupinfo.setRoomNo(Z.get(i).getRoomNo());
          if(selectedUsers != null && selectedUsers.size() > 0) {
            for(int j = 0; j < selectedUsers.size(); j++) {
              if(selectedUsers.get(j) != null && selectedUsers.get(j).getId()
                  .equals(Z.get(i).getId())) {
                user_groupinfo.setChoose(1);
              }
            }
          }
          displayUsers.add(user_groupinfo);
        }
      }
    }

    // Exactly one of the list and the empty-result panel is visible after each result: the list
    // when at least one entry was built, the panel otherwise.
    if(displayUsers.size() > 0) {
      rv_list.setVisibility(View.VISIBLE);
      rl_search_empty.setVisibility(View.GONE);
    } else {
      rv_list.setVisibility(View.GONE);
      rl_search_empty.setVisibility(View.VISIBLE);
    }

    // The adapter is handed the same displayUsers list object on every call, since the field is
    // never reassigned, and notifyDataSetChanged then redraws all rows from it.
    adapter.setUsers(displayUsers);
    adapter.notifyDataSetChanged();
  }

  /**
   * Hides the keyboard each time the screen comes to the foreground, including right after
   * onCreate on first start.
   */
  @Override protected void onResume() {
    super.onResume();
    hideSoftKeyboard();
  }

  @Override protected void onPause() {
    super.onPause();
  }

  /**
   * Confirms the selection: returns selectedUsers under the same key the caller used to pass the
   * starting selection, with result code 212, and closes the screen, so users added or removed
   * here are what the caller receives.
   */
  @Override protected void onTitleRightClicked() {
    super.onTitleRightClicked();
    Intent intent = new Intent();
    intent.putExtra("play_singup_people_data", selectedUsers);
    setResult(212, intent);
    finish();
  }

  /**
   * Reuses the activity_play_select_signup layout; every view id bound above and looked up in
   * onCreate must exist in it.
   */
  @Override protected int getLayoutId() {
    return R.layout.activity_play_select_signup;
  }

  @Override public String getPageName() {
    return "choosePeo";
  }
}
