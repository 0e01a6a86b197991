/*
 * Binds a PetBirthdayItem to a pet layout: an avatar loaded from a sized URL, a click listener, a
 * background and trailing icon chosen by the item's mode, and six text views holding the date
 * text, a status string, the nickname, an age text, the time since the birthday and a mode label.
 * Changes use a dirty bit mask: l() maps each property id to one of bits 1 to 1024, s() sets bit 1
 * after storing the item, and i() sets bit 2048. b() snapshots and clears the mask under the
 * object's lock and then updates only the views whose mask bits are set; bits 1 and 2048 are in
 * every group's mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.paging.ui.AppConfig;
import app.dateformat.DateFormats;
import app.home2.PetBirthdayItem;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetDetail;

import java.util.Locale;

public final class PetDetailBinding10 extends PetInfoBinding4 {

    /**
     * Maps a single view id to slot 11 of the 12-slot bindings array; the constructor passes that
     * slot to the superclass as the Toolbar.
     */
    public static final SparseIntArray viewIdMap;
    @Nullable
    public EmptyClickListener2 clickHandler;
    /**
     * Pending-change mask: bit 1 means a new item, bits 2 to 1024 each stand for one property id
     * from l(), and bit 2048 means a full refresh. It is only touched inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final View divider;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362761, 11);
    }

    public PetDetailBinding10(@NonNull View view) {
        this(view, e0.n_2.k(view, 12, null, viewIdMap));
    }

    /**
     * Reads slots 0 to 11: eight go to the superclass, and slots 0, 1, 2 and 7 become root,
     * leadingIcon, trailingIcon and divider.
     */
    private PetDetailBinding10(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[3], (Toolbar) bindings[11], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        avatarImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        root = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        leadingIcon = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
        trailingIcon = appCompatImageView2;
        appCompatImageView2.setTag(null);
        View view2 = (View) bindings[7];
        divider = view2;
        view2.setTag(null);
        statText1.setTag(null);
        statText2.setTag(null);
        statText3.setTag(null);
        statText4.setTag(null);
        statText5.setTag(null);
        statText6.setTag(null);
        r(view);
        i();
    }

    /**
     * Snapshots and clears the mask, derives each value only if its group's bits are set, and then
     * writes the views using the same masks.
     */
    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        PetBirthdayItem viewModel = this.mViewModel;
        String emptyText = null;
        int trailingIconRes;
        EmptyClickListener2 emptyClickListener2;
        String statusText;
        String subtitleText;
        String nickName;
        String avatarUrl;
        int leadingIconVisibility;
        String elapsedText;
        int backgroundRes;
        String ageText;
        float dividerAlpha;
        String modeText;
        int statusVisibility;
        // 4095 is bits 1 through 2048. A nonzero mode picks the first resource in each pair for
        // the trailing icon (mask 2057) and the mode label (mask 2177); a null item gives 0 and
        // null.
        if ((j & 4095L) != 0L) {
            trailingIconRes = (j & 2057L) != 0L && viewModel != null ? viewModel.mode != 0 ? 2131230934 : 2131230932 : 0;
            modeText = (j & 2177L) != 0L && viewModel != null
                    ? viewModel.mode != 0 ? AndroidUtils.getString(2132017639) : AndroidUtils.getString(2132017254)
                    : null;
            // The listener is built once and reused; only its viewModel changes. A null item
            // installs a null click listener on root.
            if ((j & 2049L) != 0L && viewModel != null) {
                emptyClickListener2 = clickHandler;
                if (emptyClickListener2 == null) {
                    emptyClickListener2 = new EmptyClickListener2();
                    clickHandler = emptyClickListener2;
                }
                emptyClickListener2.viewModel = viewModel;
            } else {
                emptyClickListener2 = null;
            }
            // Mask 2113. With no item or no birthday the text is "". In the nonzero mode it is a
            // day count: a birthday 3 days and 5 hours ago gives 277,200,000 ms divided by
            // 86,400,000, which is 3.2 and floors to 3. Otherwise it is the month text from
            // DateFormats.
            if ((j & 2113L) != 0L && viewModel != null) {
                Object petDetail = viewModel.item;
                if (petDetail != null && ((PetDetail) petDetail).getBirthday() != null) {
                    if (viewModel.mode != 0) {
                        Object[] objArr = new Object[1];
                        // whole days elapsed since the stored date
                        int days = (int) Math.floor((System.currentTimeMillis() - ((PetDetail) viewModel.item).getBirthday()) / 8.64E07F);
                        Locale locale = AndroidUtils.getLocale();
                        String string = AndroidUtils.getString(2132018007);
                        objArr[0] = days;
                        elapsedText = String.format(locale, string, objArr);
                    } else {
                        elapsedText = DateFormats.formatElapsedMonths(((PetDetail) viewModel.item).getBirthday());
                    }
                } else {
                    elapsedText = "";
                }
            } else {
                elapsedText = null;
            }
            // Mask 3073. A missing birthday gives one fixed resource string, an age of 0 gives "",
            // and any other age gives a second resource string.
            statusText = (j & 3073L) != 0L && viewModel != null
                    ? viewModel.item == null || ((PetDetail) viewModel.item).getBirthday() == null
                            ? AndroidUtils.getString(2132018112)
                            : viewModel.age == 0 ? "" : AndroidUtils.getString(2132017459)
                    : null;
            backgroundRes = (j & 2051L) != 0L && viewModel != null ? viewModel.mode != 0 ? 2131099718 : 2131099715 : 0;
            // Mask 2305. The model's dateText is shown only when the item has a birthday;
            // otherwise the text is "".
            subtitleText = (j & 2305L) != 0L && viewModel != null
                    ? viewModel.item == null || ((PetDetail) viewModel.item).getBirthday() == null ? "" : viewModel.dateText
                    : null;
            // Mask 2065. The URL appends "_150x150" to base plus profile path, so "/p/7" becomes
            // baseUrl + "/p/7_150x150". With no item or no profile path it is null, and the
            // placeholder drawable is passed instead.
            if ((j & 2065L) != 0L && viewModel != null) {
                Object petDetail = viewModel.item;
                avatarUrl = petDetail == null || ((PetDetail) petDetail).getProfileUrl() == null
                        ? null
                        : AppConfig.baseUrl + ((PetDetail) viewModel.item).getProfileUrl() + "_150x150";
            } else {
                avatarUrl = null;
            }
            // Mask 2053. A nonzero mode shows leadingIcon, hides statText2 and sets the divider to
            // alpha 0.5; mode 0 does the reverse, with alpha 1.0.
            long modeFlags = j & 2053L;
            if (modeFlags != 0L) {
                int modeOn;
                if (viewModel != null && viewModel.mode != 0) {
                    modeOn = 1;
                } else {
                    modeOn = 0;
                }
                if (modeFlags != 0L) {
                    j |= modeOn != 0 ? 172032L : 86016L;
                }
                leadingIconVisibility = modeOn != 0 ? 0 : 8;
                statusVisibility = modeOn != 0 ? 8 : 0;
                dividerAlpha = modeOn != 0 ? 0.5F : 1.0F;
            } else {
                dividerAlpha = 0.0F;
                leadingIconVisibility = 0;
                statusVisibility = 0;
            }
            Object petDetail;
            if ((j & 2081L) != 0L && viewModel != null && (petDetail = viewModel.item) != null) {
                nickName = ((PetDetail) petDetail).getNickName();
            } else {
                nickName = null;
            }
            // emptyText is never assigned after its declaration, so a missing item yields null
            // here rather than "".
            ageText = (j & 2561L) != 0L && viewModel != null && viewModel.item != null ? viewModel.getAgeText() : emptyText;
        } else {
            emptyClickListener2 = null;
            statusText = null;
            ageText = null;
            subtitleText = null;
            elapsedText = null;
            modeText = null;
            nickName = null;
            avatarUrl = null;
            leadingIconVisibility = 0;
            statusVisibility = 0;
            trailingIconRes = 0;
            backgroundRes = 0;
            dividerAlpha = 0.0F;
        }
        if ((j & 2065L) != 0L) {
            ViewBindings.loadTransformedImage(avatarImage, avatarUrl, DrawableLoader.loadDrawable(avatarImage.getContext(), 2131230889), null, null, false, false);
        }
        if ((j & 2049L) != 0L) {
            root.setOnClickListener(emptyClickListener2);
        }
        if ((j & 2051L) != 0L) {
            ViewBindings.setBackgroundResourceOrClear(root, backgroundRes);
        }
        if ((j & 2053L) != 0L) {
            leadingIcon.setVisibility(leadingIconVisibility);
            statText2.setVisibility(statusVisibility);
            // The divider's alpha is written only when e0.n_2.J is at least 11; visibility changes
            // do not depend on it.
            if (e0.n_2.J >= 11) {
                divider.setAlpha(dividerAlpha);
            }
        }
        if ((j & 2057L) != 0L) {
            ViewBindings.setImageResourceOrClear(trailingIcon, trailingIconRes);
        }
        if ((j & 2305L) != 0L) {
            TextBindingAdapters.setText(statText1, subtitleText);
        }
        if ((j & 3073L) != 0L) {
            TextBindingAdapters.setText(statText2, statusText);
        }
        if ((j & 2081L) != 0L) {
            TextBindingAdapters.setText(statText3, nickName);
        }
        if ((j & 2561L) != 0L) {
            TextBindingAdapters.setText(statText4, ageText);
        }
        if ((j & 2113L) != 0L) {
            TextBindingAdapters.setText(statText5, elapsedText);
        }
        if ((j & 2177L) != 0L) {
            TextBindingAdapters.setText(statText6, modeText);
        }
    }

    /**
     * Reports whether any change bit is pending, including bits l() set after the last snapshot.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces the mask with bit 2048. Individual bits may be dropped here, since 2048 is part of
     * every group's mask.
     */
    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 2048;
        }
        n();
    }

    /**
     * Only slot 0 is handled. The eleven recognised property ids map to bits 1 through 1024 in the
     * order tested; anything else returns false without touching the mask.
     */
    @Override
    public final boolean l(int i, int i2, @Nullable Object obj) {
        if (i != 0) {
            return false;
        }
        PetBirthdayItem petBirthdayItem = (PetBirthdayItem) obj;
        if (i2 == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1;
                return true;
            }
        } else if (i2 == 30) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2;
                return true;
            }
        } else if (i2 == 33) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4;
                return true;
            }
        } else if (i2 == 31) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 8;
                return true;
            }
        } else if (i2 == 349) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 16;
                return true;
            }
        } else if (i2 == 211) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 32;
                return true;
            }
        } else if (i2 == 13) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 64;
                return true;
            }
        } else if (i2 == 336) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 128;
                return true;
            }
        } else if (i2 == 307) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 256;
                return true;
            }
        } else if (i2 == 34) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 512;
                return true;
            }
        } else if (i2 != 94) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1024;
                return true;
            }
        }
    }

    /**
     * Stores the new item after passing it to u(0, ...) and sets bit 1, which every group's mask
     * contains, so the next b() refreshes all views.
     */
    @Override
    public final boolean s(int i, @Nullable Object obj) {
        u(0, (PetBirthdayItem) obj);
        mViewModel = (PetBirthdayItem) obj;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1;
        }
        a(0);
        n();
        return true;
    }
}
