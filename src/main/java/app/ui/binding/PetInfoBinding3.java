/*
 * Binds a BcsStepViewModel to a card showing the pet's avatar and nickname, the image of the
 * currently selected option, and the title, content and tips from the loaded template. Each
 * observed property of the view model sets its own dirty bit in onFieldChange. executeBindings
 * checks each view against a mask of that bit plus 1 (view model replaced or fully changed) and 64
 * (full refresh). The selected option is matched to a template result through the result's range
 * of 1-based option numbers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;

import java.util.Iterator;
import java.util.List;

import app.bcs.BcsStepViewModel;
import app.records.BcsTemplate;
import app.databinding.BindingUtil2;
import app.paging.ui.AppConfig;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import app.util3.TextBindingAdapters;

public final class PetInfoBinding3 extends ShapeImageItemBinding {
    /**
     * Maps three layout view ids to children slots 7, 8 and 9 of the ten-slot array used in the
     * constructor.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags;
    public final AppCompatTextView titleView;
    public final AppCompatTextView contentView;
    public final AppCompatTextView tipsView;

    static {
        sViewIdMap.put(2131363091, 7);
        sViewIdMap.put(2131363025, 8);
        sViewIdMap.put(2131361958, 9);
    }

    public PetInfoBinding3(View view) {
        this(view, BindingUtil2.mapChildren(view, 10, null, sViewIdMap));
    }

    private PetInfoBinding3(View view, Object[] mapChildren) {
        super(null, view, (ShapeableImageView) mapChildren[2], (AppCompatImageView) mapChildren[1], (AppCompatTextView) mapChildren[3], (View) mapChildren[7]);
        MaterialButton button = (MaterialButton) mapChildren[9];
        ShapeableImageView imageView = (ShapeableImageView) mapChildren[2];
        AppCompatImageView rightIcon = (AppCompatImageView) mapChildren[1];
        AppCompatTextView labelView = (AppCompatTextView) mapChildren[3];
        AppCompatTextView buttonText = (AppCompatTextView) mapChildren[8];
        // invalidateAll at the end overwrites this with 64, and each bound view's tag is cleared
        // once the view has been captured.
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        this.badgeView.setTag(null);
        ((ConstraintLayout) mapChildren[0]).setTag(null);
        this.titleView = (AppCompatTextView) mapChildren[4];
        this.titleView.setTag(null);
        this.contentView = (AppCompatTextView) mapChildren[5];
        this.contentView.setTag(null);
        this.tipsView = (AppCompatTextView) mapChildren[6];
        this.tipsView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BcsStepViewModel bcsStepViewModel = this.viewModel;
        String nickName = null;
        String tips;
        String title;
        String avatarUrl;
        String content;
        String imageUrl;
        // Masks: 69 for the avatar (property 349), 97 for tips (335), 81 for result title and
        // content (278), 67 for the option image (279), 73 for the nickname (211); 127 is the
        // union of all seven bits.
        if ((dirtyFlags & 127) != 0) {
            avatarUrl = (dirtyFlags & 69) != 0 && bcsStepViewModel != null ? bcsStepViewModel.getPhotoUrl() : null;
            BcsTemplate bcsOptions;
            if ((dirtyFlags & 97) != 0 && bcsStepViewModel != null && (bcsOptions = bcsStepViewModel.bcsOptions) != null) {
                tips = bcsOptions.tips;
            } else {
                tips = null;
            }
            if ((dirtyFlags & 81) != 0) {
                BcsTemplate.ResultItem resultItem;
                // Pick the result whose range holds the 1-based selected option
                search: {
                    if (bcsStepViewModel != null && bcsStepViewModel.bcsOptions != null) {
                        // bcsOptions stays null until its template has loaded, as in the tips
                        // lookup above.
                        List<BcsTemplate.ResultItem> list = bcsStepViewModel.bcsOptions.result;
                        if (list != null) {
                            Iterator<BcsTemplate.ResultItem> it = list.iterator();
                            while (it.hasNext()) {
                                resultItem = it.next();
                                // Worked example: with selectedIndex 2 the loop looks for 3, so a
                                // result whose range is {3, 4, 5} matches. The first matching
                                // result in list order wins, and with no match the block falls
                                // through to null; selectedIndex -1 searches for 0.
                                int[] range = resultItem.range;
                                for (int i : range) {
                                    if (i == bcsStepViewModel.selectedIndex + 1) {
                                        break search;
                                    }
                                }
                            }
                        }
                    }
                    resultItem = null;
                }
                // Title and content are cleared together when no result matches.
                if (resultItem != null) {
                    title = resultItem.title;
                    content = resultItem.content;
                } else {
                    title = null;
                    content = null;
                }
            } else {
                title = null;
                content = null;
            }
            if ((dirtyFlags & 67) != 0 && bcsStepViewModel != null) {
                int selectedIndex = bcsStepViewModel.selectedIndex;
                BcsTemplate.Option option;
                // -1, or any index at or past the end of options, yields no image; otherwise the
                // option's image path is appended to AppConfig.baseUrl.
                if (-1 != selectedIndex && selectedIndex < bcsStepViewModel.bcsOptions.options.size()
                        && (option = bcsStepViewModel.bcsOptions.options.get(bcsStepViewModel.selectedIndex)).image != null) {
                    imageUrl = AppConfig.baseUrl + option.image;
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 73) != 0 && bcsStepViewModel != null) {
                PetEntity pet = bcsStepViewModel.pet;
                // A view model without a pet gives an empty nickname, whereas a null view model
                // leaves nickName null.
                nickName = pet == null ? "" : pet.getNickName();
            }
        } else {
            title = null;
            imageUrl = null;
            content = null;
            tips = null;
            avatarUrl = null;
        }
        if ((dirtyFlags & 69) != 0) {
            ShapeableImageView view = this.imageView;
            // The avatar load gets a placeholder drawable, while the option image below is loaded
            // with none.
            ViewBindings.loadTransformedImage(view, avatarUrl, DrawableLoader.loadDrawable(view.getContext(), 2131230889), null, null, false, false);
        }
        if ((dirtyFlags & 67) != 0) {
            ViewBindings.loadTransformedImage(this.badgeView, imageUrl, null, null, null, false, false);
        }
        if ((dirtyFlags & 81) != 0) {
            TextBindingAdapters.setText(this.titleView, title);
            TextBindingAdapters.setText(this.contentView, content);
        }
        if ((dirtyFlags & 97) != 0) {
            TextBindingAdapters.setText(this.tipsView, tips);
        }
        if ((dirtyFlags & 73) != 0) {
            TextBindingAdapters.setText(this.labelView, nickName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask in executeBindings, so this alone redraws every view.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        BcsStepViewModel data = (BcsStepViewModel) obj;
        // Property 0 marks the whole view model with bit 1; properties 279, 349, 211, 278 and 335
        // each set one of bits 2 through 32; any other id returns false and leaves the flags
        // unchanged.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i2 == 279) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i2 == 349) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i2 == 211) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i2 == 278) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i2 != 335) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is taken as the view model and registered in slot 0, the only slot
        // onFieldChange handles.
        updateRegistration(0, (BcsStepViewModel) obj);
        this.viewModel = (BcsStepViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
