/*
 * Four rotation steps in quarter turns, from none to 270 degrees.
 */
package app.image;

public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270;

    Rotation() {
    }
}
