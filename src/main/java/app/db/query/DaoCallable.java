/*
 * Wraps one of many numbered database actions, with the objects it needs, so the action can run
 * later once a SQLite connection is passed to invoke. invoke switches on kind. Most kinds cast
 * owner to a holder type, take an insert adapter from one of its fields, insert arg through it and
 * return null. Kinds 6, 15, 18 and 19 run a query and build detail objects in two passes: the
 * first pass collects keys into LongSparseArray maps, the statement is reset, related rows are
 * batch-loaded into those maps, and the second pass attaches them to each row's object. Any
 * throwable from a branch is rethrown unchecked through sneakyThrow.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteStatementUtil;

import app.core.PersistentCookieStore;
import app.model2.ArticleRecord;

import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowDetail;
import com.garlador.client.db.entity.ReminderEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * An action fixed at construction: the three final fields never change, so each instance always
 * performs the same action and differs between calls only in the object passed to invoke.
 */
public final class DaoCallable implements yb.l {
    /**
     * Selects the branch in invoke. Values 0 to 25 have their own cases; every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Holder of the adapter or loader the action uses; its required runtime type depends on kind,
     * and a mismatch only shows up as a ClassCastException when invoke runs.
     */
    public final Object owner;
    /**
     * Payload for the action: an entity, a list of entities, a query, a pet id or, for kind 5
     * only, the connection itself.
     */
    public final Object arg;

