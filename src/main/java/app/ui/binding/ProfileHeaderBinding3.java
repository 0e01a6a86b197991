/*
 * Binds a user profile view model to a profile header: avatar, two level-based icons, nickname,
 * level name, pawprint count, a progress weight, a next-level hint and the selected index.
 * onFieldChange and setVariable record which model properties changed as bits in mDirtyFlags.
 * executeBindings takes and clears these bits under the lock. It derives each display value only
 * when that value's bit, bit 1 or bit 1024 is set, and then writes it to its view. Most values
 * come from the model's user entity, with fixed fallbacks when the user or a field is null. The
 * right icon's click listener is created once and reused.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.badge.UserProfileViewModel;
import app.databinding.BindingUtil2;
import app.badge2.LevelBadge;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.db.entity.UserEntity;

public final class ProfileHeaderBinding3 extends HeaderTabsBinding {
    /**
     * Its entries give slots 10 to 16 of the 17-slot bindings array; the constructor reads slots
     * 11, 14, 15 and 16 but not 10, 12 or 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public CheckInClickListener2 clickListener;
    /**
     * Bit 1 is the model itself. Bits 2 through 512 follow change ids 21, 23, 349, 211, 24, 180,
     * 262, 263 and 96 in that order. Bit 1024 is set by invalidateAll. Each view's mask is bit 1,
     * bit 1024 and that view's one property bit.
     */
    public long mDirtyFlags;
    public final View photoView;
    public final AppCompatTextView countText;

    static {
        sViewsWithIds.put(2131363072, 10);
        sViewsWithIds.put(2131362761, 11);
        sViewsWithIds.put(2131362802, 12);
        sViewsWithIds.put(2131362804, 13);
        sViewsWithIds.put(2131362578, 14);
        sViewsWithIds.put(2131362717, 15);
        sViewsWithIds.put(2131363101, 16);
    }

    public ProfileHeaderBinding3(View view) {
        this(view, BindingUtil2.mapBindings(view, 17, null, sViewsWithIds));
    }

    private ProfileHeaderBinding3(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[14], (TabLayout) bindings[15], (Toolbar) bindings[11], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (ViewPager2) bindings[16]);
        // -1 marks everything dirty; invalidateAll below narrows it to bit 1024 and requests the
        // first rebind.
        this.mDirtyFlags = -1L;
        this.avatar.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.photoView = (View) bindings[7];
        this.photoView.setTag(null);
        this.countText = (AppCompatTextView) bindings[8];
        this.countText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and clearing the flags under the lock keeps bits that arrive during this pass for
        // the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserProfileViewModel userProfileViewModel = this.mViewModel;
        Object obj = null;
        float f = 0.0f;
        CheckInClickListener2 checkInClickListener2;
        String str;
        String str2;
        String str3;
        Integer num;
        String valueOf;
        String str4;
        String str5;
        // 2047 is the union of all eleven bits; when none is set every value stays null or 0.
        if ((2047 & j) != 0) {
            // The listener is reused across passes and only its presenter is updated; with no
            // model it stays null.
            if ((j & 1025) != 0 && userProfileViewModel != null) {
                checkInClickListener2 = this.clickListener;
                if (checkInClickListener2 == null) {
                    checkInClickListener2 = new CheckInClickListener2();
                    this.clickListener = checkInClickListener2;
                }
                checkInClickListener2.presenter = userProfileViewModel;
            } else {
                checkInClickListener2 = null;
            }
            // With no user or no pawprints the text is empty. With no next target, or a target of
            // 0, string 2132018181 is formatted with the current level's name. Otherwise string
            // 2132018180 gets the points still needed and the next level's name. Example:
            // pawprints 30, next 50 and level 2 give 20 and the name of level 3. A null level
            // counts as level 1.
            if ((j & 1537) != 0 && userProfileViewModel != null) {
                UserEntity userEntity = userProfileViewModel.user;
                str = (userEntity == null || userEntity.getPawprints() == null) ? "" : (userProfileViewModel.user.getPawprintsNext() == null || userProfileViewModel.user.getPawprintsNext().intValue() == 0) ? String.format(AndroidUtils.getString(2132018181), LevelBadge.getLevelName(userProfileViewModel.user.getLevel() == null ? 1 : userProfileViewModel.user.getLevel().intValue())) : String.format(AndroidUtils.getString(2132018180), Integer.valueOf(userProfileViewModel.user.getPawprintsNext().intValue() - userProfileViewModel.user.getPawprints().intValue()), LevelBadge.getLevelName((userProfileViewModel.user.getLevel() == null ? 1 : userProfileViewModel.user.getLevel().intValue()) + 1));
            } else {
                str = null;
            }
            // No user or no pawprints gives "0". No target or a zero target gives the count alone,
            // such as "30". Otherwise the text is count and target, such as "30/50".
            if ((j & 1281) == 0 || userProfileViewModel == null) {
                str2 = null;
            } else {
                UserEntity userEntity2 = userProfileViewModel.user;
                str2 = (userEntity2 == null || userEntity2.getPawprints() == null) ? "0" : (userProfileViewModel.user.getPawprintsNext() == null || userProfileViewModel.user.getPawprintsNext().intValue() == 0) ? String.valueOf(userProfileViewModel.user.getPawprints()) : userProfileViewModel.user.getPawprints() + "/" + userProfileViewModel.user.getPawprintsNext();
            }
            // An explicit level name wins. Otherwise a non-zero level is named through LevelBadge,
            // and a null or 0 level falls back to the name of level 1. No user gives empty text.
            if ((j & 1089) == 0 || userProfileViewModel == null) {
                str3 = null;
            } else {
                UserEntity userEntity3 = userProfileViewModel.user;
                str3 = userEntity3 == null ? "" : userEntity3.getLevelName() != null ? userProfileViewModel.user.getLevelName() : userProfileViewModel.user.getLevel() != null && userProfileViewModel.user.getLevel().intValue() != 0 ? LevelBadge.getLevelName(userProfileViewModel.user.getLevel().intValue()) : LevelBadge.getLevelName(1);
            }
            // Levels 1 to 5 each pick their own drawable, and a null level picks the same one as
            // level 1. Every other value, including 0 and anything above 5, picks the default
            // drawable. No user leaves num null.
            if ((j & 1027) == 0 || userProfileViewModel == null) {
                num = null;
            } else {
                UserEntity userEntity4 = userProfileViewModel.user;
                if (userEntity4 == null) {
                    num = null;
                } else if (userEntity4.getLevel() == null) {
                    num = 2131231450;
                } else {
                    switch (userProfileViewModel.user.getLevel().intValue()) {
                        case 1:
                            num = 2131231450;
                            break;
                        case 2:
                            num = 2131231452;
                            break;
                        case 3:
                            num = 2131231454;
                            break;
                        case 4:
                            num = 2131231456;
                            break;
                        case 5:
                            num = 2131231458;
                            break;
                        default:
                            num = 2131231460;
                            break;
                    }
                }
            }
            UserEntity userEntity5;
            // The avatar URL is baseUrl plus the profile path plus "_150x150", so the path "/u/7"
            // becomes baseUrl + "/u/7_150x150". With no user or no path it stays null.
            if ((j & 1033) != 0 && userProfileViewModel != null && (userEntity5 = userProfileViewModel.user) != null && userEntity5.getProfileUrl() != null) {
                str5 = AppConfig.baseUrl + userProfileViewModel.user.getProfileUrl() + "_150x150";
            } else {
                str5 = null;
            }
            // Shows the selected index as text; for example 3 becomes "3".
            valueOf = ((j & 1057) == 0 || userProfileViewModel == null) ? null : String.valueOf(userProfileViewModel.selectedIndex);
            // No user gives empty text; otherwise the nickname is used as returned.
            str4 = ((j & 1041) == 0 || userProfileViewModel == null) ? null : userProfileViewModel.user == null ? "" : userProfileViewModel.user.getNickName();
            // The left icon source may be a URL string (baseUrl plus levelIcon), a fixed Integer
            // drawable for a null level, or whatever LevelBadge.getLevelIcon returns, which is why
            // obj is an Object. With no user it stays null.
            if ((j & 1029) != 0 && userProfileViewModel != null) {
                UserEntity userEntity6 = userProfileViewModel.user;
                if (userEntity6 != null) {
                    obj = userEntity6.getLevelIcon() != null ? AppConfig.baseUrl + userProfileViewModel.user.getLevelIcon() : userProfileViewModel.user.getLevel() == null ? Integer.valueOf(2131231449) : LevelBadge.getLevelIcon(userProfileViewModel.user.getLevel().intValue());
                }
            }
            // The int count is cast to float before dividing, so 30 of 50 gives 0.6 rather than 0.
            // 0 of 50 rises to 0.01 and 60 of 50 drops to 0.99999. No target or a zero target
            // yields 0.99999 and avoids dividing by zero.
            if ((j & 1153) != 0 && userProfileViewModel != null) {
                UserEntity userEntity7 = userProfileViewModel.user;
                // Progress share, kept between 0.01 and 0.99999
                f = (userEntity7 == null || userEntity7.getPawprints() == null) ? 0.01f : (userProfileViewModel.user.getPawprintsNext() == null || userProfileViewModel.user.getPawprintsNext().intValue() == 0) ? 0.99999f : Math.min(Math.max(0.01f, (float) userProfileViewModel.user.getPawprints().intValue() / userProfileViewModel.user.getPawprintsNext().intValue()), 0.99999f);
            }
        } else {
            obj = null;
            num = null;
            str = null;
            checkInClickListener2 = null;
            str2 = null;
            str3 = null;
            valueOf = null;
            str4 = null;
            str5 = null;
        }
        if ((j & 1033) != 0) {
            // The placeholder drawable is loaded again in every pass that updates the avatar.
            ViewBindings.loadTransformedImage(this.avatar, str5, DrawableLoader.loadDrawable(this.avatar.getContext(), 2131231274), null, null, false, false);
        }
        if ((j & 1029) != 0) {
            ViewBindings.loadImageAny(this.leftIcon, obj);
        }
        if ((j & 1027) != 0) {
            ViewBindings.setImageResourceOrClear(this.rightIcon, num);
        }
        if ((j & 1025) != 0) {
            // With no model the listener is null, which removes any earlier click handler from the
            // right icon.
            this.rightIcon.setOnClickListener(checkInClickListener2);
        }
        if ((j & 1153) != 0) {
            // The progress share becomes the photo view's layout weight.
            ViewBindings.setLayoutWeight(this.photoView, f);
        }
        if ((j & 1281) != 0) {
            TextBindingAdapters.setText(this.countText, str2);
        }
        if ((j & 1057) != 0) {
            TextBindingAdapters.setText(this.titleText, valueOf);
        }
        if ((j & 1537) != 0) {
            TextBindingAdapters.setText(this.subtitleText, str);
        }
        if ((j & 1041) != 0) {
            TextBindingAdapters.setText(this.nameText, str4);
        }
        if ((j & 1089) != 0) {
            TextBindingAdapters.setText(this.statusText, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit still waits for executeBindings.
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
            // Bit 1024 alone is enough, because every check in executeBindings includes it.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only local field 0, the registered model, is handled. Each of the ten known change ids
        // sets its own bit and returns true; any other id returns false.
        if (i != 0) {
            return false;
        }
        UserProfileViewModel userProfileViewModel = (UserProfileViewModel) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i2 == 21) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i2 == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i2 == 349) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i2 == 211) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i2 == 24) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i2 == 180) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i2 == 262) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (i2 == 263) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (i2 == 96) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted and obj must be a UserProfileViewModel or null. Registration
        // under id 0 routes the model's changes to onFieldChange, and bit 1 rebuilds every value.
        UserProfileViewModel userProfileViewModel = (UserProfileViewModel) obj;
        updateRegistration(0, userProfileViewModel);
        this.mViewModel = userProfileViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
