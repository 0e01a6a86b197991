/*
 * Hosts the app's main screen: a bottom navigation bar wired to a navigation controller, plus the
 * startup work run in onCreate. onCreate may restore cached session data, then creates
 * notification channels, gathers missing runtime permissions, routes the launch intent, registers
 * receivers, connects to the install referrer service and starts billing. onNewIntent sends later
 * intents through the same handleIntent. The activity also observes the process lifecycle, so the
 * companion's started flag and start time, along with the DateFormats date fields, follow the
 * whole app entering and leaving the foreground. onPause and onResume pair up the animator, the
 * location listener and the billing listener, and onResume retints the bar when the theme color
 * changes.
 */
package com.garlador.client.ui

import app.ui.binding.MainNavBinding
import app.db.query.TaskHandler
import app.startup.StartupTask
import app.dateformat.DateFormats
import app.dateformat.LocationHelper
import app.util3.AndroidUtils
import util.NotificationHelper
import app.util3.WebNavigator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import P3.h0_2
import app.pet.ActionDispatcher
import app.events.MultiActionReceiver
import app.events.LocationDispatcher
import app.async.ActionHandler
import app.ads.HomeViewModel
import app.ads.MainActivityObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import android.animation.ValueAnimator
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.garlador.client.R
import com.garlador.client.billing.GoogleBillingHelper
import com.garlador.client.data.AppCache
import com.garlador.client.db.AppDatabase
import com.garlador.client.db.entity.UserEntity
import com.garlador.client.libmeitu.ui.MeituMainActivity
import com.garlador.client.screenwidget.PetWidgetProvider
import com.garlador.client.screenwidget.PetWidgetProvider2
import com.garlador.client.screenwidget.PetWidgetProvider3
import com.garlador.client.screenwidget.VIPWidgetProvider
import com.garlador.client.services.UploadService
import com.garlador.client.ui.aiChat.AiChatActivity
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import app.session.SessionManager
import referrer.Session
import app.paging.ui.BaseActivity
import app.paging.ui.AppConfig
import app.popup.ActivityPopup
import app.pets2.ProfileCard
import app.devices.DeviceRepository
import app.garlador.callback.TaggedCallback
import app.garlador.callback.DispatchTask
import app.dispatch.LiveDataObserverSlot
import app.share.GlobalLayoutHandler
import app.moment.CallbackDispatcher
import app.callback.TaskCallback
import app.billing.BillingBase

/**
 * Added as an observer of the process lifecycle in onCreate and removed in onDestroy;
 * onStateChanged acts only on ON_START and ON_STOP.
 */
