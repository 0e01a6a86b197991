// Stand-in for donkingliang ImageSelector's RequestConfig (com.donkingliang.imageselector, not
// served) under another name the app uses: the same picker settings. The names form one chain,
// so the one config a builder holds casts to each.
package picker;

public class PickerConfig extends selector.PickerConfig {
    /** Request code the picker result comes back under. */
    public int requestCode;
    /** Only the camera is offered; launching forces showCamera on. */
    public boolean cameraOnly;
    /** The picked image is to be compressed before use. */
    public Boolean compress;
    /** Whether each image fills its grid cell (cropped); off shows every image whole. */
    public Boolean isFillAlbum;

    @Override
    public void writeTo(android.content.Intent intent) {
        super.writeTo(intent);
        intent.putExtra("fill_album", isFillAlbum == null || isFillAlbum);
    }
}
