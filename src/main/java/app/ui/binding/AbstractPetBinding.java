/*
 * Abstract base for a pet screen's binding. A subclass constructor supplies an avatar image, a
 * toolbar and four text views, which are kept in final fields, and BindingUtil2 provides the
 * common binding machinery through super.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.home2.PetAgeItem;

public abstract class AbstractPetBinding extends BindingUtil2 {
	public AbstractPetBinding(DataBindingComponent bindingComponent, View root_,
			ShapeableImageView avatar,
			Toolbar toolbar,
			androidx.appcompat.widget.AppCompatTextView nameText,
			androidx.appcompat.widget.AppCompatTextView photoView,
			androidx.appcompat.widget.AppCompatTextView subtitleText,
			androidx.appcompat.widget.AppCompatTextView ageText) {
		super(1, root_, bindingComponent);
	this.avatar=avatar;
		this.toolbar=toolbar;
		this.nameText=nameText;
		this.photoView=photoView;
		this.subtitleText=subtitleText;
		this.ageText=ageText;
  }

	public final ShapeableImageView avatar;
	public final Toolbar toolbar;
	public final androidx.appcompat.widget.AppCompatTextView nameText;
	public final androidx.appcompat.widget.AppCompatTextView photoView;
	public final androidx.appcompat.widget.AppCompatTextView subtitleText;
	public final androidx.appcompat.widget.AppCompatTextView ageText;

	/**
	 * The only non-final field, assigned from outside; this class itself never reads it.
	 */
	public PetAgeItem viewModel;
  }
