/*
 * Writes a downloaded batch of posts into Room, with one blocking DBUtil call per step. Mode 0
 * takes PostDetail items: it optionally clears first, then either updates or saves each post one
 * at a time or bulk-inserts the whole list, and finally stores each item's pet tags, knowledge
 * article, merchant, member badges and tags. Any other mode takes PostFollowDetail items: an
 * optional clear bounded by the first item's sort key, then merchants and badges per item, then
 * one batch write of all items.
 */
package app.post;

import app.db.query.DaoCallable;
import app.db.query.DatabaseQuery;
import app.db.query.DatabaseTask;
import app.db.query.DbQueryTask2;
import app.db.query.ListInsertRunner;
import app.db.query.PostBatchWriter;
import app.db.query.PostDbAction;
import app.db.query.QueryAction;
import app.db.query.RelationLoader;
import app.db.query.StateHolder;
import app.model2.ArticleRecord;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowDetail;

import java.util.ArrayList;
import java.util.List;

public final class PostSyncTask implements Runnable {
    /**
     * 0 selects the PostDetail path and every other value selects the follow path. The items list
     * must hold the matching entity type, or the casts below fail.
     */
    public final int mode;
    /**
     * In mode 0 the clear happens only when individually is false; the follow path clears whatever
     * individually is.
     */
    public final boolean clearFirst;
    public final boolean individually;
    public final List items;

