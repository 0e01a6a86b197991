/*
 * Binds one RewardItem to a row of four image views, two dividers and five text views, and shows
 * VIP and non-VIP rewards differently. The constructor pulls the views from the root into an
 * array, hands most of them to ImageTextBinding, clears their tags and ends with i(), which marks
 * everything dirty. s() stores a new item and l() reacts to its change notices, and both set bit
 * 0. b() then snapshots the flags, derives every label, URL, color and visibility from the current
 * item, and writes them to the views. Every access to dirtyFlags is guarded by synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.badge.RewardItem;
import app.gift.GiftRewardInfo;
import app.paging.ui.AppConfig;
import app.reward.RewardEntry;
import strings.StringConcat;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

import app.databinding.n_2;

public final class RewardItemBindingImpl extends ImageTextBinding {
    /**
     * Maps one view id to slot 12 of the views array; views[12] is one of the text views passed to
     * the superclass.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Both listeners are created lazily in b() and then reused; each pass only swaps the item they
     * point at.
     */
    public CloseClickListener buttonClickListener;
    public OnActionClickListener actionClickListener;
    // bit 0: clickHandler changed, bit 1: all bindings invalidated
    public long dirtyFlags = -1L;
    public final View topDivider;
    public final View bottomDivider;

    static {
        viewIdIndex.put(2131363010, 12);
    }

    public RewardItemBindingImpl(View root) {
        // The size 13 matches slots 0 through 12, which the private constructor reads.
        this(root, n_2.k(root, 13, null, viewIdIndex));
    }

    private RewardItemBindingImpl(View root, Object[] views) {
        super(null, root, (AppCompatImageView) views[2], (AppCompatImageView) views[1], (AppCompatImageView) views[3],
                (AppCompatImageView) views[9], (AppCompatTextView) views[11], (AppCompatTextView) views[6],
                (AppCompatTextView) views[5], (AppCompatTextView) views[10], (AppCompatTextView) views[12],
                (AppCompatTextView) views[4]);
        firstIcon.setTag(null);
        secondIcon.setTag(null);
        thirdIcon.setTag(null);
        fourthIcon.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.topDivider = (View) views[7];
        this.topDivider.setTag(null);
        this.bottomDivider = (View) views[8];
        this.bottomDivider.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        hintText.setTag(null);
        footerText.setTag(null);
        r(root);
        i();
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Bit 1 on its own makes the next b() pass rewrite every view, even when no item is
            // set.
            dirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean h() {
        // This reports pending work while any bit is set; because dirtyFlags starts at -1, it is
        // true even before i() runs.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // variableId is not checked, so every variable is cast to RewardItem and every call
        // returns true; a value of another type throws ClassCastException.
        RewardItem clickHandler = (RewardItem) variable;
        u(0, clickHandler);
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Only local field 0 is handled, and the cast ties it to the RewardItem; other ids report
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeClickHandler((RewardItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeClickHandler(RewardItem clickHandler, int fieldId) {
        // Only field id 0 marks the item dirty; a notice for any other field returns false and
        // sets nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so bits that s() or l() set during this
        // pass survive for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RewardItem clickHandler = this.clickHandler;
        // This is nonzero for a new item or for a full invalidation; when it is zero, the check at
        // the end skips every view update.
        long changed = dirtyFlags & 3L;
        CloseClickListener buttonClickListener = null;
        String subtitle = null;
        String valueLabel;
        OnActionClickListener actionClickListener;
        String giftName;
        Object imageUrl;
        String titleLabel;
        int footerTextColor;
        boolean grayscale;
        int countVisibility;
        String giftImageUrl;
        int vipVisibility;
        if (changed != 0L) {
            boolean isVip;
            int type;
            if (clickHandler != null) {
                isVip = clickHandler.isVipReward();
                subtitle = clickHandler.getSubtitle();
                // A VIP reward whose item type is 1 gets an empty label. Any other VIP reward
                // formats its vip amount into one string resource, and a non-VIP reward formats
                // its amount into another; for example, amount 5 fills the non-VIP format with 5.
                valueLabel = clickHandler.isVipReward()
                        ? ((RewardEntry) clickHandler.item).getType() == 1 ? ""
                        : String.format(AndroidUtils.getString(2132017620), Integer.valueOf(((RewardEntry) clickHandler.item).getVipAmount()))
                        : String.format(AndroidUtils.getString(2132018179), Integer.valueOf(((RewardEntry) clickHandler.item).getAmount()));
                type = clickHandler.getType();
                buttonClickListener = this.buttonClickListener;
                if (buttonClickListener == null) {
                    buttonClickListener = new CloseClickListener();
                    this.buttonClickListener = buttonClickListener;
                }
                buttonClickListener.closeHandler = clickHandler;
                actionClickListener = this.actionClickListener;
                if (actionClickListener == null) {
                    actionClickListener = new OnActionClickListener();
                    this.actionClickListener = actionClickListener;
                }
                actionClickListener.target = clickHandler;
                giftImageUrl = null;
                GiftRewardInfo reward = ((RewardEntry) clickHandler.item).reward;
                // The URL is built only when both reward and giftImg exist, joining
                // AppConfig.baseUrl, giftImg and the suffix _w150; otherwise it stays null.
                if (reward != null && reward.giftImg != null) {
                    giftImageUrl = StringConcat.concat(new StringBuilder().append(AppConfig.baseUrl), ((RewardEntry) clickHandler.item).reward.giftImg, "_w150");
                }
                GiftRewardInfo reward1 = ((RewardEntry) clickHandler.item).reward;
                // A missing reward or gift name falls back to an empty string, so the hint text
                // gets "" rather than null.
                if (reward1 == null || (giftName = reward1.giftName) == null) {
                    giftName = "";
                }
                imageUrl = clickHandler.getImageUrl();
            } else {
                // With no item, every listener and text is null, isVip is false and type is 0, so
                // the VIP view is hidden, the image is grayscaled and the count views stay
                // visible.
                giftImageUrl = null;
                buttonClickListener = null;
                actionClickListener = null;
                giftName = null;
                imageUrl = null;
                valueLabel = null;
                isVip = false;
                type = 0;
            }
            if (changed != 0L) {
                dirtyFlags |= isVip ? 672L : 336L;
            }
            footerTextColor = n_2.e(footerText, isVip ? 2131100499 : 2131099713);
            vipVisibility = isVip ? 0 : 8;
            grayscale = !isVip;
            titleLabel = isVip ? titleText.getResources().getString(2132018601) : titleText.getResources().getString(2132018599);
            // For example, type 1 gives countVisibility 8 (View.GONE), which hides the fourth
            // icon, both dividers and four text views; any other type gives 0 (View.VISIBLE).
            boolean singleEntry = type == 1;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= singleEntry ? 8L : 4L;
            }
            countVisibility = singleEntry ? 8 : 0;
        } else {
            actionClickListener = null;
            giftName = null;
            imageUrl = null;
            titleLabel = null;
            valueLabel = null;
            giftImageUrl = null;
            vipVisibility = 0;
            grayscale = false;
            countVisibility = 0;
            footerTextColor = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // A null listener, used when no item is bound, detaches the listener left by an
            // earlier item.
            this.firstIcon.setOnClickListener(buttonClickListener);
            this.secondIcon.setVisibility(vipVisibility);
            ViewBindings.setGrayscaleFiltered(this.thirdIcon, grayscale);
            ViewBindings.loadImageAny(this.thirdIcon, imageUrl);
            this.fourthIcon.setVisibility(countVisibility);
            ViewBindings.loadTransformedImage(this.fourthIcon, giftImageUrl, null, null, null, false, false);
            this.topDivider.setVisibility(countVisibility);
            this.bottomDivider.setVisibility(countVisibility);
            this.titleText.setVisibility(countVisibility);
            this.titleText.setOnClickListener(actionClickListener);
            TextBindingAdapters.setText(this.titleText, titleLabel);
            this.subtitleText.setVisibility(countVisibility);
            this.valueText.setVisibility(countVisibility);
            TextBindingAdapters.setText(this.valueText, valueLabel);
            this.hintText.setVisibility(countVisibility);
            TextBindingAdapters.setText(this.hintText, giftName);
            this.footerText.setTextColor(footerTextColor);
            TextBindingAdapters.setText(this.footerText, subtitle);
        }
    }
}
