/*
 * Turns the rows of a Room raw query into lists of entity objects, with the entity type picked by
 * an integer fixed at construction. Each instance holds one RoomRawQuery and one kind. invoke
 * takes a SQLiteConnection, prepares the query's SQL on it and lets the query's binding function
 * fill in the parameters. It then steps through the rows, builds one entity per row from named
 * columns and returns them in an ArrayList in the order the statement yields them. Kinds 0 to 14
 * choose among the mappers below, any other kind maps emoji data rows, and the statement is closed
 * in a finally block once reading starts.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.dateformat.GsonHelper;

import com.garlador.client.db.entity.JallaVioEntity;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.SpinGiftEntity;
import com.garlador.client.db.entity.TaskEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.libmeitu.db.entity.EmojiDataEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1, so invoke takes and returns Object. The argument must be a
 * SQLiteConnection or the cast in every case throws ClassCastException, and the caller gets back
 * an ArrayList whose element class depends on kind and must be cast on their side. The two final
 * fields are the only state, and every call prepares its own statement, so one instance can be
 * invoked again to rerun the same query.
 */
public final class RoomRawQueryReader implements Function1 {

    // Selects which entity type the query result is mapped to.
    public final int kind;

    /**
     * Source of both the SQL text and the parameter binding. Every mapper calls getSql to prepare
     * a fresh statement and then hands that statement to getBindingFunction, so the column names
     * the mappers look up must appear, under exactly those names, in this query's result.
     */
    public final RoomRawQuery query;

    /**
     * Parameters arrive as (query, kind), the reverse of the field order. Neither is checked here:
     * a null query fails only later, when invoke calls getSql on it, and an out-of-range kind
     * quietly selects the emoji mapper.
     */
    public RoomRawQueryReader(RoomRawQuery roomRawQuery, int i) {
        this.kind = i;
        this.query = roomRawQuery;
    }

