/*
 * Binds the previous and next buttons of the question screen to a QuestionActivity.ActionHandler.
 * Views are located once at construction through mapBindings, and executeBindings attaches two
 * click listeners on the first bind; each click reads whatever mHandler holds at that moment and
 * calls exit or submit on it. mDirtyFlags, guarded by synchronizing on this, records pending work:
 * bit 0x1 marks a new handler and 0x2 a full invalidate.
 */
package com.belririo.developer.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.module_question.R;
import com.belririo.developer.module_question.ui.QuestionActivity;

import binding.DataBindingIds;

import app.click.ClickListener;

public class MqActivityCollectUser2NewBindingImpl extends MqActivityCollectUser2NewBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the layout ids of views that have ids but no binding expressions to their slots in
        // the bindings array; slots 0 to 2 hold the root and the two buttons, found through their
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_part, 3);
        sViewsWithIds.put(R.id.pg_tv, 4);
        sViewsWithIds.put(R.id.pg, 5);
        sViewsWithIds.put(R.id.sheetname, 6);
        sViewsWithIds.put(R.id.sv, 7);
        sViewsWithIds.put(R.id.ll_quetion, 8);
        sViewsWithIds.put(R.id.ll_bts, 9);
    }
    /**
     * Click listener for nextButton, created with source id 2 so onClick can tell it apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener for prevButton, created with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variable values
    private long mDirtyFlags = -1L;

    public MqActivityCollectUser2NewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the two buttons and the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MqActivityCollectUser2NewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is ever registered; note that
        // bindings[2] is prevButton and bindings[1] is nextButton.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[7]
        );
        // Clears the tags that mapBindings used to find these views.
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 already covers every binding, so earlier bits add
            // nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the handler variable is known here; any other id returns false, so the caller can
        // tell it was not consumed.
        if (DataBindingIds.handler == variableId) {
            setHandler((QuestionActivity.ActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable QuestionActivity.ActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; the listeners need no reattaching
            // because they read mHandler only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside one lock, so a setter running during this
            // bind marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setHandler alone the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is
        // rebound; after invalidateAll they are 0x2 and both listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {
            // nextButton's listener carries id 2, which calls handler.submit(). prevButton's
            // carries id 1, which calls handler.exit().
            this.prevButton.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler.submit()
                QuestionActivity.ActionHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click is ignored.
                if (handlerJavaLangObjectNull) {
                    handler.submit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler.exit()
                QuestionActivity.ActionHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.exit();
                }
                break;
            }
        }
    }
}
