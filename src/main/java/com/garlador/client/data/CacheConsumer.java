/*
 * Rx consumer that takes either a JSON user string (kind 0) or an error (any other kind). The JSON
 * result is parsed into a UserEntity and stored under "onlineuser" in the CacheStore reached
 * through owner.handler.activity. In both cases the Disposable held in the handler's view is
 * disposed afterwards, but only if it is still live.
 */
package com.garlador.client.data;

import app.db.query.WalkEventHandler;

import com.garlador.client.db.entity.UserEntity;

import app.bridge.MultiBridge;

import app.work.TextWatcherListener;

import app.dateformat.GsonHelper;

import app.ads.SessionManager;

import disposal.Disposables;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;

public final class CacheConsumer implements Consumer {
    public final int kind;
    public final TextWatcherListener owner;

    public CacheConsumer(TextWatcherListener obj, int generation) {
        this.kind = generation;
        this.owner = obj;
    }

    // Kind 0 caches the received online user; other kinds receive an error. Both then dispose the pending subscription.
    @Override
    public final void accept(Object inputObj) {
        switch (this.kind) {
            case 0: {
                TextWatcherListener listener = this.owner;
                String jsonStr = (String) inputObj;

                // Malformed JSON makes Gson throw here, before anything is cached or disposed.
                Object gsonParse = GsonHelper.gson.fromJson(jsonStr, (Type) UserEntity.class);

                UserEntity params = (UserEntity) gsonParse;
                WalkEventHandler activity = (WalkEventHandler) listener.handler;

                CacheStore cache = (CacheStore) ((SessionManager) activity.activity).appId;
                cache.putCache(params, "onlineuser");

                MultiBridge context = (MultiBridge) activity.view;
                Disposable d = (Disposable) context.target;
                // If the subscription is null or already disposed, there is nothing left to
                // release.
                if (d == null || d.isDisposed()) {
                    return;
                }
                d = (Disposable) context.target;
                Disposables.dispose(d);

                return;
            }
            default: {
                // The error itself is not used; the subscription is released.
                Throwable error = (Throwable) inputObj;

                MultiBridge context = (MultiBridge) ((WalkEventHandler) this.owner.handler).view;
                Disposable d = (Disposable) context.target;
                if (d == null || d.isDisposed()) {
                    return;
                }
                d = (Disposable) context.target;
                Disposables.dispose(d);
            }
        }
    }
}
