package shuffle;

/**
 * The owner of the shuffle view's card flips; it reads the flipped cards from the view.
 */
public interface ShuffleListener {
}
