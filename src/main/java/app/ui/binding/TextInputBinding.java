/*
 * Binds a FamilyShareEditViewModel to a name edit field and a button: the field shows familyName
 * and gets a text watcher, and the button gets a listener that points at the view model. Changes
 * only set bits in dirtyFlags, and executeBindings applies just the views whose masks match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;

import app.databinding.DataBindingComponent;
import app.events2.MultiTypeEventHandler;
import app.family.FamilyShareEditViewModel;
import app.util3.TextBindingAdapters;

public final class TextInputBinding extends FamilyMemberBindingBase  {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.layout, 3);
		sViewsWithIds.put(R.id.name, 4);
	}

	public ModifyFamilyNameListener clickListener;
	public MultiTypeEventHandler textWatcher;

	/**
	 * Bit 0x1 means a new or wholly changed view model, 0x2 a change to property 170, and 0x4 a
	 * full invalidation. It starts at zero because this constructor does not call invalidateAll.
	 */
	public long dirtyFlags;

	public TextInputBinding(DataBindingComponent bindingComponent, View root, View layout, View name) {
		super(bindingComponent, root, layout, name);
	}


	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String viewModelFamilyName = null;
		FamilyShareEditViewModel viewModel = (FamilyShareEditViewModel) this.viewModel;
		ModifyFamilyNameListener viewModelClickListener = null;

		// 0x7 matches any of the three bits, so the text is rewritten on every kind of change.
		if ((dirtyFlags & 0x7L) != 0) {


				if (viewModel != null) {
					// read viewModel.familyName
					viewModelFamilyName = viewModel.familyName;
				}
		}
		// A change to property 170 alone does not rebind the listener; with no view model the
		// button's listener is set to null.
		if ((dirtyFlags & 0x5L) != 0) {

				if (viewModel != null) {
					viewModelClickListener = this.clickListener;
					if (viewModelClickListener == null) {
						viewModelClickListener = new ModifyFamilyNameListener();
						this.clickListener = viewModelClickListener;
					}
					viewModelClickListener.familyModel = viewModel;
				}
		}

		if ((dirtyFlags & 0x5L) != 0) {
				((MaterialButton) this.name).setOnClickListener(viewModelClickListener);
		}
		if ((dirtyFlags & 0x7L) != 0) {
				TextBindingAdapters.setTextValue((AppCompatEditText) this.layout, viewModelFamilyName);
		}
		// The text watcher is bound only on invalidateAll, not when the view model changes.
		if ((dirtyFlags & 0x4L) != 0) {
				TextBindingAdapters.bindTextWatcher((AppCompatEditText) this.layout, this.textWatcher);
		}
	}



	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldIdOrMin, Object objBeingObserved) {
		switch (localFieldId) {
			case 0 :
				return onFieldChangeViewModel((FamilyShareEditViewModel) objBeingObserved, fieldIdOrMin);
		}
		return false;
	}
	/**
	 * Id 0 marks 0x1 and id 170 marks 0x2; other ids return false and change nothing.
	 */
	private boolean onFieldChangeViewModel(FamilyShareEditViewModel viewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 170) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// variableId is ignored, and any value is cast to FamilyShareEditViewModel and registered
		// under local id 0, so its property changes reach onFieldChange.
		FamilyShareEditViewModel viewModel = (FamilyShareEditViewModel) variable;
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(0);
		requestRebind();
		return true;
	}
  }
