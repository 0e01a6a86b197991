/*
 * Response handler that, when the server code is 200, saves the held note through DaoCallable 0 on
 * the note DAO; mode 0 saves it as is, while any other mode first copies memoId from the response
 * data onto it. Other codes leave the note untouched.
 */
package app.pet;

import app.db.query.DaoCallable;
import app.db.query.WalkComponents;

import Pa.b_2;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.network.data.ResponseData;

final public  class NoteMemoSaver implements b_2 {
        private final NoteEntity note;
        private final int mode;

        public  NoteMemoSaver(final NoteEntity entity, int methodId) {
        mode = methodId;
        note = entity;
        }

        @Override
        public final void accept(Object received) {
        ResponseData response = (ResponseData) received;
        switch (mode) {
        default: {
        if (response.getCode() == 200) {
        // The data must be a JsonObject; without a memoId member get returns null and getAsLong
        // throws NullPointerException.
        Long id = ((JsonObject) response.getData()).get("memoId").getAsLong();
        note.setMemoId(id);
        WalkComponents daoU = AppDatabase.getInstance().noteDao();
        DBUtil.performBlocking((AppDatabase_Impl) daoU.firstMatrix, false, true, new DaoCallable(0, daoU, note));
        }
        break;}
        case 0: {
        if (response.getCode() == 200) {
        WalkComponents daoU = AppDatabase.getInstance().noteDao();
        DBUtil.performBlocking((AppDatabase_Impl) daoU.firstMatrix, false, true, new DaoCallable(0, daoU, note));
        }
        break;}
        }
        }
}
