/*
 * Stand-in for the Data Binding runtime (androidx.databinding:databinding-runtime, not served
 * here). The app declares no instance binding adapters, so the component carries no getters.
 */
package androidx.databinding;

/** Marker for the object that supplies instance binding adapters to the generated bindings. */
public interface DataBindingComponent {
}
