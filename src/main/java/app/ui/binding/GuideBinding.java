/*
 * Gives typed access to the views of one data-bound layout: two Material buttons, a root
 * ConstraintLayout, a content FrameLayout, a GuideView, two image views, a progress bar, a
 * RecyclerView and seven text views. The constructor hands the root view and the binding component
 * to BindingUtil2 together with the fixed count 2. It then copies each view into a final field, so
 * the references cannot be swapped later. The WalkEditFragment variable is kept in the public
 * viewModel field, which the constructor leaves null. The class declares no method besides its
 * constructor, so it neither reads nor updates any of these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.widget.GuideView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.dispatch.WalkEditFragment;

public abstract class GuideBinding extends BindingUtil2 {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final ConstraintLayout rootLayout;

  public final FrameLayout contentFrame;

  public final GuideView guideView;

  public final AppCompatImageView iconView;

  public final AppCompatImageView avatarView;

  public final ProgressBar loadingBar;

  public final RecyclerView listView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView countText;

  public final AppCompatTextView footerText;

  public WalkEditFragment viewModel;

  public GuideBinding(DataBindingComponent dataBindingComponent, View root,
      MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout rootLayout,
      FrameLayout contentFrame, GuideView guideView, AppCompatImageView iconView,
      AppCompatImageView avatarView, ProgressBar loadingBar, RecyclerView listView,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView dateText,
      AppCompatTextView timeText, AppCompatTextView priceText, AppCompatTextView countText,
      AppCompatTextView footerText) {
    super(2, root, dataBindingComponent);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.guideView = guideView;
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.loadingBar = loadingBar;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.countText = countText;
    this.footerText = footerText;
  }
}
