/*
 * Room database implementation that builds the open delegate and the invalidation tracker, clears
 * every table, declares no converters or auto-migrations, and hands out one DAO per accessor. Each
 * DAO is cached in its own volatile field and created lazily with double-checked locking on this
 * instance, so all accessors share one monitor. A DAO either takes the database in its constructor
 * or is built empty and has the database and one or two insert adapters set on it before it is
 * published. Views are reported to the tracker with the base tables they read, so writes to those
 * tables also invalidate queries on the views.
 */
package com.garlador.client.db;

import app.db.schema.AppDatabaseOpenDelegate;

import app.db.query.RelationLoader;
import app.db.query.DeviceDao;
import app.db.query.TaskDao;
import app.db.query.DeviceDao_Impl;
import app.db.query.CouponDao_Impl;
import app.db.query.ResourceHelper;
import app.db.query.TaskHandler;
import app.db.query.ImageShareHelper;
import app.db.query.MultiEntityInsertAdapter;
import app.db.query.TaskDispatcher2;
import app.db.query.DiagnosticsHelper;
import app.db.query.ComponentHolder;
import app.db.query.ResourceHolder;
import app.db.query.MultiRoleHolder;
import app.db.query.ResourceHolder2;
import app.db.query.MixedTaskHolder;
import app.db.query.MixedTaskHelper;
import app.db.query.WalkComponents;
import app.db.query.WalkEventHandler;
import app.db.query.MessageHandler;
import app.db.query.TableInsertAdapter;
import app.db.query.DatabaseHolder;
import app.db.query.StateHolder;
import app.db.query.FactoryHelper;
import app.db.query.DatabaseCallbacks;
import app.db.query.PersistenceAdapter;

