/*
 * A base class that pairs a fixed name with a public Runnable, which starts as null and is set
 * directly by callers.
 */
package app.task;

public abstract class NamedTask {
    public Runnable task = null;
    protected final String name;

    public NamedTask(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
