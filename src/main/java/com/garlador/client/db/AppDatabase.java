/*
 * Defines the app's Room database: which entity tables and views it holds, the schema version
 * (21), the step-by-step migrations that bring older files up to that version, and the abstract
 * DAO accessors Room implements. One open instance is kept in a static volatile field. It is
 * created lazily by getInstance from whatever file name databaseName holds at that moment.
 * switchDatabase changes that name and closes the open instance, so the next getInstance call
 * opens the database file for a different user.
 */
package com.garlador.client.db;

import app.json.DbTypeConverters;

import app.db.query.CouponDao_Impl;
import app.db.query.TaskDao;
import app.db.query.DatabaseHolder;
import app.db.query.RelationLoader;
import app.db.query.DeviceDao;
import app.core.ImageSourceReader;
import app.core.PersistentCookieStore;
import app.db.query.ResourceHelper;
import app.db.query.TaskHandler;
import app.db.query.ImageShareHelper;
import app.db.query.TaskDispatcher2;
import app.db.query.DiagnosticsHelper;
import app.db.query.ComponentHolder;
import app.db.query.MultiRoleHolder;
import app.db.query.MixedTaskHolder;
import app.db.query.WalkComponents;
import app.db.query.WalkEventHandler;
import app.db.query.MessageHandler;
import app.db.query.StateHolder;
import app.db.query.FactoryHelper;
import app.db.query.DatabaseCallbacks;
import app.db.query.PersistenceAdapter;
import app.db.query.ResourceHolder;
import app.db.query.ResourceHolder2;
import app.db.query.MixedTaskHelper;

import app.db.schema.VersionMigration;

import app.transaction.TransactionRunner;

import app.model2.ArticleRecord;

import app.util3.AndroidUtils;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.garlador.client.core.BasicApp;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.BadgeEntity;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.BrandEntity;
import com.garlador.client.db.entity.BreedEntity;
import com.garlador.client.db.entity.CareServicesEntity;
import com.garlador.client.db.entity.CodeCouponEntity;
import com.garlador.client.db.entity.CouponEntity;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.DewormingTypeEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.GoodsCouponEntity;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.db.entity.LocalMomentEntity;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.db.entity.LvBadgeEntity;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.MoodDetail;
import com.garlador.client.db.entity.MoodEntity;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.OptAllergiesEntity;
import com.garlador.client.db.entity.OptAloneTimeEntity;
import com.garlador.client.db.entity.OptBehaviorEntity;
import com.garlador.client.db.entity.OptExerciseTimeEntity;
import com.garlador.client.db.entity.OptFoodEntity;
import com.garlador.client.db.entity.OptHealthConditionsEntity;
import com.garlador.client.db.entity.OptWashingTempEntity;
import com.garlador.client.db.entity.OptWashingTimeEntity;
import com.garlador.client.db.entity.OrderEntity;
import com.garlador.client.db.entity.JallaVioEntity;
import com.garlador.client.db.entity.PetCardDetail;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PhysicalExamTypeEntity;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowEntity;
import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.PostPetTagsSorted;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.ReminderShadowEntity;
import com.garlador.client.db.entity.ReportReasonEntity;
import com.garlador.client.db.entity.SpinGiftEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.db.entity.TagRecordEntity;
import com.garlador.client.db.entity.TaskEntity;
import com.garlador.client.db.entity.VaccineTypeEntity;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.db.entity.WeightRecordEntity;
import com.garlador.client.libmeitu.db.entity.AIStyleEntity;
import com.garlador.client.libmeitu.db.entity.EmojiCategoryEntity;
import com.garlador.client.libmeitu.db.entity.EmojiDataEntity;

/**
 * Registers DbTypeConverters for this whole database, so Room can use its conversion methods for
 * any entity, view or DAO field whose type SQLite cannot store directly.
 */
@TypeConverters({DbTypeConverters.class,
        DbTypeConverters.class,
        DbTypeConverters.class,
        DbTypeConverters.class,
        DbTypeConverters.class,
        DbTypeConverters.class,
        DbTypeConverters.class,
        DbTypeConverters.class,
        DbTypeConverters.class,
        DbTypeConverters.class,
        DbTypeConverters.class})
