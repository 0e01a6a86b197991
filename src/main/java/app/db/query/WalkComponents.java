/*
 * Stores seven untyped slots whose meaning depends on the constructor used, and each method casts
 * the slots back to the types that constructor stored. The Viewport constructor sets up chart
 * mapping, where a value matrix, the viewport matrix and an offset matrix are chained to turn data
 * values into pixels and back. The database constructor backs a note query over a time range. The
 * identifier constructor backs a key-value write that is queued on a worker. The seven-argument
 * constructor backs the two factory methods, which read dependencies from the slots on each call.
 */
package app.db.query;

import android.app.Application;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.google.android.gms.internal.measurement.I1_2;
import com.garlador.client.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.ApplicationHolder;
import appcontext.ContextHolder;
import backend.BackendRegistry;
import chart.Point;
import chart.Viewport;
import clock.ClockSource;
import factory.InstanceFactory;
import inject.InstanceSource;
import keys.KeyLimitMap;
import keys.MetadataFile;
import keys.WriteTask;
import metadata.KeyValueMap;
import service.Binding;
import service.Checks;
import service.Config;
import service.Controller;
import service.ControllerFactory;
import service.Loader;
import service.MainExecutor;
import service.Registry;
import service.Settings;
import service.Threads;
import slots.Slot;
import crashfiles.FileStore;
import crashreport.CrashController.Worker;
import store.RecordStore;
import store.StatsStore;
import sync.Guard;
import strings.StringBuilderUtil;
import timing.TimeSource;
import tracking.Tracker;
import upload.Scheduler;
import upload.Uploader;
import util.Joiner;

/** Holder with seven general slots; each constructor fills them for a different role. */
public final class WalkComponents implements InstanceFactory, ControllerFactory {
    /**
     * The slot names fit only the chart role; in other roles the same fields hold the database,
     * adapters, providers or key-value stores, so calling a method on an instance built for
     * another role fails on the cast.
     */
    public Object firstMatrix;
    public Object secondMatrix;
    public Object viewport;
    public Object valueBuffer;
    public Object scratchMatrix;
    public Object pointBuffer;
    public Object extraMatrix;

    public WalkComponents(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh) {
        firstMatrix = first;
        secondMatrix = second;
        viewport = third;
        valueBuffer = fourth;
        scratchMatrix = fifth;
        pointBuffer = sixth;
        extraMatrix = seventh;
    }

    /**
     * Builds, for three ids, "SELECT * FROM NoteDetail WHERE petId IN(?,?,?) AND date >= ? AND
     * date < ? ORDER BY memoId ASC", so start is inclusive and end exclusive. A null list still
     * reserves one placeholder, and that size is passed to RecordQuery with the bounds.
     */
    public List getNotesInRange(ArrayList petIds, long start, long end) {
        StringBuilder b = StringBuilderUtil.create("SELECT * FROM NoteDetail WHERE petId IN(");
        int size = petIds == null ? 1 : petIds.size();
        StringUtil.appendPlaceholders(b, size);
        b.append(") AND date >= ");
        b.append("?");
        b.append(" AND date < ");
        String sql = Joiner.appendAndBuild(b, "?", " ORDER BY memoId ASC");
        RecordQuery query = new RecordQuery(sql, petIds, size, start, end, 1);
        // Runs the query synchronously on the database held in firstMatrix, so the calling thread
        // waits for the rows.
        return (List) DBUtil.performBlocking((AppDatabase_Impl) this.firstMatrix, true, false, query);
    }

    /**
     * Writes into the shared two-element pointBuffer instead of allocating, then undoes
     * valuesToPixels. This needs the Viewport constructor, which is the one that makes that
     * buffer.
     */
    public void pixelsToValue(float x, float y, Point point) {
        float[] buffer = (float[]) this.pointBuffer;
        buffer[0] = x;
        buffer[1] = y;
        invertPoints(buffer);
        point.x = buffer[0];
        point.y = buffer[1];
    }

