package shuffle;

public class ShuffleToken {
}
