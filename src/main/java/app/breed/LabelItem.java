package app.breed;

public class LabelItem {
}
