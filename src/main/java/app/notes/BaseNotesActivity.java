/*
 * Base screen for editing a note, bound to a NoteEditViewModel. onCreate connects the model's live
 * values to the action bar, to an observer that returns the note and finishes, and to an
 * attachment choice dialog, and it gives the model's pet picker to the chooser view. Photos come
 * back through onActivityResult: request 17 from takePhoto and request 10100 each upload the
 * chosen file on the IO scheduler and switch to the main thread. The response then goes to
 * FileDownloadConsumer or the error to NoteActionConsumer, and the subscription is kept in the
 * model's disposables. onBackPressed guards unsaved edits with a confirm dialog, and the date and
 * time pickers are created on first use and bound to the same view model.
 */
package app.notes;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackAdapter;
import app.camera.MediaFileUtils;
import app.dateformat.GsonHelper;
import app.dialog2.DateCallback;
import app.dialog2.DatePickerFragment;
import app.dispatch.ResultCallbackHandler;
import app.dispatch3.Dispatcher;
import app.feed.ActionObserver;
import app.ralbevia.AnimationStartListener;
import app.paging.ui.AppConfig;
import app.paging.ui.ConfigurableActivity;
import app.paging.ui.ObservableViewModel;
import app.pet.CareTypeInfo;
import app.pet.NoteUpdate;
import app.util3.Analytics;
import app.util3.ColorBindingAdapters;
import app.util3.DialogBuilder;
import app.util3.WebNavigator;
import app.view.ActionBarHelper;

import com.garlador.client.R;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.ui.pet.ChoosePetView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import mainthread.MainScheduler;
import observers.ResultObserver;
import operators.MapSource;
import operators.SingleMap;
import io.reactivex.Scheduler;
import schedulers.IoScheduler;
import app.session.SessionManager;
import sources.ApiResult;
import tabs.TabTextProvider;
import app.picker.TimeCallback;
import timepicker.WheelTimePicker;
import upload.FileUploadTask;

public abstract class BaseNotesActivity extends ConfigurableActivity {

    /**
     * Created on first use by showWheelTimePickerDialog and reused afterwards; onClose dismisses
     * it if it exists.
     */
    public WheelTimePicker wheelPicker;
    /**
     * Created on first use by showDatePickerDialog, with the view model as callback and the
     * model's calendar.
     */
    public DatePickerFragment datePicker;

    // Leaves the screen without the unsaved-changes prompt.
    public static void backWithoutConfirm(BaseNotesActivity activity) {

        // Goes through the private helper because a static method cannot call super directly. This
        // skips the dirty check in the overridden onBackPressed.
        activity.superOnBackPressed();
    }

    public static void setupGrid(RecyclerView recyclerView, RecyclerView.Adapter state) {

        Context context = recyclerView.getContext();

        // Fixed at three columns per row.
        int columns = 3;
        recyclerView.setLayoutManager(new GridLayoutManager(context, columns));
        recyclerView.setAdapter(state);
    }

    /**
     * Builds an "add" NoteUpdate for the given pet, date and type, serializes it with Gson and
     * opens the type's edit page through WebNavigator. The JSON is passed under the "params" key
     * with code 325, a zero flag and a zero delay.
     */
    public static void startNoteAdd(int type, View v, Long petId, Long date) {

        int code = 325;
        NoteUpdate noteAction = new NoteUpdate();
        noteAction.action = "add";
        noteAction.note = new NoteDetail();
        noteAction.note.setPetId(petId);
        noteAction.note.setDate(date);
        noteAction.note.setType(type);
        // The page path is looked up from the note type.
        String urlPath = CareTypeInfo.editUrl(type);
        String params = "params";
        String json = GsonHelper.gson.toJson(noteAction);
        int flag = 0;
        int delay = 0;

        WebNavigator.open(urlPath, params, json, v, code, flag, delay);
    }

