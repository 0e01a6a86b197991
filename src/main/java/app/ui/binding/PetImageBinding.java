/*
 * Binds a pet's profile picture and nickname from PetInfoViewModel into an image view and a text
 * view. dirtyFlags uses bit 1 for a new model or property 0, bit 2 for property 349, bit 4 for
 * property 211, and bit 8 for the first full bind. b() takes and clears those bits under the lock
 * and refreshes only the views whose mask they hit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;

import app.breed.PetInfoViewModel;
import app.databinding.d_2;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import app.paging.ui.AppConfig;
import app.util3.TextBindingAdapters;

public final class PetImageBinding extends FamilyMemberBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Four numeric keys mapped to the indices 3 through 6.
        sparseIntArray.put(2131362761, 3);
        viewIds.put(2131362837, 4);
        viewIds.put(2131361976, 5);
        viewIds.put(2131361959, 6);
    }

    @Override
    public final void b() {
        long j;
        String str;
        String imageUrl;
        PetEntity petEntity;
        synchronized (this) {
            // Copying and clearing together under the lock leaves any bit set while b() runs for
            // the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PetInfoViewModel petInfoViewModel = (PetInfoViewModel) this.viewModel;
        String str2 = null;
        long j2 = j & 15;
        if (j2 != 0) {
            // Mask 13 (bits 1, 4 and 8) drives the nickname. A present model with no pet gives "",
            // while a null model gives null.
            if ((j & 13) != 0 && petInfoViewModel != null) {
                PetEntity petEntity2 = petInfoViewModel.pet;
                if (petEntity2 == null) {
                    str = "";
                } else {
                    str = petEntity2.getNickName();
                }
            } else {
                str = null;
            }
            // Mask 11 (bits 1, 2 and 8) drives the picture. With base B and profile path p, the
            // URL is B + p + "_150x150"; it stays null when the model, pet or path is missing.
            if ((j & 11) != 0 && petInfoViewModel != null && (petEntity = petInfoViewModel.pet) != null && petEntity.getProfileUrl() != null) {
                str2 = AppConfig.baseUrl + petEntity.getProfileUrl() + "_150x150";
            }
            imageUrl = str2;
            str2 = str;
        } else {
            imageUrl = null;
        }
        if ((j & 11) != 0) {
            ShapeableImageView shapeableImageView = (ShapeableImageView) this.target;
            // A drawable resolved from a fixed id is passed alongside the URL, whatever the URL
            // is.
            ViewBindings.loadTransformedImage(shapeableImageView, imageUrl, DrawableLoader.loadDrawable(shapeableImageView.getContext(), 2131230889), null, null, false, false);
        }
        if ((j & 13) != 0) {
            TextBindingAdapters.setText((AppCompatTextView) this.name, str2);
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
            // Bit 8 lies in both masks 11 and 13, so the next b() fills both the picture and the
            // name.
            this.dirtyFlags = 8L;
        }
        n();
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        PetInfoViewModel petInfoViewModel = (PetInfoViewModel) obj;
        // Property 349 sets bit 2 (picture only) and property 211 sets bit 4 (name only). Any
        // other id returns false.
        if (i2 != 0) {
            if (i2 != 211) {
                if (i2 != 349) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean s(int i, Object obj) {
        PetInfoViewModel petInfoViewModel = (PetInfoViewModel) obj;
        u(0, petInfoViewModel);
        // A new model sets bit 1, which lies in both masks and refreshes both views.
        this.viewModel = petInfoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        a(0);
        n();
        return true;
    }

    public PetImageBinding(d_2 dataBindingComponent, View view, View view1, View view2) {
        super(dataBindingComponent, view, view1, view2);
    }
}
