/*
 * Compares pairs of list items for many lists at once. The kind fixed at construction selects one
 * case in both b and d, and that case casts both arguments to the item type it expects. Items of
 * another type throw ClassCastException, and any kind outside 0 to 28 falls to the default case
 * for SoundOption. Some cases decide from one field, such as an update time, index, key or label.
 * Others defer to equals, and several return a constant without reading the items. MenuViewModel
 * uses kind 0 for its IntTriple rows.
 */
package app.ads;

import app.aichat.ChatItem;
import app.conversation.ConversationEntity;
import app.aichat2.ConversationItem;
import app.badge.BadgeSection;
import app.badge.RewardItem;
import app.badge2.LevelBadge;
import businesscard.BusinessCardEditViewModel;
import businesscard.CardFieldItem;
import app.camera2.FilePreview;
import app.camera2.SoundOption;
import app.detail.PetTagClickHandler;
import app.detail.PostFollowDetailViewModel;
import app.detail.PostListPresenter;
import app.detail.PostViewModel;
import app.model2.Keyed;
import app.paging.ui.ClickableItem;
import app.pets.PetItem;
import app.pets2.TypedContent;
import app.reminder2.ReminderPair;
import app.tarot.TarotStateViewModel;
import app.task.TaskOptionItem;
import app.ui3.PetTagItem;
import app.ui3.PostItem;

import com.garlador.client.db.entity.JallaVioEntity;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowDetail;
import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;

import java.util.Objects;

/**
 * Identity (b) and content (d) comparison rules for the app's lists, chosen by kind.
 */
