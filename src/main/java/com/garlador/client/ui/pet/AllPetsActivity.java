/*
 * Shows the user's pets as a vertical list that can be dragged and swiped, and switches an edit
 * mode from the options menu. onCreate wires the list, a drag/swipe helper built from the view
 * model, and weak back-references from the adapter to that helper and to this activity. Each tap
 * on the edit action flips isEditMode and copies it into the view model's searching flag and into
 * every item's editMode. When edit mode is left, the current order may also be sent to the server.
 * menuOnDelete and menuOnEdit act on the card held in petCard.
 */
package com.garlador.client.ui.pet;

import app.dispatch.PopupDialog;
import app.dispatch.TaskRunnable;

import app.version.DelegateHolder;

import app.dateformat.GsonHelper;

import app.reactive.ApiObservable;

import app.reactive.main.MainScheduler;

import app.itemtouch.DragSwipeHelper;

import app.util3.WebNavigator;
import app.util3.DensityUtil;
import app.util3.DialogBuilder;

import app.breed.BreedViewModel;
import app.breed.ItemTouchHelperHolder;
import app.breed.AllPetsActivityHolder;
import app.breed.SwipeCallback;
import app.breed.ReminderSyncCallback;
import app.breed.PetCardCallback;
import app.breed.PetsAdapter;
import app.breed.WrappingLinearLayoutManager;

import operators.ResponseMapper;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import app.home.PetItem;

import app.ui.binding.RecyclerBinding;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.network.data.ResponseData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.session.SessionManager;

import app.pets2.PetRepository;

import app.paging.ui.BaseActivity;
import app.paging.ui.ItemViewHolder;

import schedulers.IoScheduler;

import app.functions.ErrorPolicy;

import app.functions.internal.ErrorPolicies;

import app.observers.ConsumerObserver;

public class AllPetsActivity extends BaseActivity {

    /**
     * Static entry point that passes a fixed web address and the given view to WebNavigator,
     * rather than starting this activity directly.
     */
    public static void open(final View view) {
        WebNavigator.openUrl(view, "https://www.app.example/app/pet/list");
    }

    /**
     * Pixel spacings derived from 2dp and 10dp once, when the class is first loaded.
     */
    public static final int spacingSmall = DensityUtil.dp2px(2.0F);
    public static final int spacingLarge = DensityUtil.dp2px(10.0F);

    /**
     * Flipped only in onOptionsItemSelected, after any save request for the mode being left has
     * been built.
     */
    public boolean isEditMode = false;
    public ItemViewHolder petCard;

    public PopupDialog deletePopup;

    public ItemTouchHelperHolder touchHelperHolder;

