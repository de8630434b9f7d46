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
 * views tagged binding_3 to binding_5 show the giver and the notes, and hand the take-over tap to
 * the listener.
 */
public class ActivityChangeDetailNewBindingImpl extends ActivityChangeDetailNewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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

    private long mDirtyFlags = -1;

    public ActivityChangeDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityChangeDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ChangeAddBean data = mData;
        ChangeDetailsNewActivity.ChangeDetailsListener listener = mListener;
        userNameText.setText(data == null ? null : data.getUserName());
        contentText.setText(data == null ? null : data.getContent());
        takeOverButton.setOnClickListener(listener == null ? null : v -> listener.showConfirmDialog());
    }
}
