/*
 * Adapts one object to many callback interfaces: each callback casts the stored target to the type
 * it needs and forwards or transforms the call. The constructor decides the target: any object as
 * given, a service's application context, a shared-preferences file that is wiped once after a
 * restore, or an app-set-id task or API service chosen by an int. The kind field only changes
 * behaviour in refresh, which uses it to pick the binding and view model to sync. submitFeedback
 * builds an IO-scheduled chain of mapping steps around one feedback record and subscribes upload
 * callbacks to its outcome.
 */
package app.feedback;

import app.ui.binding.InputFormBinding2;
import app.ui.binding.PetFormBinding5;
import app.ui.binding.PetProfileBinding;
import app.ui.binding.EditAccountBinding;
import app.ui.binding.OrderPageBinding;
import app.ui.binding.UserInfoBinding;

import marker.Marker;

import com.garlador.client.network.data.ResponseData;

import encoding.EncodeOptions;
import encoding.Encoder;

import app.notes.NoteEditViewModel;

import app.util3.TextBindingAdapters;
import app.util3.ErrorLogger;
import app.util3.RxPlugins;

import streams.FlowableMapper;

import app.detail.ResultListener;

import app.bridge.BridgeCallback;

import reactive.ApiObserver;
import app.reactive.ApiObservable;
import io.reactivex.Scheduler;

import subscription.Subscription;

import threading.ThreadPool;

import io.reactivex.exceptions.CompositeException;

import pool.ArrayPool;

import appset.AppSetIdTask;

import api.ApiService;

import app.glide.ApiClients;

import storage.NoBackupDirs;

import schedulers.IoScheduler;

import policies.ErrorPolicies;

import policy.ErrorPolicy;

import observers.ConsumerObserver;

import app.dispatch.TaskDispatcher2;

import checks.Preconditions;

import app.device.tag.TagActivationViewModel;
import app.bcs.SetWeightViewModel;
import app.breed.PetEditViewModel;
import app.sydavan.AiPhotoShareViewModel;
import app.settings.ProfileEditViewModel;
import app.account.RegisterViewModel;
import app.databinding.Refreshable;

import app.dateformat.ConfirmCallback;

import app.banner.ServiceHolder;

import app.attrs2.ValueListener;

import rewind.Rewinder;

import permissions.PermissionCallback;

import input.Reloadable;
import input.InputState;

import permission.PermissionRequest;

