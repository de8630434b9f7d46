package app.realm.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.z1_2;

/**
 * Realm model that pairs a question with a label and a type. type is read only through
 * realmGet$type.
 */
public class TypedQuestion extends RealmObject implements z1_2
{
    private String label;

    private String type;

    private String question;

    public TypedQuestion()
    {
        // A managed proxy subclass binds itself to its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String readLabel()
    {
        return v();
    }
    /**
     * Writes through C rather than the field, so a managed proxy that overrides it persists the
     * value.
     */
    public void updateLabel(String label)
    {
        C(label);
    }
    public String getQuestion()
    {
        return realmGet$question();
    }
    public void setQuestion(String question)
    {
        realmSet$question(question);
    }
    public void setType(String type)
    {
        realmSet$type(type);
    }

    @Override
    public String realmGet$question()
    {
        return question;
    }

    @Override
    public String realmGet$type()
    {
        return type;
    }

    // Setter for the label field
    @Override
    public void C(String realmGet$label)
    {
        this.label = realmGet$label;
    }

    @Override
    public void realmSet$question(String realmGet$question)
    {
        this.question =realmGet$question;
    }

    @Override
    public void realmSet$type(String realmGet$type)
    {
        this.type = realmGet$type;
    }

    // Getter for the label field
    @Override
    public String v()
    {
        return label;
    }
}
