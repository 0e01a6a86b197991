/*
 * One binding class that serves three layouts, chosen by variant: 0 observes a BannerClickHandler,
 * 1 has no variable, and any other value observes a PhotoEditorViewModel. Every method switches on
 * variant, but executeBindings only clears the flags, so no view is written; the flags matter only
 * to hasPendingBindings.
 */
package app.ui.binding;

import android.view.View;

import app.databinding.ViewDataBinding;
import app.emoji.picker.PhotoEditorViewModel;
import app.home2.BannerClickHandler;

public final class VariantBinding extends ViewDataBinding {
    /**
     * Fixed at construction; values other than 0 and 1 all take the default branch.
     */
    public final int variant;
    public long mDirtyFlags;

    public VariantBinding(Object __bindingComponent, View __root, int __localFieldCount, int variant) {
        super(__localFieldCount, __root, __bindingComponent);
        this.variant = variant;
    }

    @Override
    public final void executeBindings() {

        // Clearing under the lock makes hasPendingBindings report false until the next change.
        switch (variant) {
            case 0:
                synchronized (this) {
                    mDirtyFlags = 0;
                }

                break;

            case 1:
                synchronized (this) {
                    mDirtyFlags = 0;
                }
                break;

            default:
                synchronized (this) {
                    mDirtyFlags = 0;
                }

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (variant) {
            case 0:
                synchronized (this) {
                    return mDirtyFlags != 0;
                }


            case 1:
                synchronized (this) {
                    return mDirtyFlags != 0;
                }

            default:
                synchronized (this) {
                    return mDirtyFlags != 0;
                }

        }
    }

    @Override
    public final void invalidateAll() {

        // Variant 1 marks bit 0x1 as its full-rebind bit; variant 0 and the default use 0x2,
        // leaving 0x1 for changes to their observed model.
        switch (variant) {
            case 0:
                synchronized (this) {
                    mDirtyFlags = 0x2L;
                }
                requestRebind();
                break;
            case 1:
                synchronized (this) {
                    mDirtyFlags = 0x1L;
                }
                requestRebind();
                break;

            default:
                synchronized (this) {
                    mDirtyFlags = 0x2L;
                }
                requestRebind();
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {


        // Only local field 0 is forwarded; variant 1 always returns false, and an unknown
        // localFieldId in variant 0 falls through to the final false.
        switch (variant) {
            case 0:
                switch (localFieldId) {
                    case 0:
                        return onChangeModel((BannerClickHandler) object, fieldId);
                }

                break;

            case 1:
                return false;

            default:
                switch (localFieldId) {
                    case 0:
                        return onChangeViewModel((PhotoEditorViewModel) object, fieldId);
                }

        }

        return false;
    }

    private boolean onChangeModel(BannerClickHandler model, int fieldId) {
        // Only a whole-model change (id 0) marks bit 0x1; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;

            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModel(PhotoEditorViewModel viewModel, int fieldId) {
        // Same rule as onChangeModel: id 0 marks 0x1 and any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;

            }
            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Always true, even for variant 1, which accepts any value; a variable of the wrong type
        // for variant 0 or the default throws ClassCastException instead of returning false.
        boolean variableSet = true;

        // the casts only check the variable's type; nothing is stored
        switch (variant) {
            case 0:

                BannerClickHandler model = (BannerClickHandler) variable;

                break;

            case 1:

                break;

            default:
                PhotoEditorViewModel viewModel = (PhotoEditorViewModel) variable;
        }

        return variableSet;
    }
}
