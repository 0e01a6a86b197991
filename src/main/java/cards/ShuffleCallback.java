package cards;

public class ShuffleCallback {
}
