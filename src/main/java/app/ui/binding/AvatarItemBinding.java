/*
 * Binds a BannerClickHandler, held in the inherited palette field, to an avatar item: b() loads
 * the handler's image URL into the ShapeableImageView held as target and puts a reused click
 * listener on the root layout. Changes are tracked in mDirtyFlags, where bit 1 means the handler
 * changed and bit 2 means a full rebind was requested by i(). s() and l() set bit 1 and h()
 * reports pending bits. b() snapshots and clears the flags under the object lock, so a change
 * arriving mid-bind is kept for the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.home2.BannerClickHandler;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class AvatarItemBinding extends ObjectViewBinding {
   /**
    * Maps three view ids to binding slots 2 to 4; it is passed to k together with the slot count
    * 5.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Created on the first bind that has a handler, then reused; b() repoints its handler on every
    * such bind.
    */
   public ForwardingClickListener5 clickHandler;
   /**
    * Starts with every bit set; the constructor's i() call then replaces this with bit 2.
    */
   public long mDirtyFlags = -1L;
   public final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(2131362036, 2);
      sViewsWithIds.put(2131363025, 3);
      sViewsWithIds.put(2131362837, 4);
   }

   public AvatarItemBinding(View view) {
      this(view, e0.n_2.k(view, 5, null, sViewsWithIds));
   }

   private AvatarItemBinding(View view, Object[] bindings) {
      // Slot 1 of the collected views is the image view, handed to the superclass as the target.
      super(null, view, (ShapeableImageView) bindings[1]);
      ((ShapeableImageView) this.target).setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.r(view);
      this.i();
   }

   @Override
   public final void b() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      BannerClickHandler handler = (BannerClickHandler) this.palette;
      // Mask 3 covers bit 1 (handler changed) and bit 2 (full rebind), so either one reapplies
      // both the image and the listener.
      long handlerChanged = dirtyFlags & 3L;
      ForwardingClickListener5 listener;
      String imageUrl;
      // With a null handler, listener and URL both stay null, so the root's click listener is
      // cleared and the image is loaded with only the placeholder drawable.
      if (handlerChanged != 0L && handler != null) {
         listener = this.clickHandler;
         if (listener == null) {
            listener = new ForwardingClickListener5();
            this.clickHandler = listener;
         }
         listener.handler = handler;
         imageUrl = handler.getImageUrl();
      } else {
         listener = null;
         imageUrl = null;
      }
      if (handlerChanged != 0L) {
         ShapeableImageView imageView = (ShapeableImageView) this.target;
         ViewBindings.loadTransformedImage(imageView, imageUrl, DrawableLoader.loadDrawable(imageView.getContext(), 2131230889), null, null, false, false);
         this.rootLayout.setOnClickListener(listener);
      }
   }

   @Override
   public final boolean h() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void i() {
      synchronized (this) {
         // Bit 2 falls inside mask 3, so the next b() redoes every view.
         this.mDirtyFlags = 2L;
      }
      this.n();
   }

   @Override
   public final boolean l(int localFieldId, int fieldId, Object object) {
      if (localFieldId == 0) {
         BannerClickHandler changedHandler = (BannerClickHandler) object;
         // Field 0 of the observed handler is the only field change that marks the binding dirty.
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final boolean s(int variableId, Object value) {
      // The value is cast to BannerClickHandler whatever variableId is, and true is always
      // returned.
      BannerClickHandler handler = (BannerClickHandler) value;
      this.u(0, handler);
      this.palette = handler;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.a(0);
      this.n();
      return true;
   }
}
