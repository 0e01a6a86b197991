/*
 * Builds a PDF report of a pet and reacts to its outcome, with one class serving both jobs. h
 * writes the pet details and then each of the health, diet, behavior and grooming records the
 * presenter holds, skipping any that are null. It saves the result in the cache directory and
 * passes the file to sink.c, or a caught error to sink.b. accept, chosen by event, either opens a
 * web page with the file path as a parameter or shows the error, and it hides the progress
 * indicator in both cases.
 */
package app.breed;

import app.dateformat.PetReportWriter;
import app.session.SessionManager;
import app.util3.WebNavigator;

import android.view.View;

import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class PdfExportCallback implements La.m_2, Pa.b_2 {
    public final int event;
    public final PetDetailViewModel presenter;
    public final View view;

    public PdfExportCallback(PetDetailViewModel presenter, View view, int event) {
        this.event = event;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void accept(Object x) {
        // Event 1 expects the saved File; every other event value treats the argument as a
        // Throwable.
        switch (event) {
            case 1: {
                File file = (File) x;
                presenter.showProgress.setValue(Boolean.FALSE);
                String path = file.getPath();
                WebNavigator.openUrl(view, "https://www.petapp.example/app/pet/doc/print?file=" + path);
                return;
            }
            default: {
                Throwable e = (Throwable) x;
                presenter.showProgress.setValue(Boolean.FALSE);
                SessionManager.showError(e, view.getContext(), 0);
                return;
            }
        }
    }

    @Override
    public void h(Wa.a_2 sink) {
        Exception error;
        try {
            PetReportWriter writer = new PetReportWriter(view.getContext());
            writer.startDocument(X9.h_2.p);
            writer.drawHeader();
            writer.drawPageNumber();
            writer.writePetDetails(presenter.pet);
            HealthEntity healthRecord = presenter.healthRecord;
            if (healthRecord != null) {
                writer.writeHealth(healthRecord);
            }

            DietEntity dietEntity = presenter.dietEntity;
            if (dietEntity != null) {
                writer.writeDiet(dietEntity);
            }

            BehaviorEntity behaviorEntity = presenter.behaviorEntity;
            if (behaviorEntity != null) {
                writer.writeBehavior(behaviorEntity);
            }

            GroomingEntity groomingRecord = presenter.groomingRecord;
            if (groomingRecord != null) {
                writer.writeGrooming(groomingRecord);
            }
            // Every export uses the same file name in the cache directory.
            File file = new File(view.getContext().getCacheDir(), "tmp.pdf");
            writer.saveToFile(file);
            sink.c(file);
            return;
        } catch (IOException ex) {
            error = ex;
        } catch (InterruptedException ex) {
            error = ex;
        } catch (ExecutionException ex) {
            error = ex;
        }
        // Each catch above sets error and the success path returns early, so only the three
        // checked exception types reach this call; runtime exceptions propagate out of h.
        sink.b(error);
    }
}
