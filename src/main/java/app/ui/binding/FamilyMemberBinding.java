/*
 * Binds a FamilyMemberViewModel to a member detail screen: cover image, nickname, status,
 * join-date line, an empty-state description, an item list, and an action button with its enabled
 * state and click listeners. l() maps each observed field id of the model to its own dirty bit,
 * s() sets bit 1 for a new model, and i() sets 0x200 for a full rebind. b() snapshots and clears
 * the bits, then computes and applies each value only when its own bit, bit 1 or 0x200 is set, so
 * a single field change touches one setter.
 */
package app.ui.binding;

import android.text.format.DateFormat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.FamilyMemberEntity;

import app.family.FamilyMemberViewModel;
import app.paging.ui.AppConfig;
import app.paging.ui.PagingViewModel;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class FamilyMemberBinding extends AbstractDetailBinding {
    /**
     * Created on first use and then only repointed at the current model; acceptClickListener goes
     * on descView and deleteClickListener on actionButton.
     */
    public ToggleClickListener5 acceptClickListener;
    public SaveClickListener12 deleteClickListener;
    /**
     * The -1 start is replaced by i() in the constructor; bits 1 to 0x100 track the model and its
     * fields, and 0x200 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    public final RecyclerView recyclerView;

    /**
     * Maps the app bar, toolbar and subtitle ids to slots 8, 9 and 10 of the view array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray x = new SparseIntArray();
        sViewsWithIds = x;
        x.put(R.id.appBarLayout, 8);
        x.put(R.id.toolbar, 9);
        x.put(R.id.toolbar_subtitle, 10);
    }

    public FamilyMemberBinding(View view) {
        // 11 slots: 0 to 7 are the views whose tags are cleared below, and 8 to 10 come from
        // sViewsWithIds.
        this(view, k(view, 11, null, sViewsWithIds));
    }

    private FamilyMemberBinding(View root, Object[] objArr) {
        super(null, root, (MaterialButton) objArr[7], (ShapeableImageView) objArr[1], (Toolbar) objArr[9], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[3]);
        this.actionButton.setTag(null);
        this.coverImage.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        RecyclerView recyclerView = (RecyclerView) objArr[6];
        this.recyclerView = recyclerView;
        recyclerView.setTag(null);
        this.nameView.setTag(null);
        this.descView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        r(root);
        // Sets 0x200, so the first pass fills every view.
        i();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits added during the pass survive for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FamilyMemberViewModel memberProfileViewModel = this.viewModel;
        boolean enabled = false;
        Integer descColorId;
        ToggleClickListener5 acceptListener;
        SaveClickListener12 buttonClickListener;
        String memberName;
        String coverUri;
        String statusText;
        String priceText;
        Integer descTextId;
        RecyclerView.Adapter itemListState;
        // 0x3FF is every bit; with none set, nothing is computed here and every setter below is
        // skipped as well.
        if ((0x3FF & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x209) != 0 && memberProfileViewModel != null) {
                // Each value is read only when its mask matches; for example, status uses 0x209,
                // meaning a new model, field 108 or a full rebind.
                statusText = memberProfileViewModel.member.getStatus();
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 0x281) != 0 && memberProfileViewModel != null) {
                itemListState = memberProfileViewModel.getListState();
            } else {
                itemListState = null;
            }
            if ((dirtyFlags & 0x211) != 0 && memberProfileViewModel != null) {
                // The label string is followed by the join time formatted as abbreviated month,
                // two-digit day and four-digit year.
                priceText = AndroidUtils.getString(R.string.label_effective_start_date) + DateFormat.format("MMM dd, yyyy", memberProfileViewModel.member.getTimeJoin());
            } else {
                priceText = null;
            }
            descColorId = (dirtyFlags & 0x221) != 0 && memberProfileViewModel != null ? memberProfileViewModel.emptyTintRes : null;
            if ((dirtyFlags & 0x203) != 0 && memberProfileViewModel != null) {
                FamilyMemberEntity member = memberProfileViewModel.member;
                // Without a profile URL coverUri stays null; otherwise the base URL and path get a
                // size suffix, so path "p/1" becomes baseUrl + "p/1_320x320".
                if (member.getProfileUrl() == null) {
                    coverUri = null;
                } else {
                    coverUri = AppConfig.baseUrl + member.getProfileUrl() + "_320x320";
                }
            } else {
                coverUri = null;
            }
            // Listeners depend only on the model itself, so a field change alone never rebuilds
            // them.
            if ((dirtyFlags & 0x201) != 0 && memberProfileViewModel != null) {
                acceptListener = this.acceptClickListener;
                if (acceptListener == null) {
                    acceptListener = new ToggleClickListener5();
                    this.acceptClickListener = acceptListener;
                }
                acceptListener.model = memberProfileViewModel;
                buttonClickListener = this.deleteClickListener;
                if (buttonClickListener == null) {
                    buttonClickListener = new SaveClickListener12();
                    this.deleteClickListener = buttonClickListener;
                }
                buttonClickListener.target = memberProfileViewModel;
            } else {
                acceptListener = null;
                buttonClickListener = null;
            }
            // enabled stays false for a null model or when bits 1, 0x100 and 0x200 are all clear,
            // but the button is only touched when that mask matches.
            if ((dirtyFlags & 0x301) != 0 && memberProfileViewModel != null) {
                enabled = memberProfileViewModel.hasItems;
            }
            memberName = (dirtyFlags & 0x205) != 0 && memberProfileViewModel != null ? memberProfileViewModel.member.getNickName() : null;
            if ((dirtyFlags & 0x241) != 0 && memberProfileViewModel != null) {
                descTextId = memberProfileViewModel.emptyTitleRes;
            } else {
                descTextId = null;
            }
        } else {
            itemListState = null;
            descTextId = null;
            descColorId = null;
            priceText = null;
            statusText = null;
            acceptListener = null;
            buttonClickListener = null;
            memberName = null;
            coverUri = null;
        }
        // Each setter uses the same mask as its value, so values left null above because their bit
        // was clear are never written.
        if ((dirtyFlags & 0x301) != 0) {
            this.actionButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x201) != 0) {
            this.actionButton.setOnClickListener(buttonClickListener);
            this.descView.setOnClickListener(acceptListener);
        }
        if ((dirtyFlags & 0x203) != 0) {
            ShapeableImageView coverView = this.coverImage;
            // The image_holder drawable is passed to the loader along with the computed URL.
            ViewBindings.loadTransformedImage(coverView, coverUri, DrawableLoader.loadDrawable(coverView.getContext(), R.drawable.image_holder), null, null, false, false);
        }
        if ((dirtyFlags & 0x281) != 0) {
            PagingViewModel.setListItems(this.recyclerView, itemListState);
        }
        if ((dirtyFlags & 0x205) != 0) {
            TextBindingAdapters.setText(this.nameView, memberName);
        }
        if ((dirtyFlags & 0x221) != 0) {
            // descView receives a color from field 298 and a text resource from field 297 under
            // separate masks, so either can change without the other.
            ViewBindings.setTextColorResource(this.descView, descColorId);
        }
        if ((dirtyFlags & 0x241) != 0) {
            ViewBindings.setTextResource(this.descView, descTextId);
        }
        if ((dirtyFlags & 0x211) != 0) {
            TextBindingAdapters.setText(this.priceView, priceText);
        }
        if ((dirtyFlags & 0x209) != 0) {
            TextBindingAdapters.setText(this.statusView, statusText);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigned, not ORed, since 0x200 is in every mask that b() tests.
            this.mDirtyFlags = 512L;
        }
        n();
    }

    @Override
    public final boolean l(int index, int fieldId, Object value) {
        // Only slot 0, the view model, is observed.
        if (index != 0) {
            return false;
        }
        FamilyMemberViewModel changedViewModel = (FamilyMemberViewModel) value;
        // Field 0 sets bit 1, the same as a new model, so everything is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 349) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 211) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 108) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 298) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 297) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId != 291) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
    }

    @Override
    public final boolean s(int variableId, Object value) {
        // variableId is not checked; any value is cast to FamilyMemberViewModel.
        FamilyMemberViewModel memberViewModel = (FamilyMemberViewModel) value;
        u(0, memberViewModel);
        this.viewModel = memberViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }
}
