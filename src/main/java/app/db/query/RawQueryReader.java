/*
 * Executes a caller-supplied RoomRawQuery on a given SQLiteConnection and converts every result
 * row into an entity object, gathering them into a new ArrayList. Each instance is built from the
 * query and an integer selector. invoke casts its argument to SQLiteConnection and passes it to
 * one private mapper chosen by that selector, so one class serves many entity shapes. Every mapper
 * runs the same sequence: prepare the SQL, let the query's binding function fill the placeholders,
 * resolve column positions by name, step through the rows, and close the statement in a finally
 * block. Any throwable from that path leaves invoke unchanged.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.dateformat.GsonHelper;
import app.json.DbTypeConverters;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.BreedEntity;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.TagRecordEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Runs a raw Room query on a connection and maps its rows to the entity type chosen by index.
public final class RawQueryReader implements Function1 {
    /**
     * Set once at construction and tested by the switch in invoke on every call. Values 0 through
     * 28 each have a named case. Any other int, including a negative one, falls to the default
     * post mapper, so an out-of-range selector still returns PostEntity rows rather than raising
     * an error of its own.
     */
    public final int index;
    /**
     * Holds both the SQL text and the binding function. Every mapper reads getSql() to prepare a
     * fresh statement and then applies getBindingFunction() to it, so one instance can be invoked
     * many times, and each call prepares, binds and closes its own statement.
     */
    public final RoomRawQuery rawQuery;

    /**
     * The arguments come query first and selector second, the reverse of the field order above.
     * Nothing is checked here: a bad selector or a null query shows up only when invoke runs, and
     * a null query fails at the first rawQuery.getSql() call.
     */
    public RawQueryReader(RoomRawQuery roomRawQuery, int i) {
        this.index = i;
        this.rawQuery = roomRawQuery;
    }

    /**
     * Implements the raw Function1 interface, so both the argument and the result are plain
     * Object. That is why each mapper declares Object as its return type even though every one of
     * them returns an ArrayList.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // The try covers the whole switch. The mappers declare throws Exception, but invoke cannot
        // declare checked exceptions; catching here and handing the throwable to sneakyThrow lets
        // checked failures leave invoke without being wrapped.
        try {
            // Entity by selector: 0 ArticleEntity; 1 and 2 BreedEntity; 3 TagRecordEntity; 4
            // DeviceEntity; 5 EventEntity; 6 FamilyEntity; 7 FamilyMemberEntity; 8 FeedbackEntity;
            // 10 MomentDetail; 11 to 14 NoteDetail; 15 NotificationEntity; 16 to 19 PetEntity; 20
            // PetDetail; 21 to 28 and the default PostEntity. Selectors that share an entity read
            // identical column lists, so the SQL behind any of them must return those column
            // names.
            switch (this.index) {
                case 0:
                    // If the argument is not a SQLiteConnection, the cast throws
                    // ClassCastException here, before any SQL is prepared. The catch below passes
                    // it on unchanged, as it does for every case.
                    return queryEntities((SQLiteConnection) obj);

                case 1:
                    // Selectors 1 and 2 call differently named methods, but both read the same
                    // five breed columns in the same way. Either one works for any query that
                    // returns breedId, breedName, type, hot and icon.
                    return queryEntitiesVariantA((SQLiteConnection) obj);

                case 2:
                    return queryEntitiesVariantB((SQLiteConnection) obj);

                case 3:
                    // Selector 3 is the only path that yields TagRecordEntity objects, and the
                    // only mapper that builds its coordinates as Double.
                    return queryTagRecords((SQLiteConnection) obj);

                case 4:
                    return queryEntitiesVariantD((SQLiteConnection) obj);

                case 5:
                    return queryEntitiesVariantC((SQLiteConnection) obj);

                case 6:
                    return queryEntitiesVariantE((SQLiteConnection) obj);

                case 7:
                    return queryFamilyMembers((SQLiteConnection) obj);

                case 8:
                    return queryFeedbacks((SQLiteConnection) obj);

                // Index 9 reads RalbeViaEntity rows.
                case 9:
                    return queryLostPets((SQLiteConnection) obj);

                case 10:
                    // Selector 10 builds MomentDetail objects even though the mapper holds each
                    // one in a variable typed MomentEntity.
                    return queryMoments((SQLiteConnection) obj);

                case 11:
                    // Selectors 11 through 14 share one set of eighteen column names. The last
                    // two, nickName and profileUrl, are written straight into public fields
                    // instead of going through setters.
                    return queryNoteDetails((SQLiteConnection) obj);

                case 12:
                    return queryNoteDetailsVariantA((SQLiteConnection) obj);

                case 13:
                    return queryNoteDetailsVariantB((SQLiteConnection) obj);

                case 14:
                    return queryNoteDetailsVariantC((SQLiteConnection) obj);

                case 15:
                    return queryNotifications((SQLiteConnection) obj);

                case 16:
                    // Selectors 16 to 19 build PetEntity from nineteen columns. Selector 20 reads
                    // the same nineteen plus breedName and breedType and builds PetDetail instead.
                    return queryPets((SQLiteConnection) obj);

                case 17:
                    return queryPetsVariantA((SQLiteConnection) obj);

                case 18:
                    return queryPetsVariantB((SQLiteConnection) obj);

                case 19:
                    return queryPetsVariantC((SQLiteConnection) obj);

                case 20:
                    return queryPetDetails((SQLiteConnection) obj);

                case 21:
                    // From selector 21 through 28, and in the default case, every path maps the
                    // same twenty-two post columns. A query for any of them must return each of
                    // those names, or getColumnIndexOrThrow fails before the first row is read.
                    return queryPosts((SQLiteConnection) obj);

                case 22:
                    return queryPostsVariantA((SQLiteConnection) obj);

                case 23:
                    return queryPostsVariantB((SQLiteConnection) obj);

                case 24:
                    return queryPostsVariantC((SQLiteConnection) obj);

                case 25:
                    return queryPostsVariantD((SQLiteConnection) obj);

                case 26:
                    return queryPostsVariantE((SQLiteConnection) obj);

                case 27:
                    return queryPostsVariantF((SQLiteConnection) obj);

                case 28:
                    return queryPostsVariantG((SQLiteConnection) obj);

                default:
                    // Reached for every selector outside 0 to 28. For example, index 29 and index
                    // -1 both land here and produce PostEntity rows.
                    return queryEntitiesVariantF((SQLiteConnection) obj);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw keyword in front tells the compiler that
            // this branch ends here. The original throwable, whether it came from prepare,
            // binding, a column lookup or a value conversion, reaches the caller with its own type
            // and stack trace.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the very same object is
        // thrown. At the call site T is inferred as RuntimeException, which is why invoke needs no
        // throws clause. The declared RuntimeException return value is never actually produced.
        throw (T) thrown;
    }

    /**
     * Column-to-setter mapping for PostEntity, reached through selector 21. Nullable columns
     * become boxed Long, Integer, String or Boolean values. likedCount, liked, sort and type are
     * read with no NULL check and stored as primitives.
     */
    private final Object queryPosts(SQLiteConnection sQLiteConnection) throws Exception {
        // Each call prepares a new statement from the query's SQL. This method owns it and
        // releases it only in the finally block at the end.
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        // Binding runs before any step, because the placeholders must hold their values before the
        // first step executes the query. The binding function receives the statement itself, so it
        // decides which argument goes into which slot.
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // Positions are resolved by name once, before the loop, so the column order in the
            // SELECT does not matter. Each of the twenty-two names must be present, though: a
            // missing one throws here and no rows are read.
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int iIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int iIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int iIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            // step() moves to the next row and returns false once no rows remain. A query that
            // matches nothing never enters the body, so the result is an empty list, never null.
            while (sQLiteStatementPrepare.step()) {
                // A new PostEntity is created for every row, so no two list elements share an
                // object.
                PostEntity postEntity = new PostEntity();
                // isNull is tested before reading, so a NULL postId becomes null rather than 0.
                // For example, NULL gives null and 42 gives Long 42.
                postEntity.setPostId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                // likedCount has no NULL check and is narrowed from long to int, which keeps only
                // the low 32 bits. A stored 7 stays 7.
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(iIndexOrThrow6));
                // liked starts as true and drops to false only when the narrowed value is exactly
                // 0. A stored 1 or 5 gives true, and 0 gives false. The long is cast to int before
                // the comparison, so only its low 32 bits take part.
                boolean z = true;
                if (((int) sQLiteStatementPrepare.getLong(iIndexOrThrow7)) == 0) {
                    z = false;
                }
                postEntity.setLiked(z);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(iIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18));
                // enableKol keeps three states: NULL gives null, 0 gives Boolean.FALSE, and any
                // other value such as 1 gives Boolean.TRUE. The intermediate Integer is what
                // carries the NULL case through to the setter.
                Integer numValueOf = sQLiteStatementPrepare.isNull(iIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow19));
                postEntity.setEnableKol(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow20)));
                // type is stored as a primitive int with no NULL check. statusFollowed on the next
                // line, by contrast, stays nullable.
                postEntity.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow21));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(iIndexOrThrow22) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow22)));
                // Rows are appended in the order step() returns them, so the list keeps whatever
                // ORDER BY the SQL specifies.
                arrayList.add(postEntity);
            }
            // Returning from inside the try still runs the finally block, so the statement is
            // closed after the list is complete but before the caller receives it. The entities
            // hold plain Java values already read out of the statement.
            return arrayList;
        } finally {
            // Closing here covers normal completion as well as any exception from a column lookup,
            // a step or a setter.
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 22. Its column list and per-field conversions match queryPosts exactly,
     * so any change to PostEntity's columns has to be made in every post mapper, the default one
     * included, or the selectors will start to disagree.
     */
    private final Object queryPostsVariantA(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        // Anything the binding function throws propagates out unchanged through the catch in
        // invoke.
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // The lookups run in this fixed order, but the integers they return are positions in
            // the result set. For example, postId gets position 3 if the SQL lists three other
            // columns before it.
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int iIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int iIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int iIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                postEntity.setPostId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                // likedCount is narrowed from long to int by dropping the high 32 bits. For
                // example, 4294967297, which is 2^32 + 1, becomes 1.
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(iIndexOrThrow6));
                boolean z = true;
                if (((int) sQLiteStatementPrepare.getLong(iIndexOrThrow7)) == 0) {
                    z = false;
                }
                postEntity.setLiked(z);
                // sort is read as a primitive int with no NULL check.
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(iIndexOrThrow8));
                // imageWidth and imageHeight stay nullable Integers, so a NULL size can be told
                // apart from a stored 0.
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow11)));
                // timePost keeps the full 64-bit long, unlike the counters that are narrowed to
                // int. For example, 123456789012 comes through unchanged.
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18));
                Integer numValueOf = sQLiteStatementPrepare.isNull(iIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow19));
                postEntity.setEnableKol(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow20)));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow21));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(iIndexOrThrow22) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow22)));
                arrayList.add(postEntity);
            }
            // The ArrayList is a raw type, so callers receive an untyped list whose elements are
            // all PostEntity.
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 23, with the same columns and conversions as the other PostEntity
     * readers.
     */
    private final Object queryPostsVariantB(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // All twenty-two lookups happen before the loop, so matching names to positions costs
            // once per query, not once per row.
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int iIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int iIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int iIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            // The list starts empty and grows as rows arrive, because the row count is not known
            // before stepping.
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                // Every nullable Long column uses the same pattern: test isNull, then box getLong.
                // A stored 0 therefore becomes Long 0, which is distinct from null.
                postEntity.setPostId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(iIndexOrThrow6));
                boolean z = true;
                if (((int) sQLiteStatementPrepare.getLong(iIndexOrThrow7)) == 0) {
                    z = false;
                }
                postEntity.setLiked(z);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(iIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow10)));
                // commentCount is nullable while likedCount above is not. A NULL commentCount
                // becomes null, but likedCount is read without any check.
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18));
                Integer numValueOf = sQLiteStatementPrepare.isNull(iIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow19));
                postEntity.setEnableKol(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                // vipLevel, level and statusFollowed all arrive as nullable Integers after being
                // narrowed to int.
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow20)));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow21));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(iIndexOrThrow22) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow22)));
                arrayList.add(postEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 24. The switch in invoke is its only caller.
     */
    private final Object queryPostsVariantC(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        // Binding has to come after prepare, because it acts on the statement object that prepare
        // returns.
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int iIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int iIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int iIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            // The body runs once per row. For a three-row result, the list ends up with three
            // PostEntity objects in row order.
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                postEntity.setPostId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                // Text columns call getText only after the NULL check. A NULL url becomes null,
                // and any stored text, such as "a.jpg", is returned as it is.
                postEntity.setUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(iIndexOrThrow6));
                boolean z = true;
                if (((int) sQLiteStatementPrepare.getLong(iIndexOrThrow7)) == 0) {
                    z = false;
                }
                postEntity.setLiked(z);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(iIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18));
                // The KOL flag is first read as an Integer, because reading it straight into a
                // boolean would lose the NULL case. A stored 2 still yields TRUE.
                Integer numValueOf = sQLiteStatementPrepare.isNull(iIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow19));
                postEntity.setEnableKol(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow20)));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow21));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(iIndexOrThrow22) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow22)));
                arrayList.add(postEntity);
            }
            return arrayList;
        } finally {
            // The finally block also runs when a setter throws partway through a row. The
            // half-built entity and the list are then discarded with the exception.
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 25. It does no filtering or sorting of its own, so which posts come
     * back, and in what order, depends entirely on the SQL in rawQuery.
     */
    private final Object queryPostsVariantD(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        // The binding function is fetched from rawQuery on every call and applied to this call's
        // new statement. Bindings never carry over between calls, because each call prepares its
        // own statement.
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int iIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int iIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int iIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                // A NULL postId is allowed and produces an entity with a null id. Nothing here
                // skips such rows.
                postEntity.setPostId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(iIndexOrThrow6));
                boolean z = true;
                if (((int) sQLiteStatementPrepare.getLong(iIndexOrThrow7)) == 0) {
                    z = false;
                }
                // setLiked takes a primitive boolean, so liked has no null state, unlike
                // enableKol.
                postEntity.setLiked(z);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(iIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18));
                Integer numValueOf = sQLiteStatementPrepare.isNull(iIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow19));
                postEntity.setEnableKol(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow20)));
                // type is narrowed from long to int. A stored 3 gives 3.
                postEntity.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow21));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(iIndexOrThrow22) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow22)));
                arrayList.add(postEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 26. Besides the connection it is given, it reads only the two final
     * fields, so each call works on its own statement and its own list.
     */
    private final Object queryPostsVariantE(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // Names are matched against the statement's result column names. If the SQL aliases a
            // column, for example SELECT id AS postId, the alias is the name that has to match.
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int iIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int iIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int iIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            // Stepping stops at the first false from step(). If an exception occurs midway, the
            // rows already read are lost, because the list is never returned.
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                postEntity.setPostId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(iIndexOrThrow6));
                boolean z = true;
                if (((int) sQLiteStatementPrepare.getLong(iIndexOrThrow7)) == 0) {
                    z = false;
                }
                postEntity.setLiked(z);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(iIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow11)));
                // timePost is boxed: NULL gives null, and 0 gives Long 0.
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18));
                Integer numValueOf = sQLiteStatementPrepare.isNull(iIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow19));
                postEntity.setEnableKol(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow20)));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow21));
                // statusFollowed keeps NULL as null. A stored 1 gives Integer 1.
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(iIndexOrThrow22) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow22)));
                arrayList.add(postEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 27. It returns one PostEntity per result row, with all twenty-two fields
     * filled in.
     */
    private final Object queryPostsVariantF(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        // SQLite treats unbound parameters as NULL, so stepping before this call would run the
        // query with NULL in every placeholder.
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int iIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int iIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int iIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            // The while condition both moves to the next row and tests whether one exists. Each
            // call to step consumes a row, whether or not the body then finishes.
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                postEntity.setPostId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                // A stored likedCount of 12 becomes int 12. NULL is not tested for in this column.
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(iIndexOrThrow6));
                boolean z = true;
                if (((int) sQLiteStatementPrepare.getLong(iIndexOrThrow7)) == 0) {
                    z = false;
                }
                postEntity.setLiked(z);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(iIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17));
                // address is nullable text, like content and levelName.
                postEntity.setAddress(sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18));
                Integer numValueOf = sQLiteStatementPrepare.isNull(iIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow19));
                postEntity.setEnableKol(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow20)));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow21));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(iIndexOrThrow22) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow22)));
                arrayList.add(postEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 28, the last numbered case before the default.
     */
    private final Object queryPostsVariantG(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        // The binding step is the only place where the caller's arguments enter this method.
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int iIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int iIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int iIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            // Each row's entity is complete before it is added, because the add is the last
            // statement in the loop body.
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                postEntity.setPostId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(iIndexOrThrow6));
                boolean z = true;
                if (((int) sQLiteStatementPrepare.getLong(iIndexOrThrow7)) == 0) {
                    z = false;
                }
                postEntity.setLiked(z);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(iIndexOrThrow8));
                // An imageWidth of 1080 and imageHeight of 1920 become Integer 1080 and Integer
                // 1920. A NULL in either one stays null, independently of the other.
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18));
                Integer numValueOf = sQLiteStatementPrepare.isNull(iIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow19));
                // enableKol: NULL gives null, 0 gives FALSE and 1 gives TRUE.
                postEntity.setEnableKol(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow20)));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow21));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(iIndexOrThrow22) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow22)));
                arrayList.add(postEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 20. It reads the nineteen PetEntity columns plus breedName and breedType
     * into a PetDetail, so its SQL must return twenty-one named columns.
     */
    private final Object queryPetDetails(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // The lookups follow the same order as in the PetEntity mappers, and breedName and
            // breedType are resolved last.
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sex");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "birthday");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "breedId");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "weight");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "adoptionDate");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "neuter");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "neuterDate");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "ownMemberId");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "status");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "weightGoal");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "conditionResult");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "microchip");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "licence");
            int iIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int iIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "breedName");
            int iIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "breedType");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PetDetail petDetail = new PetDetail();
                petDetail.setPetId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                petDetail.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                // sex has no NULL check and becomes a primitive int. A stored 2 gives 2.
                petDetail.setSex((int) sQLiteStatementPrepare.getLong(iIndexOrThrow3));
                petDetail.setBirthday(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow4)));
                petDetail.setBreedId(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow5)));
                // weight is read as a double and narrowed to float, which keeps only about seven
                // significant digits. For example, 12.3456789 becomes roughly 12.345679. NULL
                // gives null.
                petDetail.setWeight(sQLiteStatementPrepare.isNull(iIndexOrThrow6) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow6)));
                petDetail.setAdoptionDate(sQLiteStatementPrepare.isNull(iIndexOrThrow7) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow7)));
                // neuter is true whenever the low 32 bits are nonzero: 1 gives true and 0 gives
                // false. There is no NULL state.
                petDetail.setNeuter(((int) sQLiteStatementPrepare.getLong(iIndexOrThrow8)) != 0);
                petDetail.setNeuterDate(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                petDetail.setAddress(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow10));
                petDetail.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow11));
                petDetail.setOwnMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                petDetail.setStatus((int) sQLiteStatementPrepare.getLong(iIndexOrThrow13));
                petDetail.setSort((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14));
                // weightGoal goes through the same double-to-float narrowing as weight, and NULL
                // gives null.
                petDetail.setWeightGoal(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow15)));
                petDetail.setConditionResult(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow16));
                petDetail.setMicrochip(sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17));
                petDetail.setLicence(sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18));
                petDetail.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow19) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow19));
                // breedName and breedType are assigned to public fields directly rather than
                // through setters. Both keep NULL as null.
                petDetail.breedName = sQLiteStatementPrepare.isNull(iIndexOrThrow20) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow20);
                petDetail.breedType = sQLiteStatementPrepare.isNull(iIndexOrThrow21) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow21);
                arrayList.add(petDetail);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 16. It reads nineteen columns into PetEntity: sex, neuter, status and
     * sort are read as non-null primitives, and all the others are nullable.
     */
    private final Object queryPets(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        // The binding function's placeholder slots are assumed to match the SQL prepared on the
        // line above.
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sex");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "birthday");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "breedId");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "weight");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "adoptionDate");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "neuter");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "neuterDate");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "ownMemberId");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "status");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "weightGoal");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "conditionResult");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "microchip");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "licence");
            int iIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PetEntity petEntity = new PetEntity();
                // petId stays nullable, so a row with a NULL id still produces an entity.
                petEntity.setPetId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                petEntity.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                petEntity.setSex((int) sQLiteStatementPrepare.getLong(iIndexOrThrow3));
                petEntity.setBirthday(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow4)));
                petEntity.setBreedId(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow5)));
                // A stored REAL of 4.5 converts exactly to float 4.5. A value such as 4.1 becomes
                // the nearest float, about 4.0999999.
                petEntity.setWeight(sQLiteStatementPrepare.isNull(iIndexOrThrow6) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow6)));
                petEntity.setAdoptionDate(sQLiteStatementPrepare.isNull(iIndexOrThrow7) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow7)));
                // neuter: a stored 0 gives false, and anything nonzero gives true.
                petEntity.setNeuter(((int) sQLiteStatementPrepare.getLong(iIndexOrThrow8)) != 0);
                petEntity.setNeuterDate(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                petEntity.setAddress(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow10));
                petEntity.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow11));
                petEntity.setOwnMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                // status and sort go through the same unchecked narrowing to int.
                petEntity.setStatus((int) sQLiteStatementPrepare.getLong(iIndexOrThrow13));
                petEntity.setSort((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14));
                petEntity.setWeightGoal(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow15)));
                petEntity.setConditionResult(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow16));
                petEntity.setMicrochip(sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17));
                // licence and microchip are plain nullable text.
                petEntity.setLicence(sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18));
                petEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow19) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow19));
                arrayList.add(petEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 17, with the same nineteen columns and conversions as queryPets.
     */
    private final Object queryPetsVariantA(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        // Across the pet selectors, only the SQL and its bound arguments change; the mapping below
        // is fixed.
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // All nineteen names must be found before the loop starts. Extra columns in the result
            // do no harm, because columns that are never looked up are ignored.
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sex");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "birthday");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "breedId");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "weight");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "adoptionDate");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "neuter");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "neuterDate");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "ownMemberId");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "status");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "weightGoal");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "conditionResult");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "microchip");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "licence");
            int iIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            ArrayList arrayList = new ArrayList();
            // An empty result never enters this loop and returns an empty list.
            while (sQLiteStatementPrepare.step()) {
                PetEntity petEntity = new PetEntity();
                petEntity.setPetId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                petEntity.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                petEntity.setSex((int) sQLiteStatementPrepare.getLong(iIndexOrThrow3));
                // birthday, adoptionDate and neuterDate keep the full 64-bit long, or null. For
                // example, 86400000 stays 86400000.
                petEntity.setBirthday(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow4)));
                petEntity.setBreedId(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow5)));
                petEntity.setWeight(sQLiteStatementPrepare.isNull(iIndexOrThrow6) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow6)));
                petEntity.setAdoptionDate(sQLiteStatementPrepare.isNull(iIndexOrThrow7) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow7)));
                petEntity.setNeuter(((int) sQLiteStatementPrepare.getLong(iIndexOrThrow8)) != 0);
                petEntity.setNeuterDate(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                petEntity.setAddress(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow10));
                petEntity.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow11));
                petEntity.setOwnMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                // status has no NULL check. A stored 1 gives int 1.
                petEntity.setStatus((int) sQLiteStatementPrepare.getLong(iIndexOrThrow13));
                petEntity.setSort((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14));
                petEntity.setWeightGoal(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow15)));
                petEntity.setConditionResult(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow16));
                petEntity.setMicrochip(sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17));
                petEntity.setLicence(sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18));
                petEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow19) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow19));
                arrayList.add(petEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 18, reading the same nineteen pet columns.
     */
    private final Object queryPetsVariantB(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sex");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "birthday");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "breedId");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "weight");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "adoptionDate");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "neuter");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "neuterDate");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "ownMemberId");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "status");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "weightGoal");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "conditionResult");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "microchip");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "licence");
            int iIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            ArrayList arrayList = new ArrayList();
            // Rows are read strictly forward. Nothing here rewinds or re-runs the statement, so
            // each row is seen exactly once.
            while (sQLiteStatementPrepare.step()) {
                PetEntity petEntity = new PetEntity();
                petEntity.setPetId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                petEntity.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                petEntity.setSex((int) sQLiteStatementPrepare.getLong(iIndexOrThrow3));
                petEntity.setBirthday(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow4)));
                // breedId is a nullable Integer: NULL gives null, and 15 gives Integer 15.
                petEntity.setBreedId(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow5)));
                petEntity.setWeight(sQLiteStatementPrepare.isNull(iIndexOrThrow6) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow6)));
                petEntity.setAdoptionDate(sQLiteStatementPrepare.isNull(iIndexOrThrow7) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow7)));
                // neuter is read without an isNull test, so it has only true and false.
                petEntity.setNeuter(((int) sQLiteStatementPrepare.getLong(iIndexOrThrow8)) != 0);
                petEntity.setNeuterDate(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                petEntity.setAddress(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow10));
                petEntity.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow11));
                petEntity.setOwnMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                petEntity.setStatus((int) sQLiteStatementPrepare.getLong(iIndexOrThrow13));
                petEntity.setSort((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14));
                petEntity.setWeightGoal(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow15)));
                petEntity.setConditionResult(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow16));
                petEntity.setMicrochip(sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17));
                petEntity.setLicence(sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18));
                petEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow19) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow19));
                arrayList.add(petEntity);
            }
            return arrayList;
        } finally {
            // The statement is closed even when the row loop throws.
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 19, the last of the four PetEntity readers.
     */
    private final Object queryPetsVariantC(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sex");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "birthday");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "breedId");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "weight");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "adoptionDate");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "neuter");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "neuterDate");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "ownMemberId");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "status");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "weightGoal");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "conditionResult");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "microchip");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "licence");
            int iIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PetEntity petEntity = new PetEntity();
                petEntity.setPetId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                petEntity.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                petEntity.setSex((int) sQLiteStatementPrepare.getLong(iIndexOrThrow3));
                petEntity.setBirthday(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow4)));
                petEntity.setBreedId(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow5)));
                // A NULL weight becomes null rather than 0f, so callers can tell a missing weight
                // from zero.
                petEntity.setWeight(sQLiteStatementPrepare.isNull(iIndexOrThrow6) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow6)));
                petEntity.setAdoptionDate(sQLiteStatementPrepare.isNull(iIndexOrThrow7) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow7)));
                petEntity.setNeuter(((int) sQLiteStatementPrepare.getLong(iIndexOrThrow8)) != 0);
                petEntity.setNeuterDate(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                petEntity.setAddress(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow10));
                petEntity.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow11));
                // ownMemberId is nullable and kept as a full long.
                petEntity.setOwnMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                petEntity.setStatus((int) sQLiteStatementPrepare.getLong(iIndexOrThrow13));
                petEntity.setSort((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14));
                petEntity.setWeightGoal(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow15)));
                petEntity.setConditionResult(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow16));
                petEntity.setMicrochip(sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17));
                petEntity.setLicence(sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18));
                // avatarFrameUrl is the last column read. Its position came from the nineteenth
                // lookup.
                petEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow19) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow19));
                arrayList.add(petEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 11. It reads eighteen columns into NoteDetail; two of them are decoded
     * by DbTypeConverters, and two are written to public fields.
     */
    private final Object queryNoteDetails(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // nickName and profileUrl are resolved last, and are later assigned to fields
            // directly.
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memoId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "date");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "brand");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "duration");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "place");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "flexText1");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "flexText2");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memoTypeName");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "note");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "images");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "fileNames");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memoType");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "brandId");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "addMemberId");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                NoteDetail noteDetail = new NoteDetail();
                noteDetail.setMemoId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                noteDetail.setDate(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow2)));
                noteDetail.setBrand(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow3));
                // duration is a nullable float narrowed from a double. 1.5 stays exactly 1.5.
                noteDetail.setDuration(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow4)));
                noteDetail.setPlace(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                noteDetail.setFlexText1(sQLiteStatementPrepare.isNull(iIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow6));
                noteDetail.setFlexText2(sQLiteStatementPrepare.isNull(iIndexOrThrow7) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow7));
                noteDetail.setMemoTypeName(sQLiteStatementPrepare.isNull(iIndexOrThrow8) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow8));
                noteDetail.setNote(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow9));
                // images is read as text, or null for NULL, and passed to
                // DbTypeConverters.parseStringList. Whatever that converter returns, for null
                // input too, is what the entity receives. Any exception it throws ends the loop
                // and discards the whole list.
                noteDetail.setImages(DbTypeConverters.parseStringList(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow10)));
                noteDetail.setFileNames(DbTypeConverters.parseStringList(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow11)));
                noteDetail.setPetId(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                // type is a non-null int here, while memoType on the next line is nullable.
                noteDetail.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow13));
                noteDetail.setMemoType(sQLiteStatementPrepare.isNull(iIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14)));
                noteDetail.setBrandId(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow15)));
                noteDetail.setAddMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow16)));
                // nickName and profileUrl skip the setters and are written to public fields.
                noteDetail.nickName = sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17);
                noteDetail.profileUrl = sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18);
                arrayList.add(noteDetail);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 12, with the same columns and conversions as queryNoteDetails.
     */
    private final Object queryNoteDetailsVariantA(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memoId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "date");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "brand");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "duration");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "place");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "flexText1");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "flexText2");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memoTypeName");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "note");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "images");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "fileNames");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memoType");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "brandId");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "addMemberId");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                NoteDetail noteDetail = new NoteDetail();
                // memoId is nullable, so a stored 0 and NULL stay distinct.
                noteDetail.setMemoId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                noteDetail.setDate(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow2)));
                noteDetail.setBrand(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow3));
                // duration: a stored 2.25 becomes 2.25f, and NULL gives null.
                noteDetail.setDuration(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow4)));
                noteDetail.setPlace(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                noteDetail.setFlexText1(sQLiteStatementPrepare.isNull(iIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow6));
                noteDetail.setFlexText2(sQLiteStatementPrepare.isNull(iIndexOrThrow7) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow7));
                noteDetail.setMemoTypeName(sQLiteStatementPrepare.isNull(iIndexOrThrow8) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow8));
                noteDetail.setNote(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow9));
                // images and fileNames on the next line use the same string-list converter. Each
                // one receives its own column's text, or null.
                noteDetail.setImages(DbTypeConverters.parseStringList(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow10)));
                noteDetail.setFileNames(DbTypeConverters.parseStringList(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow11)));
                noteDetail.setPetId(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                noteDetail.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow13));
                noteDetail.setMemoType(sQLiteStatementPrepare.isNull(iIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14)));
                noteDetail.setBrandId(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow15)));
                // addMemberId is nullable and kept as a full long.
                noteDetail.setAddMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow16)));
                noteDetail.nickName = sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17);
                noteDetail.profileUrl = sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18);
                arrayList.add(noteDetail);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 13, over the same eighteen note columns.
     */
    private final Object queryNoteDetailsVariantB(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // If any of the eighteen columns is missing, the lookup throws before a row is read,
            // so SQL that matches only part of the list fails at once instead of returning
            // half-filled notes.
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memoId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "date");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "brand");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "duration");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "place");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "flexText1");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "flexText2");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memoTypeName");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "note");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "images");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "fileNames");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memoType");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "brandId");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "addMemberId");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                NoteDetail noteDetail = new NoteDetail();
                noteDetail.setMemoId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                noteDetail.setDate(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow2)));
                noteDetail.setBrand(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow3));
                noteDetail.setDuration(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow4)));
                noteDetail.setPlace(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                noteDetail.setFlexText1(sQLiteStatementPrepare.isNull(iIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow6));
                noteDetail.setFlexText2(sQLiteStatementPrepare.isNull(iIndexOrThrow7) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow7));
                noteDetail.setMemoTypeName(sQLiteStatementPrepare.isNull(iIndexOrThrow8) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow8));
                noteDetail.setNote(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow9));
                noteDetail.setImages(DbTypeConverters.parseStringList(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow10)));
                noteDetail.setFileNames(DbTypeConverters.parseStringList(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow11)));
                noteDetail.setPetId(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                // type: a stored 4 becomes int 4.
                noteDetail.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow13));
                noteDetail.setMemoType(sQLiteStatementPrepare.isNull(iIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14)));
                noteDetail.setBrandId(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow15)));
                noteDetail.setAddMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow16)));
                noteDetail.nickName = sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17);
                noteDetail.profileUrl = sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18);
                arrayList.add(noteDetail);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 14, the last of the NoteDetail readers.
     */
    private final Object queryNoteDetailsVariantC(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memoId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "date");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "brand");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "duration");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "place");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "flexText1");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "flexText2");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memoTypeName");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "note");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "images");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "fileNames");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memoType");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "brandId");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "addMemberId");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                NoteDetail noteDetail = new NoteDetail();
                noteDetail.setMemoId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                noteDetail.setDate(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow2)));
                noteDetail.setBrand(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow3));
                noteDetail.setDuration(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow4)));
                noteDetail.setPlace(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                noteDetail.setFlexText1(sQLiteStatementPrepare.isNull(iIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow6));
                noteDetail.setFlexText2(sQLiteStatementPrepare.isNull(iIndexOrThrow7) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow7));
                noteDetail.setMemoTypeName(sQLiteStatementPrepare.isNull(iIndexOrThrow8) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow8));
                noteDetail.setNote(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow9));
                // A NULL images column still reaches the converter, as a null argument, rather
                // than being skipped.
                noteDetail.setImages(DbTypeConverters.parseStringList(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow10)));
                noteDetail.setFileNames(DbTypeConverters.parseStringList(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow11)));
                noteDetail.setPetId(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                noteDetail.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow13));
                noteDetail.setMemoType(sQLiteStatementPrepare.isNull(iIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14)));
                noteDetail.setBrandId(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow15)));
                noteDetail.setAddMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow16)));
                noteDetail.nickName = sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17);
                noteDetail.profileUrl = sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18);
                arrayList.add(noteDetail);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 10, reading six columns. petId, communityId, timeImage and timeUpload
     * are read with getLong and no NULL check, so those four are treated as always present.
     */
    private final Object queryMoments(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "communityId");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeImage");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeUpload");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "image");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "addMemberId");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                // The variable is typed MomentEntity but holds a MomentDetail, so the list
                // contains MomentDetail instances. Only the six setters reachable through
                // MomentEntity are called; anything MomentDetail adds keeps whatever its
                // constructor sets.
                MomentEntity momentDetail = new MomentDetail();
                // petId is passed on as a primitive long.
                momentDetail.setPetId(sQLiteStatementPrepare.getLong(iIndexOrThrow));
                momentDetail.setCommunityId(sQLiteStatementPrepare.getLong(iIndexOrThrow2));
                momentDetail.setTimeImage(sQLiteStatementPrepare.getLong(iIndexOrThrow3));
                momentDetail.setTimeUpload(sQLiteStatementPrepare.getLong(iIndexOrThrow4));
                // image stays nullable text.
                momentDetail.setImage(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                // addMemberId: NULL gives null, and 7 gives Long 7.
                momentDetail.setAddMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow6) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow6)));
                arrayList.add(momentDetail);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 8. It reads eight columns into FeedbackEntity, and the extra column is
     * parsed from JSON text with Gson.
     */
    private final Object queryFeedbacks(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "feedbackId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "mine");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeAdd");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "status");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "extra");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                FeedbackEntity feedbackEntity = new FeedbackEntity();
                // feedbackId is a primitive long with no NULL check.
                feedbackEntity.setFeedbackId(sQLiteStatementPrepare.getLong(iIndexOrThrow));
                // mine is true for any nonzero value in the low 32 bits.
                feedbackEntity.setMine(((int) sQLiteStatementPrepare.getLong(iIndexOrThrow2)) != 0);
                feedbackEntity.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow3));
                feedbackEntity.setUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow4));
                feedbackEntity.setContent(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                // timeAdd is a full long, read without a NULL check.
                feedbackEntity.setTimeAdd(sQLiteStatementPrepare.getLong(iIndexOrThrow6));
                feedbackEntity.setStatus((int) sQLiteStatementPrepare.getLong(iIndexOrThrow7));
                // extra is read as nullable text first, so a NULL column skips JSON parsing
                // altogether.
                String extra = sQLiteStatementPrepare.isNull(iIndexOrThrow8) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow8);
                // Non-null text is parsed into a JsonObject by the Gson instance held in
                // GsonHelper; for example, {"k":1} becomes an object with one member. Malformed
                // JSON makes Gson throw, which ends the loop, closes the statement and propagates
                // out of invoke, discarding every row already read.
                feedbackEntity.setExtra(extra == null ? null : (JsonObject) GsonHelper.gson.fromJson(extra, (Type) JsonObject.class));
                arrayList.add(feedbackEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Maps rows to RalbeViaEntity using 16 columns. lat and lng are narrowed to float here, while
     * queryTagRecords keeps them as double.
     */
    private final Object queryLostPets(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        // The bound arguments decide which rows come back, since this mapper applies no filter of
        // its own.
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // postId and petId are both nullable Longs. The lookup order fixes which index
            // variable belongs to which column.
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "description");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "lostDate");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "lostLocation");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "contactPhone");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "contactEmail");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "rewards");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "lat");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "lng");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petName");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "breedName");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sex");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                RalbeViaEntity ralbeViaEntity = new RalbeViaEntity();
                ralbeViaEntity.setPostId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                ralbeViaEntity.setPetId(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow2)));
                ralbeViaEntity.setDescription(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow3));
                // lostDate is the only column in this mapper read without a NULL check, and it is
                // kept as a primitive long.
                ralbeViaEntity.setLostDate(sQLiteStatementPrepare.getLong(iIndexOrThrow4));
                ralbeViaEntity.setLostLocation(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                ralbeViaEntity.setContactPhone(sQLiteStatementPrepare.isNull(iIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow6));
                ralbeViaEntity.setContactEmail(sQLiteStatementPrepare.isNull(iIndexOrThrow7) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow7));
                // rewards: NULL gives null, and 50 gives Integer 50.
                ralbeViaEntity.setRewards(sQLiteStatementPrepare.isNull(iIndexOrThrow8) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow8)));
                // A latitude such as 37.123456789 loses digits in the float conversion and ends up
                // near 37.123455.
                ralbeViaEntity.setLat(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow9)));
                ralbeViaEntity.setLng(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(iIndexOrThrow10)));
                ralbeViaEntity.setUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow11));
                ralbeViaEntity.setPetName(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow12));
                ralbeViaEntity.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow13));
                ralbeViaEntity.setBreedName(sQLiteStatementPrepare.isNull(iIndexOrThrow14) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow14));
                // sex is nullable here, unlike the primitive sex in the pet mappers.
                ralbeViaEntity.setSex(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow15)));
                ralbeViaEntity.setMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow16)));
                arrayList.add(ralbeViaEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 0. It reads six columns into ArticleEntity.
     */
    private final Object queryEntities(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "knowledgeId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "title");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "time");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "favorite");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeFavorite");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                ArticleEntity articleEntity = new ArticleEntity();
                // knowledgeId and time are primitive longs read without NULL checks.
                articleEntity.setKnowledgeId(sQLiteStatementPrepare.getLong(iIndexOrThrow));
                articleEntity.setTitle(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                articleEntity.setTime(sQLiteStatementPrepare.getLong(iIndexOrThrow3));
                articleEntity.setUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow4));
                // favorite: 1 gives true, and 0 gives false.
                articleEntity.setFavorite(((int) sQLiteStatementPrepare.getLong(iIndexOrThrow5)) != 0);
                // A NULL timeFavorite stays null instead of becoming 0.
                articleEntity.setTimeFavorite(sQLiteStatementPrepare.isNull(iIndexOrThrow6) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow6)));
                arrayList.add(articleEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 1. It reads five columns into BreedEntity.
     */
    private final Object queryEntitiesVariantA(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "breedId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "breedName");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "hot");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "icon");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                BreedEntity breedEntity = new BreedEntity();
                // breedId is narrowed to a primitive int without a NULL check. 101 stays 101.
                breedEntity.setBreedId((int) sQLiteStatementPrepare.getLong(iIndexOrThrow));
                breedEntity.setBreedName(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                // type is text here, not an int as in most of the other mappers.
                breedEntity.setType(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow3));
                // hot comes from a nonzero test, so it has no null state.
                breedEntity.setHot(((int) sQLiteStatementPrepare.getLong(iIndexOrThrow4)) != 0);
                breedEntity.setIcon(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                arrayList.add(breedEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 2, matching selector 1 column for column.
     */
    private final Object queryEntitiesVariantB(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "breedId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "breedName");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "hot");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "icon");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                BreedEntity breedEntity = new BreedEntity();
                breedEntity.setBreedId((int) sQLiteStatementPrepare.getLong(iIndexOrThrow));
                breedEntity.setBreedName(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                // breedName and type both keep NULL as null.
                breedEntity.setType(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow3));
                breedEntity.setHot(((int) sQLiteStatementPrepare.getLong(iIndexOrThrow4)) != 0);
                breedEntity.setIcon(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                arrayList.add(breedEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 3. It reads seven columns into TagRecordEntity.
     */
    private final Object queryTagRecords(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "historyId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "time");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "deviceId");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "lat");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "lng");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "gpsType");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                TagRecordEntity tagRecordEntity = new TagRecordEntity();
                // historyId, time and deviceId are primitive longs read without NULL checks.
                tagRecordEntity.setHistoryId(sQLiteStatementPrepare.getLong(iIndexOrThrow));
                tagRecordEntity.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                tagRecordEntity.setTime(sQLiteStatementPrepare.getLong(iIndexOrThrow3));
                tagRecordEntity.setDeviceId(sQLiteStatementPrepare.getLong(iIndexOrThrow4));
                // A stored 37.123456789 comes back unchanged as a Double. lat and lng are each
                // mapped from NULL to null independently.
                tagRecordEntity.setLat(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : Double.valueOf(sQLiteStatementPrepare.getDouble(iIndexOrThrow5)));
                tagRecordEntity.setLng(sQLiteStatementPrepare.isNull(iIndexOrThrow6) ? null : Double.valueOf(sQLiteStatementPrepare.getDouble(iIndexOrThrow6)));
                // gpsType: NULL gives null, and 2 gives Integer 2.
                tagRecordEntity.setGpsType(sQLiteStatementPrepare.isNull(iIndexOrThrow7) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow7)));
                arrayList.add(tagRecordEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 7. It reads eight columns into FamilyMemberEntity and decodes petIds
     * with DbTypeConverters.parseLongList.
     */
    private final Object queryFamilyMembers(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "id");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "familyId");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "email");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeJoin");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petIds");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                FamilyMemberEntity familyMemberEntity = new FamilyMemberEntity();
                // id is a nullable Integer narrowed from long, so a NULL id becomes null.
                familyMemberEntity.setId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                // familyId and memberId are primitive longs read without NULL checks.
                familyMemberEntity.setFamilyId(sQLiteStatementPrepare.getLong(iIndexOrThrow2));
                familyMemberEntity.setMemberId(sQLiteStatementPrepare.getLong(iIndexOrThrow3));
                familyMemberEntity.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow4));
                familyMemberEntity.setEmail(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                familyMemberEntity.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow6));
                // timeJoin is also read without a NULL check.
                familyMemberEntity.setTimeJoin(sQLiteStatementPrepare.getLong(iIndexOrThrow7));
                // The petIds text, or null for NULL, is passed to parseLongList. Whatever it
                // returns, for null input too, goes straight to the setter.
                familyMemberEntity.setPetIds(DbTypeConverters.parseLongList(sQLiteStatementPrepare.isNull(iIndexOrThrow8) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow8)));
                arrayList.add(familyMemberEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 15. It reads ten columns into NotificationEntity.
     */
    private final Object queryNotifications(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "messageId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "relatedId");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "title");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusInvite");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeMessage");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageUrl");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "routerType");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "router");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                NotificationEntity notificationEntity = new NotificationEntity();
                // messageId, type and timeMessage are the non-null primitives; every other column
                // here is nullable.
                notificationEntity.setMessageId(sQLiteStatementPrepare.getLong(iIndexOrThrow));
                notificationEntity.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow2));
                notificationEntity.setRelatedId(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow3)));
                notificationEntity.setTitle(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow4));
                // statusInvite: NULL gives null, and 1 gives Integer 1.
                notificationEntity.setStatusInvite(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow5)));
                notificationEntity.setTimeMessage(sQLiteStatementPrepare.getLong(iIndexOrThrow6));
                notificationEntity.setContent(sQLiteStatementPrepare.isNull(iIndexOrThrow7) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow7));
                notificationEntity.setImageUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow8) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow8));
                // routerType is nullable here, but a primitive in the event mapper.
                notificationEntity.setRouterType(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                notificationEntity.setRouter(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow10));
                arrayList.add(notificationEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 5. It reads eleven columns into EventEntity.
     */
    private final Object queryEntitiesVariantC(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "activityId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "title");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "coverUrl");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "status");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeStart");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeEnd");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "router");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "routerType");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "joinCount");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberProfileUrls");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                EventEntity eventEntity = new EventEntity();
                // activityId, type, status, timeStart, timeEnd, routerType and joinCount are all
                // read without NULL checks.
                eventEntity.setActivityId(sQLiteStatementPrepare.getLong(iIndexOrThrow));
                eventEntity.setTitle(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                eventEntity.setCoverUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow3));
                eventEntity.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow4));
                eventEntity.setStatus((int) sQLiteStatementPrepare.getLong(iIndexOrThrow5));
                eventEntity.setTimeStart(sQLiteStatementPrepare.getLong(iIndexOrThrow6));
                eventEntity.setTimeEnd(sQLiteStatementPrepare.getLong(iIndexOrThrow7));
                eventEntity.setRouter(sQLiteStatementPrepare.isNull(iIndexOrThrow8) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow8));
                eventEntity.setRouterType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow9));
                // joinCount: 250 stays 250 after narrowing to int.
                eventEntity.setJoinCount((int) sQLiteStatementPrepare.getLong(iIndexOrThrow10));
                // memberProfileUrls is decoded by parseStringArray, a different converter from the
                // string-list one used for notes, and the entity receives whatever that converter
                // produces.
                eventEntity.setMemberProfileUrls(DbTypeConverters.parseStringArray(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow11)));
                arrayList.add(eventEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 4. It reads ten columns into DeviceEntity.
     */
    private final Object queryEntitiesVariantD(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "deviceId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "deviceIcon");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "deviceName");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petIds");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "deviceType");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "viewUrl");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "addMemberId");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "newEventCount");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "brandName");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                DeviceEntity deviceEntity = new DeviceEntity();
                // deviceId and deviceType are the only columns read without a NULL check.
                deviceEntity.setDeviceId(sQLiteStatementPrepare.getLong(iIndexOrThrow));
                deviceEntity.setDeviceIcon(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                deviceEntity.setDeviceName(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow3));
                // petIds here goes through parseIdList, while FamilyMemberEntity's petIds use
                // parseLongList, so the two columns are decoded by different converters.
                deviceEntity.setPetIds(DbTypeConverters.parseIdList(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow4)));
                deviceEntity.setDeviceType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow5));
                deviceEntity.setMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow6) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow6)));
                deviceEntity.setViewUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow7) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow7));
                deviceEntity.setAddMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow8) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow8)));
                // newEventCount: NULL gives null, and 3 gives Integer 3.
                deviceEntity.setNewEventCount(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                deviceEntity.setBrandName(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow10));
                arrayList.add(deviceEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for selector 6. It reads three columns into FamilyEntity.
     */
    private final Object queryEntitiesVariantE(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "familyName");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                FamilyEntity familyEntity = new FamilyEntity();
                // memberId and sort have no NULL checks; only familyName may be null.
                familyEntity.setMemberId(sQLiteStatementPrepare.getLong(iIndexOrThrow));
                familyEntity.setFamilyName(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                familyEntity.setSort((int) sQLiteStatementPrepare.getLong(iIndexOrThrow3));
                arrayList.add(familyEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Mapper for the default case, covering any selector outside 0 through 28. It reads the same
     * twenty-two post columns as selectors 21 to 28.
     */
    private final Object queryEntitiesVariantF(SQLiteConnection sQLiteConnection) throws Exception {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // When the SQL lacks any of the twenty-two names, as a breed or pet query would, the
            // lookup throws here before any row is read.
            int iIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int iIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int iIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int iIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int iIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int iIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int iIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int iIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int iIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int iIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int iIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int iIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int iIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int iIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int iIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int iIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int iIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int iIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int iIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int iIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int iIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int iIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                postEntity.setPostId(sQLiteStatementPrepare.isNull(iIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(iIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(iIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow5));
                // likedCount and sort are unchecked ints; for example, a stored 9 gives 9.
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(iIndexOrThrow6));
                boolean z = true;
                if (((int) sQLiteStatementPrepare.getLong(iIndexOrThrow7)) == 0) {
                    z = false;
                }
                postEntity.setLiked(z);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(iIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(iIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(iIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(iIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(iIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(iIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(iIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(iIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(iIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(iIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(iIndexOrThrow18));
                Integer numValueOf = sQLiteStatementPrepare.isNull(iIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow19));
                // enableKol: NULL gives null, 0 gives FALSE, and any nonzero value gives TRUE.
                postEntity.setEnableKol(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(iIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow20)));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(iIndexOrThrow21));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(iIndexOrThrow22) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iIndexOrThrow22)));
                arrayList.add(postEntity);
            }
            // The default path returns a raw ArrayList of PostEntity, just like the numbered post
            // cases.
            return arrayList;
        } finally {
            // Closing the statement is the last action of every mapper in this class, whichever
            // way it exits.
            sQLiteStatementPrepare.close();
        }
    }
}
