package app.breed;

/**
 * A health row naming the latest record of a kind (vaccination, deworming, exam) and its date.
 */
public class NotesLinkItem extends LabelItem {
    public NotesLinkItem(int title, String text) {
        super(title, text);
    }
}
