// Stand-in for PhotoViewAttacher's FlingRunnable (chrisbanes PhotoView, not served): steps an
// OverScroller fling and moves the attacher's matrix by each step.
package app.gesture;

import android.content.Context;
import android.widget.OverScroller;

import app.photo.PhotoAttacher;

/**
 * Unlike PhotoView's FlingRunnable, this stub has no fling method that sets currentX and currentY
 * and starts the scroller.
 */
public class FlingRunnable implements Runnable {
    public final PhotoAttacher attacher;
    public final Object scroller;
    public int currentX;
    public int currentY;

    public FlingRunnable(PhotoAttacher attacher, Context context) {
        this.attacher = attacher;
        this.scroller = new OverScroller(context);
    }

    public void cancelFling() {
        ((OverScroller) scroller).forceFinished(true);
    }

    @Override
    public void run() {
        OverScroller s = (OverScroller) scroller;
        if (s.isFinished()) {
            return;
        }
        if (s.computeScrollOffset()) {
            int newX = s.getCurrX();
            int newY = s.getCurrY();
            attacher.suppMatrix.postTranslate(currentX - newX, currentY - newY);
            attacher.checkAndDisplayMatrix();
            currentX = newX;
            currentY = newY;
            attacher.imageView.postOnAnimation(this);
        }
    }
}
