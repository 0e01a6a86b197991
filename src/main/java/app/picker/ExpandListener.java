package app.picker;

/**
 * Told when a collapsible calendar is expanded or collapsed.
 */
public interface ExpandListener {
    void setExpanded(boolean expanded);
}
