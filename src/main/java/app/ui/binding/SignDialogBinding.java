/*
 * The constructor locates fifteen view slots, passes nine of them to BaseLuckySpinBinding, keeps
 * four text views itself, then requests a full bind. setBindingVariable and onFieldChange turn
 * model and loader changes into dirty bits. executeBindings computes each value only when one of
 * its bits is set, then writes the matching views in a second phase. The loader is re-read from
 * the model on each loader pass and registered as local field 1, so changes on it also reach
 * onFieldChange.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import checkin.CheckInViewModel;
import app.databinding.BindingUtil2;
import app.dispatch.MultiTypeAdapter;
import app.paging.ui.PagingBindingAdapter;
import strings.StringBuilderUtil;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.widget.luckySpin.LuckySpinView;

/**
 * Binds the check-in dialog to a CheckInViewModel and to that model's loader (a
 * app.lottery.CheckInViewModel). Each pass updates only the views whose dirty bits are set.
 */
public final class SignDialogBinding extends BaseLuckySpinBinding {
    /**
     * Maps view ids that carry no binding tag to slots 10 to 14 of the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * These listeners are created lazily in executeBindings and reused on later passes; only their
     * target field is replaced.
     */
    public RulesLinkClickListener rulesClickListener;
    public AllBadgesClickListener checkInClickListener;
    public PresenterClickListener22 drawClickListener;
    public LuckySpinShareClickListener signHintClickListener;
    /**
     * Bit meanings: 0x1 model replaced or its field 0 changed, 0x2 loader field 0, 0x4 model field
     * 227, 0x8 model field 96, 0x10 loader field 148, 0x20 loader field 49, 0x40 full invalidate.
     * The field starts at -1, but the constructor's invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView signHintView;
    public final AppCompatTextView rulesView;
    public final AppCompatTextView pawprintsView;
    public final AppCompatTextView signDaysView;

    static {
        sViewsWithIds.put(2131362278, 10);
        sViewsWithIds.put(2131363025, 11);
        sViewsWithIds.put(2131363072, 12);
        sViewsWithIds.put(2131362378, 13);
        sViewsWithIds.put(2131362761, 14);
    }

    /**
     * mapBindings fills fifteen slots: 0 to 9 from views tagged in the layout, and 10 to 14 from
     * sViewsWithIds.
     */
    public SignDialogBinding(View root) {
        this(root, BindingUtil2.mapBindings(root, 15, null, sViewsWithIds));
    }

