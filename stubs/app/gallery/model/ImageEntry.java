// Stand-in for donkingliang ImageSelector's Image model (not served) under the name the app uses: one image file.
package app.gallery.model;

public class ImageEntry {
    public final String path;

    public ImageEntry(String path) {
        this.path = path;
    }
}
