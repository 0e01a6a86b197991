package app.calls;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import app.db.query.DatabaseTask;
import app.db.query.PersistenceAdapter;
import app.pets2.PetListMapper;
import app.pets2.PetRepository;

/**
 * Makes sure the breed dictionary is cached before a breed list of the given type is shown: with
 * no breed stored yet, the whole dictionary is downloaded and stored. Answers the number of stored
 * breeds (0 only when the download failed). It blocks, so it runs on the IO scheduler. kind 5 is
 * the breed list's use.
 */
public final class RepositoryCall implements Callable<Integer> {
    public final String type;
    public final int kind;

    public RepositoryCall(String type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Integer call() throws Exception {
        PersistenceAdapter breedDao = AppDatabase.getInstance().breedDao();
        Integer count = (Integer) DBUtil.performBlocking((AppDatabase_Impl) breedDao.context, true, false, new DatabaseTask(5));
        if (count == null || count == 0) {
            Object download = new PetListMapper(PetRepository.getInstance(), 0).apply(0);
            count = (Integer) La.k.adapt(download).blockingGet();
        }
        return count;
    }
}
