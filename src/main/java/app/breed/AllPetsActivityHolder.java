/*
 * Holds an AllPetsActivity unchanged so that PetsAdapter can reach it through a WeakReference.
 */
package app.breed;

import com.garlador.client.ui.pet.AllPetsActivity;

public final class AllPetsActivityHolder {
    public final AllPetsActivity activity;

    public AllPetsActivityHolder(AllPetsActivity allPetsActivity) {
        this.activity = allPetsActivity;
    }
}
