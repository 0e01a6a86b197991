/*
 * One class serves three callback roles, and each method switches on switchingField and reads
 * value as something different: a lookup key, a URL to match or a file path. accept handles a
 * ResponseData in case 0 or a PetDetail for other values. apply maps a paged result in case 1 or a
 * config response for other values. h emits one result to its emitter, either read from a file in
 * case 2 or from a read-only blocking query for other values.
 */
package app.garlador.callback;

import app.db.query.DatabaseHolder;

import C5.y_2;

import app.session.SessionManager;
import app.paging.ui.PresenterQueue;
import app.db.query.ImageShareHelper;
import app.db.query.KeyQuery;
import app.db.query.EntityLoader;
import app.dialog2.DialogFactory;
import app.model.PageResult;

import La.k;
import La.m_2;

import Va.C_2;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class PetTaskHandler implements Pa.b_2, Pa.c_2, m_2 {

    public final int switchingField;
    public final String value;

    public PetTaskHandler(String value, int switchingField) {
        this.switchingField = switchingField;
        this.value = value;
    }

    @Override
    public void accept(Object object) {
        switch (this.switchingField) {
            case 0:
                if (((ResponseData) object).getCode() == 200) {
                    ImageShareHelper familyDao = AppDatabase.getInstance().familyDao();
                    long userId = SessionManager.getCurrentUser().getMemberId();
                    // The write pairs value with the signed-in member's id, so getCurrentUser()
                    // must return a user here or the call throws NullPointerException.
                    EntityLoader statement = new EntityLoader(this.value, userId, 1);
                    DBUtil.performBlocking((AppDatabase_Impl) familyDao.view, false, true, statement);
                }
                return;
            default: {
                PetDetail detail = (PetDetail) object;
                String url = this.value;
                // The birthday URL is tested first, so a value containing both URLs gets dialog
                // type 0; a value matching neither enqueues nothing.
                if (url.contains("https://www.petapp.example/app/dialog/birthday")) {
                    DialogFactory dialog = new DialogFactory(0);
                    dialog.pet = detail;
                    PresenterQueue.enqueue(dialog);
                } else if (url.contains("https://www.petapp.example/app/dialog/adoption_date")) {
                    DialogFactory dialog = new DialogFactory(1);
                    dialog.pet = detail;
                    PresenterQueue.enqueue(dialog);
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        switch (this.switchingField) {
            case 1: {
                ResponseDataV2.DataV2 data = (ResponseDataV2.DataV2) object;
                List list = data.getList();
                String cursor = data.getCursor();
                String value = this.value;
                return k.b(new PageResult(list, value, cursor));
            }
            default: {
                ResponseData data = (ResponseData) object;
                C_2 result;
                // A non-200 code becomes k.a of a Throwable carrying the server message. On 200
                // the data must be a JsonObject with a config object, and the result is that
                // object's member named value, which Gson returns as null when the key is absent.
                if (data.getCode() != 200) {
                    String message = data.getMessage();
                    result = k.a(new Throwable(message));
                } else {
                    result = k.b(((JsonObject) data.getData()).get("config").getAsJsonObject().get(this.value));
                }
                return result;
            }
        }
    }

    @Override
    public void h(Wa.a_2 emitter) throws IOException {
        String value = this.value;
        switch (this.switchingField) {
            case 2: {
                // Here value is read as a path to the file that is opened.
                W9.c_2 document = W9.c_2.f(new File(value));
                // first page at 150 dpi (150 / 72)
                emitter.c(new y_2(document).m(0, 2.0833333F));
                document.close();
                return;
            }
            default: {
                DatabaseHolder petDao = AppDatabase.getInstance().petDao();
                KeyQuery query = new KeyQuery(value, 0);
                // Runs as a read-only, non-transactional query (true, false); the result is cast
                // to List and emitted as-is.
                emitter.c((List) DBUtil.performBlocking((AppDatabase_Impl) petDao.target, true, false, query));
                return;
            }
        }
    }
}
