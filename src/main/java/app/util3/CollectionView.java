package app.util3;

import java.util.Collection;

/**
 * A view over a collection; elements() gives the underlying elements.
 */
public interface CollectionView {
    Collection elements();
}
