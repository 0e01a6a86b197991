package upload;

import app.dispatch3.Dispatcher;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Observable;

import java.io.File;

/**
 * Uploads a file that names no use of its own (a shared photo, a poster, a queued moment). The
 * request itself is the v1/file/upload form built by Dispatcher.buildFileUpload; on code 200 the
 * data holds the file's "url".
 */
public final class UploadRepository {
    /**
     * The "type" part of the form. The typed uploads pass their own (1 pet avatar, 3 note, 8
     * business card); these callers give none.
     */
    public static final String TYPE = "0";

    private static volatile UploadRepository instance;

    private UploadRepository() {
    }

    public static UploadRepository getInstance() {
        if (instance == null) {
            synchronized (UploadRepository.class) {
                if (instance == null) {
                    instance = new UploadRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Nothing is sent until the result is subscribed. It emits the one ResponseData and completes.
     */
    public Observable<ResponseData<JsonObject>> uploadFile(File file) {
        La.k<ResponseData<JsonObject>> request = Dispatcher.getInstance().buildFileUpload(file, TYPE);
        return request.toObservable();
    }
}
