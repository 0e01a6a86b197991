/*
 * Lets the user edit a tag's settings held in a TagEditViewModel, through two popups: a
 * message-board picker and a single-select pet picker. Each popup is created on first use and then
 * reused, and onOK writes whichever one is showing back into the view model's TagEntity before
 * dismissing it. Changing the pet needs a new tag and a signed-in user; without a user, a login
 * screen opens with request code 8888, and onActivityResult restarts the pet flow when it returns
 * 200. onCreate may add a view held in adView to the binding container, and the later lifecycle
 * callbacks pause, resume and release it. Pressing back on an initialized view model asks for
 * confirmation before leaving.
 */
package com.garlador.client.ui.device.tag;

import app.listener.ActionListener;
import app.dispatch3.Dispatcher;
import app.ralbevia.AnimationStartListener;
import app.paging.ui.BaseActivity;
import app.ui.binding.ContentListBinding;
import app.ui.binding.SearchFieldBinding;
import board.MessageBoardViewModel;
import app.pet.DataLoader;
import consumers.SaveConsumer;
import app.dispatch4.AppState;
import app.dispatch.PopupDialog;
import app.dispatch.TaskDispatcher;
import app.dispatch.ValueObserver;
import app.events.LocationDispatcher;
import app.events2.MultiTypeEventHandler;
import app.dateformat.LocationHelper;
import app.pets.PetSelectionFragment;
import app.pets2.PetRepository;
import app.devices.DeviceDetailResolver;
import app.devices.DeviceRepository;
import runnables.PostRunnable;
import app.device.tag.TagEditViewModel;
import app.util3.DensityUtil;
import app.util3.DialogBuilder;
import app.util3.WebNavigator;
import app.breed.CheckboxPanel;
import app.breed.ActivityTimestampTask;

import O2.e_2;
import O2.f_2;
import O2.g_2;

import La.k;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.R;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.TagEntity;

import java.util.ArrayList;

public class IDTagBindActivity extends BaseActivity {
    public static final int defaultValue = 0;
    public CheckboxPanel petPopup;
    public PopupDialog messageBoardPopup;
    public g_2 adView;
    /**
     * Timestamp in milliseconds read by onCreate, which adds no adView while fewer than 60000 ms
     * have passed since this value.
     */
    public static long currentTagId;
    public LocationHelper interstitialAd;
    /**
     * Built with this activity; onDestroy unregisters it from interstitialAd when that field is
     * set.
     */
    public final LocationDispatcher eventListener = new LocationDispatcher(this, 3);

    /**
     * Lets other classes reach BaseActivity's onBackPressed directly, skipping this class's
     * discard-changes dialog.
     */
    public static void superBackPressed(IDTagBindActivity activity) {
        activity.superOnBackPressed();
    }

    public void locationOnClick(View v) {
        // findViewById searches only the clicked view's own subtree, so the title_text view must
        // sit inside it.
        TextView tagName = (TextView) v.findViewById(R.id.title_text);
        ((TagEditViewModel) viewModel).setTagName(tagName.getText().toString());
    }

    /**
     * Either popup may still be null if it has never been opened, so each is checked on its own.
     */
    public void onClose(View view) {
        if (messageBoardPopup != null) {
            messageBoardPopup.dismiss();
        }
        if (petPopup != null) {
            petPopup.dismiss();
        }
    }

