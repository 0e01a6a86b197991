/*
 * Binds a ReminderItem to a reminder row: avatar image, formatted start time, type label, note, a
 * repeat badge styled from resource ids, a completed-state icon and a row click listener. The
 * public constructor gathers nine views with one mapChildren pass, clears their tags and forces an
 * initial rebind. setVariable and item changes set dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings recomputes every value and rewrites every view when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.ReminderEntity;

import app.databinding.BindingUtil2;
import app.dateformat.DateFormats;
import app.reminder.ReminderItem;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class ReminderItemBinding2 extends BaseReminderItemBinding {

    public ActionClickListener13 presenter;

    public ReminderItemBinding2(View root) {
        // mapChildren is asked for 9 slots. Slots 1, 3, 4, 5 and 7 go to the base class, slots 0,
        // 2 and 6 are kept here, and slot 8 is the view with id avatar_frame.
        this(root, BindingUtil2.mapChildren(root, 9, null, sViewsWithIds));
    }

    // Takes the views collected by a single mapChildren pass.
    private ReminderItemBinding2(View root, Object[] objects) {
        super(null, root, (ShapeableImageView) objects[1], (AppCompatTextView) objects[7],
                (AppCompatTextView) objects[5], (AppCompatTextView) objects[4],
                (View) objects[3]);
        AppCompatImageView relationIcon = (AppCompatImageView) objects[8];
        ((ShapeableImageView) release).setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (AppCompatTextView) objects[2];
        this.titleText2.setTag(null);
        this.deleteIcon = (AppCompatImageView) objects[6];
        this.deleteIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText2;
    public final AppCompatImageView deleteIcon;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // avatar_frame is the only id given a fixed slot here: 8, the last of the nine.
        sViewsWithIds.put(R.id.avatar_frame, 8);
    }
    /**
     * This starting value is replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ReminderItem item = (ReminderItem) viewModel;
        String imageUrl = null;
        String timeText = null;
        int deleteIconVisibility = View.GONE;
        int titleVisibility = View.GONE;
        String title = null;
        Integer labelRes = null;
        String subtitle1Text = null;
        Integer icon2Res = null;
        ReminderEntity entity = null;
        boolean isRepeating = false;
        Integer iconRes = null;
        ActionClickListener13 listener = null;
        int iconVisibility = View.GONE;

        // Bit 1 (item set or changed) and bit 2 (invalidateAll) both lead into the full recompute.
        if ((flags & 3L) != 0) {
            if (item != null) {
                imageUrl = item.getAvatarUrl();
                title = item.getTypeLabel();
                subtitle1Text = item.getNote();
                icon2Res = item.iconTint;
                // The listener is created once, then repointed to the current item on each rebind.
                listener = this.presenter;
                if (listener == null) {
                    listener = new ActionClickListener13();
                    this.presenter = listener;
                }
                listener.presenter = item;
                iconRes = item.iconRes;
                labelRes = item.textStyle;
                entity = item.reminder;
                isRepeating = item.hasRepeat;
                // The item's reminder entity supplies the start time, which
                // DateFormats.formatDateTimeShort turns into the text for titleText2.
                timeText = DateFormats.formatDateTimeShort(entity.getTimeStart());
            }

        }
        boolean hasTitle = false;
        boolean isCompleted = false;
        if ((flags & 3L) != 0) {
            if (isRepeating) {
                flags = flags | 128;
                // A repeating reminder shows subtitleText, which carries the tint, background and
                // label resources set below. Otherwise subtitleText is GONE.
                iconVisibility = View.VISIBLE;
            } else {
                flags = flags | 64;
                iconVisibility = View.GONE;
            }

            // hasTitle is true when there is no note. In that case titleText and dividerView are
            // hidden. For example, a note of "Vet" makes both visible.
            hasTitle = subtitle1Text == null;

            if ((flags & 3) != 0) {
                flags = hasTitle ? (flags | 8) : (flags | 4);
            }

            // A null entity, as when the item itself is null, counts as not completed, so
            // deleteIcon stays GONE.
            isCompleted = entity != null ? entity.isCompleted() : false;
            if ((flags & 3) != 0) {
                flags = isCompleted ? (flags | 32) : (flags | 16);
            }

            titleVisibility = hasTitle ? View.GONE : View.VISIBLE;
            deleteIconVisibility = isCompleted ? View.VISIBLE : View.GONE;

        }

        if ((flags & 3) != 0) {
            ShapeableImageView imageView = (ShapeableImageView) release;
            ViewBindings.loadTransformedImage(imageView,
                    imageUrl, DrawableLoader.loadDrawable(imageView.getContext(), R.drawable.ic_bitmap_placeholder),
                    null, null, false,
                    false);
            // With no item, listener is still null, so the row's click listener is set to null.
            this.rootLayout.setOnClickListener(listener);
            TextBindingAdapters.setTextValue(this.titleText2, timeText);
            this.deleteIcon.setVisibility(deleteIconVisibility);
            this.titleText.setVisibility(titleVisibility);
            TextBindingAdapters.setTextValue(this.titleText, subtitle1Text);
            this.subtitleText.setVisibility(iconVisibility);
            ViewBindings.setTextColorResource(this.subtitleText, icon2Res);
            ViewBindings.setBackgroundResourceOrClear(this.subtitleText, iconRes);
            ViewBindings.setTextResource(this.subtitleText, labelRes);
            // iconView receives the type label, while titleText receives the note.
            TextBindingAdapters.setTextValue(this.iconView, title);
            this.dividerView.setVisibility(titleVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 2 over any pending bit, which still passes the mask of 3, so the whole
            // row is rebound.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, int fieldIndex, Object object) {
        // Here fieldId is the registration slot and fieldIndex the changed field's id. Only slot
        // 0, the ReminderItem, is watched, and only its id 0 sets bit 1.
        switch (fieldId) {
            case 0:
                return onChangeViewModel((ReminderItem) object, fieldIndex);
        }
        return false;
    }

    private boolean onChangeViewModel(ReminderItem object, int fieldIndex) {
        switch (fieldIndex) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        ReminderItem viewModel = (ReminderItem) variable;
        // The item is registered at slot 0 before being stored, so its later changes reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange(0);
        requestRebind();
        return true;
    }

}
