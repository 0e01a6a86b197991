/*
 * Connects a BcsStepViewModel to a panel with an avatar, three texts, a caption, a seek bar, a
 * pager and a button. onChangePresenter turns each presenter field id into one dirtyFlags bit from
 * 0x2 to 0x40. Bit 0x1 marks the presenter itself and 0x80 a full invalidation. executeBindings
 * takes a snapshot of the mask and updates each view only under its own mask; every
 * presenter-driven mask contains 0x1 and 0x80. The seek bar is set up by writing the option titles
 * into its tick arrays and then resetting its tick count, range and progress.
 */
package app.ui.binding;

import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.warkiz.widget.IndicatorSeekBar;
import com.zjun.widget.RuleView;

import app.util3.TextBindingAdapters;
import app.bcs.BcsStepViewModel;
import factories.DatabaseFactory;
import app.databinding.BindingComponent;
import app.dateformat.UnitConverter;
import app.dispatch.MultiTypeAdapter;
import app.records.BcsTemplate;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class PetOptionsBinding extends SliderPanelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363091, 9);
        sViewsWithIds.put(2131362259, 10);
        sViewsWithIds.put(2131363010, 11);
        sViewsWithIds.put(2131362608, 12);
    }

    /**
     * Created once in executeBindings, then pointed at each new presenter.
     */
    public SaveClickListener15 listener;
    public long dirtyFlags;
    public PetOptionsBinding(app.databinding.DataBindingComponent _bindingComponent, View _root,
        MaterialButton button,
        ShapeableImageView avatarImage,
        RuleView background,
        IndicatorSeekBar seekBar,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText,
        AppCompatTextView valueText,
        AppCompatTextView captionText,
        ViewPager2 pager,
        View overlay) {
        super(_bindingComponent, _root, button,
            avatarImage, background,
            seekBar,
            titleText,
            subtitleText,
            valueText,
            captionText,
            pager,
            overlay);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariableValue(int fieldId, Object value) {
        BcsStepViewModel presenter = (BcsStepViewModel) value;
        // Registering under slot 0 routes the presenter's property changes to onChangePresenter.
        this.updateRegistration(0, presenter);

        this.presenter = presenter;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every view mask, including the caption mask, which no other bit reaches.
            this.dirtyFlags = 0x80L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observedObj) {
        switch (localFieldId) {
            case 0 :
                return this.onChangePresenter((BcsStepViewModel) observedObj, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(BcsStepViewModel presenter, int fieldId) {
        // For example, field 336 sets 0x8, which only the subtitle mask 0x89 picks up. Fields 19
        // (0x10) and 296 (0x20) both feed the seek-bar mask 0xb1.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        else if (fieldId == 336) {
            synchronized(this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        else if (fieldId == 296) {
            synchronized(this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BcsStepViewModel presenter = this.presenter;
        String presenterBcsOptionsOptionTitle;
        SaveClickListener15 presenterButtonClick;
        MultiTypeAdapter presenterPagerAdapter;
        String presenterFormattedValue;
        String[] presenterOptionTitles;
        int viewModelSelectedIndex;
        String presenterPetName;
        String presenterPetPhotoUrl;

        if ((dirtyFlags & 0xffL) != 0) {
            BcsTemplate presenterBcsOptions;
            // The subtitle is null when either the presenter or its bcsOptions is null. The
            // assignment inside the condition runs only after the earlier checks pass.
            if ((dirtyFlags & 0x89L) != 0 && presenter != null && (presenterBcsOptions = presenter.bcsOptions) != null) {
                presenterBcsOptionsOptionTitle = presenterBcsOptions.optionTitle;
            } else {
                presenterBcsOptionsOptionTitle = null;
            }
            if ((dirtyFlags & 0x81L) != 0 && presenter != null) {
                presenterButtonClick = this.listener;
                if (presenterButtonClick == null) {
                    presenterButtonClick = new SaveClickListener15();
                    this.listener = presenterButtonClick;
                }
                presenterButtonClick.presenter = presenter;
                // The pager adapter is created on first use and stored on the presenter, so later
                // binds to the same presenter reuse that instance.
                if (presenter.observers2 == null) {
                    presenter.observers2 = new MultiTypeAdapter(new DatabaseFactory(7), 28);
                }
                presenterPagerAdapter = presenter.observers2;
            } else {
                presenterButtonClick = null;
                presenterPagerAdapter = null;
            }
            if ((dirtyFlags & 0x83L) != 0 && presenter != null) {
                // The photo URL is read again when the presenter is replaced or field 349 sets
                // 0x2.
                presenterPetPhotoUrl = presenter.getPhotoUrl();
            } else {
                presenterPetPhotoUrl = null;
            }
            presenterFormattedValue = (dirtyFlags & 0xc1L) != 0 && presenter != null ? presenter.formattedValue : null;
            if ((dirtyFlags & 0xb1L) != 0 && presenter != null) {
                presenterOptionTitles = presenter.optionTitles;
                // selectedIndex defaults to 0 when no presenter is bound.
                viewModelSelectedIndex = presenter.selectedIndex;
            } else {
                presenterOptionTitles = null;
                viewModelSelectedIndex = 0;
            }
            if ((dirtyFlags & 0x85L) != 0 && presenter != null) {
                PetEntity presenterPet = presenter.pet;
                // A presenter with no pet shows an empty name. When no presenter is bound at all,
                // the name is null.
                presenterPetName = presenterPet == null ? "" : presenterPet.getNickName();
            } else {
                presenterPetName = null;
            }
        }
        else {
            presenterPetName = null;
            presenterButtonClick = null;
            presenterBcsOptionsOptionTitle = null;
            presenterPagerAdapter = null;
            presenterFormattedValue = null;
            presenterOptionTitles = null;
            viewModelSelectedIndex = 0;
            presenterPetPhotoUrl = null;
        }
        long captionFlags = dirtyFlags & 0x80L;
        // The weight unit does not depend on the presenter, so it is fetched only on a full pass.
        String weightUnit = captionFlags != 0 ? UnitConverter.getWeightUnit() : null;
        if ((dirtyFlags & 0x81L) != 0) {
            this.button.setOnClickListener(presenterButtonClick);
            this.pager.setAdapter(presenterPagerAdapter);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            ShapeableImageView avatar = this.avatarImage;
            // A drawable loaded from a resource in the avatar's own context is passed along with
            // the photo URL.
            ViewBindings.loadTransformedImage(avatar, presenterPetPhotoUrl, DrawableLoader.loadDrawable(avatar.getContext(), 2131230889), null, null, false, false);
        }
        if ((dirtyFlags & 0xb1L) != 0) {
            IndicatorSeekBar bar = this.seekBar;
            // A null or empty title array skips the whole seek-bar update and leaves its earlier
            // state in place.
            if (presenterOptionTitles != null && presenterOptionTitles.length != 0) {
                bar.m0 = presenterOptionTitles;
                // Replace the tick labels with the option titles and re-measure them
                if (bar.d0 != null) {
                    // The loop follows the length of bar.d0, not the title count. Slots past the
                    // last title get an empty string, and titles beyond bar.d0.length are not
                    // written into it.
                    for (int index = 0; index < bar.d0.length; index++) {
                        String tickText;
                        if (index < presenterOptionTitles.length) {
                            tickText = String.valueOf(presenterOptionTitles[index]);
                        } else {
                            tickText = "";
                        }
                        int tickIndex;
                        // When bar.a0 is true the order is mirrored. With bar.x0 = 5, index 0 is
                        // stored at slot 4 and index 4 at slot 0.
                        if (bar.a0) {
                            tickIndex = bar.x0 - 1 - index;
                        } else {
                            tickIndex = index;
                        }
                        bar.d0[tickIndex] = tickText;
                        Paint paint = bar.p;
                        // Widths are measured only when bar.p and bar.s are both present.
                        // Otherwise bar.e0 keeps its old values.
                        if (paint != null && bar.s != null) {
                            paint.getTextBounds(tickText, 0, tickText.length(), bar.s);
                            bar.e0[tickIndex] = bar.s.width();
                        }
                    }
                    bar.invalidate();
                }
                // With three titles this sets 3 ticks and a range of 0 to 2, then moves progress
                // to selectedIndex, so 0 selects the first title.
                bar.setTickCount(presenterOptionTitles.length);
                bar.setMin(0.0F);
                bar.setMax(presenterOptionTitles.length - 1);
                bar.setProgress(viewModelSelectedIndex);
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextBindingAdapters.setText(this.titleText, presenterPetName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextBindingAdapters.setText(this.subtitleText, presenterBcsOptionsOptionTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextBindingAdapters.setText(this.valueText, presenterFormattedValue);
        }
        // The caption shows the weight unit and is refreshed only on full invalidation.
        if (captionFlags != 0) {
            TextBindingAdapters.setText(this.captionText, weightUnit);
        }
    }
}
