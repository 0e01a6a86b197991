package app.net.repo;

/**
 * Holds the AI photo service; service stays null until the first generate request creates it.
 */
public final class AiRepository {
    public static AiRepository instance;
    public Object service;

    public static AiRepository getInstance() {
        if (instance == null) {
            synchronized (AiRepository.class) {
                if (instance == null) {
                    instance = new AiRepository();
                }
            }
        }
        return instance;
    }
}
