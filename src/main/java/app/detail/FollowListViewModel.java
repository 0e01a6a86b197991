/*
 * Builds one page of the follow screen from the member id and page kind kept in the saved state.
 * Rows come from a Room limit/offset paging source over the local PostFollowed table, filtered by
 * owner and follow status. FollowPagingSource refills that table from the server, and each row is
 * read back as a PostFollowDetail and wrapped in a PostFollowDetailViewModel. The updater and the
 * adapter are each built on first request and cached in fields, so later calls return the same
 * objects.
 */
package app.detail;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.R;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PostFollowDetail;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.dateformat.GsonHelper;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewTypeAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One page of the follow screen: the fans (isFollowers) or the members followed by memberId.
 * The rows are read from the local PostFollowed table, which FollowPagingSource fills from the
 * server (statusFollowed 2 or 3 marks a fan, 1 or 3 a followed member).
 */
public class FollowListViewModel extends app.paging.ui.ListViewModel {
    public final long memberId;
    public final boolean isFollowers;
    private FollowPagingSource mediator;
    private ViewTypeAdapter adapter;
    /** True while the list shows no rows after a refresh. */
    public boolean initialLoaded;

    public FollowListViewModel(SavedStateHandle savedStateHandle) {
        Long member = savedStateHandle.get("memberId");
        Boolean followers = savedStateHandle.get("isFollowers");
        // A missing memberId becomes 0, so the query then matches rows with owner 0. A missing or
        // false isFollowers selects the followed-members page.
        memberId = member == null ? 0L : member;
        isFollowers = followers != null && followers;
    }

    @Override
    public Object createSource() {
        String sql = isFollowers
                ? "SELECT * FROM PostFollowed WHERE owner = ? AND (statusFollowed = 2 OR statusFollowed = 3)"
                : "SELECT * FROM PostFollowed WHERE owner = ? AND (statusFollowed = 1 OR statusFollowed = 3)";
        // Binds memberId to the single placeholder. The paged query reuses this binding function,
        // so every page is filtered by the same owner.
        RoomRawQuery query = new RoomRawQuery(sql, statement -> {
            statement.bindLong(1, memberId);
            return Unit.INSTANCE;
        });
        AppDatabase db = AppDatabase.getInstance();
        // The source is given the PostFollowed table name, so it is invalidated and reloads
        // whenever that table changes, for example after the updater stores a page.
        return new LimitOffsetPagingSource<Object>(query, db, "PostFollowed") {
            @Override
            public Object convertRows(RoomRawQuery limitOffsetQuery, int itemCount, Continuation continuation) {
                // Runs on a read-only connection, outside a transaction.
                return DBUtil.performSuspending(db, true, false, connection -> {
                    SQLiteStatement statement = connection.prepare(limitOffsetQuery.getSql());
                    try {
                        // Applies the paged query's bindings, which include the memberId binding
                        // above. It must run before the first step.
                        limitOffsetQuery.getBindingFunction().invoke(statement);
                        List<Object> rows = new ArrayList<>();
                        while (statement.step()) {
                            rows.add(readRow(statement));
                        }
                        return rows;
                    } finally {
                        statement.close();
                    }
                }, continuation);
            }
        };
    }

    /** One PostFollowed row as a PostFollowDetail (columns are named like the entity fields). */
    private static PostFollowDetail readRow(SQLiteStatement statement) {
        // Builds a JSON object whose keys are the column names, then lets Gson map it onto the
        // entity. A column with value 3 and type integer becomes the property "statusFollowed": 3.
        JsonObject row = new JsonObject();
        for (int i = 0; i < statement.getColumnCount(); i++) {
            String name = statement.getColumnName(i);
            if (statement.isNull(i)) {
                // NULL columns are left out, so that field keeps whatever default Gson gives it.
                continue;
            }
            switch (statement.getColumnType(i)) {
                case androidx.sqlite.SQLite.SQLITE_DATA_INTEGER:
                    row.addProperty(name, statement.getLong(i));
                    break;
                case androidx.sqlite.SQLite.SQLITE_DATA_FLOAT:
                    row.addProperty(name, statement.getDouble(i));
                    break;
                default:
                    // Text, and any other storage type such as a blob, is read as text.
                    row.addProperty(name, statement.getText(i));
            }
        }
        return GsonHelper.gson.fromJson(row, PostFollowDetail.class);
    }

    @Override
    public Object createUpdateHelper() {
        // Only one instance is kept, so the cursor stored in FollowPagingSource survives repeated
        // calls.
        if (mediator == null) {
            mediator = new FollowPagingSource(this);
        }
        return mediator;
    }

    @Override
    public ObservableViewModel mapToItem(Object source) {
        // The source must be a PostFollowDetail, as produced by readRow.
        return new PostFollowDetailViewModel((PostFollowDetail) source);
    }

    @Override
    public ViewTypeAdapter createAdapter() {
        if (adapter == null) {
            adapter = new ViewTypeAdapter(new O0.c_2() {
                @Override
                public boolean b(Object oldItem, Object newItem) {
                    // Compares the member ids of the two rows.
                    return ((PostFollowDetail) ((PostFollowDetailViewModel) oldItem).item).getMemberId()
                            == ((PostFollowDetail) ((PostFollowDetailViewModel) newItem).item).getMemberId();
                }

                @Override
                public boolean d(Object oldItem, Object newItem) {
                    // Compares follow states, so a row whose button state changed counts as
                    // different.
                    return ((PostFollowDetailViewModel) oldItem).followState == ((PostFollowDetailViewModel) newItem).followState;
                }
            }) {
                @Override
                public int getLayoutId(int viewType) {
                    // Every view type uses the same row layout.
                    return R.layout.item_post_follow_list;
                }
            };
        }
        return adapter;
    }
}
