/*
 * Maps an integer kind to one fixed SQL statement on an androidx.sqlite connection, binds the
 * stored id as its only parameter, and returns either a changed-row count or rows copied into
 * entity objects. A caller builds the task with a kind and an id, then passes a SQLiteConnection
 * to invoke, which is the only public entry point. invoke dispatches on kind, and for kind 6 it
 * hands off to the private nearest-reminder lookup. Each branch prepares its own statement, binds
 * the id, resolves column positions by name, steps, and closes the statement in a finally block,
 * so no statement outlives a call. Nothing is shared between calls beyond the two final fields,
 * and the result type differs per kind, so callers must know which kind they asked for before
 * casting the returned Object.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.ReminderDetail;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of several database statements on a connection, chosen by {@code kind},
 * with {@code targetId} bound as the single parameter.
 */
public final class DbQueryTask implements Function1 {
   /**
    * Selects the branch in invoke. Kinds 0, 1, 2 and 4 write, kinds 3, 5 and 6 read, and every
    * other value, negative ones included, falls through to the lookup by reminder id.
    */
   public final int kind;
   /**
    * Bound as parameter 1 in each statement. A null here is bound as SQL NULL, and since NULL =
    * NULL is not true in SQL, every =? filter then matches no row: the writes change nothing, and
    * the reads return null or an empty list.
    */
   public final Long targetId;

   /**
    * Both values are fixed here and final, so a task always runs the same statement with the same
    * id, and it can be invoked again on another connection.
    */
   public DbQueryTask(int kind, Long targetId) {
      this.kind = kind;
      this.targetId = targetId;
   }

