package app.realm.model;

import io.realm.RealmObject;
import io.realm.b2_2;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model whose id accessors are backed by the field recordId, not by a field named id.
 */
public class RecordId extends RealmObject implements b2_2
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
        return z();
    }
    public void setTag(String tag)
    {
        t(tag);
    }

    /**
     * Goes through realmGet$id so a managed proxy can supply the stored value instead of the
     * field.
     */
    public String getId()
    {
        return realmGet$id();
    }

    public void setId(String id)
    {
        realmSet$id(id);
    }

    private String recordId;

    private String tag;
    @Override
    public String realmGet$id()
    {
        return recordId;
    }

    // Setter for the tag field
    @Override
    public void t(String realmGet$tag)
    {
        this.tag = realmGet$tag;
    }

    // Getter for the tag field
    @Override
    public String z()
    {
        return this.tag;
    }

    @Override
    public void realmSet$id(String realmGet$id)
    {
        this.recordId = realmGet$id;
    }

}
