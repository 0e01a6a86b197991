/*
 * Binds a RalbeViaEditViewModel to an edit form of text inputs, two images, an action button and a
 * progress bar. setVariable, onFieldChange and invalidateAll only set dirty bits and request a
 * rebind. executeBindings later snapshots and clears the bits under the lock. It derives each
 * value only when a mask containing that value's own bit, 0x2 or 0x1000 is set, and then writes
 * the matching views. Text watchers and theme colors are applied only on a full invalidation,
 * while click listeners are retargeted whenever the model changes.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import actions.ActionListener;
import app.callbacks.CallbackAdapter;
import colors.ColorUtils;
import compat.TintCompat;
import app.paging.ui.AppConfig;
import app.databinding.ViewDataBinding;
import app.dispatch3.Dispatcher;
import app.events2.MultiTypeEventHandler;
import app.dateformat.DateFormats;
import app.dateformat.UnitConverter;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import app.ralbevia.RalbeViaEditViewModel;
import app.gift.TaskDispatcher;
import app.util3.ColorBindingAdapters;
import app.util3.TextBindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.db.entity.RalbeViaEntity;

/**
 * Binds the lost-pet edit form to a RalbeViaEditViewModel. Dirty bits: 0x1 is the loading LiveData,
 * 0x2 is the view model itself, 0x4 to 0x800 are single view-model properties, and 0x1000 is a
 * full invalidation.
 */
public final class RalbeViaFormBinding extends EditFormBindingBase {

    /**
     * Holds view ids for views located by id, filling bindings slots 16 to 25 of the 26 slots that
     * mapBindings creates.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Created on first need in executeBindings and kept afterwards, so later model changes only
     * swap the view model they forward to.
     */
    public FlagClickListener addClickHandler;
    public SaveClickListener3 previewClickHandler;
    /**
     * Each watcher is built with this binding and 2, and is attached to its text input only when
     * bit 0x1000 is set.
     */
    public final Dispatcher nameWatcher = new Dispatcher(this, 2);
    public final CallbackAdapter phoneWatcher = new CallbackAdapter(this, 2);
    public final ActionListener emailWatcher = new ActionListener(this, 2);
    public final MultiTypeEventHandler addressWatcher = new MultiTypeEventHandler(this, 2);
    public final TaskDispatcher noteWatcher = new TaskDispatcher(this, 2);
    /**
     * Starts at -1 so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces it with 0x1000.
     */
    public long dirtyFlags = -1L;
    /**
     * These are views the base class does not hold, taken from bindings slots 13, 14, 15 and 5.
     */
    public final AppCompatTextView labelView;
    public final MaterialButton actionButton;
    public final ProgressBar progressBar;
    public final View backgroundView;

    static {
        viewIdIndexes.put(2131362761, 16);
        viewIdIndexes.put(2131362881, 17);
        viewIdIndexes.put(2131362955, 18);
        viewIdIndexes.put(2131362837, 19);
        viewIdIndexes.put(2131362835, 20);
        viewIdIndexes.put(2131362918, 21);
        viewIdIndexes.put(2131362958, 22);
        viewIdIndexes.put(2131362852, 23);
        viewIdIndexes.put(2131362991, 24);
        viewIdIndexes.put(2131361951, 25);
    }

