/*
 * A sent query shown as a chat row of view type 3.
 */
package app.aichat;

public final class QueryItem extends ChatItem {
    public final String query;

    public QueryItem(String query) {
        super(3);
        this.query = query;
    }
}
