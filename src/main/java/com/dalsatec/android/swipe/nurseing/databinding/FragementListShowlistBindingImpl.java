/*
 * Fills three name texts of a ranking screen from three ListDetailInfo objects and exposes its
 * RecyclerView to the screen. Each typed setter stores its object, sets the single dirty bit and
 * requests a rebind. executeBindings then writes all three names in one pass. The dirty flag is
 * the only shared mutable state, and every read or write of it holds the binding's own monitor, so
 * setters and the rebind pass see a consistent value.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.ListDetailInfo;

/**
 * Binding of fragement_list_showlist.xml. The first three of the ranking (detailInfo, secondDetail,
 * thirdDetail) show their names on the podium views (binding_2 to binding_4); the list is found
 * through sViewsWithIds.
 */
public class FragementListShowlistBindingImpl extends FragementListShowlistBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recycler_view lands in slot 1 of the bindings array, the slot the constructor casts to
        // RecyclerView. Slots 2 to 4 come from the tagged text views, and slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1;

    public FragementListShowlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, the list and the three name texts; the count must exceed the
        // highest slot index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragementListShowlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Must come after the fields are assigned, because the rebind it requests writes into
        // mboundView2 to mboundView4.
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
        // Returns false for every id, so these variables can only be set through the typed setters
        // below.
        return false;
    }

    @Override
    public void setDetailInfo(@Nullable ListDetailInfo detailInfo) {
        this.mDetailInfo = detailInfo;
        synchronized (this) {
            // All three setters share bit 1, so changing any one ranked entry rewrites all three
            // names on the next pass.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSecondDetail(@Nullable ListDetailInfo secondDetail) {
        this.mSecondDetail = secondDetail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setThirdDetail(@Nullable ListDetailInfo thirdDetail) {
        this.mThirdDetail = thirdDetail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no object is observed. A change inside a ListDetailInfo
        // shows only after its setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null entry passes null text, which leaves that view empty. For example, with only
        // detailInfo set, mboundView2 shows its name and mboundView3 and mboundView4 stay blank.
        TextViewBindingAdapter.setText(mboundView2, mDetailInfo == null ? null : mDetailInfo.getName());
        TextViewBindingAdapter.setText(mboundView3, mSecondDetail == null ? null : mSecondDetail.getName());
        TextViewBindingAdapter.setText(mboundView4, mThirdDetail == null ? null : mThirdDetail.getName());
    }
}
