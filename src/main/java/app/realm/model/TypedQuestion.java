package app.realm.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_realm_model_TypedQuestionRealmProxyInterface;

/**
 * Realm model that pairs a question with a label and a type. type is read only through
 * realmGet$type.
 */
public class TypedQuestion extends RealmObject implements app_realm_model_TypedQuestionRealmProxyInterface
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
        return realmGet$label();
    }
    /**
     * Writes through realmSet$label rather than the field, so a managed proxy that overrides it persists the
     * value.
     */
    public void updateLabel(String label)
    {
        realmSet$label(label);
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
    public void realmSet$label(String realmGet$label)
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
    public String realmGet$label()
    {
        return label;
    }
}
