// Stand-in for donkingliang ImageSelector's builder (com.donkingliang.imageselector, not served)
// under another name the app uses. It extends the other builder names, so one instance serves
// every caller.
package imagepicker;

public class ImagePickerBuilder extends app.selector.ImageSelectorBuilder {
}
