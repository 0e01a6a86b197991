/*
 * Holds a fixed width and height; the Transform argument is not kept.
 */
package app.activity;

import graphics.Transform;

public final class Dimensions {

    public final int width;
    public final int height;

    public Dimensions(int width, int height, Transform transform) {
        this.width = width;
        this.height = height;
    }
}
