/*
 * Holds three untyped fields (lock, target, data) whose meaning is set only by the constructor
 * that was used, and each method casts them to the types it expects. The database constructor
 * serves the batched loading of goods rows into their orders. The notification constructor serves
 * the mark-as-read confirm callback. The Firebase constructor serves building and posting a system
 * notification from an FCM message. The generic constructor serves the Uri and ClipDescription
 * getters and cancelling a scheduled task. The no-argument constructor serves binding a video
 * controller and its lifecycle callbacks under a shared monitor. Calling a method on an instance
 * built by another constructor would hit a ClassCastException on the first cast.
 */
package app.db.query;

import app.ads.VideoControllerBinder;
import app.ads.VideoLifecycleProxy;
import app.api.NotificationApi;
import app.common.Preconditions;
import app.compat.ColorUtil;
import app.content.UriSource;
import app.dateformat.ConfirmCallback;
import app.dateformat.GsonHelper;
import app.detail.EmptyVideoLifecycleCallback;
import device.DeviceUtil;
import app.dispatch.ResultCallbackHandler;
import logging.ErrorLogger;
import app.messaging.DownloadTask;
import app.messaging.ImageDownload;
import app.messaging.ImageUtil;
import app.model2.ItemProp;
import app.model2.ProductPrice;
import app.notify.AudioAttributesHelper;
import app.notify.BigPictureStyle;
import app.notify.BigTextStyle;
import app.notify.NotificationBuilder;
import app.pet.ai.PetReminderHandler;
import app.platform.PlatformCompat;
import app.reactive.ApiObservable;
import app.rx.android.MainScheduler;
import app.rx.functions.ErrorPolicies;
import app.rx.observers.ConsumerObserver;
import operators.ResponseMapper;
import schedulers.IoScheduler;
import app.scheduling.TaskRegistry;
import app.tasks.AppSetIdTask;
import app.tasks.TaskCallback;
import app.tasks.TaskHolder;
import strings.StringBuilderUtil;
import com.google.android.gms.tasks.Tasks;
import app.version.DelegateHolder;
import notifications.NotificationListViewModel;
import garlador.callbacks.MultiCallback;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.collection.LongSparseArray;
import androidx.core.graphics.drawable.IconCompat;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.network.data.ResponseData;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class MessageHandler implements ConfirmCallback, UriSource, TaskCallback {
    /**
     * Final so that the monitor used by setVideoController and setLifecycleCallbacks can never
     * change. In other roles it carries a database, executor, notification entity, task registry
     * or Uri, depending on the constructor.
     */
    public final Object lock;

    public Object target;
    public Object data;

    /**
     * Only the monitor is created here. target and data start null, which setLifecycleCallbacks
     * reads as "no controller bound yet" and setVideoController reads as "no callbacks pending".
     */
    public MessageHandler() {
        this.lock = new Object();
    }

    @Override
    public Uri getUri() {
        return (Uri) lock;
    }

    @Override
    public void clear() {
    }

    @Override
    public Uri getFallbackUri() {
        return (Uri) data;
    }

    @Override
    public Object getPlaceholder() {
        return null;
    }

    /**
     * Keeps the database in lock and builds two TableInsertAdapter instances in target and data.
     * loadGoodsInOrders passes this handler on to its batch callback.
     */
    public MessageHandler(AppDatabase_Impl this_) {
        this.lock = this_;
        this.target = new TableInsertAdapter(28);
        this.data = new TableInsertAdapter(29);
    }

    // Fills the goods lists of the orders keyed in the map; more than 999 keys are fetched in batches.
    public void loadGoodsInOrders(SQLiteConnection connection, LongSparseArray map) throws Exception {
        // An empty map means there are no keys to bind, so no query is built and no "IN ()" clause
        // can be produced.
        if (map.isEmpty()) {
            return;
        }
        // With more than 999 keys, one statement would need that many bound parameters. The map is
        // handed to RelationUtil together with a DaoCallable built over this handler and
        // connection, and this call runs no query itself.
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, new DaoCallable(5, this, connection));
            return;
        }
        StringBuilder builder = StringBuilderUtil.create("SELECT `orderId`,`goodsId`,`goodsName`,`goodsImg`,`type`,`description`,`parentId`,`props`,`price` FROM `GoodsInOrders` WHERE `orderId` IN (");
        // appendPlaceholders adds one "?" per key, so three orders give "IN (?,?,?)" once the
        // closing parenthesis is appended on the next line.
        StringUtil.appendPlaceholders(builder, map.size());
        SQLiteStatement statement = connection.prepare(builder.append(")").toString());
        // SQLite parameters are 1-based, so the key at map position i is bound at index i + 1.
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            statement.bindLong(argIndex, map.keyAt(i));
            argIndex++;
        }
        try {
            // The orderId column is found by name to map each row back to its order's list. If it
            // is missing (-1), the method returns with the lists untouched, and the finally block
            // still closes the statement.
            int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "orderId");
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                // The lookup uses the row's orderId. Rows whose id has no list in the map are
                // skipped rather than creating new entries.
                ArrayList list = (ArrayList) map.get(statement.getLong(columnIndex));
                if (list != null) {
                    GoodsInOrderEntity entity = new GoodsInOrderEntity();
                    ProductPrice price = null;
                    // Columns are read by their position in the SELECT list (0 orderId through 8
                    // price). Only goodsId and type are read without an isNull check; the rest
                    // become null when the column is NULL.
                    entity.setOrderId(statement.isNull(0) ? null : Long.valueOf(statement.getLong(0)));
                    entity.setGoodsId(statement.getLong(1));
                    entity.setGoodsName(statement.isNull(2) ? null : statement.getText(2));
                    entity.setGoodsImg(statement.isNull(3) ? null : statement.getText(3));
                    entity.setType((int) statement.getLong(4));
                    entity.setDescription(statement.isNull(5) ? null : statement.getText(5));
                    entity.setParentId(statement.isNull(6) ? null : Long.valueOf(statement.getLong(6)));
                    // props is stored as text and parsed by ItemProp.parse, which is given null
                    // when the column is NULL.
                    entity.setProps(ItemProp.parse(statement.isNull(7) ? null : statement.getText(7)));
                    // price is stored as JSON and deserialised with the shared Gson only when
                    // present, so a NULL column leaves the entity's price null.
                    String priceJson = statement.isNull(8) ? null : statement.getText(8);
                    if (priceJson != null) {
                        price = (ProductPrice) GsonHelper.gson.fromJson(priceJson, (Type) ProductPrice.class);
                    }
                    entity.setPrice(price);
                    list.add(entity);
                }
            }
        } finally {
            statement.close();
        }
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) target;
    }

    /**
     * Stores the arguments unchanged. getUri and getFallbackUri read lock and data as Uri and
     * getDescription reads target as ClipDescription. cancelPending reads the same slots as a
     * TaskRegistry, a String key and a ScheduledFuture.
     */
    public MessageHandler(Object linting, Object list, Object clickCallback) {
        this.lock = linting;
        this.target = list;
        this.data = clickCallback;
    }

    /**
     * The executor goes into lock, the service into target and the message params into data, which
     * is the layout showNotification casts back.
     */
    public MessageHandler(FirebaseMessagingService service, DelegateHolder params, ExecutorService executor) {
        this.lock = executor;
        this.target = service;
        this.data = params;
    }

    /**
     * The layout here is data = view model, lock = notification, target = view, which is what
     * onPositive casts back.
     */
    public MessageHandler(NotificationListViewModel viewModel, NotificationEntity notification, View view) {
        this.data = viewModel;
        this.lock = notification;
        this.target = view;
    }

    /**
     * Confirming sends the device id and the notification's messageId to markRead on the
     * NotificationApi held by the MultiCallback singleton. The response is mapped through a
     * PetReminderHandler tied to that messageId, and the outcome goes to success and error
     * handlers built around the stored view.
     */
    @Override
    public void onPositive(){
        MultiCallback ma = MultiCallback.getInstance();
        Long messageId =  ((NotificationEntity)lock).getMessageId();
        String uuid = DeviceUtil.getDeviceId();
            JsonObject json=new JsonObject();
            json.addProperty("uuid",uuid);
            json.addProperty("messageId",messageId);
            io.reactivex.Single<ResponseData<JsonObject>> observable = ((NotificationApi )ma.target).markRead(json);

            // Both the request and the response mapping run on the IO scheduler. Only the mapped
            // stream switches to the main thread, so the handlers that receive the view are called
            // there.
            ResponseMapper adapterObservable=new ResponseMapper(observable.subscribeOn(IoScheduler.INSTANCE).observeOn(IoScheduler.INSTANCE), new PetReminderHandler(2, messageId), ErrorPolicies.DEFAULT);
            io.reactivex.Observable result = adapterObservable.observeOn(MainScheduler.mainThread());
            ResultCallbackHandler success=new ResultCallbackHandler((View)target, 27);
            // The observer is also added to the view model's disposables after subscribing, so it
            // can be disposed with the rest of the view model's subscriptions.
            ConsumerObserver consumerObserver = new ConsumerObserver(success, new ResultCallbackHandler((View)target, 28), ErrorPolicies.DEFAULT);
            result.subscribe(consumerObserver);
            ((NotificationListViewModel)data).disposables.add(consumerObserver);

    }

    /**
     * Declining sends no request, so the message keeps its unread state.
     */
    @Override
    public void onNegative(){
    }

    /**
     * Removes the key from the registry's pending collection while holding the collection's own
     * lock, then cancels the scheduled future. The order matters: the entry disappears before the
     * future is cancelled.
     */
    @Override
    public void cancelPending(AppSetIdTask appSetIdTask) {
        TaskRegistry taskRegistry = (TaskRegistry) lock;
        String str = (String) target;
        ScheduledFuture scheduledFuture = (ScheduledFuture) data;
        synchronized (taskRegistry.pending) {
            taskRegistry.pending.remove(str);
        }
        // false lets a run that has already started finish; only runs that have not begun are
        // prevented.
        scheduledFuture.cancel(false);
    }

    /**
     * Builds and posts a notification from an FCM message. It returns true when the message was
     * handled: either posted, or flagged gcm.n.noui. It returns false only when the screen is
     * unlocked and this process reports foreground importance, leaving display to the caller.
     */
    public boolean showNotification() {
        // A message flagged gcm.n.noui asks for no visible notification, so it counts as handled
        // without building anything.
        boolean stringParam = ((DelegateHolder)data).getBooleanParam("gcm.n.noui");
        if (stringParam) {
            return true;
        }
        Context context=(FirebaseMessagingService)target;
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
        // The foreground test runs only when the keyguard is not restricting input. On a locked
        // device the notification is always built.
        if (!keyguardManager.inKeyguardRestrictedInputMode()) {
            int myPid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                while (it.hasNext()) {
                    ActivityManager.RunningAppProcessInfo next = it.next();
                    // Only this process's own entry matters. The loop stops at the matching pid
                    // whatever its importance, and any importance other than foreground continues
                    // to build the notification.
                    if (next.pid == myPid) {
                        // 100 is IMPORTANCE_FOREGROUND: nothing is shown while the app is in front
                        if (next.importance == 100) {
                            return false;
                        }
                        break;
                    }
                }
            }
        }
        DelegateHolder delegateHolder = (DelegateHolder)data;
        String param = delegateHolder.getParam("gcm.n.image");
        ImageDownload imageDownload = null;
        // The image download is started before the notification is assembled so the two overlap. A
        // malformed URL is logged and the notification goes out without a picture.
        if (!TextUtils.isEmpty(param)) {
            try {
                imageDownload = new ImageDownload(new URL(param));
            } catch (MalformedURLException unused) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + param);
            }
        }
        if (imageDownload != null) {
            ExecutorService executorService = (ExecutorService)lock;
            TaskHolder taskHolder = new TaskHolder();
            DownloadTask callable = new DownloadTask(1,imageDownload, taskHolder);
            // The future and the task are stored on the download so the wait near the end can
            // await the task and close the download on timeout or interrupt.
            Future<?> newFuture = executorService.submit(callable);
            imageDownload.future = newFuture;
            imageDownload.task = taskHolder.task;
        }

        FirebaseMessagingService service=(FirebaseMessagingService)target;
        DelegateHolder params=(DelegateHolder)data;
        PackageManager packageManager = service.getPackageManager();
        String packageName = service.getPackageName();
        Bundle metaData = null;
        try {
            // 128 is PackageManager.GET_META_DATA, needed for metaData to be filled in.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            if (applicationInfo != null) {
                metaData = applicationInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
        }
        // Falling back to Bundle.EMPTY keeps the later manifest lookups (default channel, icon,
        // colour) safe; they return null or 0 instead of failing.
        if (metaData == null) {
            metaData = Bundle.EMPTY;
        }

        // Channel: requested one, else the manifest default, else the fallback channel (API 26+ targets only)
        String requestedChannelId = params.getParam("gcm.n.android_channel_id");
        String channelId = null;
        // Stays false below API 26 or when the app's own info cannot be read. channelId then stays
        // null and the builder gets no channel.
        boolean targetsOreo = false;
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                targetsOreo = service.getPackageManager().getApplicationInfo(service.getPackageName(), 0).targetSdkVersion >= 26;
            } catch (PackageManager.NameNotFoundException e) {
                // treated as not targeting API 26
            }
        }
        if (targetsOreo) {
            NotificationManager notificationManager = service.getSystemService(NotificationManager.class);
            if (!TextUtils.isEmpty(requestedChannelId)) {
                // The requested channel is used only if the app has already created it; otherwise
                // the search moves on to the manifest default.
                if (notificationManager.getNotificationChannel(requestedChannelId) != null) {
                    channelId = requestedChannelId;
                } else {
                    Log.w("FirebaseMessaging", "Notification Channel requested (" + requestedChannelId + ") has not been created by the app. Manifest configuration, or default, value will be used.");
                }
            }
            if (channelId == null) {
                String defaultChannelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
                if (!TextUtils.isEmpty(defaultChannelId)) {
                    if (notificationManager.getNotificationChannel(defaultChannelId) != null) {
                        channelId = defaultChannelId;
                    } else {
                        Log.w("FirebaseMessaging", "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");
                    }
                } else {
                    Log.w("FirebaseMessaging", "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");
                }
            }
            if (channelId == null) {
                // The fallback channel is created only when it does not exist yet. Its label comes
                // from the fcm_fallback_notification_channel_label string resource, or "Misc" when
                // that resource is absent.
                if (PlatformCompat.getFallbackChannel(notificationManager) == null) {
                    int labelId = service.getResources().getIdentifier("fcm_fallback_notification_channel_label", "string", service.getPackageName());
                    String label;
                    if (labelId == 0) {
                        Log.e("FirebaseMessaging", "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                        label = "Misc";
                    } else {
                        label = service.getString(labelId);
                    }
                    notificationManager.createNotificationChannel(PlatformCompat.createFallbackChannel(label));
                }
                channelId = "fcm_fallback_notification_channel";
            }
        }

        String appPackage = service.getPackageName();
        Resources resources = service.getResources();
        PackageManager appPackageManager = service.getPackageManager();
        NotificationBuilder notificationBuilder = new NotificationBuilder(service, channelId);
        // Title and body are passed through limitLength. The body is also set as BigTextStyle text
        // so long messages can expand.
        String title = params.getLocalizedString(resources, appPackage, "gcm.n.title");
        if (!TextUtils.isEmpty(title)) {
            notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
        }
        String body = params.getLocalizedString(resources, appPackage, "gcm.n.body");
        if (!TextUtils.isEmpty(body)) {
            notificationBuilder.contentText = NotificationBuilder.limitLength(body);
            BigTextStyle bigTextStyle = new BigTextStyle();
            bigTextStyle.bigText = NotificationBuilder.limitLength(body);
            notificationBuilder.setStyle(bigTextStyle);
        }
        String iconName = params.getParam("gcm.n.icon");
        int iconId = 0;
        boolean iconFound = false;
        // The icon is chosen from the first candidate that is non-zero and passes isValidResource,
        // in this order: named drawable, named mipmap, the manifest default icon, the app's own
        // icon, and finally the system default app icon.
        if (!TextUtils.isEmpty(iconName)) {
            iconId = resources.getIdentifier(iconName, "drawable", appPackage);
            if (iconId != 0 && ImageUtil.isValidResource(resources, iconId)) {
                iconFound = true;
            } else {
                iconId = resources.getIdentifier(iconName, "mipmap", appPackage);
                if (iconId != 0 && ImageUtil.isValidResource(resources, iconId)) {
                    iconFound = true;
                } else {
                    Log.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.");
                }
            }
        }
        if (!iconFound) {
            iconId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (iconId == 0 || !ImageUtil.isValidResource(resources, iconId)) {
                try {
                    iconId = appPackageManager.getApplicationInfo(appPackage, 0).icon;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
                }
            }
            if (iconId == 0 || !ImageUtil.isValidResource(resources, iconId)) {
                iconId = android.R.drawable.sym_def_app_icon;
            }
        }
        notificationBuilder.notification.icon = iconId;
        String soundName = params.getParam("gcm.n.sound2");
        if (TextUtils.isEmpty(soundName)) {
            soundName = params.getParam("gcm.n.sound");
        }
        Uri uri;
        if (TextUtils.isEmpty(soundName)) {
            uri = null;
        } else if (!"default".equals(soundName) && resources.getIdentifier(soundName, "raw", appPackage) != 0) {
            uri = Uri.parse("android.resource://" + appPackage + "/raw/" + soundName);
        } else {
            uri = RingtoneManager.getDefaultUri(2);
        }
        if (uri != null) {
            Notification notification = notificationBuilder.notification;
            notification.sound = uri;
            // A stream type of -1 leaves routing to the audio attributes, which are built with
            // usage 5 and content type 4.
            notification.audioStreamType = -1;
            notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setContentType(AudioAttributesHelper.setUsage(AudioAttributesHelper.createBuilder(), 5), 4));
        }
        // The tap target is chosen in this order: click_action as an action restricted to this
        // package with the new-task flag; otherwise link_android, then link, as a VIEW intent for
        // that URI; otherwise the launcher intent. When none is found, no content intent is set.
        String clickAction = params.getParam("gcm.n.click_action");
        Intent launchIntentForPackage;
        if (!TextUtils.isEmpty(clickAction)) {
            launchIntentForPackage = new Intent(clickAction).setPackage(appPackage).setFlags(268435456);
        } else {
            String link = params.getParam("gcm.n.link_android");
            if (TextUtils.isEmpty(link)) {
                link = params.getParam("gcm.n.link");
            }
            Uri linkUri = null;
            if (!TextUtils.isEmpty(link)) {
                linkUri = Uri.parse(link);
            }
            if (linkUri != null) {
                launchIntentForPackage = new Intent("android.intent.action.VIEW").setPackage(appPackage).setData(linkUri);
            } else {
                launchIntentForPackage = appPackageManager.getLaunchIntentForPackage(appPackage);
                if (launchIntentForPackage == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app");
                }
            }
        }
        AtomicInteger requestCodes = ImageUtil.requestCodes;
        PendingIntent newPendingIntent = null;
        if (launchIntentForPackage != null) {
            // Adds the clear-top flag. The extras are the raw message bundle minus every
            // google.c., gcm.n. and gcm.notification. key, so for example {gcm.n.title, score}
            // leaves only {score} for the activity.
            launchIntentForPackage.addFlags(67108864);
            Bundle source = (Bundle) params.target;
            Bundle extras = new Bundle(source);
            for (String key : source.keySet()) {
                if (key.startsWith("google.c.") || key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                    extras.remove(key);
                }
            }
            launchIntentForPackage.putExtras(extras);
            // google.c.a.e marks analytics. It attaches the stripped message data here and also
            // turns on the dismiss broadcast below.
            if (params.getBooleanParam("google.c.a.e")) {
                launchIntentForPackage.putExtra("gcm.n.analytics_data", params.stripExtras());
            }
            // Each PendingIntent takes a fresh request code from the shared counter so it does not
            // replace an earlier one. 1140850688 is FLAG_ONE_SHOT | FLAG_IMMUTABLE.
            newPendingIntent = PendingIntent.getActivity(service, requestCodes.incrementAndGet(), launchIntentForPackage, 1140850688);
        }
        notificationBuilder.contentIntent = newPendingIntent;
        PendingIntent deleteIntent;
        if (!params.getBooleanParam("google.c.a.e")) {
            deleteIntent = null;
        } else {
            Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.stripExtras());
            // The dismiss action is wrapped under "wrapped_intent" inside a c2dm RECEIVE broadcast
            // sent only to this package.
            deleteIntent = PendingIntent.getBroadcast(service, requestCodes.incrementAndGet(), new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(service.getPackageName()).putExtra("wrapped_intent", dismissIntent), 1140850688);
        }
        if (deleteIntent != null) {
            notificationBuilder.notification.deleteIntent = deleteIntent;
        }
        // A colour string such as "#FF8800" is parsed first. If it is missing or invalid, the
        // manifest default colour resource is tried. When both fail, no colour is set.
        Integer color = null;
        String colorString = params.getParam("gcm.n.color");
        if (!TextUtils.isEmpty(colorString)) {
            try {
                color = Color.parseColor(colorString);
            } catch (IllegalArgumentException unused2) {
                Log.w("FirebaseMessaging", "Color is invalid: " + colorString + ". Notification will use default color.");
            }
        }
        if (color == null) {
            int colorRes = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (colorRes != 0) {
                try {
                    color = ColorUtil.resolve(service, colorRes);
                } catch (Resources.NotFoundException unused3) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
                    color = null;
                }
            }
        }
        if (color != null) {
            notificationBuilder.color = color;
        }
        // gcm.n.sticky is inverted: sticky notifications stay after being tapped, all others
        // auto-cancel.
        notificationBuilder.setAutoCancel(!params.getBooleanParam("gcm.n.sticky"));
        notificationBuilder.localOnly = params.getBooleanParam("gcm.n.local_only");
        String ticker = params.getParam("gcm.n.ticker");
        if (ticker != null) {
            notificationBuilder.notification.tickerText = NotificationBuilder.limitLength(ticker);
        }
        Integer priority = params.getIntParam("gcm.n.notification_priority");
        // Out-of-range values are dropped with a warning, not clamped. Priority must lie in -2..2
        // (3 is skipped), visibility in -1..1, and the count must be at least 0.
        if (priority != null && (priority.intValue() < -2 || priority.intValue() > 2)) {
            Log.w("FirebaseMessaging", "notificationPriority is invalid " + priority + ". Skipping setting notificationPriority.");
            priority = null;
        }
        if (priority != null) {
            notificationBuilder.priority = priority.intValue();
        }
        Integer visibility = params.getIntParam("gcm.n.visibility");
        if (visibility != null && (visibility.intValue() < -1 || visibility.intValue() > 1)) {
            Log.w("NotificationParams", "visibility is invalid: " + visibility + ". Skipping setting visibility.");
            visibility = null;
        }
        if (visibility != null) {
            notificationBuilder.visibility = visibility.intValue();
        }
        Integer count = params.getIntParam("gcm.n.notification_count");
        if (count != null && count.intValue() < 0) {
            Log.w("FirebaseMessaging", "notificationCount is invalid: " + count + ". Skipping setting notificationCount.");
            count = null;
        }
        if (count != null) {
            notificationBuilder.number = count.intValue();
        }
        // When the message has an event time, showWhen is set so that time is displayed instead of
        // the time of posting.
        Long eventTime = params.getEventTime();
        if (eventTime != null) {
            notificationBuilder.showWhen = true;
            notificationBuilder.notification.when = eventTime.longValue();
        }
        long[] vibrateTimings = params.getVibrateTimings();
        if (vibrateTimings != null) {
            notificationBuilder.notification.vibrate = vibrateTimings;
        }
        int[] lightSettings = params.getLightSettings();
        if (lightSettings != null) {
            // lightSettings is read as [colour, on ms, off ms].
            int ledColor = lightSettings[0];
            int ledOn = lightSettings[1];
            int ledOff = lightSettings[2];
            Notification notification2 = notificationBuilder.notification;
            notification2.ledARGB = ledColor;
            notification2.ledOnMS = ledOn;
            notification2.ledOffMS = ledOff;
            // The show-lights bit (bit 0) is first cleared with & -2 and then set again only when
            // both durations are non-zero. For example, on 500 and off 0 leaves the lights off.
            int lightsFlag = (ledOn == 0 || ledOff == 0) ? 0 : 1;
            notification2.flags = lightsFlag | (notification2.flags & -2);
        }
        // The default bits are 1 for sound, 2 for vibration and 4 for lights. Sound plus lights
        // gives 5.
        int defaults = params.getBooleanParam("gcm.n.default_sound") ? 1 : 0;
        if (params.getBooleanParam("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
        }
        if (params.getBooleanParam("gcm.n.default_light_settings")) {
            defaults |= 4;
        }
        Notification notification3 = notificationBuilder.notification;
        notification3.defaults = defaults;
        // Asking for default lights also forces the show-lights flag on, otherwise the default
        // lights would not display.
        if ((defaults & 4) != 0) {
            notification3.flags |= 1;
        }
        String tag = params.getParam("gcm.n.tag");
        // Without a tag, each message gets a unique "FCM-Notification:<uptime ms>" tag and is
        // posted separately. With a tag, a later message using the same tag and id 0 replaces the
        // earlier one.
        if (TextUtils.isEmpty(tag)) {
            tag = "FCM-Notification:" + SystemClock.uptimeMillis();
        }
        if (imageDownload != null) {
            try {
                AppSetIdTask appSetIdTask = imageDownload.task;
                Preconditions.checkNotNull(appSetIdTask);
                // The wait for the image is capped at 5 seconds. Every failure is logged and the
                // notification is posted without the picture. Timeout and interrupt also close the
                // download, and interrupt restores the thread's interrupt flag.
                Bitmap bitmap = (Bitmap) Tasks.await(appSetIdTask, 5L, TimeUnit.SECONDS);
                notificationBuilder.setLargeIcon(bitmap);
                BigPictureStyle bigPictureStyle = new BigPictureStyle();
                IconCompat iconCompat = null;
                if (bitmap != null) {
                    iconCompat = IconCompat.createWithBitmap(bitmap);
                }
                bigPictureStyle.bigPicture = iconCompat;
                bigPictureStyle.bigLargeIcon = null;
                bigPictureStyle.largeIconSet = true;
                notificationBuilder.setStyle(bigPictureStyle);
            } catch (ExecutionException e) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.getCause());
            } catch (InterruptedException unused4) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                imageDownload.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException unused5) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                imageDownload.close();
            }
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification");
        }
        ((NotificationManager) ((FirebaseMessagingService)target).getSystemService("notification")).notify(tag, 0, notificationBuilder.build());
        // Reaching here means a notification was posted.
        return true;
    }

    /**
     * The callback is recorded in data even when no controller is bound yet, so setVideoController
     * can replay it later. With a controller present, the callback is forwarded wrapped in a
     * VideoLifecycleProxy; a null callback clears it. A RemoteException is logged, not thrown.
     */
    public void setLifecycleCallbacks(EmptyVideoLifecycleCallback emptyVideoLifecycleCallback) {
        synchronized (lock) {
            data = emptyVideoLifecycleCallback;
            VideoControllerBinder controller = (VideoControllerBinder) target;
            if (controller == null) {
                return;
            }
            try {
                VideoLifecycleProxy proxy = null;
                if (emptyVideoLifecycleCallback != null) {
                    proxy = new VideoLifecycleProxy(emptyVideoLifecycleCallback);
                }
                controller.setLifecycleCallbacks(proxy);
            } catch (RemoteException e) {
                ErrorLogger.logError("Unable to call setVideoLifecycleCallbacks on video controller.", e);
            }
        }
    }

    public void setVideoController(VideoControllerBinder controller) {
        synchronized (lock) {
            // Binding replays any callbacks set earlier. Calling setLifecycleCallbacks while
            // holding lock works because Java monitors are reentrant.
            target = controller;
            Object object = data;
            if (object != null) {
                setLifecycleCallbacks((EmptyVideoLifecycleCallback)object);
            }
        }
    }
}
