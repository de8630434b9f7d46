/*
 * Reports text operations: a pair of strings saved or loaded, and single strings saved or deleted.
 */
package app.callback;

public interface TextCallback extends BaseCallback{
    void onTextPairSaved(String name, String idNum) throws Exception;
    void onTextDeleted(String string) throws Exception;
    void onTextSaved(String string) throws Exception;
    void onTextPairLoaded(String name, String idNum) throws Exception;
}
