package app.gift;

public class TextChangeCallback {
}
