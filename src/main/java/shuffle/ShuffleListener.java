package shuffle;

public class ShuffleListener {
}