import reflect2.ProxyFactory;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.load.data.g_2;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.ui.pet.PetBehaviorActivity;
import com.garlador.client.ui.testing.SetWeightWizardActivity;
import com.garlador.client.ui.walk.WalkMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class TaskDispatcher implements Refreshable, ApiObserver, Rewinder, Encoder, g_2, ConfirmCallback, BridgeCallback, Reloadable, PermissionCallback, ValueListener, Marker, emoji.EmojiCallback{
    /**
     * Each callback casts this to the one type it works with, so an instance only supports the
     * callbacks matching the object it was built with; any other cast throws ClassCastException.
     */
    public final Object target;
    // Selects which behaviour the shared callback methods use
    public final int kind;
    /**
     * Lazily filled by getInstance and shared from then on.
     */
    public static TaskDispatcher instance;

    /**
     * Stores both values unchanged; inside this class kind is read only by refresh.
     */
    public TaskDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

    /**
     * The service and its application context are each passed to Preconditions.checkNotNull before
     * the context is kept as the target, with kind 14.
     */
    public TaskDispatcher(Service service) {
      this.kind = 14;
      Preconditions.checkNotNull(service);
      Context applicationContext = service.getApplicationContext();
      Preconditions.checkNotNull(applicationContext);
      this.target = applicationContext;
   }
    
    // Clears the stored preferences when the app data was restored onto a new install
    public TaskDispatcher(Context context) {
      this.kind = 7;
      // Mode 0 is Context.MODE_PRIVATE; the preferences object itself becomes the target.
      this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
      File noBackupDir = NoBackupDirs.getNoBackupFilesDir(context);
      File markerFile = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
      if (!markerFile.exists()) {
         try {
            // createNewFile returns false when the file already exists, so the check and clear
            // below run at most once per marker file.
            if (markerFile.createNewFile()) {
               boolean empty;
               // Reads and the clear below lock on this instance, so they do not interleave with
               // other blocks synchronized on the same dispatcher.
               synchronized(this) {
                  empty = ((SharedPreferences)this.target).getAll().isEmpty();
               }

               if (!empty) {
                  Log.i("FirebaseMessaging", "App restored, clearing state");

                  // commit writes the cleared state synchronously before the constructor returns.
                  synchronized(this) {
                     ((SharedPreferences)this.target).edit().clear().commit();
                  }
               }
            }
         } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is only logged when debug logging is enabled
            // for the tag; otherwise it is dropped and the preferences stay as they are.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               String message = e.getMessage();
               StringBuilder builder = new StringBuilder();
               builder.append("Error creating file in no backup dir: ");
               builder.append(message);
               Log.d("FirebaseMessaging", builder.toString());
            }
         }
      }

   }

    /**
     * Kind 15 gets a new AppSetIdTask; every other value, including the 0 used by getInstance,
     * gets an ApiService created from ApiClients.getApi().
     */
    public TaskDispatcher(int kind) {
      this.kind = kind;
      switch(kind) {
      case 15:
         this.target = new AppSetIdTask();
         break;
      default:
         this.target = (ApiService) ApiClients.getApi().create(ApiService.class);
      }

   }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        // Asks the factory target for the provider, then passes it through ProxyFactory.newProxy
        // so callers receive it as a WebViewProviderBoundaryInterface.
        return ((WebViewProviderBoundaryInterface) ProxyFactory.newProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.target).createWebView(webview)));
    }

    @Override
    public Object getSelf() {
      return this;
   }

    @Override
    public String[] getSupportedFeatures2(){
        // Delegates directly to the factory target without wrapping.
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public StaticsBoundaryInterface getStatics(){
        return ((StaticsBoundaryInterface) ProxyFactory.newProxy(StaticsBoundaryInterface.class,((WebViewProviderFactoryBoundaryInterface) this.target).getStatics()));
    }

    @Override
    public void dispose(){}

    /**
     * Hands the holder to the target as a ResultListener result, unchanged.
     */
    @Override
    public void dispatchEvent(final ServiceHolder holder){
      ((ResultListener) (this.target)).onResult(holder);
    }
    
    /**
     * Double-checked locking: only the first call that finds instance null creates a kind-0
     * dispatcher, and every later call returns that same object.
     */
    public static TaskDispatcher getInstance() {
        if (instance == null) {
            synchronized (TaskDispatcher.class) {
                if (instance == null) {
                    instance = new TaskDispatcher(0);
                }
            }
        }
        return instance;
    }

    @Override
    public void onSubscribe(Subscription subscription){
        ((ApiObserver)(this.target)).onSubscribe(subscription);
    }

    @Override
    public void onComplete(){
        ((ApiObserver)(this.target)).onComplete();
    }

    @Override
    public void onNext(Object object){
        // Rejects a null response with a message naming it; otherwise the response is not read,
        // and the target receives a new ThreadPool(0) instead.
        if ((ResponseData) object == null) {
          throw new NullPointerException("response == null");
         }
         ThreadPool obj = new ThreadPool(0);
        ((ApiObserver)(this.target)).onNext(obj);
    }

    /**
     * A non-null error becomes an onNext with a new ThreadPool(0) followed by onComplete. If the
     * null check or that onNext throws, the throwable goes to the target's onError instead and
     * onComplete is skipped; if onError itself throws, both throwables are logged and reported
     * together as a CompositeException.
     */
    @Override
    public void onError(Throwable error){
        ApiObserver observer = (ApiObserver) this.target;
      boolean written;
      try {
         if (error == null) {
            throw new NullPointerException("error == null");
         }

         ThreadPool t = new ThreadPool(0);
         observer.onNext(t);
         written = true;
      } catch (Throwable failure) {
         written = false;
         try {
            observer.onError(failure);
         } catch (Throwable t2) {
           ErrorLogger.logError(t2);
            RxPlugins.reportError(new CompositeException(failure, t2));
         }
      }

      // Only reached with written true when onNext returned normally, so completion never follows
      // an onError.
      if (written) {
        observer.onComplete();
      }
    }

    @Override
    public Object rewind() {
        // The target must be a ByteBuffer; position(0) rewinds the read position without touching
        // the limit, so the same bytes can be read again. Calling through Buffer binds to
        // Buffer.position(int), which exists on all Java versions, unlike ByteBuffer's covariant
        // override added in Java 9.
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    /**
     * Copies the input stream into the file through a 65536-byte array borrowed from the ArrayPool
     * target, returning the array to the pool on every exit path. For a 150000-byte stream where
     * each read fills the array, the loop writes 65536, 65536 and 18928 bytes, then read returns
     * -1. An IOException, including one from the first close, is logged at debug level and yields
     * false; any other throwable is rethrown after cleanup. The options argument is not read.
     */
    @Override
    public boolean encodeToFile(Object data, final File file, final EncodeOptions bundle){
        InputStream input = (InputStream) data;
        byte[] buffer = (byte[]) ((ArrayPool)this.target).get(65536, byte[].class);
        boolean encoded = false;
        OutputStream outputStream = null;
        try {
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    int bytesRead = input.read(buffer);
                    if (bytesRead == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, bytesRead);
                }
                // The first close is not guarded, so a failure while flushing on close counts as a
                // failed encode; the second close only repeats it and its error is ignored.
                outputStream.close();
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
                ((ArrayPool)this.target).put(buffer);
                return true;
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                ((ArrayPool)this.target).put(buffer);
                return encoded;
            }
        } catch (Throwable throwable) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool)this.target).put(buffer);
            throw throwable;
        }
    }

    @Override
    public void onValueChanged(float value){
        // The target must be a SetWeightWizardActivity whose view model is a SetWeightViewModel
        // with a non-null myWeight.
        int index = SetWeightWizardActivity.defaultIndex;
        SetWeightViewModel viewModel = (SetWeightViewModel) ((SetWeightWizardActivity)this.target).viewModel;
        // An unchanged value returns early, so no text update or change notification fires.
        if (viewModel.myWeight.floatValue() == value) {
         return;
        }

        viewModel.myWeight = value;
        if (viewModel.combineWeight != null) {
             // The displayed text is combineWeight minus the new weight; for example combineWeight
             // 12.5 and value 4.0 show the format of 8.5. With no combineWeight the text is left
             // alone.
             double difference = viewModel.combineWeight - viewModel.myWeight;
             viewModel.setWeightText(viewModel.numberFormat.format(difference));
        }
        viewModel.notifyChange(206);
    }

    @Override
    public boolean filter(CharSequence text, int start, int end, InputState state){
        // Compares only the slice from start to end with the target string. On a match, bits 0 and
        // 1 of flags are kept, every other bit is cleared, bit 2 is set, and false is returned;
        // for example flags 11 becomes 11 & 3 | 4 = 7. Any other slice returns true with flags
        // untouched.
        if (TextUtils.equals (text.subSequence(start, end), (String)this.target)) {
            state.flags = state.flags & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public void onNegative(){}

    @Override
    public void onPositive(){
        // Confirming hands the target activity to PetBehaviorActivity.callSuperBackPressed;
        // declining does nothing.
        PetBehaviorActivity.callSuperBackPressed((PetBehaviorActivity) this.target);
    }

    @Override
    public void onPermissionsResult(final ArrayList permissions){
        // Case-insensitive scan that starts the step counter on the first activity-recognition
        // entry and stops there, so duplicates do not start it twice.
        Iterator iterator = permissions.iterator();
        while (iterator.hasNext()) {
            if (((String) iterator.next()).equalsIgnoreCase("android.permission.ACTIVITY_RECOGNITION")) {
                int i = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                ((WalkMainActivity) this.target).startStepCounter();
                break;
            }
        }
        // This check reads the current grant state through PermissionRequest rather than the list,
        // so it runs whether or not the list named a location permission.
        if (PermissionRequest.isGranted("android.permission.ACCESS_FINE_LOCATION") || PermissionRequest.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
            int i2 = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
            ((WalkMainActivity) this.target).refreshServices();
            ((WalkMainActivity) this.target).showBackgroundLocationDialog();
        }
    }

    @Override
    public void onPermissionsUpdated(final ArrayList granted,final ArrayList added){
        // Appends the added entries to the caller's granted list, mutating it.
        granted.addAll(added);
        // Both location permissions must be present to start location updates; missing either one
        // refreshes services and shows the background-location dialog instead. For example granted
        // COARSE plus added FINE has both and starts updates.
        if (!granted.contains("android.permission.ACCESS_COARSE_LOCATION") || !granted.contains("android.permission.ACCESS_FINE_LOCATION")) {
            int i = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
            ((WalkMainActivity) this.target).refreshServices();
            ((WalkMainActivity) this.target).showBackgroundLocationDialog();
            return;
        }
        int i2 = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
        ((WalkMainActivity) this.target).updateLocationAndStart();
    }

    @Override
    public void refresh(){
        // Each case reads one view value from its binding and pushes it into the bound view model;
        // a null view model means nothing is bound and the value is dropped.
        switch (this.kind){
            case 1: {
                     OrderPageBinding binding = (OrderPageBinding) this.target;
                     AiPhotoShareViewModel viewModel = binding.adapterRef;
                     String text = TextBindingAdapters.getTextValue(binding.searchInput);
                     if (viewModel != null) {
                           // Only a changed text is stored and announced, which avoids
                           // re-notifying the binding on every refresh.
                           if (!text.equals(viewModel.content)) {
                              viewModel.content = text;
                              viewModel.notifyChange(78);
                           }
                     }
            }
            break;
            case 2: {
                     PetProfileBinding binding = (PetProfileBinding) this.target;
                     String text = TextBindingAdapters.getTextValue(binding.emailInput);
                     NoteEditViewModel viewModel = binding.viewModel;
                     if (viewModel != null) {
                        viewModel.setNoteTitle(text);
                     }
            }
            break;
            case 3: {
                    UserInfoBinding binding = (UserInfoBinding) this.target;
                    ProfileEditViewModel viewModel = binding.viewModel;
                    String text = TextBindingAdapters.getTextValue(binding.reasonField);
                    if (viewModel != null) {
                        // viewModel.user must be non-null here; the nickname is compared, then set
                        // and announced only when it differs.
                        if (!text.equals(viewModel.user.getNickName())) {
                            viewModel.user.setNickName(text);
                            viewModel.notifyChange(244);
                        }
                    }
            }
            break;
            case 4: {
                    InputFormBinding2 binding = (InputFormBinding2) this.target;
                    // The checkbox state is forwarded on every refresh, with no change check.
                    boolean checked = binding.agreeCheckBox.isChecked();
                    RegisterViewModel viewModel = binding.mViewModel;
                    if (viewModel != null) {
                        viewModel.setSubscription(checked);
                    }
            }
            break;
            case 5: {
                    EditAccountBinding binding = (EditAccountBinding) this.target;
                    TagActivationViewModel viewModel = binding.viewModel;
                    String text = TextBindingAdapters.getTextValue(binding.phoneInput);
                    if (viewModel != null) {
                        // codeSegment4 must be non-null; after storing and announcing a new value,
                        // updateReady runs so readiness reflects the new segment.
                        if (!viewModel.codeSegment4.equals(text)) {
                            viewModel.codeSegment4 = text;
                            viewModel.notifyChange(64);
                            viewModel.updateReady();
                        }
                    }
            }
            break;
            // Every kind other than 1 to 5 lands here and expects a PetFormBinding5 target whose
            // secondView is a TextInputEditText.
            default:  {
                    PetFormBinding5 binding = (PetFormBinding5) this.target;
                    String text = TextBindingAdapters.getTextValue((TextInputEditText) binding.secondView);
                    PetEditViewModel viewModel = (PetEditViewModel) binding.viewModel;
                    if (viewModel != null) {
                        viewModel.onMarkChanged(text);
                    }
            }
        }
    }

    public ConsumerObserver submitFeedback(Context context, FeedbackEntity feedback, MutableLiveData owner) {
        // The status is set to 1 before the chain is built, so it is already changed when this
        // method returns, whatever the later outcome.
        feedback.setStatus(1);
        ApiObservable observable = ApiObservable.just(feedback);

        Scheduler computation = IoScheduler.IO;
        // Both subscription and downstream steps run on the IO scheduler, keeping the mapping and
        // request work off the calling thread.
        io.reactivex.Observable working = observable.subscribeOn(computation).observeOn(computation);

        // The owner live data goes into the first step (OwnerFunction mode 0, mapper mode 1) and
        // FeedbackMapper with the context maps its result next.
        OwnerFunction checkFunc = new OwnerFunction(owner, 0);
        FlowableMapper userMapper = new FlowableMapper(working, checkFunc, 1);
        io.reactivex.Single mappedUser = userMapper.map(new FeedbackMapper(context));

        TaskDispatcher2 contentTransform = new TaskDispatcher2(9, this, feedback);
        // The step returns the submit request, which runs next (flatMap).
        io.reactivex.Single contentMapped = new FlowableMapper(mappedUser, contentTransform, 0);

        // Mode 0 handles the successful result and mode 1 the error, both tied to the same
        // feedback record; ErrorPolicies.DEFAULT is passed as the observer's error policy.
        FeedbackUploadCallback sContent = new FeedbackUploadCallback(feedback, 0);
        FeedbackUploadCallback sErr = new FeedbackUploadCallback(feedback, 1);
        ErrorPolicy pDef = ErrorPolicies.DEFAULT;
        ConsumerObserver subscriber = new ConsumerObserver(sContent, sErr, pDef);
        // Subscribing starts the whole chain; the observer is returned so the caller keeps a
        // handle on this submission.
        contentMapped.subscribe(subscriber);

        return subscriber;
    }
}
