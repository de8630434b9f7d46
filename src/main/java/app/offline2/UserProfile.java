package app.offline2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.r1_2;

/**
 * Realm model of a user's label record. Every getter and setter goes through the proxy accessors,
 * because on a managed proxy the plain fields are not used and the overridden accessors read and
 * write Realm storage.
 */
public class UserProfile extends RealmObject implements r1_2 {
    private String id;
    private String userId;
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

    public UserProfile() {
        // The object context has to be injected before e(0) runs, since on a managed proxy e is
        // overridden and writes through that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new object starts with count 0.
        e(0);
    }

    /**
     * Adds one to count through the accessors, so it also works on a managed object, which must be
     * inside a Realm write transaction. Nothing guards overflow: 2147483647 becomes -2147483648.
     */
    public void increaseCount() {
        int newCount = g() + 1;
        e(newCount);
        setCount(newCount);
    }

    /**
     * Getters read through the accessors, not the fields, so that a managed proxy's overrides are
     * used.
     */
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
     * On a managed object every setter needs an open Realm write transaction.
     */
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