    /**
     * Applies the same chain as valuesToPixels (value matrix, viewport matrix, offset matrix) to a
     * Path, so drawn paths line up with mapped points.
     */
    public void transformPath(Path path) {
        path.transform((Matrix) this.firstMatrix);
        path.transform(((Viewport) this.viewport).matrix);
        path.transform((Matrix) this.secondMatrix);
    }

    /** Maps the points back through the inverted matrices, last one first. */
    public void invertPoints(float[] points) {
        // The one scratch matrix is reset and refilled with each inverse in turn, so the order
        // here must mirror valuesToPixels exactly.
        Matrix inverse = (Matrix) this.scratchMatrix;
        inverse.reset();
        ((Matrix) this.secondMatrix).invert(inverse);
        inverse.mapPoints(points);
        ((Viewport) this.viewport).matrix.invert(inverse);
        inverse.mapPoints(points);
        ((Matrix) this.firstMatrix).invert(inverse);
        inverse.mapPoints(points);
    }

    public void valuesToPixels(float[] points) {
        ((Matrix) this.firstMatrix).mapPoints(points);
        ((Viewport) this.viewport).matrix.mapPoints(points);
        ((Matrix) this.secondMatrix).mapPoints(points);
    }

    /**
     * The y term reduces to content.bottom. For example, with left 40, bottom 560 and view height
     * 600, the offset is (40, 560). Combined with the negative y scale, the minimum value sits on
     * the content's bottom edge.
     */
    public void prepareOffsetMatrix() {
        Matrix offset = (Matrix) this.secondMatrix;
        offset.reset();
        Viewport port = (Viewport) this.viewport;
        RectF content = port.contentRect;
        float left = content.left;
        float height = port.height;
        offset.postTranslate(left, height - (height - content.bottom));
    }

    /**
     * Creates a fresh Uploader on every call, pulling each dependency from its slot's source at
     * that moment and making new time and clock sources each time.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) this.firstMatrix).context;
        BackendRegistry backends = (BackendRegistry) ((InstanceSource) this.secondMatrix).get();
        RecordStore records = (RecordStore) ((InstanceSource) this.viewport).get();
        Scheduler scheduler = (Scheduler) ((Holder) this.valueBuffer).get();
        Executor executor = (Executor) ((InstanceSource) this.scratchMatrix).get();
        Guard guard = (Guard) ((InstanceSource) this.pointBuffer).get();
        TimeSource timeSource = new TimeSource(4);
        ClockSource clockSource = new ClockSource(4);
        StatsStore stats = (StatsStore) ((InstanceSource) this.extraMatrix).get();
        return new Uploader(context, backends, records, scheduler, executor, guard, timeSource, clockSource, stats);
    }

    /**
     * Example: with a content width of 300, rangeX 10 and minX 5, scaleX is 30, so x = 7 maps to
     * (7 - 5) * 30 = 60 before the viewport and offset are applied. Y is scaled by a negative
     * factor, so larger values move up the screen.
     */
    public void prepareValueMatrix(float minX, float rangeX, float rangeY, float minY) {
        Viewport port = (Viewport) this.viewport;
        float scaleX = port.contentRect.width() / rangeX;
        float scaleY = port.contentRect.height() / rangeY;
        // A zero range divides to infinity when the content size is nonzero; forcing the scale to
        // 0 collapses that axis instead of producing infinite coordinates.
        float safeScaleX = Float.isInfinite(scaleX) ? 0.0F : scaleX;
        float safeScaleY = Float.isInfinite(scaleY) ? 0.0F : scaleY;
        Matrix valueMatrix = (Matrix) this.firstMatrix;
        valueMatrix.reset();
        valueMatrix.postTranslate(-minX, -minY);
        valueMatrix.postScale(safeScaleX, -safeScaleY);
    }

