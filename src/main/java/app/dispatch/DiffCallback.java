/*
 * Decides, for many kinds of list rows, whether an old and a new entry are the same record and
 * whether that record's shown content is unchanged. One instance serves one kind, picked by the
 * int given to the constructor. Both overridden methods switch on that int, and the same number
 * selects the same item class in each. areItemsSame compares a stable key such as an id, URI,
 * title or banner key. areContentsSame compares equality, a selection flag or a status, or simply
 * answers a fixed value. Any number outside 0 to 28 falls to the banner branch.
 */
package app.dispatch;

import app.sydavan.SelectablePet;
import app.sydavan.SelectablePostTag;
import app.breed.ListItem;
import app.breed.PetEditClickListener;
import app.breed.UserClickEvent;
import app.garlador.ui.ChatMessageItem;
import app.emoji.picker.SelectableUriItem;
import app.emoji.picker.UriItem;
import app.home.PetItem;
import app.home2.BannerClickHandler;
import app.orders.GoodsInOrderViewModel;
import app.orders.GoodsSummaryItem;
import app.paging.ui.ClickableItem;
import app.paging.ui.SelectableItem;
import app.pet.ai.AiStyleItem;
import app.share.ObtaRioItem;
import app.ui.helpers.AttachmentItem;
import app.ui.list.TypedKey;
import app.obtario.ObtaRioRankEntry;
import recycler.DiffItemCallback;
import walk.WalkPetRecord;

import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.BreedEntity;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.db.entity.OrderEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.libmeitu.db.entity.EmojiDataEntity;

import java.util.Objects;

public final class DiffCallback extends DiffItemCallback {

    /**
     * Item kind, fixed at construction and read by the switch in both methods. The items passed in
     * must be of the class that the matching case casts to, or a ClassCastException is thrown.
     */
    public final int type;

    public DiffCallback(int ord) {
        this.type = ord;
    }

