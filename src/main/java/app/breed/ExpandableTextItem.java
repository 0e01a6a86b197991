package app.breed;

public class ExpandableTextItem {
}
