/*
 * Stand-in for the Data Binding runtime (androidx.databinding:databinding-runtime, not served
 * here): the base class of the per-module mappers that a build generates.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its binding object. Each module's mapper knows its own layouts
 * and names the mappers of the modules it depends on.
 */
public abstract class DataBinderMapper {

    /** Returns the binding of a layout with one root, or null when the layout is not known here. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Returns the binding of a layout with several roots (a merge), or null when unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Returns the layout resource id for a root tag such as "layout/name_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** Returns the name of a binding property id, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this module's layouts depend on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
