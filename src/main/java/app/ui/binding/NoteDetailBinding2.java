/*
 * Binds a NoteEditViewModel to a note detail screen: a pet avatar and nickname at the top and five
 * included section bindings below. Property changes from the view model set bits in dirtyFlags.
 * executeBindings clears the bits under a lock and refreshes only the views whose masks match,
 * then lets every section run its own pending bindings. The constructor maps ten view slots, five
 * of them from includes, links each section back to this binding and then invalidates everything,
 * so the first pass fills every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;

import app.databinding.BindingUtil2;
import util.ArrayIterators;
import app.layouts.IncludedLayouts;
import app.notes.NoteEditViewModel;
import app.paging.ui.BaseItemAdapter;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class NoteDetailBinding2 extends ViewModelBinding {

   /**
    * Holds the five included layouts that the static block registers, sized for the ten binding
    * slots.
    */
   public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(10);

   /**
    * Maps one view id to slot 9, which the constructor reads as the Toolbar.
    */
   public static final SparseIntArray VIEW_IDS;

   /**
    * Each section binding comes from an included layout in slots 4 to 8. This binding forwards its
    * own rebind, invalidateAll and lifecycle owner to each one.
    */
   public final ImageTextBinding2 headerSection;

   public final TitleSubtitleBinding contentSection;

   public final TitleSubtitleBinding noteSection;

   public final TitleSubtitleBinding imageSection;

   public final ReviewListBinding statusSection;

   /**
    * Bit 1 is the whole view model, and bits 2 to 64 are its fields 232, 231, 192, 247, 213 and
    * 166, in that order. Bit 128 is the full-invalidation bit. Starting at all ones forces the
    * first rebind to set everything.
    */
   public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

   @Override
   public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NoteEditViewModel noteEditViewModel = (NoteEditViewModel) this.viewModel;
        String str = null;
        int i = 0;
        BaseItemAdapter itemState;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        // 0xff covers all eight bits; with none set, no value is fetched and no view below is
        // touched, though the sections still run their pending bindings.
        if ((j & 0xffL) != 0L) {
            // Each mask is bit 1 plus bit 128 plus the field's own bit. For example 0x91 is 0x80 |
            // 0x10 | 0x01, so a change to field 247 (bit 16) refetches only the note title.
            str2 = (j & 0x91L) != 0L && noteEditViewModel != null ? noteEditViewModel.getNoteTitle() : null;
            // The adapter and time text share mask 0x81, so only a view model swap or a full
            // invalidation refreshes them.
            if ((j & 0x81L) != 0L && noteEditViewModel != null) {
                itemState = noteEditViewModel.createAdapter();
                str5 = noteEditViewModel.getTimeText();
            } else {
                itemState = null;
                str5 = null;
            }
            str3 = (j & 0x83L) != 0L && noteEditViewModel != null ? noteEditViewModel.getPetAvatarUrl() : null;
            str4 = (j & 0x89L) != 0L && noteEditViewModel != null ? noteEditViewModel.getPetName() : null;
            str6 = (j & 0xa1L) != 0L && noteEditViewModel != null ? noteEditViewModel.getCustomTypeName() : null;
            // The nickname comes from the view model's pet and stays null when either one is null;
            // field 231 (bit 4) triggers it.
            if ((j & 0x85L) != 0L) {
                PetEntity petEntity = noteEditViewModel != null ? noteEditViewModel.pet : null;
                if (petEntity != null) {
                    str = petEntity.getNickName();
                }
            }
            // The image count stays 0 when the view model is absent.
            if ((j & 0xc1L) != 0L && noteEditViewModel != null) {
                i = noteEditViewModel.getImageCount();
            }
        } else {
            str = null;
            str5 = null;
            itemState = null;
            str4 = null;
            str3 = null;
            i = 0;
            str2 = null;
            str6 = null;
        }
        if ((j & 0x83L) != 0L) {
            ShapeableImageView avatar = this.avatarImage;
            ViewBindings.loadTransformedImage(avatar, str3, DrawableLoader.loadDrawable(avatar.getContext(), 2131230889), null, null, false, false);
        }
        if ((j & 0x85L) != 0L) {
            TextBindingAdapters.setText(this.nickNameText, str);
        }
        // The static labels and header image depend only on bit 128, so they are set on a full
        // invalidation but not on a view model change.
        if ((j & 0x80L) != 0L) {
            this.headerSection.setSubtitle(this.root.getResources().getString(2132017904));
            this.headerSection.setImage(DrawableLoader.loadDrawable(this.root.getContext(), 2131231756));
            ArrayIterators.setLabel(this.root, 2132018553, this.contentSection);
            ArrayIterators.setLabel(this.root, 2132018552, this.noteSection);
            ArrayIterators.setLabel(this.root, 2132018461, this.imageSection);
        }
        if ((j & 0x81L) != 0L) {
            this.headerSection.setTitle(str5);
            this.statusSection.setItem(itemState);
        }
        if ((j & 0x89L) != 0L) {
            this.contentSection.setTitleText(str4);
        }
        if ((j & 0x91L) != 0L) {
            this.noteSection.setTitleText(str2);
        }
        if ((j & 0xa1L) != 0L) {
            this.imageSection.setTitleText(str6);
        }
        if ((j & 0xc1L) != 0L) {
            // The position takes the image count, which field 166 (bit 64) refreshes.
            this.statusSection.setPosition(i);
        }
        // Sections run their own pending bindings on every pass, even when none of this binding's
        // bits matched.
        this.headerSection.executePendingBindings();
        this.contentSection.executePendingBindings();
        this.noteSection.executePendingBindings();
        this.imageSection.executePendingBindings();
        this.statusSection.executePendingBindings();
    }

   @Override
   public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; otherwise any section with pending work
            // makes the whole binding pending.
            if (this.dirtyFlags != 0) return true;
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        if (this.contentSection.hasPendingBindings()) {
            return true;
        }
        if (this.noteSection.hasPendingBindings()) {
            return true;
        }
        if (this.imageSection.hasPendingBindings()) {
            return true;
        }
        if (this.statusSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

   @Override
   public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 128 is enough for a full refresh, because every per-view mask
            // includes 0x80.
            this.dirtyFlags = 128L;
        }
        this.headerSection.invalidateAll();
        this.contentSection.invalidateAll();
        this.noteSection.invalidateAll();
        this.imageSection.invalidateAll();
        this.statusSection.invalidateAll();
        requestRebind();
    }

   @Override
   public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only local field 0, the registered view model, is observed; any other field id or
        // unknown property id returns false, so the change is ignored.
        if (i == 0) {
            NoteEditViewModel noteEditViewModel = (NoteEditViewModel) obj;
            // Property id 0 marks the whole object as changed and sets the same bit as
            // setVariable.
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            } else if (i2 == 232) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            } else if (i2 == 231) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            } else if (i2 == 192) {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            } else if (i2 == 247) {
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            } else if (i2 == 213) {
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }
                return true;
            } else if (i2 == 166) {
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                }
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.contentSection.setLifecycleOwner(lifecycleOwner);
        this.noteSection.setLifecycleOwner(lifecycleOwner);
        this.imageSection.setLifecycleOwner(lifecycleOwner);
        this.statusSection.setLifecycleOwner(lifecycleOwner);
    }

   @Override
   public final boolean setVariable(int i, Object obj) {
        // The variable id is not checked: every call casts obj to NoteEditViewModel and returns
        // true.
        NoteEditViewModel noteEditViewModel = (NoteEditViewModel) obj;
        // Registering local field 0 routes the view model's property changes into onFieldChange.
        updateRegistration(0, noteEditViewModel);
        this.viewModel = noteEditViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

   public NoteDetailBinding2(View view) {
        // mapBindings fills ten slots from the view tree, using the include table and the id map.
        this(view, BindingUtil2.mapBindings(view, 10, INCLUDED_LAYOUTS, VIEW_IDS));
    }

   // The views are looked up first so that the fields can be set after the base constructor.
   private NoteDetailBinding2(View view, Object[] bindings) {
        super(1, view, null);
        Toolbar toolbar = (Toolbar) bindings[9];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[1];
        this.avatarImage = shapeableImageView;
        shapeableImageView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        this.nickNameText = appCompatTextView;
        appCompatTextView.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[3];
        linearLayoutCompat.setTag(null);
        ImageTextBinding2 imageTextBinding2 = (ImageTextBinding2) bindings[4];
        this.headerSection = imageTextBinding2;
        // A section slot may be null, so the parent link is set only when the include was found;
        // the field is assigned either way.
        if (imageTextBinding2 != null) {
            imageTextBinding2.containingBinding = this;
        }
        TitleSubtitleBinding titleSubtitleBinding = (TitleSubtitleBinding) bindings[5];
        this.contentSection = titleSubtitleBinding;
        if (titleSubtitleBinding != null) {
            titleSubtitleBinding.containingBinding = this;
        }
        TitleSubtitleBinding titleSubtitleBinding2 = (TitleSubtitleBinding) bindings[6];
        this.noteSection = titleSubtitleBinding2;
        if (titleSubtitleBinding2 != null) {
            titleSubtitleBinding2.containingBinding = this;
        }
        TitleSubtitleBinding titleSubtitleBinding3 = (TitleSubtitleBinding) bindings[7];
        this.imageSection = titleSubtitleBinding3;
        if (titleSubtitleBinding3 != null) {
            titleSubtitleBinding3.containingBinding = this;
        }
        ReviewListBinding listItemBinding2 = (ReviewListBinding) bindings[8];
        this.statusSection = listItemBinding2;
        if (listItemBinding2 != null) {
            listItemBinding2.containingBinding = this;
        }
        setRootTag(view);
        // Resets the flags to bit 128 and requests the first rebind.
        invalidateAll();
    }

   static {
        // Registers the five includes under slot 3 at slots 4 to 8 and pairs each layout name with
        // its resource id; the three content items share one layout.
        INCLUDED_LAYOUTS.setIncludes(3, new String[]{"view_note_detail_head", "view_note_content_item", "view_note_content_item", "view_note_content_item", "view_note_content_img"}, new int[]{4, 5, 6, 7, 8}, new int[]{2131558873, 2131558872, 2131558872, 2131558872, 2131558871});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362761, 9);
    }

   /**
    * Assigned in the constructor from slot 1; masks 0x83 and 0x85 drive the avatar and the
    * nickname text from slot 2.
    */
   public final ShapeableImageView avatarImage;

   public final AppCompatTextView nickNameText;

}
