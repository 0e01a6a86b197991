/*
 * A Function1 whose kind picks the action: kind 0 deletes Reminders rows whose completed column
 * equals the flag, kind 1 deletes the RemindersShadow rows of those same reminders, and any other
 * kind turns foreign-key checks on or off, using completed as the switch. Kind 1 finds its rows
 * through Reminders, so it must run before kind 0 deletes them. The argument must be the type that
 * the chosen branch casts to.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class CompletedRemindersDeleter implements Function1 {
	public final boolean completed;
	public final int kind;

	public CompletedRemindersDeleter(int kind, boolean completed) {
		this.kind = kind;
		this.completed = completed;
	}

	@Override
	public final Object invoke(Object p0) {
		switch (this.kind) {
			case 0: {
				final SQLiteConnection connection = (SQLiteConnection) p0;
				final SQLiteStatement statement = connection.prepare("DELETE FROM Reminders WHERE completed = ?");
				try {
					statement.bindLong(1, this.completed ? 1 : 0);
					statement.step();
					// Returns the number of rows that the single delete step changed on this
					// connection.
					return SQLiteConnectionUtil.getTotalChangedRows(connection);
				} finally {
					statement.close();
				}
			}
			case 1: {
				final SQLiteConnection connection = (SQLiteConnection) p0;
				final SQLiteStatement statement = connection.prepare("DELETE FROM RemindersShadow WHERE remindId IN (SELECT remindId FROM Reminders WHERE completed = ?)");
				try {
					statement.bindLong(1, this.completed ? 1 : 0);
					statement.step();
					return SQLiteConnectionUtil.getTotalChangedRows(connection);
				} finally {
					statement.close();
				}
			}
			default:
				((SupportSQLiteDatabase) p0).setForeignKeyConstraintsEnabled(this.completed);
				return null;
		}
	}
}
