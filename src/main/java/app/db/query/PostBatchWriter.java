/*
 * Wraps one batch write on a SQLite connection as a Kotlin Function1, so the write can be handed
 * over and run later on whatever connection invoke receives. The mode fixed at construction
 * selects which adapter on the held RelationLoader gets the item list. The list is kept by
 * reference, so any changes made to it before invoke are what get written.
 */
package app.db.query;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Runs one batch operation on the given connection. Mode 0 deletes the given posts, 1 inserts
 * PostFollowed rows and every other mode inserts PostComments rows.
 */
public final class PostBatchWriter implements Function1 {
    public final int $mode;
    public final RelationLoader dao;
    public final ArrayList items;

    public PostBatchWriter(RelationLoader personDao_Impl, ArrayList arrayList, int mode) {
        this.$mode = mode;
        this.dao = personDao_Impl;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.$mode;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (mode) {
            case 0:
                // Only this branch passes a result back to the caller, whatever handleMultiple
                // returns; both insert branches return null.
                return this.dao.__deletionAdapterOfTagEntity.handleMultiple(connection, this.items);
            case 1:
                RelationLoader personDao_Impl = this.dao;
                personDao_Impl.__arrayListMultiEntityInsertAdapter25.insert(connection, this.items);
                return null;
            default:
                this.dao.__arrayListMultiEntityInsertAdapter20.insert(connection, this.items);
                return null;
        }
    }
}
