package app.offline2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.n1_2;

/**
 * Realm model of a user's label record for one activity. It has the same fields as UserProfile
 * plus activityId, and its single-letter accessors map to the same fields as there.
 */
public class ActivityProfile extends RealmObject implements n1_2 {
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
        // The context must be in place before e(0), because a managed proxy overrides e and stores
        // the value through that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new record always starts with count 0, whether managed or not.
        e(0);
    }

    /**
     * Reads via g() and writes via e(), so the change also reaches Realm on a managed object. Int
     * overflow is unchecked: 2147483647 + 1 gives -2147483648.
     */
    public void increaseCount() {
        int newCount = g() + 1;
        e(newCount);
        setCount(newCount);
    }

    public String getLabelText() {
        return d();
    }

    public int getCount() {
        return g();
    }

    public String getRemark() {
        return h();
    }

    public String getStatus() {
        return f();
    }

    public String getTag() {
        return b();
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
        l(labelText);
    }

    public void setCount(int count) {
        e(count);
    }

    public void setExtra(String extra) {
        c(extra);
    }

    public void setRemark(String remark) {
        j(remark);
    }

    public void setStatus(String status) {
        i(status);
    }

    public void setTag(String tag) {
        k(tag);
    }

    // Accessors of the Realm proxy interface; managed proxies override these.
    @Override
    public String b() {
        return tag;
    }

    @Override
    public void c(String extra) {
        this.extra = extra;
    }

    @Override
    public String d() {
        return labelText;
    }

    @Override
    public void e(int count) {
        this.count = count;
    }

    @Override
    public String f() {
        return status;
    }

    @Override
    public int g() {
        return count;
    }

    @Override
    public String h() {
        return remark;
    }

    @Override
    public void i(String status) {
        this.status = status;
    }

    @Override
    public void j(String remark) {
        this.remark = remark;
    }

    @Override
    public void k(String tag) {
        this.tag = tag;
    }

    @Override
    public void l(String labelText) {
        this.labelText = labelText;
    }

    @Override
    public String m() {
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
