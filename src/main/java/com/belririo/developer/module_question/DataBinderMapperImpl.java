/*
 * Data binding mapper for the question module. It turns a layout resource id plus an inflated,
 * tagged root view into the matching generated binding class, and it maps tags and
 * binding-variable ids back to names. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to
 * a small local number, which picks a switch case that checks the root view's tag before
 * constructing the binding. Layouts it does not know give null, and collectDependencies lists
 * three other mappers.
 */
package com.belririo.developer.module_question;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.module_question.databinding.MqActivityCollectUser2NewBindingImpl;
import com.belririo.developer.module_question.databinding.MqMyCheckboxBindingImpl;
import com.belririo.developer.module_question.databinding.MqMyRadioBindingImpl;
import com.belririo.developer.module_question.databinding.MqQuestionCheckboxInputLayoutBindingImpl;
import com.belririo.developer.module_question.databinding.MqQuestionImgLayoutBindingImpl;
import com.belririo.developer.module_question.databinding.MqQuestionInputTextLayoutBindingImpl;
import com.belririo.developer.module_question.databinding.MqQuestionSelectCheckboxLayoutBindingImpl;
import com.belririo.developer.module_question.databinding.MqQuestionSelectRadioLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout is not one of these eight.
   */
  private static final int LAYOUT_MQACTIVITYCOLLECTUSER2NEW = 1;

  private static final int LAYOUT_MQMYCHECKBOX = 2;

  private static final int LAYOUT_MQMYRADIO = 3;

  private static final int LAYOUT_MQQUESTIONCHECKBOXINPUTLAYOUT = 4;

  private static final int LAYOUT_MQQUESTIONIMGLAYOUT = 5;

  private static final int LAYOUT_MQQUESTIONINPUTTEXTLAYOUT = 6;

  private static final int LAYOUT_MQQUESTIONSELECTCHECKBOXLAYOUT = 7;

  private static final int LAYOUT_MQQUESTIONSELECTRADIOLAYOUT = 8;

  /**
   * Maps each R.layout id to its local number. This table, the switch cases and
   * InnerLayoutIdLookup must all list the same eight layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mq_activity_collect_user2_new, LAYOUT_MQACTIVITYCOLLECTUSER2NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mq_my_checkbox, LAYOUT_MQMYCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mq_my_radio, LAYOUT_MQMYRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mq_question_checkbox_input_layout, LAYOUT_MQQUESTIONCHECKBOXINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mq_question_img_layout, LAYOUT_MQQUESTIONIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mq_question_input_text_layout, LAYOUT_MQQUESTIONINPUTTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mq_question_select_checkbox_layout, LAYOUT_MQQUESTIONSELECTCHECKBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mq_question_select_radio_layout, LAYOUT_MQQUESTIONSELECTRADIOLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.mq_my_radio gives 3, the tag must then equal "layout/mq_my_radio_0", and
    // an MqMyRadioBindingImpl is returned. A layout from another module gives 0 and falls through
    // to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binding is matched by its root view's tag, so an untagged root for a known layout throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MQACTIVITYCOLLECTUSER2NEW: {
          // The tag, including its _0 suffix, must match exactly. Any other tag for this layout
          // throws instead of returning null.
          if ("layout/mq_activity_collect_user2_new_0".equals(tag)) {
            return new MqActivityCollectUser2NewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mq_activity_collect_user2_new is invalid. Received: " + tag);
        }
        case  LAYOUT_MQMYCHECKBOX: {
          if ("layout/mq_my_checkbox_0".equals(tag)) {
            return new MqMyCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mq_my_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_MQMYRADIO: {
          if ("layout/mq_my_radio_0".equals(tag)) {
            return new MqMyRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mq_my_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_MQQUESTIONCHECKBOXINPUTLAYOUT: {
          if ("layout/mq_question_checkbox_input_layout_0".equals(tag)) {
            return new MqQuestionCheckboxInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mq_question_checkbox_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MQQUESTIONIMGLAYOUT: {
          if ("layout/mq_question_img_layout_0".equals(tag)) {
            return new MqQuestionImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mq_question_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MQQUESTIONINPUTTEXTLAYOUT: {
          if ("layout/mq_question_input_text_layout_0".equals(tag)) {
            return new MqQuestionInputTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mq_question_input_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MQQUESTIONSELECTCHECKBOXLAYOUT: {
          if ("layout/mq_question_select_checkbox_layout_0".equals(tag)) {
            return new MqQuestionSelectCheckboxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mq_question_select_checkbox_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MQQUESTIONSELECTRADIOLAYOUT: {
          if ("layout/mq_question_select_radio_layout_0".equals(tag)) {
            return new MqQuestionSelectRadioLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mq_question_select_radio_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout, which leaves it to other mappers such as
    // those listed by collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this multi-root variant, a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout whose first view is tagged ends in null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check: a tag such as "layout/mq_my_checkbox_0" gives
    // R.layout.mq_my_checkbox, and a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 11, so callers receive null, not an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added, and each call creates fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.smartpension.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to names. Id 0 is "_all", and ids 1 to 11 follow the names in
   * alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "answerId");
      sKeys.put(2, "checkInputObservable");
      sKeys.put(3, "detailmap");
      sKeys.put(4, "handler");
      sKeys.put(5, "isChecked");
      sKeys.put(6, "map");
      sKeys.put(7, "mapObservable");
      sKeys.put(8, "question");
      sKeys.put(9, "questionId");
      sKeys.put(10, "relation");
      sKeys.put(11, "viewHandler");
    }
  }

  /**
   * This is a static nested holder, so the map is built only when getLayoutId first uses it. Its
   * keys are the same tags that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/mq_activity_collect_user2_new_0", R.layout.mq_activity_collect_user2_new);
      sKeys.put("layout/mq_my_checkbox_0", R.layout.mq_my_checkbox);
      sKeys.put("layout/mq_my_radio_0", R.layout.mq_my_radio);
      sKeys.put("layout/mq_question_checkbox_input_layout_0", R.layout.mq_question_checkbox_input_layout);
      sKeys.put("layout/mq_question_img_layout_0", R.layout.mq_question_img_layout);
      sKeys.put("layout/mq_question_input_text_layout_0", R.layout.mq_question_input_text_layout);
      sKeys.put("layout/mq_question_select_checkbox_layout_0", R.layout.mq_question_select_checkbox_layout);
      sKeys.put("layout/mq_question_select_radio_layout_0", R.layout.mq_question_select_radio_layout);
    }
  }
}
