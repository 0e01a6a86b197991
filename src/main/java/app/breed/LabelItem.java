package app.breed;

/**
 * A titled text row of the pet profile sections (row type 3); the title is a string resource.
 */
public class LabelItem extends ListItem {
    public LabelItem(int title, String text) {
        super(title, text);
    }

    /** A row without a title. */
    public LabelItem(String text) {
        this.subtitle = text;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
