// Stand-in for ML Kit's detector creator registration (ML Kit is not served): the component type the
// vision components register their detector creators under; no detector is registered here.
package vision.core;

public class CreatorRegistration {
    public final Class<?> optionsType;

    public CreatorRegistration(Class<?> optionsType) {
        this.optionsType = optionsType;
    }
}
