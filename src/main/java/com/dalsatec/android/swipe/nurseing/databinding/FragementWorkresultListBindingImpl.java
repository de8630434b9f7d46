/*
 * Binds a fragment layout to a list event handler and a ListShowData item. The data supplies the
 * title text and whether the tvLeaveRate text is visible. The radio group's checked changes go to
 * handler.onTabSelected, and taps on tvLeaveRate go to handler.openDetail. Setters OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, applies
 * only the parts they cover, then runs the nested included binding. The listener objects are built
 * once in the constructor and read mHandler only when an event fires.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.hms.scankit.R;

import app.click.ClickListener;
import app.click.RadioGroupCheckListener;

import util.ViewUtils;

public class FragementWorkresultListBindingImpl extends FragementWorkresultListBinding implements RadioGroupCheckListener.RadioGroupCheckCallback, ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // listeners
    @Nullable
    private final RadioGroup.OnCheckedChangeListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback10;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 4 hosts one included layout, which mapBindings stores in slot 5; the
        // constructor casts that slot to IncludeNoneWithTextLeaderBinding.
        sIncludes.setIncludes(4, 
            new String[] {"include_none_with_text_leader"},
            new int[] {5},
            new int[] {R.layout.include_none_with_text_leader});
        // Views reached only by id go into slots 6 to 10, after the slots used by views that carry
        // bindings or includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nice_spinner1, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.rb_week, 8);
        sViewsWithIds.put(R.id.rb_month, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final IncludeNoneWithTextLeaderBinding layoutInfo;
    /**
     * Bits: 0x1 handler, 0x2 data, 0x4 full invalidation. It starts with all bits set until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragementWorkresultListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 11 covers indices 0 to 10, the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragementWorkresultListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (org.angmarch.views.NiceSpinner) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.dalsatec.android.swipe.nurseing.view.FixedViewPager) bindings[10]
            );
        this.layoutNone.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.layoutInfo = (IncludeNoneWithTextLeaderBinding) bindings[5];
        // Links the nested binding to this one so it follows this binding's rebinds.
        setContainedBinding(this.layoutInfo);
        this.radioGroup.setTag(null);
        this.tvLeaveRate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new RadioGroupCheckListener(this, 2);

        // Both listener wrappers call back into this object with a fixed id; neither callback
        // below looks at that id.
        mCallback10 = new ClickListener(this, 1);
        // Runs after the listeners exist so the first pass, which sees bit 0x4, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 falls inside the data mask 0x6, so every part is
                // applied again anyway.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, or its content would not be redrawn on a full
        // refresh.
        layoutInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending while the nested binding has its own, even when this object's bits
        // are clear.
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (29 == variableId) {
            setHandler((com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultListFragment.ListEventHandler) variable);
        }
        else if (15 == variableId) {
            setData((com.dalsatec.android.swipe.nurseing.entity.leader.ListShowData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultListFragment.ListEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No check in executeBindings tests 0x1. The pass this schedules changes nothing,
            // because the callbacks read mHandler at event time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.dalsatec.android.swipe.nurseing.entity.leader.ListShowData data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter called during this pass
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsatec.android.swipe.nurseing.entity.leader.ListShowData data = mData;
        java.lang.String dataTitle = null;
        boolean dataShowDetail = false;

        // 0x6 covers a new data object or a full invalidation. Example: setData gives 0x2, and 0x2
        // & 0x6 is nonzero, so the title and the visibility are applied; setHandler alone gives
        // 0x1 and skips this.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the title stays null and dataShowDetail stays false, which is
                // what the text and visibility calls then receive.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.showDetail
                    dataShowDetail = data.isShowDetail();
                }
        }
        // The listeners are set only on a full invalidation; they are the same objects every time,
        // so later passes leave them alone.
        if (((dirtyFlags & 0x4L) != 0)) {
            RadioGroupBindingAdapter.setListeners(this.radioGroup, mCallback11, null);
            this.tvLeaveRate.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            this.tvLeaveRate.setVisibility(ViewUtils.toVisibility(dataShowDetail));
        }
        // Runs on every pass, even when none of this object's bits were set.
        executeBindingsOn(layoutInfo);
    }
    // Listener Stub Implementations
    @Override
    public final void onCheckedChanged(int callbackId, android.widget.RadioGroup group, int checkedId) {
        // mHandler is copied to a local once so the null check and the call see the same object; a
        // null handler drops the event.
        com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultListFragment.ListEventHandler handler = mHandler;
        if (handler != null) {
            handler.onTabSelected(checkedId);
        }
    }
    @Override
    public final void onClick(int callbackId, android.view.View view) {
        com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultListFragment.ListEventHandler handler = mHandler;
        if (handler != null) {
            handler.openDetail();
        }
    }
}
