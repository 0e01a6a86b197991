package cards;

public class CardFlipListener {
}
