/*
 * Builds child loggers for Logger subclasses, which only have to supply createLogger. getChild
 * derives dotted names and reuses instances through LoggerRegistry instead of creating duplicates.
 */
package app.logging;

public abstract class AbstractLogger implements Logger {

    private static boolean isBlank(final String string) {
        if (string == null) {
            return true;
        }
        int length = string.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(string.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Create a new logger with the given <code>name</code>.
     */
    protected abstract Logger createLogger(final String name);

    /**
     * See {@link Logger#getChild(String)}.
     */
    @Override
    public final Logger getChild(final String suffix) {
        // A null, empty or all-whitespace suffix returns this logger itself.
        if (isBlank(suffix)) {
            return this;
        }
        final String thisName = getName();
        String childName;
        // Children of the root or of an unnamed logger take the bare suffix; otherwise parent
        // "app.net" with suffix "http" gives "app.net.http".
        if (isBlank(thisName) || LoggerRegistry.getRoot() == this) {
            childName = suffix;
        } else {
            childName = thisName + '.' + suffix;
        }
        Logger childLogger = LoggerRegistry.getLoggers().get(childName);
        if (childLogger == null) {
            childLogger = createLogger(childName);
            // If another caller stored a pending logger under the same name first, that logger is
            // returned and the new one is discarded.
            final Logger tmpLogger = LoggerRegistry.getPendingLoggers().putIfAbsent(childName, childLogger);
            if (tmpLogger != null) {
                childLogger = tmpLogger;
            }
        }
        return childLogger;
    }


}
