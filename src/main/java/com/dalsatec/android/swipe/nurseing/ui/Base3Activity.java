/*
 * Lets screens check per-menu action permissions. onCreate loads a PermitMenuOfEmp1 through
 * PermitMenuLoader and keeps its buttons in menuButtons. hasPermission maps a menu key such as
 * INSPECTION to that menu's entry with findMenuData, then checks the flag for one ACTION_ code. A
 * menu, action or flag that cannot be resolved reads as no permission.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuButton;
import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;

import app.util.PermitMenuLoader;

public class Base3Activity extends BaseActivity {

  /**
   * Per-menu permission entries. This stays null until a menu is loaded or set, and hasPermission
   * returns false while it is null.
   */
  public PermitMenuButton menuButtons;

  /**
   * The loaded menu; onCreate reloads it whenever this is null.
   */
  private PermitMenuOfEmp1 permitMenu;

  /**
   * Menu keys accepted by findMenuData; each one selects one getter on menuButtons.
   */
  public static String INCIDENT_RECORD = "incidentRecord";

  public static String USER_ACTIVITY = "userActivity";

  public static String INSPECTION = "inspection";

  public static String ABNORMAL_RECORD = "abnormalRecord";

  public static String TREATMENT_RECORD = "treatmentRecord";

  public static String STATISTICS = "statistics";

  public static String REHAB_INSPECTION_RECORD = "rehabInspectionRecord";

  public static String REHAB_TURNOVER_RECORD = "rehabTurnoverRecord";

  public static String MEDICINE_RECORD = "medicineRecord";

  public static String MONTHLY_STATS = "monthlyStats";

  public static String QUALITY_CONTROL = "qualityControl";

  public static String COMMON = "common";

  /**
   * Action codes accepted by hasPermission. Codes 3 and 4 are not defined, and any code without a
   * branch returns false.
   */
  public static int ACTION_ADD = 0;

  public static int ACTION_EDIT = 1;

  public static int ACTION_DELETE = 2;

  public static int ACTION_SUPPLEMENT = 5;

  public static int ACTION_REEDIT = 6;

  public static int ACTION_VIEW = 7;

  public static int ACTION_NOREPORT = 8;

  public static int ACTION_FEEDBACK = 9;

  public static int ACTION_HANDLE = 10;

  public static int ACTION_SCAN_CODE = 11;

  public static String SHIFT_DUTY = "shiftDuty";

  public static String ACTIVITY = "activity";

  public static String HEALTH_INSPECTION = "healthInspection";

  public static String SMART_BED = "smartBed";

  public static String WARNING_RECORD = "warningRecord";

  public static String BASIC_INFORMATION = "basicInformation";

  public static String CLINICAL_HISTORY = "clinicalHistory";

  public static String LEAVE = "leave";

  public static String SLEEP_DATA = "sleepData";

  /**
   * Returns true only when menuButtons is set, menuContent names a known menu, and that menu's
   * flag for actionType is exactly the string "true". For example, INSPECTION with ACTION_EDIT
   * checks getInspection().getEdit(): "true" gives true, while null, "false" or "TRUE" give false.
   */
  public boolean hasPermission(String menuContent, int actionType) {
    if (menuButtons != null) {
      PermitMenuButton.PermitMenuData permitMenuData = findMenuData(menuContent);
      if (permitMenuData != null) {
        if (actionType == ACTION_ADD) {
          if ((permitMenuData.getAdd() != null) && (permitMenuData.getAdd().equals("true"))) {
            return true;
          }
        } else if (actionType == ACTION_EDIT) {
          if ((permitMenuData.getEdit() != null) && (permitMenuData.getEdit().equals("true"))) {
            return true;
          }
        } else if (actionType == ACTION_DELETE) {
          if ((permitMenuData.getDel() != null) && (permitMenuData.getDel().equals("true"))) {
            return true;
          }
        } else if (actionType == ACTION_SUPPLEMENT) {
          if ((permitMenuData.getSupplement() != null) && (permitMenuData.getSupplement()
              .equals("true"))) {
            return true;
          }
        } else if (actionType == ACTION_REEDIT) {
          if ((permitMenuData.getReedit() != null) && (permitMenuData.getReedit().equals("true"))) {
            return true;
          }
        } else if (actionType == ACTION_VIEW) {
          if ((permitMenuData.getView() != null) && (permitMenuData.getView().equals("true"))) {
            return true;
          }
        } else if (actionType == ACTION_NOREPORT) {
          if ((permitMenuData.getNoreport() != null) && (permitMenuData.getNoreport()
              .equals("true"))) {
            return true;
          }
        } else if (actionType == ACTION_FEEDBACK) {
          if ((permitMenuData.getFeedback() != null) && (permitMenuData.getFeedback()
              .equals("true"))) {
            return true;
          }
        } else if (actionType == ACTION_HANDLE) {
          if ((permitMenuData.getHandle() != null) && (permitMenuData.getHandle().equals("true"))) {
            return true;
          }
        } else if (actionType == ACTION_SCAN_CODE) {
          if ((permitMenuData.getScanCode() != null
              && (permitMenuData.getScanCode().equals("true")))) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Compares menuContent against each key in turn and returns the matching entry, or null for an
   * unknown key. menuContent must not be null, since equals is called on it, and menuButtons must
   * be set, which hasPermission checks before calling.
   */
  public PermitMenuButton.PermitMenuData findMenuData(String menuContent) {
    if (menuContent.equals(SHIFT_DUTY)) {
      // Keys are compared by value with equals, so any equal string matches, not only the constant
      // itself.
      return menuButtons.getShiftDuty();
    } else if (menuContent.equals(Base3Activity.ACTIVITY)) {
      return menuButtons.getActivity();
    } else if (menuContent.equals(Base3Activity.HEALTH_INSPECTION)) {
      return menuButtons.getHealthInspection();
    } else if (menuContent.equals(Base3Activity.SMART_BED)) {
      return menuButtons.getSmartBed();
    } else if (menuContent.equals(Base3Activity.WARNING_RECORD)) {
      return menuButtons.getWarningRecord();
    } else if (menuContent.equals(Base3Activity.BASIC_INFORMATION)) {
      return menuButtons.getBasicInformation();
    } else if (menuContent.equals(Base3Activity.CLINICAL_HISTORY)) {
      return menuButtons.getClinicalHistory();
    } else if (menuContent.equals(Base3Activity.LEAVE)) {
      return menuButtons.getLeave();
    } else if (menuContent.equals(Base3Activity.SLEEP_DATA)) {
      return menuButtons.getSleepData();
    } else if (menuContent.equals(Base3Activity.INCIDENT_RECORD)) {
      return menuButtons.getIncidentRecord();
    } else if (menuContent.equals(Base3Activity.USER_ACTIVITY)) {
      return menuButtons.getUserActivity();
    } else if (menuContent.equals(Base3Activity.INSPECTION)) {
      return menuButtons.getInspection();
    } else if (menuContent.equals(Base3Activity.ABNORMAL_RECORD)) {
      return menuButtons.getAbnormalRecord();
    } else if (menuContent.equals(Base3Activity.TREATMENT_RECORD)) {
      return menuButtons.getTreatmentRecord();
    } else if (menuContent.equals(Base3Activity.STATISTICS)) {
      return menuButtons.getStatistics();
    } else if (menuContent.equals(Base3Activity.REHAB_INSPECTION_RECORD)) {
      return menuButtons.getRehabInspectionRecord();
    } else if (menuContent.equals(Base3Activity.REHAB_TURNOVER_RECORD)) {
      return menuButtons.getRehabTurnoverRecord();
    } else if (menuContent.equals(Base3Activity.MEDICINE_RECORD)) {
      return menuButtons.getMedicineRecord();
    } else if (menuContent.equals(Base3Activity.MONTHLY_STATS)) {
      return menuButtons.getMonthlyStats();
    } else if (menuContent.equals(Base3Activity.QUALITY_CONTROL)) {
      return menuButtons.getQualityControl();
    } else if (menuContent.equals(Base3Activity.COMMON)) {
      return menuButtons.getCommon();
    }

    return null;
  }

  /**
   * Replaces the stored menu. A null menu leaves menuButtons as it was.
   */
  public void setPermitMenu(PermitMenuOfEmp1 permitMenu) {
    this.permitMenu = permitMenu;

    if (permitMenu != null) {
      this.menuButtons = permitMenu.getButtons();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Loads the menu when the loader's dirty flag is set or nothing is loaded yet, so a screen
    // created after a failed load retries.
    if (PermitMenuLoader.dirty || permitMenu == null || this.menuButtons == null) {
      permitMenu = PermitMenuLoader.getPermitMenu(this);
      if (permitMenu != null) {
        this.menuButtons = permitMenu.getButtons();
      } else {
        // A failed load sets dirty, so the next screen created tries again.
        PermitMenuLoader.dirty = true;
      }
    }

    /** 初始化状态栏 */
    initStatusBar();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    destroyStatusBar();
  }
}
