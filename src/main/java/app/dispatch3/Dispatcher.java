/*
 * Dispatcher is one class that serves many unrelated callers. Each constructor stores a `kind`
 * code and a `target` object, and each method casts `target` to the one type it needs. A method
 * therefore works only on an instance built with a matching target, and a mismatch fails with a
 * ClassCastException. The work covers request headers and query maps for a settings request, a
 * blurred snapshot laid over a map, ad extras, JSON writing, form-to-view-model syncing, file
 * upload requests and pooled-object reuse. Results from a comment stream are posted to a handler
 * instead of being handled inline.
 */
package app.dispatch3;

import text.Strings;

import app.ui.binding.BaseDetailBinding2;
import app.ui.binding.EditFormBindingBase;
import app.ui.binding.RalbeViaFormBinding;
import app.ui.binding.AddressDetailBinding;
import app.ui.binding.EditFormBinding;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.NoteEditorBinding;
import app.ui.binding.AccountFormBinding2;

import app.garlador.callback.DispatchTask;
import app.garlador.callback.OverlayImage;

import app.dispatch.MapRouteFragment;

import app.db.query.ResourceHolder;
import support.EditTextHelper;

import app.dateformat.ConfirmCallback;

import common.FileBody;
import common.IllegalStateFailure;

import mapsdelegate.BitmapDescriptorFactoryDelegate;
import mapsdelegate.BitmapDescriptorFactoryProxy;
import mapsdelegate.GroundOverlayBinder;
import mapsdelegate.GroundOverlayDelegate;
import mapsdelegate.GroundOverlayProxy;
import mapsdelegate.ParcelUtils;

import app.util3.TextBindingAdapters;
import app.util3.MarkerIconFactory;
import app.util3.MediaTypes;

import app.glide.ApiClients;
import app.glide.Callback;

import ads.AdRequestBuilder;

import view.ViewCommand;

import mapmodel.GroundOverlayHandle;
import mapmodel.OverlayOptions;
import mapmodel.VisibleArea;

import multipart.ContentType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import measurement.EventLogger;
import measurement.MeasurementService;
import measurement.ServiceBundle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.libmeitu.ui.MeituMainActivity;

import util.Supplier;
import util.Util;

import app.databinding.Refreshable;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.json2.TypeAdapterRegistry;
import app.json2.JsonValueWriter;

import base.Checks;

import cmap.CmapLoader;
import cmap.CmapResult;
import cmap.CmapSource;

import maps.MapCallback;
import events.ResultCallback;

import mapsinternal.DelegateProxy;
import mapsinternal.MapDelegateProxy;
import wrapping.WrappedObject;
import wrapping.WrapperStub;
import device.DeviceUtil;
import settings.SettingsRequest;
import http.HttpResponse;
import logging.Logger;
import app.account.RegisterViewModel;
import app.account2.AddressEditViewModel;
import app.account2.InviteViewModel;
import app.ralbevia.RalbeViaEditViewModel;
import app.notes.NoteEditViewModel;
import app.detail.CommentViewModel;
import app.platform.PackageLookups;
import pm.PackageLookup;
import pooling.Reusable;
import markdown.BlockParser;
import app.markdown.parser.ParagraphParser;
import io.reactivex.Observable;
import api.FileUploadApi;
import transport.RequestFactory;
import emoji.EmojiEditableFactory;
import emoji.EmojiTextWatcher;
import tasks.PostedTask;
import pager.PagerAccessibilityProvider;
import app.address.AddressHolder;

/**
 * Implements several callback interfaces so that one object can be passed wherever any of them is
 * expected. Only the methods matching the constructor that built the instance can run without a
 * cast failure.
 */
public final class Dispatcher implements Refreshable, MapCallback, ConfirmCallback, Supplier, Callback, ViewCommand, ResultCallback, CmapSource {
    /**
     * Its runtime type is fixed by the constructor used, for example AdRequestBuilder for kind 8,
     * ArrayDeque for kind 9 or a URL String for kind 15.
     */
    public final Object target;
    /**
     * Chooses the branch in refresh (1 to 4, anything else falls to the default). Constructors
     * also set 8, 9, 11, 15 and 16, or any value the caller passes.
     */
    public final int kind;