    /**
     * The two blocks are independent, so each popup that is showing gets applied.
     */
    public void onOK(View view) {
        if (messageBoardPopup != null && messageBoardPopup.isShowing()) {
            TagEditViewModel tagModel = (TagEditViewModel) viewModel;
            String text = ((MsgBoardEntity) ((MessageBoardViewModel) messageBoardPopup.viewModel).getEntity()).getContent();
            TagEntity entity = tagModel.entity;
            // The view model is notified with 194 only when the board text really changed, so
            // picking the same text fires nothing.
            if (!text.equals(entity.getMessageBoard())) {
                entity.setMessageBoard(text);
                tagModel.notifyChange(194);
            }
            messageBoardPopup.dismiss();
        }

        if (petPopup != null && petPopup.isShowing()) {
            ArrayList list = (ArrayList) petPopup.getSelectedItems();
            // With nothing selected, a toast is shown and the method returns early, leaving the
            // pet popup open so the user can pick.
            if (list.isEmpty()) {
                Toast.makeText(this, R.string.please_choose_pet, Toast.LENGTH_SHORT).show();
                return;
            }
            TagEditViewModel tagModel = (TagEditViewModel) viewModel;
            // Only the first selected item is used; showPetPopup puts the panel into single-select
            // mode.
            PetEntity pet = (PetEntity) list.get(0);
            TagEntity entity = tagModel.entity;
            if (!pet.isSameAs(entity.getPet())) {
                // With a device id of 0, a device-detail request is built from DataLoader(9,
                // petId) and DeviceDetailResolver. Its result goes to SaveConsumer(tagModel, 2),
                // and the observer is kept in tagModel.disposables with the view model's other
                // subscriptions.
                if (0L == tagModel.detail.getDeviceId()) {
                    DeviceRepository repository = DeviceRepository.getInstance();
                    long petId = pet.getPetId();
                    DataLoader callable = new DataLoader(9, petId);
                    La.c_2 source = new Gc.c_2(callable, 1);
                    La.j_2 io = eb.f_2.b;
                    La.c_2 request = source.k(io).h(io).f(new DeviceDetailResolver(repository, petId, 0)).h(Ma.b_2.a());
                    SaveConsumer onSuccess = new SaveConsumer(tagModel, 2);
                    handlers.TaskDispatcher onError = new handlers.TaskDispatcher(25);
                    T5.a_2 onComplete = Ra.a_2.c;
                    Ta.d_2 observer = new Ta.d_2(onSuccess, onError, onComplete);
                    request.i(observer);
                    tagModel.disposables.b(observer);
                }
                // The pet is set whatever the device id, followed by two notifications, 236 and
                // 232.
                entity.setPet(pet);
                tagModel.notifyChange(236);
                tagModel.notifyChange(232);
            }
            petPopup.dismiss();
        }
    }

    public void showMessageBoardOption(View view) {
        // The popup is built, loaded and observed once, on the first call; later calls reuse the
        // same instance and its boardData observer.
        if (messageBoardPopup == null) {
            messageBoardPopup = new PopupDialog(this, null, 26);

            ((MessageBoardViewModel) messageBoardPopup.viewModel).load();
            ((ContentListBinding) messageBoardPopup.binding).errorText.setText(R.string.empty_message_board_text);
            ((ContentListBinding) messageBoardPopup.binding).emptyText.setVisibility(View.GONE);
            ((MessageBoardViewModel) messageBoardPopup.viewModel).boardData.observe(this, new ValueObserver(messageBoardPopup, 11));
        }

        // Returning here keeps a second tap from calling showAtLocation on a popup that is already
        // showing.
        if (messageBoardPopup.isShowing()) {
            return;
        }
        messageBoardPopup.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
    }

