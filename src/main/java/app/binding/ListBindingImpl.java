/*
 * Binds an AiStyleViewModel to a list screen. The recycler view gets an adapter built by the view
 * model, and the progress bar follows the loading LiveData. The button text depends on the
 * selected style, and the title is formatted from styleMode. The constructor maps views from the
 * root, clears their tags and calls invalidateAll, so the first pass runs every group. Changes
 * only set bits and request a rebind, and executeBindings updates only the views whose bits are
 * set.
 */
package app.binding;

import app.util3.TextBindingAdapters;
import app.util3.AndroidUtils;

import app.view.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;
import app.paging.ui.BaseItemAdapter;
import app.pet.ai.AiStyleItem;
import app.pet.ai.AiStyleViewModel;

public final class ListBindingImpl extends ListBindingBase {

    // Static members

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362275, 5);
        viewIdMap.put(2131362284, 6);
        viewIdMap.put(2131363025, 7);
    }

    // Fields

    public final ProgressBar progressBar;

    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 16.
     */
    public long dirtyFlags = -1L;

    // Constructors

    public ListBindingImpl(View root) {
        this(root, mapViews(root));
    }

    /**
     * mapViews fills eight slots, and the constructor reads slots 0 to 6. Slots 5 and 6 correspond
     * to ids listed in viewIdMap.
     */
    private ListBindingImpl(View root, Object[] viewHolder) {
        super(null, root, (MaterialButton) viewHolder[2], (ShapeableImageView) viewHolder[5], (AppCompatImageView) viewHolder[6], (RecyclerView) viewHolder[1], (AppCompatTextView) viewHolder[3]);
        this.button.setTag(null);
        ((ConstraintLayout) viewHolder[0]).setTag(null);
        this.progressBar = (ProgressBar) viewHolder[4];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        // The root tag and invalidateAll come after every view field is assigned, so the first
        // rebind finds them in place.
        this.setRootTag(root);
        this.invalidateAll();
    }

    // Methods

    private static Object[] mapViews(final View root) {
        return BindingUtil2.mapBindings(root, 8, null, viewIdMap);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AiStyleViewModel viewModel = this.viewModel;
        boolean visibility = false;
        int buttonVisibility = 0;
        Integer buttonText = null;
        BaseItemAdapter adapter = null;
        String titleFormat = null;
        // 31 covers all five bits: 1 for the LiveData, 2 for the view model, 4 for field 2, 8 for
        // field 85 and 16 for invalidateAll.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 18L) != 0L)
                if (viewModel != null)
                    adapter = viewModel.createAdapter();

            if ((dirtyFlags & 19L) != 0L) {
                LiveData state = viewModel != null ? viewModel.loading : null;

                if ((dirtyFlags & 19L) != 0L) {

                    // Slot 0 is re-pointed at the current view model's LiveData, or cleared when
                    // there is none.
                    this.updateLiveDataRegistration(0, state);

                    visibility = BindingUtil2.safeUnbox(state != null ? (Boolean) state.getValue() : null);
                    if ((dirtyFlags & 19L) != 0L) {
                        if (visibility)
                            dirtyFlags |= 64L;
                        else
                            dirtyFlags |= 32L;
                    }

                    // 0 and 8 are View.VISIBLE and View.GONE, so the progress bar shows while
                    // loading is true.
                    buttonVisibility = (visibility ? 0 : 8);
                }
            }
            if ((dirtyFlags & 22L) != 0L) {
                if (viewModel != null) {
                    AiStyleItem selected = viewModel.selected;
                    // The first string resource is used when a style is selected and its id is not
                    // -198, and the second otherwise. With no view model, buttonText stays null.
                    buttonText = selected != null && selected.getStyleId() != -198 ? Integer.valueOf(2132017263) : Integer.valueOf(2132017213);
                }
            }
            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    // The title resource is formatted with the locale from AndroidUtils and
                    // styleMode as its single argument.
                    titleFormat = String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132018063), Integer.valueOf(viewModel.styleMode));
                }
            }
        }
        // Views are written only after all values are computed, and each write is guarded by the
        // same mask used to compute its value.
        if ((dirtyFlags & 22L) != 0L) {
            ViewBindings.setTextResource(this.button, buttonText);
        }
        if ((dirtyFlags & 19L) != 0L)
            this.progressBar.setVisibility(buttonVisibility);
        if ((dirtyFlags & 18L) != 0L) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 26L) != 0L) {
            TextBindingAdapters.setText(this.titleView, titleFormat);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int index, final int field, final Object argument) {
        switch (index) {
            case 0:
                LiveData argument2 = (LiveData) argument;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                AiStyleViewModel viewModel = (AiStyleViewModel) argument;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                } else if (field == 2) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                } else if (field == 85) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object argument) {
        AiStyleViewModel viewModel = (AiStyleViewModel) argument;
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

}
