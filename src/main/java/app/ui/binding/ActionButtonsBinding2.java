/*
 * Points the click handlers of three inherited text views at a guide view model. s stores the
 * model and marks bit 1 of dirtyFlags, i marks bit 2, and b reads and clears the bits, then
 * rebuilds the handlers; the three listener objects are created once and reused with a fresh model
 * reference.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.account.GuideViewModel;

public final class ActionButtonsBinding2 extends AbstractFormBinding {
   public static final SparseIntArray sViewsWithIds;
   public RegisterGuideClickListener firstListener;
   public FamilyInviteClickListener secondListener;
   public GuideSkipListener thirdListener;
   /**
    * Bit 1 means the model changed and bit 2 means a full rebind was requested; it is read and
    * written under this object's lock.
    */
   public long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362761, 4);
      sViewsWithIds.put(2131363025, 5);
   }

   @Override
   public final void b() {
      long dirtyFlags;
      // Copying and clearing together under the lock means a change flagged while b runs stays set
      // for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      GuideViewModel viewModel = (GuideViewModel) super.mData;
      long changed = dirtyFlags & 3L;
      RegisterGuideClickListener first;
      FamilyInviteClickListener second;
      GuideSkipListener third;
      // With a null model all three listeners stay null, so the setOnClickListener calls below
      // remove the click handlers.
      if (changed != 0L && viewModel != null) {
         first = this.firstListener;
         if (first == null) {
            first = new RegisterGuideClickListener();
            this.firstListener = first;
         }
         first.handler = viewModel;

         second = this.secondListener;
         if (second == null) {
            second = new FamilyInviteClickListener();
            this.secondListener = second;
         }
         second.presenter = viewModel;

         third = this.thirdListener;
         if (third == null) {
            third = new GuideSkipListener();
            this.thirdListener = third;
         }
         third.presenter = viewModel;
      } else {
         first = null;
         second = null;
         third = null;
      }
      if (changed != 0L) {
         // The title gets the skip listener, the value view the invite listener and the subtitle
         // the register listener; swapping these changes which tap does what.
         super.titleView.setOnClickListener(third);
         ((AppCompatTextView) super.valueView).setOnClickListener(second);
         ((AppCompatTextView) super.subtitleView).setOnClickListener(first);
      }
   }

   @Override
   public final boolean h() {
       synchronized (this) {
           return (this.dirtyFlags) != 0L;
       }
   }

   @Override
   public final void i() {
      synchronized (this) {
         // Assigns rather than ORs, so a pending bit 1 is replaced by bit 2; both fall inside mask
         // 3, so b rebinds either way.
         this.dirtyFlags = 2L;
      }

      this.n();
   }

   @Override
   public final boolean l(int localFieldId, int fieldId, Object object) {
       switch (localFieldId) {
           case 0: {
               return this.onChangeData((GuideViewModel) object, fieldId);
           }
           default:
               return false;
       }
   }

  private boolean onChangeData(GuideViewModel viewModel, int fieldId) {
     switch (fieldId) {
         case 0: {
           synchronized (this) {
               this.dirtyFlags |= 1L;
           }
            return true;
         }
     }

    return false;
  }

   @Override
   public final boolean s(int variableId, Object object) {
      // variableId is ignored and the cast throws ClassCastException for any object that is not a
      // GuideViewModel; the index 0 given to u matches the case l sends to onChangeData.
      GuideViewModel viewModel = (GuideViewModel) object;
      this.u(0, viewModel);
      super.mData = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.a(0);
      this.n();
      return true;
   }

   public ActionButtonsBinding2(app.databinding.DataBindingComponent bindingComponent,
                                View root,
                                AppCompatTextView firstText,
                                AppCompatTextView secondText,
                                AppCompatTextView thirdText) {
      super(bindingComponent, root, firstText, secondText, thirdText);
   }
}
