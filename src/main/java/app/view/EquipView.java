/*
 * Adds nothing to TextCallback; it serves only as a named view type.
 */
package app.view;

import app.callback.TextCallback;

public interface EquipView extends TextCallback {
}