    /**
     * Works only on an instance from the identifier constructor, where scratchMatrix is a
     * KeyValueMap whose owner's secondMatrix is the Worker.
     */
    public void setIdentifier(String value) {
        KeyValueMap map = (KeyValueMap) this.scratchMatrix;
        synchronized (map) {
            // When update rejects the value, nothing is marked and no write is queued.
            if (!((KeyLimitMap) ((AtomicMarkableReference) map.current).getReference()).update(value)) {
                return;
            }
            AtomicMarkableReference current = (AtomicMarkableReference) map.current;
            // Keeps the same KeyLimitMap but sets its mark to true while still holding the map's
            // lock.
            current.set((KeyLimitMap) current.getReference(), true);
        }
        // The task is created and submitted after the lock is released, so a disk write is never
        // queued while the map is locked.
        WriteTask task = new WriteTask(map, 0);
        AtomicReference pending = (AtomicReference) map.pendingTask;
        // Only one write is queued; if another is already pending it will pick up this change.
        do {
            if (pending.compareAndSet(null, task)) {
                ((Worker) ((WalkComponents) map.owner).secondMatrix).submit(task);
                return;
            }
        } while (pending.get() == null);
    }

    /**
     * Builds a new Controller on each call from the resolved bindings, the shared Threads handler
     * and main executor, and a freshly created holder.
     */
    @Override
    public Controller create() {
        Application application = (Application) ((ApplicationHolder) this.firstMatrix).application;
        Config config = (Config) ((Binding) this.secondMatrix).resolve();
        Handler handler = Threads.handler;
        // The static handler and main executor are passed through Checks.notNull before the
        // Controller receives them.
        Checks.notNull(handler);
        MainExecutor mainExecutor = Threads.mainExecutor;
        Checks.notNull(mainExecutor);
        Registry registry = (Registry) ((Binding) this.viewport).resolve();
        Loader loader = (Loader) ((Binding) this.valueBuffer).resolve();
        Tracker tracker = ((I1_2) this.scratchMatrix).a();
        Holder holder = ((HolderFactory) this.pointBuffer).create();
        Settings settings = (Settings) ((Binding) this.extraMatrix).resolve();
        return new Controller(application, handler, mainExecutor, registry, loader, tracker, holder, settings);
    }

    /**
     * Chart role: every matrix starts as identity until prepareValueMatrix and prepareOffsetMatrix
     * fill them. valueBuffer and pointBuffer are reusable float arrays of length 1 and 2.
     */
    public WalkComponents(Viewport viewport) {
        firstMatrix = new Matrix();
        secondMatrix = new Matrix();
        valueBuffer = new float[1];
        scratchMatrix = new Matrix();
        pointBuffer = new float[2];
        extraMatrix = new Matrix();
        new Matrix();
        this.viewport = viewport;
    }

    /**
     * Database role. Each remaining slot gets its own TableInsertAdapter with a distinct index.
     */
    public WalkComponents(AppDatabase_Impl database) {
        this.firstMatrix = database;
        secondMatrix = new TableInsertAdapter(21);
        viewport = new TableInsertAdapter(22);
        valueBuffer = new TableInsertAdapter(23);
        scratchMatrix = new TableInsertAdapter(24);
        pointBuffer = new TableInsertAdapter(25);
        extraMatrix = new TableInsertAdapter(26);
    }

    /**
     * Key-value role: the two KeyValueMaps point back to this instance as owner, which is how
     * setIdentifier reaches the worker stored in secondMatrix.
     */
    public WalkComponents(String identifier, FileStore root, Worker worker) {
        valueBuffer = new KeyValueMap(this, false);
        scratchMatrix = new KeyValueMap(this, true);
        pointBuffer = new Slot();
        extraMatrix = new AtomicMarkableReference<>(null, false);
        this.viewport = identifier;
        firstMatrix = new MetadataFile(root);
        this.secondMatrix = worker;
    }

    public WalkComponents() {}
}
