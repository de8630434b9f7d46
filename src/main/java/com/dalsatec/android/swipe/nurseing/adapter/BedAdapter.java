/*
 * Binds Bed_info entries into a load-more list of bed cards, each showing a room label, an
 * occupant name, a two-person marker and a status icon. The room label includes the building
 * number unless the signed-in user's organisation type is "HOME". Tapping a card can open
 * BedDetailsActivity for the item.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.common.util.Objects;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.User;
import com.dalsatec.android.swipe.nurseing.entity.getBed.Bed_info;
import com.dalsatec.android.swipe.nurseing.ui.bed.BedDetailsActivity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;
import java.util.Optional;

import session.UserManager;

import app.util.StringUtils;

public class BedAdapter extends BaseQuickAdapter<Bed_info, BaseViewHolder> implements
    LoadMoreModule {

    private Context context;

    public BedAdapter(Context context, int layoutResId, List<Bed_info> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder helper, Bed_info item) {
        if (item == null) {
            return;
        }

        String bedShort = item.getDeviceId();
        try{
            bedShort = item.getDeviceId()
                .substring(item.getDeviceId()
                    .length() - 9);
        }catch (Exception e){

        }
        // Read on every bind, so a change in the user's organisation type shows on the next bind.
        String orgType = UserManager.getInstance()
            .getOrgType();
        User kingUser = item.getKingUser();
        User queenUser = item.getQueenUser();
        // The king user's name is used when non-empty, otherwise the queen user's name, or "" when
        // that is missing too; e.g. a null king and a queen named "B" give "B".
        String userName = Optional.ofNullable(kingUser)
            .map(User::getName)
            .filter(name -> isPresent(name))
            .orElseGet(() -> nameOrEmpty(queenUser));
        // One occupant, which hides the two-person marker, when either user or name is missing or
        // both carry the same id; e.g. king and queen both with id 7 count as one.
        boolean isSigle =
            kingUser == null || queenUser == null || StringUtils.isEmpty(kingUser.getName())
                || StringUtils.isEmpty(queenUser.getName())
                || Objects.equal(kingUser.getId(), queenUser.getId());

        // Any orgType other than exactly "HOME", null and empty included, shows building#room;
        // "HOME" shows the room alone.
        if (StringUtils.isEmpty(orgType) || !orgType.equals("HOME")) {
            helper.setText(R.id.bed_number_view, item.getBuildingNo() + "#" + item.getRoomNo())
                .setText(R.id.bed_name_view, userName)
                .setGone(R.id.bed_this_two_person_view, isSigle);
        } else {
            helper.setText(R.id.bed_number_view, item.getRoomNo())
                .setText(R.id.bed_name_view, userName)
                .setGone(R.id.bed_this_two_person_view, isSigle);
        }

        // Views are recycled and the listener below is set only for some items, so the old one is
        // cleared first.
        helper.findView(R.id.bed_collection_view)
            .setOnClickListener(null);
        // bedMode "0" shows the sealed icon whatever the last status is.
        if (Objects.equal("0", item.getBedMode())) {
            helper.setImageResource(R.id.bed_mode_view, R.mipmap.bed_state_seal);

        } else {
            if (item.getLastStatus()
                != null) {
                // Statuses not listed hit the default branch and leave the icon unchanged.
                switch (item.getLastStatus()) {
                    case "OFFLINE":
                        helper.setImageResource(R.id.bed_mode_view, R.mipmap.bed_state_offline);
                        break;
                    case "SECEDE":
                        helper.setImageResource(R.id.bed_mode_view, R.drawable.bed_state_secede);
                        break;
                    case "LEFTBED":
                        helper.setImageResource(R.id.bed_mode_view, R.mipmap.bed_state_out_bed);
                        break;
                    case "WARN":
                        helper.setImageResource(R.id.bed_mode_view, R.mipmap.bed_state_alarm);
                        break;
                    case "INBED":
                        helper.setImageResource(R.id.bed_mode_view, R.mipmap.bed_state_in_bed);
                        break;
                    default:
                        break;

                }
            }
        }

        // Attached only when lastStatus is non-null, a sealed bed too. The whole Bed_info goes in
        // as the "details" extra, so it must be Serializable or Parcelable.
        if (item.getLastStatus()
            != null) {
            helper.findView(R.id.bed_collection_view)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, BedDetailsActivity.class).putExtra("details",item));
                    }
                });
        }

    }

    /**
     * Returns the user's name, or "" when the user is null or the name is null or empty.
     */
    private static String nameOrEmpty(User user) {
        return Optional.ofNullable(user)
            .map(User::getName)
            .filter(name -> isNamePresent(name))
            .orElse("");
    }

    private static boolean isNamePresent(String name) {
        return !StringUtils.isEmpty(name);
    }

    private static boolean isPresent(String name) {
        return !StringUtils.isEmpty(name);
    }
}
