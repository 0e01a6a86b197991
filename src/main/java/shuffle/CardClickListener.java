package shuffle;

public class CardClickListener {
}
