/*
 * Binds a tarot view model to a card screen, filling a status label, a pet avatar and a nickname
 * from the model's step and pet entity. s() and l() set bits in dirtyFlags: 1 for the model, 2 for
 * the step, 4 for the avatar and 8 for the nickname. i() sets 16 for a full rebind, and b() copies
 * and clears the bits, then refreshes only the matching views. Bits 32 to 256 are added to b()'s
 * local copy to record which status branch was taken.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.paging.ui.AppConfig;
import app.tarot.TarotViewModel;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

public final class TarotCardBinding extends BaseTarotBinding {

   /**
    * Gives eight view ids slots 4 to 11.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts at 0, not all ones, so h() reports nothing pending until i() or s() sets a bit.
    */
   public long dirtyFlags;

   static {
      viewIdMap.put(2131362971, 4);
      viewIdMap.put(2131362949, 5);
      viewIdMap.put(2131362868, 6);
      viewIdMap.put(2131363026, 7);
      viewIdMap.put(2131362732, 8);
      viewIdMap.put(2131362761, 9);
      viewIdMap.put(2131363025, 10);
      viewIdMap.put(2131361951, 11);
   }

   public TarotCardBinding(e0.d_2 bindingComponent, View root, AppCompatTextView textView1, ShapeableImageView avatarImage, TarotShuffleView shuffleView, Toolbar toolbar, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8) {
      super((app.databinding.BindingComponent) bindingComponent, root, textView1, avatarImage, shuffleView, toolbar, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
   }

   @Override
   public final boolean h() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void i() {
      synchronized(this) {
         // 16 is in every mask in b() (19, 21, 25, 31), so the next pass refreshes status, avatar
         // and nickname.
         this.dirtyFlags = 16L;
      }

      this.n();
   }

   @Override
   public final boolean s(int variableId, Object value) {
      // variableId is not checked; any value is cast to TarotViewModel.
      TarotViewModel model = (TarotViewModel) value;
      this.u(0, model);
      this.mViewModel = model;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }
      this.a(0);
      this.n();
      return true;
   }

   @Override
   public final boolean l(int localFieldId, int fieldId, Object object) {
      // Only slot 0 is handled: fieldId 313 sets 2 (status, mask 19), 349 sets 4 (avatar, mask 21)
      // and 211 sets 8 (nickname, mask 25). Any other pair returns false.
      if (localFieldId == 0) {
         TarotViewModel model = (TarotViewModel) object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
            return true;
         }
         if (fieldId == 313) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }
            return true;
         }
         if (fieldId == 349) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }
            return true;
         }
         if (fieldId == 211) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
            return true;
         }
      }
      return false;
   }

   @Override
   public final void b() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TarotViewModel viewModel = this.mViewModel;
      int status;
      boolean isInitialStatus;
      String nickName;
      String avatarUrl;
      if ((dirtyFlags & 31L) != 0L) {
         if ((dirtyFlags & 19L) != 0L) {
            // A null model is treated as step 0, the initial state.
            if (viewModel != null) {
               status = viewModel.step;
            } else {
               status = 0;
            }

            isInitialStatus = status == 0;
            // 256 or 128 is added to the local copy only; 128 tells the block below to pick a
            // non-initial label.
            if (isInitialStatus) {
               dirtyFlags |= 256L;
            } else {
               dirtyFlags |= 128L;
            }
         } else {
            status = 0;
            isInitialStatus = false;
         }

         if ((dirtyFlags & 21L) != 0L && viewModel != null) {
            PetEntity entity = viewModel.petEntity;
            // Example: a profileUrl of "a/b" gives baseUrl + "a/b_150x150". A missing entity or
            // profileUrl leaves avatarUrl null.
            if (entity == null || entity.getProfileUrl() == null) {
               avatarUrl = null;
            } else {
               avatarUrl = AppConfig.baseUrl + viewModel.petEntity.getProfileUrl() + "_150x150";
            }
         } else {
            avatarUrl = null;
         }

         if ((dirtyFlags & 25L) != 0L && viewModel != null) {
            PetEntity entity = viewModel.petEntity;
            // A null entity yields an empty nickname, while a null model yields null.
            nickName = entity == null ? "" : entity.getNickName();
         } else {
            nickName = null;
         }
      } else {
         status = 0;
         isInitialStatus = false;
         nickName = null;
         avatarUrl = null;
      }

      // any status other than 0 shows one of two labels, depending on whether it is 2
      String statusText;
      if ((dirtyFlags & 128L) != 0L) {
         boolean isSecondStatus = status == 2;
         if (isSecondStatus) {
            dirtyFlags |= 64L;
         } else {
            dirtyFlags |= 32L;
         }

         // Example: step 2 picks 2132018311, while step 1 or 3 picks 2132018310.
         statusText = this.mText1.getResources().getString(isSecondStatus ? 2132018311 : 2132018310);
      } else {
         statusText = null;
      }

      long statusFlags = dirtyFlags & 19L;
      // Step 0 uses its own string; any other step uses statusText, which was filled because the
      // same 19-mask branch set bit 128.
      String label = statusFlags != 0L ? (isInitialStatus ? this.mText1.getResources().getString(2132018257) : statusText) : null;

      if ((dirtyFlags & 21L) != 0L) {
         ShapeableImageView avatarView = this.mAvatarImage;
         // The image call runs even when avatarUrl is null, passing the drawable 2131230889 loaded
         // from the view's context along with the URL.
         ViewBindings.loadTransformedImage(avatarView, avatarUrl, DrawableLoader.loadDrawable(avatarView.getContext(), 2131230889), null, null, false, false);
      }

      if (statusFlags != 0L) {
         TextBindingAdapters.setText(this.mText1, label);
      }

      if ((dirtyFlags & 25L) != 0L) {
         TextBindingAdapters.setText(this.mText3, nickName);
      }
   }
}
