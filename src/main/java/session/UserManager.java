/*
 * Holds the signed-in user's session as a lazily created singleton. Construction reads every
 * persisted field from preferences. Fields then change in memory through the setters,
 * updateFromLogin, updateFromUserInfo and clearSession, and reach storage only when saveToPrefs is
 * called. Whenever a token is taken in, on load or on login, setupHeaders rewrites the shared
 * request headers with it. The old-people data, building and room lists, leader and loggedIn live
 * only in memory.
 */
package session;

import android.content.Context;
import android.os.Build;

import app.http.CommonHeaders;
import app.util.Logger;
import app.util.PreferenceHelper;
import app.util.ProgressDialogs;
import app.util.StringUtils;

import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.entity.LoginData;
import com.dalsatec.android.swipe.nurseing.entity.UserInfoData;
import com.dalsatec.android.swipe.nurseing.entity.oldPeople.OldPeopleData;

import java.util.ArrayList;
import java.util.List;

public class UserManager {
    private static final String TAG = "h";

    /**
     * Runs once, from getInstance. The session is loaded immediately, so getters return stored
     * values from the first call.
     */
    protected UserManager() {
        Logger.logInfoTagged(TAG, "UserManager()");
        init(App.getContext());
    }

    private Context context;
    private static UserManager instance;
    private String phone = "";
    /**
     * Kept only when no context is available. loadFromPrefs replaces it, with an empty string as
     * its fallback.
     */
    private String password = "123456";
    private String userId = "";
    private String token;
    private String userName = "";
    private String orgId;
    private String orgType;
    /**
     * These three lists hold whatever the setters last accepted. They are never written to or read
     * from preferences.
     */
    private ArrayList<OldPeopleData> oldPeopleData = new ArrayList<>();
    private List<String> buildingNos = new ArrayList<>();
    private ArrayList<ArrayList<String>> roomNos = new ArrayList<>();
    private String birthday;
    private int gender;
    private String orgName = "";
    private String inviteCode;
    private String version = "";

    private String userType = "";
    /**
     * leader and loggedIn start false in each process, because neither is loaded or saved.
     */
    private boolean loggedIn;

    private int noticePhysicalExamination;
    private int noticeInspection;
    private int noticeAlarm;
    private int noticeAbnormal;
    private String showBed;
    private String showMessage;
    private String showAbnormal;
    private boolean leader;

    /**
     * Keys here must match those in saveToPrefs. With a null context every field keeps its initial
     * value and no headers are set. The stored token, or an empty string when none is stored, goes
     * straight into the headers, so requests after a restart carry the saved token.
     */
    private void loadFromPrefs() {
        if (context != null) {
            PreferenceHelper pre = ProgressDialogs.getPreferenceHelper(context);
            phone = pre.getString("phone", "");
            userId = pre.getString("id", "");
            password = pre.getString("password", "");
            userName = pre.getString("user_name", "");
            this.token = pre.getString("token", "");
            setupHeaders(token);
            birthday = pre.getString("birthday", "");
            gender = pre.getInt("gender", 0);
            orgId = pre.getString("orgId", "");
            orgType = pre.getString("orgType", "");
            noticePhysicalExamination = pre.getInt("noticephysicalexamination", 0);
            noticeInspection = pre.getInt("noticeinspection", 0);
            noticeAlarm = pre.getInt("noticealarm", 0);
            noticeAbnormal = pre.getInt("noticeabnormal", 0);
            userType = pre.getString("usertype", "");
            showBed = pre.getString("isShowBed", "");
            showMessage = pre.getString("isShowMessage", "");
            showAbnormal = pre.getString("isShowAbnormal", "");
            orgName = pre.getString("orgName", "");
            setVersion(pre.getString("version", ""));
            inviteCode = pre.getString("invitecode", "");
        }
        Logger.logInfoTagged(TAG, "load(): " + toString());
    }

    /**
     * The context is stored first because loadFromPrefs reads nothing without it.
     */
    private boolean init(Context context) {
        this.context = context;
        loadFromPrefs();
        return true;
    }

