package app.spin;

/**
 * The lucky-spin gift store. Gifts are paged in by SpinGiftRemoteMediator and kept in the spin gift
 * table; the app shares one instance.
 */
public final class SpinGiftRepository {
    private static volatile SpinGiftRepository instance;

    private SpinGiftRepository() {
    }

    public static SpinGiftRepository getInstance() {
        if (instance == null) {
            synchronized (SpinGiftRepository.class) {
                if (instance == null) {
                    instance = new SpinGiftRepository();
                }
            }
        }
        return instance;
    }
}
