/*
 * Binds a note list item: a profile thumbnail, a background image, a title text chosen by note
 * type, a label resource, a badge shown only when the note has images, and a click handler on the
 * container. Changes reach executeBindings through bits in dirtyFlags. setVariable and
 * onFieldChange set bit 1, and invalidateAll sets bit 2. executeBindings copies and clears the
 * bits under the object lock, then refreshes every view. iconView, imageView, titleText and
 * subtitleText are inherited from ProfileHeaderBinding and filled from mapped slots.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.NoteEntity;

import app.databinding.BindingUtil2;
import app.notes.NoteItemViewModel;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class NoteItemBinding extends ProfileHeaderBinding
{
    /**
     * Its single entry pairs a view id with slot 7, the slot the constructor hands to the
     * superclass as its last view.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout container;
    /**
     * Created on the first bind that has a view model and reused after that; only its mPresenter
     * is replaced on each bind.
     */
    public PetClickListener callback;
    /**
     * Bit 1 marks a view model change and bit 2 a full invalidation; either one makes
     * executeBindings refresh all views. It holds -1 only until the constructor's invalidateAll
     * sets it to 2.
     */
    public long dirtyFlags;
    public final AppCompatImageView badgeIcon;

    static {
        viewIdMap.put(2131363081, 7);
    }

    public NoteItemBinding(View root) {
        // mapBindings is asked for eight slots, indexes 0 through 7, from the inflated root.
        this(root, BindingUtil2.mapBindings(root, 8, null, viewIdMap));
    }

    private NoteItemBinding(View root, Object[] bindings) {
        // Slots 6, 2, 5, 3 and 7 go to the superclass, and slots 0, 1 and 4 are read below.
        super(null, root, (ShapeableImageView) bindings[6], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (View) bindings[7]);
        this.dirtyFlags = -1L;
        // Tags are cleared on every bound view, including the root layout at slot 0.
        this.iconView.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.badgeIcon = (AppCompatImageView) bindings[4];
        this.badgeIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // invalidateAll comes after every field is assigned, replacing the -1 with the first real
        // dirty state.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are copied and zeroed under the lock, so a change arriving during this rebind
        // sets fresh bits instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final NoteItemViewModel viewModel = (NoteItemViewModel) this.viewModel;
        // Only bits 1 and 2 decide whether values are computed and views are written.
        long changed = flags & 3L;
        int badgeVisibility = 0;
        Integer backgroundRes = null;
        String noteText = null;
        String thumbnailUrl;
        Integer subtitleRes;
        PetClickListener callback;
        if (changed != 0L) {
            boolean hasImages;
            // With no view model, the URL, text, label, background and listener all stay null. The
            // views are then cleared, the click handler is removed, and the badge is hidden.
            if (viewModel != null) {
                backgroundRes = viewModel.backgroundRes;
                thumbnailUrl = viewModel.getProfileThumbnailUrl();
                NoteEntity note = viewModel.note;
                // viewModel.note is dereferenced without a check, so it must not be null. A null
                // or empty image list both count as no images.
                hasImages = note.getImages() != null && !note.getImages().isEmpty();
                // For example, type 9 shows getNote(), type 5 shows getFlexText1(), and type 3 or
                // any other type falls back to getMemoTypeName().
                NoteEntity typedNote = viewModel.note;
                // The shown text depends on the note type.
                noteText = typedNote.getType() == 9 ? typedNote.getNote() : typedNote.getType() == 5 ? typedNote.getFlexText1() : typedNote.getMemoTypeName();
                subtitleRes = viewModel.labelRes;
                // Keeping one listener and repointing its mPresenter makes clicks go to whichever
                // view model was bound last.
                callback = this.callback;
                if (callback == null) {
                    callback = new PetClickListener();
                    this.callback = callback;
                }
                callback.mPresenter = viewModel;
            }
            else {
                hasImages = false;
                thumbnailUrl = null;
                noteText = null;
                subtitleRes = null;
                callback = null;
            }
            if (changed != 0L) {
                flags |= hasImages ? 8L : 4L;
            }
            // 8 is View.GONE, so the badge is hidden without images; otherwise badgeVisibility
            // stays 0, visible.
            if (!hasImages) {
                badgeVisibility = 8;
            }
        }
        else {
            backgroundRes = null;
            callback = null;
            thumbnailUrl = null;
            subtitleRes = null;
        }
        if ((flags & 3L) != 0L) {
            ShapeableImageView iconView = (ShapeableImageView) this.iconView;
            // All views share bits 1 and 2, so the thumbnail is reloaded on every rebind, even
            // when only the label changed.
            ViewBindings.loadTransformedImage(iconView, thumbnailUrl, DrawableLoader.loadDrawable(iconView.getContext(), R.drawable.default_photo_single), null, null, false, false);
            ViewBindings.setImageResourceOrClear((AppCompatImageView) this.imageView, backgroundRes);
            // A null callback here removes a listener left from an earlier bind.
            this.container.setOnClickListener(callback);
            this.badgeIcon.setVisibility(badgeVisibility);
            TextBindingAdapters.setText(this.titleText, noteText);
            ViewBindings.setTextResource((AppCompatTextView) this.subtitleText, subtitleRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, until executeBindings has taken the pending changes.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because bit 2 alone is enough for a full
            // refresh.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Only field 0 of the object registered at local slot 0 marks bit 1; any other combination
        // returns false and marks nothing.
        if (localFieldId == 0) {
            NoteItemViewModel viewModel = (NoteItemViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // variableId is not checked: any value is cast to NoteItemViewModel, and a null is
        // accepted and clears the item. Registering at slot 0 matches the local id that
        // onFieldChange checks.
        NoteItemViewModel viewModel = (NoteItemViewModel) variable;
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
