/*
 * Declares a callback that passes on a click on a child view inside a list row, with the row's
 * adapter and position.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 将事件向后传递
 */
public interface ItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
