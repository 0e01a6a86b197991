/*
 * Routes many unrelated callbacks through one class: the int kind chosen at construction decides
 * what the single target object is and how each callback treats it. Constructors either take the
 * target directly, build one from kind (a set for 12, an API service otherwise), or wrap a
 * repository's items under kind 19; getInstance shares one kind-0 instance holding the API
 * service. Each callback casts target to the type its branch expects, so a dispatcher whose kind
 * and target do not match ends in a ClassCastException. refresh pushes edited widget values into
 * view models, onDataReady starts a camera preview or writes a QR file, and sendRequest sends the
 * target over a binder.
 */
package app.ui4;

import app.ui.binding.BusinessCardEditBinding;
import app.ui.binding.DeviceNameBinding;
import app.ui.binding.EditButtonBinding;
import app.ui.binding.FilterBindingBase;
import app.ui.binding.GroomingSwitchBinding;
import app.ui.binding.PetFormBinding;
import app.ui.binding.SettingsFormBinding3;

import device.DeviceCallback;
import device.DeviceUtil;

import app.db.query.DbQueryTask;
import app.db.query.ResourceHelper;

import store.StoreHolder;

import app.dateformat.GsonHelper;

import app.account.LoginViewModel;
import app.account.RegisterViewModel;

import app.pet.ai.PetReminderHandler;

import reactive.ActionModeCallbacks;
import io.reactivex.Scheduler;

import app.notes.NoteEditViewModel;

import app.util3.TextBindingAdapters;

import app.glide.ApiClients;

import app.breed.PetViewModel;

import rxops.DocumentSink;
import rxops.MapSource;

import app.dispatch2.SwitchTask;

import app.detail.MultiTaskCallback;

import android.hardware.camera2.CameraAccessException;
import android.os.Parcel;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.room.util.DBUtil;

import tasks.Completion;

import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.garlador.client.data.CacheStore;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.camera.CameraPreview;
import com.garlador.client.ui.pet.PetQRCodeActivity;

import listener.ActionListener;

import app.databinding.Refreshable;

import app.family.InviteCodeViewModel;

import app.pets2.PetFeatureSettings;
import app.pets2.ProfileCard;

import businesscard.BusinessCardEditViewModel;

import schedulers.IoScheduler;

import binder.BinderProxy;

import parcel.Telemetry;

import presenter.Presenter;

import chat.ConversationRepository;

import api.ApiService;

import navigation.Router;

import remote.TaskContext;

import calls.Call;
import calls.Payload;

