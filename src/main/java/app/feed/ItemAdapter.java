/*
 * A single adapter class serves ten different lists. The viewType fixed by each constructor
 * selects, in every override, the layout, the item view model, the item-type rule and any binding
 * changes. Each constructor pairs a diff callback with the owning screen or view model, stored in
 * listener and cast back to its concrete type when item view models are built. For the
 * notification and family lists, item types from e feed getLayoutId, so the item data chooses the
 * layout. Lists 6 and 8 route binding from m through bindItem, which adds position-dependent view
 * changes.
 */
package app.feed;

import com.garlador.client.R;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.CommentItemBinding;

import app.dispatch.DiffCallback;

import app.ads.ItemDiffCallback;

import factories.DatabaseFactory;

import O0.c_2;
import O0.z0_2;

import app.util3.DensityUtil;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.libmeitu.db.entity.EmojiDataEntity;

import app.reminder.ReminderItem;
import app.reminder.ReminderListViewModel;

import app.home2.BannerItem;
import app.home2.PetHomeFragment;

import app.gartavio.WalkRecordItemLoader;
import app.gartavio.WalkStatsViewModel;

import app.family.FamilyEntryHolder;
import app.family.FamilyListViewModel;
import app.family.FamilyMemberHolder;
import app.family.FamilyShareEditViewModel;

import notifications.NotificationItem;
import notifications.NotificationListViewModel;

import app.ui3.CommentClickHandler;
import app.ui3.ArtDetailViewModel;

import app.moments.internal.MomentDetailViewModel;
import app.moments.internal.MomentImageViewModel;

import app.emoji.picker.EmojiDetailState;
import app.emoji.picker.EmojiViewModel;

import app.paging.ui.AppConfig;
import app.paging.ui.ClickableItem;
import app.paging.ui.ItemViewHolder;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.PagingBindingAdapter;

import java.io.File;

public final class ItemAdapter extends PagingBindingAdapter {
    /**
     * Set by the constructor and never changed. Values 0 to 8 have explicit branches; 9 and any
     * other value fall to the default branches.
     */
    public final int viewType;
    /**
     * Owner supplied by the constructor. createItemViewModel casts it to the type that matches
     * viewType, so it must match the constructor that set viewType.
     */
    public ObservableViewModel listener;

    @Override
    public final int getLayoutId(int i) {
        switch (this.viewType) {
            case 0:
                return 2131558744;
            case 1:
                return 2131558737;
            case 2:
                return 2131558732;
            case 3:
                // Notifications choose a layout by the type returned from e. Types 1 and 3 each
                // have their own layout, 6 and 7 share one, and every other type, including 0 for
                // a missing entity, uses the remaining layout.
                return i != 1 ? i != 3 ? (i == 6 || i == 7) ? 2131558747 : 2131558749 : 2131558748 : 2131558750;
            case 4:
                return 2131558772;
            case 5:
                return 2131558782;
            case 6:
                return 2131558715;
            case 7:
                return 2131558798;
            case 8:
                // Family list: type 1 (any member id other than -999) and type 0 (member id -999)
                // use different layouts.
                return i == 1 ? 2131558716 : 2131558717;
            default:
                return 2131558718;
        }
    }

    @Override
    public final ObservableViewModel createItemViewModel(int i, Object obj) {
        switch (this.viewType) {
            case 0:
                // Item and listener are assigned directly after construction, which makes the
                // owning ArticleViewModel the item's listener.
                ClickableItem clickableItem = new NoOpObserver();
                clickableItem.item = (ArticleEntity) obj;
                clickableItem.listener = (ArticleViewModel) this.listener;
                return clickableItem;
            case 1:
                EmojiDataEntity emojiDataEntity = (EmojiDataEntity) obj;
                EmojiDetailState emojiDetailState = new EmojiDetailState(emojiDataEntity, (EmojiViewModel) this.listener);
                emojiDetailState.selected = false;
                // The emoji starts as selected only if a file exists at AppConfig.userId
                // concatenated directly with the resource value; no separator is added between
                // them.
                if (new File(AppConfig.userId + emojiDataEntity.getResource()).exists()) {
                    emojiDetailState.selected = true;
                }
                return emojiDetailState;
            case 2:
                return new MomentImageViewModel((MomentDetail) obj, (MomentDetailViewModel) this.listener);
            case 3:
                return new NotificationItem((NotificationEntity) obj, (NotificationListViewModel) this.listener);
            case 4:
                return new CommentClickHandler((PostCommentEntity) obj, (ArtDetailViewModel) this.listener);
            case 5:
                return new ReminderItem((ReminderDetail) obj, (ReminderListViewModel) this.listener);
            case 6:
                return new BannerItem((PetDetail) obj, (PetHomeFragment) this.listener);
            case 7:
                return new WalkRecordItemLoader((WalkRecordEntity) obj, (WalkStatsViewModel) this.listener);
            case 8:
                return new FamilyEntryHolder((FamilyEntity) obj, (FamilyListViewModel) this.listener);
            default:
                return new FamilyMemberHolder((FamilyMemberEntity) obj, (FamilyShareEditViewModel) this.listener);
        }
    }

