/*
 * Binds one sheet row: a title, a status label, an icon and an edit field. The field's text is one
 * entry of a map held by the content observable, chosen by the item's content type. The content,
 * click-handler and item setters store a field, set a dirty bit and schedule a rebind;
 * executeBindings reads the bits and refreshes only the views that depend on them. Typed text goes
 * back through the text watcher into the same map entry. Clicks on the title, input or icon go to
 * the click handler with the content type and the view id.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetItemBean;

import java.util.Map;

import app.callback4.ValueChangeListener;

import app.click.ClickListener;

import util.ViewUtils;

public class SheetInputBindingImpl extends SheetInputBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view here carries a binding tag, so there are no id-only views and no includes.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener inputClickListener;
    @Nullable
    private final android.view.View.OnClickListener iconClickListener;
    @Nullable
    private final android.view.View.OnClickListener titleClickListener;

    public SheetInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five tagged views fill slots 0 to 4; slot 0 is the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SheetInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class order icon, input, container, title, status, so slot 2
        // becomes titleText and slot 1 statusText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.inputText.setTag(null);
        this.container.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        inputClickListener = new ClickListener(this, 2);
        iconClickListener = new ClickListener(this, 3);
        titleClickListener = new ClickListener(this, 1);
        // The 0x10 bit set here lies in every executeBindings mask, so the first pass binds
        // everything and attaches the listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows this layout has no such variable.
        if (67 == variableId) {
            setContent((com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable) variable);
        }
        else if (44 == variableId) {
            setClickHandler((ValueChangeListener) variable);
        }
        else if (34 == variableId) {
            setItem((com.dalsatec.android.swipe.nurseing.entity.sheet.SheetItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable Content) {
        // Observed slot 0 follows the current content so that its property changes reach
        // onFieldChange.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            // 0x1 falls only in mask 0x1d, so a new content object refreshes just the input text.
            mDirtyFlags |= 0x1L;
        }
                notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ValueChangeListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x2 is in no mask of executeBindings; onClick reads mClickHandler when a click
            // happens, so no view needs refreshing.
            mDirtyFlags |= 0x2L;
        }
                notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dalsatec.android.swipe.nurseing.entity.sheet.SheetItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies in 0x14 and 0x1d: a new item refreshes the title, hint, input flags, icon,
            // status and text.
            mDirtyFlags |= 0x4L;
        }
                notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable Content, int fieldId) {
        // Any-property (0) sets the same bit as a new content object and bindableValues (14) sets
        // 0x8; both reach only mask 0x1d, the input text.
        switch (fieldId) {
            // any property of content
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // content.bindableValues
            case 14: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Other content properties cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SheetItemBean item = mItem;
        SheetContentObservable content = mContent;
        String itemHint = null;
        boolean itemIsInput = false;
        String itemTitle = null;
        boolean itemIsStart = false;
        boolean itemIsNotInput = false;
        int itemContentType = 0;
        Map<Integer, String> contentBindableValues = null;
        String contentBindableValuesItemContentType = null;

        // Example: after setItem alone, dirty is 0x4; 0x4 & 0x1d and 0x4 & 0x14 are nonzero, so
        // the item fields and the text are read, while 0x4 & 0x10 is zero, so the listeners are
        // left alone.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                // A null item leaves isInput false, so itemIsNotInput becomes true and the title
                // and hint are null.
                if (item != null) {
                    // read item.hint
                    itemHint = item.getHint();
                    // read item.isInput
                    itemIsInput = item.isInput();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isStart
                    itemIsStart = item.isStart();
                }
                // read !(item.isInput)
                itemIsNotInput = !itemIsInput;
            }

            // contentType is read whenever the outer mask matches, even if the item did not
            // change, because the map lookup below needs it.
            if (item != null) {
                // read item.contentType
                itemContentType = item.getContentType();
            }
            // Example: contentType 3 with bindableValues {3: "120"} puts "120" in the input; a
            // missing key, null map or null content gives null text, and a null item looks up key
            // 0.
            if (content != null) {
                // read content.bindableValues
                contentBindableValues = content.getBindableValues();
            }
            // read content.bindableValues[item.contentType]
            contentBindableValuesItemContentType = contentBindableValues != null ? contentBindableValues.get(Integer.valueOf(itemContentType)) : null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.iconView.setOnClickListener(iconClickListener);
            this.inputText.setOnClickListener(inputClickListener);
            // The watcher exists only for the inverse listener, which writes edits back into the
            // map; it is installed once, on full invalidation.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputTextandroidTextAttrChanged);
            this.titleText.setOnClickListener(titleClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The icon gets true exactly when the field is not typeable, the opposite of the
            // cursor, focus and long-click flags below.
            this.iconView.setVisibility(ViewUtils.toVisibility(itemIsNotInput));
            // A non-input row still sends clicks on inputText to inputClickListener, because only
            // the cursor, focus and long-click are turned off.
            this.inputText.setCursorVisible(itemIsInput);
            this.inputText.setFocusable(itemIsInput);
            this.inputText.setHint(itemHint);
            this.inputText.setLongClickable(itemIsInput);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            // statusText visibility follows item.isStart.
            this.statusText.setVisibility(ViewUtils.toVisibility(itemIsStart));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.inputText, contentBindableValuesItemContentType);
        }
    }

    // All three click targets report the item's content type and the clicked view's id.
    @Override
    public final void onClick(int sourceId, View view) {
        // Source ids other than 1, 2 and 3 are ignored; a null handler, item or view drops the
        // click without notice.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                ValueChangeListener clickHandler = mClickHandler;
                SheetItemBean item = mItem;
                if (clickHandler != null && item != null) {
                    // read item.contentType
                    int itemContentType = item.getContentType();
                    if (view != null) {
                        clickHandler.onValueChanged(itemContentType, view.getId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Runs after each text change in inputText; it writes only when both content and item are set,
     * otherwise the edit stays only in the view.
     */
    private  InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to content.bindableValues[item.contentType]
            String value = TextViewBindingAdapter.getTextString(inputText);
            SheetContentObservable content = mContent;
            SheetItemBean item = mItem;
            if (content != null) {
                Map<Integer, String> contentBindableValues = content.getBindableValues();
                if (item != null) {
                    // contentType is boxed to the same Integer key that executeBindings looks up,
                    // so the written value is what the next lookup of that entry returns.
                    ViewDataBinding.setTo(contentBindableValues, item.getContentType(), value);
                }
            }
        }
    };
}
