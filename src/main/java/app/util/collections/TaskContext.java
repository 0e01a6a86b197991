package app.util.collections;

import java.util.AbstractCollection;

/**
 * Base of the mutable collections here: java.util.AbstractCollection, so subclasses give
 * iterator, size and add.
 */
public abstract class TaskContext extends AbstractCollection {
}
