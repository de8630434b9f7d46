package app.realm.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_realm_model_UserQuestionRealmProxyInterface;

/**
 * Realm model for a user's question and answer. The question accessors are backed by the field
 * question2; the other accessors use fields with matching names.
 */
public class UserQuestion extends RealmObject implements app_realm_model_UserQuestionRealmProxyInterface
{
    private String name;

    private String question2;

    private String answer;

    private String userId;

    public UserQuestion()
    {
        // A managed proxy subclass binds itself to its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * Calls realmSet$name rather than assigning name, so a managed proxy that overrides the accessor stores
     * the value.
     */
    public void updateName(String name)
    {
        realmSet$name(name);
    }
    public String getName()
    {
        return realmGet$name();
    }
    /**
     * Reads through realmGet$question, which returns question2 in an unmanaged instance.
     */
    public String getQuestion()
    {
        return realmGet$question();
    }
    public void setQuestion(String question)
    {
        realmSet$question(question);
    }
    public void setUserId(String userId)
    {
        realmSet$userId(userId);
    }

    // Getter for the name field
    @Override
    public String realmGet$name()
    {
        return name;
    }

    @Override
    public String realmGet$question()
    {
        return question2;
    }

    // Setter for the answer field
    @Override
    public void realmSet$answer(String realmGet$answer) {
        this.answer = realmGet$answer;
    }

    // Setter for the name field
    @Override
    public void realmSet$name(String realmGet$name) {
        this.name = realmGet$name;
    }

    @Override
    public void realmSet$question(String realmGet$question) {
        this.question2 = realmGet$question;
    }

    @Override
    public String realmGet$userId()
    {
        return userId;
    }

    @Override
    public void realmSet$userId(String realmGet$userId) {
        this.userId = realmGet$userId;
    }

    // Getter for the answer field
    @Override
    public String realmGet$answer()
    {
        return answer;
    }
}
