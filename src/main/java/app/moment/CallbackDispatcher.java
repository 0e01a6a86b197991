/*
 * Adapter that implements many unrelated callback interfaces on one class: menu and navigation
 * callbacks, two-way text binding refresh, page-view recording, a binder request, service client
 * creation, photo gestures, window insets, cookie storage, dictionary loading and a moment-list
 * request. Every callback casts the shared target field to the one type it works on, so each
 * instance is only usable for the callbacks that match the object it was built with; any other
 * call fails with a ClassCastException. The type field picks the branch inside refresh and
 * toString. hasRecordedTime and shouldRefresh read the timestamp that recordPageView stores in the
 * measurement config.
 */
package app.moment;

import app.account.ChangePasswordViewModel;
import app.account.RegisterViewModel;
import app.banner.ServiceHolder;
import app.breed.BehaviorViewModel;
import app.task.TaskContext;
import app.client.BaseServiceClient;
import app.compat.ActionBarHost;
import app.core.PersistentCookieStore;
import app.databinding.Refreshable;
import app.device.tag.TagActivationViewModel;
import app.repository.DictRepository;
import app.breed.GroomingPresenter;
import app.gesture.FlingRunnable;
import app.glide.ApiClients;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import app.measurement.ConfigFlag;
import app.measurement.ConfigFlags;
import app.measurement.MeasurementService;
import app.measurement.PersistedConfig;
import app.measurement.WorkerScheduler;
import app.menu.MenuBuilderRef;
import app.menu.MenuCallback;
import app.menu.SubMenuRef;
import app.navigation.NavItemSelectedListener;
import app.notes.NoteEditViewModel;
import app.pets2.ProfileCard;
import app.photo.PhotoAttacher;
import app.photo.PhotoGestureListener;
import app.reactive.ActionModeCallbacks;
import io.reactivex.Observable;
import app.remote.BaseBinderProxy;
import app.remote.ParcelCodec;
import app.remote.RemoteServiceApi;
import app.remote.RemoteServiceClient;
import app.remote.RemoteServiceProxy;
import app.remote.ResultCallbackBinder;
import app.request.ParcelableRequest;
import app.res.ColorCompat;
import app.service.Provider;
import app.service.ServiceClient;
import app.service.ServiceConfig;
import app.service.ServiceDefaults;
import app.service.ServiceRegistry;
import app.settings.ProfileEditViewModel;
import app.stream.DocumentSink;
import app.supply.ValueSupplier;
import app.tasks.TaskCompletionHolder;
import app.ui.binding.BusinessCardEditBinding;
import app.ui.binding.FormBinding3;
import app.ui.binding.FormEditBinding;
import app.ui.binding.InputFormBinding2;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.MainNavBinding;
import app.ui.binding.ReportFormBinding;
import app.util3.TextBindingAdapters;
import app.view.InsetsListener;
import app.view.RootInsetsReader;
import app.view.ViewCompatHelper;
import app.view.WindowInsetsCompat;
import app.widget.ActionMenuHelper;
import app.widget.FitWindowsApi29;
import app.widget.FitWindowsHelper;

import api.CommunityApi;

