package tarot;

public class TarotActivityCallback {
}