public final class ItemDiffCallback extends O0.c_2 {
    /**
     * Set once per instance. The same value drives both methods, so b and d always apply the rules
     * for the same item type.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Many kinds return a fixed true here, so every pair of those items counts as the same entry
     * and only d can report a change; kind 19 returns a fixed false.
     */
    @Override
    public final boolean b(Object old, Object item2) {
        switch (this.kind) {
            case 0: {
                IntTriple a = (IntTriple) old;
                IntTriple b = (IntTriple) item2;
                // Kind 0 is the MenuViewModel rule; together with d it treats any two IntTriple
                // rows as the same, unchanged row.
                return true;
            }
            case 1:
                // Chat rows decide identity through ChatItem.isSameItem and content through equals
                // in d.
                return ((ChatItem) old).isSameItem((ChatItem) item2);
            case 2: {
                ClickableItem c = (ConversationItem) old;
                ClickableItem d = (ConversationItem) item2;
                // Conversation rows match when their entities share timeUpdate, so a conversation
                // whose update time changes counts as a different entry. Objects.equals makes null
                // against null true and null against a set time false.
                return Objects.equals(((ConversationEntity) (c).item).timeUpdate, ((ConversationEntity) (d).item).timeUpdate);
            }
            case 3:
                // Kinds 3, 4, 5, 8, 11, 12, 13, 17, 20 and 25 use full equals for identity, and d
                // then applies a narrower field test, such as an update time, status, content
                // string or key.
                return ((PostFollowDetailViewModel) (old)).equals(((PostFollowDetailViewModel) (item2)));
            case 4:
                return ((JallaVioEntity) (old)).equals(((JallaVioEntity) (item2)));
            case 5:
                return ((PetTagClickHandler) (old)).equals(((PetTagClickHandler) (item2)));
            case 6: {
                PostCommentEntity ab = (PostCommentEntity) old;
                PostCommentEntity cd = (PostCommentEntity) item2;
                // Post comments of kinds 6 and 10 are always the same entry; d judges them by
                // update time alone.
                return true;
            }
            case 7: {
                PostListPresenter ef = (PostListPresenter) old;
                PostListPresenter gh = (PostListPresenter) item2;
                // Kind 7 returns true in both methods, so these presenters are never reported as
                // changed.
                return true;
            }
            case 8:
                return ((PostViewModel) (old)).equals(((PostViewModel) (item2)));
            case 9: {
                PostLikedEntity i = (PostLikedEntity) old;
                PostLikedEntity j = (PostLikedEntity) item2;
                // Likes match only when post id, member id and id all agree. A null id on the old
                // like makes the pair differ even when the new id is also null.
                return i.getPostId() == j.getPostId()
                        && i.getMemberId() == j.getMemberId()
                        && i.getId() != null && i.getId().equals(j.getId());
            }
            case 10: {
                PostCommentEntity k = (PostCommentEntity) old;
                PostCommentEntity l = (PostCommentEntity) item2;
                return true;
            }
            case 11:
                return ((PostItem) (old)).equals(((PostItem) (item2)));
            case 12:
                return ((PetTagItem) (old)).equals(((PetTagItem) (item2)));
            case 13:
                // Kind 13 repeats kind 11 in both methods.
                return ((PostItem) (old)).equals(((PostItem) (item2)));
            case 14: {
                TaskOptionItem e = (TaskOptionItem) old;
                TaskOptionItem f = (TaskOptionItem) item2;
                // Task options are always the same entry here, while d always reports their
                // content as changed.
                return true;
            }
            case 15: {
                BadgeSection n = (BadgeSection) old;
                BadgeSection o = (BadgeSection) item2;
                return true;
            }
            case 16: {
                RewardItem q = (RewardItem) old;
                RewardItem r = (RewardItem) item2;
                // Kind 16 reward items always match here, and d decides with full equals; kind 17
                // reverses the roles.
                return true;
            }
            case 17:
                return ((RewardItem) (old)).equals(((RewardItem) (item2)));
            case 18: {
                BadgeSection m = (BadgeSection) old;
                BadgeSection n = (BadgeSection) item2;
                // Kind 18 repeats kind 15 in both methods.
                return true;
            }
            case 19: {
                ReminderPair k = (ReminderPair) old;
                ReminderPair l = (ReminderPair) item2;
                // Reminder pairs never count as the same entry, whatever their content.
                return false;
            }
            case 20:
                return ((ReminderDetail) (old)).equals(((ReminderDetail) (item2)));
            case 21: {
                CardFieldItem g = (CardFieldItem) old;
                CardFieldItem h = (CardFieldItem) item2;
                // Card fields of kind 21 match by index alone, and d then compares their
                // TypedContent.
                return g.index == h.index;
            }
            case 22: {
                BusinessCardEditViewModel e = (BusinessCardEditViewModel) old;
                BusinessCardEditViewModel f = (BusinessCardEditViewModel) item2;
                return true;
            }
            case 23: {
                CardFieldItem g = (CardFieldItem) old;
                CardFieldItem h = (CardFieldItem) item2;
                // Example: two fields at index 2 with different TypedContent are different entries
                // here, while kind 21 would count them as one entry with changed content.
                return g.index == h.index
                        && ((TypedContent) (g.item)).equals(((TypedContent) (h.item)));
            }
            case 24: {
                BusinessCardEditViewModel i = (BusinessCardEditViewModel) old;
                BusinessCardEditViewModel j = (BusinessCardEditViewModel) item2;
                // Kinds 22 and 24 return true in both methods for any two card edit view models.
                return true;
            }
            case 25:
                return ((Keyed) (old)).equals(((Keyed) (item2)));
            case 26: {
                TarotStateViewModel o = (TarotStateViewModel) old;
                TarotStateViewModel p = (TarotStateViewModel) item2;
                // Tarot items match by label. A null label on the old item throws
                // NullPointerException, while a null label on the new item gives false.
                return (o.label).equals(p.label);
            }
            case 27: {
                PetItem k = (PetItem) old;
                PetItem l = (PetItem) item2;
                // Pets match by pet id, and Objects.equals makes two null ids equal; the pet
                // object itself must be non-null on both items.
                return Objects.equals(k.pet.getPetId(), l.pet.getPetId());
            }
            case 28: {
                FilePreview c = (FilePreview) old;
                FilePreview d = (FilePreview) item2;
                // Every pair of file previews matches here; d then compares sourceUri.
                return true;
            }
            // Any kind not listed, including negative values and values from 29 up, lands here and
            // must receive SoundOption items.
            default: {
                SoundOption player = (SoundOption) old;
                SoundOption player2 = (SoundOption) item2;
                return true;
            }
        }
    }