import businesscard.BusinessCardEditViewModel;
import businesscard.CardFieldItem;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.ui.MainActivity;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class CallbackDispatcher implements Refreshable, NavItemSelectedListener, TaskContext, Provider, CookieJar, ActionModeCallbacks, ValueSupplier, InsetsListener, PhotoGestureListener, MenuCallback {
    /**
     * Set once by getInstance; its target is the CommunityApi made by the no-argument constructor,
     * which is what requestMoments casts to.
     */
    public static CallbackDispatcher instance;

    /**
     * The object every callback casts and works on; it is public and not final, so instances built
     * with the type-only constructor start with it null until someone assigns it.
     */
    public Object target;
    /**
     * Picks the branch in refresh and toString; other callbacks ignore it.
     */
    public final int type;

    /**
     * Leaves target null, so any callback that dereferences target needs it assigned first.
     */
    public CallbackDispatcher(int type) {
        this.type = type;
    }

    /**
     * Double-checked lazy creation under the class lock, so concurrent first calls build at most
     * one instance through the no-argument constructor.
     */
    public static CallbackDispatcher getInstance() {
        if (instance == null) {
            synchronized (CallbackDispatcher.class) {
                if (instance == null) {
                    instance = new CallbackDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Type 0 falls into the default branch of refresh and toString; this form exists for
     * requestMoments, which needs target to be a CommunityApi.
     */
    public CallbackDispatcher() {
        type = 0;
        this.target = (CommunityApi) ApiClients.getApi().create(CommunityApi.class);
    }

    @Override
    public String toString() {
        // Only type 10 is special: target must then be a String, and "abc" is returned as "<abc>";
        // every other type uses Object's default text.
        switch (type) {
            case 10: {
                return "<" + (String) target + ">";
            }
            default: return super.toString();
        }
    }

    public CallbackDispatcher(Object target, int type) {

        this.type = type;
        this.target = target;
    }

    @Override
    public void onCloseMenu(MenuBuilderRef menu, boolean z) {
        // Closing a submenu closes its whole root menu too, before the helper's own callback is
        // told.
        if (menu instanceof SubMenuRef) {
            ((SubMenuRef) menu).parentMenu.getRootMenu().close(false);
        }
        // Target must be an ActionMenuHelper; with no callback set, the close is not forwarded.
        MenuCallback callback = ((ActionMenuHelper) target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, z);
        }
    }


    @Override
    public boolean onItemSelected(MenuItem item) {
        // Returns false only for nav_device; every other item id returns true.
        if (item.getItemId() == R.id.nav_add_pets) {
            ((MainActivity)target).handleAddAction();
        } else if (item.getItemId() == R.id.nav_add_animation) {
            MainActivity mainActivity = (MainActivity)target;
            mainActivity.handleAddAction();
            ValueAnimator animator = mainActivity.animator;
            // The guide animation is handled once: it is cancelled, the field cleared so later
            // taps skip this block, the avatar hidden and the guide_art_new flag written to
            // AppCache.
            if (animator != null) {
                animator.cancel();
                mainActivity.animator = null;
                ((MainNavBinding)mainActivity.binding).avatarImage.setVisibility(View.GONE);
                AppCache.getInstance().putInt(1, "guide_art_new");
            }

        } else if (item.getItemId() == R.id.nav_device) {
            return false;
        } else {
            ((MainActivity)target).handleOtherAction();
        }
        return true;
    }

    @Override
    public  void refresh() {
        // Each case copies the text of one input into its view model, then notifies only when the
        // value changed, so an unchanged value raises no change notification.
        switch (type) {
            case 1: {
                LoginFormBinding binding = (LoginFormBinding) target;
                String s = TextBindingAdapters.getText(binding.usernameInput);
                ChangePasswordViewModel presenter = binding.presenter;
                // Case 1 compares in the other direction from the later cases, so it relies on
                // oldPassword being non-null rather than on the input text.
                if (presenter != null
                        && !presenter.oldPassword.equals(s)) {
                    presenter.oldPassword = s;
                    presenter.validate();
                    presenter.notifyChange(217);
                }
                break;
            }

            case 2: {
                FormBinding3 binding = (FormBinding3) target;
                String s = TextBindingAdapters.getText(binding.phoneInput);
                NoteEditViewModel viewModel = binding.viewModel;
                if (viewModel != null
                        && !s.equals(viewModel.costText)) {
                    viewModel.costText = s;
                    viewModel.notifyChange(327);
                }
                break;
            }
            case 3: {
                ReportFormBinding binding = (ReportFormBinding) target;
                String s = TextBindingAdapters.getText(binding.contentField);
                ProfileEditViewModel viewModel = binding.viewModel;
                if (viewModel != null
                        && !s.equals(viewModel.user.getIntro())) {
                    viewModel.user.setIntro(s);
                    viewModel.notifyChange(211);
                }
                break;
            }
            case 4: {
                InputFormBinding2 binding = (InputFormBinding2) target;
                String s = TextBindingAdapters.getText(binding.loginEdit);
                RegisterViewModel viewModel = binding.mViewModel;
                // Case 4 does no comparison here and always hands the text to setEmail.
                if (viewModel != null) {
                    viewModel.setEmail(s);
                }
                break;
            }

            case 5: {
                FormEditBinding binding = (FormEditBinding) target;
                String s = TextBindingAdapters.getText(binding.codeInput);
                TagActivationViewModel viewModel = binding.viewModel;
                if (viewModel != null
                        && !viewModel.codeSegment5.equals(s)) {
                    viewModel.codeSegment5 = s;
                    viewModel.notifyChange(65);
                    // Case 5 also rechecks readiness after updating the segment, after the change
                    // notification.
                    viewModel.updateReady();
                }
                break;
            }

            // Any type other than 1 to 5, including 0, lands here, so target must then be a
            // BusinessCardEditBinding.
            default: {
                int selectColor = ((BusinessCardEditBinding) this.target).cardStyleView.getSelectColor();
                BusinessCardEditViewModel viewModel = ((BusinessCardEditBinding) this.target).viewModel;
                if (viewModel != null) {
                    ProfileCard card = viewModel.card;
                    // themeColor is unboxed here, so the selected color is compared by value;
                    // equal colors leave the card and its field items untouched.
                    if (selectColor != card.themeColor.intValue()) {
                        card.themeColor = selectColor;
                        viewModel.notifyChange(293);
                        // Every field item gets the new color in its index field before the
                        // adapter is told to redraw.
                        Iterator iterator = viewModel.fieldItems.iterator();
                        while (iterator.hasNext()) {
                            ((CardFieldItem) iterator.next()).index = selectColor;
                        }
                        viewModel.createAdapter().notifyDataSetChanged();
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilderRef menu) {
        // Opening the helper's own root menu is refused with false; for any other menu, which is
        // cast to SubMenuRef, the submenu's item id is remembered first.
        ActionMenuHelper helper = (ActionMenuHelper)target;
        if (menu == helper.menu) {
            return false;
        } else {
            helper.openSubMenuId = ((SubMenuRef)menu).item.itemId;
            MenuCallback callback = helper.callback;
            // With no callback set the open is refused.
            return callback != null ? callback.onOpenSubMenu(menu) : false;
        }
    }

    public void recordPageView(String query, Bundle params) {
        MeasurementService service = (MeasurementService) target;
        WorkerScheduler scheduler = service.scheduler;
        // The scheduler checks run before the disabled test, so a call from the wrong thread is
        // caught even when recording is off.
        MeasurementService.ensureScheduler(scheduler);
        scheduler.checkOnWorkerThread();
        if (service.isDisabled()) {
            return;
        }
        String pageUri;
        // An empty Bundle produces no URI, so nothing is stored and the recorded time keeps its
        // old value.
        if (params.isEmpty()) {
            pageUri = null;
        } else {
            // Each Bundle key becomes a query parameter on a relative path; for query "" and
            // params {a: "1"} the result is "auto?a=1".
            String path = query.isEmpty() ? "auto" : query;
            Uri.Builder uriBuilder = (new Uri.Builder()).path(path);
            Iterator keys = params.keySet().iterator();

            while(keys.hasNext()) {
                String key = (String)keys.next();
                uriBuilder.appendQueryParameter(key, params.getString(key));
            }

            pageUri = uriBuilder.build().toString();
        }

        // The URI is stored before its timestamp; hasRecordedTime and shouldRefresh only look at
        // the timestamp.
        if (!TextUtils.isEmpty(pageUri)) {
            PersistedConfig config = service.config;
            MeasurementService.ensureConfig(config);
            config.lastPageView.store(pageUri);
            MeasurementService.ensureConfig(config);
            long now = System.currentTimeMillis();
            config.lastPageViewTime.set(now);
        }

    }

    public boolean hasRecordedTime() {
        PersistedConfig config = ((MeasurementService) target).config;
        MeasurementService.ensureConfig(config);
        // A stored time of 0 or less counts as nothing recorded yet.
        return config.lastPageViewTime.get() > 0L;
    }

    @Override
    public void accept(Object client, Object completionSource) throws android.os.RemoteException {
        // client must be a RemoteServiceClient whose service is a RemoteServiceProxy, and target
        // must be a ParcelableRequest, as set by the two-argument constructor at the end of this
        // class.
        BaseServiceClient serviceClient = (RemoteServiceClient)client;
        TaskCompletionHolder taskSource = (TaskCompletionHolder) completionSource;
        // The remote side is given this binder, which wraps the task completion holder, so the
        // result comes back through it rather than from transact.
        ResultCallbackBinder callback = new ResultCallbackBinder(taskSource);
        BaseBinderProxy proxy = (RemoteServiceProxy) serviceClient.getService();
        ParcelableRequest request = (ParcelableRequest) target;

        Parcel data = Parcel.obtain();
        // The interface token goes first, then the callback binder, then the request, and this
        // order must match what the receiving service reads.
        data.writeInterfaceToken(proxy.descriptor);
        int flag = ParcelCodec.INIT_FLAG;
        data.writeStrongBinder(callback);
        // The 1 written ahead of the request marks a non-null parcelable, the layout AIDL-style
        // readers expect before the request's own fields.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        proxy.transact(data, 1);
    }

    public boolean shouldRefresh() {
        long elapsed;
        // True only when a time is recorded and more time has passed than the configured window;
        // for a stored 1000 ms, now 5000 ms and a window of 3000 ms, elapsed is 4000 and the
        // result is true.
        if (hasRecordedTime()) {
            MeasurementService service = (MeasurementService) target;
            long now = System.currentTimeMillis();
            PersistedConfig config = service.config;
            MeasurementService.ensureConfig(config);
            elapsed = now - config.lastPageViewTime.get();
            ConfigFlag flag = ConfigFlags.PAGE_VIEW_WINDOW;
            if (elapsed > service.settings.getLong(null, flag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object provide() {
        // The default config is checked for null before it is paired with the holder in a new
        // client; each call builds a fresh client.
        ServiceConfig config = ServiceDefaults.DEFAULT;
        ServiceRegistry.checkNotNull(config);
        return new ServiceClient((ServiceHolder)target, config);
    }

    @Override
    public void onFling(float velocityX, float velocityY) {
        PhotoAttacher attacher = (PhotoAttacher)target;
        // A new fling runnable replaces the attacher's old one on every fling; the viewport is the
        // view size minus its padding.
        FlingRunnable flingRunnable = new FlingRunnable(attacher, attacher.imageView.getContext());
        attacher.flingRunnable = flingRunnable;
        View imageView = attacher.imageView;
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        View imageView1 = attacher.imageView;
        int viewHeight = imageView1.getHeight() - imageView1.getPaddingTop() - imageView1.getPaddingBottom();
        int flingVelocityX = (int)velocityX;
        int flingVelocityY = (int)velocityY;
        attacher.cancelFling();
        RectF rect = attacher.getDisplayRect(attacher.getDrawMatrix());
        if (rect != null) {
            int startX = Math.round(-rect.left);
            int minX;
            int maxX;
            // The image can scroll only along an axis where it is larger than the view; for
            // rect.left -100, width 1200 and a view 1000 wide, startX is 100, minX 0 and maxX 200,
            // otherwise min and max both pin to the start.
            if ((float)viewWidth < rect.width()) {
                maxX = Math.round(rect.width() - (float)viewWidth);
                minX = 0;
            } else {
                minX = startX;
                maxX = startX;
            }

            int startY = Math.round(-rect.top);
            int maxY;
            int minY;
            if ((float)viewHeight < rect.height()) {
                maxY = Math.round(rect.height() - (float)viewHeight);
                minY = 0;
            } else {
                minY = startY;
                maxY = startY;
            }

            flingRunnable.currentX = startX;
            flingRunnable.currentY = startY;
            // The scroller is started unless the start already equals the max on both axes.
            if (startX != maxX || startY != maxY) {
                OverScroller scroller = (OverScroller)flingRunnable.scroller;
                scroller.fling(startX, startY, flingVelocityX, flingVelocityY, minX, maxX, minY, maxY, 0, 0);
            }
        }

        // The runnable is posted even when the display rect is null or no fling was started.
        attacher.imageView.post(attacher.flingRunnable);
    }

    @Override
    public void onDrag(float dx, float dy) {
        PhotoAttacher attacher = (PhotoAttacher)target;
        // Drags are ignored while a scale gesture is in progress, so pinching does not also pan.
        if (!attacher.scaleDragDetector.scaleDetector.isInProgress()) {
            attacher.suppMatrix.postTranslate(dx, dy);
            attacher.checkAndDisplayMatrix();
            ViewParent parent = attacher.imageView.getParent();
            if (attacher.allowParentIntercept && !attacher.scaleDragDetector.scaleDetector.isInProgress() && !attacher.blockParentIntercept) {
                int horizontalEdge = attacher.horizontalEdge;
                // The parent may take the touch when horizontalEdge is 2, when it is 0 and dx is
                // at least 1, or when it is 1 and dx is at most -1, with the same 0 and 1 tests on
                // verticalEdge for dy; for horizontalEdge 0 and dx 3 the parent is allowed to
                // intercept, and if no test matches the method returns without changing the
                // parent's state.
                if (horizontalEdge != 2 && (horizontalEdge != 0 || !(dx >= 1.0F)) && (horizontalEdge != 1 || !(dx <= -1.0F))) {
                    int verticalEdge = attacher.verticalEdge;
                    if ((verticalEdge != 0 || !(dy >= 1.0F)) && (verticalEdge != 1 || !(dy <= -1.0F))) {
                        return;
                    }
                }

                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            } else if (parent != null) {
                // When parent interception is not allowed, or is blocked, or a scale is running,
                // the parent is told not to intercept.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy) {
        PhotoAttacher attacher = (PhotoAttacher)target;
        // Scaling applies while below maxScale or when shrinking; at maxScale a factor of 1.1 is
        // ignored while 0.9 is applied, and the pan offset is added after the scale.
        if (attacher.getScale() < attacher.maxScale || scaleFactor < 1.0F) {
            attacher.suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            attacher.suppMatrix.postTranslate(dx, dy);
            attacher.checkAndDisplayMatrix();
        }
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        // Places the action mode view below the computed top inset, keeps a guard view over the
        // status bar area, and consumes the top inset when the guard is shown and the action mode
        // is not in overlay.
        int originalTop = insets.getTopInset();
        ActionBarHost host = (ActionBarHost)target;
        int insetTop = insets.getTopInset();
        boolean showStatusGuard = false;
        if (host.actionModeView != null && host.actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)host.actionModeView.getLayoutParams();
            boolean marginsChanged;
            if (host.actionModeView.isShown()) {
                // The two rects are made once and reused on every later call.
                if (host.tempRect1 == null) {
                    host.tempRect1 = new Rect();
                    host.tempRect2 = new Rect();
                }

                Rect insetsRect = host.tempRect1;
                Rect localRect = host.tempRect2;
                insetsRect.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
                ViewGroup subDecor = host.subDecor;
                // On API 29 and later the fit is computed directly; older versions use
                // computeFitSystemWindows through reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookedUp = FitWindowsHelper.methodLookedUp;
                    FitWindowsApi29.compute(subDecor, insetsRect, localRect);
                } else {
                    // The flag is set before the lookup, so a missing method is searched for only
                    // once per process and later calls skip straight to the null check.
                    if (!FitWindowsHelper.methodLookedUp) {
                        FitWindowsHelper.methodLookedUp = true;

                        try {
                            Class[] parameterTypes = new Class[]{Rect.class, Rect.class};
                            FitWindowsHelper.fitMethod = View.class.getDeclaredMethod("computeFitSystemWindows", parameterTypes);
                            if (!FitWindowsHelper.fitMethod.isAccessible()) {
                                FitWindowsHelper.fitMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }

                    Method fitMethod = FitWindowsHelper.fitMethod;
                    if (fitMethod != null) {
                        try {
                            fitMethod.invoke(subDecor, insetsRect, localRect);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }

                int top = insetsRect.top;
                int left = insetsRect.left;
                int right = insetsRect.right;
                ViewGroup decor = host.subDecor;
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                WindowInsetsCompat rootInsets = RootInsetsReader.getRootInsets(decor);
                int leftInset = rootInsets == null ? 0 : rootInsets.getLeftInset();
                int rightInset = rootInsets == null ? 0 : rootInsets.getRightInset();
                // Layout params are only reapplied at the end when one of the three margins
                // actually changed.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left && layoutParams.rightMargin == right) {
                    marginsChanged = false;
                } else {
                    layoutParams.topMargin = top;
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                    marginsChanged = true;
                }

                Context context = host.context;
                // The guard is created only when there is a top inset, hidden at first, as tall as
                // the new top margin and inset by the root insets' left and right.
                if (top > 0 && host.statusGuard == null) {
                    host.statusGuard = new View(context);
                    host.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    guardParams.leftMargin = leftInset;
                    guardParams.rightMargin = rightInset;
                    host.subDecor.addView(host.statusGuard, -1, guardParams);
                } else if (host.statusGuard != null) {
                    ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams)host.statusGuard.getLayoutParams();
                    if (guardParams.height != layoutParams.topMargin || guardParams.leftMargin != leftInset || guardParams.rightMargin != rightInset) {
                        guardParams.height = layoutParams.topMargin;
                        guardParams.leftMargin = leftInset;
                        guardParams.rightMargin = rightInset;
                        host.statusGuard.setLayoutParams(guardParams);
                    }
                }

                showStatusGuard = host.statusGuard != null;

                // The background color is chosen only while the guard is not yet visible, so it
                // follows the window's UI flags at the moment it is shown.
                if (showStatusGuard && host.statusGuard.getVisibility() != 0) {
                    View statusGuard = host.statusGuard;
                    // light status bar icons get the light guard color
                    if ((statusGuard.getWindowSystemUiVisibility() & 8192) != 0) {
                        statusGuard.setBackgroundColor(ColorCompat.getColor(context, 2131099654));
                    } else {
                        statusGuard.setBackgroundColor(ColorCompat.getColor(context, 2131099653));
                    }
                }

                // Setting insetTop to 0 makes the insets passed on differ from the original, so
                // the content below does not pad for the top again.
                if (!host.overlayActionMode && showStatusGuard) {
                    insetTop = 0;
                }
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                marginsChanged = true;
            } else {
                marginsChanged = false;
            }

            if (marginsChanged) {
                host.actionModeView.setLayoutParams(layoutParams);
            }
        }

        // This runs even without an action mode view, in which case showStatusGuard stays false
        // and any guard is hidden.
        View statusGuard = host.statusGuard;
        if (statusGuard != null) {
            statusGuard.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
        }

        // A new insets object is built only when the top value was changed above; otherwise the
        // original is passed through.
        return ViewCompatHelper.applyInsets(view, originalTop != insetTop ? insets.replaceInsets(insets.getLeftInset(), insetTop, insets.getRightInset(), insets.getBottomInset()) : insets);
    }

    @Override
    public synchronized List loadForRequest(HttpUrl url) {
        return ((PersistentCookieStore) target).get(url);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List cookies) {
        ((PersistentCookieStore) target).add(url, cookies);
    }

    @Override
    public void subscribe(DocumentSink emitter) {
        // The grooming editor takes washing temperatures (18) and washing times (17).
        if (target instanceof GroomingPresenter) {
            GroomingPresenter presenter = (GroomingPresenter) target;
            presenter.washingTemps = DictRepository.getOptions(18);
            presenter.washingTimes = DictRepository.getOptions(17);
            emitter.emit(Boolean.TRUE);
            return;
        }
        // Any target that is not a GroomingPresenter must be a BehaviorViewModel, or the cast
        // below throws; the getInstance results are not used.
        DictRepository.getInstance();
        List healthOptions = DictRepository.getOptions(14);
        BehaviorViewModel viewModel = (BehaviorViewModel) target;
        viewModel.healthOptions = healthOptions;
        DictRepository.getInstance();
        viewModel.activityOptions = DictRepository.getOptions(15);
        DictRepository.getInstance();
        viewModel.socialOptions = DictRepository.getOptions(16);

        // TRUE is emitted once, only after all three option lists are assigned.
        emitter.emit(Boolean.TRUE);
    }

    public La.k requestMoments(String moreData, int size, Long petId) {
        // For moreData null, size 20 and petId 7 the body is {"size":20,"petIds":[7]}; moreData is
        // added only when it is non-null, and only one pet id is ever sent.
        JsonObject json = new JsonObject();
        if (moreData != null) {
            json.addProperty("moreData", moreData);
        }
        json.addProperty("size", size);
        JsonArray pets = new JsonArray();
        pets.add(petId);
        json.add("petIds", pets);
        return ((CommunityApi) target).listCommunity(json);
    }

    @Override
    public Object get() {
        // Hands back the target as it is, for whichever type this instance was built with.
        return target;
    }

    /**
     * Type 8 with the request as target is the form accept needs; the api argument is not stored.
     */
    public CallbackDispatcher(RemoteServiceApi api, ParcelableRequest request) {
        this.type = 8;
        this.target = request;
    }
}
