/*
 * Single-method contract for something that can refresh itself.
 */
package app.databinding;

public interface Refreshable {

    void refresh();
}
