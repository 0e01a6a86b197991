package app.breed;

/**
 * The free notes of a profile section, shown as an untitled text row.
 */
public class ExpandableTextItem extends LabelItem {
    public ExpandableTextItem(String notes) {
        super(notes);
    }
}
