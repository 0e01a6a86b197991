// Stand-in for PageIndicatorView's ColorAnimation base (com.rd, not served): the frame value it fills
// (a ColorSpec, or a coordinate value for slide and swap) and the reader that hands each frame to
// the indicator.
package animation;

import app.core.ImageSourceReader;

public class ShapeAnimator {
    public Object value;
    public ImageSourceReader reader;
}
