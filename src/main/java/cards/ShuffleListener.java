package cards;

public class ShuffleListener {
}
