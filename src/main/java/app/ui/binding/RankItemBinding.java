/*
 * Binds an ObtaRioRankEntry to a ranking row: avatar, nickname, score, rank label, rank icon, row
 * background and the weight of the bottom divider. setModel, onFieldChangeViewModel and i() record
 * changes as bits in mDirtyFlags, and n() is then called. b() takes and clears those bits under
 * the lock and updates only the views whose bits are set. Bit 0x1 stands for the whole entry, 0x2,
 * 0x4 and 0x8 for single fields, and 0x10 for a full rebind.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.widget.text.StrokeTextView;

import app.paging.ui.AppConfig;
import app.view.ViewBindings;
import app.obtario.ObtaRioRankEntry;

public final class RankItemBinding extends ItemNoteBindingBase {
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * The low five bits are inputs. 0x2 drives the rank text, 0x4 the divider weight, 0x8 the
     * score text, and 0x1 or 0x10 drive every view. Reads and writes go through synchronized
     * blocks.
     */
    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView rankIcon;

    public final AppCompatTextView scoreView;


    public RankItemBinding(final View view) {
        // The nine-slot array is indexed as the private constructor reads it, and VIEW_INDEXES
        // places two view ids into slots 7 and 8.
        this(view, e0.n_2.k(view, 9, null, VIEW_INDEXES));
    }

    private RankItemBinding(final View view, final Object[] bindings) {
        // Slots 3, 8, 4, 1, 7 and 5 go to the base class, and slots 0, 2 and 6 are kept in this
        // class's own fields.
        super(null, view, (ShapeableImageView) bindings[3], (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[4], (StrokeTextView) bindings[1], (View) bindings[7], (View) bindings[5]);
        // All bits start set, and i() at the end of construction replaces them with 0x10, which
        // requests a first full bind.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankIcon = (AppCompatImageView) bindings[2];
        this.rankIcon.setTag(null);
        this.scoreView = (AppCompatTextView) bindings[6];
        this.scoreView.setTag(null);
        this.textView.setTag(null);
        this.strokeTextView.setTag(null);
        this.bottomDivider.setTag(null);
        this.r(view);
        this.i();
    }

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(2131363072, 7);
        VIEW_INDEXES.put(2131362578, 8);
    }

    @Override
    public final void b() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing the flags inside the lock means a change that arrives
            // during binding sets fresh bits for the next pass instead of being wiped out.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ObtaRioRankEntry viewModel = this.model;
        int rankIconVisibility = 0;
        String scoreText;
        String nickName;
        int rank;
        Integer rankIconRes;
        boolean outsideTopThree;
        boolean firstPlace;
        String rankText;
        String avatarUrl;
        float scoreRatio;
        // When none of the five input bits is set, every value falls to its default and no view
        // below is touched.
        if ((mDirtyFlags & 0x1FL) != 0x0L) {
            scoreText = (mDirtyFlags & 0x19L) != 0x0L && viewModel != null ? String.valueOf(viewModel.score) : null;
            final long n3 = mDirtyFlags & 0x11L;
            if (n3 != 0L) {
                if (viewModel != null) {
                    final UserEntity member = viewModel.member;
                    if (member == null) {
                        nickName = null;
                    } else {
                        nickName = member.getNickName();
                    }
                    rank = viewModel.rank;
                    final UserEntity member2 = viewModel.member;
                    if (member2 != null && member2.getProfileUrl() != null) {
                        // The avatar URL joins AppConfig.baseUrl, the profile path and a
                        // "_150x150" suffix; it stays null when there is no member or no profile
                        // path.
                        avatarUrl = AppConfig.baseUrl + viewModel.member.getProfileUrl() + "_150x150";
                    } else {
                        avatarUrl = null;
                    }
                    rankIconRes = viewModel.getRankIconRes();
                }
                else {
                    // A null entry gives rank 0, which counts as neither first place nor outside
                    // the top three.
                    rank = 0;
                    nickName = null;
                    avatarUrl = null;
                    rankIconRes = null;
                }
                // Example: rank 5 sets outsideTopThree and adds bit 1024, while rank 1 sets
                // firstPlace and adds bits 512 and 256. These extra bits exist only in the local
                // copy, and 512 and 128 gate the steps further down.
                outsideTopThree = rank > 3;
                firstPlace = rank == 1;
                if (n3 != 0L) {
                    if (outsideTopThree) {
                        mDirtyFlags |= 1024L;
                    }
                    else {
                        mDirtyFlags |= 512L;
                    }
                }
                if ((mDirtyFlags & 0x11L) != 0x0L) {
                    if (firstPlace) {
                        mDirtyFlags |= 256L;
                    }
                    else {
                        mDirtyFlags |= 128L;
                    }
                }
            }
            else {
                rank = 0;
                outsideTopThree = false;
                firstPlace = false;
                nickName = null;
                avatarUrl = null;
                rankIconRes = null;
            }
            rankText = (mDirtyFlags & 0x13L) != 0x0L && viewModel != null ? String.valueOf(viewModel.rank) : null;
            scoreRatio = (mDirtyFlags & 0x15L) != 0x0L && viewModel != null ? viewModel.getScoreRatio() : 0.0f;
        }
        else {
            rank = 0;
            outsideTopThree = false;
            firstPlace = false;
            scoreRatio = 0.0f;
            rankText = null;
            nickName = null;
            scoreText = null;
            rankIconRes = null;
            avatarUrl = null;
        }
        boolean hideRankIcon;
        // isMySelf is read only when bit 512 was added, meaning a full rebind with rank 3 or
        // lower. For higher ranks the icon is hidden regardless.
        if ((mDirtyFlags & 0x200L) != 0x0L && viewModel != null) {
            hideRankIcon = viewModel.isMySelf();
        }
        else {
            hideRankIcon = false;
        }
        final long n5 = mDirtyFlags & 0x80L;
        Drawable loadDrawable;
        // Bit 128 is present for any rank other than 1 on a full rebind. Rank 2 takes one drawable
        // resource, and every other such rank, including 3 and ranks that will be hidden, takes
        // another.
        if (n5 != 0L) {
            final boolean secondPlace = rank == 2;
            if (n5 != 0L) {
                mDirtyFlags |= secondPlace ? 4096L : 2048L;
            }
            Context context;
            int drawableRes;
            if (secondPlace) {
                context = this.rankIcon.getContext();
                drawableRes = 2131231773;
            }
            else {
                context = this.rankIcon.getContext();
                drawableRes = 2131231774;
            }
            loadDrawable = Q3.x_2.a(context, drawableRes);
        }
        else {
            loadDrawable = null;
        }
        final long n6 = mDirtyFlags & 0x11L;
        if (n6 != 0L) {
            // First place overrides the drawable chosen above with its own resource.
            if (firstPlace) {
                loadDrawable = Q3.x_2.a(this.rankIcon.getContext(), 2131231772);
            }
            // The rank icon is hidden past rank three or for the user's own entry
            if (outsideTopThree) {
                hideRankIcon = true;
            }
            if (n6 != 0L) {
                mDirtyFlags |= hideRankIcon ? 64L : 32L;
            }
            if (hideRankIcon) {
                // 8 is View.GONE; otherwise the value stays 0, View.VISIBLE. Example: your own
                // entry at rank 2 is hidden, and another user's entry at rank 2 is shown.
                rankIconVisibility = 8;
            }
        }
        else {
            // With neither 0x1 nor 0x10 set, the icon is not reassigned, because the block below
            // needs the same bits.
            loadDrawable = null;
        }
        // The avatar, background, icon and nickname are refreshed only on a whole-entry change or
        // a full rebind; single-field changes leave them as they are.
        if ((mDirtyFlags & 0x11L) != 0x0L) {
            final ShapeableImageView shapeableImageView = this.imageView;
            ViewBindings.loadTransformedImage(shapeableImageView, avatarUrl, Q3.x_2.a(shapeableImageView.getContext(), 2131231274), null, null, false, false);
            // rankIconRes may be null, both for a null entry and for whatever getRankIconRes
            // returns.
            ViewBindings.setBackgroundResourceOrClear(this.rootLayout, rankIconRes);
            this.rankIcon.setVisibility(rankIconVisibility);
            this.rankIcon.setImageDrawable(loadDrawable);
            P3.O7_2.d(this.textView, nickName);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            P3.O7_2.d(this.scoreView, scoreText);
        }
        if ((mDirtyFlags & 0x13L) != 0x0L) {
            P3.O7_2.d(this.strokeTextView, rankText);
        }
        if ((mDirtyFlags & 0x15L) != 0x0L) {
            // The divider's layout weight follows getScoreRatio, and a null entry gives a weight
            // of 0.
            ViewBindings.setLayoutWeight(this.bottomDivider, scoreRatio);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // Any bit still set means a bind is pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigning 16 discards pending field bits, which is harmless because 0x10 redraws
            // every view anyway.
            this.mDirtyFlags = 16L;
        }
        this.n();
    }

    @Override
    public final boolean l(final int n, final int n2, final Object o) {
        // Only observable id 0, the model, is routed; changes from any other id report false.
        if (n == 0) {
            return this.onFieldChangeViewModel((ObtaRioRankEntry) o, n2);
        }
        return false;
    }

    /**
     * Field id 0 marks the whole entry, while 272, 262 and 263 map to the rank text, divider
     * weight and score text bits in that order. Unknown ids return false so the change is ignored.
     */
    private boolean onFieldChangeViewModel(final ObtaRioRankEntry obtaRioRankEntry, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (n == 272) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (n == 262) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (n == 263) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(final int n, final Object o) {
        // Ignores the variable id. A non-ObtaRioRankEntry argument throws ClassCastException.
        this.setModel((ObtaRioRankEntry) o);
        return true;
    }

    @Override
    public final void setModel(final ObtaRioRankEntry obtaRioRankEntry) {
        // The model is registered under observable id 0 before it is stored, so later field
        // changes reach l() with id 0.
        this.u(0, obtaRioRankEntry);
        this.model = obtaRioRankEntry;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
    }
}