    /**
     * The methods below cast viewModel to NoteEditViewModel, so the class returned here must stay
     * compatible with that cast.
     */
    @Override
    public Class getViewModelClass() {

        return NoteEditViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // titleRes is forwarded to the action bar helper. When busy turns true, the note is
        // returned as JSON with result 200 and the screen finishes. When pickAttachment turns
        // true, a two-item choice dialog opens.
        ActionBarHelper actionBarHelper = this.getActionBarHelper();

        ((NoteEditViewModel) this.viewModel).titleRes.observe(this, new ActionObserver(actionBarHelper, 16));
        ((NoteEditViewModel) this.viewModel).busy.observe(this, new ExportResultObserver(this, 0));
        ((NoteEditViewModel) this.viewModel).pickAttachment.observe(this, new ExportResultObserver(this, 1));

        ChoosePetView chooser = this.findViewById(R.id.choose_pet_view);
        // The chooser shares the view model's petPicker, so pet selections land in the same model.
        chooser.setViewModel(((NoteEditViewModel) this.viewModel).petPicker);

        AppCompatButton o = this.findViewById(R.id.cancelButton);

        ColorBindingAdapters.applyStyle(o, AppConfig.pendingCount);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Request 17 is the photo picker started by takePhoto. A missing intent, or a null or
        // empty select_result list, ends the method without any upload.
        if (requestCode == 17) {
            if (data != null) {

                ArrayList<String> photos = data.getStringArrayListExtra("select_result");
                if (photos == null || photos.isEmpty()) {
                    return;
                }
                NoteEditViewModel model = (NoteEditViewModel) this.viewModel;
                // Only the first selected path is used; takePhoto asks the picker for single mode.
                String path = photos.get(0);
                View v = this.binding.root;

                // loading is set before the upload starts. FileDownloadConsumer clears it on
                // success or on a server error code, and NoteActionConsumer kind 3 clears it on a
                // thrown error.
                model.loading.setValue(true);

                FileUploadTask uploadTask = new FileUploadTask(model, v, path);
                // The upload runs on the IO scheduler. The mapped result is observed on the main
                // thread, so the consumers can update live data and show dialogs.
                io.reactivex.Single upload = new ApiResult(uploadTask, 1).subscribeOn(IoScheduler.io);
                TabTextProvider transformation = new TabTextProvider(21);
                io.reactivex.Single single = new MapSource(upload, transformation, 0).observeOn(MainScheduler.get());
                FileDownloadConsumer onSuccess = new FileDownloadConsumer(model, path, v, 0);
                NoteActionConsumer onError = new NoteActionConsumer(model, v, 3);
                ResultObserver observer = new ResultObserver(0, onSuccess, onError);
                single.subscribe(observer);
                // Kept in the model's disposables together with its other subscriptions.
                model.disposables.add(observer);
                return;

            }
        } else if (requestCode == 10100 && resultCode == RESULT_OK && data != null) {
            // Request 10100 also needs RESULT_OK and data. The content Uri is turned into a file
            // path by MediaFileUtils and uploaded through the Dispatcher with the string argument
            // "3".
            Uri uri = data.getData();

            NoteEditViewModel imageViewModel = (NoteEditViewModel) this.viewModel;
            String path = MediaFileUtils.getPath(this, uri);
            View v = this.binding.root;

            imageViewModel.loading.setValue(true);

            io.reactivex.Single single = Dispatcher.getInstance().buildFileUpload(new File(path), "3");
            Scheduler io = IoScheduler.io;
            // Both subscribing and observing use the IO scheduler here; the switch to the main
            // thread comes after the mapping step.
            io.reactivex.Single scheduled = single.subscribeOn(io).observeOn(io);
            ResultCallbackHandler transformation = new ResultCallbackHandler(v, 22);
            io.reactivex.Single mapped = new MapSource(scheduled, transformation, 1).observeOn(MainScheduler.get());
            // Kind 1 runs the same steps as kind 0: on code 200 it adds the returned url with the
            // file name, otherwise it shows the error, and in both cases it clears loading.
            FileDownloadConsumer onSuccess = new FileDownloadConsumer(imageViewModel, path, v, 1);
            NoteActionConsumer onError = new NoteActionConsumer(imageViewModel, v, 4);
            ResultObserver observer = new ResultObserver(0, onSuccess, onError);
            mapped.subscribe(observer);
            imageViewModel.disposables.add(observer);

        }

    }

