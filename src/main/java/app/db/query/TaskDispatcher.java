/*
 * Holds a kind code and two untyped references, target and owner, and serves as the callback for
 * several interfaces, casting those references to whatever type each callback needs. Mapped values
 * and errors are forwarded to owner, a positive confirmation deletes the open note's memo through
 * MemoApi, and permission and list results run a kind-dependent action. Because the casts happen
 * at call time, a wrong target or owner type shows up only as a ClassCastException when the
 * matching callback fires.
 */
package app.db.query;

import La.l;
import P3.j5_2;
import api.MemoApi;
import app.cmap.PermissionCallback;
import app.dateformat.ConfirmCallback;
import app.dispatch.MapRouteFragment;
import app.dispatch.ResultCallbackHandler;
import app.notes.NoteActionConsumer;
import app.notes.NoteDetailActivity;
import app.notes.NoteEditViewModel;
import app.pet.ActionDispatcher;
import app.pet.ai.PetReminderHandler;
import callback.ListResultCallback;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.lose.PetFlyerActivity;
import com.google.gson.JsonObject;
import support.MultiCallback;
import util.ArrayIterators;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

public final class TaskDispatcher implements ListResultCallback, ConfirmCallback, l, c4.g_2, PermissionCallback {
    public final int kind;
    public final Object target;
    public final Object owner;

    // Takes owner and target in the reverse order of the three-argument constructor.
    public TaskDispatcher(int kind, Object owner, Object target, boolean reversed) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    public TaskDispatcher(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    private void acceptLists(ArrayList list, ArrayList otherList) {
    }

    private void rejectLists(ArrayList list, ArrayList otherList) {
    }

    @Override
    public void c(Object value) {
        Object mapped;
        try {
            // Any Throwable from target's apply or from the Ra.a_2.a check on its result goes to
            // j5_2.a and then to onError, and owner's c is not called for that value.
            mapped = ((Pa.c_2) target).apply(value);
            Ra.a_2.a(mapped, "The mapper function returned a null value.");
        } catch (Throwable e) {
            j5_2.a(e);
            onError(e);
            return;
        }
        ((l) owner).c(mapped);
    }

    @Override
    public void d(Na.b_2 disposable) {
        ((l) owner).d(disposable);
    }

    @Override
    public void onPositive() {
        final NoteEditViewModel noteEditViewModel = (NoteEditViewModel) ((NoteDetailActivity) target).viewModel;
        // Without a memo id there is nothing to delete, so no request is sent.
        if (noteEditViewModel.note.getMemoId() == null) {
            return;
        }
        ActionDispatcher actionDispatcher = ActionDispatcher.getInstance();
        final Long memoId = noteEditViewModel.note.getMemoId();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("memoId", memoId);

        // The request body is a JSON object with the single property memoId.
        La.c_2<ResponseData<JsonObject>> request = ((MemoApi) actionDispatcher.target).deleteMemo(jsonObject);
        La.j_2 scheduler = eb.f_2.b;
        // The same eb.f_2.b scheduler is passed to both k and h.
        Va.n_2 scheduled = request.k(scheduler).h(scheduler);
        PetReminderHandler mapper = new PetReminderHandler(1, memoId);
        T5.a_2 action = Ra.a_2.c;
        La.c_2 mapped = new Va.j_2(scheduled, mapper, action).h(Ma.b_2.a());
        View view = (View) owner;
        // Results go to a NoteActionConsumer built from the view model and the view, and
        // ResultCallbackHandler gets the view and code 21.
        Ta.d_2 observer = new Ta.d_2(new NoteActionConsumer(noteEditViewModel, view, 0), new ResultCallbackHandler(view, 21), action);
        mapped.i(observer);
        noteEditViewModel.disposables.b(observer);
    }

    @Override
    public c4.o_2 g(Object obj) {
        Boolean bool = (Boolean) obj;
        // Returns whatever the crash controller's background worker gives back for a T2.e_2 task
        // built from this dispatcher and the flag.
        return ((crashreport.CrashController) target).backgroundWorker.submit(new T2.e_2(6, this, bool, false));
    }

    @Override
    public void handleResults(ArrayList results) {
        switch (kind) {
            case 1: {
                MultiCallback multiCallback = new MultiCallback(this, 6);
                ((MapRouteFragment) target).requestSnapshot(multiCallback);
                return;
            }
            default: {
                ((PetFlyerActivity) target).saveFlyerToFile();
                ArrayIterators.showMessage((View) owner, 2132018299, 0);
                return;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ((l) owner).onError(e);
    }

    @Override
    public void onGranted(ArrayList granted) {
        // Granted permissions take the same kind switch as list results.
        handleResults(granted);
    }

    @Override
    public void onDenied(ArrayList deniedForever, ArrayList denied) {
        // onDataPair has an empty body, so a denial triggers nothing here.
        onDataPair(deniedForever, denied);
    }

    public void onDataPair(ArrayList list, ArrayList otherList) {
    }

    @Override
    public void onNegative() {
    }

    public TaskDispatcher(IBinder binder) throws RemoteException {
        kind = 6;
        // getInterfaceDescriptor may itself throw RemoteException, which propagates to the caller.
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        // After a match, exactly one of owner and target is non-null, depending on the descriptor.
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            owner = new Messenger(binder);
            target = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            target = new o3.g_2(binder);
            owner = null;
        } else {
            // Any other descriptor, including null, is logged and rejected with RemoteException.
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }
}
