/*
 * Room relation holder that loads a post row together with its merchant, knowledge article, tags
 * and sorted pet tags. Through copyFromMember it pushes the post's id and member id down into
 * those related objects, and lets type 4 and type 5 posts take their content from the article or
 * the merchant. equals extends PostEntity's check with the comment count and post time, then
 * compares either the pet tags or the article, depending on type.
 */
package com.garlador.client.db.entity;

import app.model2.ArticleRecord;

import androidx.room.Relation;

import java.util.ArrayList;
import java.util.List;

public class PostDetail extends PostEntity {

    @Relation(parentColumn = "memberId", entityColumn = "memberId")
    private MerchantEntity merchant;

    @Relation(parentColumn = "postId", entityColumn = "postId")
    private ArticleRecord knowledge;

    @Relation(parentColumn = "postId", entityColumn = "postId")
    private List<PostTagEntity> tags;

    // Read from the sorted view; the items are PostPetTagsSorted rows typed by their entity.
    @Relation(entity = PostPetTagsSorted.class, parentColumn = "postId", entityColumn = "postId")
    private List<PostPetTagsEntity> petTags;

    /**
     * 同步会员信息，并把宠物标签、知识库文章、商家和标签关联到当前帖子
     */
    @Override
    public final void copyFromMember() {
        // Runs first so that memberId is refreshed from the member before merchant.setMemberId
        // reads it below.
        super.copyFromMember();

        if (petTags != null) {
            // Sort follows list order, so tags loaded as [a, b, c] get sort 0, 1 and 2.
            int i = 0;
            for (PostPetTagsEntity ppt : petTags) {
                ppt.setSort(i++);
                ppt.setPostId(getPostId());
            }
        }

        if (knowledge != null) {
            knowledge.articleId = getPostId();
            // Only a title with non-whitespace characters replaces the content; a null or blank
            // title leaves the content unchanged.
            if (getType() == 4)
                if (knowledge.getTitle() != null && !knowledge.getTitle().trim().isEmpty())
                    setContent(knowledge.getTitle());

        }

        if (merchant != null) {
            merchant.setMemberId(getMemberId());
            // For type 5, the merchant's url, image size and business scope overwrite the post's
            // own values.
            if (getType() == 5) {
                setUrl(merchant.getUrl());
                setImageHeight(merchant.getImageHeight());
                setImageWidth(merchant.getImageWidth());
                setContent(merchant.getBusinessScope());
            }
        }

        if (tags != null) {
            for (PostTagEntity postTag : tags)
                postTag.setPostId(getPostId());
        }
    }

    public final ArticleRecord getKnowledge() {
        return knowledge;
    }

    public final MerchantEntity getMerchant() {
        return merchant;
    }

    public final List<PostPetTagsEntity> getPetTags() {
        return petTags;
    }

    /**
     * petTags must be non-null here, since ArrayList's copy constructor throws
     * NullPointerException on null.
     */
    public final ArrayList<PostPetTagsEntity> getPetTagsCopy() {
        return new ArrayList<>(petTags);
    }

    public final List<PostTagEntity> getTags() {
        return tags;
    }

    public final void setKnowledge(ArticleRecord knowledge) {
        this.knowledge = knowledge;
    }

    public final void setMerchant(MerchantEntity merchant) {
        this.merchant = merchant;
    }

    /**
     * Raw ArrayList, so the elements are not checked to be PostPetTagsEntity when stored.
     */
    public final void setPetTags(ArrayList tags) {
        this.petTags = tags;
    }

    public final void setTags(ArrayList<PostTagEntity> tags) {
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object other) {
        if (!super.equals(other))
            return false;
        if (!(other instanceof PostDetail))
            return false;
        PostDetail postDetail = (PostDetail) other;
        if (!(getCommentCount() != null && getCommentCount().equals(postDetail.getCommentCount()) || getCommentCount() == postDetail.getCommentCount()))
            return false;
        if (!(getTimePost() != null && getTimePost().equals(postDetail.getTimePost()) || getTimePost() == postDetail.getTimePost()))
            return false;

        // Pet tags are compared for every type except 4, which compares the article instead.
        if (getType() != 4) {
            if (petTags == null && postDetail.petTags == null)
                return true;

            if (petTags == null || postDetail.petTags == null || petTags.size() != postDetail.petTags.size())
                return false;

            // Order is ignored: with equal sizes, each tag here needs an equal tag there, so [a,
            // b] matches [b, a], and sort is not part of PostPetTagsEntity.equals.
            for (PostPetTagsEntity ppt1 : petTags) {
                boolean found = false;
                for (PostPetTagsEntity ppt2 : postDetail.petTags) {
                    if (ppt1.equals(ppt2)) {
                        found = true;
                        break;
                    }
                }
                if (!found)
                    return false;
            }
            return true;
        } else {
            if (knowledge == null && postDetail.knowledge == null)
                return true;

            if (knowledge == null || postDetail.knowledge == null)
                return false;

            return knowledge.equals(postDetail.knowledge);
        }
    }
}