    public RalbeViaFormBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 26, null, viewIdIndexes));
    }

    private RalbeViaFormBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[8],
                (TextInputEditText) bindings[7], (TextInputEditText) bindings[11],
                (TextInputEditText) bindings[9], (MaterialTextView) bindings[2],
                (TextInputEditText) bindings[10], (TextInputEditText) bindings[12],
                (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[6],
                (Toolbar) bindings[16], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4]);
        ageText.setTag(null);
        breedText.setTag(null);
        colorText.setTag(null);
        nameText.setTag(null);
        noticeText.setTag(null);
        sexText.setTag(null);
        typeText.setTag(null);
        petAge.setTag(null);
        petAvatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        labelView = (AppCompatTextView) bindings[13];
        labelView.setTag(null);
        actionButton = (MaterialButton) bindings[14];
        actionButton.setTag(null);
        progressBar = (ProgressBar) bindings[15];
        progressBar.setTag(null);
        backgroundView = (View) bindings[5];
        backgroundView.setTag(null);
        typeTitle.setTag(null);
        uploadText.setTag(null);
        setRootTag(view);
        // Called last so the first executeBindings sees only the full-invalidation bit, which
        // every value mask includes.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RalbeViaEditViewModel viewModel = this.liveModel;
        int titleRes;
        String address;
        String phone;
        String email;
        String photoUrl;
        String petName;
        String avatarUrl;
        int buttonTextRes;
        SaveClickListener3 previewClickHandler;
        String currencySymbol;
        FlagClickListener addClickHandler;
        String lostTimeText;
        String rewardText;
        String contactName;
        int loadingVisibility;
        boolean submitEnabled;
        // 0x1fff covers bits 0x1 through 0x1000; when none is set, the else branch leaves every
        // value at null, 0 or false.
        if ((0x1fffL & dirtyFlags) != 0L) {
            // Title, subtitle, currency symbol and both click listeners depend only on the model
            // reference, so they are read on a model swap or a full invalidation; with a null
            // model they fall back to 0 and null.
            if ((dirtyFlags & 0x1002L) != 0L && viewModel != null) {
                titleRes = viewModel.titleRes;
                currencySymbol = UnitConverter.getCurrencySymbol();
                addClickHandler = this.addClickHandler;
                // The listener is created once and reused; assigning viewModel on each pass keeps
                // it pointing at the current model.
                if (addClickHandler == null) {
                    addClickHandler = new FlagClickListener();
                    this.addClickHandler = addClickHandler;
                }
                addClickHandler.viewModel = viewModel;
                buttonTextRes = viewModel.subtitleRes;
                previewClickHandler = this.previewClickHandler;
                if (previewClickHandler == null) {
                    previewClickHandler = new SaveClickListener3();
                    this.previewClickHandler = previewClickHandler;
                }
                previewClickHandler.handler = viewModel;
            } else {
                titleRes = 0;
                buttonTextRes = 0;
                currencySymbol = null;
                addClickHandler = null;
                previewClickHandler = null;
            }
            Object entity;
            // The avatar URL is built only when the item and its profile URL exist: a profile URL
            // of "/p/7" becomes AppConfig.baseUrl + "/p/7_150x150"; otherwise the image view gets
            // a null URL.
            if ((dirtyFlags & 0x100aL) != 0L && viewModel != null && (entity = viewModel.item) != null
                    && ((RalbeViaEntity) entity).getProfileUrl() != null) {
                avatarUrl = AppConfig.baseUrl + ((RalbeViaEntity) viewModel.item).getProfileUrl() + "_150x150";
            } else {
                avatarUrl = null;
            }
            // Each entity field below follows one pattern: its mask is its property bit plus 0x2
            // and 0x1000. For example, address uses 0x1102 for property bit 0x100, and a missing
            // model or item yields null.
            if ((dirtyFlags & 0x1102L) != 0L && viewModel != null && (entity = viewModel.item) != null) {
                address = ((RalbeViaEntity) entity).getLostLocation();
            } else {
                address = null;
            }
            if ((dirtyFlags & 0x1202L) != 0L && viewModel != null && (entity = viewModel.item) != null) {
                phone = ((RalbeViaEntity) entity).getContactPhone();
            } else {
                phone = null;
            }
            if ((dirtyFlags & 0x1082L) != 0L && viewModel != null && (entity = viewModel.item) != null) {
                email = ((RalbeViaEntity) entity).getContactEmail();
            } else {
                email = null;
            }
            // On each pass that may have changed it, the saving LiveData is registered as local
            // field 0, so later changes to its value set bit 0x1 through onFieldChange.
            long loadingFlags = dirtyFlags & 0x1003L;
            if (loadingFlags != 0L) {
                androidx.lifecycle.LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.saving;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(0, loading);
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 16384L : 8192L;
                }
                // While the unboxed saving value is true the progress bar gets View.VISIBLE (0),
                // otherwise View.GONE (8).
                if (!isLoading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                // This default is never written to a view, because progressBar is only updated
                // under the same 0x1003 mask.
                loadingVisibility = 0;
            }
            // The action button's enabled state comes from formValid; with no model it is disabled
            // whenever this mask fires.
            if ((dirtyFlags & 0x1802L) != 0L && viewModel != null) {
                submitEnabled = viewModel.formValid;
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0x1022L) != 0L && viewModel != null && (entity = viewModel.item) != null) {
                contactName = ((RalbeViaEntity) entity).getDescription();
            } else {
                contactName = null;
            }
            // Unlike the other fields, a missing item gives an empty string here rather than null,
            // so ageText is cleared; otherwise the lost date is formatted with
            // formatDateNumeric(true, ...).
            if ((dirtyFlags & 0x1042L) != 0L && viewModel != null) {
                entity = viewModel.item;
                if (entity == null) {
                    lostTimeText = "";
                } else {
                    lostTimeText = DateFormats.formatDateNumeric(true, ((RalbeViaEntity) entity).getLostDate());
                }
            } else {
                lostTimeText = null;
            }
            if ((dirtyFlags & 0x1006L) != 0L && viewModel != null && (entity = viewModel.item) != null) {
                petName = ((RalbeViaEntity) entity).getPetName();
            } else {
                petName = null;
            }
            if ((dirtyFlags & 0x1012L) != 0L && viewModel != null) {
                photoUrl = viewModel.getPhotoUrl();
            } else {
                photoUrl = null;
            }
            if ((dirtyFlags & 0x1402L) != 0L && viewModel != null) {
                entity = viewModel.item;
                // Rewards are converted with String.valueOf; a missing item or null rewards gives
                // an empty string rather than null.
                rewardText = entity != null && ((RalbeViaEntity) entity).getRewards() != null
                        ? String.valueOf(((RalbeViaEntity) viewModel.item).getRewards()) : "";
            } else {
                rewardText = null;
            }
        } else {
            contactName = null;
            submitEnabled = false;
            petName = null;
            titleRes = 0;
            rewardText = null;
            lostTimeText = null;
            currencySymbol = null;
            addClickHandler = null;
            previewClickHandler = null;
            address = null;
            phone = null;
            email = null;
            buttonTextRes = 0;
            loadingVisibility = 0;
            photoUrl = null;
            avatarUrl = null;
        }
        // Theme colors are computed only on full invalidation: the faded color blends the theme
        // color with -1 using a 0.7 factor.
        long initialFlags = dirtyFlags & 0x1000L;
        int themeColor;
        int fadedColor;
        if (initialFlags != 0L) {
            themeColor = AppConfig.pendingCount;
            fadedColor = ColorUtils.blend(0.7F, themeColor, -1);
        } else {
            fadedColor = 0;
            themeColor = 0;
        }
        if ((dirtyFlags & 0x1042L) != 0L) {
            TextBindingAdapters.setText(ageText, lostTimeText);
        }
        if ((dirtyFlags & 0x1022L) != 0L) {
            TextBindingAdapters.setText(breedText, contactName);
        }
        // Watchers and colors are set only on full invalidation, so they are applied after
        // construction and after each invalidateAll, but not on a model swap alone.
        if (initialFlags != 0L) {
            TextBindingAdapters.setTextChangedListener(breedText, nameWatcher);
            TextBindingAdapters.setTextChangedListener(colorText, phoneWatcher);
            TextBindingAdapters.setTextChangedListener(nameText, emailWatcher);
            TextBindingAdapters.setTextChangedListener(sexText, addressWatcher);
            TextBindingAdapters.setTextChangedListener(typeText, noteWatcher);
            ColorBindingAdapters.setButtonColor(actionButton, themeColor);
            this.uploadText.setTextColor(themeColor);
            TintCompat.setTintList(this.uploadText, ColorStateList.valueOf(fadedColor));
            // setBackgroundTintList on View needs API 21, hence the version check; below it this
            // code sets no background tint.
            if (ViewDataBinding.SDK_INT >= 21) {
                backgroundView.setBackgroundTintList(ColorStateList.valueOf(fadedColor));
            }
        }
        if ((dirtyFlags & 0x1202L) != 0L) {
            TextBindingAdapters.setText(colorText, phone);
        }
        if ((dirtyFlags & 0x1082L) != 0L) {
            TextBindingAdapters.setText(nameText, email);
        }
        if ((dirtyFlags & 0x1006L) != 0L) {
            TextBindingAdapters.setText(noticeText, petName);
        }
        if ((dirtyFlags & 0x1102L) != 0L) {
            TextBindingAdapters.setText(sexText, address);
        }
        if ((dirtyFlags & 0x1402L) != 0L) {
            TextBindingAdapters.setText(typeText, rewardText);
        }
        if ((dirtyFlags & 0x100aL) != 0L) {
            // The placeholder drawable is loaded from a resource on each avatar rebind and passed
            // along with the avatar URL.
            ViewBindings.loadTransformedImage(petAge, avatarUrl,
                    DrawableLoader.loadDrawable(petAge.getContext(), 2131230889), null, null, false, false);
        }
        if ((dirtyFlags & 0x1012L) != 0L) {
            ViewBindings.loadTransformedImage(petAvatar, photoUrl, null, null, null, false, false);
        }
        // Everything tied to the model reference is written together: the currency label, the
        // button text and click handler, the title text and the upload click handler.
        if ((dirtyFlags & 0x1002L) != 0L) {
            TextBindingAdapters.setText(labelView, currencySymbol);
            actionButton.setText(buttonTextRes);
            actionButton.setOnClickListener(previewClickHandler);
            typeTitle.setText(titleRes);
            this.uploadText.setOnClickListener(addClickHandler);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            actionButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x1003L) != 0L) {
            progressBar.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the -1 start value, counts as a pending binding.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them; 0x1000 alone is enough because every
            // value mask and the color block include it.
            dirtyFlags = 4096L;
        }
        requestRebind();
    }

    // Field 0 is the loading LiveData, field 1 the view model whose properties each mark their own bit.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // A local field other than 0 and 1, or a property id not listed, returns false and leaves
        // the flags unchanged.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                // Property 0 means the whole model changed, so it sets 0x2, which every
                // model-dependent mask includes.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
                if (fieldId == 236) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        return true;
                    }
                }
                if (fieldId == 232) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        return true;
                    }
                }
                if (fieldId == 163) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                if (fieldId == 95) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                if (fieldId == 91) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                if (fieldId == 247) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                        return true;
                    }
                }
                if (fieldId == 244) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                        return true;
                    }
                }
                // Id 108 sets 0x200, which only the phone mask 0x1202 contains, so only colorText
                // is rewritten on the next pass.
                if (fieldId == 108) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                        return true;
                    }
                }
                if (fieldId == 287) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                        return true;
                    }
                }
                if (fieldId == 354) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                        return true;
                    }
                }
            }
        } else {
            // Only property 0 of the LiveData field counts, marking the loading state dirty.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        RalbeViaEditViewModel viewModel = (RalbeViaEditViewModel) variable;
        // Registering the model as local field 1 routes its property notifications into
        // onFieldChange; bit 0x2 then rebinds every model-dependent value.
        updateRegistration(1, viewModel);
        this.liveModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
