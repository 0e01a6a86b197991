/*
 * Describes an anchor area by its bounds, gravity, vertex points, label and offset.
 */
package app.anchor;

import android.graphics.Point;
import android.graphics.Rect;

public interface AnchorInfo {

    Rect getBounds();

    int getGravity();

    Point[] getVertices();

    String getLabel();

    int getOffset();
}
