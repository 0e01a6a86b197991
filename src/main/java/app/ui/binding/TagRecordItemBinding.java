/*
 * Binds a tag location record row to a TagRecordItem: title, time, address and count texts, an
 * avatar, a map image built from the record's coordinates for the selected row, and two click
 * listeners. setVariable and per-property notifications set dirty bits. executeBindings takes
 * those bits and refreshes only the views whose mask matches, so a single property change touches
 * only its own views. Each mask combines bit 0x1 (item replaced or changed as a whole), bit 0x80
 * (invalidateAll) and the bit of one property. Listener instances are cached in fields and
 * re-pointed at the current item on each bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.TagRecordEntity;

import java.util.Locale;

import app.databinding.BindingUtil2;
import app.device.tag.TagRecordItem;
import app.dateformat.DateFormats;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class TagRecordItemBinding extends AbstractItemBinding5{

    public static final android.util.SparseIntArray sViewIdMap;
    static {
        // Pairs two view ids with slots 10 and 11 of the 12-slot array that mapBindings fills.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(2131362378, 10);
        sViewIdMap.put(2131362324, 11);
    }
    /**
     * Cached listener installed on rootLayout2. It is reused across binds, with its viewModel
     * field pointed at the current item.
     */
    public ViewClickListener6 mDeleteListener;
    /**
     * Cached listener installed on both rootLayout and locationText, re-pointed through its target
     * field on each bind.
     */
    public LocationOpenListener mEditListener;
    /**
     * 0x1 marks the item. Bits 0x2 through 0x40 mark property ids 211, 332, 295, 132, 5 and 349,
     * in that order, as set in onChangeViewModel. 0x80 marks invalidateAll. The constructor
     * replaces the all-ones start value with 0x80.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Outermost layout, taken from slot 0 and kept here rather than in the superclass.
     */
    public final ConstraintLayout rootLayout2;
    public final AppCompatTextView locationText;

    public TagRecordItemBinding(View root) {
        this(root, BindingUtil2.mapBindings(root, 12, null, sViewIdMap));
    }
    private TagRecordItemBinding(View root, Object[] bindings) {
        // The superclass receives slots 5, 9, 4, 8, 7, 2, 6 and 1 in that order; slots 0 and 3
        // become the two fields declared in this class.
        super(null, root, (ConstraintLayout) bindings[5],
                (ShapeableImageView) bindings[9],
                (AppCompatImageView) bindings[4],
                (ShapeableImageView) bindings[8],
                (AppCompatTextView) bindings[7],
                (TextView) bindings[2],
                (AppCompatTextView) bindings[6],
                (TextView) bindings[1]);
        rootLayout.setTag(null);
        avatarView.setTag(null);
        badgeView.setTag(null);
        coverView.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.locationText = (AppCompatTextView) bindings[3];
        this.locationText.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        timeView.setTag(null);
        countView.setTag(null);
        setRootTag(root);
        // Sets 0x80, which every mask includes, so the first pass runs every block.
        invalidateAll();
    }

    // Every variable id sets the record item.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Registered under local id 0, so the item's property notifications come back through
        // onFieldChange.
        TagRecordItem viewModel = (TagRecordItem) variable;
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        int viewModelTitleColor = 0;
        java.lang.String viewModelTitleText = null;
        app.device.tag.TagRecordItem viewModel = this.viewModel;
        app.ui.binding.ViewClickListener6 viewModelEdit = null;
        java.lang.String viewModelItemCount = null;
        app.ui.binding.LocationOpenListener viewModelDelete = null;
        java.lang.String viewModelItemTime = null;
        com.garlador.client.db.entity.TagRecordEntity viewModelItem = null;
        java.lang.String viewModelMapUrl = null;
        java.lang.String viewModelFeatureName = null;
        int viewModelSelectedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xffL) != 0) {

            // The entity is read whenever any bit is set, and the blocks below dereference it
            // whenever viewModel is non-null, so a non-null view model is expected to carry a
            // non-null item.
            if (viewModel != null) {
                // read viewModel.item
                viewModelItem = (TagRecordEntity) viewModel.item;
            }
            // Mask 0x81 (item replaced, or invalidation) refreshes the image URL, both listeners
            // and the title color.
            if ((dirtyFlags & 0x81L) != 0) {
                boolean viewModelItemLocationFlag1 = false;
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                    viewModelEdit = mDeleteListener;
                    if (viewModelEdit == null) {
                        viewModelEdit = new ViewClickListener6();
                        mDeleteListener = viewModelEdit;
                    }
                    viewModelEdit.viewModel = viewModel;
                    // read viewModel.item.locationFlag == 1
                    viewModelItemLocationFlag1 = viewModelItem.getGpsType() != null && viewModelItem.getGpsType().intValue() == 1;
                    viewModelDelete = mEditListener;
                    if (viewModelDelete == null) {
                        viewModelDelete = new LocationOpenListener();
                        mEditListener = viewModelDelete;
                    }
                    viewModelDelete.target = viewModel;
                }
                // Bits 0x200 and 0x100 record the branch in the local copy only; nothing tests
                // them later.
                if((dirtyFlags & 0x81L) != 0) {
                    if(viewModelItemLocationFlag1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Chooses between two color resources by the GPS type test and resolves the chosen
                // one against titleView.
                viewModelTitleColor = getColorFromResource(titleView, viewModelItemLocationFlag1 ? 2131099711 : 2131099717);
            }
            // Mask 0x85 adds property 332. Example: notifying 332 sets 0x4, which matches only
            // this mask, so subtitleView alone is reformatted from the entity's time.
            if ((dirtyFlags & 0x85L) != 0 && viewModel != null) {
                viewModelItemTime = DateFormats.formatSmartDateTime(viewModelItem.getTime());
            }
            // Mask 0xa1 adds property 5: GPS type 1 shows the view model's featureName, and
            // anything else shows a fixed string resource.
            if ((dirtyFlags & 0xa1L) != 0 && viewModel != null) {
                viewModelTitleText = viewModelItem.getGpsType() != null && viewModelItem.getGpsType().intValue() == 1
                        ? viewModel.featureName : AndroidUtils.getString(2132018267);
            }
            // Mask 0x89 adds property 295: selected drives the visibility of rootLayout and
            // badgeView.
            if ((dirtyFlags & 0x89L) != 0) {
                boolean viewModelSelected = false;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(viewModelSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.selected ? View.VISIBLE : View.GONE
                viewModelSelectedViewVISIBLEViewGONE = viewModelSelected ? View.VISIBLE : View.GONE;
            }
            // The static map is only requested for a selected record with a known position.
            if ((dirtyFlags & 0xc1L) != 0 && viewModel != null && viewModel.selected
                    && viewModelItem.getLat() != null && viewModelItem.getLat().doubleValue() != 0.0
                    && viewModelItem.getLng() != null && viewModelItem.getLng().doubleValue() != 0.0) {
                // Mask 0xc1 adds property 349. Locale.US keeps '.' as the decimal separator, and
                // longitude comes before latitude: lng 13.4 and lat 52.5 give 13.400000,52.500000
                // in the path. When any condition fails, the URL stays null.
                viewModelMapUrl = String.format(Locale.US,
                        "https://api.mapbox.com/styles/v1/mapbox/streets-v12/static/%f,%f,16/373x110@2x?access_token=YOUR_MAPBOX_ACCESS_TOKEN&logo=false",
                        viewModelItem.getLng(), viewModelItem.getLat());
            }
            // Mask 0x83 adds property 211: the count text comes straight from the entity.
            if ((dirtyFlags & 0x83L) != 0 && viewModel != null) {
                viewModelItemCount = viewModelItem.getCount();
            }
            // Mask 0x91 adds property 132: the view model's address feeds timeView.
            if ((dirtyFlags & 0x91L) != 0 && viewModel != null) {
                // read viewModel.address
                viewModelFeatureName = viewModel.address;
            }
        }
        // Each view group is written under the same mask that computed its value, so values left
        // at null or 0 still overwrite the old ones when their bit is set.
        if ((dirtyFlags & 0x89L) != 0) {
            this.rootLayout.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            this.badgeView.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // rootLayout and locationText share one LocationOpenListener, and rootLayout2 gets the
            // ViewClickListener6. With a null view model all three lose their listeners.
            this.rootLayout.setOnClickListener(viewModelDelete);
            ViewBindings.loadTransformedImage(
                this.avatarView,viewModelImageUrl,
                DrawableLoader.loadDrawable(this.avatarView.getContext(), 2131230889)
                , null, null, false, false);

            this.rootLayout2.setOnClickListener(viewModelEdit);
            this.locationText.setOnClickListener(viewModelDelete);
            this.titleView.setTextColor(viewModelTitleColor);
        }
        // The cover image is reloaded under 0xc1 even when no URL was built; null is then passed
        // with a drawable loaded from resources.
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindings.loadTransformedImage(
                this.coverView,viewModelMapUrl,
                DrawableLoader.loadDrawable(this.coverView.getContext(), 2131231494)
                , null, null, false, false);

        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextBindingAdapters.bindText(this.titleView,viewModelTitleText);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextBindingAdapters.bindText(this.subtitleView,viewModelItemTime);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextBindingAdapters.bindText(this.timeView,viewModelFeatureName);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextBindingAdapters.bindText(this.countView, viewModelItemCount);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80, which every mask includes, so the next pass refreshes all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object opaque) {
        // Only local id 0, the item, is routed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.device.tag.TagRecordItem) opaque, fieldId);
        }
        return false;
    }
    // Each observed property of the item marks its own dirty bit.
    private boolean onChangeViewModel(app.device.tag.TagRecordItem viewModel, int fieldId) {
        // fieldId 0 means the whole item changed and sets 0x1, which every mask includes; ids not
        // listed here return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 332) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
