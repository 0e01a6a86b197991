/*
 * Binds a DevicePetBinder to one list row. The row shows an avatar of the pet, or of the signed-in
 * user when there is no pet, plus a device thumbnail, the device's brand and name, a divider shown
 * only when there are new events, and a row click handler. Model changes arrive through l as dirty
 * bits, and b reads and clears them, then updates only the views those bits touch. i forces a full
 * pass and h reports pending work. The constructor wires the six views and ends with a full pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;

import app.device.tag.DevicePetBinder;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import app.paging.ui.AppConfig;
import app.session.SessionManager;
import app.util3.TextBindingAdapters;

public final class PetListItemBinding extends e0.n_2 {
    public DevicePetBinder item;

    /**
     * Created lazily in b and then reused for every later item; each pass points its viewModel at
     * the current binder.
     */
    public DeviceItemClickListener clickHandler;

    public final ShapeableImageView avatarImage;

    public final AppCompatImageView thumbnailImage;

    public final AppCompatTextView nameText;

    public final AppCompatTextView detailText;

    /**
     * Bit 0 (1) means the item was replaced or its field 0 changed; bits 1 to 3 (2, 4, 8) stand
     * for fields 161, 232 and 236; bit 4 (16) is the full rebind.
     */
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public final View divider;

public PetListItemBinding(View view) {
        super( 1, view,null);
        // The six views come back in a fixed order: 0 root, 1 thumbnail, 2 detail, 3 avatar, 4
        // name, 5 divider.
        Object[] objectArray = e0.n_2.k( view, 6,  null, null);
        this.avatarImage = (ShapeableImageView) objectArray[3];

        this.thumbnailImage = (AppCompatImageView) objectArray[1];

        this.nameText = (AppCompatTextView) objectArray[4];

        this.detailText = (AppCompatTextView) objectArray[2];

        this.dirtyFlags = -1L;

        this.avatarImage.setTag((Object) null);

        this.thumbnailImage.setTag((Object) null);

        this.rootLayout = (ConstraintLayout) objectArray[0];
        this.rootLayout.setTag((Object) null);

        this.divider = (View) objectArray[5];
        this.divider.setTag((Object) null);

        this.nameText.setTag((Object) null);

        this.detailText.setTag((Object) null);

        r(view);
        // Starts with only the full-rebind bit set, so the first pass fills every view.
        i();
    }

    @Override
    public final void b() {
        long flags;
        // Taking and clearing the flags under the lock keeps a change that lands during binding
        // for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        DevicePetBinder binder = item;
        int dividerVisibility = 0;
        String name = null;
        String avatarUrl;
        String thumbnailUrl;
        DeviceItemClickListener listener;
        String detail;
        if ((0x1fL & flags) != 0L) {
            // 0x15 is bits 0, 2 and 4, so the avatar is rebuilt on item replacement, on field 232
            // or on a full pass. With no pet, the signed-in user's picture is used. A profile path
            // P gives baseUrl + P + "_150x150", and a missing path gives null.
            if ((flags & 0x15L) != 0L && binder != null) {
                PetEntity pet = binder.pet;
                if (pet == null) {
                    UserEntity user = SessionManager.getCurrentUser();
                    if (user != null && user.getProfileUrl() != null) {
                        avatarUrl = AppConfig.baseUrl + user.getProfileUrl() + "_150x150";
                    } else {
                        avatarUrl = null;
                    }
                } else if (pet.getProfileUrl() != null) {
                    avatarUrl = AppConfig.baseUrl + binder.pet.getProfileUrl() + "_150x150";
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }

            if ((flags & 0x13L) != 0L && binder != null && ((DeviceEntity) binder.item).getDeviceIcon() != null) {
                thumbnailUrl = AppConfig.baseUrl + ((DeviceEntity) binder.item).getDeviceIcon() + "_w150";
            } else {
                thumbnailUrl = null;
            }

            // Detail text, click listener and divider depend only on the item itself (bit 0) or on
            // a full pass.
            long clickFlags = flags & 0x11L;
            if (clickFlags != 0L) {
                Integer count;
                if (binder != null) {
                    // A null new-event count is treated as 0.
                    count = ((DeviceEntity) binder.item).getNewEventCount() == null
                            ? Integer.valueOf(0) : ((DeviceEntity) binder.item).getNewEventCount();
                    // A non-empty brand is joined to the device name with a space, so brand B and
                    // device name D give "B D"; otherwise only the device name is used.
                    if (((DeviceEntity) binder.item).getBrandName() != null
                            && !((DeviceEntity) binder.item).getBrandName().isEmpty()) {
                        detail = ((DeviceEntity) binder.item).getBrandName() + " " + ((DeviceEntity) binder.item).getDeviceName();
                    } else {
                        detail = ((DeviceEntity) binder.item).getDeviceName();
                    }
                    listener = clickHandler;
                    if (listener == null) {
                        listener = new DeviceItemClickListener();
                        clickHandler = listener;
                    }
                    listener.viewModel = binder;
                } else {
                    count = null;
                    detail = null;
                    listener = null;
                }

                boolean hasCount = e0.n_2.o(count) > 0;
                if (clickFlags != 0L) {
                    flags |= hasCount ? 64L : 32L;
                }
                // Visibility 8 is View.GONE, so the divider is hidden unless the count is above
                // zero; otherwise it keeps 0, View.VISIBLE.
                if (!hasCount) {
                    dividerVisibility = 8;
                }
            } else {
                detail = null;
                listener = null;
            }

            // 0x19 is bits 0, 3 and 4. With no pet, the user's nickname is used, falling back to
            // "" when it is absent or empty. A pet's nickname is used as is, even if it is null.
            if ((flags & 0x19L) != 0L && binder != null) {
                PetEntity pet = binder.pet;
                if (pet == null) {
                    UserEntity user = SessionManager.getCurrentUser();
                    name = user != null && user.getNickName() != null && !user.getNickName().isEmpty()
                            ? user.getNickName() : "";
                } else {
                    name = pet.getNickName();
                }
            }
        } else {
            listener = null;
            detail = null;
            avatarUrl = null;
            thumbnailUrl = null;
        }

        if ((flags & 0x15L) != 0L) {
            ShapeableImageView avatar = this.avatarImage;
            // Each image is loaded with a URL that may be null, together with a drawable from a
            // fixed resource.
            ViewBindings.loadTransformedImage(avatar, avatarUrl, DrawableLoader.loadDrawable(avatar.getContext(), 2131230889), null, null, false, false);
        }

        if ((flags & 0x13L) != 0L) {
            AppCompatImageView thumbnail = this.thumbnailImage;
            ViewBindings.loadTransformedImage(thumbnail, thumbnailUrl, DrawableLoader.loadDrawable(thumbnail.getContext(), 2131231228), null, null, true, false);
        }

        if ((flags & 0x11L) != 0L) {
            // A null binder leaves listener null, which removes any click listener from the row.
            this.rootLayout.setOnClickListener(listener);
            this.divider.setVisibility(dividerVisibility);
            TextBindingAdapters.setText(this.detailText, detail);
        }

        if ((flags & 0x19L) != 0L) {
            TextBindingAdapters.setText(this.nameText, name);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 4, which every mask in b includes.
            this.dirtyFlags = 16L;
        }
        n();
    }

    @Override
    public final boolean l(int i, int n, Object object) {
        // Only slot 0, the item, is observed; other slots and unknown field ids return false.
        if (i == 0) {
            DevicePetBinder devicePetBinder = (DevicePetBinder) object;
            if (n == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
            if (n == 161) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
            if (n == 232) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
            }
            if (n == 236) {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean s(int n, Object object) {
        DevicePetBinder devicePetBinder = (DevicePetBinder) object;
        u(0, devicePetBinder);
        this.item = devicePetBinder;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }
}
