/*
 * Binds a PetPickerViewModel to a layout that also holds a tab layout and a pager. It sets the
 * avatar from a sized URL, the nickname, an age-and-months subtitle, and a panel whose action
 * button shows only when the model's fromPicker is true. l() maps property ids 0, 232, 211 and 13
 * to bits 1, 2, 4 and 8, and i() sets the full-refresh bit 16. b() snapshots and clears the mask
 * under the object's lock, then updates only the groups whose bits are set; each group mask
 * contains bits 1 and 16.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.paging.ui.AppConfig;
import app.dateformat.DateFormats;
import app.reminder.PetPickerViewModel;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;

public final class PetProfileBinding3 extends TabbedPagerBinding {

    /**
     * Maps three view ids to slots 6 to 8 of the 9-slot bindings array; slots 7 and 8 go to the
     * superclass as the pager and the tab layout.
     */
    public static final SparseIntArray viewIdMap;
    @Nullable
    public ReminderEditClickListener tabHandler;
    /**
     * Pending-change mask: bit 1 means a new model, bits 2, 4 and 8 come from l(), and bit 16
     * means a full refresh. It is only read and written under synchronized(this).
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout panelLayout;
    @NonNull
    public final MaterialButton actionButton;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362761, 6);
        viewIdMap.put(2131363101, 7);
        viewIdMap.put(2131362717, 8);
    }

    public PetProfileBinding3(@NonNull View view) {
        this(view, e0.n_2.k(view, 9, null, viewIdMap));
    }

    private PetProfileBinding3(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0], (TabLayout) bindings[8],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (ViewPager2) bindings[7]);
        avatarImage.setTag(null);
        container.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        panelLayout = constraintLayout;
        constraintLayout.setTag(null);
        MaterialButton materialButton = (MaterialButton) bindings[5];
        actionButton = materialButton;
        materialButton.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        r(view);
        i();
    }

    /**
     * Snapshots and clears the mask, derives each value only when its group bits are set, and then
     * writes the views with the same masks.
     */
    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PetPickerViewModel viewModel = this.mViewModel;
        int i = 0;
        String str2 = null;
        String str3;
        ReminderEditClickListener reminderEditClickListener;
        String str;
        if ((31L & j) != 0L) {
            // Mask 17 is bits 1 and 16. The listener is reused across binds with its viewModel
            // updated. When fromPicker is false or the model is null, the panel gets visibility 8
            // (GONE) and the button's listener is null.
            long pickerFlags = j & 17L;
            if (pickerFlags != 0L) {
                boolean fromPicker;
                if (viewModel != null) {
                    reminderEditClickListener = tabHandler;
                    if (reminderEditClickListener == null) {
                        reminderEditClickListener = new ReminderEditClickListener();
                        tabHandler = reminderEditClickListener;
                    }
                    reminderEditClickListener.viewModel = viewModel;
                    fromPicker = viewModel.fromPicker;
                } else {
                    fromPicker = false;
                    reminderEditClickListener = null;
                }
                if (pickerFlags != 0L) {
                    j |= fromPicker ? 64L : 32L;
                }
                if (!fromPicker) {
                    i = 8;
                }
            } else {
                reminderEditClickListener = null;
            }
            PetEntity pet;
            // Mask 19. The avatar URL appends "_150x150", so profile path "/a/3" gives baseUrl +
            // "/a/3_150x150"; without a pet or a path it is null, and the placeholder is loaded.
            if ((j & 19L) != 0L && viewModel != null && (pet = viewModel.pet) != null && pet.getProfileUrl() != null) {
                str3 = AppConfig.baseUrl + viewModel.pet.getProfileUrl() + "_150x150";
            } else {
                str3 = null;
            }
            // Mask 25. With a birthday, the subtitle joins the age text and the month text with "
            // · "; otherwise it is "". The pet is assigned to a PetDetail variable, so PetEntity
            // is a PetDetail.
            if ((j & 25L) != 0L && viewModel != null) {
                PetEntity pet2 = viewModel.pet;
                if (pet2 != null && pet2.getBirthday() != null) {
                    PetDetail detail = viewModel.pet;
                    str = DateFormats.formatPetAge(detail.breedType, detail.getBirthday()) + " · " + DateFormats.formatElapsedMonths(viewModel.pet.getBirthday());
                } else {
                    str = "";
                }
            } else {
                str = null;
            }
            // Mask 21. The nickname stays null when the model or its pet is null.
            if ((j & 21L) != 0L && viewModel != null) {
                PetEntity pet3 = viewModel.pet;
                if (pet3 != null) {
                    str2 = pet3.getNickName();
                }
            }
        } else {
            reminderEditClickListener = null;
            str3 = null;
            str = null;
        }
        if ((j & 19L) != 0L) {
            ViewBindings.loadTransformedImage(avatarImage, str3, DrawableLoader.loadDrawable(avatarImage.getContext(), 2131230889), null, null, false, false);
        }
        if ((j & 17L) != 0L) {
            panelLayout.setVisibility(i);
            actionButton.setOnClickListener(reminderEditClickListener);
        }
        if ((j & 21L) != 0L) {
            TextBindingAdapters.setText(titleText, str2);
        }
        if ((j & 25L) != 0L) {
            TextBindingAdapters.setText(subtitleText, str);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces the mask with bit 16, which every group's mask contains, so the next b() rewrites
     * all four groups.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        n();
    }

    /**
     * Only slot 0 is handled. Unknown property ids return false and leave the mask unchanged.
     */
    @Override
    public final boolean l(int i, int i2, @Nullable Object obj) {
        if (i != 0) {
            return false;
        }
        PetPickerViewModel viewModel = (PetPickerViewModel) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        } else if (i2 == 232) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        } else if (i2 == 211) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        } else if (i2 != 13) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
    }

    /**
     * Stores the model after passing it to u(0, ...) and sets bit 1, which appears in every
     * group's mask.
     */
    @Override
    public final boolean s(int i, @Nullable Object obj) {
        u(0, (PetPickerViewModel) obj);
        this.mViewModel = (PetPickerViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        a(0);
        n();
        return true;
    }
}
