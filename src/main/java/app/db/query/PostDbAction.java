/*
 * Runs one database operation keyed by a single long and chosen by opcode. Opcodes 0 to 6 take an
 * SQLiteConnection: they delete or update rows in PostFollowed, PostLiked, Reminders or
 * RemindersShadow, or read one Posts row into a PostEntity. Opcode 7 and above take a
 * SupportSQLiteDatabase and set its maximum size or page size. The write cases bind key to the
 * only parameter, step once and return the change count from SQLiteConnectionUtil. The read case
 * returns the entity or null.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garlador.client.db.entity.PostEntity;

import kotlin.jvm.functions.Function1;

public final class PostDbAction implements Function1 {
    /**
     * Opcodes 0 to 6 need an SQLiteConnection param; 7 and every other value need a
     * SupportSQLiteDatabase. A mismatched param throws ClassCastException at the cast.
     */
    public final int opcode;
    /**
     * Bound as the single parameter: owner for 0 and 1, postId for 2 and 3, and remindId for 4 to
     * 6. For 7 it is a byte count, and for the rest it is the page size.
     */
    public final long key;

    public PostDbAction(int i, long j) {
        this.opcode = i;
        this.key = j;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.opcode) {
            case 0: {
                SQLiteConnection db = (SQLiteConnection) param;
                // Deletes the owner's rows whose statusFollowed is 1 or 3. Case 1 uses 2 or 3, so
                // a row with status 3 is removed by either opcode.
                SQLiteStatement stmt = db.prepare("DELETE FROM PostFollowed WHERE owner =? AND (statusFollowed = 1 OR statusFollowed = 3)");
                try {
                    stmt.bindLong(1, key);
                    // A DELETE yields no rows, so a single step runs it to completion.
                    stmt.step();
                    // The change count is read back from the connection after the step and
                    // returned boxed as the Object result.
                    return SQLiteConnectionUtil.getTotalChangedRows(db);
                } finally {
                    stmt.close();
                }
            }

            case 1: {
                SQLiteConnection db = (SQLiteConnection) param;
                SQLiteStatement stmt = db.prepare("DELETE FROM PostFollowed WHERE owner =? AND (statusFollowed = 2 OR statusFollowed = 3)");
                try {
                    stmt.bindLong(1, key);
                    stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(db);
                } finally {
                    stmt.close();
                }
            }

            case 2: {
                SQLiteConnection db = (SQLiteConnection) param;
                String query = "SELECT * FROM Posts WHERE postId = ?";
                SQLiteStatement stmt = db.prepare(query);
                try {
                    int bindIndex1 = 1;
                    stmt.bindLong(bindIndex1, key);

                    // Column indexes are resolved before stepping. A missing column throws, and
                    // the finally block still closes the statement.
                    int idxPostId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "postId");
                    int idxUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
                    int idxMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "memberId");
                    int idxNickName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nickName");
                    int idxProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "profileUrl");
                    int idxLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "likedCount");
                    int idxLiked = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liked");
                    int idxSort = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sort");
                    int idxImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageWidth");
                    int idxImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageHeight");
                    int idxCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "commentCount");
                    int idxTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timePost");
                    int idxAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "avatarFrameUrl");
                    int idxLevel = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "level");
                    int idxLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "levelName");
                    int idxLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "levelIcon");
                    int idxContent = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "content");
                    int idxAddress = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "address");
                    int idxEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "enableKol");
                    int idxVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "vipLevel");
                    int idxType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
                    int idxStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "statusFollowed");

                    // Returns null when no Posts row has this postId; if several rows match, only
                    // the first is read.
                    if (!stmt.step()) {
                        return null;
                    }
                    PostEntity entity = new PostEntity();
                    entity.setPostId(stmt.isNull(idxPostId) ? null
                            : Long.valueOf(stmt.getLong(idxPostId)));
                    entity.setUrl(stmt.isNull(idxUrl) ? null : stmt.getText(idxUrl));
                    entity.setMemberId(stmt.isNull(idxMemberId) ? null
                            : Long.valueOf(stmt.getLong(idxMemberId)));
                    entity.setNickName(stmt.isNull(idxNickName) ? null : stmt.getText(idxNickName));
                    entity.setProfileUrl(stmt.isNull(idxProfileUrl) ? null : stmt.getText(idxProfileUrl));
                    // likedCount, liked, sort and type are read without null checks. liked is true
                    // for any nonzero value after the int cast, so a stored 4294967296 casts to 0
                    // and reads as false.
                    entity.setLikedCount((int) stmt.getLong(idxLikedCount));
                    entity.setLiked((int) stmt.getLong(idxLiked) != 0);
                    entity.setSort((int) stmt.getLong(idxSort));
                    entity.setImageWidth(stmt.isNull(idxImageWidth) ? null
                            : Integer.valueOf((int) stmt.getLong(idxImageWidth)));
                    entity.setImageHeight(stmt.isNull(idxImageHeight) ? null
                            : Integer.valueOf((int) stmt.getLong(idxImageHeight)));
                    entity.setCommentCount(stmt.isNull(idxCommentCount) ? null
                            : Integer.valueOf((int) stmt.getLong(idxCommentCount)));
                    entity.setTimePost(stmt.isNull(idxTimePost) ? null
                            : Long.valueOf(stmt.getLong(idxTimePost)));
                    entity.setAvatarFrameUrl(stmt.isNull(idxAvatarFrameUrl) ? null : stmt.getText(idxAvatarFrameUrl));
                    entity.setLevel(stmt.isNull(idxLevel) ? null
                            : Integer.valueOf((int) stmt.getLong(idxLevel)));
                    entity.setLevelName(stmt.isNull(idxLevelName) ? null : stmt.getText(idxLevelName));
                    entity.setLevelIcon(stmt.isNull(idxLevelIcon) ? null : stmt.getText(idxLevelIcon));
                    entity.setContent(stmt.isNull(idxContent) ? null : stmt.getText(idxContent));
                    entity.setAddress(stmt.isNull(idxAddress) ? null : stmt.getText(idxAddress));
                    // enableKol goes through a nullable Integer first so SQL NULL stays null; 0
                    // gives false and any other value gives true.
                    Integer enableKol = stmt.isNull(idxEnableKol) ? null
                            : Integer.valueOf((int) stmt.getLong(idxEnableKol));
                    entity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                    entity.setVipLevel(stmt.isNull(idxVipLevel) ? null
                            : Integer.valueOf((int) stmt.getLong(idxVipLevel)));
                    entity.setType((int) stmt.getLong(idxType));
                    entity.setStatusFollowed(stmt.isNull(idxStatusFollowed) ? null
                            : Integer.valueOf((int) stmt.getLong(idxStatusFollowed)));
                    return entity;
                } finally {
                    stmt.close();
                }
            }

            case 3: {
                SQLiteConnection db = (SQLiteConnection) param;
                SQLiteStatement stmt = db.prepare("DELETE FROM PostLiked WHERE postId =?");
                try {
                    stmt.bindLong(1, key);
                    stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(db);
                } finally {
                    stmt.close();
                }
            }

            case 4: {
                SQLiteConnection db = (SQLiteConnection) param;
                // Marks the reminder completed instead of deleting it, yet still returns the
                // change count.
                SQLiteStatement stmt = db.prepare("UPDATE Reminders SET completed = 1 WHERE remindId = ?");
                try {
                    stmt.bindLong(1, key);
                    stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(db);
                } finally {
                    stmt.close();
                }
            }

            case 5: {
                SQLiteConnection db = (SQLiteConnection) param;
                // Case 5 clears RemindersShadow and case 6 clears Reminders for the same remindId;
                // each is a separate invocation.
                SQLiteStatement stmt = db.prepare("DELETE FROM RemindersShadow WHERE remindId = ?");
                try {
                    stmt.bindLong(1, key);
                    stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(db);
                } finally {
                    stmt.close();
                }
            }

            case 6: {
                SQLiteConnection db = (SQLiteConnection) param;
                SQLiteStatement stmt = db.prepare("DELETE FROM Reminders WHERE remindId = ?");
                try {
                    stmt.bindLong(1, key);
                    stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(db);
                } finally {
                    stmt.close();
                }
            }

            case 7: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) param;
                // Returns the boxed long result of setMaximumSize.
                return db.setMaximumSize(key);
            }

            default: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) param;
                // setPageSize has no result, so this branch returns null.
                db.setPageSize(key);
                return null;
            }
        }
    }
}
