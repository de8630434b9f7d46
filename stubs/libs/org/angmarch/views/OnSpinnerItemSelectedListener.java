/*
 * Stand-in for nice-spinner 1.4.x (com.github.arcadefire:nice-spinner, not served here).
 */
package org.angmarch.views;

import android.view.View;

/** Told which item the user picked from the spinner's list. */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
