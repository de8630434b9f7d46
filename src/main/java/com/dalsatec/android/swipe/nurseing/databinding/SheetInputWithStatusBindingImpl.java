/*
 * Binds one sheet row to a SheetItemBean, a SheetContentObservable and a ValueChangeListener. The
 * row has a title, an editable input field, a status label, a detail text and an icon. Setters and
 * observable callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then refreshes only the views whose inputs changed.
 * Text typed into the input flows back through textWatcher into the content's value map under the
 * item's content type, and clicks on four views go through onClick to the handler with that
 * content type and the clicked view's id.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

import util.ViewUtils;

public class SheetInputWithStatusBindingImpl extends SheetInputWithStatusBinding implements ClickListener.ClickCallback {

    /**
     * With both tables left null, mapBindings gets no included layouts and no extra id-to-index
     * table, so only the binding-tagged views fill the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Each callback wraps this binding with the source id that onClick switches on; they are
     * attached to their views only in a pass that carries the rebind-all bit 0x10.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    // inverse binding: writes the edited text back into the content values
    private InverseBindingListener textWatcher =
            new InverseBindingListener() {
                // Runs for text changes in inputText once executeBindings has installed the
                // watcher; the edit is dropped when either content or item is null, so nothing is
                // stored without both a map and a key.
                @Override
                public void onChange() {

                    String inputTextGet = TextViewBindingAdapter.getTextString(inputText);
                    SheetInputWithStatusBinding binding = SheetInputWithStatusBindingImpl.this;
                    // localize variables for thread safety
                    SheetContentObservable contentGet = binding.content;
                    SheetItemBean itemGet = binding.item;
                    // item != null
                    boolean itemJavaLangObjectNull = false;
                    // content != null
                    boolean contentJavaLangObjectNull = false;
                    // content.getBindableValues()
                    Map<Integer, String> contentBindableValues = null;
                    // item.getContentType()
                    int itemContentType = 0;

                    contentJavaLangObjectNull = (contentGet) != (null);
                    if (contentJavaLangObjectNull) {

                        contentBindableValues = contentGet.getBindableValues();

                        itemJavaLangObjectNull = (itemGet) != (null);
                        if (itemJavaLangObjectNull) {

                            itemContentType = itemGet.getContentType();

                            // Stores the current text in the content's value map, keyed by the
                            // item's content type: the same map and key executeBindings reads to
                            // fill the field.
                            ViewDataBinding.setTo(contentBindableValues, itemContentType, inputTextGet);
                        }
                    }
                }
            };

    // dirty flags: 0x1 content, 0x2 clickHandler, 0x4 item, 0x8 content binding changed, 0x10 rebind all
    private long mDirtyFlags = -1L;

    public SheetInputWithStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of six views taken from the inflated root; the private
        // constructor then casts each slot to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SheetInputWithStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, slot 0, which setContentObservable uses for the
        // content. Slot 5 is cast to ImageView, 3 to EditText, 0 to ConstraintLayout, and 1, 2 and
        // 4 to TextView.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (EditText) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to locate each view, now that the
        // references are held in fields.
        this.iconView.setTag(null);
        this.inputText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.tvDetail.setTag(null);
        // Marks the root view so the binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Replaces the initial all-ones flag value with 0x10 alone, so the first executeBindings
        // attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone passes all three masks in
            // executeBindings and so covers any bits already pending.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending until executeBindings clears the flags, including 0x2 from
            // setClickHandler, which no view depends on.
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
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (44 == variableId) {
            setClickHandler((ValueChangeListener) variable);
        }
        else if (34 == variableId) {
            setItem((SheetItemBean) variable);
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
    public void setClickHandler(@Nullable ValueChangeListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // 0x2 lies outside both masks in executeBindings, so a new handler changes no view;
            // onClick reads the field at the moment a view is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable SheetItemBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setContentObservable(@Nullable SheetContentObservable content) {
        // Registering in slot 0 moves the change listener to the new observable, so later
        // onFieldChange calls with local field id 0 refer to it.
        updateRegistration(0, content);
        this.content = content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other local field id reports
                // no change.
                return onObservableChanged((SheetContentObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true to request a rebind for a whole-object change (field id 0, which sets the same
     * 0x1 bit as the setter) or for field id 14 (bit 0x8). Any other field id is ignored and
     * returns false.
     */
    private boolean onObservableChanged(SheetContentObservable ContentObservable, int fieldId) {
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
        // Copies and clears the flags under the lock, so a setter that runs while the views update
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        SheetItemBean item = this.item;
        SheetContentObservable content = this.content;
        // other fields
        // item.getTitle()
        String itemTitle = null;
        // item.isInput()
        boolean itemIsInput = false;
        // item.getHint()
        String itemHint = null;
        // content.getBindableValues()
        Map<Integer, String> contentBindableValues = null;
        // item.getContentType()
        int itemContentType = 0;
        // contentBindableValues.get(itemContentType)
        String contentBindableValuesGetContentType = null;
        // item.isStart()
        boolean itemIsStart = false;

        // 0x1d covers content, item, the 0x8 field change and rebind-all, so a bare 0x2 skips
        // every read. Example: field id 14 alone gives 0x8, which passes this mask and refreshes
        // the input text, but fails 0x14, so title, hint and status stay as they are.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Title, hint, input mode and start state are read only when the item or rebind-all
            // bit is set; they stay null or false when item is null.
            if ((dirtyFlags & 0x14L) != 0 && item != null) {
                itemHint = item.getHint();
                itemIsInput = item.isInput();
                itemTitle = item.getTitle();
                itemIsStart = item.isStart();
            }
            // Without an item the lookup key stays 0.
            if (item != null) {
                itemContentType = item.getContentType();
            }
            if (content != null) {
                contentBindableValues = content.getBindableValues();
            }
            if (contentBindableValues != null) {
                // A key missing from the map leaves the value null.
                contentBindableValuesGetContentType = contentBindableValues.get(itemContentType);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only for 0x10, so the four click listeners and the text watcher are installed
            // once per invalidateAll, not on every value change.
            this.iconView.setOnClickListener(mCallback4);
            this.inputText.setOnClickListener(mCallback2);
            // Only the after-change slot is filled, with the inverse listener textWatcher, which
            // writes edits back into the content map.
            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
            this.titleText.setOnClickListener(mCallback1);
            this.tvDetail.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Cursor, focus and long press all follow isInput, so a non-input item shows a field
            // that cannot take focus, while its clicks still reach mCallback2.
            this.inputText.setCursorVisible(itemIsInput);
            this.inputText.setFocusable(itemIsInput);
            this.inputText.setHint(itemHint);
            this.inputText.setLongClickable(itemIsInput);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            this.statusText.setVisibility(ViewUtils.toVisibility(itemIsStart));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Uses the same mask as the reads above, so any content, item or field-14 change
            // refreshes the shown value.
            TextViewBindingAdapter.setText(this.inputText, contentBindableValuesGetContentType);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // item.getContentType()
        int itemContentType = 0;
        // localize variables for thread safety
        ValueChangeListener clickHandler = this.clickHandler;
        // item != null
        boolean itemJavaLangObjectNull = false;
        SheetItemBean item = this.item;

        // Source ids match the callbacks built in the constructor and attached in executeBindings:
        // 1 titleText, 2 inputText, 3 tvDetail, 4 iconView. Each case reports the item's content
        // type and the clicked view's id. A case does nothing when the handler, the item or the
        // view argument is null.
        switch(sourceId) {
            case 1: {

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // Example: clicking titleText with an item of content type 7 calls
                // onValueChanged(7, titleText's view id).
                if ((clickHandlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {

                    itemContentType = item.getContentType();

                    if(callbackArg_0 != null) {

                        clickHandler.onValueChanged(itemContentType, callbackArg_0.getId());
                    }
                }
                break;
            }
            case 2: {

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((clickHandlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {

                    itemContentType = item.getContentType();

                    if(callbackArg_0 != null) {

                        clickHandler.onValueChanged(itemContentType, callbackArg_0.getId());
                    }
                }
                break;
            }
            case 3: {

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((clickHandlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {

                    itemContentType = item.getContentType();

                    if(callbackArg_0 != null) {

                        clickHandler.onValueChanged(itemContentType, callbackArg_0.getId());
                    }
                }
                break;
            }
            case 4: {

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((clickHandlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {

                    itemContentType = item.getContentType();

                    if(callbackArg_0 != null) {

                        clickHandler.onValueChanged(itemContentType, callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
}
