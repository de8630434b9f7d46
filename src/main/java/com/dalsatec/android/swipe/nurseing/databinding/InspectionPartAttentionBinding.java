/*
 * Declares the views and bindable variables for an attention question row: a question label, an
 * icon and an editable answer field. The views come in through the constructor and never change.
 * The attention tag, the answer observer and the position are set through the abstract setters.
 * InspectionPartAttentionBindingImpl implements those setters and keeps the answer field bound
 * two-way.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.nurseing.entity.inspection.AttentionTagBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver;

public abstract class InspectionPartAttentionBinding extends ViewDataBinding {
  @NonNull
  public final EditText editAnswer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView questionText;

  /**
   * Source of the question text only; the answer shown is read from the observer's attentions list
   * at mPosition.
   */
  @Bindable
  protected AttentionTagBean mAttentionTag;

  @Bindable
  protected InspectionAnswerObserver mAnswerObserver;

  /**
   * Index into the answer observer's attentions list. The subclass reads it with safeUnbox, so
   * null means index 0.
   */
  @Bindable
  protected Integer mPosition;

  protected InspectionPartAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editAnswer, ImageView icon, TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAnswer = editAnswer;
    this.icon = icon;
    this.questionText = questionText;
  }

  public abstract void setAttentionTag(@Nullable AttentionTagBean attentionTag);

  public abstract void setAnswerObserver(@Nullable InspectionAnswerObserver answerObserver);

  public abstract void setPosition(@Nullable Integer position);
}
