/*
 * Renders one coupon row. executeBindings reads the CouponDetails wrapped in the bound
 * CouponDetailItem, derives texts, image URL and visibilities from coupon type and use status, and
 * writes them to thirteen mapped views. setVariableInternal and onFieldChange only raise dirty
 * bits and request a rebind, so every view write happens in executeBindings. Three click listeners
 * are created once, kept in fields, and pointed at the current item on each pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.coupon.CouponDetailItem;
import app.databinding.BindingUtil2;
import app.dateformat.DateFormats;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

import com.garlador.client.db.entity.CouponDetails;

/**
 * Binds one coupon row from a CouponDetailItem. Bit 0 of dirtyFlags marks a replaced or changed
 * item and bit 1 a full invalidation. executeBindings redraws only when one of these two bits is
 * set.
 */
public final class CouponItemBinding extends BindingUtil2 {
  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView expiryText;

  @NonNull
  public final AppCompatImageView couponImage;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Item currently bound; when null, executeBindings clears the texts and listeners and hides the
   * type and status views.
   */
  @Nullable
  public CouponDetailItem couponItem;

  /**
   * Created lazily in executeBindings and reused across rebinds, with only its item reference
   * changing; the other two listener fields work the same way.
   */
  public CouponCopyClickListener detailListener;

  public CouponUseClickListener useListener;

  public RedeemClickListener rootListener;

  /**
   * The -1 set in the constructor lasts only until its invalidateAll replaces it with the
   * full-invalidation bit. Read and written under this object's lock.
   */
  public long dirtyFlags;

  @NonNull
  public final AppCompatTextView remarkText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView useButton;

  @NonNull
  public final AppCompatTextView validityText;

  @NonNull
  public final AppCompatTextView valueText;

  public CouponItemBinding(@NonNull View root) {
    // Maps 13 views from the layout; slots 0 to 12 match the casts in the private constructor.
    this(root, BindingUtil2.mapBindings(root, 13, null, null));
  }

