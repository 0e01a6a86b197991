package provider;

import java.util.concurrent.Callable;

import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import app.auth.AuthSessionManager;

import io.reactivex.functions.Function;

import java.io.File;

import app.dispatch3.Dispatcher;
import upload.UploadRepository;

/**
 * Merged callable/function; kind picks the role.
 * <p>
 * 6: callable giving the e-mail of the cached online user, to prefill the login form ("" when none).
 * 7: flatMap step turning a ResponseData into a Single of itself (code 200) or an error carrying
 * the server message.
 * 13: flatMap step uploading the cached copy of a picked lost-pet photo (its path) and giving the
 * upload's ResponseData, whose data carries the url.
 * 10: the same step for the logout answer of manager; an accepted logout also ends the session on
 * the device (manager.clearSession).
 */
public final class TabTextProvider implements Callable, Function {
    public final int kind;
    public final Object target;

    public TabTextProvider(int kind) {
        this(null, kind);
    }

    public TabTextProvider(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        UserEntity user = (UserEntity) AppCache.getInstance().getObject("onlineuser", UserEntity.class);
        String email = user != null ? user.getEmail() : null;
        return email != null ? email : "";
    }

    @Override
    public Object apply(Object value) {
        if (kind == 13) {
            return Dispatcher.getInstance().buildFileUpload(new File((String) value), UploadRepository.TYPE);
        }
        if (value instanceof ResponseData && ((ResponseData) value).getCode() != 200) {
            return La.k.a(new Throwable(((ResponseData) value).getMessage()));
        }
        if (kind == 10) {
            ((AuthSessionManager) target).clearSession();
        }
        return La.k.b(value);
    }
}
