/*
 * Binds a battle result screen to a ShareViewModel. setVariable stores and registers the model,
 * and the model's property changes and its loading LiveData set bits in mDirtyFlags.
 * executeBindings reads and clears those bits under the lock, recomputes only the values whose
 * bits are set and pushes them into the views. Bit 0x200 is the full-rebind bit that invalidateAll
 * sets and every mask includes, so the constructor's invalidateAll makes the first pass fill every
 * view. Registration slot 0 holds the LiveData and slot 1 the model, matching the cases in
 * onFieldChange.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.widget.text.StrokeTextView;

import app.databinding.BindingUtil2;
import app.share.LayoutChangeListener;
import app.share.ShareFragment;
import app.share.ShareViewModel;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import app.obtario.ObtaRioActivity;

public final class BattleResultBinding extends PetCardBinding5 {
    /**
     * Pairs each layout id with the array slot the constructor reads it from, 9 through 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x200
     * alone.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView4;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView defeatedText;

    static {
        sViewsWithIds.put(2131362036, 9);
        sViewsWithIds.put(2131362378, 10);
        sViewsWithIds.put(2131363036, 11);
        sViewsWithIds.put(2131363032, 12);
        sViewsWithIds.put(2131363072, 13);
        sViewsWithIds.put(2131361951, 14);
    }

    public BattleResultBinding(View root) {
        // 15 slots, one for each index the constructor reads, 0 to 14.
        this(root, mapViews(root, 15));
    }

    private BattleResultBinding(View root, Object[] mapViews) {
        super(null, root, (StrokeTextView) mapViews[14], (ConstraintLayout) mapViews[9],
                (AppCompatImageView) mapViews[6], (AppCompatImageView) mapViews[7], (ProgressBar) mapViews[8],
                (AppCompatTextView) mapViews[5], (AppCompatTextView) mapViews[1], (View) mapViews[13]);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) mapViews[10];
        AppCompatTextView v3 = (AppCompatTextView) mapViews[12];
        AppCompatTextView v4 = (AppCompatTextView) mapViews[11];
        ivLeft.setTag(null);
        ivRight.setTag(null);
        progress.setTag(null);
        ((ConstraintLayout) mapViews[0]).setTag(null);
        this.mboundView4 = (FrameLayout) mapViews[2];
        this.mboundView4.setTag(null);
        this.mboundView1 = (AppCompatTextView) mapViews[3];
        this.mboundView1.setTag(null);
        this.defeatedText = (AppCompatTextView) mapViews[4];
        this.defeatedText.setTag(null);
        tvName.setTag(null);
        tvDesc.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before setVariable; with
        // no model each value falls back to null, 0 or its default.
        this.invalidateAll();
    }

    private static Object[] mapViews(View v, int count) {
        return BindingUtil2.mapBindings(v, count, null, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // strokeHandler holds the ShareViewModel set through setVariable.
        final ShareViewModel viewModel = this.strokeHandler;
        int loadingVisibility;
        Integer resultText;
        String fail;
        Drawable drawable;
        String defeatString;
        String[] prizeList;
        String succ;
        String avatarUrl;
        int winVisibility;
        // 0x3ff covers bits 0x1 through 0x200; when none is set, every value below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            long loadingDirty = dirtyFlags & 0x203L;
            // GONE (8) is the starting value; only a win makes ivLeft visible.
            winVisibility = 8;
            if (loadingDirty != 0L) {
                androidx.lifecycle.LiveData isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.loading;
                } else {
                    isLoading = null;
                }
                // Points slot 0 at the LiveData the model holds now, so later value changes reach
                // onChangeIsLoading.
                updateLiveDataRegistration(0, isLoading);
                boolean loading = BindingUtil2.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 8192L : 4096L;
                }
                // true shows the progress bar (0, VISIBLE); false hides it (8, GONE).
                if (!loading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x206L) != 0L && viewModel != null) {
                ObtaRioActivity.MyResult result = viewModel.result;
                // A null result falls to the second string, the same one a win gets; only a
                // present result with win false picks the first.
                resultText = result != null && !result.win ? Integer.valueOf(2132018234) : Integer.valueOf(2132018237);
            } else {
                resultText = null;
            }
            if ((dirtyFlags & 0x302L) != 0L && viewModel != null) {
                avatarUrl = viewModel.avatarUrl;
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 0x222L) != 0L && viewModel != null) {
                ObtaRioActivity.MyResult result = viewModel.result;
                // The count shows "0" until a result exists.
                fail = result == null ? "0" : String.valueOf(result.fail);
            } else {
                fail = null;
            }
            long winDirty = dirtyFlags & 0x282L;
            if (winDirty != 0L) {
                boolean win;
                if (viewModel != null) {
                    ObtaRioActivity.MyResult result = viewModel.result;
                    // With a model but no result the screen counts as a win, while a null model
                    // counts as a loss; for example, a model with a null result gives win true,
                    // ivLeft VISIBLE and the drawable chosen for a win.
                    if (result == null) {
                        win = true;
                    } else {
                        win = result.win;
                    }
                } else {
                    win = false;
                }
                if (winDirty != 0L) {
                    dirtyFlags |= win ? 34816L : 17408L;
                }
                if (win) {
                    winVisibility = 0;
                }
                drawable = DrawableLoader.loadDrawable(ivRight.getContext(), win ? 2131231775 : 2131231770);
            } else {
                drawable = null;
                winVisibility = 0;
            }
            if ((dirtyFlags & 0x242L) != 0L && viewModel != null) {
                ObtaRioActivity.MyResult result = viewModel.result;
                // No result formats the string resource with 50; a result with defeatedRate 73
                // formats it with 73.
                int defeatedRate = result == null ? 50 : result.defeatedRate;
                defeatString = String.format(AndroidUtils.getString(2132017610), Integer.valueOf(defeatedRate));
            } else {
                defeatString = null;
            }
            ObtaRioActivity.MyResult result;
            // prizeList is read only when both the model and its result exist; otherwise it stays
            // null and the prize area ends up empty.
            if ((dirtyFlags & 0x20aL) != 0L && viewModel != null && (result = viewModel.result) != null) {
                prizeList = result.prizeList;
            } else {
                prizeList = null;
            }
            if ((dirtyFlags & 0x212L) != 0L && viewModel != null) {
                ObtaRioActivity.MyResult successResult = viewModel.result;
                succ = successResult == null ? "0" : String.valueOf(successResult.success);
            } else {
                succ = null;
            }
        } else {
            succ = null;
            winVisibility = 0;
            loadingVisibility = 0;
            resultText = null;
            fail = null;
            drawable = null;
            defeatString = null;
            prizeList = null;
            avatarUrl = null;
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            ivLeft.setVisibility(winVisibility);
            // View.setForeground exists only from API 23, so older devices keep ivRight without a
            // foreground.
            if (BindingUtil2.SDK_INT >= 23) {
                ivRight.setForeground(drawable);
            }
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            ViewBindings.loadTransformedImage(ivRight, avatarUrl, null, null, null, false, true);
        }
        if ((dirtyFlags & 0x203L) != 0L) {
            progress.setVisibility(loadingVisibility);
        }
        // Old prize views are removed on every prize rebind; a non-empty list then attaches a
        // LayoutChangeListener holding the layout and the list instead of adding views here.
        if ((dirtyFlags & 0x20aL) != 0L) {
            FrameLayout layout = mboundView4;
            int type = ShareFragment.DEFAULT_STATE;
            layout.removeAllViews();
            if (prizeList != null && prizeList.length != 0) {
                layout.addOnLayoutChangeListener(new LayoutChangeListener(layout, prizeList));
            }
        }
        if ((dirtyFlags & 0x212L) != 0L) {
            TextBindingAdapters.setText(mboundView1, succ);
        }
        if ((dirtyFlags & 0x222L) != 0L) {
            TextBindingAdapters.setText(defeatedText, fail);
        }
        if ((dirtyFlags & 0x242L) != 0L) {
            TextBindingAdapters.setText(tvName, defeatString);
        }
        if ((dirtyFlags & 0x206L) != 0L) {
            ViewBindings.setTextResource(tvDesc, resultText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it replaces pending bits with the full-rebind bit;
            // nothing is lost, because every mask includes 0x200.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot numbers match the registrations in executeBindings (0, the loading LiveData) and
        // setVariable (1, the model).
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeStroke((ShareViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsLoading(androidx.lifecycle.LiveData isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStroke(ShareViewModel stroke, int fieldId) {
        // fieldId 0 means the whole model changed, so bit 0x2, which is in every field mask,
        // refreshes all model-driven views; each other id marks only its own bit, e.g. 144 sets
        // 0x40 and only tvName's defeat text is rebuilt.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 336) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 287) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 379) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 190) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 378) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 349) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // variableId is not checked: every value is treated as the model and must be a
        // ShareViewModel or null, or the cast throws.
        ShareViewModel stroke = (ShareViewModel) variableValue;
        // Registering slot 1 lets the model's property notifications reach onChangeStroke.
        updateRegistration(1, stroke);
        this.strokeHandler = stroke;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

}
