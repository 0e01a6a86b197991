/*
 * Writes a list of notes or posts on the calling thread, optionally deleting existing rows first.
 * kind 0 takes the notes path and any other value takes the posts path. clearFirst turns on the
 * deletion step, and key and ids narrow it; their runtime types depend on kind (Integer and
 * ArrayList for notes, two Longs for posts). Clearing, and on the posts path the pet-tag rewrite
 * and sort merge, run before the final insert of items, which every call performs. Each database
 * step is its own blocking DBUtil.performBlocking call.
 */
package app.pet;

import app.db.query.DaoCallable;
import app.db.query.DatabaseQuery;
import app.db.query.DatabaseTask;
import app.db.query.DbQueryTask;
import app.db.query.DbQueryTask2;
import app.db.query.InsertOperation;
import app.db.query.ListInsertRunner;
import app.db.query.PostBatchWriter;
import app.db.query.QueryAction;
import app.db.query.QueryOperation;
import app.db.query.RelationLoader;
import app.db.query.WalkComponents;
import app.db.query.BadgeQueryFunction;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;

import strings.StringBuilderUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DbWriteTask implements Runnable {
    /**
     * 0 selects the notes path; every other value, including 1, takes the posts path.
     */
    public final int kind;
    public final boolean clearFirst;
    /**
     * Read only when clearFirst is set; notes need an Integer owner type and posts a Long post id,
     * and any other boxed Number throws ClassCastException in run().
     */
    public final Number key;
    /**
     * For notes, an ArrayList of pet ids bound into IN clauses; for posts, one Long pet id; null
     * is allowed in both.
     */
    public final Serializable ids;
    /**
     * Rows inserted at the end of run(); on the posts path their sort values may be overwritten
     * before the insert.
     */
    public final List items;

    public DbWriteTask(boolean clearFirst, Number entityId, Serializable relationId, List entities, int kind) {
        this.kind = kind;
        this.clearFirst = clearFirst;
        this.key = entityId;
        this.ids = relationId;
        this.items = entities;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (clearFirst) {
                    ArrayList filterList = (ArrayList) this.ids;
                    Integer ownerType = (Integer) this.key;
                    // A null or zero type means no type filter, so the delete narrows by pet ids
                    // only, or runs DatabaseTask 25 when there are none.
                    if (ownerType != null && ownerType != 0) {
                        if (filterList == null || filterList.size() == 0) {
                            WalkComponents dao = AppDatabase.getInstance().noteDao();
                            int type = ownerType;
                            // getClass() throws NullPointerException if the DAO is null; the
                            // Integer cast and getClass() on each result below likewise require a
                            // non-null Integer count, which is then discarded.
                            dao.getClass();
                            BadgeQueryFunction queryFunc = new BadgeQueryFunction(type, 1);
                            ((Integer) DBUtil.performBlocking((AppDatabase_Impl) dao.firstMatrix, false, true, queryFunc)).getClass();
                        } else {
                            WalkComponents dao = AppDatabase.getInstance().noteDao();
                            int type = ownerType;
                            dao.getClass();
                            StringBuilder sb = new StringBuilder();
                            sb.append("DELETE FROM Notes WHERE type = ? AND petId IN (");
                            // One placeholder per list element, so three pet ids give "DELETE FROM
                            // Notes WHERE type = ? AND petId IN (?,?,?)", and QueryOperation binds
                            // type and the ids.
                            StringUtil.appendPlaceholders(sb, filterList.size());
                            String sql = sb.append(")").toString();
                            QueryOperation queryOp = new QueryOperation(sql, type, filterList, 0);
                            ((Integer) DBUtil.performBlocking((AppDatabase_Impl) dao.firstMatrix, false, true, queryOp)).getClass();
                        }
                    } else {
                        WalkComponents dao = AppDatabase.getInstance().noteDao();
                        if (filterList == null || filterList.size() == 0) {
                            // Neither a type nor pet ids narrow this step; task code 25 runs on
                            // its own.
                            DatabaseTask dbTask = new DatabaseTask(25);
                            ((Integer) DBUtil.performBlocking((AppDatabase_Impl) dao.firstMatrix, false, true, dbTask)).getClass();
                        } else {
                            dao.getClass();
                            StringBuilder sb = StringBuilderUtil.create("DELETE FROM Notes WHERE petId IN (");
                            StringUtil.appendPlaceholders(sb, filterList.size());
                            String sql = sb.append(")").toString();
                            QueryAction action = new QueryAction(29, sql, filterList);
                            ((Integer) DBUtil.performBlocking((AppDatabase_Impl) dao.firstMatrix, false, true, action)).getClass();
                        }
                    }
                }
                WalkComponents dao = AppDatabase.getInstance().noteDao();
                dao.getClass();
                // Runs whether or not clearFirst is set; every write here passes false, true,
                // meaning not read-only and inside a transaction in Room's performBlocking
                // signature.
                InsertOperation insertOp = new InsertOperation(dao, items, 2);
                DBUtil.performBlocking((AppDatabase_Impl) dao.firstMatrix, false, true, insertOp);
                break;
            case 1:
            default:
                List posts = items;
                if (clearFirst) {
                    // Both casts throw if the caller passed an Integer or another Number type;
                    // either id may be null.
                    Long postId = (Long) this.key;
                    Long petId = (Long) this.ids;
                    // With both ids null, the else branch below clears through DbQueryTask2 24 and
                    // no sort merge happens.
                    if (postId != null || petId != null) {
                        List originalPosts = null;
                        // A post id takes precedence; the pet-tag rewrite runs only when postId is
                        // null and petId is set.
                        if (postId != null) {
                            RelationLoader postDao = (RelationLoader) AppDatabase.getInstance().postDao();
                            postDao.getClass();
                            DbQueryTask queryTask = new DbQueryTask(5, postId);
                            originalPosts = (List) DBUtil.performBlocking(postDao.__db, true, false, queryTask);
                        } else {
                            RelationLoader postDao = (RelationLoader) AppDatabase.getInstance().postDao();
                            postDao.getClass();
                            DaoCallable find = new DaoCallable(15, postDao, petId);
                            originalPosts = (List) DBUtil.performBlocking(postDao.__db, true, true, find);
                            PostPetTagsEntity existingPet = null;
                            // Only the first stored post's tags are searched, so the tag matching
                            // petId there supplies nickname, breed, profile URL, sex and sort for
                            // every new tag row.
                            if (!originalPosts.isEmpty()) {
                                List petTags = ((PostDetail) originalPosts.get(0)).getPetTagsCopy();
                                if (!petTags.isEmpty()) {
                                    Iterator petIt = petTags.iterator();
                                    while (true) {
                                        if (!petIt.hasNext()) {
                                            break;
                                        }
                                        PostPetTagsEntity item = (PostPetTagsEntity) petIt.next();
                                        if (item.getPetId() == petId) {
                                            existingPet = item;
                                            break;
                                        }
                                    }
                                }
                            }
                            int bound = posts.size();
                            ArrayList newList = new ArrayList(bound);
                            Iterator entryIt = posts.iterator();
                            while (entryIt.hasNext()) {
                                PostEntity post = (PostEntity) entryIt.next();
                                // Each incoming post gets one tag row linking it to petId; with no
                                // matching template the row carries only the two ids.
                                PostPetTagsEntity tag = new PostPetTagsEntity();
                                tag.setPostId(post.getPostId());
                                tag.setPetId(petId);
                                if (existingPet != null) {
                                    tag.setNickName(existingPet.getNickName());
                                    tag.setBreedName(existingPet.getBreedName());
                                    tag.setProfileUrl(existingPet.getProfileUrl());
                                    tag.setSex(existingPet.getSex());
                                    tag.setSort(existingPet.getSort());
                                }
                                newList.add(tag);
                            }
                            RelationLoader runner = AppDatabase.getInstance().postDao();
                            // The clear step is skipped when posts is empty.
                            // Only the first post's id is passed to the clear step.
                            if (!posts.isEmpty()) {
                                long postIdToClear = ((PostEntity) posts.get(0)).getPostId();
                                RelationLoader postDao2 = (RelationLoader) runner;
                                postDao2.getClass();
                                DatabaseQuery deleteAction = new DatabaseQuery(28, postIdToClear);
                                ((Integer) DBUtil.performBlocking(postDao2.__db, false, true, deleteAction)).intValue();
                            }
                            // The rebuilt tag rows go to replacePosts directly, outside a
                            // performBlocking call, after the clear step above.
                            RelationLoader pw = AppDatabase.getInstance().postDao();
                            ((RelationLoader) pw).replacePosts(newList);
                        }
                        if (originalPosts != null) {
                            // Matching posts take over the stored sort value; extra new posts are numbered after it.
                            int max = 0;
                            // Posts are matched by position, not by search. Stored [A sort 5] and
                            // new [A, Y, Z] give A 5, Y 6, Z 7. Stored [A 1, B 2, C 3] and new [A,
                            // X] give A 1 and put B and C in updated, while X keeps its own sort
                            // because index has already passed the end of posts. max is the last
                            // matched sort, not the largest, and stays 0 with no match, so the
                            // extra posts then start at 1.
                            int index = 0;
                            int origSize = originalPosts.size();
                            ArrayList updated = new ArrayList(origSize);
                            Iterator postIt = originalPosts.iterator();
                            while (true) {
                                if (!postIt.hasNext()) {
                                    break;
                                }
                                PostEntity oldPost = (PostEntity) postIt.next();
                                if (posts.size() <= index) {
                                    updated.add(oldPost);
                                } else {
                                    PostEntity newPost = (PostEntity) posts.get(index);
                                    Long oldId = oldPost.getPostId();
                                    Long newId = newPost.getPostId();
                                    if (oldId.equals(newId)) {
                                        max = oldPost.getSort();
                                        newPost.setSort(max);
                                    } else {
                                        // Stored posts that do not line up with a new post are
                                        // collected for PostBatchWriter; matched ones are left out
                                        // because the new copy carries their sort into the final
                                        // insert.
                                        updated.add(oldPost);
                                    }
                                }
                                index++;
                            }
                            while (index < posts.size()) {
                                PostEntity p1 = (PostEntity) posts.get(index);
                                max++;
                                p1.setSort(max);
                                index++;
                            }
                            RelationLoader postDao = (RelationLoader) AppDatabase.getInstance().postDao();
                            postDao.getClass();
                            PostBatchWriter batchUpsert = new PostBatchWriter(postDao, updated, 0);
                            ((Integer) DBUtil.performBlocking(postDao.__db, false, true, batchUpsert)).getClass();
                        }
                    } else {
                        RelationLoader postDao = (RelationLoader) AppDatabase.getInstance().postDao();
                        // With no ids at all, DbQueryTask2 24 runs alone before the insert.
                        DbQueryTask2 clearAll = new DbQueryTask2(24);
                        ((Integer) DBUtil.performBlocking(postDao.__db, false, true, clearAll)).intValue();
                    }
                }
                RelationLoader stepRunner = AppDatabase.getInstance().postDao();
                RelationLoader postDao = (RelationLoader) stepRunner;
                postDao.getClass();
                // Final insert of posts, including any sort values assigned above; it runs on
                // every posts call, with or without clearFirst.
                ListInsertRunner insert = new ListInsertRunner(postDao, posts, 3);
                DBUtil.performBlocking(postDao.__db, false, true, insert);
                break;
        }
    }
}
