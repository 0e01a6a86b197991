/*
 * Binds a BannerItem whose item is a PetDetail to a profile header: it loads the profile image and
 * an avatar frame, shows the nickname and wires three click listeners. setVariable and
 * onFieldChange only set bits in dirtyFlags, and setVariable also requests a rebind.
 * executeBindings later takes a snapshot of those bits under the object's lock and writes values
 * into the views inherited from ProfileHeaderBinding. The three listener objects are created once,
 * kept in fields and reused; each bind only points them at the current item. The avatar frame
 * comes from the signed-in user when that user has one, and otherwise from the pet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.UserEntity;

import app.databinding.DataBindingComponent;
import app.home2.BannerItem;
import app.paging.ui.AppConfig;
import app.session.SessionManager;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class PetDetailBinding extends ProfileHeaderBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Pending-change bits: 0x1 means a new or changed BannerItem, and 0x2 is set by invalidateAll.
   * executeBindings rebinds when either bit is set. Every read and write happens while holding
   * this object's monitor.
   */
  public long dirtyFlags;

  /**
   * Each of these listener fields is created lazily in executeBindings and reused across binds;
   * each bind overwrites the item the listener points at.
   */
  public AddPetClickListener3 petClickHandler;

  public ViewClickListener7 avatarClickHandler;

  public PetQrClickListener locationClickHandler;

  static {
    viewIdMap.put(2131362790, 6);
  }

  public PetDetailBinding(DataBindingComponent dataBindingComponent, View root,
      AppCompatImageView actionView, ShapeableImageView avatarView, ShapeableImageView coverView,
      AppCompatImageView locationView, AppCompatTextView titleView) {
    super(dataBindingComponent, root, actionView, avatarView, coverView, locationView, titleView);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads the bits under the same lock the writers use, so a change made on another thread is
    // seen.
    synchronized(this) {
      if(dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Only local field 0, the BannerItem registered in setVariable, with property id 0 marks the
    // binding dirty; any other combination returns false.
    if (localFieldId == 0) {
      BannerItem item = (BannerItem) object;
      if (fieldId == 0) {
        synchronized (this) {
          dirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1. Nothing is lost, because
        // 0x2 alone already makes executeBindings recompute and rewrite every view.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // The variable id is not checked: this layout has a single variable.
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // A variable of any other type throws ClassCastException here, before registration or any
    // state change; null passes the cast and is stored.
    BannerItem item = (BannerItem) variable;
    updateRegistration(0, item);
    viewModel = item;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(0);
    requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copies and clears the flags in one locked step, so a change that arrives while the views
      // are being written sets fresh bits instead of being wiped by this pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BannerItem bannerItem = (BannerItem) viewModel;
    long changedFlags = dirtyFlags & 0x3L;
    int frameVisibility = 0;
    PetQrClickListener locationClickHandler1 = null;
    String frameUrl = null;
    String nickName;
    String profileUrl;
    AddPetClickListener3 petClickHandler1;
    ViewClickListener7 avatarClickHandler1;
    if (changedFlags != 0L) {
      if (bannerItem != null) {
        // Example: a profile path abc gives AppConfig.baseUrl followed by abc_150x150. A null path
        // leaves profileUrl null.
        profileUrl = ((PetDetail) bannerItem.item).getProfileUrl() == null ? null
            : AppConfig.baseUrl + ((PetDetail) bannerItem.item).getProfileUrl() + "_150x150";
        petClickHandler1 = petClickHandler;
        if (petClickHandler1 == null) {
          petClickHandler1 = new AddPetClickListener3();
          petClickHandler = petClickHandler1;
        }
        petClickHandler1.presenter = bannerItem;
        // The signed-in user's avatar frame wins over the pet's own frame.
        UserEntity user = SessionManager.getCurrentUser();
        if (user != null && user.getAvatarFrameUrl() != null) {
          frameUrl = AppConfig.baseUrl + user.getAvatarFrameUrl();
        } else {
          Object detail = bannerItem.item;
          // Falls back to the pet's own frame; with neither frame set, frameUrl stays null.
          if (detail != null && ((PetDetail) detail).getAvatarFrameUrl() != null) {
            frameUrl = AppConfig.baseUrl + ((PetDetail) bannerItem.item).getAvatarFrameUrl();
          }
        }
        avatarClickHandler1 = avatarClickHandler;
        if (avatarClickHandler1 == null) {
          avatarClickHandler1 = new ViewClickListener7();
          avatarClickHandler = avatarClickHandler1;
        }
        avatarClickHandler1.viewModel = bannerItem;
        nickName = ((PetDetail) bannerItem.item).getNickName();
        locationClickHandler1 = locationClickHandler;
        if (locationClickHandler1 == null) {
          locationClickHandler1 = new PetQrClickListener();
          locationClickHandler = locationClickHandler1;
        }
        locationClickHandler1.petHolder = bannerItem;
      } else {
        profileUrl = null;
        petClickHandler1 = null;
        avatarClickHandler1 = null;
        nickName = null;
        locationClickHandler1 = null;
      }
      int frameMissing;
      // A missing frame hides the badge: frameVisibility becomes 8 (View.GONE), otherwise it keeps
      // 0 (View.VISIBLE).
      if (frameUrl == null) {
        frameMissing = 1;
      } else {
        frameMissing = 0;
      }
      if (changedFlags != 0L) {
        dirtyFlags |= frameMissing != 0 ? 0x8L : 0x4L;
      }
      if (frameMissing != 0) {
        frameVisibility = 8;
      }
    } else {
      // No relevant bit is set, so every value stays null and the view-writing block below is
      // skipped as well.
      petClickHandler1 = null;
      avatarClickHandler1 = null;
      frameUrl = null;
      nickName = null;
      profileUrl = null;
    }
    // The base holds the views as passed to its constructor: subtitleText the frame badge,
    // iconView the avatar (petClickHandler), imageView the profile image (avatarClickHandler) and
    // frameView the location view (locationClickHandler). With a null item, every listener is
    // cleared.
    if ((dirtyFlags & 0x3L) != 0L) {
      ((AppCompatImageView) subtitleText).setVisibility(frameVisibility);
      ViewBindings.loadTransformedImage((AppCompatImageView) subtitleText, frameUrl, null, null, null, false, false);
      ((ShapeableImageView) iconView).setOnClickListener(petClickHandler1);
      ((ShapeableImageView) imageView).setOnClickListener(avatarClickHandler1);
      ShapeableImageView profileImage = (ShapeableImageView) imageView;
      ViewBindings.loadTransformedImage(profileImage, profileUrl,
          DrawableLoader.loadDrawable(profileImage.getContext(), 2131230889), null, null, false, false);
      ((AppCompatImageView) frameView).setOnClickListener(locationClickHandler1);
      // nickName is null when the item is null, so the title is set to null in that case.
      TextBindingAdapters.setText(titleText, nickName);
    }
  }
}
