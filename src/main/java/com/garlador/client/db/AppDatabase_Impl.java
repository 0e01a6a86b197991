package com.garlador.client.db;

import app.db.schema.AppDatabaseOpenDelegate;

import app.db.query.RelationLoader;
import app.db.query.DeviceDao;
import app.db.query.TaskDispatcher;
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
import query.OrderDao;
import app.db.query.PersistenceAdapter;
import app.db.query.ActionModeWrapper;
import query.WalkDao;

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

  // Every DAO field is volatile, and the double-checked getters depend on that. Without it,
  // another thread could read a reference to a DAO whose own fields are not yet visible to it.
  // Each field stays null until its getter first runs.
  public volatile ImageSourceReader shareDao;

  public volatile PersistentCookieStore lifeDao;

  public volatile DatabaseHolder weightDao;

  public volatile PersistenceAdapter behaviorDao;

  public volatile FactoryHelper factoryHelper;

  public volatile TaskHandler petDao;

  public volatile DiagnosticsHelper petCardDao;

  public volatile MessageHandler spinGiftDao;

  public volatile ActionModeWrapper popupDao;

  public volatile MixedTaskHelper eventDao;

  public volatile ResourceHelper noteDao;

  public volatile TaskDispatcher couponDao;

  public volatile MixedTaskHolder reminderDao;

  public volatile StateHolder groomingDao;

  public volatile WalkComponents messageBoardDao;

  public volatile DatabaseCallbacks healthDao;

  public volatile ImageShareHelper familyDao;

  public volatile MultiRoleHolder feedbackDao;

  public volatile WalkEventHandler tagDao;

  public volatile ResourceHolder moodDao;

  public volatile ResourceHolder2 postDao;

  public volatile TaskDispatcher2 deviceDao;

  public volatile DeviceDao walkDao;

  public volatile ComponentHolder taskDao;

  public volatile RelationLoader orderDao;

  @Override
  public final RoomOpenDelegateMarker createOpenDelegate() {
    final RoomOpenDelegateMarker _openDelegate = new AppDatabaseOpenDelegate(this);
    return _openDelegate;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables, so an empty map with capacity 0 is passed.
    final Map<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    // Each view mapped to the tables it reads from
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(7);
    HashSet<String> _set;
    _set = new HashSet<String>(2);
    _set.add("Reminders");
    _set.add("Pets");
    // Keys are lowercase view names. A write to any table in a view's set also notifies observers
    // of that view. For example, a change to Pets reaches reminderdetail, notedetail, petdetail,
    // mooddetail and petcarddetail.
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
    _set = new HashSet<String>(1);
    _set.add("PostPetTags");
    _viewTables.put("postpettagssorted", _set);
    _set = new HashSet<String>(3);
    _set.add("PetCards");
    _set.add("Pets");
    _set.add("Breeds");
    _viewTables.put("petcarddetail", _set);
    // Observers can only be registered for names listed here or in the view map. A table left off
    // this list cannot be observed, even if it exists in the schema.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Pets","Breeds","Reminders","Notes","Moments","Notifications","Feedbacks","Tags","Devices","MessageBoards","DewormingTypes","PhysicalExamTypes","VaccineTypes","EmojiCategory","EmojiData","LocalMoments","Brands","CareServices","TagRecords","PetCards","Families","FamilyMembers","WalkRecords","Tasks","Popups","LifeBrands","LifeProducts","Behaviors","Diets","Groomings","Healths","OptHealthConditions","OptAllergies","OptBehaviors","OptExerciseTimes","OptAloneTimes","OptWashingTimes","OptWashingTemps","OptFoods","BCSRecords","Posts","PostPetTags","PostComments","ReportReasons","AIStyles","LostPets","RemindersShadow","Articles_Favorite","WeightRecords","PostLiked","Post_Articles","Merchants","PostFollowed","JallaVio","Coupons","CodeCoupons","GoodsCoupons","Badges","LvBadges","MemberBadges","Events","PostTags","Moods","SpinGifts","ObtaRioInventory","Orders","GoodsInOrders");
  }

  @Override
  public final void clearAllTables() {
    // This list has the same table names as the invalidation tracker. Keep the two lists in step
    // so that clearing covers every tracked table.
    performClear(false, "Pets","Breeds","Reminders","Notes","Moments","Notifications","Feedbacks","Tags","Devices","MessageBoards","DewormingTypes","PhysicalExamTypes","VaccineTypes","EmojiCategory","EmojiData","LocalMoments","Brands","CareServices","TagRecords","PetCards","Families","FamilyMembers","WalkRecords","Tasks","Popups","LifeBrands","LifeProducts","Behaviors","Diets","Groomings","Healths","OptHealthConditions","OptAllergies","OptBehaviors","OptExerciseTimes","OptAloneTimes","OptWashingTimes","OptWashingTemps","OptFoods","BCSRecords","Posts","PostPetTags","PostComments","ReportReasons","AIStyles","LostPets","RemindersShadow","Articles_Favorite","WeightRecords","PostLiked","Post_Articles","Merchants","PostFollowed","JallaVio","Coupons","CodeCoupons","GoodsCoupons","Badges","LvBadges","MemberBadges","Events","PostTags","Moods","SpinGifts","ObtaRioInventory","Orders","GoodsInOrders");
  }

  // Maps each DAO type to the type converters it requires. Every list is empty, so no DAO needs a
  // converter. A new DAO type should get its own entry here.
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
    _typeConvertersMap.put(TaskDispatcher.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MixedTaskHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StateHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WalkComponents.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DatabaseCallbacks.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ImageShareHelper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MultiRoleHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WalkEventHandler.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ComponentHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaskDispatcher2.class, Collections.<Class<?>>emptyList());
    // This entry is keyed by the WalkDao type, not by the DeviceDao class that getWalkDao builds.
    // OrderDao below follows the same pattern with RelationLoader.
    _typeConvertersMap.put(WalkDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FactoryHelper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActionModeWrapper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: this database needs no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are defined. The list is empty whatever specs are passed in.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Builds the DAO lazily, once per database, with double-checked locking. The unlocked read
  // handles the usual case where the DAO already exists. The second null check inside the lock
  // stops two racing threads from each building their own instance. Every getter below follows the
  // same pattern.
  public final ImageSourceReader getShareDao() {
    if (shareDao != null) {
      return shareDao;
    } else {
      synchronized(this) {
        if(shareDao == null) {
          final ImageSourceReader _dao = new ImageSourceReader();
          _dao.database = this;
          _dao.insertAdapter = new MultiEntityInsertAdapter(6);
          _dao.secondInsertAdapter = new MultiEntityInsertAdapter(7);
          // The database and both insert adapters are set on the local variable before this
          // volatile write. A thread that sees a non-null shareDao therefore never sees a DAO that
          // is still being wired.
          shareDao = _dao;
        }
        return shareDao;
      }
    }
  }

  public final PersistentCookieStore getLifeDao() {
    if (lifeDao != null) {
      return lifeDao;
    } else {
      synchronized(this) {
        if(lifeDao == null) {
          // This DAO takes the database through its constructor and needs no further wiring. A
          // single assignment fully publishes it.
          lifeDao = new PersistentCookieStore(this);
        }
        return lifeDao;
      }
    }
  }

  @Override
  public final DatabaseHolder getWeightDao() {
    if (weightDao != null) {
      return weightDao;
    } else {
      synchronized(this) {
        if(weightDao == null) {
          weightDao = new DatabaseHolder(this);
        }
        return weightDao;
      }
    }
  }

  @Override
  public final PersistenceAdapter getBehaviorDao() {
    if (behaviorDao != null) {
      return behaviorDao;
    } else {
      synchronized(this) {
        if(behaviorDao == null) {
          // The database and insert adapter are set before the volatile write below. That way no
          // other thread sees the DAO without them.
          final PersistenceAdapter _dao = new PersistenceAdapter();
          _dao.database = this;
          _dao.insertAdapter = new TableInsertAdapter(4);
          behaviorDao = _dao;
        }
        return behaviorDao;
      }
    }
  }

  @Override
  public final ResourceHelper getNoteDao() {
    if (noteDao != null) {
      return noteDao;
    } else {
      synchronized(this) {
        if(noteDao == null) {
          noteDao = new ResourceHelper(this);
        }
        return noteDao;
      }
    }
  }

  @Override
  public final TaskHandler getPetDao() {
    if (petDao != null) {
      return petDao;
    } else {
      synchronized(this) {
        if(petDao == null) {
          petDao = new TaskHandler(this);
        }
        return petDao;
      }
    }
  }

  @Override
  public final MixedTaskHolder getReminderDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          reminderDao = new MixedTaskHolder(this);
        }
        return reminderDao;
      }
    }
  }

  @Override
  public final ImageShareHelper getFamilyDao() {
    if (familyDao != null) {
      return familyDao;
    } else {
      synchronized(this) {
        if(familyDao == null) {
          final ImageShareHelper _dao = new ImageShareHelper();
          _dao.database = this;
          _dao.insertAdapter = new TableInsertAdapter(14);
          _dao.secondInsertAdapter = new TableInsertAdapter(15);
          familyDao = _dao;
        }
        return familyDao;
      }
    }
  }

  @Override
  public final MultiRoleHolder getFeedbackDao() {
    if (feedbackDao != null) {
      return feedbackDao;
    } else {
      synchronized(this) {
        if(feedbackDao == null) {
          feedbackDao = new MultiRoleHolder(this);
        }
        return feedbackDao;
      }
    }
  }

  @Override
  public final WalkEventHandler getTagDao() {
    if (tagDao != null) {
      return tagDao;
    } else {
      synchronized(this) {
        if(tagDao == null) {
          final WalkEventHandler _dao = new WalkEventHandler();
          _dao.database = this;
          _dao.insertAdapter = new TableInsertAdapter(27);
          tagDao = _dao;
        }
        return tagDao;
      }
    }
  }

  @Override
  public final ComponentHolder getTaskDao() {
    if (taskDao != null) {
      return taskDao;
    } else {
      synchronized(this) {
        if(taskDao == null) {
          taskDao = new ComponentHolder(this);
        }
        return taskDao;
      }
    }
  }

  @Override
  public final DiagnosticsHelper getPetCardDao() {
    if (petCardDao != null) {
      return petCardDao;
    } else {
      synchronized(this) {
        if(petCardDao == null) {
          petCardDao = new DiagnosticsHelper(this);
        }
        return petCardDao;
      }
    }
  }

  @Override
  public final ResourceHolder getMoodDao() {
    if (moodDao != null) {
      return moodDao;
    } else {
      synchronized(this) {
        if(moodDao == null) {
          final ResourceHolder _dao = new ResourceHolder();
          _dao.database = this;
          _dao.insertAdapter = new MultiEntityInsertAdapter(1);
          _dao.secondInsertAdapter = new MultiEntityInsertAdapter(2);
          moodDao = _dao;
        }
        return moodDao;
      }
    }
  }

  @Override
  public final ResourceHolder2 getPostDao() {
    if (postDao != null) {
      return postDao;
    } else {
      synchronized(this) {
        if(postDao == null) {
          postDao = new ResourceHolder2(this);
        }
        return postDao;
      }
    }
  }

  @Override
  public final TaskDispatcher2 getDeviceDao() {
    if (deviceDao != null) {
      return deviceDao;
    } else {
      synchronized(this) {
        if(deviceDao == null) {
          deviceDao = new TaskDispatcher2(this);
        }
        return deviceDao;
      }
    }
  }

  @Override
  public final WalkDao getWalkDao() {
    if (walkDao != null) {
      return walkDao;
    } else {
      synchronized(this) {
        if(walkDao == null) {
          // The field is typed DeviceDao, but the getter returns WalkDao. Callers of getWalkDao
          // therefore only see the WalkDao interface.
          walkDao = new DeviceDao(this);
        }
        return walkDao;
      }
    }
  }

  @Override
  public final TaskDispatcher getCouponDao() {
    if (couponDao != null) {
      return couponDao;
    } else {
      synchronized(this) {
        if(couponDao == null) {
          couponDao = new TaskDispatcher(this);
        }
        return couponDao;
      }
    }
  }

  @Override
  public final DatabaseCallbacks getHealthDao() {
    if (healthDao != null) {
      return healthDao;
    } else {
      synchronized(this) {
        if(healthDao == null) {
          healthDao = new DatabaseCallbacks(this);
        }
        return healthDao;
      }
    }
  }

  @Override
  public final ActionModeWrapper getPopupDao() {
    if (popupDao != null) {
      return popupDao;
    } else {
      synchronized(this) {
        if(popupDao == null) {
          popupDao = new ActionModeWrapper(this);
        }
        return popupDao;
      }
    }
  }

  @Override
  public final OrderDao getOrderDao() {
    if (orderDao != null) {
      return orderDao;
    } else {
      synchronized(this) {
        if(orderDao == null) {
          // The field is typed RelationLoader, but the getter returns OrderDao, so callers only
          // see the OrderDao interface.
          orderDao = new RelationLoader(this);
        }
        return orderDao;
      }
    }
  }

  @Override
  public final MixedTaskHelper getEventDao() {
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          final MixedTaskHelper _dao = new MixedTaskHelper();
          _dao.database = this;
          _dao.insertAdapter = new MultiEntityInsertAdapter(4);
          eventDao = _dao;
        }
        return eventDao;
      }
    }
  }

  @Override
  public final StateHolder getGroomingDao() {
    if (groomingDao != null) {
      return groomingDao;
    } else {
      synchronized(this) {
        if(groomingDao == null) {
          groomingDao = new StateHolder(this);
        }
        return groomingDao;
      }
    }
  }

  @Override
  public final WalkComponents getMessageBoardDao() {
    if (messageBoardDao != null) {
      return messageBoardDao;
    } else {
      synchronized(this) {
        if(messageBoardDao == null) {
          messageBoardDao = new WalkComponents(this);
        }
        return messageBoardDao;
      }
    }
  }

  @Override
  public final FactoryHelper getFactoryHelper() {
    if (factoryHelper != null) {
      return factoryHelper;
    } else {
      synchronized(this) {
        if(factoryHelper == null) {
          final FactoryHelper _dao = new FactoryHelper();
          _dao.database = this;
          _dao.insertAdapter = new TableInsertAdapter(2);
          _dao.secondInsertAdapter = new TableInsertAdapter(3);
          factoryHelper = _dao;
        }
        return factoryHelper;
      }
    }
  }

  @Override
  public final MessageHandler getSpinGiftDao() {
    if (spinGiftDao != null) {
      return spinGiftDao;
    } else {
      synchronized(this) {
        if(spinGiftDao == null) {
          spinGiftDao = new MessageHandler(this);
        }
        return spinGiftDao;
      }
    }
  }
}
