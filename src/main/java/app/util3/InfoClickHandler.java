package app.util3;

import java.util.Set;

/**
 * A set whose elements can be removed in bulk through SetHelpers.
 */
public interface InfoClickHandler extends Set {
}
