/*
 * Holds typed references to the views of one data-bound layout: an AppCompatEditText input, an
 * image view, two LinearLayoutCompat containers, two ShapeableImageViews and four text views. The
 * constructor gives BindingUtil2 the root view, the binding component and the fixed count 1, then
 * stores every view in a final field. The InviteViewModel variable sits in the public viewModel
 * field and stays null until assigned. No method other than the constructor is declared, so no
 * view is read or updated here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;

import app.account2.InviteViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class SearchEditBinding extends BindingUtil2 {
  public final AppCompatEditText searchInput;

  public final AppCompatImageView clearIcon;

  public final LinearLayoutCompat leftContainer;

  public final LinearLayoutCompat rightContainer;

  public final AppCompatTextView titleText;

  public final ShapeableImageView avatarImage;

  public final ShapeableImageView coverImage;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView visibilityText;

  public final AppCompatTextView statusText;

  public InviteViewModel viewModel;

  public SearchEditBinding(DataBindingComponent dataBindingComponent, View root,
      AppCompatEditText searchInput, AppCompatImageView clearIcon,
      LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer,
      AppCompatTextView titleText, ShapeableImageView avatarImage, ShapeableImageView coverImage,
      AppCompatTextView subtitleText, AppCompatTextView visibilityText,
      AppCompatTextView statusText) {
    super(1, root, dataBindingComponent);
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.subtitleText = subtitleText;
    this.visibilityText = visibilityText;
    this.statusText = statusText;
  }
}
