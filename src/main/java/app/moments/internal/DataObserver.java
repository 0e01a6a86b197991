/*
 * Routes results from several screens' reactive chains into an owner that kind casts to a view
 * model, page source, fragment or other object. accept takes values as a Consumer, updates owner
 * state and mostly ends with notifyChange(0) or refresh so bindings and lists reload. apply works
 * as a mapping step: it stores a saved record locally, or it turns a conversation reply into a
 * PagingSource load result. An owner of the wrong type fails at its cast.
 */
package app.moments.internal;

import android.app.Activity;
import android.widget.Toast;

import androidx.paging.PagingSource;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.aichat2.ConversationPageSource;
import app.breed.BreedListViewModel;
import app.breed.EntityViewModel;
import app.detail.PetViewModel;
import app.notes.NotesViewModel;
import app.orders.ConfirmOrderCallback;
import app.paging.ui.ObservableViewModel;
import app.util3.AndroidUtils;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * One result callback shared by several screens; kind picks the owner type and the work.
 * As a Consumer: 0 moment saved state, 1 pets load failure of the notes screen, 2/14/19 a
 * confirmed purchase receipt, 3 order addresses, 5 breeds fetched, 7 loaded health record,
 * 15/16/17 dictionary pages fetched, 24 pet home data, 28 badge count of the art tab, 29 the
 * post rules URL. As a Function: 11/13 a save response of a health or grooming record (stored
 * locally on success), 23 a page of AI conversations.
 */
public final class DataObserver implements Consumer, Function {
    public final Object owner;
    public final int kind;

    public DataObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Null or empty messages are skipped, so a reply without text shows no toast.
     */
    private static void showMessage(String message) {
        if (message != null && !message.isEmpty()) {
            Toast.makeText(AndroidUtils.app, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                MomentDetailViewModel viewModel = (MomentDetailViewModel) owner;
                // Only a Boolean TRUE marks the moment saved; null, false or any other value sets
                // false.
                viewModel.saved.setValue(Boolean.TRUE.equals(value));
                break;
            }
            case 1: {
                NotesViewModel viewModel = (NotesViewModel) owner;
                viewModel.busy.setValue(Boolean.FALSE);
                // The busy flag is cleared before this check, so a value that is not a Throwable
                // still ends the loading state, just without a message.
                if (value instanceof Throwable) {
                    showMessage(((Throwable) value).getMessage());
                }
                break;
            }
            case 2:
            case 14:
            case 19: {
                ResponseData response = (ResponseData) value;
                // The server message is shown for every reply. The screen closes with RESULT_OK
                // only on code 200 and only when owner is a ConfirmOrderCallback; otherwise it
                // stays open.
                showMessage(response.getMessage());
                if (response.getCode() == 200 && owner instanceof ConfirmOrderCallback) {
                    Activity activity = ((ConfirmOrderCallback) owner).activity;
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                break;
            }
            case 3: {
                ObservableViewModel viewModel = (ObservableViewModel) owner;
                // The first address of a non-empty list becomes the order's address. An empty list
                // or a non-list value keeps the previous one, but the change is still announced.
                if (value instanceof List && !((List) value).isEmpty()) {
                    ((app.orders.ConfirmOrderViewModel) viewModel).orderSource = (app.address.AddressHolder.AddressDetail) ((List) value).get(0);
                }
                viewModel.notifyChange(0);
                break;
            }
            case 5: {
                BreedListViewModel viewModel = (BreedListViewModel) owner;
                viewModel.refresh();
                break;
            }
            case 7: {
                EntityViewModel viewModel = (EntityViewModel) owner;
                if (value != null) {
                    viewModel.entity = value;
                }
                viewModel.notifyChange(0);
                break;
            }
            case 15:
            case 16:
            case 17: {
                ((app.dict.picker.BaseDictPage) owner).refresh();
                break;
            }
            case 24: {
                PetViewModel viewModel = (PetViewModel) owner;
                app.post.UserPetPair pair = (app.post.UserPetPair) value;
                viewModel.user2 = pair.member;
                viewModel.jallaVio = pair.pet;
                viewModel.notifyChange(0);
                break;
            }
            case 28: {
                com.garlador.client.ui.art.ArtFragment fragment = (com.garlador.client.ui.art.ArtFragment) owner;
                fragment.viewModel.notifyChange(0);
                break;
            }
            // Kind 29 and any other kind not listed above land here, so owner must be a
            // PostListViewModel; a null value clears the stored link.
            default: {
                app.ui3.PostListViewModel viewModel = (app.ui3.PostListViewModel) owner;
                // The rules link the post list opens.
                viewModel.cursor = value == null ? null : String.valueOf(value);
                viewModel.notifyChange(0);
            }
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 11:
            case 13: {
                ResponseData response = (ResponseData) value;
                if (response.getCode() != 200) {
                    return Single.error(new Throwable(response.getMessage()));
                }
                // Healths are insert adapter kind 8, Groomings kind 11.
                androidx.room.EntityInsertAdapter adapter = new app.db.query.MultiEntityInsertAdapter2(kind == 11 ? 8 : 11);
                // The write blocks the calling thread inside a transaction that is not read-only.
                // Owner itself is the record inserted, so for these kinds owner is the health or
                // grooming entity rather than a view model.
                androidx.room.util.DBUtil.performBlocking(AppDatabase.getInstance(), false, true, connection -> {
                    adapter.insert(connection, owner);
                    return null;
                });
                return Single.just(Boolean.TRUE);
            }
            default: {
                ResponseDataV2 response = (ResponseDataV2) value;
                // Failure is returned as LoadResult.Error, not thrown, so the pager sees it as a
                // failed load.
                if (response.getCode() != 200) {
                    return new PagingSource.LoadResult.Error(new Throwable(response.getMessage()));
                }
                ResponseDataV2.DataV2 data = (ResponseDataV2.DataV2) response.getData();
                ConversationPageSource source = (ConversationPageSource) owner;
                // The items are copied into a new list; missing data or a missing list gives an
                // empty page.
                List list = data == null || data.getList() == null ? Collections.emptyList() : new ArrayList(data.getList());
                // The next cursor is saved on the source and used as nextKey, and prevKey is null,
                // so paging only moves forward. For example, 20 items with next cursor c give
                // Page(20 items, null, c), and a null next ends the list.
                source.moreData = data == null ? null : data.getNext();
                return new PagingSource.LoadResult.Page(list, null, source.moreData);
            }
        }
    }
}
