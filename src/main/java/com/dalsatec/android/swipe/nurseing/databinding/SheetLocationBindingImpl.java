/*
 * Binds a location row to a SheetItemBean, a SheetContentObservable and a ValueChangeListener. The
 * row has a title, a value text, a status label, an action icon and a leading icon. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears those bits under the lock and updates only the views tied to the changed inputs. The
 * row's value is looked up in the content's map by the item's content type, and whether it is
 * empty decides which of the value text and the action icon is shown. Clicks on three views go
 * through onClick to the listener.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback4.ValueChangeListener;
import app.click.ClickListener;

import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetItemBean;

import java.util.Map;

import app.util.StringUtils;

import util.ViewUtils;

public class SheetLocationBindingImpl extends SheetLocationBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root layout is kept in a private field because the base class exposes no reference to
     * it; here it is needed only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Source ids 3, 1 and 2 wrap this binding for iconView, inputText and actionIcon; they are
     * attached only in a pass carrying the rebind-all bit.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // inverse binding: writes the edited text back into the content values
    private InverseBindingListener textWatcher =
            new InverseBindingListener() {
                // Writes the current text back into the content's map under the item's content
                // type; nothing is written when either the observable or the item is null.
                @Override
                public void onChange() {

                    String inputTextGet = TextViewBindingAdapter.getTextString(inputText);
                    SheetLocationBinding binding = SheetLocationBindingImpl.this;
                    // localize variables for thread safety
                    SheetItemBean itemBeanGet = binding.mItemBean;
                    SheetContentObservable contentObservableGet = binding.mContentObservable;
                    // mContentObservable != null
                    boolean contentObservableJavaLangObjectNull = false;
                    // mContentObservable.getBindableValues()
                    Map<Integer, String> contentObservableBindableValues = null;
                    // mItemBean != null
                    boolean itemBeanJavaLangObjectNull = false;
                    // mItemBean.getContentType()
                    int itemBeanContentType = 0;

                    contentObservableJavaLangObjectNull = (contentObservableGet) != (null);
                    if (contentObservableJavaLangObjectNull) {

                        contentObservableBindableValues = contentObservableGet.getBindableValues();

                        itemBeanJavaLangObjectNull = (itemBeanGet) != (null);
                        if (itemBeanJavaLangObjectNull) {

                            itemBeanContentType = itemBeanGet.getContentType();

                            ViewDataBinding.setTo(contentObservableBindableValues, itemBeanContentType, inputTextGet);
                        }
                    }
                }
            };

    // dirty flags: 0x1 contentObservable, 0x2 listener, 0x4 itemBean, 0x8 content binding changed, 0x10 rebind all
    private long mDirtyFlags = -1L;

    public SheetLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped from the root; slot 0 is the ConstraintLayout root, which ends up
        // in mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SheetLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the content observable. Slots 5 and 4 are cast to
        // ImageView; 3, 2 and 1 are cast to TextView.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.iconView.setTag(null);
        this.inputText.setTag(null);
        this.actionIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Sets the flags to 0x10, so the first executeBindings installs the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 is enough because it passes every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (44 == variableId) {
            setListener((ValueChangeListener) variable);
        }
        else if (34 == variableId) {
            setItemBean((SheetItemBean) variable);
        }
        else if (67 == variableId) {
            setContentObservable((SheetContentObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ValueChangeListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 sits outside every mask in executeBindings, so only onClick, which reads
            // mListener at click time, sees the new listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setContentObservable(@Nullable SheetContentObservable contentObservable) {
        // Slot 0 now tracks the new observable, so its property changes arrive in onFieldChange
        // with local field id 0.
        updateRegistration(0, contentObservable);
        this.mContentObservable = contentObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable SheetItemBean itemBean) {
        this.mItemBean = itemBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onObservableChanged((SheetContentObservable) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field id 0) sets the same 0x1 bit as the setter, and field id 14 sets
     * 0x8. Both return true to request a rebind, while any other field id returns false.
     */
    private boolean onObservableChanged(SheetContentObservable contentObservable, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during the view updates
            // starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        SheetItemBean itemBean = mItemBean;
        SheetContentObservable contentObservable = mContentObservable;
        // other fields
        // itemBean.getTitle()
        String itemBeanTitle = null;
        // contentType
        int contentType = 0;
        // contentObservableBindableValues
        Map<Integer, String> contentObservableBindableValues = null;
        // contentObservableBindableValuesGetContentType
        String contentObservableBindableValuesGetContentType = null;
        // StringUtils.isEmpty(contentObservableBindableValuesGetContentType)
        boolean contentObservableBindableValuesGetContentTypeEmpty = false;
        // the input text is shown only when there is a value
        boolean inputTextVisible = false;
        // itemBean.isStart()
        boolean itemBeanIsStart = false;

        // Example: after the observable reports field id 14, the flags are 0x8. That passes 0x1d,
        // so the value, its visibility and the action icon are recomputed; it fails 0x14, so title
        // and status are left alone.
        if ((dirtyFlags & 0x1dL) != 0) {

                // With no item the content type falls back to 0, and the map is looked up under
                // key 0.
                contentType = (itemBean != null) ? (itemBean.getContentType()) : (0);
                if (contentObservable != null) {
                    contentObservableBindableValues = contentObservable.getBindableValues();
                }

            contentObservableBindableValuesGetContentType = ((contentObservableBindableValues) != null)? (contentObservableBindableValues.get(contentType)) : (null);
            // One test drives both visibilities: inputText gets the non-empty flag and actionIcon
            // gets the empty flag, so the two views are always passed opposite values.
            contentObservableBindableValuesGetContentTypeEmpty = StringUtils.isEmpty(contentObservableBindableValuesGetContentType);
            inputTextVisible = !contentObservableBindableValuesGetContentTypeEmpty;

            // Title and start state are read only for item or rebind-all changes; they stay null
            // and false when itemBean is null.
            if ((dirtyFlags & 0x14L) != 0 && itemBean != null) {
                itemBeanTitle = itemBean.getTitle();
                itemBeanIsStart = itemBean.isStart();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners and the inverse text watcher are installed only when 0x10 is set, once
            // per invalidateAll.
            this.iconView.setOnClickListener(mCallback3);
            this.inputText.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
            this.actionIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            TextViewBindingAdapter.setText(this.inputText, contentObservableBindableValuesGetContentType);
            this.inputText.setVisibility(ViewUtils.toVisibility(inputTextVisible));
            this.actionIcon.setVisibility(ViewUtils.toVisibility(contentObservableBindableValuesGetContentTypeEmpty));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemBeanTitle);
            this.statusText.setVisibility(ViewUtils.toVisibility(itemBeanIsStart));
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // mListener != null
        boolean mListenerJavaLangObjectNull = false;
        // localize variables for thread safety
        ValueChangeListener mListener = this.mListener;
        // mItemBean != null
        boolean mItemBeanJavaLangObjectNull = false;
        // mItemBean.getContentType()
        int mItemBeanContentType = 0;
        SheetItemBean mItemBean = this.mItemBean;

        // Source 1 comes from inputText, 2 from actionIcon and 3 from iconView. Each case reports
        // the item's content type and the clicked view's id, and is skipped when the listener, the
        // item or the view argument is null.
        switch(sourceId) {
            case 1: {

                mListenerJavaLangObjectNull = (mListener) != (null);
                mItemBeanJavaLangObjectNull = (mItemBean) != (null);
                if ((mListenerJavaLangObjectNull) && (mItemBeanJavaLangObjectNull)) {

                    mItemBeanContentType = mItemBean.getContentType();

                    if(callbackArg_0 != null) {

                        mListener.onValueChanged(mItemBeanContentType, callbackArg_0.getId());
                    }
                }
                break;
            }
            case 2: {

                mListenerJavaLangObjectNull = (mListener) != (null);
                mItemBeanJavaLangObjectNull = (mItemBean) != (null);
                if ((mListenerJavaLangObjectNull) && (mItemBeanJavaLangObjectNull)) {

                    mItemBeanContentType = mItemBean.getContentType();

                    if(callbackArg_0 != null) {

                        mListener.onValueChanged(mItemBeanContentType, callbackArg_0.getId());
                    }
                }
                break;
            }
            case 3: {

                mListenerJavaLangObjectNull = (mListener) != (null);
                mItemBeanJavaLangObjectNull = (mItemBean) != (null);
                if ((mListenerJavaLangObjectNull) && (mItemBeanJavaLangObjectNull)) {

                    mItemBeanContentType = mItemBean.getContentType();

                    if(callbackArg_0 != null) {

                        mListener.onValueChanged(mItemBeanContentType, callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
}
