/*
 * Routes a result to PetViewModel by kind: 0 applies a loaded PetFeatureSettings, 1 only clears
 * loading, and any other kind re-applies the pet already held, which also clears loading.
 */
package app.breed;

import app.pets2.PetFeatureSettings;

public final class PetDetailCallback implements Pa.b_2 {
    public final int kind;
    public final PetViewModel updater;

    public PetDetailCallback(PetViewModel updater, int kind) {
        this.kind = kind;
        this.updater = updater;
    }

    @Override
    public final void accept(Object x) {
        switch (kind) {
            case 0:
                updater.onPetLoaded((PetFeatureSettings) x);
                return;
            case 1:
                updater.loading.setValue(Boolean.FALSE);
                return;
            default:
                updater.onPetLoaded(updater.pet);
                return;
        }
    }
}