    @Override
    public final void onBackPressed() {

        ObservableViewModel vm = this.viewModel;
        // In multi-select mode, back leaves at once with no result set and no prompt.
        boolean readOnly = ((NoteEditViewModel) vm).isMultiSelect;
        if (readOnly) {
            super.onBackPressed();
        } else {

            // A note without edits leaves with result 201; a new note also logs event_notes_add
            // with its type and result 0.
            if (!((NoteEditViewModel) vm).dirty) {

                if (((NoteEditViewModel) this.viewModel).isNewNote()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("noteType", ((NoteEditViewModel) this.viewModel).note.getType());
                    bundle.putInt("result", 0);
                    Analytics.logEvent("event_notes_add", bundle);
                }

                // The result is set before super.onBackPressed, which finishes the activity, so
                // the caller receives 201.
                this.setResult(201);
                super.onBackPressed();
            } else {

                // With unsaved edits the screen stays open behind a confirm dialog whose listener
                // is a CallbackAdapter built with this activity.
                AlertDialog alert = DialogBuilder.showConfirmDialog(this, "", this.getResources().getString(2132018269),
                        new CallbackAdapter(this, 10));
                // The positive button is styled through SessionManager, and the negative button
                // gets a new label from a string resource.
                Button button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                SessionManager.styleButton(2131099706, button, alert, DialogInterface.BUTTON_POSITIVE, 2132017222);

                Button button2 = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                button2.setText(2132017216);
            }

        }
    }

    public void showDatePickerDialog(View v) {
        // Built once, with the view model cast to DateCallback, so the model must implement that
        // interface.
        if (datePicker == null) {
            datePicker = new DatePickerFragment((DateCallback) viewModel, ((NoteEditViewModel) viewModel).calendar);
        }

        // A fragment that is already added is not started again.
        if (datePicker.isAdded()) {
            return;
        }

        Context context = v.getContext();

        int anim = 2130771996;
        Animation animation = AnimationUtils.loadAnimation(context, anim);

        // Nothing further happens in this method; any next step is left to the
        // AnimationStartListener attached to the view's animation.
        animation.setAnimationListener(new AnimationStartListener(this, 1));
        v.startAnimation(animation);
    }

    public void showWheelTimePickerDialog(View v) {

        // Created once. The view model must implement TimeCallback.
        if (wheelPicker == null) {
            wheelPicker = new WheelTimePicker(this);
            wheelPicker.listener = (TimeCallback) this.viewModel;
        }

        // A second tap while the popup is open does nothing.
        if (wheelPicker.isShowing()) {
            return;
        }

        Calendar cal = ((NoteEditViewModel) this.viewModel).calendar;
        // The wheel starts at the hour and minute of the model's calendar in 24-hour form; for
        // 14:05 it receives 14 and 5.
        wheelPicker.setTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        // Shown as a popup at the top-left of the root view, with no offset.
        wheelPicker.showAtLocation(binding.root, Gravity.TOP | Gravity.START, 0, 0);
    }

    public void onClose(View view) {

        // Does nothing when the time picker was never created.
        PopupWindow picker = this.wheelPicker;
        if (picker != null) {
            picker.dismiss();
        }
    }

    public void onOK(View view) {
    }

    /** Opens the picker for one photo with the camera offered; the photo comes back as request 17. */
    public void takePhoto() {
        selector.ImageSelector photoSelector = app.view.ImagePickerHelper.create();
        pickerconfig.PickerConfig config = (pickerconfig.PickerConfig) photoSelector.config;
        config.camera = true;
        config.single = true;
        // Request code 17 matches the first branch of onActivityResult.
        photoSelector.start(this, 17);
    }

    /**
     * Called by backWithoutConfirm; it runs the framework back handling rather than this class's
     * override.
     */
    private void superOnBackPressed() {

        super.onBackPressed();
    }
}
