/*
 * Binds contacts into rows showing a short badge, the full name and an optional letter heading,
 * and reports the contact's phone number to the ContactCallback when a row is tapped.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.View;

import app.callback.ContactCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.ContactItem;

import java.util.List;

import app.util.StringUtils;

public class ContactAdapter extends BaseQuickAdapter<ContactItem, BaseViewHolder> {

    private Context context;

    private ContactCallback callback;

    public ContactAdapter(Context context, ContactCallback callback, int layoutResId, List<ContactItem> cData) {
        super(layoutResId, cData);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void convert(BaseViewHolder helper, final ContactItem item) {
        // The badge is the last two characters of the trimmed name, e.g. "abcde" gives "de"; names
        // of one or two characters pass through whole.
        String nameInitials = item.getName();

        if (!StringUtils.isEmpty(nameInitials)) {

            try {
                nameInitials = nameInitials.trim();
                int  nameLength = nameInitials.length();

                if (nameLength > 2) {
                    nameInitials = nameInitials.substring(nameLength - 2);
                }
            } catch (Exception e) {
                // Any failure while trimming or cutting leaves the badge blank instead of aborting
                // the bind.
                nameInitials = "";
            }
        }

        // When StringUtils.isEmpty reports the name empty, the badge shows the name exactly as
        // given. Only items carrying a letter title show the heading row.
        helper.setText(R.id.tv_contact, nameInitials)
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_title, item.getLetterTitle());

        // 列表项是否展示标题
        helper.setGone(R.id.ll_title, StringUtils.isEmpty(item.getLetterTitle()));

        // A tap anywhere in rl_contact passes only the phone number on; a throwing callback is
        // caught and printed.
        helper.findView(R.id.rl_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    callback.onContactSearched(item.getPhone());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