class MainActivity : BaseActivity<MainNavBinding, HomeViewModel>(),
    LifecycleEventObserver
{

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.main_nav

    // Created in onCreate and registered with LocalBroadcastManager for the com.garlador.local
    // action, then unregistered in onDestroy, so it must not be read before onCreate.
    lateinit var localBroadcastReceiver: MultiActionReceiver

    // Registered in onCreate with the activity context for locale change broadcasts.
    lateinit var localeChangeReceiver: MultiActionReceiver

    // Added to the view model in onCreate and removed in onDestroy, so it is attached only while
    // the activity exists.
    val viewModelListener = LiveDataObserverSlot(this, 9)

    // Set as the billing helper's listener in onCreate and again in each onResume when the helper
    // exists.
    val billingCallback = ActionDispatcher(this, 13)

    // Added to LocationHelper by requestLocationIfPermitted and removed in onPause; the same
    // instance is used for both so the removal matches.
    val locationCallback = LocationDispatcher(this, 1)

    // Holds the latest add menu; replaced on each handleAddAction and only dismissed, never
    // cleared, elsewhere in this class.
    var popupHolder: ActivityPopup? = null

    // Non-null only while locationCallback is registered: set once a location permission is
    // granted and reset to null in onPause, so each onResume registers at most once.
    @JvmField var locationHelper: LocationHelper? = null

    // Paused in onPause and resumed in onResume whenever it is set.
    @JvmField var animator: ValueAnimator? = null

    /** Built on the first start and queued again on later ones; it holds this screen weakly. */
    @JvmField var startupTask: StartupTask? = null

    // Theme color last applied to the bottom bar; -1 until onCreate sets the default color, then
    // compared with AppConfig.pendingCount in onResume so the bar is retinted only on a change.
    var currentThemeColor: Int = -1

    // Runtime permissions still missing after onCreate's checks; onAuth requests the whole list,
    // so it may only run after onCreate.
    lateinit var pendingPermissions: ArrayList<String>

    // Registered as a property initializer because the Activity Result API requires registration
    // before the activity is started; results go to a MainActivityObserver.
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), MainActivityObserver(this) as androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>)

    init {
        // Publishes the instance at construction, before onCreate runs; onCreate sets it again.
        instance = this
    }

    // Routes an intent: a router extra is either a device share link or a web address, and without
    // one a pageIndex extra selects a bottom tab. Called from onCreate and onNewIntent, so first
    // and later intents follow the same rules.
    fun handleIntent(intent: Intent) {
        val host = intent.getStringExtra("router")
        if (host == null) {
            val pageIndex = intent.getStringExtra("pageIndex")
            if (pageIndex != null) {
                // pageIndex arrives as a string and is parsed to the tab number selectBottomTab
                // expects; an intent with neither extra does nothing.
                selectBottomTab(pageIndex.toInt())
            }
            return
        }
        // Matches by substring, so a router holding either pattern anywhere in it goes to the
        // device scan instead of the browser.
        if (host.contains("petlink.example/p/") || host.contains("petshare.example/p/")) {
            DeviceRepository.getInstance().scanDevice(host)
                .h(Ma.b_2.a())
                .i(
                    Ta.d_2(
                        TaskCallback(10, this, host),
                        ActionHandler(7),
                        Ra.a_2.c
                    )
                )
        } else {
            // Any other router is reported through the session manager before being opened as a
            // web page.
            app.ads.SessionManager.getInstance().reportRouter(1, host, null)
                .g(eb.f_2.b)
                .c(eb.f_2.b)
                .e(
                    Ta.c_2(
                        0,
                        ActionHandler(6),
                        ActionHandler(7)
                    )
                )
            // avatarImage serves only as the view handed to WebNavigator.
            WebNavigator.open(binding.avatarImage, host)
        }
    }

    // Either location permission is enough; each check counts as granted when the call returns 0.
    // Without both, nothing is registered and no request is made here.
    fun requestLocationIfPermitted() {
        val hasFine = J.f_2.a(
            this,
            "android.permission.ACCESS_FINE_LOCATION"
        ) == 0
        val hasCoarse = J.f_2.a(
            this,
            "android.permission.ACCESS_COARSE_LOCATION"
        ) == 0
        if (hasFine || hasCoarse) {
            // The null check keeps a repeated onResume from adding the same listener twice.
            if (locationHelper == null) {
                locationHelper = LocationHelper.getInstance()
                locationHelper!!.addListener(locationCallback)
            }
        }
    }

    // Maps tab numbers 1, 2 and 3 to their menu item ids; every other value, including 0 and
    // negatives, selects the fourth item.
    fun selectBottomTab(tabId: Int) {
        val selectedId: Int
        when (tabId) {
            1 -> selectedId = 2131362486
            2 -> selectedId = 2131362494
            3 -> selectedId = 2131362497
            else -> selectedId = 2131362495
        }
        binding.bottomNavigation.setSelectedItemId(selectedId)
    }

    /**
     * The add tab opens the add menu over this screen instead of switching tabs.
     */
    /** Reloads what the home screen shows after data behind it changed. */
    fun refresh() {
        viewModel.refresh()
    }

    // Builds a fresh popup holder on every call; the holder reaches this activity only through a
    // WeakReference, and a previous popup is not dismissed here.
    fun handleAddAction() {
        val holder = ActivityPopup()
        holder.activityRef = WeakReference(this)
        popupHolder = holder
        holder.show()
    }

    /**
     * Any other tab closes the add menu if it is still open.
     */
    fun handleOtherAction() {
        // Each link of the chain is checked because the holder can exist before its popup does;
        // dismiss runs only while the popup is showing.
        if (popupHolder != null && popupHolder!!.popup != null && popupHolder!!.popup!!.isShowing) {
            popupHolder!!.popup?.dismiss()
        }
    }

    // Sends an explicit APPWIDGET_UPDATE broadcast to each of the four widget providers with the
    // ids currently placed for it; a provider with no placed widgets receives an empty id array.
    // The VIP widget's enabled state is set before any broadcast.
    fun updateWidgets() {
        updateVipWidgetState()

        val mgr = AppWidgetManager.getInstance(this)

        val intent1 = Intent(this, PetWidgetProvider::class.java)
        intent1.setAction("android.appwidget.action.APPWIDGET_UPDATE")
        val ids1 = mgr.getAppWidgetIds(ComponentName(this, PetWidgetProvider::class.java))
        intent1.putExtra("appWidgetIds", ids1)
        sendBroadcast(intent1)

        val intent2 = Intent(this, PetWidgetProvider2::class.java)
        intent2.setAction("android.appwidget.action.APPWIDGET_UPDATE")
        val ids2 = mgr.getAppWidgetIds(ComponentName(this, PetWidgetProvider2::class.java))
        intent2.putExtra("appWidgetIds", ids2)
        sendBroadcast(intent2)

        val intent3 = Intent(this, PetWidgetProvider3::class.java)
        intent3.setAction("android.appwidget.action.APPWIDGET_UPDATE")
        val ids3 = mgr.getAppWidgetIds(ComponentName(this, PetWidgetProvider3::class.java))
        intent3.putExtra("appWidgetIds", ids3)
        sendBroadcast(intent3)

        val intent4 = Intent(this, VIPWidgetProvider::class.java)
        intent4.setAction("android.appwidget.action.APPWIDGET_UPDATE")
        val ids4 = mgr.getAppWidgetIds(ComponentName(this, VIPWidgetProvider::class.java))
        intent4.putExtra("appWidgetIds", ids4)
        sendBroadcast(intent4)
    }

    // Enables the VIP widget when AppConfig.retryCount is 0, otherwise only for a current user
    // whose VIP level is above 0. Example: retryCount 2 and a user at level 1 gives setting 1;
    // retryCount 2 with no user or a null level gives 2.
    fun updateVipWidgetState() {
        var enabled = AppConfig.retryCount == 0
        if (!enabled) {
            val userEntity = SessionManager.getCurrentUser()
            if (userEntity != null) {
                enabled =
                    userEntity.getVipLevel() != null && userEntity.getVipLevel()!!.toInt() > 0
            }
        }
        val widget = ComponentName(this, VIPWidgetProvider::class.java)
        val settingState = if (enabled) {
            1
        } else {
            2
        }
        // DONT_KILL_APP keeps the platform from stopping the app's process when this component's
        // state changes.
        packageManager.setComponentEnabledSetting(widget, settingState, PackageManager.DONT_KILL_APP)
    }

    // Receives process-wide events, since the observer is added to ProcessLifecycleOwner, so
    // ON_START and ON_STOP mark the whole app entering and leaving the foreground, not this screen
    // alone.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            // Restarting the clock and rereading the date here means the date fields show the new
            // day when the app returns to the foreground after midnight.
            startTimeMillis = System.currentTimeMillis()
            val dateCache = DateFormats.now
            dateCache.setTimeInMillis(System.currentTimeMillis())
            DateFormats.currentYear = dateCache.get(1)
            DateFormats.currentMonth = dateCache.get(2)
            DateFormats.currentDay = dateCache.get(5)
            started = true
        } else if (event == Lifecycle.Event.ON_STOP) {
            started = false
        }
    }

    // Closes the add menu before the permission prompt, then requests every permission onCreate
    // left in pendingPermissions.
    fun onAuth(view: View?) {
        if (popupHolder != null && popupHolder!!.popup != null && popupHolder!!.popup!!.isShowing) {
            popupHolder!!.popup?.dismiss()
        }
        permissionLauncher.launch(pendingPermissions.toTypedArray())
    }

    // Request 17 with data turns the select_result path list into file Uris and opens
    // MeituMainActivity with them under images; such data must carry that list. Request 273 opens
    // the AI chat only when the result code is 200.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 17 && data != null) {
            val resultList =
                data.getStringArrayListExtra("select_result")
            val uriList = ArrayList<Uri?>(resultList!!.size)
            // Each path becomes a file Uri at the same position, so the list handed on keeps the
            // received order.
            for (i in resultList.indices) {
                uriList.add(Uri.fromFile(File(resultList.get(i))))
            }
            val intent = Intent(this, MeituMainActivity::class.java)
            intent.putParcelableArrayListExtra("images", uriList)
            startActivity(intent)
        } else if (requestCode == 273 && resultCode == 200) {
            AiChatActivity.open(binding.avatarImage)
        }
    }

    // Order matters: session, cache, resource and color setup happen before super.onCreate, and
    // binding and viewModel are first read only after it.
    override fun onCreate(savedInstanceState: Bundle?) {
        instance = this
        // Session init and the cached base URL and user are loaded only while collectionEnabled is
        // false.
        if (!app.ads.SessionManager.getInstance().collectionEnabled) {
            app.ads.SessionManager.getInstance().initSession()
            val cache = AppCache.getInstance()

            val baseUrl = cache.getString("image_root")
            if (baseUrl != null) {
                AppConfig.baseUrl = baseUrl
            }

            // A cached online user sets AppConfig.firstLaunch to true and switches the database to
            // that member; the flag later gates UploadService here and the retint in onResume.
            val cachedUser = cache.getObject("onlineuser", UserEntity::class.java) as UserEntity?
            if (cachedUser != null) {
                AppConfig.firstLaunch = java.lang.Boolean.TRUE
                AppDatabase.switchDatabase(cachedUser.getMemberId())
            }
        }

        // Observed for the whole process; removed in onDestroy because the process owner outlives
        // the activity and would otherwise keep it reachable.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Sets the start time and date fields directly too, the same way onStateChanged does on
        // ON_START.
        startTimeMillis = System.currentTimeMillis()
        val dateFormats = DateFormats.now
        dateFormats.setTimeInMillis(System.currentTimeMillis())
        DateFormats.currentYear = dateFormats.get(1)
        DateFormats.currentMonth = dateFormats.get(2)
        DateFormats.currentDay = dateFormats.get(5)

        AndroidUtils.resources = resources

        // The default color seeds both currentThemeColor and AppConfig.pendingCount, so onResume
        // retints only after pendingCount changes, for example from a VIP user's cached card.
        currentThemeColor = getColor(R.color.default_color)
        AppConfig.pendingCount = currentThemeColor
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        val navView =
            binding.bottomNavigation
        // Three listeners split the bar's events: one before a selection, one for reselecting the
        // current item and one that navigates through the controller.
        navView.setOnItemPreSelectedListener(CallbackDispatcher(this, 13))
        navView.setOnItemReselectedListener(MainActivityObserver(this))

        val controller =
            Navigation.findNavController(
                this,
                R.id.host
            )
        val listener = TaggedCallback(controller, 6)
        navView.setOnItemSelectedListener(listener)

        // Keep the bottom navigation in step with the current navigation destination
        val weakNav = WeakReference(navView)
        val navListener = D0.a_2(
            weakNav,
            controller
        )
        controller.addOnDestinationChangedListener(navListener)

        // Notification channels exist from API 26, so older versions skip creating the five
        // channels.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationHelper.createChannel(
                this,
                getString(R.string.channel_id),
                getString(R.string.channel_name)
            )
            NotificationHelper.createChannel(
                this,
                getString(R.string.status_id),
                getString(R.string.status_name)
            )
            NotificationHelper.createChannel(
                this,
                getString(R.string.feeding_id),
                getString(R.string.feeding_name)
            )
            NotificationHelper.createChannel(
                this,
                getString(R.string.activity_id),
                getString(R.string.activity_name)
            )
            NotificationHelper.createChannel(
                this,
                getString(R.string.inspiration_id),
                getString(R.string.inspiration_name)
            )
        }

        // Example: with no location permission and notifications denied on API 33, the list ends
        // as fine location, coarse location, notifications.
        this.pendingPermissions = ArrayList()
        val hasFine = J.f_2.a(
            this,
            "android.permission.ACCESS_FINE_LOCATION"
        ) == 0
        val hasCoarse = J.f_2.a(
            this,
            "android.permission.ACCESS_COARSE_LOCATION"
        ) == 0
        // Both location permissions are added together, and only when neither is granted.
        if (!hasFine && !hasCoarse) {
            pendingPermissions.add("android.permission.ACCESS_FINE_LOCATION")
            pendingPermissions.add("android.permission.ACCESS_COARSE_LOCATION")
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            if (J.f_2.a(
                    this,
                    "android.permission.POST_NOTIFICATIONS"
                ) != 0
            ) {
                pendingPermissions.add("android.permission.POST_NOTIFICATIONS")
            }
        }

        // While first_start reads 0 and something is missing, a DispatchTask is posted 300 ms
        // later; otherwise only the notification permission is requested now, and any location
        // entries stay in pendingPermissions for onAuth.
        if (AppCache.getInstance().getInt("first_start") == 0 && !pendingPermissions.isEmpty()) {
            Handler().postDelayed(DispatchTask(this, 23), 300L)
        } else if (!pendingPermissions.isEmpty()) {
            if (pendingPermissions.contains("android.permission.POST_NOTIFICATIONS")) {
                permissionLauncher.launch(arrayOf("android.permission.POST_NOTIFICATIONS"))
            }
        }
        // Routes the launch intent; later intents arrive through onNewIntent.
        handleIntent(intent)

        localBroadcastReceiver = MultiActionReceiver(0)
        val filter = IntentFilter()
        filter.addAction("com.garlador.local")
        // Local broadcasts stay inside the app process; this receiver is unregistered in
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiver, filter)

        localeChangeReceiver = MultiActionReceiver(2)
        val emptyFilter = IntentFilter()
        emptyFilter.addAction("android.intent.action.LOCALE_CHANGED")
        registerReceiver(localeChangeReceiver, emptyFilter)

        // Built first so the same instance can be subscribed to the chain below and then passed to
        // the view model's disposables.
        val syncObserver = Ta.c_2(
            0,
            MainActivityObserver(this),
            ActionHandler(7)
        )
        Va.C_2<Any?>(ActionHandler(8), 1)
            .g(eb.f_2.b)
            .c(Ma.b_2.a())
            .e(syncObserver)
        (viewModel as HomeViewModel).disposables.b(syncObserver)

        // True here only when a cached user was found above or AppConfig already held true.
        if (AppConfig.firstLaunch) {
            UploadService.start(this)
        }

        // The client state is read once before branching; each failure path below writes 0 to
        // referrerClient.b before reporting its code.
        val referrerClient = Session(this)
        val responseListener = TaskHandler(this, referrerClient)
        val state = referrerClient.b
        // Connect to the Play Store install referrer service
        run connect@{
            // Codes passed to handleInstallReferrer: 0 for state 2 with d and e set, 3 for state 1
            // or 3, and 4, 1 or 2 for the binding outcomes below.
            if (state == 2 && referrerClient.d != null && referrerClient.e != null) {
                h0_2.a("Service connection is valid. No need to re-initialize.")
                responseListener.handleInstallReferrer(0)
            } else if (state == 1) {
                h0_2.b("Client is already in the process of connecting to the service.")
                responseListener.handleInstallReferrer(3)
            } else if (state == 3) {
                h0_2.b("Client was already closed and can't be reused. Please create another instance.")
                responseListener.handleInstallReferrer(3)
            } else {
                h0_2.a("Starting install referrer service setup.")
                val serviceIntent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                serviceIntent.setComponent(
                    ComponentName(
                        "com.android.vending",
                        "com.google.android.finsky.externalreferrer.GetInstallReferrerService"
                    )
                )
                // Only the first resolved service is used; when none resolves the result is code
                // 2.
                val context = referrerClient.c as Context
                val services: List<ResolveInfo>? =
                    context.packageManager.queryIntentServices(serviceIntent, 0)
                val serviceInfo: ServiceInfo? =
                    if (services != null && !services.isEmpty()) services.get(0).serviceInfo else null
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    // return@compatible leaves only this block and falls through to the
                    // incompatible message with code 2, while return@connect ends the whole setup;
                    // a different package, a null service name, a version below the threshold or a
                    // missing Play Store package all take the first route.
                    run compatible@{
                        if ("com.android.vending" == packageName && name != null) {
                            val packageManager = context.packageManager
                            try {
                                if (packageManager.getPackageInfo("com.android.vending", 128).versionCode < 80837300) {
                                    return@compatible
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                                return@compatible
                            }
                            val bindIntent = Intent(serviceIntent)
                            // The connection is stored on the client before binding, so it stays
                            // set even when binding fails.
                            val connection = A1.a_2(0, referrerClient, responseListener)
                            referrerClient.e = connection
                            val bound = try {
                                // A SecurityException gives code 4 and a false result gives code
                                // 1; on success the outcome is left to the connection.
                                context.bindService(bindIntent, connection, 1)
                            } catch (e: SecurityException) {
                                h0_2.b("No permission to connect to service.")
                                referrerClient.b = 0
                                responseListener.handleInstallReferrer(4)
                                return@connect
                            }
                            if (bound) {
                                h0_2.a("Service was bonded successfully.")
                                return@connect
                            }
                            h0_2.b("Connection to service is blocked.")
                            referrerClient.b = 0
                            responseListener.handleInstallReferrer(1)
                            return@connect
                        }
                    }
                    h0_2.b("Play Store missing or incompatible. Version 8.3.73 or later required.")
                    referrerClient.b = 0
                    responseListener.handleInstallReferrer(2)
                } else {
                    referrerClient.b = 0
                    h0_2.a("Install Referrer service unavailable on device.")
                    responseListener.handleInstallReferrer(2)
                }
            }
        }

        (viewModel as HomeViewModel).addObserver(viewModelListener)

        // GoogleBillingHelper.getInstance is invoked reflectively before BillingBase.helper is set
        // up; any of the four caught reflection exceptions skips the rest of billing setup without
        // a message.
        try {
            val cls = GoogleBillingHelper::class.java
            cls.getMethod("getInstance").invoke(null as Any?)
            val helper = BillingBase.helper
            helper.initialize(this)
            helper.listener = billingCallback
            helper.presenter = this
            helper.startConnection()
        } catch (ignored: ClassNotFoundException) {
        } catch (e: InvocationTargetException) {
        } catch (ignored: NoSuchMethodException) {
        } catch (e: IllegalAccessException) {
        }

        // Re-evaluated on every creation, so the VIP widget follows the restored user and
        // retryCount.
        updateVipWidgetState()

        // Until guide_ai_chat is stored as 1, a layout listener is added to avatarImage's view
        // tree.
        if (AppCache.getInstance().getInt("guide_ai_chat") != 1) {
            binding.avatarImage.viewTreeObserver
                .addOnGlobalLayoutListener(GlobalLayoutHandler(this, 2))
        }
    }

    // Undoes onCreate's registrations before super.onDestroy: the process observer, the local
    // receiver and the view model observer.
    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)

        LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver)
        (viewModel as HomeViewModel).removeObserver(viewModelListener)
        super.onDestroy()
    }

    // Reuses handleIntent so a router or pageIndex in a new intent is acted on by this same
    // instance.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    // Stops location updates by dropping both the listener and the helper reference, so the next
    // onResume registers again.
    override fun onPause() {
        super.onPause()
        if (animator != null) {
            animator!!.pause()
        }
        if (locationHelper != null) {
            locationHelper!!.removeListener(locationCallback)
            locationHelper = null
        }
    }

    override fun onResume() {
        super.onResume()
        if (animator != null) {
            animator!!.resume()
        }

        requestLocationIfPermitted()

        // Retinting needs firstLaunch and a current user; a VIP user's cached b_card entry
        // supplies the color, while others keep whatever AppConfig.pendingCount already holds.
        if (AppConfig.firstLaunch) {
            val user = SessionManager.getCurrentUser()
            if (user != null) {
                if (user.getVipLevel() != null && user.getVipLevel()!!.toInt() > 0) {
                    val cachedCard = AppCache.getInstance()
                        .getObject(
                            "b_card" + user.getMemberId(),
                            ProfileCard::class.java
                        ) as ProfileCard?
                    if (cachedCard != null) {
                        AppConfig.pendingCount = cachedCard.themeColor
                    }
                }

                val color = AppConfig.pendingCount
                // Example: the default color on the first resume, then a VIP card with another
                // color: the values differ, the bar is retinted and currentThemeColor takes the
                // new value, so later resumes skip this block.
                if (color != currentThemeColor) {
                    currentThemeColor = color
                    // The checked state comes first because the first matching state set wins;
                    // unchecked items match the empty set and use tab_text_color.
                    val colorStateList = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf()
                        ),
                        intArrayOf(
                            color,
                            getColor(R.color.tab_text_color)
                        )
                    )
                    binding.bottomNavigation.setItemIconTintList(colorStateList)
                    binding.bottomNavigation.setItemTextColor(colorStateList)
                }
            }
        }

        // BillingBase.helper can be null here, so the listener is reattached only when it exists.
        val helper = BillingBase.helper
        if (helper != null) {
            helper.listener = billingCallback
        }
    }

    companion object {
        /**
         * Set at construction and again in onCreate.
         */
        @JvmField var instance: MainActivity? = null
        /**
         * True between the process's ON_START and ON_STOP.
         */
        @JvmField var started: Boolean = false
        /**
         * Set when the class loads, then reset in onCreate and on each process ON_START.
         */
        @JvmField var startTimeMillis: Long = System.currentTimeMillis()
    }
}
