/*
 * Runs one of three database operations on the SQLiteConnection passed to invoke, picked by kind
 * and keyed by key, with arg supplying either the DAO, the new value or the relation loader. Kind
 * 0 selects a Coupons row by recordId and attaches a code coupon and a related list; kind 1
 * updates a Families name by memberId and returns the changed-row count; any other kind selects a
 * Posts row by postId and attaches pet tags, an article, a merchant and tags. Both select branches
 * step through the result twice: a first pass records every key in LongSparseArray maps, then
 * reset, then the maps go to arg's fetch methods, and a second step reads only the first row and
 * takes its related values back out of those maps by key. Each branch closes its statement in a
 * finally block, so the statement is released on return and on exception alike.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import app.model2.ArticleRecord;

import com.garlador.client.db.entity.CodeCouponEntity;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostDetail;

import java.util.ArrayList;

import yb.l;

public final class EntityLoader implements l {
    /**
     * Untyped so one class serves all three kinds; invoke casts it per branch, which is the only
     * place a wrong type surfaces.
     */
    public final Object arg;
    /**
     * Bound as the single query parameter in the select branches and as the second parameter in
     * the update.
     */
    public final long key;
    /**
     * Only 0 and 1 are distinct cases; every other value, negative ones included, takes the post
     * branch.
     */
    public final int kind;

    /**
     * What arg must be depends on kind: a CouponDao_Impl for kind 0, a String or null for kind
     * 1, and a RelationLoader otherwise. key is the recordId, memberId or postId. A mismatched arg
     * fails with ClassCastException only when invoke runs.
     */
    public EntityLoader(Object arg, long key, int kind) {
        // Fields are final, so one instance always runs the same operation with the same key and
        // arg each time invoke is called.
        this.kind = kind;
        this.arg = arg;
        this.key = key;
    }

    /**
     * obj is cast to SQLiteConnection in every branch. The result is a CouponDetails or null, an Integer row
     * count, or a PostDetail or null, according to kind.
     */
    @Override
    public final Object invoke(Object obj) {
        // kind 0 loads coupon details, kind 1 renames a family, any other kind loads a post
        switch (this.kind) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                long recordId = this.key;
                // The one placeholder is filled by bindLong below; the statement must be closed,
                // which the finally block does.
                SQLiteStatement couponStatement = connection.prepare("SELECT * FROM Coupons WHERE recordId =?");
                try {
                    couponStatement.bindLong(1, recordId);
                    // Column positions are looked up by name once, before any row is read, so the
                    // loops below use plain indexes; a missing column throws here and the finally
                    // still closes the statement.
                    int recordIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(couponStatement, "recordId");
                    int couponIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(couponStatement, "couponId");
                    int couponNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(couponStatement, "couponName");
                    int couponTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(couponStatement, "couponType");
                    int statusUseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(couponStatement, "statusUse");
                    int timeEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(couponStatement, "timeEnd");
                    int timeStartIndex = SQLiteStatementUtil.getColumnIndexOrThrow(couponStatement, "timeStart");
                    int coverUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(couponStatement, "coverUrl");
                    // codeCoupons gets each recordId mapped to null as a placeholder, while
                    // relatedLists gets an empty ArrayList per recordId, so both maps hold the
                    // same key set after the first pass.
                    LongSparseArray codeCoupons = new LongSparseArray();
                    LongSparseArray relatedLists = new LongSparseArray();
                    // first pass collects the keys whose relations are fetched before the row is read
                    while (couponStatement.step()) {
                        // Putting null again for a repeated recordId just rewrites the same
                        // placeholder, so duplicates leave one entry.
                        codeCoupons.put(couponStatement.getLong(recordIdIndex), null);
                        long rowRecordId = couponStatement.getLong(recordIdIndex);
                        // The containsKey check keeps the list already stored for a repeated
                        // recordId instead of replacing it, so rows with recordId 7 and 7 share
                        // one list.
                        if (!relatedLists.containsKey(rowRecordId)) {
                            relatedLists.put(rowRecordId, new ArrayList());
                        }
                    }
                    // Rewinding lets the next step return the first row again; the bound recordId
                    // stays in place, so no rebinding is needed.
                    couponStatement.reset();
                    ((CouponDao_Impl) this.arg).fetchCodeCoupons(connection, codeCoupons);
                    ((CouponDao_Impl) this.arg).fetchRelatedLists(connection, relatedLists);
                    // Only the first row is turned into a result; a query that found no row falls
                    // through to return null.
                    if (couponStatement.step()) {
                        // Both lookups use the same recordId that was recorded in the first pass,
                        // so each finds the entry stored under that key after the fetch calls.
                        CodeCouponEntity codeCouponEntity = (CodeCouponEntity) codeCoupons.get(couponStatement.getLong(recordIdIndex));
                        ArrayList relatedList = (ArrayList) relatedLists.get(couponStatement.getLong(recordIdIndex));
                        CouponDetails couponDetails = new CouponDetails();
                        couponDetails.setRecordId(couponStatement.getLong(recordIdIndex));
                        couponDetails.setCouponId(couponStatement.getLong(couponIdIndex));
                        couponDetails.setCouponName(couponStatement.isNull(couponNameIndex) ? null : couponStatement.getText(couponNameIndex));
                        // The long is narrowed to int, keeping the low 32 bits, so a stored
                        // 4294967297 would become 1; statusUse below is narrowed the same way.
                        couponDetails.setCouponType((int) couponStatement.getLong(couponTypeIndex));
                        couponDetails.setStatusUse((int) couponStatement.getLong(statusUseIndex));
                        couponDetails.setTimeEnd(couponStatement.getLong(timeEndIndex));
                        couponDetails.setTimeStart(couponStatement.getLong(timeStartIndex));
                        couponDetails.setCoverUrl(couponStatement.isNull(coverUrlIndex) ? null : couponStatement.getText(coverUrlIndex));
                        couponDetails.setCouponCode(codeCouponEntity);
                        couponDetails.setGoods(relatedList);
                        return couponDetails;
                    }
                    return null;
                } finally {
                    // Runs after the return value is built or after any throw from binding, column
                    // lookup or the fetch calls.
                    couponStatement.close();
                }
            case 1:
                SQLiteConnection updateConnection = (SQLiteConnection) obj;
                // Prepared before the try, so if prepare itself throws there is no statement to
                // close.
                SQLiteStatement updateStatement = updateConnection.prepare("UPDATE Families SET familyName = ? WHERE memberId =?");
                long memberId = this.key;
                try {
                    // The cast happens inside the try, so a non-String arg throws
                    // ClassCastException yet still closes the statement.
                    String familyName = (String) this.arg;
                    // A null arg writes SQL NULL into familyName rather than leaving the column
                    // unchanged.
                    if (familyName == null) {
                        updateStatement.bindNull(1);
                    } else {
                        updateStatement.bindText(1, familyName);
                    }
                    // Index 2 matches the second placeholder in the SQL, the memberId in the WHERE
                    // clause; index 1 was the new name.
                    updateStatement.bindLong(2, memberId);
                    // An UPDATE yields no rows, so the result of step is not needed; the call only
                    // executes the write.
                    updateStatement.step();
                    // The count is read after the step on the same connection, so it reflects this
                    // UPDATE: 0 when no Families row has the memberId, or more when several rows
                    // share it.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(updateConnection));
                } finally {
                    updateStatement.close();
                }
            default:
                SQLiteConnection postConnection = (SQLiteConnection) obj;
                long postId = this.key;
                // Same two-pass shape as the coupon branch, but with four related maps and
                // nullable key columns.
                SQLiteStatement postStatement = postConnection.prepare("SELECT * FROM Posts WHERE postId =?");
                try {
                    postStatement.bindLong(1, postId);
                    int postIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "postId");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "url");
                    int memberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "memberId");
                    int nickNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "nickName");
                    int profileUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "profileUrl");
                    int likedCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "likedCount");
                    int likedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "liked");
                    int sortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "sort");
                    int imageWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "imageWidth");
                    int imageHeightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "imageHeight");
                    int commentCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "commentCount");
                    int timePostIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "timePost");
                    int avatarFrameUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "avatarFrameUrl");
                    int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "level");
                    int levelNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "levelName");
                    int levelIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "levelIcon");
                    int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "content");
                    int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "address");
                    int enableKolIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "enableKol");
                    int vipLevelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "vipLevel");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "type");
                    int statusFollowedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "statusFollowed");
                    // postEntries and postRelations get an empty list per postId, articleRecords
                    // gets a null placeholder per postId, and merchants gets a null placeholder
                    // per memberId rather than per postId.
                    LongSparseArray postEntries = new LongSparseArray();
                    LongSparseArray articleRecords = new LongSparseArray();
                    LongSparseArray merchants = new LongSparseArray();
                    LongSparseArray postRelations = new LongSparseArray();
                    // first pass collects the keys whose relations are fetched before the row is read
                    while (postStatement.step()) {
                        // A NULL postId yields no key, so such a row adds nothing to the three
                        // postId-keyed maps.
                        Long postKey = postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex));
                        if (postKey != null) {
                            long postKeyValue = postKey.longValue();
                            if (!postEntries.containsKey(postKeyValue)) {
                                postEntries.put(postKeyValue, new ArrayList());
                            }
                        }
                        Long articlePostKey = postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex));
                        if (articlePostKey != null) {
                            articleRecords.put(articlePostKey.longValue(), null);
                        }
                        // The merchant key comes from memberId; a NULL memberId adds nothing to
                        // merchants.
                        Long memberKey = postStatement.isNull(memberIdIndex) ? null : Long.valueOf(postStatement.getLong(memberIdIndex));
                        if (memberKey != null) {
                            merchants.put(memberKey.longValue(), null);
                        }
                        Long relationPostKey = postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex));
                        if (relationPostKey != null) {
                            long relationKeyValue = relationPostKey.longValue();
                            if (!postRelations.containsKey(relationKeyValue)) {
                                postRelations.put(relationKeyValue, new ArrayList());
                            }
                        }
                    }
                    // Rewinds so the following step reads the first row again with postId still
                    // bound.
                    postStatement.reset();
                    ((RelationLoader) this.arg).fetchPostPetTagsSorted(postConnection, postEntries);
                    ((RelationLoader) this.arg).fetchPostArticles(postConnection, articleRecords);
                    ((RelationLoader) this.arg).fetchMerchants(postConnection, merchants);
                    ((RelationLoader) this.arg).fetchPostTags(postConnection, postRelations);
                    // As in the coupon branch, only the first row is built; no row returns null.
                    if (postStatement.step()) {
                        Long entriesPostId = postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex));
                        // A row whose postId is NULL gets a fresh empty list because no key was
                        // recorded for it; otherwise the list stored under the postId is used.
                        ArrayList entries = entriesPostId != null ? (ArrayList) postEntries.get(entriesPostId.longValue()) : new ArrayList();
                        Long articlePostId = postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex));
                        // A NULL postId means no article lookup and a null article.
                        ArticleRecord articleRecord = articlePostId != null ? (ArticleRecord) articleRecords.get(articlePostId.longValue()) : null;
                        Long merchantMemberId = postStatement.isNull(memberIdIndex) ? null : Long.valueOf(postStatement.getLong(memberIdIndex));
                        // The merchant is found through memberId, the same column used to fill
                        // merchants in the first pass.
                        MerchantEntity merchantEntity = merchantMemberId != null ? (MerchantEntity) merchants.get(merchantMemberId.longValue()) : null;
                        Long relationsPostId = postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex));
                        // Mirrors the pet-tag case: NULL postId gives a new empty list, otherwise
                        // the stored list.
                        ArrayList relations = relationsPostId != null ? (ArrayList) postRelations.get(relationsPostId.longValue()) : new ArrayList();
                        PostDetail postDetail = new PostDetail();
                        postDetail.setPostId(postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex)));
                        postDetail.setUrl(postStatement.isNull(urlIndex) ? null : postStatement.getText(urlIndex));
                        postDetail.setMemberId(postStatement.isNull(memberIdIndex) ? null : Long.valueOf(postStatement.getLong(memberIdIndex)));
                        postDetail.setNickName(postStatement.isNull(nickNameIndex) ? null : postStatement.getText(nickNameIndex));
                        postDetail.setProfileUrl(postStatement.isNull(profileUrlIndex) ? null : postStatement.getText(profileUrlIndex));
                        // likedCount, liked, sort and type are read without an isNull check,
                        // unlike the nullable columns, and are narrowed from long to int.
                        postDetail.setLikedCount((int) postStatement.getLong(likedCountIndex));
                        // Any nonzero value counts as liked, so a stored 2 gives true and only 0
                        // gives false.
                        postDetail.setLiked(((int) postStatement.getLong(likedIndex)) != 0);
                        postDetail.setSort((int) postStatement.getLong(sortIndex));
                        // Nullable integer columns become null on SQL NULL and otherwise a boxed
                        // int narrowed from the long.
                        postDetail.setImageWidth(postStatement.isNull(imageWidthIndex) ? null : Integer.valueOf((int) postStatement.getLong(imageWidthIndex)));
                        postDetail.setImageHeight(postStatement.isNull(imageHeightIndex) ? null : Integer.valueOf((int) postStatement.getLong(imageHeightIndex)));
                        postDetail.setCommentCount(postStatement.isNull(commentCountIndex) ? null : Integer.valueOf((int) postStatement.getLong(commentCountIndex)));
                        postDetail.setTimePost(postStatement.isNull(timePostIndex) ? null : Long.valueOf(postStatement.getLong(timePostIndex)));
                        postDetail.setAvatarFrameUrl(postStatement.isNull(avatarFrameUrlIndex) ? null : postStatement.getText(avatarFrameUrlIndex));
                        postDetail.setLevel(postStatement.isNull(levelIndex) ? null : Integer.valueOf((int) postStatement.getLong(levelIndex)));
                        postDetail.setLevelName(postStatement.isNull(levelNameIndex) ? null : postStatement.getText(levelNameIndex));
                        postDetail.setLevelIcon(postStatement.isNull(levelIconIndex) ? null : postStatement.getText(levelIconIndex));
                        postDetail.setContent(postStatement.isNull(contentIndex) ? null : postStatement.getText(contentIndex));
                        postDetail.setAddress(postStatement.isNull(addressIndex) ? null : postStatement.getText(addressIndex));
                        // enableKol is three-valued: NULL stays null, 0 gives false, and any other
                        // value, such as 5, gives true.
                        Integer enableKol = postStatement.isNull(enableKolIndex) ? null : Integer.valueOf((int) postStatement.getLong(enableKolIndex));
                        postDetail.setEnableKol(enableKol != null ? Boolean.valueOf(enableKol.intValue() != 0) : null);
                        postDetail.setVipLevel(postStatement.isNull(vipLevelIndex) ? null : Integer.valueOf((int) postStatement.getLong(vipLevelIndex)));
                        postDetail.setType((int) postStatement.getLong(typeIndex));
                        postDetail.setStatusFollowed(postStatement.isNull(statusFollowedIndex) ? null : Integer.valueOf((int) postStatement.getLong(statusFollowedIndex)));
                        // The four related values gathered above are attached last, after all
                        // plain columns have been copied.
                        postDetail.setPetTags(entries);
                        postDetail.setKnowledge(articleRecord);
                        postDetail.setMerchant(merchantEntity);
                        postDetail.setTags(relations);
                        return postDetail;
                    }
                    return null;
                } finally {
                    // Closes the statement whether the post is returned, null is returned, or a
                    // fetch or column lookup throws.
                    postStatement.close();
                }
        }
    }
}
