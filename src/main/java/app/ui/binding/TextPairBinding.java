/*
 * Binds a title and a subtitle string to two text views and hides the whole container when the
 * title is null or empty. setTitle and setSubtitle store a value, set bit 1 or 2 and ask for a
 * rebind; i() sets bit 4 for a full rebind. b() snapshots and clears the flags under the lock. It
 * then applies the title and container visibility on mask 5 and the subtitle on mask 6. Nothing is
 * observed, so l() and s() always return false and values arrive only through the setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.util3.TextBindingAdapters;

public final class TextPairBinding extends e0.n_2 {
   public String subtitleText;
   public String titleText;
   public long mDirtyFlags = -1L;
   public final LinearLayoutCompat container;
   public final AppCompatTextView subtitleView;
   public final AppCompatTextView titleView;

   public TextPairBinding(View view) {
      this(view, e0.n_2.k(view, 3, null, null));
   }

   private TextPairBinding(View view, Object[] bindings) {
      super(0, view, null);
      this.container = (LinearLayoutCompat) bindings[0];
      this.container.setTag(null);
      this.subtitleView = (AppCompatTextView) bindings[1];
      this.subtitleView.setTag(null);
      this.titleView = (AppCompatTextView) bindings[2];
      this.titleView.setTag(null);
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
      String title = this.titleText;
      String subtitle = this.subtitleText;
      long titleChanged = dirtyFlags & 5L;
      // Starts hidden, so a null title keeps the container GONE without checking its length.
      boolean hidden = true;
      int visibility = 0;
      boolean titleNull;
      if (titleChanged != 0L) {
         titleNull = title == null;
         if (titleChanged != 0L) {
            if (titleNull) {
               dirtyFlags |= 0x40L;
            } else {
               dirtyFlags |= 0x20L;
            }
         }
      } else {
         titleNull = false;
      }
      // A non-null title sets 0x20 just above, so this tests its length; e.g. "" gives true and
      // "Hi" gives false.
      boolean titleEmpty = (dirtyFlags & 0x20L) != 0L && (title != null ? title.length() : 0) == 0;
      long visibilityChanged = dirtyFlags & 5L;
      if (visibilityChanged != 0L) {
         if (!titleNull) {
            hidden = titleEmpty;
         }
         if (visibilityChanged != 0L) {
            dirtyFlags |= hidden ? 16L : 8L;
         }
         // Traces: null gives hidden true and visibility 8; "" gives titleEmpty true and 8; "Hi"
         // gives hidden false and 0.
         if (hidden) {
            visibility = 8;
         }
      }
      if ((5L & dirtyFlags) != 0L) {
         this.container.setVisibility(visibility);
         TextBindingAdapters.setText(this.titleView, title);
      }
      if ((dirtyFlags & 6L) != 0L) {
         TextBindingAdapters.setText(this.subtitleView, subtitle);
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
         // Bit 4 lies in both masks 5 and 6, so the next b() rebinds the title, subtitle and
         // visibility.
         this.mDirtyFlags = 4L;
      }
      this.n();
   }

   @Override
   public final boolean l(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean s(int variableId, Object value) {
      return false;
   }

   public final void setTitle(String title) {
      this.titleText = title;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      // Sends change notice 78 for the title; setSubtitle sends 336.
      this.a(78);
      this.n();
   }

   public final void setSubtitle(String subtitle) {
      this.subtitleText = subtitle;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.a(336);
      this.n();
   }
}
