/*
 * Shows one resident's profile on a pull-to-refresh screen: personal details, address,
 * living-alone status, bed location and device, and a list of relatives. Each resume or pull
 * schedules a load through OldMessagePresenter, which answers through onOldMessageLoaded to fill
 * the views and onMessagesEnd to stop the spinner. The loaded record is kept in oldMessageData and
 * passed to messageStore. The edit rows and the per-relative icons use that record to open update
 * screens or call the presenter. The bottom-stub confirm dialog deletes the record, after which
 * onRequestDone closes the host activity.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.OldMessageCallback;
import app.callback.OldMessageDetailCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.FamilyAdapter;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.Kinsfolk;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.OldMessageData;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.User;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.Objects;

import app.util.StringUtils;

import app.presenter5.OldMessagePresenter;

/**
 * Presenter results arrive through OldMessageCallback and swipe gestures through
 * OnRefreshListener, and both lead to the same load in onRefresh.
 */
public class OldMessageFragment extends BaseFragment implements OldMessageCallback,SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.person_message_name)
    TextView person_message_name;
    @BindView(R.id.person_message_sex)
    TextView person_message_sex;
    @BindView(R.id.person_message_birth)
    TextView person_message_birth;
    @BindView(R.id.person_message_phone)
    TextView person_message_phone;
    @BindView(R.id.person_message_height)
    TextView person_message_height;
    @BindView(R.id.person_message_weight)
    TextView person_message_weight;
    @BindView(R.id.person_message_room)
    TextView person_message_room;//楼号房间号
    @BindView(R.id.person_message_bed)
    TextView person_message_bed;//床号
    @BindView(R.id.person_message_bed_id)
    TextView person_message_bed_id;
    @BindView(R.id.tv_community)
    TextView tv_community;
    @BindView(R.id.ll_community)
    LinearLayout ll_community;
    @BindView(R.id.tv_oldpeople_room)
    TextView tv_oldpeople_room;
    @BindView(R.id.tv_alone)
    TextView tvAlone;
    @BindView(R.id.person_message_l1)
    LinearLayout person_message_l1;
    @BindView(R.id.person_message_l2)
    LinearLayout person_message_l2;
    @BindView(R.id.person_message_l4)
    LinearLayout person_message_l4;
    /**
     * Its spinner is started by the swipe gesture and stopped only in onMessagesEnd.
     */
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.person_message_recycle)
    RecyclerView person_message_recycle;

    /**
     * Created in onViewCreated with personId and this fragment as its callback, so onRefresh and
     * the dialog handlers rely on that method having run.
     */
    private OldMessagePresenter presenter;
    private FamilyAdapter familyAdapter;
    private String personId;
    /**
     * Receives every non-null record in onOldMessageLoaded.
     */
    private OldMessageDetailCallback messageStore;
    /**
     * Null until the first non-null load, so update screens opened before then receive a null
     * "message" extra.
     */
    private OldMessageData oldMessageData;

    /**
     * Reset to false on each non-null load and set true when that record has no user or no
     * warning; person_message_l1 refuses to open its editor while it is true.
     */
    private boolean userInfoMissing = false;
    /**
     * Set true when a loaded record has no bed info.
     */
    private boolean bedInfoMissing = false;
    /**
     * Checked by person_message_l4 before the add-relative screen opens.
     */
    private boolean kinsfolkMissing = false;

    public OldMessageFragment(String personId, OldMessageDetailCallback messageStore)
    {
        this.personId = personId;
        this.messageStore = messageStore;
    }

    @Override
    protected int getStubLayoutId()
    {
        return R.layout.fragment_old_message;
    }

    /**
     * Replaces the adapter's whole list with the relatives from the latest record.
     */
    private void showKinsfolk(ArrayList<Kinsfolk> kinsfolks)
    {
        familyAdapter.setNewData(kinsfolks);
    }

    @Override
    protected void onViewCreated(View view)
    {
        super.onViewCreated(view);

        presenter = new OldMessagePresenter(context, this,personId);

        familyAdapter = new FamilyAdapter(context, R.layout.item_family, new ArrayList<Kinsfolk>());
        // Keeps up to 500 off-screen item views without rebinding them.
        person_message_recycle.setItemViewCacheSize(500);
        person_message_recycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        person_message_recycle.setAdapter(familyAdapter);
        // Only views registered here trigger the child-click listener below.
        familyAdapter.addChildClickViewIds(R.id.iv_old_person_read_sign, R.id.iv_oldperson_update);
        familyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_old_person_read_sign:
                        ((BaseActivity) context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.markAsRead(familyAdapter.getItem(position).getId());
                                ((BaseActivity) context).dismissPopup();
                            }
                        }, getResources().getString(R.string.old_message_delete)
                                + familyAdapter.getItem(position).getName() + "?", "", false);
                        break;
                    case R.id.iv_oldperson_update:
                        // num 0 sends the editor the resident plus one chosen relative; a list
                        // item exists only after a load, so oldMessageData is set by then.
                        Intent intent = new Intent(context, OldMessageupdat4Activity.class);
                        intent.putExtra("num", 0);
                        intent.putExtra("people_info", oldMessageData.getUser());
                        intent.putExtra("message", familyAdapter.getItem(position));
                        startActivity(intent);
                        break;
                }
            }
        });

        // Lets a long address scroll inside its text view instead of being cut off.
        tv_community.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Edit permission shows or hides the l1 and l2 rows together, and add permission governs
        // l4, so their click handlers are reachable only with the matching permission.
        if(((Base3Activity)context).hasPermission(Base3Activity.BASIC_INFORMATION, Base3Activity.ACTION_EDIT))
        {
            person_message_l1.setVisibility(View.VISIBLE);
            person_message_l2.setVisibility(View.VISIBLE);
        }
        else
        {
            person_message_l1.setVisibility(View.GONE);
            person_message_l2.setVisibility(View.GONE);
        }
        if(((Base3Activity)context).hasPermission(Base3Activity.BASIC_INFORMATION, Base3Activity.ACTION_ADD))
        {
            person_message_l4.setVisibility(View.VISIBLE);
        }
        else
        {
            person_message_l4.setVisibility(View.GONE);
        }

        // Enables the pull gesture and routes it to onRefresh.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onOldMessageLoaded(OldMessageData om)
    {
        // A null record is ignored entirely, leaving the previous views, flags and oldMessageData
        // untouched.
        if (om != null) {
            oldMessageData = om;
            userInfoMissing = false;
            try {
                // A failure inside messageStore is printed and swallowed so the views below are
                // still filled.
                messageStore.onOldMessageDetail(om);
            } catch (Exception e) {
                e.printStackTrace();
            }

            User user = om.getUser();
            if (user != null) {
                person_message_name.setText(om.getUser().getUserName());
                // Any gender other than the exact R.string.man text, including null, is shown as
                // the women label.
                person_message_sex.setText(getString(R.string.man).equals(om.getUser().getGender())
                ? getResources().getString(R.string.baseinfo_men) : getResources().getString(R.string.baseinfo_women));
                person_message_birth.setText(om.getUser().getBirthday());
                person_message_phone.setText(om.getUser().getPhone());
                person_message_height.setText(StringUtils.emptyIfInvalid(oldMessageData.getUser().getHeight()));
                person_message_weight.setText(StringUtils.emptyIfInvalid(oldMessageData.getUser().getWeight()));

                ll_community.setVisibility(View.VISIBLE);
                // A null address is shown as empty text rather than passed to setText.
                if (om.getUser().getAddress() == null) {
                    tv_community.setText("");
                } else {
                    tv_community.setText(om.getUser().getAddress());
                }
                // "YES" maps to alone_type1 and "NO" to alone_type2; any other value or null
                // leaves the field blank.
                String aloneStr = "";
                String isAlone = om.getUser().getIsAlone();
                if(Objects.equals(isAlone, "YES")) {
                    aloneStr = getString(R.string.alone_type1);
                } else if(Objects.equals(isAlone, "NO")) {
                    aloneStr = getString(R.string.alone_type2);
                }
                tvAlone.setText(aloneStr);
            }
            else {
                userInfoMissing = true;
            }

            // A missing warning also blocks the l1 editor, even when the user block was present.
            if (om.getWarning() == null) {
                userInfoMissing = true;
            }

            if (om.getBedInfo() != null) {
                try {
                    // Builds building and room with "#" between them, e.g. building "3" and room
                    // "201" give "3#201"; errors are printed and the bed fields below still fill.
                    person_message_room.setText(om.getBedInfo().getBuildingNo() + "#"
                            + om.getBedInfo().getRoomNo());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String bedSide = om.getBedInfo().getBedSide();
                // Objects.toString turns a null side into "" so the switch cannot throw; "0" is
                // right, "1" left, "2" double, and any other code leaves the previous text.
                switch (Objects.toString(bedSide, "")) {
                    case "0":
                        person_message_bed.setText(getResources().getString(R.string.bed_right));
                        break;
                    case "1":
                        person_message_bed.setText(getResources().getString(R.string.bed_left));
                        break;
                    case "2":
                        person_message_bed.setText(getResources().getString(R.string.bed_double));
                        break;
                }
                person_message_bed_id.setText(om.getBedInfo().getDeviceId());
            }
            else {
                bedInfoMissing = true;
            }

            // Relatives are refreshed on every non-null load, even when user or bed info is
            // missing.
            showKinsfolk(om.getKinsfolks());

        }
    }

    @Override
    public void onMessagesEnd() {
        // The views are null once the bindings are cleared, and the presenter may answer after
        // that.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onBottomStubClick() {
        super.onBottomStubClick();
        String content;
        // Names the resident when loaded; otherwise falls back to personId with the
        // old_message_apply1 ending.
        if (oldMessageData != null && oldMessageData.getUser() != null) {
            content = getResources().getString(R.string.old_message_submit) +
                    oldMessageData.getUser().getUserName() + getResources().getString(R.string.old_message_apply);
        }
        else {
            content = getResources().getString(R.string.old_message_submit) +
                    personId + getResources().getString(R.string.old_message_apply1);
        }
        ((BaseActivity)context).closeAnyWhereDialag();
        ((BaseActivity)context).showAnyWhereDialog(context, Gravity.CENTER, R.layout.dialog_common_confirm, (view, dialog) ->
                setupDialog(content, view, dialog));
    }

    private void setupDialog(String content, View dialogView, Dialog dialog)
    {
        // Hides the second text line so the dialog shows only the built prompt.
        dialogView.findViewById(R.id.tv_dialog_text_2)
                .setVisibility(View.GONE);
        ((TextView) dialogView.findViewById(R.id.tv_dialog_text)).setText(content);

        dialogView.findViewById(androidx.legacy.v4.R.id.left).setOnClickListener(v -> onLeftButtonClick(v));
        dialogView.findViewById(androidx.legacy.v4.R.id.right).setOnClickListener(v -> onRightButtonClick(v));
    }

    /**
     * Cancel only closes the dialog and leaves the record as it is.
     */
    private void onLeftButtonClick(View view)
    {
        ((BaseActivity)context).closeAnyWhereDialag();
    }

    private void onRightButtonClick(View view)
    {
        ((BaseActivity)context).closeAnyWhereDialag();
        // The result comes back through onRequestDone, which closes the screen.
        presenter.deleteMessage();
    }

    @Override
    public void onRequestDone() {
        // getActivity is null once the fragment is detached, so finish is skipped then.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onRefresh()
    {
        // The 1 ms post on a Handler tied to the current thread's looper runs the load after the
        // current callback returns rather than inside it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadOldMessages(personId);
            }
        }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment returns, so changes made in the update screens show up.
        onRefresh();
    }

    @OnClick(R.id.person_message_l1)
    public void person_message_l1(View v) {
        // Before any load this flag is still false, so the editor can open with a null record.
        if(userInfoMissing) {
            showMessage(getResources().getString(R.string.old_message_out));
        } else {
            Intent intent = new Intent(context, OldMessageupdat1Activity.class);
            intent.putExtra("message", oldMessageData);
            startActivity(intent);
        }
    }

    @OnClick(R.id.person_message_l2)
    public void person_message_l2(View v) {
        // Opens its editor with no missing-data check.
        Intent intent = new Intent(context, OldMessageupdat2Activity.class);
        intent.putExtra("message", oldMessageData);
        startActivity(intent);
    }

    @OnClick(R.id.person_message_l4)
    public void person_message_l4(View v) {
        if(kinsfolkMissing) {
            showMessage(getResources().getString(R.string.old_message_out));
        } else {
            Intent intent = new Intent(context, OldMessageupdat4Activity.class);
            // num 1 marks the add path, unlike the per-relative update path that sends num 0;
            // people_info is added only after a load.
            intent.putExtra("num", 1);
            if (oldMessageData != null) {
                intent.putExtra("people_info", oldMessageData.getUser());
            }
            intent.putExtra("message", oldMessageData);
            startActivity(intent);
        }
    }
}
