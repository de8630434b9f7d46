/*
 * Pushes one ListDetailInfo onto five mapped views: an avatar, a status label, a name label and
 * two RelativeLayouts. setListDetailInfo stores the object, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. When the binding framework later calls
 * executeBindings, it snapshots and clears the dirty bits under the lock, reads the getters once,
 * and writes every view if either bit was set. The mDirtyFlags field, always touched inside
 * synchronized(this), is the shared state linking the setters, hasPendingBindings and
 * executeBindings.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsatec.android.swipe.nurseing.entity.leader.ListDetailInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import image.ImageLoader;

import util.ViewUtils;

public class LeaderListInfoBindingImpl extends LeaderListInfoBinding {

    /**
     * Both statics are null, so mapBindings gets no included layouts and no extra id-only views;
     * every view is found through its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout containerLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final RelativeLayout backgroundLayout;
    /**
     * Dirty bitmask in which 0x1 means listDetailInfo was set and 0x2 means a full invalidate. It
     * starts at -1L (all bits set), but the constructor's invalidateAll call overwrites it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public LeaderListInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array indexed by the views' binding
        // tags; the private constructor then casts each slot to its view type.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    private LeaderListInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 become avatarView and statusText in the superclass; a local field count of
        // 0 means no observable field is ever watched.
        super(bindingComponent, root, 0, (CircleImageView) bindings[2], (TextView) bindings[3]);

        this.avatarView.setTag(null);
        this.statusText.setTag(null);
        // Slot 0 is the containerLayout whose visibility follows the name, slot 1 the
        // backgroundLayout, and slot 4 the nameText; each tag is reset to null once the view is
        // captured.
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.backgroundLayout = (RelativeLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 here makes the first executeBindings pass write all views, even if
        // setListDetailInfo is never called. In that case the views get null strings and 0
        // resource ids.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask, whether 0x1, 0x2 or both, counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced. Nothing is lost, because
            // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 15, the same id passed to notifyPropertyChanged below, is handled; any other id
        // changes nothing and returns false. A value that is not a ListDetailInfo fails the cast
        // with ClassCastException.
        if (15 == variableId) {
            setListDetailInfo((ListDetailInfo) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListDetailInfo(@Nullable ListDetailInfo listDetailInfo) {
        this.listDetailInfo = listDetailInfo;
        synchronized (this) {
            // The bit is set under the lock before the rebind is requested, so the queued pass is
            // sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter called while views are being
        // written sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local copy makes all six writes use the same object, even if setListDetailInfo
        // runs partway through.
        ListDetailInfo field = listDetailInfo;

        // These defaults are used when field is null. For example, with a null field both resource
        // ids stay 0, all three strings stay null and fieldVisibility becomes false.
        int wherebg   = 0;
        int bkbg   = 0;
        java.lang.String where   = null;
        java.lang.String name   = null;
        java.lang.String url   = null;
        boolean fieldVisibility   = false;

        // The 0x3 mask covers both the setter bit and the invalidate bit. For example, a dirty
        // value of 0x2 gives 0x2 & 0x3 = 0x2, which is nonzero, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (field != null) {
                wherebg = field.getWhere();
                where = field.getWhereShow();
                name = field.getName();
                bkbg = field.getWhereShowBg();
                url = field.getPortal();
            }
            // 姓名
            fieldVisibility = (name) != null;
        }
        // The views are written only on a dirty pass. Passing resource id 0 to
        // setBackgroundResource removes the background, which is what a null field produces.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.avatarView, url);
            this.statusText.setBackgroundResource(bkbg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, where);
            // containerLayout visibility depends only on whether getName returned non-null; an
            // empty but non-null name still counts as true.
            this.containerLayout.setVisibility(ViewUtils.toVisibility(fieldVisibility));
            this.backgroundLayout.setBackgroundResource(wherebg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
}
