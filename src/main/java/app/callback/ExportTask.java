/*
 * Serves the print framework for a pet's records. onLayout reports a single document named
 * pet_document.pdf with no page count. onWrite starts writing on the io scheduler and reports the
 * outcome to the framework's callback on the main thread. The pet and its four records are handed
 * over in the constructor and read during writing through the adapter passed to TaskCallback.
 * writing holds the running subscription so that a cancel can stop it.
 */
package app.callback;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import app.dateformat.PetReportWriter;

import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.PetDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 宠物档案打印：把宠物资料和健康、饮食、行为、美容记录写成 PDF 交给系统打印。
 * The writing itself runs in TaskCallback kind 0, off the main thread.
 */
public final class ExportTask extends PrintDocumentAdapter {

    public final PetReportWriter writer;
    public final PetDetail pet;
    public final HealthEntity health;
    public final DietEntity diet;
    public final BehaviorEntity behavior;
    public final GroomingEntity grooming;

    public Disposable writing;

    public ExportTask(Context context, PetDetail pet, HealthEntity health, DietEntity diet,
                      BehaviorEntity behavior, GroomingEntity grooming) {
        this.writer = new PetReportWriter(context);
        this.pet = pet;
        this.health = health;
        this.diet = diet;
        this.behavior = behavior;
        this.grooming = grooming;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        // A layout that is already cancelled returns no document info.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder("pet_document.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();
        // The layout counts as changed only when the attributes differ, so a repeat with the same
        // attributes can skip rewriting.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        // TaskCallback receives this adapter, for its pet data, and the destination it writes the
        // PDF into.
        writing = new Gc.c_2<Object>(new TaskCallback(0, this, destination), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        done -> callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES}),
                        error -> callback.onWriteFailed(error.getMessage()));
        // The listener is set after subscribing so writing is never null here. Disposing the write
        // stops a later finished or failed report from following the cancel.
        cancellationSignal.setOnCancelListener(() -> {
            writing.dispose();
            callback.onWriteCancelled();
        });
    }
}
