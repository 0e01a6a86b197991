/*
 * Fills a pet list item from a TitleDetailArgs: the pet's profile path becomes a sized image URL
 * for avatarImage, and the birthday becomes an age-in-months string for nameText. setVariable,
 * onChangeArgs and invalidateAll only set bits in dirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under the lock and rewrites both views when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;

import java.util.Calendar;

import app.dialog2.TitleDetailArgs;
import app.databinding.DataBindingComponent;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class PetItemBinding2 extends BasePetItemBinding {

    /**
     * Bit 1 means the args changed or were replaced, and bit 2 means a full rebind. Access is
     * guarded by this object's lock.
     */
    public long dirtyFlags;

    public PetItemBinding2(DataBindingComponent component, View root, AppCompatImageView frameView,
                           ShapeableImageView imageView, AppCompatImageView pawsFrameView,
                           AppCompatTextView nameText) {
        super(component, root, frameView, imageView, pawsFrameView, nameText);
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // avatar_frame and avatar_badge are given fixed slots 3 and 4 in this table, which is
        // filled once when the class loads.
        sViewsWithIds.put(R.id.avatar_frame, 3);
        sViewsWithIds.put(R.id.avatar_badge, 4);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        TitleDetailArgs args = this.args;

        String imageUrl = null;
        String nameText = null;

        // Mask 3 covers both bits, so a new args object and invalidateAll lead to the same full
        // recompute.
        if ((flags & 3L) != 0) {
            if (args != null) {
                if (args.pet != null) {
                    if (args.pet.getProfileUrl() != null) {
                        // The URL is AppConfig.baseUrl, then the profile path, then "_150x150".
                        // For example, a path "/p/7" gives baseUrl + "/p/7_150x150". With no path,
                        // imageUrl stays null.
                        imageUrl = AppConfig.baseUrl + args.pet.getProfileUrl() + "_150x150";
                    }
                }
                // Age text in months from the birth month to the current month
                if (args.pet.getBirthday() == null) {
                    // A missing birthday gives empty text rather than a zero-month age.
                    nameText = "";
                } else {
                    // Calendar.MONTH is zero-based. For example, a birth in November 2022 (month
                    // 10) with a current date of February 2024 (month 1) gives (2024 - 2022) * 12
                    // + 1 - 10 = 15 months.
                    int curYear = Calendar.getInstance().get(Calendar.YEAR);
                    int curMonth = Calendar.getInstance().get(Calendar.MONTH);
                    Calendar calendar = Calendar.getInstance();
                    // The birthday value is read as epoch milliseconds.
                    calendar.setTimeInMillis(args.pet.getBirthday());
                    int year = calendar.get(Calendar.YEAR);
                    // Only calendar months are compared, so the day is ignored. A birth month of
                    // May last year and a current month of May give 12.
                    nameText = String.format(AndroidUtils.getString(R.string._d_months_old), (curYear - year) * 12 + curMonth - calendar.get(Calendar.MONTH));
                }
            }
        }

        // With null args, the image loader receives a null URL along with the placeholder
        // drawable, and nameText receives null.
        if ((flags & 3) != 0) {
            ShapeableImageView imageView = this.avatarImage;
            ViewBindings.loadTransformedImage(imageView,
                    imageUrl, DrawableLoader.loadDrawable(imageView.getContext(), R.drawable.ic_bitmap_placeholder),
                    null, null, false, false);

            // The age string computed above is what goes into the view named nameText.
            TextBindingAdapters.setTextValue(this.nameText, nameText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 2 in place of any pending bit, and 2 still passes the mask of 3 in
            // executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the TitleDetailArgs registered in setVariable, is watched. Only its field
        // id 0 sets bit 1.
        switch (localFieldId) {
            case 0:
                return onChangeArgs((TitleDetailArgs) object, fieldId);
        }
        return false;
    }

    private boolean onChangeArgs(TitleDetailArgs args, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        TitleDetailArgs details = (TitleDetailArgs) variable;
        // The new args are registered at slot 0 before being stored, so later changes to them
        // reach onFieldChange.
        updateRegistration(0, details);
        this.args = details;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyChange(0);
        requestRebind();
        return true;
    }
}