    /**
     * Maps PostEntity rows and serves kinds 0 and 2, while case 1 of invoke repeats the same
     * mapping inline. Column indexes are looked up once by name, then each stepped row becomes one
     * PostEntity. likedCount, liked, sort and type are read without a NULL check, so a NULL in any
     * of them becomes 0 or false. Every other column keeps NULL as a null field.
     */
    private final Object readPostEntities$lambda$18(RoomRawQuery _rawQuery, SQLiteConnection _connection) {
        // Declared outside the loop and reused by every row for the enableKol value. Both branches
        // below assign it, so no row sees the previous row's value.
        Integer num;
        // Prepares a fresh statement on the connection handed to invoke, so nothing from an
        // earlier call is reused, including bound values and cursor position.
        SQLiteStatement _stmt = _connection.prepare(_rawQuery.getSql());
        // Parameters must be bound before the first step call, or SQLite runs the SQL with its
        // placeholders as NULL. The binding function belongs to the query, so this mapper needs no
        // knowledge of how many parameters there are or what they hold.
        _rawQuery.getBindingFunction().invoke(_stmt);
        try {
            // All column indexes are resolved by name up front, once per call rather than once per
            // row. getColumnIndexOrThrow throws when a name is absent from the result, so a query
            // that omits or renames any of these 22 columns fails here before any row is read. The
            // column order in the SELECT does not matter.
            int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
            int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
            int _columnIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
            int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            int _columnIndexOfLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likedCount");
            int _columnIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
            int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            int _columnIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
            int _columnIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
            int _columnIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
            int _columnIndexOfTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timePost");
            int _columnIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
            int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelName");
            int _columnIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelIcon");
            int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _columnIndexOfEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableKol");
            int _columnIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _columnIndexOfStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusFollowed");
            // Filled in row order and returned even when empty, so a query with no matching rows
            // yields an empty list rather than null.
            ArrayList arrayList = new ArrayList();
            // step advances to the next row and returns false after the last one, which ends the
            // loop. With no rows the body never runs.
            while (_stmt.step()) {
                PostEntity postEntity = new PostEntity();
                // Reset to null at the start of each row and assigned only when statusFollowed is
                // not NULL. A NULL column therefore leaves the field null rather than carrying
                // over the prior row's value.
                Integer num2 = null;
                // Each nullable column follows the same pattern: isNull is checked first and
                // yields null, otherwise the value is read and boxed. Reading a NULL with getLong
                // would give 0, which could not be told apart from a real zero, hence the check.
                Long lValueOf = _stmt.isNull(_columnIndexOfPostId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfPostId));
                postEntity.setPostId(lValueOf);
                postEntity.setUrl(_stmt.isNull(_columnIndexOfUrl) ? null : _stmt.getText(_columnIndexOfUrl));
                postEntity.setMemberId(_stmt.isNull(_columnIndexOfMemberId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfMemberId)));
                postEntity.setNickName(_stmt.isNull(_columnIndexOfNickName) ? null : _stmt.getText(_columnIndexOfNickName));
                postEntity.setProfileUrl(_stmt.isNull(_columnIndexOfProfileUrl) ? null : _stmt.getText(_columnIndexOfProfileUrl));
                // No NULL check, so a NULL likedCount becomes 0. The stored 64-bit value is cast
                // to int, which keeps only the low 32 bits for values outside int range. For
                // example, 4294967301 becomes 5.
                postEntity.setLikedCount((int) _stmt.getLong(_columnIndexOfLikedCount));
                // Stored as an integer and turned into a boolean by comparing the int-cast value
                // with 0. For example, 1 or 7 give true, and 0 or NULL give false.
                postEntity.setLiked(((int) _stmt.getLong(_columnIndexOfLiked)) != 0);
                postEntity.setSort((int) _stmt.getLong(_columnIndexOfSort));
                // Width and height stay null when absent, so callers can tell a missing size from
                // a zero size.
                postEntity.setImageWidth(_stmt.isNull(_columnIndexOfImageWidth) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfImageWidth)));
                postEntity.setImageHeight(_stmt.isNull(_columnIndexOfImageHeight) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfImageHeight)));
                postEntity.setCommentCount(_stmt.isNull(_columnIndexOfCommentCount) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfCommentCount)));
                postEntity.setTimePost(_stmt.isNull(_columnIndexOfTimePost) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimePost)));
                postEntity.setAvatarFrameUrl(_stmt.isNull(_columnIndexOfAvatarFrameUrl) ? null : _stmt.getText(_columnIndexOfAvatarFrameUrl));
                postEntity.setLevel(_stmt.isNull(_columnIndexOfLevel) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfLevel)));
                postEntity.setLevelName(_stmt.isNull(_columnIndexOfLevelName) ? null : _stmt.getText(_columnIndexOfLevelName));
                postEntity.setLevelIcon(_stmt.isNull(_columnIndexOfLevelIcon) ? null : _stmt.getText(_columnIndexOfLevelIcon));
                postEntity.setContent(_stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent));
                postEntity.setAddress(_stmt.isNull(_columnIndexOfAddress) ? null : _stmt.getText(_columnIndexOfAddress));
                // enableKol goes through two steps: it is first read as a nullable Integer and
                // then turned into a three-state Boolean below.
                if (_stmt.isNull(_columnIndexOfEnableKol)) {
                    num = null;
                } else {
                    num = Integer.valueOf((int) _stmt.getLong(_columnIndexOfEnableKol));
                }
                // NULL gives null, 0 gives false, and any other int gives true. For example, 1
                // becomes Boolean.TRUE.
                postEntity.setEnableKol(num == null ? null : Boolean.valueOf(num.intValue() != 0));
                postEntity.setVipLevel(_stmt.isNull(_columnIndexOfVipLevel) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfVipLevel)));
                // type is read without a NULL check, so a NULL type is stored as 0.
                postEntity.setType((int) _stmt.getLong(_columnIndexOfType));
                if (!_stmt.isNull(_columnIndexOfStatusFollowed)) {
                    num2 = Integer.valueOf((int) _stmt.getLong(_columnIndexOfStatusFollowed));
                }
                postEntity.setStatusFollowed(num2);
                arrayList.add(postEntity);
            }
            // The list is returned from inside try, so the finally still runs and closes the
            // statement before the caller receives the list.
            return arrayList;
        } finally {
            // Runs on success and on any exception from column lookup or row mapping, so the
            // prepared statement is released either way.
            _stmt.close();
        }
    }

    /**
     * Maps PostLikedEntity rows for kind 4, following the same sequence as the post mapper:
     * prepare, bind, look up columns, step, close. memberId, postId and sort are read without a
     * NULL check and turn NULL into 0. id, the text columns, level and vipLevel keep NULL as null.
     */
    private final Object readPostLikedEntities$lambda$17(RoomRawQuery _rawQuery, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_rawQuery.getSql());
        _rawQuery.getBindingFunction().invoke(_stmt);
        try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
            int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            int _columnIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
            int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
            int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelName");
            int _columnIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelIcon");
            int _columnIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                PostLikedEntity postLikedEntity = new PostLikedEntity();
                // Holds this row's vipLevel only. It starts at null on each pass and is assigned
                // only for a non-NULL column.
                Integer num2 = null;
                // id is read as a long and narrowed to int before boxing, so only the low 32 bits
                // survive. For example, 4294967297 becomes 1.
                Integer lValueOf = _stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfId));
                postLikedEntity.setId(lValueOf);
                // memberId is passed as a primitive long, so NULL becomes 0 rather than null.
                postLikedEntity.setMemberId(_stmt.getLong(_columnIndexOfMemberId));
                postLikedEntity.setNickName(_stmt.isNull(_columnIndexOfNickName) ? null : _stmt.getText(_columnIndexOfNickName));
                postLikedEntity.setProfileUrl(_stmt.isNull(_columnIndexOfProfileUrl) ? null : _stmt.getText(_columnIndexOfProfileUrl));
                postLikedEntity.setAvatarFrameUrl(_stmt.isNull(_columnIndexOfAvatarFrameUrl) ? null : _stmt.getText(_columnIndexOfAvatarFrameUrl));
                postLikedEntity.setPostId(_stmt.getLong(_columnIndexOfPostId));
                postLikedEntity.setSort((int) _stmt.getLong(_columnIndexOfSort));
                postLikedEntity.setLevel(_stmt.isNull(_columnIndexOfLevel) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfLevel)));
                postLikedEntity.setLevelName(_stmt.isNull(_columnIndexOfLevelName) ? null : _stmt.getText(_columnIndexOfLevelName));
                postLikedEntity.setLevelIcon(_stmt.isNull(_columnIndexOfLevelIcon) ? null : _stmt.getText(_columnIndexOfLevelIcon));
                if (!_stmt.isNull(_columnIndexOfVipLevel)) {
                    num2 = Integer.valueOf((int) _stmt.getLong(_columnIndexOfVipLevel));
                }
                postLikedEntity.setVipLevel(num2);
                arrayList.add(postLikedEntity);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * This maps JallaVioEntity rows for kind 5. petId, memberId and sex have no NULL check and
     * read NULL as 0. birthday stays a nullable Long.
     */
    private final Object readJallaVioEntities$lambda$15(RoomRawQuery _rawQuery, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_rawQuery.getSql());
        _rawQuery.getBindingFunction().invoke(_stmt);
        try {
            // Eight columns are resolved by name, and a result missing any of them throws before
            // the first row is mapped.
            int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            int _columnIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
            int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
            int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
            int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            int _columnIndexOfBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedName");
            int _columnIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                JallaVioEntity jallaVioEntity = new JallaVioEntity();
                jallaVioEntity.setPetId(_stmt.getLong(_columnIndexOfPetId));
                jallaVioEntity.setMemberId(_stmt.getLong(_columnIndexOfMemberId));
                jallaVioEntity.setNickName(_stmt.isNull(_columnIndexOfNickName) ? null : _stmt.getText(_columnIndexOfNickName));
                // sex is narrowed from long to int, so only the low 32 bits of the stored value
                // are kept.
                jallaVioEntity.setSex((int) _stmt.getLong(_columnIndexOfSex));
                // birthday is copied as the raw stored number with no unit or date conversion. How
                // it is interpreted is left to the entity's users.
                jallaVioEntity.setBirthday(_stmt.isNull(_columnIndexOfBirthday) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfBirthday)));
                jallaVioEntity.setProfileUrl(_stmt.isNull(_columnIndexOfProfileUrl) ? null : _stmt.getText(_columnIndexOfProfileUrl));
                jallaVioEntity.setBreedName(_stmt.isNull(_columnIndexOfBreedName) ? null : _stmt.getText(_columnIndexOfBreedName));
                jallaVioEntity.setAvatarFrameUrl(_stmt.isNull(_columnIndexOfAvatarFrameUrl) ? null : _stmt.getText(_columnIndexOfAvatarFrameUrl));
                arrayList.add(jallaVioEntity);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Maps ReminderDetail rows for kind 6. type and completed are read without NULL checks, so
     * NULL gives 0 and false. The time columns, remindId, petId and addMemberId stay nullable
     * Longs, and the text columns stay null when NULL. The mappers for kinds 7, 8 and 9 repeat
     * this body line for line, so a change to the ReminderDetail columns has to be made in all
     * four.
     */
    private final Object readReminderDetails$lambda$4(RoomRawQuery _rawQuery, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_rawQuery.getSql());
        _rawQuery.getBindingFunction().invoke(_stmt);
        try {
            // Fourteen columns are resolved by name before stepping. A missing name throws here,
            // and no ReminderDetail is built.
            int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int _columnIndexOfRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeat");
            int _columnIndexOfTimeStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStart");
            int _columnIndexOfRemindId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindId");
            int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfTimeNext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeNext");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _columnIndexOfTimeComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeComplete");
            int _columnIndexOfCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "completed");
            int _columnIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");
            int _columnIndexOfEnableShare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableShare");
            int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                // A fresh ReminderDetail is made for each row and every field is written on every
                // pass, so nothing carries over between rows.
                ReminderDetail reminderDetail = new ReminderDetail();
                reminderDetail.setContent(_stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent));
                reminderDetail.setRepeat(_stmt.isNull(_columnIndexOfRepeat) ? null : _stmt.getText(_columnIndexOfRepeat));
                reminderDetail.setTimeStart(_stmt.isNull(_columnIndexOfTimeStart) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimeStart)));
                reminderDetail.setRemindId(_stmt.isNull(_columnIndexOfRemindId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfRemindId)));
                reminderDetail.setPetId(_stmt.isNull(_columnIndexOfPetId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfPetId)));
                reminderDetail.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                reminderDetail.setTimeNext(_stmt.isNull(_columnIndexOfTimeNext) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimeNext)));
                // type has no NULL check, so a NULL type is stored as 0 after the int cast.
                reminderDetail.setType((int) _stmt.getLong(_columnIndexOfType));
                reminderDetail.setTimeComplete(_stmt.isNull(_columnIndexOfTimeComplete) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimeComplete)));
                // completed becomes true for any nonzero int, such as 1, and false for 0 or NULL.
                reminderDetail.setCompleted(((int) _stmt.getLong(_columnIndexOfCompleted)) != 0);
                reminderDetail.setAddMemberId(_stmt.isNull(_columnIndexOfAddMemberId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfAddMemberId)));
                // enableShare keeps three states. NULL gives a null Boolean, 0 gives false, and
                // any other value, such as 1, gives true.
                Integer numValueOf = _stmt.isNull(_columnIndexOfEnableShare) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEnableShare));
                reminderDetail.setEnableShare(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                // nickName and profileUrl are written straight to public fields instead of through
                // setters. The text is read only when the column holds a value.
                if (_stmt.isNull(_columnIndexOfNickName)) {
                    reminderDetail.nickName = null;
                } else {
                    reminderDetail.nickName = _stmt.getText(_columnIndexOfNickName);
                }
                if (_stmt.isNull(_columnIndexOfProfileUrl)) {
                    reminderDetail.profileUrl = null;
                } else {
                    reminderDetail.profileUrl = _stmt.getText(_columnIndexOfProfileUrl);
                }
                arrayList.add(reminderDetail);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Maps ReminderDetail rows for kind 7 with exactly the same columns, NULL handling and field
     * writes as the kind 6 mapper. Only the held query's SQL and bindings can make its output
     * differ.
     */
    private final Object readReminderDetails$lambda$5(RoomRawQuery _rawQuery, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_rawQuery.getSql());
        _rawQuery.getBindingFunction().invoke(_stmt);
        try {
            int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int _columnIndexOfRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeat");
            int _columnIndexOfTimeStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStart");
            int _columnIndexOfRemindId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindId");
            int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfTimeNext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeNext");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _columnIndexOfTimeComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeComplete");
            int _columnIndexOfCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "completed");
            int _columnIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");
            int _columnIndexOfEnableShare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableShare");
            int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                ReminderDetail reminderDetail = new ReminderDetail();
                reminderDetail.setContent(_stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent));
                reminderDetail.setRepeat(_stmt.isNull(_columnIndexOfRepeat) ? null : _stmt.getText(_columnIndexOfRepeat));
                reminderDetail.setTimeStart(_stmt.isNull(_columnIndexOfTimeStart) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimeStart)));
                reminderDetail.setRemindId(_stmt.isNull(_columnIndexOfRemindId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfRemindId)));
                reminderDetail.setPetId(_stmt.isNull(_columnIndexOfPetId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfPetId)));
                reminderDetail.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                reminderDetail.setTimeNext(_stmt.isNull(_columnIndexOfTimeNext) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimeNext)));
                reminderDetail.setType((int) _stmt.getLong(_columnIndexOfType));
                reminderDetail.setTimeComplete(_stmt.isNull(_columnIndexOfTimeComplete) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimeComplete)));
                reminderDetail.setCompleted(((int) _stmt.getLong(_columnIndexOfCompleted)) != 0);
                reminderDetail.setAddMemberId(_stmt.isNull(_columnIndexOfAddMemberId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfAddMemberId)));
                Integer numValueOf = _stmt.isNull(_columnIndexOfEnableShare) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEnableShare));
                reminderDetail.setEnableShare(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                if (_stmt.isNull(_columnIndexOfNickName)) {
                    reminderDetail.nickName = null;
                } else {
                    reminderDetail.nickName = _stmt.getText(_columnIndexOfNickName);
                }
                if (_stmt.isNull(_columnIndexOfProfileUrl)) {
                    reminderDetail.profileUrl = null;
                } else {
                    reminderDetail.profileUrl = _stmt.getText(_columnIndexOfProfileUrl);
                }
                arrayList.add(reminderDetail);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Kind 8 mapper, identical in body to those for kinds 6 and 7. type and completed turn NULL
     * into 0 and false, and every other column keeps NULL as null.
     */
    private final Object readReminderDetails$lambda$6(RoomRawQuery _rawQuery, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_rawQuery.getSql());
        _rawQuery.getBindingFunction().invoke(_stmt);
        try {
            int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int _columnIndexOfRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeat");
            int _columnIndexOfTimeStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStart");
            int _columnIndexOfRemindId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindId");
            int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfTimeNext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeNext");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _columnIndexOfTimeComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeComplete");
            int _columnIndexOfCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "completed");
            int _columnIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");
            int _columnIndexOfEnableShare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableShare");
            int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                ReminderDetail reminderDetail = new ReminderDetail();
                reminderDetail.setContent(_stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent));
                reminderDetail.setRepeat(_stmt.isNull(_columnIndexOfRepeat) ? null : _stmt.getText(_columnIndexOfRepeat));
                reminderDetail.setTimeStart(_stmt.isNull(_columnIndexOfTimeStart) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimeStart)));
                reminderDetail.setRemindId(_stmt.isNull(_columnIndexOfRemindId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfRemindId)));
                reminderDetail.setPetId(_stmt.isNull(_columnIndexOfPetId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfPetId)));
                reminderDetail.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                reminderDetail.setTimeNext(_stmt.isNull(_columnIndexOfTimeNext) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimeNext)));
                reminderDetail.setType((int) _stmt.getLong(_columnIndexOfType));
                reminderDetail.setTimeComplete(_stmt.isNull(_columnIndexOfTimeComplete) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimeComplete)));
                reminderDetail.setCompleted(((int) _stmt.getLong(_columnIndexOfCompleted)) != 0);
                reminderDetail.setAddMemberId(_stmt.isNull(_columnIndexOfAddMemberId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfAddMemberId)));
                Integer numValueOf = _stmt.isNull(_columnIndexOfEnableShare) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEnableShare));
                reminderDetail.setEnableShare(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                if (_stmt.isNull(_columnIndexOfNickName)) {
                    reminderDetail.nickName = null;
                } else {
                    reminderDetail.nickName = _stmt.getText(_columnIndexOfNickName);
                }
                if (_stmt.isNull(_columnIndexOfProfileUrl)) {
                    reminderDetail.profileUrl = null;
                } else {
                    reminderDetail.profileUrl = _stmt.getText(_columnIndexOfProfileUrl);
                }
                arrayList.add(reminderDetail);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Kind 9 mapper, the last of the four identical ReminderDetail readers. Each call prepares and
     * closes its own statement, so the four never share a statement or cursor.
     */
    private final Object readReminderDetails$lambda$7(RoomRawQuery _rawQuery, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_rawQuery.getSql());
        _rawQuery.getBindingFunction().invoke(_stmt);
        try {
            int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int _columnIndexOfRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeat");
            int _columnIndexOfTimeStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStart");
            int _columnIndexOfRemindId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindId");
            int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfTimeNext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeNext");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _columnIndexOfTimeComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeComplete");
            int _columnIndexOfCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "completed");
            int _columnIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");
            int _columnIndexOfEnableShare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableShare");
            int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                ReminderDetail reminderDetail = new ReminderDetail();
                reminderDetail.setContent(_stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent));
                reminderDetail.setRepeat(_stmt.isNull(_columnIndexOfRepeat) ? null : _stmt.getText(_columnIndexOfRepeat));
                reminderDetail.setTimeStart(_stmt.isNull(_columnIndexOfTimeStart) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimeStart)));
                reminderDetail.setRemindId(_stmt.isNull(_columnIndexOfRemindId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfRemindId)));
                reminderDetail.setPetId(_stmt.isNull(_columnIndexOfPetId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfPetId)));
                reminderDetail.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                reminderDetail.setTimeNext(_stmt.isNull(_columnIndexOfTimeNext) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimeNext)));
                reminderDetail.setType((int) _stmt.getLong(_columnIndexOfType));
                reminderDetail.setTimeComplete(_stmt.isNull(_columnIndexOfTimeComplete) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimeComplete)));
                reminderDetail.setCompleted(((int) _stmt.getLong(_columnIndexOfCompleted)) != 0);
                reminderDetail.setAddMemberId(_stmt.isNull(_columnIndexOfAddMemberId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfAddMemberId)));
                Integer numValueOf = _stmt.isNull(_columnIndexOfEnableShare) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEnableShare));
                reminderDetail.setEnableShare(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                if (_stmt.isNull(_columnIndexOfNickName)) {
                    reminderDetail.nickName = null;
                } else {
                    reminderDetail.nickName = _stmt.getText(_columnIndexOfNickName);
                }
                if (_stmt.isNull(_columnIndexOfProfileUrl)) {
                    reminderDetail.profileUrl = null;
                } else {
                    reminderDetail.profileUrl = _stmt.getText(_columnIndexOfProfileUrl);
                }
                arrayList.add(reminderDetail);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Maps SpinGiftEntity rows for kind 10. giftId and giftType are read as ints without a NULL
     * check, so NULL becomes 0. recordId, timeAdd and activityId stay nullable Longs, routerType
     * stays a nullable Integer, and the text columns keep NULL as null.
     */
    private final Object readSpinGiftEntities$lambda$13(RoomRawQuery _rawQuery, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_rawQuery.getSql());
        _rawQuery.getBindingFunction().invoke(_stmt);
        try {
            // Nine columns are resolved by name before stepping, and any missing one throws before
            // a row is read.
            int _columnIndexOfRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordId");
            int _columnIndexOfGiftId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "giftId");
            int _columnIndexOfGiftName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "giftName");
            int _columnIndexOfGiftImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "giftImg");
            int _columnIndexOfGiftType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "giftType");
            int _columnIndexOfRouter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "router");
            int _columnIndexOfRouterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routerType");
            int _columnIndexOfTimeAdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeAdd");
            int _columnIndexOfActivityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityId");
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                SpinGiftEntity spinGiftEntity = new SpinGiftEntity();
                // recordId is boxed only when present, so a NULL recordId leaves the entity's id
                // null.
                spinGiftEntity.setRecordId(_stmt.isNull(_columnIndexOfRecordId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfRecordId)));
                spinGiftEntity.setGiftId((int) _stmt.getLong(_columnIndexOfGiftId));
                spinGiftEntity.setGiftName(_stmt.isNull(_columnIndexOfGiftName) ? null : _stmt.getText(_columnIndexOfGiftName));
                spinGiftEntity.setGiftImg(_stmt.isNull(_columnIndexOfGiftImg) ? null : _stmt.getText(_columnIndexOfGiftImg));
                spinGiftEntity.setGiftType((int) _stmt.getLong(_columnIndexOfGiftType));
                // router, routerType and activityId are set in both branches, so every row sets
                // all three.
                if (_stmt.isNull(_columnIndexOfRouter)) {
                    spinGiftEntity.setRouter(null);
                } else {
                    spinGiftEntity.setRouter(_stmt.getText(_columnIndexOfRouter));
                }
                if (_stmt.isNull(_columnIndexOfRouterType)) {
                    spinGiftEntity.setRouterType(null);
                } else {
                    // The long is narrowed to int and auto-boxed, matching the setter that also
                    // accepts null in the branch above.
                    spinGiftEntity.setRouterType((int) _stmt.getLong(_columnIndexOfRouterType));
                }
                spinGiftEntity.setTimeAdd(_stmt.isNull(_columnIndexOfTimeAdd) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimeAdd)));
                if (_stmt.isNull(_columnIndexOfActivityId)) {
                    spinGiftEntity.setActivityId(null);
                } else {
                    spinGiftEntity.setActivityId(Long.valueOf(_stmt.getLong(_columnIndexOfActivityId)));
                }
                arrayList.add(spinGiftEntity);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Maps TaskEntity rows for kind 11. id, routerType and pawprints are read as primitives
     * without a NULL check, so NULL becomes 0, and a NULL completed becomes false. petId is a
     * nullable Long, type a nullable Integer, and the four text columns keep NULL as null. Unlike
     * in the spin gift mapper, routerType here cannot end up null.
     */
    private final Object readTaskEntities$lambda$3(RoomRawQuery _rawQuery, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_rawQuery.getSql());
        _rawQuery.getBindingFunction().invoke(_stmt);
        try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
            int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            int _columnIndexOfRouter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "router");
            int _columnIndexOfRouterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routerType");
            int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _columnIndexOfPawprints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pawprints");
            int _columnIndexOfCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "completed");
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                TaskEntity taskEntity = new TaskEntity();
                taskEntity.setId(_stmt.getLong(_columnIndexOfId));
                taskEntity.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                taskEntity.setSubtitle(_stmt.isNull(_columnIndexOfSubtitle) ? null : _stmt.getText(_columnIndexOfSubtitle));
                taskEntity.setImage(_stmt.isNull(_columnIndexOfImage) ? null : _stmt.getText(_columnIndexOfImage));
                taskEntity.setRouter(_stmt.isNull(_columnIndexOfRouter) ? null : _stmt.getText(_columnIndexOfRouter));
                // routerType has no NULL check in this mapper, so a NULL value arrives as 0.
                taskEntity.setRouterType((int) _stmt.getLong(_columnIndexOfRouterType));
                taskEntity.setPetId(_stmt.isNull(_columnIndexOfPetId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfPetId)));
                // type stays nullable, so a task with no type keeps null rather than 0.
                taskEntity.setType(_stmt.isNull(_columnIndexOfType) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfType)));
                taskEntity.setPawprints((int) _stmt.getLong(_columnIndexOfPawprints));
                // completed is true for any nonzero int and false for 0 or NULL.
                taskEntity.setCompleted(((int) _stmt.getLong(_columnIndexOfCompleted)) != 0);
                arrayList.add(taskEntity);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Maps WalkRecordEntity rows for kind 12, and the kind 13 mapper has the same body. walkId,
     * timeStart, timeEnd, step, calorie and petId are read without a NULL check, so NULL becomes
     * 0. walkGroupId, distance, poop and pee stay null when NULL.
     */
    private final Object readWalkRecordEntities$lambda$1(RoomRawQuery _rawQuery, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_rawQuery.getSql());
        _rawQuery.getBindingFunction().invoke(_stmt);
        try {
            int _columnIndexOfWalkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "walkId");
            int _columnIndexOfWalkGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "walkGroupId");
            int _columnIndexOfTimeStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStart");
            int _columnIndexOfTimeEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeEnd");
            int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
            int _columnIndexOfCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calorie");
            int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            int _columnIndexOfPoop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poop");
            int _columnIndexOfPee = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pee");
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                WalkRecordEntity walkRecordEntity = new WalkRecordEntity();
                walkRecordEntity.setWalkId(_stmt.getLong(_columnIndexOfWalkId));
                walkRecordEntity.setWalkGroupId(_stmt.isNull(_columnIndexOfWalkGroupId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfWalkGroupId)));
                // Both times are primitive longs copied as stored, and NULL in either becomes 0.
                // No ordering between start and end is checked.
                walkRecordEntity.setTimeStart(_stmt.getLong(_columnIndexOfTimeStart));
                walkRecordEntity.setTimeEnd(_stmt.getLong(_columnIndexOfTimeEnd));
                // step and calorie are narrowed from long to int, so only the low 32 bits are
                // kept.
                walkRecordEntity.setStep((int) _stmt.getLong(_columnIndexOfStep));
                walkRecordEntity.setCalorie((int) _stmt.getLong(_columnIndexOfCalorie));
                walkRecordEntity.setPetId(_stmt.getLong(_columnIndexOfPetId));
                // distance is read as a double and narrowed to float, losing precision beyond
                // about seven significant digits. For example, 1.23456789 becomes roughly
                // 1.2345679.
                walkRecordEntity.setDistance(_stmt.isNull(_columnIndexOfDistance) ? null : Float.valueOf((float) _stmt.getDouble(_columnIndexOfDistance)));
                // poop and pee keep null when absent, so a missing count stays distinct from 0.
                walkRecordEntity.setPoop(_stmt.isNull(_columnIndexOfPoop) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPoop)));
                walkRecordEntity.setPee(_stmt.isNull(_columnIndexOfPee) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPee)));
                arrayList.add(walkRecordEntity);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Kind 13 mapper with the same columns and conversions as the kind 12 one. Any change to
     * WalkRecordEntity's columns must be made in both.
     */
    private final Object readWalkRecordEntities$lambda$2(RoomRawQuery _rawQuery, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_rawQuery.getSql());
        _rawQuery.getBindingFunction().invoke(_stmt);
        try {
            int _columnIndexOfWalkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "walkId");
            int _columnIndexOfWalkGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "walkGroupId");
            int _columnIndexOfTimeStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStart");
            int _columnIndexOfTimeEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeEnd");
            int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
            int _columnIndexOfCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calorie");
            int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            int _columnIndexOfPoop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poop");
            int _columnIndexOfPee = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pee");
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                WalkRecordEntity walkRecordEntity = new WalkRecordEntity();
                walkRecordEntity.setWalkId(_stmt.getLong(_columnIndexOfWalkId));
                walkRecordEntity.setWalkGroupId(_stmt.isNull(_columnIndexOfWalkGroupId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfWalkGroupId)));
                walkRecordEntity.setTimeStart(_stmt.getLong(_columnIndexOfTimeStart));
                walkRecordEntity.setTimeEnd(_stmt.getLong(_columnIndexOfTimeEnd));
                walkRecordEntity.setStep((int) _stmt.getLong(_columnIndexOfStep));
                walkRecordEntity.setCalorie((int) _stmt.getLong(_columnIndexOfCalorie));
                walkRecordEntity.setPetId(_stmt.getLong(_columnIndexOfPetId));
                walkRecordEntity.setDistance(_stmt.isNull(_columnIndexOfDistance) ? null : Float.valueOf((float) _stmt.getDouble(_columnIndexOfDistance)));
                walkRecordEntity.setPoop(_stmt.isNull(_columnIndexOfPoop) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPoop)));
                walkRecordEntity.setPee(_stmt.isNull(_columnIndexOfPee) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPee)));
                arrayList.add(walkRecordEntity);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * This maps ObtaRioInventoryItemEntity rows for kind 14. propId and type read NULL as 0.
     * quantity, useScore and useLuckValue are nullable Integers.
     */
    private final Object readObtaRioInventoryItems$lambda$0(RoomRawQuery _rawQuery, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_rawQuery.getSql());
        _rawQuery.getBindingFunction().invoke(_stmt);
        try {
            // Ten columns are resolved by name before stepping, so a result lacking any of them
            // throws before the first entity is built.
            int _columnIndexOfPropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propId");
            int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
            int _columnIndexOfPropName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propName");
            int _columnIndexOfPropIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propIcon");
            int _columnIndexOfPropImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propImage");
            int _columnIndexOfUseScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useScore");
            int _columnIndexOfUseLuckValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useLuckValue");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _columnIndexOfEffect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "effect");
            int _columnIndexOfAcquisition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acquisition");
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                ObtaRioInventoryItemEntity obtaRioInventoryItemEntity = new ObtaRioInventoryItemEntity();
                obtaRioInventoryItemEntity.setPropId(_stmt.getLong(_columnIndexOfPropId));
                obtaRioInventoryItemEntity.setQuantity(_stmt.isNull(_columnIndexOfQuantity) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfQuantity)));
                obtaRioInventoryItemEntity.setPropName(_stmt.isNull(_columnIndexOfPropName) ? null : _stmt.getText(_columnIndexOfPropName));
                obtaRioInventoryItemEntity.setPropIcon(_stmt.isNull(_columnIndexOfPropIcon) ? null : _stmt.getText(_columnIndexOfPropIcon));
                obtaRioInventoryItemEntity.setPropImage(_stmt.isNull(_columnIndexOfPropImage) ? null : _stmt.getText(_columnIndexOfPropImage));
                obtaRioInventoryItemEntity.setUseScore(_stmt.isNull(_columnIndexOfUseScore) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfUseScore)));
                obtaRioInventoryItemEntity.setUseLuckValue(_stmt.isNull(_columnIndexOfUseLuckValue) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfUseLuckValue)));
                obtaRioInventoryItemEntity.setType((int) _stmt.getLong(_columnIndexOfType));
                // effect and acquisition are plain text copied as stored, and nothing here parses
                // them.
                obtaRioInventoryItemEntity.setEffect(_stmt.isNull(_columnIndexOfEffect) ? null : _stmt.getText(_columnIndexOfEffect));
                obtaRioInventoryItemEntity.setAcquisition(_stmt.isNull(_columnIndexOfAcquisition) ? null : _stmt.getText(_columnIndexOfAcquisition));
                arrayList.add(obtaRioInventoryItemEntity);
            }
            // An empty result returns an empty list, and the finally closes the statement in both
            // cases.
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Dispatches on kind. Each case casts the argument to SQLiteConnection and either calls a
     * private mapper with the held query or, for kinds 1 and 3 and the default, maps the rows
     * inline. Each branch returns an ArrayList of one entity class: PostEntity for 0 to 2,
     * PostCommentEntity for 3, PostLikedEntity for 4, JallaVioEntity for 5, ReminderDetail for 6
     * to 9, SpinGiftEntity for 10, TaskEntity for 11, WalkRecordEntity for 12 and 13,
     * ObtaRioInventoryItemEntity for 14, and EmojiDataEntity otherwise.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every case returns from within its own branch, so there is no fall-through between cases
        // even though none ends in break.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 call the same post mapper, so they differ only in the query this
                // instance holds.
                return readPostEntities$lambda$18(this.query, (SQLiteConnection) obj);
            case 1:
                // Kind 1 maps PostEntity rows inline with the same 22 columns and NULL handling as
                // the post mapper. enableKol and statusFollowed are computed with ternaries
                // instead of reused locals, which gives the same values.
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Prepared from the held query's SQL and bound before the first step, exactly as
                // in the private mappers.
                SQLiteStatement _stmt = _connection.prepare(this.query.getSql());
                this.query.getBindingFunction().invoke(_stmt);
                try {
                    // Same lookup by name as in the post mapper, so a missing column throws before
                    // any row is read.
                    int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
                    int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                    int _columnIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
                    int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                    int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
                    int _columnIndexOfLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likedCount");
                    int _columnIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
                    int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                    int _columnIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
                    int _columnIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
                    int _columnIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
                    int _columnIndexOfTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timePost");
                    int _columnIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
                    int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
                    int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelName");
                    int _columnIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelIcon");
                    int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                    int _columnIndexOfEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableKol");
                    int _columnIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
                    int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    int _columnIndexOfStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusFollowed");
                    ArrayList arrayList = new ArrayList();
                    while (_stmt.step()) {
                        PostEntity postEntity = new PostEntity();
                        postEntity.setPostId(_stmt.isNull(_columnIndexOfPostId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfPostId)));
                        postEntity.setUrl(_stmt.isNull(_columnIndexOfUrl) ? null : _stmt.getText(_columnIndexOfUrl));
                        postEntity.setMemberId(_stmt.isNull(_columnIndexOfMemberId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfMemberId)));
                        postEntity.setNickName(_stmt.isNull(_columnIndexOfNickName) ? null : _stmt.getText(_columnIndexOfNickName));
                        postEntity.setProfileUrl(_stmt.isNull(_columnIndexOfProfileUrl) ? null : _stmt.getText(_columnIndexOfProfileUrl));
                        // likedCount, liked, sort and type again have no NULL check, so a NULL
                        // gives 0 or false.
                        postEntity.setLikedCount((int) _stmt.getLong(_columnIndexOfLikedCount));
                        postEntity.setLiked(((int) _stmt.getLong(_columnIndexOfLiked)) != 0);
                        postEntity.setSort((int) _stmt.getLong(_columnIndexOfSort));
                        postEntity.setImageWidth(_stmt.isNull(_columnIndexOfImageWidth) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfImageWidth)));
                        postEntity.setImageHeight(_stmt.isNull(_columnIndexOfImageHeight) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfImageHeight)));
                        postEntity.setCommentCount(_stmt.isNull(_columnIndexOfCommentCount) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfCommentCount)));
                        postEntity.setTimePost(_stmt.isNull(_columnIndexOfTimePost) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimePost)));
                        postEntity.setAvatarFrameUrl(_stmt.isNull(_columnIndexOfAvatarFrameUrl) ? null : _stmt.getText(_columnIndexOfAvatarFrameUrl));
                        postEntity.setLevel(_stmt.isNull(_columnIndexOfLevel) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfLevel)));
                        postEntity.setLevelName(_stmt.isNull(_columnIndexOfLevelName) ? null : _stmt.getText(_columnIndexOfLevelName));
                        postEntity.setLevelIcon(_stmt.isNull(_columnIndexOfLevelIcon) ? null : _stmt.getText(_columnIndexOfLevelIcon));
                        postEntity.setContent(_stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent));
                        postEntity.setAddress(_stmt.isNull(_columnIndexOfAddress) ? null : _stmt.getText(_columnIndexOfAddress));
                        // NULL gives a null Boolean, 0 gives false, and any other int, such as 1,
                        // gives true.
                        Integer numValueOf = _stmt.isNull(_columnIndexOfEnableKol) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEnableKol));
                        postEntity.setEnableKol(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                        postEntity.setVipLevel(_stmt.isNull(_columnIndexOfVipLevel) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfVipLevel)));
                        postEntity.setType((int) _stmt.getLong(_columnIndexOfType));
                        postEntity.setStatusFollowed(_stmt.isNull(_columnIndexOfStatusFollowed) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfStatusFollowed)));
                        arrayList.add(postEntity);
                    }
                    return arrayList;
                } finally {
                    _stmt.close();
                }
            case 2:
                return readPostEntities$lambda$18(this.query, (SQLiteConnection) obj);
            case 3:
                // Kind 3 maps PostCommentEntity rows inline. commentId, memberId, timeComment,
                // postId, sort, liked and likedCount are read without a NULL check, so NULL
                // becomes 0 or false. mention is JSON text turned into a UserEntity, and the other
                // text and level columns keep NULL as null. The suffix 2 on these locals is needed
                // because all cases share the switch's one block scope, where case 1 has already
                // declared the plain names.
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                SQLiteStatement _stmt2 = _connection2.prepare(this.query.getSql());
                this.query.getBindingFunction().invoke(_stmt2);
                try {
                    // Sixteen columns are resolved by name, and any missing one throws before the
                    // loop starts.
                    int _columnIndexOfCommentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "commentId");
                    int _columnIndexOfMemberId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "memberId");
                    int _columnIndexOfNickName2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "nickName");
                    int _columnIndexOfProfileUrl2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "profileUrl");
                    int _columnIndexOfContent2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "content");
                    int _columnIndexOfTimeComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "timeComment");
                    int _columnIndexOfMention = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "mention");
                    int _columnIndexOfPostId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "postId");
                    int _columnIndexOfSort2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "sort");
                    int _columnIndexOfAvatarFrameUrl2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "avatarFrameUrl");
                    int _columnIndexOfLevel2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "level");
                    int _columnIndexOfLevelName2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "levelName");
                    int _columnIndexOfLevelIcon2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "levelIcon");
                    int _columnIndexOfLiked2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "liked");
                    int _columnIndexOfLikedCount2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "likedCount");
                    int _columnIndexOfVipLevel2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "vipLevel");
                    ArrayList arrayList2 = new ArrayList();
                    while (_stmt2.step()) {
                        PostCommentEntity postCommentEntity = new PostCommentEntity();
                        // commentId is a primitive long, so NULL arrives as 0.
                        postCommentEntity.setCommentId(_stmt2.getLong(_columnIndexOfCommentId));
                        postCommentEntity.setMemberId(_stmt2.getLong(_columnIndexOfMemberId2));
                        postCommentEntity.setNickName(_stmt2.isNull(_columnIndexOfNickName2) ? null : _stmt2.getText(_columnIndexOfNickName2));
                        postCommentEntity.setProfileUrl(_stmt2.isNull(_columnIndexOfProfileUrl2) ? null : _stmt2.getText(_columnIndexOfProfileUrl2));
                        postCommentEntity.setContent(_stmt2.isNull(_columnIndexOfContent2) ? null : _stmt2.getText(_columnIndexOfContent2));
                        // timeComment is copied as a primitive long with no unit conversion, and
                        // NULL becomes 0.
                        postCommentEntity.setTimeComment(_stmt2.getLong(_columnIndexOfTimeComment));
                        // mention is stored as JSON text. A NULL column leaves the entity's
                        // mention null without calling Gson.
                        String text = _stmt2.isNull(_columnIndexOfMention) ? null : _stmt2.getText(_columnIndexOfMention);
                        // Gson builds a UserEntity from the text using the static GsonHelper.gson
                        // instance. Malformed JSON makes Gson throw, which aborts the whole read.
                        // The finally still closes the statement, and no partial list is returned.
                        postCommentEntity.setMention(text == null ? null : (UserEntity) GsonHelper.gson.fromJson(text, (Type) UserEntity.class));
                        // postId and sort have no NULL check here, unlike the post mappers, where
                        // postId stays a nullable Long.
                        postCommentEntity.setPostId(_stmt2.getLong(_columnIndexOfPostId2));
                        postCommentEntity.setSort((int) _stmt2.getLong(_columnIndexOfSort2));
                        postCommentEntity.setAvatarFrameUrl(_stmt2.isNull(_columnIndexOfAvatarFrameUrl2) ? null : _stmt2.getText(_columnIndexOfAvatarFrameUrl2));
                        postCommentEntity.setLevel(_stmt2.isNull(_columnIndexOfLevel2) ? null : Integer.valueOf((int) _stmt2.getLong(_columnIndexOfLevel2)));
                        postCommentEntity.setLevelName(_stmt2.isNull(_columnIndexOfLevelName2) ? null : _stmt2.getText(_columnIndexOfLevelName2));
                        postCommentEntity.setLevelIcon(_stmt2.isNull(_columnIndexOfLevelIcon2) ? null : _stmt2.getText(_columnIndexOfLevelIcon2));
                        // liked is true for any nonzero int and false for 0 or NULL.
                        postCommentEntity.setLiked(((int) _stmt2.getLong(_columnIndexOfLiked2)) != 0);
                        postCommentEntity.setLikedCount((int) _stmt2.getLong(_columnIndexOfLikedCount2));
                        postCommentEntity.setVipLevel(_stmt2.isNull(_columnIndexOfVipLevel2) ? null : Integer.valueOf((int) _stmt2.getLong(_columnIndexOfVipLevel2)));
                        arrayList2.add(postCommentEntity);
                    }
                    return arrayList2;
                } finally {
                    _stmt2.close();
                }
            case 4:
                // Kinds 4 to 14 hand off to private mappers. Kinds 6 to 9 all reach identical
                // ReminderDetail readers, and kinds 12 and 13 reach identical WalkRecordEntity
                // readers.
                return readPostLikedEntities$lambda$17(this.query, (SQLiteConnection) obj);
            case 5:
                return readJallaVioEntities$lambda$15(this.query, (SQLiteConnection) obj);
            case 6:
                return readReminderDetails$lambda$4(this.query, (SQLiteConnection) obj);
            case 7:
                return readReminderDetails$lambda$5(this.query, (SQLiteConnection) obj);
            case 8:
                return readReminderDetails$lambda$6(this.query, (SQLiteConnection) obj);
            case 9:
                return readReminderDetails$lambda$7(this.query, (SQLiteConnection) obj);
            case 10:
                return readSpinGiftEntities$lambda$13(this.query, (SQLiteConnection) obj);
            case 11:
                return readTaskEntities$lambda$3(this.query, (SQLiteConnection) obj);
            case 12:
                return readWalkRecordEntities$lambda$1(this.query, (SQLiteConnection) obj);
            case 13:
                return readWalkRecordEntities$lambda$2(this.query, (SQLiteConnection) obj);
            case 14:
                return readObtaRioInventoryItems$lambda$0(this.query, (SQLiteConnection) obj);
            default:
                // Any kind not matched above, such as 15 or -1, maps EmojiDataEntity rows. The
                // connection and statement locals are suffixed because they share the switch's
                // block scope with those declared in cases 1 and 3.
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                SQLiteStatement _stmt3 = _connection3.prepare(this.query.getSql());
                this.query.getBindingFunction().invoke(_stmt3);
                try {
                    // Six columns are resolved by name, and a result missing any of them throws
                    // here before any row is read.
                    int _columnIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "id");
                    int _columnIndexOfIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "idx");
                    int _columnIndexOfThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "thumb");
                    int _columnIndexOfResource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "resource");
                    int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "categoryId");
                    int _columnIndexOfEnableVip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "enableVip");
                    ArrayList arrayList3 = new ArrayList();
                    while (_stmt3.step()) {
                        EmojiDataEntity emojiDataEntity = new EmojiDataEntity();
                        // id, idx and categoryId are primitives narrowed from long to int, so NULL
                        // in any of them becomes 0.
                        emojiDataEntity.setId((int) _stmt3.getLong(_columnIndexOfId2));
                        emojiDataEntity.setIdx((int) _stmt3.getLong(_columnIndexOfIdx));
                        emojiDataEntity.setThumb(_stmt3.isNull(_columnIndexOfThumb) ? null : _stmt3.getText(_columnIndexOfThumb));
                        emojiDataEntity.setResource(_stmt3.isNull(_columnIndexOfResource) ? null : _stmt3.getText(_columnIndexOfResource));
                        emojiDataEntity.setCategoryId((int) _stmt3.getLong(_columnIndexOfCategoryId));
                        // enableVip becomes true for any nonzero int, such as 1, and false for 0
                        // or NULL.
                        emojiDataEntity.setEnableVip(((int) _stmt3.getLong(_columnIndexOfEnableVip)) != 0);
                        arrayList3.add(emojiDataEntity);
                    }
                    // The list is empty when the query returns no rows.
                    return arrayList3;
                } finally {
                    // Closes the emoji statement whether the mapping finished or threw.
                    _stmt3.close();
                }
        }
    }
}
