/*
 * Adapts a CompoundButton check change into a CompoundCheckCallback call that also carries the
 * position fixed at construction.
 */
package app.click;

import android.widget.CompoundButton;

public final class CompoundCheckListener implements CompoundButton.OnCheckedChangeListener {

  public interface CompoundCheckCallback {
    void onCheckedChanged(int position, CompoundButton compoundButton, boolean isChecked);
  }

  final int position;
  final CompoundCheckCallback callback;

  public CompoundCheckListener(CompoundCheckCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // The button and its new state are passed on unchanged, with the stored position first.
    callback.onCheckedChanged(position, compoundButton, isChecked);
  }
}