   // Open reminder of the pet whose next time is closest to now.
   private final ReminderDetail findNextReminder(SQLiteConnection connection) {
      // strftime('%s', 'now') yields whole seconds since the Unix epoch, and multiplying by 1000
      // puts it in milliseconds for the comparison with timeNext. For example, at 1,000 seconds
      // (1,000,000 ms), a reminder due at 999,000 is 1,000 away and beats one due at 1,005,000,
      // which is 5,000 away. LIMIT 1 then keeps only the winner.
      SQLiteStatement statement = connection.prepare("SELECT * FROM ReminderDetail WHERE completed = 0 AND petId =? ORDER BY ABS(timeNext - strftime('%s', 'now') * 1000) ASC LIMIT 1");
      Long petId = this.targetId;

      ReminderDetail reminder;
      // The try starts before binding, so the statement is closed even if binding, a column lookup
      // or a read throws.
      try {
         if (petId == null) {
            statement.bindNull(1);
         } else {
            statement.bindLong(1, petId);
         }

         // Each position is looked up by name once, before any step, and getColumnIndexOrThrow
         // throws if the result lacks that column. A renamed or dropped column therefore fails
         // here instead of yielding a half-filled reminder, and the lookup by name makes the code
         // indifferent to the column order SELECT * produces.
         int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
         int repeatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repeat");
         int timeStartIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStart");
         int remindIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remindId");
         int petIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
         int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
         int timeNextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeNext");
         int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
         int timeCompleteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeComplete");
         int completedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completed");
         int addMemberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
         int enableShareIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableShare");
         int nickNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
         int profileUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
         // Stepped only once, because the LIMIT 1 query gives at most one row. A false step means
         // no match, and the method then returns null.
         if (statement.step()) {
            reminder = new ReminderDetail();
            String text;
            // Nullable columns are checked with isNull first, so SQL NULL maps to a Java null
            // rather than going through the typed getter.
            if (statement.isNull(contentIndex)) {
               text = null;
            } else {
               text = statement.getText(contentIndex);
            }

            reminder.setContent(text);
            if (statement.isNull(repeatIndex)) {
               text = null;
            } else {
               text = statement.getText(repeatIndex);
            }

            reminder.setRepeat(text);
            Long number;
            if (statement.isNull(timeStartIndex)) {
               number = null;
            } else {
               number = statement.getLong(timeStartIndex);
            }

            reminder.setTimeStart(number);
            if (statement.isNull(remindIdIndex)) {
               number = null;
            } else {
               number = statement.getLong(remindIdIndex);
            }

            reminder.setRemindId(number);
            if (statement.isNull(petIdIndex)) {
               number = null;
            } else {
               number = statement.getLong(petIdIndex);
            }

            reminder.setPetId(number);
            if (statement.isNull(titleIndex)) {
               text = null;
            } else {
               text = statement.getText(titleIndex);
            }

            reminder.setTitle(text);
            if (statement.isNull(timeNextIndex)) {
               number = null;
            } else {
               number = statement.getLong(timeNextIndex);
            }

            reminder.setTimeNext(number);
            // type is read without an isNull check, so a NULL there comes back from getLong as 0
            // under SQLite's conversion rules. The cast to int keeps only the low 32 bits, so a
            // stored 4,294,967,297 would arrive as 1.
            reminder.setType((int)statement.getLong(typeIndex));
            if (statement.isNull(timeCompleteIndex)) {
               number = null;
            } else {
               number = statement.getLong(timeCompleteIndex);
            }

            reminder.setTimeComplete(number);
            // The flag maps 0 to false and any other value to true. Since the query filters on
            // completed = 0, every row reaching this point maps to false.
            reminder.setCompleted((int)statement.getLong(completedIndex) != 0);
            if (statement.isNull(addMemberIdIndex)) {
               number = null;
            } else {
               number = statement.getLong(addMemberIdIndex);
            }

            reminder.setAddMemberId(number);
            // enableShare keeps three states: NULL stays null, 0 becomes false, and any other
            // value, such as 2, becomes true. Callers must therefore handle a null Boolean rather
            // than unbox it directly.
            Integer enableShare;
            if (statement.isNull(enableShareIndex)) {
               enableShare = null;
            } else {
               enableShare = (int)statement.getLong(enableShareIndex);
            }

            Boolean shareEnabled;
            if (enableShare == null) {
               shareEnabled = null;
            } else {
               shareEnabled = enableShare != 0;
            }

            reminder.setEnableShare(shareEnabled);
            // nickName and profileUrl are written straight to fields rather than through setters,
            // with the same null handling as the other text columns.
            if (statement.isNull(nickNameIndex)) {
               reminder.nickName = null;
            } else {
               reminder.nickName = statement.getText(nickNameIndex);
            }

            if (statement.isNull(profileUrlIndex)) {
               reminder.profileUrl = null;
            } else {
               reminder.profileUrl = statement.getText(profileUrlIndex);
            }
         } else {
            reminder = null;
         }
      } finally {
         // Runs after the row has been copied into the reminder, so the returned object holds
         // plain values read before the statement closed.
         statement.close();
      }

      return reminder;
   }