import proxy.Proxy;
import proxy.Request;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ActionDispatcher  implements Refreshable, ActionListener, DeviceCallback, ActionModeCallbacks, TaskContext {

    /**
     * Read differently per kind and per callback; its runtime type must match the cast done by
     * whichever method is called.
     */
    public final Object target;

    /**
     * Selects the branch in refresh and onDataReady and the target built by the int constructor;
     * methods without a switch ignore it.
     */
    public final int kind;


    /**
     * Always kind 19, holding the builder's product list as target.
     */
    public ActionDispatcher(ConversationRepository repository) {
        this.kind = 19;
        this.target = (e_2) repository.items;
    }

    /**
     * Used when the caller already holds the target; nothing here checks that kind fits the
     * target's type.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind =kind;
        this.target = target;
    }

  /**
   * Filled lazily by getInstance; being public and non-final, callers can also replace it
   * directly.
   */
  public static ActionDispatcher instance =null;
  
  /**
   * Kind 12 gets an empty insertion-ordered set, and every other kind, including the 0 used by
   * getInstance, gets an ApiService created from the shared API client.
   */
  public ActionDispatcher(int kind) {
    this.kind =kind;
    switch(kind){
        case 12:{
            target = new LinkedHashSet();
            break;
        }
        default:{
            target = (ApiService) ApiClients.getApi().create(ApiService.class);
            break;
        }
    }
    
  }
  /**
   * The outer null test skips the lock once the instance exists, and the second test under the
   * class lock stops two threads that both saw null from each building one. The result has kind 0,
   * so its target is the ApiService that uploadPetData and fetchById cast to.
   */
  public static ActionDispatcher getInstance() {
  
    if (instance == null) {
        synchronized (ActionDispatcher.class) {
            if (instance == null) {
                instance = new ActionDispatcher(0);
            }
        }
    }
    return instance;
  }

            /**
             * Sends the card as JSON under "data" next to the device uuid; the request is both
             * subscribed to and observed on the IO scheduler, and the MultiTaskCallback is paired
             * with it in the returned MapSource.
             */
            public MapSource uploadPetData(ProfileCard card) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        body.add("data", GsonHelper.gson.toJsonTree(card));

        io.reactivex.Single<ResponseData<JsonObject>> single = ((ApiService)this.target).upload(body);
        Scheduler scheduler = IoScheduler.io;
        io.reactivex.Single observed = single.subscribeOn(scheduler).observeOn(scheduler);

        MultiTaskCallback callback = new MultiTaskCallback(29);

        return new MapSource(observed, callback, 0);
    }
        /**
         * The request carries only the device uuid; the id never goes to the server and is instead
         * given to the PetReminderHandler that handles the response.
         */
        public MapSource fetchById(Long id) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());

        io.reactivex.Single<ResponseData<ProfileCard>> single = ((ApiService)this.target).fetch(body);
        Scheduler scheduler = IoScheduler.io;
        io.reactivex.Single observed = single.subscribeOn(scheduler).observeOn(scheduler);

        PetReminderHandler handler = new PetReminderHandler(7, id);

        return new MapSource(observed, handler, 0);
    }
    
    /**
     * Needs a Router target; it navigates up one level rather than reloading any data.
     */
    public void reload(){
        ((Router) this.target).router.navigateUp();
    }

    @Override
    public void loadReminderDetail(DocumentSink sink) {
        ResourceHelper reminderDao = AppDatabase.getInstance().reminderDao();
        DbQueryTask queryTask = new DbQueryTask(7, (Long) this.target);

        AppDatabase_Impl database = (AppDatabase_Impl) reminderDao.target;

        ReminderDetail detail = (ReminderDetail) DBUtil.performBlocking(
                database, true, false, queryTask);

        // A missing row becomes an empty ReminderDetail, so the sink always receives a non-null
        // object.
        if (detail == null) {
            detail = new ReminderDetail();
        }

        sink.accept(detail);
    }

    @Override
    public Object createPresenter() {
        StoreHolder holder = (StoreHolder)target;
        CacheStore cacheStore = (CacheStore)holder.store;
        Presenter presenter = new Presenter(cacheStore, (ResourceHelper)holder.helper);
        return presenter;
    }

    @Override
    public void onDataReady(ArrayList batch) {
        switch(kind){
            default:{
                SwitchTask switchTask = (SwitchTask) target;
                CameraPreview preview = (CameraPreview) switchTask.target;
                try {
                  // A new SurfaceView replaces the old one on each call, and its holder is given
                  // to the camera before output sizes are chosen; the size picked for
                  // SurfaceHolder output then resizes the preview.
                  preview.surfaceView = new SurfaceView(preview.context);
                  preview.camera.setPreviewHolder(preview.surfaceView.getHolder());
                  Size previewSize = preview.camera.setUpCameraOutputs(preview.frontCamera, preview.getWidth(), preview.getHeight(), SurfaceHolder.class);
                  preview.adjustPreviewSize(previewSize.getWidth(), previewSize.getHeight());
                  } catch (CameraAccessException e) {
                  throw new RuntimeException(e);
                } 
                break;

        }case 11:{
                PetQRCodeActivity activity =(PetQRCodeActivity) target;
                // The QR file is generated here, before the toast is shown.
                activity.generateQrFile();
                Toast.makeText(activity, 2132018299, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
    
    @Override
    public void refresh() {
    switch(kind){
        default:{
            BusinessCardEditBinding cardEditBinding =(BusinessCardEditBinding) target;
            String text = TextBindingAdapters.getText(cardEditBinding.namePrefixEdit);
            BusinessCardEditViewModel vm = cardEditBinding.viewModel;
            if(vm!=null){ 
                ProfileCard card =vm.card;
                // equals is called on the widget text, so a null namePrefix on the card just
                // counts as a change.
                if(!text.equals(card.namePrefix)){
                    card.namePrefix = text;
                    vm.notifyChange(254);
                }   
            }
            break;
        }
        case 1:{
            EditButtonBinding binding = (EditButtonBinding) target;
            String text = TextBindingAdapters.getText(binding.inputText);
            InviteCodeViewModel viewModel = binding.viewModel;
            if(viewModel!=null){ 
                viewModel.setCode(text);
            }
            break;
        }
        
        case 2:{
            DeviceNameBinding deviceNameBinding = (DeviceNameBinding) target;
            String text = TextBindingAdapters.getText(deviceNameBinding.textView);
            LoginViewModel loginViewModel = deviceNameBinding.viewModel;
            if(loginViewModel!=null){ 
                // Here equals is called on the stored password, which therefore has to be
                // non-null; the new value is validated before observers are notified.
                if(!loginViewModel.password.equals(text)){
                    loginViewModel.password = text;
                    loginViewModel.validate();
                    loginViewModel.notifyChange(226);
                }
            }
            break;
        }
        case 3:{
            GroomingSwitchBinding sw =(GroomingSwitchBinding) target;
            // Reads the switch state rather than text; the settings are copied, changed and passed
            // to updatePet instead of being changed in place, and nothing happens when the view
            // model has no pet.
            boolean text = sw.behaviorSwitch.isChecked();
            PetViewModel vm = (PetViewModel) sw.viewModel;
            if(vm!=null){ 
                Boolean check =text;
                PetFeatureSettings pet = vm.pet;
                if(pet!=null){
                    if(pet.enableBehavior!=check){
                    PetFeatureSettings updatePet =pet.copy();
                    updatePet.enableBehavior = check;
                    vm.updatePet(updatePet);
                    }
                }
            }
            break;
            
        }
        case 4:{
            SettingsFormBinding3 formBinding =(SettingsFormBinding3) target;
            String text = TextBindingAdapters.getText(formBinding.phoneInput);
            RegisterViewModel registerViewModel = formBinding.mViewModel;
            if(registerViewModel!=null){
                registerViewModel.setEmailCode(text);
            }
            break;
        }
        case 5:{
            FilterBindingBase petFormBinding = (PetFormBinding)this.target;
            TextInputEditText textInputEditText = petFormBinding.nMaintainWeight;
            String text = TextBindingAdapters.getText(textInputEditText);
            NoteEditViewModel vm = (NoteEditViewModel)petFormBinding.viewModel0;
            if(vm!=null){
                vm.setNoteTitle(text);
            }
            break;
        }
    }
    
  }

  @Override
  public void sendRequest(Object request, Object completion) {
    try {
                Call call = (Request) request;
                Completion taskCompletion = (Completion) completion;

                BinderProxy proxy = (Proxy) call.getService();

                Parcel send = Parcel.obtain();

                send.writeInterfaceToken(proxy.descriptor);

                Telemetry.write(send, (Payload) this.target);

                try {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    proxy.binder.transact(1, send, null, 1);
                } finally {
                    send.recycle();
                }

                taskCompletion.setResult(null);
            }
            catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
  }
    @Override
    public void onBatchReady(ArrayList unmatched, ArrayList matched) {
        switch(kind){
        
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
