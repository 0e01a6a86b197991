/*
 * Abstract binding base for a header layout that stores final references to two material buttons,
 * five image views, four text views and a FrameLayout container, all given by a subclass
 * constructor, plus a homeViewModel slot of type LotteryViewModel. The constructor passes the root
 * view and binding component up to BindingUtil2 and then keeps each view. It sets no text, image
 * or listener itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.lottery.LotteryViewModel;

public abstract class HeaderBindingBase extends BindingUtil2 {

    public final com.google.android.material.button.MaterialButton filterButton;
    public final androidx.appcompat.widget.AppCompatImageView giftIcon;
    public final com.google.android.material.button.MaterialButton toggleDrawingSwitch;
    public final android.widget.FrameLayout headerContainer;
    public final androidx.appcompat.widget.AppCompatImageView itemAvatarLayout;
    public final androidx.appcompat.widget.AppCompatImageView welcomeImage;
    public final androidx.appcompat.widget.AppCompatImageView messengerImage;
    public final androidx.appcompat.widget.AppCompatImageView bannerImage;
    public final androidx.appcompat.widget.AppCompatTextView messengerUnbind;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView prefixText;
    public final androidx.appcompat.widget.AppCompatTextView suffixText;
    /**
     * Mutable and not set by this class, so it stays null until a subclass or caller assigns it.
     */
    public app.lottery.LotteryViewModel homeViewModel;

  /**
   * Arguments map to fields by position only. With five image views and four text views of one
   * type each, a reordered call still compiles but binds the wrong views.
   */
  public HeaderBindingBase(app.databinding.DataBindingComponent _bindingComponent, View _root
      , com.google.android.material.button.MaterialButton filterButton
      , androidx.appcompat.widget.AppCompatImageView giftIcon
      , com.google.android.material.button.MaterialButton toggleDrawingSwitch
      , android.widget.FrameLayout headerContainer
      , androidx.appcompat.widget.AppCompatImageView itemAvatarLayout
      , androidx.appcompat.widget.AppCompatImageView welcomeImage
      , androidx.appcompat.widget.AppCompatImageView messengerImage
      , androidx.appcompat.widget.AppCompatImageView bannerImage
      , androidx.appcompat.widget.AppCompatTextView messengerUnbind
      , androidx.appcompat.widget.AppCompatTextView subtitleText
      , androidx.appcompat.widget.AppCompatTextView prefixText
      , androidx.appcompat.widget.AppCompatTextView suffixText
  ) {
    // The view fields are final, so this constructor is the only place they can be set, and only
    // after super returns.
    super(2, _root, _bindingComponent);
    this.filterButton = filterButton;
    this.giftIcon = giftIcon;
    this.toggleDrawingSwitch = toggleDrawingSwitch;
    this.headerContainer = headerContainer;
    this.itemAvatarLayout = itemAvatarLayout;
    this.welcomeImage = welcomeImage;
    this.messengerImage = messengerImage;
    this.bannerImage = bannerImage;
    this.messengerUnbind = messengerUnbind;
    this.subtitleText = subtitleText;
    this.prefixText = prefixText;
    this.suffixText = suffixText;
  }
}
