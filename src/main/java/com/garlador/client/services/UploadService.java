package com.garlador.client.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.room.util.DBUtil;

import api.CommunityApi;

import app.db.query.DatabaseQuery;
import app.db.query.DatabaseTask;
import app.garlador.callback.DispatchTask;
import app.moment.CallbackDispatcher;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.network.data.ResponseData;

import device.DeviceUtil;

import upload.UploadRepository;

import java.io.File;
import java.util.List;

/**
 * Sends the moments queued in LocalMoments. Each moment's image goes up through v1/file/upload,
 * then the moment is added under its allocated community id with v1/community/add, and only then
 * is it moved from LocalMoments to Moments. A moment that fails stays queued for the next start.
 */
public class UploadService extends Service {
    private static final String TAG = "UploadService";

    /**
     * The worker now running, or null. A start while it runs only asks it for one more pass, so
     * rows queued meanwhile are picked up.
     */
    private Thread worker;
    private boolean again;
    private int lastStartId;
    private volatile boolean stopped;

    public static void start(Context context) {
        context.startService(new Intent(context, UploadService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, UploadService.class));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            lastStartId = startId;
            if (worker != null) {
                again = true;
            } else {
                worker = new Thread(this::drain, TAG);
                worker.start();
            }
        }
        // The queue lives in the database, so a killed process loses nothing: the next start
        // sends what is left.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Checked before every database write, so after a stop (logout clears the tables next)
        // nothing more is written.
        stopped = true;
        super.onDestroy();
    }

    private void drain() {
        while (true) {
            AppDatabase_Impl db = (AppDatabase_Impl) AppDatabase.getInstance();
            List<MomentEntity> queued = (List<MomentEntity>) DBUtil.performBlocking(db, true, false, new DatabaseTask(16));
            for (MomentEntity moment : queued) {
                if (stopped) {
                    return;
                }
                try {
                    send(moment);
                } catch (RuntimeException e) {
                    // A network error ends this pass; the rest stays queued.
                    Log.w(TAG, "upload of moment " + moment.getCommunityId() + " failed", e);
                    break;
                }
            }
            synchronized (this) {
                if (again && !stopped) {
                    again = false;
                    continue;
                }
                worker = null;
                if (!stopped) {
                    // Stops only if no start came after the latest one seen here.
                    stopSelfResult(lastStartId);
                }
                return;
            }
        }
    }

    private void send(MomentEntity moment) {
        String image = moment.getImage();
        File file = image == null ? null : new File(image);
        if (file == null || !file.exists()) {
            // The cached image is gone, so the moment can never be sent; it leaves the queue.
            AppDatabase_Impl db = (AppDatabase_Impl) AppDatabase.getInstance();
            DBUtil.performBlocking(db, false, true, new DatabaseQuery(12, moment.getCommunityId()));
            return;
        }
        ResponseData<JsonObject> uploaded = UploadRepository.getInstance().uploadFile(file).blockingFirst();
        if (uploaded.getCode() != 200) {
            Log.w(TAG, "upload of moment " + moment.getCommunityId() + ": " + uploaded.getMessage());
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        body.addProperty("communityId", moment.getCommunityId());
        body.addProperty("petId", moment.getPetId());
        body.addProperty("image", uploaded.getData().get("url").getAsString());
        body.addProperty("timeImage", moment.getTimeImage());
        CommunityApi api = (CommunityApi) CallbackDispatcher.getInstance().target;
        ResponseData<JsonObject> added = api.addCommunity(body).blockingGet();
        if (added.getCode() != 200) {
            Log.w(TAG, "add of moment " + moment.getCommunityId() + ": " + added.getMessage());
            return;
        }
        if (stopped) {
            return;
        }
        // Moves the moment, still with its local image, from LocalMoments to Moments.
        new DispatchTask(moment, 20).run();
    }
}
