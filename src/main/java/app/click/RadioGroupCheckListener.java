/*
 * Adapts a RadioGroup selection change into a RadioGroupCheckCallback call that also carries the
 * position fixed at construction.
 */
package app.click;

import android.widget.RadioGroup;

public final class RadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {

  public interface RadioGroupCheckCallback {
    void onCheckedChanged(int position, RadioGroup radioGroup, int checkedId);
  }

  final int position;
  final RadioGroupCheckCallback callback;

  public RadioGroupCheckListener(RadioGroupCheckCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    // The group and checked id are passed on unchanged, with the stored position first.
    callback.onCheckedChanged(position, radioGroup, checkedId);
  }
}