    private SignDialogBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[4], (LinearLayoutCompat) bindings[5],
                (LuckySpinView) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[9],
                (RecyclerView) bindings[8], (Toolbar) bindings[14], (AppCompatTextView) bindings[11],
                (View) bindings[12]);
        // Each view that was found by its tag has the tag cleared once it has been mapped.
        mTitleText.setTag(null);
        mContainer.setTag(null);
        mLuckySpinView.setTag(null);
        mRootLayout.setTag(null);
        signHintView = (AppCompatTextView) bindings[1];
        signHintView.setTag(null);
        rulesView = (AppCompatTextView) bindings[2];
        rulesView.setTag(null);
        pawprintsView = (AppCompatTextView) bindings[6];
        pawprintsView.setTag(null);
        signDaysView = (AppCompatTextView) bindings[7];
        signDaysView.setTag(null);
        mListView.setTag(null);
        mRewardsList.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every field assigned. 0x40 is part of every mask
        // below, so that pass binds all views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each value is computed only when one of its bits is set: day text uses 0x49, pawprints
        // 0x45, the adapters and container listener 0x41, and all loader values 0x73. Within the
        // loader values, the listeners use 0x43, the gifts 0x53 and the draw button 0x63.
        CheckInViewModel viewModel = this.mViewModel;
        boolean hasRemaining = false;
        PagingBindingAdapter badgeAdapter;
        AllBadgesClickListener checkInListener;
        MultiTypeAdapter adapter;
        RulesLinkClickListener rulesListener;
        PresenterClickListener22 drawListener;
        LuckySpinShareClickListener signHintListener;
        String[] giftImageUrls;
        int textColor;
        String pawprintsText;
        Drawable background;
        String buttonText;
        CharSequence signDaysText;
        // 0x7f covers all seven bits; when none of them is set, every value falls back to null,
        // false or 0.
        if ((0x7fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x49L) != 0L && viewModel != null) {
                // A present model without signInfo shows an empty string, while a null model falls
                // to the else branch and passes null.
                if (viewModel.signInfo == null) {
                    signDaysText = "";
                } else {
                    // The text is the prefix, then the day count, then one of two strings chosen
                    // by whether signDays is at most 1.
                    String prefix = AndroidUtils.getString(2132017472);
                    SpannableStringBuilder builder = new SpannableStringBuilder(StringBuilderUtil.create(prefix)
                            .append(viewModel.signInfo.signDays)
                            .append(AndroidUtils.getString(viewModel.signInfo.signDays <= 1 ? 2132017473 : 2132017474))
                            .toString());
                    // highlight the day count that follows the prefix
                    ForegroundColorSpan span = new ForegroundColorSpan(AndroidUtils.getColor(2131099706));
                    int length = prefix.length();
                    // The span covers only the digits of the count. With a 5-character prefix and
                    // signDays 12, it runs from 5 to 7. Flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    builder.setSpan(span, length, String.valueOf(viewModel.signInfo.signDays).length() + length, 33);
                    signDaysText = builder;
                }
            } else {
                signDaysText = null;
            }
            if ((dirtyFlags & 0x45L) != 0L && viewModel != null) {
                UserEntity user = viewModel.user;
                // A missing user or a null pawprint count gives an empty string rather than null.
                if (user != null && user.getPawprints() != null) {
                    pawprintsText = String.valueOf(viewModel.user.getPawprints());
                } else {
                    pawprintsText = "";
                }
            } else {
                pawprintsText = null;
            }
            if ((dirtyFlags & 0x41L) != 0L && viewModel != null) {
                // createAdapter runs on every pass where 0x41 is set, so the badge list receives a
                // new adapter each time. The rewards adapter comes from getAdapter instead.
                badgeAdapter = viewModel.createAdapter();
                checkInListener = this.checkInClickListener;
                if (checkInListener == null) {
                    checkInListener = new AllBadgesClickListener();
                    this.checkInClickListener = checkInListener;
                }
                // The same listener instance stays attached to mContainer; only its view model is
                // replaced.
                checkInListener.mViewModel = viewModel;
                adapter = viewModel.getAdapter();
            } else {
                badgeAdapter = null;
                checkInListener = null;
                adapter = null;
            }
            if ((dirtyFlags & 0x73L) != 0L) {
                app.lottery.CheckInViewModel loader;
                if (viewModel != null) {
                    // The loader is read from the model, so replacing the model (bit 0x1) also
                    // re-reads the loader and registers it again.
                    loader = viewModel.loader;
                } else {
                    loader = null;
                }
                // Registering the loader as local field 1 is what routes its changes to the
                // localFieldId 1 branch of onFieldChange.
                updateRegistration(1, loader);
                if ((dirtyFlags & 0x43L) != 0L && loader != null) {
                    rulesListener = this.rulesClickListener;
                    if (rulesListener == null) {
                        rulesListener = new RulesLinkClickListener();
                        this.rulesClickListener = rulesListener;
                    }
                    rulesListener.linkTarget = loader;
                    drawListener = this.drawClickListener;
                    if (drawListener == null) {
                        drawListener = new PresenterClickListener22();
                        this.drawClickListener = drawListener;
                    }
                    drawListener.presenter = loader;
                    signHintListener = this.signHintClickListener;
                    if (signHintListener == null) {
                        signHintListener = new LuckySpinShareClickListener();
                        this.signHintClickListener = signHintListener;
                    }
                    signHintListener.page = loader;
                } else {
                    rulesListener = null;
                    drawListener = null;
                    signHintListener = null;
                }
                // Gift URLs come only from a non-null loader when 0x53 is set; otherwise the spin
                // view receives null.
                giftImageUrls = (dirtyFlags & 0x53L) != 0L && loader != null ? loader.giftImageUrls : null;
                long remainingFlags = dirtyFlags & 0x63L;
                if (remainingFlags != 0L) {
                    if (loader != null) {
                        // hasRemaining stays false when the loader is null, so the draw button is
                        // disabled and uses its second drawable, string and color.
                        hasRemaining = loader.hasRemaining;
                    }
                    if (remainingFlags != 0L) {
                        dirtyFlags |= hasRemaining ? 5376L : 2688L;
                    }
                    Context context;
                    int drawableId;
                    if (hasRemaining) {
                        context = mTitleText.getContext();
                        drawableId = 2131231097;
                    } else {
                        context = mTitleText.getContext();
                        drawableId = 2131231098;
                    }
                    background = DrawableLoader.loadDrawable(context, drawableId);
                    // The text and the color both switch on hasRemaining, together with the
                    // drawable and the enabled state, so all four button properties written below
                    // agree with each other.
                    buttonText = mTitleText.getResources().getString(hasRemaining ? 2132017349 : 2132017272);
                    textColor = BindingUtil2.getColorFromResource(mTitleText, hasRemaining ? 2131099732 : 2131099733);
                } else {
                    hasRemaining = false;
                    textColor = 0;
                    background = null;
                    buttonText = null;
                }
            } else {
                hasRemaining = false;
                textColor = 0;
                rulesListener = null;
                background = null;
                drawListener = null;
                signHintListener = null;
                giftImageUrls = null;
                buttonText = null;
            }
        } else {
            hasRemaining = false;
            textColor = 0;
            rulesListener = null;
            buttonText = null;
            background = null;
            badgeAdapter = null;
            checkInListener = null;
            adapter = null;
            drawListener = null;
            signHintListener = null;
            giftImageUrls = null;
            pawprintsText = null;
            signDaysText = null;
        }
        // Second phase. Each view is written only under the same mask used to compute its value,
        // so values left null because their bit was clear are never written.
        if ((dirtyFlags & 0x43L) != 0L) {
            mTitleText.setOnClickListener(drawListener);
            signHintView.setOnClickListener(signHintListener);
            rulesView.setOnClickListener(rulesListener);
        }
        if ((dirtyFlags & 0x63L) != 0L) {
            mTitleText.setEnabled(hasRemaining);
            mTitleText.setTextColor(textColor);
            TextBindingAdapters.setText(mTitleText, buttonText);
            mTitleText.setBackground(background);
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            // With a null model all three receive null, which clears the container listener and
            // both adapters.
            mContainer.setOnClickListener(checkInListener);
            mListView.setAdapter(badgeAdapter);
            mRewardsList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x53L) != 0L) {
            mLuckySpinView.setGifts(giftImageUrls);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            TextBindingAdapters.setText(pawprintsView, pawprintsText);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            TextBindingAdapters.setText(signDaysView, signDaysText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 0x40 rather than OR-ing it in; every mask includes 0x40, so any earlier
            // bits are covered anyway.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 is the CheckInViewModel and 1 is the loader, matching the
        // updateRegistration calls; unknown ids and field ids return false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
                if (fieldId == 148) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                if (fieldId == 49) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        return true;
                    }
                }
            }
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
            if (fieldId == 227) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                    return true;
                }
            }
            if (fieldId == 96) {
                synchronized (this) {
                    dirtyFlags |= 8L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setBindingVariable(int variable, Object variableValue) {
        // The variable id is ignored and any value is cast to CheckInViewModel. The call always
        // returns true.
        CheckInViewModel checkInViewModel = (CheckInViewModel) variableValue;
        updateRegistration(0, checkInViewModel);
        mViewModel = checkInViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
