// SKELETON
package mapshape;

public class ShapeDelegate {
}
