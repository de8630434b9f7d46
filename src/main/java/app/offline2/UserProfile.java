/*
 * Realm model of a user's label record, keyed by id, that also stores a queued offline request.
 * Every public getter and setter goes through the realmGet$/realmSet$ accessors instead of the
 * fields. On an unmanaged object those accessors read and write the Java fields; on a managed
 * proxy the overrides read and write the Realm row. The request-style setters and getters are
 * aliases over the label columns, so one row holds either meaning.
 */
package app.offline2;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_offline2_UserProfileRealmProxyInterface;

public class UserProfile extends RealmObject implements app_offline2_UserProfileRealmProxyInterface {
    /**
     * Realm treats id as the primary key, so it must be unique among stored UserProfile rows.
     * ActivityProfile's id carries no such annotation.
     */
    @PrimaryKey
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
    /**
     * The constructor sets count to 0. increaseCount then adds one at a time, and setSubmitState
     * overwrites it.
     */
    private int count;
    /**
     * extra is written by setExtra and setTime, but this class has no getter for it. It is read
     * back only through realmGet$extra.
     */
    private String extra;

    public UserProfile() {
        // The object context has to be injected before realmSet$count(0) runs, since on a managed
        // proxy realmSet$count is overridden and writes through that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$count(0);
    }

    /**
     * Reads through realmGet$count and writes through realmSet$count, so a managed object gets the
     * new value in Realm. As with any managed write, this must run inside a Realm write
     * transaction. The int wraps, so 2147483647 + 1 gives -2147483648.
     */
    public void increaseCount() {
        int newCount = realmGet$count() + 1;
        realmSet$count(newCount);
        setCount(newCount);
    }

    /**
     * Getters go through realmGet$, so a managed object returns the value held in Realm, not the
     * Java field.
     */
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
     * Realm does not let the primary key of a managed object change, so id has to be set before
     * the object is stored.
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

    /**
     * getUrl and getRequestBody read the tag and remark columns. Anything written with setTag or
     * setRemark therefore comes back as the request URL or body.
     */
    public String getUrl() {
        return getTag();
    }

    public String getRequestBody() {
        return getRemark();
    }

    /** address is the label the pending list shows; time (yyyy-MM-dd HH:mm) is kept in extra. */
    public void setAddress(String address) {
        setLabelText(address);
    }

    public void setTime(String time) {
        setExtra(time);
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
        // On an unmanaged object this only stores the field. That is why the constructor's
        // realmSet$count(0) works before any Realm is attached.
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
