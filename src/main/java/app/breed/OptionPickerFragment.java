package app.breed;

public class OptionPickerFragment {
}
