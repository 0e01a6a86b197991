package app.state;

/**
 * Process-wide pet state: hasPets is whether the signed-in member has any pet, set once the pet
 * list has been fetched (null until then).
 */
public final class PetState {
    private PetState() {
    }

    public static volatile Boolean hasPets;
}
