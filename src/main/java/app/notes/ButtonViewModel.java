package app.notes;

public class ButtonViewModel {
}
