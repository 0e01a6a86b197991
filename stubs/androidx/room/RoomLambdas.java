// Stand-in for the bodies of Room lambdas (served library; the lambdas are private there) that R8 merged into
// the app's StateCallbackDispatcher: each hands on to the Room classes the lambda works with.
package androidx.room;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class RoomLambdas {
    private RoomLambdas() {
    }

    /**
     * AmbiguousColumnResolver.resolve: keeps the better of the best solution so far and a solution
     * built from these matches (the library's Solution and Match are private, so they stand here).
     */
    public static Unit resolveBest(Ref.ObjectRef best, List matches) {
        Solution current = Solution.build((List<Match>) matches);
        if (best.element == null || current.compareTo((Solution) best.element) < 0) {
            best.element = current;
        }
        return Unit.INSTANCE;
    }

    /**
     * AmbiguousColumnResolver.resolve: one way of finding a mapping's columns becomes a match
     * spanning its lowest to highest column index, added to that mapping's matches.
     */
    public static Unit addMatch(List mappingMatches, int mappingIndex, List indices) {
        List<Integer> columns = (List<Integer>) indices;
        int first = Integer.MAX_VALUE;
        int last = Integer.MIN_VALUE;
        for (int column : columns) {
            first = Math.min(first, column);
            last = Math.max(last, column);
        }
        ((List<Match>) mappingMatches.get(mappingIndex)).add(new Match(first, last, columns));
        return Unit.INSTANCE;
    }

    /** Result columns [first, last] of one query that hold the wanted column indices. */
    public static final class Match {
        public final int first;
        public final int last;
        public final List<Integer> resultIndices;

        public Match(int first, int last, List<Integer> resultIndices) {
            this.first = first;
            this.last = last;
            this.resultIndices = resultIndices;
        }
    }

    /** Matches ranked by how many columns they share (overlaps), then by how many columns they skip. */
    public static final class Solution implements Comparable<Solution> {
        public final List<Match> matches;
        public final int coverageOffset;
        public final int overlaps;

        public Solution(List<Match> matches, int coverageOffset, int overlaps) {
            this.matches = matches;
            this.coverageOffset = coverageOffset;
            this.overlaps = overlaps;
        }

        public static Solution build(List<Match> matches) {
            int coverageOffset = 0;
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (Match match : matches) {
                coverageOffset += match.last - match.first + 1 - match.resultIndices.size();
                min = Math.min(min, match.first);
                max = Math.max(max, match.last);
            }
            int overlaps = 0;
            for (int i = min; i <= max; i++) {
                int count = 0;
                for (Match match : matches) {
                    if (i >= match.first && i <= match.last && ++count > 1) {
                        overlaps++;
                        break;
                    }
                }
            }
            return new Solution(matches, coverageOffset, overlaps);
        }

        @Override
        public int compareTo(Solution other) {
            int byOverlaps = Integer.compare(overlaps, other.overlaps);
            return byOverlaps != 0 ? byOverlaps : Integer.compare(coverageOffset, other.coverageOffset);
        }
    }

    /** CoroutinesRoom.createFlow: the query runs on the connection the flow was given. */
    public static Object callOn(Callable callable, SQLiteConnection connection) throws Exception {
        return callable.call();
    }

    /** RoomDatabase: the block runs on the connection it was given. */
    public static Object runOn(Function0 block, SQLiteConnection connection) {
        return block.invoke();
    }

    /** RoomRawQuery: the caller's binder may bind arguments only, not step the statement. */
    public static Unit bindOnly(Function1 onBindStatement, SQLiteStatement statement) {
        onBindStatement.invoke(new BindOnlySQLiteStatement(statement));
        return Unit.INSTANCE;
    }

    /** RoomSQLiteQuery.toRoomRawQuery: the query's arguments bound to the statement. */
    public static Unit bindQuery(RoomSQLiteQuery query, SQLiteStatement statement) {
        query.bindTo(statement);
        return Unit.INSTANCE;
    }

    /** AutoClosingSupportSQLiteDatabase.setLocale on the database it was given. */
    /** RoomConnectionManager's open callback: the opened database becomes its support database (a private field). */
    public static Unit keepSupportDatabase(Object manager, SupportSQLiteDatabase database) throws ReflectiveOperationException {
        java.lang.reflect.Field field = RoomConnectionManager.class.getDeclaredField("supportDatabase");
        field.setAccessible(true);
        field.set(manager, database);
        return Unit.INSTANCE;
    }

    public static Unit setLocale(Locale locale, SupportSQLiteDatabase database) {
        database.setLocale(locale);
        return Unit.INSTANCE;
    }
}
