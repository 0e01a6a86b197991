package app.model;

import java.util.List;

/**
 * One page of a cursor-paged request: its items, the value the request was made for, and the
 * cursor of the next page (null at the end).
 */
public final class PageResult {

    public final List list;

    public final String value;

    public final String cursor;

    public PageResult(List list, String value, String cursor) {
        this.list = list;
        this.value = value;
        this.cursor = cursor;
    }
}
