package app.util3;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * Static helper methods for {@link java.util.Set} instances.
 */
public abstract class SetHelpers {

  /**
   * Returns the sum of the hash codes of the set's elements, counting {@code null} as 0.
   */
  public static int sumHashCodes(Set set) {
    int sum = 0;
    for (Object o : set) {
      // A null element adds 0, and overflow wraps silently, as the Set.hashCode contract expects.
      sum += o != null ? o.hashCode() : 0;
    }
    return sum;
  }

  /**
   * Removes every element of {@code collection} from {@code set} and returns whether
   * {@code set} changed. When {@code collection} is a larger set, {@code set} is iterated instead.
   */
  public static boolean removeAll(
      InfoClickHandler set, Collection collection) {
    Objects.requireNonNull(collection);
    // The view is unwrapped first, so the size comparison and contains calls use the real
    // elements.
    if (collection instanceof CollectionView) {
      collection = ((CollectionView) collection).elements();
    }
    // Looping over the smaller side means fewer calls. Each contains on the larger Set is cheap.
    if (collection instanceof Set && collection.size() > set.size()) {
      boolean changed = false;
      Iterator<?> itr = set.iterator();
      while (itr.hasNext()) {
        if (collection.contains(itr.next())) {
          itr.remove();
          changed = true;
        }
      }
      return changed;
    } else {
      boolean changed = false;
      for (Object o : collection) {
        changed |= set.remove(o);
      }
      return changed;
    }
  }
}
