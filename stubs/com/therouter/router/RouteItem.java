// Stand-in for TheRouter's RouteItem (com.therouter, not served): one link-to-activity pair of the
// route table.
package com.therouter.router;

public class RouteItem {
    public final String path;
    public final String className;
    public final String action;
    public final String description;

    public RouteItem(String path, String className, String action, String description) {
        this.path = path;
        this.className = className;
        this.action = action;
        this.description = description;
    }
}
