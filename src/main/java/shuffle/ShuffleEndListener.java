package shuffle;

public class ShuffleEndListener {
}
