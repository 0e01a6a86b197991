/*
 * Runs one SQLite read, count or delete against a connection passed in at call time, picking the
 * statement by an integer selector and binding a long key as its only parameter, both fixed when
 * the object is built. As a Kotlin Function1, invoke receives the connection as a plain Object and
 * returns a mapped entity, a list of entities, an Integer count, or null. Every branch follows the
 * same steps: prepare the SQL, bind key at position 1, step, copy columns into setters or fields,
 * and close the statement in a finally block. Several branches hand off to private helpers that
 * repeat that pattern. Anything thrown along the way is rethrown unchanged through sneakyThrow.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.dateformat.GsonHelper;
import app.json.DbTypeConverters;
import app.model2.ArticleRecord;

import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.db.entity.TagEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Holds only two final fields and no per-call state, so one instance can be invoked more than
 * once. Each call runs its statement again against whatever connection it is given and builds a
 * fresh result.
 */
public final class DatabaseQuery implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 through 28 each name one statement, and any other
     * value, negatives included, falls to the default branch, which deletes a comment by
     * commentId.
     */
    public final int selector;
    /**
     * The single value bound to the one placeholder of the chosen statement. Its meaning depends
     * on the branch: a postId, petId, memberId, deviceId, familyId, communityId, memoId,
     * messageId, knowledgeId or commentId.
     */
    public final long key;

    /**
     * Checks neither argument. A selector outside 0 to 28 is accepted here and only takes effect
     * later, as the default delete in invoke.
     */
    public DatabaseQuery(int index, long key) {
        this.selector = index;
        this.key = key;
    }

    /**
     * Handles selector 20. Builds a HealthEntity from the first Healths row for the pet id in key,
     * or returns null when no row matches.
     */
    private final Object queryHealth(Object argument) throws Exception {
        String _sql = "SELECT * FROM Healths WHERE petId =?";
        // The cast throws ClassCastException if argument is not a SQLiteConnection. That exception
        // reaches the catch in invoke and is rethrown unchanged.
        final SQLiteStatement _stmt = ((SQLiteConnection) argument).prepare(_sql);
        try {
            _stmt.bindLong(1, this.key);
            // Looks up every column index by name once, before stepping. If a column is renamed or
            // dropped from the table, this throws before any row is read, rather than later inside
            // the mapping.
            final int _columnIndexOfConditions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditions");
            final int _columnIndexOfAllergies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allergies");
            final int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _columnIndexOfAdditional = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additional");
            final HealthEntity _result;
            // Reads at most one row. If several Healths rows share the pet id, only the first row
            // the engine returns is mapped and the rest are ignored.
            if (_stmt.step()) {
                _result = new HealthEntity();
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfConditions)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfConditions);
                }
                // Passes the raw text to the converter even when the column is NULL, so the
                // converter decides what an absent conditions value turns into.
                _result.setConditions(DbTypeConverters.parseFixedDictList(_tmp));
                final String _tmp_1;
                if (_stmt.isNull(_columnIndexOfAllergies)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfAllergies);
                }
                _result.setAllergies(DbTypeConverters.parseFixedDictList(_tmp_1));
                // Reads petId with no NULL check. SQLite returns 0 for a NULL integer column, so a
                // missing id shows up as 0 rather than null.
                _result.setPetId(_stmt.getLong(_columnIndexOfPetId));
                final String _tmp_2;
                if (_stmt.isNull(_columnIndexOfAdditional)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfAdditional);
                }
                _result.setAdditional(_tmp_2);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally releases the prepared statement both after a normal return and
            // when mapping throws, so statements do not pile up on the connection.
            _stmt.close();
        }
    }

    /**
     * Handles selector 21. Returns one MemberBadgesEntity for each memberbadges row of the member
     * in key. The SQL has no ORDER BY, so the list order is whatever order the engine yields.
     */
    private final Object queryMemberBadges(Object argument) throws Exception {
        String _sql = "SELECT * FROM memberbadges WHERE memberId =?";
        final SQLiteStatement _stmt = ((SQLiteConnection) argument).prepare(_sql);
        try {
            _stmt.bindLong(1, this.key);
            final int _columnIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
            final int _columnIndexOfBadgeImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badgeImg");
            // Starts empty and is returned as is when no row matches, so callers get an empty
            // list, never null.
            final List<MemberBadgesEntity> _result = new ArrayList<MemberBadgesEntity>();
            // Each step() moves to the next row. The loop ends when step() returns false after the
            // last row.
            while (_stmt.step()) {
                final MemberBadgesEntity _item;
                _item = new MemberBadgesEntity();
                _item.setMemberId(_stmt.getLong(_columnIndexOfMemberId));
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfBadgeImg)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfBadgeImg);
                }
                _item.setBadgeImg(_tmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Handles selector 23. Lists the pet tags attached to the post in key, in the order set by the
     * SQL.
     */
    private final Object queryPostPetTags(Object argument) throws Exception {
        // Rows sort by sort ascending, and rows with the same sort value sort by petId descending.
        // For (sort 1, pet 5), (sort 1, pet 9) and (sort 0, pet 3) the result order is (0, 3), (1,
        // 9), (1, 5).
        String _sql = "SELECT * FROM PostPetTags WHERE postId =? ORDER BY sort ASC, petId DESC";
        final SQLiteStatement _stmt = ((SQLiteConnection) argument).prepare(_sql);
        try {
            _stmt.bindLong(1, this.key);
            final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
            final int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _columnIndexOfBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedName");
            final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
            final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            final List<PostPetTagsEntity> _result = new ArrayList<PostPetTagsEntity>();
            while (_stmt.step()) {
                final PostPetTagsEntity _item;
                _item = new PostPetTagsEntity();
                _item.setPostId(_stmt.getLong(_columnIndexOfPostId));
                _item.setPetId(_stmt.getLong(_columnIndexOfPetId));
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfNickName)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfNickName);
                }
                _item.setNickName(_tmp);
                final String _tmp_1;
                if (_stmt.isNull(_columnIndexOfProfileUrl)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmp_1);
                final String _tmp_2;
                if (_stmt.isNull(_columnIndexOfBreedName)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfBreedName);
                }
                _item.setBreedName(_tmp_2);
                // sex and sort are stored as integers and narrowed from long to int. NULL in
                // either column reads as 0.
                _item.setSex((int) (_stmt.getLong(_columnIndexOfSex)));
                _item.setSort((int) (_stmt.getLong(_columnIndexOfSort)));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Handles selector 24. Deletes the Posts rows whose postId equals key and returns how many
     * rows went.
     */
    private final Object deletePost(Object argument) throws Exception {
        String _sql = "DELETE FROM Posts WHERE postId =?";
        final SQLiteStatement _stmt = ((SQLiteConnection) argument).prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, this.key);
            // step() runs the DELETE to completion. A DELETE produces no rows, so its boolean
            // result is not needed.
            _stmt.step();
            // Asks the connection how many rows the most recent statement changed. This only
            // reflects this DELETE because it runs straight after step() with no other write in
            // between. For example, it yields 0 when no post had that id.
            final Integer _result = SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) argument);
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Handles selector 25. Maps the first Merchants row for the member in key to a MerchantEntity,
     * or returns null when there is none.
     */
    private final Object queryMerchant(Object argument) throws Exception {
        String _sql = "SELECT * FROM Merchants WHERE memberId =?";
        final SQLiteStatement _stmt = ((SQLiteConnection) argument).prepare(_sql);
        try {
            _stmt.bindLong(1, this.key);
            final int _columnIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
            final int _columnIndexOfMerchantName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantName");
            final int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _columnIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lng");
            final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
            final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            final int _columnIndexOfBusinessScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessScope");
            final int _columnIndexOfBusinessTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessTime");
            final int _columnIndexOfContactPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactPhone");
            final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
            final int _columnIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
            final int _columnIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
            final int _columnIndexOfClaimed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "claimed");
            final MerchantEntity _result;
            if (_stmt.step()) {
                _result = new MerchantEntity();
                _result.setMemberId(_stmt.getLong(_columnIndexOfMemberId));
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfMerchantName)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfMerchantName);
                }
                _result.setMerchantName(_tmp);
                final String _tmp_1;
                if (_stmt.isNull(_columnIndexOfProfileUrl)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfProfileUrl);
                }
                _result.setProfileUrl(_tmp_1);
                // The coordinates are read as doubles with no NULL check, so a NULL lng or lat
                // comes back as 0.0 and cannot be told apart from a real zero.
                _result.setLng(_stmt.getDouble(_columnIndexOfLng));
                _result.setLat(_stmt.getDouble(_columnIndexOfLat));
                final String _tmp_2;
                if (_stmt.isNull(_columnIndexOfAddress)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfAddress);
                }
                _result.setAddress(_tmp_2);
                final String _tmp_3;
                if (_stmt.isNull(_columnIndexOfBusinessScope)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfBusinessScope);
                }
                _result.setBusinessScope(_tmp_3);
                final String _tmp_4;
                if (_stmt.isNull(_columnIndexOfBusinessTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _stmt.getText(_columnIndexOfBusinessTime);
                }
                _result.setBusinessTime(_tmp_4);
                final String _tmp_5;
                if (_stmt.isNull(_columnIndexOfContactPhone)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfContactPhone);
                }
                _result.setContactPhone(_tmp_5);
                final String _tmp_6;
                if (_stmt.isNull(_columnIndexOfUrl)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _stmt.getText(_columnIndexOfUrl);
                }
                _result.setUrl(_tmp_6);
                // The image size is kept as a nullable Integer, so NULL stays null and only a
                // stored number is narrowed to int.
                final Integer _tmp_7;
                if (_stmt.isNull(_columnIndexOfImageWidth)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = (int) (_stmt.getLong(_columnIndexOfImageWidth));
                }
                _result.setImageWidth(_tmp_7);
                final Integer _tmp_8;
                if (_stmt.isNull(_columnIndexOfImageHeight)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = (int) (_stmt.getLong(_columnIndexOfImageHeight));
                }
                _result.setImageHeight(_tmp_8);
                // Any nonzero stored value counts as true. A stored 2 gives true, and 0 or NULL
                // gives false because a NULL integer reads as 0.
                _result.setClaimed(((int) (_stmt.getLong(_columnIndexOfClaimed))) != 0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Handles selector 26. Lists every PostTags row for the post in key. There is no ORDER BY, so
     * the order is whatever the engine returns.
     */
    private final Object queryPostTags(Object argument) throws Exception {
        String _sql = "SELECT * FROM PostTags WHERE postId =?";
        final SQLiteStatement _stmt = ((SQLiteConnection) argument).prepare(_sql);
        try {
            _stmt.bindLong(1, this.key);
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfRelateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relateId");
            final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfRouter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "router");
            final int _columnIndexOfRouterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routerType");
            final List<PostTagEntity> _result = new ArrayList<PostTagEntity>();
            while (_stmt.step()) {
                final PostTagEntity _item;
                _item = new PostTagEntity();
                // type is read as a primitive long with no NULL check, so NULL becomes 0.
                _item.setType(_stmt.getLong(_columnIndexOfType));
                // relateId is kept as a nullable Long, so a NULL column stays null instead of
                // becoming 0.
                final Long _tmp;
                if (_stmt.isNull(_columnIndexOfRelateId)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfRelateId);
                }
                _item.setRelateId(_tmp);
                _item.setPostId(_stmt.getLong(_columnIndexOfPostId));
                final String _tmp_1;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfTitle);
                }
                _item.setTitle(_tmp_1);
                final String _tmp_2;
                if (_stmt.isNull(_columnIndexOfRouter)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfRouter);
                }
                _item.setRouter(_tmp_2);
                final Integer _tmp_3;
                if (_stmt.isNull(_columnIndexOfRouterType)) {
                    _tmp_3 = null;
                } else {
                    // routerType is narrowed from long to int only when present. A stored
                    // 4294967297 would keep only its low 32 bits and become 1.
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfRouterType));
                }
                _item.setRouterType(_tmp_3);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Removes every JallaVio row for the member in key.
     */
    private final Object deleteJallaVio(Object argument) throws Exception {
        // Handles selector 27. Unlike the deletes that report a count, this one returns nothing
        // useful.
        String _sql = "DELETE FROM JallaVio WHERE memberId =?";
        final SQLiteStatement _stmt = ((SQLiteConnection) argument).prepare(_sql);
        try {
            _stmt.bindLong(1, this.key);
            // step() executes the DELETE, and no changed-row count is read afterwards.
            _stmt.step();
        } finally {
            _stmt.close();
        }
        // Returns null after the statement is closed, so callers of selector 27 cannot tell how
        // many rows were removed.
        return null;
    }

    /**
     * Handles selector 28. Deletes the pet tags of the post in key and returns the changed-row
     * count, read before the statement is closed.
     */
    private final Object deletePostPetTags(Object argument) throws Exception {
        String _sql = "DELETE FROM PostPetTags WHERE postId =?";
        final SQLiteStatement _stmt = ((SQLiteConnection) argument).prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, this.key);
            _stmt.step();
            final Integer _result = SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) argument);
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Entry point used through Function1. p1 must be a SQLiteConnection. The return type depends
     * on selector: ArticleRecord, TagEntity, NoteDetail or another entity (or null) for single-row
     * reads, a List for the list reads, an Integer for counts and for most deletes, and null for
     * the deletes that report nothing.
     */
    @Override
    public final Object invoke(Object p1) {
        // The try covers every branch, so checked exceptions thrown by the helpers or by statement
        // calls are caught here and rethrown without a throws clause.
        try {
            // Each case returns from inside its own block, so control never falls through to the
            // next case.
            switch (selector) {
                case 0: {
                    // Selector 0 reads the first Post_Articles row for the post in key into an
                    // ArticleRecord, or returns null when there is none.
                    String _sql = "SELECT * FROM Post_Articles WHERE postId =?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        // Every branch binds key as a long at position 1, the first and only
                        // placeholder in its SQL.
                        _stmt.bindLong(_argIndex, key);
                        final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
                        final int _columnIndexOfKnowledgeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "knowledgeId");
                        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
                        final int _columnIndexOfTimeFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeFavorite");
                        final ArticleRecord _result;
                        if (_stmt.step()) {
                            _result = new ArticleRecord();
                            // The postId column is written straight into the articleId field
                            // instead of going through a setter, so the field name and the column
                            // name differ here.
                            _result.articleId = _stmt.getLong(_columnIndexOfPostId);
                            _result.setKnowledgeId(_stmt.getLong(_columnIndexOfKnowledgeId));
                            final String _tmp;
                            if (_stmt.isNull(_columnIndexOfTitle)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getText(_columnIndexOfTitle);
                            }
                            _result.setTitle(_tmp);
                            // time is read as a primitive long, so NULL gives 0. The nullable
                            // timeFavorite below keeps NULL as null.
                            _result.setTime(_stmt.getLong(_columnIndexOfTime));
                            final String _tmp_1;
                            if (_stmt.isNull(_columnIndexOfUrl)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfUrl);
                            }
                            _result.setUrl(_tmp_1);
                            // favorite is read as an integer flag: any nonzero value is true and
                            // NULL or 0 is false.
                            _result.setFavorite(((int) (_stmt.getLong(_columnIndexOfFavorite))) != 0);
                            final Long _tmp_2;
                            if (_stmt.isNull(_columnIndexOfTimeFavorite)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getLong(_columnIndexOfTimeFavorite);
                            }
                            _result.setTimeFavorite(_tmp_2);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 1: {
                    // Selector 1 deletes every Articles_Favorite row with the knowledge id in key
                    // and returns the number of rows removed.
                    String _sql = "DELETE FROM Articles_Favorite WHERE knowledgeId = ?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        _stmt.step();
                        // The count is read before the finally block closes the statement. This
                        // keeps it tied to the DELETE that just ran on this connection.
                        final Integer _result = SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) p1);
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 2: {
                    // Selector 2 deletes the Post_Articles rows for the post in key and returns
                    // null, not a count.
                    String _sql = "DELETE FROM Post_Articles WHERE postId =?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return null;
                }
                case 3: {
                    // Selector 3 deletes the Tags rows whose deviceId equals key and returns null.
                    String _sql = "DELETE FROM Tags WHERE deviceId = ?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return null;
                }
                case 4: {
                    // Selector 4 deletes the PetCards rows for the device in key and returns null.
                    String _sql = "DELETE FROM PetCards WHERE deviceId = ?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return null;
                }
                case 5: {
                    // Selector 5 finds a Tags row whose pet text contains the petId fragment. In
                    // SQLite, || turns the bound long into text, so key 42 gives the pattern
                    // %"petId":42%. Because this is a substring match, the first row whose pet
                    // text contains that fragment anywhere is returned, and LIMIT 1 stops after
                    // one row.
                    String _sql = "SELECT * FROM Tags WHERE pet like '%\"petId\":' || ? || '%' LIMIT 1";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        // These column lookups must match the Tags table names exactly. A missing
                        // name throws here, before step() runs.
                        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
                        final int _columnIndexOfContactName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactName");
                        final int _columnIndexOfContactPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactPhone");
                        final int _columnIndexOfContactAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactAddress");
                        final int _columnIndexOfMessageBoard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageBoard");
                        final int _columnIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
                        final int _columnIndexOfPet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pet");
                        final int _columnIndexOfPrivacy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "privacy");
                        final int _columnIndexOfPrivacyDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "privacyDetail");
                        final TagEntity _result;
                        if (_stmt.step()) {
                            _result = new TagEntity();
                            final Long _tmp;
                            // deviceId and memberId are kept as nullable Longs, so a NULL column
                            // becomes null rather than 0.
                            if (_stmt.isNull(_columnIndexOfDeviceId)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getLong(_columnIndexOfDeviceId);
                            }
                            _result.setDeviceId(_tmp);
                            final String _tmp_1;
                            if (_stmt.isNull(_columnIndexOfContactName)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfContactName);
                            }
                            _result.setContactName(_tmp_1);
                            final String _tmp_2;
                            if (_stmt.isNull(_columnIndexOfContactPhone)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfContactPhone);
                            }
                            _result.setContactPhone(_tmp_2);
                            final String _tmp_3;
                            if (_stmt.isNull(_columnIndexOfContactAddress)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _stmt.getText(_columnIndexOfContactAddress);
                            }
                            _result.setContactAddress(_tmp_3);
                            final String _tmp_4;
                            if (_stmt.isNull(_columnIndexOfMessageBoard)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.getText(_columnIndexOfMessageBoard);
                            }
                            _result.setMessageBoard(_tmp_4);
                            final Long _tmp_5;
                            if (_stmt.isNull(_columnIndexOfMemberId)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _stmt.getLong(_columnIndexOfMemberId);
                            }
                            _result.setMemberId(_tmp_5);
                            final String _tmp_6;
                            if (_stmt.isNull(_columnIndexOfPet)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _stmt.getText(_columnIndexOfPet);
                            }
                            final String _tmp_7 = _tmp_6;
                            final PetEntity _tmp_8;
                            // The pet JSON is parsed only when the column is non-null. Malformed
                            // JSON makes Gson throw, and that exception reaches the catch in
                            // invoke, which rethrows it as is.
                            if (_tmp_7 == null) {
                                _tmp_8 = null;
                            } else {
                                // Gson builds a PetEntity from the stored text. Fields missing
                                // from the JSON are left at whatever PetEntity sets them to by
                                // default.
                                _tmp_8 = (PetEntity) GsonHelper.gson.fromJson(_tmp_7, (Type) PetEntity.class);
                            }
                            _result.setPet(_tmp_8);
                            // Both privacy flags treat any nonzero stored value as true and NULL
                            // as false.
                            _result.setPrivacy(((int) (_stmt.getLong(_columnIndexOfPrivacy))) != 0);
                            _result.setPrivacyDetail(((int) (_stmt.getLong(_columnIndexOfPrivacyDetail))) != 0);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 6: {
                    // Selector 6 deletes the TagRecords rows for the device in key and returns
                    // null.
                    String _sql = "DELETE FROM TagRecords WHERE deviceId = ?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return null;
                }
                case 7: {
                    // Selector 7 deletes the Devices row or rows for the device in key and returns
                    // null.
                    String _sql = "DELETE FROM Devices WHERE deviceId = ?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return null;
                }
                case 8: {
                    // Selector 8 deletes the families rows of the member in key and returns how
                    // many were removed.
                    String _sql = "DELETE FROM families WHERE memberId = ?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        _stmt.step();
                        final Integer _result = SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) p1);
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 9: {
                    // Selector 9 deletes every FamilyMembers row of the family in key and returns
                    // the number removed. Zero means the family had no member rows.
                    String _sql = "DELETE FROM FamilyMembers WHERE familyId =?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        _stmt.step();
                        final Integer _result = SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) p1);
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 10: {
                    // Selector 10 deletes the LostPets rows for the post in key and returns the
                    // count.
                    String _sql = "DELETE FROM LostPets WHERE postId = ?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        _stmt.step();
                        final Integer _result = SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) p1);
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 11: {
                    // Selector 11 deletes the Moments rows for the community in key and returns
                    // the count.
                    String _sql = "DELETE FROM Moments WHERE communityId =?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        _stmt.step();
                        final Integer _result = SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) p1);
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 12: {
                    // Selector 12 does the same for LocalMoments, keyed by the same communityId. A
                    // separate selector is needed to clear both tables.
                    String _sql = "DELETE FROM LocalMoments WHERE communityId =?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        _stmt.step();
                        final Integer _result = SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) p1);
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 13: {
                    // Selector 13 maps the first NoteDetail row for the memo in key into a
                    // NoteDetail, or returns null.
                    String _sql = "SELECT * FROM NoteDetail WHERE memoId =?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        final int _columnIndexOfMemoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoId");
                        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
                        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                        final int _columnIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "place");
                        final int _columnIndexOfFlexText1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flexText1");
                        final int _columnIndexOfFlexText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flexText2");
                        final int _columnIndexOfMemoTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoTypeName");
                        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
                        final int _columnIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "images");
                        final int _columnIndexOfFileNames = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileNames");
                        final int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
                        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                        final int _columnIndexOfMemoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoType");
                        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
                        final int _columnIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");
                        final int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                        final int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
                        final NoteDetail _result;
                        if (_stmt.step()) {
                            _result = new NoteDetail();
                            final Long _tmp;
                            if (_stmt.isNull(_columnIndexOfMemoId)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getLong(_columnIndexOfMemoId);
                            }
                            // Most NoteDetail numeric columns are kept as nullable boxed values,
                            // so NULL survives as null. Only type below is read as a primitive.
                            _result.setMemoId(_tmp);
                            final Long _tmp_1;
                            if (_stmt.isNull(_columnIndexOfDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getLong(_columnIndexOfDate);
                            }
                            _result.setDate(_tmp_1);
                            final String _tmp_2;
                            if (_stmt.isNull(_columnIndexOfBrand)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfBrand);
                            }
                            _result.setBrand(_tmp_2);
                            final Float _tmp_3;
                            if (_stmt.isNull(_columnIndexOfDuration)) {
                                _tmp_3 = null;
                            } else {
                                // duration is stored as a REAL, read as a double and narrowed to
                                // float, so a stored 1.1 comes back with float precision.
                                _tmp_3 = (float) (_stmt.getDouble(_columnIndexOfDuration));
                            }
                            _result.setDuration(_tmp_3);
                            final String _tmp_4;
                            if (_stmt.isNull(_columnIndexOfPlace)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.getText(_columnIndexOfPlace);
                            }
                            _result.setPlace(_tmp_4);
                            final String _tmp_5;
                            if (_stmt.isNull(_columnIndexOfFlexText1)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _stmt.getText(_columnIndexOfFlexText1);
                            }
                            _result.setFlexText1(_tmp_5);
                            final String _tmp_6;
                            if (_stmt.isNull(_columnIndexOfFlexText2)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _stmt.getText(_columnIndexOfFlexText2);
                            }
                            _result.setFlexText2(_tmp_6);
                            final String _tmp_7;
                            if (_stmt.isNull(_columnIndexOfMemoTypeName)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _stmt.getText(_columnIndexOfMemoTypeName);
                            }
                            _result.setMemoTypeName(_tmp_7);
                            final String _tmp_8;
                            if (_stmt.isNull(_columnIndexOfNote)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _stmt.getText(_columnIndexOfNote);
                            }
                            _result.setNote(_tmp_8);
                            final String _tmp_9;
                            if (_stmt.isNull(_columnIndexOfImages)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _stmt.getText(_columnIndexOfImages);
                            }
                            // images and fileNames are stored as text and turned into lists by the
                            // converter. The raw value is passed even when it is null.
                            _result.setImages(DbTypeConverters.parseStringList(_tmp_9));
                            final String _tmp_10;
                            if (_stmt.isNull(_columnIndexOfFileNames)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _stmt.getText(_columnIndexOfFileNames);
                            }
                            _result.setFileNames(DbTypeConverters.parseStringList(_tmp_10));
                            final Long _tmp_11;
                            if (_stmt.isNull(_columnIndexOfPetId)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _stmt.getLong(_columnIndexOfPetId);
                            }
                            _result.setPetId(_tmp_11);
                            // type is read as a primitive int, so a NULL type becomes 0.
                            _result.setType((int) (_stmt.getLong(_columnIndexOfType)));
                            final Integer _tmp_12;
                            if (_stmt.isNull(_columnIndexOfMemoType)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = (int) (_stmt.getLong(_columnIndexOfMemoType));
                            }
                            _result.setMemoType(_tmp_12);
                            final Integer _tmp_13;
                            if (_stmt.isNull(_columnIndexOfBrandId)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = (int) (_stmt.getLong(_columnIndexOfBrandId));
                            }
                            _result.setBrandId(_tmp_13);
                            final Long _tmp_14;
                            if (_stmt.isNull(_columnIndexOfAddMemberId)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = _stmt.getLong(_columnIndexOfAddMemberId);
                            }
                            _result.setAddMemberId(_tmp_14);
                            // nickName and profileUrl are set on the fields directly rather than
                            // through setters. NULL still maps to null.
                            if (_stmt.isNull(_columnIndexOfNickName)) {
                                _result.nickName = null;
                            } else {
                                _result.nickName = _stmt.getText(_columnIndexOfNickName);
                            }
                            if (_stmt.isNull(_columnIndexOfProfileUrl)) {
                                _result.profileUrl = null;
                            } else {
                                _result.profileUrl = _stmt.getText(_columnIndexOfProfileUrl);
                            }
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 14: {
                    // Selector 14 deletes the Notifications row for the message id in key and
                    // returns the count. A result of 0 means no such message was stored.
                    String _sql = "DELETE FROM Notifications WHERE messageId = ?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        _stmt.step();
                        final Integer _result = SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) p1);
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 15: {
                    // Selector 15 counts Pets rows with the pet id in key. COUNT(*) with no GROUP
                    // BY always yields one row, so the 0 fallback only applies if step() reports
                    // no row.
                    String _sql = "SELECT COUNT(*) FROM Pets WHERE petId =? LIMIT 1";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        final Integer _result;
                        if (_stmt.step()) {
                            // Column 0 holds the count, narrowed from long to int.
                            _result = (int) (_stmt.getLong(0));
                        } else {
                            _result = 0;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 16: {
                    // Selector 16 counts pets with status 2 that either belong to the member in
                    // key or have no owner at all. With key 7 and rows (status 2, owner 7),
                    // (status 2, owner NULL) and (status 1, owner 7), the result is 2.
                    String _sql = "SELECT COUNT(*) FROM Pets WHERE status = 2 AND (ownMemberId = ? OR ownMemberId IS NULL)";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        final Integer _result;
                        if (_stmt.step()) {
                            _result = (int) (_stmt.getLong(0));
                        } else {
                            _result = 0;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 17: {
                    // Selector 17 maps the first behaviors row for the pet in key into a
                    // BehaviorEntity, or returns null.
                    String _sql = "SELECT * FROM behaviors WHERE petId =?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        final int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
                        final int _columnIndexOfTrained = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trained");
                        final int _columnIndexOfFriendlyWithChildren = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friendlyWithChildren");
                        final int _columnIndexOfFriendlyWithDog = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friendlyWithDog");
                        final int _columnIndexOfFriendlyWithCat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friendlyWithCat");
                        final int _columnIndexOfLeftAlone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftAlone");
                        final int _columnIndexOfExerciseDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exerciseDuration");
                        final int _columnIndexOfAdditional = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additional");
                        final BehaviorEntity _result;
                        if (_stmt.step()) {
                            _result = new BehaviorEntity();
                            _result.setPetId(_stmt.getLong(_columnIndexOfPetId));
                            final String _tmp;
                            if (_stmt.isNull(_columnIndexOfTrained)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getText(_columnIndexOfTrained);
                            }
                            // Each behaviour attribute is stored as text and converted to a single
                            // dictionary value by parseFixedDict. additional stays plain text.
                            _result.setTrained(DbTypeConverters.parseFixedDict(_tmp));
                            final String _tmp_1;
                            if (_stmt.isNull(_columnIndexOfFriendlyWithChildren)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfFriendlyWithChildren);
                            }
                            _result.setFriendlyWithChildren(DbTypeConverters.parseFixedDict(_tmp_1));
                            final String _tmp_2;
                            if (_stmt.isNull(_columnIndexOfFriendlyWithDog)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfFriendlyWithDog);
                            }
                            _result.setFriendlyWithDog(DbTypeConverters.parseFixedDict(_tmp_2));
                            final String _tmp_3;
                            if (_stmt.isNull(_columnIndexOfFriendlyWithCat)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _stmt.getText(_columnIndexOfFriendlyWithCat);
                            }
                            _result.setFriendlyWithCat(DbTypeConverters.parseFixedDict(_tmp_3));
                            final String _tmp_4;
                            if (_stmt.isNull(_columnIndexOfLeftAlone)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.getText(_columnIndexOfLeftAlone);
                            }
                            _result.setLeftAlone(DbTypeConverters.parseFixedDict(_tmp_4));
                            final String _tmp_5;
                            if (_stmt.isNull(_columnIndexOfExerciseDuration)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _stmt.getText(_columnIndexOfExerciseDuration);
                            }
                            _result.setExerciseDuration(DbTypeConverters.parseFixedDict(_tmp_5));
                            final String _tmp_6;
                            if (_stmt.isNull(_columnIndexOfAdditional)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _stmt.getText(_columnIndexOfAdditional);
                            }
                            _result.setAdditional(_tmp_6);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 18: {
                    // Selector 18 maps the first Diets row for the pet in key, or returns null.
                    String _sql = "SELECT * FROM Diets WHERE petId =?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        final int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
                        final int _columnIndexOfStaple = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "staple");
                        final int _columnIndexOfSnack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snack");
                        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
                        final int _columnIndexOfDisgusting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disgusting");
                        final int _columnIndexOfAdditional = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additional");
                        final DietEntity _result;
                        if (_stmt.step()) {
                            _result = new DietEntity();
                            _result.setPetId(_stmt.getLong(_columnIndexOfPetId));
                            final String _tmp;
                            if (_stmt.isNull(_columnIndexOfStaple)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getText(_columnIndexOfStaple);
                            }
                            // staple and snack go through parseLifeProductList, while favorite and
                            // disgusting use parseFixedDictList. Swapping the converters would
                            // mis-type the fields.
                            _result.setStaple(DbTypeConverters.parseLifeProductList(_tmp));
                            final String _tmp_1;
                            if (_stmt.isNull(_columnIndexOfSnack)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfSnack);
                            }
                            _result.setSnack(DbTypeConverters.parseLifeProductList(_tmp_1));
                            final String _tmp_2;
                            if (_stmt.isNull(_columnIndexOfFavorite)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfFavorite);
                            }
                            _result.setFavorite(DbTypeConverters.parseFixedDictList(_tmp_2));
                            final String _tmp_3;
                            if (_stmt.isNull(_columnIndexOfDisgusting)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _stmt.getText(_columnIndexOfDisgusting);
                            }
                            _result.setDisgusting(DbTypeConverters.parseFixedDictList(_tmp_3));
                            final String _tmp_4;
                            if (_stmt.isNull(_columnIndexOfAdditional)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.getText(_columnIndexOfAdditional);
                            }
                            _result.setAdditional(_tmp_4);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 19: {
                    // Selector 19 maps the first groomings row for the pet in key into a
                    // GroomingEntity, or returns null.
                    String _sql = "SELECT * FROM groomings WHERE petId =?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        final int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
                        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
                        final int _columnIndexOfTemperature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperature");
                        final int _columnIndexOfWashingDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "washingDuration");
                        final int _columnIndexOfAdditional = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additional");
                        final GroomingEntity _result;
                        if (_stmt.step()) {
                            _result = new GroomingEntity();
                            _result.setPetId(_stmt.getLong(_columnIndexOfPetId));
                            final String _tmp;
                            if (_stmt.isNull(_columnIndexOfBrand)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getText(_columnIndexOfBrand);
                            }
                            // The brand column holds a list converted with parseLifeProductList.
                            // temperature and washingDuration are single dictionary values.
                            _result.setBrand(DbTypeConverters.parseLifeProductList(_tmp));
                            final String _tmp_1;
                            if (_stmt.isNull(_columnIndexOfTemperature)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfTemperature);
                            }
                            _result.setTemperature(DbTypeConverters.parseFixedDict(_tmp_1));
                            final String _tmp_2;
                            if (_stmt.isNull(_columnIndexOfWashingDuration)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfWashingDuration);
                            }
                            _result.setWashingDuration(DbTypeConverters.parseFixedDict(_tmp_2));
                            final String _tmp_3;
                            if (_stmt.isNull(_columnIndexOfAdditional)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _stmt.getText(_columnIndexOfAdditional);
                            }
                            _result.setAdditional(_tmp_3);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Selectors 20, 21 and 23 through 28 hand the same connection to a private helper.
                // Each helper reads this.key itself, so the result is the same as if the branch
                // were written inline.
                case 20: {
                    return queryHealth(p1);
                }
                case 21: {
                    return queryMemberBadges(p1);
                }
                case 22: {
                    // Selector 22 deletes every comment on the post in key and returns the count.
                    // This differs from the default branch, which removes a single comment by
                    // commentId.
                    String _sql = "DELETE FROM PostComments WHERE postId =?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        _stmt.step();
                        final Integer _result = SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) p1);
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 23: {
                    return queryPostPetTags(p1);
                }
                case 24: {
                    return deletePost(p1);
                }
                case 25: {
                    return queryMerchant(p1);
                }
                case 26: {
                    return queryPostTags(p1);
                }
                case 27: {
                    return deleteJallaVio(p1);
                }
                case 28: {
                    return deletePostPetTags(p1);
                }
                default: {
                    // Reached for any selector other than 0 through 28. It deletes the
                    // PostComments rows whose commentId equals key and returns the changed-row
                    // count.
                    String _sql = "DELETE FROM PostComments WHERE commentId =?";
                    final SQLiteStatement _stmt = ((SQLiteConnection) p1).prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, key);
                        _stmt.step();
                        final Integer _result = SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) p1);
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never actually reached. It only tells
            // the compiler that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the query helpers without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException where sneakyThrow is called, invoke compiles
        // without a throws clause. The original exception object, checked or not, reaches the
        // caller with its type and stack trace unchanged.
        throw (T) thrown;
    }
}
