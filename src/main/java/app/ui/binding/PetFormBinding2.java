/*
 * Binds a PetEditViewModel to a pet form made of text views, an editable text field, an image and
 * four included title rows. Each observed view-model property has its own dirty bit, set in
 * onFieldChange. executeBindings recomputes only the values whose bit is present, always together
 * with the view-model bit 0x8 and the full-invalidate bit 0x400. Two click listeners are created
 * lazily and kept across rebinds. Every pass ends by flushing the four included bindings, which
 * also share this binding's invalidation, pending checks and lifecycle owner.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.db.entity.PetEntity;

import app.breed.PetEditViewModel;
import app.breed.PetFormFragment;
import app.databinding.DataBindingComponent;
import app.include.IncludedLayouts;
import app.input.InputStateHandler;
import util.ArrayIterators;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class PetFormBinding2 extends FilterBindingBase {
    public static final IncludedLayouts includes = new IncludedLayouts(15);
    /**
     * Bits 0x1, 0x2, 0x4 and 0x10 come from observer slots 0, 1, 2 and 4. Bit 0x8 means the view
     * model was replaced or reported field 0. Bits 0x20 to 0x200 come from its fields 349, 211,
     * 240, 237 and 36, and bit 0x400 is a full invalidation.
     */
    public long dirtyFlags;
    public ItemClickListener4 toggleClickListener;
    public ActionClickListener9 viewClickListener;
    /**
     * The handler is built with a reference to this binding and is attached to the editable text
     * field only during the full-invalidation pass.
     */
    public InputStateHandler inputState = new InputStateHandler(this);

    static {
        // Layout index 1 hosts four includes of the same view_form_title layout. They fill binding
        // slots 11 to 14 and all use the same layout resource.
        includes.setIncludes(1, new String[]{"view_form_title", "view_form_title", "view_form_title", "view_form_title"},
                new int[]{11, 12, 13, 14}, new int[]{2131558868, 2131558868, 2131558868, 2131558868});
    }

    public PetFormBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatTextView subtitleView, AppCompatTextView priceView, AppCompatTextView detailView, AppCompatTextView actionViewPrimary, AppCompatTextView actionViewSecondary, AppCompatTextView actionView, AppCompatTextView detailViewSecondary, TextInputEditText detailViewTertiary, ShapeableImageView imageView, StatusTextBinding firstInclude, StatusTextBinding secondInclude, StatusTextBinding thirdInclude, StatusTextBinding fourthInclude) {
        super(dataBindingComponent, view, subtitleView, priceView, detailView, actionViewPrimary, actionViewSecondary, actionView, detailViewSecondary, detailViewTertiary, imageView, firstInclude, secondInclude, thirdInclude, fourthInclude);
    }

    /**
     * Each mask below is 0x400 plus 0x8 plus at most one field bit. For example, 1160 is 0x400
     * plus 0x80 plus 0x8, so a field 240 change refreshes petType and the three backgrounds that
     * depend on it, and nothing else.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PetEditViewModel viewModel = (PetEditViewModel) this.viewModel;
        ActionClickListener9 viewListener;
        ItemClickListener4 toggleListener;
        String petType;
        int sex;
        String imageUrl;
        String fieldText;
        String breedName;
        // 2024 is the union of 0x8, 0x400 and every field bit. When none of them is set, the else
        // branch below nulls all values; the matching apply blocks are skipped anyway.
        if ((flags & 2024) != 0) {
            // Mask 1032 is 0x400 plus 0x8. The listeners are re-pointed only when the whole view
            // model changes, not when one of its fields changes.
            if ((flags & 1032) != 0 && viewModel != null) {
                viewListener = this.viewClickListener;
                if (viewListener == null) {
                    viewListener = new ActionClickListener9();
                    this.viewClickListener = viewListener;
                }
                viewListener.presenter = viewModel;
                toggleListener = this.toggleClickListener;
                if (toggleListener == null) {
                    toggleListener = new ItemClickListener4();
                    this.toggleClickListener = toggleListener;
                }
                toggleListener.viewModel = viewModel;
            } else {
                toggleListener = null;
                viewListener = null;
            }

            if ((flags & 1160) != 0 && viewModel != null) {
                petType = viewModel.petType;
            } else {
                petType = null;
            }

            PetEntity pet;
            // A missing view model or a null pet falls back to sex 0, and that value is still
            // passed to the background setter.
            if ((flags & 1288) != 0 && viewModel != null && (pet = viewModel.pet) != null) {
                sex = pet.getSex();
            } else {
                sex = 0;
            }

            if ((flags & 1064) != 0 && viewModel != null) {
                imageUrl = viewModel.getImageUrl();
            } else {
                imageUrl = null;
            }

            if ((flags & 1096) != 0 && viewModel != null) {
                fieldText = viewModel.getFieldText();
            } else {
                fieldText = null;
            }

            if ((flags & 1544) != 0 && viewModel != null) {
                breedName = viewModel.breedName;
            } else {
                breedName = null;
            }
        } else {
            breedName = null;
            toggleListener = null;
            petType = null;
            viewListener = null;
            fieldText = null;
            imageUrl = null;
            sex = 0;
        }

        // The sex value picks the background of the title, detail and action views. The pet type
        // picks the background of the other three text views further down.
        if ((flags & 1288) != 0) {
            PetFormFragment.setIntBackground(this.titleView, sex);
            PetFormFragment.setIntBackground(this.detailView, sex);
            PetFormFragment.setIntBackground(this.actionView, sex);
        }

        // The views split between two listeners: title, detail and action go to the view listener,
        // and subtitle, price and description go to the toggle listener. When there is no view
        // model, both are null and clicks are cleared.
        if ((flags & 1032) != 0) {
            this.titleView.setOnClickListener(viewListener);
            ((AppCompatTextView) this.subtitleView).setOnClickListener(toggleListener);
            this.priceView.setOnClickListener(toggleListener);
            this.detailView.setOnClickListener(viewListener);
            this.actionView.setOnClickListener(viewListener);
            ((AppCompatTextView) this.descriptionView).setOnClickListener(toggleListener);
        }

        if ((flags & 1160) != 0) {
            PetFormFragment.setStringBackground((AppCompatTextView) this.subtitleView, petType);
            PetFormFragment.setStringBackground(this.priceView, petType);
            PetFormFragment.setStringBackground((AppCompatTextView) this.descriptionView, petType);
        }

        if ((flags & 1544) != 0) {
            TextBindingAdapters.setText((AppCompatTextView) this.detailViewSecondary, breedName);
        }

        if ((flags & 1096) != 0) {
            TextBindingAdapters.setText(this.detailViewTertiary, fieldText);
        }

        // One-time setup of the included title rows
        if ((flags & 1024) != 0) {
            // Runs only when 0x400 is set, that is, after invalidateAll. The input handler and the
            // four row titles and flags are set once rather than on every change.
            TextBindingAdapters.setInputStateHandler(this.detailViewTertiary, this.inputState);

            FormFieldState firstButton = this.firstButton;
            ArrayIterators.setTitle(this.root, 2132017261, firstButton);
            // All four rows get the same FALSE value.
            Boolean flag = Boolean.FALSE;
            this.firstButton.setFlag(flag);

            FormFieldState secondButton = this.secondButton;
            ArrayIterators.setTitle(this.root, 2132017886, secondButton);
            this.secondButton.setFlag(flag);

            FormFieldState thirdButton = this.thirdButton;
            ArrayIterators.setTitle(this.root, 2132018122, thirdButton);
            this.thirdButton.setFlag(flag);

            FormFieldState fourthButton = this.fourthButton;
            ArrayIterators.setTitle(this.root, 2132018581, fourthButton);
            this.fourthButton.setFlag(flag);
        }

        // The image URL may be null. The drawable loaded from the resource id is passed alongside
        // it to the image loader.
        if ((flags & 1064) != 0) {
            ShapeableImageView imageView = (ShapeableImageView) this.imageView;
            ViewBindings.loadTransformedImage(imageView, imageUrl, DrawableLoader.loadDrawable(imageView.getContext(), 2131230889), null, null, false, false);
        }

        // The included rows are flushed on every pass, even when this binding had no dirty bits of
        // its own.
        this.secondButton.executePendingBindings();
        this.fourthButton.executePendingBindings();
        this.thirdButton.executePendingBindings();
        this.firstButton.executePendingBindings();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the four includes does. The
     * includes are checked in the same order they are flushed.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.secondButton.hasPendingBindings()) {
            return true;
        }
        if (this.fourthButton.hasPendingBindings()) {
            return true;
        }
        if (this.thirdButton.hasPendingBindings()) {
            return true;
        }
        return this.firstButton.hasPendingBindings();
    }

    /**
     * Keeps only bit 0x400, which passes every mask in executeBindings. It also invalidates each
     * include, so a full refresh reaches the title rows too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x400L;
        }
        this.secondButton.invalidateAll();
        this.fourthButton.invalidateAll();
        this.thirdButton.invalidateAll();
        this.firstButton.invalidateAll();
        this.requestRebind();
    }

    /**
     * Slots 0, 1, 2 and 4 hold StatusTextBinding objects and only react to field 0. Slot 3 holds
     * the view model, whose field ids map to separate bits. Any unknown slot or field returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId == 4) {
                            StatusTextBinding m = (StatusTextBinding) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 0x10L;
                                    return true;
                                }
                            }
                        }
                    } else {
                        // Each recognised field id sets exactly one bit, so only the views tied to
                        // that property are refreshed.
                        PetEditViewModel viewModel = (PetEditViewModel) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x8L;
                                return true;
                            }
                        } else if (fieldId == 349) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x20L;
                                return true;
                            }
                        } else if (fieldId == 211) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x40L;
                                return true;
                            }
                        } else if (fieldId == 240) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x80L;
                                return true;
                            }
                        } else if (fieldId == 237) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x100L;
                                return true;
                            }
                        } else if (fieldId == 36) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x200L;
                                return true;
                            }
                        }
                    }
                } else {
                    StatusTextBinding m = (StatusTextBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x4L;
                            return true;
                        }
                    }
                }
            } else {
                StatusTextBinding m = (StatusTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
        } else {
            StatusTextBinding m = (StatusTextBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The owner is passed on to the four includes as well as this binding, so they observe under
     * the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner v) {
        super.setLifecycleOwner(v);
        this.secondButton.setLifecycleOwner(v);
        this.fourthButton.setLifecycleOwner(v);
        this.thirdButton.setLifecycleOwner(v);
        this.firstButton.setLifecycleOwner(v);
    }

    /**
     * The view model is registered in slot 3, which is the slot onFieldChange treats as
     * PetEditViewModel. Any variable id is accepted.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        PetEditViewModel viewModel = (PetEditViewModel) value;
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
