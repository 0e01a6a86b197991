package com.garlador.client.core;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.garlador.client.data.AppCache;
import com.garlador.client.data.CacheStore;
import com.garlador.client.db.AppDatabase;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

import app.ads.SessionManager;
import app.paging.ui.AppConfig;
import app.paging.ui.PresenterQueue;
import app.pet.ActionDispatcher;
import app.pets2.PetRepository;
import app.pets2.UserRepository;
import app.records.HealthRecordRepository;
import app.reminder2.ReminderRepository;
import io.reactivex.schedulers.Schedulers;
import jallavio.CacheHolder;

/**
 * Robolectric's stand-in for BasicApp (it picks a Test-prefixed class by name). A device starts
 * each run in a new process and starts the merged manifest's content providers (FirebaseInitProvider,
 * androidx.startup's InitializationProvider with ProcessLifecycleOwner and WorkManager) before the
 * application. Robolectric keeps static fields and the last test's threads from test to test and
 * starts no providers, so this ends the last test's Rx io threads (the pet list its app was still
 * storing went into the next test's database, whose pets tab then showed that pet first), drops the
 * session, cache, database and repository singletons (the database of the last test's member would
 * stay open on its files, and the reminder fetch times would skip the fetch into the new one), the
 * signed-in flag (AppConfig.firstLaunch), the popup queue (a popup of an earlier test left current
 * would hold back the next test's popups), the startup, WorkManager and process-lifecycle state,
 * starts the providers in their init order, then runs BasicApp as it is.
 */
public class TestBasicApp extends BasicApp {
    @Override
    public void onCreate() {
        Schedulers.shutdown();
        try {
            for (Thread thread : Thread.getAllStackTraces().keySet()) { // other sandboxes' threads run their own Rx classes
                if (thread.getName().startsWith("RxCachedThreadScheduler") && thread.getContextClassLoader() == Schedulers.class.getClassLoader()) {
                    thread.join(10_000);
                }
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        Schedulers.start();
        SessionManager.instance = null;
        AppCache.instance = null;
        CacheStore.instance = null;
        AppDatabase.instance = null;
        AppDatabase.databaseName = "basic-db";
        CacheHolder.instance = null;
        PetRepository.instance = null;
        UserRepository.instance = null;
        ReminderRepository.instance = null;
        HealthRecordRepository.instance = null;
        ActionDispatcher.instance = null;
        AppConfig.firstLaunch = false;
        PresenterQueue.current = null;
        PresenterQueue.pendingQueue.clear();
        try {
            set(AppInitializer.class, null, "sInstance", null);
            set(WorkManagerImpl.class, null, "sDefaultInstance", null);
            set(WorkManagerImpl.class, null, "sDelegatedInstance", null);
            Object owner = ProcessLifecycleOwner.get();
            set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
            set(ProcessLifecycleOwner.class, owner, "stopSent", true);
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, Comparator.comparingInt(info -> -info.initOrder));
            for (ProviderInfo info : providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
