/*
 * Creates, drops and checks the SQLite schema behind a Room database: 67 tables, seven views built
 * on them, and the room_master_table row that records the schema hash. Room calls this delegate as
 * it opens the file. It runs createAllTables on a new file and dropAllTables to clear one. It runs
 * onPreMigrate and onPostMigrate around migrations and onValidateSchema to compare the file on
 * disk with the shapes declared here. It runs onOpen to attach the shared AppDatabase_Impl
 * invalidation tracker to the connection. The DDL strings and the expected TableInfo and ViewInfo
 * values describe the same schema twice, so every schema edit must be made in both places.
 */
package app.db.schema;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.garlador.client.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Subclass of RoomOpenDelegate whose constructor arguments and overridden hooks are what Room
 * consults while opening the database. Its only state beyond the superclass is the database
 * reference.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
   /**
    * Back-reference that onOpen uses to reach the invalidation tracker. It is final and set once,
    * so the delegate stays tied to one AppDatabase_Impl instance for its whole life.
    */
   public final AppDatabase_Impl database;

   public AppDatabaseOpenDelegate(AppDatabase_Impl _database) {
      // Hands the superclass the version number 21 and two hash strings. The first hash is the
      // same literal that createAllTables writes into room_master_table, so a freshly created file
      // carries exactly the identity this delegate was built with. The two copies of that string
      // must always be kept equal.
      super(21, "c4b94b86052bfea46b2858df2469f0ea", "b0cf4b3506b09befea253f54ec945781");
      this.database = _database;
   }

   /**
    * Runs one statement per table, then the seven views, then the master table and its hash row,
    * all on the caller's connection. A statement that throws stops the sequence, and the later
    * statements are not run. Tables use IF NOT EXISTS but the CREATE VIEW statements do not, so
    * the method expects the views to be absent. That holds on a new file and after dropAllTables.
    */
   @Override
   public void createAllTables(SQLiteConnection connection) {
      // petId is a nullable INTEGER and the sole primary key, so SQLite treats it as the rowid.
      // Inserting a row with petId null gets the next rowid, for example 8 when the largest
      // existing key is 7. status and sort are NOT NULL with defaults 2 and 0, so an INSERT that
      // names neither column still succeeds. onValidateSchema expects the same two defaults.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Pets` (`petId` INTEGER, `nickName` TEXT, `sex` INTEGER NOT NULL, `birthday` INTEGER, `breedId` INTEGER, `weight` REAL, `adoptionDate` INTEGER, `neuter` INTEGER NOT NULL, `neuterDate` INTEGER, `address` TEXT, `profileUrl` TEXT, `ownMemberId` INTEGER, `status` INTEGER NOT NULL DEFAULT 2, `sort` INTEGER NOT NULL DEFAULT 0, `weightGoal` REAL, `conditionResult` TEXT, `microchip` TEXT, `licence` TEXT, `avatarFrameUrl` TEXT, PRIMARY KEY(`petId`))");
      // breedId is NOT NULL here, unlike Pets.petId, so a breed row must arrive with its key. No
      // FOREIGN KEY clause links Pets.breedId to this table. A pet may therefore carry a breedId
      // with no Breeds row, and PetDetail's LEFT JOIN copes with that.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Breeds` (`breedId` INTEGER NOT NULL, `breedName` TEXT, `type` TEXT, `hot` INTEGER NOT NULL, `icon` TEXT, PRIMARY KEY(`breedId`))");
      // type is NOT NULL with default 9, while enableShare is nullable with default 1. An insert
      // that omits enableShare stores 1, but an explicit NULL is kept as NULL. remindId is the
      // nullable rowid key, and RemindersShadow stores remindId values as plain integers with no
      // constraint pointing back here.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Reminders` (`content` TEXT, `repeat` TEXT, `timeStart` INTEGER, `remindId` INTEGER, `petId` INTEGER, `title` TEXT, `timeNext` INTEGER, `type` INTEGER NOT NULL DEFAULT 9, `timeComplete` INTEGER, `completed` INTEGER NOT NULL, `addMemberId` INTEGER, `enableShare` INTEGER DEFAULT 1, PRIMARY KEY(`remindId`))");
      // Only type is NOT NULL. Every other column may be null, including the memoId key and the
      // petId that NoteDetail joins on. images and fileNames are single TEXT columns, so whatever
      // several values they hold must be packed into one string by the code that writes them.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Notes` (`memoId` INTEGER, `date` INTEGER, `brand` TEXT, `duration` REAL, `place` TEXT, `flexText1` TEXT, `flexText2` TEXT, `memoTypeName` TEXT, `note` TEXT, `images` TEXT, `fileNames` TEXT, `petId` INTEGER, `type` INTEGER NOT NULL, `memoType` INTEGER, `brandId` INTEGER, `addMemberId` INTEGER, PRIMARY KEY(`memoId`))");
      // communityId is the key, and petId, timeImage and timeUpload are NOT NULL. The column list
      // and order are identical to LocalMoments. MomentDetail depends on that, because UNION ALL
      // pairs columns by position. Adding or reordering a column in only one of the two tables
      // would break or misalign the view.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Moments` (`petId` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `timeImage` INTEGER NOT NULL, `timeUpload` INTEGER NOT NULL, `image` TEXT, `addMemberId` INTEGER, PRIMARY KEY(`communityId`))");
      // messageId, type and timeMessage must all be supplied. Routing data is split into a
      // nullable integer routerType and a TEXT router. The same pair appears in Tasks, Popups,
      // Badges, Events, PostTags and SpinGifts, though whether routerType is NOT NULL differs from
      // table to table.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Notifications` (`messageId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `relatedId` INTEGER, `title` TEXT, `statusInvite` INTEGER, `timeMessage` INTEGER NOT NULL, `content` TEXT, `imageUrl` TEXT, `routerType` INTEGER, `router` TEXT, PRIMARY KEY(`messageId`))");
      // All five INTEGER columns are NOT NULL and all three TEXT columns are nullable. A row needs
      // feedbackId, mine, type, timeAdd and status, and may leave url, content and extra empty.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Feedbacks` (`feedbackId` INTEGER NOT NULL, `mine` INTEGER NOT NULL, `type` INTEGER NOT NULL, `url` TEXT, `content` TEXT, `timeAdd` INTEGER NOT NULL, `status` INTEGER NOT NULL, `extra` TEXT, PRIMARY KEY(`feedbackId`))");
      // deviceId is a nullable rowid key. Devices also uses deviceId as its key but declares it
      // NOT NULL, and nothing in the schema joins or constrains the two tables. privacy has no
      // default and must be given, while privacyDetail falls back to 0 when omitted.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Tags` (`deviceId` INTEGER, `contactName` TEXT, `contactPhone` TEXT, `contactAddress` TEXT, `messageBoard` TEXT, `memberId` INTEGER, `pet` TEXT, `privacy` INTEGER NOT NULL, `privacyDetail` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`))");
      // deviceType is the only NOT NULL column besides the key. petIds is one TEXT value, so
      // finding the devices linked to a pet cannot be done with a plain join. The string must be
      // decoded by whoever reads it.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Devices` (`deviceId` INTEGER NOT NULL, `deviceIcon` TEXT, `deviceName` TEXT, `petIds` TEXT, `deviceType` INTEGER NOT NULL, `memberId` INTEGER, `viewUrl` TEXT, `addMemberId` INTEGER, `newEventCount` INTEGER, `brandName` TEXT, PRIMARY KEY(`deviceId`))");
      // First of fifteen two-column tables with one shape: an integer id key that must be supplied
      // and a nullable content string. The others are DewormingTypes, PhysicalExamTypes,
      // VaccineTypes, Brands, CareServices, ReportReasons and the eight Opt tables. Adding another
      // table like these means adding a CREATE here, a DROP in dropAllTables and a TableInfo block
      // in onValidateSchema.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `MessageBoards` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `DewormingTypes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `PhysicalExamTypes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `VaccineTypes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      // idx is a NOT NULL integer kept beside the id key. EmojiData.categoryId holds an
      // EmojiCategory id by value only, with no foreign key. Deleting a category therefore leaves
      // its EmojiData rows in place.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `EmojiCategory` (`id` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `name` TEXT, `label` TEXT, PRIMARY KEY(`id`))");
      // categoryId and enableVip are NOT NULL without defaults, so every row must name a category
      // and give a flag value. thumb and resource are nullable strings.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `EmojiData` (`id` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `thumb` TEXT, `resource` TEXT, `categoryId` INTEGER NOT NULL, `enableVip` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      // Same columns, order and key as Moments. MomentDetail shows a LocalMoments row only while
      // Moments has no row with the same communityId. Writing that communityId into Moments hides
      // the LocalMoments copy from the view without deleting it.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `LocalMoments` (`petId` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `timeImage` INTEGER NOT NULL, `timeUpload` INTEGER NOT NULL, `image` TEXT, `addMemberId` INTEGER, PRIMARY KEY(`communityId`))");
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Brands` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `CareServices` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      // historyId, time and deviceId are required, but lat and lng are nullable REAL values, so a
      // record can exist with no coordinates. gpsType is nullable as well.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `TagRecords` (`historyId` INTEGER NOT NULL, `nickName` TEXT, `time` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `lat` REAL, `lng` REAL, `gpsType` INTEGER, PRIMARY KEY(`historyId`))");
      // deviceId is the nullable rowid key, and petId reaches Pets only through the PetCardDetail
      // view. enableUsageWarn and enableRecurWarn are NOT NULL with default 0, so an insert that
      // leaves them out stores 0 rather than failing.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `PetCards` (`deviceId` INTEGER, `petId` INTEGER, `viewUrl` TEXT, `memberNickName` TEXT, `memberProfileUrl` TEXT, `petNickName` TEXT, `petProfileUrl` TEXT, `enableUsageWarn` INTEGER NOT NULL DEFAULT 0, `wasteBags` INTEGER, `dailyUsage` INTEGER, `enableRecurWarn` INTEGER NOT NULL DEFAULT 0, `warnRecur` INTEGER, `warnTimeStart` INTEGER, `subscribeDiscount` INTEGER, PRIMARY KEY(`deviceId`))");
      // memberId is the key, so each member has at most one Families row. sort is required and has
      // no default.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Families` (`memberId` INTEGER NOT NULL, `familyName` TEXT, `sort` INTEGER NOT NULL, PRIMARY KEY(`memberId`))");
      // The id column is declared inline as INTEGER PRIMARY KEY AUTOINCREMENT. SQLite then keeps a
      // counter in sqlite_sequence and never reuses an id: after ids 1 to 3 are inserted and 3 is
      // deleted, the next insert gets 4, not 3. familyId and memberId are NOT NULL but not unique
      // together, so the schema allows the same member twice in one family.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `FamilyMembers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `familyId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `email` TEXT, `profileUrl` TEXT, `timeJoin` INTEGER NOT NULL, `petIds` TEXT)");
      // Seven of the ten columns are NOT NULL, including both times, step, calorie and petId.
      // distance, poop, pee and walkGroupId may be null, and distance is the only REAL column.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `WalkRecords` (`walkId` INTEGER NOT NULL, `walkGroupId` INTEGER, `timeStart` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `step` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `distance` REAL, `poop` INTEGER, `pee` INTEGER, PRIMARY KEY(`walkId`))");
      // routerType and pawprints are NOT NULL here, while Badges and SpinGifts allow a null
      // routerType. Code filling these tables cannot rely on one rule for that column.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Tasks` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `image` TEXT, `router` TEXT, `routerType` INTEGER NOT NULL, `petId` INTEGER, `type` INTEGER, `pawprints` INTEGER NOT NULL, `completed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      // interval and startTime are nullable integers, and the backticks let interval be used as a
      // column name. routerType must be given.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Popups` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `image` TEXT, `router` TEXT, `routerType` INTEGER NOT NULL, `interval` INTEGER, `startTime` INTEGER, `type` INTEGER, PRIMARY KEY(`id`))");
      // Every column is nullable, the brandId key included. A row may be inserted without a
      // brandId and receive a rowid in its place.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `LifeBrands` (`brandId` INTEGER, `brandName` TEXT, `foodType` TEXT, `animal` TEXT, `type` TEXT, PRIMARY KEY(`brandId`))");
      // Keyed by productId, not brandId, so many products may share one brand. brandName is stored
      // in each product row rather than looked up from LifeBrands, so the two copies can disagree.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `LifeProducts` (`brandId` INTEGER, `brandName` TEXT, `animal` TEXT, `productId` INTEGER, `productName` TEXT, `foodType` TEXT, PRIMARY KEY(`productId`))");
      // petId is the NOT NULL key, which gives at most one row per pet. Diets, Groomings and
      // Healths use the same one-row-per-petId layout, with nullable TEXT fields.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Behaviors` (`petId` INTEGER NOT NULL, `trained` TEXT, `friendlyWithChildren` TEXT, `friendlyWithDog` TEXT, `friendlyWithCat` TEXT, `leftAlone` TEXT, `exerciseDuration` TEXT, `additional` TEXT, PRIMARY KEY(`petId`))");
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Diets` (`petId` INTEGER NOT NULL, `staple` TEXT, `snack` TEXT, `favorite` TEXT, `disgusting` TEXT, `additional` TEXT, PRIMARY KEY(`petId`))");
      // Like Behaviors, one row per petId. temperature and washingDuration are TEXT, so any
      // numbers in them come back as strings.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Groomings` (`petId` INTEGER NOT NULL, `brand` TEXT, `temperature` TEXT, `washingDuration` TEXT, `additional` TEXT, PRIMARY KEY(`petId`))");
      // The key petId is the third column, after conditions and allergies. Column order matters to
      // readers using SELECT *, but not to onValidateSchema, whose expected columns are keyed by
      // name.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Healths` (`conditions` TEXT, `allergies` TEXT, `petId` INTEGER NOT NULL, `additional` TEXT, PRIMARY KEY(`petId`))");
      // The eight Opt tables share the id/content shape and differ only in name. The schema does
      // nothing to stop the same id from appearing in several of them.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `OptHealthConditions` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `OptAllergies` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `OptBehaviors` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `OptExerciseTimes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `OptAloneTimes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `OptWashingTimes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `OptWashingTemps` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `OptFoods` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      // id, petId and time are required. weight is a nullable REAL and result is free text, so a
      // record can exist without either.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `BCSRecords` (`id` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `result` TEXT, `weight` REAL, PRIMARY KEY(`id`))");
      // The widest table, with 22 columns. postId is the nullable rowid key. likedCount, liked and
      // sort are NOT NULL with no default, while type is NOT NULL with default 1. Author fields
      // such as nickName, profileUrl and level are stored on the post row itself, so they keep the
      // values written with the post.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Posts` (`postId` INTEGER, `url` TEXT, `memberId` INTEGER, `nickName` TEXT, `profileUrl` TEXT, `likedCount` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `imageWidth` INTEGER, `imageHeight` INTEGER, `commentCount` INTEGER, `timePost` INTEGER, `avatarFrameUrl` TEXT, `level` INTEGER, `levelName` TEXT, `levelIcon` TEXT, `content` TEXT, `address` TEXT, `enableKol` INTEGER, `vipLevel` INTEGER, `type` INTEGER NOT NULL DEFAULT 1, `statusFollowed` INTEGER, PRIMARY KEY(`postId`))");
      // The composite key (postId, petId) lets one post carry many pets but each pet only once per
      // post. Inserting an existing pair again conflicts. PostPetTagsSorted reads this table in
      // display order.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `PostPetTags` (`postId` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `breedName` TEXT, `sex` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`postId`, `petId`))");
      // postId is NOT NULL, but the key is commentId alone, so a comment id is unique across all
      // posts. liked and likedCount are required here, while Posts keeps commentCount nullable.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `PostComments` (`commentId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `content` TEXT, `timeComment` INTEGER NOT NULL, `mention` TEXT, `postId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `avatarFrameUrl` TEXT, `level` INTEGER, `levelName` TEXT, `levelIcon` TEXT, `liked` INTEGER NOT NULL, `likedCount` INTEGER NOT NULL, `vipLevel` INTEGER, PRIMARY KEY(`commentId`))");
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `ReportReasons` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      // Same id/content pair as the lookup tables, plus a nullable icon column placed first. The
      // matching validation map lists icon too.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `AIStyles` (`icon` TEXT, `id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
      // postId is the nullable rowid key and lostDate is the only NOT NULL column. Pet name, breed
      // and sex are stored here directly instead of being joined from Pets. sex is nullable here,
      // whereas Pets.sex is NOT NULL.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `LostPets` (`postId` INTEGER, `petId` INTEGER, `description` TEXT, `lostDate` INTEGER NOT NULL, `lostLocation` TEXT, `contactPhone` TEXT, `contactEmail` TEXT, `rewards` INTEGER, `lat` REAL, `lng` REAL, `url` TEXT, `petName` TEXT, `profileUrl` TEXT, `breedName` TEXT, `sex` INTEGER, `memberId` INTEGER, PRIMARY KEY(`postId`))");
      // Uses an AUTOINCREMENT id, so keys are not reused, and stores remindId and time as required
      // integers. Only id is unique, so two rows with remindId 12 and times 100 and 200 can
      // coexist.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `RemindersShadow` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remindId` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
      // knowledgeId is the required key and favorite is a required integer. timeFavorite may be
      // null, so a row can exist without a favourite time.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Articles_Favorite` (`knowledgeId` INTEGER NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `url` TEXT, `favorite` INTEGER NOT NULL, `timeFavorite` INTEGER, PRIMARY KEY(`knowledgeId`))");
      // weight is REAL NOT NULL here, unlike the nullable weight columns of Pets and BCSRecords,
      // so every row here must carry a number.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `WeightRecords` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `weight` REAL NOT NULL, `petId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      // Another AUTOINCREMENT id. memberId and postId are NOT NULL but form no unique pair, so the
      // schema allows two rows for the same member and post.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `PostLiked` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `memberId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `avatarFrameUrl` TEXT, `postId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `level` INTEGER, `levelName` TEXT, `levelIcon` TEXT, `vipLevel` INTEGER)");
      // Carries a postId, but the primary key is knowledgeId alone. An article can occupy only one
      // row, so writing the same knowledgeId under a second postId conflicts with the first row
      // instead of adding another.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Post_Articles` (`postId` INTEGER NOT NULL, `knowledgeId` INTEGER NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `url` TEXT, `favorite` INTEGER NOT NULL, `timeFavorite` INTEGER, PRIMARY KEY(`knowledgeId`))");
      // lng and lat are REAL NOT NULL, so a merchant row must have coordinates, unlike TagRecords
      // and LostPets where they may be null. claimed is a required integer.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Merchants` (`memberId` INTEGER NOT NULL, `merchantName` TEXT, `profileUrl` TEXT, `lng` REAL NOT NULL, `lat` REAL NOT NULL, `address` TEXT, `businessScope` TEXT, `businessTime` TEXT, `contactPhone` TEXT, `url` TEXT, `imageWidth` INTEGER, `imageHeight` INTEGER, `claimed` INTEGER NOT NULL, PRIMARY KEY(`memberId`))");
      // The composite key (owner, memberId) holds one row per owner and followed member.
      // statusFollowed is required here but nullable in Posts.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `PostFollowed` (`owner` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `level` INTEGER, `levelName` TEXT, `levelIcon` TEXT, `statusFollowed` INTEGER NOT NULL, `avatarFrameUrl` TEXT, `enableKol` INTEGER, `vipLevel` INTEGER, PRIMARY KEY(`owner`, `memberId`))");
      // Composite key (petId, memberId), so the same petId may appear once under each of several
      // members. sex is required and birthday is nullable, the same as in Pets.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `JallaVio` (`petId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `sex` INTEGER NOT NULL, `birthday` INTEGER, `profileUrl` TEXT, `breedName` TEXT, `avatarFrameUrl` TEXT, PRIMARY KEY(`petId`, `memberId`))");
      // recordId, not couponId, is the key, so one couponId can appear in several records.
      // statusUse, timeStart and timeEnd are all required.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Coupons` (`recordId` INTEGER NOT NULL, `couponId` INTEGER NOT NULL, `couponName` TEXT, `couponType` INTEGER NOT NULL, `statusUse` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `timeStart` INTEGER NOT NULL, `coverUrl` TEXT, PRIMARY KEY(`recordId`))");
      // Shares recordId with Coupons by value only, with no constraint. amount is REAL here, but
      // the amount column in Orders and the price column in GoodsInOrders are TEXT, so those
      // values are typed differently across tables.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `CodeCoupons` (`recordId` INTEGER NOT NULL, `couponCode` TEXT, `discount` INTEGER, `goodsUrl` TEXT, `amount` REAL, PRIMARY KEY(`recordId`))");
      // group is an SQL keyword, so the backticks around it are required here and in any SQL text
      // that names the column. The key (recordId, group) allows several groups per record, each
      // with its own goodsList text and a required optionalQty.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `GoodsCoupons` (`recordId` INTEGER NOT NULL, `group` INTEGER NOT NULL, `goodsList` TEXT, `optionalQty` INTEGER NOT NULL, PRIMARY KEY(`recordId`, `group`))");
      // type is required, while time, router and routerType are nullable, so a badge can be stored
      // with no routing target.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Badges` (`badgeId` INTEGER NOT NULL, `badgeName` TEXT, `badgeImg` TEXT, `type` INTEGER NOT NULL, `time` INTEGER, `typeName` TEXT, `description` TEXT, `router` TEXT, `routerType` INTEGER, PRIMARY KEY(`badgeId`))");
      // Keyed by level, so each level has exactly one row. pawprints and rank are required
      // integers.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `LvBadges` (`level` INTEGER NOT NULL, `levelName` TEXT, `levelIcon` TEXT, `levelImage` TEXT, `pawprints` INTEGER NOT NULL, `description` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`level`))");
      // Both columns are NOT NULL and together form the key. One member can hold many badge
      // images, but each image only once. Equality of badgeImg uses SQLite's default binary
      // collation, so strings differing only in case count as different images.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `MemberBadges` (`memberId` INTEGER NOT NULL, `badgeImg` TEXT NOT NULL, PRIMARY KEY(`memberId`, `badgeImg`))");
      // Keyed by activityId. type, status, timeStart, timeEnd, routerType and joinCount are
      // required. memberProfileUrls is a single TEXT column.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Events` (`activityId` INTEGER NOT NULL, `title` TEXT, `coverUrl` TEXT, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `timeStart` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `router` TEXT, `routerType` INTEGER NOT NULL, `joinCount` INTEGER NOT NULL, `memberProfileUrls` TEXT, PRIMARY KEY(`activityId`))");
      // title is TEXT NOT NULL because it is part of the key (postId, title). A post cannot carry
      // two tags with the same title, and a NULL title is rejected rather than stored.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `PostTags` (`type` INTEGER NOT NULL, `relateId` INTEGER, `postId` INTEGER NOT NULL, `title` TEXT NOT NULL, `router` TEXT, `routerType` INTEGER, PRIMARY KEY(`postId`, `title`))");
      // petId is nullable, so a mood may be stored with no pet. Such rows exist in Moods, but
      // MoodDetail's inner join leaves them out.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Moods` (`id` INTEGER NOT NULL, `petId` INTEGER, `time` INTEGER NOT NULL, `mood` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      // recordId is the nullable rowid key. giftId and giftType are required. activityId is a
      // nullable plain integer, not a reference checked against Events.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `SpinGifts` (`recordId` INTEGER, `giftId` INTEGER NOT NULL, `giftName` TEXT, `giftImg` TEXT, `giftType` INTEGER NOT NULL, `router` TEXT, `routerType` INTEGER, `timeAdd` INTEGER, `activityId` INTEGER, PRIMARY KEY(`recordId`))");
      // Keyed by propId, with type required. quantity, useScore and useLuckValue are nullable
      // integers, so a null quantity is distinct from a stored 0.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `ObtaRioInventory` (`propId` INTEGER NOT NULL, `quantity` INTEGER, `propName` TEXT, `propIcon` TEXT, `propImage` TEXT, `useScore` INTEGER, `useLuckValue` INTEGER, `type` INTEGER NOT NULL, `effect` TEXT, `acquisition` TEXT, PRIMARY KEY(`propId`))");
      // amount is TEXT, so its values come back as strings. orderNo is also TEXT, while orderId is
      // the integer key.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `Orders` (`orderId` INTEGER NOT NULL, `orderNo` TEXT, `status` INTEGER NOT NULL, `timeCreate` INTEGER NOT NULL, `amount` TEXT, PRIMARY KEY(`orderId`))");
      // The key (orderId, goodsId) lists each goods item once per order. parentId is a nullable
      // integer, and no foreign key ties these rows to Orders.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS `GoodsInOrders` (`orderId` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsName` TEXT, `goodsImg` TEXT, `type` INTEGER NOT NULL, `description` TEXT, `parentId` INTEGER, `props` TEXT, `price` TEXT, PRIMARY KEY(`orderId`, `goodsId`))");
      // Uses an inner JOIN on petId, so a reminder with a null petId, or one whose pet row is
      // missing, does not appear. SQLite stores this statement text, and onValidateSchema compares
      // it with its own copy, so any edit must be made in both.
      SQLite.execSQL(connection,
              "CREATE VIEW `ReminderDetail` AS SELECT Reminders.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Reminders JOIN Pets ON Reminders.petId = Pets.petId");
      // Same join pattern as ReminderDetail, applied to Notes. When a pet row is deleted, its
      // notes stay in Notes but no longer appear in this view.
      SQLite.execSQL(connection,
              "CREATE VIEW `NoteDetail` AS SELECT Notes.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Notes JOIN Pets ON Notes.petId = Pets.petId");
      // The LEFT JOIN keeps every pet: a pet with breedId 4 and no Breeds row 4 still appears,
      // with breedName and breedType null. Breeds.type is renamed breedType in the output.
      SQLite.execSQL(connection,
              "CREATE VIEW `PetDetail` AS SELECT Pets.*, Breeds.breedName AS breedName, Breeds.type AS breedType FROM Pets LEFT JOIN Breeds ON Pets.breedId = Breeds.breedId");
      // Returns every Moments row plus the LocalMoments rows whose communityId is absent from
      // Moments. With Moments holding communityId 5 and LocalMoments holding 5 and 7, the view
      // yields Moments' 5 and LocalMoments' 7. LocalMoments' 5 is dropped by the IS NULL test on
      // the LEFT JOIN. Both branches must return the same number of columns in the same order.
      SQLite.execSQL(connection,
              "CREATE VIEW `MomentDetail` AS SELECT * FROM Moments UNION ALL SELECT LocalMoments.* FROM LocalMoments LEFT JOIN Moments ON Moments.communityId = LocalMoments.communityId  WHERE Moments.communityId IS NULL");
      // Inner join on petId, so moods with a null petId are excluded even though Moods accepts
      // them.
      SQLite.execSQL(connection,
              "CREATE VIEW `MoodDetail` AS SELECT Moods.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Moods JOIN Pets ON Moods.petId = Pets.petId");
      // Orders rows by sort ascending, then by petId descending within equal sort. Rows (sort 0,
      // pet 3), (sort 0, pet 9) and (sort 1, pet 1) come out as pets 9, 3, 1.
      SQLite.execSQL(connection,
              "CREATE VIEW `PostPetTagsSorted` AS SELECT * FROM PostPetTags ORDER BY sort ASC, petId DESC");
      // Reads from the PetDetail view rather than from Pets, so it comes after PetDetail to keep
      // its dependency in place first. The LEFT JOIN keeps every card. A card whose petId is null
      // or has no matching pet gets null breedName, sex and birthday.
      SQLite.execSQL(connection,
              "CREATE VIEW `PetCardDetail` AS SELECT PetCards.*, PetDetail.breedName AS breedName, PetDetail.sex AS sex, PetDetail.birthday AS birthday FROM PetCards LEFT JOIN PetDetail ON PetCards.petId = PetDetail.petId");
      // Room's bookkeeping table, created together with the entity tables. dropAllTables does not
      // drop it, so after a drop-and-create cycle the IF NOT EXISTS leaves the existing table
      // alone.
      SQLite.execSQL(connection,
              "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE on the fixed key 42 overwrites one row instead of adding a new row each
      // time this method runs. The stored hash is the same literal passed as the first hash to the
      // superclass constructor.
      SQLite.execSQL(connection,
              "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4b94b86052bfea46b2858df2469f0ea')");
   }

   /**
    * Drops the 67 entity tables and then the seven views. Each statement uses IF EXISTS, so a
    * partly built file does not make the call throw. room_master_table is left in place.
    */
   @Override
   public void dropAllTables(SQLiteConnection connection) {
      // Tables are dropped in the same order as they are created. No foreign keys are declared, so
      // the order does not affect whether a drop succeeds.
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Pets`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Breeds`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Reminders`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Notes`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Moments`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Notifications`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Feedbacks`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Tags`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Devices`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MessageBoards`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DewormingTypes`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PhysicalExamTypes`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `VaccineTypes`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EmojiCategory`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EmojiData`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LocalMoments`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Brands`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CareServices`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TagRecords`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PetCards`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Families`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FamilyMembers`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WalkRecords`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Tasks`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Popups`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LifeBrands`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LifeProducts`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Behaviors`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Diets`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Groomings`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Healths`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OptHealthConditions`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OptAllergies`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OptBehaviors`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OptExerciseTimes`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OptAloneTimes`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OptWashingTimes`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OptWashingTemps`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OptFoods`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BCSRecords`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Posts`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PostPetTags`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PostComments`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ReportReasons`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AIStyles`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LostPets`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RemindersShadow`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Articles_Favorite`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WeightRecords`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PostLiked`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Post_Articles`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Merchants`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PostFollowed`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `JallaVio`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Coupons`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CodeCoupons`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GoodsCoupons`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Badges`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LvBadges`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MemberBadges`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Events`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PostTags`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Moods`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SpinGifts`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ObtaRioInventory`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Orders`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GoodsInOrders`");
      // Views are dropped after the tables they read from, which SQLite allows. PetDetail is
      // dropped before PetCardDetail, which depends on it, and PetCardDetail goes a few statements
      // later.
      SQLite.execSQL(connection, "DROP VIEW IF EXISTS `ReminderDetail`");
      SQLite.execSQL(connection, "DROP VIEW IF EXISTS `NoteDetail`");
      SQLite.execSQL(connection, "DROP VIEW IF EXISTS `PetDetail`");
      SQLite.execSQL(connection, "DROP VIEW IF EXISTS `MomentDetail`");
      SQLite.execSQL(connection, "DROP VIEW IF EXISTS `MoodDetail`");
      SQLite.execSQL(connection, "DROP VIEW IF EXISTS `PostPetTagsSorted`");
      SQLite.execSQL(connection, "DROP VIEW IF EXISTS `PetCardDetail`");
   }

   /**
    * Left empty: createAllTables does all the work for a new file, and this hook adds nothing
    * more.
    */
   @Override
   public void onCreate(SQLiteConnection connection) {
   }

   /**
    * Called by Room when it opens the connection. Its only effect is the tracker setup below.
    */
   @Override
   public void onOpen(SQLiteConnection connection) {
      int i = AppDatabase_Impl.DEFAULT_VALUE;
      // Registers this connection with the invalidation tracker owned by the database object. That
      // tracker is how writes to these tables are reported to observers of queries. Without this
      // call, change tracking is not set up on this connection.
      database.getInvalidationTracker().internalInit$room_runtime_release(connection);
   }

   /**
    * Empty: this delegate runs no work after migrations finish.
    */
   @Override
   public void onPostMigrate(SQLiteConnection connection) {
   }

   /**
    * Called before migration steps run on the connection.
    */
   @Override
   public void onPreMigrate(SQLiteConnection connection) {
      // Removes Room's FTS content-sync triggers before migration steps change the tables, so
      // those steps run without them. createAllTables declares no FTS tables, so there may be
      // nothing to drop.
      DBUtil.dropFtsSyncTriggers(connection);
   }

   /**
    * For each table, builds the expected TableInfo from literals and reads the actual one with
    * TableInfo.read. It returns a failed ValidationResult at the first mismatch, naming the table,
    * an entity class and both descriptions. Views are then compared as ViewInfo SQL text. Success
    * with a null message comes back only if all 67 tables and seven views match. Later tables are
    * not examined once one fails, so each failure reports one difference.
    */
   @Override
   public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
      // The initial capacity 19 equals the number of Pets columns. It is only a sizing hint, so
      // adding a column without updating it still works.
      HashMap<String, TableInfo.Column> petsColumns = new HashMap<>(19);
      // TableInfo.Column takes the name, declared type, notNull flag, primary-key position and
      // default value. petId gets notNull false and position 1 because the DDL declares it without
      // NOT NULL but as the only key column. Setting true here would never match a table created
      // by createAllTables.
      petsColumns.put("petId", new TableInfo.Column("petId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("breedId", new TableInfo.Column("breedId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("adoptionDate", new TableInfo.Column("adoptionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("neuter", new TableInfo.Column("neuter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("neuterDate", new TableInfo.Column("neuterDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("ownMemberId", new TableInfo.Column("ownMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // The default is the string "2", matching DEFAULT 2 in the DDL. Defaults given here take
      // part in the comparison, so changing the default on only one side makes Pets fail
      // validation.
      petsColumns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "2", TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("weightGoal", new TableInfo.Column("weightGoal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("conditionResult", new TableInfo.Column("conditionResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("microchip", new TableInfo.Column("microchip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("licence", new TableInfo.Column("licence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petsColumns.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // No table in this schema declares foreign keys or indices, so every expected set is empty.
      // An index added to the file but not declared here would show up as a difference.
      HashSet<TableInfo.ForeignKey> petsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> petsIndices = new HashSet<>(0);
      // The expected description bundles the table name, the column map and the two empty sets.
      // The found side is read from the file and compared against it.
      TableInfo petsExpected = new TableInfo("Pets", petsColumns, petsForeignKeys, petsIndices);
      // Reads the actual columns, keys and indices of Pets from the open connection. The check
      // therefore reflects the file on disk, not the DDL in this class.
      TableInfo petsFound = TableInfo.read(connection, "Pets");
      // The first table that differs ends the method, so when Pets fails, Breeds and every later
      // table go unchecked.
      if (!petsExpected.equals(petsFound)) {
         // The message embeds both TableInfo descriptions. Comparing its Expected and Found parts
         // shows which column name, type, nullability, key position or default differs.
         return new RoomOpenDelegate.ValidationResult(false, "Pets(com.garlador.client.db.entity.PetEntity).\n Expected:\n" + petsExpected + "\n Found:\n" + petsFound);
      }
      HashMap<String, TableInfo.Column> breedsColumns = new HashMap<>(5);
      // breedId expects notNull true and key position 1, unlike Pets.petId, which mirrors the NOT
      // NULL in the Breeds DDL.
      breedsColumns.put("breedId", new TableInfo.Column("breedId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      breedsColumns.put("breedName", new TableInfo.Column("breedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      breedsColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      breedsColumns.put("hot", new TableInfo.Column("hot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      breedsColumns.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> breedsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> breedsIndices = new HashSet<>(0);
      TableInfo breedsExpected = new TableInfo("Breeds", breedsColumns, breedsForeignKeys, breedsIndices);
      TableInfo breedsFound = TableInfo.read(connection, "Breeds");
      if (!breedsExpected.equals(breedsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Breeds(com.garlador.client.db.entity.BreedEntity).\n Expected:\n" + breedsExpected + "\n Found:\n" + breedsFound);
      }
      HashMap<String, TableInfo.Column> remindersColumns = new HashMap<>(12);
      remindersColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      remindersColumns.put("repeat", new TableInfo.Column("repeat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      remindersColumns.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // remindId is put fourth but is the key. The map is keyed by column name, so the order of
      // the put calls has no effect on the comparison.
      remindersColumns.put("remindId", new TableInfo.Column("remindId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      remindersColumns.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      remindersColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      remindersColumns.put("timeNext", new TableInfo.Column("timeNext", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // type and enableShare both carry defaults but differ in nullability. type expects notNull
      // true with "9", and enableShare expects notNull false with "1", matching a DDL where only
      // type is NOT NULL.
      remindersColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "9", TableInfo.CREATED_FROM_ENTITY));
      remindersColumns.put("timeComplete", new TableInfo.Column("timeComplete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      remindersColumns.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      remindersColumns.put("addMemberId", new TableInfo.Column("addMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      remindersColumns.put("enableShare", new TableInfo.Column("enableShare", "INTEGER", false, 0, "1", TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> remindersForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> remindersIndices = new HashSet<>(0);
      TableInfo remindersExpected = new TableInfo("Reminders", remindersColumns, remindersForeignKeys, remindersIndices);
      TableInfo remindersFound = TableInfo.read(connection, "Reminders");
      if (!remindersExpected.equals(remindersFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Reminders(com.garlador.client.db.entity.ReminderEntity).\n Expected:\n" + remindersExpected + "\n Found:\n" + remindersFound);
      }
      HashMap<String, TableInfo.Column> notesColumns = new HashMap<>(16);
      notesColumns.put("memoId", new TableInfo.Column("memoId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      notesColumns.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notesColumns.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notesColumns.put("duration", new TableInfo.Column("duration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notesColumns.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notesColumns.put("flexText1", new TableInfo.Column("flexText1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notesColumns.put("flexText2", new TableInfo.Column("flexText2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notesColumns.put("memoTypeName", new TableInfo.Column("memoTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notesColumns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notesColumns.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notesColumns.put("fileNames", new TableInfo.Column("fileNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notesColumns.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // type is the only notNull column among the 16 Notes entries, matching the single NOT NULL
      // in its DDL.
      notesColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notesColumns.put("memoType", new TableInfo.Column("memoType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notesColumns.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notesColumns.put("addMemberId", new TableInfo.Column("addMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> notesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> notesIndices = new HashSet<>(0);
      TableInfo notesExpected = new TableInfo("Notes", notesColumns, notesForeignKeys, notesIndices);
      TableInfo notesFound = TableInfo.read(connection, "Notes");
      if (!notesExpected.equals(notesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Notes(com.garlador.client.db.entity.NoteEntity).\n Expected:\n" + notesExpected + "\n Found:\n" + notesFound);
      }
      HashMap<String, TableInfo.Column> momentsColumns = new HashMap<>(6);
      momentsColumns.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // communityId is key position 1. petId, put first, has position 0, which marks a column that
      // is not part of the key.
      momentsColumns.put("communityId", new TableInfo.Column("communityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      momentsColumns.put("timeImage", new TableInfo.Column("timeImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      momentsColumns.put("timeUpload", new TableInfo.Column("timeUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      momentsColumns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      momentsColumns.put("addMemberId", new TableInfo.Column("addMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> momentsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> momentsIndices = new HashSet<>(0);
      TableInfo momentsExpected = new TableInfo("Moments", momentsColumns, momentsForeignKeys, momentsIndices);
      TableInfo momentsFound = TableInfo.read(connection, "Moments");
      if (!momentsExpected.equals(momentsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Moments(com.garlador.client.db.entity.MomentEntity).\n Expected:\n" + momentsExpected + "\n Found:\n" + momentsFound);
      }
      HashMap<String, TableInfo.Column> notificationsColumns = new HashMap<>(10);
      notificationsColumns.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      notificationsColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notificationsColumns.put("relatedId", new TableInfo.Column("relatedId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notificationsColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notificationsColumns.put("statusInvite", new TableInfo.Column("statusInvite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notificationsColumns.put("timeMessage", new TableInfo.Column("timeMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notificationsColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notificationsColumns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notificationsColumns.put("routerType", new TableInfo.Column("routerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      notificationsColumns.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> notificationsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> notificationsIndices = new HashSet<>(0);
      TableInfo notificationsExpected = new TableInfo("Notifications", notificationsColumns, notificationsForeignKeys, notificationsIndices);
      TableInfo notificationsFound = TableInfo.read(connection, "Notifications");
      if (!notificationsExpected.equals(notificationsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Notifications(com.garlador.client.db.entity.NotificationEntity).\n Expected:\n" + notificationsExpected + "\n Found:\n" + notificationsFound);
      }
      HashMap<String, TableInfo.Column> feedbacksColumns = new HashMap<>(8);
      feedbacksColumns.put("feedbackId", new TableInfo.Column("feedbackId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      feedbacksColumns.put("mine", new TableInfo.Column("mine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      feedbacksColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      feedbacksColumns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      feedbacksColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      feedbacksColumns.put("timeAdd", new TableInfo.Column("timeAdd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      feedbacksColumns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      feedbacksColumns.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> feedbacksForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> feedbacksIndices = new HashSet<>(0);
      TableInfo feedbacksExpected = new TableInfo("Feedbacks", feedbacksColumns, feedbacksForeignKeys, feedbacksIndices);
      TableInfo feedbacksFound = TableInfo.read(connection, "Feedbacks");
      if (!feedbacksExpected.equals(feedbacksFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Feedbacks(com.garlador.client.db.entity.FeedbackEntity).\n Expected:\n" + feedbacksExpected + "\n Found:\n" + feedbacksFound);
      }
      HashMap<String, TableInfo.Column> tagsColumns = new HashMap<>(9);
      // deviceId expects notNull false with key position 1, the nullable rowid key. The Devices
      // block below expects notNull true for its own deviceId.
      tagsColumns.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      tagsColumns.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tagsColumns.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tagsColumns.put("contactAddress", new TableInfo.Column("contactAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tagsColumns.put("messageBoard", new TableInfo.Column("messageBoard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tagsColumns.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tagsColumns.put("pet", new TableInfo.Column("pet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tagsColumns.put("privacy", new TableInfo.Column("privacy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // privacyDetail expects notNull true with default "0", matching NOT NULL DEFAULT 0. privacy,
      // just above, has no default, so every insert must set it.
      tagsColumns.put("privacyDetail", new TableInfo.Column("privacyDetail", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> tagsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> tagsIndices = new HashSet<>(0);
      TableInfo tagsExpected = new TableInfo("Tags", tagsColumns, tagsForeignKeys, tagsIndices);
      TableInfo tagsFound = TableInfo.read(connection, "Tags");
      if (!tagsExpected.equals(tagsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Tags(com.garlador.client.db.entity.TagEntity).\n Expected:\n" + tagsExpected + "\n Found:\n" + tagsFound);
      }
      HashMap<String, TableInfo.Column> devicesColumns = new HashMap<>(10);
      devicesColumns.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      devicesColumns.put("deviceIcon", new TableInfo.Column("deviceIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      devicesColumns.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      devicesColumns.put("petIds", new TableInfo.Column("petIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // deviceType is the only notNull column outside the key among the ten Devices entries.
      devicesColumns.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      devicesColumns.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      devicesColumns.put("viewUrl", new TableInfo.Column("viewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      devicesColumns.put("addMemberId", new TableInfo.Column("addMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      devicesColumns.put("newEventCount", new TableInfo.Column("newEventCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      devicesColumns.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> devicesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> devicesIndices = new HashSet<>(0);
      TableInfo devicesExpected = new TableInfo("Devices", devicesColumns, devicesForeignKeys, devicesIndices);
      TableInfo devicesFound = TableInfo.read(connection, "Devices");
      if (!devicesExpected.equals(devicesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Devices(com.garlador.client.db.entity.DeviceEntity).\n Expected:\n" + devicesExpected + "\n Found:\n" + devicesFound);
      }
      // Template for the fifteen id/content tables: capacity 2, id notNull at key position 1,
      // content as nullable TEXT. The same block, with only the names changed, checks
      // DewormingTypes, PhysicalExamTypes, VaccineTypes, Brands, CareServices, the eight Opt
      // tables and ReportReasons.
      HashMap<String, TableInfo.Column> messageBoardsColumns = new HashMap<>(2);
      messageBoardsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      messageBoardsColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> messageBoardsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> messageBoardsIndices = new HashSet<>(0);
      TableInfo messageBoardsExpected = new TableInfo("MessageBoards", messageBoardsColumns, messageBoardsForeignKeys, messageBoardsIndices);
      TableInfo messageBoardsFound = TableInfo.read(connection, "MessageBoards");
      if (!messageBoardsExpected.equals(messageBoardsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "MessageBoards(com.garlador.client.db.entity.MsgBoardEntity).\n Expected:\n" + messageBoardsExpected + "\n Found:\n" + messageBoardsFound);
      }
      HashMap<String, TableInfo.Column> dewormingTypesColumns = new HashMap<>(2);
      dewormingTypesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      dewormingTypesColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> dewormingTypesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> dewormingTypesIndices = new HashSet<>(0);
      TableInfo dewormingTypesExpected = new TableInfo("DewormingTypes", dewormingTypesColumns, dewormingTypesForeignKeys, dewormingTypesIndices);
      TableInfo dewormingTypesFound = TableInfo.read(connection, "DewormingTypes");
      if (!dewormingTypesExpected.equals(dewormingTypesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "DewormingTypes(com.garlador.client.db.entity.DewormingTypeEntity).\n Expected:\n" + dewormingTypesExpected + "\n Found:\n" + dewormingTypesFound);
      }
      HashMap<String, TableInfo.Column> physicalExamTypesColumns = new HashMap<>(2);
      physicalExamTypesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      physicalExamTypesColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> physicalExamTypesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> physicalExamTypesIndices = new HashSet<>(0);
      TableInfo physicalExamTypesExpected = new TableInfo("PhysicalExamTypes", physicalExamTypesColumns, physicalExamTypesForeignKeys, physicalExamTypesIndices);
      TableInfo physicalExamTypesFound = TableInfo.read(connection, "PhysicalExamTypes");
      if (!physicalExamTypesExpected.equals(physicalExamTypesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "PhysicalExamTypes(com.garlador.client.db.entity.PhysicalExamTypeEntity).\n Expected:\n" + physicalExamTypesExpected + "\n Found:\n" + physicalExamTypesFound);
      }
      HashMap<String, TableInfo.Column> vaccineTypesColumns = new HashMap<>(2);
      vaccineTypesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      vaccineTypesColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> vaccineTypesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> vaccineTypesIndices = new HashSet<>(0);
      TableInfo vaccineTypesExpected = new TableInfo("VaccineTypes", vaccineTypesColumns, vaccineTypesForeignKeys, vaccineTypesIndices);
      TableInfo vaccineTypesFound = TableInfo.read(connection, "VaccineTypes");
      if (!vaccineTypesExpected.equals(vaccineTypesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "VaccineTypes(com.garlador.client.db.entity.VaccineTypeEntity).\n Expected:\n" + vaccineTypesExpected + "\n Found:\n" + vaccineTypesFound);
      }
      // Four entries, with id at key position 1 and idx as a required non-key integer. name and
      // label are nullable text.
      HashMap<String, TableInfo.Column> emojiCategoryColumns = new HashMap<>(4);
      emojiCategoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      emojiCategoryColumns.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      emojiCategoryColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      emojiCategoryColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> emojiCategoryForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> emojiCategoryIndices = new HashSet<>(0);
      TableInfo emojiCategoryExpected = new TableInfo("EmojiCategory", emojiCategoryColumns, emojiCategoryForeignKeys, emojiCategoryIndices);
      TableInfo emojiCategoryFound = TableInfo.read(connection, "EmojiCategory");
      if (!emojiCategoryExpected.equals(emojiCategoryFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "EmojiCategory(com.garlador.client.libmeitu.db.entity.EmojiCategoryEntity).\n Expected:\n" + emojiCategoryExpected + "\n Found:\n" + emojiCategoryFound);
      }
      HashMap<String, TableInfo.Column> emojiDataColumns = new HashMap<>(6);
      emojiDataColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      emojiDataColumns.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      emojiDataColumns.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      emojiDataColumns.put("resource", new TableInfo.Column("resource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // categoryId and enableVip, on the next line, both expect notNull true without defaults,
      // matching the EmojiData DDL.
      emojiDataColumns.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      emojiDataColumns.put("enableVip", new TableInfo.Column("enableVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> emojiDataForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> emojiDataIndices = new HashSet<>(0);
      TableInfo emojiDataExpected = new TableInfo("EmojiData", emojiDataColumns, emojiDataForeignKeys, emojiDataIndices);
      TableInfo emojiDataFound = TableInfo.read(connection, "EmojiData");
      if (!emojiDataExpected.equals(emojiDataFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "EmojiData(com.garlador.client.libmeitu.db.entity.EmojiDataEntity).\n Expected:\n" + emojiDataExpected + "\n Found:\n" + emojiDataFound);
      }
      HashMap<String, TableInfo.Column> localMomentsColumns = new HashMap<>(6);
      // The expected columns match the Moments block entry for entry. That keeps the two tables
      // compatible for the MomentDetail UNION ALL, so a column added to one block needs the same
      // change in the other.
      localMomentsColumns.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      localMomentsColumns.put("communityId", new TableInfo.Column("communityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      localMomentsColumns.put("timeImage", new TableInfo.Column("timeImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      localMomentsColumns.put("timeUpload", new TableInfo.Column("timeUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      localMomentsColumns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      localMomentsColumns.put("addMemberId", new TableInfo.Column("addMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> localMomentsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> localMomentsIndices = new HashSet<>(0);
      TableInfo localMomentsExpected = new TableInfo("LocalMoments", localMomentsColumns, localMomentsForeignKeys, localMomentsIndices);
      TableInfo localMomentsFound = TableInfo.read(connection, "LocalMoments");
      if (!localMomentsExpected.equals(localMomentsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "LocalMoments(com.garlador.client.db.entity.LocalMomentEntity).\n Expected:\n" + localMomentsExpected + "\n Found:\n" + localMomentsFound);
      }
      HashMap<String, TableInfo.Column> brandsColumns = new HashMap<>(2);
      brandsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      brandsColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> brandsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> brandsIndices = new HashSet<>(0);
      TableInfo brandsExpected = new TableInfo("Brands", brandsColumns, brandsForeignKeys, brandsIndices);
      TableInfo brandsFound = TableInfo.read(connection, "Brands");
      if (!brandsExpected.equals(brandsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Brands(com.garlador.client.db.entity.BrandEntity).\n Expected:\n" + brandsExpected + "\n Found:\n" + brandsFound);
      }
      HashMap<String, TableInfo.Column> careServicesColumns = new HashMap<>(2);
      careServicesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      careServicesColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> careServicesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> careServicesIndices = new HashSet<>(0);
      TableInfo careServicesExpected = new TableInfo("CareServices", careServicesColumns, careServicesForeignKeys, careServicesIndices);
      TableInfo careServicesFound = TableInfo.read(connection, "CareServices");
      if (!careServicesExpected.equals(careServicesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "CareServices(com.garlador.client.db.entity.CareServicesEntity).\n Expected:\n" + careServicesExpected + "\n Found:\n" + careServicesFound);
      }
      HashMap<String, TableInfo.Column> tagRecordsColumns = new HashMap<>(7);
      // historyId is the required key. time and deviceId are required non-key columns, while lat,
      // lng and gpsType expect notNull false.
      tagRecordsColumns.put("historyId", new TableInfo.Column("historyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      tagRecordsColumns.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tagRecordsColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tagRecordsColumns.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tagRecordsColumns.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tagRecordsColumns.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tagRecordsColumns.put("gpsType", new TableInfo.Column("gpsType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> tagRecordsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> tagRecordsIndices = new HashSet<>(0);
      TableInfo tagRecordsExpected = new TableInfo("TagRecords", tagRecordsColumns, tagRecordsForeignKeys, tagRecordsIndices);
      TableInfo tagRecordsFound = TableInfo.read(connection, "TagRecords");
      if (!tagRecordsExpected.equals(tagRecordsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "TagRecords(com.garlador.client.db.entity.TagRecordEntity).\n Expected:\n" + tagRecordsExpected + "\n Found:\n" + tagRecordsFound);
      }
      HashMap<String, TableInfo.Column> petCardsColumns = new HashMap<>(14);
      // deviceId is the nullable rowid key here, whereas TagRecords expects its deviceId as
      // notNull true and outside the key.
      petCardsColumns.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      petCardsColumns.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petCardsColumns.put("viewUrl", new TableInfo.Column("viewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petCardsColumns.put("memberNickName", new TableInfo.Column("memberNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petCardsColumns.put("memberProfileUrl", new TableInfo.Column("memberProfileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petCardsColumns.put("petNickName", new TableInfo.Column("petNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petCardsColumns.put("petProfileUrl", new TableInfo.Column("petProfileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // enableUsageWarn, and enableRecurWarn three lines down, both expect notNull true with
      // default "0", mirroring NOT NULL DEFAULT 0 in the DDL.
      petCardsColumns.put("enableUsageWarn", new TableInfo.Column("enableUsageWarn", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
      petCardsColumns.put("wasteBags", new TableInfo.Column("wasteBags", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petCardsColumns.put("dailyUsage", new TableInfo.Column("dailyUsage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petCardsColumns.put("enableRecurWarn", new TableInfo.Column("enableRecurWarn", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
      petCardsColumns.put("warnRecur", new TableInfo.Column("warnRecur", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petCardsColumns.put("warnTimeStart", new TableInfo.Column("warnTimeStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      petCardsColumns.put("subscribeDiscount", new TableInfo.Column("subscribeDiscount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> petCardsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> petCardsIndices = new HashSet<>(0);
      TableInfo petCardsExpected = new TableInfo("PetCards", petCardsColumns, petCardsForeignKeys, petCardsIndices);
      TableInfo petCardsFound = TableInfo.read(connection, "PetCards");
      if (!petCardsExpected.equals(petCardsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "PetCards(com.garlador.client.db.entity.PetCardEntity).\n Expected:\n" + petCardsExpected + "\n Found:\n" + petCardsFound);
      }
      HashMap<String, TableInfo.Column> familiesColumns = new HashMap<>(3);
      familiesColumns.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      familiesColumns.put("familyName", new TableInfo.Column("familyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // sort expects notNull true with no default, so the Families DDL must keep NOT NULL without
      // a DEFAULT clause.
      familiesColumns.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> familiesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> familiesIndices = new HashSet<>(0);
      TableInfo familiesExpected = new TableInfo("Families", familiesColumns, familiesForeignKeys, familiesIndices);
      TableInfo familiesFound = TableInfo.read(connection, "Families");
      if (!familiesExpected.equals(familiesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Families(com.garlador.client.db.entity.FamilyEntity).\n Expected:\n" + familiesExpected + "\n Found:\n" + familiesFound);
      }
      HashMap<String, TableInfo.Column> familyMembersColumns = new HashMap<>(8);
      // id expects notNull false and key position 1, matching the inline INTEGER PRIMARY KEY
      // AUTOINCREMENT, which has no NOT NULL.
      familyMembersColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      familyMembersColumns.put("familyId", new TableInfo.Column("familyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      familyMembersColumns.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      familyMembersColumns.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      familyMembersColumns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      familyMembersColumns.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      familyMembersColumns.put("timeJoin", new TableInfo.Column("timeJoin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      familyMembersColumns.put("petIds", new TableInfo.Column("petIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> familyMembersForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> familyMembersIndices = new HashSet<>(0);
      TableInfo familyMembersExpected = new TableInfo("FamilyMembers", familyMembersColumns, familyMembersForeignKeys, familyMembersIndices);
      TableInfo familyMembersFound = TableInfo.read(connection, "FamilyMembers");
      if (!familyMembersExpected.equals(familyMembersFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "FamilyMembers(com.garlador.client.db.entity.FamilyMemberEntity).\n Expected:\n" + familyMembersExpected + "\n Found:\n" + familyMembersFound);
      }
      HashMap<String, TableInfo.Column> walkRecordsColumns = new HashMap<>(10);
      // walkId is the required key. The other nine entries split into five required integers and
      // four nullable columns, with distance as the only REAL.
      walkRecordsColumns.put("walkId", new TableInfo.Column("walkId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      walkRecordsColumns.put("walkGroupId", new TableInfo.Column("walkGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      walkRecordsColumns.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      walkRecordsColumns.put("timeEnd", new TableInfo.Column("timeEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      walkRecordsColumns.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      walkRecordsColumns.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      walkRecordsColumns.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      walkRecordsColumns.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      walkRecordsColumns.put("poop", new TableInfo.Column("poop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      walkRecordsColumns.put("pee", new TableInfo.Column("pee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> walkRecordsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> walkRecordsIndices = new HashSet<>(0);
      TableInfo walkRecordsExpected = new TableInfo("WalkRecords", walkRecordsColumns, walkRecordsForeignKeys, walkRecordsIndices);
      TableInfo walkRecordsFound = TableInfo.read(connection, "WalkRecords");
      if (!walkRecordsExpected.equals(walkRecordsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "WalkRecords(com.garlador.client.db.entity.WalkRecordEntity).\n Expected:\n" + walkRecordsExpected + "\n Found:\n" + walkRecordsFound);
      }
      HashMap<String, TableInfo.Column> tasksColumns = new HashMap<>(10);
      tasksColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      tasksColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tasksColumns.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tasksColumns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tasksColumns.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // routerType expects notNull true here, while Badges and SpinGifts expect it nullable.
      tasksColumns.put("routerType", new TableInfo.Column("routerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tasksColumns.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tasksColumns.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tasksColumns.put("pawprints", new TableInfo.Column("pawprints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      tasksColumns.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> tasksForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> tasksIndices = new HashSet<>(0);
      TableInfo tasksExpected = new TableInfo("Tasks", tasksColumns, tasksForeignKeys, tasksIndices);
      TableInfo tasksFound = TableInfo.read(connection, "Tasks");
      if (!tasksExpected.equals(tasksFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Tasks(com.garlador.client.db.entity.TaskEntity).\n Expected:\n" + tasksExpected + "\n Found:\n" + tasksFound);
      }
      HashMap<String, TableInfo.Column> popupsColumns = new HashMap<>(9);
      popupsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      popupsColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      popupsColumns.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      popupsColumns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      popupsColumns.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      popupsColumns.put("routerType", new TableInfo.Column("routerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // interval is put by its plain name. Backticks are needed only in SQL text such as the DDL,
      // not in the names compared here.
      popupsColumns.put("interval", new TableInfo.Column("interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      popupsColumns.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      popupsColumns.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> popupsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> popupsIndices = new HashSet<>(0);
      TableInfo popupsExpected = new TableInfo("Popups", popupsColumns, popupsForeignKeys, popupsIndices);
      TableInfo popupsFound = TableInfo.read(connection, "Popups");
      if (!popupsExpected.equals(popupsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Popups(com.garlador.client.db.entity.PopupEntity).\n Expected:\n" + popupsExpected + "\n Found:\n" + popupsFound);
      }
      HashMap<String, TableInfo.Column> lifeBrandsColumns = new HashMap<>(5);
      // Every LifeBrands entry expects notNull false, the brandId key included, matching a DDL
      // with no NOT NULL anywhere.
      lifeBrandsColumns.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      lifeBrandsColumns.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lifeBrandsColumns.put("foodType", new TableInfo.Column("foodType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lifeBrandsColumns.put("animal", new TableInfo.Column("animal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lifeBrandsColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> lifeBrandsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> lifeBrandsIndices = new HashSet<>(0);
      TableInfo lifeBrandsExpected = new TableInfo("LifeBrands", lifeBrandsColumns, lifeBrandsForeignKeys, lifeBrandsIndices);
      TableInfo lifeBrandsFound = TableInfo.read(connection, "LifeBrands");
      if (!lifeBrandsExpected.equals(lifeBrandsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "LifeBrands(com.garlador.client.db.entity.LifeBrandEntity).\n Expected:\n" + lifeBrandsExpected + "\n Found:\n" + lifeBrandsFound);
      }
      HashMap<String, TableInfo.Column> lifeProductsColumns = new HashMap<>(6);
      lifeProductsColumns.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lifeProductsColumns.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lifeProductsColumns.put("animal", new TableInfo.Column("animal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // productId, put fourth, is the key at position 1. brandId above has position 0, so in this
      // table it is an ordinary column even though it is the key of LifeBrands.
      lifeProductsColumns.put("productId", new TableInfo.Column("productId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      lifeProductsColumns.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lifeProductsColumns.put("foodType", new TableInfo.Column("foodType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> lifeProductsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> lifeProductsIndices = new HashSet<>(0);
      TableInfo lifeProductsExpected = new TableInfo("LifeProducts", lifeProductsColumns, lifeProductsForeignKeys, lifeProductsIndices);
      TableInfo lifeProductsFound = TableInfo.read(connection, "LifeProducts");
      if (!lifeProductsExpected.equals(lifeProductsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "LifeProducts(com.garlador.client.db.entity.LifeProductEntity).\n Expected:\n" + lifeProductsExpected + "\n Found:\n" + lifeProductsFound);
      }
      HashMap<String, TableInfo.Column> behaviorsColumns = new HashMap<>(8);
      // petId is the required key at position 1, and all seven text fields expect notNull false.
      // Diets and Groomings below follow the same pattern.
      behaviorsColumns.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      behaviorsColumns.put("trained", new TableInfo.Column("trained", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      behaviorsColumns.put("friendlyWithChildren", new TableInfo.Column("friendlyWithChildren", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      behaviorsColumns.put("friendlyWithDog", new TableInfo.Column("friendlyWithDog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      behaviorsColumns.put("friendlyWithCat", new TableInfo.Column("friendlyWithCat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      behaviorsColumns.put("leftAlone", new TableInfo.Column("leftAlone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      behaviorsColumns.put("exerciseDuration", new TableInfo.Column("exerciseDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      behaviorsColumns.put("additional", new TableInfo.Column("additional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> behaviorsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> behaviorsIndices = new HashSet<>(0);
      TableInfo behaviorsExpected = new TableInfo("Behaviors", behaviorsColumns, behaviorsForeignKeys, behaviorsIndices);
      TableInfo behaviorsFound = TableInfo.read(connection, "Behaviors");
      if (!behaviorsExpected.equals(behaviorsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Behaviors(com.garlador.client.db.entity.BehaviorEntity).\n Expected:\n" + behaviorsExpected + "\n Found:\n" + behaviorsFound);
      }
      HashMap<String, TableInfo.Column> dietsColumns = new HashMap<>(6);
      dietsColumns.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      dietsColumns.put("staple", new TableInfo.Column("staple", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      dietsColumns.put("snack", new TableInfo.Column("snack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      dietsColumns.put("favorite", new TableInfo.Column("favorite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      dietsColumns.put("disgusting", new TableInfo.Column("disgusting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      dietsColumns.put("additional", new TableInfo.Column("additional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> dietsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> dietsIndices = new HashSet<>(0);
      TableInfo dietsExpected = new TableInfo("Diets", dietsColumns, dietsForeignKeys, dietsIndices);
      TableInfo dietsFound = TableInfo.read(connection, "Diets");
      if (!dietsExpected.equals(dietsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Diets(com.garlador.client.db.entity.DietEntity).\n Expected:\n" + dietsExpected + "\n Found:\n" + dietsFound);
      }
      HashMap<String, TableInfo.Column> groomingsColumns = new HashMap<>(5);
      groomingsColumns.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      groomingsColumns.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      groomingsColumns.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      groomingsColumns.put("washingDuration", new TableInfo.Column("washingDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      groomingsColumns.put("additional", new TableInfo.Column("additional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> groomingsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> groomingsIndices = new HashSet<>(0);
      TableInfo groomingsExpected = new TableInfo("Groomings", groomingsColumns, groomingsForeignKeys, groomingsIndices);
      TableInfo groomingsFound = TableInfo.read(connection, "Groomings");
      if (!groomingsExpected.equals(groomingsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Groomings(com.garlador.client.db.entity.GroomingEntity).\n Expected:\n" + groomingsExpected + "\n Found:\n" + groomingsFound);
      }
      HashMap<String, TableInfo.Column> healthsColumns = new HashMap<>(4);
      // The put order follows the DDL, with conditions and allergies before the petId key. The
      // name-keyed map makes that order irrelevant to the check.
      healthsColumns.put("conditions", new TableInfo.Column("conditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      healthsColumns.put("allergies", new TableInfo.Column("allergies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      healthsColumns.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      healthsColumns.put("additional", new TableInfo.Column("additional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> healthsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> healthsIndices = new HashSet<>(0);
      TableInfo healthsExpected = new TableInfo("Healths", healthsColumns, healthsForeignKeys, healthsIndices);
      TableInfo healthsFound = TableInfo.read(connection, "Healths");
      if (!healthsExpected.equals(healthsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Healths(com.garlador.client.db.entity.HealthEntity).\n Expected:\n" + healthsExpected + "\n Found:\n" + healthsFound);
      }
      HashMap<String, TableInfo.Column> optHealthConditionsColumns = new HashMap<>(2);
      optHealthConditionsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      optHealthConditionsColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> optHealthConditionsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> optHealthConditionsIndices = new HashSet<>(0);
      TableInfo optHealthConditionsExpected = new TableInfo("OptHealthConditions", optHealthConditionsColumns, optHealthConditionsForeignKeys, optHealthConditionsIndices);
      TableInfo optHealthConditionsFound = TableInfo.read(connection, "OptHealthConditions");
      if (!optHealthConditionsExpected.equals(optHealthConditionsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "OptHealthConditions(com.garlador.client.db.entity.OptHealthConditionsEntity).\n Expected:\n" + optHealthConditionsExpected + "\n Found:\n" + optHealthConditionsFound);
      }
      HashMap<String, TableInfo.Column> optAllergiesColumns = new HashMap<>(2);
      optAllergiesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      optAllergiesColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> optAllergiesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> optAllergiesIndices = new HashSet<>(0);
      TableInfo optAllergiesExpected = new TableInfo("OptAllergies", optAllergiesColumns, optAllergiesForeignKeys, optAllergiesIndices);
      TableInfo optAllergiesFound = TableInfo.read(connection, "OptAllergies");
      if (!optAllergiesExpected.equals(optAllergiesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "OptAllergies(com.garlador.client.db.entity.OptAllergiesEntity).\n Expected:\n" + optAllergiesExpected + "\n Found:\n" + optAllergiesFound);
      }
      HashMap<String, TableInfo.Column> optBehaviorsColumns = new HashMap<>(2);
      optBehaviorsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      optBehaviorsColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> optBehaviorsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> optBehaviorsIndices = new HashSet<>(0);
      TableInfo optBehaviorsExpected = new TableInfo("OptBehaviors", optBehaviorsColumns, optBehaviorsForeignKeys, optBehaviorsIndices);
      TableInfo optBehaviorsFound = TableInfo.read(connection, "OptBehaviors");
      if (!optBehaviorsExpected.equals(optBehaviorsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "OptBehaviors(com.garlador.client.db.entity.OptBehaviorEntity).\n Expected:\n" + optBehaviorsExpected + "\n Found:\n" + optBehaviorsFound);
      }
      HashMap<String, TableInfo.Column> optExerciseTimesColumns = new HashMap<>(2);
      optExerciseTimesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      optExerciseTimesColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> optExerciseTimesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> optExerciseTimesIndices = new HashSet<>(0);
      TableInfo optExerciseTimesExpected = new TableInfo("OptExerciseTimes", optExerciseTimesColumns, optExerciseTimesForeignKeys, optExerciseTimesIndices);
      TableInfo optExerciseTimesFound = TableInfo.read(connection, "OptExerciseTimes");
      if (!optExerciseTimesExpected.equals(optExerciseTimesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "OptExerciseTimes(com.garlador.client.db.entity.OptExerciseTimeEntity).\n Expected:\n" + optExerciseTimesExpected + "\n Found:\n" + optExerciseTimesFound);
      }
      HashMap<String, TableInfo.Column> optAloneTimesColumns = new HashMap<>(2);
      optAloneTimesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      optAloneTimesColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> optAloneTimesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> optAloneTimesIndices = new HashSet<>(0);
      TableInfo optAloneTimesExpected = new TableInfo("OptAloneTimes", optAloneTimesColumns, optAloneTimesForeignKeys, optAloneTimesIndices);
      TableInfo optAloneTimesFound = TableInfo.read(connection, "OptAloneTimes");
      if (!optAloneTimesExpected.equals(optAloneTimesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "OptAloneTimes(com.garlador.client.db.entity.OptAloneTimeEntity).\n Expected:\n" + optAloneTimesExpected + "\n Found:\n" + optAloneTimesFound);
      }
      HashMap<String, TableInfo.Column> optWashingTimesColumns = new HashMap<>(2);
      optWashingTimesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      optWashingTimesColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> optWashingTimesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> optWashingTimesIndices = new HashSet<>(0);
      TableInfo optWashingTimesExpected = new TableInfo("OptWashingTimes", optWashingTimesColumns, optWashingTimesForeignKeys, optWashingTimesIndices);
      TableInfo optWashingTimesFound = TableInfo.read(connection, "OptWashingTimes");
      if (!optWashingTimesExpected.equals(optWashingTimesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "OptWashingTimes(com.garlador.client.db.entity.OptWashingTimeEntity).\n Expected:\n" + optWashingTimesExpected + "\n Found:\n" + optWashingTimesFound);
      }
      HashMap<String, TableInfo.Column> optWashingTempsColumns = new HashMap<>(2);
      optWashingTempsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      optWashingTempsColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> optWashingTempsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> optWashingTempsIndices = new HashSet<>(0);
      TableInfo optWashingTempsExpected = new TableInfo("OptWashingTemps", optWashingTempsColumns, optWashingTempsForeignKeys, optWashingTempsIndices);
      TableInfo optWashingTempsFound = TableInfo.read(connection, "OptWashingTemps");
      if (!optWashingTempsExpected.equals(optWashingTempsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "OptWashingTemps(com.garlador.client.db.entity.OptWashingTempEntity).\n Expected:\n" + optWashingTempsExpected + "\n Found:\n" + optWashingTempsFound);
      }
      HashMap<String, TableInfo.Column> optFoodsColumns = new HashMap<>(2);
      optFoodsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      optFoodsColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> optFoodsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> optFoodsIndices = new HashSet<>(0);
      TableInfo optFoodsExpected = new TableInfo("OptFoods", optFoodsColumns, optFoodsForeignKeys, optFoodsIndices);
      TableInfo optFoodsFound = TableInfo.read(connection, "OptFoods");
      if (!optFoodsExpected.equals(optFoodsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "OptFoods(com.garlador.client.db.entity.OptFoodEntity).\n Expected:\n" + optFoodsExpected + "\n Found:\n" + optFoodsFound);
      }
      HashMap<String, TableInfo.Column> bcsRecordsColumns = new HashMap<>(5);
      // id, petId and time expect notNull true. result and weight are nullable, with weight typed
      // REAL.
      bcsRecordsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      bcsRecordsColumns.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      bcsRecordsColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      bcsRecordsColumns.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      bcsRecordsColumns.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> bcsRecordsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> bcsRecordsIndices = new HashSet<>(0);
      TableInfo bcsRecordsExpected = new TableInfo("BCSRecords", bcsRecordsColumns, bcsRecordsForeignKeys, bcsRecordsIndices);
      TableInfo bcsRecordsFound = TableInfo.read(connection, "BCSRecords");
      if (!bcsRecordsExpected.equals(bcsRecordsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "BCSRecords(com.garlador.client.db.entity.BCSRecordEntity).\n Expected:\n" + bcsRecordsExpected + "\n Found:\n" + bcsRecordsFound);
      }
      HashMap<String, TableInfo.Column> postsColumns = new HashMap<>(22);
      // postId is the nullable rowid key. The capacity of 22 matches the 22 put calls in this
      // block.
      postsColumns.put("postId", new TableInfo.Column("postId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("likedCount", new TableInfo.Column("likedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("timePost", new TableInfo.Column("timePost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("levelIcon", new TableInfo.Column("levelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("enableKol", new TableInfo.Column("enableKol", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // type expects notNull true with default "1". It is the only entry in this block with a
      // default, just as DEFAULT 1 is the only default in the Posts DDL.
      postsColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
      postsColumns.put("statusFollowed", new TableInfo.Column("statusFollowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> postsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> postsIndices = new HashSet<>(0);
      TableInfo postsExpected = new TableInfo("Posts", postsColumns, postsForeignKeys, postsIndices);
      TableInfo postsFound = TableInfo.read(connection, "Posts");
      if (!postsExpected.equals(postsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Posts(com.garlador.client.db.entity.PostEntity).\n Expected:\n" + postsExpected + "\n Found:\n" + postsFound);
      }
      HashMap<String, TableInfo.Column> postPetTagsColumns = new HashMap<>(7);
      // Composite keys are checked through positions: postId is 1 and petId is 2, matching PRIMARY
      // KEY(`postId`, `petId`). Swapping the two positions would fail against a file created by
      // the DDL.
      postPetTagsColumns.put("postId", new TableInfo.Column("postId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      postPetTagsColumns.put("petId", new TableInfo.Column("petId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
      postPetTagsColumns.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postPetTagsColumns.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postPetTagsColumns.put("breedName", new TableInfo.Column("breedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postPetTagsColumns.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postPetTagsColumns.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> postPetTagsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> postPetTagsIndices = new HashSet<>(0);
      TableInfo postPetTagsExpected = new TableInfo("PostPetTags", postPetTagsColumns, postPetTagsForeignKeys, postPetTagsIndices);
      TableInfo postPetTagsFound = TableInfo.read(connection, "PostPetTags");
      if (!postPetTagsExpected.equals(postPetTagsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "PostPetTags(com.garlador.client.db.entity.PostPetTagsEntity).\n Expected:\n" + postPetTagsExpected + "\n Found:\n" + postPetTagsFound);
      }
      HashMap<String, TableInfo.Column> postCommentsColumns = new HashMap<>(16);
      postCommentsColumns.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      postCommentsColumns.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postCommentsColumns.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postCommentsColumns.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postCommentsColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postCommentsColumns.put("timeComment", new TableInfo.Column("timeComment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postCommentsColumns.put("mention", new TableInfo.Column("mention", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // postId expects notNull true but position 0. Only commentId is in the key, so comment ids
      // must be unique across all posts.
      postCommentsColumns.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postCommentsColumns.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postCommentsColumns.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postCommentsColumns.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postCommentsColumns.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postCommentsColumns.put("levelIcon", new TableInfo.Column("levelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postCommentsColumns.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postCommentsColumns.put("likedCount", new TableInfo.Column("likedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postCommentsColumns.put("vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> postCommentsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> postCommentsIndices = new HashSet<>(0);
      TableInfo postCommentsExpected = new TableInfo("PostComments", postCommentsColumns, postCommentsForeignKeys, postCommentsIndices);
      TableInfo postCommentsFound = TableInfo.read(connection, "PostComments");
      if (!postCommentsExpected.equals(postCommentsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "PostComments(com.garlador.client.db.entity.PostCommentEntity).\n Expected:\n" + postCommentsExpected + "\n Found:\n" + postCommentsFound);
      }
      HashMap<String, TableInfo.Column> reportReasonsColumns = new HashMap<>(2);
      reportReasonsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      reportReasonsColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> reportReasonsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> reportReasonsIndices = new HashSet<>(0);
      TableInfo reportReasonsExpected = new TableInfo("ReportReasons", reportReasonsColumns, reportReasonsForeignKeys, reportReasonsIndices);
      TableInfo reportReasonsFound = TableInfo.read(connection, "ReportReasons");
      if (!reportReasonsExpected.equals(reportReasonsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "ReportReasons(com.garlador.client.db.entity.ReportReasonEntity).\n Expected:\n" + reportReasonsExpected + "\n Found:\n" + reportReasonsFound);
      }
      HashMap<String, TableInfo.Column> aIStylesColumns = new HashMap<>(3);
      // icon is put before id, following the DDL. It is an extra nullable text column that the
      // other id/content tables do not have.
      aIStylesColumns.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      aIStylesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      aIStylesColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> aIStylesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> aIStylesIndices = new HashSet<>(0);
      TableInfo aIStylesExpected = new TableInfo("AIStyles", aIStylesColumns, aIStylesForeignKeys, aIStylesIndices);
      TableInfo aIStylesFound = TableInfo.read(connection, "AIStyles");
      if (!aIStylesExpected.equals(aIStylesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "AIStyles(com.garlador.client.libmeitu.db.entity.AIStyleEntity).\n Expected:\n" + aIStylesExpected + "\n Found:\n" + aIStylesFound);
      }
      HashMap<String, TableInfo.Column> lostPetsColumns = new HashMap<>(16);
      lostPetsColumns.put("postId", new TableInfo.Column("postId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      lostPetsColumns.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lostPetsColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // lostDate is the only notNull column. postId, the key, expects notNull false.
      lostPetsColumns.put("lostDate", new TableInfo.Column("lostDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lostPetsColumns.put("lostLocation", new TableInfo.Column("lostLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lostPetsColumns.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lostPetsColumns.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lostPetsColumns.put("rewards", new TableInfo.Column("rewards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lostPetsColumns.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lostPetsColumns.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lostPetsColumns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lostPetsColumns.put("petName", new TableInfo.Column("petName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lostPetsColumns.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lostPetsColumns.put("breedName", new TableInfo.Column("breedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lostPetsColumns.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lostPetsColumns.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> lostPetsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> lostPetsIndices = new HashSet<>(0);
      TableInfo lostPetsExpected = new TableInfo("LostPets", lostPetsColumns, lostPetsForeignKeys, lostPetsIndices);
      TableInfo lostPetsFound = TableInfo.read(connection, "LostPets");
      if (!lostPetsExpected.equals(lostPetsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "LostPets(com.garlador.client.db.entity.RalbeViaEntity).\n Expected:\n" + lostPetsExpected + "\n Found:\n" + lostPetsFound);
      }
      HashMap<String, TableInfo.Column> remindersShadowColumns = new HashMap<>(3);
      // Same key pattern as FamilyMembers and PostLiked: the AUTOINCREMENT id expects notNull
      // false at key position 1.
      remindersShadowColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      remindersShadowColumns.put("remindId", new TableInfo.Column("remindId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      remindersShadowColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> remindersShadowForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> remindersShadowIndices = new HashSet<>(0);
      TableInfo remindersShadowExpected = new TableInfo("RemindersShadow", remindersShadowColumns, remindersShadowForeignKeys, remindersShadowIndices);
      TableInfo remindersShadowFound = TableInfo.read(connection, "RemindersShadow");
      if (!remindersShadowExpected.equals(remindersShadowFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "RemindersShadow(com.garlador.client.db.entity.ReminderShadowEntity).\n Expected:\n" + remindersShadowExpected + "\n Found:\n" + remindersShadowFound);
      }
      HashMap<String, TableInfo.Column> articlesFavoriteColumns = new HashMap<>(6);
      articlesFavoriteColumns.put("knowledgeId", new TableInfo.Column("knowledgeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      articlesFavoriteColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      articlesFavoriteColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      articlesFavoriteColumns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      articlesFavoriteColumns.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      articlesFavoriteColumns.put("timeFavorite", new TableInfo.Column("timeFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> articlesFavoriteForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> articlesFavoriteIndices = new HashSet<>(0);
      TableInfo articlesFavoriteExpected = new TableInfo("Articles_Favorite", articlesFavoriteColumns, articlesFavoriteForeignKeys, articlesFavoriteIndices);
      TableInfo articlesFavoriteFound = TableInfo.read(connection, "Articles_Favorite");
      if (!articlesFavoriteExpected.equals(articlesFavoriteFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Articles_Favorite(com.garlador.client.db.entity.ArticleEntity).\n Expected:\n" + articlesFavoriteExpected + "\n Found:\n" + articlesFavoriteFound);
      }
      HashMap<String, TableInfo.Column> weightRecordsColumns = new HashMap<>(4);
      weightRecordsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      weightRecordsColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // weight expects REAL with notNull true, which separates this table from the nullable weight
      // columns checked for Pets and BCSRecords.
      weightRecordsColumns.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      weightRecordsColumns.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> weightRecordsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> weightRecordsIndices = new HashSet<>(0);
      TableInfo weightRecordsExpected = new TableInfo("WeightRecords", weightRecordsColumns, weightRecordsForeignKeys, weightRecordsIndices);
      TableInfo weightRecordsFound = TableInfo.read(connection, "WeightRecords");
      if (!weightRecordsExpected.equals(weightRecordsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "WeightRecords(com.garlador.client.db.entity.WeightRecordEntity).\n Expected:\n" + weightRecordsExpected + "\n Found:\n" + weightRecordsFound);
      }
      HashMap<String, TableInfo.Column> postLikedColumns = new HashMap<>(11);
      // PostLiked's AUTOINCREMENT id expects notNull false at position 1. memberId and postId,
      // below, are required but have position 0, so they form no key.
      postLikedColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      postLikedColumns.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postLikedColumns.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postLikedColumns.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postLikedColumns.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postLikedColumns.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postLikedColumns.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postLikedColumns.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postLikedColumns.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postLikedColumns.put("levelIcon", new TableInfo.Column("levelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postLikedColumns.put("vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> postLikedForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> postLikedIndices = new HashSet<>(0);
      TableInfo postLikedExpected = new TableInfo("PostLiked", postLikedColumns, postLikedForeignKeys, postLikedIndices);
      TableInfo postLikedFound = TableInfo.read(connection, "PostLiked");
      if (!postLikedExpected.equals(postLikedFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "PostLiked(com.garlador.client.db.entity.PostLikedEntity).\n Expected:\n" + postLikedExpected + "\n Found:\n" + postLikedFound);
      }
      HashMap<String, TableInfo.Column> postArticlesColumns = new HashMap<>(7);
      postArticlesColumns.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // knowledgeId holds key position 1 and postId has position 0. The check confirms that postId
      // is outside the key, which is what limits the table to one row per knowledgeId.
      postArticlesColumns.put("knowledgeId", new TableInfo.Column("knowledgeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      postArticlesColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postArticlesColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postArticlesColumns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postArticlesColumns.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postArticlesColumns.put("timeFavorite", new TableInfo.Column("timeFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> postArticlesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> postArticlesIndices = new HashSet<>(0);
      TableInfo postArticlesExpected = new TableInfo("Post_Articles", postArticlesColumns, postArticlesForeignKeys, postArticlesIndices);
      TableInfo postArticlesFound = TableInfo.read(connection, "Post_Articles");
      if (!postArticlesExpected.equals(postArticlesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Post_Articles(com.garlador.client.model.PostArticleEntity).\n Expected:\n" + postArticlesExpected + "\n Found:\n" + postArticlesFound);
      }
      HashMap<String, TableInfo.Column> merchantsColumns = new HashMap<>(13);
      merchantsColumns.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      merchantsColumns.put("merchantName", new TableInfo.Column("merchantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      merchantsColumns.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // lng, and lat on the next line, expect REAL with notNull true, matching REAL NOT NULL. A
      // file where they are nullable fails here.
      merchantsColumns.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      merchantsColumns.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      merchantsColumns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      merchantsColumns.put("businessScope", new TableInfo.Column("businessScope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      merchantsColumns.put("businessTime", new TableInfo.Column("businessTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      merchantsColumns.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      merchantsColumns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      merchantsColumns.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      merchantsColumns.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      merchantsColumns.put("claimed", new TableInfo.Column("claimed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> merchantsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> merchantsIndices = new HashSet<>(0);
      TableInfo merchantsExpected = new TableInfo("Merchants", merchantsColumns, merchantsForeignKeys, merchantsIndices);
      TableInfo merchantsFound = TableInfo.read(connection, "Merchants");
      if (!merchantsExpected.equals(merchantsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Merchants(com.garlador.client.db.entity.MerchantEntity).\n Expected:\n" + merchantsExpected + "\n Found:\n" + merchantsFound);
      }
      HashMap<String, TableInfo.Column> postFollowedColumns = new HashMap<>(11);
      // owner is key position 1 and memberId is position 2, matching PRIMARY KEY(`owner`,
      // `memberId`).
      postFollowedColumns.put("owner", new TableInfo.Column("owner", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      postFollowedColumns.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
      postFollowedColumns.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postFollowedColumns.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postFollowedColumns.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postFollowedColumns.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postFollowedColumns.put("levelIcon", new TableInfo.Column("levelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postFollowedColumns.put("statusFollowed", new TableInfo.Column("statusFollowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postFollowedColumns.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postFollowedColumns.put("enableKol", new TableInfo.Column("enableKol", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postFollowedColumns.put("vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> postFollowedForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> postFollowedIndices = new HashSet<>(0);
      TableInfo postFollowedExpected = new TableInfo("PostFollowed", postFollowedColumns, postFollowedForeignKeys, postFollowedIndices);
      TableInfo postFollowedFound = TableInfo.read(connection, "PostFollowed");
      if (!postFollowedExpected.equals(postFollowedFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "PostFollowed(com.garlador.client.db.entity.PostFollowEntity).\n Expected:\n" + postFollowedExpected + "\n Found:\n" + postFollowedFound);
      }
      HashMap<String, TableInfo.Column> jallaVioColumns = new HashMap<>(8);
      // petId is position 1 and memberId position 2, in the order the key is declared. sex, below,
      // expects notNull true, as in Pets.
      jallaVioColumns.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      jallaVioColumns.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
      jallaVioColumns.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      jallaVioColumns.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      jallaVioColumns.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      jallaVioColumns.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      jallaVioColumns.put("breedName", new TableInfo.Column("breedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      jallaVioColumns.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> jallaVioForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> jallaVioIndices = new HashSet<>(0);
      TableInfo jallaVioExpected = new TableInfo("JallaVio", jallaVioColumns, jallaVioForeignKeys, jallaVioIndices);
      TableInfo jallaVioFound = TableInfo.read(connection, "JallaVio");
      if (!jallaVioExpected.equals(jallaVioFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "JallaVio(com.garlador.client.db.entity.JallaVioEntity).\n Expected:\n" + jallaVioExpected + "\n Found:\n" + jallaVioFound);
      }
      HashMap<String, TableInfo.Column> couponsColumns = new HashMap<>(8);
      // recordId is the key. couponId, couponType, statusUse and both times are required non-key
      // integers.
      couponsColumns.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      couponsColumns.put("couponId", new TableInfo.Column("couponId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      couponsColumns.put("couponName", new TableInfo.Column("couponName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      couponsColumns.put("couponType", new TableInfo.Column("couponType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      couponsColumns.put("statusUse", new TableInfo.Column("statusUse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      couponsColumns.put("timeEnd", new TableInfo.Column("timeEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      couponsColumns.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      couponsColumns.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> couponsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> couponsIndices = new HashSet<>(0);
      TableInfo couponsExpected = new TableInfo("Coupons", couponsColumns, couponsForeignKeys, couponsIndices);
      TableInfo couponsFound = TableInfo.read(connection, "Coupons");
      if (!couponsExpected.equals(couponsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Coupons(com.garlador.client.db.entity.CouponEntity).\n Expected:\n" + couponsExpected + "\n Found:\n" + couponsFound);
      }
      HashMap<String, TableInfo.Column> codeCouponsColumns = new HashMap<>(5);
      codeCouponsColumns.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      codeCouponsColumns.put("couponCode", new TableInfo.Column("couponCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      codeCouponsColumns.put("discount", new TableInfo.Column("discount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      codeCouponsColumns.put("goodsUrl", new TableInfo.Column("goodsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // amount expects REAL here, while Orders expects its amount as TEXT, so the two blocks must
      // not be aligned by copying.
      codeCouponsColumns.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> codeCouponsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> codeCouponsIndices = new HashSet<>(0);
      TableInfo codeCouponsExpected = new TableInfo("CodeCoupons", codeCouponsColumns, codeCouponsForeignKeys, codeCouponsIndices);
      TableInfo codeCouponsFound = TableInfo.read(connection, "CodeCoupons");
      if (!codeCouponsExpected.equals(codeCouponsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "CodeCoupons(com.garlador.client.db.entity.CodeCouponEntity).\n Expected:\n" + codeCouponsExpected + "\n Found:\n" + codeCouponsFound);
      }
      HashMap<String, TableInfo.Column> goodsCouponsColumns = new HashMap<>(4);
      goodsCouponsColumns.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      // group is passed without backticks. TableInfo compares plain column names, and only SQL
      // text needs the quoting.
      goodsCouponsColumns.put("group", new TableInfo.Column("group", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
      goodsCouponsColumns.put("goodsList", new TableInfo.Column("goodsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      goodsCouponsColumns.put("optionalQty", new TableInfo.Column("optionalQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> goodsCouponsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> goodsCouponsIndices = new HashSet<>(0);
      TableInfo goodsCouponsExpected = new TableInfo("GoodsCoupons", goodsCouponsColumns, goodsCouponsForeignKeys, goodsCouponsIndices);
      TableInfo goodsCouponsFound = TableInfo.read(connection, "GoodsCoupons");
      if (!goodsCouponsExpected.equals(goodsCouponsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "GoodsCoupons(com.garlador.client.db.entity.GoodsCouponEntity).\n Expected:\n" + goodsCouponsExpected + "\n Found:\n" + goodsCouponsFound);
      }
      HashMap<String, TableInfo.Column> badgesColumns = new HashMap<>(9);
      // badgeId is the required key. type, three lines down, is the only other notNull entry.
      badgesColumns.put("badgeId", new TableInfo.Column("badgeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      badgesColumns.put("badgeName", new TableInfo.Column("badgeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      badgesColumns.put("badgeImg", new TableInfo.Column("badgeImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      badgesColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      badgesColumns.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      badgesColumns.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      badgesColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      badgesColumns.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      badgesColumns.put("routerType", new TableInfo.Column("routerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> badgesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> badgesIndices = new HashSet<>(0);
      TableInfo badgesExpected = new TableInfo("Badges", badgesColumns, badgesForeignKeys, badgesIndices);
      TableInfo badgesFound = TableInfo.read(connection, "Badges");
      if (!badgesExpected.equals(badgesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Badges(com.garlador.client.db.entity.BadgeEntity).\n Expected:\n" + badgesExpected + "\n Found:\n" + badgesFound);
      }
      HashMap<String, TableInfo.Column> lvBadgesColumns = new HashMap<>(7);
      // level is the key at position 1. pawprints and rank are the remaining notNull entries.
      lvBadgesColumns.put("level", new TableInfo.Column("level", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      lvBadgesColumns.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lvBadgesColumns.put("levelIcon", new TableInfo.Column("levelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lvBadgesColumns.put("levelImage", new TableInfo.Column("levelImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lvBadgesColumns.put("pawprints", new TableInfo.Column("pawprints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lvBadgesColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      lvBadgesColumns.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> lvBadgesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> lvBadgesIndices = new HashSet<>(0);
      TableInfo lvBadgesExpected = new TableInfo("LvBadges", lvBadgesColumns, lvBadgesForeignKeys, lvBadgesIndices);
      TableInfo lvBadgesFound = TableInfo.read(connection, "LvBadges");
      if (!lvBadgesExpected.equals(lvBadgesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "LvBadges(com.garlador.client.db.entity.LvBadgeEntity).\n Expected:\n" + lvBadgesExpected + "\n Found:\n" + lvBadgesFound);
      }
      HashMap<String, TableInfo.Column> memberBadgesColumns = new HashMap<>(2);
      memberBadgesColumns.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      // badgeImg expects TEXT notNull at key position 2. A TEXT column takes part in a composite
      // key the same way an INTEGER does.
      memberBadgesColumns.put("badgeImg", new TableInfo.Column("badgeImg", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> memberBadgesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> memberBadgesIndices = new HashSet<>(0);
      TableInfo memberBadgesExpected = new TableInfo("MemberBadges", memberBadgesColumns, memberBadgesForeignKeys, memberBadgesIndices);
      TableInfo memberBadgesFound = TableInfo.read(connection, "MemberBadges");
      if (!memberBadgesExpected.equals(memberBadgesFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "MemberBadges(com.garlador.client.db.entity.MemberBadgesEntity).\n Expected:\n" + memberBadgesExpected + "\n Found:\n" + memberBadgesFound);
      }
      HashMap<String, TableInfo.Column> eventsColumns = new HashMap<>(11);
      // activityId is the required key. Six more entries expect notNull true, the same columns
      // marked NOT NULL in the Events DDL.
      eventsColumns.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      eventsColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      eventsColumns.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      eventsColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      eventsColumns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      eventsColumns.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      eventsColumns.put("timeEnd", new TableInfo.Column("timeEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      eventsColumns.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      eventsColumns.put("routerType", new TableInfo.Column("routerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      eventsColumns.put("joinCount", new TableInfo.Column("joinCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      eventsColumns.put("memberProfileUrls", new TableInfo.Column("memberProfileUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> eventsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> eventsIndices = new HashSet<>(0);
      TableInfo eventsExpected = new TableInfo("Events", eventsColumns, eventsForeignKeys, eventsIndices);
      TableInfo eventsFound = TableInfo.read(connection, "Events");
      if (!eventsExpected.equals(eventsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Events(com.garlador.client.db.entity.EventEntity).\n Expected:\n" + eventsExpected + "\n Found:\n" + eventsFound);
      }
      HashMap<String, TableInfo.Column> postTagsColumns = new HashMap<>(6);
      postTagsColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postTagsColumns.put("relateId", new TableInfo.Column("relateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // postId is position 1 and title position 2, even though type and relateId are put first.
      postTagsColumns.put("postId", new TableInfo.Column("postId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      postTagsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
      postTagsColumns.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      postTagsColumns.put("routerType", new TableInfo.Column("routerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> postTagsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> postTagsIndices = new HashSet<>(0);
      TableInfo postTagsExpected = new TableInfo("PostTags", postTagsColumns, postTagsForeignKeys, postTagsIndices);
      TableInfo postTagsFound = TableInfo.read(connection, "PostTags");
      if (!postTagsExpected.equals(postTagsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "PostTags(com.garlador.client.db.entity.PostTagEntity).\n Expected:\n" + postTagsExpected + "\n Found:\n" + postTagsFound);
      }
      HashMap<String, TableInfo.Column> moodsColumns = new HashMap<>(4);
      moodsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      // petId expects notNull false, so the Moods DDL must keep it nullable. MoodDetail then
      // filters those rows out through its inner join.
      moodsColumns.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      moodsColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      moodsColumns.put("mood", new TableInfo.Column("mood", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> moodsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> moodsIndices = new HashSet<>(0);
      TableInfo moodsExpected = new TableInfo("Moods", moodsColumns, moodsForeignKeys, moodsIndices);
      TableInfo moodsFound = TableInfo.read(connection, "Moods");
      if (!moodsExpected.equals(moodsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Moods(com.garlador.client.db.entity.MoodEntity).\n Expected:\n" + moodsExpected + "\n Found:\n" + moodsFound);
      }
      HashMap<String, TableInfo.Column> spinGiftsColumns = new HashMap<>(9);
      // recordId expects notNull false at key position 1, the nullable rowid key. giftId and
      // giftType below expect notNull true.
      spinGiftsColumns.put("recordId", new TableInfo.Column("recordId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      spinGiftsColumns.put("giftId", new TableInfo.Column("giftId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      spinGiftsColumns.put("giftName", new TableInfo.Column("giftName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      spinGiftsColumns.put("giftImg", new TableInfo.Column("giftImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      spinGiftsColumns.put("giftType", new TableInfo.Column("giftType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      spinGiftsColumns.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      spinGiftsColumns.put("routerType", new TableInfo.Column("routerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      spinGiftsColumns.put("timeAdd", new TableInfo.Column("timeAdd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      spinGiftsColumns.put("activityId", new TableInfo.Column("activityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> spinGiftsForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> spinGiftsIndices = new HashSet<>(0);
      TableInfo spinGiftsExpected = new TableInfo("SpinGifts", spinGiftsColumns, spinGiftsForeignKeys, spinGiftsIndices);
      TableInfo spinGiftsFound = TableInfo.read(connection, "SpinGifts");
      if (!spinGiftsExpected.equals(spinGiftsFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "SpinGifts(com.garlador.client.db.entity.SpinGiftEntity).\n Expected:\n" + spinGiftsExpected + "\n Found:\n" + spinGiftsFound);
      }
      HashMap<String, TableInfo.Column> obtaRioInventoryColumns = new HashMap<>(10);
      obtaRioInventoryColumns.put("propId", new TableInfo.Column("propId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      // quantity expects a nullable INTEGER. Changing the DDL to NOT NULL without editing this
      // entry would fail the check.
      obtaRioInventoryColumns.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      obtaRioInventoryColumns.put("propName", new TableInfo.Column("propName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      obtaRioInventoryColumns.put("propIcon", new TableInfo.Column("propIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      obtaRioInventoryColumns.put("propImage", new TableInfo.Column("propImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      obtaRioInventoryColumns.put("useScore", new TableInfo.Column("useScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      obtaRioInventoryColumns.put("useLuckValue", new TableInfo.Column("useLuckValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      obtaRioInventoryColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      obtaRioInventoryColumns.put("effect", new TableInfo.Column("effect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      obtaRioInventoryColumns.put("acquisition", new TableInfo.Column("acquisition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> obtaRioInventoryForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> obtaRioInventoryIndices = new HashSet<>(0);
      TableInfo obtaRioInventoryExpected = new TableInfo("ObtaRioInventory", obtaRioInventoryColumns, obtaRioInventoryForeignKeys, obtaRioInventoryIndices);
      TableInfo obtaRioInventoryFound = TableInfo.read(connection, "ObtaRioInventory");
      if (!obtaRioInventoryExpected.equals(obtaRioInventoryFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "ObtaRioInventory(com.garlador.client.db.entity.ObtaRioInventoryItemEntity).\n Expected:\n" + obtaRioInventoryExpected + "\n Found:\n" + obtaRioInventoryFound);
      }
      HashMap<String, TableInfo.Column> ordersColumns = new HashMap<>(5);
      ordersColumns.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      ordersColumns.put("orderNo", new TableInfo.Column("orderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      ordersColumns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      ordersColumns.put("timeCreate", new TableInfo.Column("timeCreate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // amount is expected as TEXT. Storing it as REAL after a migration would fail this check
      // even if every value were numeric.
      ordersColumns.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> ordersForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> ordersIndices = new HashSet<>(0);
      TableInfo ordersExpected = new TableInfo("Orders", ordersColumns, ordersForeignKeys, ordersIndices);
      TableInfo ordersFound = TableInfo.read(connection, "Orders");
      if (!ordersExpected.equals(ordersFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "Orders(com.garlador.client.db.entity.OrderEntity).\n Expected:\n" + ordersExpected + "\n Found:\n" + ordersFound);
      }
      HashMap<String, TableInfo.Column> goodsInOrdersColumns = new HashMap<>(9);
      goodsInOrdersColumns.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      // goodsId is key position 2 after orderId at 1, matching the composite key of GoodsInOrders.
      goodsInOrdersColumns.put("goodsId", new TableInfo.Column("goodsId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
      goodsInOrdersColumns.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      goodsInOrdersColumns.put("goodsImg", new TableInfo.Column("goodsImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      goodsInOrdersColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      goodsInOrdersColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      goodsInOrdersColumns.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      goodsInOrdersColumns.put("props", new TableInfo.Column("props", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      goodsInOrdersColumns.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.ForeignKey> goodsInOrdersForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> goodsInOrdersIndices = new HashSet<>(0);
      TableInfo goodsInOrdersExpected = new TableInfo("GoodsInOrders", goodsInOrdersColumns, goodsInOrdersForeignKeys, goodsInOrdersIndices);
      TableInfo goodsInOrdersFound = TableInfo.read(connection, "GoodsInOrders");
      if (!goodsInOrdersExpected.equals(goodsInOrdersFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "GoodsInOrders(com.garlador.client.db.entity.GoodsInOrderEntity).\n Expected:\n" + goodsInOrdersExpected + "\n Found:\n" + goodsInOrdersFound);
      }
      // Views are checked by SQL text, not by columns. ViewInfo holds the name and the exact
      // CREATE VIEW statement, which must equal the statement used in createAllTables.
      ViewInfo reminderDetailExpected = new ViewInfo("ReminderDetail", "CREATE VIEW `ReminderDetail` AS SELECT Reminders.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Reminders JOIN Pets ON Reminders.petId = Pets.petId");
      // ViewInfo.read takes the statement SQLite stored for the view. A view created from
      // differently spaced text fails even if it returns the same rows.
      ViewInfo reminderDetailFound = ViewInfo.read(connection, "ReminderDetail");
      if (!reminderDetailExpected.equals(reminderDetailFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "ReminderDetail(com.garlador.client.db.entity.ReminderDetail).\n Expected:\n" + reminderDetailExpected + "\n Found:\n" + reminderDetailFound);
      }
      ViewInfo noteDetailExpected = new ViewInfo("NoteDetail", "CREATE VIEW `NoteDetail` AS SELECT Notes.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Notes JOIN Pets ON Notes.petId = Pets.petId");
      ViewInfo noteDetailFound = ViewInfo.read(connection, "NoteDetail");
      if (!noteDetailExpected.equals(noteDetailFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "NoteDetail(com.garlador.client.db.entity.NoteDetail).\n Expected:\n" + noteDetailExpected + "\n Found:\n" + noteDetailFound);
      }
      // The aliases breedName and breedType are part of the compared text, so renaming either one
      // needs edits here, in createAllTables and in PetCardDetail, which reads breedName from this
      // view.
      ViewInfo petDetailExpected = new ViewInfo("PetDetail", "CREATE VIEW `PetDetail` AS SELECT Pets.*, Breeds.breedName AS breedName, Breeds.type AS breedType FROM Pets LEFT JOIN Breeds ON Pets.breedId = Breeds.breedId");
      ViewInfo petDetailFound = ViewInfo.read(connection, "PetDetail");
      if (!petDetailExpected.equals(petDetailFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "PetDetail(com.garlador.client.db.entity.PetDetail).\n Expected:\n" + petDetailExpected + "\n Found:\n" + petDetailFound);
      }
      // This text, like its copy in createAllTables, has two spaces before WHERE. The comparison
      // is textual, so removing one space in only one of the two places would make validation
      // fail.
      ViewInfo momentDetailExpected = new ViewInfo("MomentDetail", "CREATE VIEW `MomentDetail` AS SELECT * FROM Moments UNION ALL SELECT LocalMoments.* FROM LocalMoments LEFT JOIN Moments ON Moments.communityId = LocalMoments.communityId  WHERE Moments.communityId IS NULL");
      ViewInfo momentDetailFound = ViewInfo.read(connection, "MomentDetail");
      if (!momentDetailExpected.equals(momentDetailFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "MomentDetail(com.garlador.client.db.entity.MomentDetail).\n Expected:\n" + momentDetailExpected + "\n Found:\n" + momentDetailFound);
      }
      ViewInfo moodDetailExpected = new ViewInfo("MoodDetail", "CREATE VIEW `MoodDetail` AS SELECT Moods.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Moods JOIN Pets ON Moods.petId = Pets.petId");
      ViewInfo moodDetailFound = ViewInfo.read(connection, "MoodDetail");
      if (!moodDetailExpected.equals(moodDetailFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "MoodDetail(com.garlador.client.db.entity.MoodDetail).\n Expected:\n" + moodDetailExpected + "\n Found:\n" + moodDetailFound);
      }
      // The expected text includes the ORDER BY clause, so changing the sort order in the DDL
      // requires the same edit here.
      ViewInfo postPetTagsSortedExpected = new ViewInfo("PostPetTagsSorted", "CREATE VIEW `PostPetTagsSorted` AS SELECT * FROM PostPetTags ORDER BY sort ASC, petId DESC");
      ViewInfo postPetTagsSortedFound = ViewInfo.read(connection, "PostPetTagsSorted");
      if (!postPetTagsSortedExpected.equals(postPetTagsSortedFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "PostPetTagsSorted(com.garlador.client.db.entity.PostPetTagsSorted).\n Expected:\n" + postPetTagsSortedExpected + "\n Found:\n" + postPetTagsSortedFound);
      }
      // Checked last. It names PetDetail in its text, so renaming that view means editing this
      // string, the PetDetail string above and both CREATE statements.
      ViewInfo petCardDetailExpected = new ViewInfo("PetCardDetail", "CREATE VIEW `PetCardDetail` AS SELECT PetCards.*, PetDetail.breedName AS breedName, PetDetail.sex AS sex, PetDetail.birthday AS birthday FROM PetCards LEFT JOIN PetDetail ON PetCards.petId = PetDetail.petId");
      ViewInfo petCardDetailFound = ViewInfo.read(connection, "PetCardDetail");
      if (!petCardDetailExpected.equals(petCardDetailFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "PetCardDetail(com.garlador.client.db.entity.PetCardDetail).\n Expected:\n" + petCardDetailExpected + "\n Found:\n" + petCardDetailFound);
      }
      // Reached only when every earlier comparison has matched. The null message means there is
      // nothing to report.
      return new RoomOpenDelegate.ValidationResult(true, null);
   }
}
