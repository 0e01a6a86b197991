/*
 * Wraps one pet for a list row. It builds an age label once, at construction, and exposes a sized
 * avatar URL. Rows compare by pet identity, and a click hands the pet to a PetMomentsViewModel and
 * sets that model's loading flag.
 */
package app.home;

import app.moments.internal.PetMomentsViewModel;

import app.util3.AndroidUtils;

import android.view.View;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;

import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;

public final class PetItem extends ObservableViewModel {
    public final String ageText;
    public final PetDetail pet;
    public boolean selected = false;
    // Set by the all-pets screen while its list is being reordered.
    public boolean editMode = false;
    public final PetMomentsViewModel listener;

    public PetItem(PetDetail pet, PetMomentsViewModel listener) {
        this.pet = pet;
        // days since adoption, falling back to the birthday
        Long l = pet.getAdoptionDate();
        // A zero date is treated like a missing one, so a pet with adoption date 0 uses its
        // birthday instead.
        if (l == null || 0L == l.longValue()) {
            l = pet.getBirthday();
        }
        // Elapsed milliseconds are divided by 8.64E07F and rounded. For example, 129,600,000 ms
        // gives 1.5, which rounds to 2, and a date in the future gives a negative count.
        if (l != null && 0L != l.longValue()) {
            Object[] os = new Object[1];
            int round = Math.round((System.currentTimeMillis() - l.longValue()) / 8.64E07F);
            String s1 = AndroidUtils.getString(2132018144);
            os[0] = round;
            ageText = String.format(s1, os);
        } else {
            // With neither date set, a fixed string resource is used instead of the formatted one.
            ageText = AndroidUtils.getString(2132018145);
        }
        this.listener = listener;
    }

    /**
     * Returns null when the pet has no profile path, so callers must handle a missing avatar.
     */
    public final String getAvatarUrl() {
        PetEntity pet = this.pet;
        if (pet.getProfileUrl() == null) {
            return null;
        }
        return AppConfig.baseUrl + pet.getProfileUrl() + "_150x150";
    }

    /**
     * Two rows are equal when isSameAs matches their pets, whatever their selected or editMode
     * flags are.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof PetItem) {
            PetItem other = (PetItem) o;
            return pet.isSameAs(other.pet);
        }
        return false;
    }

    /**
     * Does nothing when the item was built without a listener.
     */
    public void onClick(View view) {
        PetMomentsViewModel listener = this.listener;
        if (listener != null) {
            listener.updatePet(pet);
            listener.loading.setValue(Boolean.TRUE);
        }
    }
}
