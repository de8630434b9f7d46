/*
 * A predicate base class whose subclasses decide in accept whether a NamedTask passes.
 */
package app.task;

public abstract class TaskFilter {

    public abstract boolean accept(NamedTask task);
}
