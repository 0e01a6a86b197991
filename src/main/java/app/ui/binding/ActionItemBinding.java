/*
 * Binds a RewardItem to a reward row. setVariable, or a change notice from the item, marks the
 * binding dirty and asks for a rebind; executeBindings later copies the title, subtitle, image and
 * click handlers into the six views. The dirty bits are shared between the UI thread and notifying
 * threads, so every read and write of them happens under the object's lock. Two click listeners
 * are created on the first bind and reused after that; only their target is swapped for the
 * current item.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.badge.RewardItem;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.reward.RewardDetail;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class ActionItemBinding extends BindingUtil2 {
   public final AppCompatImageView actionView;
   public final AppCompatImageView badgeView;
   public final AppCompatImageView iconView;
   public final AppCompatTextView secondaryButton;
   public final AppCompatTextView titleView;
   public final AppCompatTextView subtitleView;
   /**
    * Bit 1 means the item was replaced or reported that field 0 changed, and bit 2 means a full
    * refresh was requested; executeBindings tests both with the mask 3.
    */
   public long dirtyFlags;
   public RewardItem item;
   public OnActionClickListener secondaryListener;
   /**
    * Created on the first bind with a non-null item and then kept, so a rebind only retargets it.
    */
   public CloseClickListener2 primaryListener;

   public ActionItemBinding(DataBindingComponent component, View root, AppCompatImageView actionView, AppCompatImageView badgeView, AppCompatImageView iconView, AppCompatTextView secondaryButton, AppCompatTextView titleView, AppCompatTextView subtitleView) {
      super(1, root, component);
      this.actionView = actionView;
      this.badgeView = badgeView;
      this.iconView = iconView;
      this.secondaryButton = secondaryButton;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      RewardItem newItem = (RewardItem) variable;
      this.updateRegistration(0, newItem);
      this.item = newItem;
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
         RewardItem changed = (RewardItem) object;
         // Only field 0 marks the binding dirty; other field ids return false and cause no rebind.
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
         // Assigns rather than ORs, so any pending item bit is replaced by the refresh bit; either
         // bit still passes the mask in executeBindings.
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
         // Taking and clearing the bits in one locked step means a change that arrives during
         // binding sets them again and schedules another pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      RewardItem currentItem = this.item;
      long itemChanged = flags & 3L;
      CloseClickListener2 actionListener = null;
      int badgeVisibility = 0;
      String subtitle;
      String title;
      Object icon;
      OnActionClickListener buttonListener;
      int buttonVisibility;
      int subtitleColor;
      boolean dimmed;
      if (itemChanged != 0L) {
         boolean active;
         boolean actionVisible;
         if (currentItem != null) {
            active = currentItem.isVipReward();
            subtitle = currentItem.getSubtitle();
            Object data = currentItem.item;
            // A missing detail object gives an empty title instead of null.
            title = data == null ? "" : ((RewardDetail) data).getTitle();
            actionListener = this.primaryListener;
            if (actionListener == null) {
               actionListener = new CloseClickListener2();
               this.primaryListener = actionListener;
            }

            actionListener.target = currentItem;
            actionVisible = currentItem.rewardEnabled;
            icon = currentItem.getImageUrl();
            buttonListener = this.secondaryListener;
            if (buttonListener == null) {
               buttonListener = new OnActionClickListener();
               this.secondaryListener = buttonListener;
            }

            buttonListener.target = currentItem;
         } else {
            buttonListener = null;
            subtitle = null;
            title = null;
            actionListener = null;
            icon = null;
            active = false;
            actionVisible = false;
         }

         if (itemChanged != 0L) {
            flags |= active ? 40L : 20L;
         }

         if ((flags & 3L) != 0L) {
            flags |= actionVisible ? 128L : 64L;
         }

         subtitleColor = BindingUtil2.getColorFromResource(this.subtitleView, active ? 2131100499 : 2131099713);
         // Example: for a VIP item, activeVisibility is 0 and the icon is not dimmed. Otherwise
         // the badge is hidden with 8 and the icon is drawn grayscale.
         int activeVisibility = active ? 0 : 8;
         dimmed = !active;
         // The secondary button is shown only when rewardEnabled is true; a null item counts as
         // not enabled.
         if (!actionVisible) {
            badgeVisibility = 8;
         }

         // the same temporary first holds the button's visibility, then the badge's
         buttonVisibility = badgeVisibility;
         badgeVisibility = activeVisibility;
      } else {
         buttonListener = null;
         subtitle = null;
         title = null;
         icon = null;
         dimmed = false;
         buttonVisibility = 0;
         subtitleColor = 0;
      }

      // Views are written only when bit 1 or 2 was set. For a null item, this removes both click
      // listeners, hides the badge and the button, and passes null texts and a null image.
      if ((flags & 3L) != 0L) {
         this.actionView.setOnClickListener(actionListener);
         this.badgeView.setVisibility(badgeVisibility);
         ViewBindings.setGrayscaleFiltered(this.iconView, dimmed);
         ViewBindings.loadImageAny(this.iconView, icon);
         this.secondaryButton.setVisibility(buttonVisibility);
         this.secondaryButton.setOnClickListener(buttonListener);
         TextBindingAdapters.setText(this.titleView, title);
         this.subtitleView.setTextColor(subtitleColor);
         TextBindingAdapters.setText(this.subtitleView, subtitle);
      }
   }
}