    public PostSyncTask(boolean clearFirst, boolean individually, List items, int mode) {
        this.mode = mode;
        this.clearFirst = clearFirst;
        this.individually = individually;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The three clears, one on the database behind favoriteArticleDao and two on the
                // post database, finish before any item of this batch is written. The per-item
                // path skips them even when clearFirst is set.
                if (clearFirst && !individually) {
                    StateHolder articleDao = AppDatabase.getInstance().favoriteArticleDao();
                    DBUtil.performBlocking((AppDatabase_Impl) articleDao.first, false, true, new DatabaseTask(0));
                    RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                    DBUtil.performBlocking(relationLoader.__db, false, true, new DbQueryTask2(24));
                    RelationLoader relationLoader2 = (RelationLoader) AppDatabase.getInstance().postDao();
                    DBUtil.performBlocking(relationLoader2.__db, false, true, new DbQueryTask2(26));
                }
                if (individually) {
                    for (PostDetail postDetail : (List<PostDetail>) items) {
                        RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                        // A read-only lookup by post id decides between updating an existing row
                        // and fully saving a new one.
                        PostEntity post = (PostEntity) DBUtil.performBlocking(relationLoader.__db, true, false,
                                new PostDbAction(2, postDetail.getPostId()));
                        if (post != null) {
                            {
                                RelationLoader updater = (RelationLoader) AppDatabase.getInstance().postDao();
                                // The update object carries just the like, comment, author
                                // profile, level, follow and vip fields taken from the new detail.
                                PostEntity.Update update = new PostEntity.Update();
                                update.postId = postDetail.getPostId();
                                update.likedCount = postDetail.getLikedCount();
                                update.url = postDetail.getUrl();
                                update.nickName = postDetail.getNickName();
                                update.commentCount = postDetail.getCommentCount();
                                update.liked = postDetail.isLiked();
                                update.level = postDetail.getLevel();
                                update.levelName = postDetail.getLevelName();
                                update.levelIcon = postDetail.getLevelIcon();
                                update.profileUrl = postDetail.getProfileUrl();
                                update.avatarFrameUrl = postDetail.getAvatarFrameUrl();
                                update.statusFollowed = postDetail.getStatusFollowed();
                                update.vipLevel = postDetail.getVipLevel();
                                DBUtil.performBlocking(updater.__db, false, true,
                                        new DaoCallable(14, updater, update));
                            }
                            // The type of the stored row, not of the new detail, picks the
                            // follow-up step. Types 2 and 5 do nothing more. Type 4 runs
                            // DatabaseQuery 2 on the article database. Every other type runs
                            // DatabaseQuery 28 on the post database. Each step is keyed by post
                            // id.
                            switch (post.getType()) {
                                case 2:
                                case 5:
                                    break;
                                case 4:
                                    StateHolder articleDao = AppDatabase.getInstance().favoriteArticleDao();
                                    DBUtil.performBlocking((AppDatabase_Impl) articleDao.first, false, true,
                                            new DatabaseQuery(2, post.getPostId()));
                                    break;
                                default:
                                    RelationLoader cleaner = (RelationLoader) AppDatabase.getInstance().postDao();
                                    DBUtil.performBlocking(cleaner.__db, false, true,
                                            new DatabaseQuery(28, post.getPostId()));
                                    break;
                            }
                        } else {
                            ((RelationLoader) AppDatabase.getInstance().postDao()).savePost(postDetail);
                        }
                    }
                } else {
                    // On the bulk path, ListInsertRunner mode 3 inserts a copy of the whole list
                    // in one transactional call.
                    RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                    DBUtil.performBlocking(relationLoader.__db, false, true,
                            new ListInsertRunner(relationLoader, new ArrayList<>(items), 3));
                }
                // Related rows are written for every item after the posts themselves, on both the
                // per-item and the bulk path.
                for (PostDetail postDetail : (List<PostDetail>) items) {
                    if (postDetail.getPetTags() != null) {
                        ((RelationLoader) AppDatabase.getInstance().postDao())
                                .replacePosts(postDetail.getPetTagsCopy());
                    }
                    if (postDetail.getKnowledge() != null) {
                        StateHolder articleDao = AppDatabase.getInstance().favoriteArticleDao();
                        ArticleRecord knowledge = postDetail.getKnowledge();
                        DBUtil.performBlocking((AppDatabase_Impl) articleDao.first, false, true,
                                new QueryAction(1, articleDao, knowledge));
                    }
                    // The merchant is written here without any check, unlike the follow path,
                    // which first runs a lookup.
                    if (postDetail.getMerchant() != null) {
                        RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                        MerchantEntity merchant = postDetail.getMerchant();
                        DBUtil.performBlocking(relationLoader.__db, false, true,
                                new DaoCallable(17, relationLoader, merchant));
                    }
                    // getMember must be non-null for every item. One MemberBadgesEntity is reused:
                    // for badges [a, b] it is saved twice with the same member id, first with
                    // badge image a and then with b.
                    if (postDetail.getMember().getBadges() != null) {
                        MemberBadgesEntity memberBadges = new MemberBadgesEntity();
                        for (String url : postDetail.getMember().getBadges()) {
                            memberBadges.setMemberId(postDetail.getMember().getMemberId());
                            memberBadges.setBadgeImg(url);
                            ((RelationLoader) AppDatabase.getInstance().postDao()).saveMemberBadges(memberBadges);
                        }
                    }
                    // Tags are inserted as delivered; no post id is set on them here.
                    if (postDetail.getTags() != null) {
                        RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                        List tags = postDetail.getTags();
                        DBUtil.performBlocking(relationLoader.__db, false, true,
                                new ListInsertRunner(relationLoader, tags, 2));
                    }
                }
            }
            break;
            // Follow mode. When clearFirst is set, items must be non-empty, because the first
            // item's sort key bounds the clear. Individually picks PostDbAction 0, otherwise 1.
            default: {
                if (clearFirst) {
                    if (individually) {
                        RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                        long sortKey = ((PostFollowDetail) items.get(0)).getSortKey();
                        DBUtil.performBlocking(relationLoader.__db, false, true, new PostDbAction(0, sortKey));
                    } else {
                        RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                        long sortKey = ((PostFollowDetail) items.get(0)).getSortKey();
                        DBUtil.performBlocking(relationLoader.__db, false, true, new PostDbAction(1, sortKey));
                    }
                }
                // Each follow item's merchant is written with DaoCallable 17 only when the
                // read-only DatabaseQuery 25 for its member id returns null.
                for (PostFollowDetail postFollowDetail : (List<PostFollowDetail>) items) {
                    if (postFollowDetail.getMerchant() != null) {
                        RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                        long memberId = postFollowDetail.getMemberId();
                        if (DBUtil.performBlocking(relationLoader.__db, true, false,
                                new DatabaseQuery(25, memberId)) == null) {
                            RelationLoader writer = (RelationLoader) AppDatabase.getInstance().postDao();
                            MerchantEntity merchant = postFollowDetail.getMerchant();
                            DBUtil.performBlocking(writer.__db, false, true,
                                    new DaoCallable(17, writer, merchant));
                        }
                    }
                    // As in mode 0, getMember must be non-null. One badge entity is reused and
                    // saved once per image URL, with the item's own member id.
                    if (postFollowDetail.getMember().getBadges() != null) {
                        MemberBadgesEntity memberBadges = new MemberBadgesEntity();
                        for (String badgeImg : postFollowDetail.getMember().getBadges()) {
                            memberBadges.setMemberId(postFollowDetail.getMemberId());
                            memberBadges.setBadgeImg(badgeImg);
                            ((RelationLoader) AppDatabase.getInstance().postDao()).saveMemberBadges(memberBadges);
                        }
                    }
                }
                // The posts are written last, as one PostBatchWriter call over a copy of all
                // items, after any clear and after the per-item merchant and badge writes.
                RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                DBUtil.performBlocking(relationLoader.__db, false, true,
                        new PostBatchWriter(relationLoader, new ArrayList<>(items), 1));
            }
        }
    }
}
