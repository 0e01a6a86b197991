/*
 * Abstract subclass of TaskContext that adds no members of its own.
 */
package app.util.collections;

public abstract class BaseCollection extends TaskContext {
}
