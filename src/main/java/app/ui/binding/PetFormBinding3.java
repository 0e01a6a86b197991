/*
 * Data binding for a pet edit form. It reads a PetEditViewModel and eleven included FormFieldState
 * rows, and pushes their values into labels, text inputs, an avatar image and a save button.
 * Changes arrive through setVariableValue and onFieldChange, which only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views whose masks match. Most masks pair one view-model property bit with
 * 0x400 (view model replaced) and 0x2000000 (full invalidation). The rows get every lifecycle
 * owner, invalidation and pending-binding pass in one fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.db.entity.PetEntity;

import garlador.callbacks.MultiCallback;
import app.databinding.BindingUtil2;
import health.HealthDialogClickListener;
import app.view.ViewBindings;
import app.view.DrawableLoader;
import layouts.IncludedLayouts;
import app.pet.ActionDispatcher;
import app.breed.PetEditViewModel;
import app.breed.PetFormFragment;
import util.ArrayIterators;
import app.dateformat.UnitConverter;
import app.util3.TextBindingAdapters;
import app.callback.CheckedChangeCallback;

public final class PetFormBinding3 extends ProfileFieldsBinding {

	/**
	 * Built in the static block; together with sViewsWithIds it tells mapBindings which of the 33
	 * binding slots hold included rows and which hold views found by id.
	 */
	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Click listeners are created lazily in executeBindings and then reused across passes; only
	 * their view-model reference is replaced when the view model changes.
	 */
	public DelegatingClickListener5 mOptionListener;
	public SaveClickListener10 mSaveListener;
	public ActionClickListener10 mCategoryListener;
	public ActionClickListener11 mSpeciesListener;

	/**
	 * Text watchers are attached to the four text inputs on a full invalidation: mAgeCallback goes
	 * to nameInput, mNameCallback to address1Input, mBirthdayCallback to address2Input and
	 * mWeightCallback to phoneInput.
	 */
	public final ActionDispatcher mAgeCallback = new ActionDispatcher(this, 3);
	public final MultiCallback mNameCallback = new MultiCallback(this, 3);
	public final CheckedChangeCallback mBirthdayCallback = new CheckedChangeCallback(this, 3);
	public final HealthDialogClickListener mWeightCallback = new HealthDialogClickListener(this, 3);

	/**
	 * Starts with every bit set, but the constructor's final invalidateAll replaces it with
	 * 0x2000000. Bits 0 to 9 and bit 11 come from the rows, 0x400 from swapping the view model,
	 * and 0x1000 through 0x1000000 from single view-model properties.
	 */
	public long mDirtyFlags = -1L;
	/**
	 * The save button; it receives saveListener and is enabled from canSave.
	 */
	public final MaterialButton mboundView19;

	public PetFormBinding3(final View view) {
		// mapBindings fills 33 slots: 0 and 1 are layouts, 2 to 19 are form views, 20 to 30 are
		// the included rows, and 31 and 32 are the toolbar and a layout found by id.
		this(view, BindingUtil2.mapBindings(view, 33, sIncludes, sViewsWithIds));
	}

	private PetFormBinding3(final View view, final Object[] bindings) {
		// Slot indices are passed out of numeric order, so each one must stay paired with its
		// parameter position in the superclass constructor.
		super(null, view, (AppCompatTextView) bindings[8],
				(AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7],
				(AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15],
				(AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6],
				(AppCompatTextView) bindings[13], (AppCompatTextView) bindings[11],
				(AppCompatTextView) bindings[10], (TextInputEditText) bindings[18],
				(TextInputEditText) bindings[17], (TextInputEditText) bindings[3],
				(AppCompatTextView) bindings[16], (TextInputEditText) bindings[12],
				(ShapeableImageView) bindings[2], (FormFieldState) bindings[26],
				(FormFieldState) bindings[24], (FormFieldState) bindings[23], (FormFieldState) bindings[30],
				(FormFieldState) bindings[29], (FormFieldState) bindings[20], (FormFieldState) bindings[28],
				(FormFieldState) bindings[27], (FormFieldState) bindings[22], (FormFieldState) bindings[21],
				(FormFieldState) bindings[25]);
		final ConstraintLayout layout = (ConstraintLayout) bindings[32];
		final Toolbar toolbar = (Toolbar) bindings[31];
		// Option labels that later share a listener and a background setter carry distinct tags of
		// the same kind as that setter's value: "1", "2" and "0" for the sex group, "cat", "dog"
		// and "other" for the petType group, and "false" and "true" for the neuter group.
		this.titleLabel.setTag("1");
		this.firstNameLabel.setTag("cat");
		this.lastNameLabel.setTag("dog");
		this.address1Label.setTag("2");
		this.address2Label.setTag("false");
		this.cityLabel.setTag("true");
		this.zipLabel.setTag("0");
		this.countryLabel.setTag("other");
		this.provinceLabel.setTag("2");
		this.phoneLabel.setTag("1");
		this.emailLabel.setTag(null);
		this.nameInput.setTag(null);
		this.address1Input.setTag(null);
		this.address2Input.setTag(null);
		this.errorText.setTag("3");
		this.phoneInput.setTag(null);
		this.avatarImage.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		this.mboundView19 = (MaterialButton) bindings[19];
		this.mboundView19.setTag(null);
		// Link the included title rows back to this binding
		if (this.toggleOne != null) {
			this.toggleOne.containingBinding = this;
		}
		if (this.toggleTwo != null) {
			this.toggleTwo.containingBinding = this;
		}
		if (this.toggleThree != null) {
			this.toggleThree.containingBinding = this;
		}
		if (this.toggleFour != null) {
			this.toggleFour.containingBinding = this;
		}
		if (this.toggleFive != null) {
			this.toggleFive.containingBinding = this;
		}
		if (this.toggleSix != null) {
			this.toggleSix.containingBinding = this;
		}
		if (this.toggleSeven != null) {
			this.toggleSeven.containingBinding = this;
		}
		if (this.toggleEight != null) {
			this.toggleEight.containingBinding = this;
		}
		if (this.toggleNine != null) {
			this.toggleNine.containingBinding = this;
		}
		if (this.toggleTen != null) {
			this.toggleTen.containingBinding = this;
		}
		if (this.toggleEleven != null) {
			this.toggleEleven.containingBinding = this;
		}
		this.setRootTag(view);
		// Runs last, after every view field and row link is in place, so the first pass (flags
		// 0x2000000) binds everything.
		this.invalidateAll();
	}

	/**
	 * Reads view-model values only for matching masks, then runs each view block only when its own
	 * mask matches, and finally lets every row apply its own pending work.
	 */
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// The bits are taken and cleared in one locked step, so a change that lands during this
		// pass sets fresh bits and causes another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// Held in a local so that every read in this pass uses the same view model instance, even
		// if the field is replaced meanwhile.
		final PetEditViewModel viewModel = this.viewModel;
		DelegatingClickListener5 actionListener;
		SaveClickListener10 saveListener;
		ActionClickListener10 action10;
		ActionClickListener11 action11;
		int weightUnitIcon;
		String birthdayText;
		String vaccineDateText;
		String adoptDateText;
		String microchip;
		String petType;
		int sex;
		String weightText;
		boolean canSave;
		boolean isNeuter;
		String avatarUrl;
		String categoryName;
		int neuterVisibility;
		String licence;
		String petName;
		// 0x3fff400 covers 0x400 and every bit from 0x1000 to 0x2000000. A pass caused only by row
		// bits (0 to 9, 11) skips all view-model reads and only re-runs the rows at the end.
		if ((dirtyFlags & 0x3fff400L) != 0L) {
			// Example: property 209 sets 0x200000, so 0x2200400 matches; only categoryName is
			// re-read here and only errorText's text is rebound below.
			categoryName = (dirtyFlags & 0x2200400L) != 0L && viewModel != null ? viewModel.getCategoryName() : null;
			// 0x2000400 matches only on a new view model or a full invalidation, so single
			// property changes never refresh the listeners or the weight icon.
			if ((dirtyFlags & 0x2000400L) != 0L) {
				Integer weightUnitId;
				if (viewModel != null) {
					// Each listener is created once and kept in its field; later passes only point
					// it at the current view model.
					actionListener = this.mOptionListener;
					if (actionListener == null) {
						actionListener = new DelegatingClickListener5();
						this.mOptionListener = actionListener;
					}

					actionListener.handler = viewModel;
					saveListener = this.mSaveListener;
					if (saveListener == null) {
						saveListener = new SaveClickListener10();
						this.mSaveListener = saveListener;
					}

					saveListener.presenter = viewModel;
					action10 = this.mCategoryListener;
					if (action10 == null) {
						action10 = new ActionClickListener10();
						this.mCategoryListener = action10;
					}

					action10.target = viewModel;
					action11 = this.mSpeciesListener;
					if (action11 == null) {
						action11 = new ActionClickListener11();
						this.mSpeciesListener = action11;
					}

					action11.delegate = viewModel;
					// End icon of the weight field follows the selected weight unit
					if (!UnitConverter.getWeightUnit().equals("LB")) {
						// Any unit other than exactly "LB" takes this first drawable.
						weightUnitId = Integer.valueOf(2131231417);
					} else {
						weightUnitId = Integer.valueOf(2131231427);
					}
				} else {
					// With no view model every listener is null, so the setOnClickListener calls
					// below clear the clicks.
					actionListener = null;
					saveListener = null;
					action10 = null;
					action11 = null;
					weightUnitId = null;
				}

				weightUnitIcon = BindingUtil2.unwrapInt(weightUnitId);
			} else {
				actionListener = null;
				saveListener = null;
				action10 = null;
				action11 = null;
				weightUnitIcon = 0;
			}

			birthdayText = (dirtyFlags & 0x2020400L) != 0L && viewModel != null ? viewModel.getBirthdayText() : null;
			if ((dirtyFlags & 0x2002400L) != 0L && viewModel != null) {
				petName = viewModel.getPetName();
			} else {
				petName = null;
			}

			vaccineDateText = (dirtyFlags & 0x2010400L) != 0L && viewModel != null ? viewModel.vaccineDateText : null;
			adoptDateText = (dirtyFlags & 0x2080400L) != 0L && viewModel != null ? viewModel.getAdoptDateText() : null;
			PetEntity pet;
			// Microchip and licence differ on missing data: no view model gives null, while a view
			// model without a pet gives an empty string.
			if ((dirtyFlags & 0x2400400L) != 0L && viewModel != null) {
				pet = viewModel.pet;
				microchip = pet == null ? "" : pet.getMicrochip();
			} else {
				microchip = null;
			}

			if ((dirtyFlags & 0x2004400L) != 0L && viewModel != null) {
				petType = viewModel.petType;
			} else {
				petType = null;
			}

			// Sex falls back to 0 when either the view model or its pet is missing; the assignment
			// inside the condition reuses the pet local.
			if ((dirtyFlags & 0x2008400L) != 0L && viewModel != null && (pet = viewModel.pet) != null) {
				sex = pet.getSex();
			} else {
				sex = 0;
			}

			final long neuterFlags = dirtyFlags & 0x2100400L;
			if (neuterFlags != 0L) {
				Boolean neutered;
				// A missing pet counts as not neutered, while a missing view model passes null to
				// unwrapBoolean.
				if (viewModel != null) {
					pet = viewModel.pet;
					neutered = pet == null ? Boolean.FALSE : Boolean.valueOf(pet.isNeuter());
				} else {
					neutered = null;
				}
				isNeuter = BindingUtil2.unwrapBoolean(neutered);
				// 0 and 8 are View.VISIBLE and View.GONE, so errorText and the toggleSeven row are
				// shown only for a neutered pet.
				neuterVisibility = isNeuter ? 0 : 8;
				if (neuterFlags != 0L) {
					dirtyFlags |= isNeuter ? 134217728L : 67108864L;
				}
			} else {
				isNeuter = false;
				neuterVisibility = 0;
			}

			if ((dirtyFlags & 0x2800400L) != 0L && viewModel != null) {
				pet = viewModel.pet;
				if (pet == null) {
					licence = "";
				} else {
					licence = pet.getLicence();
				}
			} else {
				licence = null;
			}

			avatarUrl = (dirtyFlags & 0x2001400L) != 0L && viewModel != null ? viewModel.getAvatarUrl() : null;
			if ((dirtyFlags & 0x2040400L) != 0L && viewModel != null) {
				weightText = viewModel.weightText;
			} else {
				weightText = null;
			}

			// canSave is read for bit 0x1000000 or either broad bit; with no view model, null goes
			// to unwrapBoolean.
			if ((dirtyFlags & 0x3000400L) != 0L) {
				canSave = BindingUtil2.unwrapBoolean(viewModel != null ? Boolean.valueOf(viewModel.canSave) : null);
			} else {
				canSave = false;
			}
		} else {
			// Reached only when no bit of 0x3fff400 is set. Every view block below that uses these
			// locals then fails its mask as well, so these defaults never reach the views.
			petName = null;
			actionListener = null;
			saveListener = null;
			licence = null;
			action10 = null;
			action11 = null;
			birthdayText = null;
			vaccineDateText = null;
			adoptDateText = null;
			microchip = null;
			petType = null;
			weightText = null;
			avatarUrl = null;
			isNeuter = false;
			neuterVisibility = 0;
			sex = 0;
			weightUnitIcon = 0;
			categoryName = null;
			canSave = false;
		}

		// Sex sets the backgrounds of the three labels tagged "1", "2" and "0".
		if ((dirtyFlags & 0x2008400L) != 0L) {
			PetFormFragment.setIntBackground(this.titleLabel, sex);
			PetFormFragment.setIntBackground(this.address1Label, sex);
			PetFormFragment.setIntBackground(this.zipLabel, sex);
		}

		// titleLabel, address1Label and zipLabel get action11; firstNameLabel, lastNameLabel and
		// countryLabel get action10; address2Label and cityLabel get actionListener.
		if ((dirtyFlags & 0x2000400L) != 0L) {
			this.titleLabel.setOnClickListener(action11);
			this.firstNameLabel.setOnClickListener(action10);
			this.lastNameLabel.setOnClickListener(action10);
			this.address1Label.setOnClickListener(action11);
			this.address2Label.setOnClickListener(actionListener);
			this.cityLabel.setOnClickListener(actionListener);
			this.zipLabel.setOnClickListener(action11);
			this.countryLabel.setOnClickListener(action10);
			// The third argument is phoneInput's right-hand drawable; the 0 values leave the other
			// three sides without a drawable.
			this.phoneInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, weightUnitIcon, 0);
			this.mboundView19.setOnClickListener(saveListener);
		}

		// petType sets the backgrounds of the labels tagged "cat", "dog" and "other".
		if ((dirtyFlags & 0x2004400L) != 0L) {
			PetFormFragment.setStringBackground(this.firstNameLabel, petType);
			PetFormFragment.setStringBackground(this.lastNameLabel, petType);
			PetFormFragment.setStringBackground(this.countryLabel, petType);
		}

		// The included row toggleSeven is shown or hidden together with errorText.
		if ((dirtyFlags & 0x2100400L) != 0L) {
			// isNeuter sets the backgrounds of the labels tagged "false" and "true".
			PetFormFragment.setBooleanBackground(this.address2Label, isNeuter);
			PetFormFragment.setBooleanBackground(this.cityLabel, isNeuter);
			this.errorText.setVisibility(neuterVisibility);
			this.toggleSeven.root.setVisibility(neuterVisibility);
		}

		if ((dirtyFlags & 0x2080400L) != 0L) {
			// Example: a new adoptDateText (property 11, bit 0x80000) updates only provinceLabel.
			TextBindingAdapters.setTextBinding(this.provinceLabel, adoptDateText);
		}

		if ((dirtyFlags & 0x2020400L) != 0L) {
			TextBindingAdapters.setTextBinding(this.phoneLabel, birthdayText);
		}

		if ((dirtyFlags & 0x2010400L) != 0L) {
			TextBindingAdapters.setTextBinding(this.emailLabel, vaccineDateText);
		}

		if ((dirtyFlags & 0x2800400L) != 0L) {
			// nameInput shows the licence, and its watcher is mAgeCallback.
			TextBindingAdapters.setTextBinding(this.nameInput, licence);
		}

		// Runs only for the full-invalidation bit, not when the view model is replaced, so
		// watchers and row setup are applied once for each invalidateAll.
		if ((dirtyFlags & 0x2000000L) != 0L) {
			TextBindingAdapters.bindTextWatcher(this.nameInput, this.mAgeCallback);
			TextBindingAdapters.bindTextWatcher(this.address1Input, this.mNameCallback);
			TextBindingAdapters.bindTextWatcher(this.address2Input, this.mBirthdayCallback);
			TextBindingAdapters.bindTextWatcher(this.phoneInput, this.mWeightCallback);
			// Each row receives a string resource id through attachStatus and a fixed flag: Three,
			// Six, Nine and Ten get FALSE, and the other seven rows get TRUE.
			ArrayIterators.attachStatus(this.root, 2132017209, this.toggleOne);
			this.toggleOne.setFlag(Boolean.TRUE);
			ArrayIterators.attachStatus(this.root, 2132017254, this.toggleTwo);
			this.toggleTwo.setFlag(Boolean.TRUE);
			ArrayIterators.attachStatus(this.root, 2132017261, this.toggleThree);
			this.toggleThree.setFlag(Boolean.FALSE);
			ArrayIterators.attachStatus(this.root, 2132018444, this.toggleFour);
			this.toggleFour.setFlag(Boolean.TRUE);
			ArrayIterators.attachStatus(this.root, 2132018450, this.toggleFive);
			this.toggleFive.setFlag(Boolean.TRUE);
			ArrayIterators.attachStatus(this.root, 2132017886, this.toggleSix);
			this.toggleSix.setFlag(Boolean.FALSE);
			ArrayIterators.attachStatus(this.root, 2132017893, this.toggleSeven);
			this.toggleSeven.setFlag(Boolean.TRUE);
			ArrayIterators.attachStatus(this.root, 2132017894, this.toggleEight);
			this.toggleEight.setFlag(Boolean.TRUE);
			ArrayIterators.attachStatus(this.root, 2132018122, this.toggleNine);
			this.toggleNine.setFlag(Boolean.FALSE);
			ArrayIterators.attachStatus(this.root, 2132018581, this.toggleTen);
			this.toggleTen.setFlag(Boolean.FALSE);
			ArrayIterators.attachStatus(this.root, 2132018710, this.toggleEleven);
			this.toggleEleven.setFlag(Boolean.TRUE);
		}

		if ((dirtyFlags & 0x2400400L) != 0L) {
			TextBindingAdapters.setTextBinding(this.address1Input, microchip);
		}

		if ((dirtyFlags & 0x2002400L) != 0L) {
			TextBindingAdapters.setTextBinding(this.address2Input, petName);
		}

		if ((dirtyFlags & 0x2200400L) != 0L) {
			TextBindingAdapters.setTextBinding(this.errorText, categoryName);
		}

		if ((dirtyFlags & 0x2040400L) != 0L) {
			TextBindingAdapters.setTextBinding(this.phoneInput, weightText);
		}

		if ((dirtyFlags & 0x2001400L) != 0L) {
			// The placeholder drawable is loaded again on every avatar rebind, and the load call
			// is still made when avatarUrl is null because there is no view model.
			final ShapeableImageView avatarImage = this.avatarImage;
			ViewBindings.loadTransformedImage(avatarImage, avatarUrl, DrawableLoader.loadDrawable(avatarImage.getContext(), 2131230889), null, null, false, false);
		}

		if ((dirtyFlags & 0x3000400L) != 0L) {
			this.mboundView19.setEnabled(canSave);
		}

		// Rows always run their own pending bindings, whatever the mask, and this is how row-only
		// bits take effect; the order matches hasPendingBindings, invalidateAll and
		// setLifecycleOwner.
		this.toggleSix.executePendingBindings();
		this.toggleTen.executePendingBindings();
		this.toggleNine.executePendingBindings();
		this.toggleThree.executePendingBindings();
		this.toggleTwo.executePendingBindings();
		this.toggleEleven.executePendingBindings();
		this.toggleOne.executePendingBindings();
		this.toggleEight.executePendingBindings();
		this.toggleSeven.executePendingBindings();
		this.toggleFive.executePendingBindings();
		this.toggleFour.executePendingBindings();
	}

	/**
	 * True if this binding has dirty bits or any row reports pending work. Own flags are checked
	 * under the lock first, then the rows in the fixed order, stopping at the first true.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		FormFieldState binding = this.toggleSix;
		if (binding.hasPendingBindings()) {
			return true;
		} else {
			binding = this.toggleTen;
			if (binding.hasPendingBindings()) {
				return true;
			} else {
				binding = this.toggleNine;
				if (binding.hasPendingBindings()) {
					return true;
				} else {
					binding = this.toggleThree;
					if (binding.hasPendingBindings()) {
						return true;
					} else {
						binding = this.toggleTwo;
						if (binding.hasPendingBindings()) {
							return true;
						} else {
							binding = this.toggleEleven;
							if (binding.hasPendingBindings()) {
								return true;
							} else {
								binding = this.toggleOne;
								if (binding.hasPendingBindings()) {
									return true;
								} else {
									binding = this.toggleEight;
									if (binding.hasPendingBindings()) {
										return true;
									} else {
										binding = this.toggleSeven;
										if (binding.hasPendingBindings()) {
											return true;
										} else {
											binding = this.toggleFive;
											if (binding.hasPendingBindings()) {
												return true;
											} else {
												binding = this.toggleFour;
												return binding.hasPendingBindings();
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Replaces all pending bits with 0x2000000 (1L << 25), which is part of every mask in
	 * executeBindings, so the next pass rebinds every view. It then invalidates each row and
	 * requests one rebind.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 33554432L;
		}

		FormFieldState binding = this.toggleSix;
		binding.invalidateAll();
		binding = this.toggleTen;
		binding.invalidateAll();
		binding = this.toggleNine;
		binding.invalidateAll();
		binding = this.toggleThree;
		binding.invalidateAll();
		binding = this.toggleTwo;
		binding.invalidateAll();
		binding = this.toggleEleven;
		binding.invalidateAll();
		binding = this.toggleOne;
		binding.invalidateAll();
		binding = this.toggleEight;
		binding.invalidateAll();
		binding = this.toggleSeven;
		binding.invalidateAll();
		binding = this.toggleFive;
		binding.invalidateAll();
		binding = this.toggleFour;
		binding.invalidateAll();
		this.requestRebind();
	}

	/**
	 * Routes a change by the local id given at registration: 10 is the view model, and 0 to 9 and
	 * 11 are rows. A row change, or a whole view-model change, marks bit 1L << localFieldId; for
	 * example id 3 (toggleFive) sets 8. Unknown ids return false, so no rebind follows.
	 */
	@Override
	public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
		boolean changed;
		switch (localFieldId) {
			case 0:
				changed = this.onChangeToggleTen((FormFieldState) object, fieldId);
				break;
			case 1:
				changed = this.onChangeToggleOne((FormFieldState) object, fieldId);
				break;
			case 2:
				changed = this.onChangeToggleSix((FormFieldState) object, fieldId);
				break;
			case 3:
				changed = this.onChangeToggleFive((FormFieldState) object, fieldId);
				break;
			case 4:
				changed = this.onChangeToggleEight((FormFieldState) object, fieldId);
				break;
			case 5:
				changed = this.onChangeToggleNine((FormFieldState) object, fieldId);
				break;
			case 6:
				changed = this.onChangeToggleSeven((FormFieldState) object, fieldId);
				break;
			case 7:
				changed = this.onChangeToggleFour((FormFieldState) object, fieldId);
				break;
			case 8:
				changed = this.onChangeToggleThree((FormFieldState) object, fieldId);
				break;
			case 9:
				changed = this.onChangeToggleTwo((FormFieldState) object, fieldId);
				break;
			case 10:
				changed = this.onChangeViewModel((PetEditViewModel) object, fieldId);
				break;
			case 11:
				changed = this.onChangeToggleEleven((FormFieldState) object, fieldId);
				break;
			default:
				changed = false;
		}

		return changed;
	}

	/**
	 * Passes the owner to the parent and then to each of the eleven rows, in the same order used
	 * elsewhere.
	 */
	@Override
	public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		FormFieldState binding = this.toggleSix;
		binding.setLifecycleOwner(lifecycleOwner);
		binding = this.toggleTen;
		binding.setLifecycleOwner(lifecycleOwner);
		binding = this.toggleNine;
		binding.setLifecycleOwner(lifecycleOwner);
		binding = this.toggleThree;
		binding.setLifecycleOwner(lifecycleOwner);
		binding = this.toggleTwo;
		binding.setLifecycleOwner(lifecycleOwner);
		binding = this.toggleEleven;
		binding.setLifecycleOwner(lifecycleOwner);
		binding = this.toggleOne;
		binding.setLifecycleOwner(lifecycleOwner);
		binding = this.toggleEight;
		binding.setLifecycleOwner(lifecycleOwner);
		binding = this.toggleSeven;
		binding.setLifecycleOwner(lifecycleOwner);
		binding = this.toggleFive;
		binding.setLifecycleOwner(lifecycleOwner);
		binding = this.toggleFour;
		binding.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Stores the value as the view model for any variableId. Registering it under local id 10
	 * routes its property notifications to onChangeViewModel. Bit 0x400 makes every view-model
	 * mask match on the next pass; only the full-invalidation block is left out.
	 */
	@Override
	public final boolean setVariableValue(final int variableId, final Object variable) {
		final PetEditViewModel viewModel = (PetEditViewModel) variable;
		this.updateRegistration(10, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x400L;
		}
		// Notifies property id 0 to observers of this binding before asking for the rebind.
		this.notifyPropertyChanged(0);
		this.requestRebind();
		return true;
	}

	/**
	 * Only fieldId 0, the row object as a whole, marks bit 1; any other row property change
	 * returns false and triggers nothing.
	 */
	private boolean onChangeToggleTen(final FormFieldState binding, final int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
				return true;
			}
		}
	}

	private boolean onChangeToggleOne(final FormFieldState binding, final int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
				return true;
			}
		}
	}

	private boolean onChangeToggleSix(final FormFieldState binding, final int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
				return true;
			}
		}
	}

	private boolean onChangeToggleFive(final FormFieldState binding, final int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				this.mDirtyFlags |= 8L;
				return true;
			}
		}
	}

	private boolean onChangeToggleEight(final FormFieldState binding, final int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				this.mDirtyFlags |= 16L;
				return true;
			}
		}
	}

	private boolean onChangeToggleNine(final FormFieldState binding, final int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				this.mDirtyFlags |= 32L;
				return true;
			}
		}
	}

	private boolean onChangeToggleSeven(final FormFieldState binding, final int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				this.mDirtyFlags |= 64L;
				return true;
			}
		}
	}

	private boolean onChangeToggleFour(final FormFieldState binding, final int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				this.mDirtyFlags |= 128L;
				return true;
			}
		}
	}

	private boolean onChangeToggleThree(final FormFieldState binding, final int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				this.mDirtyFlags |= 256L;
				return true;
			}
		}
	}

	private boolean onChangeToggleTwo(final FormFieldState binding, final int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				this.mDirtyFlags |= 512L;
				return true;
			}
		}
	}

	// Each observed view model property marks its own dirty bit
	private boolean onChangeViewModel(final PetEditViewModel viewModel, final int fieldId) {
		// fieldId 0 means the whole view model changed and sets 0x400, which every view-model mask
		// contains. The other ids each map to one bit, for example 349 to 0x1000 (avatar) and 51
		// to 0x1000000 (save enabled). Unlisted ids return false.
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x400L;
				return true;
			}
		}
		if (fieldId == 349) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1000L;
				return true;
			}
		}
		if (fieldId == 211) {
			synchronized (this) {
				this.mDirtyFlags |= 0x2000L;
				return true;
			}
		}
		if (fieldId == 240) {
			synchronized (this) {
				this.mDirtyFlags |= 0x4000L;
				return true;
			}
		}
		if (fieldId == 237) {
			synchronized (this) {
				this.mDirtyFlags |= 0x8000L;
				return true;
			}
		}
		if (fieldId == 36) {
			synchronized (this) {
				this.mDirtyFlags |= 0x10000L;
				return true;
			}
		}
		if (fieldId == 33) {
			synchronized (this) {
				this.mDirtyFlags |= 0x20000L;
				return true;
			}
		}
		if (fieldId == 372) {
			synchronized (this) {
				this.mDirtyFlags |= 0x40000L;
				return true;
			}
		}
		if (fieldId == 11) {
			synchronized (this) {
				this.mDirtyFlags |= 0x80000L;
				return true;
			}
		}
		if (fieldId == 208) {
			synchronized (this) {
				this.mDirtyFlags |= 0x100000L;
				return true;
			}
		}
		if (fieldId == 209) {
			synchronized (this) {
				this.mDirtyFlags |= 0x200000L;
				return true;
			}
		}
		if (fieldId == 195) {
			synchronized (this) {
				this.mDirtyFlags |= 0x400000L;
				return true;
			}
		}
		if (fieldId == 181) {
			synchronized (this) {
				this.mDirtyFlags |= 0x800000L;
				return true;
			}
		}
		if (fieldId == 51) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1000000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same rule as the other rows, using bit 2048 for local id 11; returning outside the lock does
	 * not change the result.
	 */
	private boolean onChangeToggleEleven(final FormFieldState binding, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2048L;
			}
			return true;
		}
		return false;
	}

	static {
		// 33 matches the slot count passed to mapBindings. The slot-1 layout includes the same
		// layout eleven times, into slots 20 to 30, which the constructor casts to FormFieldState
		// rows.
		IncludedLayouts includes = new IncludedLayouts(33);
		sIncludes = includes;
		includes.setArrays(1, new String[]{"view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title"}, new int[]{20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30}, new int[]{2131558868, 2131558868, 2131558868, 2131558868, 2131558868, 2131558868, 2131558868, 2131558868, 2131558868, 2131558868, 2131558868});
		// Two views are found by id, into slots 31 (the toolbar) and 32 (a layout).
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362761, 31);
		sViewsWithIds.put(2131361951, 32);
	}

}
