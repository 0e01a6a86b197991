/*
 * Binds a TagDetailViewModel to a tag detail page: avatar image, pet nickname, breed with a sex
 * icon, a record list, an included header and an included item binding. onFieldChange turns change
 * notices into bits of mDirtyFlags, and executeBindings snapshots and clears them, updating only
 * the views whose mask overlaps. Every pass ends by flushing both included bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the two included bindings, so
 * all three rebind and observe together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.TagEntity;

import util.ArrayIterators;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.db.query.StateHolder;
import app.device.tag.TagDetailViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class PetDetailBinding8 extends BaseListBinding {

    /**
     * Registers two included layouts: view_empty under index 0 with slot 6, and
     * item_tag_scan_record under index 5 with slot 7, in a holder of 14.
     */
    public static final StateHolder includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 1 is the item binding, 2 the header binding, 4 the whole model, 8 to 128 model
     * field ids 232, 211, 237, 37 and 110, and 256 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        StateHolder stateHolder = new StateHolder(14);
        includedLayouts = stateHolder;
        stateHolder.setArrays(0, new String[]{"view_empty"}, new int[]{6}, new int[]{R.layout.view_empty});
        stateHolder.setArrays(5, new String[]{"item_tag_scan_record"}, new int[]{7}, new int[]{R.layout.item_tag_scan_record});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline, 8);
        sparseIntArray.put(R.id.line, 9);
        sparseIntArray.put(R.id.listBackground, 10);
        sparseIntArray.put(R.id.divider, 11);
        sparseIntArray.put(R.id.loader, 12);
        sparseIntArray.put(R.id.loadingText, 13);
    }

    public PetDetailBinding8(DataBindingComponent bindingComponent, View view, ItemBadgeBinding headerBinding, FrameLayout loader, AbstractItemBinding5 scanRecord, ShapeableImageView avatarImage, AppCompatImageView iconImage, RecyclerView recyclerList, Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText, TextView footerText, TextView hintText, View loadingText) {
        super(bindingComponent, view, headerBinding, loader, scanRecord, avatarImage, iconImage, recyclerList, toolbar, titleText, subtitleText, detailText, footerText, hintText, loadingText);
    }

    @Override
    public final void executeBindings() {
        String imageUrl;
        String str;
        boolean flag;
        long j;
        PagingBindingAdapter adapter;
        int iSafeInt;
        String str2;
        // Flags are snapshotted and cleared under the lock, so changes made during binding are
        // kept for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TagDetailViewModel viewModel = this.pageHelper;
        // 508 is every model bit plus 256. Bits 1 and 2 from the included bindings fall in no
        // mask, so their changes update no view here; the included bindings are flushed at the end
        // regardless.
        if ((j & 508) != 0) {
            // Mask 268 is bits 256, 8 and 4, so field id 232 or a new model reloads the avatar
            // URL.
            if ((j & 268) != 0 && viewModel != null) {
                imageUrl = viewModel.getImageUrl();
            } else {
                imageUrl = null;
            }
            // Mask 292 is bits 256, 32 and 4. Sex 1 selects ic_male and 2 selects ic_female; any
            // other value, a null pet or a null model gives null, which is passed through safeInt.
            if ((j & 292) != 0) {
                Integer num;
                if (viewModel != null) {
                    PetEntity pet = viewModel.pet;
                    if (pet == null) {
                        num = null;
                    } else {
                        int sex = pet.getSex();
                        if (sex == 1) {
                            num = R.drawable.ic_male;
                        } else if (sex == 2) {
                            num = R.drawable.ic_female;
                        } else {
                            num = null;
                        }
                    }
                } else {
                    num = null;
                }
                iSafeInt = BindingUtil2.safeInt(num);
            } else {
                iSafeInt = 0;
            }
            // Mask 324 is bits 256, 64 and 4. A null pet gives an empty breed, while a null model
            // gives null.
            if ((j & 324) != 0 && viewModel != null) {
                PetDetail pet = viewModel.pet;
                str = pet == null ? "" : pet.breedName;
            } else {
                str = null;
            }
            // The adapter uses mask 260 (bits 256 and 4), so it is rebuilt only for a new model or
            // a full pass. Loading uses mask 388 (bits 256, 128 and 4).
            adapter = (j & 260) != 0 && viewModel != null ? viewModel.createAdapter() : null;
            flag = (j & 388) != 0 && viewModel != null ? viewModel.loading : false;
            // Mask 276 is bits 256, 16 and 4. A missing tag or a tag without a pet yields an empty
            // nickname.
            if ((j & 276) != 0 && viewModel != null) {
                TagEntity tag = viewModel.tag;
                str2 = tag != null && tag.getPet() != null ? viewModel.tag.getPet().getNickName() : "";
            } else {
                str2 = null;
            }
        } else {
            iSafeInt = 0;
            flag = false;
            str2 = null;
            adapter = null;
            str = null;
            imageUrl = null;
        }
        // The header's color, texts and icon are fixed resources, so they are applied only on a
        // full pass.
        if ((j & 256) != 0) {
            ArrayIterators.bindColorRes(this.root, R.color.itemBgColor, this.headerBinding);
            ArrayIterators.applyText(this.root, R.string.Pet, this.headerBinding);
            ArrayIterators.bindSubtitleRes(this.root, R.string.Breed, this.headerBinding);
            ArrayIterators.bindIconRes(this.root, R.drawable.ic_chevron_right, this.headerBinding);
        }
        if ((j & 388) != 0) {
            this.headerBinding.setVisible(flag);
        }
        if ((j & 268) != 0) {
            ShapeableImageView shapeableImageView = this.avatarImage;
            // The paw drawable is loaded from the avatar's own context and passed along with the
            // image URL.
            ViewBindings.loadTransformedImage(shapeableImageView, imageUrl, DrawableLoader.loadDrawable(shapeableImageView.getContext(), R.drawable.paw), null, null, false, false);
        }
        if ((j & 260) != 0) {
            this.recyclerList.setAdapter(adapter);
        }
        if ((j & 276) != 0) {
            TextBindingAdapters.setText(this.footerText, str2);
        }
        if ((j & 324) != 0) {
            TextBindingAdapters.setText(this.hintText, str);
        }
        if ((j & 292) != 0) {
            // The sex icon goes in the left compound slot; top, right and bottom get resource id
            // 0, which means no drawable.
            this.hintText.setCompoundDrawablesWithIntrinsicBounds(iSafeInt, 0, 0, 0);
        }
        // Included bindings are flushed on every pass, after this binding's own updates.
        this.headerBinding.flushBindings();
        this.itemBinding.flushBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or either included binding does.
        return this.headerBinding.hasPendingBindings() || this.itemBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is in every mask, so the next pass updates each view; the included bindings are
            // invalidated as well.
            this.mDirtyFlags = 256L;
        }
        this.headerBinding.invalidateAll();
        this.itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Index 0 is the included item binding, 1 the included header, and 2 the view model
        // registered in setVariableInternal.
        if (i == 0) {
            return onLive((AbstractItemBinding5) obj, i2);
        }
        if (i == 1) {
            return onTitleBinding((ItemBadgeBinding) obj, i2);
        }
        if (i == 2) {
            return onViewModel((TagDetailViewModel) obj, i2);
        }
        return false;
    }

    private boolean onLive(AbstractItemBinding5 AbstractItemBinding5, int i) {
        // Only field id 0 counts; it sets bit 1, which no view mask reads.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleBinding(ItemBadgeBinding titleBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModel(TagDetailViewModel TagDetailViewModel, int i) {
        // Field id 0 marks the model as a whole (bit 4). Ids 232, 211, 237, 37 and 110 map to bits
        // 8 through 128 in that order, and any other id returns false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        if (i == 232) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        if (i == 211) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        if (i == 237) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        if (i == 37) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        if (i != 110) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included bindings observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariableInternal(int i, Object obj) {
        // variableId is ignored and the value is cast to TagDetailViewModel, so another type
        // throws ClassCastException. bindField registers it under index 2 so its changes reach
        // onViewModel.
        bindField(2, (TagDetailViewModel) obj);
        this.pageHelper = (TagDetailViewModel) obj;
        synchronized (this) {
            // Bit 4 is in every model mask, so a new model refreshes all model-driven views but
            // not the header's fixed resources.
            this.mDirtyFlags |= 4;
        }
        markDirty(0);
        requestRebind();
        return true;
    }
}
