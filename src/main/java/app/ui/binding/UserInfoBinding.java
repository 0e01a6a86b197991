/*
 * Binds a ProfileEditViewModel into a profile edit form using a bit set of pending changes. l()
 * turns model property changes and the model's dirty LiveData into bits in mDirtyFlags. b() takes
 * and clears the bits, then fills nickname, intro and birthday, styles three text views by gender,
 * loads the avatar, enables submit from the dirty value and installs the save and tag listeners.
 * The constructor calls neither i() nor s(), so nothing is pending until one of them or a change
 * handler sets a bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.db.entity.UserEntity;

import app.breed.PetFormFragment;
import app.dateformat.DateFormats;
import app.feedback.TaskDispatcher;
import app.moment.CallbackDispatcher;
import app.paging.ui.AppConfig;
import app.settings.ProfileEditViewModel;
import app.util3.ColorBindingAdapters;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class UserInfoBinding extends ReportFormBinding {

    /**
     * Pairs five view ids with slots 9 to 13, beyond the eight views the constructor receives.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Both listeners are created on the first pass that has a model and then reused; each pass
     * repoints saveModel and target at the current model.
     */
    public SaveClickListener20 saveListener;
    public TagSelectClickListener2 tagSelectListener;
    /**
     * Attached to reasonField and contentField only under bit 0x80, so a dispatcher assigned later
     * is installed only after i() runs again.
     */
    public TaskDispatcher taskDispatcher;
    public CallbackDispatcher callbackDispatcher;
    // dirty flag
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(2131362761, 9);
        VIEW_IDS.put(2131362937, 10);
        VIEW_IDS.put(2131363000, 11);
        VIEW_IDS.put(2131362807, 12);
        VIEW_IDS.put(2131362929, 13);
    }

    /**
     * Passes the eight views straight to ReportFormBinding and sets no flags.
     */
    public UserInfoBinding(e0.d_2 bindingComponent, View root, MaterialButton submitButton,
            AppCompatTextView titleText, AppCompatTextView headerText,
            AppCompatTextView detailText, AppCompatTextView countText, TextInputEditText reasonField,
            TextInputEditText contentField, ShapeableImageView avatarImage) {
        super(bindingComponent, root, submitButton, titleText, headerText, detailText,
                countText, reasonField, contentField, avatarImage);
    }

    /**
     * Overwrites the flags with 0x80, which every mask in b() contains; this is the only path that
     * reapplies the submit tint and the two input listeners.
     */
    @Override
    public final void i() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        n();
    }

    /**
     * Returns true while any bit is pending, read under the lock b() uses.
     */
    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores variableId, so a value that is not a ProfileEditViewModel throws ClassCastException.
     * Bit 0x1 matches every mask except 0x80 alone, so all fields, listeners and the avatar are
     * refreshed, but not the tint or the input listeners.
     */
    @Override
    public final boolean s(int variableId, Object variable)  {
        ProfileEditViewModel model = (ProfileEditViewModel) variable;
        u(0, model);
        this.viewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(0);
        n();
        return true;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProfileEditViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelDirty((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    // field ids are the BR ids of the view model's bindable properties
    private boolean onChangeViewModel(ProfileEditViewModel ViewModel, int fieldId) {
        // Ids map to bits 349 to 0x4 (avatar), 211 to 0x8 (intro), 299 to 0x10 (gender), 33 to
        // 0x20 (birthday) and 244 to 0x40 (nickname). For example, id 33 sets 0x20, which only
        // mask 0xa1 matches, so only countText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported with id 0 sets 0x2, matched only by mask 0x83, which recomputes dirty and
     * toggles submitButton.
     */
    private boolean onChangeViewModelDirty(androidx.lifecycle.LiveData ViewModelDirty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask is 0x1 plus 0x80 plus the input's own bit, so a single property change rebinds
     * only its view, while a new model or a full rebind refreshes them all.
     */
    @Override
    public final void b() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileEditViewModel model = viewModel;
        int accentColor = 0;
        String nickname;
        SaveClickListener20 saveListener;
        TagSelectClickListener2 tagSelectListener;
        String birthday;
        boolean dirty;
        int gender;
        String avatarUrl;
        String intro;

        if ((dirtyFlags & 0xffL) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L && model != null) {
                UserEntity user = model.user;
                // A model without a user gives an empty nickname, while a null model passes null
                // to setText.
                nickname = user == null ? "" : user.getNickName();
            } else {
                nickname = null;
            }
            // With a null model both listeners are null, which clears the clicks on submitButton
            // and the three tag text views.
            if ((dirtyFlags & 0x81L) != 0L && model != null) {
                saveListener = this.saveListener;
                if (saveListener == null) {
                    saveListener = new SaveClickListener20();
                    this.saveListener = saveListener;
                }
                saveListener.saveModel = model;
                tagSelectListener = this.tagSelectListener;
                if (tagSelectListener == null) {
                    tagSelectListener = new TagSelectClickListener2();
                    this.tagSelectListener = tagSelectListener;
                }
                tagSelectListener.target = model;
            } else {
                saveListener = null;
                tagSelectListener = null;
            }
            if ((dirtyFlags & 0x85L) != 0L && model != null) {
                UserEntity user = model.user;
                avatarUrl = user == null || user.getProfileUrl() == null
                        ? null
                        : AppConfig.baseUrl + model.user.getProfileUrl() + "_150x150";
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 0xa1L) != 0L && model != null) {
                UserEntity user = model.user;
                // A null or zero birthday gives an empty string. Otherwise the model's calendar is
                // first moved to the birthday's milliseconds, a write into the view model during
                // binding, and the same value is formatted for countText.
                if (user != null && user.getBirthday() != null && 0L != model.user.getBirthday().longValue()) {
                    long birthdayMillis = model.user.getBirthday();
                    model.calendar.setTimeInMillis(birthdayMillis);
                    birthday = DateFormats.formatDateNumeric(false, model.user.getBirthday());
                } else {
                    birthday = "";
                }
            } else {
                birthday = null;
            }
            if ((dirtyFlags & 0x83L) != 0L) {
                androidx.lifecycle.LiveData viewModelDirty;
                if (model != null) {
                    viewModelDirty = model.dirty;
                } else {
                    viewModelDirty = null;
                }
                // Passes the dirty LiveData, or null, to t() under slot 1, the slot l() routes to
                // onChangeViewModelDirty; its value through e0.n_2.p enables or disables
                // submitButton.
                t(1, viewModelDirty);
                dirty = e0.n_2.p(viewModelDirty != null ? (Boolean) viewModelDirty.getValue() : null);
            } else {
                dirty = false;
            }
            if ((dirtyFlags & 0x89L) != 0L && model != null) {
                UserEntity user = model.user;
                intro = user == null ? "" : user.getIntro();
            } else {
                intro = null;
            }
            UserEntity user;
            // gender falls back to 0 when the model, its user or the user's sex is missing.
            if ((dirtyFlags & 0x91L) != 0L && model != null && (user = model.user) != null && user.getSex() != null) {
                gender = user.getSex();
            } else {
                gender = 0;
            }
        } else {
            gender = 0;
            dirty = false;
            saveListener = null;
            nickname = null;
            tagSelectListener = null;
            intro = null;
            birthday = null;
            avatarUrl = null;
        }
        long bindAll = dirtyFlags & 0x80L;
        // accentColor stays 0 unless the full-rebind bit is set, and it is used only under that
        // same bit.
        if (bindAll != 0L) {
            accentColor = AppConfig.pendingCount;
        }
        if (bindAll != 0L) {
            ColorBindingAdapters.setBackgroundTint(submitButton, accentColor);
            TextBindingAdapters.setInputListener(reasonField, taskDispatcher);
            TextBindingAdapters.setInputListener(contentField, callbackDispatcher);
        }
        if ((dirtyFlags & 0x83L) != 0L) {
            submitButton.setEnabled(dirty);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            submitButton.setOnClickListener(saveListener);
            titleText.setOnClickListener(tagSelectListener);
            headerText.setOnClickListener(tagSelectListener);
            detailText.setOnClickListener(tagSelectListener);
        }
        // One gender value drives the background of the same three text views that carry the
        // tag-select listener.
        if ((dirtyFlags & 0x91L) != 0L) {
            PetFormFragment.setIntBackground(titleText, gender);
            PetFormFragment.setIntBackground(headerText, gender);
            PetFormFragment.setIntBackground(detailText, gender);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            TextBindingAdapters.setText(countText, birthday);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextBindingAdapters.setText(reasonField, nickname);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            TextBindingAdapters.setText(contentField, intro);
        }
        // The drawable for a fixed resource id is loaded on each avatar refresh and passed with
        // the URL: AppConfig.baseUrl, the profile path and "_150x150", or null when the user or
        // path is missing.
        if ((dirtyFlags & 0x85L) != 0L) {
            ShapeableImageView view = avatarImage;
            ViewBindings.loadTransformedImage(view, avatarUrl, DrawableLoader.loadDrawable(view.getContext(), 2131231274),
                    null, null, false, false);
        }
    }
}
