// Stand-in for donkingliang ImageSelector's Folder model (not served) under the name the app uses: an album
// and its images; useCamera puts the camera tile before them.
package app.gallery.model;

import java.util.ArrayList;

public class ImageFolder {
    public final String name;
    public final ArrayList<ImageEntry> images;
    public boolean useCamera;

    public ImageFolder(String name, ArrayList<ImageEntry> images) {
        this.name = name;
        this.images = images;
    }
}
