/*
 * Binds an AiPhotoShareViewModel to a page with a search field, two lists, a progress bar, a back
 * icon and an empty-state text. Property changes arrive through onFieldChange, which sets bits in
 * mDirtyFlags. executeBindings snapshots and clears those bits, then updates only the views whose
 * mask overlaps them. Bit 1 is the loading LiveData, bit 2 the whole model, bit 4 field id 78, bit
 * 8 field id 276 and bit 16 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;

import app.sydavan.AiPhotoShareViewModel;
import app.databinding.BindingUtil2;
import app.dispatch.MultiTypeAdapter;
import app.feedback.TaskDispatcher;
import app.paging.ui.AppConfig;
import app.paging.ui.ViewTypeAdapter;
import app.util3.ColorBindingAdapters;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class OrderPageBinding extends SearchListBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 16 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Both click handlers are created lazily in executeBindings, reused afterwards, and retargeted
     * at the current model on each pass.
     */
    public ShareClickListener6 itemClickHandler;
    public ShareClickListener5 viewClickHandler;
    public final ProgressBar progressBar;
    public final AppCompatImageView ivBack;
    /**
     * Passed to setTextWatcher for the search input on every full rebind.
     */
    public final TaskDispatcher mCallback;
    /**
     * Maps layout view ids to slots 9 to 16 of the 17-slot array that mapBindings fills. Slots 0
     * to 8 hold the views cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.aboutBackground, 10);
        sViewsWithIds.put(R.id.aboutContent, 11);
        sViewsWithIds.put(R.id.timeText, 12);
        sViewsWithIds.put(R.id.weatherIcon, 13);
        sViewsWithIds.put(R.id.weatherText, 14);
        sViewsWithIds.put(R.id.weatherAnimation, 15);
        sViewsWithIds.put(R.id.weatherBus, 16);
    }

    public OrderPageBinding(View view) {
        // mapBindings walks the view tree once and returns the views by slot for the private
        // constructor to cast.
        this(view, BindingUtil2.mapBindings(view, 17, null, sViewsWithIds));
    }

    private OrderPageBinding(View view, Object[] objArr) {
        // Each slot is cast to the type SearchListBinding expects at that position. A wrong index
        // fails with ClassCastException during construction.
        super(null, view,
                (MaterialButton) objArr[7],
                (AppCompatEditText) objArr[1],
                (ShapeableImageView) objArr[10],
                (AppCompatImageView) objArr[4],
                (RecyclerView) objArr[3],
                (RecyclerView) objArr[2],
                (AppCompatTextView) objArr[5]
        );
        this.mCallback = new TaskDispatcher(this, 1);
        // Tags are cleared once mapBindings has resolved the views.
        this.searchButton.setTag(null);
        this.searchInput.setTag(null);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.ivBack = (AppCompatImageView) objArr[6];
        this.ivBack.setTag(null);
        this.progressBar = (ProgressBar) objArr[8];
        this.progressBar.setTag(null);
        this.petList.setTag(null);
        this.recordList.setTag(null);
        this.emptyText.setTag(null);
        // bindRoot and invalidateAll come last, after every view field is assigned, because the
        // rebind that invalidateAll requests reads all of them.
        bindRoot(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the 16 left by invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask in executeBindings, so this forces every view update. It
            // also runs the tint and text-watcher steps that only a full pass performs.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int id, Object obj) {
        // Index 1 is the view model that bindField registers in setVariableInternal; any other
        // index reports no change.
        switch (index) {
            case 0:
                // Slot 0 is the loading data registered by updateLiveDataRegistration in executeBindings.
                return onLive((androidx.lifecycle.LiveData) obj, id);
            case 1:
                return onViewModel((AiPhotoShareViewModel) obj, id);
            default:
                return false;
        }
    }

    private boolean onLive(androidx.lifecycle.LiveData liveData, int fieldId) {
        // Only field id 0 sets bit 1, and that bit is read only by the progress bar mask 19.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onViewModel(AiPhotoShareViewModel viewModel, int fieldId) {
        // Field id 0 marks the whole model (bit 2). Id 78 sets bit 4, read by mask 22 for the
        // content text, and 276 sets bit 8, read by mask 26 for the address views. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        if (fieldId == 78) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId != 276) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final boolean setVariableInternal(int variableId, Object value) {
        // variableId is not checked: any value is cast to AiPhotoShareViewModel, so another type
        // throws ClassCastException. bindField registers the model under index 1 so its property
        // changes reach onViewModel.
        bindField(1, (AiPhotoShareViewModel) value);
        this.adapterRef = (AiPhotoShareViewModel) value;
        synchronized (this) {
            // Bit 2 lies in masks 19, 18, 26 and 22, so a new model refreshes every model-driven
            // view but skips the full-pass-only steps.
            this.mDirtyFlags |= 2L;
        }
        markDirty(0);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2 = null;
        long j;
        int color;
        ShareClickListener6 shareClickListener6;
        ShareClickListener5 shareClickListener5;
        MultiTypeAdapter adapter;
        ViewTypeAdapter adapter2;
        boolean z;
        String searchText;
        int i;
        int i2;
        int i3 = 0;
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AiPhotoShareViewModel adapterRef = this.adapterRef;
        // 31 covers all five bits; when none is set, only the defaults in the else branch apply.
        if ((j & 31) != 0) {
            // Mask 19 is bits 16, 2 and 1, meaning a full pass, a new model or a loading change.
            long j3 = 19 & j;
            i2 = View.GONE;
            if (j3 != 0) {
                androidx.lifecycle.LiveData x = adapterRef != null ? adapterRef.loading : null;
                // Registering the LiveData in slot 0 makes its later changes come back through
                // onLive. With a null model, null is registered.
                updateLiveDataRegistration(0, x);
                // A null LiveData or a null value counts as false. For example, loading true gives
                // VISIBLE, while a missing model gives GONE.
                boolean zSafeBoolean = BindingUtil2.safeBoolean(x != null ? (Boolean) x.getValue() : null);
                if (j3 != 0) {
                    j |= zSafeBoolean ? 4096L : 2048L;
                }
                i = zSafeBoolean ? View.VISIBLE : View.GONE;
            } else {
                i = 0;
            }
            // Mask 18 is bits 16 and 2. With a null model, the listeners and adapters stay null,
            // and binding them below clears any earlier ones.
            if ((j & 18) != 0 && adapterRef != null) {
                shareClickListener6 = this.itemClickHandler;
                if (shareClickListener6 == null) {
                    shareClickListener6 = new ShareClickListener6();
                    this.itemClickHandler = shareClickListener6;
                }
                shareClickListener6.shareModel = adapterRef;
                shareClickListener5 = this.viewClickHandler;
                if (shareClickListener5 == null) {
                    shareClickListener5 = new ShareClickListener5();
                    this.viewClickHandler = shareClickListener5;
                }
                shareClickListener5.listener = adapterRef;
                // Both adapters are fetched from the model on each qualifying pass and set
                // directly onto the lists.
                adapter2 = adapterRef.createAdapter();
                adapter = adapterRef.getPetAdapter();
            } else {
                shareClickListener6 = null;
                shareClickListener5 = null;
                adapter = null;
                adapter2 = null;
            }
            // Mask 26 is bits 16, 8 and 2. A null address or null model sets z: the empty text
            // shows the AI_Identify string in subText color, the avatar is grayscale-filtered and
            // the back icon stays GONE. A non-null address is shown as is, in mainText color, with
            // the back icon VISIBLE.
            long j4 = j & 26;
            if (j4 != 0) {
                searchText = adapterRef != null ? adapterRef.address : null;
                boolean zIsEmpty = searchText == null;
                boolean z2 = searchText != null;
                if (j4 != 0) {
                    j = zIsEmpty ? j | 320 : j | 160;
                }
                if ((j & 26) != 0) {
                    j = z2 ? j | 1024 : j | 512;
                }
                color = BindingUtil2.getColor(this.emptyText, zIsEmpty ? R.color.subText : R.color.mainText);
                if (z2) {
                    i2 = View.VISIBLE;
                }
                z = zIsEmpty;
            } else {
                searchText = null;
                z = false;
                color = 0;
                i2 = 0;
            }
            // Mask 22 is bits 16, 4 and 2; the model's content goes into the search input, or null
            // without a model.
            str = (j & 22) != 0 && adapterRef != null ? adapterRef.content : null;
        } else {
            str = null;
            adapter = null;
            searchText = null;
            i2 = 0;
            shareClickListener6 = null;
            shareClickListener5 = null;
            adapter2 = null;
            z = false;
            color = 0;
            i = 0;
        }
        if ((j & 16) != 0) {
            // AppConfig.pendingCount is read only on a full pass, so later changes to it reach the
            // button tint only after invalidateAll.
            i3 = AppConfig.pendingCount;
        }
        if ((j & 26) != 0) {
            // The fallback string is read through emptyText's resources.
            if (z) {
                searchText = this.emptyText.getResources().getString(R.string.AI_Identify);
            }
            str2 = searchText;
        }
        if ((16 & j) != 0) {
            ColorBindingAdapters.setTintColor(this.searchButton, i3);
            // The text watcher is attached on full passes only, not on each model change.
            TextBindingAdapters.setTextWatcher(this.searchInput, this.mCallback);
        }
        if ((j & 18) != 0) {
            this.searchButton.setOnClickListener(shareClickListener6);
            this.ivBack.setOnClickListener(shareClickListener5);
            this.petList.setAdapter(adapter2);
            this.recordList.setAdapter(adapter);
        }
        if ((j & 22) != 0) {
            TextBindingAdapters.setText(this.searchInput, str);
        }
        if ((26 & j) != 0) {
            ViewBindings.setGrayscaleFiltered(this.avatarImage, z);
            this.ivBack.setVisibility(i2);
            TextBindingAdapters.setText(this.emptyText, str2);
            this.emptyText.setTextColor(color);
        }
        // Progress visibility is applied from the value computed under the same mask 19.
        if ((19 & j) != 0) {
            this.progressBar.setVisibility(i);
        }
    }
}
