/*
 * Binds a PetSummaryViewModel to a pet card: the avatar, a click listener on the title, a bitmap
 * built from the share link, expiry text, link text, nickname, breed name and sex icon.
 * setVariable, onFieldChange and invalidateAll only set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, recomputes only the values whose masks match,
 * and writes them to the views. Bit 0x1 (whole view model) and bit 0x100 (invalidateAll) are in
 * every mask, so either one refreshes everything.
 */
package app.ui.binding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;

import app.breed.PetSummaryViewModel;
import app.databinding.BindingUtil2;
import app.dateformat.DateFormats;
import app.paging.ui.AppConfig;
import app.pets2.ShareLinkInfo;
import app.util3.AndroidUtils;
import app.util3.BitmapLoader;
import app.util3.DensityUtil;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class PetCardBinding2 extends ToolbarScreenBinding  {

	/**
	 * Maps layout ids to slots in the array built by mapBindings; the private constructor pulls
	 * its views out of that array by index.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.photo_view, 8);
		sViewsWithIds.put(R.id.name_text, 9);
		sViewsWithIds.put(R.id.line1, 10);
		sViewsWithIds.put(R.id.line, 11);
	}

	/**
	 * Created on the first binding that has a view model, then reused, with only its qrModel
	 * replaced.
	 */
	public PetQrCopyListener clickListener;

	public final AppCompatTextView expireText;

	/**
	 * Starts as all ones, but the constructor's invalidateAll call replaces it with 0x100 before
	 * any binding runs.
	 */
	public long dirtyFlags = -1;

	public PetCardBinding2(View rootView) {
		this(rootView, BindingUtil2.mapBindings(rootView, 12, null, sViewsWithIds));
	}

	private PetCardBinding2(View rootView, Object[] bindings) {
		super(null, rootView, (ConstraintLayout) bindings[9], (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[4], (Toolbar) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
		this.avatarImage.setTag(null);
		this.titleText.setTag(null);
		this.actionIcon.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.expireText = (AppCompatTextView) bindings[7];
		this.expireText.setTag(null);
		this.subtitleText.setTag(null);
		this.infoText.setTag(null);
		this.statusText.setTag(null);
		setRootTag(rootView);
		invalidateAll();
	}


	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// The flags are read and cleared under the lock, so a change that arrives during this pass
		// sets fresh bits for the next pass instead of being wiped.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PetSummaryViewModel viewModel = this.viewModel;
		String viewModelPetBreedName;
		String viewModelPetInfoExpireText;
		String viewModelPetInfoUrl;
		String viewModelPetNickName;
		int viewModelPetSexIcon;
		String viewModelPetAvatarUrl;
		Bitmap viewModelPetInfoUrlBitmap;
		PetQrCopyListener viewModelClickListener;

		// 0x1ff is the union of all the masks below, so when none of its bits is set every value
		// stays null or zero and no view is touched.
		if ((dirtyFlags & 0x1ffL) != 0) {
			PetEntity viewModelPet;
			// A missing profile url leaves the avatar url null, and that null is still passed to
			// the image loader together with the drawable loaded from the fixed resource.
			if ((dirtyFlags & 0x103L) != 0 && viewModel != null && (viewModelPet = viewModel.pet).getProfileUrl() != null) {
				// thumbnail variant of the avatar
				viewModelPetAvatarUrl = AppConfig.baseUrl + viewModelPet.getProfileUrl() + "_150x150";
			} else {
				viewModelPetAvatarUrl = null;
			}
			if ((dirtyFlags & 0x111L) != 0 && viewModel != null) {
				PetDetail viewModelPet1 = viewModel.pet;
				String breedName = viewModelPet1.breedName;
				// A null or empty breed name falls back to a fixed string resource.
				viewModelPetBreedName = breedName != null && !breedName.isEmpty() ? viewModelPet1.breedName : AndroidUtils.getString(2132018593);
			} else {
				viewModelPetBreedName = null;
			}
			if ((dirtyFlags & 0x121L) != 0 && viewModel != null) {
				ShareLinkInfo viewModelPetInfo = viewModel.petInfo;
				String url;
				if (viewModelPetInfo == null) {
					url = null;
				} else {
					url = viewModelPetInfo.url;
				}
				// The bitmap is square, 240 dp converted to pixels on each side, and is built only
				// when the share info has a url; otherwise the image is set to null.
				if (url == null) {
					viewModelPetInfoUrlBitmap = null;
				} else {
					int size = DensityUtil.dpToPx(240.0F);
					viewModelPetInfoUrlBitmap = BitmapLoader.load(url, size, size);
				}
			} else {
				viewModelPetInfoUrlBitmap = null;
			}
			if ((dirtyFlags & 0x181L) != 0 && viewModel != null) {
				ShareLinkInfo viewModelPetInfo = viewModel.petInfo;
				if (viewModelPetInfo != null) {
					Long timeExpire = viewModelPetInfo.timeExpire;
					if (timeExpire != null && timeExpire.longValue() != 0L) {
						Object[] formatArgs = new Object[2];
						// Example: an expiry 36 hours ahead gives 1.5 days and shows 2; one
						// already 12 hours past gives -0.5, which rounds up to 0. A null or zero
						// timeExpire shows an empty string.
						String expireDate = DateFormats.formatDayMonth(viewModel.petInfo.timeExpire);
						String format = AndroidUtils.getString(2132018290);
						// remaining days, rounded up
						formatArgs[0] = (int) Math.ceil((viewModel.petInfo.timeExpire - System.currentTimeMillis()) / 8.64E07);
						formatArgs[1] = expireDate;
						viewModelPetInfoExpireText = String.format(format, formatArgs);
					} else {
						viewModelPetInfoExpireText = "";
					}
				} else {
					viewModelPetInfoExpireText = "";
				}
			} else {
				viewModelPetInfoExpireText = null;
			}
			ShareLinkInfo viewModelPetInfo1;
			if ((dirtyFlags & 0x141L) != 0 && viewModel != null && (viewModelPetInfo1 = viewModel.petInfo) != null) {
				viewModelPetInfoUrl = viewModelPetInfo1.url;
			} else {
				viewModelPetInfoUrl = null;
			}
			viewModelPetNickName = (dirtyFlags & 0x105L) != 0 && viewModel != null ? viewModel.pet.getNickName() : null;
			if ((dirtyFlags & 0x109L) != 0) {
				Integer sexIcon;
				if (viewModel != null) {
					// Sex 1 and sex 2 each pick a fixed drawable; any other value, or no view
					// model, yields null before unboxing.
					int viewModelPetSex = viewModel.pet.getSex();
					if (viewModelPetSex == 1) {
						sexIcon = 2131231472;
					} else if (viewModelPetSex == 2) {
						sexIcon = 2131231244;
					} else {
						sexIcon = null;
					}
				} else {
					sexIcon = null;
				}
				viewModelPetSexIcon = BindingUtil2.safeUnbox(sexIcon);
			} else {
				viewModelPetSexIcon = 0;
			}
			if ((dirtyFlags & 0x101L) != 0 && viewModel != null) {
				viewModelClickListener = this.clickListener;
				// The listener is kept across passes so repeated bindings do not allocate new
				// ones; with no view model the title gets a null listener.
				if (viewModelClickListener == null) {
					viewModelClickListener = new PetQrCopyListener();
					this.clickListener = viewModelClickListener;
				}
				viewModelClickListener.qrModel = viewModel;
			} else {
				viewModelClickListener = null;
			}
		} else {
			viewModelPetSexIcon = 0;
			viewModelPetInfoUrlBitmap = null;
			viewModelPetBreedName = null;
			viewModelClickListener = null;
			viewModelPetInfoExpireText = null;
			viewModelPetInfoUrl = null;
			viewModelPetNickName = null;
			viewModelPetAvatarUrl = null;
		}

		// Each write below is guarded by the same mask as its value above, so a change to a single
		// property touches only its own view.
		if ((dirtyFlags & 0x103L) != 0) {
				ShapeableImageView avatarView = this.avatarImage;
				ViewBindings.loadTransformedImage(avatarView, viewModelPetAvatarUrl, DrawableLoader.loadDrawable(avatarView.getContext(), 2131230889), null, null, false, false);
		}
		if ((dirtyFlags & 0x101L) != 0) {
				this.titleText.setOnClickListener(viewModelClickListener);
		}
		if ((dirtyFlags & 0x121L) != 0) {
				this.actionIcon.setImageBitmap(viewModelPetInfoUrlBitmap);
		}
		if ((dirtyFlags & 0x181L) != 0) {
				TextBindingAdapters.setTextValue(this.expireText, viewModelPetInfoExpireText);
		}
		if ((dirtyFlags & 0x141L) != 0) {
				TextBindingAdapters.setTextValue(this.subtitleText, viewModelPetInfoUrl);
		}
		if ((dirtyFlags & 0x105L) != 0) {
				TextBindingAdapters.setTextValue(this.infoText, viewModelPetNickName);
		}
		if ((dirtyFlags & 0x111L) != 0) {
				TextBindingAdapters.setTextValue(this.statusText, viewModelPetBreedName);
		}
		// statusText carries both the breed text and the sex icon, but each has its own bit, so a
		// change of sex leaves the text untouched.
		if ((dirtyFlags & 0x109L) != 0) {
				this.statusText.setCompoundDrawablesWithIntrinsicBounds(viewModelPetSexIcon, 0, 0, 0);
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
			dirtyFlags = 256;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldIdOrMin, Object objBeingObserved) {
		switch (localFieldId) {
			case 0 :
				return onFieldChangeViewModel((PetSummaryViewModel) objBeingObserved, fieldIdOrMin);
		}
		return false;
	}
	/**
	 * Maps each property id to one bit: 232 avatar, 211 nickname, 299 sex icon, 37 breed, 264 link
	 * bitmap, 349 link text, 127 expiry; id 0 sets 0x1, which refreshes everything. Unknown ids
	 * return false.
	 */
	private boolean onFieldChangeViewModel(PetSummaryViewModel viewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 232) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 211) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 299) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == 37) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (fieldId == 264) {
			synchronized(this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		else if (fieldId == 349) {
			synchronized(this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		else if (fieldId == 127) {
			synchronized(this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// variableId is ignored and any value is cast to PetSummaryViewModel, so another type
		// throws ClassCastException; the model is registered under local id 0, the id
		// onFieldChange handles.
		PetSummaryViewModel viewModel = (PetSummaryViewModel) variable;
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
