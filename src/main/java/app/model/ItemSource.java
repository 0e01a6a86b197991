/*
 * Declares one accessor that returns its items as an ArrayList with no element type.
 */
package app.model;

import java.util.ArrayList;

public interface ItemSource {
    ArrayList getItems();
}
