/*
 * Binds a PetAgeItem to a pet profile row: an avatar image, several texts, a background colour,
 * icons and a clickable root layout. The item's yearDiff chooses between two looks, and its
 * PetDetail supplies the nickname, dates and profile image path. setVariable and onFieldChange set
 * dirty bits (0x1 for the item, 0x2 for invalidateAll) and request a rebind. executeBindings
 * snapshots the bits and rewrites every view when either one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingUtil2;
import app.view.DrawableLoader;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;
import app.home2.PetAgeItem;
import app.paging.ui.AppConfig;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetDetail;

public final class PetProfileBinding2 extends AbstractPetBinding
{
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Created on the first pass that has a non-null item, then kept and only re-pointed at each
     * new item.
     */
    public NoopClickListener clickListener;
    // Bit mask of the bindings that still have to be re-evaluated
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView leftIconView;
    public final AppCompatImageView rightIconView;
    public final View dividerView;

    static {
        PetProfileBinding2.idToIndex.put(2131362761, 9);
        PetProfileBinding2.idToIndex.put(2131363025, 10);
    }

    public PetProfileBinding2(final View view) {
        this(view, BindingUtil2.mapBindings(view, 11, null, PetProfileBinding2.idToIndex));
    }

    private PetProfileBinding2(View view, Object[] mapBindings) {
        // Slot indices must match the 11-slot array from mapBindings; slots 9 and 10 come from the
        // two ids in idToIndex.
        super(null, view, (ShapeableImageView)mapBindings[3], (Toolbar)mapBindings[9], (AppCompatTextView)mapBindings[5], (AppCompatTextView)mapBindings[8], (AppCompatTextView)mapBindings[4], (AppCompatTextView)mapBindings[7]);
        final AppCompatTextView extraText = (AppCompatTextView)mapBindings[10];
        this.avatar.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)mapBindings[0];
        this.rootLayout.setTag((Object)null);
        this.leftIconView = (AppCompatImageView)mapBindings[1];
        this.leftIconView.setTag((Object)null);
        this.rightIconView = (AppCompatImageView)mapBindings[2];
        this.rightIconView.setTag((Object)null);
        this.dividerView = (View)mapBindings[6];
        this.dividerView.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.photoView.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.ageText.setTag((Object)null);
        this.setRootTag(view);
        // Replaces the all-ones initial dirtyFlags with 0x2, so the first rebind writes every view
        // even before an item is set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PetAgeItem mViewModel = super.viewModel;
        final long changed = flags & 0x3L;
        int backgroundRes = 0;
        String nickName = null;
        NoopClickListener listener = null;
        int iconRes;
        String dateText;
        String emptyText;
        int photoVisibility;
        String profileUrl;
        int leftIconVisibility;
        String ageLabel;
        float alpha;
        if (changed != 0L) {
            int colorRes;
            boolean inactive;
            if (mViewModel != null) {
                // A yearDiff of 0 selects the first icon and colour resources and the active look;
                // any other value, negative included, marks the row inactive.
                iconRes = mViewModel.yearDiff == 0 ? 2131231012 : 2131231014;
                listener = this.clickListener;
                if (listener == null) {
                    listener = new NoopClickListener();
                    this.clickListener = listener;
                }
                listener.mViewModel = mViewModel;
                // The date label appears only when item exists and has an adoption date or a
                // birthday; otherwise the view gets an empty string.
                dateText = mViewModel.item == null || ((PetDetail)mViewModel.item).getAdoptionDate() == null && ((PetDetail)mViewModel.item).getBirthday() == null ? "" : mViewModel.dateLabel;
                emptyText = mViewModel.item == null ? "" : mViewModel.getEmptyText();
                colorRes = mViewModel.yearDiff == 0 ? 2131099715 : 2131099706;
                ageLabel = mViewModel.item == null ? "" : mViewModel.getAgeText();
                final Object pet = mViewModel.item;
                // The image URL is AppConfig.baseUrl plus the stored path plus "_150x150". With no
                // item or no path it stays null, and null is passed to loadTransformedImage
                // together with the placeholder drawable.
                profileUrl = pet == null || ((PetDetail)pet).getProfileUrl() == null ? null : AppConfig.baseUrl + ((PetDetail)mViewModel.item).getProfileUrl() + "_150x150";
                final Object currentPet = mViewModel.item;
                if (currentPet != null) {
                    nickName = ((PetDetail)currentPet).getNickName();
                }
                inactive = mViewModel.yearDiff != 0;
            }
            else {
                inactive = false;
                iconRes = 0;
                colorRes = 0;
                profileUrl = null;
                nickName = null;
                dateText = null;
                emptyText = null;
                ageLabel = null;
            }
            if (changed != 0L) {
                flags |= inactive ? 168L : 84L;
            }
            // Example: yearDiff 2 gives photoView 8 (GONE), divider alpha 0.5 and a visible left
            // icon. yearDiff 0, or a null item, gives a visible photoView, alpha 1.0 and a GONE
            // left icon.
            photoVisibility = inactive ? 8 : 0;
            alpha = inactive ? 0.5F : 1.0F;
            leftIconVisibility = inactive ? 0 : 8;
            backgroundRes = colorRes;
        }
        else {
            // Every write below needs bit 0x1 or 0x2, so these defaults never reach a view.
            alpha = 0.0F;
            leftIconVisibility = 0;
            iconRes = 0;
            photoVisibility = 0;
            ageLabel = null;
            nickName = null;
            dateText = null;
            emptyText = null;
            profileUrl = null;
        }
        // All views are rewritten together. With a null item the click listener is cleared, and
        // the background and right icon receive resource 0.
        if ((flags & 0x3L) != 0x0L) {
            final ShapeableImageView avatarView = this.avatar;
            ViewBindings.loadTransformedImage(avatarView, profileUrl, DrawableLoader.loadDrawable(avatarView.getContext(), 2131230889), null, null, false, false);
            this.rootLayout.setOnClickListener(listener);
            ViewBindings.setBackgroundResourceOrClear(this.rootLayout, backgroundRes);
            this.leftIconView.setVisibility(leftIconVisibility);
            ViewBindings.setImageResourceOrClear(this.rightIconView, iconRes);
            TextBindingAdapters.setTextValue(this.nameText, dateText);
            TextBindingAdapters.setTextValue(this.photoView, emptyText);
            this.photoView.setVisibility(photoVisibility);
            TextBindingAdapters.setTextValue(this.subtitleText, nickName);
            TextBindingAdapters.setTextValue(this.ageText, ageLabel);
            // View.setAlpha exists only from API level 11, which is what the sdkVersion check
            // guards.
            if (BindingUtil2.sdkVersion >= 11) {
                this.dividerView.setAlpha(alpha);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Only the item's field 0 is observed; any other pair returns false.
        if (localFieldId == 0) {
            final PetAgeItem petAgeItem = (PetAgeItem)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // variableId is ignored, and the cast throws ClassCastException for other types.
        // Registering under local field 0 routes the item's notifications to onFieldChange.
        final PetAgeItem petAgeItem = (PetAgeItem)variable;
        this.updateRegistration(0, petAgeItem);
        super.viewModel = petAgeItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
