/*
 * Binds one PetMapState to a pet card showing an avatar, calorie, pee and poop counts and the
 * pet's nickname. setVariable and onFieldChange set dirty bit 1 and requestRebind sets bit 2.
 * executeBindings takes and clears those bits under the lock, then fills every view when either
 * bit is set. The state's item must be a WalkPetRecord, or the casts throw ClassCastException.
 * Missing counts become "0", and a missing pet leaves the avatar address and nickname null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;

import app.databinding.DataBindingComponent;
import app.dispatch.PetMapState;
import app.paging.ui.AppConfig;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import walk.WalkPetRecord;

public final class GartaVioBinding extends BaseBinding2 {
   /**
    * Pairs four view resource ids with binding slots 6 to 9. Only the static initializer below
    * fills it.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Bit 1 means the PetMapState or its fields changed and bit 2 means a full rebind. All reads
    * and writes happen under the instance lock, because changes can arrive from other threads.
    */
   public long dirtyFlags;

   static {
      VIEWS_WITH_IDS.put(2131362103, 6);
      VIEWS_WITH_IDS.put(2131363035, 7);
      VIEWS_WITH_IDS.put(2131363034, 8);
      VIEWS_WITH_IDS.put(2131363028, 9);
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      PetMapState state = (PetMapState) this.viewModel;
      // Masks 1 and 2 together, so a variable change and a full rebind both refresh all five views
      // in one pass.
      long changed = dirty & 3L;
      String calorieText = null;
      String peeText;
      String poopText;
      String nickName;
      String avatarUrl;
      // With no state, every text and the avatar address stay null, and the views are still
      // refreshed with those nulls.
      if (changed != 0L && state != null) {
         Integer calorie = ((WalkPetRecord) state.item).calorie;
         // A null count is shown as "0" instead of an empty text; for example, calorie null gives
         // "0" and calorie 120 gives "120".
         String calorieValue = calorie == null ? "0" : String.valueOf(calorie);
         PetEntity pet = state.pet;
         if (pet != null && pet.getProfileUrl() != null) {
            // Builds the avatar address from AppConfig.baseUrl, the profile path and a "_w150"
            // suffix; for example, path "/p/7" gives baseUrl + "/p/7_w150". With no pet or no
            // profile path the address stays null.
            calorieText = AppConfig.baseUrl + pet.getProfileUrl() + "_w150";
         }
         Integer pee = ((WalkPetRecord) state.item).pee;
         peeText = pee == null ? "0" : String.valueOf(pee);
         Integer poop = ((WalkPetRecord) state.item).poop;
         poopText = poop == null ? "0" : String.valueOf(poop);
         nickName = pet == null ? null : pet.getNickName();
         // calorieText is used first to hold the avatar address and then the calorie count, so
         // these two assignments must keep this order.
         avatarUrl = calorieText;
         calorieText = calorieValue;
      } else {
         peeText = null;
         nickName = null;
         poopText = null;
         avatarUrl = null;
      }
      if (changed != 0L) {
         ShapeableImageView avatarView = (ShapeableImageView) this.imageView;
         // Loads the avatar address into the image view, passing a drawable loaded from a fixed
         // resource id along with it.
         ViewBindings.loadTransformedImage(avatarView, avatarUrl,
               DrawableLoader.loadDrawable(avatarView.getContext(), 2131230889), null, null, false, false);
         TextBindingAdapters.setText(this.textView, calorieText);
         TextBindingAdapters.setText(this.secondTextView, nickName);
         TextBindingAdapters.setText((AppCompatTextView) this.thirdTextView, peeText);
         TextBindingAdapters.setText((AppCompatTextView) this.fourthTextView, poopText);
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
         // Replaces any pending bits with the full-rebind bit before scheduling, so the next pass
         // redraws every view.
         this.dirtyFlags = 2L;
      }
      this.scheduleRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Only registration slot 0, the PetMapState registered in setVariable, is watched, and only
      // its whole-object change (field id 0) marks the binding dirty.
      if (localFieldId == 0) {
         PetMapState state = (PetMapState) object;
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
   public final boolean setVariable(int variableId, Object object) {
      // The variable id is ignored, so any variable set on this binding becomes the view model; an
      // object of any other type throws ClassCastException.
      PetMapState state = (PetMapState) object;
      this.updateRegistration(0, state);
      this.viewModel = state;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(0);
      this.scheduleRebind();
      return true;
   }

   public GartaVioBinding(DataBindingComponent component, View root, View cardView, ShapeableImageView avatarView,
         AppCompatTextView calorieView, AppCompatTextView nameView, AppCompatTextView peeView,
         AppCompatTextView poopView) {
      super(component, root, cardView, avatarView, calorieView, nameView, peeView, poopView);
   }
}
