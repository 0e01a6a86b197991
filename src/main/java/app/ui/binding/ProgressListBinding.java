/*
 * Binds a BusinessCardEditViewModel to a screen with a button, a progress bar and a list. The bits
 * in dirtyFlags are 1 for a loading LiveData change, 2 for a replaced model, 4 for property 3, 8
 * for property 293 and 16 for the first full bind. b() takes and clears them under the lock and
 * runs each update only when its mask matches. Mask 22 sets the list adapter, 19 the progress bar
 * visibility, 26 the avatar colour from themeColor, and 18 the click listener.
 */
package app.ui.binding;

import androidx.recyclerview.widget.ConcatAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.dispatch.MultiTypeAdapter;
import businesscard.BusinessCardEditViewModel;
import app.databinding.n_2;
import app.util3.ColorBindingAdapters;

public final class ProgressListBinding extends AbstractItemBinding3 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public ActionClickListener6 mRankViewOnClickAndro;
    public long dirtyFlags;
    public final ProgressBar mboundView2;

    static {
        // The one entry maps its key to 4, the index the private constructor casts to Toolbar.
        viewIds.put(2131362761, 4);
    }

    public ProgressListBinding(View view) {
        // The 5 matches the array slots 0 to 4 that the private constructor casts into views.
        this(view, n_2.k(view, 5, null, viewIds));
    }

    private ProgressListBinding(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[2], (ConstraintLayout) objArr[0], (RecyclerView) objArr[1]);
        // -1 sets every bit, but i() at the end of this constructor overwrites the flags with 16,
        // the first-bind bit.
        this.dirtyFlags = -1L;
        Toolbar toolbar = (Toolbar) objArr[4];
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.mboundView2 = (ProgressBar) objArr[3];
        this.mboundView2.setTag(null);
        this.listView.setTag(null);
        r(view);
        i();
    }

    @Override
    public final void b() {
        long j;
        int i = 0;
        ConcatAdapter itemListAdapter;
        ActionClickListener6 actionClickListener6;
        int i2;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BusinessCardEditViewModel businessCardEditViewModel = this.rankView;
        // 31 covers all five bits. When none is set, every value falls back to null or 0 and no
        // view is written, since each later mask is a subset of 31.
        if ((31 & j) != 0) {
            if ((22 & j) == 0 || businessCardEditViewModel == null) {
                itemListAdapter = null;
            } else {
                // The combined adapter is built once and cached on the view model
                if (businessCardEditViewModel.concatAdapter == null) {
                    RecyclerView.Adapter pagedItemAdapter = businessCardEditViewModel.createAdapter();
                    MultiTypeAdapter footerAdapter = businessCardEditViewModel.actionAdapter;
                    // ConcatAdapter lists the header adapter's items first, then the items from
                    // createAdapter(), then actionAdapter's.
                    RecyclerView.Adapter[] adapters = {businessCardEditViewModel.headerAdapter, pagedItemAdapter, footerAdapter};
                    businessCardEditViewModel.concatAdapter = new ConcatAdapter(adapters);
                }
                itemListAdapter = businessCardEditViewModel.concatAdapter;
            }
            if ((j & 19) != 0) {
                LiveData loading = businessCardEditViewModel != null ? businessCardEditViewModel.loading : null;
                // The LiveData goes to t() under slot 0, the same slot that l() reads as the
                // loading value.
                t(0, loading);
                if (n_2.p(loading != null ? (Boolean) loading.getValue() : null)) {
                    z = true;
                } else {
                    z = false;
                }
                if ((j & 19) != 0) {
                    if (z) {
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
                // A value that n_2.p accepts gives 0 (View.VISIBLE); anything else gives 8
                // (View.GONE).
                if (z) {
                    i2 = 0;
                } else {
                    i2 = 8;
                }
            } else {
                i2 = 0;
            }
            if ((26 & j) != 0 && businessCardEditViewModel != null) {
                // Stays 0 when the model is null.
                i = businessCardEditViewModel.card.themeColor;
            }
            if ((j & 18) == 0 || businessCardEditViewModel == null) {
                actionClickListener6 = null;
            } else {
                // One listener instance is reused across passes and retargeted at the current
                // model. A null model yields a null listener, which clears the avatar's click
                // handler.
                actionClickListener6 = this.mRankViewOnClickAndro;
                if (actionClickListener6 == null) {
                    actionClickListener6 = new ActionClickListener6();
                    this.mRankViewOnClickAndro = actionClickListener6;
                }
                actionClickListener6.target = businessCardEditViewModel;
            }
        } else {
            actionClickListener6 = null;
            itemListAdapter = null;
            i2 = 0;
        }
        if ((j & 18) != 0) {
            this.avatar.setOnClickListener(actionClickListener6);
        }
        if ((j & 26) != 0) {
            ColorBindingAdapters.applyColor(this.avatar, i);
        }
        if ((j & 19) != 0) {
            this.mboundView2.setVisibility(i2);
        }
        if ((j & 22) != 0) {
            this.listView.setAdapter(itemListAdapter);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // 16 lies inside every mask, so the next pass writes all four views.
            this.dirtyFlags = 16L;
        }
        n();
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            BusinessCardEditViewModel businessCardEditViewModel = (BusinessCardEditViewModel) obj;
            // In slot 1, the model, property 0 sets bit 2, property 3 sets bit 4 (adapter) and
            // property 293 sets bit 8 (colour). Other ids return false.
            if (i2 != 0) {
                if (i2 != 3) {
                    if (i2 != 293) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else {
            LiveData loading = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final boolean s(int i, Object obj) {
        BusinessCardEditViewModel businessCardEditViewModel = (BusinessCardEditViewModel) obj;
        // Slot 1 here matches the model branch of l(). The bit 2 set below refreshes the adapter,
        // visibility, colour and listener.
        u(1, businessCardEditViewModel);
        this.rankView = businessCardEditViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        a(0);
        n();
        return true;
    }
}
