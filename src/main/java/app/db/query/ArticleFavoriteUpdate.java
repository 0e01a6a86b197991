/*
 * Sets or clears the favorite flag on the Post_Articles rows that match one knowledgeId, as a
 * function run over a SQLite connection. invoke prepares a single UPDATE, binds the flag and the
 * id, steps it once, and closes the statement even when binding or stepping fails.
 */
package app.db.query;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class ArticleFavoriteUpdate implements Function1 {
    public final boolean favorite;
    public final long knowledgeId;

    public ArticleFavoriteUpdate(boolean favorite, long knowledgeId) {
        this.favorite = favorite;
        this.knowledgeId = knowledgeId;
    }

    @Override
    public final Object invoke(Object connection) {
        try {
            boolean favorite = this.favorite;
            long knowledgeId = this.knowledgeId;
            // SQLite has no boolean type, so true is stored as 1 and false as 0.
            int favoriteValue = favorite ? 1 : 0;
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE Post_Articles SET favorite = ? WHERE knowledgeId = ?");
            try {
                statement.bindLong(1, favoriteValue);
                statement.bindLong(2, knowledgeId);
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            // Failures, checked or not, pass to the caller unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