    public void showLocation(View view) {
        final Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_and_alpha);
        // AnimationStartListener(this, 6) handles the animation's callbacks, so whatever follows
        // the tap runs from there.
        animation.setAnimationListener(new AnimationStartListener(this, 6));
        view.startAnimation(animation);
    }

    public void showChoosePet(View view) {
        TagEditViewModel viewModelInstance = (TagEditViewModel) viewModel;
        // The permission check comes before the login check, so an existing tag gets the toast
        // even when no user is signed in.
        if (!viewModelInstance.isNew) {
            Toast.makeText(this, R.string.no_permission_change_pet, Toast.LENGTH_SHORT).show();
            return;
        }
        ActionListener onLoaded = new ActionListener(this, 19);
        if (app.session.SessionManager.getCurrentUser() == null) {
            // onActivityResult picks up request code 8888 and, on result 200, calls this method
            // again with the title text view.
            WebNavigator.openLoginForResult(view, 8888);
            return;
        }
        // The pet details are handed to TaskDispatcher together with the view model, the view and
        // the onLoaded listener, and the observer is kept in the view model's disposables.
        k pets = PetRepository.getInstance().loadPetDetails().c(Ma.b_2.a());
        TaskDispatcher onNext = new TaskDispatcher(viewModelInstance, view, onLoaded, 20);
        handlers.TaskDispatcher onError = new handlers.TaskDispatcher(25);
        Ta.c_2 observer = new Ta.c_2(0, onNext, onError);
        pets.e(observer);
        viewModelInstance.disposables.b(observer);
    }

    public final void showPetPopup() {
        Long petId = null;
        // The single-select setup runs only when the panel is created. It clears selectedIds and
        // notifies 3, and only if the model is not single-select already.
        if (petPopup == null) {
            petPopup = new CheckboxPanel(this);
            petPopup.setSelectionMode(true);
            PetSelectionFragment petModel = (PetSelectionFragment) petPopup.viewModel;
            if (!petModel.singleSelect) {
                petModel.selectedIds = null;
                petModel.singleSelect = true;
                petModel.notifyChange(3);
            }
        }
        if (petPopup.isShowing()) {
            return;
        }
        TagEntity entity = ((TagEditViewModel) viewModel).entity;
        // The tag's current pet is preselected; when the entity or its pet is missing, petId stays
        // null and null is passed.
        petPopup.selectId(entity != null && entity.getPet() != null ? entity.getPet().getPetId() : petId);
        petPopup.showAtLocation(((SearchFieldBinding) binding).container, Gravity.TOP | Gravity.START, 0, 0);
    }

    @Override
    public final int onLayout() {
        return R.layout.activity_bind_idtag;
    }

    @Override
    public final Class onViewModel() {
        return TagEditViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((TagEditViewModel) viewModel).submitting.observe(this, new ValueObserver(this, 8));

        AppState state = AppState.getInstance();
        // No adView is added while AppState is not ready, or within 60 seconds of currentTagId;
        // for example, a value set 30 s ago returns here.
        if (!state.ready || System.currentTimeMillis() - currentTagId < 60000L) {
            return;
        }
        this.adView = new g_2(this);
        this.adView.setAdUnitId("YOUR_AD_UNIT_ID");
        // The width is the screen width minus 32 dp, converted to dp. For example, 1080 px at
        // density 3 gives 1080 − 96 = 984 px, which is 328 dp, with height 100.
        int width = DensityUtil.displayMetrics.widthPixels;
        width -= DensityUtil.dpToPx(32F);
        this.adView.setAdSize(f_2.a((int) DensityUtil.pxToDp(width), 100));
        this.adView.setAdListener(new ActivityTimestampTask(1));
        this.adView.b(new e_2(new Dispatcher(8)));
        ((SearchFieldBinding) binding).container.addView(this.adView);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With request 125 and result 200, PostRunnable(this, 7) is queued on the container
        // instead of running at once.
        if (125 == requestCode) {
            if (resultCode == 200) {
                ((SearchFieldBinding) binding).container.post(new PostRunnable(this, 7));
            }
        }
        else if (requestCode == 8888) {
            // Back from the login opened by showChoosePet: the message board is reloaded and the
            // pet chooser is retried.
            if (resultCode == 200) {
                ((TagEditViewModel) viewModel).loadMessageBoard();
                showChoosePet(((SearchFieldBinding) binding).titleText);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) {
            adView.c();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();
        }
    }

    @Override
    public final void onDestroy() {
        // Both releases happen before super.onDestroy.
        if (interstitialAd != null) {
            interstitialAd.unregister(eventListener);
        }

        if (adView != null) {
            adView.a();
            // Clearing the field makes the null checks in onPause and onResume skip the released
            // view.
            adView = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Before the view model is initialized, back leaves directly with no dialog.
        if (!((TagEditViewModel) viewModel).initialized) {
            super.onBackPressed();
            return;
        }

        // MultiTypeEventHandler(this, 17) receives the dialog's button clicks.
        AlertDialog dialog = DialogBuilder.build(
                this,
                "",
                getResources().getString(R.string.discard_changes),
                new MultiTypeEventHandler(this, 17)
        );
        // Set OK button
        app.session.SessionManager.styleButton(
                R.color.color_danger,
                dialog.getButton(DialogInterface.BUTTON_POSITIVE),
                dialog,
                DialogInterface.BUTTON_POSITIVE,
                R.string.OK
        );

        // Set Cancel button
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.cancel);
    }

    /**
     * Reached from the static superBackPressed so outside code can get past the override above.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
