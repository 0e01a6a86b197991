/*
 * Binds a PhotoEditorViewModel to a filter panel. The button's label and icon and the companion
 * image's visibility follow mode, and the list's visibility follows how many images the view model
 * holds. The list's adapter is a chain built once from a placeholder and the view model's
 * secondary adapter, then cached on the view model. Notifications and s() raise bits in
 * mDirtyFlags: bit 1 is a new view model, bit 2 is field id 165, bit 4 is field id 164, and bit 8
 * is the refresh from i(). b() takes and clears them under the lock and runs only the steps whose
 * masks they hit.
 */
package app.binding;

import O0.a0_2;

import app.util3.DensityUtil;

import app.util3.TextBindingAdapters;

import app.view.DrawableLoader;

import adapter.PlaceholderAdapter;

import app.emoji.picker.PhotoEditorViewModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.libmeitu.R;

import java.util.List;

public final class FilterButtonBinding extends BaseFilterBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's call to i() then replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatImageView image;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only seek_layout is listed here, at slot 4, which the private constructor reads as the
        // ConstraintLayout.
        sViewsWithIds.put(R.id.seek_layout, 4);
    }

    public FilterButtonBinding(View view) {
        this(view, e0.n_2.k(view, 5, null, sViewsWithIds));
    }

    private FilterButtonBinding(View view, Object[] objects) {
        // Array slots are 0 for the root layout, 1 for the list, 2 for the button, 3 for the image
        // and 4 for the seek layout.
        super(null, view, (MaterialButton) objects[2]
                , (ConstraintLayout) objects[4]
                , (RecyclerView) objects[1]);
        button.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        image = (AppCompatImageView) objects[3];
        image.setTag(null);
        recyclerView.setTag(null);
        r(view);
        i();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoEditorViewModel viewModel = super.viewModel;
        String string = null;
        O0.j_2 adapter_1 = null;
        Drawable drawable = null;
        int listVisibility = 0;
        int int_Dynamic_visibility = 0;
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 9) != 0) {
                // A null view model counts as mode 0. Mode 0 shows the blend icon, the blendMode
                // label and the image; any other mode shows the flip label with no icon and hides
                // the image.
                boolean v = (viewModel != null ? viewModel.mode : 0) == 0;
                if ((dirtyFlags & 9) != 0) {
                    if (v) {
                        dirtyFlags |= 672;
                    } else {
                        dirtyFlags |= 336;
                    }
                }
                drawable = v ? DrawableLoader.loadDrawable(button.getContext(), R.drawable.ic_blend_fragment) : null;
                string = button.getResources().getString(v ? R.string.blendMode : R.string.flip);
                int_Dynamic_visibility = v ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 11) != 0) {
                List images = viewModel != null ? viewModel.images : null;
                // A null view model or null list counts as zero images, so the list is shown only
                // with two or more: 1 image gives GONE, 3 images give VISIBLE.
                int count = (images != null ? images.size() : 0);
                boolean v = count <= 1;
                if ((dirtyFlags & 11) != 0) {
                    if (v) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                listVisibility = v ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 13) != 0 && viewModel != null) {
                // The chain is stored on the view model, so it is built only on the first pass and
                // reused afterwards. The placeholder receives 18 dp converted to pixels and comes
                // before the secondary adapter.
                if (viewModel.secondaryFilterChain == null) {
                    int padding = DensityUtil.dpToPx(18.0F);
                    RecyclerView.Adapter[] adapters = {new PlaceholderAdapter(padding), viewModel.getSecondaryAdapter()};
                    viewModel.secondaryFilterChain = new O0.j_2(adapters);
                }
                adapter_1 = viewModel.secondaryFilterChain;
            }
        }
        if ((dirtyFlags & 9) != 0) {
            TextBindingAdapters.setText(button, string);
            TextBindingAdapters.setDrawable(button, drawable);
            image.setVisibility(int_Dynamic_visibility);
        }
        if ((dirtyFlags & 11) != 0) {
            recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 13) != 0) {
            // A null view model leaves adapter_1 null, which removes any adapter from the list.
            recyclerView.setAdapter(adapter_1);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // 8 lies in masks 9, 11 and 13, so the next b() refreshes every view.
            mDirtyFlags = 8;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        return updateRegistration((PhotoEditorViewModel) object, fieldId);
    }

    private boolean updateRegistration(PhotoEditorViewModel object, int fieldId) {
        // object is ignored; only field ids 0, 165 and 164 raise a bit. For example, 165 gives bit
        // 2, which matches only mask 11, so just the list visibility is re-run.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 165) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 164) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object value) {
        PhotoEditorViewModel viewModel = (PhotoEditorViewModel) value;
        u(0, viewModel);
        super.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        a(0);
        n();
        return true;
    }
}
