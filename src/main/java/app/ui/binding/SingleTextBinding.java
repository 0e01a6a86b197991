/*
 * Shows the key of a PlaceholderItem in one AppCompatTextView. setViewModel and onFieldChange set
 * bit 1, invalidateAll sets bit 2, and executeBindings writes the key whenever either is pending.
 * Each method branches on variant, but every branch performs the same steps, so all variants
 * behave identically.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingUtil2;
import app.ui.list.PlaceholderItem;
import app.ui.list.TypedKey;
import app.util3.TextBindingAdapters;

/** Generic binding for a single AppCompatTextView bound to a PlaceholderItem.key */
public final class SingleTextBinding extends BindingUtil2 {
   public PlaceholderItem mViewModel;
   /**
    * In the constructor, 1 has its own branch; in every other method only 0 does, so 1 and any
    * other value share the default branch there.
    */
   public final int variant;
   /**
    * Starts at -1 in both constructor branches and is then replaced by 2 through invalidateAll.
    */
   public long mDirtyFlags;
   public final AppCompatTextView textView;

   public SingleTextBinding(View root, int variant) {
      // Requests a single slot, which the constructor reads as the text view, with no includes or
      // id map.
      this(root, variant, BindingUtil2.mapBindings(root, 1, null, null));
   }

   private SingleTextBinding(View root, int variant, Object[] bindings) {
      super(1, root, null);
      this.variant = variant;
      switch(this.variant) {
         case 0:
         default:
            this.mDirtyFlags = -1L;
            this.textView = (AppCompatTextView)bindings[0];
            this.textView.setTag((Object)null);
            this.setRootTag(root);
            this.invalidateAll();
            break;
         case 1:
            this.mDirtyFlags = -1L;
            this.textView = (AppCompatTextView)bindings[0];
            this.textView.setTag((Object)null);
            this.setRootTag(root);
            this.invalidateAll();
      }

   }

   @Override
   public boolean setViewModel(int variableId, Object variable) {
      switch(this.variant) {
         case 0: {
            final PlaceholderItem viewModel = (PlaceholderItem)variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
               mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            requestRebind();
            return true;
         }
         default: {
            final PlaceholderItem viewModel = (PlaceholderItem)variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
               mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            requestRebind();
            return true;
         }
      }
   }

   @Override
   public void executeBindings() {
      switch (variant) {
         case 0: {
            long dirtyFlags;
            synchronized (this) {
               dirtyFlags = mDirtyFlags;
               mDirtyFlags = 0L;
            }
            final TypedKey viewModel = mViewModel;
            String key = null;
            // Mask 3 combines bit 1 and bit 2, so a new item, a field-0 change or invalidateAll
            // each refresh the text.
            if ((dirtyFlags & 3L) != 0 && viewModel != null) {
               key = viewModel.key;
            }
            if ((dirtyFlags & 3L) != 0) {
               TextBindingAdapters.setText(textView, key);
            }
            break;
         }
         default: {
            long dirtyFlags;
            synchronized (this) {
               dirtyFlags = mDirtyFlags;
               mDirtyFlags = 0L;
            }
            final TypedKey viewModel = mViewModel;
            String key = null;
            if ((dirtyFlags & 3L) != 0 && viewModel != null) {
               key = viewModel.key;
            }
            if ((dirtyFlags & 3L) != 0) {
               TextBindingAdapters.setText(textView, key);
            }
         }
      }
   }

   @Override
   public boolean hasPendingBindings() {
      switch (variant) {
         case 0: {
            synchronized (this) {
               return mDirtyFlags != 0;
            }
         }
         default: {
            synchronized (this) {
               return mDirtyFlags != 0;
            }
         }
      }
   }

   @Override
   public void invalidateAll() {
      switch (variant) {
         case 0: {
            synchronized (this) {
               mDirtyFlags = 0x2L;
            }
            requestRebind();
            return;
         }
         default: {
            synchronized (this) {
               mDirtyFlags = 0x2L;
            }
            requestRebind();
            return;
         }
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      switch (variant) {
         case 0: {
            if (localFieldId != 0) {
               return false;
            }
            final PlaceholderItem viewModel = (PlaceholderItem) object;
            switch (fieldId) {
               case 0: {
                  synchronized (this) {
                     mDirtyFlags |= 0x1L;
                  }
                  return true;
               }
            }
            return false;
         }
         default: {
            if (localFieldId != 0) {
               return false;
            }
            final PlaceholderItem viewModel = (PlaceholderItem) object;
            switch (fieldId) {
               case 0: {
                  synchronized (this) {
                     mDirtyFlags |= 0x1L;
                  }
                  return true;
               }
            }
            return false;
         }
      }
   }
}
