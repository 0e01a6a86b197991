/*
 * Binds a FamilyJoinViewModel into an invite screen that has a submit button and clickable title
 * texts. setVariableValue and onFieldChange only set bits in dirtyFlags and request a rebind.
 * executeBindings later applies just the parts those bits mark. Three click listeners are made
 * once and then pointed at the current model, and the invite nickname and family name are written
 * into the title and subtitle views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.databinding.BindingUtil2;
import app.family.FamilyJoinViewModel;
import app.util3.TextBindingAdapters;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class CouponDetailBinding extends ToolbarBindingBase2 {

    /**
     * Maps six view ids to array slots 5 to 10 so that mapBindings can place those views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Set on titleView2. Like the two handlers below, it is created on the first bind with a
     * non-null model and then reused, with only its model reference replaced.
     */
    public FamilyInviteShareClickListener secondHandler;

    /**
     * Set on the submit button.
     */
    public ConfirmDialogClickListener firstHandler;

    /**
     * Set on titleView.
     */
    public InviteCopyClickListener thirdHandler;

    /**
     * The bits mean: 1 the model itself, 2 its familyName (field 207), 4 its inviteNickname (field
     * 60), 8 a full invalidation. The constructor's call to invalidateAll replaces the all-ones
     * start value with 8.
     */
    public long dirtyFlags = -1L;

    public final AppCompatTextView titleView2;

    public CouponDetailBinding(View root) {
        this(root, BindingUtil2.mapBindings(root, 11, null, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(2131361917, 5);
        sViewsWithIds.put(2131362309, 6);
        sViewsWithIds.put(2131362761, 7);
        sViewsWithIds.put(2131362037, 8);
        sViewsWithIds.put(2131362036, 9);
        sViewsWithIds.put(2131362937, 10);
    }

    private CouponDetailBinding(View root, Object[] bindings) {
        // Passes the views in slots 4, 8, 7, 3 and 1 to the base class, which exposes the submit
        // button and the title and subtitle views used in executeBindings.
        super(null, root, (MaterialButton) bindings[4], (ConstraintLayout) bindings[8], (Toolbar) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        AppBarLayout appBar = (AppBarLayout) bindings[5];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[9];
        AppCompatImageView logoView = (AppCompatImageView) bindings[6];
        AppCompatTextView headerText = (AppCompatTextView) bindings[10];
        submitButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.titleView2 = (AppCompatTextView) bindings[2];
        this.titleView2.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        // invalidateAll comes last, after every view field is set. It marks bit 8, so the first
        // pass sets all listeners and both texts.
        bindRoot(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits and is handled by the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FamilyJoinViewModel variableViewModel = this.viewModel;
        FamilyInviteShareClickListener inviteShareClickListener = null;
        ConfirmDialogClickListener mViewGroupFirstHandler = null;
        InviteCopyClickListener mViewGroupThirdHandler = null;
        String viewModelInviteNickname = null;
        String viewModelFamilyName = null;
        // Mask 15 is any bit. Each sub-mask is 8 plus 1 plus one field bit. For example, a
        // familyName change alone gives dirty 2, which passes 11 but fails 9 and 13, so only the
        // subtitle text is rewritten.
        if ((dirty & 15) != 0) {
            // With a null model every listener and text stays null, so the views lose their click
            // handlers and their text.
            if ((dirty & 9) != 0 && variableViewModel != null) {
                FamilyInviteShareClickListener mViewModelListener = this.secondHandler;
                if (mViewModelListener == null) {
                    mViewModelListener = new FamilyInviteShareClickListener();
                    this.secondHandler = mViewModelListener;
                }
                mViewModelListener.presenter = variableViewModel;
                inviteShareClickListener = mViewModelListener;
                ConfirmDialogClickListener viewModelInt2 = this.firstHandler;
                if (viewModelInt2 == null) {
                    viewModelInt2 = new ConfirmDialogClickListener();
                    this.firstHandler = viewModelInt2;
                }
                viewModelInt2.handler = variableViewModel;
                mViewGroupFirstHandler = viewModelInt2;
                InviteCopyClickListener callFirstPhotoHandler = this.thirdHandler;
                if (callFirstPhotoHandler == null) {
                    callFirstPhotoHandler = new InviteCopyClickListener();
                    this.thirdHandler = callFirstPhotoHandler;
                }
                callFirstPhotoHandler.target = variableViewModel;
                mViewGroupThirdHandler = callFirstPhotoHandler;
            }
            if ((dirty & 13) != 0 && variableViewModel != null) {
                viewModelInviteNickname = variableViewModel.inviteNickname;
            }
            if ((dirty & 11) != 0 && variableViewModel != null) {
                viewModelFamilyName = variableViewModel.familyName;
            }
        }
        if ((dirty & 9) != 0) {
            this.submitButton.setOnClickListener(mViewGroupFirstHandler);
            this.titleView2.setOnClickListener(inviteShareClickListener);
            titleView.setOnClickListener(mViewGroupThirdHandler);
        }
        if ((dirty & 13) != 0) {
            TextBindingAdapters.setText(titleView, viewModelInviteNickname);
        }
        if ((dirty & 11) != 0) {
            TextBindingAdapters.setText(subtitleView, viewModelFamilyName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because bit 8 already selects every update in
            // executeBindings.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Slot 0 is the model. Field 0 means the whole object changed, 207 and 60 are familyName
        // and inviteNickname, and any other id returns false.
        if (localFieldId == 0) {
            FamilyJoinViewModel variableViewModel = (FamilyJoinViewModel) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            if (fieldId == 207) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            if (fieldId == 60) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariableValue(int var0, Object valueObj) {
        // The variable id is not checked, so every call is taken as setting the model. Registering
        // it in slot 0 routes its property notifications to onFieldChange with localFieldId 0.
        FamilyJoinViewModel variableViewModel = (FamilyJoinViewModel) valueObj;
        updateRegistration(0, variableViewModel);
        this.viewModel = variableViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
