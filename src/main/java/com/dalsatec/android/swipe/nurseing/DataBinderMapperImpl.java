/*
 * Maps layout resource ids and root-view tags to binding objects, and binding-variable ids to
 * their names. getDataBinder turns a layout resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string that layout
 * accepts and builds the matching binding class; layouts not in the table yield null, and missing
 * or wrong tags throw. getLayoutId goes the other way, from a tag string to a layout resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All three
 * tables are static, filled once by static initializers and only read afterwards, while
 * collectDependencies returns a fresh list of six further mappers.
 */
package com.dalsatec.android.swipe.nurseing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.nurseing.databinding.ActivityApneadetectionlistBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityBaserecordBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityBaseserviceBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityChangeAddNewBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityChangeDetailNewBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityCollectUser2NewBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityContainerBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityContainerWithBottomBtBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityContainerWithSeachBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityContainerWithSeachNewBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityEvalResultLayoutBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityHealthcareYwBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityListDetailBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityNewWorkingconditionsBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityQuestionnaireEvaluationBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.ActivitySearchuserBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.EvalResultAdpterBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.EvalResultBlockBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.FragementAllListBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.FragementListShowlistBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.FragementPageStatisticBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.FragementStatisticBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWorkresultBase2BindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWorkresultBaseBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWorkresultLifecheckBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWorkresultListBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWorkresultWorkorderBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWsPagestatisticBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWsServiceorder2BindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWsServiceorderBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.FragmentQuestionBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextLeaderBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.InspectionExpiredReminderBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.InspectionMedicineReminderBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.InspectionPartAttentionBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.InspectionRegisteredBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.LeaderAdapterOrgWithBedBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.LeaderAdapterOrgWithPeoBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.LeaderListInfoBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.MyCheckboxBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.MyRadioBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.QuestionCheckboxInputLayoutBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.QuestionImgLayoutBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.QuestionInputTextLayoutBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.QuestionSelectCheckboxLayoutBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.QuestionSelectRadioLayoutBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.SheetInputBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.SheetInputWithStatusBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.SheetLocationBindingImpl;
import com.dalsatec.android.swipe.nurseing.databinding.SheetSperateLineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the DataBinderMapper callbacks and keeps no instance state, since every lookup reads
 * static tables. Any number of instances therefore give the same answers, and creating one costs
 * nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads any result above 0 as a known layout, so a layout given 0 would look
   * unknown and get null back.
   */
  private static final int LAYOUT_ACTIVITYAPNEADETECTIONLIST = 1;

  /**
   * The local ids run from 1 to 50 with no gaps, one per layout, in the same order as the puts in
   * the static block and the cases in the switch. A new layout needs three things: an unused
   * number, a put that pairs its resource id with that number, and a case that checks its tag.
   */
  private static final int LAYOUT_ACTIVITYBASERECORD = 2;

  private static final int LAYOUT_ACTIVITYBASESERVICE = 3;

  private static final int LAYOUT_ACTIVITYCHANGEADDNEW = 4;

  private static final int LAYOUT_ACTIVITYCHANGEDETAILNEW = 5;

  private static final int LAYOUT_ACTIVITYCOLLECTUSER2NEW = 6;

  private static final int LAYOUT_ACTIVITYCONTAINER = 7;

  private static final int LAYOUT_ACTIVITYCONTAINERWITHBOTTOMBT = 8;

  private static final int LAYOUT_ACTIVITYCONTAINERWITHSEACH = 9;

  private static final int LAYOUT_ACTIVITYCONTAINERWITHSEACHNEW = 10;

  private static final int LAYOUT_ACTIVITYEVALRESULTLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYHEALTHCAREYW = 12;

  private static final int LAYOUT_ACTIVITYLISTDETAIL = 13;

  private static final int LAYOUT_ACTIVITYNEWWORKINGCONDITIONS = 14;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIREEVALUATION = 15;

  private static final int LAYOUT_ACTIVITYSEARCHUSER = 16;

  private static final int LAYOUT_EVALRESULTADPTER = 17;

  private static final int LAYOUT_EVALRESULTBLOCK = 18;

  private static final int LAYOUT_FRAGEMENTALLLIST = 19;

  private static final int LAYOUT_FRAGEMENTLISTSHOWLIST = 20;

  private static final int LAYOUT_FRAGEMENTPAGESTATISTIC = 21;

  private static final int LAYOUT_FRAGEMENTSTATISTIC = 22;

  /**
   * The base layout is 23 and the base2 layout is 24: two separate numbers, two separate puts and
   * two separate cases, so the two layouts never share a binding class.
   */
  private static final int LAYOUT_FRAGEMENTWORKRESULTBASE = 23;

  /**
   * Kept one above the previous constant so that the numbering stays dense and matches the order
   * of the switch cases.
   */
  private static final int LAYOUT_FRAGEMENTWORKRESULTBASE2 = 24;

  private static final int LAYOUT_FRAGEMENTWORKRESULTLIFECHECK = 25;

  private static final int LAYOUT_FRAGEMENTWORKRESULTLIST = 26;

  private static final int LAYOUT_FRAGEMENTWORKRESULTWORKORDER = 27;

  private static final int LAYOUT_FRAGEMENTWSPAGESTATISTIC = 28;

  private static final int LAYOUT_FRAGEMENTWSSERVICEORDER = 29;

  private static final int LAYOUT_FRAGEMENTWSSERVICEORDER2 = 30;

  private static final int LAYOUT_FRAGMENTQUESTION = 31;

  private static final int LAYOUT_INCLUDENONEWITHTEXTLEADER = 32;

  private static final int LAYOUT_INSPECTIONEXPIREDREMINDER = 33;

  private static final int LAYOUT_INSPECTIONMEDICINEREMINDER = 34;

  private static final int LAYOUT_INSPECTIONPARTATTENTION = 35;

  private static final int LAYOUT_INSPECTIONREGISTERED = 36;

  private static final int LAYOUT_LEADERADAPTERORGWITHBED = 37;

  private static final int LAYOUT_LEADERADAPTERORGWITHPEO = 38;

  private static final int LAYOUT_LEADERLISTINFO = 39;

  private static final int LAYOUT_MYCHECKBOX = 40;

  private static final int LAYOUT_MYRADIO = 41;

  private static final int LAYOUT_QUESTIONCHECKBOXINPUTLAYOUT = 42;

  private static final int LAYOUT_QUESTIONIMGLAYOUT = 43;

  private static final int LAYOUT_QUESTIONINPUTTEXTLAYOUT = 44;

  private static final int LAYOUT_QUESTIONSELECTCHECKBOXLAYOUT = 45;

  private static final int LAYOUT_QUESTIONSELECTRADIOLAYOUT = 46;

  private static final int LAYOUT_SHEETINPUT = 47;

  private static final int LAYOUT_SHEETINPUTWITHSTATUS = 48;

  private static final int LAYOUT_SHEETLOCATION = 49;

  /**
   * 50 is the highest local id and equals the number of layouts, the same figure used as the
   * initial capacity of both layout tables.
   */
  private static final int LAYOUT_SHEETSPERATELINE = 50;

  /**
   * Keyed by R.layout resource id, valued by the local ids above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so a lookup among 50 keys takes about 6 comparisons.
   * The 50 is only a starting capacity; the array grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once, when the class is initialized, before any method can read the table. Each put
    // pairs one layout with its constant, and putting the same resource id twice would keep only
    // the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apneadetectionlist, LAYOUT_ACTIVITYAPNEADETECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baserecord, LAYOUT_ACTIVITYBASERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baseservice, LAYOUT_ACTIVITYBASESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_add_new, LAYOUT_ACTIVITYCHANGEADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_detail_new, LAYOUT_ACTIVITYCHANGEDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_user2_new, LAYOUT_ACTIVITYCOLLECTUSER2NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_with_bottom_bt, LAYOUT_ACTIVITYCONTAINERWITHBOTTOMBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_with_seach, LAYOUT_ACTIVITYCONTAINERWITHSEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_with_seach_new, LAYOUT_ACTIVITYCONTAINERWITHSEACHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eval_result_layout, LAYOUT_ACTIVITYEVALRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthcare_yw, LAYOUT_ACTIVITYHEALTHCAREYW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_detail, LAYOUT_ACTIVITYLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_workingconditions, LAYOUT_ACTIVITYNEWWORKINGCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_evaluation, LAYOUT_ACTIVITYQUESTIONNAIREEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchuser, LAYOUT_ACTIVITYSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_result_adpter, LAYOUT_EVALRESULTADPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_result_block, LAYOUT_EVALRESULTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_all_list, LAYOUT_FRAGEMENTALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_list_showlist, LAYOUT_FRAGEMENTLISTSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_page_statistic, LAYOUT_FRAGEMENTPAGESTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_statistic, LAYOUT_FRAGEMENTSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_workresult_base, LAYOUT_FRAGEMENTWORKRESULTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_workresult_base2, LAYOUT_FRAGEMENTWORKRESULTBASE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_workresult_lifecheck, LAYOUT_FRAGEMENTWORKRESULTLIFECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_workresult_list, LAYOUT_FRAGEMENTWORKRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_workresult_workorder, LAYOUT_FRAGEMENTWORKRESULTWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_ws_pagestatistic, LAYOUT_FRAGEMENTWSPAGESTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_ws_serviceorder, LAYOUT_FRAGEMENTWSSERVICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_ws_serviceorder2, LAYOUT_FRAGEMENTWSSERVICEORDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_none_with_text_leader, LAYOUT_INCLUDENONEWITHTEXTLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_expired_reminder, LAYOUT_INSPECTIONEXPIREDREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_medicine_reminder, LAYOUT_INSPECTIONMEDICINEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_part_attention, LAYOUT_INSPECTIONPARTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_registered, LAYOUT_INSPECTIONREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_adapter_org_with_bed, LAYOUT_LEADERADAPTERORGWITHBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_adapter_org_with_peo, LAYOUT_LEADERADAPTERORGWITHPEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_list_info, LAYOUT_LEADERLISTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_checkbox, LAYOUT_MYCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_radio, LAYOUT_MYRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_checkbox_input_layout, LAYOUT_QUESTIONCHECKBOXINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_img_layout, LAYOUT_QUESTIONIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_input_text_layout, LAYOUT_QUESTIONINPUTTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_select_checkbox_layout, LAYOUT_QUESTIONSELECTCHECKBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_select_radio_layout, LAYOUT_QUESTIONSELECTRADIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_input, LAYOUT_SHEETINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_input_with_status, LAYOUT_SHEETINPUTWITHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_location, LAYOUT_SHEETLOCATION);
    // Last of the 50 puts. A layout that has a case below but no put here still maps to 0, so
    // getDataBinder would return null for it instead of reaching its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_sperate_line, LAYOUT_SHEETSPERATELINE);
  }

  /**
   * Builds the binding for a layout with a single root view: it resolves the local id, requires a
   * tag, then builds the binding class whose expected tag matches. It returns null only for
   * layouts missing from the table; for a known layout it either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is 0 for any layoutId not in the table, for example a resource id that belongs to
    // another package's mapper. That 0 skips the whole block and leads straight to the null return
    // at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout the view was inflated from. It is read once here
      // and compared inside the chosen case.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before the switch, with a plain
      // RuntimeException. A tag that is present but wrong gets an IllegalArgumentException from
      // its case instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, made of "layout/", the layout name and "_0", and passes
      // the component and view to that layout's binding class. The literal is the receiver of
      // equals, so a tag that is not a String, or a String that differs in any character, never
      // matches.
      switch(localizedLayoutId) {
        // Worked path: R.layout.activity_apneadetectionlist maps to 1 and lands here. The tag must
        // equal the string below for an ActivityApneadetectionlistBindingImpl to be built.
        case  LAYOUT_ACTIVITYAPNEADETECTIONLIST: {
          if ("layout/activity_apneadetectionlist_0".equals(tag)) {
            return new ActivityApneadetectionlistBindingImpl(component, view);
          }
          // Every case ends in a throw like this one, so a matched case never yields null: it
          // returns a binding or throws. The message includes the tag that was actually found,
          // which helps trace a view inflated from a different layout.
          throw new IllegalArgumentException("The tag for activity_apneadetectionlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASERECORD: {
          if ("layout/activity_baserecord_0".equals(tag)) {
            return new ActivityBaserecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baserecord is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASESERVICE: {
          if ("layout/activity_baseservice_0".equals(tag)) {
            return new ActivityBaseserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baseservice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEADDNEW: {
          if ("layout/activity_change_add_new_0".equals(tag)) {
            return new ActivityChangeAddNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_add_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEDETAILNEW: {
          if ("layout/activity_change_detail_new_0".equals(tag)) {
            return new ActivityChangeDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTUSER2NEW: {
          if ("layout/activity_collect_user2_new_0".equals(tag)) {
            return new ActivityCollectUser2NewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_user2_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAINER: {
          if ("layout/activity_container_0".equals(tag)) {
            return new ActivityContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAINERWITHBOTTOMBT: {
          if ("layout/activity_container_with_bottom_bt_0".equals(tag)) {
            return new ActivityContainerWithBottomBtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container_with_bottom_bt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAINERWITHSEACH: {
          if ("layout/activity_container_with_seach_0".equals(tag)) {
            return new ActivityContainerWithSeachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container_with_seach is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAINERWITHSEACHNEW: {
          if ("layout/activity_container_with_seach_new_0".equals(tag)) {
            return new ActivityContainerWithSeachNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container_with_seach_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALRESULTLAYOUT: {
          if ("layout/activity_eval_result_layout_0".equals(tag)) {
            return new ActivityEvalResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eval_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHCAREYW: {
          if ("layout/activity_healthcare_yw_0".equals(tag)) {
            return new ActivityHealthcareYwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_healthcare_yw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTDETAIL: {
          if ("layout/activity_list_detail_0".equals(tag)) {
            return new ActivityListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWWORKINGCONDITIONS: {
          if ("layout/activity_new_workingconditions_0".equals(tag)) {
            return new ActivityNewWorkingconditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_workingconditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONNAIREEVALUATION: {
          if ("layout/activity_questionnaire_evaluation_0".equals(tag)) {
            return new ActivityQuestionnaireEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHUSER: {
          if ("layout/activity_searchuser_0".equals(tag)) {
            return new ActivitySearchuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_searchuser is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALRESULTADPTER: {
          if ("layout/eval_result_adpter_0".equals(tag)) {
            return new EvalResultAdpterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_result_adpter is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALRESULTBLOCK: {
          if ("layout/eval_result_block_0".equals(tag)) {
            return new EvalResultBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_result_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTALLLIST: {
          if ("layout/fragement_all_list_0".equals(tag)) {
            return new FragementAllListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_all_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTLISTSHOWLIST: {
          if ("layout/fragement_list_showlist_0".equals(tag)) {
            return new FragementListShowlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_list_showlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTPAGESTATISTIC: {
          if ("layout/fragement_page_statistic_0".equals(tag)) {
            return new FragementPageStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_page_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTSTATISTIC: {
          if ("layout/fragement_statistic_0".equals(tag)) {
            return new FragementStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_statistic is invalid. Received: " + tag);
        }
        // Cases 23 and 24 test tags that differ only in the 2 before "_0". A view tagged for one
        // of these layouts is refused by the other layout's case with IllegalArgumentException.
        case  LAYOUT_FRAGEMENTWORKRESULTBASE: {
          if ("layout/fragement_workresult_base_0".equals(tag)) {
            return new FragementWorkresultBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_workresult_base is invalid. Received: " + tag);
        }
        // The 2 in the tag string must match the layout name exactly; a tag of
        // "layout/fragement_workresult_base_0" arriving with layoutId for base2 throws here.
        case  LAYOUT_FRAGEMENTWORKRESULTBASE2: {
          if ("layout/fragement_workresult_base2_0".equals(tag)) {
            return new FragementWorkresultBase2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_workresult_base2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTWORKRESULTLIFECHECK: {
          if ("layout/fragement_workresult_lifecheck_0".equals(tag)) {
            return new FragementWorkresultLifecheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_workresult_lifecheck is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTWORKRESULTLIST: {
          if ("layout/fragement_workresult_list_0".equals(tag)) {
            return new FragementWorkresultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_workresult_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTWORKRESULTWORKORDER: {
          if ("layout/fragement_workresult_workorder_0".equals(tag)) {
            return new FragementWorkresultWorkorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_workresult_workorder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTWSPAGESTATISTIC: {
          if ("layout/fragement_ws_pagestatistic_0".equals(tag)) {
            return new FragementWsPagestatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_ws_pagestatistic is invalid. Received: " + tag);
        }
        // Local id 29 and local id 30 below form another pair whose tags differ only by the 2
        // before "_0". Each case accepts only its own tag.
        case  LAYOUT_FRAGEMENTWSSERVICEORDER: {
          if ("layout/fragement_ws_serviceorder_0".equals(tag)) {
            return new FragementWsServiceorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_ws_serviceorder is invalid. Received: " + tag);
        }
        // Reached only through local id 30, that is, only when layoutId is
        // R.layout.fragement_ws_serviceorder2.
        case  LAYOUT_FRAGEMENTWSSERVICEORDER2: {
          if ("layout/fragement_ws_serviceorder2_0".equals(tag)) {
            return new FragementWsServiceorder2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_ws_serviceorder2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTION: {
          if ("layout/fragment_question_0".equals(tag)) {
            return new FragmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENONEWITHTEXTLEADER: {
          if ("layout/include_none_with_text_leader_0".equals(tag)) {
            return new IncludeNoneWithTextLeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_none_with_text_leader is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPECTIONEXPIREDREMINDER: {
          if ("layout/inspection_expired_reminder_0".equals(tag)) {
            return new InspectionExpiredReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspection_expired_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPECTIONMEDICINEREMINDER: {
          if ("layout/inspection_medicine_reminder_0".equals(tag)) {
            return new InspectionMedicineReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspection_medicine_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPECTIONPARTATTENTION: {
          if ("layout/inspection_part_attention_0".equals(tag)) {
            return new InspectionPartAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspection_part_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPECTIONREGISTERED: {
          if ("layout/inspection_registered_0".equals(tag)) {
            return new InspectionRegisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspection_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADERADAPTERORGWITHBED: {
          if ("layout/leader_adapter_org_with_bed_0".equals(tag)) {
            return new LeaderAdapterOrgWithBedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leader_adapter_org_with_bed is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADERADAPTERORGWITHPEO: {
          if ("layout/leader_adapter_org_with_peo_0".equals(tag)) {
            return new LeaderAdapterOrgWithPeoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leader_adapter_org_with_peo is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADERLISTINFO: {
          if ("layout/leader_list_info_0".equals(tag)) {
            return new LeaderListInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leader_list_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCHECKBOX: {
          if ("layout/my_checkbox_0".equals(tag)) {
            return new MyCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_MYRADIO: {
          if ("layout/my_radio_0".equals(tag)) {
            return new MyRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONCHECKBOXINPUTLAYOUT: {
          if ("layout/question_checkbox_input_layout_0".equals(tag)) {
            return new QuestionCheckboxInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_checkbox_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONIMGLAYOUT: {
          if ("layout/question_img_layout_0".equals(tag)) {
            return new QuestionImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONINPUTTEXTLAYOUT: {
          if ("layout/question_input_text_layout_0".equals(tag)) {
            return new QuestionInputTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_input_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONSELECTCHECKBOXLAYOUT: {
          if ("layout/question_select_checkbox_layout_0".equals(tag)) {
            return new QuestionSelectCheckboxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_select_checkbox_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONSELECTRADIOLAYOUT: {
          if ("layout/question_select_radio_layout_0".equals(tag)) {
            return new QuestionSelectRadioLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_select_radio_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETINPUT: {
          if ("layout/sheet_input_0".equals(tag)) {
            return new SheetInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_input is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETINPUTWITHSTATUS: {
          if ("layout/sheet_input_with_status_0".equals(tag)) {
            return new SheetInputWithStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_input_with_status is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETLOCATION: {
          if ("layout/sheet_location_0".equals(tag)) {
            return new SheetLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_location is invalid. Received: " + tag);
        }
        // Last case. A local id with no case, which the current table never produces, would fall
        // out of the switch and reach the null return.
        case  LAYOUT_SHEETSPERATELINE: {
          if ("layout/sheet_sperate_line_0".equals(tag)) {
            return new SheetSperateLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_sperate_line is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Handles a layout whose root is made of several views. It never builds a binding: null or empty
   * input returns null, a known layout whose first view has no tag throws, and every other path
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot index an empty array or dereference a
    // null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is checked for a tag; the rest of the array is not examined. For a layout
    // missing from the table, no tag is read at all.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a multi-view case, so a known layout with a tagged first view also gets
    // null.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder. Given a root-view tag, it returns the R.layout id
   * that the tag belongs to, or 0 when the tag is null or not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching InnerLayoutIdLookup, so that class is not even
    // loaded on this path.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 50-entry map is therefore built on the first call with a non-null tag, not when the outer
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 stands for no match, the same sentinel the SparseIntArray returns for a missing key, and a
    // found Integer is unboxed. For example, "layout/sheet_input_0" returns R.layout.sheet_input,
    // while "layout/sheet_input_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name from InnerBrLookup, with no range check of its own.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an id outside 0 to 73 yields null
    // instead of throwing, and callers must allow for a null name. As with getLayoutId, the table
    // is built on first use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that come alongside this one, in a fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list and six new mapper objects on every call. The capacity of 6 matches the
    // six adds, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the base-adapters mapper of the androidx data binding library. The other
    // five are mappers with the same class name in further packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belririo.developer.component_audiorecord.DataBinderMapperImpl());
    result.add(new com.belririo.developer.module_bed_net.DataBinderMapperImpl());
    result.add(new com.belririo.developer.module_question.DataBinderMapperImpl());
    // The list order is the order of these adds, and nothing here checks for duplicate mappers.
    result.add(new com.smartpension.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class that keeps the id-to-name table out of the outer class's initialization. Its
   * static block runs only when sKeys is first read, which in this code happens only in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 74 matches the 74 puts below, which cover ids 0 through 73 with no gaps, so every
     * id in that range has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(74);

    static {
      // Id 0 maps to "_all". The other names follow in ascending character order, where uppercase
      // letters sort before lowercase ones; for example, duJuZheZongShu (J) comes before
      // duiJiangJi (i), and onClickHandler comes before onclick.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "addr");
      sKeys.put(3, "afterNum");
      sKeys.put(4, "allServicePeoShow");
      sKeys.put(5, "answer");
      sKeys.put(6, "answerId");
      sKeys.put(7, "attentions");
      sKeys.put(8, "bedAmount");
      sKeys.put(9, "beforeNum");
      sKeys.put(10, "block");
      sKeys.put(11, "caredCountShow");
      sKeys.put(12, "checkInputObservable");
      sKeys.put(13, "content");
      sKeys.put(14, "contentObservable");
      sKeys.put(15, "data");
      sKeys.put(16, "date");
      sKeys.put(17, "detailmap");
      sKeys.put(18, "doingTimesShow");
      sKeys.put(19, "doneCount");
      sKeys.put(20, "doneNumShow");
      sKeys.put(21, "duJuZheZongShu");
      sKeys.put(22, "duiJiangJi");
      sKeys.put(23, "erminder");
      sKeys.put(24, "extiredReminds");
      sKeys.put(25, "finishRateShow");
      sKeys.put(26, "finishTimesShow");
      sKeys.put(27, "first");
      sKeys.put(28, "handOverUserName");
      sKeys.put(29, "handler");
      sKeys.put(30, "healthCareTitle");
      sKeys.put(31, "inNum");
      sKeys.put(32, "index");
      sKeys.put(33, "isChecked");
      sKeys.put(34, "itemBean");
      sKeys.put(35, "jinJiBeiYongJin");
      sKeys.put(36, "linZhufangYuliu");
      sKeys.put(37, "map");
      sKeys.put(38, "mapObservable");
      sKeys.put(39, "medicineReminds");
      sKeys.put(40, "mremimder");
      sKeys.put(41, "name");
      sKeys.put(42, "offNum");
      sKeys.put(43, "onClickHandler");
      sKeys.put(44, "onclick");
      sKeys.put(45, "onhandle");
      sKeys.put(46, "org");
      sKeys.put(47, "other");
      sKeys.put(48, "p");
      sKeys.put(49, "question");
      sKeys.put(50, "questionId");
      sKeys.put(51, "relation");
      sKeys.put(52, "reportAmount");
      sKeys.put(53, "ruZhuHuShu");
      sKeys.put(54, "second");
      sKeys.put(55, "shiZhuDujuZhangzheShu");
      sKeys.put(56, "shiZhuHushu");
      sKeys.put(57, "shiZhuZhangzheZongshu");
      sKeys.put(58, "tagbean");
      sKeys.put(59, "third");
      sKeys.put(60, "unCareCountShow");
      sKeys.put(61, "unDoNumShow");
      sKeys.put(62, "undoCount");
      sKeys.put(63, "userAmount");
      sKeys.put(64, "userName");
      sKeys.put(65, "userate");
      sKeys.put(66, "viewHandler");
      sKeys.put(67, "watcher");
      sKeys.put(68, "xueYaJi");
      sKeys.put(69, "yaoShi");
      sKeys.put(70, "yiKaTong");
      sKeys.put(71, "ywDoneCountShow");
      sKeys.put(72, "ywUnDoCountShow");
      // Id 73 is the last entry; ids of 74 and above, and negative ids, have no entry and give
      // null.
      sKeys.put(73, "zhangZheZongShu");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is filled the
   * first time sKeys is read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder accepts, and values are R.layout ids, so
     * this map is the reverse of the tag checks in the switch. The 50 is only a sizing hint:
     * HashMap rounds it up to 64 buckets and resizes once, when the 49th entry pushes the size
     * past 64 × 0.75 = 48.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Names R by its full package. That package is this file's own, so these are the same
      // resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_apneadetectionlist_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_apneadetectionlist);
      sKeys.put("layout/activity_baserecord_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_baserecord);
      sKeys.put("layout/activity_baseservice_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_baseservice);
      sKeys.put("layout/activity_change_add_new_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_change_add_new);
      sKeys.put("layout/activity_change_detail_new_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_change_detail_new);
      sKeys.put("layout/activity_collect_user2_new_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_collect_user2_new);
      sKeys.put("layout/activity_container_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_container);
      sKeys.put("layout/activity_container_with_bottom_bt_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_container_with_bottom_bt);
      sKeys.put("layout/activity_container_with_seach_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_container_with_seach);
      sKeys.put("layout/activity_container_with_seach_new_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_container_with_seach_new);
      sKeys.put("layout/activity_eval_result_layout_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_eval_result_layout);
      sKeys.put("layout/activity_healthcare_yw_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_healthcare_yw);
      sKeys.put("layout/activity_list_detail_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_list_detail);
      sKeys.put("layout/activity_new_workingconditions_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_new_workingconditions);
      sKeys.put("layout/activity_questionnaire_evaluation_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_questionnaire_evaluation);
      sKeys.put("layout/activity_searchuser_0", com.dalsatec.android.swipe.nurseing.R.layout.activity_searchuser);
      sKeys.put("layout/eval_result_adpter_0", com.dalsatec.android.swipe.nurseing.R.layout.eval_result_adpter);
      sKeys.put("layout/eval_result_block_0", com.dalsatec.android.swipe.nurseing.R.layout.eval_result_block);
      sKeys.put("layout/fragement_all_list_0", com.dalsatec.android.swipe.nurseing.R.layout.fragement_all_list);
      sKeys.put("layout/fragement_list_showlist_0", com.dalsatec.android.swipe.nurseing.R.layout.fragement_list_showlist);
      sKeys.put("layout/fragement_page_statistic_0", com.dalsatec.android.swipe.nurseing.R.layout.fragement_page_statistic);
      sKeys.put("layout/fragement_statistic_0", com.dalsatec.android.swipe.nurseing.R.layout.fragement_statistic);
      sKeys.put("layout/fragement_workresult_base_0", com.dalsatec.android.swipe.nurseing.R.layout.fragement_workresult_base);
      sKeys.put("layout/fragement_workresult_base2_0", com.dalsatec.android.swipe.nurseing.R.layout.fragement_workresult_base2);
      sKeys.put("layout/fragement_workresult_lifecheck_0", com.dalsatec.android.swipe.nurseing.R.layout.fragement_workresult_lifecheck);
      sKeys.put("layout/fragement_workresult_list_0", com.dalsatec.android.swipe.nurseing.R.layout.fragement_workresult_list);
      sKeys.put("layout/fragement_workresult_workorder_0", com.dalsatec.android.swipe.nurseing.R.layout.fragement_workresult_workorder);
      sKeys.put("layout/fragement_ws_pagestatistic_0", com.dalsatec.android.swipe.nurseing.R.layout.fragement_ws_pagestatistic);
      sKeys.put("layout/fragement_ws_serviceorder_0", com.dalsatec.android.swipe.nurseing.R.layout.fragement_ws_serviceorder);
      sKeys.put("layout/fragement_ws_serviceorder2_0", com.dalsatec.android.swipe.nurseing.R.layout.fragement_ws_serviceorder2);
      sKeys.put("layout/fragment_question_0", com.dalsatec.android.swipe.nurseing.R.layout.fragment_question);
      sKeys.put("layout/include_none_with_text_leader_0", com.dalsatec.android.swipe.nurseing.R.layout.include_none_with_text_leader);
      sKeys.put("layout/inspection_expired_reminder_0", com.dalsatec.android.swipe.nurseing.R.layout.inspection_expired_reminder);
      sKeys.put("layout/inspection_medicine_reminder_0", com.dalsatec.android.swipe.nurseing.R.layout.inspection_medicine_reminder);
      sKeys.put("layout/inspection_part_attention_0", com.dalsatec.android.swipe.nurseing.R.layout.inspection_part_attention);
      sKeys.put("layout/inspection_registered_0", com.dalsatec.android.swipe.nurseing.R.layout.inspection_registered);
      sKeys.put("layout/leader_adapter_org_with_bed_0", com.dalsatec.android.swipe.nurseing.R.layout.leader_adapter_org_with_bed);
      sKeys.put("layout/leader_adapter_org_with_peo_0", com.dalsatec.android.swipe.nurseing.R.layout.leader_adapter_org_with_peo);
      sKeys.put("layout/leader_list_info_0", com.dalsatec.android.swipe.nurseing.R.layout.leader_list_info);
      sKeys.put("layout/my_checkbox_0", com.dalsatec.android.swipe.nurseing.R.layout.my_checkbox);
      sKeys.put("layout/my_radio_0", com.dalsatec.android.swipe.nurseing.R.layout.my_radio);
      sKeys.put("layout/question_checkbox_input_layout_0", com.dalsatec.android.swipe.nurseing.R.layout.question_checkbox_input_layout);
      sKeys.put("layout/question_img_layout_0", com.dalsatec.android.swipe.nurseing.R.layout.question_img_layout);
      sKeys.put("layout/question_input_text_layout_0", com.dalsatec.android.swipe.nurseing.R.layout.question_input_text_layout);
      sKeys.put("layout/question_select_checkbox_layout_0", com.dalsatec.android.swipe.nurseing.R.layout.question_select_checkbox_layout);
      sKeys.put("layout/question_select_radio_layout_0", com.dalsatec.android.swipe.nurseing.R.layout.question_select_radio_layout);
      sKeys.put("layout/sheet_input_0", com.dalsatec.android.swipe.nurseing.R.layout.sheet_input);
      sKeys.put("layout/sheet_input_with_status_0", com.dalsatec.android.swipe.nurseing.R.layout.sheet_input_with_status);
      sKeys.put("layout/sheet_location_0", com.dalsatec.android.swipe.nurseing.R.layout.sheet_location);
      // Last of the 50 entries. A tag that differs in spelling, suffix or letter case misses the
      // map, and getLayoutId returns 0 for it.
      sKeys.put("layout/sheet_sperate_line_0", com.dalsatec.android.swipe.nurseing.R.layout.sheet_sperate_line);
    }
  }
}
