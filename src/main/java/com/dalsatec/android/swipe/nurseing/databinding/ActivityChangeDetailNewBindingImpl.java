/*
 * Binds a ChangeAddBean and a listener to the handover detail layout. The constructor maps the 21
 * tagged views and keeps the root, the three text views and the fifteen value texts. It clears
 * their tags and marks everything dirty. setData and setListener store their value and mark
 * everything dirty again. executeBindings then clears the flag and writes every text and the
 * take-over click in one pass, using blanks when data is null.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddBean;
import com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeDetailsNewActivity;

/**
 * Binding of activity_change_detail_new.xml: the two parts are found through sViewsWithIds; the
 * views tagged binding_3 and binding_4 show the giver and the notes, binding_5 hands the take-over
 * tap to the listener, binding_6 to binding_19 show the date, the counts and the goods handed over,
 * and binding_20 who took over.
 */
public class ActivityChangeDetailNewBindingImpl extends ActivityChangeDetailNewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two section layouts are looked up by id. Their map values, 1 and 2, are the
        // slots in the bindings array that the constructor casts and passes to the base class.
        sViewsWithIds.put(R.id.take_over_layout, 1);
        sViewsWithIds.put(R.id.view_only_layout, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView takeOverButton;
    /** binding_6 to binding_20, in the order that executeBindings fills them. */
    @NonNull
    private final TextView[] valueTexts = new TextView[15];

    /**
     * The flag starts at -1 so a nonzero check sees pending work even before the constructor's
     * invalidateAll sets it to 1. Zero means nothing is left to rebind.
     */
    private long mDirtyFlags = -1;

    public ActivityChangeDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 21 views. Slot 0 is the root and slots 1 and 2 are the
        // sections. Slots 3 to 5 are the name, notes and button, and slots 6 to 20 are the value
        // texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityChangeDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, tells the base class there are no observable local fields, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userNameText = (TextView) bindings[3];
        this.userNameText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.takeOverButton = (TextView) bindings[5];
        this.takeOverButton.setTag(null);
        // With valueTexts of length 15, the loop reads slots 6 to 20. The array size and the 21
        // passed to mapBindings must change together, or the read runs past the end of the
        // bindings array.
        for (int i = 0; i < valueTexts.length; i++) {
            valueTexts[i] = (TextView) bindings[6 + i];
            valueTexts[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any change marks the whole layout dirty with one flag, so every bind rewrites all
            // views rather than only the changed ones.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false means no variable id is handled through this generic path, so data and
        // listener can only be set through their typed setters.
        return false;
    }

    @Override
    public void setData(@Nullable ChangeAddBean data) {
        this.mData = data;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable ChangeDetailsNewActivity.ChangeDetailsListener listener) {
        this.mListener = listener;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the lock before the fields are read. A setData that lands
        // during this pass therefore sets the flag again and schedules another bind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ChangeAddBean data = mData;
        ChangeDetailsNewActivity.ChangeDetailsListener listener = mListener;
        userNameText.setText(data == null ? null : data.getUserName());
        contentText.setText(data == null ? null : data.getContent());
        // A null listener removes any click handler. Otherwise each tap calls showConfirmDialog on
        // the listener captured at this bind, so a later setListener takes effect only after the
        // next rebind.
        takeOverButton.setOnClickListener(listener == null ? null : v -> listener.showConfirmDialog());
        // With no data, an array of 15 nulls is used, which clears every value text. The 15
        // getters are listed in the order of the views binding_6 to binding_20, so reordering
        // either side puts values in the wrong views.
        String[] values = data == null ? new String[valueTexts.length] : new String[] {data.getDate(), data.getRuZhuHuShu(),
                data.getZhangZheZongShu(), data.getDuJuZheZongShu(), data.getShiZhuHushu(), data.getShiZhuZhangzheZongshu(),
                data.getShiZhuDujuZhangzheShu(), data.getLinZhufangYuliu(), data.getDuiJiangJi(), data.getYaoShi(),
                data.getYiKaTong(), data.getXueYaJi(), data.getJinJiBeiYongJin(), data.getOther(), data.getHandOverUserName()};
        for (int i = 0; i < valueTexts.length; i++) {
            valueTexts[i].setText(values[i]);
        }
    }
}
