/*
 * Replaces the contents of one local table with the rows in list, and switchingField picks the
 * table. Each case fetches a DAO and runs a clear statement through DBUtil.performBlocking. It
 * then fetches the DAO again and runs an insert statement built from the same list. Both calls
 * pass isReadOnly false and inTransaction true, so each step is its own write transaction and
 * blocks the calling thread, and the clear commits before the insert starts. Case 0 is the only
 * case that passes a value taken from the rows into its clear statement.
 */
package app.garlador.callback;

import app.core.PersistentCookieStore;
import app.data.DatabaseHolder;
import app.db.query.ComponentHolder;
import app.db.query.DaoCallable;
import app.db.query.DaoInsertTask;
import app.db.query.DatabaseCallbacks;
import app.db.query.DatabaseQuery;
import app.db.query.DatabaseTask;
import app.db.query.DbQueryTask2;
import app.db.query.DiagnosticsHelper;
import app.db.query.ImageShareHelper;
import app.db.query.InsertRowsFunction;
import app.db.query.ListInsertRunner;
import app.db.query.QueryAction;
import app.db.query.RelationLoader;
import app.db.query.RoomQueryFunction;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FamilyMemberEntity;

import java.util.List;

public final class FamilyDbTask implements Runnable {

    /**
     * Selects which DAO and statement pair run; it is fixed at construction, so one instance
     * always targets the same table.
     */
    public final int switchingField;
    /**
     * Raw, unchecked list handed as-is to the insert statement of the chosen case; case 0 also
     * needs it non-empty with a FamilyMemberEntity as the first element.
     */
    public final List list;

    public FamilyDbTask(int switchingField, List list) {
        this.switchingField = switchingField;
        this.list = list;
    }

