/*
 * Binds a profile menu to UserViewModel. Eight views get click listeners aimed at the model,
 * textView2 shows only for a signed-in user, view1 and textView1 depend on a gate state, and
 * textView2 takes its color from AppConfig. mDirtyFlags holds bit 1 (model replaced), 2 (field
 * 188) and 4 (full invalidate). executeBindings rebuilds listeners for bit 1 or 4, updates
 * textView2's visibility for any bit, and sets the color only for bit 4.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingUtil2;
import app.dispatch4.DispatchHandler;
import app.gate.BooleanGate;
import app.paging.ui.AppConfig;
import app.settings.UserViewModel;
import app.util3.AndroidUtils;
import app.view.TextViewTints;

public final class ProfileMenuBinding extends ProfileItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener field is created on first use and then reused across rebinds.
     */
    public AccountLinkListener mShareClick;
    public RateAppClickListener2 mDetailClick;
    public LanguageOpenClickListener mEditClick;
    public AboutClickListener mBlockClick;
    public DialogClickListener3 mDeleteClick;
    public MeasurementUnitsClickListener mReportClick;
    public OpenDialogClickListener mActionClick;
    public NotificationsSettingClickListener mCancelClick;
    public long mDirtyFlags = -1L;
    public final View view1;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;

    static {
        // The single id-only view lands in slot 10, and no field here holds it.
        sViewsWithIds.put(2131362761, 10);
    }

    public ProfileMenuBinding(View view) {
        // There are eleven slots: 0 is the root, 1 to 6 go to the superclass, 7 to 9 are kept in
        // view1, textView1 and textView2, and 10 is the id-only view.
        this(view, BindingUtil2.mapBindings(view, 11, null, sViewsWithIds));
    }

    private ProfileMenuBinding(View view, Object[] objects) {
        super(null, view, (AppCompatTextView) objects[5], (AppCompatTextView) objects[2], (AppCompatTextView) objects[3], (AppCompatTextView) objects[4], (AppCompatTextView) objects[1], (AppCompatTextView) objects[6]);
        ((ConstraintLayout) objects[0]).setTag(null);
        view1 = (View) objects[7];
        view1.setTag(null);
        textView1 = (AppCompatTextView) objects[8];
        textView1.setTag(null);
        textView2 = (AppCompatTextView) objects[9];
        textView2.setTag(null);
        nameText.setTag(null);
        detailText.setTag(null);
        avatarView.setTag(null);
        ((View) statusIcon).setTag(null);
        ((View) itemInfo).setTag(null);
        divider.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: bit 4 lies in masks 5 and 7, so a full invalidate
            // refreshes listeners, visibility and color.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object objectValue) {
        // Only local id 0, the model, is observed. Field 0 (the model as a whole) sets bit 1,
        // field 188 sets bit 2, and anything else is ignored.
        if (i == 0) {
            UserViewModel userViewModel = (UserViewModel) objectValue;
            if (j == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            } else if (j == 188) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    return true;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        UserViewModel userViewModel = (UserViewModel) obj;
        // Any variable id is taken as the model and registered under local id 0.
        updateRegistration(0, userViewModel);
        viewModel = userViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags2;
        int i;
        int textColor;
        ColorStateList colorStateList;
        int visibility;
        synchronized (this) {
            mDirtyFlags2 = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserViewModel userViewModel = (UserViewModel) viewModel;
        long userFlags = mDirtyFlags2 & 7L;
        View.OnClickListener onClickListener = null;
        View.OnClickListener clickListener;
        NotificationsSettingClickListener cancelClickListener;
        LanguageOpenClickListener editClickListener;
        DialogClickListener3 deleteClickListener;
        AccountLinkListener shareClickListener;
        MeasurementUnitsClickListener reportClickListener;
        AboutClickListener blockClickListener;
        if (userFlags != 0L) {
            boolean flag = true;
            // A signed-in user means a non-null model with a non-null user; that alone decides
            // textView2's visibility (0 or 8).
            boolean flag1 = userViewModel != null && userViewModel.user != null;
            if (userFlags != 0L) {
                if (flag1) {
                    mDirtyFlags2 |= 64L;
                } else {
                    mDirtyFlags2 |= 32L;
                }
            }
            visibility = flag1 ? 0 : 8;
            // Listeners and the gate are handled only for bit 1 or 4 (mask 5). For example, field
            // 188 alone gives flags 2: textView2's visibility is refreshed, but 2 & 5 is 0, so no
            // listener and no view1 or textView1 visibility is touched.
            long listenerFlags = mDirtyFlags2 & 5L;
            if (listenerFlags != 0L) {
                OpenDialogClickListener actionClickListener;
                if (userViewModel != null) {
                    RateAppClickListener2 detailClickListener = mDetailClick;
                    if (detailClickListener == null) {
                        detailClickListener = new RateAppClickListener2();
                        mDetailClick = detailClickListener;
                    }
                    // Because the listener objects survive rebinds, each one's target is rewritten
                    // to the current model before it is handed out.
                    detailClickListener.target = userViewModel;
                    onClickListener = detailClickListener;
                    actionClickListener = mActionClick;
                    if (actionClickListener == null) {
                        actionClickListener = new OpenDialogClickListener();
                        mActionClick = actionClickListener;
                    }
                    actionClickListener.target = userViewModel;
                    // textView1 and view1 are only shown while the gate reports state 3
                    if (((BooleanGate) DispatchHandler.getInstance(AndroidUtils.app).target).getState() != 3) {
                        // The gate is read here but not observed: a gate change alone sets no bit,
                        // so it shows only on the next pass with bit 1 or 4.
                        flag = false;
                    }
                    cancelClickListener = mCancelClick;
                    if (cancelClickListener == null) {
                        cancelClickListener = new NotificationsSettingClickListener();
                        mCancelClick = cancelClickListener;
                    }
                    cancelClickListener.owner = userViewModel;
                    editClickListener = mEditClick;
                    if (editClickListener == null) {
                        editClickListener = new LanguageOpenClickListener();
                        mEditClick = editClickListener;
                    }
                    editClickListener.host = userViewModel;
                    deleteClickListener = mDeleteClick;
                    if (deleteClickListener == null) {
                        deleteClickListener = new DialogClickListener3();
                        mDeleteClick = deleteClickListener;
                    }
                    deleteClickListener.mPresenter = userViewModel;
                    shareClickListener = mShareClick;
                    if (shareClickListener == null) {
                        shareClickListener = new AccountLinkListener();
                        mShareClick = shareClickListener;
                    }
                    shareClickListener.accountHandler = userViewModel;
                    reportClickListener = mReportClick;
                    if (reportClickListener == null) {
                        reportClickListener = new MeasurementUnitsClickListener();
                        mReportClick = reportClickListener;
                    }
                    reportClickListener.presenter = userViewModel;
                    blockClickListener = mBlockClick;
                    if (blockClickListener == null) {
                        blockClickListener = new AboutClickListener();
                        mBlockClick = blockClickListener;
                    }
                    blockClickListener.presenter = userViewModel;
                } else {
                    // Without a model every listener is null, so the views below lose their click
                    // handling and view1 and textView1 are hidden.
                    actionClickListener = null;
                    cancelClickListener = null;
                    editClickListener = null;
                    deleteClickListener = null;
                    shareClickListener = null;
                    reportClickListener = null;
                    blockClickListener = null;
                    flag = false;
                }
                if (listenerFlags != 0L) {
                    if (flag) {
                        mDirtyFlags2 |= 16L;
                    } else {
                        mDirtyFlags2 |= 8L;
                    }
                }
                // The two locals swap roles: clickListener now holds the rate-app listener for
                // divider, and onClickListener holds the dialog listener for textView1.
                clickListener = onClickListener;
                onClickListener = actionClickListener;
                if (flag) {
                    i = 0;
                } else {
                    i = 8;
                }
            } else {
                clickListener = null;
                cancelClickListener = null;
                editClickListener = null;
                deleteClickListener = null;
                shareClickListener = null;
                reportClickListener = null;
                blockClickListener = null;
                // This i = 0 is never applied: this branch means bits 1 and 4 are clear, so the
                // listener block below is skipped.
                i = 0;
            }
        } else {
            clickListener = null;
            cancelClickListener = null;
            editClickListener = null;
            deleteClickListener = null;
            shareClickListener = null;
            reportClickListener = null;
            blockClickListener = null;
            i = 0;
            visibility = 0;
        }
        long l1 = mDirtyFlags2 & 4L;
        if (l1 != 0L) {
            // The int from AppConfig.pendingCount is read only on a full invalidate, and serves as
            // both the text color and the drawable tint of textView2.
            textColor = AppConfig.pendingCount;
        } else {
            textColor = 0;
        }
        // Each view gets the matching local from above: nameText the about listener, detailText
        // the account-link one, avatarView the language one, statusIcon the units one, itemInfo
        // the notifications one, and textView2 the dialog-3 one.
        if ((mDirtyFlags2 & 5L) != 0L) {
            view1.setVisibility(i);
            textView1.setVisibility(i);
            textView1.setOnClickListener(onClickListener);
            textView2.setOnClickListener(deleteClickListener);
            nameText.setOnClickListener(blockClickListener);
            detailText.setOnClickListener(shareClickListener);
            avatarView.setOnClickListener(editClickListener);
            ((View) statusIcon).setOnClickListener(reportClickListener);
            ((View) itemInfo).setOnClickListener(cancelClickListener);
            divider.setOnClickListener(clickListener);
        }
        if ((mDirtyFlags2 & 7L) != 0L) {
            textView2.setVisibility(visibility);
        }
        if (l1 != 0L) {
            colorStateList = ColorStateList.valueOf(textColor);
            TextViewTints.setDrawableTint(textView2, colorStateList);
            textView2.setTextColor(textColor);
        }
    }
}