@Database(entities = {
        PetEntity.class,
        BreedEntity.class,
        ReminderEntity.class,
        NoteEntity.class,
        MomentEntity.class,
        NotificationEntity.class,
        FeedbackEntity.class,
        TagEntity.class,
        DeviceEntity.class,
        MsgBoardEntity.class,
        DewormingTypeEntity.class,
        PhysicalExamTypeEntity.class,
        VaccineTypeEntity.class,
        EmojiCategoryEntity.class,
        EmojiDataEntity.class,
        LocalMomentEntity.class,
        BrandEntity.class,
        CareServicesEntity.class,
        TagRecordEntity.class,
        PetCardEntity.class,
        FamilyEntity.class,
        FamilyMemberEntity.class,
        WalkRecordEntity.class,
        TaskEntity.class,
        PopupEntity.class,
        LifeBrandEntity.class,
        LifeProductEntity.class,
        BehaviorEntity.class,
        DietEntity.class,
        GroomingEntity.class,
        HealthEntity.class,
        OptHealthConditionsEntity.class,
        OptAllergiesEntity.class,
        OptBehaviorEntity.class,
        OptExerciseTimeEntity.class,
        OptAloneTimeEntity.class,
        OptWashingTimeEntity.class,
        OptWashingTempEntity.class,
        OptFoodEntity.class,
        BCSRecordEntity.class,
        PostEntity.class,
        PostPetTagsEntity.class,
        PostCommentEntity.class,
        ReportReasonEntity.class,
        AIStyleEntity.class,
        RalbeViaEntity.class,
        ReminderShadowEntity.class,
        ArticleEntity.class,
        WeightRecordEntity.class,
        PostLikedEntity.class,
        ArticleRecord.class,
        MerchantEntity.class,
        PostFollowEntity.class,
        JallaVioEntity.class,
        CouponEntity.class,
        CodeCouponEntity.class,
        GoodsCouponEntity.class,
        BadgeEntity.class,
        LvBadgeEntity.class,
        MemberBadgesEntity.class,
        EventEntity.class,
        PostTagEntity.class,
        MoodEntity.class,
        SpinGiftEntity.class,
        ObtaRioInventoryItemEntity.class,
        OrderEntity.class,
        GoodsInOrderEntity.class,

}, version = 21, views = {
        ReminderDetail.class, NoteDetail.class, PetDetail.class, MomentDetail.class,
        PetCardDetail.class, MoodDetail.class, PostPetTagsSorted.class},
        exportSchema = true
)

public abstract class AppDatabase extends RoomDatabase implements TransactionRunner {
    // Holds the file name the next created instance will use. It starts as "basic-db" and is
    // changed only by switchDatabase. It is read and written under the AppDatabase.class lock, so
    // a name change and the creation of an instance cannot interleave.
    public static String databaseName = "basic-db";

    // Each migration covers exactly one version step, from the first argument to the second. Room
    // chains them: a file at version 18 runs 18→19, then 19→20, then 20→21. The third argument is
    // passed through unchanged and does not follow the version order, so copy it rather than
    // derive it when adding a step.
    public static final VersionMigration migration1To2 = new VersionMigration(1, 2, 10);
    public static final VersionMigration migration2To3 = new VersionMigration(2, 3, 12);
    public static final VersionMigration migration3To4 = new VersionMigration(3, 4, 13);
    public static final VersionMigration migration4To5 = new VersionMigration(4, 5, 14);
    public static final VersionMigration migration5To6 = new VersionMigration(5, 6, 15);
    public static final VersionMigration migration6To7 = new VersionMigration(6, 7, 16);
    public static final VersionMigration migration7To8 = new VersionMigration(7, 8, 17);
    public static final VersionMigration migration8To9 = new VersionMigration(8, 9, 18);
    public static final VersionMigration migration9To10 = new VersionMigration(9, 10, 19);


    // The steps are split across groups only by layout; Room treats all twenty registered
    // migrations as one set.
    public static final VersionMigration migration10To11 = new VersionMigration(10, 11, 0);
    public static final VersionMigration migration11To12 = new VersionMigration(11, 12, 1);
    public static final VersionMigration migration12To13 = new VersionMigration(12, 13, 2);
    public static final VersionMigration migration13To14 = new VersionMigration(13, 14, 3);
    public static final VersionMigration migration14To15 = new VersionMigration(14, 15, 4);
    public static final VersionMigration migration15To16 = new VersionMigration(15, 16, 5);
    public static final VersionMigration migration16To17 = new VersionMigration(16, 17, 6);

    public static final VersionMigration migration17To18 = new VersionMigration(17, 18, 7);

    public static final VersionMigration migration18To19 = new VersionMigration(18, 19, 8);
    public static final VersionMigration migration19To20 = new VersionMigration(19, 20, 9);
    // This is the last step and must end at the version declared in @Database. Raising that
    // version to 22 needs a new 21→22 migration registered in createDatabase. Otherwise Room fails
    // when it opens an existing version-21 file, because no fallback to destructive migration is
    // configured.
    public static final VersionMigration migration20To21 = new VersionMigration(20, 21, 11);


    // volatile makes sure a thread that sees a non-null value from the unlocked read in
    // getInstance also sees a fully built database. It is set to null by switchDatabase, which
    // forces the next getInstance call to rebuild.
    public static volatile AppDatabase instance;

