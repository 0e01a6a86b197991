/*
 * Runs one of three operations chosen by mode. Mode 0 queries hot breeds of the given type on a
 * SQLiteConnection and returns them as a BreedEntity list. Mode 1 combines argument with a String
 * input. Any other mode executes argument as SQL on a SupportSQLiteDatabase. rawArg must have the
 * type its mode casts it to, or the cast throws.
 */
package app.db.query

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garlador.client.db.entity.BreedEntity

class BreedQueryFunction(@JvmField val argument: String?, @JvmField val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(rawArg: Any?): Any? = when (mode) {
        0 -> {

            // The one placeholder is the breed type taken from argument; rows with hot equal to 0
            // are left out.
            val statement = (rawArg as SQLiteConnection).prepare("SELECT * FROM Breeds WHERE type = ? and hot != 0")
            val breedType = argument

            try {
                // A null type binds SQL NULL, and type = NULL never matches, so the result is then
                // an empty list.
                if (breedType == null) statement.bindNull(1) else statement.bindText(1, breedType)
                // Indexes are looked up once, before stepping; a missing column throws here, and
                // the finally block still closes the statement.
                val columnIndexOrThrow = getColumnIndexOrThrow(statement, "breedId")
                val columnIndexOrThrow2 = getColumnIndexOrThrow(statement, "breedName")
                val columnIndexOrThrow3 = getColumnIndexOrThrow(statement, "type")
                val columnIndexOrThrow4 = getColumnIndexOrThrow(statement, "hot")
                val columnIndexOrThrow5 = getColumnIndexOrThrow(statement, "icon")
                val list = ArrayList<BreedEntity>()
                while (statement.step()) {
                    val breedEntity = BreedEntity()
                    breedEntity.breedId = (statement.getLong(columnIndexOrThrow)).toInt()
                    if (statement.isNull(columnIndexOrThrow2)) {
                        breedEntity.breedName = null
                    } else {
                        breedEntity.breedName = statement.getText(columnIndexOrThrow2)
                    }
                    if (statement.isNull(columnIndexOrThrow3)) {
                        breedEntity.type = null
                    } else {
                        breedEntity.type = statement.getText(columnIndexOrThrow3)
                    }
                    // hot is stored as an integer, and any nonzero value becomes true, so 2 maps
                    // to true.
                    breedEntity.isHot = (statement.getLong(columnIndexOrThrow4)).toInt() != 0
                    if (statement.isNull(columnIndexOrThrow5)) {
                        breedEntity.icon = null
                    } else {
                        breedEntity.icon = statement.getText(columnIndexOrThrow5)
                    }
                    list.add(breedEntity)
                }
                list
            } finally {
                statement.close()
            }
        }

        1 -> {
            val text = rawArg as String
            // For blank text the longer string wins and ties go to the text: text " " against
            // argument "ab" returns "ab", while "   " returns the text. Here argument must not be
            // null.
            if (text.isBlank()) {
                val prefix = argument!!
                if (text.length < prefix.length) prefix else text
            } else {
                // Non-blank text is prefixed with argument; by Kotlin string concatenation a null
                // argument appears as "null".
                argument + text
            }
        }

        else -> (rawArg as SupportSQLiteDatabase).execSQL(argument!!)
    }
}
