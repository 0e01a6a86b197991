package com.garlador.client.core;

import com.google.firebase.FirebaseApp;
import com.garlador.client.data.AppCache;
import com.garlador.client.data.CacheStore;
import com.garlador.client.db.AppDatabase;

import app.ads.SessionManager;
import jallavio.CacheHolder;

/**
 * Robolectric's stand-in for BasicApp (it picks a Test-prefixed class by name). A device starts
 * each run in a new process and starts the manifest's content providers, FirebaseInitProvider
 * among them, before the application. Robolectric keeps static fields from test to test and starts
 * no providers, so this drops the session, cache and database singletons (the database of the
 * last test's member would stay open on its files, and the reminder fetch times would skip the
 * fetch into the new one) and initialises Firebase, then runs BasicApp as it is.
 */
public class TestBasicApp extends BasicApp {
    @Override
    public void onCreate() {
        SessionManager.instance = null;
        AppCache.instance = null;
        CacheStore.instance = null;
        AppDatabase.instance = null;
        AppDatabase.databaseName = "basic-db";
        CacheHolder.instance = null;
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
