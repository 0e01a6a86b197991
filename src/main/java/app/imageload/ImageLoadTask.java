/*
 * Starts image loads in two ways. As a resolver, attachCompleter puts the request, URL, callback
 * and live data together with the completer into an ImageFetchRunnable. It queues that runnable on
 * the SerialExecutor and returns Unit. fetchInto builds a Glide request for the URL at the stored
 * width and height. It adds the rounded-corner transformation when one is given, waits for the
 * bitmap and hands it to the sink.
 */
package app.imageload;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.executor.SerialExecutor;
import kotlin.jvm.functions.Function0;
import app.imagefetch.ImageFetchRunnable;
import app.imagefetch.ImageRequest;
import kotlin.Unit;
import app.rx.ActionModeCallbacks;
import app.rxsingle.DocumentSink;
import app.widget.RoundedCornersTransformation;

import Z1.g_2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.F_2;

import com.bumptech.glide.RequestBuilder;

import java.util.concurrent.ExecutionException;

/**
 * The two constructors load the fields with different types. attachCompleter needs the SerialExecutor
 * form and fetchInto the Context form, and the wrong pairing fails with ClassCastException.
 */
public final class ImageLoadTask implements ActionModeCallbacks, CallbackToFutureAdapter.Resolver {
    public final Object context;
    public final Object transform;
    public final String url;
    public final Object widthValue;
    public final Object heightValue;

    /**
     * This is the Context form that fetchInto needs; a null transformation skips the transform
     * step.
     */
    public ImageLoadTask(Context context, String str, Integer num, Integer num2, RoundedCornersTransformation roundedCornersTransformation) {
        this.context = context;
        this.url = str;
        this.widthValue = num;
        this.heightValue = num2;
        this.transform = roundedCornersTransformation;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer taskOutput) {
        Function0 function0 = (Function0) this.heightValue;
        F_2 liveData = (F_2) this.transform;
        ImageRequest imageRequest = (ImageRequest) this.widthValue;
        String str = this.url;
        ImageFetchRunnable fetchRunnable = new ImageFetchRunnable(imageRequest, str, function0, liveData, taskOutput);
        ((SerialExecutor) this.context).execute(fetchRunnable);
        return Unit.INSTANCE;
    }

    /**
     * This is the SerialExecutor form; attachCompleter casts each stored object back to the type
     * it was given here.
     */
    public ImageLoadTask(SerialExecutor serialExecutor, ImageRequest imageRequest, String str, Function0 function0, F_2 liveData) {
        this.context = serialExecutor;
        this.widthValue = imageRequest;
        this.url = str;
        this.heightValue = function0;
        this.transform = liveData;
    }

    @Override
    public void fetchInto(DocumentSink documentSink) throws InterruptedException, ExecutionException {
        final RequestBuilder transformed;
        Z1.a_2 loaded = com.bumptech.glide.b_2.d((Context) this.context).l().W(this.url).F();
        final RequestBuilder sized = (RequestBuilder) loaded.w((Integer) this.widthValue, (Integer) this.heightValue);
        RoundedCornersTransformation roundedCornersTransformation = (RoundedCornersTransformation) this.transform;
        if (roundedCornersTransformation != null) {
            transformed = sized.apply(new g_2().G(roundedCornersTransformation, true));
        } else {
            transformed = sized;
        }
        // get() blocks the calling thread until the load ends, so this belongs off the main
        // thread. Failures surface as the declared InterruptedException or ExecutionException.
        documentSink.submit((Bitmap) transformed.submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get());
    }
}
