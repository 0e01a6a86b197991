// SKELETON
package mapmodel;

public class VisibleArea {
}
