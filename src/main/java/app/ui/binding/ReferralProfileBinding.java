/*
 * Binds an InviteViewModel to an invite screen: code text, a search field with a text watcher,
 * child emails, a rules list, the current user's name and image, and parent details whose presence
 * decides which group of views is visible. Each observed property of the model owns one dirty bit,
 * bit 1 marks a whole-model change and bit 256 marks invalidateAll. executeBindings snapshots and
 * clears the bits, computes only the values whose mask matches, then writes each view group under
 * that same mask, so a single property change touches only its own views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account2.InviteViewModel;
import app.databinding.BindingUtil2;
import app.address.AddressHolder;
import app.paging.ui.AppConfig;
import app.session.SessionManager;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonArray;
import com.garlador.client.activity.referrer.ReferMainActivity2;
import com.garlador.client.db.entity.UserEntity;
import support.MultiCallback;

public final class ReferralProfileBinding extends SearchEditBinding {
    /**
     * The four listener fields are created on the first bind with a model and retargeted on each
     * later one.
     */
    public CopyClickListener followClickListener;
    public ActionClickListener4 profileClickListener;
    public ShareClickListener avatarClickListener;
    public CopyCodeClickListener referralClickListener;
    public long dirtyFlags;

    /**
     * Attached as the search input's text-change listener whenever executeBindings runs with bit
     * 256 set.
     */
    public final MultiCallback callback;
    public final AppCompatTextView levelView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView nickNameView;
    public final AppCompatTextView statusView;
    /**
     * Maps four layout view ids to binding slots 15 through 18 for mapBindings.
     */
    public static final SparseIntArray idMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(2131362761, 15);
        sparseIntArray.put(2131362309, 16);
        sparseIntArray.put(2131361799, 17);
        sparseIntArray.put(2131362378, 18);
    }

    public ReferralProfileBinding(View root) {
        // mapBindings fills nineteen slots; slot 0 is the root ConstraintLayout and slots 1 to 14
        // hold the bound views.
        this(root, BindingUtil2.mapBindings(root, 19, null, idMap));
    }

    private ReferralProfileBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatEditText) bindings[10], (AppCompatImageView) bindings[6],
                (LinearLayoutCompat) bindings[12], (LinearLayoutCompat) bindings[14], (AppCompatTextView) bindings[1],
                (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[7], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.callback = new MultiCallback(this, 3);
        // invalidateAll at the end of the constructor replaces this with bit 256 alone.
        this.dirtyFlags = -1L;
        this.searchInput.setTag(null);
        this.clearIcon.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView = (AppCompatTextView) bindings[11];
        nameView.setTag(null);
        this.statusView = (AppCompatTextView) bindings[13];
        statusView.setTag(null);
        this.nickNameView = (AppCompatTextView) bindings[5];
        nickNameView.setTag(null);
        this.levelView = (AppCompatTextView) bindings[8];
        levelView.setTag(null);
        titleText.setTag(null);
        avatarImage.setTag(null);
        coverImage.setTag(null);
        subtitleText.setTag(null);
        visibilityText.setTag(null);
        statusText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after property 67 fires, dirtyFlags is 32, so only the 289 mask matches and
        // only the search input's text is rewritten.
        InviteViewModel inviteViewModel = this.viewModel;
        JsonArray array;
        ShareClickListener actionClickListener6;
        CopyClickListener actionClickListener3;
        CopyCodeClickListener actionClickListener5;
        ActionClickListener4 actionClickListener4;
        String userImageUrl;
        String userNickName;
        String target;
        String childEmails;
        String nickName;
        String parentImageUrl;
        String codeText;
        // visibility: shown without a parent, visibility2: shown with a parent
        int visibility;
        int visibility2;
        int visibility3;
        // Mask 511 covers the nine bits from 1 to 256; with none of them set every value falls
        // back to null or 0.
        if ((511 & dirtyFlags) != 0) {
            // 385 is bits 256, 128 and 1, so the choices array is read on invalidateAll, a new
            // model or property 290.
            array = ((dirtyFlags & 385) == 0 || inviteViewModel == null) ? null : inviteViewModel.choices;
            // 257 is bits 256 and 1, so listeners and current-user values refresh only on
            // invalidateAll or a new model, never on a single property change.
            if (((dirtyFlags & 257) != 0) && inviteViewModel != null) {
                actionClickListener6 = avatarClickListener;
                if (actionClickListener6 == null) {
                    actionClickListener6 = new ShareClickListener();
                    avatarClickListener = actionClickListener6;
                }
                actionClickListener6.shareTarget = inviteViewModel;
                actionClickListener3 = followClickListener;
                if (actionClickListener3 == null) {
                    actionClickListener3 = new CopyClickListener();
                    followClickListener = actionClickListener3;
                }
                actionClickListener3.model = inviteViewModel;
                actionClickListener5 = referralClickListener;
                if (actionClickListener5 == null) {
                    actionClickListener5 = new CopyCodeClickListener();
                    referralClickListener = actionClickListener5;
                }
                actionClickListener5.resultModel = inviteViewModel;
                actionClickListener4 = profileClickListener;
                if (actionClickListener4 == null) {
                    actionClickListener4 = new ActionClickListener4();
                    profileClickListener = actionClickListener4;
                }
                actionClickListener4.presenter = inviteViewModel;
                UserEntity entity = SessionManager.getCurrentUser();
                // Example: a profileUrl of "a/b" gives baseUrl followed by "a/b_150x150"; with no
                // signed-in user both URL and nick name stay null.
                userImageUrl = entity == null ? null : AppConfig.baseUrl + entity.getProfileUrl() + "_150x150";
                UserEntity entity1 = SessionManager.getCurrentUser();
                userNickName = entity1 == null ? null : entity1.getNickName();
            } else {
                actionClickListener6 = null;
                actionClickListener3 = null;
                actionClickListener5 = null;
                actionClickListener4 = null;
                userImageUrl = null;
                userNickName = null;
            }
            // 289 adds bit 32, set by property 67, so that property alone updates the search input
            // text.
            target = (((dirtyFlags & 289) != 0) && inviteViewModel != null) ? inviteViewModel.target : null;
            boolean hasParent = true;
            visibility2 = 8;
            if ((dirtyFlags & 321) != 0) {
                // 321 adds bit 64 (property 56); visibility3 is 8 (GONE) when childEmails is null
                // and 0 (VISIBLE) otherwise.
                childEmails = inviteViewModel != null ? inviteViewModel.childEmails : null;
                boolean isNull = childEmails == null;
                if ((dirtyFlags & 321) != 0) {
                    dirtyFlags |= isNull ? 16384L : 8192L;
                }
                visibility3 = isNull ? 8 : 0;
            } else {
                childEmails = null;
                visibility3 = 0;
            }
            AddressHolder info;
            AddressHolder.ChildEntry parent;
            // 273 adds bit 16 (property 223); any null link from model through info to parent
            // leaves the nick name null.
            if (((dirtyFlags & 273) != 0) && inviteViewModel != null && (info = inviteViewModel.info) != null
                    && (parent = info.parent) != null) {
                nickName = parent.nickName;
            } else {
                nickName = null;
            }
            AddressHolder info1;
            AddressHolder.ChildEntry parent1;
            // 265 adds bit 8 (property 224); the parent image uses the "_w150" suffix and also
            // needs a non-null profileUrl.
            if (((dirtyFlags & 265) != 0) && inviteViewModel != null && (info1 = inviteViewModel.info) != null
                    && (parent1 = info1.parent) != null && parent1.profileUrl != null) {
                parentImageUrl = AppConfig.baseUrl + inviteViewModel.info.parent.profileUrl + "_w150";
            } else {
                parentImageUrl = null;
            }
            // 261 adds bit 4 (property 153). Example: a non-null model.info.parent gives
            // visibility 8 and visibility2 0, while a null model, info or parent gives the
            // opposite.
            if ((dirtyFlags & 261) != 0) {
                AddressHolder info2;
                if (inviteViewModel == null || (info2 = inviteViewModel.info) == null || info2.parent == null) {
                    hasParent = false;
                }
                if ((dirtyFlags & 261) != 0) {
                    dirtyFlags |= hasParent ? 5120L : 2560L;
                }
                visibility = hasParent ? 8 : 0;
                if (hasParent) {
                    visibility2 = 0;
                }
            } else {
                // These zeros are never applied, because the views they drive are written only
                // under the same 261 mask.
                visibility = 0;
                visibility2 = 0;
            }
            // 259 adds bit 2, set by property 300, which refreshes only the code text.
            codeText = (((dirtyFlags & 259) != 0) && inviteViewModel != null) ? inviteViewModel.getCodeText() : null;
        } else {
            // Reached when no dirty bit is set; every write below is then skipped by its own mask.
            array = null;
            actionClickListener6 = null;
            actionClickListener3 = null;
            actionClickListener5 = null;
            actionClickListener4 = null;
            userImageUrl = null;
            userNickName = null;
            target = null;
            childEmails = null;
            nickName = null;
            parentImageUrl = null;
            codeText = null;
            visibility = 0;
            visibility2 = 0;
            visibility3 = 0;
        }
        // Without a parent, editText, nameView and subtitleText show and the parent views are gone;
        // with a parent it is the reverse.
        if ((dirtyFlags & 261) != 0) {
            this.searchInput.setVisibility(visibility);
            this.clearIcon.setVisibility(visibility2);
            this.nameView.setVisibility(visibility);
            this.nickNameView.setVisibility(visibility2);
            this.levelView.setVisibility(visibility2);
            this.avatarImage.setVisibility(visibility2);
            this.coverImage.setVisibility(visibility2);
            this.subtitleText.setVisibility(visibility);
        }
        if ((dirtyFlags & 289) != 0) {
            TextBindingAdapters.setText(this.searchInput, target);
        }
        if ((dirtyFlags & 256) != 0) {
            // Only bit 256 attaches the watcher, so setVariable alone never attaches it again.
            TextBindingAdapters.setTextChangedListener(this.searchInput, this.callback);
        }
        if ((dirtyFlags & 321) != 0) {
            // leftContainer hides together with the emails text when there are no child emails.
            this.leftContainer.setVisibility(visibility3);
            TextBindingAdapters.setText(this.statusView, childEmails);
        }
        if ((dirtyFlags & 385) != 0) {
            // The rules container is filled from choices, which is null when no model is bound.
            ReferMainActivity2.showRules(this.rightContainer, array);
        }
        if ((dirtyFlags & 257) != 0) {
            // Null listeners, passed when no model is bound, clear all four click handlers.
            this.nameView.setOnClickListener(actionClickListener6);
            TextBindingAdapters.setText(this.levelView, userNickName);
            this.titleText.setOnClickListener(actionClickListener5);
            ShapeableImageView view = this.coverImage;
            // coverImage loads the current user's image URL, with a drawable from a fixed resource
            // passed alongside it.
            ViewBindings.loadTransformedImage(view, userImageUrl, DrawableLoader.loadDrawable(view.getContext(), 2131231274), null, null, false, false);
            this.visibilityText.setOnClickListener(actionClickListener3);
            this.statusText.setOnClickListener(actionClickListener4);
        }
        if ((dirtyFlags & 273) != 0) {
            TextBindingAdapters.setText(this.nickNameView, nickName);
        }
        if ((dirtyFlags & 259) != 0) {
            TextBindingAdapters.setText(this.titleText, codeText);
        }
        if ((dirtyFlags & 265) != 0) {
            ShapeableImageView view = this.avatarImage;
            // avatarImage gets the parent's image URL with the same drawable; the URL is null when
            // there is no parent.
            ViewBindings.loadTransformedImage(view, parentImageUrl, DrawableLoader.loadDrawable(view.getContext(), 2131231274), null, null, false, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 256 is set, and every mask in executeBindings includes it, so all views are
            // rewritten.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only registration slot 0, the model, is observed; other slots return false.
        return i == 0 && _onChangeHeader((InviteViewModel) obj, i2);
    }

    private boolean _onChangeHeader(InviteViewModel inviteViewModel, int i) {
        // Each property id sets one bit: 0 sets 1, 300 sets 2, 153 sets 4, 224 sets 8, 223 sets
        // 16, 67 sets 32, 56 sets 64 and 290 sets 128; unknown ids return false.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        else if (i == 300) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        else if (i == 153) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        else if (i == 224) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        else if (i == 223) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        else if (i == 67) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        else if (i == 56) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        else if (i == 290) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        InviteViewModel inviteViewModel = (InviteViewModel) obj;
        // The variable id is ignored and obj must be an InviteViewModel or the cast throws; it is
        // registered on slot 0 before being stored, so its property changes reach onFieldChange.
        updateRegistration(0, inviteViewModel);
        this.viewModel = inviteViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