    /**
     * Where a case reads fields, update times, status and type codes are compared with ==, while
     * content strings, keys, URIs and reminder times use equals on the old item's value, which
     * throws NullPointerException when that value is null.
     */
    @Override
    public final boolean d(Object old, Object item2) {
        switch (this.kind) {
            case 0: {
                IntTriple a = (IntTriple) old;
                IntTriple b = (IntTriple) item2;
                // getClass throws NullPointerException for a null item, so null rows fail here
                // even though the answer is otherwise always true.
                a.getClass();
                b.getClass();
                return true;
            }
            case 1:
                return ((ChatItem) old).equals((ChatItem) item2);
            case 2:
                // Conversations use full equality here, while b looks only at timeUpdate.
                return ((ConversationItem) (old)).equals(((ConversationItem) (item2)));
            case 3: {
                ClickableItem p = (PostFollowDetailViewModel) old;
                ClickableItem q = (PostFollowDetailViewModel) item2;
                // Follow rows keep their content while the followed status is equal, so toggling a
                // follow counts as changed content.
                return (((PostFollowDetail) (p.item)).getStatusFollowed() == ((PostFollowDetail) (q.item)).getStatusFollowed());
            }
            case 4: {
                JallaVioEntity a = (JallaVioEntity) old;
                JallaVioEntity b = (JallaVioEntity) item2;
                // JallaVio entries are unchanged while their update times compare equal with ==.
                return (a.getUpdateTime() == b.getUpdateTime());
            }
            case 5: {
                PetTagClickHandler d = (PetTagClickHandler) old;
                PetTagClickHandler e = (PetTagClickHandler) item2;
                return (((PostPetTagsEntity) (d.value)).getUpdateTime() == ((PostPetTagsEntity) (e.value)).getUpdateTime());
            }
            case 6: {
                PostCommentEntity i = (PostCommentEntity) old;
                PostCommentEntity j = (PostCommentEntity) item2;
                return (i.getUpdateTime() == j.getUpdateTime());
            }
            case 7: {
                PostListPresenter ab = (PostListPresenter) old;
                PostListPresenter cd = (PostListPresenter) item2;
                return true;
            }
            case 8: {
                PostViewModel cd = (PostViewModel) old;
                PostViewModel ef = (PostViewModel) item2;
                // Post view models compare their post's content string; a null content on the old
                // post throws.
                return (cd.post.getContent()).equals(ef.post.getContent());
            }
            case 9: {
                PostLikedEntity i = (PostLikedEntity) old;
                PostLikedEntity j = (PostLikedEntity) item2;
                return (i.getUpdateTime() == j.getUpdateTime());
            }
            case 10: {
                PostCommentEntity k = (PostCommentEntity) old;
                PostCommentEntity l = (PostCommentEntity) item2;
                return (k.getUpdateTime() == l.getUpdateTime());
            }
            case 11: {
                PostItem i = (PostItem) old;
                PostItem j = (PostItem) item2;
                // Only the content string of the wrapped PostEntity counts; other post fields do
                // not affect the result. Kind 13 uses the same rule.
                return (((PostEntity) i.item).getContent()).equals(((PostEntity) j.item).getContent());
            }
            case 12: {
                ClickableItem d = (PetTagItem) old;
                ClickableItem e = (PetTagItem) item2;
                return (((PostPetTagsEntity) (d.item)).getUpdateTime() == ((PostPetTagsEntity) (e.item)).getUpdateTime());
            }
            case 13: {
                PostItem i = (PostItem) old;
                PostItem j = (PostItem) item2;
                return (((PostEntity) i.item).getContent()).equals(((PostEntity) j.item).getContent());
            }
            case 14: {
                TaskOptionItem e = (TaskOptionItem) old;
                TaskOptionItem f = (TaskOptionItem) item2;
                // Task options always report changed content, so every comparison of two options
                // counts as a change.
                return false;
            }
            case 15: {
                BadgeSection o = (BadgeSection) old;
                BadgeSection p = (BadgeSection) item2;
                // A section's state is its badges (each with its own status).
                return Objects.equals(o.items, p.items);
            }
            case 16:
                return ((RewardItem) (old)).equals(((RewardItem) (item2)));
            case 17: {
                RewardItem o = (RewardItem) old;
                RewardItem p = (RewardItem) item2;
                // Reward badges keep their content while the LevelBadge status matches; for this
                // kind b uses full equality.
                return (((LevelBadge) o.item).getStatus() == ((LevelBadge) p.item).getStatus());
            }
            case 18: {
                BadgeSection m = (BadgeSection) old;
                BadgeSection n = (BadgeSection) item2;
                return Objects.equals(m.items, n.items);
            }
            case 19:
                // Reminder pairs use full equality here, although b already returns false for
                // every pair of this kind.
                return ((ReminderPair) (old)).equals(((ReminderPair) (item2)));
            case 20: {
                ReminderEntity f = (ReminderDetail) old;
                ReminderEntity g = (ReminderDetail) item2;
                // ReminderDetail is read through its ReminderEntity type; update times compare
                // with equals.
                return (f.getUpdateTime()).equals(g.getUpdateTime());
            }
            case 21: {
                ClickableItem k = (CardFieldItem) old;
                ClickableItem l = (CardFieldItem) item2;
                // Card fields of kind 21 keep their content while their TypedContent values are
                // equal.
                return ((TypedContent) (k.item)).equals(((TypedContent) (l.item)));
            }
            case 22: {
                BusinessCardEditViewModel e = (BusinessCardEditViewModel) old;
                BusinessCardEditViewModel f = (BusinessCardEditViewModel) item2;
                return true;
            }
            case 23: {
                CardFieldItem i = (CardFieldItem) old;
                CardFieldItem j = (CardFieldItem) item2;
                // Only the field type decides content. Data changes already make a different item
                // in b.
                return (i.typeCode == j.typeCode);
            }
            case 24: {
                BusinessCardEditViewModel k = (BusinessCardEditViewModel) old;
                BusinessCardEditViewModel l = (BusinessCardEditViewModel) item2;
                return true;
            }
            case 25: {
                Keyed i = (Keyed) old;
                Keyed j = (Keyed) item2;
                // Keyed items use full equality in b and only getKey here.
                return (i.getKey()).equals(j.getKey());
            }
            case 26:
                // Tarot items compare labels in b and use full equality here.
                return ((TarotStateViewModel) (old)).equals(((TarotStateViewModel) (item2)));
            case 27: {
                PetItem k = (PetItem) old;
                PetItem l = (PetItem) item2;
                // The old pet must be non-null; a null new pet is changed content.
                return k.pet.isSameAs(l.pet);
            }
            case 28: {
                FilePreview c = (FilePreview) old;
                FilePreview d = (FilePreview) item2;
                // Previews keep their content while sourceUri is equal; a null sourceUri on the
                // old item throws.
                return (c.sourceUri).equals(d.sourceUri);
            }
            default: {
                SoundOption i = (SoundOption) old;
                SoundOption j = (SoundOption) item2;
                // As in kind 0, getClass throws on a null item; otherwise the answer is always
                // true.
                i.getClass();
                j.getClass();
                return true;
            }
        }
    }
}