    /**
     * Built lazily by getInstance with kind 0, which takes the default branch of Dispatcher(int)
     * and so holds a FileUploadApi target.
     */
    public static Dispatcher instance;

    /**
     * Accepts any pairing. The caller must match `kind` and `target` to the methods it will call,
     * for example a MapRouteFragment for onSnapshotReady.
     */
    public Dispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Four headers are added on every call, and the app id, device model, OS build, OS display and
     * installation id headers are added only when their value is non-null. The same request then
     * carries either four or up to nine headers.
     */
    public static void addCrashlyticsHeaders(ResourceHolder resourceHolder, SettingsRequest settingsRequest) {
        String str = settingsRequest.googleAppId;
        if (str != null) {
            resourceHolder.addHeader("X-CRASHLYTICS-GOOGLE-APP-ID", str);
        }
        resourceHolder.addHeader("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        resourceHolder.addHeader("X-CRASHLYTICS-API-CLIENT-VERSION", "19.0.2");
        resourceHolder.addHeader("Accept", "application/json");
        String str2 = settingsRequest.deviceModel;
        if (str2 != null) {
            resourceHolder.addHeader("X-CRASHLYTICS-DEVICE-MODEL", str2);
        }
        String str3 = settingsRequest.osBuildVersion;
        if (str3 != null) {
            resourceHolder.addHeader("X-CRASHLYTICS-OS-BUILD-VERSION", str3);
        }
        String str4 = settingsRequest.osDisplayVersion;
        if (str4 != null) {
            resourceHolder.addHeader("X-CRASHLYTICS-OS-DISPLAY-VERSION", str4);
        }
        // The install id provider is queried on each call rather than cached here, so a null id on
        // one call just leaves that header out.
        String installId = settingsRequest.installIdProvider.getInstallIds().crashlyticsInstallId;
        if (installId != null) {
            resourceHolder.addHeader("X-CRASHLYTICS-INSTALLATION-ID", installId);
        }
    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops a thread that
     * waited on the lock from replacing an instance another thread has just built.
     */
    public static Dispatcher getInstance() {
        if (instance == null) {
            synchronized (Dispatcher.class) {
                if (instance == null) {
                    instance = new Dispatcher(0);
                }
            }
        }
        return instance;
    }

    /**
     * build_version, display_version and source are always present, with source turned into text,
     * so 3 becomes "3". The instance key is added only when TextUtils.isEmpty is false, meaning it
     * is neither null nor "".
     */
    public static HashMap buildQueryParams(SettingsRequest settingsRequest) {
        HashMap hashMap = new HashMap<>();
        hashMap.put("build_version", settingsRequest.buildVersion);
        hashMap.put("display_version", settingsRequest.displayVersion);
        hashMap.put("source", Integer.toString(settingsRequest.source));
        String str = settingsRequest.instanceId;
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("instance", str);
        }
        return hashMap;
    }

    /**
     * Expects a MapRouteFragment target. The snapshot is copied, blurred and washed with a
     * translucent tint, and then placed as a ground overlay stretched over the map's visible
     * bounds. A null bitmap returns at once without touching the map.
     */
    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        Bitmap bitmap2;
        if (bitmap == null) {
            return;
        }
        // Never changes, so the state check below depends only on whether the fresh options
        // already have a position.
        boolean positionUnset = true;
        boolean empty = bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
        GroundOverlayHandle noOverlay = null;
        RenderScript renderScript = null;
        if (empty) {
            bitmap2 = null;
        } else {
            bitmap.getWidth();
            bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.setScale(1.0f, 1.0f);
            // With a scale of 1 and a source rectangle covering the whole bitmap, the result keeps
            // the source size, so an 800×600 snapshot stays 800×600.
            bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // Flags 3 combine ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2).
            Paint paint = new Paint(3);
            Canvas canvas = new Canvas();
            paint.setColorFilter(new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP));
            canvas.scale(1.0f, 1.0f);
            canvas.drawBitmap(bitmap2, 0.0f, 0.0f, paint);
            // The input allocation wraps bitmap2 with usage 1 (script use), and the output
            // allocation gets the same type. The blur intrinsic writes a radius-24 blur into the
            // output, which copyTo then writes back over bitmap2's pixels.
            try {
                renderScript = RenderScript.create(DeviceUtil.getContext());
                renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
                Allocation createFromBitmap = Allocation.createFromBitmap(renderScript, bitmap2, Allocation.MipmapControl.MIPMAP_NONE, 1);
                Allocation createTyped = Allocation.createTyped(renderScript, createFromBitmap.getType());
                ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                blur.setInput(createFromBitmap);
                blur.setRadius(24.0f);
                blur.forEach(createTyped);
                createTyped.copyTo(bitmap2);
            } catch (Throwable th) {
                // Releases the RenderScript context before the failure propagates. On success it
                // is released right after the try block.
                if (renderScript != null) {
                    renderScript.destroy();
                }
                throw th;
            }
            renderScript.destroy();
            // Bitmap.createBitmap can hand back the source itself, so the original is recycled
            // only when bitmap2 is a different object. Otherwise it would free the pixels still
            // being drawn.
            if (!bitmap.isRecycled() && bitmap2 != bitmap) {
                bitmap.recycle();
            }
        }
        Canvas canvas2 = new Canvas(bitmap2);
        Paint paint2 = new Paint();
        // parseColor of a six-digit colour gives full alpha, and setAlpha(100) then lowers it to
        // 100 of 255, about 39 percent, so the blur stays visible under the wash.
        paint2.setColor(Color.parseColor("#D5CFC0"));
        paint2.setAlpha(100);
        canvas2.drawRect(0.0f, 0.0f, bitmap2.getWidth(), bitmap2.getHeight(), paint2);
        // The cast fixes the target type this callback requires.
        MapRouteFragment mapRouteFragment = (MapRouteFragment) this.target;
        GoogleMap googleMap = mapRouteFragment.googleMap;
        // Fetch the projection delegate of the map
        DelegateProxy projection;
        try {
            DelegateProxy mapDelegate = (MapDelegateProxy) googleMap.a;
            Parcel reply = mapDelegate.transact(mapDelegate.obtainData(), 26);
            IBinder binder = reply.readStrongBinder();
            // A null binder leaves projection null. A non-null one reuses the local interface when
            // it is already a DelegateProxy, or otherwise wraps the binder in a new proxy.
            if (binder == null) {
                projection = null;
            } else {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                projection = queryLocalInterface instanceof DelegateProxy ? (DelegateProxy) queryLocalInterface : new DelegateProxy(binder, "com.google.android.gms.maps.internal.IProjectionDelegate", 3);
            }
            reply.recycle();
        } catch (RemoteException e) {
            // The checked RemoteException is wrapped so the failure surfaces as an unchecked
            // exception from this callback.
            throw new IllegalStateFailure(e, 7);
        }
        // Read the visible region of the map
        VisibleArea visibleArea;
        try {
            Parcel reply = projection.transact(projection.obtainData(), 3);
            Parcelable.Creator<VisibleArea> creator = VisibleArea.CREATOR;
            int flag = ParcelUtils.flag;
            // parcel_read reads a leading marker int, and a 0 there makes visibleArea null.
            visibleArea = parcel_read(reply, creator);
            reply.recycle();
        } catch (RemoteException e) {
            throw new IllegalStateFailure(e, 7);
        }
        // Using the visible bounds makes the blurred image cover exactly the area that was on
        // screen when the snapshot was taken.
        LatLngBounds bounds = visibleArea.bounds;
        // Fresh options: visible, transparency 0 (fully opaque), anchored at the centre and not
        // clickable.
        OverlayOptions overlayOptions = new OverlayOptions();
        overlayOptions.visible = true;
        overlayOptions.transparency = 0.0f;
        overlayOptions.anchorU = 0.5f;
        overlayOptions.anchorV = 0.5f;
        overlayOptions.clickable = false;
        OverlayImage overlayImage;
        try {
            BitmapDescriptorFactoryDelegate factory = MarkerIconFactory.factory;
            // Fails with the given message when the descriptor factory has not been set on
            // MarkerIconFactory yet.
            Checks.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            DelegateProxy factoryProxy = (BitmapDescriptorFactoryProxy) factory;
            Parcel data = factoryProxy.obtainData();
            // The blurred bitmap goes into the parcel, and the returned binder is wrapped as the
            // overlay image.
            ParcelUtils.writeTyped(data, bitmap2);
            Parcel reply = factoryProxy.transact(data, 6);
            WrappedObject wrappedObject = WrapperStub.fromBinder(reply.readStrongBinder());
            reply.recycle();
            overlayImage = new OverlayImage(wrappedObject);
        } catch (RemoteException e) {
            throw new IllegalStateFailure(e, 7);
        }
        overlayOptions.image = overlayImage;
        // The options were just created, so position is null, noPosition is true and the check
        // passes before bounds are assigned.
        LatLng position = overlayOptions.position;
        String valueOf = String.valueOf(position);
        boolean noPosition = position != null ? false : positionUnset;
        Checks.checkState("Position has already been set using position: ".concat(valueOf), noPosition);
        overlayOptions.bounds = bounds;
        // Map type 0 turns off the base tiles, so the blurred overlay becomes the only imagery
        // shown.
        mapRouteFragment.googleMap.setMapType(0);
        GoogleMap googleMap2 = mapRouteFragment.googleMap;
        GroundOverlayHandle overlay;
        try {
            DelegateProxy mapDelegate = (MapDelegateProxy) googleMap2.a;
            Parcel data = mapDelegate.obtainData();
            ParcelUtils.writeTyped(data, overlayOptions);
            Parcel reply = mapDelegate.transact(data, 12);
            IBinder readStrongBinder = reply.readStrongBinder();
            int binderFlag = GroundOverlayBinder.flag;
            GroundOverlayDelegate groundOverlayDelegate;
            // The same local-or-proxy choice as for the projection, here for the ground overlay
            // delegate. A null binder yields no delegate.
            if (readStrongBinder == null) {
                groundOverlayDelegate = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
                groundOverlayDelegate = queryLocalInterface instanceof GroundOverlayDelegate ? (GroundOverlayDelegate) queryLocalInterface : new GroundOverlayProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate", 3);
            }
            reply.recycle();
            // Without a delegate, the handle falls back to noOverlay, which is null.
            overlay = groundOverlayDelegate != null ? new GroundOverlayHandle(groundOverlayDelegate) : noOverlay;
        } catch (RemoteException e) {
            throw new IllegalStateFailure(e, 7);
        }
        // The fragment keeps this handle, possibly null, as its current overlay.
        mapRouteFragment.overlayManager = overlay;
    }

    /**
     * Follows the parcel convention where a leading 0 marks an absent object and anything else is
     * followed by the object's fields.
     */
    private static VisibleArea parcel_read(Parcel reply, Parcelable.Creator<VisibleArea> creator) {
        return reply.readInt() == 0 ? null : creator.createFromParcel(reply);
    }

    /**
     * Expects a CommentViewModel target and posts task code 29 to its handler, so the work runs on
     * that handler's thread instead of the caller's.
     */
    @Override
    public void onCancellation() {
        ((CommentViewModel) this.target).handler.post(new DispatchTask(this, 29));
    }

    // The end of the comment stream posts the same task as a cancellation.
    @Override
    public void onComplete() {
        onCancellation();
    }

    /**
     * Ignores the requested name and always loads entry 0 from the CmapLoader target.
     */
    @Override
    public CmapResult fetchDefault(String str) throws EOFException {
        return ((CmapLoader) this.target).load(0);
    }

    /**
     * Stores the bundle under the AdMobAdapter class name, replacing any earlier bundle for that
     * key. A true `_emulatorLiveAds` flag removes the test device id that the kind-8 constructor
     * registered. Bundle.getBoolean gives false when the key is missing.
     */
    public void putAdMobExtras(Bundle bundle) {
        AdRequestBuilder extras = (AdRequestBuilder) this.target;
        String name = AdMobAdapter.class.getName();
        Bundle bundle2 = extras.networkExtras;
        bundle2.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            extras.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Advances the pager by one page with smooth scrolling, so from item 2 it moves to item 3. It
     * returns true even when user input is disabled and no page change happens.
     */
    @Override
    public boolean perform(View view) {
        PagerAccessibilityProvider accessibilityProvider = (PagerAccessibilityProvider) this.target;
        int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) accessibilityProvider.pager;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(currentItem, true);
            return true;
        }
        return true;
    }

    @Override
    public void onPositive() {
        // The confirm action runs the activity's normal back-press handling.
        MeituMainActivity.callSuperBackPressed((MeituMainActivity) this.target);
    }

    @Override
    public Object get() {
        // "connectivity" is the name Context uses for the connectivity service, so the target must
        // be a Context.
        return (ConnectivityManager) ((Context) this.target).getSystemService("connectivity");
    }

    /**
     * Builds a writer from the registry's custom, built-in and fallback adapters and its null
     * setting, then writes and flushes. An IOException is swallowed, and whatever text reached the
     * StringWriter before it is returned, which may be empty.
     */
    public String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            TypeAdapterRegistry typeAdapterRegistry = (TypeAdapterRegistry) this.target;
            JsonValueWriter jsonValueWriter = new JsonValueWriter(stringWriter, typeAdapterRegistry.customAdapters, typeAdapterRegistry.builtInAdapters, typeAdapterRegistry.fallbackAdapter, typeAdapterRegistry.serializeNulls);
            jsonValueWriter.writeValue(obj);
            jsonValueWriter.checkOpen();
            jsonValueWriter.writer.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * Returns the paragraph's own live StringBuilder, not a copy, so edits by the caller change
     * the paragraph. It returns null for other parsers or when the paragraph is empty.
     */
    public StringBuilder getLogBuilder() {
        BlockParser blockParser = (BlockParser) this.target;
        if (blockParser instanceof ParagraphParser) {
            StringBuilder sb = ((ParagraphParser) blockParser).content.text;
            if (sb.length() != 0) {
                return sb;
            }
        }
        return null;
    }

    @Override
    public void onResult(String str) {
        ((CommentViewModel) this.target).handler.post(new PostedTask(15, this, str));
    }

    /**
     * Pulls one field's current text into the bound view model. The kind picks both the binding
     * type and the field, and each case does nothing when no view model is bound.
     */
    @Override
    public void refresh() {
        switch (this.kind) {
            case 1:
                EditFormBinding editFormBinding = (AddressFormBinding) this.target;
                String address1 = TextBindingAdapters.getTextString(editFormBinding.address1Input);
                AddressEditViewModel addressEditViewModel = editFormBinding.viewModel;
                if (addressEditViewModel != null) {
                    AddressHolder.AddressDetail addressDetail = addressEditViewModel.address;
                    // Comparing first means an unchanged address raises no notifyChange(6) event.
                    if (!address1.equals(addressDetail.address1)) {
                        addressDetail.address1 = address1;
                        addressEditViewModel.notifyChange(6);
                    }
                }
                return;
            case 2:
                EditFormBindingBase editFormBindingBase = (RalbeViaFormBinding) this.target;
                String description = TextBindingAdapters.getTextString(editFormBindingBase.breedText);
                RalbeViaEditViewModel ralbeViaEditViewModel = editFormBindingBase.liveModel;
                if (ralbeViaEditViewModel != null) {
                    Object data = ralbeViaEditViewModel.item;
                    // A null item skips the update. Otherwise the entity's description is replaced
                    // only when it differs, and notifyChange(95) is raised.
                    if (data != null && !description.equals(((RalbeViaEntity) data).getDescription())) {
                        ((RalbeViaEntity) ralbeViaEditViewModel.item).setDescription(description);
                        ralbeViaEditViewModel.notifyChange(95);
                    }
                }
                return;
            case 3:
                AddressDetailBinding addressDetailBinding = (AddressDetailBinding) this.target;
                String targetEmail = TextBindingAdapters.getTextString(addressDetailBinding.addressInput);
                InviteViewModel inviteViewModel = addressDetailBinding.petInfo;
                if (inviteViewModel != null) {
                    // No comparison is made here, so the setter runs on every refresh.
                    inviteViewModel.setTarget(targetEmail);
                }
                return;
            case 4:
                AccountFormBinding2 accountFormBinding = (AccountFormBinding2) this.target;
                String str2 = TextBindingAdapters.getTextString(accountFormBinding.emailInput);
                RegisterViewModel registerViewModel = accountFormBinding.mViewModel;
                if (registerViewModel != null) {
                    // Like kind 3, the email setter runs on every refresh.
                    registerViewModel.setEmail(str2);
                }
                return;
            default:
                // Kind 0 and any other unlisted kind land here, so the target must be a
                // NoteEditorBinding.
                BaseDetailBinding2 baseDetailBinding2 = (NoteEditorBinding) this.target;
                String timeView = TextBindingAdapters.getTextString((TextInputEditText) baseDetailBinding2.timeView);
                NoteEditViewModel noteEditViewModel = baseDetailBinding2.viewModel;
                if (noteEditViewModel != null) {
                    noteEditViewModel.setCustomTypeName(timeView);
                }
                return;
        }
    }

    /**
     * Expects the URL String target from the kind-15 constructor, used only in log messages.
     * Status 200 to 203 bodies are parsed as JSON, and unparseable JSON is logged and gives null.
     * Any other status, such as 404, gives null, with an error log only when level 6 is enabled.
     */
    public JSONObject parseSettingsResponse(HttpResponse httpResponse) {
        int i = httpResponse.code;
        String str2 = "Settings response code was: " + i;
        Logger logger = Logger.INSTANCE;
        logger.debug(str2);
        String str3 = (String) this.target;
        // Only these four codes count as success, so 204 and every redirect fall through to the
        // failure path.
        if (i == 200 || i == 201 || i == 202 || i == 203) {
            String str4 = httpResponse.body;
            try {
                return new JSONObject(str4);
            } catch (Exception e) {
                logger.error("Failed to parse settings JSON from " + str3, e);
                logger.error("Settings response " + str4, null);
                return null;
            }
        }
        String str5 = "Settings request failed; (status: " + i + ") from " + str3;
        if (logger.canLog(6)) {
            Log.e("FirebaseCrashlytics", str5, null);
            return null;
        }
        return null;
    }

    /**
     * Clearing payload and owner keeps the pooled object from holding references while idle. The
     * method is synchronized on this Dispatcher, so concurrent recycles reach the deque one at a
     * time.
     */
    public synchronized void recycle(Reusable locationNotifier) {
        locationNotifier.payload = null;
        locationNotifier.owner = null;
        ((ArrayDeque) this.target).offer(locationNotifier);
    }

    @Override
    public void onError(Throwable th) {
        ((CommentViewModel) this.target).handler.post(new PostedTask(16, this, th));
    }

    /**
     * PDF, TXT, DOC, DOCX, XLS and XLSX files are sent as application/octet-stream, and anything
     * else as "image/" plus the text after the last dot. The part is named "file" and keeps the
     * file's original name. The given string and the device id are sent as two text/plain parts to
     * the FileUploadApi target.
     */
    public La.k buildFileUpload(File file, String str) {
        Pattern pattern;
        FileBody requestBody;
        String lowerCase = file.getName().toLowerCase();
        if (!lowerCase.endsWith(".pdf") && !lowerCase.endsWith(".txt") && !lowerCase.endsWith(".doc") && !lowerCase.endsWith(".docx") && !lowerCase.endsWith(".xls") && !lowerCase.endsWith(".xlsx")) {
            // The name is lowercased first, so "Photo.JPG" gives "image/jpg". A name with no dot
            // has lastIndexOf -1, so the whole name is used, and "scan" gives "image/scan".
            String imageType = Strings.concat("image/", lowerCase.substring(lowerCase.lastIndexOf(".") + 1));
            pattern = ContentType.TYPE_PATTERN;
            requestBody = new FileBody(MediaTypes.parse(imageType), file, 1);
        } else {
            pattern = ContentType.TYPE_PATTERN;
            requestBody = new FileBody(MediaTypes.parse("application/octet-stream"), file, 1);
        }
        MultipartBody.Part create = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody body = RequestBody.create(str, MediaTypes.parse("text/plain"));
        RequestBody body2 = RequestBody.create(DeviceUtil.getDeviceId(), MediaTypes.parse("text/plain"));
        return ((FileUploadApi) this.target).uploadFile(create, body, body2);
    }

    /**
     * Expects a MeasurementService target. It returns false, with a warning, when no package
     * lookup is available or the lookup throws. Otherwise it compares the installed version code
     * against the fixed minimum.
     */
    public boolean isPlayStoreCompatible() {
        MeasurementService service = (MeasurementService) this.target;
        int versionCode;
        try {
            PackageLookup packageLookup = PackageLookups.of(service.context);
            if (packageLookup == null) {
                EventLogger logger = service.logger;
                MeasurementService.checkInitialized(logger);
                logger.warning.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            versionCode = packageLookup.getInfo(128, "com.android.vending").versionCode;
        } catch (Exception e) {
            EventLogger logger = service.logger;
            MeasurementService.checkInitialized(logger);
            logger.warning.logWithCause(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
        return versionCode >= 80837300;
    }

    @Override
    public void onNegative() {
    }

    /**
     * Kind 11 holds the bundle's MeasurementService, the target isPlayStoreCompatible casts to.
     */
    public Dispatcher(ServiceBundle serviceBundle) {
        this.kind = 11;
        this.target = serviceBundle.service;
    }

    public Dispatcher(int i) {
        this.kind = i;
        // Kind 8 makes an AdRequestBuilder with one test device that putAdMobExtras may later
        // remove. Kind 9 makes the empty deque that recycle fills. Every other kind gets a
        // FileUploadApi from the shared API client.
        switch (i) {
            case 8: {
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
                this.target = adRequestBuilder;
                adRequestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            }
            case 9: {
                char[] hexChars = Util.HEX_CHARS;
                this.target = new ArrayDeque<>(0);
                return;
            }
            default:
                this.target = ApiClients.getApi().create(FileUploadApi.class);
                return;
        }
    }

    /**
     * Kind 15 keeps only the URL, and a null URL is rejected at once. The request factory is not
     * stored.
     */
    public Dispatcher(String str, RequestFactory requestFactory) {
        this.kind = 15;
        if (str == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.target = str;
    }

    /**
     * Kind 16 attaches an emoji text watcher to the field and keeps the field and watcher together
     * in an EditTextHelper as the target.
     */
    public Dispatcher(EditText editText) {
        this.kind = 16;
        EditTextHelper editTextHelper = new EditTextHelper();
        editTextHelper.editText = editText;
        EmojiTextWatcher textWatcher = new EmojiTextWatcher(editText);
        editTextHelper.textWatcher = textWatcher;
        editText.addTextChangedListener(textWatcher);
        // The editable factory is created once under its lock with a double check. Failing to find
        // the DynamicLayout watcher class is ignored, so the factory is installed either way.
        // forName with false does not run that class's static initialisers.
        if (EmojiEditableFactory.instance == null) {
            synchronized (EmojiEditableFactory.LOCK) {
                if (EmojiEditableFactory.instance == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                    }
                    EmojiEditableFactory.instance = factory;
                }
            }
        }
        // Every field wrapped this way shares the same factory instance.
        editText.setEditableFactory(EmojiEditableFactory.instance);
        this.target = editTextHelper;
    }
}
