/*
 * Numeric result codes and prebuilt JSON message strings for mdns operations.
 */
package app.mdns;

public class MdnsCodes
{
    public static int codeSuccess = 4100;
    public static int codeInvalidParam = 4101;
    public static int codeInvalidContext = 4102;
    public static int codeMdnsBusy = 4103;
    public static int codeMdnsClosed = 4104;
    public static int codeDefault = 0;
    public static int codeUnknown = 4106;

    public static String successMessage = jsonMessage("success");
    public static String invalidParamMessage = jsonMessage("invalid param");
    public static String invalidContextMessage = jsonMessage("invalid context");
    public static String mdnsBusyMessage = jsonMessage("mdns busy");
    public static String mdnsClosedMessage = jsonMessage("mdns closed");

    /**
     * Inserts the text as is into a one-field JSON object; for example "mdns busy" becomes
     * {"message":"mdns busy"}.
     */
    private static String jsonMessage(String s)
    {
        return "{\"message\":\""+ s +"\"}";
    }
}