import app.core.PersistentCookieStore;
import app.core.ImageSourceReader;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public static final int DEFAULT_VALUE = 0;

  // Each volatile field caches one DAO, stays null until its accessor first runs, and is never
  // reset afterwards; volatile lets the lock-free read at the top of each accessor see only a
  // fully published reference.
  public volatile ImageSourceReader emojiDao;

  public volatile PersistentCookieStore lifeDao;

  public volatile DatabaseHolder petDao;

  public volatile PersistenceAdapter breedDao;

  public volatile ResourceHelper reminderDao;

  public volatile TaskHandler spinGiftDao;

  public volatile MixedTaskHolder moodDao;

  public volatile ImageShareHelper familyDao;

  // Unlike its neighbours, this field and its accessor are named after the type they hold.
  public volatile MultiRoleHolder multiRoleHolder;

  public volatile WalkEventHandler notificationDao;

  public volatile ComponentHolder ralbeViaDao;

  public volatile DiagnosticsHelper popupDao;

  public volatile ResourceHolder weightDao;

  public volatile ResourceHolder2 walkRecordDao;

  public volatile TaskDispatcher2 feedbackDao;

  // Declared as DeviceDao, but deviceDao() stores a DeviceDao_Impl in it.
  public volatile DeviceDao deviceDao;
  public volatile TaskDao taskDao;

  // Typed as the concrete CouponDao_Impl, so callers of couponDao() get that class directly.
  public volatile CouponDao_Impl couponDao;

  public volatile DatabaseCallbacks recordDao;

  public volatile RelationLoader postDao;

  public volatile MixedTaskHelper inventoryDao;

  public volatile StateHolder favoriteArticleDao;

  public volatile WalkComponents noteDao;

  public volatile FactoryHelper badgeDao;

  public volatile MessageHandler orderDao;

  // Returns a new AppDatabaseOpenDelegate bound to this database on each call; nothing is cached
  // here.
  @Override
  public final RoomOpenDelegateMarker createOpenDelegate() {
    final RoomOpenDelegateMarker _openDelegate = new AppDatabaseOpenDelegate(this);
    return _openDelegate;
  }

  // Gives the tracker the tracked tables plus a view-to-table map, so observers of a view are
  // notified when a table the view reads is written; for example, a write to Breeds reaches
  // observers of petdetail and of petcarddetail.
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No table is registered as a shadow of another, so RemindersShadow is tracked only as an
    // ordinary table in the list below.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Each view mapped to the tables it reads from
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(7);
    // A new HashSet is created for each view; reusing one set would make every view share the last
    // set's tables.
    HashSet<String> _set;
    _set = new HashSet<String>(2);
    _set.add("Reminders");
    _set.add("Pets");
    _viewTables.put("reminderdetail", _set);
    _set = new HashSet<String>(2);
    _set.add("Notes");
    _set.add("Pets");
    _viewTables.put("notedetail", _set);
    _set = new HashSet<String>(2);
    _set.add("Pets");
    _set.add("Breeds");
    _viewTables.put("petdetail", _set);
    _set = new HashSet<String>(2);
    _set.add("Moments");
    _set.add("LocalMoments");
    _viewTables.put("momentdetail", _set);
    _set = new HashSet<String>(2);
    _set.add("Moods");
    _set.add("Pets");
    _viewTables.put("mooddetail", _set);
    // postpettagssorted reads only PostPetTags, so only writes to that table invalidate it.
    _set = new HashSet<String>(1);
    _set.add("PostPetTags");
    _viewTables.put("postpettagssorted", _set);
    // petcarddetail is the only view here that reads three tables, so writes to any one of
    // PetCards, Pets or Breeds invalidate it.
    _set = new HashSet<String>(3);
    _set.add("PetCards");
    _set.add("Pets");
    _set.add("Breeds");
    _viewTables.put("petcarddetail", _set);
    // The table names follow the same list and order as in clearAllTables(); a table added to the
    // schema needs to go into both lists, or it is either not observed or not cleared.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Pets","Breeds","Reminders","Notes","Moments","Notifications","Feedbacks","Tags","Devices","MessageBoards","DewormingTypes","PhysicalExamTypes","VaccineTypes","EmojiCategory","EmojiData","LocalMoments","Brands","CareServices","TagRecords","PetCards","Families","FamilyMembers","WalkRecords","Tasks","Popups","LifeBrands","LifeProducts","Behaviors","Diets","Groomings","Healths","OptHealthConditions","OptAllergies","OptBehaviors","OptExerciseTimes","OptAloneTimes","OptWashingTimes","OptWashingTemps","OptFoods","BCSRecords","Posts","PostPetTags","PostComments","ReportReasons","AIStyles","LostPets","RemindersShadow","Articles_Favorite","WeightRecords","PostLiked","Post_Articles","Merchants","PostFollowed","JallaVio","Coupons","CodeCoupons","GoodsCoupons","Badges","LvBadges","MemberBadges","Events","PostTags","Moods","SpinGifts","ObtaRioInventory","Orders","GoodsInOrders");
  }

  @Override
  public final void clearAllTables() {
    // Deletes the rows of each listed table; the views are left out because they hold no rows of
    // their own and empty once their base tables are empty.
    performClear(false, "Pets","Breeds","Reminders","Notes","Moments","Notifications","Feedbacks","Tags","Devices","MessageBoards","DewormingTypes","PhysicalExamTypes","VaccineTypes","EmojiCategory","EmojiData","LocalMoments","Brands","CareServices","TagRecords","PetCards","Families","FamilyMembers","WalkRecords","Tasks","Popups","LifeBrands","LifeProducts","Behaviors","Diets","Groomings","Healths","OptHealthConditions","OptAllergies","OptBehaviors","OptExerciseTimes","OptAloneTimes","OptWashingTimes","OptWashingTemps","OptFoods","BCSRecords","Posts","PostPetTags","PostComments","ReportReasons","AIStyles","LostPets","RemindersShadow","Articles_Favorite","WeightRecords","PostLiked","Post_Articles","Merchants","PostFollowed","JallaVio","Coupons","CodeCoupons","GoodsCoupons","Badges","LvBadges","MemberBadges","Events","PostTags","Moods","SpinGifts","ObtaRioInventory","Orders","GoodsInOrders");
  }

  // Maps each DAO type held in the fields above to an empty list, stating that none of them needs
  // a type converter supplied from outside; DeviceDao is keyed by its declared type rather than by
  // DeviceDao_Impl.
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PersistentCookieStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ImageSourceReader.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PersistenceAdapter.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DatabaseHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaskHandler.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DiagnosticsHelper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResourceHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResourceHolder2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MessageHandler.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MixedTaskHelper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResourceHelper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CouponDao_Impl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MixedTaskHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StateHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WalkComponents.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DatabaseCallbacks.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ImageShareHelper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MultiRoleHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WalkEventHandler.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ComponentHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaskDispatcher2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DeviceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaskDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FactoryHelper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RelationLoader.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Returns a new empty set: this database declares no auto-migration specs.
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The spec map is not read, and the new list stays empty, so Room gets no auto-migrations from
  // here.
  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final ImageSourceReader emojiDao() {
    // Fast path: once the field is set, callers return without taking the lock.
    if (emojiDao != null) {
      return emojiDao;
    } else {
      // Locks the database instance, the same monitor every other accessor uses, so first-time
      // creation of different DAOs is serialised.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited; without it two instances would be built and the later one would overwrite
        // the first.
        if(emojiDao == null) {
          final ImageSourceReader _dao = new ImageSourceReader();
          _dao.store = this;
          _dao.factory = new MultiEntityInsertAdapter(6);
          _dao.extras = new MultiEntityInsertAdapter(7);
          // The database and both insert adapters are set on the local variable before this
          // volatile write. A thread that sees a non-null emojiDao therefore never sees a DAO that
          // is still being wired.
          emojiDao = _dao;
        }
        // Returns the field rather than _dao, so a thread that found the DAO already set under the
        // lock gets the instance stored first.
        return emojiDao;
      }
    }
  }

  @Override
  public final PersistentCookieStore lifeDao() {
    if (lifeDao != null) {
      return lifeDao;
    } else {
      synchronized(this) {
        if(lifeDao == null) {
          // The constructor receives the database and nothing else is set, so a single volatile
          // assignment publishes a finished object.
          lifeDao = new PersistentCookieStore(this);
        }
        return lifeDao;
      }
    }
  }

  @Override
  public final DatabaseHolder petDao() {
    if (petDao != null) {
      return petDao;
    } else {
      synchronized(this) {
        if(petDao == null) {
          petDao = new DatabaseHolder(this);
        }
        return petDao;
      }
    }
  }

  @Override
  public final PersistenceAdapter breedDao() {
    if (breedDao != null) {
      return breedDao;
    } else {
      synchronized(this) {
        if(breedDao == null) {
          // Built like emojiDao(): context and the table adapter are set on the local before
          // breedDao is assigned.
          final PersistenceAdapter _dao = new PersistenceAdapter();
          _dao.context = this;
          _dao.value = new TableInsertAdapter(4);
          breedDao = _dao;
        }
        return breedDao;
      }
    }
  }

  @Override
  public final ResourceHelper reminderDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          reminderDao = new ResourceHelper(this);
        }
        return reminderDao;
      }
    }
  }

  @Override
  public final TaskHandler spinGiftDao() {
    if (spinGiftDao != null) {
      return spinGiftDao;
    } else {
      synchronized(this) {
        if(spinGiftDao == null) {
          spinGiftDao = new TaskHandler(this);
        }
        return spinGiftDao;
      }
    }
  }

  @Override
  public final MixedTaskHolder moodDao() {
    if (moodDao != null) {
      return moodDao;
    } else {
      synchronized(this) {
        if(moodDao == null) {
          moodDao = new MixedTaskHolder(this);
        }
        return moodDao;
      }
    }
  }

  @Override
  public final ImageShareHelper familyDao() {
    if (familyDao != null) {
      return familyDao;
    } else {
      synchronized(this) {
        if(familyDao == null) {
          // view, url and uri are all filled in before familyDao becomes non-null, so other
          // threads never observe a half-wired instance.
          final ImageShareHelper _dao = new ImageShareHelper();
          _dao.view = this;
          _dao.url = new TableInsertAdapter(14);
          _dao.uri = new TableInsertAdapter(15);
          familyDao = _dao;
        }
        return familyDao;
      }
    }
  }

  @Override
  public final MultiRoleHolder multiRoleHolder() {
    if (multiRoleHolder != null) {
      return multiRoleHolder;
    } else {
      synchronized(this) {
        if(multiRoleHolder == null) {
          multiRoleHolder = new MultiRoleHolder(this);
        }
        return multiRoleHolder;
      }
    }
  }

  @Override
  public final WalkEventHandler notificationDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          // Gets only one insert adapter, set on the local before the field write publishes it.
          final WalkEventHandler _dao = new WalkEventHandler();
          _dao.view = this;
          _dao.activity = new TableInsertAdapter(27);
          notificationDao = _dao;
        }
        return notificationDao;
      }
    }
  }

  @Override
  public final ComponentHolder ralbeViaDao() {
    if (ralbeViaDao != null) {
      return ralbeViaDao;
    } else {
      synchronized(this) {
        if(ralbeViaDao == null) {
          ralbeViaDao = new ComponentHolder(this);
        }
        return ralbeViaDao;
      }
    }
  }

  @Override
  public final DiagnosticsHelper popupDao() {
    if (popupDao != null) {
      return popupDao;
    } else {
      synchronized(this) {
        if(popupDao == null) {
          popupDao = new DiagnosticsHelper(this);
        }
        return popupDao;
      }
    }
  }

  @Override
  public final ResourceHolder weightDao() {
    if (weightDao != null) {
      return weightDao;
    } else {
      synchronized(this) {
        if(weightDao == null) {
          // primary, secondary and tertiary are set on the local first; assigning weightDao
          // earlier would let the lock-free read return a DAO with null adapters.
          final ResourceHolder _dao = new ResourceHolder();
          _dao.primary = this;
          _dao.secondary = new MultiEntityInsertAdapter(1);
          _dao.tertiary = new MultiEntityInsertAdapter(2);
          weightDao = _dao;
        }
        return weightDao;
      }
    }
  }

  @Override
  public final ResourceHolder2 walkRecordDao() {
    if (walkRecordDao != null) {
      return walkRecordDao;
    } else {
      synchronized(this) {
        if(walkRecordDao == null) {
          walkRecordDao = new ResourceHolder2(this);
        }
        return walkRecordDao;
      }
    }
  }

  @Override
  public final TaskDispatcher2 feedbackDao() {
    if (feedbackDao != null) {
      return feedbackDao;
    } else {
      synchronized(this) {
        if(feedbackDao == null) {
          feedbackDao = new TaskDispatcher2(this);
        }
        return feedbackDao;
      }
    }
  }

  @Override
  public final DeviceDao deviceDao() {
    if (deviceDao != null) {
      return deviceDao;
    } else {
      synchronized(this) {
        if(deviceDao == null) {
          // The field is declared as DeviceDao, but the instance created here is DeviceDao_Impl.
          deviceDao = new DeviceDao_Impl(this);
        }
        return deviceDao;
      }
    }
  }

  @Override
  public final TaskDao taskDao() {
    if (taskDao != null) {
      return taskDao;
    } else {
      synchronized(this) {
        if(taskDao == null) {
          taskDao = new TaskDao(this);
        }
        return taskDao;
      }
    }
  }

  @Override
  public final CouponDao_Impl couponDao() {
    if (couponDao != null) {
      return couponDao;
    } else {
      synchronized(this) {
        if(couponDao == null) {
          // The concrete CouponDao_Impl is created and returned as is, matching the field's type.
          couponDao = new CouponDao_Impl(this);
        }
        return couponDao;
      }
    }
  }

  @Override
  public final DatabaseCallbacks recordDao() {
    if (recordDao != null) {
      return recordDao;
    } else {
      synchronized(this) {
        if(recordDao == null) {
          recordDao = new DatabaseCallbacks(this);
        }
        return recordDao;
      }
    }
  }

  @Override
  public final RelationLoader postDao() {
    if (postDao != null) {
      return postDao;
    } else {
      synchronized(this) {
        if(postDao == null) {
          postDao = new RelationLoader(this);
        }
        return postDao;
      }
    }
  }

  @Override
  public final MixedTaskHelper inventoryDao() {
    if (inventoryDao != null) {
      return inventoryDao;
    } else {
      synchronized(this) {
        if(inventoryDao == null) {
          // payload and target are set before the volatile write, as in the other multi-step
          // accessors.
          final MixedTaskHelper _dao = new MixedTaskHelper();
          _dao.payload = this;
          _dao.target = new MultiEntityInsertAdapter(4);
          inventoryDao = _dao;
        }
        return inventoryDao;
      }
    }
  }

  @Override
  public final StateHolder favoriteArticleDao() {
    if (favoriteArticleDao != null) {
      return favoriteArticleDao;
    } else {
      synchronized(this) {
        if(favoriteArticleDao == null) {
          favoriteArticleDao = new StateHolder(this);
        }
        return favoriteArticleDao;
      }
    }
  }

  @Override
  public final WalkComponents noteDao() {
    if (noteDao != null) {
      return noteDao;
    } else {
      synchronized(this) {
        if(noteDao == null) {
          noteDao = new WalkComponents(this);
        }
        return noteDao;
      }
    }
  }

  @Override
  public final FactoryHelper badgeDao() {
    if (badgeDao != null) {
      return badgeDao;
    } else {
      synchronized(this) {
        if(badgeDao == null) {
          // first, second and third are wired on the local before badgeDao is published.
          final FactoryHelper _dao = new FactoryHelper();
          _dao.first = this;
          _dao.second = new TableInsertAdapter(2);
          _dao.third = new TableInsertAdapter(3);
          badgeDao = _dao;
        }
        return badgeDao;
      }
    }
  }

  @Override
  public final MessageHandler orderDao() {
    if (orderDao != null) {
      return orderDao;
    } else {
      synchronized(this) {
        if(orderDao == null) {
          // Same single-constructor publication as the other accessors that pass the database to
          // the DAO's constructor.
          orderDao = new MessageHandler(this);
        }
        return orderDao;
      }
    }
  }
}
