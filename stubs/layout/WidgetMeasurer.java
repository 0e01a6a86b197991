// Stand-in for ConstraintLayout's BasicMeasure.Measurer under a cleaner name: measures one widget
// into the given Measurement.
package layout;

import measure.Measurement;
import widgets.Widget;

public interface WidgetMeasurer {
    void measure(Widget widget, Measurement measure);
}
