// Stand-in for donkingliang ImageSelector's builder (com.donkingliang.imageselector, not served)
// under another name the app uses.
package app.selector;

public class ImageSelectorBuilder extends selector.ImageSelectorRequest {
}
