/*
 * Holds a search screen's views for a concrete subclass: a search button and input, a clear icon,
 * an avatar, two RecyclerViews and an empty-state text. The constructor stores each view as given
 * and passes 2, the root and the binding component to BindingUtil2.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.sydavan.AiPhotoShareViewModel;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;

public abstract class SearchListBinding extends BindingUtil2 {
  /**
   * Despite its name, this field holds an AiPhotoShareViewModel, and this class never reads it.
   */
  public AiPhotoShareViewModel adapterRef;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final RecyclerView petList;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final AppCompatTextView emptyText;

  public SearchListBinding(BindingComponent _bindingComponent, View _root,
      MaterialButton searchButton, AppCompatEditText searchInput, ShapeableImageView avatarImage,
      AppCompatImageView clearIcon, RecyclerView petList, RecyclerView recordList,
      AppCompatTextView emptyText) {
    super(2, _root, _bindingComponent);
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.avatarImage = avatarImage;
    this.clearIcon = clearIcon;
    this.petList = petList;
    this.recordList = recordList;
    this.emptyText = emptyText;
  }
}
