package app.tarot;

public class TarotCardViewModel {
}
