package shuffle;

public class FlipUpdateListener {
}