    /**
     * Content check per kind. Several cases cast both items and then return a constant: kinds 0,
     * 1, 6, 21, 22 and 23 always report unchanged content, while kind 7 and the banner default
     * always report changed content. In those cases the casts still reject an item of the wrong
     * class.
     */
    @Override
    public final boolean areContentsSame(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                PetMapState oldState = (PetMapState) oldItem;
                PetMapState newState = (PetMapState) newItem;
                return true;
            case 1:
                ChatMessageItem oldMessage = (ChatMessageItem) oldItem;
                ChatMessageItem newMessage = (ChatMessageItem) newItem;
                return true;
            case 2:
                return (((ArticleEntity) oldItem).equals((ArticleEntity) newItem));
            case 3:
                ObtaRioItem oldGame = (ObtaRioItem) oldItem;
                ObtaRioItem newGame = (ObtaRioItem) newItem;
                // Copies the old row's selection onto the new one before reporting equal content,
                // so a refreshed list keeps what the user had picked; the new item is modified as
                // a side effect of the comparison.
                newGame.setSelected(oldGame.selected);
                return true;
            case 4:
                return (((ObtaRioRankEntry) oldItem).equals((ObtaRioRankEntry) newItem));
            case 5:
                return (((FeedbackEntity) oldItem).isSameContent((FeedbackEntity) newItem));
            case 6:
                AttachmentItem oldAttachment = (AttachmentItem) oldItem;
                AttachmentItem newAttachment = (AttachmentItem) newItem;
                return true;
            case 7:
                RalbeViaEntity entity = (RalbeViaEntity) oldItem;
                RalbeViaEntity entity1 = (RalbeViaEntity) newItem;
                return false;
            case 8:
                return (((EmojiDataEntity) oldItem).isSameAs((EmojiDataEntity) newItem));
            case 9:
                SelectableUriItem oldUri = (SelectableUriItem) oldItem;
                SelectableUriItem newUri = (SelectableUriItem) newItem;
                // Only the selection flag counts here, because the URI is already matched by
                // areItemsSame; a pair with the same URI differs only when one is selected and the
                // other is not.
                return (oldUri.selected == newUri.selected);
            case 10:
                UriItem uriItem1 = (UriItem) oldItem;
                UriItem uriItem2 = (UriItem) newItem;
                return uriItem1.uri.equals(uriItem2.uri);
            case 11:
                AiStyleItem oldStyle = (AiStyleItem) oldItem;
                AiStyleItem newStyle = (AiStyleItem) newItem;
                // Needs both the same selection and the same style content; Objects.equals lets
                // two null contents match without throwing.
                return (oldStyle.selected == newStyle.selected &&
                        Objects.equals(oldStyle.value.getContent(), newStyle.value.getContent()));
            case 12:
                SelectablePet oldPet = (SelectablePet) oldItem;
                SelectablePet newPet = (SelectablePet) newItem;
                return (oldPet.selected == newPet.selected);
            case 13:
                SelectablePostTag oldTag = (SelectablePostTag) oldItem;
                SelectablePostTag newTag = (SelectablePostTag) newItem;
                return (oldTag.selected == newTag.selected);
            case 14:
                // Kinds 14 and 15 share the same rule and delegate to MomentDetail.isSameContent.
                return ((MomentDetail) oldItem).isSameContent((MomentDetail) newItem);
            case 15:
                return ((MomentDetail) oldItem).isSameContent((MomentDetail) newItem);
            case 16:
                return (((PetDetail) oldItem).isSameAs((PetDetail) newItem));
            case 17:
                return (((TypedKey) oldItem).equals((TypedKey) newItem));
            case 18:
                return (((NoteDetail) oldItem).equals((NoteDetail) newItem));
            case 19:
                // Same pattern as kind 3: the new wrapper inherits the old selection, and then the
                // pair is reported equal.
                SelectableItem item = (SelectableItem) oldItem;
                ((SelectableItem) newItem).setSelected(item.selected);
                return true;
            case 20:
                return (((NotificationEntity) oldItem).isSameMessage((NotificationEntity) newItem));
            case 21:
                GoodsSummaryItem oldSummary = (GoodsSummaryItem) oldItem;
                GoodsSummaryItem newSummary = (GoodsSummaryItem) newItem;
                return true;
            case 22:
                GoodsInOrderViewModel oldGoods = (GoodsInOrderViewModel) oldItem;
                GoodsInOrderViewModel newGoods = (GoodsInOrderViewModel) newItem;
                return true;
            case 23:
                GoodsInOrderViewModel oldOrder = (GoodsInOrderViewModel) oldItem;
                GoodsInOrderViewModel newOrder = (GoodsInOrderViewModel) newItem;
                return true;
            case 24:
                // Only the order status is compared, so an order whose other fields changed but
                // whose status stayed the same counts as unchanged. The OrderDetail casts are held
                // as OrderEntity to read getStatus.
                OrderEntity entity5 = (OrderDetail) oldItem;
                OrderEntity entity6 = (OrderDetail) newItem;
                return (entity5.getStatus() == entity6.getStatus());
            case 25:
                PetItem oldPetItem = (PetItem) oldItem;
                PetItem newPetItem = (PetItem) newItem;
                return (oldPetItem.equals(newPetItem.pet) &&
                        oldPetItem.selected == newPetItem.selected);
            case 26:
                return (((BreedEntity) oldItem).equals((BreedEntity) newItem));
            case 27:
                return ((UserClickEvent) oldItem).equals((UserClickEvent) newItem);
            case 28:
                ListItem listItem1 = (ListItem) oldItem;
                ListItem listItem2 = (ListItem) newItem;

                // Only pet-edit rows get a finer check: they must pass isSameAs and have equal
                // targets, where two null targets also match. For example, targets null and null
                // pass through the == branch, while a target A against null fails both branches.
                // The old item is assumed to be a pet-edit row whenever the new one is. Every
                // other ListItem pair reports unchanged content.
                if (listItem2 instanceof PetEditClickListener) {
                    PetEditClickListener petEdit1 = (PetEditClickListener) listItem1;
                    PetEditClickListener petEdit2 = (PetEditClickListener) listItem2;
                    return petEdit1.isSameAs(petEdit2) && (
                            (petEdit1.target != null && petEdit1.target.equals(petEdit2.target)) ||
                                    petEdit1.target == petEdit2.target);
                }

                return true;
            // Banner handlers always report changed content.
            default:
                BannerClickHandler handler1 = (BannerClickHandler) oldItem;
                BannerClickHandler handler2 = (BannerClickHandler) newItem;
                return false;
        }
    }

    /**
     * Identity check per kind. Each case picks the field that stays stable for one record across
     * list updates. Object keys are compared with equals on the old item's key, so a null preview
     * URL, post id, URI, source key, memo id, label or banner key on the old item throws a
     * NullPointerException.
     */
    @Override
    public final boolean areItemsSame(Object items1, Object items2) {
        switch (type) {
            case 0:
                // The wrapped item of a walk map state is a WalkPetRecord, and two states are the
                // same row when their walkId values match.
                ClickableItem oldPet = (PetMapState) items1;
                ClickableItem newPet = (PetMapState) items2;
                return (((WalkPetRecord) oldPet.item).walkId == ((WalkPetRecord) newPet.item).walkId);

            case 1:
                return (((ChatMessageItem) items1).equals((ChatMessageItem) items2));
            case 2:
                ArticleEntity articleItems1 = (ArticleEntity) items1;
                ArticleEntity articleItems2 = (ArticleEntity) items2;
                return (articleItems1.getKnowledgeId() == articleItems2.getKnowledgeId());
            case 3:
                ObtaRioItem oldGame = (ObtaRioItem) items1;
                ObtaRioItem newGame = (ObtaRioItem) items2;
                return (oldGame.getItemId() == newGame.getItemId());
            case 4:
                ObtaRioRankEntry oldRank = (ObtaRioRankEntry) items1;
                ObtaRioRankEntry newRank = (ObtaRioRankEntry) items2;
                // Rank entries are matched by their rank number. An entry that moves to another
                // rank therefore counts as a different row, and a new entry at rank 3 is treated
                // as the old rank-3 row.
                return (oldRank.rank == newRank.rank);
            case 5:
                FeedbackEntity feedbackItems1 = (FeedbackEntity) items1;
                FeedbackEntity feedback2 = (FeedbackEntity) items2;
                return (feedbackItems1.getFeedbackId() == feedback2.getFeedbackId());
            case 6:
                AttachmentItem itemAttachment1 = (AttachmentItem) items1;
                AttachmentItem itemAttachment2 = (AttachmentItem) items2;
                return (itemAttachment1.getPreviewUrl().equals(itemAttachment2.getPreviewUrl()));
            case 7:
                RalbeViaEntity petEntity1 = (RalbeViaEntity) items1;
                RalbeViaEntity petEntity2 = (RalbeViaEntity) items2;
                return (petEntity1.getPostId().equals(petEntity2.getPostId()));
            case 8:
                EmojiDataEntity data1 = (EmojiDataEntity) items1;
                EmojiDataEntity data2 = (EmojiDataEntity) items2;
                return (data1.getId() == data2.getId());
            case 9:
                SelectableUriItem oldUri = (SelectableUriItem) items1;
                SelectableUriItem newUri = (SelectableUriItem) items2;
                return (oldUri.uri.equals(newUri.uri));
            case 10:
                UriItem uriItem1 = (UriItem) items1;
                UriItem uriItem2 = (UriItem) items2;
                return uriItem1.source.key.equals(uriItem2.source.key);
            case 11:
                AiStyleItem oldStyle = (AiStyleItem) items1;
                AiStyleItem newStyle = (AiStyleItem) items2;
                return (oldStyle.getStyleId() == newStyle.getStyleId());
            case 12:
                ClickableItem aiPet1 = (SelectablePet) items1;
                ClickableItem aiPet2 = (SelectablePet) items2;
                // Compares the unboxed pet ids of the wrapped PetEntity items; comparing the boxed
                // values with == would test references instead of values.
                return (((PetEntity) aiPet1.item).getPetId().longValue() == ((PetEntity) aiPet2.item).getPetId().longValue());
            case 13:

                ClickableItem item1 = (SelectablePostTag) items1;
                ClickableItem item2 = (SelectablePostTag) items2;
                // Post tags are matched by title rather than by an id; Objects.equals treats two
                // null titles as equal.
                return Objects.equals(((PostTagEntity) item1.item).getTitle(), ((PostTagEntity) item2.item).getTitle());
            case 14:
                return ((MomentDetail) items1).getCommunityId() == ((MomentDetail) items2).getCommunityId();
            case 15:
                return ((MomentDetail) items1).getCommunityId() == ((MomentDetail) items2).getCommunityId();
            case 16:
                return ((PetDetail) items1).getPetId().equals(((PetDetail) items2).getPetId());
            case 17:
                // Only the kind is compared, so two keys of the same kind count as the same row
                // even if they differ elsewhere; areContentsSame then uses full equality.
                return (((TypedKey) items1).getKind() == ((TypedKey) items2).getKind());
            case 18:
                return (((NoteDetail) items1).getMemoId().equals(((NoteDetail) items2).getMemoId()));
            case 19:
                ClickableItem item3 = (SelectableItem) items1;
                ClickableItem item4 = (SelectableItem) items2;

                // Selectable wrappers are matched by equality of what they wrap, so a rebuilt
                // wrapper around an equal item is the same row.
                return (item3.item).equals(item4.item);
            case 20:
                return (((NotificationEntity) items1).getMessageId() == ((NotificationEntity) items2).getMessageId());
            case 21:
                GoodsSummaryItem oldSummary = (GoodsSummaryItem) items1;
                GoodsSummaryItem newSummary = (GoodsSummaryItem) items2;
                return oldSummary.label.equals(newSummary.label);
            case 22:
                GoodsInOrderViewModel oldGoods = (GoodsInOrderViewModel) items1;
                GoodsInOrderViewModel newGoods = (GoodsInOrderViewModel) items2;
                return (oldGoods.getGoodsId() == newGoods.getGoodsId());
            case 23:
                GoodsInOrderViewModel oldOrder = (GoodsInOrderViewModel) items1;
                GoodsInOrderViewModel newOrder = (GoodsInOrderViewModel) items2;
                return (oldOrder.getGoodsId() == newOrder.getGoodsId());
            case 24:
                OrderDetail order1 = (OrderDetail) items1;
                OrderDetail order2 = (OrderDetail) items2;
                return (order1.getOrderId() == order2.getOrderId());
            case 25:
                PetItem oldPetItem = (PetItem) items1;
                PetItem newPetItem = (PetItem) items2;
                return oldPetItem.pet.getPetId().equals(newPetItem.pet.getPetId());
            case 26:
                BreedEntity breed1 = (BreedEntity) items1;
                BreedEntity breed2 = (BreedEntity) items2;
                return (breed1.getBreedId() == breed2.getBreedId());
            case 27:
                ClickableItem breedItem1 = (UserClickEvent) items1;
                ClickableItem breedItem2 = (UserClickEvent) items2;
                // The click event wraps a BreedEntity, and identity is its breed id, the same key
                // that kind 26 uses for bare breeds.
                return (((BreedEntity) breedItem1.item).getBreedId() == ((BreedEntity) breedItem2.item).getBreedId());
            case 28:
                ListItem listItem1 = (ListItem) items1;
                ListItem listItem2 = (ListItem) items2;
                // Identity is whatever ListItem.isSameAs decides; areContentsSame repeats that
                // call for pet-edit rows and adds the target check.
                return listItem1.isSameAs(listItem2);
            default:
                BannerClickHandler handler1 = (BannerClickHandler) items1;
                BannerClickHandler handler2 = (BannerClickHandler) items2;
                // Any unlisted kind is treated as a banner handler and matched by getBannerKey.
                return (handler1.getBannerKey().equals(handler2.getBannerKey()));
        }
    }


}
