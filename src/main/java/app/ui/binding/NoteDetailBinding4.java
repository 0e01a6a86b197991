/*
 * Binds a NoteEditViewModel to a layout holding an avatar, a nickname and eight included
 * sub-bindings: a head section, six title/subtitle rows and an image list. setViewModel registers
 * the view model under local id 0. Its field notifications reach onFieldChange, which maps each
 * known field id to one dirty bit. executeBindings calls only the getters whose bits are set,
 * writes the results into views and child bindings, then has every child run its own pending
 * bindings. invalidateAll, setLifecycleOwner and hasPendingBindings likewise fan out to all eight
 * children.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.PetEntity;

import util.ArrayIterators;
import app.databinding.BindingUtil2;
import app.db.query.StateHolder;
import app.dateformat.UnitConverter;
import app.notes.NoteEditViewModel;
import app.paging.ui.BaseItemAdapter;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class NoteDetailBinding4 extends ViewModelBinding {
   public static final StateHolder includedBindings = new StateHolder(13);
   public static final SparseIntArray viewIdMap;
   /**
    * Values 1 to 512 each track one view-model field (see onFieldChange), and 1024 marks a full
    * pass. The constructor's invalidateAll replaces the initial -1 with 1024.
    */
   public long dirtyFlags = -1L;
   public final ShapeableImageView avatarImage;
   public final AppCompatTextView nickNameText;
   public final ImageTextBinding2 headSection;
   public final TitleSubtitleBinding contentItem1;
   public final TitleSubtitleBinding contentItem2;
   public final TitleSubtitleBinding contentItem3;
   public final TitleSubtitleBinding contentItem4;
   public final TitleSubtitleBinding contentItem5;
   public final TitleSubtitleBinding contentItem6;
   public final ReviewListBinding imageSection;

   static {
      // Registers the eight named included layouts against slot 3, which the constructor reads as
      // a LinearLayoutCompat, and their bindings fill slots 4 to 11 in order. Slot 12 comes from
      // viewIdMap and is read as the toolbar, making the 13 slots requested from mapBindings.
      includedBindings.setIncludes(3, new String[]{"view_note_detail_head", "view_note_content_item", "view_note_content_item",
            "view_note_content_item", "view_note_content_item", "view_note_content_item", "view_note_content_item",
            "view_note_content_img"}, new int[]{4, 5, 6, 7, 8, 9, 10, 11},
            new int[]{2131558873, 2131558872, 2131558872, 2131558872, 2131558872, 2131558872, 2131558872,
            2131558871});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131362761, 12);
   }

   public NoteDetailBinding4(final View componentRoot) {
      this(componentRoot, BindingUtil2.mapBindings(componentRoot, 13, includedBindings, viewIdMap));
   }

   private NoteDetailBinding4(final View componentRoot, final Object[] bindings) {
      super(1, componentRoot, null);
      final Toolbar toolbar = (Toolbar)bindings[12];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.avatarImage = (ShapeableImageView)bindings[1];
      this.avatarImage.setTag((Object)null);
      this.nickNameText = (AppCompatTextView)bindings[2];
      this.nickNameText.setTag((Object)null);
      ((LinearLayoutCompat)bindings[3]).setTag((Object)null);
      this.headSection = (ImageTextBinding2)bindings[4];
      if (this.headSection != null) {
         // Each included binding that is present is pointed back at this binding.
         this.headSection.containingBinding = this;
      }
      this.contentItem1 = (TitleSubtitleBinding)bindings[5];
      if (this.contentItem1 != null) {
         this.contentItem1.containingBinding = this;
      }
      this.contentItem2 = (TitleSubtitleBinding)bindings[6];
      if (this.contentItem2 != null) {
         this.contentItem2.containingBinding = this;
      }
      this.contentItem3 = (TitleSubtitleBinding)bindings[7];
      if (this.contentItem3 != null) {
         this.contentItem3.containingBinding = this;
      }
      this.contentItem4 = (TitleSubtitleBinding)bindings[8];
      if (this.contentItem4 != null) {
         this.contentItem4.containingBinding = this;
      }
      this.contentItem5 = (TitleSubtitleBinding)bindings[9];
      if (this.contentItem5 != null) {
         this.contentItem5.containingBinding = this;
      }
      this.contentItem6 = (TitleSubtitleBinding)bindings[10];
      if (this.contentItem6 != null) {
         this.contentItem6.containingBinding = this;
      }
      this.imageSection = (ReviewListBinding)bindings[11];
      if (this.imageSection != null) {
         this.imageSection.containingBinding = this;
      }
      // This comes last so that the rebind invalidateAll requests finds all eight children already
      // assigned.
      this.setRootTag(componentRoot);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshots and clears the flags under lock, so a change during the pass is kept for the
      // next one.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      final NoteEditViewModel viewModel = (NoteEditViewModel)this.viewModel;
      BaseItemAdapter imageList = null;
      String avatarUrl = null;
      String petName = null;
      String brand = null;
      String amountText = null;
      int imageCount = 0;
      String noteTitle = null;
      String costText = null;
      String customTypeName = null;
      String nickName = null;
      String headTitle = null;
      Drawable temperatureResource = null;
      // 2047 covers all eleven bits. Each read below needs a non-null view model plus its own bit,
      // value 1 (view model replaced or field 0 changed) or 1024; e.g. 1089 = 1024 + 64 + 1
      // refreshes the note title.
      if ((dirtyFlags & 2047L) != 0L) {
         if ((dirtyFlags & 1089L) != 0L && viewModel != null) {
            noteTitle = viewModel.getNoteTitle();
         }

         if ((dirtyFlags & 1027L) != 0L && viewModel != null) {
            avatarUrl = viewModel.getPetAvatarUrl();
         }

         if ((dirtyFlags & 1033L) != 0L && viewModel != null) {
            petName = viewModel.getPetName();
         }

         if ((dirtyFlags & 1041L) != 0L && viewModel != null) {
            final NoteEntity note = viewModel.note;
            // A missing note gives an empty brand instead of null.
            brand = note == null ? "" : note.getBrand();
         }

         if ((dirtyFlags & 1281L) != 0L && viewModel != null) {
            customTypeName = viewModel.getCustomTypeName();
         }

         // Uses value 4 (1029 = 1024 + 4 + 1). The nickname stays null when either the view model
         // or its pet is missing.
         if ((dirtyFlags & 1029L) != 0L) {
            PetEntity pet = null;
            if (viewModel != null) {
               pet = viewModel.pet;
            }

            if (pet != null) {
               nickName = pet.getNickName();
            }
         }

         if ((dirtyFlags & 1537L) != 0L && viewModel != null) {
            imageCount = viewModel.getImageCount();
         }

         if ((dirtyFlags & 1057L) != 0L && viewModel != null) {
            // The amount row shows the view model's amountText with a string resource appended.
            amountText = viewModel.amountText + AndroidUtils.getString(2132017707);
         }

         // Only value 1 or 1024 drive this block. So a new adapter from createAdapter, the date
         // text and the temperature icon are produced on a view-model replacement or a full pass,
         // never on single-field changes.
         if ((dirtyFlags & 1025L) != 0L && viewModel != null) {
            imageList = viewModel.createAdapter();
            headTitle = viewModel.getDateText();
            // Any unit string other than exactly "ºC" selects the second drawable.
            if (UnitConverter.getTemperatureUnit().equals("ºC")) {
               temperatureResource = AndroidUtils.getDrawable(2131231124);
            } else {
               temperatureResource = AndroidUtils.getDrawable(2131231232);
            }
         }

         if ((dirtyFlags & 1153L) != 0L && viewModel != null) {
            costText = viewModel.costText;
         }
      }

      // Runs on value 2, 1 or 1024, and still passes avatarUrl through when it stayed null because
      // no view model was set.
      if ((dirtyFlags & 1027L) != 0L) {
         ViewBindings.loadTransformedImage(
            this.avatarImage,
            avatarUrl,
            DrawableLoader.loadDrawable(this.avatarImage.getContext(), 2131230889),
            null,
            null,
            false,
            false
         );
      }

      if ((dirtyFlags & 1029L) != 0L) {
         TextBindingAdapters.setText(this.nickNameText, nickName);
      }

      // Value 1024 only: the fixed row titles and the head subtitle and image depend on no
      // view-model data, so they are set once per full pass.
      if ((dirtyFlags & 1024L) != 0L) {
         this.headSection.setSubtitle(this.root.getResources().getString(2132017902));
         this.headSection.setImage(DrawableLoader.loadDrawable(this.root.getContext(), 2131231268));
         ArrayIterators.setTitle(this.root, 2132018375, this.contentItem1);
         ArrayIterators.setTitle(this.root, 2132018372, this.contentItem2);
         ArrayIterators.setTitle(this.root, 2132018528, this.contentItem3);
         ArrayIterators.setTitle(this.root, 2132018445, this.contentItem4);
         ArrayIterators.setTitle(this.root, 2132018564, this.contentItem5);
         ArrayIterators.setTitle(this.root, 2132018436, this.contentItem6);
      }

      if ((dirtyFlags & 1025L) != 0L) {
         this.headSection.setTitle(headTitle);
         // contentItem5's drawable is applied by writing its field, setting its dirty value 2,
         // notifying property 161 and requesting its rebind by hand. These are the same steps
         // setViewModel performs for this binding's own variable.
         final TitleSubtitleBinding temperatureItem = this.contentItem5;
         temperatureItem.titleDrawable = temperatureResource;
         synchronized(temperatureItem) {
            temperatureItem.dirtyFlags |= 2L;
         }
         temperatureItem.notifyPropertyChanged(161);
         temperatureItem.requestRebind();
         this.imageSection.setItem(imageList);
      }

      if ((dirtyFlags & 1033L) != 0L) {
         this.contentItem1.setSubtitleText(petName);
      }

      if ((dirtyFlags & 1041L) != 0L) {
         this.contentItem2.setSubtitleText(brand);
      }

      if ((dirtyFlags & 1057L) != 0L) {
         this.contentItem3.setSubtitleText(amountText);
      }

      if ((dirtyFlags & 1089L) != 0L) {
         this.contentItem4.setSubtitleText(noteTitle);
      }

      if ((dirtyFlags & 1153L) != 0L) {
         this.contentItem5.setSubtitleText(costText);
      }

      if ((dirtyFlags & 1281L) != 0L) {
         this.contentItem6.setSubtitleText(customTypeName);
      }

      if ((dirtyFlags & 1537L) != 0L) {
         this.imageSection.setPosition(imageCount);
      }

      // Children run their pending bindings at the end of every pass, even one with no bits set,
      // so values pushed into them above take effect in this same pass.
      this.headSection.executePendingBindings();
      this.contentItem1.executePendingBindings();
      this.contentItem2.executePendingBindings();
      this.contentItem3.executePendingBindings();
      this.contentItem4.executePendingBindings();
      this.contentItem5.executePendingBindings();
      this.contentItem6.executePendingBindings();
      this.imageSection.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.headSection.hasPendingBindings()) {
         return true;
      } else if (this.contentItem1.hasPendingBindings()) {
         return true;
      } else if (this.contentItem2.hasPendingBindings()) {
         return true;
      } else if (this.contentItem3.hasPendingBindings()) {
         return true;
      } else if (this.contentItem4.hasPendingBindings()) {
         return true;
      } else if (this.contentItem5.hasPendingBindings()) {
         return true;
      } else if (this.contentItem6.hasPendingBindings()) {
         return true;
      } else {
         return this.imageSection.hasPendingBindings();
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1024L;
      }

      this.headSection.invalidateAll();
      this.contentItem1.invalidateAll();
      this.contentItem2.invalidateAll();
      this.contentItem3.invalidateAll();
      this.contentItem4.invalidateAll();
      this.contentItem5.invalidateAll();
      this.contentItem6.invalidateAll();
      this.imageSection.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         return false;
      }
      final NoteEditViewModel viewModel = (NoteEditViewModel)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else if (fieldId == 232) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else if (fieldId == 231) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else if (fieldId == 192) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      } else if (fieldId == 35) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      } else if (fieldId == 105) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      } else if (fieldId == 247) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
            return true;
         }
      } else if (fieldId == 327) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
            return true;
         }
      } else if (fieldId == 213) {
         synchronized(this) {
            this.dirtyFlags |= 256L;
            return true;
         }
      } else if (fieldId == 166) {
         synchronized(this) {
            this.dirtyFlags |= 512L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      // Passes the same owner to every included binding as well as this one.
      super.setLifecycleOwner(lifecycleOwner);
      this.headSection.setLifecycleOwner(lifecycleOwner);
      this.contentItem1.setLifecycleOwner(lifecycleOwner);
      this.contentItem2.setLifecycleOwner(lifecycleOwner);
      this.contentItem3.setLifecycleOwner(lifecycleOwner);
      this.contentItem4.setLifecycleOwner(lifecycleOwner);
      this.contentItem5.setLifecycleOwner(lifecycleOwner);
      this.contentItem6.setLifecycleOwner(lifecycleOwner);
      this.imageSection.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setViewModel(int index, Object variable) {
      final NoteEditViewModel viewModel = (NoteEditViewModel)variable;
      this.updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(0);
      this.requestRebind();
      return true;
   }
}
