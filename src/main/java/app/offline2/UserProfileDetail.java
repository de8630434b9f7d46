package app.offline2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.p1_2;

/**
 * Realm model of a user's detailed label record. Its single-letter accessors do not match the
 * sibling models: here c stores remark, i stores extra, j stores status, f returns extra, h
 * returns status and m returns remark. Check the mapping before reusing a letter.
 */
public class UserProfileDetail extends RealmObject implements p1_2 {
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
        // Inject the proxy context first, so the overridden e can write.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        e(0);
    }

    /**
     * Goes through g and e so it also updates a managed object. An int count wraps past
     * 2147483647.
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

    /**
     * remark is read through m(), not h(), in this class.
     */
    public String getRemark() {
        return m();
    }

    public String getStatus() {
        return h();
    }

    public String getExtra() {
        return f();
    }

    public String getTag() {
        return b();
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
        l(labelText);
    }

    public void setCount(int count) {
        e(count);
    }

    public void setRemark(String remark) {
        c(remark);
    }

    /**
     * note is written by D and read back by q.
     */
    public void setNote(String note) {
        D(note);
    }

    public void setStatus(String status) {
        j(status);
    }

    public void setExtra(String extra) {
        i(extra);
    }

    public void setTag(String tag) {
        k(tag);
    }

    // Accessors of the Realm proxy interface; managed proxies override these.
    @Override
    public void D(String note) {
        this.note = note;
    }

    @Override
    public String b() {
        return tag;
    }

    @Override
    public void c(String remark) {
        this.remark = remark;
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
        return extra;
    }

    @Override
    public int g() {
        return count;
    }

    @Override
    public String h() {
        return status;
    }

    @Override
    public void i(String extra) {
        this.extra = extra;
    }

    @Override
    public void j(String status) {
        this.status = status;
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
        return remark;
    }

    @Override
    public String q() {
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
