/*
 * Declares hooks for a drag gesture on list rows: selection with its action state, each move from
 * a source to a target position, and clearing at the end.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖动回调
 */

public interface DragCallback {
    void onItemSelected(RecyclerView.ViewHolder viewHolder, int actionState);

    void onItemMoved(RecyclerView.ViewHolder source, int sourcePosition, RecyclerView.ViewHolder target, int targetPosition);

    void onItemClear(RecyclerView.ViewHolder viewHolder, int actionState);
}
