package app.loader;

import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;

import api.MemoApi;
import app.dateformat.GsonHelper;
import app.pet.ActionDispatcher;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Second step of opening a note for editing. A note found in the local cache (it has a pet) goes
 * on as it is; otherwise the note is fetched from the server (v1/memo/get) by its memo id. kind 1
 * is the note editor's use.
 */
public final class RemoteNoteFunction implements Function<NoteDetail, Single<NoteDetail>> {
    public final ActionDispatcher repository;
    public final long noteId;
    public final int kind;

    public RemoteNoteFunction(ActionDispatcher repository, long noteId, int kind) {
        this.repository = repository;
        this.noteId = noteId;
        this.kind = kind;
    }

    @Override
    public Single<NoteDetail> apply(NoteDetail local) {
        if (local.getPetId() != null) {
            return Single.just(local);
        }
        JsonObject request = new JsonObject();
        request.addProperty("memoId", noteId);
        Single<ResponseData<NoteEntity>> remote = ((MemoApi) repository.target).getMemo(request);
        return remote.map(RemoteNoteFunction::toDetail);
    }

    /** A non-200 answer fails with the server's message. */
    static NoteDetail toDetail(ResponseData<NoteEntity> response) {
        if (response.getCode() != 200 || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return GsonHelper.gson.fromJson(GsonHelper.gson.toJsonTree(response.getData()), NoteDetail.class);
    }
}
