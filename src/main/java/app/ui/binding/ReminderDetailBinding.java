/*
 * Binds a reminder card to a ReminderItem: close, edit and finish buttons, an avatar and three
 * texts. setVariable stores the item and marks it dirty. executeBindings then reads the item's
 * avatar URL, title, reminder nickname, subtitle and color, and pushes them into the views along
 * with three click listeners that point back at the item. The listeners are created once, cached
 * in fields and re-targeted on each bind. Dirty bits in mDirtyFlags, guarded by
 * synchronized(this), link setVariable, onFieldChange and invalidateAll to executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.ReminderDetail;

import app.databinding.DataBindingComponent;
import app.reminder.ReminderItem;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class ReminderDetailBinding extends PetCardBinding3{

    public static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(2131362020, 8);
    }
    /**
     * Cached listener installed on editButton. It is reused across binds, with its listener field
     * pointed at the current item.
     */
    public PublishClickListener mDeleteListener;
    /**
     * Cached listener installed on extraButton, re-pointed through its model field on each bind.
     */
    public FinishClickListener mToggleListener;
    /**
     * Cached listener installed on closeButton, re-pointed through its closeTarget field on each
     * bind.
     */
    public CloseClickListener4 mEditListener;
    /**
     * Bit 0x1 marks a new or changed item and 0x2 a full invalidation; executeBindings acts when
     * either bit is set (mask 0x3).
     */
    public long mDirtyFlags;

    public ReminderDetailBinding(DataBindingComponent bindingComponent, View root,
                                 AppCompatImageButton closeButton, MaterialButton editButton, MaterialButton finishButton,
                                 ShapeableImageView avatarImage, AppCompatTextView nameText, AppCompatTextView breedText, AppCompatTextView ageText
    ) {
        // The component is cast to BindingComponent before the views go to the superclass, so a
        // non-null component of another type fails the cast.
        super((app.databinding.BindingComponent) bindingComponent, root, closeButton, editButton, finishButton, avatarImage, nameText, breedText, ageText);
    }

    // Every variable id sets the reminder item.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Registers the item under local id 0, so its property changes reach onFieldChange as
        // localFieldId 0 and set bit 0x1.
        ReminderItem imageHandler = (ReminderItem) variable;
        updateRegistration(0, imageHandler);
        this.imageHandler = imageHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock before reading the item.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageHandlerGetBreed = null;
        int imageHandlerBgColor = 0;
        java.lang.String imageHandlerAvatarUrl = null;
        app.reminder.ReminderItem imageHandler = this.imageHandler;
        java.lang.String imageHandlerReminderNickName = null;
        java.lang.String imageHandlerAge = null;
        com.garlador.client.db.entity.ReminderDetail imageHandlerReminder = null;
        app.ui.binding.CloseClickListener4 imageHandlerOnClickClose = null;
        app.ui.binding.PublishClickListener imageHandlerOnClickEdit = null;
        app.ui.binding.FinishClickListener imageHandlerOnClickFinish = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local stays null or 0. The buttons then lose their
                // listeners, the texts are bound with null, and the avatar gets a null URL.
                if (imageHandler != null) {
                    // read imageHandler.avatarUrl
                    imageHandlerAvatarUrl = imageHandler.getAvatarUrl();
                    // Reuses the cached listener when one exists, so a rebind does not allocate a
                    // new one; only its target changes.
                    imageHandlerOnClickClose = mEditListener;
                    if (imageHandlerOnClickClose == null) {
                        imageHandlerOnClickClose = new CloseClickListener4();
                        mEditListener = imageHandlerOnClickClose;
                    }
                    imageHandlerOnClickClose.closeTarget = imageHandler;
                    // read imageHandler.getBreed()
                    imageHandlerGetBreed = imageHandler.getReminderTitle();
                    // read imageHandler.reminder
                    imageHandlerReminder = imageHandler.reminder;
                    // read imageHandler.age
                    imageHandlerAge = imageHandler.subtitle;
                    imageHandlerOnClickEdit = mDeleteListener;
                    if (imageHandlerOnClickEdit == null) {
                        imageHandlerOnClickEdit = new PublishClickListener();
                        mDeleteListener = imageHandlerOnClickEdit;
                    }
                    imageHandlerOnClickEdit.listener = imageHandler;
                    // read imageHandler.bgColor
                    imageHandlerBgColor = imageHandler.bgColor;
                    imageHandlerOnClickFinish = mToggleListener;
                    if (imageHandlerOnClickFinish == null) {
                        imageHandlerOnClickFinish = new FinishClickListener();
                        mToggleListener = imageHandlerOnClickFinish;
                    }
                    imageHandlerOnClickFinish.model = imageHandler;
                }

                // The nickname is read only through a non-null reminder; with no reminder,
                // breedText is bound with null.
                if (imageHandlerReminder != null) {
                    // read imageHandler.reminder.nickName
                    imageHandlerReminderNickName = imageHandlerReminder.nickName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(imageHandlerOnClickClose);
            this.editButton.setOnClickListener(imageHandlerOnClickEdit);
            this.extraButton.setOnClickListener(imageHandlerOnClickFinish);
            // Loads the avatar from the item's URL and passes a drawable loaded from resources
            // alongside it; the remaining arguments are null and false.
            ViewBindings.loadTransformedImage(
                this.avatarImage,imageHandlerAvatarUrl,
                DrawableLoader.loadDrawable(this.avatarImage.getContext(), 2131230889)
                , null, null, false, false);

            // Mapping: title to nameText, reminder nickname to breedText, subtitle to ageText.
            TextBindingAdapters.bindText(this.nameText,imageHandlerGetBreed);
            TextBindingAdapters.bindText(this.breedText,imageHandlerReminderNickName);
            // The text color comes from the item's bgColor, applied as a color resource before
            // ageText receives the subtitle.
            ViewBindings.setTextColorResource(this.ageText,imageHandlerBgColor);
            TextBindingAdapters.bindText(this.ageText,imageHandlerAge);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which satisfies the 0x3 mask, so the next pass rebinds every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object opaque) {
        // Only local id 0, the item, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeImageHandler((app.reminder.ReminderItem) opaque, fieldId);
        }
        return false;
    }
    private boolean onChangeImageHandler(app.reminder.ReminderItem ImageHandler, int fieldId) {
        // Only fieldId 0 marks the item dirty; other property ids return false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
