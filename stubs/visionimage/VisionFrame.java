// Stand-in for ML Kit's InputImage under a cleaner name (ML Kit is not served): a camera frame's size,
// rotation and image format (-1 = a bitmap, not a camera format).
package visionimage;

public class VisionFrame {
    public final int width;
    public final int height;
    public final int rotation;
    public final int format;

    public VisionFrame(int width, int height, int rotation, int format) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
    }
}