    /**
     * Rewrites every shared header on each call. The app version header is a fixed string and does
     * not follow the version field. The device model header joins manufacturer and model with a
     * space.
     */
    private void setupHeaders(String token) {
        CommonHeaders.setAuthorization(token);
        CommonHeaders.setAppVersion("1.9.15");
        CommonHeaders.setPhoneVersion(Build.VERSION.RELEASE);
        CommonHeaders.putHeader("phoneModel", (Build.MANUFACTURER + " " + Build.MODEL));
        CommonHeaders.putHeader("loginPlatform", "ANDROID");
        CommonHeaders.putHeader("sourceType", "NURSE_APP");
    }

    /**
     * Creates the session on first use. Later calls return the same object.
     */
    public static UserManager getInstance() {
        if (null == instance) {
            synchronized (UserManager.class) {
                if (null == instance) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * Writes the current values as they stand, null ones included. Call it after updateFromLogin,
     * updateFromUserInfo or clearSession, or the change is lost when the process ends.
     */
    public void saveToPrefs() {
        if (context != null) {
            PreferenceHelper pre = ProgressDialogs.getPreferenceHelper(context);
            pre.putString("phone", phone);
            pre.putString("id", userId);
            pre.putString("password", password);
            pre.putString("user_name", userName);
            pre.putString("token", token);
            pre.putString("birthday", birthday);
            pre.putInt("gender", gender);
            pre.putString("orgId", orgId);
            pre.putString("orgType", orgType);
            pre.putInt("noticephysicalexamination", noticePhysicalExamination);
            pre.putInt("noticeinspection", noticeInspection);
            pre.putInt("noticealarm", noticeAlarm);
            pre.putInt("noticeabnormal", noticeAbnormal);
            pre.putString("usertype", userType);
            pre.putString("isShowBed", showBed);
            pre.putString("isShowMessage", showMessage);
            pre.putString("isShowAbnormal", showAbnormal);
            pre.putString("orgName", orgName);
            pre.putString("version", getVersion());
            pre.putString("invitecode", inviteCode);
        }
        Logger.logInfoTagged(TAG, "save(): " + toString());
    }

    /**
     * Null or empty input is ignored and the previous list is kept. Otherwise the caller's list
     * itself is stored.
     */
    public void setOldPeopleData(ArrayList<OldPeopleData> data) {
        if (data != null && data.size() > 0) {
            this.oldPeopleData = data;
        }
    }

    /**
     * Same rule as setOldPeopleData: null or empty input keeps the previous list.
     */
    public void setBuildingNos(List<String> buildingNos) {
        if (buildingNos != null && buildingNos.size() > 0) {
            this.buildingNos = buildingNos;
        }
    }

    public void setRoomNos(ArrayList<ArrayList<String>> roomNos) {
        if (roomNos != null && roomNos.size() > 0) {
            this.roomNos = roomNos;
        }
    }

    public UserManager setBirthday(String birthday_) {
        birthday = birthday_;
        return this;
    }

    /**
     * A null argument changes nothing and returns null, so a chained call on the result needs a
     * check. orgType is kept when the login carries no type; every other field is overwritten,
     * even with null. The token goes to the headers at once but is saved only by saveToPrefs.
     */
    public UserManager updateFromLogin(LoginData.LoginDataInfo user_) {
        if (null != user_) {
            this.userId = user_.getUserId();
            this.orgId = user_.getOrgId();
            this.token = user_.getToken();
            setupHeaders(this.token);
            this.version = user_.getVersion();
            if (null != user_.getType()) {
                this.orgType = user_.getType();
            }
            this.userType = user_.getEmpType();
            this.showBed = user_.getIsShowBed();
            this.showMessage = user_.getIsShowMessage();
            this.inviteCode = user_.getInviteCode();
            this.showAbnormal = user_.getIsShowAbnormal();
        } else {
            return null;
        }

        return this;
    }

    public UserManager setGender(int gender_) {
        gender = gender_;
        return this;
    }

    public void setLeader(boolean leader) {
        this.leader = leader;
    }

    public void setLoggedIn(boolean isLoggedIn) {
        loggedIn = isLoggedIn;
    }

    public UserManager setUserName(String userName_) {
        userName = userName_;
        return this;
    }

    public UserManager setNoticeAbnormal(int noticeAbnormal_) {
        noticeAbnormal = noticeAbnormal_;
        return this;
    }

    public UserManager setNoticeAlarm(int noticeAlarm_) {
        noticeAlarm = noticeAlarm_;
        return this;
    }

    public UserManager setNoticeInspection(int noticeInspection_) {
        noticeInspection = noticeInspection_;
        return this;
    }

    public UserManager setNoticePhysicalExamination(int noticePhysicalExamination_) {
        this.noticePhysicalExamination = noticePhysicalExamination_;
        return this;
    }

    public UserManager setOrgType(String orgType_) {
        orgType = orgType_;
        return this;
    }

    public UserManager setPassword(String password_) {
        password = password_;
        return this;
    }

    public UserManager setPhone(String phone_) {
        phone = phone_;
        return this;
    }

    /**
     * Same null rule as updateFromLogin. orgName becomes an empty string when the response has no
     * organization. The token and headers are left as they were.
     */
    public UserManager updateFromUserInfo(UserInfoData user_) {
        if (null != user_) {
            this.userId = user_.getUserId();
            this.orgId = user_.getOrgId();
            this.phone = user_.getPhone();
            this.gender = user_.getGender();
            this.userName = user_.getName();
            this.birthday = user_.getBirthday();
            this.orgName = (user_.getOrganization() != null) ? user_.getOrganization().getName() : "";
            this.inviteCode = user_.getInviteCode();
        } else {
            return null;
        }

        return this;
    }

    public void setVersion(String version_) {
        this.version = version_;
    }

    /**
     * Clears identity fields and notice counts in memory only. Password, orgType, userType, the
     * show flags, version, invite code, org name, birthday and gender are kept, and the headers
     * set by setupHeaders are not touched. Passing false keeps the phone. saveToPrefs must follow
     * for the clear to persist.
     */
    public void clearSession(boolean clearPhone) {
        if (clearPhone) {
            phone = "";
        }
        userId = "";
        userName = "";
        token = "";
        orgId = "";
        noticePhysicalExamination = 0;

        noticeInspection = 0;

        noticeAlarm = 0;

        noticeAbnormal = 0;

    }

    public String getBirthday() {
        return birthday;
    }

    public List<String> getBuildingNos() {
        return buildingNos;
    }

    public int getGender() {
        return gender;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getShowAbnormal() {return showAbnormal;}

    public String getShowBed() {
        return showBed;
    }
    public String getShowMessage() {
        return showMessage;
    }
    public String getUserName() {
        return userName;
    }
    public int getNoticeAbnormal() {
        return noticeAbnormal;
    }
    public int getNoticeAlarm() {
        return noticeAlarm;
    }
    public int getNoticeInspection() {
        return noticeInspection;
    }
    public int getNoticePhysicalExamination() {
        return noticePhysicalExamination;
    }
    public ArrayList<OldPeopleData> getOldPeopleData() {
        return oldPeopleData;
    }
    public String getOrgId() {
        return orgId;
    }
    public String getOrgName() {
        return orgName;
    }
    public String getOrgType() {
        return orgType;
    }
    public String getPhone() {
        return phone;
    }
    public ArrayList<ArrayList<String>> getRoomNos() {
        return roomNos;
    }
    public String getToken() {
        return token;
    }
    public String getUserId() {
        return userId;
    }
    /**
     * Falls back to NURSE when StringUtils.isEmpty reports the stored type empty.
     */
    public String getUserType() {
        return !(StringUtils.isEmpty(userType)) ? userType : "NURSE";
    }
    public String getVersion() {return version;}

}
