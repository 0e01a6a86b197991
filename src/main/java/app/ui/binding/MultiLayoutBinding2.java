/*
 * Binds one of two row layouts to either an AnswerItem (layout 0) or a NotificationItem (layout
 * 1); the constructor's layout argument chooses which. Property changes reported through l and new
 * items passed to s set bits in dirtyFlags. b then runs the matching executeBindings method, which
 * takes and clears those bits under the object's lock and updates only the views whose masks
 * intersect them. The same fields hold different things per layout: boundItem is the AnswerItem in
 * layout 0 but the root ConstraintLayout in layout 1, and avatarImageView is a ProgressBar in
 * layout 0 but the bound NotificationItem in layout 1. Click listeners are created once, cached in
 * mListener, mListener1 and mListener2, and given a new target on each pass.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garlador.client.db.entity.NotificationEntity;

import app.aichat.AnswerItem;
import app.markdown.MarkdownRendererHolder;
import io.noties.markwon.Markwon;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.image.glide.GlideImagesPlugin;
import notifications.NotificationItem;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MultiLayoutBinding2 extends e0.n_2 {
    /**
     * The cached listeners have different concrete types per layout and are cast back to those
     * types on every pass, so layoutIndex must not change once a pass has stored a listener, or
     * the cast throws ClassCastException.
     */
    public View.OnClickListener mListener;
    public View.OnClickListener mListener1;
    public Object mListener2;
    /**
     * Set once in the constructor: 1 selects the notification layout, and any other argument is
     * normalised to 0; every override below branches on it.
     */
    public int layoutIndex;
    public final AppCompatTextView contentView;
    public final View firstIconView;
    public final View secondIconView;
    public Object avatarImageView;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Pending-change bits. The low bits mark changed inputs and 0x1 marks a whole new item. i()
     * seeds the highest input bit (0x40 for layout 0, 0x10 for layout 1), which every input mask
     * in the matching pass contains, so the first pass binds all views.
     */
    public long dirtyFlags;
    public final View thirdIconView;
    public Object boundItem;

    /**
     * In both layouts, slot 0 of the array returned by k is cast to the root ConstraintLayout.
     * Layout 1 requests 7 slots and layout 0 requests 8, and each slot index is cast to the view
     * type that layout holds there.
     */
    public MultiLayoutBinding2(View root, int layout) {
        super(1, root, null);
        this.layoutIndex = layout;

        switch (layout) {
            case 1: {
                Object[] badgeFormatter = k(root, 7,
                        null, null);
                this.layoutIndex = 1;
                this.titleView = (AppCompatButton) badgeFormatter[4];
                this.subtitleView = (AppCompatButton) badgeFormatter[5];
                this.firstIconView = (TextView) badgeFormatter[2];
                this.secondIconView = (TextView) badgeFormatter[3];
                this.thirdIconView = (TextView) badgeFormatter[1];
                // This -1 is replaced by 0x10 when i() runs at the end of this case.
                this.dirtyFlags = -1L;
                this.titleView.setTag(null);
                this.subtitleView.setTag(null);
                ConstraintLayout rootLayout = (ConstraintLayout) badgeFormatter[0];
                // In this layout boundItem keeps the root view, which executeBindings1 gives the
                // long-click listener; the bound NotificationItem is stored in avatarImageView
                // instead.
                this.boundItem = rootLayout;
                rootLayout.setTag(null);
                this.contentView = (AppCompatTextView) badgeFormatter[6];
                this.contentView.setTag(null);
                this.firstIconView.setTag(null);
                this.secondIconView.setTag(null);
                this.thirdIconView.setTag(null);
                r(root);
                i();
                break;
            }
            default: {
                Object[] imageAdapter = k(root, 8,
                        null, null);
                this.layoutIndex = 0;
                this.contentView = (AppCompatTextView) imageAdapter[4];
                this.firstIconView = (AppCompatImageView) imageAdapter[5];
                this.secondIconView = (AppCompatImageView) imageAdapter[6];
                // In this layout avatarImageView holds the ProgressBar, which executeBindings2
                // makes visible while the item is selected.
                this.avatarImageView = (ProgressBar) imageAdapter[2];
                this.titleView = (AppCompatTextView) imageAdapter[1];
                this.subtitleView = (AppCompatTextView) imageAdapter[3];
                this.dirtyFlags = -1L;
                this.contentView.setTag(null);
                this.firstIconView.setTag(null);
                // The two rating icons are tagged "like" and "dislike". executeBindings2 attaches
                // one RatingClickListener instance to both, so these tags are the only per-view
                // difference set in this class.
                this.secondIconView.setTag("like");
                ((ProgressBar) this.avatarImageView).setTag(null);
                ((ConstraintLayout) imageAdapter[0]).setTag(null);
                this.thirdIconView = (AppCompatImageView) imageAdapter[7];
                this.thirdIconView.setTag("dislike");
                this.titleView.setTag(null);
                this.subtitleView.setTag(null);
                r(root);
                i();
                break;
            }
        }
    }

    @Override
    public final boolean h() {
        if (layoutIndex == 0) {

            synchronized (this) {
                return dirtyFlags != 0L;
            }
        } else {

            synchronized (this) {
                return dirtyFlags != 0L;
            }
        }
    }

    @Override
    public final void i() {
        if (layoutIndex == 0) {

            synchronized (this) {
                dirtyFlags = 0x40L;
            }
            n();
        } else {

            synchronized (this) {
                dirtyFlags = 0x10L;
            }
            n();
        }
    }

    @Override
    public final boolean l(int mLocalFieldId, int fieldId, Object object) {
        switch (layoutIndex) {
            case 0:
                // Layout 0 bits, matched to the masks in executeBindings2: 187 sets 0x2 (selected
                // and progress), 78 sets 0x4 (answer), 126 sets 0x8 (flagged), 74 sets 0x10
                // (fromHistory) and 273 sets 0x20 (rating). fieldId 0 sets 0x1, which every mask
                // includes.
                if (mLocalFieldId == 0) {
                    AnswerItem dataHolder = (AnswerItem) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                    if (fieldId == 187) {
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                    if (fieldId == 78) {
                        synchronized (this) {
                            dirtyFlags |= 0x4L;
                        }
                        return true;
                    }
                    if (fieldId == 126) {
                        synchronized (this) {
                            dirtyFlags |= 0x8L;
                        }
                        return true;
                    }
                    if (fieldId == 74) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                        return true;
                    }
                    if (fieldId == 273) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                        return true;
                    }
                }
                return false;
            default:
                // Layout 1 bits: 173 sets 0x2, which is in mask 0x13 (invite-status visibility);
                // 318 sets 0x4, in mask 0x15 (contentView text resource); 317 sets 0x8, in mask
                // 0x19 (contentView start icon). 0x1 rebinds everything.
                if (mLocalFieldId == 0) {
                    NotificationItem presenter = (NotificationItem) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                    if (fieldId == 173) {
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                    if (fieldId == 318) {
                        synchronized (this) {
                            dirtyFlags |= 0x4L;
                        }
                        return true;
                    }
                    if (fieldId == 317) {
                        synchronized (this) {
                            dirtyFlags |= 0x8L;
                        }
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean s(int variableId, Object object) {
        if (layoutIndex == 0) {
            AnswerItem dataHolder = (AnswerItem) object;
            u(0, dataHolder);
            boundItem = dataHolder;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            a(0);
            n();
        } else {
            NotificationItem presenter = (NotificationItem) object;
            u(0, presenter);
            avatarImageView = presenter;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            a(0);
            n();
        }
        return true;
    }

    @Override
    public final void b() {
        if (layoutIndex == 0) {
            executeBindings2();
        } else {
            executeBindings1();
        }
    }

    protected void executeBindings1() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationItem presenter = (NotificationItem) avatarImageView;
        DelegatingClickListener7 tabClickHandler = null;
        Integer missingStatus = null;
        int descriptionVisibility;
        int iconRes3;
        int iconRes2;
        int actionVisibility;
        Integer titleResId;
        String description;
        ToggleClickListener4 mListenerClickViewHandle;
        String contentText;
        LongClickDispatcher longPressHandler;
        String titleText;
        // 0x1f is the union of all layout-1 input bits; when none of them is set, nothing is
        // computed and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0L) {
            titleResId = (dirtyFlags & 0x15L) != 0L && presenter != null ? presenter.titleResId : null;
            if ((dirtyFlags & 0x11L) != 0L) {
                NotificationEntity notificationEntity;
                if (presenter != null) {
                    // Each listener is reused from its cache field and only its target is
                    // replaced, so a rebind does not allocate new listeners.
                    tabClickHandler = (DelegatingClickListener7) mListener;
                    if (tabClickHandler == null) {
                        tabClickHandler = new DelegatingClickListener7();
                        mListener = tabClickHandler;
                    }
                    tabClickHandler.presenter = presenter;
                    description = presenter.description;
                    iconRes3 = presenter.typeIconResId;
                    mListenerClickViewHandle = (ToggleClickListener4) mListener1;
                    if (mListenerClickViewHandle == null) {
                        mListenerClickViewHandle = new ToggleClickListener4();
                        mListener1 = mListenerClickViewHandle;
                    }
                    mListenerClickViewHandle.target = presenter;
                    notificationEntity = presenter.notification;
                    longPressHandler = (LongClickDispatcher) mListener2;
                    if (longPressHandler == null) {
                        longPressHandler = new LongClickDispatcher(1);
                        mListener2 = longPressHandler;
                    }
                    longPressHandler.target = presenter;
                } else {
                    iconRes3 = 0;
                    tabClickHandler = null;
                    description = null;
                    mListenerClickViewHandle = null;
                    notificationEntity = null;
                    longPressHandler = null;
                }
                // Title and content are read only from a non-null entity; otherwise both stay
                // null.
                if (notificationEntity != null) {
                    titleText = notificationEntity.getTitle();
                    contentText = notificationEntity.getContent();
                } else {
                    contentText = null;
                    titleText = null;
                }
            } else {
                iconRes3 = 0;
                tabClickHandler = null;
                description = null;
                mListenerClickViewHandle = null;
                contentText = null;
                longPressHandler = null;
                titleText = null;
            }
            // A resource id of 0 tells setCompoundDrawablesWithIntrinsicBounds to show no start
            // drawable, which is what a null presenter produces.
            iconRes2 = (dirtyFlags & 0x19L) != 0L && presenter != null ? presenter.iconResId : 0;
            long inviteFlags = dirtyFlags & 0x13L;
            if (inviteFlags != 0L) {
                // A null presenter passes the null missingStatus. Only a result equal to 1 counts
                // as invited: then both buttons are VISIBLE and contentView is GONE; any other
                // value gives the reverse.
                int inviteStatus = e0.n_2.o(presenter != null ? presenter.notification.getStatusInvite() : missingStatus);
                boolean invited = inviteStatus == 1;
                boolean notInvited = inviteStatus != 1;
                if (inviteFlags != 0L) {
                    // Bits from 0x20 upward are added only to the local copy, and no mask tested
                    // later in this pass includes them.
                    dirtyFlags |= invited ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x13L) != 0L) {
                    dirtyFlags |= notInvited ? 0x100L : 0x80L;
                }
                actionVisibility = invited ? View.VISIBLE : View.GONE;
                descriptionVisibility = notInvited ? View.VISIBLE : View.GONE;
            } else {
                descriptionVisibility = 0;
                actionVisibility = 0;
            }
        } else {
            descriptionVisibility = 0;
            iconRes3 = 0;
            iconRes2 = 0;
            actionVisibility = 0;
            titleResId = null;
            description = null;
            mListenerClickViewHandle = null;
            contentText = null;
            longPressHandler = null;
            titleText = null;
        }
        // Each block runs only when its mask intersects the snapshot. Example: a change to fieldId
        // 317 sets 0x8 alone, so only the 0x19 block runs and only contentView's start icon is
        // replaced.
        if ((dirtyFlags & 0x13L) != 0L) {
            this.titleView.setVisibility(actionVisibility);
            this.subtitleView.setVisibility(actionVisibility);
            this.contentView.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            this.titleView.setOnClickListener(tabClickHandler);
            this.subtitleView.setOnClickListener(mListenerClickViewHandle);
            ((ConstraintLayout) this.boundItem).setOnLongClickListener(longPressHandler);
            // In this layout these three fields are TextViews, showing the description, the
            // notification content and the notification title; the title view also gets the type
            // icon at its start.
            TextBindingAdapters.setText((TextView) this.firstIconView, description);
            TextBindingAdapters.setText((TextView) this.secondIconView, contentText);
            TextBindingAdapters.setText((TextView) this.thirdIconView, titleText);
            ((TextView) this.thirdIconView).setCompoundDrawablesWithIntrinsicBounds(iconRes3, 0, 0, 0);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            ViewBindings.setTextResource(this.contentView, titleResId);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.contentView.setCompoundDrawablesWithIntrinsicBounds(iconRes2, 0, 0, 0);
        }
    }

    protected void executeBindings2() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AnswerItem dataHolder = (AnswerItem) boundItem;
        int goneVisibility = View.GONE;
        String answer = null;
        ProfileClickListener6 mListenerProfile;
        ReportClickListener2 mListenerDataHolder;
        RatingClickListener mListenerRatingModel;
        Drawable icon3;
        Drawable icon2Like;
        boolean selected;
        int progressVisibility;
        int flaggedVisibility;
        boolean fromHistory;
        boolean flagged;
        if ((dirtyFlags & 0x7fL) != 0L) {
            // selected is read for mask 0x47. The progress bar is VISIBLE when selected and GONE
            // otherwise, and bit 0x2000 records "not selected" so the answer-null check below
            // runs.
            long selectedFlags = dirtyFlags & 0x47L;
            if (selectedFlags != 0L) {
                if (dataHolder != null) {
                    selected = dataHolder.selected;
                } else {
                    selected = false;
                }
                if (selectedFlags != 0L) {
                    dirtyFlags |= selected ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x43L) != 0L) {
                    dirtyFlags |= selected ? 0x100000L : 0x80000L;
                }
                progressVisibility = (dirtyFlags & 0x43L) != 0L && !selected ? View.GONE : View.VISIBLE;
            } else {
                selected = false;
                progressVisibility = 0;
            }
            // Listeners are bound only with a non-null item; otherwise all three are null and the
            // four clickable views lose their listeners.
            if ((dirtyFlags & 0x41L) != 0L && dataHolder != null) {
                mListenerProfile = (ProfileClickListener6) mListener;
                if (mListenerProfile == null) {
                    mListenerProfile = new ProfileClickListener6();
                    mListener = mListenerProfile;
                }
                mListenerProfile.profile = dataHolder;
                mListenerDataHolder = (ReportClickListener2) mListener1;
                if (mListenerDataHolder == null) {
                    mListenerDataHolder = new ReportClickListener2();
                    mListener1 = mListenerDataHolder;
                }
                mListenerDataHolder.dataHolder = dataHolder;
                mListenerRatingModel = (RatingClickListener) mListener2;
                if (mListenerRatingModel == null) {
                    mListenerRatingModel = new RatingClickListener();
                    mListener2 = mListenerRatingModel;
                }
                mListenerRatingModel.ratingModel = dataHolder;
            } else {
                mListenerProfile = null;
                mListenerDataHolder = null;
                mListenerRatingModel = null;
            }
            // Rating is compared with the exact strings "like" and "dislike"; null or any other
            // value picks the second drawable for both icons. Each drawable is loaded with its own
            // view's context.
            long ratingFlags = dirtyFlags & 0x61L;
            if (ratingFlags != 0L) {
                String rating;
                if (dataHolder != null) {
                    rating = dataHolder.rating;
                } else {
                    rating = null;
                }
                boolean liked = "like".equals(rating);
                boolean disliked = "dislike".equals(rating);
                if (ratingFlags != 0L) {
                    dirtyFlags |= liked ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x61L) != 0L) {
                    dirtyFlags |= disliked ? 0x40000L : 0x20000L;
                }
                icon2Like = liked ? DrawableLoader.loadDrawable(this.secondIconView.getContext(), 2131231300) : DrawableLoader.loadDrawable(this.secondIconView.getContext(), 2131231299);
                icon3 = disliked ? DrawableLoader.loadDrawable(this.thirdIconView.getContext(), 2131231297) : DrawableLoader.loadDrawable(this.thirdIconView.getContext(), 2131231296);
            } else {
                icon3 = null;
                icon2Like = null;
            }
            // fromHistory being true adds 0x10000, and that is the only path on which flagged is
            // read for the reaction row.
            long historyFlags = dirtyFlags & 0x59L;
            if (historyFlags != 0L) {
                if (dataHolder != null) {
                    fromHistory = dataHolder.fromHistory;
                } else {
                    fromHistory = false;
                }
                if (historyFlags != 0L) {
                    dirtyFlags |= fromHistory ? 0x10000L : 0x8000L;
                }
            } else {
                fromHistory = false;
            }
            // flagged true shows contentView and subtitleView; false hides them with GONE.
            long flaggedFlags = dirtyFlags & 0x49L;
            if (flaggedFlags != 0L) {
                if (dataHolder != null) {
                    flagged = dataHolder.flagged;
                } else {
                    flagged = false;
                }
                if (flaggedFlags != 0L) {
                    dirtyFlags |= flagged ? 0x400L : 0x200L;
                }
                flaggedVisibility = flagged ? View.VISIBLE : View.GONE;
            } else {
                flaggedVisibility = 0;
                flagged = false;
            }
            if ((dirtyFlags & 0x45L) != 0L && dataHolder != null) {
                answer = dataHolder.answer;
            }
        } else {
            mListenerProfile = null;
            mListenerDataHolder = null;
            mListenerRatingModel = null;
            icon3 = null;
            icon2Like = null;
            selected = false;
            progressVisibility = 0;
            flaggedVisibility = 0;
            fromHistory = false;
            flagged = false;
        }
        boolean showReactions;
        // Reactions are shown only for a history item that is not flagged. Example: fromHistory
        // true and flagged false sets 0x10000, showReactions becomes true and all three icons are
        // VISIBLE; fromHistory false forces showReactions to false and the icons to GONE.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (dataHolder != null) {
                flagged = dataHolder.flagged;
            }
            if ((dirtyFlags & 0x49L) != 0L) {
                dirtyFlags |= flagged ? 0x400L : 0x200L;
            }
            showReactions = !flagged;
        } else {
            showReactions = false;
        }
        boolean hideAnswer;
        // titleView is shown only when the item is not selected and its answer is non-null.
        // Example: selected true gives hideAnswer true and GONE whatever the answer is; selected
        // false with a null answer gives GONE; selected false with answer "x" gives VISIBLE.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (dataHolder != null) {
                answer = dataHolder.answer;
            }
            hideAnswer = answer == null;
        } else {
            hideAnswer = false;
        }
        long answerFlags = dirtyFlags & 0x47L;
        int answerVisibility;
        if (answerFlags != 0L) {
            if (selected) {
                hideAnswer = true;
            }
            if (answerFlags != 0L) {
                dirtyFlags |= hideAnswer ? 0x1000L : 0x800L;
            }
            answerVisibility = hideAnswer ? View.GONE : View.VISIBLE;
        } else {
            answerVisibility = 0;
        }
        long reactionFlags = dirtyFlags & 0x59L;
        int reactionVisibility;
        if (reactionFlags != 0L) {
            if (!fromHistory) {
                showReactions = false;
            }
            if (reactionFlags != 0L) {
                dirtyFlags |= showReactions ? 0x100L : 0x80L;
            }
            reactionVisibility = showReactions ? View.VISIBLE : goneVisibility;
        } else {
            reactionVisibility = 0;
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            this.contentView.setVisibility(flaggedVisibility);
            this.subtitleView.setVisibility(flaggedVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            this.contentView.setOnClickListener(mListenerProfile);
            this.firstIconView.setOnClickListener(mListenerDataHolder);
            this.secondIconView.setOnClickListener(mListenerRatingModel);
            // Both rating icons receive the same RatingClickListener instance.
            this.thirdIconView.setOnClickListener(mListenerRatingModel);
        }
        if ((dirtyFlags & 0x59L) != 0L) {
            this.firstIconView.setVisibility(reactionVisibility);
            this.secondIconView.setVisibility(reactionVisibility);
            this.thirdIconView.setVisibility(reactionVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            ((AppCompatImageView) this.secondIconView).setImageDrawable(icon2Like);
            ((AppCompatImageView) this.thirdIconView).setImageDrawable(icon3);
        }
        if ((dirtyFlags & 0x43L) != 0L) {
            ((ProgressBar) this.avatarImageView).setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x47L) != 0L) {
            this.titleView.setVisibility(answerVisibility);
        }
        // A null or blank answer (checked with trim().isEmpty()) sets no text, so titleView keeps
        // whatever text it already had.
        if ((dirtyFlags & 0x45L) != 0L) {
            AppCompatTextView tv = (AppCompatTextView) this.titleView;
            if (answer != null && !answer.trim().isEmpty()) {
                // Lazily build the shared markdown renderer
                Context context = tv.getContext();
                if (MarkdownRendererHolder.renderer == null) {
                    // Double-checked locking on the holder class builds one shared renderer. It is
                    // built from the application context, so the shared instance is not tied to
                    // this view's context.
                    synchronized (MarkdownRendererHolder.class) {
                        if (MarkdownRendererHolder.renderer == null) {
                            Context applicationContext = context.getApplicationContext();
                            RequestManager requestManager = Glide.with(applicationContext);
                            float density = applicationContext.getResources().getDisplayMetrics().density;
                            // Sizes are converted from dp by adding 0.5 and truncating: at density
                            // 2.75, padding is 4*2.75+0.5 = 11.5, giving 11 px, and the border is
                            // 1*2.75+0.5 = 3.25, giving 3 px.
                            TableTheme tableTheme = new TableTheme.Builder()
                                    .tableCellPadding((int) (4 * density + 0.5F))
                                    .tableBorderWidth((int) (1 * density + 0.5F))
                                    .build();
                            MarkdownRendererHolder.renderer = Markwon.builder(applicationContext)
                                    .usePlugin(GlideImagesPlugin.create(requestManager))
                                    .usePlugin(TablePlugin.create(tableTheme))
                                    .build();
                        }
                    }
                }
                // Parses the answer, renders it to spans and sets it on the view; links become
                // clickable, table rows and images are scheduled on the view.
                MarkdownRendererHolder.renderer.setMarkdown(tv, answer);
            }
        }
    }
}
