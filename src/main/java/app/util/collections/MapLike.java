/*
 * A Map type that adds one accessor, getValue().
 */
package app.util.collections;

import java.util.Map;

public interface MapLike extends Map, zb.a_2 {
    Object getValue();
}
