/*
 * A logging interface with named, hierarchical loggers: getChild derives a logger for a sub-name,
 * and the levels run from trace and debug through info, warn and error to fatal.
 */
package app.logging;

public interface Logger {
    String getName();
    Logger getChild(final String name);

    boolean isDebugEnabled();
    void debug(String message, Throwable thrown);
    void debugArgs(String format, Object... args);
    void info(String message, Throwable thrown);

    void infoArgs(String format, Object... args);
    void warn(String message, Throwable thrown);
    void warnThrowable(Throwable thrown);
    void error(Throwable thrown);
    void fatal(Throwable thrown);
    void trace(String format, Object... args);
}
