/*
 * Turns one RalbeViaDetailViewModel into the state of a report row: texts, a photo, a status
 * badge, three buttons with their click handlers, and the visibility of an inner panel. Property
 * notices and setVariable only set bits under the object lock and request a rebind.
 * executeBindings later snapshots the bits, computes each value only when one of its bits is set,
 * and writes to the views under the same masks. Each mask includes 0x1 (the view model itself) and
 * 0x400 (full invalidate), so a new view model or invalidateAll recomputes every value. Click
 * handlers are created once per binding and pointed at the current view model on each rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.RalbeViaEntity;

import app.databinding.BindingUtil2;
import app.dateformat.DateFormats;
import app.dateformat.UnitConverter;
import app.graphics.ColorMixer;
import app.ralbevia.RalbeViaDetailViewModel;
import app.paging.ui.AppConfig;
import app.util3.ColorBindingAdapters;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

/**
 * Binds a RalbeViaDetailViewModel to the lost-pet report row. Bits 0x1 to 0x200 of dirtyFlags
 * record which view-model properties changed, and 0x400 marks a full invalidate. Higher bits are
 * only set on the local copy inside executeBindings, to record which branch a visibility test
 * took.
 */
public final class RalbeViaReportBinding
        extends ItemBaseBinding {

    /**
     * Maps layout view ids to slots 13 to 18 of the 19-slot array that mapBindings fills; the
     * constructor reads none of these slots, so those views get no binding code.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362761, 13);
        sViewsWithIds.put(2131362835, 14);
        sViewsWithIds.put(2131362918, 15);
        sViewsWithIds.put(2131362837, 16);
        sViewsWithIds.put(2131362310, 17);
        sViewsWithIds.put(2131362991, 18);
    }

    /**
     * Each handler stays null until a rebind with bit 0x1 or 0x400 runs with a non-null view
     * model. After that it is kept for the binding's lifetime and gets the current view model on
     * every such rebind.
     */
    public SendMailClickListener reportClickHandler;
    public RalbeViaAddressClickListener commitClickHandler;
    public ReportLostClickListener moreClickHandler;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x400
     * alone.
     */
    public long dirtyFlags = -1L;
    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;

    public RalbeViaReportBinding(final View root) {
        // mapBindings walks the root and returns 19 slots, which the private constructor casts to
        // concrete view types.
        this(root, BindingUtil2.mapBindings(root, 19, null, sViewsWithIds));
    }

    private RalbeViaReportBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[12], (MaterialButton) bindings[11], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8]);
        // Slot numbers follow the layout. A slot handed to the wrong cast fails here with
        // ClassCastException.
        // mapBindings finds bound views through their tags, so each tag is cleared once the view
        // has been captured.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.statusView.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 10 is the button shown only in REPORT_COMMIT mode and wired to the
        // ReportLostClickListener.
        this.actionButton = (MaterialButton) bindings[10];
        this.actionButton.setTag(null);
        // Slot 9 is the panel whose visibility executeBindings derives from the contact,
        // owner-contact and mode checks.
        this.rootLayout = (ConstraintLayout) bindings[9];
        this.rootLayout.setTag(null);
        this.detailView.setTag(null);
        this.countView.setTag(null);
        this.dateView.setTag(null);
        // invalidateAll must come after every field is assigned, because the rebind it requests
        // reads these fields.
        bindRoot(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock. A bit set by onFieldChange while the views
        // are being written is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RalbeViaDetailViewModel viewModel = this.viewModel;
        int contactButtonVisibility;
        ReportLostClickListener moreHandler;
        String rewardText;
        int actionButtonVisibility;
        String statusText;
        boolean actionShown;
        String lostDateText;
        String imageUrl;
        boolean canContact;
        int firstButtonVisibility;
        SendMailClickListener reportHandler;
        RalbeViaAddressClickListener commitHandler;
        String subtitleText;
        Integer badgeRes;
        String countText;
        String detailText;
        int badgeVisibility;
        boolean isCommit;
        // With no property bit and no invalidate bit, every value takes a default, but every view
        // write below is guarded by a mask that is then also clear, so nothing is written.
        if ((0x7ffL & dirtyFlags) != 0L) {
            long contactMask = dirtyFlags & 0x701L;
            if (contactMask != 0L) {
                // the contact button is only offered when viewing someone else's report that has contact data
                if (viewModel != null && "REPORT_VIEW".equals(viewModel.status) && !viewModel.isOwner()) {
                    Object data = viewModel.item;
                    // A contact that is present still gives no button once contactShown is set.
                    canContact = (data == null ? null : ((RalbeViaEntity) data).getContactPhone()) != null && !viewModel.contactShown;
                } else {
                    canContact = false;
                }
                if (contactMask != 0L) {
                    if (canContact) {
                        // Records which way the contact test went; the panel logic further down
                        // reads these bits.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x501L) != 0L) {
                    dirtyFlags |= canContact ? 262144L : 131072L;
                }
                // GONE (8) when no contact is offered, VISIBLE (0) otherwise. Example: status
                // REPORT_VIEW, viewer not the owner, contact phone set and contactShown false
                // gives canContact true and a visible contact button.
                contactButtonVisibility = (dirtyFlags & 0x501L) != 0L && !canContact ? 8 : 0;
            } else {
                canContact = false;
                contactButtonVisibility = 0;
            }
            long handlerMask = dirtyFlags & 0x401L;
            if (handlerMask != 0L) {
                if (viewModel != null) {
                    // Each handler is reused once created; only its view model reference is
                    // replaced.
                    reportHandler = this.reportClickHandler;
                    if (reportHandler == null) {
                        reportHandler = new SendMailClickListener();
                        this.reportClickHandler = reportHandler;
                    }
                    reportHandler.viewModel = viewModel;
                    // Mode test for the action button: only REPORT_COMMIT shows it.
                    isCommit = "REPORT_COMMIT".equals(viewModel.status);
                    commitHandler = this.commitClickHandler;
                    if (commitHandler == null) {
                        commitHandler = new RalbeViaAddressClickListener();
                        this.commitClickHandler = commitHandler;
                    }
                    commitHandler.petHolder = viewModel;
                    moreHandler = this.moreClickHandler;
                    if (moreHandler == null) {
                        moreHandler = new ReportLostClickListener();
                        this.moreClickHandler = moreHandler;
                    }
                    moreHandler.viewModel = viewModel;
                    Object data = viewModel.item;
                    // The currency symbol is put in front of the rewards value, so a symbol "$"
                    // and rewards 50 give "$50". No rewards or no item gives an empty string,
                    // while a null view model gives null.
                    rewardText = data != null && ((RalbeViaEntity) data).getRewards() != null ? UnitConverter.getCurrencySymbol() + ((RalbeViaEntity) viewModel.item).getRewards() : "";
                } else {
                    isCommit = false;
                    // With no view model all three listeners are null, so the setOnClickListener
                    // calls below detach them from the buttons.
                    reportHandler = null;
                    commitHandler = null;
                    moreHandler = null;
                    rewardText = null;
                }
                if (handlerMask != 0L) {
                    if (isCommit) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                actionButtonVisibility = isCommit ? 0 : 8;
            } else {
                actionButtonVisibility = 0;
                isCommit = false;
                reportHandler = null;
                commitHandler = null;
                moreHandler = null;
                rewardText = null;
            }
            Object statusData;
            // Item-backed texts are null when the view model or its item is null; the same holds
            // for description, subtitle and count below.
            if ((dirtyFlags & 0x441L) != 0L && viewModel != null && (statusData = viewModel.item) != null) {
                statusText = ((RalbeViaEntity) statusData).getStatus();
            } else {
                statusText = null;
            }
            long badgeMask = dirtyFlags & 0x409L;
            if (badgeMask != 0L) {
                if (viewModel != null) {
                    // A null icon resource hides the badge (8); any resource shows it.
                    badgeRes = viewModel.getStatusIconRes();
                } else {
                    badgeRes = null;
                }
                boolean noBadge = badgeRes == null;
                if (badgeMask != 0L) {
                    dirtyFlags |= noBadge ? 4194304L : 2097152L;
                }
                badgeVisibility = noBadge ? 8 : 0;
            } else {
                badgeVisibility = 0;
                badgeRes = null;
            }
            Object detailData;
            if ((dirtyFlags & 0x411L) != 0L && viewModel != null && (detailData = viewModel.item) != null) {
                detailText = ((RalbeViaEntity) detailData).getDescription();
            } else {
                detailText = null;
            }
            if ((dirtyFlags & 0x421L) != 0L && viewModel != null) {
                Object dateData = viewModel.item;
                // Unlike the other texts, a view model without an item yields an empty string
                // here, not null.
                if (dateData == null) {
                    lostDateText = "";
                } else {
                    // The formatted lost date goes to titleView, and the reward text goes to
                    // dateView further down.
                    lostDateText = DateFormats.formatDateNumeric(true, ((RalbeViaEntity) dateData).getLostDate());
                }
            } else {
                lostDateText = null;
            }
            Object subtitleData;
            if ((dirtyFlags & 0x481L) != 0L && viewModel != null && (subtitleData = viewModel.item) != null) {
                subtitleText = ((RalbeViaEntity) subtitleData).getSubtitle();
            } else {
                subtitleText = null;
            }
            long firstButtonMask = dirtyFlags & 0x601L;
            if (firstButtonMask != 0L) {
                if (viewModel != null) {
                    // canContactOwner() drives the first button: it is shown only when this
                    // returns true.
                    actionShown = viewModel.canContactOwner();
                } else {
                    actionShown = false;
                }
                if (firstButtonMask != 0L) {
                    if (actionShown) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if (actionShown) {
                    firstButtonVisibility = 0;
                } else {
                    firstButtonVisibility = 8;
                }
            } else {
                firstButtonVisibility = 0;
                actionShown = false;
            }
            Object countData;
            if ((dirtyFlags & 0x405L) != 0L && viewModel != null && (countData = viewModel.item) != null) {
                countText = ((RalbeViaEntity) countData).getCountText();
            } else {
                countText = null;
            }
            if ((dirtyFlags & 0x403L) != 0L && viewModel != null) {
                // The photo URL comes from the view model, not straight from the item, so it is
                // read even when item is null.
                imageUrl = viewModel.getPhotoUrl();
            } else {
                imageUrl = null;
            }
        } else {
            badgeVisibility = 0;
            firstButtonVisibility = 0;
            contactButtonVisibility = 0;
            actionButtonVisibility = 0;
            isCommit = false;
            canContact = false;
            actionShown = false;
            countText = null;
            lostDateText = null;
            commitHandler = null;
            reportHandler = null;
            subtitleText = null;
            moreHandler = null;
            rewardText = null;
            statusText = null;
            badgeRes = null;
            detailText = null;
            imageUrl = null;
        }
        int themeColor;
        int blendedColor;
        if ((dirtyFlags & 0x400L) != 0L) {
            // Colors are computed only on a full invalidate (0x400). A later change to
            // AppConfig.pendingCount reaches the buttons only on the next invalidateAll. -1 is the
            // color int for opaque white, given to ColorMixer.blend as the second color with
            // weight 0.8.
            themeColor = AppConfig.pendingCount;
            blendedColor = ColorMixer.blend(0.8F, themeColor, -1);
        } else {
            themeColor = 0;
            blendedColor = 0;
        }
        // Panel visibility is canContact || canContactOwner() || mode is REPORT_COMMIT,
        // evaluated left to right. Bit 0x8000 (no contact) triggers the canContactOwner() read
        // here, and bit 0x800 (neither so far) triggers the mode read below. For example, with a
        // contact available the panel is visible and neither later read happens.
        if ((dirtyFlags & 0x8000L) != 0L) {
            // With a null view model actionShown keeps its value from above, which is false in
            // that case.
            if (viewModel != null) {
                actionShown = viewModel.canContactOwner();
            }
            if ((dirtyFlags & 0x601L) != 0L) {
                if (actionShown) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // Folding canContact into actionShown turns it into the running OR of the first two panel
        // conditions.
        long panelMask = dirtyFlags & 0x701L;
        if (panelMask != 0L) {
            if (canContact) {
                actionShown = true;
            }
            if (panelMask != 0L) {
                if (actionShown) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            actionShown = false;
        }
        // Example: status REPORT_COMMIT with canContactOwner() false gives canContact false, so
        // 0x8000 and then 0x800 are set, isCommit becomes true and the panel is shown.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (viewModel != null) {
                isCommit = "REPORT_COMMIT".equals(viewModel.status);
            }
            if ((dirtyFlags & 0x401L) != 0L) {
                if (isCommit) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        long rootMask = dirtyFlags & 0x701L;
        int rootVisibility;
        if (rootMask != 0L) {
            // actionShown true forces isCommit true, so isCommit now holds the full OR that
            // decides the panel's visibility.
            if (actionShown) {
                isCommit = true;
            }
            if (rootMask != 0L) {
                dirtyFlags |= isCommit ? 16777216L : 8388608L;
            }
            rootVisibility = isCommit ? 0 : 8;
        } else {
            rootVisibility = 0;
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // secondButton takes the theme color as text color and the blended color as tint; the
            // other two buttons take the theme color as tint.
            ColorBindingAdapters.setBackgroundTint(this.firstButton, themeColor);
            this.secondButton.setTextColor(themeColor);
            ColorBindingAdapters.setBackgroundTint(this.secondButton, blendedColor);
            ColorBindingAdapters.setBackgroundTint(this.actionButton, themeColor);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            this.firstButton.setVisibility(firstButtonVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0L) {
            // firstButton gets the commit handler and secondButton the report handler; the action
            // button's visibility and listener change together.
            this.firstButton.setOnClickListener(commitHandler);
            this.secondButton.setOnClickListener(reportHandler);
            this.actionButton.setVisibility(actionButtonVisibility);
            this.actionButton.setOnClickListener(moreHandler);
            TextBindingAdapters.setText(this.dateView, rewardText);
        }
        // Written under 0x501, so a notice that sets only bit 0x200 leaves this button untouched,
        // even though it recomputes the contact test for the panel.
        if ((dirtyFlags & 0x501L) != 0L) {
            this.secondButton.setVisibility(contactButtonVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0L) {
            TextBindingAdapters.setText(this.titleView, lostDateText);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            TextBindingAdapters.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x441L) != 0L) {
            TextBindingAdapters.setText(this.statusView, statusText);
        }
        if ((dirtyFlags & 0x403L) != 0L) {
            // loadTransformedImage is called whenever bit 0x1, 0x2 or 0x400 is set, whether or not
            // the URL changed.
            ViewBindings.loadTransformedImage(this.avatarImage, imageUrl, null, null, null, false, false);
        }
        if ((dirtyFlags & 0x409L) != 0L) {
            ViewBindings.setImageResourceOrClear(this.badgeImage, badgeRes);
            this.badgeImage.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x701L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x411L) != 0L) {
            TextBindingAdapters.setText(this.detailView, detailText);
        }
        if ((dirtyFlags & 0x405L) != 0L) {
            TextBindingAdapters.setText(this.countView, countText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit from setVariable, onFieldChange or invalidateAll is waiting for
            // executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Dropping other pending bits is harmless because every mask
            // in executeBindings contains 0x400.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Only local field 0, the view model registered in setVariable, is observed. fieldId 0 is
        // the data binding id for a change to all properties and maps to the same bit as
        // setVariable. Each other listed id maps to one bit from 0x2 to 0x200, and an unknown id
        // returns false so no rebind is flagged.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
            if (fieldId == 163) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
            if (fieldId == 236) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
            }
            if (fieldId == 237) {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                    return true;
                }
            }
            if (fieldId == 37) {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                    return true;
                }
            }
            if (fieldId == 91) {
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                    return true;
                }
            }
            if (fieldId == 247) {
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                    return true;
                }
            }
            if (fieldId == 95) {
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                    return true;
                }
            }
            if (fieldId == 48) {
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                    return true;
                }
            }
            if (fieldId == 47) {
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * variableId is not checked, so any call replaces the view model. o must be a
     * RalbeViaDetailViewModel or null, otherwise the cast throws ClassCastException.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        final RalbeViaDetailViewModel viewModel = (RalbeViaDetailViewModel) o;
        // Registering as local field 0 routes this view model's property notices into
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every value mask, so a new view model recomputes everything except the
            // colors.
            this.dirtyFlags |= 1L;
        }
        // fieldId 0 tells this binding's own observers that all its properties changed.
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
