/*
 * Binds a pet detail screen to PetDetailViewModel: the paging adapter with an age line, a loading
 * bar, the avatar image and the nickname. Changes land as bits in mDirtyFlags (1 loading LiveData,
 * 2 view model, 4 field 349, 8 field 211, 16 full invalidate). executeBindings snapshots and
 * clears these bits, derives values only for the groups whose mask matches, then pushes each value
 * to its view under the same mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;

import app.breed.PetDetailViewModel;
import app.databinding.BindingUtil2;
import app.dateformat.DateFormats;
import app.paging.ui.AppConfig;
import app.paging.ui.PagingBindingAdapter;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class PetDetailBinding4 extends ListScreenBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ProgressBar progressBar;

    static {
        // Views that have ids but no expression go to slots 6, 7 and 8, which the constructor
        // passes to the superclass.
        sViewsWithIds.put(2131363072, 6);
        sViewsWithIds.put(2131362036, 7);
        sViewsWithIds.put(2131362761, 8);
    }

    public PetDetailBinding4(View view) {
        this(view, BindingUtil2.mapBindings(view, 9, null, sViewsWithIds));
    }

    private PetDetailBinding4(View view, Object[] objects) {
        super(null, view, (ConstraintLayout) objects[7], (ShapeableImageView) objects[2], (RecyclerView) objects[1], (Toolbar) objects[8], (AppCompatTextView) objects[4], (AppCompatTextView) objects[3], (View) objects[6]);
        avatarImage.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        progressBar = (ProgressBar) objects[5];
        progressBar.setTag(null);
        recyclerView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone falls inside every mask of executeBindings, so a full invalidate
            // refreshes all views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        // Local id 0 is the loading LiveData and 1 is the view model. A whole-model change sets
        // bit 2, fields 349 and 211 set bits 4 and 8, and other fields are ignored.
        if (i != 0) {
            if (i == 1) {
                PetDetailViewModel petDetailViewModel = (PetDetailViewModel) obj;
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                } else if (j == 349) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                } else if (j == 211) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                        return true;
                    }
                } else {
                    return false;
                }
            }
            return false;
        }
        LiveData petEntity = (LiveData) obj;
        if (j == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        PetDetailViewModel contentPresenter = (PetDetailViewModel) obj;
        // Any variable id is treated as this model and registered under local id 1, so model
        // notifications reach onFieldChange.
        updateRegistration(1, contentPresenter);
        this.contentPresenter = contentPresenter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long i2;
        LiveData liveData;
        PetEntity petEntity;
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PetDetailViewModel contentPresenter = this.contentPresenter;
        int i = 0;
        String ageText = null;
        String nickName = null;
        String avatarUrl;
        PagingBindingAdapter paging;
        if ((j & 0x1fL) != 0L) {
            // The adapter and the age text are rebuilt for bit 2 or 16 (0x12); both stay null when
            // there is no model.
            if ((j & 0x12L) != 0L && contentPresenter != null) {
                paging = contentPresenter.createAdapter();
                // The birthday is preferred, with the adoption date as fallback; if neither
                // exists, the age line is empty.
                Long date = contentPresenter.pet != null ? contentPresenter.pet.getBirthday() : null;
                if (date == null && contentPresenter.pet != null) {
                    date = contentPresenter.pet.getAdoptionDate();
                }
                if (date == null) {
                    ageText = "";
                } else if ("cat".equals(contentPresenter.pet.breedType)|| "dog".equals(contentPresenter.pet.breedType)) {
                    ageText = DateFormats.formatPetAge(contentPresenter.pet.breedType, date.longValue()) + " \u00b7 " + DateFormats.formatElapsedMonths(date.longValue());
                } else {
                    ageText = DateFormats.formatElapsedMonths(date.longValue());
                }
            } else {
                paging = null;
            }
            if ((j & 0x13L) != 0L) {
                if (contentPresenter != null) {
                    liveData = contentPresenter.loading;
                } else {
                    liveData = null;
                }
                // Re-registering at local id 0 follows a replaced model's LiveData, so its later
                // value changes set bit 1.
                updateLiveDataRegistration(0, liveData);
                boolean bool2 = BindingUtil2.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((j & 0x13L) != 0) {
                    if (bool2) {
                        i2 = j | 64;
                    } else {
                        i2 = j | 32;
                    }
                    j = i2;
                }
                // The bar is visible (0) only while loading is true; otherwise 8 hides it.
                if (!bool2){
                    i = 8;
                }
            }
            // The avatar URL is rebuilt for bits 2, 4 or 16 (0x16) as base URL plus profile path
            // plus the _150x150 suffix. It is null when the model, pet or profile path is missing.
            if ((j & 0x16L) != 0L && contentPresenter != null && (petEntity = contentPresenter.pet) != null && petEntity.getProfileUrl() != null) {
                avatarUrl = AppConfig.baseUrl + contentPresenter.pet.getProfileUrl() + "_150x150";
            } else {
                avatarUrl = null;
            }
            // The nickname follows bits 2, 8 or 16 (0x1a); a missing pet gives an empty string and
            // a missing model leaves it null. For example, field 211 alone gives j = 8, so only
            // this branch and the subtitle update run.
            if ((j & 0x1aL) != 0L && contentPresenter != null) {
                PetEntity pet = contentPresenter.pet;
                if (pet == null) {
                    nickName = "";
                } else {
                    nickName = pet.getNickName();
                }
            }
        } else {
            paging = null;
            avatarUrl = null;
        }
        if ((j & 0x16L) != 0L) {
            // The drawable is loaded from resources again on every avatar update.
            ViewBindings.loadTransformedImage(avatarImage, avatarUrl, DrawableLoader.loadDrawable(avatarImage.getContext(), 2131230889), null, null, false, false);
        }
        if ((j & 0x13L) != 0L) {
            progressBar.setVisibility(i);
        }
        // titleText shows the age line and shares the adapter's mask, so both update together.
        if ((j & 0x12L) != 0L) {
            recyclerView.setAdapter(paging);
            TextBindingAdapters.setText(titleText, ageText);
        }
        if ((j & 0x1aL) != 0L) {
            TextBindingAdapters.setText(subtitleText, nickName);
        }
    }
}
