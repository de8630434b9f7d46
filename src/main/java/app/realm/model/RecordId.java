/*
 * Realm model with a String primary key held in recordId and a tag field. The public getters and
 * setters go through the realmGet$ and realmSet$ accessors, which here read and write the fields;
 * getId and setId map onto recordId.
 */
package app.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.app_realm_model_RecordIdRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RecordId extends RealmObject implements app_realm_model_RecordIdRealmProxyInterface
{

    public RecordId()
    {
        // A managed proxy subclass binds itself to its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTag()
    {
        return realmGet$tag();
    }
    public void setTag(String tag)
    {
        realmSet$tag(tag);
    }

    public String getId()
    {
        // Going through the accessor lets a managed proxy that overrides it read the stored value.
        return realmGet$id();
    }

    public void setId(String id)
    {
        // Writing through the accessor lets a managed proxy persist the id.
        realmSet$id(id);
    }

    /**
     * As the primary key, each stored RecordId needs a distinct value here.
     */
    @PrimaryKey
    private String recordId;

    private String tag;
    @Override
    public String realmGet$id()
    {
        return recordId;
    }

    // Setter for the tag field
    @Override
    public void realmSet$tag(String realmGet$tag)
    {
        this.tag = realmGet$tag;
    }

    // Getter for the tag field
    @Override
    public String realmGet$tag()
    {
        return this.tag;
    }

    @Override
    public void realmSet$id(String realmGet$id)
    {
        this.recordId = realmGet$id;
    }

}
