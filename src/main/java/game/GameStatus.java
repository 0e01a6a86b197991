package game;

/**
 * Whether a game activity is running, as last reported by the server for the home screen.
 */
public final class GameStatus {
    private GameStatus() {
    }

    public static volatile boolean inGame;
}
