package cards;

public class CardClickListener {
}
