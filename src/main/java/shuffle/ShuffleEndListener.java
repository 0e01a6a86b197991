package shuffle;

/**
 * The owner of the shuffle view's deal; when the deal ends the view hands it the next step.
 */
public interface ShuffleEndListener {
}
