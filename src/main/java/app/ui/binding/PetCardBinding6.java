/*
 * Binds a ReminderDetailViewModel into a reminder card and updates only the views whose inputs
 * changed, tracked as bits in mDirtyFlags. l() sends model property changes to onChangeModel and
 * showDateRow LiveData changes to onChangeModelShowDateRow, and each sets one bit. b() copies and
 * clears the bits under the lock, recomputes each value whose mask matches, then writes only the
 * views whose mask matches. s() marks a new model with bit 0x1 and i() marks a full rebind with
 * 0x4000; every mask in b() contains both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;

import app.dateformat.DateFormats;
import app.paging.ui.AppConfig;
import app.reminder.ReminderDetailViewModel;
import app.reminder2.RepeatInterval;
import app.util3.ColorBindingAdapters;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class PetCardBinding6 extends BaseInfoBinding {

    /**
     * Pairs one layout view id with slot 13 of the 14-slot array passed to the private
     * constructor, which reads that slot as the Toolbar.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Created on the first b() pass that has a model and then reused; each pass only repoints its
     * finishModel, so editButton keeps one listener instance.
     */
    public FinishClickListener2 finishListener;
    // dirty flag
    public long mDirtyFlags = -1L;
    public final AppCompatTextView ageLabel;
    public final MaterialButton editButton;
    public final ShapeableImageView avatarImage;
    public final AppCompatTextView breedLabel;

    static {
        VIEW_IDS.put(2131362761, 13);
    }

    /**
     * The array returned by e0.n_2.k(root, 14, null, VIEW_IDS) goes to the private constructor,
     * which casts slots 0 to 13 to fixed view types; a slot holding another type fails with
     * ClassCastException.
     */
    public PetCardBinding6(View root) {
        this(root, e0.n_2.k(root, 14, null, VIEW_IDS));
    }

    /**
     * Slots 1, 2, 5 to 9 and 11 go to the base class, slots 3, 4, 10 and 12 to this class's views,
     * slot 0 is the root ConstraintLayout and slot 13 the Toolbar. The final i() replaces the
     * initial -1 in mDirtyFlags with 0x4000, so the next b() pass fills every view.
     */
    private PetCardBinding6(View root, Object[] bindings) {
        super(null, root
            , (ConstraintLayout) bindings[11]
            , (LinearLayoutCompat) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            );
        // the toolbar is mapped but not bound
        Toolbar toolbar = (Toolbar) bindings[13];
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ageLabel = (AppCompatTextView) bindings[10];
        this.ageLabel.setTag(null);
        this.editButton = (MaterialButton) bindings[12];
        this.editButton.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.breedLabel = (AppCompatTextView) bindings[4];
        this.breedLabel.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueOneText.setTag(null);
        this.valueTwoText.setTag(null);
        this.valueThreeText.setTag(null);
        this.valueFourText.setTag(null);
        r(root);
        i();
    }

    /**
     * Replaces the flags with 0x4000 instead of OR-ing it in, then calls n(). Any pending
     * single-input bits are dropped, which loses nothing because 0x4000 is in every mask in b().
     */
    @Override
    public final void i() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        n();
    }

    /**
     * Returns true while any bit is pending, read under the same lock b() uses to take and clear
     * the flags.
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
     * Ignores variableId and casts whatever is passed to ReminderDetailViewModel, so a value of
     * another type throws ClassCastException. The model goes to u() under slot 0, the slot l()
     * routes to onChangeModel. Bit 0x1 is in every mask except the full-rebind one, so the next
     * b() refreshes every view except the editButton tint.
     */
    @Override
    public final boolean s(int variableId, Object variable)  {
        ReminderDetailViewModel model = (ReminderDetailViewModel) variable;
        u(0, model);
        this.viewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(0);
        n();
        return true;
    }

    /**
     * Slot 0 is the model itself and slot 1 the showDateRow LiveData that b() passes to t(1, ...);
     * any other slot reports no change.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ReminderDetailViewModel) object, fieldId);
            case 1 :
                return onChangeModelShowDateRow((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    // field ids are the BR ids of the model's bindable properties
    private boolean onChangeModel(ReminderDetailViewModel Model, int fieldId) {
        // Each recognised id sets its own bit, and b() tests that bit together with 0x1 and
        // 0x4000. For example, id 91 sets 0x40, which only mask 0x4041 matches, so only
        // subtitleText is rewritten. Unknown ids return false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 332) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change reported with id 0 sets 0x2, which only mask 0x4003 in b() matches, so only
     * rootLayout's visibility is recomputed.
     */
    private boolean onChangeModelShowDateRow(androidx.lifecycle.LiveData ModelShowDateRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives during the pass
     * sets bits for the next pass instead of being lost. Values a skipped branch leaves null or 0
     * are never written, because the view writes below use the same masks.
     */
    @Override
    public final void b() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReminderDetailViewModel Model = this.viewModel;
        String timeText;
        int timeTextVisibility;
        String timeString;
        int reminderTitleVisibility;
        int statusIcon;
        Integer repeatLabel;
        String title;
        String breed;
        int dateRowVisibility;
        FinishClickListener2 modelFinish;
        int warningVisibility;
        Integer statusBadge;
        String avatarUrl;
        String dateString;
        int statusColor;
        String reminderTitle;

        // 0x7fff covers every bit from 0x1 to 0x4000, so with none set no view below is written.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            long timeTextFlags = dirtyFlags & 0x4005L;
            // Starts as View.GONE (8) and becomes View.VISIBLE only when statusColor equals the
            // constant tested below; the 0 in the else branches is never written, because mask
            // 0x4401 is clear there.
            warningVisibility = 8;
            if (timeTextFlags != 0L) {
                if (Model != null) {
                    timeText = Model.timeText;
                } else {
                    timeText = null;
                }
                // A null or empty timeText hides titleText: "" has length 0 and gives 8 (GONE),
                // while "09:30" gives 0 (VISIBLE).
                boolean timeTextEmpty = (timeText != null ? timeText.length() : 0) == 0;
                if (timeTextFlags != 0L) {
                    dirtyFlags |= timeTextEmpty ? 1048576L : 524288L;
                }
                timeTextVisibility = timeTextEmpty ? 8 : 0;
            } else {
                timeText = null;
                timeTextVisibility = 0;
            }
            if ((dirtyFlags & 0x4011L) != 0L && Model != null) {
                PetEntity pet = Model.pet;
                // A null model, missing pet or missing profile path leaves the URL null; otherwise
                // it is AppConfig.baseUrl, then the path, then "_150x150".
                if (pet == null || pet.getProfileUrl() == null) {
                    avatarUrl = null;
                } else {
                    avatarUrl = AppConfig.baseUrl + Model.pet.getProfileUrl() + "_150x150";
                }
            } else {
                avatarUrl = null;
            }
            // Formats the model calendar's milliseconds; property id 332 (bit 0x200) can trigger
            // this alone.
            timeString = (dirtyFlags & 0x4201L) != 0L && Model != null
                    ? DateFormats.formatTime(Model.calendar.getTimeInMillis())
                    : null;
            long reminderTitleFlags = dirtyFlags & 0x5001L;
            if (reminderTitleFlags != 0L) {
                if (Model != null) {
                    reminderTitle = Model.getReminderTitle();
                } else {
                    reminderTitle = null;
                }
                boolean reminderTitleMissing = reminderTitle == null;
                if (reminderTitleFlags != 0L) {
                    dirtyFlags |= reminderTitleMissing ? 4194304L : 2097152L;
                }
                // Only a null reminder title hides valueFourText; an empty string still shows it,
                // unlike the timeText rule above.
                reminderTitleVisibility = reminderTitleMissing ? 8 : 0;
            } else {
                reminderTitle = null;
                reminderTitleVisibility = 0;
            }
            statusIcon = (dirtyFlags & 0x4081L) != 0L && Model != null ? Model.statusIcon : 0;
            if ((dirtyFlags & 0x4801L) != 0L) {
                RepeatInterval interval;
                if (Model != null) {
                    // The repeat code goes through RepeatInterval.fromCode, and only a non-null
                    // interval supplies a label resource; otherwise setTextResource receives null.
                    interval = RepeatInterval.fromCode(Model.reminder.getRepeat());
                } else {
                    interval = null;
                }
                if (interval != null) {
                    repeatLabel = interval.labelRes;
                } else {
                    repeatLabel = null;
                }
            } else {
                repeatLabel = null;
            }
            title = (dirtyFlags & 0x6001L) != 0L && Model != null ? Model.reminder.getTitle() : null;
            if ((dirtyFlags & 0x4021L) != 0L) {
                PetEntity pet;
                if (Model != null) {
                    pet = Model.pet;
                } else {
                    pet = null;
                }
                if (pet != null) {
                    breed = pet.getBreed();
                } else {
                    breed = null;
                }
            } else {
                breed = null;
            }
            if ((dirtyFlags & 0x4101L) != 0L && Model != null) {
                statusColor = Model.statusColor;
            } else {
                statusColor = 0;
            }
            if ((dirtyFlags & 0x4041L) != 0L && Model != null) {
                dateString = DateFormats.formatDateNumeric(true, Model.calendar.getTimeInMillis());
            } else {
                dateString = null;
            }
            long showDateRowFlags = dirtyFlags & 0x4003L;
            if (showDateRowFlags != 0L) {
                androidx.lifecycle.LiveData modelShowDateRow;
                if (Model != null) {
                    modelShowDateRow = Model.showDateRow;
                } else {
                    modelShowDateRow = null;
                }
                // Passes the LiveData, or null without a model, to t() under slot 1, the slot l()
                // routes to onChangeModelShowDateRow.
                t(1, modelShowDateRow);
                // The current Boolean, or null, goes through e0.n_2.p; a false result hides
                // rootLayout with View.GONE.
                boolean showDateRow = e0.n_2.p(modelShowDateRow != null ? (Boolean) modelShowDateRow.getValue() : null);
                if (showDateRowFlags != 0L) {
                    dirtyFlags |= showDateRow ? 65536L : 32768L;
                }
                dateRowVisibility = !showDateRow ? 8 : 0;
            } else {
                dateRowVisibility = 0;
            }
            long warningFlags = dirtyFlags & 0x4401L;
            if (warningFlags != 0L) {
                // Only an exact match of statusColor against this constant shows valueThreeText; a
                // null model counts as no match and keeps it hidden.
                boolean warningColor = Model != null && Model.statusColor == 2131099706;
                if (warningFlags != 0L) {
                    dirtyFlags |= warningColor ? 262144L : 131072L;
                }
                if (warningColor) {
                    warningVisibility = 0;
                }
            } else {
                warningVisibility = 0;
            }
            if ((dirtyFlags & 0x4009L) != 0L && Model != null) {
                statusBadge = Model.statusBadge;
            } else {
                statusBadge = null;
            }
            // With a null model the listener stays null, and editButton's click listener is then
            // cleared below.
            if ((dirtyFlags & 0x4001L) != 0L && Model != null) {
                modelFinish = this.finishListener;
                if (modelFinish == null) {
                    modelFinish = new FinishClickListener2();
                    this.finishListener = modelFinish;
                }
                modelFinish.finishModel = Model;
            } else {
                modelFinish = null;
            }
        } else {
            reminderTitle = null;
            statusBadge = null;
            modelFinish = null;
            timeText = null;
            dateString = null;
            timeString = null;
            repeatLabel = null;
            title = null;
            breed = null;
            avatarUrl = null;
            dateRowVisibility = 0;
            warningVisibility = 0;
            timeTextVisibility = 0;
            reminderTitleVisibility = 0;
            statusIcon = 0;
            statusColor = 0;
        }
        // Only the full-rebind bit re-tints editButton, so the tint reads AppConfig.pendingCount
        // after i() but not when a new model is set.
        long bindAll = dirtyFlags & 0x4000L;
        int accentColor;
        if (bindAll != 0L) {
            accentColor = AppConfig.pendingCount;
        } else {
            accentColor = 0;
        }
        if ((dirtyFlags & 0x4003L) != 0L) {
            this.rootLayout.setVisibility(dateRowVisibility);
        }
        if ((dirtyFlags & 0x4009L) != 0L) {
            ViewBindings.setBackgroundResourceOrClear(this.headerLayout, statusBadge);
        }
        // ageLabel shows the reminder's title, refreshed alone by property id 79 (bit 0x2000).
        if ((dirtyFlags & 0x6001L) != 0L) {
            TextBindingAdapters.setText(this.ageLabel, title);
        }
        if (bindAll != 0L) {
            ColorBindingAdapters.setBackgroundTint(this.editButton, accentColor);
        }
        if ((dirtyFlags & 0x4001L) != 0L) {
            this.editButton.setOnClickListener(modelFinish);
        }
        if ((dirtyFlags & 0x4011L) != 0L) {
            ShapeableImageView avatar = this.avatarImage;
            // The drawable for a fixed resource id is loaded on every avatar refresh and passed
            // with the URL, which may be null.
            ViewBindings.loadTransformedImage(avatar, avatarUrl, DrawableLoader.loadDrawable(avatar.getContext(), 2131230889),
                    null, null, false, false);
        }
        if ((dirtyFlags & 0x4021L) != 0L) {
            TextBindingAdapters.setText(this.breedLabel, breed);
        }
        if ((dirtyFlags & 0x4005L) != 0L) {
            this.titleText.setVisibility(timeTextVisibility);
            TextBindingAdapters.setText(this.titleText, timeText);
        }
        if ((dirtyFlags & 0x4041L) != 0L) {
            TextBindingAdapters.setText(this.subtitleText, dateString);
        }
        if ((dirtyFlags & 0x4801L) != 0L) {
            ViewBindings.setTextResource(this.valueOneText, repeatLabel);
        }
        // valueTwoText has three inputs, each under its own mask: text color from statusColor,
        // text from timeString and a start compound drawable from statusIcon, where 0 removes the
        // drawable.
        if ((dirtyFlags & 0x4101L) != 0L) {
            ViewBindings.setTextColorResource(this.valueTwoText, statusColor);
        }
        if ((dirtyFlags & 0x4201L) != 0L) {
            TextBindingAdapters.setText(this.valueTwoText, timeString);
        }
        if ((dirtyFlags & 0x4081L) != 0L) {
            this.valueTwoText.setCompoundDrawablesWithIntrinsicBounds(statusIcon, 0, 0, 0);
        }
        if ((dirtyFlags & 0x4401L) != 0L) {
            this.valueThreeText.setVisibility(warningVisibility);
        }
        if ((dirtyFlags & 0x5001L) != 0L) {
            this.valueFourText.setVisibility(reminderTitleVisibility);
            TextBindingAdapters.setText(this.valueFourText, reminderTitle);
        }
    }
}
