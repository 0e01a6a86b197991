/*
 * Runs one of several Room database operations behind a single Function1, with the kind fixed at
 * construction picking what invoke does. Connection-based kinds prepare one SQL statement, step
 * it, and close it in a finally block so a thrown error still releases it, while statement-based
 * kinds work on a statement the caller prepared. Results come back as Any? (a changed-row count,
 * an entity list, a Boolean, an Int, a set of ids, Unit or null), so callers cast according to the
 * kind they chose.
 */
package app.db.query

import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.garlador.client.libmeitu.db.entity.AIStyleEntity
import com.garlador.client.libmeitu.db.entity.EmojiCategoryEntity
import kotlin.random.Random

class RoomQueryFunction(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                val db = input as SQLiteConnection
                // The changed-row count is read after step and before close, and becomes the
                // result.
                val _stmt = db.prepare("DELETE FROM Tasks")
                try {
                    _stmt.step()
                    getTotalChangedRows(db)
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                val db = input as SQLiteConnection
                // Same delete pattern as kind 0, but the change count is not read, so the result
                // is null.
                val _stmt = db.prepare("DELETE FROM ObtaRioInventory")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                null
            }
            // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 tops out at exactly
            // 2147483647 without overflow.
            2 -> {
                // Random value in [65536, Int.MAX_VALUE]
                Random.nextInt(2147418112) + 65536
            }
            // True only for a null input; any non-null value gives false.
            3 -> {
                val str = input
                str == null
            }
            // Reads every AIStyles row into an AIStyleEntity, looking up column indexes by name
            // once. getColumnIndexOrThrow fails inside the try, so the statement is still closed.
            // A NULL icon or content becomes null, and id is read as a Long and narrowed to Int.
            4 -> {
                val db = input as SQLiteConnection
                val _stmt = db.prepare("SELECT * FROM AIStyles")
                val _result = mutableListOf<AIStyleEntity>()
                try {
                    val _columnIndexOfIcon = getColumnIndexOrThrow(_stmt, "icon")
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfContent = getColumnIndexOrThrow(_stmt, "content")
                    while (_stmt.step()) {
                        val _item = AIStyleEntity()
                        val _tmpIcon: String?
                        if (_stmt.isNull(_columnIndexOfIcon)) {
                            _tmpIcon = null
                        } else {
                            _tmpIcon = _stmt.getText(_columnIndexOfIcon)
                        }
                        _item.icon = _tmpIcon
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        _item.id = _tmpId
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        _item.content = _tmpContent
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            5 -> {
                val db = input as SQLiteConnection
                val _stmt = db.prepare("DELETE FROM AIStyles")
                try {
                    _stmt.step()
                    getTotalChangedRows(db)
                } finally {
                    _stmt.close()
                }
            }
            // As with kind 1, the delete's change count is not read.
            6 -> {
                val db = input as SQLiteConnection
                val _stmt = db.prepare("DELETE FROM EmojiCategory")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                null
            }
            // Rows arrive ordered by idx ascending, so the list follows idx order; id and idx are
            // narrowed from Long to Int, and a NULL name or label becomes null.
            7 -> {
                val db = input as SQLiteConnection
                val _stmt = db.prepare("SELECT * FROM EmojiCategory ORDER BY idx asc")
                val _result = mutableListOf<EmojiCategoryEntity>()
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfIdx = getColumnIndexOrThrow(_stmt, "idx")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfLabel = getColumnIndexOrThrow(_stmt, "label")
                    while (_stmt.step()) {
                        val _item = EmojiCategoryEntity()
                        _item.id = _stmt.getLong(_columnIndexOfId).toInt()
                        _item.idx = _stmt.getLong(_columnIndexOfIdx).toInt()
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        _item.name = _tmpName
                        val _tmpLabel: String?
                        if (_stmt.isNull(_columnIndexOfLabel)) {
                            _tmpLabel = null
                        } else {
                            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                        }
                        _item.label = _tmpLabel
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Nothing is bound or stepped here; the statement is left to the caller.
            8 -> {
                val stmt = input as SQLiteStatement
                // A raw query without arguments binds nothing.
                Unit
            }
            // Runs a single step and returns its Boolean, which is true when a row is available.
            9 -> {
                val stmt = input as SQLiteStatement
                stmt.step()
            }
            else -> {
                val stmt = input as SQLiteStatement
                // The ids of the tables whose triggers recorded a change.
                val ids = HashSet<Int>()
                while (stmt.step()) ids.add(stmt.getLong(0).toInt())
                ids
            }
        }
}
