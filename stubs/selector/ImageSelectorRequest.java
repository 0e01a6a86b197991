// Stand-in for donkingliang ImageSelector's builder (com.donkingliang.imageselector, not served)
// under another name the app uses.
package selector;

public class ImageSelectorRequest extends ImageSelector {
}
