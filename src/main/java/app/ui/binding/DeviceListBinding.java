/*
 * Binds a CardViewModel to a card layout made of a RecyclerView, an included clickable item and a
 * row of text views, each with its own click listener. Changes arrive through onFieldChange or
 * setVariable, which set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose bits are set. Click listeners
 * are created once, kept in fields and pointed at the current model on each pass. The included
 * binding shares the lifecycle owner and is invalidated and executed together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;

import app.layout.CardViewModel;
import app.paging.ui.AppConfig;
import app.db.query.StateHolder;

public final class DeviceListBinding extends DetailContentBinding {

    /**
     * Describes the single included layout, item_device_add, and the slot 16 it fills in the
     * 18-slot object array; the constructor reads that slot back as a ClickableItemBinding.
     */
    public static final StateHolder includedLayouts;
    /**
     * Maps toolbar_layout to slot 17 of the object array, which the constructor hands to the
     * superclass as a text view.
     */
    public static final SparseIntArray viewIds;
    /**
     * Listener instances are cached across binding passes. Each is created the first time it is
     * needed, and after that only its model field is reassigned, so a rebind allocates no new
     * listeners once they exist.
     */
    public BcsToolClickListener editHandler;
    public LoseReportClickListener shareHandler;
    public PhotoClickListener deleteHandler;
    public EventsListClickListener favoriteHandler;
    public AllDevicesClickListener reportHandler;
    public LostFlyerClickListener followHandler;
    public NotesClickListener likeHandler;
    public WalkOpenClickListener commentHandler;
    public PetHomeClickListener moreHandler;
    public RemindersClickListener blockHandler;
    public AiArtClickListener pinHandler;
    public CameraOpenClickListener hideHandler;
    public DeviceScanClickListener copyHandler;
    /**
     * Bits: 0x1 means the included binding changed, 0x2 means the view model was replaced or its
     * field 0 changed, 0x4 means view-model field 97 changed, and 0x8 means full invalidation. The
     * constructor replaces the initial -1 with 8 through invalidateAll.
     */
    public long dirtyFlags = -1;
    public final AppCompatImageView addIcon;
    public final AppCompatTextView addLabel;
    public final FrameLayout addContainer;

    static {
        includedLayouts = new StateHolder(18);
        includedLayouts.setArrays(3,
                new String[]{"item_device_add"},
                new int[]{16},
                new int[]{R.layout.item_device_add});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar_layout, 17);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear the flags as one locked step, so any change raised while views are
        // being updated lands in fresh bits for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        CardViewModel model = viewModel;

        BcsToolClickListener moreListener = null;
        LoseReportClickListener shareListener = null;
        PhotoClickListener deleteListener = null;
        EventsListClickListener favoriteListener = null;
        AllDevicesClickListener reportListener = null;
        LostFlyerClickListener followListener = null;
        NotesClickListener likeListener = null;
        WalkOpenClickListener commentListener = null;
        PetHomeClickListener moreBtnListener = null;
        RemindersClickListener blockListener = null;
        AiArtClickListener pinListener = null;
        CameraOpenClickListener hideListener = null;
        DeviceScanClickListener copyListener = null;
        O0.a0_2 adapter = null;
        int iconVisibility = 0;
        int listVisibility = 0;

        // Mask 0xe covers 0x2, 0x4 and 0x8, so a new model, a field-97 change or a full
        // invalidation recomputes visibility. A lone 0x1 skips this block and only re-runs the
        // included binding at the end.
        if ((dirty & 0xeL) != 0) {
            // Listeners and the adapter depend only on which model is bound (0x2) or on a full
            // pass (0x8). With a null model every listener and the adapter stay null, so the later
            // block clears all click listeners and detaches the list adapter.
            if ((dirty & 0xaL) != 0 && model != null) {
                moreListener = editHandler;
                if (moreListener == null) {
                    moreListener = new BcsToolClickListener();
                    editHandler = moreListener;
                }
                moreListener.viewModel = model;

                shareListener = shareHandler;
                if (shareListener == null) {
                    shareListener = new LoseReportClickListener();
                    shareHandler = shareListener;
                }
                shareListener.presenter = model;

                deleteListener = deleteHandler;
                if (deleteListener == null) {
                    deleteListener = new PhotoClickListener();
                    deleteHandler = deleteListener;
                }
                deleteListener.viewModel = model;

                favoriteListener = favoriteHandler;
                if (favoriteListener == null) {
                    favoriteListener = new EventsListClickListener();
                    favoriteHandler = favoriteListener;
                }
                favoriteListener.owner = model;

                reportListener = reportHandler;
                if (reportListener == null) {
                    reportListener = new AllDevicesClickListener();
                    reportHandler = reportListener;
                }
                reportListener.presenter = model;

                followListener = followHandler;
                if (followListener == null) {
                    followListener = new LostFlyerClickListener();
                    followHandler = followListener;
                }
                followListener.value = model;

                likeListener = likeHandler;
                if (likeListener == null) {
                    likeListener = new NotesClickListener();
                    likeHandler = likeListener;
                }
                likeListener.value = model;

                commentListener = commentHandler;
                if (commentListener == null) {
                    commentListener = new WalkOpenClickListener();
                    commentHandler = commentListener;
                }
                commentListener.walkModel = model;

                // The adapter is taken from the model on each such pass rather than cached here,
                // so replacing the model also swaps the list contents.
                adapter = model.getAdapter();

                moreBtnListener = moreHandler;
                if (moreBtnListener == null) {
                    moreBtnListener = new PetHomeClickListener();
                    moreHandler = moreBtnListener;
                }
                moreBtnListener.viewModel = model;

                blockListener = blockHandler;
                if (blockListener == null) {
                    blockListener = new RemindersClickListener();
                    blockHandler = blockListener;
                }
                blockListener.viewModel = model;

                pinListener = pinHandler;
                if (pinListener == null) {
                    pinListener = new AiArtClickListener();
                    pinHandler = pinListener;
                }
                pinListener.aiArtModel = model;

                hideListener = hideHandler;
                if (hideListener == null) {
                    hideListener = new CameraOpenClickListener();
                    hideHandler = hideListener;
                }
                hideListener.camera = model;

                copyListener = copyHandler;
                if (copyListener == null) {
                    copyListener = new DeviceScanClickListener();
                    copyHandler = copyListener;
                }
                copyListener.presenter = model;
            }

            // A null model counts as 0 and is treated like an empty list. For example,
            // model.dirtyFlag of 3 gives showData true, while 0 or a null model gives false.
            boolean showData = (model != null ? model.dirtyFlag : 0) > 0;

            if ((dirty & 0xeL) != 0) {
                dirty |= showData ? 0xa0L : 0x50L;
            }

            // The add item shows only while the list is empty
            iconVisibility = showData ? View.GONE : View.VISIBLE;
            // Example: showData true makes the included root GONE and the label and list VISIBLE;
            // false does the reverse.
            listVisibility = showData ? View.VISIBLE : View.GONE;
        }

        // The label color is read from the static AppConfig.pendingCount only on a full
        // invalidation (0x8), so later changes to that value reach the label only after
        // invalidateAll.
        int labelColor = 0;
        if ((dirty & 0x8L) != 0) {
            labelColor = AppConfig.pendingCount;
        }

        // Visibility is pushed under the same 0xe mask it was computed under, so the default 0
        // (View.VISIBLE) is never applied on a pass that did not compute it.
        if ((dirty & 0xeL) != 0) {
            includedBinding.root.setVisibility(iconVisibility);
            addLabel.setVisibility(listVisibility);
            recyclerView.setVisibility(listVisibility);
        }
        // Under 0xa the listeners built above are attached, including null ones when no model is
        // bound. Each view always gets the same listener type, for example copyListener on addIcon
        // and reportListener on addLabel.
        if ((dirty & 0xaL) != 0) {
            addIcon.setOnClickListener(copyListener);
            addLabel.setOnClickListener(reportListener);
            recyclerView.setAdapter(adapter);
            emailView.setOnClickListener(pinListener);
            phoneView.setOnClickListener(favoriteListener);
            addressView.setOnClickListener(followListener);
            websiteView.setOnClickListener(deleteListener);
            bioView.setOnClickListener(moreBtnListener);
            statusView.setOnClickListener(likeListener);
            dateView.setOnClickListener(hideListener);
            countView.setOnClickListener(blockListener);
            tagView.setOnClickListener(shareListener);
            levelView.setOnClickListener(commentListener);
            rankView.setOnClickListener(moreListener);
        }
        if ((dirty & 0x8L) != 0) {
            addLabel.setTextColor(labelColor);
        }

        // Runs the included binding's pending work inside this pass, so the include refreshes
        // together with its parent.
        includedBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any partial bits with 0x8, a bit every mask in
            // executeBindings includes.
            dirtyFlags = 8;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the registration slot: 0 is the included binding and 1 is the view model
        // registered in setVariable. Any other id is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((ClickableItemBinding) object, fieldId);
            case 1:
                return onChangeViewModel((CardViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(ClickableItemBinding binding, int fieldId) {
        // Only a whole-object change (field 0) of the include is tracked. Its bit 0x1 is tested by
        // no mask in executeBindings, but the rebind it triggers still runs the include's pending
        // bindings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CardViewModel model, int fieldId) {
        // Field 0 sets 0x2 just like a new model does, while field 97 sets 0x4, which affects only
        // the visibility block.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        if (fieldId == 97) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includedBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // variableId is not consulted: the value is always cast to CardViewModel and registered in
        // slot 1, the slot onFieldChange maps to the view model.
        CardViewModel model = (CardViewModel) value;
        updateRegistration(1, model);
        viewModel = model;
        synchronized (this) {
            // 0x2 makes the next pass rebuild listeners, adapter and visibility for the new model.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    public DeviceListBinding(View view) {
        // Collects the layout's views into an 18-slot array, using the include table and id map,
        // before the private constructor hands them out.
        this(view, mapBindings(view, 18, includedLayouts, viewIds));
    }

    private DeviceListBinding(View view, Object[] objects) {
        // Slots 4 to 17 go to the superclass in this order; slot 16 is the included item binding
        // and slot 17 is the toolbar view from viewIds.
        super(null, view, (ClickableItemBinding) objects[16],
                (RecyclerView) objects[4],
                (AppCompatTextView) objects[17],
                (AppCompatTextView) objects[11],
                (AppCompatTextView) objects[14],
                (AppCompatTextView) objects[13],
                (AppCompatTextView) objects[10],
                (AppCompatTextView) objects[15],
                (AppCompatTextView) objects[8],
                (AppCompatTextView) objects[9],
                (AppCompatTextView) objects[7],
                (AppCompatTextView) objects[12],
                (AppCompatTextView) objects[6],
                (AppCompatTextView) objects[5]);
        // Gives the included binding a back reference to this binding as its container.
        if (includedBinding != null) {
            includedBinding.containingBinding = this;
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        // Slots 1 to 3 hold the views that only this subclass keeps in its own fields.
        addIcon = (AppCompatImageView) objects[1];
        addIcon.setTag(null);
        addLabel = (AppCompatTextView) objects[2];
        addLabel.setTag(null);
        addContainer = (FrameLayout) objects[3];
        addContainer.setTag(null);
        recyclerView.setTag(null);
        emailView.setTag(null);
        phoneView.setTag(null);
        addressView.setTag(null);
        websiteView.setTag(null);
        bioView.setTag(null);
        statusView.setTag(null);
        dateView.setTag(null);
        countView.setTag(null);
        tagView.setTag(null);
        levelView.setTag(null);
        rankView.setTag(null);
        setRootTag(view);
        // Sets the full-pass bit and requests the first bind, so the views are set up even before
        // any model is assigned.
        invalidateAll();
    }
}
