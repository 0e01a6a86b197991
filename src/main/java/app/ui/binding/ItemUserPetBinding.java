/*
 * Fills a card with a pet's avatar, the current user's avatar and an age text. The values come
 * from the AgeDetailArgs in the base class field viewModel and from SessionManager. A model change
 * (bit 1) or invalidateAll (bit 2) makes executeBindings rebuild all four values and write them
 * together. Its constructor only calls super and, unlike the other item bindings here, does not
 * call invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingComponent;
import app.dialog2.AgeDetailArgs;
import app.paging.ui.AppConfig;
import app.session.SessionManager;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;

public final class ItemUserPetBinding extends AbstractCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Two view ids are mapped to slots 5 and 6, and no value is bound to them here.
        sViewsWithIds.put(2131362309, 5);
        sViewsWithIds.put(2131361958, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AgeDetailArgs args = viewModel;
        long changed = dirtyFlags & 3L;
        int titleVisibility = 0;
        String petAvatarUrl = null;
        String userAvatarUrl = null;
        String ageText = null;
        if (changed != 0L) {
            boolean hasYears = false;
            if (args != null) {
                PetEntity pet = args.pet;
                // Avatar URLs are AppConfig.baseUrl, then the profile path, then the suffix
                // "_150x150"; with no profile path the URL stays null.
                petAvatarUrl = pet != null && pet.getProfileUrl() != null
                        ? AppConfig.baseUrl + args.pet.getProfileUrl() + "_150x150" : null;
                Long adoptionDate = args.pet.getAdoptionDate();
                // With neither an adoption date nor a birthday, the age text is empty.
                if (adoptionDate == null && args.pet.getBirthday() == null) {
                    ageText = "";
                } else {
                    int years = args.yearsDiff;
                    // yearsDiff picks the text: 0 shows the day count, e.g. 40 days gives "40". 1,
                    // 2 and 3 each use their own string resource, and e.g. 5 formats a resource
                    // with 5.
                    ageText = years == 0 ? String.valueOf(args.days)
                            : years != 1
                            ? years != 2
                            ? years != 3 ? String.format(AndroidUtils.getString(2132017231), Integer.valueOf(args.yearsDiff))
                            : AndroidUtils.getString(2132017230) : AndroidUtils.getString(2132017229)
                            : AndroidUtils.getString(2132017228);
                }
                // The second avatar comes from the signed-in user, not from args; with no user or
                // no profile path it stays null.
                UserEntity user = SessionManager.getCurrentUser();
                if (user != null && user.getProfileUrl() != null) {
                    userAvatarUrl = AppConfig.baseUrl + user.getProfileUrl() + "_150x150";
                }
                // Any non-zero year difference hides titleText (GONE, 8), and zero leaves it
                // visible.
                hasYears = args.yearsDiff != 0;
            }
            if (changed != 0L) {
                dirtyFlags |= hasYears ? 8L : 4L;
            }
            if (hasYears) {
                titleVisibility = 8;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            ShapeableImageView cover = coverImage;
            // Each image load also gets a drawable loaded from resources through the view's own
            // context.
            ViewBindings.loadTransformedImage(cover, petAvatarUrl, DrawableLoader.loadDrawable(cover.getContext(), 2131230889),
                    null, null, false, false);
            ShapeableImageView avatar = thumbnail;
            ViewBindings.loadTransformedImage(avatar, userAvatarUrl, DrawableLoader.loadDrawable(avatar.getContext(), 2131231274),
                    null, null, false, false);
            titleText.setVisibility(titleVisibility);
            TextBindingAdapters.setText(subtitleText, ageText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2, which is enough to pass the mask 3 test.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            AgeDetailArgs args = (AgeDetailArgs) object;
            // Only a whole-object change (fieldId 0) of the registered args marks the card dirty.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariableInternal(int variableId, Object variable) {
        // variableId is not checked, so the value must be an AgeDetailArgs or null.
        AgeDetailArgs args = (AgeDetailArgs) variable;
        updateRegistration(0, args);
        viewModel = args;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    public ItemUserPetBinding(BindingComponent component, View root, ShapeableImageView coverImage,
            AppCompatImageView image1, ShapeableImageView avatarImage, AppCompatImageView image2,
            AppCompatTextView text1, AppCompatTextView text2) {
        // Casts the component to app.databinding.DataBindingComponent, so a BindingComponent of
        // any other type throws ClassCastException.
        super((app.databinding.DataBindingComponent) component, root, coverImage, image1, avatarImage, image2, text1, text2);
    }
}
