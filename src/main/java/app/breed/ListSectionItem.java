/*
 * A row with view type 2 and a null title and subtitle.
 */
package app.breed;

public class ListSectionItem extends ListItem {
    public ListSectionItem() {
    }

    @Override
    public final int getViewType() {
        return 2;
    }
}
