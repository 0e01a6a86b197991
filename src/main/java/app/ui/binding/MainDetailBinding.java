/*
 * Binds a TagDetailViewModel2 to a tag detail screen: header image and title, three contact lines,
 * a message line, device image and title, two switches, an action button and a guide pager. Each
 * observed view model property maps to one dirty bit in onChangeViewModel. setVariable sets bit 1
 * and invalidateAll sets bit 4096. executeBindings takes and clears the bits under the lock,
 * computes only the values whose masks match, then applies each one to its views under the same
 * mask. The switch and action-button listeners are created once and retargeted to the current view
 * model on later binds.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.widget.GuideView;

import app.databinding.BindingUtil2;
import app.device.tag.TagDetailViewModel2;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.util.Outlines;
import app.util3.CheckableBindingAdapter;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class MainDetailBinding extends GuideBaseBinding {
    /**
     * Ten view-id keys map to slots 19 to 28 of the 29-slot array that mapBindings fills in the
     * public constructor.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131362761, 20);
        viewIdIndex.put(2131361917, 19);
        viewIdIndex.put(2131362998, 23);
        viewIdIndex.put(2131362875, 27);
        viewIdIndex.put(2131362876, 28);
        viewIdIndex.put(2131362370, 24);
        viewIdIndex.put(2131362999, 25);
        viewIdIndex.put(2131362230, 26);
        viewIdIndex.put(2131362633, 21);
        viewIdIndex.put(2131362781, 22);
    }

    /**
     * The listener fields stay null until the first bind with a view model. After that they are
     * kept and reused, and only their target or model reference changes.
     */
    public PrivacyToggleListener secondSwitchListener;
    public PrivacyToggleListener firstSwitchListener;
    public TagEditClickListener actionClickListener;
    /**
     * Bits 1 to 2048 follow view model property ids and 4096 marks a full invalidation. Together
     * the 13 low bits form the 0x1fff mask tested first in executeBindings.
     */
    public long dirtyFlags;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppCompatTextView metricOneView;
    public final AppCompatTextView metricTwoView;
    public final AppCompatTextView metricThreeView;
    public final View firstDivider;
    public final ConstraintLayout editablePanel;
    public final View secondDivider;
    public final AppCompatTextView secondLabel;
    public final LinearLayout actionPanel;
    public final AppCompatImageView avatarImage;
    public final ConstraintLayout footerPanel;
    public final AppCompatTextView subtitleView2;
    public final AppCompatTextView actionButton;


    public MainDetailBinding(
            View view) {
        // Resolves the view slots from the inflated root, with no binding component, and hands the
        // array to the private constructor.
        this(view, BindingUtil2.mapBindings(view, 29, null, viewIdIndex));
    }

    private MainDetailBinding(
            View view, Object[] objects) {
        // The slots passed to the superclass are separate from those assigned to fields below.
        // Slot 0 is the root layout, which only has its tag cleared.
        super(null, view, (GuideView) objects[26], (AppCompatImageView) objects[2], (View) objects[24],
                (NestedScrollView) objects[21], (SwitchMaterial) objects[15], (SwitchMaterial) objects[16],
                (Toolbar) objects[20], (AppCompatTextView) objects[27], (AppCompatTextView) objects[28],
                (AppCompatTextView) objects[5], (ViewPager2) objects[7]);
        // invalidateAll at the end of this constructor replaces this value with 4096, so the first
        // executeBindings still runs every block.
        dirtyFlags = -1;
        logoView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        collapsingToolbar = (CollapsingToolbarLayout) objects[1];
        collapsingToolbar.setTag(null);
        metricOneView = (AppCompatTextView) objects[10];
        metricOneView.setTag(null);
        metricTwoView = (AppCompatTextView) objects[11];
        metricTwoView.setTag(null);
        metricThreeView = (AppCompatTextView) objects[12];
        metricThreeView.setTag(null);
        firstDivider = (View) objects[13];
        firstDivider.setTag(null);
        editablePanel = (ConstraintLayout) objects[14];
        editablePanel.setTag(null);
        secondDivider = (View) objects[17];
        secondDivider.setTag(null);
        secondLabel = (AppCompatTextView) objects[18];
        secondLabel.setTag(null);
        actionPanel = (LinearLayout) objects[3];
        actionPanel.setTag(null);
        avatarImage = (AppCompatImageView) objects[4];
        avatarImage.setTag(null);
        footerPanel = (ConstraintLayout) objects[6];
        footerPanel.setTag(null);
        subtitleView2 = (AppCompatTextView) objects[8];
        subtitleView2.setTag(null);
        actionButton = (AppCompatTextView) objects[9];
        actionButton.setTag(null);
        notifySwitch.setTag(null);
        privacySwitch.setTag(null);
        footerView.setTag(null);
        guidePager.setTag(null);
        // setRootTag and invalidateAll come last, after every field is assigned, because the
        // rebind they request ends in executeBindings, which reads those fields.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4096 alone is enough because every mask in executeBindings includes 0x1000.
            dirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local id 0 is observed: the view model registered in setVariable. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TagDetailViewModel2) object, fieldId);
        }
        return false;
    }

    // Each view model property id sets its own dirty bit.
    private boolean onChangeViewModel(TagDetailViewModel2 viewModel, int fieldId) {
        // Property id 0 marks bit 1, which every mask includes, so a general change refreshes all
        // views, just as a new view model does.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 236) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 232) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 194) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 244) {
            synchronized (this) {
                dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                dirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 257) {
            synchronized (this) {
                dirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 258) {
            synchronized (this) {
                dirtyFlags |= 2048;
            }
            return true;
        }
        // Unknown property ids return false and leave the bits untouched.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        TagDetailViewModel2 viewModel = (TagDetailViewModel2) variableValue;
        // Registers the new view model as local field 0 so its property notifications reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TagDetailViewModel2 viewModel = this.viewModel;
        String headerName = null;
        int editableVisibility;
        int unbindableVisibility;
        BaseItemAdapter pagerAdapter;
        String imageUrl;
        String subtitle;
        String footerText;
        String headerImageUrl;
        int footerVisibility;
        Drawable actionDrawable;
        String metricOne;
        boolean privateFlag;
        String metricTwo;
        boolean editable;
        TagEditClickListener clickListener;
        PrivacyToggleListener firstListener;
        PrivacyToggleListener secondListener;
        boolean publicFlag;
        String metricThree;

        // Locals stay null or false when their mask misses. The apply blocks below test the same
        // masks, so those defaults are never written to views; a count-only change (bit 32), for
        // instance, leaves the logo untouched.
        if ((0x1fffL & dirtyFlags) != 0L) {
            TagDetail tagDetail;
            String headerPath;
            // A null view model, tagDetail, tag design (a tag just bound has none yet) or header
            // image path leaves the URL null, and loadImage then gets null together with the
            // placeholder drawable.
            if ((dirtyFlags & 0x1005L) != 0L && viewModel != null && (tagDetail = viewModel.tag) != null
                    && tagDetail.getDetail().getTag() != null
                    && (headerPath = tagDetail.getDetail().getTag().getIconUrl()) != null) {
                // The header URL is AppConfig.baseUrl with the tag design's icon path appended.
                headerImageUrl = Outlines.concat(new StringBuilder(), AppConfig.baseUrl, headerPath);
            } else {
                headerImageUrl = null;
            }
            long editFlags = dirtyFlags & 0x1001L;
            // Editable and unbindable state, the listeners and the pager adapter refresh only for
            // a new view model, property id 0 or a full invalidation.
            if (editFlags != 0L) {
                boolean unbindable;
                if (viewModel != null) {
                    editable = viewModel.editable;
                    unbindable = viewModel.unbindable;
                    // Each listener is created on first need and then reused; setting target on
                    // every pass points it at whichever view model is bound now. Index 1 goes to
                    // privacySwitch and index 0 to notifySwitch further down.
                    secondListener = this.secondSwitchListener;
                    if (secondListener == null) {
                        secondListener = new PrivacyToggleListener(1);
                        this.secondSwitchListener = secondListener;
                    }
                    secondListener.target = viewModel;
                    firstListener = this.firstSwitchListener;
                    if (firstListener == null) {
                        firstListener = new PrivacyToggleListener(0);
                        this.firstSwitchListener = firstListener;
                    }
                    firstListener.target = viewModel;
                    // createAdapter is called on every pass through this block, and its result
                    // replaces the guide pager's adapter.
                    pagerAdapter = viewModel.createAdapter();
                    clickListener = this.actionClickListener;
                    if (clickListener == null) {
                        clickListener = new TagEditClickListener();
                        this.actionClickListener = clickListener;
                    }
                    clickListener.model = viewModel;
                } else {
                    // Without a view model, the switches and button receive null listeners and the
                    // pager a null adapter, which detaches the previous ones.
                    editable = false;
                    unbindable = false;
                    secondListener = null;
                    firstListener = null;
                    pagerAdapter = null;
                    clickListener = null;
                }
                if (editFlags != 0L) {
                    dirtyFlags |= editable ? 1064960L : 532480L;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= unbindable ? 262144L : 131072L;
                }
                editableVisibility = editable ? View.VISIBLE : View.GONE;
                if (editable) {
                    // The drawable is loaded only when the panel is editable; otherwise null is
                    // passed to setDrawableTop.
                    actionDrawable = DrawableLoader.loadDrawable(this.actionButton.getContext(), 2131231605);
                } else {
                    actionDrawable = null;
                }
                unbindableVisibility = unbindable ? View.VISIBLE : View.GONE;
            } else {
                editableVisibility = 0;
                editable = false;
                unbindableVisibility = 0;
                secondListener = null;
                firstListener = null;
                pagerAdapter = null;
                clickListener = null;
                actionDrawable = null;
            }
            if ((dirtyFlags & 0x1009L) != 0L && viewModel != null) {
                imageUrl = viewModel.getDeviceImageUrl();
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0x1101L) != 0L && viewModel != null && viewModel.tag != null) {
                metricTwo = viewModel.tag.getDetail().getContactPhone();
            } else {
                metricTwo = null;
            }
            if ((dirtyFlags & 0x1041L) != 0L && viewModel != null && viewModel.tag != null) {
                subtitle = viewModel.tag.getDetail().getMessageBoard();
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x1011L) != 0L && viewModel != null) {
                footerText = viewModel.getDeviceTitle();
            } else {
                footerText = null;
            }
            if ((dirtyFlags & 0x1201L) != 0L && viewModel != null && viewModel.tag != null) {
                metricThree = viewModel.tag.getDetail().getContactAddress();
            } else {
                metricThree = null;
            }
            if ((dirtyFlags & 0x1081L) != 0L && viewModel != null && viewModel.tag != null) {
                metricOne = viewModel.tag.getDetail().getContactName();
            } else {
                metricOne = null;
            }
            long countFlags = dirtyFlags & 0x1021L;
            if (countFlags != 0L) {
                // Example: lastCount 3 makes the footer panel VISIBLE, while 0, a negative count
                // or a missing view model makes it GONE.
                boolean hasCount = (viewModel != null ? viewModel.lastCount : 0) > 0;
                if (countFlags != 0L) {
                    dirtyFlags |= hasCount ? 65536L : 32768L;
                }
                footerVisibility = hasCount ? View.VISIBLE : View.GONE;
            } else {
                footerVisibility = 0;
            }
            if ((dirtyFlags & 0x1003L) != 0L && viewModel != null) {
                TagDetail nameDetail = viewModel.tag;
                // With a view model but no tagDetail the title becomes "", with no tag design null.
                // With no view model, headerName stays null.
                headerName = nameDetail == null ? "" : nameDetail.getDetail().getTag() == null ? null : nameDetail.getDetail().getTag().getTagName();
            }
            if ((dirtyFlags & 0x1801L) != 0L && viewModel != null) {
                privateFlag = viewModel.privateFlag;
            } else {
                privateFlag = false;
            }
            if ((dirtyFlags & 0x1401L) != 0L && viewModel != null) {
                publicFlag = viewModel.publicFlag;
            } else {
                publicFlag = false;
            }
        } else {
            footerVisibility = 0;
            publicFlag = false;
            editableVisibility = 0;
            editable = false;
            unbindableVisibility = 0;
            privateFlag = false;
            metricOne = null;
            headerImageUrl = null;
            clickListener = null;
            actionDrawable = null;
            firstListener = null;
            metricTwo = null;
            secondListener = null;
            metricThree = null;
            pagerAdapter = null;
            imageUrl = null;
            subtitle = null;
            footerText = null;
        }

        if ((dirtyFlags & 0x1005L) != 0L) {
            AppCompatImageView logo = this.logoView;
            ViewBindings.loadTransformedImage(logo, headerImageUrl, DrawableLoader.loadDrawable(logo.getContext(), 2131231444), null, null, false, false);
        }
        if ((dirtyFlags & 0x1003L) != 0L) {
            this.collapsingToolbar.setTitle(headerName);
        }
        if ((dirtyFlags & 0x1081L) != 0L) {
            TextBindingAdapters.setText(this.metricOneView, metricOne);
        }
        if ((dirtyFlags & 0x1101L) != 0L) {
            TextBindingAdapters.setText(this.metricTwoView, metricTwo);
        }
        if ((dirtyFlags & 0x1201L) != 0L) {
            TextBindingAdapters.setText(this.metricThreeView, metricThree);
        }
        // firstDivider, editablePanel and actionPanel follow editable, while secondDivider and
        // secondLabel follow unbindable. All five update only on bit 1 or a full invalidation.
        if ((dirtyFlags & 0x1001L) != 0L) {
            this.firstDivider.setVisibility(editableVisibility);
            this.editablePanel.setVisibility(editableVisibility);
            this.secondDivider.setVisibility(unbindableVisibility);
            this.secondLabel.setVisibility(unbindableVisibility);
            this.actionPanel.setVisibility(editableVisibility);
            TextBindingAdapters.setDrawableTop(this.actionButton, actionDrawable);
            View actionView = this.actionButton;
            actionView.setOnClickListener(clickListener);
            // This must follow setOnClickListener, because Android's setOnClickListener makes the
            // view clickable. In the reverse order, a non-editable button would accept taps.
            actionView.setClickable(editable);
            this.notifySwitch.setOnCheckedChangeListener(firstListener);
            this.privacySwitch.setOnCheckedChangeListener(secondListener);
            this.guidePager.setAdapter(pagerAdapter);
        }
        if ((dirtyFlags & 0x1009L) != 0L) {
            AppCompatImageView avatar = this.avatarImage;
            // The avatar differs from the header logo only in its placeholder and in the first
            // boolean passed to loadTransformedImage.
            ViewBindings.loadTransformedImage(avatar, imageUrl, DrawableLoader.loadDrawable(avatar.getContext(), 2131231228), null, null, true, false);
        }
        // Count changes (property 26, bit 32) reach only this block.
        if ((dirtyFlags & 0x1021L) != 0L) {
            this.footerPanel.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x1041L) != 0L) {
            TextBindingAdapters.setText(this.subtitleView2, subtitle);
        }
        // publicFlag sets notifySwitch and privateFlag sets privacySwitch, each only on its own
        // bit (1024 or 2048) or on a bit-1 or full refresh.
        if ((dirtyFlags & 0x1401L) != 0L) {
            CheckableBindingAdapter.setChecked(this.notifySwitch, publicFlag);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            CheckableBindingAdapter.setChecked(this.privacySwitch, privateFlag);
        }
        // Device title changes (property 98, bit 16) land only here.
        if ((dirtyFlags & 0x1011L) != 0L) {
            TextBindingAdapters.setText(this.footerView, footerText);
        }
    }
}
