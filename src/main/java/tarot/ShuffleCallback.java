package tarot;

public class ShuffleCallback {
}
