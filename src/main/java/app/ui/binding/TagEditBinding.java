/*
 * Binds a tag editing form to a TagEditViewModel. The tag name and icon go to the inherited title
 * and image. The entity's contact name, phone and address, its remark, and the detail description
 * fill the inputs, and the model's valid flag enables the save button. onFieldChange turns each
 * model field change into one dirty bit, and executeBindings reads and writes only the values
 * whose masks match. The text-change listeners are attached only on a full invalidate, which the
 * constructor triggers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingUtil2;
import app.device.tag.TagEditViewModel;
import garlador.callbacks.MultiCallback;
import app.paging.ui.AppConfig;
import app.callback.CheckedChangeCallback;
import health.HealthDialogClickListener;
import app.imageload.JobCompanyChangeListener;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.db.entity.TagEntity;

public final class TagEditBinding extends SearchFieldBinding {
    /**
     * Maps three view ids that carry no binding tag to slots 8, 9 and 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created lazily on the first pass where 0x101 is set and then reused; its owner is reset to
     * the current model on each such pass.
     */
    public Presenter tagClickHandler;
    /**
     * Each text-change listener is built once with this binding and an int argument, and is
     * attached only by the 0x100 pass.
     */
    public final MultiCallback nameChangeListener = new MultiCallback(this, 2);
    public final CheckedChangeCallback descriptionChangeListener = new CheckedChangeCallback(this, 2);
    public final HealthDialogClickListener colorChangeListener = new HealthDialogClickListener(this, 2);
    public final JobCompanyChangeListener iconChangeListener = new JobCompanyChangeListener(this, 2);
    public final HealthDialogClickListener phoneChangeListener = new HealthDialogClickListener(this, 5);
    /**
     * Bit meanings: 0x1 model replaced or its field 0 changed, 0x2 field 236, 0x4 field 232, 0x8
     * field 211, 0x10 field 244, 0x20 field 5, 0x40 field 194, 0x80 field 354, 0x100 full
     * invalidate. The constructor replaces the initial -1 with 0x100.
     */
    public long dirtyFlags = -1L;
    public final TextInputEditText nameInput;
    public final TextInputEditText descriptionInput;
    public final AppCompatEditText tagInput;
    public final TextInputEditText phoneInput;
    public final MaterialButton saveButton;

    static {
        sViewsWithIds.put(2131362761, 8);
        sViewsWithIds.put(2131362201, 9);
        sViewsWithIds.put(2131361951, 10);
    }

    public TagEditBinding(View root) {
        // Twelve slots: 0 to 7 and 11 are bound views, 8 to 10 come from sViewsWithIds.
        this(root, BindingUtil2.mapBindings(root, 12, null, sViewsWithIds));
    }

    /**
     * Slots 1, 9, 2 and 5 go to SearchFieldBinding as the title text, frame, icon image and search
     * input. Slot 0 is the root ConstraintLayout, whose tag is cleared but which is not kept in a
     * field.
     */
    private TagEditBinding(View root, Object[] indexSaves) {
        super(null, root, (MaterialTextView) indexSaves[1], (FrameLayout) indexSaves[9],
                (ShapeableImageView) indexSaves[2], (AppCompatAutoCompleteTextView) indexSaves[5]);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) indexSaves[0]).setTag(null);

        this.nameInput = (TextInputEditText) indexSaves[3];
        this.nameInput.setTag(null);
        this.descriptionInput = (TextInputEditText) indexSaves[4];
        this.descriptionInput.setTag(null);
        this.tagInput = (AppCompatEditText) indexSaves[6];
        this.tagInput.setTag(null);
        this.phoneInput = (TextInputEditText) indexSaves[11];
        this.phoneInput.setTag(null);
        this.saveButton = (MaterialButton) indexSaves[7];
        this.saveButton.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. The resulting 0x100 pass is the only one that
        // attaches the text-change listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TagEditViewModel viewModel = this.viewModel;
        String tagEntityName = null;
        boolean valid = false;
        String tagEntityIconUrl;
        String tagEntityTagName;
        String tagEntityAddress;
        String detailDescription;
        String tagEntityRemark;
        String tagEntityPhone = null;
        Presenter clickHandler;
        // 0x1ff covers all nine bits; otherwise every value stays null and valid stays false.
        if ((0x1ffL & dirtyFlags) != 0L) {
            TagEntity entity;
            if ((dirtyFlags & 0x105L) != 0L && viewModel != null && (entity = viewModel.entity) != null
                    && entity.getTag() != null && entity.getTag().getIconUrl() != null) {
                // The icon URL is AppConfig.baseUrl, then the tag's icon path, then a size suffix:
                // with a base of "a/" and an icon path of "b.png" it becomes "a/b.png_150x150". If
                // the model, entity, tag or icon path is missing, the URL is null.
                tagEntityIconUrl = AppConfig.baseUrl + entity.getTag().getIconUrl() + "_150x150";
            } else {
                tagEntityIconUrl = null;
            }
            if ((dirtyFlags & 0x181L) != 0L && viewModel != null) {
                valid = viewModel.valid;
            }
            // When 0x111 is set and a model is present, detail and its user tag must both be
            // non-null, because neither is checked here.
            detailDescription = (dirtyFlags & 0x111L) != 0L && viewModel != null
                    ? viewModel.detail.getUserTag().getDescription() : null;
            if ((dirtyFlags & 0x141L) != 0L && viewModel != null && viewModel.entity != null) {
                // entity may still be null here and for address and name. In that case each value
                // stays null, even though bit 0x1 triggers all three.
                tagEntityRemark = viewModel.entity.getRemark();
            } else {
                tagEntityRemark = null;
            }
            if ((dirtyFlags & 0x121L) != 0L && viewModel != null && viewModel.entity != null) {
                tagEntityAddress = viewModel.entity.getContactAddress();
            } else {
                tagEntityAddress = null;
            }
            if ((dirtyFlags & 0x101L) != 0L && viewModel != null) {
                clickHandler = this.tagClickHandler;
                if (clickHandler == null) {
                    clickHandler = new Presenter();
                    this.tagClickHandler = clickHandler;
                }
                clickHandler.owner = viewModel;
            } else {
                clickHandler = null;
            }
            if ((dirtyFlags & 0x103L) != 0L && viewModel != null) {
                // The tag name falls back to an empty string when the model exists but has no
                // entity or tag. It is null only when the bit is clear or the model is null.
                tagEntityTagName = "";
                TagEntity tagEntity = viewModel.entity;
                if (tagEntity != null && tagEntity.getTag() != null) {
                    tagEntityTagName = tagEntity.getTag().getTagName();
                }
            } else {
                tagEntityTagName = null;
            }
            // tagEntityName and tagEntityPhone are initialised to null where they are declared, so
            // neither needs an else branch.
            if ((dirtyFlags & 0x109L) != 0L && viewModel != null && viewModel.entity != null) {
                tagEntityName = viewModel.entity.getContactName();
            }
            if ((dirtyFlags & 0x101L) != 0L && viewModel != null && viewModel.entity != null) {
                tagEntityPhone = viewModel.entity.getContactPhone();
            }
        } else {
            tagEntityTagName = null;
            detailDescription = null;
            tagEntityIconUrl = null;
            tagEntityRemark = null;
            tagEntityAddress = null;
            clickHandler = null;
        }
        if ((dirtyFlags & 0x103L) != 0L) {
            TextBindingAdapters.setText(this.titleText, tagEntityTagName);
        }
        if ((dirtyFlags & 0x105L) != 0L) {
            ShapeableImageView iconView = this.iconImage;
            ViewBindings.loadTransformedImage(iconView, tagEntityIconUrl,
                    DrawableLoader.loadDrawable(iconView.getContext(), 2131230889), null, null, false, false);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            TextBindingAdapters.setText(this.nameInput, tagEntityName);
        }
        // Only invalidateAll sets 0x100, so a later model change does not re-attach these
        // listeners; those attached on the first pass stay in place.
        if ((dirtyFlags & 0x100L) != 0L) {
            TextBindingAdapters.setTextChanged(this.nameInput, this.nameChangeListener);
            TextBindingAdapters.setTextChanged(this.descriptionInput, this.descriptionChangeListener);
            TextBindingAdapters.setTextChanged(this.tagInput, this.colorChangeListener);
            TextBindingAdapters.setTextChanged(this.searchInput, this.iconChangeListener);
            TextBindingAdapters.setTextChanged(this.phoneInput, this.phoneChangeListener);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            TextBindingAdapters.setText(this.descriptionInput, detailDescription);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            TextBindingAdapters.setText(this.tagInput, tagEntityRemark);
        }
        // With no model, valid stays false and the save button is disabled.
        if ((dirtyFlags & 0x181L) != 0L) {
            this.saveButton.setEnabled(valid);
        }
        // Bit 0x101 both fills the phone input and sets the save click handler. With a null model
        // the handler is null, which removes the click listener.
        if ((dirtyFlags & 0x101L) != 0L) {
            TextBindingAdapters.setText(this.phoneInput, tagEntityPhone);
            this.saveButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            TextBindingAdapters.setText(this.searchInput, tagEntityAddress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x100 is part of every mask, so the next pass
            // refreshes all views and attaches the listeners.
            dirtyFlags = 256L;
        }
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        // Only local field 0, the TagEditViewModel, is registered, so other local ids return
        // false. Each known field id sets its own bit.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
            if (fieldId == 236) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                    return true;
                }
            }
            if (fieldId == 232) {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                    return true;
                }
            }
            if (fieldId == 211) {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                    return true;
                }
            }
            if (fieldId == 244) {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                    return true;
                }
            }
            if (fieldId == 5) {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                    return true;
                }
            }
            if (fieldId == 194) {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                    return true;
                }
            }
            if (fieldId == 354) {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setBindingVariable(int localFieldId, Object obj) {
        // The id argument is ignored and any value is cast to TagEditViewModel. Registering it as
        // local field 0 connects the model's changes to onFieldChange.
        TagEditViewModel tagEditViewModel = (TagEditViewModel) obj;
        updateRegistration(0, tagEditViewModel);
        viewModel = tagEditViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
