package shuffle;

public class ShuffleCallback {
}
