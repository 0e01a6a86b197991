package app.tarot;

public class ShuffleCallback {
}
