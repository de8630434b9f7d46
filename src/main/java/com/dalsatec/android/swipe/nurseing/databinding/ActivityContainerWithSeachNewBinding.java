/*
 * Exposes the five named views of the search screen, each handed in once by a generated subclass
 * and held in a final field: a back icon, divider, hint label, text field and list frame. No
 * binding variables are declared, so the binding holds no data of its own and anything the views
 * show is set on them directly.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a search screen: back icon, search field and label, and the list fragment.
 */
public abstract class ActivityContainerWithSeachNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout recycleContainer;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final EditText searchInput;

  protected ActivityContainerWithSeachNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon,
      View divider,
      FrameLayout recycleContainer,
      TextView searchHint,
      EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.divider = divider;
    this.recycleContainer = recycleContainer;
    this.searchHint = searchHint;
    this.searchInput = searchInput;
  }
}
