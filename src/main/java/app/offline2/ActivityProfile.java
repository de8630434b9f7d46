package app.offline2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_offline2_ActivityProfileRealmProxyInterface;

/**
 * Realm model of a user's label record for one activity. It has the same fields as UserProfile
 * plus activityId, and its proxy accessors map to the same fields as there.
 */
public class ActivityProfile extends RealmObject implements app_offline2_ActivityProfileRealmProxyInterface {
    private String id;
    private String userId;
    private String activityId;
    /**
     * 用户名称
     */
    private String userName;
    private String labelText;
    private String remark;
    private String tag;
    private String status;
    private int count;
    private String extra;

    public ActivityProfile() {
        // The context must be in place before realmSet$count(0), because a managed proxy overrides
        // it and stores the value through that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new record always starts with count 0, whether managed or not.
        realmSet$count(0);
    }

    /**
     * Reads via realmGet$count() and writes via realmSet$count(), so the change also reaches
     * Realm on a managed object. Int overflow is unchecked: 2147483647 + 1 gives -2147483648.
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

    public String getRemark() {
        return realmGet$remark();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getTag() {
        return realmGet$tag();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getUserName() {
        return realmGet$userName();
    }

    /**
     * Like the other setters, this writes through the accessor and needs a write transaction on a
     * managed object.
     */
    public void setActivityId(String activityId) {
        realmSet$activityId(activityId);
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

    public void setExtra(String extra) {
        realmSet$extra(extra);
    }

    public void setRemark(String remark) {
        realmSet$remark(remark);
    }

    public void setStatus(String status) {
        realmSet$status(status);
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
     * orgId (the apartment name the screen hands to notifyUserModified) is the label the pending
     * list shows as the address; createTime (yyyy-MM-dd HH:mm) is kept in extra.
     */
    public void setOrgId(String orgId) {
        setLabelText(orgId);
    }

    public void setCreateTime(String createTime) {
        setExtra(createTime);
    }

    // Accessors of the Realm proxy interface; managed proxies override these.
    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$extra(String extra) {
        this.extra = extra;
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
    public String realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$remark(String remark) {
        this.remark = remark;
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
    public String realmGet$extra() {
        return extra;
    }

    @Override
    public String realmGet$activityId() {
        return activityId;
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
    public void realmSet$activityId(String activityId) {
        this.activityId = activityId;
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