    /**
     * Stores the values without checking them, so a wrong kind, owner or arg pairing is only
     * detected in invoke.
     */
    public DaoCallable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    /**
     * For every kind except 5, o must be the SQLiteConnection the action runs on.
     */
    @Override
    public final Object invoke(Object o) {
        // One try covers every branch, so exceptions thrown by prepare, step,
        // getColumnIndexOrThrow or an adapter all pass through sneakyThrow.
        try {
            switch (kind) {
                // Inserts a single NoteEntity through the TableInsertAdapter held in the owner's
                // secondMatrix field.
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((TableInsertAdapter) ((WalkComponents) owner).secondMatrix).insert(connection, (NoteEntity) arg);
                    return null;
                }
                // Kinds 1 and 2 use the same adapter field on WalkEventHandler: kind 1 inserts one
                // NotificationEntity, kind 2 a list, with the overload picked by the static type
                // of the argument.
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((TableInsertAdapter) ((WalkEventHandler) owner).activity).insert(connection, (NotificationEntity) arg);
                    return null;
                }
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    WalkEventHandler handler = (WalkEventHandler) owner;
                    List items = (List) arg;
                    ((TableInsertAdapter) handler.activity).insert(connection, items);
                    return null;
                }
                // arg is cast to ArrayList, not List, so passing any other List implementation
                // here fails with a ClassCastException before the insert.
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    MessageHandler handler2 = (MessageHandler) owner;
                    ArrayList list = (ArrayList) arg;
                    ((TableInsertAdapter) handler2.target).insert(connection, list);
                    return null;
                }
                // Same holder type as kind 3 but a different field, data, and any List is
                // accepted.
                case 4: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((TableInsertAdapter) ((MessageHandler) owner).data).insert(connection, (List) arg);
                    return null;
                }
                // The roles are swapped in this kind: o is the map of keys to fill and arg is the
                // connection. The returned object is kb.m_2.a rather than null.
                case 5: {
                    LongSparseArray goodsMap = (LongSparseArray) o;
                    ((MessageHandler) owner).loadGoodsInOrders((SQLiteConnection) arg, goodsMap);
                    return kb.m_2.a;
                }
                // Runs the raw query of the paging source and returns one OrderDetail per row,
                // each carrying the goods list loaded for its orderId.
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    DaoPagingSource pagingSource = (DaoPagingSource) owner;
                    RoomRawQuery query = (RoomRawQuery) arg;
                    // The SQL comes from the raw query, and its binding function then binds that
                    // query's arguments to the new statement.
                    SQLiteStatement sqLiteStatement = connection.prepare(query.getSql());
                    query.getBindingFunction().invoke(sqLiteStatement);
                    try {
                        // Each lookup throws if the raw query's result has no column of that name,
                        // so the SQL must select all five of these columns.
                        int index = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "orderId");
                        int index1 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "orderNo");
                        int index2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "status");
                        int index3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "timeCreate");
                        int index4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "amount");
                        // Maps each orderId to the list that loadGoodsInOrders will fill with that
                        // order's goods.
                        LongSparseArray longSparseMap = new LongSparseArray();
                        // First pass only gathers keys. containsKey stops a repeated orderId from
                        // replacing its list; rows with orderIds 7, 7 and 9 leave two keys, 7 and
                        // 9, each with one empty list.
                        while (sqLiteStatement.step()) {
                            long orderId = sqLiteStatement.getLong(index);
                            if (!longSparseMap.containsKey(orderId)) {
                                longSparseMap.put(orderId, new ArrayList<>());
                            }
                        }
                        // Rewinds the statement so the second pass reads the same rows again with
                        // the same bound arguments.
                        sqLiteStatement.reset();
                        ((MessageHandler) pagingSource.owner).loadGoodsInOrders(connection, longSparseMap);
                        ArrayList destination = new ArrayList<>();
                        while (sqLiteStatement.step()) {
                            // Rows that share an orderId receive the same list object, not
                            // separate copies.
                            ArrayList goodsList = (ArrayList) longSparseMap.get(sqLiteStatement.getLong(index));
                            OrderDetail orderDetail = new OrderDetail();
                            orderDetail.setOrderId(sqLiteStatement.getLong(index));
                            orderDetail.setOrderNo(sqLiteStatement.isNull(index1) ? null : sqLiteStatement.getText(index1));
                            // status, timeCreate and orderId are read as plain longs; SQLite
                            // returns 0 for a NULL column read as an integer, so a NULL status
                            // becomes 0.
                            orderDetail.setStatus((int) sqLiteStatement.getLong(index2));
                            orderDetail.setTimeCreate(sqLiteStatement.getLong(index3));
                            // orderNo and amount keep SQL NULL as Java null instead of reading it
                            // as text.
                            orderDetail.setAmount(sqLiteStatement.isNull(index4) ? null : sqLiteStatement.getText(index4));
                            orderDetail.goodsList = goodsList;
                            destination.add(orderDetail);
                        }
                        // Details are returned in the order the query produced its rows.
                        return destination;
                    } finally {
                        // Runs whether the mapping finished or threw, so the statement is closed
                        // on both paths.
                        sqLiteStatement.close();
                    }
                }
                // Inserts a list through the EntityInsertAdapter in the extra field of
                // DatabaseHolder.
                case 7: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((EntityInsertAdapter) ((DatabaseHolder) owner).extra).insert(connection, (List) arg);
                    return null;
                }
                // Kinds 8 to 11 each insert one entity of a different type, grooming, health,
                // behavior and diet, through a different adapter field of DatabaseCallbacks.
                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((EntityInsertAdapter) ((DatabaseCallbacks) owner).delegate11).insert(connection, (GroomingEntity) arg);
                    return null;
                }
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((EntityInsertAdapter) ((DatabaseCallbacks) owner).updateCallbacks).insert(connection, (HealthEntity) arg);
                    return null;
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((EntityInsertAdapter) ((DatabaseCallbacks) owner).delegate10).insert(connection, (BehaviorEntity) arg);
                    return null;
                }
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((EntityInsertAdapter) ((DatabaseCallbacks) owner).delegate9).insert(connection, (DietEntity) arg);
                    return null;
                }
                // Kinds 12, 13, 16 and 17 each insert one entity through a separate multi-entity
                // insert adapter held by RelationLoader.
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    RelationLoader loader = (RelationLoader) owner;
                    PostCommentEntity entity5 = (PostCommentEntity) arg;
                    loader.__arrayListMultiEntityInsertAdapter20.insert(connection, entity5);
                    return null;
                }
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((RelationLoader) owner).__arrayListMultiEntityInsertAdapter24.insert(connection, (MemberBadgesEntity) arg);
                    return null;
                }
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    RelationLoader loader = (RelationLoader) owner;
                    PostEntity.Update update = (PostEntity.Update) arg;
                    // Unlike the other kinds on RelationLoader, this one returns whatever
                    // the update adapter returns.
                    return loader.__updateAdapterOfMemberBadgesEntity.handle(connection, update);
                }
                // Loads every post tagged with the pet id in arg, ordered by sort ascending and
                // then postId descending, and returns PostDetail objects with their pet tags,
                // article, merchant and tags attached.
                case 15: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    RelationLoader loader = (RelationLoader) owner;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostPetTags WHERE petId =?) ORDER BY sort ASC, postId DESC");
                    Long petId = (Long) arg;
                    try {
                        // A null petId binds SQL NULL; the comparison petId = NULL is never true
                        // in SQL, so the query then returns no rows and the method returns an
                        // empty list.
                        if (petId == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindLong(1, petId);
                        }
                        // The column indexes are resolved once, before either pass, and each
                        // lookup throws if the Posts table lacks that column.
                        int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postId");
                        int index1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                        int index2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memberId");
                        int index3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
                        int index4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
                        int index5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likedCount");
                        int index6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "liked");
                        int index7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                        int index8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageWidth");
                        int index9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageHeight");
                        int index10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentCount");
                        int index11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timePost");
                        int index12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatarFrameUrl");
                        int index13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
                        int index14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelName");
                        int index15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelIcon");
                        int index16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                        int index17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                        int index18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableKol");
                        int index19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vipLevel");
                        int index20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int index21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statusFollowed");
                        // Four key maps: pet tags by postId, article by postId, merchant by
                        // memberId, and tags by postId. The list maps start with empty lists and
                        // the single-value maps with null placeholders.
                        LongSparseArray longSparseMap = new LongSparseArray();
                        LongSparseArray longSparseMap2 = new LongSparseArray();
                        LongSparseArray longSparseMap3 = new LongSparseArray();
                        LongSparseArray longSparseMap4 = new LongSparseArray();
                        while (statement.step()) {
                            Long valueOf;
                            if (statement.isNull(index)) {
                                valueOf = null;
                            } else {
                                valueOf = statement.getLong(index);
                            }
                            // A list is created only the first time a postId is seen, so a second
                            // row with the same postId keeps its existing list.
                            if (valueOf != null && !longSparseMap.containsKey(valueOf)) {
                                long it = valueOf;
                                longSparseMap.put(it, new ArrayList<>());
                            }
                            Long valueOf2;
                            if (statement.isNull(index)) {
                                valueOf2 = null;
                            } else {
                                valueOf2 = statement.getLong(index);
                            }
                            // The article and merchant maps get a null placeholder per key; put on
                            // an existing key just writes null again, so repeated ids are harmless
                            // before the fetch.
                            if (valueOf2 != null) {
                                longSparseMap2.put(valueOf2, null);
                            }
                            Long valueOf3;
                            if (statement.isNull(index2)) {
                                valueOf3 = null;
                            } else {
                                valueOf3 = statement.getLong(index2);
                            }
                            if (valueOf3 != null) {
                                longSparseMap3.put(valueOf3, null);
                            }
                            Long valueOf4;
                            if (statement.isNull(index)) {
                                valueOf4 = null;
                            } else {
                                valueOf4 = statement.getLong(index);
                            }
                            // The tags map is keyed by postId like the pet tag map, but it is
                            // separate, so both lists can be filled independently.
                            if (valueOf4 != null && !longSparseMap4.containsKey(valueOf4)) {
                                long it4 = valueOf4;
                                longSparseMap4.put(it4, new ArrayList<>());
                            }
                        }
                        // Rewinds the statement so the second pass rereads the same rows after the
                        // related data is loaded.
                        statement.reset();
                        // Each fetch method fills only the map passed to it, using the keys
                        // collected in the first pass; all four calls complete before any
                        // PostDetail is built.
                        loader.fetchPostPetTagsSorted(connection, longSparseMap);
                        loader.fetchPostArticles(connection, longSparseMap2);
                        loader.fetchMerchants(connection, longSparseMap3);
                        loader.fetchPostTags(connection, longSparseMap4);
                        ArrayList destination = new ArrayList<>();
                        while (statement.step()) {
                            Long valueOf5;
                            if (statement.isNull(index)) {
                                valueOf5 = null;
                            } else {
                                valueOf5 = statement.getLong(index);
                            }
                            // A row with a NULL postId gets a fresh empty list instead of a map
                            // lookup; otherwise the list created in the first pass is used,
                            // whether or not the fetch added anything to it.
                            ArrayList petTags = valueOf5 != null ? (ArrayList) longSparseMap.get(valueOf5.longValue()) : new ArrayList<>();
                            Long valueOf6;
                            if (statement.isNull(index)) {
                                valueOf6 = null;
                            } else {
                                valueOf6 = statement.getLong(index);
                            }
                            // The article stays null either when postId is NULL or when the fetch
                            // left the placeholder unfilled for that post.
                            ArticleRecord articleRecord = valueOf6 != null ? (ArticleRecord) longSparseMap2.get(valueOf6.longValue()) : null;
                            Long valueOf7;
                            if (statement.isNull(index2)) {
                                valueOf7 = null;
                            } else {
                                valueOf7 = statement.getLong(index2);
                            }
                            // The merchant is looked up by the row's memberId, not its postId,
                            // matching the key used when the map was built.
                            MerchantEntity merchant = valueOf7 != null ? (MerchantEntity) longSparseMap3.get(valueOf7.longValue()) : null;
                            Long valueOf8;
                            if (statement.isNull(index)) {
                                valueOf8 = null;
                            } else {
                                valueOf8 = statement.getLong(index);
                            }
                            ArrayList tags;
                            if (valueOf8 != null) {
                                tags = (ArrayList) longSparseMap4.get(valueOf8);
                            } else {
                                tags = new ArrayList<>();
                            }
                            PostDetail postDetail = new PostDetail();
                            postDetail.setPostId(statement.isNull(index) ? null
                                    : Long.valueOf(statement.getLong(index)));
                            postDetail.setUrl(statement.isNull(index1) ? null : statement.getText(index1));
                            postDetail.setMemberId(statement.isNull(index2) ? null
                                    : Long.valueOf(statement.getLong(index2)));
                            postDetail.setNickName(statement.isNull(index3) ? null : statement.getText(index3));
                            postDetail.setProfileUrl(statement.isNull(index4) ? null : statement.getText(index4));
                            // likedCount, liked, sort and type are read without a NULL check, so a
                            // NULL in those columns becomes 0 and, for liked, false.
                            postDetail.setLikedCount((int) statement.getLong(index5));
                            // Any nonzero stored value counts as liked; for example 1 and 2 both
                            // give true, and only 0 gives false.
                            postDetail.setLiked((int) statement.getLong(index6) != 0);
                            postDetail.setSort((int) statement.getLong(index7));
                            Integer imageWidth;
                            // Nullable integer columns are boxed only when present, so NULL
                            // reaches the setter as null rather than 0.
                            if (statement.isNull(index8)) {
                                imageWidth = null;
                            } else {
                                imageWidth = (int) statement.getLong(index8);
                            }
                            postDetail.setImageWidth(imageWidth);
                            Integer imageHeight;
                            if (statement.isNull(index9)) {
                                imageHeight = null;
                            } else {
                                imageHeight = (int) statement.getLong(index9);
                            }
                            postDetail.setImageHeight(imageHeight);
                            Integer commentCount;
                            if (statement.isNull(index10)) {
                                commentCount = null;
                            } else {
                                commentCount = (int) statement.getLong(index10);
                            }
                            postDetail.setCommentCount(commentCount);
                            postDetail.setTimePost(statement.isNull(index11) ? null
                                    : Long.valueOf(statement.getLong(index11)));
                            String avatarFrameUrl;
                            if (statement.isNull(index12)) {
                                avatarFrameUrl = null;
                            } else {
                                avatarFrameUrl = statement.getText(index12);
                            }
                            postDetail.setAvatarFrameUrl(avatarFrameUrl);
                            Integer level;
                            if (statement.isNull(index13)) {
                                level = null;
                            } else {
                                level = (int) statement.getLong(index13);
                            }
                            postDetail.setLevel(level);
                            postDetail.setLevelName(statement.isNull(index14) ? null : statement.getText(index14));
                            String levelIcon;
                            if (statement.isNull(index15)) {
                                levelIcon = null;
                            } else {
                                levelIcon = statement.getText(index15);
                            }
                            postDetail.setLevelIcon(levelIcon);
                            String content;
                            if (statement.isNull(index16)) {
                                content = null;
                            } else {
                                content = statement.getText(index16);
                            }
                            postDetail.setContent(content);
                            String address;
                            if (statement.isNull(index17)) {
                                address = null;
                            } else {
                                address = statement.getText(index17);
                            }
                            postDetail.setAddress(address);
                            Integer enableKol;
                            if (statement.isNull(index18)) {
                                enableKol = null;
                            } else {
                                enableKol = (int) statement.getLong(index18);
                            }
                            // enableKol keeps three states: NULL stays null, 0 becomes false, and
                            // any other value becomes true.
                            postDetail.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                            Integer vipLevel;
                            if (statement.isNull(index19)) {
                                vipLevel = null;
                            } else {
                                vipLevel = (int) statement.getLong(index19);
                            }
                            postDetail.setVipLevel(vipLevel);
                            postDetail.setType((int) statement.getLong(index20));
                            Integer statusFollowed;
                            if (statement.isNull(index21)) {
                                statusFollowed = null;
                            } else {
                                statusFollowed = (int) statement.getLong(index21);
                            }
                            postDetail.setStatusFollowed(statusFollowed);
                            // The related objects gathered before building the detail are attached
                            // last, after every column of the row has been copied.
                            postDetail.setPetTags(petTags);
                            postDetail.setKnowledge(articleRecord);
                            postDetail.setMerchant(merchant);
                            postDetail.setTags(tags);
                            destination.add(postDetail);
                        }
                        // Posts are returned in the query's sort order, one PostDetail per row.
                        return destination;
                    } finally {
                        statement.close();
                    }
                }
                // Inserts one PostEntity through another of RelationLoader's multi-entity insert
                // adapters.
                case 16: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((RelationLoader) owner).__arrayListMultiEntityInsertAdapter17.insert(connection, (PostEntity) arg);
                    return null;
                }
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((RelationLoader) owner).__arrayListMultiEntityInsertAdapter23.insert(connection, (MerchantEntity) arg);
                    return null;
                }
                // Runs the raw query of the paging source and returns one PostFollowDetail per row
                // with the merchant for its memberId attached.
                case 18: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    DevicePagingSource pagingSource = (DevicePagingSource) owner;
                    RoomRawQuery query = (RoomRawQuery) arg;
                    SQLiteStatement sqLiteStatement = connection.prepare(query.getSql());
                    query.getBindingFunction().invoke(sqLiteStatement);
                    try {
                        // All eleven columns must be present in the raw query's result, or the
                        // lookup throws before any row is read.
                        int index = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "owner");
                        int index1 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "memberId");
                        int index2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "nickName");
                        int index3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "profileUrl");
                        int index4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "level");
                        int index5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "levelName");
                        int index6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "levelIcon");
                        int index7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "statusFollowed");
                        int index8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "avatarFrameUrl");
                        int index9 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "enableKol");
                        int index10 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "vipLevel");
                        LongSparseArray longSparseMap = new LongSparseArray();
                        // First pass records each memberId as a key with a null placeholder;
                        // repeated memberIds collapse into one key, so the merchant fetch sees
                        // each id once.
                        while (sqLiteStatement.step()) {
                            longSparseMap.put(sqLiteStatement.getLong(index1), null);
                        }
                        // Rewinds so the second pass sees the same rows with the same bound
                        // arguments.
                        sqLiteStatement.reset();
                        // Merchants for all collected memberIds are loaded in one call through the
                        // paging source's dao before rows are mapped.
                        pagingSource.dao.fetchMerchants(connection, longSparseMap);
                        ArrayList destination = new ArrayList<>();
                        while (sqLiteStatement.step()) {
                            // The merchant is null for a memberId the fetch did not fill.
                            MerchantEntity merchant = (MerchantEntity) longSparseMap.get(sqLiteStatement.getLong(index1));
                            PostFollowDetail followDetail = new PostFollowDetail();
                            // owner, memberId and statusFollowed are read as plain numbers without
                            // a NULL check, so NULL there becomes 0.
                            followDetail.setOwner(sqLiteStatement.getLong(index));
                            followDetail.setMemberId(sqLiteStatement.getLong(index1));
                            followDetail.setNickName(sqLiteStatement.isNull(index2) ? null : sqLiteStatement.getText(index2));
                            followDetail.setProfileUrl(sqLiteStatement.isNull(index3) ? null : sqLiteStatement.getText(index3));
                            followDetail.setLevel(sqLiteStatement.isNull(index4) ? null
                                    : Integer.valueOf((int) sqLiteStatement.getLong(index4)));
                            followDetail.setLevelName(sqLiteStatement.isNull(index5) ? null : sqLiteStatement.getText(index5));
                            followDetail.setLevelIcon(sqLiteStatement.isNull(index6) ? null : sqLiteStatement.getText(index6));
                            followDetail.setStatusFollowed((int) sqLiteStatement.getLong(index7));
                            followDetail.setAvatarFrameUrl(sqLiteStatement.isNull(index8) ? null : sqLiteStatement.getText(index8));
                            Integer enableKol;
                            if (sqLiteStatement.isNull(index9)) {
                                enableKol = null;
                            } else {
                                enableKol = (int) sqLiteStatement.getLong(index9);
                            }
                            // Same three-state mapping as kind 15: NULL gives null, 0 gives false,
                            // any other value gives true.
                            followDetail.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                            Integer vipLevel;
                            if (sqLiteStatement.isNull(index10)) {
                                vipLevel = null;
                            } else {
                                vipLevel = (int) sqLiteStatement.getLong(index10);
                            }
                            followDetail.setVipLevel(vipLevel);
                            followDetail.setMerchant(merchant);
                            destination.add(followDetail);
                        }
                        // Results keep the query's row order.
                        return destination;
                    } finally {
                        sqLiteStatement.close();
                    }
                }
                case 19:
                    // Handled by queryFollowList, which runs the same two-pass follow-list mapping
                    // as kind 18 on the same owner and arg types.
                    return queryFollowList(o);
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((EntityInsertAdapter) ((ResourceHelper) owner).extra).insert(connection, (ArrayList) arg);
                    return null;
                }
                // Kinds 21 and 22 share ResourceHelper's payload adapter: kind 21 inserts a list
                // and kind 22 a single ReminderEntity.
                case 21: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((EntityInsertAdapter) ((ResourceHelper) owner).payload).insert(connection, (List) arg);
                    return null;
                }
                // The ReminderEntity cast selects the single-entity insert overload of the same
                // adapter that kind 21 uses for lists.
                case 22: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((EntityInsertAdapter) ((ResourceHelper) owner).payload).insert(connection, (ReminderEntity) arg);
                    return null;
                }
                // Inserts a list through the EntityInsertAdapter held in the source field of
                // TaskHandler.
                case 23: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    TaskHandler handler6 = (TaskHandler) owner;
                    List items = (List) arg;
                    ((EntityInsertAdapter) handler6.source).insert(connection, items);
                    return null;
                }
                // Kinds 24 and 25 insert lists through multi-entity insert adapters on two
                // different holder types.
                case 24: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ResourceHolder2 holder5 = (ResourceHolder2) owner;
                    List items = (List) arg;
                    ((MultiEntityInsertAdapter) holder5.secondary).insert(connection, items);
                    return null;
                }
                case 25: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((MultiEntityInsertAdapter) ((MixedTaskHelper) owner).target).insert(connection, (List) arg);
                    return null;
                }
                // Reached by every kind outside 0 to 25; it inserts a list through the adapter
                // held in PersistentCookieStore's preferences field.
                default: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((MultiEntityInsertAdapter) ((PersistentCookieStore) owner).preferences).insert(connection, (List) arg);
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw statement is never reached; it
            // only marks the path as ending. The original throwable, checked or not, propagates
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the raw query of the paging source in two passes: memberIds are collected, merchants
     * are fetched into the map, and the rows are reread to build PostFollowDetail objects.
     */
    private final Object queryFollowList(Object connectionObj) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) connectionObj;
        DevicePagingSource pagingSource = (DevicePagingSource) owner;
        RoomRawQuery query = (RoomRawQuery) arg;
        // The raw query's binding function binds its arguments to the freshly prepared statement
        // before the column lookups run.
        SQLiteStatement sqLiteStatement = connection.prepare(query.getSql());
        query.getBindingFunction().invoke(sqLiteStatement);
        try {
            int index = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "owner");
            int index1 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "memberId");
            int index2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "nickName");
            int index3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "profileUrl");
            int index4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "level");
            int index5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "levelName");
            int index6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "levelIcon");
            int index7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "statusFollowed");
            int index8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "avatarFrameUrl");
            int index9 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "enableKol");
            int index10 = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "vipLevel");
            // Keys are memberIds with null values; fetchMerchants replaces the value for each
            // memberId it finds.
            LongSparseArray longSparseMap = new LongSparseArray();
            while (sqLiteStatement.step()) {
                longSparseMap.put(sqLiteStatement.getLong(index1), null);
            }
            // Rewinding after the first pass lets the same rows be read again once the merchants
            // are loaded.
            sqLiteStatement.reset();
            pagingSource.dao.fetchMerchants(connection, longSparseMap);
            ArrayList destination = new ArrayList<>();
            while (sqLiteStatement.step()) {
                // A memberId with no fetched merchant leaves the null placeholder, so the detail's
                // merchant is null.
                MerchantEntity merchant = (MerchantEntity) longSparseMap.get(sqLiteStatement.getLong(index1));
                PostFollowDetail postFollowDetail = new PostFollowDetail();
                postFollowDetail.setOwner(sqLiteStatement.getLong(index));
                postFollowDetail.setMemberId(sqLiteStatement.getLong(index1));
                postFollowDetail.setNickName(sqLiteStatement.isNull(index2) ? null : sqLiteStatement.getText(index2));
                postFollowDetail.setProfileUrl(sqLiteStatement.isNull(index3) ? null : sqLiteStatement.getText(index3));
                postFollowDetail.setLevel(sqLiteStatement.isNull(index4) ? null : Integer.valueOf((int) sqLiteStatement.getLong(index4)));
                postFollowDetail.setLevelName(sqLiteStatement.isNull(index5) ? null : sqLiteStatement.getText(index5));
                postFollowDetail.setLevelIcon(sqLiteStatement.isNull(index6) ? null : sqLiteStatement.getText(index6));
                // statusFollowed is read as a plain int, so NULL becomes 0, while level and
                // vipLevel keep NULL as null.
                postFollowDetail.setStatusFollowed((int) sqLiteStatement.getLong(index7));
                postFollowDetail.setAvatarFrameUrl(sqLiteStatement.isNull(index8) ? null : sqLiteStatement.getText(index8));
                Integer num;
                if (sqLiteStatement.isNull(index9)) {
                    num = null;
                } else {
                    num = (int) sqLiteStatement.getLong(index9);
                }
                // NULL stays null, 0 maps to false, and any other stored number maps to true.
                postFollowDetail.setEnableKol(num == null ? null : Boolean.valueOf(num.intValue() != 0));
                Integer vipLevel;
                if (sqLiteStatement.isNull(index10)) {
                    vipLevel = null;
                } else {
                    vipLevel = (int) sqLiteStatement.getLong(index10);
                }
                postFollowDetail.setVipLevel(vipLevel);
                postFollowDetail.setMerchant(merchant);
                destination.add(postFollowDetail);
            }
            return destination;
        } finally {
            // Closes the statement after the list is built or when mapping throws.
            sqLiteStatement.close();
        }
    }

    // Rethrows any throwable unchecked so invoke() needs no throws clause.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so no runtime cast happens and
        // the throwable is thrown as it is.
        throw (T) thrown;
    }
}
