package app.garlador.callback;

import app.data.DatabaseHolder;
import app.db.query.BatchInsertStatement;
import app.db.query.ClearStatement;
import app.db.query.DeleteAllStatement;
import app.db.query.DictionaryDao_Impl;
import app.db.query.DictionaryInsertStatement;
import app.db.query.ImageShareHelper;
import app.db.query.IdStatement;
import app.db.query.InsertListStatement;
import app.db.query.ListCacheDao_Impl;
import app.db.query.OptionDao_Impl;
import app.db.query.OptionInsertStatement;
import app.db.query.SettingDao_Impl;
import app.db.query.SettingInsertStatement;
import app.db.query.TableClearStatement;
import app.preset.PresetDao_Impl;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FamilyMemberEntity;

import java.util.List;

/**
 * Replaces a cached table with the given list: each case clears one table, then inserts the list.
 * Any switchingField outside 0 to 11 takes the settings path.
 */
public final class FamilyDbTask implements Runnable {

    public final int switchingField;
    public final List list;

    public FamilyDbTask(int switchingField, List list) {
        this.switchingField = switchingField;
        this.list = list;
    }

    @Override
    public final void run() {

        // Clear and insert are two separate blocking writes, each in its own transaction. A reader
        // can see the table empty between them, and an insert that fails leaves it empty.
        switch (this.switchingField) {

            case 0: {
                ImageShareHelper clearDao = AppDatabase.getInstance().familyDao();
                List list = this.list;
                // The family id comes from the first member, so every entry is taken to belong to
                // that family. An empty list throws IndexOutOfBoundsException before anything is
                // cleared.
                long familyId = ((FamilyMemberEntity) list.get(0)).getFamilyId();
                IdStatement clear = new IdStatement(9, familyId);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.view, false, true, clear);
                // The dao is fetched again for the insert, through the same
                // AppDatabase.getInstance().
                ImageShareHelper insertDao = AppDatabase.getInstance().familyDao();
                InsertListStatement insert = new InsertListStatement(20, insertDao, list);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.view, false, true, insert);
                return;
            }
            case 1: {
                // This case reaches the database through DatabaseHolder rather than
                // AppDatabase.getInstance().
                PresetDao_Impl clearDao = ((AppDatabase_Impl) DatabaseHolder.database).presetDao();
                DeleteAllStatement clear = new DeleteAllStatement(5);
                // Unlike case 0, the remaining cases never index into the list, so an empty list
                // still clears the table.
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                PresetDao_Impl insertDao = ((AppDatabase_Impl) DatabaseHolder.database).presetDao();
                BatchInsertStatement insert = new BatchInsertStatement(26, insertDao, list);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 2: {
                ListCacheDao_Impl clearDao = AppDatabase.getInstance().listCacheDao();
                ClearStatement clear = new ClearStatement(15);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                ListCacheDao_Impl insertDao = AppDatabase.getInstance().listCacheDao();
                InsertListStatement insert = new InsertListStatement(24, insertDao, list);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 3: {
                // In dictionary cases 3 to 10 the clear id and the insert id differ per case and
                // follow no shared rule, so each pair must be changed together.
                DictionaryDao_Impl clearDao = AppDatabase.getInstance().dictionaryDao();
                TableClearStatement clear = new TableClearStatement(6);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DictionaryDao_Impl insertDao = AppDatabase.getInstance().dictionaryDao();
                DictionaryInsertStatement insert = new DictionaryInsertStatement(insertDao, list, 3);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 4: {
                DictionaryDao_Impl clearDao = AppDatabase.getInstance().dictionaryDao();
                TableClearStatement clear = new TableClearStatement(8);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DictionaryDao_Impl insertDao = AppDatabase.getInstance().dictionaryDao();
                DictionaryInsertStatement insert = new DictionaryInsertStatement(insertDao, list, 5);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 5: {
                DictionaryDao_Impl clearDao = AppDatabase.getInstance().dictionaryDao();
                TableClearStatement clear = new TableClearStatement(9);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DictionaryDao_Impl insertDao = AppDatabase.getInstance().dictionaryDao();
                DictionaryInsertStatement insert = new DictionaryInsertStatement(insertDao, list, 6);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 6: {
                DictionaryDao_Impl clearDao = AppDatabase.getInstance().dictionaryDao();
                TableClearStatement clear = new TableClearStatement(20);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DictionaryDao_Impl insertDao = AppDatabase.getInstance().dictionaryDao();
                DictionaryInsertStatement insert = new DictionaryInsertStatement(insertDao, list, 0);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 7: {
                DictionaryDao_Impl clearDao = AppDatabase.getInstance().dictionaryDao();
                TableClearStatement clear = new TableClearStatement(7);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DictionaryDao_Impl insertDao = AppDatabase.getInstance().dictionaryDao();
                DictionaryInsertStatement insert = new DictionaryInsertStatement(insertDao, list, 2);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 8: {
                DictionaryDao_Impl clearDao = AppDatabase.getInstance().dictionaryDao();
                TableClearStatement clear = new TableClearStatement(19);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DictionaryDao_Impl insertDao = AppDatabase.getInstance().dictionaryDao();
                DictionaryInsertStatement insert = new DictionaryInsertStatement(insertDao, list, 7);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 9: {
                DictionaryDao_Impl clearDao = AppDatabase.getInstance().dictionaryDao();
                TableClearStatement clear = new TableClearStatement(10);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DictionaryDao_Impl insertDao = AppDatabase.getInstance().dictionaryDao();
                DictionaryInsertStatement insert = new DictionaryInsertStatement(insertDao, list, 1);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 10: {
                DictionaryDao_Impl clearDao = AppDatabase.getInstance().dictionaryDao();
                TableClearStatement clear = new TableClearStatement(21);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                DictionaryDao_Impl insertDao = AppDatabase.getInstance().dictionaryDao();
                DictionaryInsertStatement insert = new DictionaryInsertStatement(insertDao, list, 4);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
            case 11: {
                // optionDao() is cast to its implementation, and its database field is passed
                // without a further cast.
                OptionDao_Impl clearDao = (OptionDao_Impl) AppDatabase.getInstance().optionDao();
                TableClearStatement clear = new TableClearStatement(23);
                DBUtil.performBlocking(clearDao.database, false, true, clear);
                OptionDao_Impl insertDao = (OptionDao_Impl) AppDatabase.getInstance().optionDao();
                OptionInsertStatement insert = new OptionInsertStatement(insertDao, list, 0);
                DBUtil.performBlocking(insertDao.database, false, true, insert);
                return;
            }
            default: {
                // Settings are cleared with DeleteAllStatement and refilled from the list.
                SettingDao_Impl clearDao = AppDatabase.getInstance().settingDao();
                DeleteAllStatement clear = new DeleteAllStatement(0);
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.database, false, true, clear);
                SettingDao_Impl insertDao = AppDatabase.getInstance().settingDao();
                SettingInsertStatement insert = new SettingInsertStatement(insertDao, list, 1);
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.database, false, true, insert);
                return;
            }
        }
    }

}
