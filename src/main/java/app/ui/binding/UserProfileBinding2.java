/*
 * Binds a MemberViewModel to a member row with an avatar, a nested list, a name and a count text.
 * Dirty bit 1 marks a replaced model or a field-0 notice, bit 2 a field-24 notice, and bit 4 a
 * full refresh. executeBindings uses these bits to decide which views to rewrite. Only the count
 * text reacts to bit 2; the avatar, list adapter and name need bit 1 or 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.UserEntity;

import app.badge.MemberViewModel;
import app.databinding.DataBindingComponent;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class UserProfileBinding2 extends RecyclerItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits 1, 2 and 4, set by setVariable, onFieldChange and invalidateAll; all are read and
    * cleared under the object's lock.
    */
   public long dirtyFlags;

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      MemberViewModel newModel = (MemberViewModel) variable;
      this.updateRegistration(0, newModel);
      this.itemModel = newModel;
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
         MemberViewModel changed = (MemberViewModel) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }

         // Field 24 marks only bit 2, which executeBindings treats as affecting the count text
         // alone.
         if (fieldId == 24) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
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

      MemberViewModel model = this.itemModel;
      long anyChanged = 7L & flags;
      String fallbackCount = null;
      BaseItemAdapter adapter = null;
      String name;
      String count;
      String avatarUrl;
      if (anyChanged != 0L) {
         // Mask 5 covers bits 1 and 4. For example, flags of 2 skip this branch and leave the
         // avatar, adapter and name untouched, while flags of 4 reread all three.
         if ((flags & 5L) != 0L && model != null) {
            adapter = model.adapter;
            UserEntity user = model.member;
            // A missing member or profile url gives a null url; otherwise baseUrl, the url and
            // _150x150 are joined.
            avatarUrl = user == null || user.getProfileUrl() == null ? null : AppConfig.baseUrl + user.getProfileUrl() + "_150x150";
            UserEntity nameUser = model.member;
            // A missing member yields an empty name rather than null.
            name = nameUser == null ? "" : nameUser.getNickName();
         } else {
            adapter = null;
            avatarUrl = null;
            name = null;
         }

         // The count text is pageIndex rendered with String.valueOf; a null model gives null text.
         count = model != null ? String.valueOf(model.pageIndex) : fallbackCount;
      } else {
         count = null;
         name = null;
         avatarUrl = null;
      }

      // The list receives a null adapter when the model is null or has none.
      if ((flags & 5L) != 0L) {
         ShapeableImageView avatar = this.avatar;
         ViewBindings.loadTransformedImage(avatar, avatarUrl, DrawableLoader.loadDrawable(avatar.getContext(), 2131231274), null, null, false, false);
         this.list.setAdapter(adapter);
         TextBindingAdapters.setText(this.primaryText, name);
      }

      if (anyChanged != 0L) {
         TextBindingAdapters.setText(this.secondaryText, count);
      }
   }

   public UserProfileBinding2(DataBindingComponent component, View root, ShapeableImageView avatarView, ConstraintLayout layout, RecyclerView listView, AppCompatTextView firstText, AppCompatTextView secondText) {
      super((e0.d_2) component, root, avatarView, layout, listView, firstText, secondText);
   }

   static {
      // Three views without binding tags are located by id and given slots 5, 6 and 7.
      sViewsWithIds.put(2131362761, 5);
      sViewsWithIds.put(2131362802, 6);
      sViewsWithIds.put(2131362804, 7);
   }
}
