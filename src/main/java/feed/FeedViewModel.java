package feed;

import java.util.ArrayList;
import java.util.List;

import app.paging.ui.ObservableViewModel;
import feedmodel.FeedData;

/**
 * The feed list of the home page. initialized turns true once the first feed result of this run
 * has arrived, whether or not it was shown.
 */
public class FeedViewModel extends ObservableViewModel {
    public static boolean initialized;

    public final List items = new ArrayList();

    public FeedData feedData;

    public void setItems(List newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyChange(0);
    }
}