  private CouponItemBinding(View root, Object[] bindings) {
    super(1, root, null);
    useButton = (AppCompatTextView) bindings[10];
    couponImage = (AppCompatImageView) bindings[3];
    subtitleText = (AppCompatTextView) bindings[5];
    discountText = (AppCompatTextView) bindings[4];
    hintText = (AppCompatTextView) bindings[7];
    valueText = (AppCompatTextView) bindings[6];
    expiryText = (AppCompatTextView) bindings[9];
    validityText = (AppCompatTextView) bindings[8];
    codeText = (AppCompatTextView) bindings[2];
    remarkText = (AppCompatTextView) bindings[1];
    dirtyFlags = -1L;
    useButton.setTag(null);
    couponImage.setTag(null);
    containerLayout = (ConstraintLayout) bindings[0];
    containerLayout.setTag(null);
    statusText = (AppCompatTextView) bindings[11];
    statusText.setTag(null);
    divider = (View) bindings[12];
    divider.setTag(null);
    subtitleText.setTag(null);
    discountText.setTag(null);
    hintText.setTag(null);
    valueText.setTag(null);
    expiryText.setTag(null);
    validityText.setTag(null);
    codeText.setTag(null);
    remarkText.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to draw every view even before an item is set.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing: executeBindings treats bit 0 and bit 1 alike, so dropping a
      // pending bit 0 loses nothing.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeCouponItem((CouponDetailItem) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCouponItem(CouponDetailItem couponItem, int fieldId) {
    // Only field id 0 marks the row dirty; notifications under any other id are ignored and return
    // false.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * variableId is not checked, so any value set here is cast to CouponDetailItem. A value of
   * another type throws ClassCastException.
   */
  @Override
  public final boolean setVariableInternal(final int variableId, Object variable) {
    CouponDetailItem couponItem = (CouponDetailItem) variable;
    // Registers the item as local field 0, the id onFieldChange dispatches on, so later change
    // notifications from it reach onChangeCouponItem.
    updateRegistration(0, couponItem);
    this.couponItem = couponItem;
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
    // Copies and clears the flags under the lock, so a change arriving during this pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CouponDetailItem couponItem = this.couponItem;
    long changed = dirtyFlags & 3L;
    Integer statusLabel;
    CouponCopyClickListener detailListener;
    RedeemClickListener rootListener;
    int dividerVisibility;
    int statusVisibility;
    int amountVisibility;
    String code;
    int percentVisibility;
    CouponUseClickListener useListener;
    int useVisibility;
    String discountValue;
    String title;
    String imageUrl;
    int discountVisibility;
    int typeOneVisibility;
    int imageVisibility;
    String validity;
    if (changed != 0L) {
      int type;
      int status;
      boolean hasPercent;
      boolean hasAmount;
      CouponDetails details;
      if (couponItem != null) {
        details = (CouponDetails) couponItem.item;
        // Use statuses 1 and 2 each pick their own button label resource; any other status,
        // including 0, gets the third.
        statusLabel = details.getStatusUse() == 1 ? Integer.valueOf(2132017357)
            : details.getStatusUse() == 2 ? Integer.valueOf(2132018355) : Integer.valueOf(2132017286);
        type = details.getCouponType();
        status = details.getStatusUse();
        // Example: type 1 with discount 15 gives true; type 1 with discount null or 0, or any type
        // 2 coupon, gives false.
        hasPercent = details.getCouponType() == 1 && details.getCouponCode() != null
            && details.getCouponCode().getDiscount() != null
            && details.getCouponCode().getDiscount().intValue() > 0;
        // Fills the validity template with the start and end times, each formatted by
        // formatDateNumeric with false as its first argument.
        validity = String.format(AndroidUtils.getString(2132017444),
            DateFormats.formatDateNumeric(false, details.getTimeStart()),
            DateFormats.formatDateNumeric(false, details.getTimeEnd()));
        hasAmount = details.getCouponType() == 1 && details.getCouponCode() != null
            && details.getCouponCode().getAmount() != null
            && details.getCouponCode().getAmount() > 0.0F;
        useListener = this.useListener;
        if (useListener == null) {
          useListener = new CouponUseClickListener();
          this.useListener = useListener;
        }
        // Repointed on every pass, so a recycled row's listener acts on the new item rather than
        // the one it was created for.
        useListener.item = couponItem;
        // A missing coupon code yields an empty string, not null, for the code text.
        code = details.getCouponCode() == null ? "" : details.getCouponCode().getCouponCode();
        detailListener = this.detailListener;
        if (detailListener == null) {
          detailListener = new CouponCopyClickListener();
          this.detailListener = detailListener;
        }
        detailListener.mViewModel = couponItem;
        rootListener = this.rootListener;
        if (rootListener == null) {
          rootListener = new RedeemClickListener();
          this.rootListener = rootListener;
        }
        rootListener.presenter = couponItem;
        if (details.getCoverUrl() == null) {
          imageUrl = null;
        } else {
          // Example: cover "a/b" gives baseUrl + "a/b_w320"; a null cover gives a null URL for the
          // image loader.
          imageUrl = AppConfig.baseUrl + details.getCoverUrl() + "_w320";
        }
        // Percent discount wins over a fixed amount.
        discountValue = "";
        if (details.getCouponType() == 1 && details.getCouponCode() != null) {
          if (details.getCouponCode().getDiscount() != null
              && details.getCouponCode().getDiscount().intValue() > 0) {
            discountValue = String.valueOf(details.getCouponCode().getDiscount());
          } else if (details.getCouponCode().getAmount() != null
              && details.getCouponCode().getAmount() > 0.0F) {
            discountValue = String.valueOf(details.getCouponCode().getAmount());
          }
        }
      } else {
        // With a null item, type and status fall to 0, so the row shows no type views, no status
        // text and no divider, and a visible use button with no listener.
        imageUrl = null;
        hasPercent = false;
        validity = null;
        hasAmount = false;
        useListener = null;
        code = null;
        detailListener = null;
        rootListener = null;
        details = null;
        statusLabel = null;
        type = 0;
        status = 0;
        discountValue = null;
      }
      if (changed != 0L) {
        // These higher bits only record which branch each condition took; they go into the local
        // copy, so they are dropped when the method returns and never reach the field.
        dirtyFlags |= hasPercent ? 32L : 16L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= hasAmount ? 8192L : 4096L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= type == 2 ? 512L : 256L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= type == 1 ? 2048L : 1024L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= status == 3 ? 32768L : 16384L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= status != 2 ? 8L : 4L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= status == 2 ? 131072L : 65536L;
      }
      percentVisibility = hasPercent ? View.VISIBLE : View.GONE;
      amountVisibility = hasAmount ? View.VISIBLE : View.GONE;
      title = details != null ? details.getCouponName() : null;
      // Length 0 covers both an empty string and a null item.
      int discountLength = discountValue != null ? discountValue.length() : 0;
      imageVisibility = type == 2 ? View.VISIBLE : View.GONE;
      typeOneVisibility = type == 1 ? View.VISIBLE : View.GONE;
      dividerVisibility = status == 3 ? View.VISIBLE : View.GONE;
      // Status 2 makes the use button INVISIBLE rather than GONE, so it keeps its layout space
      // while statusText becomes visible.
      useVisibility = status != 2 ? View.VISIBLE : View.INVISIBLE;
      statusVisibility = status == 2 ? View.VISIBLE : View.GONE;
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= discountLength != 0 ? 128L : 64L;
      }
      discountVisibility = discountLength != 0 ? View.VISIBLE : View.GONE;
    } else {
      code = null;
      discountVisibility = 0;
      amountVisibility = 0;
      discountValue = null;
      validity = null;
      percentVisibility = 0;
      useVisibility = 0;
      imageVisibility = 0;
      useListener = null;
      detailListener = null;
      rootListener = null;
      statusVisibility = 0;
      statusLabel = null;
      dividerVisibility = 0;
      typeOneVisibility = 0;
      imageUrl = null;
      title = null;
    }
    // All views are rewritten together whenever either bit is set; no single field is updated on
    // its own.
    if ((dirtyFlags & 3L) != 0L) {
      useButton.setVisibility(useVisibility);
      useButton.setOnClickListener(useListener);
      ViewBindings.setTextResource(useButton, statusLabel);
      couponImage.setVisibility(imageVisibility);
      ViewBindings.loadTransformedImage(couponImage, imageUrl, null, null, null, false, false);
      containerLayout.setOnClickListener(rootListener);
      statusText.setVisibility(statusVisibility);
      divider.setVisibility(dividerVisibility);
      subtitleText.setVisibility(typeOneVisibility);
      TextBindingAdapters.setText(subtitleText, code);
      // subtitleText both shows the coupon code and carries the copy listener; containerLayout
      // carries the redeem listener and useButton the use listener.
      subtitleText.setOnClickListener(detailListener);
      discountText.setVisibility(typeOneVisibility);
      // hintText and expiryText share one visibility, shown only when discountValue is non-empty.
      hintText.setVisibility(discountVisibility);
      TextBindingAdapters.setText(hintText, discountValue);
      valueText.setVisibility(amountVisibility);
      expiryText.setVisibility(discountVisibility);
      validityText.setVisibility(percentVisibility);
      // codeText shows the validity period and remarkText the coupon name.
      TextBindingAdapters.setText(codeText, validity);
      TextBindingAdapters.setText(remarkText, title);
    }
  }
}
