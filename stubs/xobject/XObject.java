// Stand-in for PDFBox-Android's PDXObject under a cleaner name: an external object named in a
// page's resources (an image or a form).
package xobject;

public abstract class XObject {
}
