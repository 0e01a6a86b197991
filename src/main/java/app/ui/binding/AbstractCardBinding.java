/*
 * Abstract base for a card layout's binding: a subclass constructor passes in six views, which are
 * kept in final public fields, and the common binding behaviour comes from BindingUtil2 through
 * super. After construction only the view model can change.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.dialog2.AgeDetailArgs;

public abstract class AbstractCardBinding extends BindingUtil2 {
	public AbstractCardBinding(DataBindingComponent bindingComponent, View root_,
			ShapeableImageView coverImage,
			AppCompatImageView leftIcon,
			ShapeableImageView thumbnail,
			AppCompatImageView rightIcon,
			androidx.appcompat.widget.AppCompatTextView titleText,
			androidx.appcompat.widget.AppCompatTextView subtitleText) {
		super(1, root_, bindingComponent);
	this.coverImage=coverImage;
		this.leftIcon=leftIcon;
		this.thumbnail=thumbnail;
		this.rightIcon=rightIcon;
		this.titleText=titleText;
		this.subtitleText=subtitleText;
  }

	public final ShapeableImageView coverImage;
	public final AppCompatImageView leftIcon;
	public final ShapeableImageView thumbnail;
	public final AppCompatImageView rightIcon;
	public final androidx.appcompat.widget.AppCompatTextView titleText;
	public final androidx.appcompat.widget.AppCompatTextView subtitleText;

	/**
	 * Public and reassignable; nothing in this class reads it or registers to observe it.
	 */
	public AgeDetailArgs viewModel;
  }
