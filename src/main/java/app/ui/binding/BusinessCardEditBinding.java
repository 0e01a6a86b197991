/*
 * Binds a business-card edit screen to a BusinessCardEditViewModel. Fields of its ProfileCard fill
 * six text inputs, two photo views, a style and color picker and the visibility of several labels,
 * while fixed listener objects report edits back. l() turns each recognised property notification
 * into one bit in mDirtyFlags, and s() swaps the view model and marks bit 0x1. b() takes and
 * clears the bits under the lock, computes only the values those bits cover, then pushes them to
 * the views. i() leaves only bit 0x800 set, which is the only case that attaches the edit and
 * picker listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.businessCard.CardStyleView;

import businesscard.BusinessCardEditViewModel;
import health.HealthDialogClickListener;
import app.view.ViewBindings;
import app.imageload.JobCompanyChangeListener;
import app.paging.ui.AppConfig;
import app.garlador.callback.TaggedCallback;
import garlador.callbacks.MultiCallback;
import app.pets2.ProfileCard;
import app.util.StringUtil;
import app.style.StyleChangeListener;
import app.util3.TextBindingAdapters;
import app.databinding.n_2;

public final class BusinessCardEditBinding
        extends n_2 {
    /**
     * The eight final listeners are built once in the constructor around this binding and attached
     * to the picker and text inputs only when bit 0x800 reaches b().
     */
    public final StyleChangeListener styleChangeListener;
    /**
     * Created on first need in b() and then reused; each pass that covers bit 0x801 points it at
     * the current view model before attaching it to imageButton.
     */
    public ConfirmClickListener2 imageClickListener;
    public final ColorChangeListener colorChangeListener;
    public final MultiCallback nameSuffixChangeListener;
    /**
     * Replaced only through s(); b() reads it once per pass, and while it is null every computed
     * value stays at its default.
     */
    public BusinessCardEditViewModel viewModel;
    public ResetClickListener bigPhotoClickListener;
    public final HeadlineChangeListener headlineChangeListener;
    public final NamePrefixChangeListener namePrefixChangeListener;
    public RefreshClickListener avatarClickListener;
    /**
     * Pending-change bits, always read and written under this object's lock. Bit 0x1 is the whole
     * view model, 0x2 through 0x400 are single card properties set by l(), and 0x800 is a full
     * rebind. Example: a notification for property 156 sets 0x8, so the next b() only reloads the
     * big photo and the job title label's visibility.
     */
    public long mDirtyFlags;
    public final NameChangeListener nameChangeListener;
    public final HealthDialogClickListener jobTitleChangeListener;
    public final JobCompanyChangeListener jobCompanyChangeListener;
    public final CardStyleView cardStyleView;
    public final AppCompatEditText nameSuffixEdit;
    public final AppCompatEditText headlineEdit;
    public final AppCompatEditText jobTitleEdit;
    public final AppCompatEditText jobCompanyEdit;
    public final AppCompatTextView jobTitleLabel;
    public final ShapeableImageView smallPhotoView;
    public final ShapeableImageView bigPhotoView;
    public final AppCompatImageView imageButton;
    public final AppCompatTextView companyLabel;
    public final AppCompatImageView avatarImage;
    public final AppCompatEditText nameEdit;
    public final AppCompatEditText namePrefixEdit;

    /**
     * Reads the 14 views returned by k() at fixed array indices, clears their tags and builds the
     * eight edit and picker listeners around this binding. It ends with i(), so the first b() is a
     * full pass; the -1 stored in mDirtyFlags is overwritten there with 0x800.
     */
    public BusinessCardEditBinding(View paramView) {
        super(1, paramView, null);
        Object[] arrayOfObject = k(paramView, 14, null, null);
        ShapeableImageView smallPhotoView = (ShapeableImageView) arrayOfObject[4];
        ShapeableImageView bigPhotoView = (ShapeableImageView) arrayOfObject[2];
        this.smallPhotoView = smallPhotoView;
        this.bigPhotoView = bigPhotoView;
        colorChangeListener = new ColorChangeListener(this, 6);
        styleChangeListener = new StyleChangeListener(this, 6);
        nameSuffixChangeListener = new MultiCallback(this, 6);
        headlineChangeListener = new HeadlineChangeListener(this, 6);
        jobTitleChangeListener = new HealthDialogClickListener(this, 6);
        jobCompanyChangeListener = new JobCompanyChangeListener(this, 6);
        nameChangeListener = new NameChangeListener(this, 6);
        namePrefixChangeListener = new NamePrefixChangeListener(this, 6);
        this.mDirtyFlags = -1L;
        smallPhotoView.setTag((Object) null);
        bigPhotoView.setTag((Object) null);
        ((LinearLayout) arrayOfObject[0]).setTag((Object) null);
        this.cardStyleView = ((CardStyleView) arrayOfObject[1]);
        this.cardStyleView.setTag((Object) null);
        this.nameSuffixEdit = ((AppCompatEditText) arrayOfObject[10]);
        this.nameSuffixEdit.setTag((Object) null);
        this.headlineEdit = ((AppCompatEditText) arrayOfObject[11]);
        this.headlineEdit.setTag((Object) null);
        this.jobTitleEdit = ((AppCompatEditText) arrayOfObject[12]);
        this.jobTitleEdit.setTag((Object) null);
        this.jobCompanyEdit = ((AppCompatEditText) arrayOfObject[13]);
        this.jobCompanyEdit.setTag((Object) null);
        this.jobTitleLabel = ((AppCompatTextView) arrayOfObject[3]);
        this.jobTitleLabel.setTag((Object) null);
        this.imageButton = ((AppCompatImageView) arrayOfObject[5]);
        this.imageButton.setTag((Object) null);
        this.companyLabel = ((AppCompatTextView) arrayOfObject[6]);
        this.companyLabel.setTag((Object) null);
        this.avatarImage = ((AppCompatImageView) arrayOfObject[7]);
        this.avatarImage.setTag((Object) null);
        this.nameEdit = ((AppCompatEditText) arrayOfObject[8]);
        this.nameEdit.setTag((Object) null);
        this.namePrefixEdit = ((AppCompatEditText) arrayOfObject[9]);
        this.namePrefixEdit.setTag((Object) null);
        r(paramView);
        i();
    }

    /**
     * Copies and clears the dirty bits in one locked step, so changes flagged during the pass wait
     * for the next one. Each value is computed only when its mask overlaps that copy. Every mask
     * combines the property's own bit with 0x1 (new view model) and 0x800 (full rebind); for
     * example 0x805 covers the style index.
     */
    @Override
    public final void b() {
        int j = 0;
        String str1 = null;
        String str8 = null;
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BusinessCardEditViewModel localViewModel = this.viewModel;
        ProfileCard localProfileCard2;
        String str2;
        int k;
        int n;
        String str3;
        String str4;
        int m;
        int i2;
        ConfirmClickListener2 localOnClickListener1;
        RefreshClickListener localOnClickListener2;
        ResetClickListener localOnClickListener3;
        String str5;
        int i3;
        String str6;
        String str7;
        // Bit 0x800 requests a full rebind; the lower bits follow single view-model properties.
        if ((0xFFF & l) != 0L) {
            if (((l & 0x805) != 0L)) {
                int i4;
                if ((localViewModel != null)) {
                    localProfileCard2 = localViewModel.card;
                    // A null themeStyle is set to 0 on the card itself before it is read, so later
                    // passes and other readers of the card see 0 as well.
                    if (localProfileCard2.themeStyle == null) {
                        localProfileCard2.themeStyle = Integer.valueOf(0);
                    }
                    i4 = localProfileCard2.themeStyle;
                } else {
                    i4 = 0;
                }
                i2 = Integer.valueOf(i4);
            } else {
                i2 = 0;
            }
            // Job title text comes from card.jobTitle; without a view model it binds null.
            if (((l & 0xA01) != 0L) &&
                    ((localViewModel != null))) {
                localProfileCard2 = localViewModel.card;
                str3 = localProfileCard2.jobTitle;
            } else {
                str3 = null;
            }
            int i1;
            // The big photo URL is joined by StringUtil.concat from AppConfig.baseUrl, the card's
            // bigPhotoUrl and the "_150x150" suffix. It stays null when the card has no big photo,
            // and i1 records that case as 1.
            if (((l & 0x809) != 0L)) {
                if (localViewModel != null) {
                    ProfileCard localProfileCard = localViewModel.card;
                    str7 = localProfileCard.bigPhotoUrl == null ? null : StringUtil.concat(new StringBuilder().append(AppConfig.baseUrl), localProfileCard.bigPhotoUrl, "_150x150");
                } else {
                    str7 = null;
                }
                i1 = str7 == null ? 1 : 0;
                if ((l & 0x809) != 0L) {
                    if (i1 != 0) {
                        l |= 131072L;
                    } else {
                        l |= 65536L;
                    }
                }
                // The label is shown only while no big photo is set.
                if (i1 != 0) {
                    m = 0;
                } else {
                    m = 8;
                }
            } else {
                m = 0;
                str7 = null;
            }
            // Headline text for headlineEdit; str1 keeps its initial null when no view model is
            // bound.
            if (((l & 0x901) != 0L) &&
                    ((localViewModel != null))) {
                localProfileCard2 = localViewModel.card;
                if (localProfileCard2 == null)
                    str1 = "";
                else
                    str1 = localProfileCard2.headline;
            }
            // Three click listeners are created once and reused, and each pass re-points them at
            // the current view model. With no view model all three stay null, so the
            // setOnClickListener calls below remove any earlier handlers.
            if (((l & 0x801) != 0L) &&
                    ((localViewModel != null))) {
                localOnClickListener1 = this.imageClickListener;
                if (localOnClickListener1 == null) {
                    localOnClickListener1 = new ConfirmClickListener2();
                    this.imageClickListener = localOnClickListener1;
                }
                localOnClickListener1.presenter = localViewModel;
                localOnClickListener2 = this.avatarClickListener;
                if (localOnClickListener2 == null) {
                    localOnClickListener2 = new RefreshClickListener();
                    this.avatarClickListener = localOnClickListener2;
                }
                localOnClickListener2.viewModel = localViewModel;
                localOnClickListener3 = this.bigPhotoClickListener;
                if (localOnClickListener3 == null) {
                    localOnClickListener3 = new ResetClickListener();
                    this.bigPhotoClickListener = localOnClickListener3;
                }
                localOnClickListener3.viewModel = localViewModel;
            } else {
                localOnClickListener3 = null;
                localOnClickListener2 = null;
                localOnClickListener1 = null;
            }
            // Name prefix text; null when no view model is bound.
            if (((l & 0x841) != 0L) &&
                    ((localViewModel != null))) {
                localProfileCard2 = localViewModel.card;
                str4 = localProfileCard2.namePrefix;
            } else {
                str4 = null;
            }
            // Name text; null when no view model is bound.
            if (((l & 0x821) != 0L) &&
                    ((localViewModel != null))) {
                localProfileCard2 = localViewModel.card;
                str6 = localProfileCard2.name;
            } else {
                str6 = null;
            }
            // Theme color from the card, used below for the picker selection and both label
            // colors; 0 when no view model is bound.
            if (((l & 0x803) != 0L) &&
                    ((localViewModel != null))) {
                localProfileCard2 = localViewModel.card;
                i3 = localProfileCard2.themeColor;
            } else {
                i3 = 0;
            }
            // Name suffix text; null when no view model is bound.
            if (((l & 0x881) != 0L) &&
                    ((localViewModel != null))) {
                localProfileCard2 = localViewModel.card;
                str5 = localProfileCard2.nameSuffix;
            } else {
                str5 = null;
            }
            // The small photo URL is built the same way as the big one. imageButton gets 0
            // (visible) only when a URL exists, and companyLabel only when it does not, so exactly
            // one of them shows. Example: a null smallPhotoUrl gives str2 = null, k = 8 and j = 0.
            if ((l & 0x811) != 0L) {
                ProfileCard localProfileCard1;
                if ((localViewModel != null) &&
                        ((localProfileCard1 = localViewModel.card).smallPhotoUrl != null)) {
                    str2 = StringUtil.concat(new StringBuilder().append(AppConfig.baseUrl), localProfileCard1.smallPhotoUrl, "_150x150");
                } else {
                    str2 = null;
                }
                final boolean hasURL2 = str2 == null ? true : false;
                boolean bool2 = str2 != null;

                if ((l & 0x811) != 0L) {
                    if (bool2)
                        l |= 8192L;
                    else
                        l |= 4096L;
                }
                if ((l & 0x811) != 0L) {
                    if (hasURL2)
                        l |= 32768L;
                    else
                        l |= 16384L;
                }
                if (bool2)
                    k = 0;
                else
                    k = 8;
                if (hasURL2)
                    j = 0;
                else
                    j = 8;
            } else {
                str2 = null;
                k = 0;
            }
            // Company text for jobCompanyEdit; str8 keeps its initial null when no view model is
            // bound.
            if (((l & 0xC01) != 0L) &&
                    ((localViewModel != null))) {
                localProfileCard2 = localViewModel.card;
                if (localProfileCard2 == null)
                    str8 = "";
                else
                    str8 = localProfileCard2.jobCompany;
            }
            // n carries the company label visibility out of this branch; j keeps its initial 0
            // when the small-photo bits are not set.
            n = j;
        } else {
            // No tracked bit is set. Every later update is gated by a mask inside 0xFFF, so none
            // of them runs and these defaults are never applied.
            localOnClickListener1 = null;
            m = 0;
            n = 0;
            k = 0;
            i2 = 0;
            str3 = null;
            str7 = null;
            str2 = null;
            localOnClickListener2 = null;
            localOnClickListener3 = null;
            i3 = 0;
            str6 = null;
            str5 = null;
            str4 = null;
        }

        // smallPhotoView and avatarImage share the same RefreshClickListener; bigPhotoView and
        // imageButton each get their own.
        if ((l & 0x801) != 0L) {
            this.smallPhotoView.setOnClickListener(localOnClickListener2);
            this.bigPhotoView.setOnClickListener(localOnClickListener3);
            this.imageButton.setOnClickListener(localOnClickListener1);
            this.avatarImage.setOnClickListener(localOnClickListener2);
        }
        // Small-photo changes reload the image and swap the visibility of the imageButton and
        // companyLabel pair together.
        if ((l & 0x811) != 0L) {
            ViewBindings.loadTransformedImage(this.smallPhotoView, str2, null, null, null, false, false);
            this.imageButton.setVisibility(k);
            this.companyLabel.setVisibility(n);
        }
        // Big-photo changes reload bigPhotoView and set the job title label's visibility from the
        // same URL check.
        if ((l & 0x809) != 0L) {
            ViewBindings.loadTransformedImage(this.bigPhotoView, str7, null, null, null, false, false);
            this.jobTitleLabel.setVisibility(m);
        }
        // One theme color drives the picker selection and the text color of both labels.
        if ((l & 0x803) != 0L) {
            this.cardStyleView.setSelectColor(i3);
            this.jobTitleLabel.setTextColor(i3);
            this.companyLabel.setTextColor(i3);
        }
        // The listener objects never change, so they are attached only on a full rebind and not on
        // single property changes.
        if ((l & 0x800) != 0L) {
            this.cardStyleView.setOnColorSelectedListener(new TaggedCallback(this.colorChangeListener, 27));
            this.cardStyleView.setOnStyleSelectedListener(new TaggedCallback(this.styleChangeListener, 28));
            TextBindingAdapters.setTextChangedListener(this.nameSuffixEdit, this.nameSuffixChangeListener);
            TextBindingAdapters.setTextChangedListener(this.headlineEdit, this.headlineChangeListener);
            TextBindingAdapters.setTextChangedListener(this.jobTitleEdit, this.jobTitleChangeListener);
            TextBindingAdapters.setTextChangedListener(this.jobCompanyEdit, this.jobCompanyChangeListener);
            TextBindingAdapters.setTextChangedListener(this.nameEdit, this.nameChangeListener);
            TextBindingAdapters.setTextChangedListener(this.namePrefixEdit, this.namePrefixChangeListener);
        }
        // The style index can be set without a view model, in which case the picker receives 0.
        if ((l & 0x805) != 0L) {
            this.cardStyleView.setSelectStyle(i2);
        }
        // Each text input is rewritten only when its own property bit, 0x1 or 0x800 is set. A
        // notification for one field's property therefore leaves the text of the other inputs
        // untouched.
        if ((l & 0x881) != 0L) {
            TextBindingAdapters.setText(this.nameSuffixEdit, str5);
        }
        if ((l & 0x901) != 0L) {
            TextBindingAdapters.setText(this.headlineEdit, str1);
        }
        if ((l & 0xA01) != 0L) {
            TextBindingAdapters.setText(this.jobTitleEdit, str3);
        }
        if ((l & 0xC01) != 0L) {
            TextBindingAdapters.setText(this.jobCompanyEdit, str8);
        }
        if ((l & 0x821) != 0L) {
            TextBindingAdapters.setText(this.nameEdit, str6);
        }
        if ((l & 0x841) != 0L) {
            TextBindingAdapters.setText(this.namePrefixEdit, str4);
        }
    }

    /**
     * Reports whether any change is still waiting for b(), reading the bits under the same lock
     * b() uses to clear them.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all pending bits with 0x800 alone, which every mask in b() includes, so the next
     * pass recomputes and applies every value; then calls n().
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 2048L;
        }
        n();
    }

    /**
     * Only field 0, the view model, is observed. A recognised property id sets one bit and returns
     * true; unknown ids and other fields return false and mark nothing. Example: id 293 sets 0x2,
     * which b() reads through mask 0x803 to recolor the picker and both labels.
     */
    @Override
    public final boolean l(int paramInt1, int paramInt2, Object paramObject) {
        switch (paramInt1) {
            case 0:
                BusinessCardEditViewModel localBusinessCardEditViewModel = (BusinessCardEditViewModel) paramObject;
                if (paramInt2 == 0) {
                    synchronized (this) {
                        mDirtyFlags = (this.mDirtyFlags | 0x1L);
                        return true;
                    }
                }
                if (paramInt2 == 293) {
                    synchronized (this) {
                        mDirtyFlags = (this.mDirtyFlags | 0x2L);
                        return true;
                    }
                }
                if (paramInt2 == 294) {
                    synchronized (this) {
                        mDirtyFlags = (this.mDirtyFlags | 0x4L);
                        return true;
                    }
                }
                if (paramInt2 == 156) {
                    synchronized (this) {
                        mDirtyFlags = (this.mDirtyFlags | 0x8L);
                        return true;
                    }
                }
                if (paramInt2 == 189) {
                    synchronized (this) {
                        mDirtyFlags = (this.mDirtyFlags | 0x10L);
                        return true;
                    }
                }
                if (paramInt2 == 207) {
                    synchronized (this) {
                        mDirtyFlags = (this.mDirtyFlags | 0x20L);
                        return true;
                    }
                }
                if (paramInt2 == 254) {
                    synchronized (this) {
                        mDirtyFlags = (this.mDirtyFlags | 0x40L);
                        return true;
                    }
                }
                if (paramInt2 == 323) {
                    synchronized (this) {
                        mDirtyFlags = (this.mDirtyFlags | 0x80L);
                        return true;
                    }
                }
                if (paramInt2 == 157) {
                    synchronized (this) {
                        mDirtyFlags = (this.mDirtyFlags | 0x100L);
                        return true;
                    }
                }
                if (paramInt2 == 336) {
                    synchronized (this) {
                        mDirtyFlags = (this.mDirtyFlags | 0x200L);
                        return true;
                    }
                }
                if (paramInt2 == 73) {
                    synchronized (this) {
                        mDirtyFlags = (this.mDirtyFlags | 0x400L);
                        return true;
                    }
                }
        }
        return false;
    }

    /**
     * paramInt is not checked: the object is always taken as the view model, stored, and marked
     * with bit 0x1 so that every property-driven value in b() is recomputed. a(0) and n() follow,
     * and true is always returned.
     */
    @Override
    public final boolean s(int paramInt, Object paramObject) {
        BusinessCardEditViewModel paramBusinessCardEditViewModel = (BusinessCardEditViewModel) paramObject;
        u(0, paramBusinessCardEditViewModel);
        this.viewModel = paramBusinessCardEditViewModel;
        synchronized (this) {
            this.mDirtyFlags = (1L | this.mDirtyFlags);
        }
        a(0);
        n();
        return true;
    }
}
