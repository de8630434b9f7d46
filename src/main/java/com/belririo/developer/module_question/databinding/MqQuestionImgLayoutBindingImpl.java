/*
 * Binds a question row with an image list (a LinearLayout root holding a name TextView and a
 * RecyclerView) to three variables: a MapObservable, a DefaultShowFilter and a QuestionsBean. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind, and changes reported
 * by the registered MapObservable also set bits through onFieldChange. executeBindings takes and
 * clears the bits under the lock and, when any of them is set, recomputes the root's visibility
 * from the filter's isDefaultShown result. The root is the only view this binding writes; the name
 * and list views are only exposed to callers.
 */
package com.belririo.developer.module_question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.VisibilityConverter;

import com.belririo.developer.module_question.R;

import binding.DataBindingIds;

import question.filter.DefaultShowFilter;

public class MqQuestionImgLayoutBindingImpl extends MqQuestionImgLayoutBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root, so tv_name lands at 1
        // and recycler at 2, the same indexes the private constructor casts back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MqQuestionImgLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 3 slots: the root plus the two
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MqQuestionImgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which setMapObservable fills
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag that mapBindings used to find the root, once the root has been
        // mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first pass that sets the root's visibility even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them; bit 0x10 alone falls inside the 0x1f mask,
     * so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; executeBindings zeroes the field when it takes
        // the bits.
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
        if (DataBindingIds.observable == variableId) {
            setMapObservable((com.belririo.developer.module_question.entity.question.MapObservable) variable);
        }
        else if (DataBindingIds.visibilityRule == variableId) {
            setAdapter((DefaultShowFilter) variable);
        }
        else if (DataBindingIds.question == variableId) {
            setQuestion((com.belririo.developer.module_question.entity.question.QuestionsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapObservable(@Nullable com.belririo.developer.module_question.entity.question.MapObservable MapObservable) {
        // Moves the slot 0 listener to the new MapObservable so its property changes reach
        // onFieldChange with localFieldId 0; a null argument just stops listening to the previous
        // one.
        updateRegistration(0, MapObservable);
        this.mapObservable = MapObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that the observable variable changed, separate
        // from the rebind request below.
        notifyPropertyChanged(DataBindingIds.observable);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable com.belririo.developer.module_question.entity.question.QuestionsBean Question) {
        this.question = Question;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.question);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable DefaultShowFilter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.visibilityRule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapObservable((com.belririo.developer.module_question.entity.question.MapObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapObservable(com.belririo.developer.module_question.entity.question.MapObservable MapObservable, int fieldId) {
        // A change to the map property sets the same bit as replacing the observable, while a
        // whole-object change (_all) sets 0x8; both are inside 0x1f, so either recomputes
        // visibility.
        if (fieldId == DataBindingIds.map) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataBindingIds._all) {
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
        // Snapshots and zeroes the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, com.belririo.developer.module_question.entity.question.DetailsBean> mapObservableMap = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdapterIsDefaultShownQuestionMapObservableMap = false;
        int androidxDatabindingViewDataBindingSafeUnboxAdapterIsDefaultShownQuestionMapObservableMap1 = 0;
        // Copies the fields into locals so the whole pass reads one consistent set of values.
        com.belririo.developer.module_question.entity.question.MapObservable mapObservable = this.mapObservable;
        DefaultShowFilter adapter = this.adapter;
        com.belririo.developer.module_question.entity.question.QuestionsBean question = this.question;
        java.lang.Boolean adapterIsDefaultShownQuestionMapObservableMap = null;

        // 0x1f covers bits 0 to 4, so a change to any variable, a property change or invalidateAll
        // all lead to the visibility write.
        if ((dirtyFlags & 0x1fL) != 0) {



                // With no observable the map stays null and is handed to isDefaultShown as null.
                if (mapObservable != null) {
                    // read mapObservable.map
                    mapObservableMap = mapObservable.getMap();
                }


                // With no filter the Boolean stays null; safeUnbox then turns null into false
                // before toVisibility converts it.
                if (adapter != null) {
                    // read adapter.isDefaultShown(question, mapObservable.map)
                    adapterIsDefaultShownQuestionMapObservableMap = adapter.isDefaultShown(question, mapObservableMap);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(adapter.isDefaultShown(question, mapObservable.map))
                androidxDatabindingViewDataBindingSafeUnboxAdapterIsDefaultShownQuestionMapObservableMap = androidx.databinding.ViewDataBinding.safeUnbox(adapterIsDefaultShownQuestionMapObservableMap);
                // read VisibilityConverter.toVisibility(androidx.databinding.ViewDataBinding.safeUnbox(adapter.isDefaultShown(question, mapObservable.map)))
                androidxDatabindingViewDataBindingSafeUnboxAdapterIsDefaultShownQuestionMapObservableMap1 = VisibilityConverter.toVisibility(androidxDatabindingViewDataBindingSafeUnboxAdapterIsDefaultShownQuestionMapObservableMap);
        }
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {

            // Written in the same pass, under the same mask, that computed the value.
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAdapterIsDefaultShownQuestionMapObservableMap1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapObservable
        flag 1 (0x2L): adapter
        flag 2 (0x4L): question
        flag 3 (0x8L): property change on mapObservable
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
