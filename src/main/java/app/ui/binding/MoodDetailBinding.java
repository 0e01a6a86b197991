/*
 * Binds a MoodItem to a mood entry row holding a photo, a mood icon, a mood label and a date line.
 * setVariable or a field-0 notice sets bit 1, invalidateAll sets bit 2, and executeBindings reads
 * the item's MoodDetail only when one of those bits is set. The constructor maps the layout's
 * views, clears their binding tags and calls invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.MoodDetail;

import app.calendar.MoodItem;
import app.databinding.BindingUtil2;
import app.paging.ui.AppConfig;
import app.paging.ui.ClickableItem;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class MoodDetailBinding extends DataBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final AppCompatTextView nameView;
   /**
    * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any binding runs.
    */
   public long dirtyFlags = -1L;

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      MoodItem newItem = (MoodItem) variable;
      this.updateRegistration(0, newItem);
      this.viewModel = newItem;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(0);
      this.requestRebind();
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      if (localFieldId == 0) {
         MoodItem changed = (MoodItem) object;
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
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ClickableItem item = (MoodItem) this.viewModel;
      long itemChanged = flags & 3L;
      String fallbackUrl = null;
      Integer moodIcon = null;
      String dateText;
      Integer moodText;
      String photoUrl;
      if (itemChanged != 0L && item != null) {
         // Example: a profileUrl of p/1 gives baseUrl followed by p/1_150x150. With no profileUrl,
         // the image loader receives a null url.
         photoUrl = ((MoodDetail) item.item).profileUrl != null ? AppConfig.baseUrl + ((MoodDetail) item.item).profileUrl + "_150x150" : fallbackUrl;
         // The time is inserted into a string resource that serves as the format pattern.
         dateText = String.format(AndroidUtils.getString(2132018454), ((MoodDetail) item.item).getTime());
         int mood = ((MoodDetail) item.item).getMood();
         // Moods 1 to 4 each pick their own string resource, and any other value shares a fifth
         // one; the icon below follows the same scheme with drawables.
         moodText = mood != 1
                 ? mood != 2
                 ? mood != 3 ? mood != 4 ? Integer.valueOf(2132017801) : Integer.valueOf(2132017800)
                 : Integer.valueOf(2132017799) : Integer.valueOf(2132017803) : Integer.valueOf(2132017802);
         int iconMood = ((MoodDetail) item.item).getMood();
         moodIcon = iconMood != 1
                 ? iconMood != 2
                 ? iconMood != 3 ? iconMood != 4 ? Integer.valueOf(2131231635) : Integer.valueOf(2131231637)
                 : Integer.valueOf(2131231633) : Integer.valueOf(2131231634) : Integer.valueOf(2131231636);
      } else {
         // When the item is null, moodIcon also stays null, so the icon view receives null.
         dateText = null;
         moodText = null;
         photoUrl = null;
      }

      if (itemChanged != 0L) {
         ShapeableImageView photo = (ShapeableImageView) this.firstView;
         ViewBindings.loadTransformedImage(photo, photoUrl, DrawableLoader.loadDrawable(photo.getContext(), 2131230889), null, null, false, false);
         ViewBindings.setImageResourceOrClear((AppCompatImageView) this.secondView, moodIcon);
         ViewBindings.setTextResource(this.nameView, moodText);
         TextBindingAdapters.setText((AppCompatTextView) this.thirdView, dateText);
      }
   }

   public MoodDetailBinding(View root) {
      // Collects six view slots from the layout; the id table places one view that has no binding
      // tag at slot 5.
      this(root, BindingUtil2.mapBindings(root, 6, null, sViewsWithIds));
   }

   private MoodDetailBinding(View root, Object[] bindings) {
      // Slot 1 is the photo, slot 3 the mood icon, slot 2 the date text and slot 5 the view found
      // by id; slot 4 becomes nameView, which shows the mood label.
      super(null, root, (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[5]);
      ((ShapeableImageView) this.firstView).setTag(null);
      ((AppCompatImageView) this.secondView).setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.nameView = (AppCompatTextView) bindings[4];
      this.nameView.setTag(null);
      ((AppCompatTextView) this.thirdView).setTag(null);
      this.setRootTag(root);
      // Forces a first binding pass even before any item is set.
      this.invalidateAll();
   }

   static {
      sViewsWithIds.put(2131363081, 5);
   }
}
