/*
 * Abstract subclass of BaseCollection that adds no members of its own.
 */
package app.util.collections;

public abstract class BaseListCollection extends BaseCollection {
}
