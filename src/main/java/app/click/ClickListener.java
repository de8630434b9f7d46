/*
 * Adapts a View click into a ClickCallback call that also carries the position fixed at
 * construction, so one callback can serve many rows.
 */
package app.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

  public interface ClickCallback {
    void onClick(int position, View view);
  }

  final int position;
  final ClickCallback callback;

  public ClickListener(ClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override public void onClick(View view) {
    callback.onClick(position, view);
  }
}
