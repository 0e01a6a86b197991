/*
 * Marker view for the chart. It finds its title and value text views and offsets itself half its
 * width to the left and its full height plus 20 upward.
 */
package app.bcs;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.garlador.client.R;

public final class ChartMarkerView extends o2.h_2 {
    public final int chartType;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;

    public ChartMarkerView(Context context, int i2) {
        super(context);
        this.titleView = (AppCompatTextView) findViewById(R.id.transitive_closure);
        this.valueView = (AppCompatTextView) findViewById(R.id.bottom_label);
        this.chartType = i2;
    }

    @Override
    public final w2.c_2 getOffset() {
        // Example: a 200×80 marker gets the offset (−100, −100).
        return new w2.c_2(-(getWidth() / 2.0f), -getHeight() - 20);
    }
}