   @Override
   public final Object invoke(Object connectionObject) {
      switch (this.kind) {
         case 0: {
            SQLiteConnection connection = (SQLiteConnection)connectionObject;
            // Deletes feedback rows whose feedbackId matches targetId. With a null id, nothing
            // matches and nothing is deleted.
            SQLiteStatement statement = connection.prepare("DELETE FROM Feedbacks WHERE feedbackId =?");
            Long feedbackId = this.targetId;

            try {
               if (feedbackId == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindLong(1, feedbackId);
               }

               // A single step runs the delete, which produces no result rows. The change count is
               // then read from the connection while the statement is still open, and the finally
               // closes the statement even if the step throws.
               statement.step();
               // The count comes from the connection rather than from this statement, so it has to
               // follow the step with no other write on the same connection in between.
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
         case 1: {
            SQLiteConnection connection = (SQLiteConnection)connectionObject;
            // Removes every moment belonging to the pet, so the count is one per deleted row. For
            // example, a pet with three moments yields 3.
            SQLiteStatement statement = connection.prepare("DELETE FROM Moments WHERE petId =?");
            Long petId = this.targetId;

            try {
               if (petId == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindLong(1, petId);
               }

               statement.step();
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
         case 2: {
            SQLiteConnection connection = (SQLiteConnection)connectionObject;
            // The count equals the number of Notes rows whose memoId matched. It stays zero when
            // the id is null or absent.
            SQLiteStatement statement = connection.prepare("DELETE FROM Notes WHERE memoId = ?");
            Long memoId = this.targetId;

            try {
               if (memoId == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindLong(1, memoId);
               }

               statement.step();
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
         case 3: {
            // Only a pet row with status 2 is returned. A matching petId with any other status
            // gives null, the same as having no row at all.
            SQLiteStatement statement = ((SQLiteConnection)connectionObject).prepare("SELECT * FROM PetDetail WHERE petId =? AND status = 2");
            Long petId = this.targetId;

            PetDetail pet;
            try {
               if (petId == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindLong(1, petId);
               }

               // All twenty-one positions are resolved before stepping, so a missing column throws
               // even when no row would match.
               int petIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
               int nickNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
               int sexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sex");
               int birthdayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthday");
               int breedIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "breedId");
               int weightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");
               int adoptionDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "adoptionDate");
               int neuterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "neuter");
               int neuterDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "neuterDate");
               int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
               int profileUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
               int ownMemberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ownMemberId");
               int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
               int sortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
               int weightGoalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weightGoal");
               int conditionResultIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conditionResult");
               int microchipIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "microchip");
               int licenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licence");
               int avatarFrameUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatarFrameUrl");
               int breedNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "breedName");
               int breedTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "breedType");
               // Only the first row is read. The query has no ORDER BY, so if several rows shared
               // the id and status, SQL does not fix which one is returned.
               if (statement.step()) {
                  pet = new PetDetail();
                  Long number;
                  if (statement.isNull(petIdIndex)) {
                     number = null;
                  } else {
                     number = statement.getLong(petIdIndex);
                  }

                  pet.setPetId(number);
                  String text;
                  if (statement.isNull(nickNameIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(nickNameIndex);
                  }

                  pet.setNickName(text);
                  // sex has no isNull check, so a NULL arrives as 0 from getLong.
                  pet.setSex((int)statement.getLong(sexIndex));
                  if (statement.isNull(birthdayIndex)) {
                     number = null;
                  } else {
                     number = statement.getLong(birthdayIndex);
                  }

                  pet.setBirthday(number);
                  Integer breedId;
                  if (statement.isNull(breedIdIndex)) {
                     breedId = null;
                  } else {
                     // The cast keeps only the low 32 bits of the stored integer, so values above
                     // Integer.MAX_VALUE wrap.
                     breedId = (int)statement.getLong(breedIdIndex);
                  }

                  pet.setBreedId(breedId);
                  Float decimal;
                  if (statement.isNull(weightIndex)) {
                     decimal = null;
                  } else {
                     // The REAL value is narrowed to float, which keeps about seven significant
                     // digits; 12.345678901 becomes roughly 12.345679. The weightGoal value below
                     // is narrowed the same way.
                     decimal = (float)statement.getDouble(weightIndex);
                  }

                  pet.setWeight(decimal);
                  if (statement.isNull(adoptionDateIndex)) {
                     number = null;
                  } else {
                     number = statement.getLong(adoptionDateIndex);
                  }

                  pet.setAdoptionDate(number);
                  // neuter has no null check: NULL and 0 both give false, and any other value
                  // gives true.
                  pet.setNeuter((int)statement.getLong(neuterIndex) != 0);
                  if (statement.isNull(neuterDateIndex)) {
                     number = null;
                  } else {
                     number = statement.getLong(neuterDateIndex);
                  }

                  pet.setNeuterDate(number);
                  if (statement.isNull(addressIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(addressIndex);
                  }

                  pet.setAddress(text);
                  if (statement.isNull(profileUrlIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(profileUrlIndex);
                  }

                  pet.setProfileUrl(text);
                  if (statement.isNull(ownMemberIdIndex)) {
                     number = null;
                  } else {
                     number = statement.getLong(ownMemberIdIndex);
                  }

                  pet.setOwnMemberId(number);
                  // status is always 2 here because of the WHERE clause. sort is read the same
                  // way, with a NULL turning into 0.
                  pet.setStatus((int)statement.getLong(statusIndex));
                  pet.setSort((int)statement.getLong(sortIndex));
                  if (statement.isNull(weightGoalIndex)) {
                     decimal = null;
                  } else {
                     decimal = (float)statement.getDouble(weightGoalIndex);
                  }

                  pet.setWeightGoal(decimal);
                  if (statement.isNull(conditionResultIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(conditionResultIndex);
                  }

                  pet.setConditionResult(text);
                  if (statement.isNull(microchipIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(microchipIndex);
                  }

                  pet.setMicrochip(text);
                  if (statement.isNull(licenceIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(licenceIndex);
                  }

                  pet.setLicence(text);
                  if (statement.isNull(avatarFrameUrlIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(avatarFrameUrlIndex);
                  }

                  pet.setAvatarFrameUrl(text);
                  // breedName and breedType are set as fields rather than through setters, and
                  // each is left null when its column is NULL.
                  if (statement.isNull(breedNameIndex)) {
                     pet.breedName = null;
                  } else {
                     pet.breedName = statement.getText(breedNameIndex);
                  }

                  if (statement.isNull(breedTypeIndex)) {
                     pet.breedType = null;
                  } else {
                     pet.breedType = statement.getText(breedTypeIndex);
                  }
               } else {
                  pet = null;
               }
            } finally {
               statement.close();
            }

            return pet;
         }
         case 4: {
            SQLiteConnection connection = (SQLiteConnection)connectionObject;
            // Unlike the other write kinds, this one keeps the row in Pets and sets its status to
            // 0. The count is the number of rows the update touched.
            SQLiteStatement statement = connection.prepare("UPDATE Pets SET status = 0 WHERE petId =?");
            Long petId = this.targetId;

            try {
               if (petId == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindLong(1, petId);
               }

               statement.step();
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
         case 5: {
            // Rows come back ordered by sort ascending, and within equal sort values by the
            // highest postId first. Posts (sort 1, id 5), (sort 1, id 9) and (sort 0, id 2) come
            // out as 2, 9, 5.
            SQLiteStatement statement = ((SQLiteConnection)connectionObject).prepare("SELECT * FROM Posts WHERE memberId = ? ORDER BY sort ASC, postId DESC");
            Long memberId = this.targetId;

            ArrayList posts;
            try {
               if (memberId == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindLong(1, memberId);
               }

               int postIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postId");
               int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
               int memberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memberId");
               int nickNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
               int profileUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
               int likedCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likedCount");
               int likedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "liked");
               int sortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
               int imageWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageWidth");
               int imageHeightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageHeight");
               int commentCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentCount");
               int timePostIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timePost");
               int avatarFrameUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatarFrameUrl");
               int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
               int levelNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelName");
               int levelIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelIcon");
               int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
               int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
               int enableKolIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableKol");
               int vipLevelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vipLevel");
               int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
               int statusFollowedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statusFollowed");
               // The list is created before the loop, so when nothing matches the method returns
               // an empty list, never null.
               posts = new ArrayList();

               // Each step yields one row and a fresh PostEntity, which is appended in query
               // order.
               while (statement.step()) {
                  PostEntity post = new PostEntity();
                  Long number;
                  if (statement.isNull(postIdIndex)) {
                     number = null;
                  } else {
                     number = statement.getLong(postIdIndex);
                  }

                  post.setPostId(number);
                  String text;
                  if (statement.isNull(urlIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(urlIndex);
                  }

                  post.setUrl(text);
                  if (statement.isNull(memberIdIndex)) {
                     number = null;
                  } else {
                     number = statement.getLong(memberIdIndex);
                  }

                  post.setMemberId(number);
                  if (statement.isNull(nickNameIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(nickNameIndex);
                  }

                  post.setNickName(text);
                  if (statement.isNull(profileUrlIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(profileUrlIndex);
                  }

                  post.setProfileUrl(text);
                  // likedCount, liked, sort and type are read without null checks, so a NULL in
                  // any of them becomes 0, or false in the case of liked.
                  post.setLikedCount((int)statement.getLong(likedCountIndex));
                  // liked maps 0 to false and any other value to true.
                  post.setLiked((int)statement.getLong(likedIndex) != 0);
                  post.setSort((int)statement.getLong(sortIndex));
                  Integer count;
                  // imageWidth, imageHeight, commentCount, level, vipLevel and statusFollowed are
                  // nullable integers narrowed to int. Each keeps its null, and a stored value
                  // above Integer.MAX_VALUE wraps.
                  if (statement.isNull(imageWidthIndex)) {
                     count = null;
                  } else {
                     count = (int)statement.getLong(imageWidthIndex);
                  }

                  post.setImageWidth(count);
                  if (statement.isNull(imageHeightIndex)) {
                     count = null;
                  } else {
                     count = (int)statement.getLong(imageHeightIndex);
                  }

                  post.setImageHeight(count);
                  if (statement.isNull(commentCountIndex)) {
                     count = null;
                  } else {
                     count = (int)statement.getLong(commentCountIndex);
                  }

                  post.setCommentCount(count);
                  if (statement.isNull(timePostIndex)) {
                     number = null;
                  } else {
                     number = statement.getLong(timePostIndex);
                  }

                  post.setTimePost(number);
                  if (statement.isNull(avatarFrameUrlIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(avatarFrameUrlIndex);
                  }

                  post.setAvatarFrameUrl(text);
                  if (statement.isNull(levelIndex)) {
                     count = null;
                  } else {
                     count = (int)statement.getLong(levelIndex);
                  }

                  post.setLevel(count);
                  if (statement.isNull(levelNameIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(levelNameIndex);
                  }

                  post.setLevelName(text);
                  if (statement.isNull(levelIconIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(levelIconIndex);
                  }

                  post.setLevelIcon(text);
                  if (statement.isNull(contentIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(contentIndex);
                  }

                  post.setContent(text);
                  if (statement.isNull(addressIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(addressIndex);
                  }

                  post.setAddress(text);
                  // enableKol uses the same three-state mapping as enableShare: NULL becomes null,
                  // 0 becomes false, and anything else becomes true.
                  Integer enableKol;
                  if (statement.isNull(enableKolIndex)) {
                     enableKol = null;
                  } else {
                     enableKol = (int)statement.getLong(enableKolIndex);
                  }

                  Boolean kolEnabled;
                  if (enableKol == null) {
                     kolEnabled = null;
                  } else {
                     kolEnabled = enableKol != 0;
                  }

                  post.setEnableKol(kolEnabled);
                  if (statement.isNull(vipLevelIndex)) {
                     count = null;
                  } else {
                     count = (int)statement.getLong(vipLevelIndex);
                  }

                  post.setVipLevel(count);
                  post.setType((int)statement.getLong(typeIndex));
                  if (statement.isNull(statusFollowedIndex)) {
                     count = null;
                  } else {
                     count = (int)statement.getLong(statusFollowedIndex);
                  }

                  post.setStatusFollowed(count);
                  posts.add(post);
               }
            } finally {
               // Closes the statement even if a row throws mid-loop. In that case the exception
               // propagates, and the partly filled list is never returned.
               statement.close();
            }

            return posts;
         }
         case 6:
            // The only branch that delegates. Its result is null when the pet has no open
            // reminder.
            return this.findNextReminder((SQLiteConnection)connectionObject);
         // Every kind not listed above lands here, so any unknown kind runs this lookup rather
         // than throwing.
         default: {
            // Looks up one reminder by its id without the completed filter, so finished reminders
            // are returned too.
            SQLiteStatement statement = ((SQLiteConnection)connectionObject).prepare("SELECT * FROM ReminderDetail WHERE remindId =?");
            Long remindId = this.targetId;

            ReminderDetail reminder;
            try {
               if (remindId == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindLong(1, remindId);
               }

               // The column lookups and the row mapping below match findNextReminder field for
               // field, so a change to the ReminderDetail columns must be made in both places.
               int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
               int repeatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repeat");
               int timeStartIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStart");
               int remindIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remindId");
               int petIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
               int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
               int timeNextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeNext");
               int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
               int timeCompleteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeComplete");
               int completedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completed");
               int addMemberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
               int enableShareIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableShare");
               int nickNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
               int profileUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
               // One step is enough, because only the first row for the remindId is read. No row
               // gives null.
               if (statement.step()) {
                  reminder = new ReminderDetail();
                  String text;
                  if (statement.isNull(contentIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(contentIndex);
                  }

                  reminder.setContent(text);
                  if (statement.isNull(repeatIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(repeatIndex);
                  }

                  reminder.setRepeat(text);
                  Long number;
                  if (statement.isNull(timeStartIndex)) {
                     number = null;
                  } else {
                     number = statement.getLong(timeStartIndex);
                  }

                  reminder.setTimeStart(number);
                  if (statement.isNull(remindIdIndex)) {
                     number = null;
                  } else {
                     number = statement.getLong(remindIdIndex);
                  }

                  reminder.setRemindId(number);
                  if (statement.isNull(petIdIndex)) {
                     number = null;
                  } else {
                     number = statement.getLong(petIdIndex);
                  }

                  reminder.setPetId(number);
                  if (statement.isNull(titleIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(titleIndex);
                  }

                  reminder.setTitle(text);
                  if (statement.isNull(timeNextIndex)) {
                     number = null;
                  } else {
                     number = statement.getLong(timeNextIndex);
                  }

                  reminder.setTimeNext(number);
                  // As in findNextReminder, type has no null check, so a NULL becomes 0, and the
                  // int cast keeps only the low 32 bits.
                  reminder.setType((int)statement.getLong(typeIndex));
                  if (statement.isNull(timeCompleteIndex)) {
                     number = null;
                  } else {
                     number = statement.getLong(timeCompleteIndex);
                  }

                  reminder.setTimeComplete(number);
                  // Unlike in the nearest-reminder query, completed can be nonzero here, so this
                  // yields true for finished reminders.
                  reminder.setCompleted((int)statement.getLong(completedIndex) != 0);
                  if (statement.isNull(addMemberIdIndex)) {
                     number = null;
                  } else {
                     number = statement.getLong(addMemberIdIndex);
                  }

                  reminder.setAddMemberId(number);
                  // The same three-state mapping as before: NULL stays null, 0 becomes false, and
                  // any other value becomes true.
                  Integer enableShare;
                  if (statement.isNull(enableShareIndex)) {
                     enableShare = null;
                  } else {
                     enableShare = (int)statement.getLong(enableShareIndex);
                  }

                  Boolean shareEnabled;
                  if (enableShare == null) {
                     shareEnabled = null;
                  } else {
                     shareEnabled = enableShare != 0;
                  }

                  reminder.setEnableShare(shareEnabled);
                  if (statement.isNull(nickNameIndex)) {
                     reminder.nickName = null;
                  } else {
                     reminder.nickName = statement.getText(nickNameIndex);
                  }

                  if (statement.isNull(profileUrlIndex)) {
                     reminder.profileUrl = null;
                  } else {
                     reminder.profileUrl = statement.getText(profileUrlIndex);
                  }
               } else {
                  reminder = null;
               }
            } finally {
               statement.close();
            }

            // Returned after the finally has closed the statement. The reminder holds only values
            // copied out of the row.
            return reminder;
         }
      }
   }
}
