/*
 * Reports an export result to a print WriteResultCallback: type 0 treats any value as success for
 * all pages, and any other type reports failure.
 */
package app.callback;

import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import io.reactivex.functions.Consumer;

public final class WriteCallbackAdapter implements Consumer {
  public final int type;
  public final PrintDocumentAdapter.WriteResultCallback callback;

  public WriteCallbackAdapter(PrintDocumentAdapter.WriteResultCallback callback, int type) {
    this.type = type;
    this.callback = callback;
  }

  @Override
  public final void accept(Object value) {
    switch (type) {
      case 0: {
        Boolean written = (Boolean) value;
        PageRange[] ranges = {PageRange.ALL_PAGES};
        this.callback.onWriteFinished(ranges);
        return;
      }
      default: {
        // value must be a Throwable; its toString text becomes the failure message.
        this.callback.onWriteFailed(((Throwable) value).toString());
        return;
      }
    }
  }
}