    @Override
    public final void run() {

        switch (this.switchingField) {

            case 0: {
                ImageShareHelper clearDao = AppDatabase.getInstance().familyDao();
                List list = this.list;
                // Only the first row's family id reaches the clear statement, yet every row is
                // inserted, whatever its family id; an empty list throws IndexOutOfBoundsException
                // here before anything is cleared, and a first element of another type throws
                // ClassCastException.
                long familyId = ((FamilyMemberEntity) list.get(0)).getFamilyId();
                DatabaseQuery clear = new DatabaseQuery(9, familyId);
                // The clear commits on its own before the insert below begins, so if the insert
                // then throws, the table is left cleared.
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.view, false, true, clear);
                ImageShareHelper insertDao = AppDatabase.getInstance().familyDao();
                QueryAction insert = new QueryAction(20, insertDao, list);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.view, false, true, insert);
                return;
            }
            case 1: {
                // Case 1 reaches its DAO through the static DatabaseHolder.database instead of
                // AppDatabase.getInstance(), and the cast throws ClassCastException if that field
                // holds another type.
                PersistentCookieStore clearDao = ((AppDatabase_Impl) DatabaseHolder.database).lifeDao();
                RoomQueryFunction clear = new RoomQueryFunction(5);
                // The database handle for case 1 is read from the DAO's cookieMap field; each case
                // reads it from whichever field its DAO type holds it in.
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.cookieMap, false, true, clear);
                PersistentCookieStore insertDao = ((AppDatabase_Impl) DatabaseHolder.database).lifeDao();
                DaoCallable insert = new DaoCallable(26, insertDao, list);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.cookieMap, false, true, insert);
                return;
            }
            case 2: {
                ComponentHolder clearDao = AppDatabase.getInstance().ralbeViaDao();
                DatabaseTask clear = new DatabaseTask(15);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.owner, false, true, clear);
                ComponentHolder insertDao = AppDatabase.getInstance().ralbeViaDao();
                QueryAction insert = new QueryAction(24, insertDao, list);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.owner, false, true, insert);
                return;
            }
            case 3: {
                // Cases 3 to 10 share the record DAO and the same two-step shape; only the code
                // given to DbQueryTask2 and the one given to InsertRowsFunction change, for
                // example case 3 pairs 6 with 3 and case 6 pairs 20 with 0.
                DatabaseCallbacks clearDao = AppDatabase.getInstance().recordDao();
                DbQueryTask2 clear = new DbQueryTask2(6);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DatabaseCallbacks insertDao = AppDatabase.getInstance().recordDao();
                InsertRowsFunction insert = new InsertRowsFunction(insertDao, list, 3);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 4: {
                DatabaseCallbacks clearDao = AppDatabase.getInstance().recordDao();
                DbQueryTask2 clear = new DbQueryTask2(8);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DatabaseCallbacks insertDao = AppDatabase.getInstance().recordDao();
                InsertRowsFunction insert = new InsertRowsFunction(insertDao, list, 5);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 5: {
                DatabaseCallbacks clearDao = AppDatabase.getInstance().recordDao();
                DbQueryTask2 clear = new DbQueryTask2(9);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DatabaseCallbacks insertDao = AppDatabase.getInstance().recordDao();
                InsertRowsFunction insert = new InsertRowsFunction(insertDao, list, 6);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 6: {
                DatabaseCallbacks clearDao = AppDatabase.getInstance().recordDao();
                DbQueryTask2 clear = new DbQueryTask2(20);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DatabaseCallbacks insertDao = AppDatabase.getInstance().recordDao();
                InsertRowsFunction insert = new InsertRowsFunction(insertDao, list, 0);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 7: {
                DatabaseCallbacks clearDao = AppDatabase.getInstance().recordDao();
                DbQueryTask2 clear = new DbQueryTask2(7);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DatabaseCallbacks insertDao = AppDatabase.getInstance().recordDao();
                InsertRowsFunction insert = new InsertRowsFunction(insertDao, list, 2);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 8: {
                DatabaseCallbacks clearDao = AppDatabase.getInstance().recordDao();
                DbQueryTask2 clear = new DbQueryTask2(19);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DatabaseCallbacks insertDao = AppDatabase.getInstance().recordDao();
                InsertRowsFunction insert = new InsertRowsFunction(insertDao, list, 7);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 9: {
                DatabaseCallbacks clearDao = AppDatabase.getInstance().recordDao();
                DbQueryTask2 clear = new DbQueryTask2(10);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DatabaseCallbacks insertDao = AppDatabase.getInstance().recordDao();
                InsertRowsFunction insert = new InsertRowsFunction(insertDao, list, 1);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 10: {
                DatabaseCallbacks clearDao = AppDatabase.getInstance().recordDao();
                DbQueryTask2 clear = new DbQueryTask2(21);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DatabaseCallbacks insertDao = AppDatabase.getInstance().recordDao();
                InsertRowsFunction insert = new InsertRowsFunction(insertDao, list, 4);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 11: {
                // Report reasons are kept through the post DAO, whose database field is passed
                // without a further cast.
                RelationLoader clearDao = (RelationLoader) AppDatabase.getInstance().postDao();
                DbQueryTask2 clear = new DbQueryTask2(23);
                // Unlike the other cases, __db is passed straight to performBlocking without a
                // cast; the cast two lines up applies to the DAO itself and throws
                // ClassCastException if postDao() returns another implementation.
                DBUtil.performBlocking(clearDao.__db, false, true, clear);
                RelationLoader insertDao = (RelationLoader) AppDatabase.getInstance().postDao();
                ListInsertRunner insert = new ListInsertRunner(insertDao, list, 0);
                DBUtil.performBlocking(insertDao.__db, false, true, insert);
                return;
            }
            // Because this is the default, any switchingField outside 0 to 11, negative values
            // included, clears and refills this table rather than failing.
            default: {
                // The settings list is the Tasks table: it is cleared and refilled from the list.
                DiagnosticsHelper clearDao = AppDatabase.getInstance().popupDao();
                RoomQueryFunction clear = new RoomQueryFunction(0);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.source, false, true, clear);
                DiagnosticsHelper insertDao = AppDatabase.getInstance().popupDao();
                DaoInsertTask insert = new DaoInsertTask(insertDao, list, 1);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.source, false, true, insert);
                return;
            }
        }
    }

}
