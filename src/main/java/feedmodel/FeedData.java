package feedmodel;

import java.util.List;

/**
 * One page of the home feed as the server sends it: the items and the cursor (moreData) that
 * continues the list, null on the last page.
 */
public class FeedData {
    public List items;
    public String moreData;
}
