/*
 * Loads one database record by id for reactive callers, and separately pulls a duration value out
 * of a byte buffer. Each instance is fixed to one kind at construction, and kind picks which DAO
 * and query subscribeSingle or subscribe runs, with entityId as the row id. parseDuration reuses
 * entityId to hold its computed value, so one instance serving both roles mixes the two meanings.
 * Every query runs synchronously on the calling thread through DBUtil.performBlocking against the
 * AppDatabase singleton. The row, an empty placeholder, or an error is then handed to the sink or
 * emitter.
 */
package app.pet;

import app.db.query.DatabaseQuery;
import app.db.query.DeviceDao_Impl;
import app.db.query.DeviceDetailQuery;
import app.db.query.EntityLoader;
import app.db.query.PostDbAction;
import app.db.query.RelationLoader;
import app.db.query.StateHolder;
import app.db.query.WalkComponents;

import app.model2.ArticleRecord;

import app.reactive.ActionModeCallbacks;
import app.reactive.SingleSourceCallback;

import app.reactive.stream.StreamEmitter;

import app.reactive.single.DocumentSink;

import androidx.room.util.DBUtil;

import com.google.android.gms.internal.ads.Q3_2;
import com.google.android.gms.internal.ads.R3_2;
import com.google.android.gms.internal.ads.S3;
import com.google.android.gms.internal.ads.T3_2;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.lD;
import com.google.android.gms.internal.ads.oD;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.db.entity.TagEntity;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DataLoader implements ActionModeCallbacks, SingleSourceCallback {
    /**
     * Selects the query branch in subscribeSingle and subscribe; it cannot change after
     * construction.
     */
    public final int kind;
    /**
     * Row id passed to every query, and also the slot where parseDuration stores its result; any
     * value above zero makes parseDuration return it without reading the buffer.
     */
    public long entityId;

    /**
     * Leaves entityId at 0, so queries use id 0 and parseDuration keeps recomputing until it
     * stores a positive value.
     */
    public DataLoader(int kind) {
        this.kind = kind;
    }

    public DataLoader(int kind, long entityId) {
        this.kind = kind;
        this.entityId = entityId;
    }

    // Reads the duration in milliseconds from the header box; entityId caches the result.
    public long parseDuration(ByteBuffer byteBuffer) {
        // A stored 0 does not count as cached, so a buffer that yields 0 is parsed again on every
        // call.
        long cachedDuration = this.entityId;
        if (cachedDuration > 0) {
            return cachedDuration;
        }
        long scaledDuration = 0;
        try {
            // The duplicate has its own position and limit, so flipping it leaves the caller's
            // buffer untouched while reading only the bytes before the caller's current position,
            // that is, bytes written so far.
            ByteBuffer duplicate = byteBuffer.duplicate();
            ((Buffer) duplicate).flip();
            ee memSource = new ee(duplicate);
            Q3_2 mp4Parser = new Q3_2(memSource, fe.c);

            S3 movieBox = null;
            ee rootSource = mp4Parser.c;
            ArrayList rootBoxes = mp4Parser.x;
            // Walks the parser's top-level entries, wrapped in oD when a source is set and p
            // differs from lD.y, and stops at the first S3.
            Iterator boxIt = (rootSource != null && mp4Parser.p != lD.y ? new oD(rootBoxes, mp4Parser) : rootBoxes).iterator();
            while (boxIt.hasNext()) {
                R3_2 box = (R3_2) boxIt.next();
                if (box instanceof S3) {
                    movieBox = (S3) box;
                    break;
                }
            }

            T3_2 headerBox = null;
            // If no S3 was found, movieBox is null here and the NullPointerException is caught
            // below, so the method returns 0 and caches nothing.
            ee movieSource = movieBox.c;
            ArrayList subBoxes = movieBox.x;
            Iterator subIt = (movieSource != null && movieBox.p != lD.y ? new oD(subBoxes, movieBox) : subBoxes).iterator();
            while (subIt.hasNext()) {
                R3_2 subBox = (R3_2) subIt.next();
                if (subBox instanceof T3_2) {
                    headerBox = (T3_2) subBox;
                    break;
                }
            }

            scaledDuration = (headerBox.I * 1000L) / headerBox.H;
            this.entityId = scaledDuration;
        } catch (RuntimeException | IOException unused) {
        }
        return scaledDuration;
    }

    @Override // app.reactive.SingleSourceCallback
    public void subscribeSingle(DocumentSink sink) {
        // Kind 1 and every unlisted value share the post lookup; only kind 2 reports a missing row
        // through onError.
        switch (this.kind) {
            case 0: {
                WalkComponents daoU = AppDatabase.getInstance().noteDao();
                Long longId = this.entityId;
                // getClass() serves only to throw NullPointerException before the query is built
                // if the DAO is null.
                daoU.getClass();
                DatabaseQuery queryFunc = new DatabaseQuery(13, longId.longValue());
                NoteDetail noteDetail = (NoteDetail) DBUtil.performBlocking((AppDatabase_Impl) daoU.firstMatrix, true, false, queryFunc);
                // A missing note becomes an empty NoteDetail, so the sink always gets a value for
                // kind 0.
                if (noteDetail == null) {
                    sink.onSuccess(new NoteDetail());
                } else {
                    sink.onSuccess(noteDetail);
                }
                break;
            }
            case 1:
            default: {
                RelationLoader daoZ = (RelationLoader) AppDatabase.getInstance().postDao();
                long longId = this.entityId;
                daoZ.getClass();
                PostDbAction singleQuery = new PostDbAction(2, longId);
                PostEntity postEntity = (PostEntity) DBUtil.performBlocking(daoZ.__db, true, false, singleQuery);
                if (postEntity == null) {
                    sink.onSuccess(new PostEntity());
                    break;
                } else {
                    sink.onSuccess(postEntity);
                    break;
                }
            }
            case 2: {
                StateHolder daoG = AppDatabase.getInstance().favoriteArticleDao();
                long longId = this.entityId;
                daoG.getClass();
                DatabaseQuery query = new DatabaseQuery(0, longId);
                ArticleRecord articleRecord = (ArticleRecord) DBUtil.performBlocking((AppDatabase_Impl) daoG.first, true, false, query);
                if (articleRecord != null) {
                    sink.onSuccess(articleRecord);
                    break;
                } else {
                    // Unlike the other kinds, a missing article fails the single rather than
                    // producing an empty object.
                    sink.onError(new Throwable("Article == null"));
                    break;
                }
            }
        }
    }

    @Override // app.reactive.ActionModeCallbacks
    public void subscribe(StreamEmitter emitter) {
        // Kinds 0, 2, 4 to 7 and any unlisted value share the tag lookup, which always emits one
        // item; kinds 1 and 3 can complete without emitting.
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            default: {
                DeviceDao_Impl daoM = (DeviceDao_Impl) AppDatabase.getInstance().deviceDao();
                long longId = this.entityId;
                daoM.getClass();
                DatabaseQuery query = new DatabaseQuery(5, longId);
                TagEntity tagEntity = (TagEntity) DBUtil.performBlocking(daoM.database, true, false, query);
                if (tagEntity != null) {
                    emitter.onNext(tagEntity);
                } else {
                    emitter.onNext(new TagEntity());
                }
                emitter.onComplete();
                break;
            }
            case 1: {
                RelationLoader daoZ = (RelationLoader) AppDatabase.getInstance().postDao();
                long longId = this.entityId;
                daoZ.getClass();
                DatabaseQuery query = new DatabaseQuery(23, longId);
                List postDetails = (List) DBUtil.performBlocking(daoZ.__db, true, false, query);
                // A null list produces completion with no onNext, so subscribers see an empty
                // stream.
                if (postDetails == null) {
                    emitter.onComplete();
                } else {
                    emitter.onNext(postDetails);
                    emitter.onComplete();
                }
                break;
            }
            case 3: {
                RelationLoader loaderZ = (RelationLoader) AppDatabase.getInstance().postDao();
                long longId = this.entityId;
                loaderZ.getClass();
                EntityLoader findOne = new EntityLoader(loaderZ, longId, 2);
                // This load passes true as the transaction flag, unlike the plain single-row
                // reads, so the detail query runs inside one transaction.
                PostDetail postDetail = (PostDetail) DBUtil.performBlocking(loaderZ.__db, true, true, findOne);
                if (postDetail == null) {
                    emitter.onComplete();
                } else {
                    emitter.onNext(postDetail);
                    emitter.onComplete();
                }
                break;
            }
            case 8: {
                DeviceDao_Impl loaderM = (DeviceDao_Impl) AppDatabase.getInstance().deviceDao();
                long longId = this.entityId;
                loaderM.getClass();
                DeviceDetailQuery findAll = new DeviceDetailQuery(loaderM, longId, 0);
                TagDetail tagDetail = (TagDetail) DBUtil.performBlocking(loaderM.database, true, true, findAll);
                // A missing row becomes an empty TagDetail, so kind 8 always emits exactly one
                // item before completing.
                if (tagDetail == null) {
                    tagDetail = new TagDetail();
                }
                emitter.onNext(tagDetail);
                emitter.onComplete();
                break;
            }
        }
    }
}
