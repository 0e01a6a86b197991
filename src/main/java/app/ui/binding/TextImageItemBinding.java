/*
 * Binds a WalkNotice to a row with a thumbnail and a message. setVariable sets bit 1, a change of
 * property 163 sets bit 2, and requestRebind sets bit 4. executeBindings takes and clears the bits
 * under the lock, refreshing the image for any of them and the message only for bits 1 or 4.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;
import walk.WalkNotice;

public final class TextImageItemBinding extends BindingUtil2 {
   public static final int DEFAULT_VALUE;
   public WalkNotice data;
   public final AppCompatTextView messageView;
   public long dirtyFlags;
   public final ShapeableImageView imageView;

   static {
      DEFAULT_VALUE = 0;
   }

   public TextImageItemBinding(View view) {
      // Finds the three bound views under the root; no included layouts or extra id table are
      // needed.
      this(view, BindingUtil2.mapBindings(view, 3, null, null));
   }

   private TextImageItemBinding(View view, Object[] bindings) {
      super(1, view, null);
      this.messageView = (AppCompatTextView) bindings[2];
      // Starts with all bits set, so any change check before the first pass sees pending work.
      this.dirtyFlags = -1L;
      ((LinearLayoutCompat) bindings[0]).setTag(null);
      this.imageView = (ShapeableImageView) bindings[1];
      this.imageView.setTag(null);
      this.messageView.setTag(null);
      this.setRootTag(view);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      WalkNotice notice = this.data;
      long changed = dirty & 7L;
      String thumbnailUrl = null;
      int hidden = 0;
      int visibility;
      String message;
      if (changed != 0L) {
         // Mask 5 limits the message to a replaced notice or a full rebind, so a change of
         // property 163 alone leaves it as it is.
         message = (dirty & 5L) != 0L && notice != null ? notice.message : null;
         if (notice != null) {
            thumbnailUrl = notice.getThumbnailUrl();
         }
         // A missing notice also counts as having no thumbnail, so the image is hidden.
         boolean noThumbnail = thumbnailUrl == null;
         if (changed != 0L) {
            // These extra bits (16 or 8) record which branch was taken; neither mask tested below
            // includes them.
            dirty |= noThumbnail ? 16L : 8L;
         }
         // The image is hidden when there is no thumbnail
         visibility = noThumbnail ? 8 : hidden;
      } else {
         message = null;
         visibility = 0;
         thumbnailUrl = null;
      }
      // Visibility and image are written together, so a hidden image also gets a null address; for
      // example, a notice with a thumbnail gives visibility 0 and its address.
      if ((7L & dirty) != 0L) {
         this.imageView.setVisibility(visibility);
         ViewBindings.loadTransformedImage(this.imageView, thumbnailUrl, null, null, null, false, false);
      }
      if ((dirty & 5L) != 0L) {
         TextBindingAdapters.setText(this.messageView, message);
      }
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
   public final void requestRebind() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.scheduleRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      if (localFieldId == 0) {
         WalkNotice notice = (WalkNotice) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
         // Field id 163 sets only bit 2, which refreshes the image but not the message.
         if (fieldId == 163) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object object) {
      // The variable id is ignored, so any object set here becomes the notice; an object of
      // another type throws ClassCastException.
      WalkNotice notice = (WalkNotice) object;
      this.updateRegistration(0, notice);
      this.data = notice;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(0);
      this.scheduleRebind();
      return true;
   }
}
