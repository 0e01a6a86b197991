/*
 * Binds a walk statistics view model to a pet guide screen. The screen has text fields for
 * distance, time range, duration and times, a paging recycler view, and an included empty-state
 * view whose visibility follows the loading flag. The view model is observed as field 1 and the
 * included binding as field 0, and onFieldChange turns their notifications into the bits listed on
 * the flags field. executeBindings snapshots and clears these bits, reads only the properties
 * whose bits are set and applies them. It then always lets the included binding run its own
 * pending work last.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.garlador.client.ui.pet.ChoosePetView;
import com.garlador.client.widget.GuideView;

import app.includes.IncludedLayouts;
import app.dateformat.DateFormats;
import app.databinding.DataBindingComponent;
import app.emptyview.EmptyViewAdapters;
import app.paging.ui.PagingBindingAdapter;
import app.paging.ui.PagingViewModel;
import app.gartavio.WalkStatsViewModel;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;

public final class PetGuideBinding extends ChoosePetBinding3 {

    public PetGuideBinding(DataBindingComponent component, View view, ChoosePetView pet, ItemBadgeBinding searchBar,
                           GuideView guide, RecyclerView pawprintList, TabLayout category,
                           Toolbar toolbar, AppCompatTextView salutation, AppCompatTextView recapDate, AppCompatTextView name,
                           AppCompatTextView species, AppCompatTextView breed, AppCompatTextView gender) {
        super(component, view, pet, searchBar,
                guide, pawprintList, category,
                toolbar, salutation, recapDate, name,
                species, breed, gender);
    }

    // Bits: 0x1 searchBar, 0x2 presenter, 0x4 duration, 0x8 distanceText, 0x10 timesText,
    // 0x20 start/end time, 0x40 loading, 0x80 initial binding
    public long dirtyFlags;

    /**
     * Declares one included layout, view_empty, at index 7 for slot 1.
     */
    public static final IncludedLayouts includes =
            new IncludedLayouts(15);

    public static final SparseIntArray viewIds;
    static {
        includes.setArrays(1, new String[]{ "view_empty" },
                new int[]{ 7 }, new int[]{ 2131558867 });
        // Maps seven view IDs to slots 8 through 14.
        viewIds = new SparseIntArray();
        viewIds.put(2131361917, 8);
        viewIds.put(2131362016, 9);
        viewIds.put(2131362761, 10);
        viewIds.put(2131362717, 11);
        viewIds.put(2131362230, 12);
        viewIds.put(2131362875, 13);
        viewIds.put(2131362876, 14);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((ItemBadgeBinding) object, fieldId);
            case 1 :
                return onChangePresenter((WalkStatsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(ItemBadgeBinding SearchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognized property ID sets exactly one bit; an unrecognized ID returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangePresenter(WalkStatsViewModel Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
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
        // With a null presenter, every read value keeps its default: false, a null adapter and
        // null strings.
        WalkStatsViewModel presenter = this.presenter;
        boolean presenterLoading = false;
        PagingBindingAdapter presenterList = null;
        java.lang.String presenterDistanceText = null;
        java.lang.String presenterTimeRange = null;
        java.lang.String presenterTimesText = null;
        java.lang.String presenterEntityDuration = null;

        // 0xfe leaves out 0x1, so a change from the included binding alone reads nothing from the
        // view model; that change is still flushed by the call at the end.
        if ((dirtyFlags & 0xfeL) != 0) {
            // Every read mask contains 0x2 and 0x80. For example, 0x8a is 0x8 | 0x2 | 0x80, so the
            // distance is reread for a new presenter, the initial binding or property 99.
            if ((dirtyFlags & 0x8aL) != 0) {
                    if (presenter != null) {
                        // read presenter.distanceText
                        presenterDistanceText = presenter.distanceText;
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    if (presenter != null) {
                        // read presenter.timesText
                        presenterTimesText = presenter.timesText;
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                    if (presenter != null) {
                        // read presenter.duration
                        presenterEntityDuration = presenter.duration;
                    }
            }
            if ((dirtyFlags & 0x82L) != 0) {
                if (presenter != null) {
                    // read presenter.list
                    presenterList = presenter.getPagingAdapter();
                }
            }
            // With no start time a fixed string is shown. Otherwise start and end are each
            // formatted and joined by " - ", giving "start - end".
            if ((dirtyFlags & 0xa2L) != 0) {
                if (presenter != null) {
                    // read presenter.startTime and presenter.endTime
                    presenterTimeRange = presenter.startTime == null ? AndroidUtils.getString(2132017223) : DateFormats.formatDateTimeShort(presenter.startTime.longValue()) + " - " + DateFormats.formatDateTimeShort(presenter.endTime.longValue());
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (presenter != null) {
                        // read presenter.loading
                        presenterLoading = presenter.loading;
                    }
            }
        }
        // The empty view's fixed content is written only on the initial binding, because no
        // observed property feeds it.
        if ((dirtyFlags & 0x80L) != 0) {
            EmptyViewAdapters.setBackgroundColor(this.bindingComponent, 2131099715, this.searchBar);
            EmptyViewAdapters.setTitle(this.bindingComponent, 2132018408, this.searchBar);
            EmptyViewAdapters.setMessage(this.bindingComponent, 2132017484, this.searchBar);
            EmptyViewAdapters.setImage(this.bindingComponent, 2131231554, this.searchBar);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The empty view is visible while loading is true; with a null presenter it is hidden.
            this.searchBar.setVisible(presenterLoading);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // setupRecyclerView receives a null adapter when the presenter is null.
            PagingViewModel.setupRecyclerView(this.recyclerView, presenterList);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // The views take values under other names: titleText gets the distance, summaryText
            // the time range, notesText the duration and genderText the times text.
            TextBindingAdapters.setText(this.titleText, presenterDistanceText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextBindingAdapters.setText(this.summaryText, presenterTimeRange);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            TextBindingAdapters.setText(this.notesText, presenterEntityDuration);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            TextBindingAdapters.setText(this.genderText, presenterTimesText);
        }
        // This runs unconditionally, so the included binding applies its own dirty state even when
        // this binding had nothing to do.
        this.searchBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces all flags with 0x80, which every read and apply mask contains. It
                // then invalidates the included binding too, so both rebind in full.
                dirtyFlags = 0x80L;
        }
        this.searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored, so any variable is cast to WalkStatsViewModel; registering it as
        // field 1 routes its notifications to onChangePresenter.
        WalkStatsViewModel presenter = (WalkStatsViewModel) variable;
        updateRegistration(1, presenter);
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included binding after the base class has taken it.
        this.searchBar.setLifecycleOwner(lifecycleOwner);
    }
}
