/*
 * Consumer of loaded detail data for a PostViewModel, with kind choosing the field it updates.
 * Kinds 0 to 2 store the value only when it differs from the current one, then fire the binding
 * notifications that depend on it. Kinds 4 and 5 rebuild the spannable description from the post
 * content, with and without tags. Kind 6 drops the cached article and reloads it when the incoming
 * id matches. The default kind builds the badge image URL.
 */
package app.detail;

import app.model2.ArticleRecord;
import app.paging.ui.AppConfig;

import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;

import java.util.ArrayList;
import java.util.List;

public final class ArticleDataHandler implements Pa.b_2 {

    public final PostViewModel owner;

    public final int kind;

    public ArticleDataHandler(PostViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        switch (kind) {
            case 0: {
                MerchantEntity merchant = (MerchantEntity) data;
                // data must be non-null. An equal merchant delivered again skips all six
                // notifications.
                if (!merchant.equals(owner.merchant)) {
                    owner.merchant = merchant;
                    owner.notifyChange(280);
                    owner.notifyChange(284);
                    owner.notifyChange(281);
                    owner.notifyChange(282);
                    owner.notifyChange(283);
                    owner.notifyChange(58);
                }
                break;
            }
            case 1: {
                ArticleRecord article = (ArticleRecord) data;
                if (!article.equals(owner.cachedTags)) {
                    owner.cachedTags = article;
                    owner.notifyChange(131);
                }
                break;
            }
            case 2: {
                List list = (List) data;
                if (!list.equals(owner.petTags)) {
                    // The adapter list is rebuilt only when the list has changed. Each
                    // PostPetTagsEntity becomes a PetTagItem wired to owner.itemListener, in the
                    // same order.
                    owner.petTags = list;
                    owner.notifyChange(239);
                    ArrayList items = new ArrayList<>(owner.petTags.size());
                    for (PostPetTagsEntity entity : (List<PostPetTagsEntity>) owner.petTags) {
                        items.add(new PetTagItem(owner.itemListener, entity));
                    }
                    owner.createAdapter().submitList(items);
                }
                break;
            }
            case 3: {
                ArticleEntity article = owner.cachedTags;
                // Flips the favorite flag locally and ignores data. cachedTags must already be
                // loaded, or this throws a NullPointerException.
                article.setFavorite(!article.getFavorite());
                owner.notifyChange(131);
                break;
            }
            case 4: {
                List list = (List) data;
                owner.tags = list;
                owner.description = PostViewModel.buildSpannableText(owner.post.getContent(), list);
                owner.notifyChange(78);
                break;
            }
            case 5:
                owner.tags = null;
                // Same rebuild as kind 4, but passing null tags and clearing owner.tags.
                owner.description = PostViewModel.buildSpannableText(owner.post.getContent(), null);
                owner.notifyChange(78);
                break;
            case 6: {
                Long id = (Long) data;
                ArticleEntity article = owner.cachedTags;
                // Long.equals compares values, so a different boxed instance with the same number
                // still matches. Nothing happens when no article is cached.
                if (article != null && id.equals(article.getKnowledgeId())) {
                    owner.cachedTags = null;
                    owner.loadTags();
                }
                break;
            }
            default: {
                List list = (List) data;
                // The last badge in the list is the one shown
                if (list != null && !list.isEmpty()) {
                    // Example: if the last badge's image is "b.png", badgeUrl becomes
                    // AppConfig.baseUrl + "b.png_w150". A null or empty list leaves the previous
                    // badge in place.
                    owner.badgeUrl = AppConfig.baseUrl + ((MemberBadgesEntity) list.get(list.size() - 1)).getBadgeImg() + "_w150";
                    owner.notifyChange(22);
                }
                break;
            }
        }
    }
}
