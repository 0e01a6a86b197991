/*
 * Serves three callback roles chosen by the caller. apply saves a successful response's list in a
 * transaction and passes it to k.b, or passes a Throwable with the message to k.a; accept inserts
 * a successful list through the note DAO; h finds the pet for a widget in the logged-in user's
 * database and hands it to the emitter. widgetId picks the widget in h and the save target in
 * accept and apply mode 3; mode selects the apply branch.
 */
package app.pet;

import app.garlador.callback.FamilyDbTask;
import app.db.query.InsertOperation;
import app.db.query.WalkComponents;
import app.sync.ListSaveTask;

import La.k;
import La.m_2;

import Pa.b_2;
import Pa.c_2;

import Va.C_2;

import Wa.a_2;

import androidx.room.util.DBUtil;

import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

final public class PetWidgetLoader implements b_2, m_2, c_2 {
        private final int widgetId;
        private final int mode;

        /**
         * Watch the order: the first argument becomes widgetId and the second becomes mode.
         */
        public PetWidgetLoader(int methodId, int number) {
        mode = number;
        widgetId = methodId;
        }

        @Override
        public final Object apply(Object received) {
        ResponseData list = (ResponseData) received;
        C_2 result;
        switch (mode) {
        // Any mode other than 2 or 3 lands here and saves the list with ListSaveTask flag 1; mode
        // 2 uses flag 0.
        default: {
        if (list.getCode() == 200) {
        List notes = (List) list.getData();
        AppDatabase.getInstance()
        .runInTransaction(new ListSaveTask(notes, widgetId, 1));
        result=k.b(notes);
        } else {
        // A non-200 code skips the save and turns the server message into a Throwable for k.a.
        result=k.a(new Throwable(list.getMessage()));

        }
        break;}
        case 2: {
        if (list.getCode() == 200) {
        List walks = (List) list.getData();
        AppDatabase.getInstance()
        .runInTransaction(new ListSaveTask(walks, widgetId, 0));
        result=k.b(walks);
        } else {
        result=k.a(new Throwable(list.getMessage()));
        }
        break;}
        case 3:
        if (list.getCode() == 200) {
        List families = (List) list.getData();
        // widgetId 11 to 18 map to FamilyDbTask 3 to 10, widgetId minus 8, so 14 gives 6; any
        // other widgetId skips the save yet still reaches k.b.
        switch (widgetId) {
        case 11 :
        AppDatabase.getInstance().runInTransaction(new FamilyDbTask(3, families)); break;
        case 12:
        AppDatabase.getInstance().runInTransaction(new FamilyDbTask(4, families)); break;
        case 13:
        AppDatabase.getInstance().runInTransaction(new FamilyDbTask(5, families)); break;
        case 14:
        AppDatabase.getInstance().runInTransaction(new FamilyDbTask(6, families)); break;
        case 15:
        AppDatabase.getInstance().runInTransaction(new FamilyDbTask(7, families)); break;
        case 16:
        AppDatabase.getInstance().runInTransaction(new FamilyDbTask(8, families)); break;
        case 17:
        AppDatabase.getInstance().runInTransaction(new FamilyDbTask(9, families)); break;
        case 18:
        AppDatabase.getInstance().runInTransaction(new FamilyDbTask(10, families)); break;
        }

        result=k.b(families);
        } else {
        result=k.a(new Throwable(list.getMessage()));
        }
        break;
        }
        return result;
        }



        @Override
        public final void accept(Object received) {
        ResponseData response = (ResponseData) received;
        // Both a 200 code and non-null data are required; widgetIds outside 1, 2, 21, 3 and 4
        // insert nothing.
        if (response.getCode() == 200 && response.getData() != null) {
        // Insert modes by widgetId: 1 gives 5, 2 gives 4, 21 gives 3, 3 gives 0 and 4 gives 1.
        switch (widgetId) {
        case 1: {
        WalkComponents daoU = AppDatabase.getInstance().noteDao();
        List items = (List) response.getData();
        DBUtil.performBlocking((AppDatabase_Impl) daoU.firstMatrix, false, true, new InsertOperation(daoU, items, 5)); break;}
        case 2: {
        WalkComponents daoU = AppDatabase.getInstance().noteDao();
        List items = (List) response.getData();
        DBUtil.performBlocking((AppDatabase_Impl) daoU.firstMatrix, false, true, new InsertOperation(daoU, items, 4)); break;}
        case 21: {
        WalkComponents daoU = AppDatabase.getInstance().noteDao();
        List items = (List) response.getData();
        DBUtil.performBlocking((AppDatabase_Impl) daoU.firstMatrix, false, true, new InsertOperation(daoU, items, 3)); break;}
        case 3: {
        WalkComponents daoU = AppDatabase.getInstance().noteDao();
        List items = (List) response.getData();
        DBUtil.performBlocking((AppDatabase_Impl) daoU.firstMatrix, false, true, new InsertOperation(daoU, items, 0)); break;}
        case 4: {
        WalkComponents daoU = AppDatabase.getInstance().noteDao();
        List items = (List) response.getData();
        DBUtil.performBlocking((AppDatabase_Impl) daoU.firstMatrix, false, true, new InsertOperation(daoU, items, 1)); break;}
        }
        }
        }

        @Override
        public void h(a_2 emitter) {
        AppCache appCache = AppCache.getInstance();
        UserEntity userEntity = (UserEntity) appCache.getObject("onlineuser", UserEntity.class);
        // With no cached online user, emitter.b gets a no login Throwable and no database is
        // touched.
        if (userEntity != null) {
        AppDatabase.switchDatabase(userEntity.getMemberId());
        PetEntity petEntity;
        // The stored pet choice is per member and widget: member 42 and widget 3 give
        // widget_pet_id42:3.
        String key = "widget_pet_id" + userEntity.getMemberId() + ':' + widgetId;
        Long id = (Long) appCache.getObject(key, Long.class);
        // A missing or zero id means no saved choice, so the default pet from loadPetDetail is
        // used.
        if (id != null && id != 0) {
        petEntity = AppDatabase.getInstance().petDao().loadPetDetailById(id);
        } else {
        petEntity = AppDatabase.getInstance().petDao().loadPetDetail();
        }

        if (petEntity != null) {
        emitter.c(petEntity);
        } else {
        // A saved id whose pet no longer loads falls back to loadPetDetail; when the id was
        // missing or zero that call already ran, so it is not repeated.
        if (id != null && id != 0) {
        petEntity = AppDatabase.getInstance().petDao().loadPetDetail(); // fall back to the default pet
        }
        if (petEntity != null) {
        // The fallback pet's id is written to the cache alongside key before the pet goes to
        // emitter.c.
        appCache.putObject(petEntity.getPetId(), key);
        emitter.c(petEntity);
        } else {
        // Reached when neither the saved id nor the default yields a pet.
        emitter.b(new Throwable("no pet"));
        }

        }
        } else {
        emitter.b(new Throwable("no login"));
        }
        }
        }
