package app.tarot;

public class ShuffleCard {
}