    // Only configures the database; Room opens the file, and runs any needed migrations, on first
    // real access rather than inside build(). Each call returns a new object, so callers other
    // than getInstance would bypass the shared instance.
    public static AppDatabase createDatabase(BasicApp context, String databaseName) {
        // Registers all twenty steps, 1→2 through 20→21, so a file at any version from 1 to 20 can
        // reach 21. A missing link in the chain makes opening fail for files older than the gap.
        return Room.databaseBuilder(context, AppDatabase.class, databaseName)
                .addMigrations(migration1To2)
                .addMigrations(migration2To3)
                .addMigrations(migration3To4)
                .addMigrations(migration4To5)
                .addMigrations(migration5To6)
                .addMigrations(migration6To7)
                .addMigrations(migration7To8)
                .addMigrations(migration8To9)
                .addMigrations(migration9To10)
                .addMigrations(migration10To11)
                .addMigrations(migration11To12)
                .addMigrations(migration12To13)
                .addMigrations(migration13To14)
                .addMigrations(migration14To15)
                .addMigrations(migration15To16)
                .addMigrations(migration16To17)
                .addMigrations(migration17To18)
                .addMigrations(migration18To19)
                .addMigrations(migration19To20)
                .addMigrations(migration20To21)
                .build();
    }

    // Maps a user to a database file: null gives "basic-db", and 42 gives "basic-db42". Calling it
    // again with the same id does nothing and keeps the open instance.
    public static void switchDatabase(Long userId) {
        // Uses the same lock as getInstance, so no thread can build an instance under the old name
        // after the name has changed.
        synchronized (AppDatabase.class) {
            // Construct the new database name based on userId
            String newDatabaseName = userId == null ? "basic-db" : "basic-db" + userId;

            // Check if the new database name is the same as the current one
            if (!databaseName.equals(newDatabaseName)) {
                // Update the static databaseName field to the new name
                databaseName = newDatabaseName;
                // Close the current database instance if it exists
                if (instance != null) {
                    // Any AppDatabase reference obtained earlier from getInstance now points at a
                    // closed database. Code that cached it must fetch getInstance again after a
                    // switch.
                    instance.close();
                    // Only the instance is reset here; the new name takes effect when the next
                    // getInstance call builds from databaseName.
                    instance = null; // Reset the instance so it can be recreated
                }

            }
        }
    }

    // Lazily creates the shared database with double-checked locking. Most calls return after one
    // volatile read without taking the lock; the first call, or the first call after
    // switchDatabase, builds the instance for the current databaseName.
    public static AppDatabase getInstance() {
        // Copies the field into a local, so the fast path reads the volatile field once and
        // returns that same value even if switchDatabase nulls the field meanwhile.
        AppDatabase result = instance;
        if (result == null) {
            // A second thread may have built the instance between the unlocked check and acquiring
            // the lock, so the field is read again under the lock before anything is built.
            synchronized (AppDatabase.class) {
                result = instance;
                if (result == null) {
                    // The application object from AndroidUtils.app is passed as the context, so it
                    // must be set before the first call. The file name comes from databaseName as
                    // it stands at this moment.
                    result = instance = createDatabase(AndroidUtils.app, databaseName);
                    // Publishes the new instance to a static field of app.data.DatabaseHolder. The
                    // name is fully qualified because the imported DatabaseHolder is a different
                    // type, the return type of petDao. This runs only when an instance is built.
                    app.data.DatabaseHolder.database = result;
                }
            }
        }
        // Returns the local rather than re-reading the field, so the caller gets the instance this
        // call saw or built.
        return result;

    }

    // Room generates the implementation of every abstract accessor in its generated subclass of
    // AppDatabase. Each return type must be a Room DAO, and its queries are checked at build time
    // against the entities and views listed above.
    public abstract ImageSourceReader emojiDao();
    public abstract PersistentCookieStore lifeDao();
    public abstract DatabaseHolder petDao();
    public abstract PersistenceAdapter breedDao();
    public abstract ResourceHelper reminderDao();
    public abstract TaskHandler spinGiftDao();
    public abstract MixedTaskHolder moodDao();
    public abstract ImageShareHelper familyDao();
    public abstract MultiRoleHolder multiRoleHolder();
    public abstract WalkEventHandler notificationDao();
    public abstract ComponentHolder ralbeViaDao();
    public abstract DiagnosticsHelper popupDao();
    public abstract ResourceHolder weightDao();
    public abstract ResourceHolder2 walkRecordDao();
    public abstract TaskDispatcher2 feedbackDao();
    // An accessor added here compiles only if its DAO queries tables or views registered in
    // @Database. A new table also needs the version raised and a migration that creates it.
    public abstract DeviceDao deviceDao();
    public abstract TaskDao taskDao();
    public abstract CouponDao_Impl couponDao();
    public abstract DatabaseCallbacks recordDao();
    public abstract RelationLoader postDao();
    public abstract MixedTaskHelper inventoryDao();
    public abstract StateHolder favoriteArticleDao();
    public abstract WalkComponents noteDao();
    public abstract FactoryHelper badgeDao();
    // Accessors may be called from any thread after getInstance. Room itself rejects main-thread
    // queries unless the builder allows them, and createDatabase does not.
    public abstract MessageHandler orderDao();

}