    public AllPetsActivityHolder activityHolder;
    public int pendingPosition;
    public int lastPosition;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_all_pets;
    }

    @Override
    public final Class getViewModelClass() {
        return BreedViewModel.class;
    }

    /**
     * Dismisses the delete popup first so it does not stay open under the confirmation dialog. The
     * positive button is styled with the main color and labelled Cancel, while the negative button
     * is labelled Delete; the DelegateHolder listener decides what each click does.
     */
    public void menuOnDelete(final View view) {
        if (deletePopup != null) {
            deletePopup.dismiss();
        }

        final AlertDialog dialog = DialogBuilder.showConfirm(this, "", getResources().getString(R.string.pet_delete_tip),
                new DelegateHolder(this, 12));

        SessionManager.styleButton(R.color.colorMain, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog,
                DialogInterface.BUTTON_POSITIVE, R.string.cancel);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.delete);
    }

    /**
     * Opens the edit page for the pet behind petCard when one is held; the delayed task is posted
     * 150 ms later whether or not a card was present.
     */
    public void menuOnEdit(View view) {
        if (petCard != null) {
            PetInfoV2Activity.openEditPage(view, ((PetItem) petCard.item).pet);
        }

        view.postDelayed(new TaskRunnable(this, 18), 150L);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((RecyclerBinding) binding).recyclerView.setLayoutManager(new WrappingLinearLayoutManager(RecyclerView.VERTICAL, false));

        // The swipe callback receives the view model, and the helper built on it is the one later
        // wrapped in touchHelperHolder for the adapter.
        SwipeCallback swipeCallback = new SwipeCallback((BreedViewModel) viewModel);
        DragSwipeHelper itemTouchHelper = new DragSwipeHelper(swipeCallback);
        RecyclerView view = ((RecyclerBinding) binding).recyclerView;

        // Attach the touch helper to the list; attaching again to the same list does nothing.
        itemTouchHelper.attachToRecyclerView(view);

        PetsAdapter petsAdapter = ((BreedViewModel) viewModel).createAdapter();
        // The adapter gets the touch helper and this activity only through WeakReference wrappers,
        // which this activity holds, so they live as long as the screen.
        touchHelperHolder = new ItemTouchHelperHolder(itemTouchHelper);
        petsAdapter.helperRef = new WeakReference<>(touchHelperHolder);
        PetsAdapter activityAdapter = ((BreedViewModel) viewModel).createAdapter();
        activityHolder = new AllPetsActivityHolder(this);
        activityAdapter.activityRef = new WeakReference<>(activityHolder);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_all_pets, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.action_edit) {
            // Entering edit mode only relabels the action as Save; leaving it relabels the action
            // Edit and may save the order.
            if (!isEditMode) {
                item.setTitle(R.string.action_save);
            } else {
                item.setTitle(R.string.action_edit);

                // Persist the new pet order when leaving edit mode
                BreedViewModel petsModel = (BreedViewModel) viewModel;
                View root = ((RecyclerBinding) binding).s;
                // The order is sent only while the view model's refreshing flag is true; otherwise
                // leaving edit mode sends no request.
                if (petsModel.refreshing) {
                    petsModel.emptyState.setValue(Boolean.TRUE);
                    int size = petsModel.items.size();
                    ArrayList petIds = new ArrayList<>(size);
                    ArrayList pets = new ArrayList<>(size);
                    // Each pet's sort value becomes its list index and its id is appended in that
                    // order; for items A, B, C the sorts become 0, 1, 2 and petIds is [A's id, B's
                    // id, C's id].
                    for (int i = 0; i < size; i++) {
                        PetEntity pet = ((PetItem) petsModel.items.get(i)).pet;
                        pet.setSort(i);
                        petIds.add(pet.getPetId());
                        pets.add(pet);
                    }
                    PetRepository repository = PetRepository.getInstance();
                    JsonObject object = new JsonObject();
                    // The request body is a JSON object with one field, petIds, holding the ids as
                    // a JSON array in list order.
                    object.add("petIds", GsonHelper.gson.toJsonTree(petIds));
                    io.reactivex.Single<ResponseData<JsonObject>> request = repository.api.updatePetOrder(object);
                    io.reactivex.Scheduler io = IoScheduler.io;
                    // Both the request and the response mapping run on the IO scheduler; only the
                    // mapped result is moved to the main thread below.
                    io.reactivex.Single scheduled = request.subscribeOn(io).observeOn(io);
                    // The reordered pet entities travel with the request so the mapper's callback
                    // can use them together with the response.
                    ReminderSyncCallback syncCallback = new ReminderSyncCallback(pets);
                    ErrorPolicy action = ErrorPolicies.DEFAULT;
                    io.reactivex.Observable saved = new ResponseMapper(scheduled, syncCallback, action).observeOn(MainScheduler.mainThread());
                    // One callback class serves both outcomes, chosen by the trailing 0 for
                    // success and 1 for error, and each gets the view model and the root view.
                    PetCardCallback onSuccess = new PetCardCallback(petsModel, root, 0);
                    PetCardCallback onError = new PetCardCallback(petsModel, root, 1);
                    ConsumerObserver observer = new ConsumerObserver(onSuccess, onError, action);
                    saved.subscribe(observer);
                    // Adding the observer to the view model's disposables ties the subscription to
                    // that container rather than to this activity.
                    petsModel.disposables.add(observer);
                }
            }

            isEditMode = !isEditMode;

            BreedViewModel model = (BreedViewModel) viewModel;
            // When the model already matches, the whole refresh is skipped. When it differs, only
            // items whose editMode changed fire their two property notifications; then the adapter
            // redraws every row and the model fires its own notification.
            if (model.searching != isEditMode) {
                model.searching = isEditMode;
                int size = model.items.size();
                for (int i = 0; i < size; i++) {
                    PetItem petItem = (PetItem) model.items.get(i);
                    boolean editMode = model.searching;
                    if (editMode != petItem.editMode) {
                        petItem.editMode = editMode;
                        petItem.notifyChange(161);
                        petItem.notifyChange(167);
                    }
                }
                model.createAdapter().notifyDataSetChanged();
                model.notifyChange(167);
            }

            return true;
        } else {
            // Any other item falls through to back navigation, and the method reports it as not
            // handled.
            onBackPressed();
        }

        return false;
    }
}
