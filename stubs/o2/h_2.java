// Stand-in for MPAndroidChart's MarkerView under its R8 name: a view drawn over the chart at the
// highlighted entry, moved by getOffset().
package o2;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;

public class h_2 extends RelativeLayout {
    private LineChart chartView;

    public h_2(Context context) {
        super(context);
    }

    public void setChartView(LineChart chart) {
        chartView = chart;
    }

    public w2.c_2 getOffset() {
        return new w2.c_2();
    }

    /** Lays the marker out at its own size and draws it with its offset at (x, y). */
    public void draw(Canvas canvas, float x, float y) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        w2.c_2 offset = getOffset();
        int saved = canvas.save();
        canvas.translate(x + offset.a, y + offset.b);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
