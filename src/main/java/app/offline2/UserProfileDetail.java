package app.offline2;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_offline2_UserProfileDetailRealmProxyInterface;

/**
 * Realm model of a user's detailed label record. The field extra is stored as the Realm property
 * extraInfo, the name the offline queries use.
 */
public class UserProfileDetail extends RealmObject implements app_offline2_UserProfileDetailRealmProxyInterface {
    @PrimaryKey
    private String id;
    /**
     * 用户编号
     */
    private String userId;
    /**
     * 用户名称
     */
    private String userName;
    private String labelText;
    private String status;
    private String remark;
    private String tag;
    private int count;
    private String note;
    private String extra;

    public UserProfileDetail() {
        // Inject the proxy context first, so the overridden realmSet$count can write.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$count(0);
    }

    /**
     * Goes through realmGet$count and realmSet$count so it also updates a managed object. An int count wraps past
     * 2147483647.
     */
    public void increaseCount() {
        int newCount = realmGet$count() + 1;
        realmSet$count(newCount);
        setCount(newCount);
    }

    public String getLabelText() {
        return realmGet$labelText();
    }

    public int getCount() {
        return realmGet$count();
    }

    /**
     * remark is read through realmGet$remark(), not realmGet$status(), in this class.
     */
    public String getRemark() {
        return realmGet$remark();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getExtra() {
        return realmGet$extraInfo();
    }

    public String getTag() {
        return realmGet$tag();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public void setLabelText(String labelText) {
        realmSet$labelText(labelText);
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public void setRemark(String remark) {
        realmSet$remark(remark);
    }

    /**
     * note is written by realmSet$note and read back by realmGet$note.
     */
    public void setNote(String note) {
        realmSet$note(note);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setExtra(String extra) {
        realmSet$extraInfo(extra);
    }

    public void setTag(String tag) {
        realmSet$tag(tag);
    }

    // The queued request, as the offline presenters set it and the submit services and OiSubmitBiz
    // read it: submitState is the retry count, url the tag, requestBody the remark and timestamp
    // (epoch milliseconds) the status.
    public void setSubmitState(int submitState) {
        setCount(submitState);
    }

    public void setUrl(String url) {
        setTag(url);
    }

    public void setRequestBody(String requestBody) {
        setRemark(requestBody);
    }

    public void setTimestamp(String timestamp) {
        setStatus(timestamp);
    }

    public String getUrl() {
        return getTag();
    }

    public String getRequestBody() {
        return getRemark();
    }

    /**
     * period (the apartment name the screen passes to refresh) is the label the pending list shows
     * as the address; inspectTime (yyyy-MM-dd HH:mm) is kept in note.
     */
    public void setPeriod(String period) {
        setLabelText(period);
    }

    public void setInspectTime(String inspectTime) {
        setNote(inspectTime);
    }

    public String getRecordTime() {
        return realmGet$note();
    }

    /**
     * The key user id + datetime type + yyyy-MM-dd, stored as extraInfo, which the offline
     * queries look up.
     */
    public void setRecordKey(String recordKey) {
        setExtra(recordKey);
    }

    // Accessors of the Realm proxy interface; managed proxies override these.
    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    @Override
    public String realmGet$labelText() {
        return labelText;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public String realmGet$extraInfo() {
        return extra;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$extraInfo(String extra) {
        this.extra = extra;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$labelText(String labelText) {
        this.labelText = labelText;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }
}
