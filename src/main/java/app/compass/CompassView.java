package app.compass;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Heading arrow of the walk screen. The compass sensor listener hands it the azimuth in degrees
 * (0 to 360, clockwise from north), and the image turns to point that way.
 */
public class CompassView extends AppCompatImageView {

    public CompassView(Context context) {
        super(context);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void updateHeading(float azimuth) {
        setRotation(azimuth);
    }
}