    @Override
    public int e(int i) {
        switch (this.viewType) {
            case 3:
                NotificationEntity notificationEntity = (NotificationEntity) getItem(i);
                // When getItem returns null, the row gets type 0 and therefore the catch-all
                // notification layout.
                if (notificationEntity == null) {
                    return 0;
                }
                return notificationEntity.getType();
            case 8:
                // Returns 0 for member id -999 and 1 for any other id. bindItem reuses this type
                // to decide whether to set a top margin.
                return ((FamilyEntity) getItem(i)).getMemberId() == -999 ? 0 : 1;
            default:
                return super.e(i);
        }
    }

    @Override
    public void m(z0_2 recyclerViewHolder, int i) {
        switch (this.viewType) {
            case 6:
                // Lists 6 and 8 call bindItem directly, so the position-based changes in the
                // override below are applied.
                bindItem((ItemViewHolder) recyclerViewHolder, i);
                return;
            case 8:
                bindItem((ItemViewHolder) recyclerViewHolder, i);
                return;
            default:
                super.m(recyclerViewHolder, i);
                return;
        }
    }

    @Override
    public ItemViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 4:
                // Comment rows get LinkMovementMethod on contentView so links inside the text
                // respond to taps. This is set once per created holder, not on every bind.
                ItemViewHolder itemViewHolder = super.createItemViewHolder(viewGroup, i);
                ((CommentItemBinding) itemViewHolder.binding).contentView.setMovementMethod(LinkMovementMethod.getInstance());
                return itemViewHolder;
            default:
                return super.createItemViewHolder(viewGroup, i);
        }
    }

    @Override
    public z0_2 n(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 4:
                // For comments, n delegates to createItemViewHolder so every comment holder gets
                // the movement method set above.
                return createItemViewHolder(viewGroup, i);
            default:
                return super.n(viewGroup, i);
        }
    }

    // Returns null for positions outside the current item range.
    public MomentEntity getMomentAt(int i) {
        if (i >= 0 && i <= c() - 1) {
            return (MomentEntity) peekItem(i);
        }
        return null;
    }

    public ItemAdapter(c_2 itemCallback) {
        super(itemCallback);
        // This constructor takes its diff callback from the caller, sets viewType 7 and assigns no
        // listener.
        this.viewType = 7;
    }

    @Override
    public void bindItem(ItemViewHolder itemViewHolder, int i) {
        switch (this.viewType) {
            case 6: {
                super.bindItem(itemViewHolder, i);
                // Example: with 5 items, only position 4 shows v_made_by and iv_lang (0 is
                // VISIBLE, 8 is GONE). The else branch hides both views again on rows reused from
                // a recycled last row.
                int itemCount = c() - 1;
                View view = itemViewHolder.a;
                if (i == itemCount) {
                    view.findViewById(R.id.v_made_by).setVisibility(0);
                    view.findViewById(R.id.iv_lang).setVisibility(0);
                } else {
                    view.findViewById(R.id.v_made_by).setVisibility(8);
                    view.findViewById(R.id.iv_lang).setVisibility(8);
                }
                return;
            }
            case 8:
                // Only type 0 rows (member id -999) get a top margin: 10dp at position 0 and 29dp
                // anywhere else. The margin is set before the base binding runs.
                if (e(i) == 0) {
                    View view = itemViewHolder.a;
                    if (i == 0) {
                        ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin = DensityUtil.dp(10.0f);
                    } else {
                        ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin = DensityUtil.dp(29.0f);
                    }
                }
                super.bindItem(itemViewHolder, i);
                return;
            default:
                super.bindItem(itemViewHolder, i);
                return;
        }
    }

    public ItemAdapter(ArtDetailViewModel artDetailViewModel) {
        super(new ItemDiffCallback(10));
        this.viewType = 4;
        this.listener = artDetailViewModel;
    }

    public ItemAdapter(PetHomeFragment petHomeFragment) {
        super(new DatabaseFactory(19));
        this.viewType = 6;
        this.listener = petHomeFragment;
    }

    public ItemAdapter(NotificationListViewModel notificationListViewModel) {
        super(new DiffCallback(20));
        this.viewType = 3;
        this.listener = notificationListViewModel;
    }

    public ItemAdapter(FamilyShareEditViewModel familyShareEditViewModel) {
        super(new DatabaseFactory(27));
        this.viewType = 9;
        this.listener = familyShareEditViewModel;
    }

    public ItemAdapter(FamilyListViewModel familyListViewModel) {
        super(new DatabaseFactory(26));
        this.viewType = 8;
        this.listener = familyListViewModel;
    }

    public ItemAdapter(ReminderListViewModel reminderListViewModel) {
        super(new ItemDiffCallback(20));
        this.viewType = 5;
        this.listener = reminderListViewModel;
    }

    public ItemAdapter(MomentDetailViewModel momentDetailViewModel) {
        super(new DiffCallback(14));
        this.viewType = 2;
        this.listener = momentDetailViewModel;
    }

    /**
     * viewType 0, used by ArticleViewModel.createAdapter for the favorite-article list.
     */
    public ItemAdapter(ArticleViewModel articleViewModel) {
        super(new DiffCallback(2));
        this.viewType = 0;
        this.listener = articleViewModel;
    }

    public ItemAdapter(EmojiViewModel emojiViewModel) {
        super(new DiffCallback(8));
        this.viewType = 1;
        this.listener = emojiViewModel;
    }
}
