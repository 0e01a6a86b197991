/*
 * Holds three untyped slots whose meaning depends on the constructor: a supplier triple that get()
 * combines into a ServiceSet, an animation driver with the Choreographer and a frame callback, or
 * a view, image URL and destination Uri. execute uses the last set to copy a downloaded image file
 * into that Uri. Each method casts the slots to its own types, so callers must use the constructor
 * that matches the method they call.
 */
package app.db.query;

import animation.AnimationDriver;
import frames.FrameCallbackTask;
import services.ServiceSet;
import sync.FactoryV2;
import sync.SyncConfig;
import threads.ThreadPool;

import android.net.Uri;
import android.view.Choreographer;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ImageShareHelper implements providers.Provider, callbacks.ActionModeCallbacks {
    public Object view;
    public Object url;
    public Object uri;

    public ImageShareHelper(Object obj,Object url,Object uri) {
        this.view = obj;
        this.url = url;
        this.uri = uri;
    }

    public ImageShareHelper(AnimationDriver animationDriver) {
        this.view = animationDriver;
        this.url = Choreographer.getInstance();
        this.uri = new FrameCallbackTask(this, 1);
    }

    public ImageShareHelper() {
    }

    @Override
    public Object get() {
        ThreadPool threadPool2 = new ThreadPool(4);
        shapes.CornerTreatment cornerTreatment = new shapes.CornerTreatment(4);
        config.Config config = (config.Config) ((supply.Supplier) this.view).get();
        FactoryV2 databaseProvider = (FactoryV2) ((FamilyMemberBindingBase) this.url).get();
        SyncConfig factory = (SyncConfig) ((Factory) this.uri).get();
        return new ServiceSet(threadPool2, cornerTreatment, config, databaseProvider, factory);
    }

    @Override
    public void execute(emitters.DocumentSink documentSink) throws IOException, InterruptedException, ExecutionException, TimeoutException {
        View view = (View) this.view;
        // Blocks for up to five minutes on a Glide request bound to the view for the URL, with
        // Integer.MIN_VALUE passed for both dimensions. A failure or timeout here, or while
        // opening the streams, is thrown to the caller instead of being reported to the sink.
        File file = (File) com.bumptech.glide.b_2.e(view).n().W((String) url).Y(Integer.MIN_VALUE, Integer.MIN_VALUE).get(5, TimeUnit.MINUTES);
        OutputStream openOutputStream = view.getContext().getContentResolver().openOutputStream((Uri) uri);
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            byte[] bArr = new byte[4096];
            while (true) {
                int read = fileInputStream.read(bArr);
                // read returns -1 at the end of the stream, which ends the loop and reports true.
                // An exception while copying reports false instead, and finally closes both
                // streams on either path.
                if (read > 0) {
                    openOutputStream.write(bArr, 0, read);
                } else {
                    documentSink.emit(true);
                    return;
                }
            }
        } catch (Exception unused) {
            documentSink.emit(false);
        } finally {
            fileInputStream.close();
            openOutputStream.close();
        }
    }
}
