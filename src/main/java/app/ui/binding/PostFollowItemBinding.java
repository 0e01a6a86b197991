/*
 * Data-binding class for one follow-list row that keeps a bit set of pending changes and applies
 * it in b(). s() installs a PostFollowDetailViewModel as presenter, l() marks bits when that
 * presenter reports property id 0, 22 or 141, and i() requests a full rebind. s() and i() call n()
 * after setting bits. b() takes and clears the bits under the lock, recomputes values only for the
 * groups whose bits are set, then writes them into the views.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.badge2.LevelBadge;
import app.paging.ui.AppConfig;
import app.detail.PostFollowDetailViewModel;
import app.view.ViewBindings;

import com.garlador.client.db.entity.PostFollowDetail;
import com.shine.client.libbusinesscore.widget.HeadView;

public final class PostFollowItemBinding extends ProfileHeadBinding {

    /**
     * Maps one view id to slot 10 of the 11-slot bindings array built in the one-argument
     * constructor.
     */
    public static final SparseIntArray VIEW_IDS;

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView labelView;
    /**
     * Bit 1 means the presenter was replaced or its property 0 changed; bit 2 is property 22, bit
     * 4 is property 141, and bit 8 is a full rebind from i(). It starts at -1 with all bits set
     * until the constructor's i() call resets it to 8.
     */
    public long dirtyFlags = -1L;

    /**
     * The three click listeners are created on the first bind that has a presenter and then
     * reused; each later bind only re-points them at the current presenter.
     */
    public PostFollowClickListener avatarHandler;

    public FilterPostsClickListener4 clickHandler;

    public RetailerClickListener detailHandler;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362378, 10);
    }

    public PostFollowItemBinding(View root) {
        this(root, e0.n_2.k(root, 11, null, VIEW_IDS));
    }

    private PostFollowItemBinding(View root, Object[] bindings) {
        // Slots 1 to 7 and 9 go to the superclass views and slots 0 and 8 to this class's fields,
        // so the slot order must match the array built by the one-argument constructor.
        super(null, root, (FrameLayout) bindings[7],
                (HeadView) bindings[1],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6]);
        this.container.setTag(null);
        this.headView.setTag(null);
        this.iconA.setTag(null);
        this.iconB.setTag(null);
        this.iconC.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (AppCompatTextView) bindings[8];
        this.labelView.setTag(null);
        this.labelA.setTag(null);
        this.labelB.setTag(null);
        this.labelC.setTag(null);
        r(root);
        // Ends construction by setting the flags to bit 8 and calling n(), so the first b() run
        // binds every group.
        i();
    }

    @Override
    public final void b() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets l() and s() set bits for the next
            // pass while this one runs.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PostFollowDetailViewModel presenter = this.mPresenter;
        Object levelIcon;
        Integer vip;
        FilterPostsClickListener4 clickHandler;
        String avatarUrl;
        RetailerClickListener detailHandler;
        String nickname;
        int labelCVisibility;
        int labelAVisibility;
        Drawable relationDrawable;
        int iconCVisibility;
        String iconUrl;
        String labelText;
        PostFollowClickListener avatarHandler;
        int labelViewVisibility;
        int iconAVisibility;
        // The group masks are 9 (bits 1 and 8) for the item-based views, 0xd (bits 1, 4 and 8) for
        // the relation views and 0xb (bits 1, 2 and 8) for icon C. A change to property 22 alone
        // therefore refreshes only icon C, and property 141 alone only the relation views.
        if ((0xfL & dirty) != 0L) {
            long itemDirty = dirty & 9L;
            if (itemDirty != 0L) {
                boolean hasLabel;
                boolean flagged;
                if (presenter != null) {
                    // A level above 1 with a level icon path gives baseUrl + path + "_w150", so
                    // path "x" yields baseUrl followed by "x_w150". Without a path the icon comes
                    // from LevelBadge.getLevelIcon(level), and a null level or a level of 0 or 1
                    // gives null.
                    levelIcon = ((PostFollowDetail) presenter.item).getLevel() != null
                            && ((PostFollowDetail) presenter.item).getLevel().intValue() > 1
                            ? ((PostFollowDetail) presenter.item).getLevelIcon() != null
                                    ? AppConfig.baseUrl + ((PostFollowDetail) presenter.item).getLevelIcon() + "_w150"
                                    : LevelBadge.getLevelIcon(((PostFollowDetail) presenter.item).getLevel().intValue())
                            : null;
                    hasLabel = ((PostFollowDetail) presenter.item).getLabel() != null;
                    // A vip level of 1 or more passes a drawable resource id to setVip; otherwise
                    // setVip receives null.
                    vip = ((PostFollowDetail) presenter.item).getVipLevel() != null
                            && ((PostFollowDetail) presenter.item).getVipLevel().intValue() >= 1
                            ? Integer.valueOf(2131231367) : null;
                    // getEnableKol() is null-checked before unboxing, so a missing value counts as
                    // false and hides labelA.
                    flagged = ((PostFollowDetail) presenter.item).getEnableKol() != null
                            && ((PostFollowDetail) presenter.item).getEnableKol();
                    clickHandler = this.clickHandler;
                    if (clickHandler == null) {
                        clickHandler = new FilterPostsClickListener4();
                        this.clickHandler = clickHandler;
                    }
                    clickHandler.holder = presenter;
                    avatarHandler = this.avatarHandler;
                    if (avatarHandler == null) {
                        avatarHandler = new PostFollowClickListener();
                        this.avatarHandler = avatarHandler;
                    }
                    avatarHandler.presenter = presenter;
                    avatarUrl = ((PostFollowDetail) presenter.item).getProfileUrl() == null ? null
                            : AppConfig.baseUrl + ((PostFollowDetail) presenter.item).getProfileUrl() + "_150x150";
                    // A missing label yields an empty string, not null, so labelC's text is
                    // cleared.
                    if (((PostFollowDetail) presenter.item).getLabel() == null) {
                        labelText = "";
                    } else {
                        labelText = ((PostFollowDetail) presenter.item).getLabel().getText();
                    }
                    detailHandler = this.detailHandler;
                    if (detailHandler == null) {
                        detailHandler = new RetailerClickListener();
                        this.detailHandler = detailHandler;
                    }
                    detailHandler.viewModel = presenter;
                    nickname = ((PostFollowDetail) presenter.item).getNickName();
                } else {
                    // With no presenter every listener is null, so the apply step removes the
                    // click handlers, and labelA and labelC end up gone because flagged and
                    // hasLabel are false.
                    levelIcon = null;
                    hasLabel = false;
                    vip = null;
                    flagged = false;
                    clickHandler = null;
                    avatarHandler = null;
                    avatarUrl = null;
                    labelText = null;
                    detailHandler = null;
                    nickname = null;
                }
                if (itemDirty != 0L) {
                    // These higher bits are ORed only into the local copy; the apply checks at the
                    // end test the low masks alone.
                    dirty |= hasLabel ? 32L : 16L;
                }
                if ((dirty & 9L) != 0L) {
                    dirty |= flagged ? 128L : 64L;
                }
                labelCVisibility = hasLabel ? 0 : 8;
                labelAVisibility = flagged ? 0 : 8;
            } else {
                levelIcon = null;
                labelCVisibility = 0;
                labelAVisibility = 0;
                vip = null;
                clickHandler = null;
                avatarHandler = null;
                avatarUrl = null;
                labelText = null;
                detailHandler = null;
                nickname = null;
            }
            long relationDirty = dirty & 0xdL;
            if (relationDirty != 0L) {
                int relationType;
                if (presenter != null) {
                    // A null presenter counts as relation type 0.
                    relationType = presenter.getRelationType();
                } else {
                    relationType = 0;
                }
                boolean isType0 = relationType == 0;
                boolean isType1 = relationType == 1;
                if (relationDirty != 0L) {
                    dirty |= isType0 ? 8704L : 4352L;
                }
                dirty = (dirty & 0xdL) != 0L ? dirty | (isType1 ? 32768L : 16384L) : dirty;
                // Type 0 shows labelView and hides iconA. Any other type hides labelView and shows
                // iconA, with one drawable for type 1 and another for every other value, type 2
                // for example.
                labelViewVisibility = isType0 ? 0 : 8;
                iconAVisibility = isType0 ? 8 : 0;
                relationDrawable = isType1 ? Q3.x_2.a(iconA.getContext(), 2131231252)
                        : Q3.x_2.a(iconA.getContext(), 2131231251);
            } else {
                relationDrawable = null;
                labelViewVisibility = 0;
                iconAVisibility = 0;
            }
            long iconDirty = dirty & 0xbL;
            if (iconDirty != 0L) {
                if (presenter != null) {
                    iconUrl = presenter.iconUrl;
                } else {
                    iconUrl = null;
                }
                // Icon C is shown only when the presenter has an iconUrl, but the image loader
                // below is still called with null.
                boolean noIcon = iconUrl == null;
                dirty = iconDirty != 0L ? dirty | (noIcon ? 2048L : 1024L) : dirty;
                iconCVisibility = noIcon ? 8 : 0;
            } else {
                iconCVisibility = 0;
                iconUrl = null;
            }
        } else {
            labelText = null;
            iconCVisibility = 0;
            relationDrawable = null;
            levelIcon = null;
            labelCVisibility = 0;
            labelAVisibility = 0;
            vip = null;
            iconAVisibility = 0;
            clickHandler = null;
            labelViewVisibility = 0;
            avatarUrl = null;
            avatarHandler = null;
            detailHandler = null;
            nickname = null;
            iconUrl = null;
        }
        if ((dirty & 9L) != 0L) {
            this.container.setOnClickListener(avatarHandler);
            this.headView.setOnClickListener(clickHandler);
            this.headView.setSrc(avatarUrl);
            this.headView.setVip(vip);
            ViewBindings.loadImageAny(this.iconB, levelIcon);
            this.rootLayout.setOnClickListener(clickHandler);
            this.labelA.setVisibility(labelAVisibility);
            this.labelB.setOnClickListener(clickHandler);
            P3.O7_2.d(this.labelB, nickname);
            this.labelC.setOnClickListener(detailHandler);
            this.labelC.setVisibility(labelCVisibility);
            P3.O7_2.d(this.labelC, labelText);
        }
        if ((dirty & 0xdL) != 0L) {
            this.iconA.setVisibility(iconAVisibility);
            this.iconA.setImageDrawable(relationDrawable);
            this.labelView.setVisibility(labelViewVisibility);
        }
        if ((dirty & 0xbL) != 0L) {
            this.iconC.setVisibility(iconCVisibility);
            ViewBindings.loadTransformedImage(this.iconC, iconUrl, null, null, null, false, false);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // Any pending bit, including the initial -1, means the views are out of date.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigned rather than ORed, so any bits set earlier are replaced by a full rebind,
            // which covers every group anyway.
            dirtyFlags = 0x8L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the slot s() passes to u(), is watched; every other id, and any
        // unlisted property id, returns false.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
            if (fieldId == 22) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                    return true;
                }
            }
            if (fieldId == 141) {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // variableId is ignored, so any variable must be a PostFollowDetailViewModel or the cast
        // throws ClassCastException; null passes the cast and binds an empty row.
        PostFollowDetailViewModel value = (PostFollowDetailViewModel) variable;
        u(0, value);
        this.mPresenter = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a(0);
        n();
        return true;
    }
}
