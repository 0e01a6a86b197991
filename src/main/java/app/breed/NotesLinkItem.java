package app.breed;

public class NotesLinkItem {
}
